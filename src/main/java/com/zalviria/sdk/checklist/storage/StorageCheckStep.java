/*
 * Checks each time the step is shown whether the session has room for the configured space. With
 * enough room the host is made visible and the retry state is cleared; otherwise a warning is
 * logged and, if the host is active, the template gets a fresh error view with both buttons
 * enabled. The primary button swaps in a spinner with disabled buttons and posts one recheck a
 * second later on the main looper, so check and error screen repeat until space suffices; the
 * secondary button hides the host. attach, setTemplate and applyConfig must run before show, and
 * StorageCheckStepInjector fills the four package-visible dependency fields.
 */
package com.zalviria.sdk.checklist.storage;

import dagger.Lazy;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalviria.sdk.ChecklistStep;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.HostView;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.Screen;
import com.zalviria.sdk.SessionInfo2;
import com.zalviria.sdk.customviews.SpinnerView;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

/**
 * Storage implementation of a Checklist step
 *
 */
public class StorageCheckStep implements Screen {

    /**
     * Package-visible so StorageCheckStepInjector can assign these four fields; they stay null
     * until injectMembers runs.
     */
    DeviceInfo deviceInfo;
    SessionInfo2 session;
    ResourceManager studyContext;
    Lazy<Logger> logger;
    private HostView host;
    private StorageModule config;
    private TemplateView template;
    private CheckStorageErrorView errorView;
    private SpinnerView spinner;
    private Handler handler = null;
    private Runnable retryTask = null;
    private ActionsCallback actionsCallback = new ActionsCallback() {
        @Override
        public void onPrimaryAction() {
            showLoading();
        }

        @Override
        public void onSecondaryAction() {
            host.setVisible(false);
        }
    };

    //checks the free space; if it is not enough, the error view is shown.
    private void checkStorage() {
        if (session.hasEnoughSpace(config.getRequiredSpace())) {
            host.setVisible(true);
            reset();
        } else {
            logger.get().warning(getName(), "L12E009", "User does not have enough space. A minimum of " + Integer.toString(config.getRequiredSpace()) + " is needed");
            // Without an active host or a template only the warning is logged, and no retry button
            // appears.
            if (host.isActive() && template != null) {
                dismiss();
            }
        }
    }

    private void showLoading() {
        spinner = new SpinnerView(host.getContext());

        template.setNavigationTitle(config.getTitle());
        template.setViewContent(spinner, true);
        template.setSingleButtonMode(false, true);
        template.setActionButtonText(config.getActionButtonText());
        template.setSecondaryButtonText(config.getSecondaryButtonText());
        template.setShowButtonContainer(true, true);
        // Both buttons stay disabled while the spinner shows, so only the delayed check can leave
        // this state.
        template.setActionButtonEnabled(false);
        template.setSecondaryButtonEnabled(false);

        scheduleRecheck();
    }

    private void scheduleRecheck() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (retryTask == null) {
            retryTask = new Runnable() {
                @Override
                public void run() {
                    checkStorage();
                }
            };
        }

        // One post per press: the runnable does not repost itself, so a check that still fails
        // ends back on the error view through dismiss, waiting for another press.
        handler.postDelayed(retryTask, 1000L);
    }

    /**
     * Dropping the handler and runnable makes the next showLoading create new ones.
     */
    private void reset() {
        spinner = null;
        errorView = null;
        handler = null;
        retryTask = null;
    }

    public View createView() {
        errorView = new CheckStorageErrorView(host.getContext(), config, new TemplateStyleModel(studyContext.getResources()), deviceInfo);
        return errorView;
    }

    @Override
    public void attach(HostView host) {
        this.host = host;
    }

    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    @Override
    public void applyConfig(JSONObject config) {
        this.config = new StorageModule(config);
    }

    @Override
    public void show() {
        checkStorage();
    }

    @Override
    public String getName() {
        return ChecklistStep.STORAGE.getLabel();
    }

    @Override
    public void dismiss() {
        template.setNavigationTitle(config.getTitle());
        // createView builds a new error view on every call and stores it in errorView.
        template.setViewContent(createView(), true);
        template.setSingleButtonMode(false, true);
        template.setActionButtonText(config.getActionButtonText());
        template.setSecondaryButtonText(config.getSecondaryButtonText());
        template.setShowButtonContainer(true, true);
        template.setActionButtonEnabled(true);
        template.setSecondaryButtonEnabled(true);
        template.setActionsCallback(actionsCallback);
    }
}
