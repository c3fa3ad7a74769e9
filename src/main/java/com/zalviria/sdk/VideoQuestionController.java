/*
 * Runs the video question step by mapping actions to the video question manager, the inner browser
 * controller and the state machine. present waits for the activity, attaches the manager and shows
 * its view; dismiss pauses the manager before removing content. A submitted questionnaire becomes
 * a submit-questionnaire flow operation carrying two arrays, queued for HTTP. A technical error,
 * or a skip after recording, dispatches the InnerBrowserQuestionnaireHandler class to the state
 * machine, and quitting asks for confirmation before ending the study.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import android.app.Activity;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionView;

public final class VideoQuestionController extends BaseActionHandler {
  private final void confirmQuit(QuitAction action) {
    // The alert's callback, QuitVideoQuestionAction, finalizes the study; nothing is quit unless
    // that callback runs.
    StateMachine.showAlert$default(getStateMachine(), action,
        (Function0) new QuitVideoQuestionAction(),
        null, 4, null);
  }

  private final void handleTechError(EndStudyAction action) {
    // The action's error text is shown in the browser before the questionnaire handler class is
    // dispatched.
    innerBrowserManager.showError(action.getText());
    this.getStateMachine().dispatchAction(Reflection.getOrCreateKotlinClass(InnerBrowserQuestionnaireHandler.class));
  }

  private final void submitQuestionnaire(WebViewNextAction action) {
    this.getPresentationController().pause().removeContent().startPresentation();
    AppSettings operation = flowOperation.get();
    operation.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
    // The action's first array goes under "questionsHidden" and its second under "questions";
    // swapping the getters would swap the values stored under these keys.
    operation.put("questionsHidden", action.getFirstArray());
    operation.put("questions", action.getSecondArray());
    operation.setActionListener((ActionListener) this.getStateMachine());
    syncHttpOperationQueue.enqueue((FlowRequest) operation);
  }

  private final void finishVideoQuestion() {
    // Here content is removed before pausing, the reverse order of submitQuestionnaire; then the
    // browser controller is told to finish.
    this.getPresentationController().removeContent().pause();
    innerBrowserManager.finish();
  }

  private final void skipVideoQuestion() {
    this.getLogger().info(this.getTag(), "L22E004",
        "Skipping video question due to user's request");
    // Not recorded yet: the browser just advances to its next page. Already recorded: the
    // questionnaire handler is dispatched instead, the same step a technical error takes.
    if (!videoQuestionManager.getModel().isRecorded()) {
      innerBrowserManager.showNextPage();
    } else {
      this.getStateMachine().dispatchAction(Reflection.getOrCreateKotlinClass(InnerBrowserQuestionnaireHandler.class));
    }
  }

  public final VideoQuestionManager getVideoQuestionManager() {
    return videoQuestionManager;
  }

  @Override
  public void handleAction(Action2 action) {
    // Every case breaks, so exactly one handler runs per identifier; unknown identifiers go to
    // dispatchUnimplemented.
    switch (action.getIdentifier()) {
    case VideoQuestionSubmit:
      this.finishVideoQuestion();
      break;
    case VideoQuestionSkip:
      this.skipVideoQuestion();
      break;
    case VideoQuestionTechError:
      this.handleTechError((EndStudyAction) action);
      break;
    case VideoQuestionQuit:
      this.confirmQuit((QuitAction) action);
      break;
    case WebViewNext:
      this.submitQuestionnaire((WebViewNextAction) action);
      break;
    // Background and foreground only pause and resume the manager; presentation content is left in
    // place.
    case AppDidEnterBackground:
      videoQuestionManager.pause();
      break;
    case AppWillEnterForeground:
      videoQuestionManager.resume();
      break;
    case RotateDevice:
      videoQuestionManager.onDeviceRotated();
      break;
    case BackButtonPressed:
      videoQuestionManager.showQuitAlert();
      break;
    default:
      this.getStateMachine().dispatchUnimplemented(action);
      break;
    }
  }

  @Override
  public void present() {
    this.getPresentationController().whenActivityReady((Function1) (new ShowVideoQuestionCallback()));
  }

  @Override
  public void dismiss() {
    this.getLogger().info(this.getTag(), "L22E006", "VideoQuestion dismissed");
    videoQuestionManager.pause();
    this.getPresentationController().removeContent();
  }

  public BrowserController innerBrowserManager;
  public VideoQuestionManager videoQuestionManager;
  public SyncHttpOperationQueue syncHttpOperationQueue;
  public Provider<AppSettings> flowOperation;

  private final class ShowVideoQuestionCallback extends Lambda implements Function1 {
    public final void invoke(ZalviriaActivity activity) {
      // Attach comes first because the view is read from the manager afterwards; a null view
      // throws before any presentation call.
      VideoQuestionController.this.getVideoQuestionManager().attach((Activity) activity);
      VideoQuestionView view = VideoQuestionController.this.getVideoQuestionManager().getVideoQuestionView();
      if (view == null) {
        throw new NullPointerException();
      }
      VideoQuestionController.this.getPresentationController().beginContent()
          .setContent((PresentationContent) view).layoutContent().show().startPresentation();
      VideoQuestionController.this.getLogger().info(VideoQuestionController.this.getTag(), "L22E003", "VideoQuestion presented");
    }

    @Override
    public Object invoke(Object activity) {
      this.invoke((ZalviriaActivity) activity);
      return Unit.INSTANCE;
    }

    ShowVideoQuestionCallback() {
        super(1);
    }
  }

  private final class QuitVideoQuestionAction extends Lambda implements Function0 {
    public final void execute() {
      // With no coordinator the callback does nothing; otherwise the study is finalized with true,
      // as the upload bar's confirmed quit also does.
      StudyController coordinator = VideoQuestionController.this.getStateMachine().getCoordinator();
      if (coordinator != null) {
        coordinator.finalizeStudy(true);
      }

    }

    @Override
    public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
    }

    QuitVideoQuestionAction() {
        super(0);
    }
  }
}
