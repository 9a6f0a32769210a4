/*
 * Draws a bitmap at the view's centre, shifted by a drag offset, and changes that offset as a
 * finger moves. left and top give the bitmap's current corner, and both onDraw and the hit test in
 * onTouchEvent use them, so the drawing and the touch area always agree. A gesture that starts off
 * the bitmap is refused, so it falls through to the views below.
 */
package frames.app.core.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Covers the editor and draws one sticker at its own size, centred until it is dragged.
 */
public class StickerView extends View {
    private Bitmap bitmap;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    public StickerView(Context context, boolean editable) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    private float left() {
        // Example: a view 300 wide, a bitmap 96 wide and no offset give a left edge of 102.
        return (getWidth() - bitmap.getWidth()) / 2f + offsetX;
    }

    private float top() {
        return (getHeight() - bitmap.getHeight()) / 2f + offsetY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, left(), top(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch off the sticker is left to the views beneath.
            if (bitmap == null || x < left() || y < top() || x > left() + bitmap.getWidth() || y > top() + bitmap.getHeight()) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            offsetX += x - lastX;
            offsetY += y - lastY;
            invalidate();
        }
        // Recorded for every accepted event, DOWN included, so the first MOVE measures from the
        // touch point.
        lastX = x;
        lastY = y;
        return true;
    }
}
