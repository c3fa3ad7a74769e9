/*
 * Full-size layout holding one WebView that shows the model's HTML over the model's background
 * color, with JavaScript on and navigation routed through an injected InterceptWebViewClient. The
 * constructor injects the client from the coordinator's component and only then builds the
 * WebView, because building it reads the client. As an Accessory it returns itself as the view,
 * asks for match-parent layout, and fades in or out over a given duration before running a
 * callback.
 */
package com.zalviria.sdk.intercept;

import kotlin.Unit;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ZalviriaCoordinator;
import com.zalviria.sdk.ViewInjector;
import com.zalviria.sdk.presentation.Accessory;

public final class InterceptView extends LinearLayout implements Accessory {

  private final InterceptModel model;
  public InterceptWebViewClient interceptWebViewClient;

  public InterceptView(Context context, InterceptModel model) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(model, "model");
    this.model = model;
    ViewInjector injector = ZalviriaCoordinator.Companion.getComponent();
    // With no component, interceptWebViewClient stays null and createWebView throws an
    // uninitialized-property exception.
    if (injector != null) {
      injector.injectInterceptView(this);
    }
    initView();
  }

  private final void initView() {
    WebView webView = createWebView();
    webView.requestFocus();
    // Color 0 from a default model is fully transparent, so together with the page's transparent
    // body whatever lies behind the view shows through.
    webView.setBackgroundColor(model.getBackgroundColor());
    addView(webView);
  }

  private final WebView createWebView() {
    WebView webView = new WebView(getContext());
    WebSettings webSettings = webView.getSettings();
    Intrinsics.checkNotNullExpressionValue(webSettings, "webSettings");
    webSettings.setJavaScriptEnabled(true);
    webView.loadDataWithBaseURL(null, model.getHtml(), "text/html", "utf-8", null);
    InterceptWebViewClient client = interceptWebViewClient;
    if (client == null) {
      Intrinsics.throwUninitializedPropertyAccessException("interceptWebViewClient");
    }

    webView.setWebViewClient(client);
    // -1 is MATCH_PARENT for both dimensions and gravity 17 is Gravity.CENTER.
    LayoutParams layoutParams = new LayoutParams(-1, -1);
    layoutParams.gravity = 17;
    webView.setLayoutParams(layoutParams);
    return webView;
  }

  @Override
  public View getView() {
    return (View)this;
  }

  @Override
  public android.widget.RelativeLayout.LayoutParams getLayoutParams(int positionFlag) {
    // positionFlag is ignored; every position gets match-parent width and height.
    return new android.widget.RelativeLayout.LayoutParams(-1, -1);
  }

  @Override
  public void addTimedCallback(long duration, kotlin.jvm.functions.Function0<Unit> onFinish) {
    Intrinsics.checkNotNullParameter(onFinish, "onFinish");
    // Set to 0 first so the fade always runs from fully transparent to opaque, then onFinish runs
    // at the end.
    setAlpha(0.0F);
    animate().setDuration(duration).alpha(1.0F).withEndAction(() -> onFinish.invoke());
  }

  @Override
  public void detach() {
    Accessory.AccessoryDefaults.initDefaults((Accessory)this);
  }

  @Override
  public void removeTimedCallback(long duration, kotlin.jvm.functions.Function0<Unit> onFinish) {
    Intrinsics.checkNotNullParameter(onFinish, "onFinish");
    // Fades from the current alpha rather than from 1, so a view still fading in is faded out from
    // where it stands.
    animate().setDuration(duration).alpha(0.0F).withEndAction(() -> onFinish.invoke());
  }

  public final void setInterceptWebViewClient(InterceptWebViewClient interceptWebViewClient) {
    Intrinsics.checkNotNullParameter(interceptWebViewClient, "<set-?>");
    this.interceptWebViewClient = interceptWebViewClient;
  }
}
