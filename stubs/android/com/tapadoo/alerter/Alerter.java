// Stand-in for Tapadoo's Alerter (com.tapadoo.android:alerter, not served by Maven Central): a plain banner with
// a title and a text at the top of the activity; it hides itself after its duration (unless infinite) or when
// tapped, the tap also going to the click listener, or when clearCurrent takes it away; a new one replaces it.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {
    private static final long DEFAULT_DURATION_MILLIS = 3000;

    private final Activity activity;
    private final LinearLayout alert;
    private final TextView title;
    private final TextView text;
    private long durationMillis = DEFAULT_DURATION_MILLIS;
    private boolean infiniteDuration;
    private View.OnClickListener onClickListener;

    private Alerter(Activity activity) {
        this.activity = activity;
        alert = new LinearLayout(activity);
        alert.setOrientation(LinearLayout.VERTICAL);
        alert.setBackgroundColor(Color.DKGRAY);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        alert.setPadding(padding, padding, padding, padding);
        title = new TextView(activity);
        text = new TextView(activity);
        title.setTextColor(Color.WHITE);
        text.setTextColor(Color.WHITE);
        title.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
        alert.addView(title);
        alert.addView(text);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(CharSequence titleText) {
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(int textId) {
        text.setText(textId);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infiniteDuration) {
        this.infiniteDuration = infiniteDuration;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(activity.getResources().getColor(colorResId, activity.getTheme()));
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        durationMillis = milliseconds;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    /** Takes away the banner that the activity shows, if any. */
    public static void clearCurrent(Activity activity) {
        View shown = activity.getWindow().getDecorView().findViewWithTag(Alerter.class);
        if (shown != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }

    /** Shows the banner over the activity's content, in place of one already shown. */
    public void show() {
        clearCurrent(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        alert.setTag(Alerter.class);
        alert.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            hide();
        });
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (!infiniteDuration) {
            new Handler(Looper.getMainLooper()).postDelayed(this::hide, durationMillis);
        }
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) alert.getParent();
        if (parent != null) {
            parent.removeView(alert);
        }
    }
}
