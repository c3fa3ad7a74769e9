package com.zalviria.sdk.task.floatingbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.TaskLifecycle;
import com.zalviria.sdk.presentation.PresentationContent;

/**
 * The floating task bar: the task's description (HTML when the model says so) with its "read more"
 * link, the success and abandon buttons (or the single button), the quit button, and a place for the
 * camera preview. Its buttons report to the listener: success = resume, abandon = stop, quit = pause,
 * read more = reset.
 */
public class FloatingBarView extends LinearLayout implements PresentationContent {
    private final FloatingBarModel model;
    private TaskLifecycle listener;
    private final FrameLayout faceTimeContainer;
    private final TextView descriptionView;

    public FloatingBarView(Context context, FloatingBarModel model, TaskLifecycle listener) {
        super(context);
        this.model = model;
        this.listener = listener;
        setOrientation(VERTICAL);
        int padding = DimensionsKt3.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(model.getPopupBackgroundColor());
        background.setCornerRadius(DimensionsKt3.dpToPx(8));
        setBackground(background);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(HORIZONTAL);
        faceTimeContainer = new FrameLayout(context);
        faceTimeContainer.setVisibility(GONE);
        top.addView(faceTimeContainer, new LayoutParams(DimensionsKt3.dpToPx(80), DimensionsKt3.dpToPx(100)));
        descriptionView = new TextView(context);
        descriptionView.setTextColor(model.getDescriptionTextColor());
        if (model.getDescriptionTextSize() > 0) {
            descriptionView.setTextSize(model.getDescriptionTextSize());
        }
        String description = model.getDescriptionText() != null ? model.getDescriptionText() : "";
        descriptionView.setText(model.isHtml() ? Html.fromHtml(description) : description);
        top.addView(descriptionView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(top);

        if (model.hasReadMoreButton()) {
            TextView readMore = new TextView(context);
            readMore.setText(model.getDescriptionReadMoreText());
            readMore.setPadding(0, padding / 2, 0, padding / 2);
            readMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FloatingBarView.this.listener != null) {
                        FloatingBarView.this.listener.reset();
                    }
                }
            });
            addView(readMore);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        if (model.hasOnlySingleButton()) {
            buttons.addView(button(context, model.getSingleButtonText(), model.getSuccessButtonColor(),
                    model.getSuccessButtonTextColor(), true), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        } else {
            buttons.addView(button(context, model.getAbandonButtonText(), model.getAbandonButtonColor(),
                    model.getAbandonButtonTextColor(), false), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            buttons.addView(button(context, model.getSuccessButtonText(), model.getSuccessButtonColor(),
                    model.getSuccessButtonTextColor(), true), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (model.hasQuitButton()) {
            TextView quit = new TextView(context);
            quit.setText(model.getQuitButtonText());
            quit.setGravity(Gravity.CENTER);
            quit.setPadding(0, padding / 2, 0, 0);
            quit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FloatingBarView.this.listener != null) {
                        FloatingBarView.this.listener.pause();
                    }
                }
            });
            addView(quit);
        }
    }

    private Button button(Context context, String text, int color, int textColor, final boolean success) {
        Button button = new Button(context);
        button.setAllCaps(false);
        button.setText(text);
        button.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(DimensionsKt3.dpToPx(6));
        button.setBackground(background);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.resume();
                } else {
                    listener.stop();
                }
            }
        });
        return button;
    }

    public FloatingBarModel getModel() {
        return model;
    }

    /** Shows the camera preview beside the description. */
    public void attachFaceTimeView(View faceTimeView) {
        if (faceTimeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) faceTimeView.getParent()).removeView(faceTimeView);
        }
        faceTimeContainer.removeAllViews();
        faceTimeContainer.addView(faceTimeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        faceTimeContainer.setVisibility(VISIBLE);
    }

    public void release() {
        // The buttons keep their listener: the controller releases the views it has just made
        // (present calls release after attachToActivity) and shows them.
        faceTimeContainer.removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
