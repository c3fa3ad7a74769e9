/*
 * Queues presentation commands, then plays them out on an activity through a chain of transitions.
 * Builder-style calls such as present(), setContent() or setContentBounds() store one entry per
 * PresentationCommand in the shared actions map, and a later call for the same command replaces
 * the earlier value. startPresentation() disables the activity's views and calls
 * completePresentation(). That method prunes commands the current state already satisfies, asks
 * the TransitionSelector for the next transition, and hands it a callback that re-enters
 * completePresentation() when the transition ends. Work that needs the activity waits in
 * whenActivityReady() until attachActivity() runs it.
 */
package com.zalviria.sdk.presentation;

import dagger.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.ActionIdentifier;
import com.zalviria.sdk.ActivityBoundPresenter;
import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.TransitionSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PresentationController {
   /**
    * These fields and stateMachine are set by PresentationControllerMembersInjector after
    * construction, so the controller must not be used before injection. completePresentation() and
    * attachActivity() dereference them without checks.
    */
   public PresentationMapper presentationMapper;
   public Context appContext;
   public TransitionSelector transitionFactory;
   public RecordManager recordManager;

   /**
    * Wrapped in a Lazy, so the StateMachine is resolved on the first get(). In this class that
    * happens only when a presentation finishes.
    */
   public Lazy<StateMachine> stateMachine;

   /**
    * Mask 7 sets all three default bits, so the 0, 0.0F and null arguments are ignored. The model
    * starts with the default color, alpha 0.5 and default bounds, and applyModel() later
    * overwrites it from the mapper.
    */
   private PresentationModel model = new PresentationModel(0, 0.0F, (PresentationBounds)null, 7, (DefaultConstructorMarker)null);
   /**
    * True from startPresentation() until the transition chain runs out, or until
    * stopPresentation() or reset(). It keeps a second startPresentation() from starting a parallel
    * chain.
    */
   private boolean pending;
   private boolean paused;
  /**
   * Holds the command queue. Each value is the command's argument, or the shared sentinel for
   * commands that take none. All writers hold this controller's lock.
   */
  private final HashMap<PresentationCommand,Object> actions = new HashMap<>();
   /**
    * These three flags describe what is already on screen, and clearStaleActions() compares them
    * with the queued commands. They change only through their setters and reset().
    */
   private boolean presenting;
   private boolean chatHeadsVisible;
   private boolean contentContainerVisible;
   private ZalviriaActivity activity;
   /**
    * Callbacks waiting for an activity, kept in the order they were queued; attachActivity() runs
    * them and then clears the list.
    */
   private ArrayList<Function1<ZalviriaActivity,  Unit>> pendingCallbacks = new ArrayList<>();
  /**
   * Last dialog passed to showDialog(), kept so that dismissDialog() can close it.
   */
  private AlertDialog dialog;



 /**
  * Enables or disables rootView and then every descendant, depth first. A null rootView does
  * nothing, because null is not an instance of ViewGroup. For example, a group holding one plain
  * view and one group of three views sets 1 + 1 + 1 + 3 = 6 views.
  */
 private final void setViewsEnabled(View rootView, boolean enabled) {
    View currentView = rootView;
    if(currentView != null) {
      currentView.setEnabled(enabled);
    }

    if(currentView instanceof ViewGroup) {
      ViewGroup viewsGroup = (ViewGroup)currentView;
      int index = 0;
      int max = viewsGroup.getChildCount();
      // The do-while needs this guard; without it, getChildAt(0) would be called on an empty
      // group.
      if(max > 0) {
        do {
          int i = index;
          ++index;
          View child = viewsGroup.getChildAt(i);
          setViewsEnabled(child, enabled);
        } while(index < max);
      }
    }

  }
   /**
    * Static entry point that the transition callback uses to re-enter completePresentation(),
    * which is private.
    */
   public static final void completePresentationFor(PresentationController presentationController) {
      presentationController.completePresentation();
   }

  // Runs the next transition; when none is left, re-enables the views and reports the end of the presentation.
  private final synchronized void completePresentation() {
    // Pruning runs again at every step of the chain, because the state flags and the activity may
    // have changed during the previous transition.
    clearStaleActions();

    TransitionSelector transitionFactory = this.transitionFactory;
     final class PresentationFinishCallback extends Lambda implements Function0 {
      PresentationFinishCallback() {
        super(0);
      }

      @Override
      public Object invoke() {
        this.runCompletion();
        return Unit.INSTANCE;
      }

      public final void runCompletion() {
        PresentationController.completePresentationFor(PresentationController.this);
      }
    }
     // A null result ends the chain. Otherwise the chain goes on only when the transition invokes
     // the callback, so until then pending stays true and the views stay disabled.
     ActivityBoundPresenter presenterTransition = transitionFactory.selectTransition();
    if(presenterTransition != null) {
      presenterTransition.configure((Function0)(new PresentationFinishCallback()));
    } else {
      // pending is cleared before the state machine is told, so code that reacts to
      // PresentationFinished can call startPresentation() again.
      this.pending = false;
      ZalviriaActivity activity = this.activity;
      this.setViewsEnabled((View)(activity != null ? activity.getBaseView(): null), true);
     this.stateMachine.get().performAction(ActionIdentifier.PresentationFinished);
    }
  }

  // Drops queued actions that the current state already satisfies.
  private final void clearStaleActions() {
    // Each flag decides which command of a pair is already satisfied. With presenting true, a
    // queued PRESENT is dropped and a queued DISMISS stays; with presenting false, DISMISS is
    // dropped instead.
    this.actions.remove(presenting?PresentationCommand.PRESENT:PresentationCommand.DISMISS);
    this.actions.remove(chatHeadsVisible?PresentationCommand.SHOW_CHAT_HEADS:PresentationCommand.HIDE_CHAT_HEADS);
    this.actions.remove(contentContainerVisible?PresentationCommand.SHOW_CONTENT_CONTAINER:PresentationCommand.HIDE_CONTENT_CONTAINER);
    // Bounds are dropped only when they equal the activity's current bounds. With no activity the
    // comparison is against null, which equals() rejects by contract.
    final Object requestedBounds = this.actions.get(PresentationCommand.SET_CONTENT_BOUNDS);
    ZalviriaActivity activity = this.activity;
    if(requestedBounds != null && requestedBounds.equals(activity != null ? activity.getContentBounds():null)) {
      this.actions.remove(PresentationCommand.SET_CONTENT_BOUNDS);
    }

    activity = this.activity;
    // REMOVE_CONTENT is dropped when there is no content or when the content view is fully
    // transparent (alpha 0). Content whose view is null keeps the command.
    if((activity != null ? activity.getContent():null) != null) {
      activity = this.activity;
      if(activity != null) {
        PresentationContent content = activity.getContent();
        if(content  != null) {
          View contentView = content.getView();
          if(contentView  != null) {
            if (contentView.getAlpha() == 0.0F) {
              this.actions.remove(PresentationCommand.REMOVE_CONTENT);
            }
          }
        }
      }
    } else {
      this.actions.remove(PresentationCommand.REMOVE_CONTENT);
    }

    activity = this.activity;
    // DETACH_ACCESSORY is dropped when no accessory is attached, and also when there is no
    // activity at all.
    if((activity != null ? activity.getAccessory():null) == null) {
      this.actions.remove(PresentationCommand.DETACH_ACCESSORY);
    }
  }

  /**
   * Replaces any accessory queued before. ATTACH_ACCESSORY, like SET_CONTENT, is never pruned by
   * clearStaleActions().
   */
  public final synchronized PresentationController attachAccessory(Accessory accessory) {
    Intrinsics.checkParameterIsNotNull(accessory, "accessory");
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.ATTACH_ACCESSORY, accessory);
    return (PresentationController)this;
  }

  /**
   * The content stays queued until removeAction(), clearActions(), stopPresentation() or reset()
   * removes it.
   */
  public final synchronized PresentationController setContent(PresentationContent content) {
    Intrinsics.checkParameterIsNotNull(content, "content");
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.SET_CONTENT, content);
    return (PresentationController)this;
  }

  public final synchronized PresentationController setContentBounds(PresentationBounds contentBounds) {
    Intrinsics.checkParameterIsNotNull(contentBounds, "contentBounds");
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.SET_CONTENT_BOUNDS, contentBounds);
    return (PresentationController)this;
  }

  public final PresentationModel getModel() {
    return this.model;
  }

  /**
   * Returns null when the command is not queued, and the sentinel for argument-less commands. For
   * ATTACH_ACCESSORY, SET_CONTENT and SET_CONTENT_BOUNDS it returns the stored argument.
   */
  public final Object getAction(PresentationCommand action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    return this.actions.get(action);
  }

  public final void showDialog(AlertDialog alert) {
    Intrinsics.checkParameterIsNotNull(alert, "alert");
    this.dialog = alert;
    alert.show();
  }

  /**
   * Queued callbacks run in order with the new activity before the queue is cleared. The base view
   * is then registered with the RecordManager, and detachActivity() undoes that registration.
   */
  public final void attachActivity(ZalviriaActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
      Iterator callbackIterator = this.pendingCallbacks.iterator();

    while(callbackIterator.hasNext()) {
      Function1 it = (Function1)callbackIterator.next();
      it.invoke(activity);
    }

    // Once the queue is empty, the next callback queued while no activity is attached brings its
    // size back to one and launches the activity again.
    this.pendingCallbacks.clear();
    this.recordManager.attachView((View)activity.getBaseView());
  }

  // Runs the callback now, or queues it and launches the activity when it is not attached yet.
  public final void whenActivityReady(Function1<? super ZalviriaActivity, Unit> callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity  != null) {
      callback.invoke(currentActivity);
    } else {
     this.pendingCallbacks.add((Function1<ZalviriaActivity, Unit>)callback);
      // Only the first queued callback launches the activity; later ones wait for the same launch.
      if(this.pendingCallbacks.size() == 1) {
       Intent intent = new Intent(this.appContext, ZalviriaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.appContext.startActivity(intent);
      }
    }

  }

  public final void setPresenting(boolean presenting) {
    this.presenting = presenting;
  }

  public final ZalviriaActivity getActivity() {
    return this.activity;
  }

  public final synchronized void removeAction(PresentationCommand action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    Map actionMap = this.actions;
    actionMap.remove(action);
  }

  /**
   * Applies the bounds to the attached activity at once, bypassing the queue. Without an activity
   * it does nothing.
   */
  public final void applyContentBounds(PresentationBounds contentBounds) {
    Intrinsics.checkParameterIsNotNull(contentBounds, "contentBounds");
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity  != null) {
      currentActivity.setContentBounds(contentBounds);
    }

  }

  public final void setChatHeadsVisible(boolean chatHeadsVisible) {
    this.chatHeadsVisible = chatHeadsVisible;
  }

  public final void setContentContainerVisible(boolean contentContainerVisible) {
    this.contentContainerVisible = contentContainerVisible;
  }

  public final boolean getPending() {
    return this.pending;
  }

  public final boolean getPresenting() {
    return this.presenting;
  }

  public final boolean getContentContainerVisible() {
    return this.contentContainerVisible;
  }

  /**
   * Refills the existing model in place. Call it before setFullscreenBounds() or layoutContent();
   * otherwise they queue the default bounds.
   */
  public final void applyModel() {
   this.presentationMapper.populateModel(this.model);
  }

   public final synchronized void clearActions() {
    this.actions.clear();
  }

  /**
   * Calls the synchronized setContentBounds() while already holding the lock, which works because
   * Java monitors are reentrant.
   */
  public final synchronized PresentationController setFullscreenBounds() {
    setContentBounds(model.getFullscreenBounds());
    return this;
  }

  /**
   * This and the other argument-less commands store the one shared sentinel, so repeated calls
   * leave a single entry.
   */
  public final synchronized PresentationController removeContent() {
     Map actionMap = this.actions;
    actionMap.put(PresentationCommand.REMOVE_CONTENT, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController hideContentContainer() {
     Map actionMap = this.actions;
    actionMap.put(PresentationCommand.HIDE_CONTENT_CONTAINER, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController showContentContainer() {
     Map actionMap = this.actions;
    actionMap.put(PresentationCommand.SHOW_CONTENT_CONTAINER, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController present() {
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.PRESENT, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController dismiss() {
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.DISMISS, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController detachAccessory() {
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.DETACH_ACCESSORY, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController showChatHeads() {
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.SHOW_CHAT_HEADS, SentinelHolder.getSentinel());
    return this;
  }

  public final synchronized PresentationController hideChatHeads() {
    Map actionMap = this.actions;
    actionMap.put(PresentationCommand.HIDE_CHAT_HEADS, SentinelHolder.getSentinel());
    return this;
  }

  /**
   * Does nothing while a chain is pending. The views are disabled before the chain starts, so they
   * ignore input during the transitions; the end of the chain re-enables them.
   */
  public final void startPresentation() {
    if(!this.pending) {
      this.pending = true;
      ZalviriaActivity currentActivity = this.activity;
      this.setViewsEnabled((View)(currentActivity != null ? currentActivity.getBaseView(): null), false);
     this.completePresentation();
    }

  }

  /**
   * Shows the loading indicator only when an activity is attached, but sets the paused flag either
   * way.
   */
  public final PresentationController pause() {
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity  != null) {
      currentActivity.showLoading();
    }

    this.paused = true;
    return this;
  }

  public final PresentationController resume() {
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity  != null) {
      currentActivity.hideLoading();
    }

    this.paused = false;
    return this;
  }

  /**
   * With no dialog it only clears the field. The field is cleared in both cases, so a second call
   * does nothing.
   */
  public final PresentationController dismissDialog() {
    AlertDialog dialog = this.dialog;
    if(dialog != null) {
      dialog.dismiss();
    }

    this.dialog = (AlertDialog)null;
    return this;
  }

  public final void detachActivity() {
   // The base view must be read before activity is set to null; otherwise the RecordManager would
   // get null instead of the view it received in attachActivity().
   this.recordManager.removeView((View)(activity != null ? activity.getBaseView(): null));
    this.activity = (ZalviriaActivity)null;
  }

  public final void updateAccessoryLayout() {
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity != null) {
      currentActivity.updateAccessoryLayout();
    }
  }

  /**
   * Finishes the attached activity and returns the queue, flags, model and callback list to their
   * start values. The activity field itself is cleared only by detachActivity().
   */
  public void reset() {
    ZalviriaActivity currentActivity = this.activity;
    if(currentActivity  != null) {
      currentActivity.finish();
    }

    this.model = new PresentationModel(0, 0.0F, (PresentationBounds)null, 7, (DefaultConstructorMarker)null);
    this.actions.clear();
    this.pending = false;
    this.paused = false;
    this.presenting = false;
    this.chatHeadsVisible = false;
    this.contentContainerVisible = false;
    this.pendingCallbacks.clear();
  }

  /** The controller queues the commands of one presentation at a time, so it is its own presentation. */
  public final PresentationController getPresentation() {
    return this;
  }

  public final PresentationController getPendingPresentation() {
    return this;
  }

  public final PresentationController getActivePresentation() {
    return this;
  }

  /** Content goes into the rounded container, which is shown with it. */
  public final PresentationController beginContent() {
    return showContentContainer();
  }

  /** An overlay stands alone on the dimmed base view, so the content container is hidden. */
  public final PresentationController beginOverlay() {
    return hideContentContainer();
  }

  /**
   * An overlay goes through ATTACH_ACCESSORY like any other accessory, so a later call replaces
   * it.
   */
  public final PresentationController setOverlay(PresentationOverlay overlay) {
    return attachAccessory(overlay);
  }

  /**
   * Queues both DETACH_ACCESSORY and DISMISS, so a single chain handles both.
   */
  public final PresentationController removeOverlay() {
    return detachAccessory().dismiss();
  }

  /** Lays the content out in the model's fullscreen bounds. */
  public final PresentationController layoutContent() {
    return setFullscreenBounds();
  }

  public final PresentationController show() {
    return present();
  }

  /** Drops the commands not yet run, so a new presentation can start. */
  public final synchronized void stopPresentation() {
    // pending is cleared so that the next startPresentation() is accepted. The views are not
    // re-enabled here.
    this.actions.clear();
    this.pending = false;
  }

  public final void resetPresentation() {
    reset();
  }
}
