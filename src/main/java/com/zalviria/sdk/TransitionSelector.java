/*
 * Chooses the next presenter for the current activity from the actions pending on the presentation
 * controller. Actions are checked in a fixed priority: present, then remove content or detach
 * accessory, then set content bounds, then set content or attach accessory, then dismiss. The
 * first match picks the provider whose presenter is returned.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import javax.inject.Provider;
import com.zalviria.sdk.presentation.PresentationCommand;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.ZalviriaActivity;

public final class TransitionSelector {

    public Lazy<PresentationController> presentationManager;

    public Provider<ShowPresentationStep> presentTransition;

    public Provider<RemoveContentTransition> removeContentTransition;

    public Provider<BoundsTransitionStep> resizeTransition;

    public Provider<FadeSequenceStep> showContentTransition;

    public Provider<DismissTransition> dismissTransition;


    /**
     * Returns null when the controller has no activity or when none of the listed actions is
     * pending. Example: with both PRESENT and DISMISS pending, a ShowPresentationStep is returned
     * and DISMISS is not considered.
     */
    public final ActivityBoundPresenter selectTransition() {
        Provider provider = null;
        PresentationController manager = this.presentationManager.get();
        ZalviriaActivity activity = manager.getActivity();
        if (activity != null) {
            ActivityBoundPresenter presenter = null;

            if (manager.getAction(PresentationCommand.PRESENT) != null) {
                provider = this.presentTransition;
            } else if (!(manager.getAction(PresentationCommand.REMOVE_CONTENT) == null && manager.getAction(PresentationCommand.DETACH_ACCESSORY) == null)) {
                provider = this.removeContentTransition;
            } else if (manager.getAction(PresentationCommand.SET_CONTENT_BOUNDS) != null) {
                provider = this.resizeTransition;
            } else if (!(manager.getAction(PresentationCommand.SET_CONTENT) == null && manager.getAction(PresentationCommand.ATTACH_ACCESSORY) == null)) {
                provider = this.showContentTransition;
            } else if (manager.getAction(PresentationCommand.DISMISS) != null) {
                Provider<DismissTransition> provider2 = dismissTransition;
                presenter = provider2.get();
            }
            // Reached by the first four branches; the dismiss branch has already set the
            // presenter.
            if (provider != null) {
                presenter = (ActivityBoundPresenter) provider.get();
            }

            return presenter;
        }
        return null;
    }
}
