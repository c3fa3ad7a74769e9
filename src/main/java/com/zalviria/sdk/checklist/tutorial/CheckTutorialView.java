/*
 * Lays out a tutorial screen made of a title, a video in a fixed-aspect-ratio container and a
 * subtitle, and moves and resizes the video as orientation, device type and an expanded state
 * change. Sizes come from onLayout: the video's scaled width is the view width, or half of it on a
 * phone in landscape, and its height follows the video's aspect ratio. Collapsed, the video is
 * centred with the title above and the subtitle below, or on landscape phones placed left with
 * both texts beside it on the right; expanded, the texts fade out and the container is pinned to
 * all parent edges. onProgress interpolates the container between its scaled size and a given full
 * size, and setVisibleState re-runs the whole layout choice.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.Action;
import com.zalviria.sdk.AnimatorListeners;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.DimensionsKt3;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.template.SwipeListener;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TutorialStep;

/**
 * 检查教程的实现类。
 *
 */
public class CheckTutorialView extends RelativeLayout implements TutorialStep, SwipeListener {
    private TutorialData tutorialData;
    private TextView titleView;
    private TextView subtitleView;
    private VideoWidget videoWidget;
    private Logger logger;
    private TemplateStyleModel texts;
    /**
     * Holds the width in landscape or the height in portrait from the last size change on phones;
     * after a changed layout pass onLayout compares against it and sets it to 0.
     */
    private int lastSize;
    private Context context;
    private DeviceInfo deviceInfo;
    /**
     * Video width over height, e.g. 1920x1080 gives about 1.78; a zero video height makes every
     * height derived from it 0.
     */
    private float aspectRatio;
    private int scaledWidth;
    private int scaledHeight;
    /**
     * True while the video fills the parent; refreshLayout and the refresh in onLayout skip their
     * collapsed-layout work in that state.
     */
    private boolean expanded;
    RelativeLayout.LayoutParams titleParams;
    RelativeLayout.LayoutParams subtitleParams;
    FixedAspectRatioFrameLayout videoContainer;
    private TemplateVisibilityListener callback;
    {
        // The instance initializer runs before the constructor body, so setupViews and any early
        // onShown already see these defaults.
        expanded = false;
        scaledHeight = -1;
        scaledWidth = -1;
    }

    /**
     * <p>CheckTutorialView构造函数。</p>
     *
     * @param context  {@link Context}
     * @param tutorialData {@link TutorialData}
     * @param texts {@link TemplateStyleModel}
     * @param logger {@link Logger}
     * @param callback {@link TemplateVisibilityListener}
     */
    public CheckTutorialView(Context context, TutorialData tutorialData, TemplateStyleModel texts, Logger logger, TemplateVisibilityListener callback) {
        super(context);
        this.tutorialData = tutorialData;
        this.logger = logger;
        this.texts = texts;
        this.context = context;
        this.callback = callback;
        this.deviceInfo = new DeviceInfo(context);
        this.aspectRatio = (float)tutorialData.getVideoWidth() / ((1.0F * (float)tutorialData.getVideoHeight()));
        this.setupViews();
        // On a landscape phone the side-by-side placement is applied at once; scaledWidth is still
        // -1 here, the same value as MATCH_PARENT, until onLayout computes real sizes.
        if (this.isSideBySide()) {
            this.onShown();
        }

    }

    private void updateSize(int width) {
        int width1;
        if (this.isSideBySide()) {
            // Side by side the video takes half the width: r = 1920 gives 960 wide and, at 16:9,
            // 540 high.
            width1 = width / 2;
        } else {
            // Otherwise the argument is not used and the video spans the view's current width,
            // e.g. 1080 wide gives 607 high at 16:9.
            width1 = this.getWidth();
        }

        this.scaledWidth = width1;
        this.scaledHeight = (int)((float)this.scaledWidth / this.aspectRatio);
    }

    private void animateAlpha(final View v, final float alpha) {
        v.animate().alpha(alpha).setDuration(300L).setListener(new AnimatorListeners.NoOpAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // One listener drives both text views whichever view is animated: fading in shows
                // them before the fade starts, fading out hides them only after it ends.
                if (alpha == 1.0F) {
                    CheckTutorialView.this.titleView.setVisibility(View.VISIBLE);
                    CheckTutorialView.this.subtitleView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (alpha == 0.0F) {
                    CheckTutorialView.this.titleView.setVisibility(View.GONE);
                    CheckTutorialView.this.subtitleView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation still leaves both views in the target state, GONE (8) for
                // alpha 0 or VISIBLE (0) otherwise.
                int visibility = alpha == 0.0F ? 8 : 0;
                CheckTutorialView.this.titleView.setVisibility(visibility);
                CheckTutorialView.this.subtitleView.setVisibility(visibility);
            }
        }).start();
    }

    private void setupViews() {
        //创建VideoWidget.
        videoWidget = new VideoWidget(context, tutorialData, callback, logger);

        //配置LayoutParams.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM;
        videoWidget.setLayoutParams(lp);

        //布局颜色.
        videoWidget.setBackgroundColor(Color.BLACK);

        //配置RelativeLayout.
        LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        //创建FixedAspectRatioFrameLayout.
        videoContainer = new FixedAspectRatioFrameLayout(context, tutorialData.getVideoWidth(), tutorialData.getVideoHeight());
        videoContainer.setLayoutParams(params);
        videoContainer.addView(videoWidget);
        // Id 400 is what every ABOVE, BELOW and ALIGN rule in this class points at, so the
        // container needs it before applyTextMargins runs.
        videoContainer.setId(400);

        //setup the RelativeLayout self
        CheckTutorialView.this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setId(403);

        //setup textView title
        titleView = new TextView(context);
        titleView.setText(tutorialData.getTitle());
        titleView.setTextSize(18.0f);
        titleView.setMaxLines(3);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextColor(texts.getTextColor());
        titleView.setGravity(Gravity.CENTER);
        titleView.setId(401);

        //setup textview subtitle
        subtitleView = new TextView(context);
        subtitleView.setText(tutorialData.getSubtitle());
        subtitleView.setTextSize(16f);
        subtitleView.setTypeface(subtitleView.getTypeface(), Typeface.NORMAL);
        subtitleView.setTextColor(texts.getTextColor());
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setMaxLines(3);
        subtitleView.setId(402);


        this.addView(titleView);
        this.addView(videoContainer);
        this.addView(subtitleView);

        // Starts in the centred arrangement: title above the container, subtitle below.
        this.applyTextMargins();
    }

    private void layoutVideo() {
        // Tablets never use side-by-side; only the expanded flag picks their layout.
        if (this.deviceInfo.isTablet()) {
            this.layoutExpanded();
        } else {
            this.layoutNormal();
        }

        // The cast assumes the widget's controls layout sits in a RelativeLayout; it is kept
        // aligned to the container's bottom in every branch.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.videoWidget.getControlsLayout().getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_BOTTOM, this.videoContainer.getId());
        this.videoWidget.getControlsLayout().setLayoutParams(params);
    }

    private void layoutNormal() {
        if (this.expanded && !this.isLandscape()) {
            this.layoutTopBottom();
        } else if (!this.expanded && !this.isLandscape()) {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (this.expanded && this.isLandscape()) {
            this.layoutTopBottom();
        } else if (!this.expanded && this.isLandscape()) {
            // Returns early so applyTextMargins does not replace the right-hand text params that
            // layoutSideBySide just set.
            this.layoutSideBySide();
            return;
        }

        this.applyTextMargins();
    }

    private void layoutExpanded() {
        if (this.expanded) {
            this.layoutTopBottom();
        } else {
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        this.applyTextMargins();
    }

    private void layoutTopBottom() {
        // Pinning all four parent edges stretches the container to the full view; the text params
        // are left as they are.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    private void refreshLayout() {
        // Nothing is done while expanded; collapsed phones in landscape go side by side,
        // everything else is centred.
        if (this.isSideBySide() && !this.expanded) {
            this.layoutSideBySide();
        } else if (!this.expanded) {
            this.layoutCentered();
        }
    }

    private void applyTextMargins() {
        // Margins above and below each text are 10 dp side by side and 20 dp otherwise, converted
        // to pixels.
        int padding = this.isSideBySide() ? 10 : 20;
        this.titleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.titleParams.setMargins(0, DimensionsKt3.dpToPx(padding), 0, DimensionsKt3.dpToPx(padding));
        this.titleParams.addRule(RelativeLayout.ABOVE, this.videoContainer.getId());
        this.titleView.setLayoutParams(this.titleParams);
        this.subtitleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.subtitleParams.setMargins(0, DimensionsKt3.dpToPx(padding), 0, DimensionsKt3.dpToPx(padding));
        this.subtitleParams.addRule(RelativeLayout.BELOW, this.videoContainer.getId());
        this.subtitleView.setLayoutParams(this.subtitleParams);
    }

    private void layoutSideBySide() {
        int width = this.scaledWidth;
        int height = (int)((float)width / this.aspectRatio);
        RelativeLayout.LayoutParams vrl = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
        vrl.removeRule(RelativeLayout.BELOW);
        vrl.removeRule(RelativeLayout.ABOVE);
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        vrl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        vrl.addRule(RelativeLayout.CENTER_VERTICAL);
        vrl.width = width;
        vrl.height = height;
        // Texts are as wide as the video minus 20 pixels and aligned right, the title with the
        // video's top and the subtitle with its bottom; a 960-pixel video gives them 940 pixels.
        int titleWidth = width - 20;
        this.titleParams = new RelativeLayout.LayoutParams(titleWidth, LayoutParams.WRAP_CONTENT);
        this.titleParams.setMargins(0, DimensionsKt3.dpToPx(10), 0, DimensionsKt3.dpToPx(10));
        this.titleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.titleParams.addRule(RelativeLayout.ALIGN_TOP, this.videoContainer.getId());
        this.titleView.setLayoutParams(this.titleParams);
        this.subtitleParams = new RelativeLayout.LayoutParams(titleWidth, LayoutParams.WRAP_CONTENT);
        this.subtitleParams.setMargins(0, DimensionsKt3.dpToPx(10), 0, DimensionsKt3.dpToPx(10));
        this.subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.subtitleParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.videoContainer.getId());
        this.subtitleView.setLayoutParams(this.subtitleParams);
    }

    private void layoutCentered() {
        int width = this.scaledWidth;
        int height = (int)((float)width / this.aspectRatio);
        // Explicit size plus CENTER_IN_PARENT, then the text rules are rebuilt above and below it.
        RelativeLayout.LayoutParams vrl = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        vrl.removeRule(RelativeLayout.CENTER_VERTICAL);
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        vrl.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vrl.addRule(RelativeLayout.CENTER_IN_PARENT);
        vrl.width = width;
        vrl.height = height;
        this.applyTextMargins();
    }

    private boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isSideBySide() {
        return this.isLandscape() && !this.deviceInfo.isTablet();
    }

    @Override
    public void onShown() {
        // Expanded, the container is pinned to all edges and refreshLayout then does nothing.
        if (this.expanded) {
            this.layoutTopBottom();
        }

        this.refreshLayout();
    }

    @Override
    public void onProgress(int totalHeight, int totalWidth, float progress) {
        // Linear blend from the scaled size at progress 0 to the full size at 1: scaledHeight 607,
        // totalHeight 1920 and progress 0.5 give 607 + 656 = 1263.
        int dY = totalHeight - this.scaledHeight;
        int dX = totalWidth - this.scaledWidth;
        this.videoContainer.getLayoutParams().height = this.scaledHeight + (int)((float)dY * progress);
        this.videoContainer.getLayoutParams().width = this.scaledWidth + (int)((float)dX * progress);
        // requestLayout is needed because only fields of the existing LayoutParams were changed.
        this.videoContainer.requestLayout();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.videoContainer.clearRatio();
        if (expanded) {
            this.animateAlpha(this.titleView, 0.0F);
            this.animateAlpha(this.subtitleView, 0.0F);
        }

        ViewGroup.LayoutParams _params = this.videoContainer.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)_params;
        params.removeRule(RelativeLayout.ABOVE);
        params.removeRule(RelativeLayout.BELOW);
        params.removeRule(RelativeLayout.CENTER_VERTICAL);
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        // All placement rules are dropped; on landscape phones gravity is switched to left and
        // vertically centred, while setVisibleState sets it back to centre.
        if (this.isSideBySide()) {
            this.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

    }

    public void startVideo() {
        ((Activity)this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CheckTutorialView.this.videoWidget.release();
            }
        });
    }

    @Override
    public void setVisibleState(boolean visible) {
        this.setGravity(Gravity.CENTER);
        // Texts fade back in only when the state becomes not visible, and the aspect ratio is
        // restored only while collapsed.
        if (!visible) {
            this.animateAlpha(this.titleView, 1.0F);
            this.animateAlpha(this.subtitleView, 1.0F);
        }

        if (this.expanded) {
            this.videoContainer.clearRatio();
        } else {
            this.videoContainer.setRatio(tutorialData.getVideoWidth(), tutorialData.getVideoHeight());
        }

        this.layoutVideo();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.isSideBySide()) {
            // Side by side the right edge serves as the width; otherwise the bottom is passed, but
            // updateSize then reads getWidth instead.
            this.updateSize(r);
        } else {
            this.updateSize(b);
        }

        if (!this.deviceInfo.isTablet() && !this.expanded && changed) {
            // Only on the first changed layout pass whose right or bottom edge equals the newly
            // recorded width or height is the collapsed layout refreshed; resetting lastSize to 0
            // stops later passes from matching.
            if (this.isLandscape() && r == this.lastSize || !this.isLandscape() && b == this.lastSize) {
                this.refreshLayout();
            }
            this.lastSize = 0;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.deviceInfo.isTablet()) {
            // Landscape records the new width and portrait the new height, matching the edge
            // onLayout compares.
            this.lastSize = this.isLandscape() ? w : h;
        }

    }

    public void setCheckButtonStateListener(Action listener) {
        // Forwards to the video widget, which setupViews created in the constructor.
        if (this.videoWidget != null) {
            this.videoWidget.setCheckButtonStateListener(listener);
        }

    }

    /** On rotation the tutorial lays itself out again for the new orientation. */
    @Override
    public void updateOrientation() {
        // Does nothing while expanded, because refreshLayout only handles collapsed states.
        refreshLayout();
    }
}
