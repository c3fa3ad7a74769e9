/*
 * Injection contract for objects that already exist: a coordinator, several custom views, a camera
 * recorder and two activities. Each has its own separately named method that takes the instance to
 * fill, so the implementing component must supply a body for every one of them. Adding a new
 * injectable UI type means adding a method here.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.camera.CameraRecorder;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView;
import com.zalviria.sdk.template.ShowcaseActivity;

public interface ViewInjector {
    /**
     * The coordinator is the only non-view, non-activity object injected through this interface.
     */
    void injectZalviriaCoordinator(ZalviriaCoordinator zalviriaCoordinator);

    void injectBubbleLayout(BubbleLinearLayout bubbleLinearLayout);

    void injectCameraView(CameraRecorder cameraRecorder);

    void injectFloatingBarView(FloatingBarAccessoryView floatingBarAccessoryView);

    void injectInnerBrowserView(InnerBrowserView innerBrowserView);

    void injectInterceptView(InterceptView interceptView);

    void injectShowcaseActivity(ShowcaseActivity showcaseActivity);

    void injectZalviriaActivity(ZalviriaActivity zalviriaActivity);

}
