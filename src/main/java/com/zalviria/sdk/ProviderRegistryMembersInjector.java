/*
 * Copies twenty-six providers into a ProviderRegistry's fields. The constructor, or create,
 * captures one Provider per dependency in a fixed parameter order. injectMembers then calls one
 * static setter per field, in declaration order, and each setter writes the Provider object itself
 * into the registry. No provider's get() is called anywhere here, so injection builds none of the
 * dependencies; it only hands the registry the means to obtain them. The registry's fields are
 * written directly, so they must be reachable from this package.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProviderRegistryMembersInjector implements MembersInjector<ProviderRegistry> {
  /**
   * Provider of BackgroundChecklistState. injectMembers hands it over through
   * setProviderBackgroundChecklist without calling get().
   */
  private final Provider<BackgroundChecklistState> providerBackgroundChecklist;

  /**
   * Provider of ChecklistState. It is set once by the constructor and never replaced, since the
   * field is final.
   */
  private final Provider<ChecklistState> providerChecklist;

  /**
   * Provider of PresentationFinishedHandler, copied into the registry field provideFinalizeStudy
   * by its setter.
   */
  private final Provider<PresentationFinishedHandler> provideFinalizeStudy;

  /**
   * Provider of StudyBrowserHandler, copied into the registry field providerFinalPage.
   */
  private final Provider<StudyBrowserHandler> providerFinalPage;

  /**
   * Provider of ExternalFinalState, copied into the registry field providerFinalPageExternal.
   */
  private final Provider<ExternalFinalState> providerFinalPageExternal;

  /**
   * Provider of FinalQuestionnaireHandler, copied into the registry field
   * providerFinalQuestionnaire.
   */
  private final Provider<FinalQuestionnaireHandler> providerFinalQuestionnaire;

  /**
   * Provider of CheckListHandler, copied into the registry field providerGDPR; the field's type,
   * not its name, fixes what it supplies.
   */
  private final Provider<CheckListHandler> providerGDPR;

  /**
   * Provider of EndStudyHandler, copied into the registry field providerInitial.
   */
  private final Provider<EndStudyHandler> providerInitial;

  /**
   * Provider of InitialQuestionnaireHandler, copied into the registry field
   * providerInitialQuestionnaire.
   */
  private final Provider<InitialQuestionnaireHandler> providerInitialQuestionnaire;

  /**
   * Provider of WebViewActionHandler, copied into the registry field
   * providerInterceptQuestionnaire.
   */
  private final Provider<WebViewActionHandler> providerInterceptQuestionnaire;

  /**
   * Provider of AppLifecycleStudyController, copied into the registry field providerNavigateApp.
   */
  private final Provider<AppLifecycleStudyController> providerNavigateApp;

  /**
   * Provider of AppReturnAlertPresenter, copied into the registry field
   * providerNavigateReturnToApp.
   */
  private final Provider<AppReturnAlertPresenter> providerNavigateReturnToApp;

  /**
   * Provider of ChatHeadsHandler, copied into the registry field
   * providerOnTaskTypeFloatingBarState.
   */
  private final Provider<ChatHeadsHandler> providerOnTaskTypeFloatingBarState;

  /**
   * Provider of PresentationLifecyclePresenter, copied into the registry field
   * providerOnTaskTypeBottomBarState.
   */
  private final Provider<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState;

  /**
   * Provider of InnerBrowserNextHandler, copied into the registry field providerPreviewPage.
   */
  private final Provider<InnerBrowserNextHandler> providerPreviewPage;

  /**
   * Provider of InnerBrowserQuestionnaireHandler, copied into the registry field
   * providerQuestionnaire.
   */
  private final Provider<InnerBrowserQuestionnaireHandler> providerQuestionnaire;

  /**
   * Provider of InnerBrowserTaskHandler, copied into the registry field providerReadMore.
   */
  private final Provider<InnerBrowserTaskHandler> providerReadMore;

  /**
   * Provider of FloatingBarController, copied into the registry field providerTaskBar;
   * TaskBarProvider is one factory that can supply such controllers.
   */
  private final Provider<FloatingBarController> providerTaskBar;

  /**
   * Provider of InnerBrowserController, copied into the registry field providerTaskDescription.
   */
  private final Provider<InnerBrowserController> providerTaskDescription;

  /**
   * Provider of TooltipController, copied into the registry field providerTooltip.
   */
  private final Provider<TooltipController> providerTooltip;

  /**
   * Provider of InnerBrowserPresenter, copied into the registry field providerUploadRequired.
   */
  private final Provider<InnerBrowserPresenter> providerUploadRequired;

  /**
   * Provider of UploadBarController, copied into the registry field providerUploadBar.
   */
  private final Provider<UploadBarController> providerUploadBar;

  /**
   * Provider of DefaultTaskController, passed on by setProviderDefaultTask.
   */
  private final Provider<DefaultTaskController> providerDefaultTask;

  /**
   * Provider of VideoQuestionController, copied into the registry field providerVideoQuestion.
   */
  private final Provider<VideoQuestionController> providerVideoQuestion;

  /**
   * Provider of WelcomeInterceptPresenter, copied into the registry field
   * providerWelcomeIntercept.
   */
  private final Provider<WelcomeInterceptPresenter> providerWelcomeIntercept;

  /**
   * Provider of WelcomeState, copied into the registry field providerWelcome; it is the last one
   * injectMembers writes.
   */
  private final Provider<WelcomeState> providerWelcome;

  /**
   * Stores the twenty-six providers in argument order. Nothing is resolved, and no argument is
   * checked for null, so a null provider is simply passed on to the registry later.
   */
  public ProviderRegistryMembersInjector(
      Provider<BackgroundChecklistState> providerBackgroundChecklist,
      Provider<ChecklistState> providerChecklist,
      Provider<PresentationFinishedHandler> provideFinalizeStudy,
      Provider<StudyBrowserHandler> providerFinalPage,
      Provider<ExternalFinalState> providerFinalPageExternal,
      Provider<FinalQuestionnaireHandler> providerFinalQuestionnaire,
      Provider<CheckListHandler> providerGDPR,
      Provider<EndStudyHandler> providerInitial,
      Provider<InitialQuestionnaireHandler> providerInitialQuestionnaire,
      Provider<WebViewActionHandler> providerInterceptQuestionnaire,
      Provider<AppLifecycleStudyController> providerNavigateApp,
      Provider<AppReturnAlertPresenter> providerNavigateReturnToApp,
      Provider<ChatHeadsHandler> providerOnTaskTypeFloatingBarState,
      Provider<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState,
      Provider<InnerBrowserNextHandler> providerPreviewPage,
      Provider<InnerBrowserQuestionnaireHandler> providerQuestionnaire,
      Provider<InnerBrowserTaskHandler> providerReadMore,
      Provider<FloatingBarController> providerTaskBar,
      Provider<InnerBrowserController> providerTaskDescription,
      Provider<TooltipController> providerTooltip,
      Provider<InnerBrowserPresenter> providerUploadRequired,
      Provider<UploadBarController> providerUploadBar,
      Provider<DefaultTaskController> providerDefaultTask,
      Provider<VideoQuestionController> providerVideoQuestion,
      Provider<WelcomeInterceptPresenter> providerWelcomeIntercept,
      Provider<WelcomeState> providerWelcome) {
    // Every field is final, so the providers an injector holds cannot change after this
    // constructor finishes.
    this.providerBackgroundChecklist = providerBackgroundChecklist;
    this.providerChecklist = providerChecklist;
    this.provideFinalizeStudy = provideFinalizeStudy;
    this.providerFinalPage = providerFinalPage;
    this.providerFinalPageExternal = providerFinalPageExternal;
    this.providerFinalQuestionnaire = providerFinalQuestionnaire;
    this.providerGDPR = providerGDPR;
    this.providerInitial = providerInitial;
    this.providerInitialQuestionnaire = providerInitialQuestionnaire;
    this.providerInterceptQuestionnaire = providerInterceptQuestionnaire;
    this.providerNavigateApp = providerNavigateApp;
    this.providerNavigateReturnToApp = providerNavigateReturnToApp;
    this.providerOnTaskTypeFloatingBarState = providerOnTaskTypeFloatingBarState;
    this.providerOnTaskTypeBottomBarState = providerOnTaskTypeBottomBarState;
    this.providerPreviewPage = providerPreviewPage;
    this.providerQuestionnaire = providerQuestionnaire;
    this.providerReadMore = providerReadMore;
    this.providerTaskBar = providerTaskBar;
    this.providerTaskDescription = providerTaskDescription;
    this.providerTooltip = providerTooltip;
    this.providerUploadRequired = providerUploadRequired;
    this.providerUploadBar = providerUploadBar;
    this.providerDefaultTask = providerDefaultTask;
    this.providerVideoQuestion = providerVideoQuestion;
    this.providerWelcomeIntercept = providerWelcomeIntercept;
    this.providerWelcome = providerWelcome;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ProviderRegistry> create(
      Provider<BackgroundChecklistState> providerBackgroundChecklist,
      Provider<ChecklistState> providerChecklist,
      Provider<PresentationFinishedHandler> provideFinalizeStudy,
      Provider<StudyBrowserHandler> providerFinalPage,
      Provider<ExternalFinalState> providerFinalPageExternal,
      Provider<FinalQuestionnaireHandler> providerFinalQuestionnaire,
      Provider<CheckListHandler> providerGDPR,
      Provider<EndStudyHandler> providerInitial,
      Provider<InitialQuestionnaireHandler> providerInitialQuestionnaire,
      Provider<WebViewActionHandler> providerInterceptQuestionnaire,
      Provider<AppLifecycleStudyController> providerNavigateApp,
      Provider<AppReturnAlertPresenter> providerNavigateReturnToApp,
      Provider<ChatHeadsHandler> providerOnTaskTypeFloatingBarState,
      Provider<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState,
      Provider<InnerBrowserNextHandler> providerPreviewPage,
      Provider<InnerBrowserQuestionnaireHandler> providerQuestionnaire,
      Provider<InnerBrowserTaskHandler> providerReadMore,
      Provider<FloatingBarController> providerTaskBar,
      Provider<InnerBrowserController> providerTaskDescription,
      Provider<TooltipController> providerTooltip,
      Provider<InnerBrowserPresenter> providerUploadRequired,
      Provider<UploadBarController> providerUploadBar,
      Provider<DefaultTaskController> providerDefaultTask,
      Provider<VideoQuestionController> providerVideoQuestion,
      Provider<WelcomeInterceptPresenter> providerWelcomeIntercept,
      Provider<WelcomeState> providerWelcome) {
    return new ProviderRegistryMembersInjector(providerBackgroundChecklist, providerChecklist, provideFinalizeStudy, providerFinalPage, providerFinalPageExternal, providerFinalQuestionnaire, providerGDPR, providerInitial, providerInitialQuestionnaire, providerInterceptQuestionnaire, providerNavigateApp, providerNavigateReturnToApp, providerOnTaskTypeFloatingBarState, providerOnTaskTypeBottomBarState, providerPreviewPage, providerQuestionnaire, providerReadMore, providerTaskBar, providerTaskDescription, providerTooltip, providerUploadRequired, providerUploadBar, providerDefaultTask, providerVideoQuestion, providerWelcomeIntercept, providerWelcome);
  }

  /**
   * Each static setter replaces one registry field with the given Provider. They are public, so
   * code outside injectMembers can swap a single dependency on an existing registry.
   */
  public static void setProviderBackgroundChecklist(
      ProviderRegistry instance, Provider<BackgroundChecklistState> providerBackgroundChecklist) {
    instance.providerBackgroundChecklist = providerBackgroundChecklist;
  }

  public static void setProviderChecklist(
      ProviderRegistry instance, Provider<ChecklistState> providerChecklist) {
    instance.providerChecklist = providerChecklist;
  }

  public static void setProvideFinalizeStudy(
      ProviderRegistry instance, Provider<PresentationFinishedHandler> provideFinalizeStudy) {
    instance.provideFinalizeStudy = provideFinalizeStudy;
  }

  public static void setProviderFinalPage(
      ProviderRegistry instance, Provider<StudyBrowserHandler> providerFinalPage) {
    instance.providerFinalPage = providerFinalPage;
  }

  public static void setProviderFinalPageExternal(
      ProviderRegistry instance, Provider<ExternalFinalState> providerFinalPageExternal) {
    instance.providerFinalPageExternal = providerFinalPageExternal;
  }

  public static void setProviderFinalQuestionnaire(
      ProviderRegistry instance, Provider<FinalQuestionnaireHandler> providerFinalQuestionnaire) {
    instance.providerFinalQuestionnaire = providerFinalQuestionnaire;
  }

  public static void setProviderGDPR(
      ProviderRegistry instance, Provider<CheckListHandler> providerGDPR) {
    instance.providerGDPR = providerGDPR;
  }

  public static void setProviderInitial(
      ProviderRegistry instance, Provider<EndStudyHandler> providerInitial) {
    instance.providerInitial = providerInitial;
  }

  public static void setProviderInitialQuestionnaire(
      ProviderRegistry instance, Provider<InitialQuestionnaireHandler> providerInitialQuestionnaire) {
    instance.providerInitialQuestionnaire = providerInitialQuestionnaire;
  }

  public static void setProviderInterceptQuestionnaire(
      ProviderRegistry instance, Provider<WebViewActionHandler> providerInterceptQuestionnaire) {
    instance.providerInterceptQuestionnaire = providerInterceptQuestionnaire;
  }

  public static void setProviderNavigateApp(
      ProviderRegistry instance, Provider<AppLifecycleStudyController> providerNavigateApp) {
    instance.providerNavigateApp = providerNavigateApp;
  }

  public static void setProviderNavigateReturnToApp(
      ProviderRegistry instance, Provider<AppReturnAlertPresenter> providerNavigateReturnToApp) {
    instance.providerNavigateReturnToApp = providerNavigateReturnToApp;
  }

  public static void setProviderOnTaskTypeFloatingBarState(
      ProviderRegistry instance, Provider<ChatHeadsHandler> providerOnTaskTypeFloatingBarState) {
    instance.providerOnTaskTypeFloatingBarState = providerOnTaskTypeFloatingBarState;
  }

  public static void setProviderOnTaskTypeBottomBarState(
      ProviderRegistry instance, Provider<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState) {
    instance.providerOnTaskTypeBottomBarState = providerOnTaskTypeBottomBarState;
  }

  public static void setProviderPreviewPage(
      ProviderRegistry instance, Provider<InnerBrowserNextHandler> providerPreviewPage) {
    instance.providerPreviewPage = providerPreviewPage;
  }

  public static void setProviderQuestionnaire(
      ProviderRegistry instance, Provider<InnerBrowserQuestionnaireHandler> providerQuestionnaire) {
    instance.providerQuestionnaire = providerQuestionnaire;
  }

  public static void setProviderReadMore(
      ProviderRegistry instance, Provider<InnerBrowserTaskHandler> providerReadMore) {
    instance.providerReadMore = providerReadMore;
  }

  public static void setProviderTaskBar(
      ProviderRegistry instance, Provider<FloatingBarController> providerTaskBar) {
    instance.providerTaskBar = providerTaskBar;
  }

  public static void setProviderTaskDescription(
      ProviderRegistry instance, Provider<InnerBrowserController> providerTaskDescription) {
    instance.providerTaskDescription = providerTaskDescription;
  }

  public static void setProviderTooltip(
      ProviderRegistry instance, Provider<TooltipController> providerTooltip) {
    instance.providerTooltip = providerTooltip;
  }

  public static void setProviderUploadRequired(
      ProviderRegistry instance, Provider<InnerBrowserPresenter> providerUploadRequired) {
    instance.providerUploadRequired = providerUploadRequired;
  }

  public static void setProviderUploadBar(
      ProviderRegistry instance, Provider<UploadBarController> providerUploadBar) {
    instance.providerUploadBar = providerUploadBar;
  }

  public static void setProviderDefaultTask(
      ProviderRegistry instance, Provider<DefaultTaskController> providerDefaultTask) {
    instance.providerUnknown = providerDefaultTask;
  }

  public static void setProviderVideoQuestion(
      ProviderRegistry instance, Provider<VideoQuestionController> providerVideoQuestion) {
    instance.providerVideoQuestion = providerVideoQuestion;
  }

  public static void setProviderWelcomeIntercept(
      ProviderRegistry instance, Provider<WelcomeInterceptPresenter> providerWelcomeIntercept) {
    instance.providerWelcomeIntercept = providerWelcomeIntercept;
  }

  public static void setProviderWelcome(
      ProviderRegistry instance, Provider<WelcomeState> providerWelcome) {
    instance.providerWelcome = providerWelcome;
  }

  /**
   * Overwrites each registry field, in the order the fields are declared, with this injector's
   * providers; values set earlier are lost.
   */
  @Override
  public void injectMembers(ProviderRegistry instance) {
    setProviderBackgroundChecklist(instance, providerBackgroundChecklist);
    setProviderChecklist(instance, providerChecklist);
    setProvideFinalizeStudy(instance, provideFinalizeStudy);
    setProviderFinalPage(instance, providerFinalPage);
    setProviderFinalPageExternal(instance, providerFinalPageExternal);
    setProviderFinalQuestionnaire(instance, providerFinalQuestionnaire);
    setProviderGDPR(instance, providerGDPR);
    setProviderInitial(instance, providerInitial);
    setProviderInitialQuestionnaire(instance, providerInitialQuestionnaire);
    setProviderInterceptQuestionnaire(instance, providerInterceptQuestionnaire);
    setProviderNavigateApp(instance, providerNavigateApp);
    setProviderNavigateReturnToApp(instance, providerNavigateReturnToApp);
    setProviderOnTaskTypeFloatingBarState(instance, providerOnTaskTypeFloatingBarState);
    setProviderOnTaskTypeBottomBarState(instance, providerOnTaskTypeBottomBarState);
    setProviderPreviewPage(instance, providerPreviewPage);
    setProviderQuestionnaire(instance, providerQuestionnaire);
    setProviderReadMore(instance, providerReadMore);
    setProviderTaskBar(instance, providerTaskBar);
    setProviderTaskDescription(instance, providerTaskDescription);
    setProviderTooltip(instance, providerTooltip);
    setProviderUploadRequired(instance, providerUploadRequired);
    setProviderUploadBar(instance, providerUploadBar);
    setProviderDefaultTask(instance, providerDefaultTask);
    setProviderVideoQuestion(instance, providerVideoQuestion);
    setProviderWelcomeIntercept(instance, providerWelcomeIntercept);
    setProviderWelcome(instance, providerWelcome);
  }
}
