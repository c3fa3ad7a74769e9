/*
 * WebView used as presentation content. In its constructor it gets its two clients injected
 * through the coordinator's component, enables JavaScript, installs the clients, fills its parent
 * and uses a hardware layer. onPause also leaves any full-screen custom view, while
 * removeFromParent and clearClients detach the view from its parent and from its clients.
 * Injection must set both client fields before the constructor reads them; otherwise construction
 * throws.
 */
package com.zalviria.sdk.browser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.ViewInjector;
import com.zalviria.sdk.presentation.PresentationContent;

public final class InnerBrowserView extends WebView implements PresentationContent {

    /**
     * Public so the injector can write them. Both are set during the constructor, before they are
     * read.
     */
    public BrowserDialog chromeClient;
    public BrowserToolbar webClient;

    public final void removeFromParent() {
        ViewParent viewParent = getParent();
        // The conditional cast yields null when there is no parent or the parent is not a
        // ViewGroup, and then nothing happens.
        ViewGroup viewGroup = (ViewGroup) (viewParent instanceof ViewGroup ? viewParent : null);
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
    }

    public final void clearClients() {
        // Passing null detaches both clients, so they get no further callbacks from this view.
        setWebChromeClient(null);
        setWebViewClient(null);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        PresentationContent.ContentDefaults.initDefaults(this);
    }

    public InnerBrowserView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection runs inside the constructor, before the client fields are read below. When the
        // component is null, injection is skipped and the checks that follow throw.
        ViewInjector viewInjector = ZalviriaCoordinator.Companion.getComponent();
        if (viewInjector != null) {
            viewInjector.injectInnerBrowserView(this);
        }
        WebSettings settings = getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings, "settings");
        settings.setJavaScriptEnabled(true);
        BrowserDialog browserDialog = chromeClient;
        if (browserDialog == null) {
            // Throws UninitializedPropertyAccessException when injection did not set the field.
            Intrinsics.throwUninitializedPropertyAccessException("chromeClient");
        }
        setWebChromeClient(browserDialog);
        BrowserToolbar browserToolbar = webClient;
        if (browserToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webClient");
        }
        setWebViewClient(browserToolbar);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both
        // directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        BrowserDialog browserDialog = chromeClient;
        if (browserDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chromeClient");
        }
        // Pausing also closes any full-screen custom view the chrome client has open.
        browserDialog.hideCustomViewIfShown();
    }

    public final void setChromeClient(BrowserDialog inner) {
        // Both setters reject null, matching the non-null fields the constructor relies on.
        Intrinsics.checkParameterIsNotNull(inner, "<set-?>");
        this.chromeClient = inner;
    }

    public final void setWebClient(BrowserToolbar inner) {
        Intrinsics.checkParameterIsNotNull(inner, "<set-?>");
        this.webClient = inner;
    }
}
