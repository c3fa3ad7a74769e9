/*
 * Catches the page's "command" links and turns them into InterceptManager calls instead of
 * navigation. Both shouldOverrideUrlLoading overloads send command URLs to handleCommand and leave
 * all other URLs to the default WebViewClient handling.
 */
package com.zalviria.sdk.intercept;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterceptWebViewClient extends WebViewClient {

  public InterceptManager interceptManager;

  private final boolean handleCommand(String command) {
    String action = StringsKt.substringAfter(command, "command://", "");
    switch(action) {
      case "yes":
        interceptManager.accept();
        break;
      case "no":
        interceptManager.cancel();
        break;
      case "close":
        interceptManager.close();
        break;
      case "privacypolicy":
        interceptManager.openPrivacyPolicy();
        break;
      case "trustePrivacy":
        interceptManager.openTrustePrivacy();
    }

    // Returns true for every command, known or not, so the WebView does not load a command URL.
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    Uri url = request != null ? request.getUrl() : null;
    String scheme = url != null ? url.getScheme() : null;
    // The scheme must be exactly "command" in lower case, since ignoreCase is false.
    if (StringsKt.equals(scheme, "command", false)) {
      String command = url != null ? url.toString() : null;
      return this.handleCommand(command != null ? command : "");
    }
    return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(url, "url");
    // This overload matches by a case-sensitive "command" prefix on the raw string rather than by
    // the parsed scheme.
    return StringsKt.startsWith(url, "command", false) ? this.handleCommand(url) : super.shouldOverrideUrlLoading(view, url);
  }
}
