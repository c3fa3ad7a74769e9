/*
 * Creates the ChecklistManager and the five checklist step objects. Every method follows one
 * pattern: reject a null injector, construct the object with its no-argument constructor, let the
 * injector fill its fields, then return it. Nothing is stored, so each call produces a separate
 * object, and ChecklistFactory and providers such as MediaChecklistProvider route their get calls
 * here.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.checklist.media.MediaCheckPresenter;
import com.zalviria.sdk.checklist.ok.CheckOkStep;
import com.zalviria.sdk.checklist.permissions.PermissionsStep;
import com.zalviria.sdk.checklist.storage.StorageCheckStep;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter;

public final class ChecklistModule {
    public final ChecklistManager provideChecklist(MembersInjector<ChecklistManager> injector) {
        // A null injector fails here, naming the parameter, before any manager is built.
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        ChecklistManager checklistManager = new ChecklistManager();
        // Injection happens before the return, so the caller receives a manager whose fields the
        // given injector has already set.
        injector.injectMembers(checklistManager);
        return checklistManager;
    }

    public final CheckOkStep provideOkChecklist(MembersInjector<CheckOkStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        CheckOkStep checkOkStep = new CheckOkStep();
        injector.injectMembers(checkOkStep);
        return checkOkStep;
    }

    public final PermissionsStep providePermissionsChecklist(MembersInjector<PermissionsStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        PermissionsStep permissionsStep = new PermissionsStep();
        injector.injectMembers(permissionsStep);
        return permissionsStep;
    }

    public final TutorialPresenter provideTutorialChecklist(MembersInjector<TutorialPresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        TutorialPresenter tutorialPresenter = new TutorialPresenter();
        injector.injectMembers(tutorialPresenter);
        return tutorialPresenter;
    }

    /**
     * Follows the same pattern for the media step; the injector's type parameter must match
     * MediaCheckPresenter.
     */
    public final MediaCheckPresenter provideMediaChecklist(MembersInjector<MediaCheckPresenter> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        MediaCheckPresenter mediaCheckPresenter = new MediaCheckPresenter();
        injector.injectMembers(mediaCheckPresenter);
        return mediaCheckPresenter;
    }

    public final StorageCheckStep provideStorageChecklist(MembersInjector<StorageCheckStep> injector) {
        Intrinsics.checkParameterIsNotNull(injector, "injector");
        StorageCheckStep storageCheckStep = new StorageCheckStep();
        injector.injectMembers(storageCheckStep);
        return storageCheckStep;
    }
}
