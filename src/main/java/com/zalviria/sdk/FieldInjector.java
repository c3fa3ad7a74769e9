package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;

/**
 * Sets a {@link BaseActionHandler} field chosen by the type of the value.
 */
public final class FieldInjector {
    private FieldInjector() {
    }

    public static void injectField(BaseActionHandler instance, Lazy<StateMachine> stateMachine) {
        BaseActionHandlerInjector.setStateMachine(instance, stateMachine);
    }

    public static void injectField(BaseActionHandler instance, ActionFactory actionFactory) {
        BaseActionHandlerInjector.setActionFactory(instance, actionFactory);
    }

    public static void injectField(BaseActionHandler instance, PresentationController presentationController) {
        BaseActionHandlerInjector.setPresentationController(instance, presentationController);
    }

    public static void injectField(BaseActionHandler instance, Logger logger) {
        BaseActionHandlerInjector.setLogger(instance, logger);
    }
}
