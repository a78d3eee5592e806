/*
 * Shows each file in the signature storage folder as a 200×200 thumbnail and reports taps with the
 * file's path. The list is filled once in the constructor. get_sizejap rereads the folder into the
 * same list.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.util_jap.JapStringUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the same signature folder as JapAdapter_For_Creations, but hands each tap to an
 * OnCardClickListner with the file path.
 */
public class JapSigns_Adapter extends RecyclerView.Adapter<JapSigns_Adapter.ViewHolderjap> {

    private Context mContextjap;
    ArrayList<String> signsPathListjap = new ArrayList<>();

    File[] listFilejap;

    /**
     * The folder is read once here, so files added later appear only after get_sizejap or
     * getFromSdcardjap runs.
     */
    public JapSigns_Adapter(Context context)
    {
        mContextjap=context;
        getFromSdcardjap();

    }


    @Override
    public ViewHolderjap onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContextjap).inflate(R.layout.new_item_bg_jap, null);
        return new ViewHolderjap(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderjap holder, final int i) {


        Picasso.get().load(new File(signsPathListjap.get(i)))
                .resize(200, 200)
                .centerCrop()
                .into(holder.imageviewjap);

        // The click calls the listener field without a null check, so setOnCardClickListnerjap
        // must be called before any thumbnail is tapped.
        holder.imageviewjap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The path is read at tap time using the index captured at bind time. It depends
                // on the list matching what was last bound.
                onCardClickListnerjap.OnCardClickedjap(view, signsPathListjap.get(i));


            }
        });


    }

    OnCardClickListner onCardClickListnerjap;

    public void setOnCardClickListnerjap(OnCardClickListner onCardClickListnerjap) {
        this.onCardClickListnerjap = onCardClickListnerjap;
    }

    @Override
    public int getItemCount() {
        return signsPathListjap.size();
    }

    class ViewHolderjap extends RecyclerView.ViewHolder {
        ImageView imageviewjap;



        public ViewHolderjap(View itemView) {
            super(itemView);
            imageviewjap = itemView.findViewById(R.id.bg_itemjap);
        }
    }

    /**
     * Appends without clearing, so calling this again after the constructor lists each file twice.
     * If the folder is missing, the list stays as it was.
     */
    public void getFromSdcardjap() {


        File sign_file = new File(JapStringUtils.getStorageLocationjap(mContextjap, mContextjap.getString(R.string.sign_png)));
        if (sign_file.isDirectory()) {
            listFilejap = sign_file.listFiles();


            for (int i = 0; i < listFilejap.length; i++) {

                signsPathListjap.add(listFilejap[i].getAbsolutePath());

            }



        }

    }

    /**
     * Each call reads the folder again into the list before returning its size, so with 3 files
     * every call returns 3.
     */
    public int get_sizejap() {
        File sign_file = new File(JapStringUtils.getStorageLocationjap(mContextjap, mContextjap.getString(R.string.sign_png)));
        // The list is cleared only when the folder exists. Otherwise the earlier entries are kept
        // and their count is returned.
        if (sign_file.isDirectory()) {
            listFilejap = sign_file.listFiles();
            signsPathListjap.clear();

            for (int i = 0; i < listFilejap.length; i++) {

                signsPathListjap.add(listFilejap[i].getAbsolutePath());

            }


        }
        return signsPathListjap.size();
    }


/**
 * Receives the tapped image view and the absolute path of the signature file it shows.
 */
public interface OnCardClickListner {
    public void OnCardClickedjap(View view, String path);

}
}
