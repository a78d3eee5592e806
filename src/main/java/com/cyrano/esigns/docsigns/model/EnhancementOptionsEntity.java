package com.cyrano.esigns.docsigns.model;

import android.graphics.drawable.Drawable;

/**
 * One option of the images-to-PDF screen: its icon, its name and the colour of its label.
 */
public class EnhancementOptionsEntity {
    private final Drawable image;
    private final String name;
    private final int color;

    public EnhancementOptionsEntity(Drawable image, String name, int color) {
        this.image = image;
        this.name = name;
        this.color = color;
    }

    public Drawable getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
