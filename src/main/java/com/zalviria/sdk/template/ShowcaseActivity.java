/*
 * Shows SDK screens one at a time inside a single TemplateView, and the volume keys step between
 * them. onCreate injects fields through the SDK component, builds the shared style model, device
 * info, template view and progress bar model, and then draws screen 0. showCurrentView maps each
 * index to a content view, a title, button texts and button states, and indices outside 0 to 16
 * show an empty screen. Screens 8 to 10 reuse one UploadingView and one ProgressBarModel, so their
 * state carries from one of those screens to the next.
 */
package com.zalviria.sdk.template;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalviria.sdk.ContextHolder;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.ProgressBarModel;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.SdkComponentImpl;
import com.zalviria.sdk.ProgressBarMapper;
import com.zalviria.sdk.OverlayModule;
import com.zalviria.sdk.SdkModule;
import com.zalviria.sdk.SdkModule2;
import com.zalviria.sdk.checklist.media.CheckMediaErrorView;
import com.zalviria.sdk.checklist.media.CheckMediaText;
import com.zalviria.sdk.checklist.media.CheckMediaView;
import com.zalviria.sdk.checklist.ok.CheckOkText;
import com.zalviria.sdk.checklist.ok.CheckOkView;
import com.zalviria.sdk.checklist.permissions.CheckPermissionsView;
import com.zalviria.sdk.checklist.permissions.CheckRefishView;
import com.zalviria.sdk.checklist.permissions.CheckWelcomeView;
import com.zalviria.sdk.checklist.permissions.PermissionChecklistText;
import com.zalviria.sdk.checklist.storage.CheckStorageErrorView;
import com.zalviria.sdk.checklist.storage.StorageModule;
import com.zalviria.sdk.checklist.tutorial.CheckTutorialText;
import com.zalviria.sdk.checklist.tutorial.CheckTutorialView;
import com.zalviria.sdk.checklist.tutorial.TemplateVisibilityListener;
import com.zalviria.sdk.customviews.SpinnerView;
import com.zalviria.sdk.uploadbar.view.ResultsLostView;
import com.zalviria.sdk.uploadbar.view.UploadingView;

public class ShowcaseActivity extends Activity {
    /**
     * onCreate replaces this with a new DeviceInfo for this activity before any screen uses it.
     */
    DeviceInfo deviceUtils;
    /**
     * Used in onCreate right after injectShowcaseActivity, so that call has to set it; if it is
     * null, fill throws NullPointerException.
     */
    ProgressBarMapper sdkInjector;
    ResourceManager resourceManager;
    private ProgressBarModel checklistModel;
    /**
     * The volume keys move this by one with no bounds, so it can fall below 0 or rise above 16.
     */
    private int viewIndex;
    private TemplateView templateView;
    private TemplateStyleModel viewModel;
    /**
     * Built once and shared by screens 8, 9 and 10. A value set on one screen, such as progress
     * 0.4 from screen 8, stays on the next unless that screen overwrites it; screen 9 never sets
     * progress.
     */
    private UploadingView uploadingView;

    /**
     * Cases that end in break share the tail below, which shows the button row and enables both
     * buttons. Cases that end in return set the container visibility and button states themselves
     * and skip that tail.
     */
    public void showCurrentView() {
        CheckMediaView checkMediaView;
        CheckMediaText checkMediaText;
        String name;
        CheckTutorialText checkTutorialText;
        CheckPermissionsView checkPermissionsView;
        PermissionChecklistText permissionChecklistText;
        PermissionChecklistText permissionChecklistText2;
        CheckRefishView checkRefishView;
        switch (viewIndex) {
            case 0:
                CheckOkText checkOkText = new CheckOkText(null);
                CheckOkView checkOkView = new CheckOkView(this, checkOkText, viewModel);
                templateView.setNavigationTitle(checkOkText.getTitle());
                templateView.setViewContent(checkOkView, true);
                templateView.setSingleButtonMode(true, true);
                templateView.setActionButtonText(checkOkText.getActionButton());
                templateView.setSecondaryButtonText("");
                break;
            case 1:
                permissionChecklistText = new PermissionChecklistText(null);
                // Screens 1 to 3 differ only in the two flags passed to CheckPermissionsView:
                // true/true, false/true and true/false.
                checkPermissionsView = new CheckPermissionsView(this, permissionChecklistText, viewModel, deviceUtils, true, true);
                templateView.setNavigationTitle(permissionChecklistText.getPermissionsTitle());
                templateView.setViewContent(checkPermissionsView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText.getPermissionsActionButton());
                name = permissionChecklistText.getPermissionsSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 2:
                permissionChecklistText = new PermissionChecklistText(null);
                checkPermissionsView = new CheckPermissionsView(this, permissionChecklistText, viewModel, deviceUtils, false, true);
                templateView.setNavigationTitle(permissionChecklistText.getPermissionsTitle());
                templateView.setViewContent(checkPermissionsView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText.getPermissionsActionButton());
                name = permissionChecklistText.getPermissionsSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 3:
                permissionChecklistText = new PermissionChecklistText(null);
                checkPermissionsView = new CheckPermissionsView(this, permissionChecklistText, viewModel, deviceUtils, true, false);
                templateView.setNavigationTitle(permissionChecklistText.getPermissionsTitle());
                templateView.setViewContent(checkPermissionsView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText.getPermissionsActionButton());
                name = permissionChecklistText.getPermissionsSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 4:
                permissionChecklistText2 = new PermissionChecklistText(null);
                // Screens 4 to 6 pass the same three flag pairs to CheckRefishView and pick the
                // matching error title: both, video or audio.
                checkRefishView = new CheckRefishView(this, permissionChecklistText2, viewModel, true, true);
                templateView.setNavigationTitle(permissionChecklistText2.getErrorTitleBoth());
                templateView.setViewContent(checkRefishView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText2.getErrorActionButton());
                name = permissionChecklistText2.getErrorSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 5:
                permissionChecklistText2 = new PermissionChecklistText(null);
                checkRefishView = new CheckRefishView(this, permissionChecklistText2, viewModel, false, true);
                templateView.setNavigationTitle(permissionChecklistText2.getErrorTitleVideo());
                templateView.setViewContent(checkRefishView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText2.getErrorActionButton());
                name = permissionChecklistText2.getErrorSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 6:
                permissionChecklistText2 = new PermissionChecklistText(null);
                checkRefishView = new CheckRefishView(this, permissionChecklistText2, viewModel, true, false);
                templateView.setNavigationTitle(permissionChecklistText2.getErrorTitleAudio());
                templateView.setViewContent(checkRefishView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(permissionChecklistText2.getErrorActionButton());
                name = permissionChecklistText2.getErrorSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 7:
                PermissionChecklistText permissionChecklistText3 = new PermissionChecklistText(null);
                CheckWelcomeView checkWelcomeView = new CheckWelcomeView(this, viewModel, permissionChecklistText3);
                templateView.setNavigationTitle(permissionChecklistText3.getWelcomeTitle());
                templateView.setViewContent(checkWelcomeView, true);
                templateView.setSingleButtonMode(true, true);
                templateView.setActionButtonText(permissionChecklistText3.getWelcomeActionButton());
                templateView.setSecondaryButtonText("");
                break;
            case 8:
                uploadingView.setBarColor(checklistModel.getUploadingBarColor(), true);
                uploadingView.setProgress(0.4f, true);
                // Only screen 8 turns automatic title updates on; screens 9 and 10 turn them off.
                uploadingView.setAutoUpdateTitle(true);
                uploadingView.setSecondaryText(checklistModel.getUploadingSecondaryText());
                templateView.setNavigationTitle(checklistModel.getUploadingTitle());
                templateView.setViewContent(uploadingView, true);
                templateView.setShowButtonContainer(false, true);
                return;
            case 9:
                uploadingView.setBarColor(checklistModel.getErrorBarColor(), true);
                uploadingView.setAutoUpdateTitle(false);
                uploadingView.setPrimaryText(checklistModel.getErrorPrimaryText());
                uploadingView.setSecondaryText(checklistModel.getErrorSecondaryText());
                templateView.setNavigationTitle(checklistModel.getUploadingTitle());
                templateView.setViewContent(uploadingView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonEnabled(true);
                templateView.setActionButtonText(checklistModel.getErrorActionButton());
                templateView.setSecondaryButtonEnabled(true);
                templateView.setSecondaryButtonText(checklistModel.getErrorSecondaryButton());
                templateView.setShowButtonContainer(true, true);
                return;
            case 10:
                // Screen 10 sets the bar to 1.0, plays the bounce and hides the button row.
                uploadingView.setBarColor(checklistModel.getCompletedBarColor(), true);
                uploadingView.setProgress(1.0f, false);
                uploadingView.playBounceAnimation();
                uploadingView.setAutoUpdateTitle(false);
                uploadingView.setPrimaryText(checklistModel.getCompletedPrimaryText());
                uploadingView.setSecondaryText("");
                templateView.setNavigationTitle(checklistModel.getCompletedTitle());
                templateView.setViewContent(uploadingView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setShowButtonContainer(false, true);
                return;
            case 11:
                // A new ResultsLostView is built on each visit, and this is the only screen that
                // passes false to setViewContent.
                ResultsLostView resultsLostView = new ResultsLostView(this, viewModel);
                resultsLostView.setText(checklistModel.getResultsLostText());
                templateView.setViewContent(resultsLostView, false);
                templateView.setNavigationTitle(checklistModel.getResultsLostTitle());
                templateView.setActionButtonText(checklistModel.getResultsLostActionButton());
                templateView.setActionButtonEnabled(true);
                templateView.setSingleButtonMode(true, true);
                templateView.setShowButtonContainer(true, true);
                return;
            case 12:
                checkTutorialText = new CheckTutorialText(null);
                // Lets CheckTutorialView show or hide the template's content through the shared
                // templateView.
                TemplateVisibilityListener templateVisibilityListener = new TemplateVisibilityListener() {
                    @Override // com.zalviria.sdk.checklist.tutorial.TemplateVisibilityListener
                    public void setTemplateVisible(boolean visible) {
                        if (templateView != null) {
                            templateView.setContentVisible(visible, true);
                        }
                    }
                };
                CheckTutorialView checkTutorialView = new CheckTutorialView(this, checkTutorialText, viewModel, null, templateVisibilityListener);
                templateView.setNavigationTitle(checkTutorialText.getTitle());
                templateView.setViewContent(checkTutorialView, true);
                templateView.setSingleButtonMode(true, true);
                templateView.setActionButtonText(checkTutorialText.getActionButton());
                templateView.setSecondaryButtonText("");
                templateView.setShowButtonContainer(true, true);
                // The action button starts disabled, and nothing in this class enables it again
                // until another screen is shown.
                templateView.setActionButtonEnabled(false);
                templateView.setSecondaryButtonEnabled(true);
                return;
            case 13:
                checkMediaText = new CheckMediaText(null);
                checkMediaView = new CheckMediaView(this, checkMediaText, viewModel, deviceUtils);
                checkMediaView.setVolume(1.0d);
                templateView.setNavigationTitle(checkMediaText.getTitle());
                templateView.setViewContent(checkMediaView, true);
                templateView.setSingleButtonMode(true, true);
                templateView.setActionButtonText(checkMediaText.getActionButton());
                templateView.setSecondaryButtonText("");
                break;
            case 14:
                checkMediaText = new CheckMediaText(null);
                CheckMediaErrorView checkMediaErrorView = new CheckMediaErrorView(this, checkMediaText, viewModel, deviceUtils);
                templateView.setNavigationTitle(checkMediaText.getErrorTitle());
                templateView.setViewContent(checkMediaErrorView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(checkMediaText.getErrorActionButton());
                name = checkMediaText.getErrorSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 15:
                // Screens 15 and 16 take their texts from StorageModule; screen 16 swaps the error
                // view for a SpinnerView and disables both buttons.
                StorageModule storageModule = new StorageModule(null);
                CheckStorageErrorView checkStorageErrorView = new CheckStorageErrorView(this, storageModule, viewModel, deviceUtils);
                templateView.setNavigationTitle(storageModule.getTitle());
                templateView.setViewContent(checkStorageErrorView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(storageModule.getActionButton());
                name = storageModule.getSecondaryButton();
                templateView.setSecondaryButtonText(name);
                break;
            case 16:
                StorageModule storageModule2 = new StorageModule(null);
                SpinnerView spinnerView = new SpinnerView(this);
                templateView.setNavigationTitle(storageModule2.getTitle());
                templateView.setViewContent(spinnerView, true);
                templateView.setSingleButtonMode(false, true);
                templateView.setActionButtonText(storageModule2.getActionButton());
                templateView.setSecondaryButtonText(storageModule2.getSecondaryButton());
                templateView.setShowButtonContainer(true, true);
                templateView.setActionButtonEnabled(false);
                templateView.setSecondaryButtonEnabled(false);
                return;
            // Reached for any index below 0 or above 16, which gives a blank View with empty title
            // and labels.
            default:
                templateView.setNavigationTitle("");
                templateView.setViewContent(new View(this), true);
                templateView.setSingleButtonMode(true, true);
                templateView.setActionButtonText("");
                templateView.setSecondaryButtonText("");
                break;
        }
        // Undoes disabled states left by return-style screens; for example, moving from screen 12,
        // where the action button is off, to screen 13 enables it again.
        templateView.setShowButtonContainer(true, true);
        templateView.setActionButtonEnabled(true);
        templateView.setSecondaryButtonEnabled(true);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back finishes the activity directly.
        finish();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (templateView != null) {
            // runOnUiThread runs the refresh at once, because this callback arrives on the main
            // thread.
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    templateView.refreshLayout();
                }
            });
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection has to come first, because sdkInjector.fill below depends on it.
        SdkComponentImpl.builder().setAppModule(new ContextHolder(getApplication())).setCoreModule(new SdkModule2()).setNetworkModule(new SdkModule()).setAnalyticsModule(new OverlayModule()).build().injectShowcaseActivity(this);
        // Every creation starts at the first screen, so a recreated activity returns to screen 0.
        viewIndex = 0;
        // The style model is built before the views, which all take it as an argument.
        viewModel = new TemplateStyleModel(null);
        deviceUtils = new DeviceInfo(this);
        templateView = new TemplateView(this, viewModel, deviceUtils);
        ProgressBarModel progressBarModel = new ProgressBarModel();
        checklistModel = progressBarModel;
        // The model is filled before it is handed to UploadingView and before any upload screen
        // reads its texts and colours.
        sdkInjector.fill(progressBarModel);
        uploadingView = new UploadingView(this, viewModel, checklistModel);
        // -1 is MATCH_PARENT for both width and height.
        addContentView(templateView, new LinearLayout.LayoutParams(-1, -1));
        showCurrentView();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, "You can change views using the volume buttons", 0).show();
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 24 and 25 are KeyEvent.KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN. Volume up moves
        // forward, volume down moves back, and any other key goes to the default handling with no
        // redraw. For example, at screen 16, volume up gives 17 and the blank default screen, and
        // volume down then returns to 16.
        if (keyCode == 24) {
            viewIndex++;
        } else if (keyCode != 25) {
            return super.onKeyDown(keyCode, event);
        } else {
            viewIndex--;
        }
        showCurrentView();
        // Returning true consumes the volume key, so the system volume does not change.
        return true;
    }
}
