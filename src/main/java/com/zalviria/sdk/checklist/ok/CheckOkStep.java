/*
 * Runs the OK checklist step. The host hands it a HostView through attach, a TemplateView through
 * setTemplate and its JSON through applyConfig, then calls show. When the host reports inactive,
 * show just makes the host visible. Otherwise dismiss fills the template with a CheckOkView, a
 * single action button and title text from CheckOkConfig. Pressing that button makes the host
 * visible again through finishStep.
 */
package com.zalviria.sdk.checklist.ok;

import android.view.View;

import com.zalviria.sdk.ChecklistStep;
import com.zalviria.sdk.HostView;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.Screen;
import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

public class CheckOkStep implements Screen {


    /**
     * Set by CheckOkStepMembersInjector and read in createView for the style model's resources, so
     * injection must happen before the view is built.
     */
    ResourceManager session;

    private CheckOkConfig stepData;

    private HostView callback;
    private TemplateView templateView;
    private CheckOkView view;

    /**
     * Only the primary button does anything; the secondary handler is left empty, and dismiss puts
     * the template in single-button mode.
     */
    private ActionsCallback actionsCallback = new ActionsCallback() {

        @Override
        public void onPrimaryAction() {
            finishStep();
        }

        @Override
        public void onSecondaryAction() {
        }
    };

    /**
     * The null check covers a button press that arrives before attach has stored a host.
     */
    private void finishStep() {
        if (callback != null)
            callback.setVisible(true);
    }

    /**
     * Needs attach and applyConfig first, because it reads the host's Context and stepData, which
     * are null until then.
     */
    public View createView() {
        TemplateStyleModel styleModel = new TemplateStyleModel(session.getResources());
        view = new CheckOkView(callback.getContext(), stepData, styleModel);
        return view;
    }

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
        stepData = new CheckOkConfig(config);
    }

    @Override
    public void show() {
        if (!callback.isActive()) {
            callback.setVisible(true);
        } else if (templateView != null) {
            dismiss();
        }
    }

    @Override
    public String getName() {
        return ChecklistStep.OK.getLabel();
    }

    @Override
    public void dismiss() {
        // Builds a fresh CheckOkView on each call and takes the button label and navigation title
        // from stepData.
        templateView.setActionsCallback(actionsCallback);
        templateView.setViewContent(createView(), true);
        templateView.setShowButtonContainer(true, true);
        templateView.setSingleButtonMode(true, true);
        templateView.setActionButtonEnabled(true);
        templateView.setActionButtonText(stepData.getButtonLabel());
        templateView.setNavigationTitle(stepData.getTitle());
    }
}
