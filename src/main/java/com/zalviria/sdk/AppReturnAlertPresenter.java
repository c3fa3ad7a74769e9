/*
 * Shows a two-button alert when the user returns to the host app and turns the choice into a
 * state-machine transition. initTaskMonitoring waits for the presentation activity. The callback
 * then builds the dialog from ResourceManager strings and shows it through the
 * PresentationController. Accept or cancel dismisses the dialog and posts
 * NavigateAppReturnAlertContinue or NavigateAppReturnAlertExit, which handleAction maps to the
 * final questionnaire state or to finalizing the study. resourceManager and alertUtils must be
 * injected before use, since their getters throw when these fields are null.
 */
package com.zalviria.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.AlertDialog;
import android.content.Context;

import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class AppReturnAlertPresenter extends BaseActionHandler {

    /**
     * Used for AppReturnByNotification. It dismisses the dialog before switching to
     * FinalQuestionnaireHandler, the same dismiss-then-transition order the button callbacks
     * follow.
     */
    private final void endSessionAfterReturn() {
        getPresentationController().dismissDialog();
        getStateMachine().changeState(ScreenFactory.create(FinalQuestionnaireHandler.class));
    }

    public AppReturnAlertPresenter() {}

    /**
     * A null field raises UninitializedPropertyAccessException naming resourceManager, so calling
     * this before injection fails at once instead of returning null.
     */
    public final ResourceManager getResourceManager() {
        ResourceManager resourceManager = this.resourceManager;
        if(resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
        }
        return resourceManager;
    }

    public final DialogHelper getAlertUtils() {
        DialogHelper alertUtils = this.alertUtils;
        if(alertUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertUtils");
        }
        return alertUtils;
    }

    @Override
    public void handleAction(Action2 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ActionIdentifier identifier = action.getIdentifier();
        
        // Determine the action by type
        switch(identifier) {
            case AppReturnByNotification:
                // Handle intercept by notification action
                endSessionAfterReturn();
               break;
            // No dismissDialog here, because the accept callback dismisses the dialog before
            // posting this identifier.
            case NavigateAppReturnAlertContinue:
                // Navigate to final questionnaire
                getStateMachine().changeState(ScreenFactory.create(FinalQuestionnaireHandler.class));
                break;
            case NavigateAppReturnAlertExit:
                // Finalizes the study
                StudyController studyController = getStateMachine().getCoordinator();
                // With no coordinator the exit action does nothing: no finalization and no state
                // change.
                if(studyController != null) {
                    // Triggers the study finalization process
                    studyController.finalizeStudy(true);
                }
               break;
            default:
                // Unhandled action
                getStateMachine().dispatchUnimplemented(action);
                break;
        }
    }

    @Override
    public void initTaskMonitoring() {
        // Requests the attached activity by the presentation controller
        this.getPresentationController().whenActivityReady((Function1)(new ActivityReadyCallback()));
    }
    
    /**
     * Function0 for the presentation activity ready (inside the host app)
     */
    final class ActivityReadyCallback extends Lambda implements Function1 {
        ActivityReadyCallback() {
            // Arity 1 matches Function1: invoke receives one argument and casts it to
            // ZalviriaActivity, so an argument of any other type throws ClassCastException.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            attachActivity((ZalviriaActivity)p1);
            return Unit.INSTANCE;
        }

        public final void attachActivity(ZalviriaActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            // Creates an alert dialog to present prior to app return
            DialogHelper alertUtils = AppReturnAlertPresenter.this.getAlertUtils();
            // The activity itself serves as the Context the dialog is built with.
            Context context = (Context)activity;
            // Each of the four strings re-reads getResources() and checks it for null, so a null
            // model throws here before any dialog is created.
            ResourceModel model = AppReturnAlertPresenter.this.getResourceManager().getResources();
            Intrinsics.checkNotNullExpressionValue(model, "resourceManager.model");
            String title = model.getTitle();
            model = AppReturnAlertPresenter.this.getResourceManager().getResources();
            Intrinsics.checkNotNullExpressionValue(model, "resourceManager.model");
            String message = model.getMessage();
            model = AppReturnAlertPresenter.this.getResourceManager().getResources();
            Intrinsics.checkNotNullExpressionValue(model, "resourceManager.model");
            String acceptText = model.getAcceptText();
            model = AppReturnAlertPresenter.this.getResourceManager().getResources();
            Intrinsics.checkNotNullExpressionValue(model, "resourceManager.model");
            // The strings map in order to title, message, accept button and cancel button; the
            // callback object decides what each button does.
            AlertDialog dialog = alertUtils.createDialog(context, title, message, acceptText, model.getCancelText(), (DialogHelper.DialogCallback)(new DialogHelper.DialogCallback() {
                @Override
                public void onAcceptAction() {
                    // Dismiss first, then post the identifier, so the alert is gone before
                    // handleAction switches to the final questionnaire.
                    AppReturnAlertPresenter.this.getPresentationController().dismissDialog();
                    AppReturnAlertPresenter.this.getStateMachine().performAction(ActionIdentifier.NavigateAppReturnAlertContinue);
                }

                @Override
                public void onCancelAction() {
                    // Same order as accept: the alert is removed, then the exit identifier leads
                    // handleAction to finalizeStudy(true) when a coordinator exists.
                    AppReturnAlertPresenter.this.getPresentationController().dismissDialog();
                    AppReturnAlertPresenter.this.getStateMachine().performAction(ActionIdentifier.NavigateAppReturnAlertExit);
                }
            }));

            // Show the created and configured alert
            AppReturnAlertPresenter.this.getPresentationController().showDialog(dialog);
            // Logged only after showDialog has been called, with this handler's tag and a fixed
            // message code.
            AppReturnAlertPresenter.this.getLogger().info(AppReturnAlertPresenter.this.getTag(), "L08E009", "Show final questionnaire alert");
        }
    }

    /**
     * Public so the injector can assign it directly; read through getResourceManager, which
     * rejects null.
     */
    public ResourceManager resourceManager;
    /**
     * Set by injectAlertUtils; read through getAlertUtils when the activity-ready callback builds
     * the dialog.
     */
    public DialogHelper alertUtils;
    public Context context;
}
