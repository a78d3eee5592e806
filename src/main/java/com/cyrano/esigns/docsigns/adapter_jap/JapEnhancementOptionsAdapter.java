/*
 * Shows a list of enhancement options, each as an icon with a name whose background is tinted with
 * the option's color. A tap reports only the item's adapter position to the supplied
 * JapOnItemClickListner. The caller maps that index back to its own list to decide which
 * enhancement to apply.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.esigns.docsigns.R;
import com.cyrano.esigns.docsigns.interfaces_jap.JapOnItemClickListner;
import com.cyrano.esigns.docsigns.model.EnhancementOptionsEntity;

import java.util.List;

public class JapEnhancementOptionsAdapter extends RecyclerView.Adapter<JapEnhancementOptionsAdapter.EnhancementOptionsViewHolderjap> {

    private final JapOnItemClickListner mOnItemClickListnerjap;
    private final List<EnhancementOptionsEntity> mEnhancementOptionsEntityListjap;

    /**
     * The caller keeps ownership of the list. Later changes to it appear only after the caller
     * notifies the adapter.
     */
    public JapEnhancementOptionsAdapter(JapOnItemClickListner onItemClickListner, List<EnhancementOptionsEntity> enhancementOptionsEntityList) {
        mOnItemClickListnerjap = onItemClickListner;
        mEnhancementOptionsEntityListjap = enhancementOptionsEntityList;
    }

    @Override
    public JapEnhancementOptionsAdapter.EnhancementOptionsViewHolderjap onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.item_view_enhancement_option_jap, parent, false);
        return new EnhancementOptionsViewHolderjap(listItem);
    }

    @Override
    public void onBindViewHolder(EnhancementOptionsViewHolderjap holder, int position) {

        holder.optionImagejap.setImageDrawable(mEnhancementOptionsEntityListjap.get(position).getImage());
        holder.optionNamejap.setText(mEnhancementOptionsEntityListjap.get(position).getName());

        // A tint list built from one color applies that color in every view state, pressed
        // included.
        holder.optionNamejap.setBackgroundTintList(ColorStateList.valueOf(mEnhancementOptionsEntityListjap.get(position).getColor()));
    }

    @Override
    public int getItemCount() {
        return mEnhancementOptionsEntityListjap.size();
    }

    /**
     * The holder listens to its whole row, so a tap anywhere on the item counts, not only on the
     * icon.
     */
    public class EnhancementOptionsViewHolderjap extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView optionImagejap;
        TextView optionNamejap;

        EnhancementOptionsViewHolderjap(View itemView) {
            super(itemView);
            optionImagejap = itemView.findViewById(R.id.option_imagejap);
            optionNamejap = itemView.findViewById(R.id.option_namejap);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or before layout, and the listener would then receive -1.
            mOnItemClickListnerjap.onItemClickjap(getAdapterPosition());

        }
    }
}
