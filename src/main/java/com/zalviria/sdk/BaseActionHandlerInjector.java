package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;

/**
 * Sets the {@link BaseActionHandler} fields for the handlers' members injectors.
 */
public final class BaseActionHandlerInjector {
    private BaseActionHandlerInjector() {
    }

    public static void setStateMachine(BaseActionHandler instance, Lazy<StateMachine> stateMachine) {
        instance.stateMachine = stateMachine;
    }

    public static void setActionFactory(BaseActionHandler instance, ActionFactory actionFactory) {
        instance.actionFactory = actionFactory;
    }

    public static void setPresentationController(BaseActionHandler instance, PresentationController presentationController) {
        instance.presentationController = presentationController;
    }

    public static void setLogger(BaseActionHandler instance, Logger logger) {
        instance.logger = logger;
    }
}
