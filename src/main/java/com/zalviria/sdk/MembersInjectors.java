package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;

/**
 * Sets a {@link BaseActionHandler} field for the handlers' members injectors; the overload is
 * picked by the value's type (state machine, action factory, presentation, logger).
 */
public final class MembersInjectors {
    private MembersInjectors() {
    }

    public static void injectBase(BaseActionHandler instance, Lazy<StateMachine> stateMachine) {
        BaseActionHandlerInjector.setStateMachine(instance, stateMachine);
    }

    public static void injectBase(BaseActionHandler instance, ActionFactory actionFactory) {
        BaseActionHandlerInjector.setActionFactory(instance, actionFactory);
    }

    public static void injectBase(BaseActionHandler instance, PresentationController presentationController) {
        BaseActionHandlerInjector.setPresentationController(instance, presentationController);
    }

    public static void injectBase(BaseActionHandler instance, Logger logger) {
        BaseActionHandlerInjector.setLogger(instance, logger);
    }
}
