/*
 * WebChromeClient that passes full-screen custom views and the video loading view to the injected
 * BrowserController. It tracks whether a custom view is showing and refuses every permission a
 * page requests.
 */
package com.zalviria.sdk.browser;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;


public final class BrowserDialog extends WebChromeClient {


    /**
     * Set by ChromeClientMembersInjector. Every callback below dereferences it, so it must be
     * injected before the client is installed on a WebView.
     */
    public BrowserController innerBrowserManager;


    private boolean customViewShown;


    /**
     * Lets the owner leave full screen, as InnerBrowserView does on pause. Nothing happens when no
     * custom view is showing.
     */
    public final void hideCustomViewIfShown() {
        if (customViewShown) {
            onHideCustomView();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return innerBrowserManager.createContainerLayout();
    }


    @Override
    public void onHideCustomView() {
        innerBrowserManager.hideCustomView();
        // Cleared after the controller hides the view, so a repeated hideCustomViewIfShown does
        // not hide it twice.
        customViewShown = false;

    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        innerBrowserManager.showCustomView(view, callback);
        customViewShown = true;

    }


    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // Every request is denied, so a page is never granted any resource it asks for through
        // this client.
        request.deny();
    }

}
