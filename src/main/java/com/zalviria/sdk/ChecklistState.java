package com.zalviria.sdk;

import com.zalviria.sdk.presentation.PresentationContent;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import org.json.JSONArray;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checklist (permissions, media, storage, tutorial, ok) that ChecklistManager runs before the
 * study page. The first check that needs the participant brings up the SDK's activity with the
 * checklist's template full screen; a passed checklist submits the welcome step, so the server's
 * answer moves the study on, and a cancelled one (or back) ends the study unfinished.
 */
public class ChecklistState extends BaseActionHandler {
    public ChecklistManager checklistManager;
    public SyncHttpOperationQueue syncHttpOperationQueue;
    public Provider<AppSettings> flowOperation;
    private boolean presented;

    @Override
    public void handleAction(Action2 action) {
        switch (action.getIdentifier()) {
            case ChecklistNeedsPresentation:
                presentChecklist();
                break;
            case ChecklistPassed:
                submit();
                break;
            case ChecklistCancelled:
            case BackButtonPressed: {
                StudyController coordinator = getStateMachine().getCoordinator();
                if (coordinator != null) {
                    coordinator.finalizeStudy(false);
                }
                break;
            }
            default:
                getStateMachine().dispatchUnimplemented(action);
        }
    }

    /** Shows the checklist's template once; the later checks render into the same template. */
    protected void presentChecklist() {
        if (presented) {
            return;
        }
        presented = true;
        getPresentationController().whenActivityReady(new Function1<ZalviriaActivity, Unit>() {
            @Override
            public Unit invoke(ZalviriaActivity activity) {
                checklistManager.showCurrentCheck(activity);
                getPresentationController().setFullscreenBounds().setContent((PresentationContent) checklistManager.getTemplateView())
                        .showContentContainer().present().startPresentation();
                return Unit.INSTANCE;
            }
        });
    }

    private void submit() {
        if (presented) {
            getPresentationController().pause().removeContent().startPresentation();
        }
        AppSettings operation = flowOperation.get();
        operation.setOperationType(FlowOperationType.SUBMIT_QUESTIONNAIRE);
        operation.put("questions", new JSONArray());
        operation.setListener(getStateMachine());
        syncHttpOperationQueue.enqueue(operation);
    }

    @Override
    public void dismiss() {
        if (presented) {
            checklistManager.releaseView();
        }
    }
}
