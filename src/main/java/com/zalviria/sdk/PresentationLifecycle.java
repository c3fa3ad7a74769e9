package com.zalviria.sdk;

import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The presentation as a handler drives it over its state: the presentation being built (pending)
 * and the one on screen (active) are both the shared {@link PresentationController}, which builds
 * one presentation at a time.
 */
public final class PresentationLifecycle {
    private final PresentationController controller;

    public PresentationLifecycle(PresentationController controller) {
        this.controller = controller;
    }

    public PresentationController getPresentationController() {
        return controller;
    }

    public PresentationController getPendingPresentation() {
        return controller;
    }

    public PresentationController getActivePresentation() {
        return controller;
    }

    public void whenActivityReady(Function1<? super ZalviriaActivity, Unit> callback) {
        controller.whenActivityReady(callback);
    }

    /** Pauses the presentation and runs what was queued, so the SDK's activity shows nothing new. */
    public void stopPresentation() {
        controller.pause().startPresentation();
    }
}
