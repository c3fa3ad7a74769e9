package com.zalviria.sdk;

/**
 * A state of the study flow: the state machine enters it, hands it the actions that arrive while it
 * is current, and leaves it for the next one.
 */
public interface State {
    void onEnter();

    void onExit();

    void onAction(Action2 action);

    /** Stops what the state keeps running outside its own enter and exit; nothing by default. */
    default void shutdown() {
    }
}
