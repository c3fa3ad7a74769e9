/*
 * Controls the in-app browser step of a task. present waits for an activity, stops the state
 * machine's loading state and starts face-time recording from the current task info. It then
 * either shows the browser full screen with the task description or starts the task at once.
 * handleAction starts the task on the browser's next action, shows an alert on quit, and routes
 * task events and every other action to the state machine. Starting a task pauses and clears the
 * presentation, then enqueues a START_TASK operation taken from the AppSettings provider on the
 * synchronous HTTP queue, with the state machine as its listener.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;

/**
 * High level controller for the inner browser screen.
 */
public final class InnerBrowserController extends BaseActionHandler {

    /**
     * Public fields set by InnerBrowserControllerInjector; the getters below throw
     * UninitializedPropertyAccessException if they are read before that.
     */
    public BrowserController innerBrowserManager;
    public SurveyTask taskInfoManager;
    public SyncHttpOperationQueue syncHttpOperationQueue;
    /**
     * Held as a provider rather than a value: startTask gets an AppSettings from it on each call
     * and sets its type and listener before enqueueing it.
     */
    public Provider<AppSettings> flowOperation;
    public FaceTimeManager faceTimeManager;

    @Override
    public void present() {

        getPresentationController().whenActivityReady(new Function1 () {
            @Override
            public Object invoke(Object activity) {
                show((ZalviriaActivity)activity);
                return Unit.INSTANCE;
            }

            public void show(ZalviriaActivity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");

                StudyController studyController = getStateMachine().getStudyController();
                // The study controller and its view may each be null; progress is shown only when
                // both exist.
                if (studyController != null) {
                    StudyView studyView = studyController.getStudyView();
                    if (studyView != null) {
                        studyView.showProgress();
                    }
                }

                getStateMachine().setLoading(false);

                // Recording is set up from the task code, the session replay info and the audio
                // and video flags. This happens before the branch below, so it applies whether or
                // not the description is shown.
                getFaceTimeManager().initRecord(activity, getTaskInfoManager().getTaskInfo().getTaskCode(),
                                       getTaskInfoManager().getTaskInfo().getSessionReplayInfo(),
                                       getTaskInfoManager().getTaskInfo().getHasFaceTimeAudio(),
                                       getTaskInfoManager().getTaskInfo().getHasFaceTimeVideo());

                // The browser shows the task's description when it has one; otherwise the task
                // starts straight away.
                if (getTaskInfoManager().getTaskInfo().getShowTaskDescription()) {
                    // show inner browser
                    getInnerBrowserManager().attachToActivity(activity);
                    getPresentationController().setFullscreenBounds().setContent((PresentationContent) getInnerBrowserManager().getInnerBrowserView())
                            .showContentContainer().present().startPresentation();
                } else {
                    // Starts the task through the static helper, which leads to the same startTask
                    // that WebViewNext triggers.
                    runStartTask(InnerBrowserController.this);
                }
            }
        });
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action.getIdentifier()) {
            // Next on the browser screen starts the task; this is how the description branch of
            // present moves on.
            case WebViewNext: {
                startTask();
                break;
            }
            case WebViewQuit: {
                // When the alert invokes this callback, it finalizes the study with true if a
                // study controller exists, and otherwise does nothing.
                StateMachine.showAlert(getStateMachine(), (QuitAction)action, new Function0() {
                    @Override
                    public Object invoke() {
                        finishStudy();
                        return Unit.INSTANCE;
                    }

                    public void finishStudy() {
                        StudyController studyController = getStateMachine().getStudyController();
                        if (studyController != null) {
                            studyController.finalizeStudy(true);
                        }
                    }
                }, null, 4, null);
                break;
            }
            case TaskValidate: // fall
            case TaskNotifyInterceptQuestion: // fall
            // These three task events go to processTaskAction. Every other action except
            // WebViewNext and WebViewQuit goes to processAction.
            case TaskNotifyURLCondition: {
                getStateMachine().processTaskAction(action);
                break;
            }
            default: {
                getStateMachine().processAction(action);
                break;
            }
        }
    }

    @Override
    public void dismiss() {
        // Only the content is cleared: the browser keeps its view and page, on which the questions
        // and tasks after this one are rendered.
        getPresentationController().removeContent();
    }
    
    public final BrowserController getInnerBrowserManager() {
        BrowserController init =innerBrowserManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        return init;
    }
    
    public final SurveyTask getTaskInfoManager() {
        SurveyTask init =taskInfoManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
        }
        return init;
    }
    
    public final FaceTimeManager getFaceTimeManager() {
        FaceTimeManager init =faceTimeManager;
        if (init == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceTimeManager");
        }
        return init;
    }

    /**
     * Static entry point that only forwards to the private startTask; the anonymous callback in
     * present calls it.
     */
    public static final void runStartTask(InnerBrowserController controller) {
        controller.startTask();
    }
    
    private final void startTask() {
        // The presentation is paused and its content removed before the operation is built and
        // queued.
        getPresentationController().pause().showContentContainer().removeContent().startPresentation();

        Provider<AppSettings> flowOperationProvider = flowOperation;
        if (flowOperationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowOperation");
        }
        AppSettings operation = flowOperationProvider.get();
        // Each start uses the operation it got from the provider, typed START_TASK, with the state
        // machine set as its listener.
        operation.setType(FlowOperationType.START_TASK);
        operation.setListener(getStateMachine());

        SyncHttpOperationQueue queue = syncHttpOperationQueue;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncHttpOperationQueue");
        }
        // A missing queue throws before anything is enqueued, even though the presentation was
        // already paused and the operation configured above.
        queue.enqueue(operation);
    }
}
