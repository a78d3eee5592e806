/*
 * Array adapter that shows each string, such as a pen size, in the pen_size_item_jap row layout,
 * reusing recycled rows.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyrano.esigns.docsigns.R;

public class JapList_Adapter extends ArrayAdapter<String> {


    String[] text_sizesjap;
    Context context;


    public JapList_Adapter(Context contextjap, String[] stringsjap) {
        // The same layout and text view id are passed to ArrayAdapter, so its default behavior
        // matches the custom getView below.
        super(contextjap, R.layout.pen_size_item_jap, R.id.size_textjap, stringsjap);
        this.text_sizesjap = stringsjap;

        this.context = contextjap;
    }

    @Override
    public int getCount() {
        return text_sizesjap.length;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is offered. Otherwise the old row is reused
        // and only its text changes.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.pen_size_item_jap, parent, false);
        }
        // recycled rows must show the text of their new position too
        TextView size_textjap = convertView.findViewById(R.id.size_textjap);
        size_textjap.setText(text_sizesjap[position]);

        return convertView;

    }
}
