/*
 * A PagerAdapter that builds each page in instantiateItem, adds it to the container and returns
 * the page itself as its key. isViewFromObject therefore compares identity, and destroyItem
 * removes the same view. Each page's picture is loaded from its file path with Glide.
 */
package com.cyrano.esigns.docsigns.adapter_jap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cyrano.esigns.docsigns.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One page per image path, each showing that picture.
 */
public class JapPager_Adapter extends PagerAdapter {

    private final Context mContextjap;
    private final ArrayList<String> mImagesjap;

    public JapPager_Adapter(Context context, ArrayList<String> images) {
        mContextjap = context;
        mImagesjap = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager stays empty.
        return mImagesjap == null ? 0 : mImagesjap.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view, so only identity needs checking.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the addView call below does the attaching.
        View page = LayoutInflater.from(mContextjap).inflate(R.layout.view_item_image_jap, container, false);
        ImageView image = page.findViewById(R.id.my_imagejap);
        // Glide loads the image asynchronously into the page's ImageView.
        Glide.with(mContextjap).load(new File(mImagesjap.get(position))).into(image);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page that instantiateItem returned.
        container.removeView((View) object);
    }
}
