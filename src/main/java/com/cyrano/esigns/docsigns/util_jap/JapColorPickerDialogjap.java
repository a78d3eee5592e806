/*
 * Shows a grid of colour swatches in a dialog and reports the one tapped. The constructor builds
 * an empty four-column grid. Each call to show rebuilds the swatches and borders any swatch equal
 * to the current colour. A tap stores that colour, tells the listener and closes the dialog.
 */
package com.cyrano.esigns.docsigns.util_jap;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.GridLayout;

import androidx.core.content.ContextCompat;

import com.cyrano.esigns.docsigns.R;

/**
 * A dialog of colour swatches. The current colour's swatch has a border; a tap reports the
 * swatch's colour and closes the dialog.
 */
public class JapColorPickerDialogjap extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelectedjap(int color);
    }

    /**
     * Resource colours come first. show adds black and blue after them, so there are eight
     * swatches in two rows of four.
     */
    private static final int[] SWATCHESjap = {R.color.color1, R.color.color2, R.color.color3,
            R.color.color4, R.color.color5, R.color.color6};

    private final OnColorSelectedListener mListenerjap;
    private final GridLayout mGridjap;
    /**
     * The colour that gets the border. It starts as the given colour and changes on each tap, so
     * reopening the same dialog marks the last choice.
     */
    private int mColorjap;

    public JapColorPickerDialogjap(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mColorjap = initialColor;
        mListenerjap = listener;
        mGridjap = new GridLayout(context);
        mGridjap.setColumnCount(4);
        // 8dp converted to pixels, e.g. 16 px at density 2.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        mGridjap.setPadding(padding, padding, padding, padding);
        setContentView(mGridjap);
    }

    @Override
    public void show() {
        // Cleared first so that calling show again does not add a second set of swatches.
        mGridjap.removeAllViews();
        // 48dp in pixels. At density 2 that is 96, which gives a 9 px border (96/10) and 12 px
        // margins (96/8).
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        int[] colors = new int[SWATCHESjap.length + 2];
        for (int i = 0; i < SWATCHESjap.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), SWATCHESjap[i]);
        }
        colors[SWATCHESjap.length] = Color.BLACK;
        colors[SWATCHESjap.length + 1] = Color.BLUE;
        for (int color : colors) {
            android.view.View swatch = new android.view.View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            // Needs an exact ARGB match. An initial colour that equals no swatch leaves every
            // swatch without a border.
            if (color == mColorjap) {
                shape.setStroke(size / 10, Color.LTGRAY);
            }
            swatch.setBackground(shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> {
                mColorjap = color;
                mListenerjap.onColorSelectedjap(color);
                dismiss();
            });
            mGridjap.addView(swatch);
        }
        super.show();
    }
}
