/*
 * Holds the drawing settings its owner sets, redraws from them in onDraw, and animates the turn in
 * rotateTo. setData must give a non-null list before rotateTo or getLuckyItemListSize is called,
 * since both read items directly. pieRotateListener must be set before rotateTo, which always
 * reports through it.
 */
package com.obdero.View.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import model.ChecklistItem;

/**
 * The wheel itself: one slice per entry, clockwise from 3 o'clock, in the entry's colour with its
 * text near the rim, a border ring and the centre image. rotateTo turns it so that a slice stops
 * under the pointer at the top.
 */
public class PielView extends View {
    public interface PieRotateListener {
        void rotateDone(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Entries in slice order; setData keeps the list itself, so later changes to it show on the
     * next draw.
     */
    private List<ChecklistItem> items;
    /**
     * Extra full turns added by rotateTo; each also lengthens the animation by one second.
     */
    private int round;
    private PieRotateListener pieRotateListener;
    private int backgroundColor;
    private int topTextPadding;
    private Drawable centerImage;
    private int borderColor;
    private int borderWidth;

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ChecklistItem> items) {
        this.items = items;
        // Requests a redraw so that the new slices appear.
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getLuckyItemListSize() {
        return items.size();
    }

    public void setPieRotateListener(PieRotateListener listener) {
        pieRotateListener = listener;
    }

    public void setPieBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setTopTextPadding(int padding) {
        topTextPadding = padding;
    }

    public void setTopTextSize(int size) {
        textPaint.setTextSize(size);
    }

    // Entries have only one text, so there is no secondary text to size.
    public void setSecondaryTextSizeSize(int size) {
    }

    public void setPieCenterImage(Drawable drawable) {
        centerImage = drawable;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
    }

    /** Turns the wheel round + turns times and stops with slice index at the top, then reports it. */
    public void rotateTo(int index, int turns, boolean animate) {
        // Worked: 4 entries give a sweep of 90. Index 1 with round 2 and turns 1 gives 1080 + 270
        // - 90 - 45 = 1215, which is 135 mod 360, turning the slice's middle from 135 to 270.
        float sweep = 360f / items.size();
        // Slice index spans [index * sweep, (index + 1) * sweep] from 3 o'clock; its middle ends at 270 (top).
        float target = 360f * (round + turns) + 270f - index * sweep - sweep / 2;
        // Reducing the current rotation mod 360 makes the animated distance depend on round +
        // turns, not on how far earlier spins went.
        setRotation(getRotation() % 360);
        if (!animate) {
            // Without animation the wheel jumps to the target and the listener is called at once.
            setRotation(target);
            pieRotateListener.rotateDone(index);
            return;
        }
        // Lasts 1000 ms per round plus 900, so round 3 gives 3900 ms; the decelerate interpolator
        // slows it to a stop, and rotateDone fires at the end.
        animate().rotation(target).setDuration(1000L * round + 900).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> pieRotateListener.rotateDone(index)).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The border is drawn outside this radius, so slices plus border fit inside the smaller
        // half-size of the view.
        float radius = Math.min(cx, cy) - borderWidth;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // This background disc is all that shows when there are no entries.
        canvas.drawCircle(cx, cy, radius, paint);
        if (items != null && !items.isEmpty()) {
            float sweep = 360f / items.size();
            // Text runs along an inner arc that sits topTextPadding inside the rim.
            float textRadius = radius - topTextPadding;
            RectF textBox = new RectF(cx - textRadius, cy - textRadius, cx + textRadius, cy + textRadius);
            for (int i = 0; i < items.size(); i++) {
                ChecklistItem item = items.get(i);
                int color = Color.parseColor(item.color);
                paint.setColor(color);
                // Angles are degrees clockwise from 3 o'clock; useCenter true draws a closed
                // wedge.
                canvas.drawArc(box, i * sweep, sweep, true, paint);
                // Luminance above 0.5 picks black text, otherwise white, so the text contrasts
                // with the slice.
                textPaint.setColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
                Path path = new Path();
                path.addArc(textBox, i * sweep, sweep);
                // Arc length is pi * r * sweep / 180; a radius of 300 with a sweep of 90 gives
                // about 471 px.
                float arcLength = (float) (Math.PI * textRadius * sweep / 180);
                // The horizontal offset centres the text along its arc, and text longer than the
                // arc gets a negative offset. Offsetting by one text size moves the baseline
                // inward, toward the centre.
                canvas.drawTextOnPath(item.text, path, (arcLength - textPaint.measureText(item.text)) / 2, textPaint.getTextSize(), textPaint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // The stroke is centred at radius + borderWidth / 2, so its width covers the band from
        // radius to radius + borderWidth.
        canvas.drawCircle(cx, cy, radius + borderWidth / 2f, paint);
        if (centerImage != null) {
            // The centre image is square and two fifths of the radius across; a radius of 300
            // gives 120 px.
            int half = (int) (radius / 5);
            centerImage.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            centerImage.draw(canvas);
        }
    }
}
