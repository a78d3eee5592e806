/*
 * Shows the images of a document as numbered pages with up, down and remove buttons. Button taps
 * are reported by position through the nested OnClickListener. The adapter never changes the list
 * itself; the host reorders or removes items and then hands the resulting list back through
 * positionChangedjap, which rebinds every row.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class JapRearrangeImagesAdapter extends RecyclerView.Adapter<JapRearrangeImagesAdapter.ViewHolderjap> {

    private ArrayList<String> mImagesUrijap;
    private final OnClickListener mOnClickListenerjap;
    private final Context mContextjap;

    /**
     * The list is held by reference; positionChangedjap may later swap it for another list.
     */
    public JapRearrangeImagesAdapter(OnClickListener clickListener, ArrayList<String> imagesUris, Context context) {
        mOnClickListenerjap = clickListener;
        mImagesUrijap = imagesUris;
        mContextjap = context;
    }

    @Override
    public ViewHolderjap onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.item_rearrange_images_jap, parent, false);
        return new ViewHolderjap(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolderjap holder, int position) {

        File file=new File(mImagesUrijap.get(position));

        // Both branches are needed because rows are recycled. A holder that hid its up arrow at
        // position 0 must show it again at other positions. With three images, row 0 has no up
        // arrow, row 2 has no down arrow, and row 1 shows both; a single image hides both.
        if(position==0) {
            holder.buttonUpjap.setVisibility(View.GONE);
        }else{
            holder.buttonUpjap.setVisibility(View.VISIBLE);
        }

        if(position==getItemCount()-1) {
            holder.buttonDownjap.setVisibility(View.GONE);
        }else{
            holder.buttonDownjap.setVisibility(View.VISIBLE);
        }
        Picasso.get().load(file).into(holder.imageViewjap);
        // Page numbers are one-based, so position 0 reads "1".
        holder.pageNumberjap.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        return mImagesUrijap.size();
    }

    public class ViewHolderjap extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageViewjap;
        ImageButton buttonUpjap, buttonDownjap,mRemoveImagejap;
        TextView pageNumberjap;

        ViewHolderjap(View itemView) {
            super(itemView);
            imageViewjap = itemView.findViewById(R.id.imagejap);

            buttonUpjap = itemView.findViewById(R.id.buttonUpjap);
            buttonDownjap = itemView.findViewById(R.id.buttonDownjap);
            pageNumberjap = itemView.findViewById(R.id.pageNumberjap);
            mRemoveImagejap = itemView.findViewById(R.id.removeImagejap);
            buttonDownjap.setOnClickListener(this);
            buttonUpjap.setOnClickListener(this);
            mRemoveImagejap.setOnClickListener(this);
        }

        /**
         * One listener serves all three buttons, routed by view id. Taps on other views in the row
         * are ignored.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.buttonDownjap) {
                mOnClickListenerjap.onDownClickjap(getAdapterPosition());
            } else if (id == R.id.buttonUpjap) {
                mOnClickListenerjap.onUpClickjap(getAdapterPosition());
            } else if (id == R.id.removeImagejap) {
                mOnClickListenerjap.onRemoveClickjap(getAdapterPosition());
            }
        }
    }

    /**
     * A full rebind is used instead of move notifications, because each row's arrows and page
     * number depend on where it now sits.
     */
    public void positionChangedjap(ArrayList<String> imageList) {
        mImagesUrijap = imageList;
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the adapter position of the tapped row. The host must apply the change to
     * its list and then call positionChangedjap.
     */
    public interface OnClickListener {
         void onDownClickjap(int position);

         void onUpClickjap(int position);

         void onRemoveClickjap(int position);
    }

}
