package com.cyrano.esigns.docsigns.util_jap;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.cyrano.esigns.docsigns.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

/**
 * Storage folders and snackbar messages.
 */
public class JapStringUtils {

    /** The folder of that name under the external storage root; callers create it. */
    public static String getStorageLocationjap(Context context, String folderName) {
        return new File(Environment.getExternalStorageDirectory(), folderName).getPath();
    }

    /** The folder named after the app, where the PDFs are written. */
    public static String getDefaultStorageLocationjap(Context context) {
        return getStorageLocationjap(context, context.getString(R.string.app_name));
    }

    public static void showSnackbarjap(Activity activity, int resId) {
        showSnackbarjap(activity, activity.getString(resId));
    }

    public static void showSnackbarjap(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
