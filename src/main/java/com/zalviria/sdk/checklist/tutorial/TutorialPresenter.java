/*
 * Drives the tutorial checklist step. applyConfig stores the config as TutorialData, and dismiss()
 * fills the attached TemplateView with a CheckTutorialView, one disabled action button, and a
 * title and button text from that data. perform() marks the step ready and enables the button, and
 * the template's primary action then starts the video and shows the host. applyConfig, setTemplate
 * and attach must all run before dismiss(), which reads all three.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.view.View;

import com.zalviria.sdk.Action;
import com.zalviria.sdk.ChecklistStep;
import com.zalviria.sdk.HostView;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.Screen;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;

import org.json.JSONObject;

public class TutorialPresenter implements Action, Screen, TemplateVisibilityListener {

  Logger logger;
  ResourceManager apiClient;

  private TutorialData tutorialData;
  private CheckTutorialView tutorialView;
  private TemplateView templateView;
  private HostView host;
  private boolean ready = false;
  /**
   * The primary action works only after both attach() and perform() have run. The secondary action
   * does nothing.
   */
  private ActionsCallback actionsCallback = new ActionsCallback() {

    private void revealTutorial() {
      if (host != null && ready) {
        tutorialView.startVideo();
        host.setVisible(true);
      }
    }

    @Override public void onPrimaryAction() {
      revealTutorial();
    }

    @Override public void onSecondaryAction() {

    }
  };

  /**
   * The action button stays disabled from dismiss() until this runs, so revealTutorial cannot fire
   * before it.
   */
  @Override public void perform() {
    ready = true;
    templateView.setActionButtonEnabled(true);
  }

  @Override public void attach(HostView host) {
    this.host = host;
  }

  @Override public void setTemplate(TemplateView templateView) {
    this.templateView = templateView;
  }

  @Override public void applyConfig(JSONObject config) {
    tutorialData = new TutorialData(config);
  }

  @Override public void setTemplateVisible(boolean visible) {
    if (templateView != null) {
      this.templateView.setVisible(visible, true);
    }
  }

  /**
   * An inactive host is only made visible. An active host with a template gets its content built
   * through dismiss().
   */
  @Override public void show() {
    if (!host.isActive()) {
      host.setVisible(true);
    } else if (templateView != null) {
      dismiss();
    }
  }

  @Override public String getName() {
    return ChecklistStep.TUTORIAL.getLabel();
  }

  @Override public void dismiss() {

    templateView.setActionsCallback(actionsCallback);

    templateView.setViewContent(createContentView(), true);
    templateView.setShowButtonContainer(true, true);
    templateView.setSingleButtonMode(true, true);
    templateView.setActionButtonEnabled(false);
    templateView.setNavigationTitle(tutorialData.getTitle());
    templateView.setActionButtonText(tutorialData.getActionButtonText());
  }

  /**
   * Replaces tutorialView on every call. The presenter is passed to the view as its visibility
   * listener and is also registered as the check-button Action, so the view can call perform().
   */
  public View createContentView() {

    tutorialView =
        new CheckTutorialView(host.getContext(), tutorialData,
            new TemplateStyleModel(apiClient.getTemplateStyle()), logger, this);
    tutorialView.setCheckButtonStateListener(this);

    return tutorialView;
  }
}
