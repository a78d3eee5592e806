/*
 * Stand-in for com.theartofdev.edmodo:android-image-cropper, which no reachable registry serves.
 * Shows a picture with a crop window (the whole picture until the user drags a corner inwards),
 * rotates it, and saves the rotated picture cut to the crop window as an image file.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends View {
    private static final float TOUCH_RADIUS = 48f;

    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private Uri imageUri;
    private Bitmap bitmap;
    /** The crop window in the picture's own pixels. */
    private final RectF cropWindow = new RectF();
    private int dragCorner = -1;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The saved crop; its URI is null when the picture could not be saved. */
    public static class CropResult {
        private final Uri uri;

        CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isSuccessful() {
            return uri != null;
        }
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setColor(Color.WHITE);
        windowPaint.setStrokeWidth(4f);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Despite its name, this decodes the picture right away on the calling thread, whereas the
     * library loads it in the background. If the picture cannot be read, the bitmap stays null, so
     * nothing is drawn and every touch is ignored.
     */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        resetCropWindow();
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        resetCropWindow();
    }

    /**
     * Writes the crop to the file at the URI, PNG or else JPEG by its name, and reports it to the
     * listener later on the main thread.
     */
    public void saveCroppedImageAsync(Uri saveUri) {
        // The crop is cut and compressed on the calling thread, and only the listener call is
        // posted. The library does that work in the background. With no picture loaded, the
        // failure reaches the listener as a result with a null URI.
        Uri saved = saveUri;
        try (OutputStream out = "file".equals(saveUri.getScheme()) ? new FileOutputStream(saveUri.getPath())
                : getContext().getContentResolver().openOutputStream(saveUri)) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(cropWindow.left), Math.round(cropWindow.top),
                    Math.round(cropWindow.width()), Math.round(cropWindow.height()));
            boolean png = saveUri.getPath() != null && saveUri.getPath().toLowerCase().endsWith(".png");
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            saved = null;
        }
        CropResult result = new CropResult(saved);
        post(() -> {
            if (onCropImageCompleteListener != null) {
                onCropImageCompleteListener.onCropImageComplete(this, result);
            }
        });
    }

    private void resetCropWindow() {
        if (bitmap != null) {
            cropWindow.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Fits the picture into the view, centred. */
    private void updateImageMatrix() {
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropWindow);
        canvas.drawRect(window, windowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateImageMatrix();
        Matrix toPicture = new Matrix();
        imageMatrix.invert(toPicture);
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        float x = Math.max(0, Math.min(bitmap.getWidth(), point[0]));
        float y = Math.max(0, Math.min(bitmap.getHeight(), point[1]));
        float radius = toPicture.mapRadius(TOUCH_RADIUS);
        // Only the four corners can be dragged here, while the library also lets the user drag the
        // edges or move the whole window.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{cropWindow.left, cropWindow.top}, {cropWindow.right, cropWindow.top},
                        {cropWindow.left, cropWindow.bottom}, {cropWindow.right, cropWindow.bottom}};
                dragCorner = -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(point[0] - corners[i][0], point[1] - corners[i][1]) <= radius) {
                        dragCorner = i;
                    }
                }
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    return false;
                }
                if (dragCorner % 2 == 0) {
                    cropWindow.left = Math.min(x, cropWindow.right - 1);
                } else {
                    cropWindow.right = Math.max(x, cropWindow.left + 1);
                }
                if (dragCorner < 2) {
                    cropWindow.top = Math.min(y, cropWindow.bottom - 1);
                } else {
                    cropWindow.bottom = Math.max(y, cropWindow.top + 1);
                }
                invalidate();
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }
}
