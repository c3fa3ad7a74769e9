package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;

/**
 * The {@link BaseActionHandler} setters under the names some injectors give them: the UI helper
 * is the state machine, the sync manager the action factory and the presenter the presentation
 * controller.
 */
public final class BaseActionHandlerMembersInjector {
    private BaseActionHandlerMembersInjector() {
    }

    public static void injectUiHelper(BaseActionHandler instance, Lazy<StateMachine> uiHelper) {
        BaseActionHandlerInjector.setStateMachine(instance, uiHelper);
    }

    public static void injectSyncManager(BaseActionHandler instance, ActionFactory syncManager) {
        BaseActionHandlerInjector.setActionFactory(instance, syncManager);
    }

    public static void injectPresenter(BaseActionHandler instance, PresentationController presenter) {
        BaseActionHandlerInjector.setPresentationController(instance, presenter);
    }

    public static void injectLogger(BaseActionHandler instance, Logger logger) {
        BaseActionHandlerInjector.setLogger(instance, logger);
    }
}
