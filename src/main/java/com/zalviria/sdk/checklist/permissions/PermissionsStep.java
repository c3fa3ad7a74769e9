/*
 * Drives the permissions checklist step through a small state machine over PermissionsStage. show
 * resets the stage to WELCOME, updateStage moves it according to the current camera and microphone
 * states, and dismiss picks a screen. That screen is a welcome screen when everything was already
 * granted, an ask screen when a permission has not been asked, or a denied screen built from
 * CheckRefishView. createActionsCallback routes each screen's buttons: it hands the request to the
 * host, asks PermissionsUtils to request permissions, or ends the step through
 * reportPermissionResult. refresh reruns the same path after the permission states change.
 */
package com.zalviria.sdk.checklist.permissions;

import dagger.Lazy;
import android.view.View;
import android.widget.FrameLayout;

import com.zalviria.sdk.ChecklistStep;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.HostView;
import com.zalviria.sdk.PermissionsUtils;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.Screen;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

public class PermissionsStep implements Screen {

    /**
     * ALL_GRANTED is only reached from a stage other than WELCOME; WELCOME stays set when
     * everything was granted before the step was shown.
     */
    public enum PermissionsStage {
        ALL_GRANTED,
        WELCOME,
        ASK_PERMISSION,
        REFISH
    }

    private PermissionChecklistText config;

    /**
     * These fields are package-visible so PermissionsStepMembersInjector can set them before show
     * is called.
     */
    PermissionsUtils permissionStore;
    ResourceManager session;
    DeviceInfo configHolder;
    Lazy<Logger> logger;

    private HostView callback;
    private TemplateView templateView;
    private TemplateStyleModel content;
    /**
     * Read by createView and by the button callback at the moment a button is pressed, so it
     * decides both the view and the action.
     */
    private PermissionsStage stage;

    @Override
    public void attach(HostView callback) {
        this.callback = callback;
    }

    @Override
    public void setTemplate(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void applyConfig(JSONObject config) {
        this.config = new PermissionChecklistText(config);
    }

    @Override
    public void show() {
        // The style model is built here, so createView must not run before show.
        content = new TemplateStyleModel(session.getResources());
        // Starting from WELCOME lets updateStage keep that value when nothing is missing, which
        // later selects the already-granted welcome screen in dismiss.
        stage = PermissionsStage.WELCOME;
        updateStage();
        // An inactive host skips every screen, and the step is reported as granted.
        if (!callback.isActive()) {
            reportPermissionResult(true);
        } else if (templateView != null) {
            dismiss();
        }
    }

    @Override
    public String getName() {
        return ChecklistStep.PERMISSIONS.getLabel();
    }

    @Override
    public void dismiss() {

        // A type counts only when it is enabled in config. For example, audio enabled and not yet
        // asked, with video disabled, gives microState true and videoState false.
        boolean microState = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZNotAsked;
        boolean videoState = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZNotAsked;

        boolean microDenied = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZDenied;
        boolean videoDenied = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZDenied;

        // Granted is checked first, then not-asked, then denied, so a not-asked permission shows
        // the ask screen even when the other one is denied.
        if (permissionStore.arePermissionsGranted(config.isAudioEnabled(), config.isVideoEnabled())) {
            // Only a pass with the stage still WELCOME shows the welcome screen; once refresh has
            // moved the stage to ALL_GRANTED, the host is made visible directly.
            if (stage == PermissionsStage.WELCOME && callback.isActive()) {
                showGrantedPrevious();
            } else {
                callback.setVisible(true);
            }

        } else if (microState || videoState) {

            // The stage is set before createView, which reads it to choose the view.
            stage = PermissionsStage.ASK_PERMISSION;
            setupAskScreen(createView());

        } else if (microDenied || videoDenied) {

            stage = PermissionsStage.REFISH;
            setupRefishScreen(createView());
        }

    }

    public void refresh() {
        updateStage();
        dismiss();
    }

    private void updateStage() {
        // A disabled type is treated as UZGranted, so it never holds the stage back.
        PermissionsUtils.PermissionState permissionAudioState = config.isAudioEnabled() ? permissionStore.getAudioPermission() : PermissionsUtils.PermissionState.UZGranted;
        PermissionsUtils.PermissionState permissionVideoState = config.isVideoEnabled() ? permissionStore.getVideoPermission() : PermissionsUtils.PermissionState.UZGranted;

        // Worked case: audio enabled and UZDenied, with video disabled, gives audio UZDenied and
        // video UZGranted, so the stage becomes REFISH.
        if (permissionAudioState == PermissionsUtils.PermissionState.UZNotAsked || permissionVideoState == PermissionsUtils.PermissionState.UZNotAsked) {
            this.stage = PermissionsStage.ASK_PERMISSION;
        } else if (permissionAudioState == PermissionsUtils.PermissionState.UZDenied || permissionVideoState == PermissionsUtils.PermissionState.UZDenied) {
            this.stage = PermissionsStage.REFISH;
        } else if (this.stage != PermissionsStage.WELCOME) {
            this.stage = PermissionsStage.ALL_GRANTED;
        }
    }

    private void showGrantedPrevious() {
        templateView.setActionButtonText(config.getWelcomeActionButton());
        templateView.setNavigationTitle(config.getWelcomeTitle());
        templateView.setSingleButtonMode(true, true);
        templateView.setShowButtonContainer(true, true);
        templateView.setActionsCallback(createActionsCallback());
        templateView.setActionButtonEnabled(true);
        templateView.setViewContent(createView(), true);

        // Logs the enabled flags from config, not the permission states.
        logger.get().info("UZCheckPermissions", "L02E014", String.format("All permissions needed were already granted in a previous study - micro: %s camera: %s", config.isAudioEnabled(), config.isVideoEnabled()));
    }


    /**
     * Ends the step by logging the result and passing it to the host as its visibility, so false
     * hides the host.
     */
    private void reportPermissionResult(boolean granted) {
        logger.get().info("UZCheckPermissions", granted ? "L02E016" : "L02E017", granted ?
                "Permissions were granted" : "Either camera or micro permissions were not granted");
        callback.setVisible(granted);
    }

    /**
     * Shared two-button setup for the ask and denied screens; the callers set titles and button
     * labels afterwards.
     */
    private void setupTemplate(View view) {
        templateView.setActionButtonEnabled(true);
        templateView.setViewContent(view, true);
        templateView.setActionsCallback(createActionsCallback());
        templateView.setSingleButtonMode(false, true);
        templateView.setActionButtonEnabled(true);
        templateView.setSecondaryButtonEnabled(true);
        templateView.setShowButtonContainer(true, true);
    }

    private void setupRefishScreen(View view) {
        setupTemplate(view);
        // Recomputed here from the store. With both denied, the combined title is used, and if
        // neither is denied, no title is set.
        boolean microState = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZDenied;
        boolean videoState = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZDenied;

        if (microState && videoState) {
            templateView.setNavigationTitle(config.getErrorTitleBoth());
        } else if (microState && !videoState) {
            templateView.setNavigationTitle(config.getErrorTitleAudio());
        } else if (!microState && videoState) {
            templateView.setNavigationTitle(config.getErrorTitleVideo());
        }

        templateView.setActionButtonText(config.getErrorActionButton());
        templateView.setSecondaryButtonText(config.getErrorSecondaryButton());

        logger.get().info("UZCheckPermissions", "L02E015", String.format("The user was asked to grant permissions - micro: %s camera: %s", microState, videoState));
    }

    private void setupAskScreen(View view) {
        setupTemplate(view);
        templateView.setNavigationTitle(config.getPermissionsTitle());
        templateView.setActionButtonText(config.getPermissionsActionButton());
        templateView.setSecondaryButtonText(config.getPermissionsSecondaryButton());
    }

    /**
     * The ASK and REFISH views take the host's Context, while the welcome view takes the
     * template's. Every other stage, WELCOME or ALL_GRANTED, gets the welcome view inside a
     * full-width FrameLayout.
     */
    public View createView() {
        View view;

        if (stage == PermissionsStage.ASK_PERMISSION) {
            // Only types that are enabled and still UZNotAsked are offered to
            // CheckPermissionsView.
            boolean ask_microphone = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZNotAsked;
            boolean ask_camera = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZNotAsked;

            view = new CheckPermissionsView(callback.getContext(),  config, content, configHolder, ask_microphone, ask_camera);
        } else if (stage == PermissionsStage.REFISH) {
            boolean microDenied = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZDenied;
            boolean cameraDenied = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZDenied;
            view = new CheckRefishView(callback.getContext(), config ,content, microDenied, cameraDenied);

        } else {
            CheckWelcomeView welcomeView = new CheckWelcomeView(templateView.getContext(), content, config);
            FrameLayout container = new FrameLayout(templateView.getContext());
            container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            container.addView(welcomeView);
            view = container;
        }

        return view;
    }

    /**
     * A new callback is made for each screen, and it reads stage when a button is pressed, not
     * when the callback is created.
     */
    public ActionsCallback createActionsCallback() {
        return new ActionsCallback() {
            @Override
            public void onPrimaryAction() {
                if (stage == PermissionsStage.ASK_PERMISSION) {
                    boolean ask_audio = config.isAudioEnabled() && permissionStore.getAudioPermission() == PermissionsUtils.PermissionState.UZNotAsked;
                    boolean ask_video = config.isVideoEnabled() && permissionStore.getVideoPermission() == PermissionsUtils.PermissionState.UZNotAsked;

                    // Hands the still-unasked types to the host through setState.
                    callback.setState(ask_audio, ask_video);
                    logger.get().info("UZCheckPermissions", "L02E015", String.format("The user was asked to grant permissions - micro: %s camera: %s", ask_audio, ask_video));

                } else if (stage == PermissionsStage.REFISH) {

                    if (callback != null) {
                        // On the denied screen, the primary button goes to
                        // PermissionsUtils.requestPermissions instead of the host.
                        permissionStore.requestPermissions();
                    }
                } else {

                    // In WELCOME or ALL_GRANTED, the primary button finishes the step as granted.
                    reportPermissionResult(true);
                }
            }

            @Override
            public void onSecondaryAction() {
                // The secondary button on any screen ends the step as not granted.
                reportPermissionResult(false);
            }
        };
    }

    /**
     * Same check dismiss makes first, limited to the types enabled in config.
     */
    public boolean hasPermissions() {
        return permissionStore.arePermissionsGranted(config.isAudioEnabled(), config.isVideoEnabled());
    }
}
