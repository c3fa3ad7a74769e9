package com.zalviria.sdk.browser;

import com.zalviria.sdk.Intrinsics2;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;


public final class BrowserDialog extends WebChromeClient {


    public BrowserController innerBrowserManager;


    private boolean customViewShown;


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
        customViewShown = false;

    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Intrinsics2.checkParameterIsNotNull(view, "view");
        Intrinsics2.checkParameterIsNotNull(callback, "callback");
        innerBrowserManager.showCustomView(view, callback);
        customViewShown = true;

    }


    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Intrinsics2.checkParameterIsNotNull(request, "request");
        request.deny();
    }

}
