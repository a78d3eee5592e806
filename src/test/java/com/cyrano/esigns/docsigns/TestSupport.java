package com.cyrano.esigns.docsigns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/** Files and screen checks the tests share. */
final class TestSupport {

    /** Creates the manifest's Picasso provider, as Android does when the app starts. */
    static void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cyrano.esigns.docsigns.com.squareup.picasso");
    }

    /**
     * FileProvider keeps its roots in a static cache, which would still point at the external
     * storage folder of an earlier test.
     */
    static void resetFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The permissions the main screen asks for, granted as a user would. */
    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** Lays the list out at the given size, as Robolectric draws no frames, and returns a row. */
    static View row(RecyclerView list, int position, int width, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Writes a one-colour PNG picture to external storage and returns its path. */
    static String picture(String name, int width, int height, int color) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static String picture(String name) throws IOException {
        return picture(name, 40, 20, Color.GREEN);
    }

    /** Whether a shown view of the activity's window has this text, e.g. a snackbar's. */
    static boolean showsText(Activity activity, int textRes) {
        shadowOf(Looper.getMainLooper()).idle();
        return hasText(activity.getWindow().getDecorView(), activity.getString(textRes));
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private TestSupport() {
    }
}
