/*
 * Shows the inner browser full screen once an activity is supplied. It attaches the browser to
 * that activity, then resumes and starts the presentation with the browser view as content. It
 * starts no task and keeps the base class's action handling and dismissal.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;

/**
 * Presents the inner browser view.
 */
public final class InnerBrowserPresenter extends BaseActionHandler {

    public BrowserController innerBrowserManager;

    
    /**
     * Returns the injected browser, throwing UninitializedPropertyAccessException if it was never
     * set.
     */
    public final BrowserController getInnerBrowserManager() {
        BrowserController init =innerBrowserManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        return init;
    }

    @Override
    public void present() {
        getPresentationController().whenActivityReady(new Function1() {
            @Override
            public Object invoke(Object activity) {
                show((ZalviriaActivity) activity);
                return Unit.INSTANCE;
            }
            
            public void show(ZalviriaActivity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                // The browser is attached to the activity before its view is read and set as the
                // full-screen content below.
                getInnerBrowserManager().attachToActivity(activity);
                getPresentationController().resume().present().showContentContainer().setFullscreenBounds()
                        .setContent((PresentationContent) getInnerBrowserManager().getInnerBrowserView())
                        .startPresentation();
            }
        });
    }

}
