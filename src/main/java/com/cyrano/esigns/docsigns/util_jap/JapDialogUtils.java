package com.cyrano.esigns.docsigns.util_jap;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrano.esigns.docsigns.R;

/**
 * Dialog builders.
 */
public class JapDialogUtils {

    /** A warning with the given message, OK and cancel; callers add what OK does. */
    public static MaterialDialog.Builder createWarningDialogjap(Activity activity, int messageRes) {
        return new MaterialDialog.Builder(activity)
                .title(R.string.warning)
                .content(messageRes)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel);
    }
}
