package com.cyrano.esigns.docsigns.util_jap;

/**
 * File name helpers.
 */
public class JapFileUtils {

    /** The last segment of a path, e.g. "/a/b/photo.jpg" gives "photo.jpg". */
    public static String getFileNamejap(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
