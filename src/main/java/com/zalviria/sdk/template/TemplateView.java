package com.zalviria.sdk.template;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.presentation.PresentationContent;

/**
 * The screen shared by the checklist steps and the upload bar: a navigation bar with the title and
 * a quit button, the step's content, and a container with the action button and, unless in single
 * button mode, the secondary button. The buttons report to the {@link ActionsCallback}.
 */
public class TemplateView extends LinearLayout implements PresentationContent {
    private static final long ANIMATION_MS = 250L;

    private final TemplateStyleModel style;
    private final DeviceInfo deviceInfo;
    private final TextView titleView;
    private final TextView quitButton;
    private final FrameLayout contentContainer;
    private final LinearLayout buttonContainer;
    private final Button actionButton;
    private final Button secondaryButton;
    private final LinearLayout navigationBar;
    private ActionsCallback actionsCallback;
    private View content;

    public TemplateView(Context context, TemplateStyleModel style, DeviceInfo deviceInfo) {
        super(context);
        this.style = style;
        this.deviceInfo = deviceInfo;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        navigationBar = new LinearLayout(context);
        navigationBar.setOrientation(HORIZONTAL);
        navigationBar.setGravity(Gravity.CENTER_VERTICAL);
        navigationBar.setBackgroundColor(style.getAccentColor());
        int padding = DimensionsKt3.dpToPx(12);
        navigationBar.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(style.getButtonTextColor());
        titleView.setTextSize(18);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        navigationBar.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        quitButton = new TextView(context);
        quitButton.setText("\u2715");
        quitButton.setTextSize(18);
        quitButton.setTextColor(style.getButtonTextColor());
        quitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsCallback != null) {
                    actionsCallback.onQuitClicked();
                }
            }
        });
        navigationBar.addView(quitButton);
        addView(navigationBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new FrameLayout(context);
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        buttonContainer = new LinearLayout(context);
        buttonContainer.setOrientation(HORIZONTAL);
        buttonContainer.setGravity(Gravity.CENTER);
        buttonContainer.setPadding(padding, padding, padding, padding);
        secondaryButton = createButton(context);
        secondaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsCallback != null) {
                    actionsCallback.onSecondaryAction();
                }
            }
        });
        actionButton = createButton(context);
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionsCallback != null) {
                    actionsCallback.onPrimaryAction();
                }
            }
        });
        buttonContainer.addView(secondaryButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttonContainer.addView(actionButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(buttonContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setActionButtonEnabled(true);
        setSecondaryButtonEnabled(true);
    }

    private Button createButton(Context context) {
        Button button = new Button(context);
        button.setAllCaps(false);
        button.setTextColor(style.getButtonTextColor());
        return button;
    }

    private void paint(Button button, boolean enabled) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DimensionsKt3.dpToPx(6));
        background.setColor(enabled ? style.getAccentColor() : style.getDisabledColor());
        button.setBackground(background);
    }

    private void fade(final View view, final boolean visible, boolean animated) {
        view.animate().cancel();
        if (!animated) {
            view.setAlpha(1f);
            view.setVisibility(visible ? VISIBLE : GONE);
            return;
        }
        if (visible) {
            if (view.getVisibility() != VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(VISIBLE);
            }
            view.animate().alpha(1f).setDuration(ANIMATION_MS).start();
        } else {
            view.animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(GONE);
                    view.setAlpha(1f);
                }
            }).start();
        }
    }

    public void setActionsCallback(ActionsCallback actionsCallback) {
        this.actionsCallback = actionsCallback;
    }

    public void setNavigationTitle(String title) {
        titleView.setText(title);
    }

    public void setActionButtonText(String text) {
        actionButton.setText(text);
    }

    public void setSecondaryButtonText(String text) {
        secondaryButton.setText(text);
    }

    public void setActionButtonEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
        paint(actionButton, enabled);
    }

    public void setSecondaryButtonEnabled(boolean enabled) {
        secondaryButton.setEnabled(enabled);
        paint(secondaryButton, enabled);
    }

    /** In single button mode only the action button shows. */
    public void setSingleButtonMode(boolean single, boolean animated) {
        fade(secondaryButton, !single, animated);
    }

    public void setShowButtonContainer(boolean show, boolean animated) {
        fade(buttonContainer, show, animated);
    }

    /** Puts the view in the content area in place of the one before. */
    public void setViewContent(View view, boolean animated) {
        if (content == view) {
            return;
        }
        contentContainer.removeAllViews();
        content = view;
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (animated) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(ANIMATION_MS).start();
        }
        if (view instanceof TutorialStep) {
            final TutorialStep step = (TutorialStep) view;
            post(new Runnable() {
                @Override
                public void run() {
                    step.onShown();
                }
            });
        }
    }

    /**
     * Shows or hides the navigation bar and the buttons, leaving the whole template to the content
     * (the tutorial video in full screen), which follows the resize.
     */
    public void setContentVisible(boolean visible, boolean animated) {
        fade(navigationBar, visible, animated);
        fade(buttonContainer, visible, animated);
        if (!(content instanceof TutorialStep)) {
            return;
        }
        final TutorialStep step = (TutorialStep) content;
        if (visible) {
            step.setExpanded(false);
            step.setVisibleState(false);
            return;
        }
        step.setExpanded(true);
        if (!animated) {
            step.onProgress(getHeight(), getWidth(), 1f);
            step.setVisibleState(true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step.onProgress(getHeight(), getWidth(), (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                step.setVisibleState(true);
            }
        });
        animator.start();
    }

    /** The tutorial step's name for {@link #setContentVisible}. */
    public void setVisible(boolean visible, boolean animated) {
        setContentVisible(visible, animated);
    }

    /** Lays the content out again for the current orientation. */
    public void refreshLayout() {
        if (content instanceof SwipeListener) {
            ((SwipeListener) content).updateOrientation();
        }
        if (content instanceof TutorialStep) {
            ((TutorialStep) content).onShown();
        }
        requestLayout();
    }

    public void render() {
        refreshLayout();
        invalidate();
    }

    /** Takes the content away and leaves an empty screen. */
    public void close() {
        setViewContent(null, false);
        setNavigationTitle("");
        setShowButtonContainer(false, false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        close();
        actionsCallback = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
