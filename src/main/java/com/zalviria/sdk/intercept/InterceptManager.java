/*
 * Bridges the intercept web page to the SDK's state machine. prepare stores the activity, copies
 * the resource HTML into the shared model with a transparent-background rule added, then builds an
 * InterceptView over that model; the view reads the model while it is being built, so the HTML
 * must be set first. The accept, cancel, close and privacy callbacks each forward one
 * ActionIdentifier to the state machine. reset and release drop the activity, view and callback
 * and start a fresh empty model.
 */
package com.zalviria.sdk.intercept;

import javax.inject.Provider;
import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.StateMachine;
import kotlin.text.StringsKt;
import com.zalviria.sdk.intercept.custom.IInterceptCallback;
import com.zalviria.sdk.intercept.custom.IShowCustomInterceptCallback;
import com.zalviria.sdk.log.Logger;

public class InterceptManager implements IInterceptCallback {

  public StateMachine stateMachine;
  public Provider<Logger> loggerProvider;
  public ResourceManager resourceManager;
  private Activity activity;

  private InterceptView view;

  private IShowCustomInterceptCallback customCallback;

  /**
   * Mask 3 selects both defaults, so the model starts with empty HTML and color 0 until prepare
   * fills in the HTML.
   */
  private InterceptModel model = new InterceptModel(null, 0, 3, null);

  /**
   * Inserts the rule before every "</style>", matching case-insensitively; HTML with no "</style>"
   * comes back unchanged, so its background stays as the page sets it.
   */
  private final String makeBackgroundTransparent(String html) {
    return StringsKt.replace(html, "</style>", "body {background-color: transparent !important;}</style>", true);
  }

  public final InterceptView getView() {
    return this.view;
  }

  public final void prepare(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    // resourceManager must be injected before this call; the model is changed in place, so a
    // caller holding the object from getModel sees the new HTML.
    model.setHtml(makeBackgroundTransparent(resourceManager.getResources().getHtmlIntercept()));
    view = new InterceptView((Context)activity, model);
  }

  public final void setCustomCallback(IShowCustomInterceptCallback customCallback) {
    this.customCallback = customCallback;
  }

  @Override
  public void accept() {
    stateMachine.performAction(ActionIdentifier.WelcomeInterceptAccept);
  }

  public final IShowCustomInterceptCallback getCustomCallback() {
    return this.customCallback;
  }

  public final InterceptModel getModel() {
    return this.model;
  }

  @Override
  public void cancel() {
    stateMachine.performAction(ActionIdentifier.WelcomeInterceptDecline);
  }

  @Override
  public void close() {
    stateMachine.performAction(ActionIdentifier.WelcomeInterceptClose);
  }

  public void reset() {
    this.activity = null;
    this.view = null;
    this.customCallback = null;
    // A view built earlier keeps the old model object; only a view built by the next prepare uses
    // this new one.
    this.model = new InterceptModel(null, 0, 3, null);
  }

  @Override
  public void openPrivacyPolicy() {
    stateMachine.performAction(ActionIdentifier.WelcomeInterceptPrivacyPolicy);
  }

  @Override
  public void openTrustePrivacy() {
    stateMachine.performAction(ActionIdentifier.WelcomeInterceptTrustPrivacy);
  }

  /** The model the intercept view is built over. */
  public final InterceptModel model() {
    return getModel();
  }

  /** Ends the intercept with the study: drops the view and callback as reset does. */
  public void release() {
    reset();
  }
}
