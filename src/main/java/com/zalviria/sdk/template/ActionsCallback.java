package com.zalviria.sdk.template;

/**
 * The buttons of a {@link TemplateView}: the action (primary) and secondary buttons, and the quit
 * button of the navigation bar. The upload bar, which shares the template, also hears of the end of
 * the upload and of its reset through it.
 */
public interface ActionsCallback {
    void onPrimaryAction();

    default void onSecondaryAction() {
    }

    default void onQuitClicked() {
    }

    default void onUploadFinished(boolean hasError) {
    }

    default void reset() {
    }
}
