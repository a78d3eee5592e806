/*
 * Shows image filter choices as a preview image plus name, and reports taps with the clicked view
 * and adapter position. Each bind decodes the filter's drawable resource. Raster images are shown
 * through JapImageUtils.getRoundBitmapjap; resources BitmapFactory cannot decode are set directly
 * as resources.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.interfaces_jap.JapOnFilterItemClickedListener;
import com.cyrano.esigns.docsigns.model.FilterItem;
import com.cyrano.esigns.docsigns.util_jap.JapImageUtils;

import java.util.ArrayList;

public class JapImageFiltersAdapter extends RecyclerView.Adapter<JapImageFiltersAdapter.ViewHolderjap> {

    private final ArrayList<FilterItem> mFilterItemjap;
    private final Context mContextjap;
    private final JapOnFilterItemClickedListener mOnFilterItemClickedListenerjap;

    /**
     * The list is held by reference. The caller must call notify methods on this adapter after
     * changing it.
     */
    public JapImageFiltersAdapter(ArrayList<FilterItem> filterItems, Context context, JapOnFilterItemClickedListener onFilterItemClickedListener) {
        mFilterItemjap = filterItems;
        mContextjap = context;
        mOnFilterItemClickedListenerjap = onFilterItemClickedListener;
    }

    @Override
    public ViewHolderjap onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.list_item_filter_jap, parent, false);
        return new ViewHolderjap(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolderjap holder, int position) {

        int drawable_id = mFilterItemjap.get(position).getImageId();
        // BitmapFactory.decodeResource returns null for XML drawables such as vectors, which is
        // what the null check below relies on.
        Bitmap bitmap = BitmapFactory.decodeResource(mContextjap.getResources(), drawable_id);
        //checking if the bitmap is null or not
        if (bitmap != null) {
            //if bitmap is not null we will load it as circular image
            holder.imgjap.setImageBitmap(JapImageUtils.getRoundBitmapjap(bitmap));
        } else {
            //if bitmap is null then it means it is a vector drawable resource
            holder.imgjap.setImageResource(drawable_id);
        }
        // The name is set on every bind, so a recycled row never keeps a previous filter's label.
        holder.namejap.setText(mFilterItemjap.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mFilterItemjap.size();
    }

    /**
     * The whole row is the click target. The listener gets the row view as well as its position,
     * so it can, for example, highlight the chosen row.
     */
    public class ViewHolderjap extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView namejap;
        ImageView imgjap;

        ViewHolderjap(View itemView) {
            super(itemView);
            imgjap = itemView.findViewById(R.id.filter_previewjap);
            namejap = itemView.findViewById(R.id.filter_Namejap);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // During removal animations this position may be NO_POSITION (-1).
            mOnFilterItemClickedListenerjap.onItemClickjap(v, getAdapterPosition());
        }
    }
}
