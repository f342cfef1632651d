/*
 * Wraps a pie wheel inflated from a layout and turns it to a random slice on spin. The constructor
 * fills the size, colour and image fields only when attributes are given, then pushes them into
 * the pie view; without attributes they stay 0 or null. When a rotation ends the pie view calls
 * rotateDone, which forwards the slice index to the registered listener. setData must supply items
 * before spin, because nextInt throws on a bound of 0.
 */
package com.obdero.View.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import java.util.List;
import java.util.Random;

import common.DensityUtil;
import model.ChecklistItem;

public class SpinWheelView extends RelativeLayout implements PielView.PieRotateListener {
    public LuckyItemSelectedListener luckyItemSelectedListener;
    public PielView pieView;
    public int pieBackgroundColor;
    public int topTextPadding;
    public Drawable centerImage;
    public int topTextSize;
    public int secondaryTextSize;
    public int borderWidth;

    public interface LuckyItemSelectedListener{
        void luckyItemSelected(int index);
    }

    public SpinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            pieBackgroundColor = 0xFFCC0000;
            topTextSize = (int) DensityUtil.dpToPx(getContext(), 10);
            secondaryTextSize = (int) DensityUtil.dpToPx(getContext(), 12);
            // Twice the 10 dp conversion, each half truncated to an int on its own.
            topTextPadding = (int) DensityUtil.dpToPx(getContext(), 10) + (int) DensityUtil.dpToPx(getContext(), 10);

            context.getDrawable(R.drawable.ic_cursor_new);
            centerImage = context.getDrawable(R.drawable.ic_center);
            borderWidth = 10;
        }

        // The attach flag is false so inflate returns the FrameLayout itself rather than this
        // view, which lets the cast work; addView then attaches it by hand.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.lucky_wheel_layout, this, false);

        pieView = frameLayout.findViewById(R.id.pieView);
        pieView.setPieRotateListener(this);
        pieView.setPieBackgroundColor(pieBackgroundColor);
        pieView.setTopTextPadding(topTextPadding);
        pieView.setTopTextSize(topTextSize);
        pieView.setSecondaryTextSizeSize(secondaryTextSize);
        pieView.setPieCenterImage(centerImage);
        pieView.setBorderColor(Color.TRANSPARENT);
        pieView.setBorderWidth(borderWidth);

        addView(frameLayout);
    }

    public final void spin() {
        Random random = new Random();
        int index = random.nextInt(pieView.getLuckyItemListSize());
        // nextInt(2) gives 0 or 1.
        int turns = new Random().nextInt(2);
        pieView.rotateTo(index, turns, true);
    }

    public void setData(List<ChecklistItem> items) {
        pieView.setData(items);
    }

    public void setLuckyRoundItemSelectedListener(LuckyItemSelectedListener listener) {
        luckyItemSelectedListener = listener;
    }

    public void setRound(int spinAgainTimes) {
        pieView.setRound(spinAgainTimes);
    }

    @Override
    public void rotateDone(int index) {
        if (luckyItemSelectedListener != null) {
            luckyItemSelectedListener.luckyItemSelected(index);
        }
    }

    // the wheel ignores all touches
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Because super is never called, the pie view and other children get no touch events
        // either.
        return false;
    }


}
