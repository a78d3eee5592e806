/*
 * Stand-in for com.xiaopo.flying:sticker, which no reachable registry serves: a layout that draws
 * its stickers over its children. A tap on a sticker selects it, a drag moves it unless the view is
 * locked, and with the default icons a tap on the selected sticker's top-left corner deletes it.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private static final float ICON_RADIUS = 24f;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    private boolean showIcons;
    private boolean moved;
    private float downX, downY, lastX, lastY;

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        iconPaint.setColor(Color.RED);
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
        return this;
    }

    /**
     * Only a delete circle at the top-left corner is drawn and handled here. The library's default
     * icons also zoom and flip the sticker, so onStickerZoomFinished and onStickerFlipped are
     * never called in this stub.
     */
    public void configDefaultIcons() {
        showIcons = true;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    /** Centres the sticker at half the size that would fill the view, and selects it. */
    public StickerView addSticker(Sticker sticker) {
        float scale = getWidth() == 0 || getHeight() == 0 ? 1f
                : Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2);
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /** Puts the given sticker in the selected sticker's place, with its position. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showIcons && !locked && handlingSticker != null) {
            RectF bound = handlingSticker.getMappedBound();
            canvas.drawCircle(bound.left, bound.top, ICON_RADIUS, iconPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = lastX = x;
                downY = lastY = y;
                if (showIcons && !locked && handlingSticker != null && onDeleteIcon(x, y)) {
                    return true;
                }
                handlingSticker = findSticker(x, y);
                if (handlingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null && !locked) {
                    moved |= Math.hypot(x - downX, y - downY) > ICON_RADIUS / 3;
                    handlingSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    if (constrained) {
                        keepInside(handlingSticker);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker == null) {
                    return true;
                }
                if (showIcons && !locked && !moved && onDeleteIcon(x, y) && onDeleteIcon(downX, downY)) {
                    Sticker deleted = handlingSticker;
                    stickers.remove(deleted);
                    handlingSticker = null;
                    invalidate();
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerDeleted(deleted);
                    }
                } else if (onStickerOperationListener != null) {
                    if (moved) {
                        onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    } else {
                        onStickerOperationListener.onStickerClicked(handlingSticker);
                    }
                }
                return true;
            // Second-finger events fall through to FrameLayout here, so there is no pinch to zoom
            // or rotate as in the library, and onStickerDoubleTapped is never reported.
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean onDeleteIcon(float x, float y) {
        RectF bound = handlingSticker.getMappedBound();
        return Math.hypot(x - bound.left, y - bound.top) <= ICON_RADIUS;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Moves the sticker back so that its centre stays on the view. */
    private void keepInside(Sticker sticker) {
        RectF bound = sticker.getMappedBound();
        float dx = Math.max(0, -bound.centerX()) - Math.max(0, bound.centerX() - getWidth());
        float dy = Math.max(0, -bound.centerY()) - Math.max(0, bound.centerY() - getHeight());
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
