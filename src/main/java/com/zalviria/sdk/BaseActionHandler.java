package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base of the study-flow handlers. Entering the state calls the handler's show hooks and leaving
 * it the matching release hooks; the handlers override one pair, named after what they do:
 * present/dismiss, registerActivityCallback/releaseBrowser or initTaskMonitoring/shutdownTrackers.
 * An action the handler does not take is reported to the state machine as unimplemented.
 */
public abstract class BaseActionHandler implements MachineState {
    public Lazy<StateMachine> stateMachine;
    public ActionFactory actionFactory;
    public PresentationController presentationController;
    public Logger logger;

    @Override
    public void onEnter() {
        present();
        registerActivityCallback();
        initTaskMonitoring();
    }

    @Override
    public void onExit() {
        dismiss();
        releaseBrowser();
        shutdownTrackers();
    }

    @Override
    public void onAction(Action2 action) {
        handleAction(action);
    }

    public void handleAction(Action2 action) {
        getStateMachine().dispatchUnimplemented(action);
    }

    public void present() {
    }

    public void dismiss() {
    }

    public void registerActivityCallback() {
    }

    public void releaseBrowser() {
    }

    public void initTaskMonitoring() {
    }

    public void shutdownTrackers() {
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getTag();
    }

    public StateMachine getStateMachine() {
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
        }
        return stateMachine.get();
    }

    public ActionFactory getActionFactory() {
        if (actionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionFactory");
        }
        return actionFactory;
    }

    public PresentationController getPresentationController() {
        if (presentationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presentationController");
        }
        return presentationController;
    }

    public PresentationLifecycle getPresentationLifecycle() {
        return new PresentationLifecycle(getPresentationController());
    }

    public Logger getLogger() {
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }
        return logger;
    }

    /** The store the handlers take reusable actions from: the action factory. */
    public ActionFactory getActionStore() {
        return getActionFactory();
    }

    /** The state machine under the name the in-app handlers use for it (showScreen, dispatchAction). */
    public StateMachine getScreenManager() {
        return getStateMachine();
    }

    /** The study flow the handler runs in: the state machine. */
    public StateMachine getFlow() {
        return getStateMachine();
    }
}
