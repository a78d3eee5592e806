/*
 * Sorts a list of image paths in place, by file name or by last-modified time, ascending or
 * descending, according to an option index.
 */
package com.cyrano.esigns.docsigns.util_jap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sorts image paths by the option chosen in R.array.sort_options_images, whose order gives each
 * index its meaning.
 */
public class JapImageSortUtils {
    private static final int NAME_ASCENDINGjap = 0;
    private static final int NAME_DESCENDINGjap = 1;
    private static final int DATE_ASCENDINGjap = 2;
    private static final int DATE_DESCENDINGjap = 3;

    public static void performSortOperationjap(int option, ArrayList<String> images) {
        // Compares only the last path segment, so "/z/a.jpg" comes before "/a/b.jpg" in ascending
        // order.
        Comparator<String> byName = Comparator.comparing(path -> new File(path).getName());
        // A missing file reports 0, so it sorts first when ascending.
        Comparator<String> byDate = Comparator.comparingLong(path -> new File(path).lastModified());
        // Any index outside 0 to 3 leaves the list unchanged.
        switch (option) {
            case NAME_ASCENDINGjap:
                Collections.sort(images, byName);
                break;
            case NAME_DESCENDINGjap:
                Collections.sort(images, byName.reversed());
                break;
            case DATE_ASCENDINGjap:
                Collections.sort(images, byDate);
                break;
            case DATE_DESCENDINGjap:
                Collections.sort(images, byDate.reversed());
                break;
        }
    }
}
