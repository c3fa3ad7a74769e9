/*
 * Fills every dependency field of a ChecklistManager from eleven providers, one provider per
 * field. injectMembers reads each provider once and writes the value straight into the manager's
 * fields through the static inject methods. Each inject method sets a single field, so other code
 * can also set one dependency on its own without running the rest.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.media.MediaCheckPresenter;
import com.zalviria.sdk.checklist.ok.CheckOkStep;
import com.zalviria.sdk.checklist.permissions.PermissionsStep;
import com.zalviria.sdk.checklist.storage.StorageCheckStep;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter;
import com.zalviria.sdk.log.Logger;

public final class ChecklistMembersInjector implements MembersInjector<ChecklistManager> {
    /**
     * Each provider is held but not read until injectMembers runs; this one supplies the
     * StudyUtils stored in the manager's settings field.
     */
    private final Provider<StudyUtils> settingsProvider;
    /**
     * The five checklist-step providers starting here feed checkOk, checkPermissions,
     * checkTutorial, checkMedia and checkStorage.
     */
    private final Provider<CheckOkStep> okChecklistProvider;
    private final Provider<PermissionsStep> permissionsChecklistProvider;
    private final Provider<TutorialPresenter> tutorialChecklistProvider;
    private final Provider<MediaCheckPresenter> mediaChecklistProvider;
    private final Provider<StorageCheckStep> storageChecklistProvider;
    /**
     * The DeviceInfo and PermissionsUtils providers fill deviceUtils and permissionsUtils, and
     * logProvider fills log with a Logger.
     */
    private final Provider<DeviceInfo> deviceUtilsProvider;
    private final Provider<PermissionsUtils> permissionsUtilsProvider;
    private final Provider<Logger> logProvider;
    /**
     * stateMachineProvider and resourceManagerProvider are the last two providers that
     * injectMembers reads.
     */
    private final Provider<StateMachine> stateMachineProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * Stores the providers without calling them; values are fetched only when injectMembers runs.
     */
    public ChecklistMembersInjector(Provider<StudyUtils> settingsProvider, Provider<CheckOkStep> okChecklistProvider, Provider<PermissionsStep> permissionsChecklistProvider, Provider<TutorialPresenter> tutorialChecklistProvider, Provider<MediaCheckPresenter> mediaChecklistProvider, Provider<StorageCheckStep> storageChecklistProvider, Provider<DeviceInfo> deviceUtilsProvider, Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Logger> logProvider, Provider<StateMachine> stateMachineProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.okChecklistProvider = okChecklistProvider;
        this.permissionsChecklistProvider = permissionsChecklistProvider;
        this.tutorialChecklistProvider = tutorialChecklistProvider;
        this.mediaChecklistProvider = mediaChecklistProvider;
        this.storageChecklistProvider = storageChecklistProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.permissionsUtilsProvider = permissionsUtilsProvider;
        this.logProvider = logProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, taking the providers in the
     * same order as the constructor.
     */
    public static MembersInjector<ChecklistManager> create(Provider<StudyUtils> settingsProvider, Provider<CheckOkStep> okChecklistProvider, Provider<PermissionsStep> permissionsChecklistProvider, Provider<TutorialPresenter> tutorialChecklistProvider, Provider<MediaCheckPresenter> mediaChecklistProvider, Provider<StorageCheckStep> storageChecklistProvider, Provider<DeviceInfo> deviceUtilsProvider, Provider<PermissionsUtils> permissionsUtilsProvider, Provider<Logger> logProvider, Provider<StateMachine> stateMachineProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new ChecklistMembersInjector(settingsProvider, okChecklistProvider, permissionsChecklistProvider, tutorialChecklistProvider, mediaChecklistProvider, storageChecklistProvider, deviceUtilsProvider, permissionsUtilsProvider, logProvider, stateMachineProvider, resourceManagerProvider);
    }

    /**
     * Each static setter writes one field directly, with no null check and no provider involved,
     * so a caller can swap one dependency after injection; passing null leaves that field null.
     */
    public static void injectMediaCheck(ChecklistManager instance, MediaCheckPresenter mediaCheckPresenter) {
        instance.checkMedia = mediaCheckPresenter;
    }

    public static void injectOkCheck(ChecklistManager instance, CheckOkStep checkOkStep) {
        instance.checkOk = checkOkStep;
    }

    public static void injectPermissionsCheck(ChecklistManager instance, PermissionsStep permissionsStep) {
        instance.checkPermissions = permissionsStep;
    }

    public static void injectStorageCheck(ChecklistManager instance, StorageCheckStep storageCheckStep) {
        instance.checkStorage = storageCheckStep;
    }

    public static void injectTutorialCheck(ChecklistManager instance, TutorialPresenter tutorialPresenter) {
        instance.checkTutorial = tutorialPresenter;
    }

    /**
     * ResourceManager and StateMachine are the last fields assigned in injectMembers, after all
     * the step objects have been fetched.
     */
    public static void injectResourceManager(ChecklistManager instance, ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectStateMachine(ChecklistManager instance, StateMachine stateMachine) {
        instance.stateMachine = stateMachine;
    }

    public static void injectLog(ChecklistManager instance, Logger logger) {
        instance.log = logger;
    }

    public static void injectDeviceUtils(ChecklistManager instance, DeviceInfo deviceInfo) {
        instance.deviceUtils = deviceInfo;
    }

    public static void injectPermissionsUtils(ChecklistManager instance, PermissionsUtils permissionsUtils) {
        instance.permissionsUtils = permissionsUtils;
    }

    public static void injectSettings(ChecklistManager instance, StudyUtils studyUtils) {
        instance.settings = studyUtils;
    }

    /**
     * Calls get once on every provider, in this fixed order, and assigns each result; calling it
     * again on the same manager replaces all eleven fields with fresh results. If a provider
     * throws, fields set earlier stay set and the later ones keep their old values.
     */
    @Override
    public void injectMembers(ChecklistManager instance) {
        injectSettings(instance, this.settingsProvider.get());
        injectOkCheck(instance, this.okChecklistProvider.get());
        injectPermissionsCheck(instance, this.permissionsChecklistProvider.get());
        injectTutorialCheck(instance, this.tutorialChecklistProvider.get());
        injectMediaCheck(instance, this.mediaChecklistProvider.get());
        injectStorageCheck(instance, this.storageChecklistProvider.get());
        injectDeviceUtils(instance, this.deviceUtilsProvider.get());
        injectPermissionsUtils(instance, this.permissionsUtilsProvider.get());
        injectLog(instance, this.logProvider.get());
        injectStateMachine(instance, this.stateMachineProvider.get());
        injectResourceManager(instance, this.resourceManagerProvider.get());
    }
}
