package com.cyrano.esigns.docsigns.model;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * One photo filter: its preview drawable, its name and the filter itself.
 */
public class FilterItem {
    private final int imageId;
    private final String name;
    private final PhotoFilter filter;

    public FilterItem(int imageId, String name, PhotoFilter filter) {
        this.imageId = imageId;
        this.name = name;
        this.filter = filter;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public PhotoFilter getFilter() {
        return filter;
    }
}
