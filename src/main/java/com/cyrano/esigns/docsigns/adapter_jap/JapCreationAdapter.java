/*
 * Lists PDF files by name from a path list that the caller owns, and gives each row three actions.
 * The delete icon asks for confirmation, then removes the file from disk and its path from the
 * shared list. The share icon sends the PDF with a promotional text through a chooser. Tapping the
 * row opens the PDF in a viewer. Both sending actions expose the file through a FileProvider
 * content URI with a read grant.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.util_jap.JapDialogUtils;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;

import java.io.File;
import java.util.ArrayList;

public class JapCreationAdapter extends RecyclerView.Adapter<JapCreationAdapter.ViewHolderjap> {


    private final ArrayList<String> mPathsjap;
    private final Activity mContextjap;

    /**
     * The list is kept by reference, not copied, so deletions here also shrink the caller's list.
     */
    public JapCreationAdapter(Activity context, ArrayList<String> paths) {
        mPathsjap = paths;
        mContextjap = context;
    }

    @Override
    public ViewHolderjap onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.adapter_creation_jap, parent, false);
        return new ViewHolderjap(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolderjap holder, final int position) {

        final String path = mPathsjap.get(position);
        final File file = new File(path);
        holder.namejap.setText(file.getName());

        holder.iv_deletejap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion only happens on the dialog's positive button. The position is the one
                // captured when the row was bound. notifyDataSetChanged then rebinds every row, so
                // each listener captures its current index again after the shift.
                JapDialogUtils.createWarningDialogjap(mContextjap, R.string.remove_pdf_message).onPositive((dialog, which) -> {
                    file.delete();
                    mPathsjap.remove(position);
                    Toast.makeText(mContextjap, "PDF Deleted.", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }).show();
            }
        });

        holder.iv_sharejap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button is disabled while the chooser launches and re-enabled 700 ms later,
                // so a quick double tap cannot open two choosers.
                holder.iv_sharejap.setEnabled(false);

                // The authority is the package name plus ".provider"; getUriForFile throws if the
                // file is outside the provider's configured paths.
                Uri fileLocation = FileProvider.getUriForFile(mContextjap, mContextjap.getPackageName() + ".provider", file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileLocation);
                String share_txt = "Hey please check this awesome application " + mContextjap.getString(R.string.app_name) + " \n" + "https://play.google.com/store/apps/details?id=" + mContextjap.getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, share_txt);
                shareIntent.setType(mContextjap.getString(R.string.pdf_type));
                mContextjap.startActivity(Intent.createChooser(shareIntent, "Share with"));

                // Handler() binds to the looper of the current thread, which here is the main
                // thread running the click, so the re-enable runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.iv_sharejap.setEnabled(true);
                    }
                }, 700);
            }
        });

        // When the User clicks on the item View 
        // We start a new intent and view the User's PDF
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                // This uses a fixed authority string rather than one built from getPackageName.
                Uri fileUri = FileProvider.getUriForFile(mContextjap, "com.cyrano.esigns.docsigns.provider", file);
                intent.setDataAndType(fileUri, mContextjap.getString(R.string.pdf_type));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContextjap.startActivity(Intent.createChooser(intent, mContextjap.getString(R.string.open_file)));
            } catch (Exception e) {
                // Any failure, such as a file outside the provider paths or no app able to open
                // the PDF, is shown as a snackbar instead of crashing.
                JapStringUtils.showSnackbarjap(mContextjap, mContextjap.getString(R.string.error_occurred));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPathsjap.size();

    }

    public class ViewHolderjap extends RecyclerView.ViewHolder {

        TextView namejap;
        ImageView iv_sharejap, iv_deletejap;

        ViewHolderjap(View itemView) {
            super(itemView);
            namejap=itemView.findViewById(R.id.filter_Namejap);
            iv_deletejap=itemView.findViewById(R.id.iv_deletejap);
            iv_sharejap=itemView.findViewById(R.id.iv_sharejap);
         }

    }

}
