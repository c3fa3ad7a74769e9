package com.zalviria.sdk.task.floatingbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.TaskLifecycle;
import com.zalviria.sdk.presentation.Accessory;
import android.widget.RelativeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side tab of the floating bar: the dismiss button (its images for the default and the pressed
 * state, on the side bar colour). Tapping it hides the bar (the listener's start).
 */
public class FloatingBarAccessoryView extends ImageView implements Accessory {
    private static final int WIDTH_DP = 40;
    private TaskLifecycle listener;

    public FloatingBarAccessoryView(Context context, final FloatingBarModel model, TaskLifecycle listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(model.getLeftSideBarBackgroundColor());
        setScaleType(ScaleType.CENTER_INSIDE);
        setLayoutParams(new ViewGroup.LayoutParams(getAccessoryWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        show(model.getDismissImageDefaultStateButton());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    show(model.getDismissImagePressedStateButton());
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    show(model.getDismissImageDefaultStateButton());
                }
                return false;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FloatingBarAccessoryView.this.listener != null) {
                    FloatingBarAccessoryView.this.listener.start();
                }
            }
        });
    }

    private void show(Bitmap image) {
        if (image != null) {
            setImageBitmap(image);
        }
    }

    public int getAccessoryWidth() {
        return DimensionsKt3.dpToPx(WIDTH_DP);
    }

    public void release() {
        // The buttons keep their listener: the controller releases the views it has just made
        // (present calls release after attachToActivity) and shows them.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /** The tab stands at the left of the bar, as tall as it. */
    @Override
    public RelativeLayout.LayoutParams getLayoutParams(int id) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getAccessoryWidth(), 0);
        params.addRule(RelativeLayout.ALIGN_TOP, id);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, id);
        params.addRule(RelativeLayout.LEFT_OF, id);
        return params;
    }

    @Override
    public void detach() {
        release();
    }

    @Override
    public void addTimedCallback(long time, Function0<Unit> callback) {
        postDelayed(callback::invoke, time);
    }

    @Override
    public void removeTimedCallback(long time, Function0<Unit> callback) {
        postDelayed(callback::invoke, time);
    }
}
