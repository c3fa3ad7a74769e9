package com.zalviria.sdk.template;

/**
 * The buttons of a {@link TemplateView}: the action (primary) and secondary buttons, and the quit
 * button of the navigation bar. The upload bar, which shares the template, also hears of the end of
 * the upload and of its reset through it.
 */
public interface ActionsCallback {
    void onPrimaryAction();

    /** The second button: where the screen does not take it (the upload bar's drop), it quits. */
    default void onSecondaryAction() {
        onQuitClicked();
    }

    default void onQuitClicked() {
    }

    default void onUploadFinished(boolean hasError) {
    }

    default void reset() {
    }
}
