/*
 * Gives the picture picker image loading through Glide. One shared instance is created on first
 * request. Full images load as given; folder and grid thumbnails are resized and centre-cropped.
 */
package com.cyrano.esigns.docsigns.util_jap;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, drawn with Glide.
 */
public class JapGlideEnginejap implements ImageEngine {

    private static JapGlideEnginejap instancejap;

    public static JapGlideEnginejap createGlideEnginejap() {
        // Created on the first call and returned again on every later call.
        if (instancejap == null) {
            instancejap = new JapGlideEnginejap();
        }
        return instancejap;
    }

    private JapGlideEnginejap() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are requested at 180 by 180 pixels and cropped to fill the view, which is
        // lighter than loading the full image.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same approach at 200 by 200 pixels.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
