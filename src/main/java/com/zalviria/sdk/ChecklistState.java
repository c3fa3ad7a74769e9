package com.zalviria.sdk;

import com.zalviria.sdk.presentation.ZalviriaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checklist (permissions, media, storage, tutorial, ok) that ChecklistManager runs before the
 * study page. A check that needs the participant brings up the SDK's activity; a passed checklist
 * goes on to the welcome page, a cancelled one (or back) ends the study unfinished.
 */
public class ChecklistState extends BaseActionHandler {

    @Override
    public void handleAction(Action2 action) {
        switch (action.getIdentifier()) {
            case ChecklistNeedsPresentation:
                presentChecklist();
                break;
            case ChecklistPassed:
                getStateMachine().changeState(ScreenFactory.classOf(WelcomeState.class));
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

    protected void presentChecklist() {
        getPresentationController().whenActivityReady(new Function1<ZalviriaActivity, Unit>() {
            @Override
            public Unit invoke(ZalviriaActivity activity) {
                getPresentationController().setFullscreenBounds().showContentContainer().present().startPresentation();
                return Unit.INSTANCE;
            }
        });
    }
}
