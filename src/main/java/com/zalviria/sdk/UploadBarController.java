/*
 * Drives the upload bar screen by turning incoming actions into calls on the upload bar manager,
 * the queue manager and the study coordinator. present waits for the activity, attaches the
 * manager to it and shows its template view; dismiss removes that content. When the upload
 * completes, the content is torn down and a finish-study flow operation, taken from a provider
 * with the state machine as its listener, is put on the HTTP operation queue. Quitting goes
 * through a confirmation alert whose callback aborts the upload bar manager.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;

import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.template.TemplateView;

public final class UploadBarController extends BaseActionHandler {
  /**
   * Shows the state machine's alert for this quit action; only if the alert invokes its callback
   * is the upload bar manager aborted.
   */
  private final void showQuitConfirmation(QuitAction action) {
    StateMachine.showAlert$default(getStateMachine(), action, (Function0) new QuitUploadBarAction(),
        null, 4, null);
  }

  private final void finishStudy() {
    // Content is paused and removed before the request is queued, so the upload bar is no longer
    // shown when the finish request is enqueued.
    this.getPresentationController().pause().removeContent().startPresentation();
    AppSettings operation = flowOperation.get();
    operation.setOperationType(FlowOperationType.FINISH_STUDY);
    // The state machine is registered as listener before enqueue, so it is already set when the
    // queue receives the request.
    operation.setActionListener((ActionListener) this.getStateMachine());
    syncHttpOperationQueue.enqueue((FlowRequest) operation);
  }

  public final UploadBarManager getUploadBarManager() {
    return uploadBarManager;
  }

  @Override
  public void handleAction(Action2 action) {
    switch (action.getIdentifier()) {
      // Only this case and RetryAsyncQueue break out of the switch, so only they reach the
      // forceEnqueue call after it; every other case returns.
      case PresentationFinished:
        queueManager.setListener((QueueListener) uploadBarManager);
        break;
      case UploadComplete:
        this.finishStudy();
        return;
      case RetryAsyncQueue:
        this.getLogger().verbose(this.getTag(), "L01E011", "Retry clicked");
        break;
      case RotateDevice:
        uploadBarManager.onDeviceRotated();
        return;
      case UploadBarQuit:
        this.showQuitConfirmation((QuitAction) action);
        return;
      // Unlike UploadBarQuit, this ends the study at once with finalizeStudy(true), first logging
      // how many packets are still pending; with no coordinator nothing further happens.
      case UploadBarConfirmQuit: {
        this.getLogger().warn(this.getTag(), "L01E012",
            "Abort clicked with " + queueManager.pendingCount() + " pending packets");
        StudyController coordinator = this.getStateMachine().getCoordinator();
        if (coordinator != null) {
          coordinator.finalizeStudy(true);
        }
        return;
      }
      default:
        this.getStateMachine().dispatchUnimplemented(action);
        return;
    }
    queueManager.forceEnqueue();
  }

  @Override
  public void present() {
    this.getPresentationController().whenActivityReady((Function1) (new ShowUploadBarCallback()));
  }

  @Override
  public void dismiss() {
    this.getPresentationController().removeContent();
  }

  public Context context;
  public UploadBarManager uploadBarManager;
  public QueueManager queueManager;
  public DialogHelper requestManager;
  public SyncHttpOperationQueue syncHttpOperationQueue;
  public Provider<AppSettings> flowOperation;

  private final class QuitUploadBarAction extends Lambda implements Function0 {
    public final void execute() {
      UploadBarController.this.getUploadBarManager().abort();
    }

    @Override
    public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
    }

    QuitUploadBarAction() {
        super(0);
    }
  }

  private final class ShowUploadBarCallback extends Lambda implements Function1 {
    public final void invoke(ZalviriaActivity activity) {
      // The manager is attached before the template view is read, since the view is fetched from
      // it afterwards; a null view throws before any presentation state changes.
      UploadBarController.this.getUploadBarManager().attach((Activity) activity);
      TemplateView view = UploadBarController.this.getUploadBarManager().getTemplateView();
      if (view == null) {
        throw new NullPointerException();
      }
      UploadBarController.this.getPresentationController().beginContent()
          .setContent((PresentationContent) view).layoutContent().show().startPresentation();
      UploadBarController.this.getLogger().verbose(UploadBarController.this.getTag(), "L01E007",
          "Showing upload bar");
    }

    @Override
    public Object invoke(Object activity) {
      this.invoke((ZalviriaActivity) activity);
      return Unit.INSTANCE;
    }

    ShowUploadBarCallback() {
        super(1);
    }
  }
}
