/*
 * Stand-in for com.xiaopo.flying:sticker, which no reachable registry serves: a drawable with a
 * line of text drawn on it, the text sized to fit the drawable.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private float maxTextSize;
    private float minTextSize;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(Context context) {
        maxTextSize = 32 * context.getResources().getDisplayMetrics().scaledDensity;
        minTextSize = 1;
    }

    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setMaxTextSize(float size) {
        maxTextSize = size;
        return this;
    }

    public TextSticker setMinTextSize(float size) {
        minTextSize = size;
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** Takes the largest text size from max down to min at which the text fits the width. */
    public TextSticker resizeText() {
        // This shrinks the size one unit at a time against the width of a single line. The library
        // instead wraps the text over several lines and fits its height as well.
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minTextSize && textPaint.measureText(text) > getWidth()) {
            size = Math.max(minTextSize, size - 1);
            textPaint.setTextSize(size);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.draw(canvas);
        }
        float textWidth = textPaint.measureText(text);
        float x = alignment == Layout.Alignment.ALIGN_CENTER ? (getWidth() - textWidth) / 2
                : alignment == Layout.Alignment.ALIGN_OPPOSITE ? getWidth() - textWidth : 0;
        canvas.drawText(text, x, (getHeight() + textPaint.getTextSize()) / 2, textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public int getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
