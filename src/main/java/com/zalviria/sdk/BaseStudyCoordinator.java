/*
 * StudyController subclass that adds chat-heads and navigation-chronometer cleanup around the
 * parent's finalize and release steps. BaseStudyCoordinatorMembersInjector sets its fields. If a
 * field is still null, these methods throw UninitializedPropertyAccessException naming that field.
 */
package com.zalviria.sdk;

import com.zalviria.sdk.chatheads.ChatHeadsManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStudyCoordinator extends StudyController {
    public ChatHeadsManager chatHeadsManager;
    public TaskChronometer navigationTaskChronometer;
    public ApplicationUtils settingsManager;

    @Override
    public void finalizeStudy(boolean finalizeStudy) {
        ChatHeadsManager chatHeads = this.chatHeadsManager;
        if (chatHeads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
        }

        // This subclass cleanup runs before super.finalizeStudy, whereas releaseManagers resets
        // chat heads only after super has released.
        chatHeads.detachFromWindow();
        TaskChronometer chronometer = this.navigationTaskChronometer;
        if (chronometer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationTaskChronometer");
        }

        chronometer.reset();
        super.finalizeStudy(finalizeStudy);
    }

    @Override
    public void releaseManagers() {
        super.releaseManagers();
        ChatHeadsManager chatHeads = this.chatHeadsManager;
        if (chatHeads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
        }

        chatHeads.reset();
    }
}
