package com.zalviria.sdk;

/**
 * Copies one provider into each matching field of a ProviderRegistry; every field keeps the
 * provider itself, so nothing is resolved here and each lookup happens later through the registry.
 */
public final class ProviderRegistryMembersInjector implements st<ProviderRegistry> {
  private final tb<BackgroundChecklistState> providerBackgroundChecklist;

  private final tb<ChecklistState> providerChecklist;

  private final tb<PresentationFinishedHandler> provideFinalizeStudy;

  private final tb<StudyBrowserHandler> providerFinalPage;

  private final tb<ExternalFinalState> providerFinalPageExternal;

  private final tb<FinalQuestionnaireHandler> providerFinalQuestionnaire;

  private final tb<CheckListHandler> providerGDPR;

  private final tb<EndStudyHandler> providerInitial;

  private final tb<InitialQuestionnaireHandler> providerInitialQuestionnaire;

  private final tb<WebViewActionHandler> providerInterceptQuestionnaire;

  private final tb<AppLifecycleStudyController> providerNavigateApp;

  private final tb<AppReturnAlertPresenter> providerNavigateReturnToApp;

  private final tb<ChatHeadsHandler> providerOnTaskTypeFloatingBarState;

  private final tb<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState;

  private final tb<InnerBrowserNextHandler> providerPreviewPage;

  private final tb<InnerBrowserQuestionnaireHandler> providerQuestionnaire;

  private final tb<InnerBrowserTaskHandler> providerReadMore;

  private final tb<TaskBarController> providerTaskBar;

  private final tb<InnerBrowserController> providerTaskDescription;

  private final tb<TooltipController> providerTooltip;

  private final tb<InnerBrowserPresenter> providerUploadRequired;

  private final tb<UploadBarController> providerUploadBar;

  private final tb<DefaultTaskController> providerDefaultTask;

  private final tb<VideoQuestionController> providerVideoQuestion;

  private final tb<WelcomeInterceptPresenter> providerWelcomeIntercept;

  private final tb<WelcomeState> providerWelcome;

  /**
   * Parameter order must match create and the field list; the types differ, so a swapped pair of
   * same-typed providers is the only mix-up the compiler would miss.
   */
  public ProviderRegistryMembersInjector(
      tb<BackgroundChecklistState> providerBackgroundChecklist,
      tb<ChecklistState> providerChecklist,
      tb<PresentationFinishedHandler> provideFinalizeStudy,
      tb<StudyBrowserHandler> providerFinalPage,
      tb<ExternalFinalState> providerFinalPageExternal,
      tb<FinalQuestionnaireHandler> providerFinalQuestionnaire,
      tb<CheckListHandler> providerGDPR,
      tb<EndStudyHandler> providerInitial,
      tb<InitialQuestionnaireHandler> providerInitialQuestionnaire,
      tb<WebViewActionHandler> providerInterceptQuestionnaire,
      tb<AppLifecycleStudyController> providerNavigateApp,
      tb<AppReturnAlertPresenter> providerNavigateReturnToApp,
      tb<ChatHeadsHandler> providerOnTaskTypeFloatingBarState,
      tb<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState,
      tb<InnerBrowserNextHandler> providerPreviewPage,
      tb<InnerBrowserQuestionnaireHandler> providerQuestionnaire,
      tb<InnerBrowserTaskHandler> providerReadMore,
      tb<TaskBarController> providerTaskBar,
      tb<InnerBrowserController> providerTaskDescription,
      tb<TooltipController> providerTooltip,
      tb<InnerBrowserPresenter> providerUploadRequired,
      tb<UploadBarController> providerUploadBar,
      tb<DefaultTaskController> providerDefaultTask,
      tb<VideoQuestionController> providerVideoQuestion,
      tb<WelcomeInterceptPresenter> providerWelcomeIntercept,
      tb<WelcomeState> providerWelcome) {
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
   * Static factory with the same argument order as the constructor; it adds no checks, so null
   * providers are stored as given.
   */
  public static st<ProviderRegistry> create(
      tb<BackgroundChecklistState> providerBackgroundChecklist,
      tb<ChecklistState> providerChecklist,
      tb<PresentationFinishedHandler> provideFinalizeStudy,
      tb<StudyBrowserHandler> providerFinalPage,
      tb<ExternalFinalState> providerFinalPageExternal,
      tb<FinalQuestionnaireHandler> providerFinalQuestionnaire,
      tb<CheckListHandler> providerGDPR,
      tb<EndStudyHandler> providerInitial,
      tb<InitialQuestionnaireHandler> providerInitialQuestionnaire,
      tb<WebViewActionHandler> providerInterceptQuestionnaire,
      tb<AppLifecycleStudyController> providerNavigateApp,
      tb<AppReturnAlertPresenter> providerNavigateReturnToApp,
      tb<ChatHeadsHandler> providerOnTaskTypeFloatingBarState,
      tb<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState,
      tb<InnerBrowserNextHandler> providerPreviewPage,
      tb<InnerBrowserQuestionnaireHandler> providerQuestionnaire,
      tb<InnerBrowserTaskHandler> providerReadMore,
      tb<TaskBarController> providerTaskBar,
      tb<InnerBrowserController> providerTaskDescription,
      tb<TooltipController> providerTooltip,
      tb<InnerBrowserPresenter> providerUploadRequired,
      tb<UploadBarController> providerUploadBar,
      tb<DefaultTaskController> providerDefaultTask,
      tb<VideoQuestionController> providerVideoQuestion,
      tb<WelcomeInterceptPresenter> providerWelcomeIntercept,
      tb<WelcomeState> providerWelcome) {
    return new ProviderRegistryMembersInjector(providerBackgroundChecklist, providerChecklist, provideFinalizeStudy, providerFinalPage, providerFinalPageExternal, providerFinalQuestionnaire, providerGDPR, providerInitial, providerInitialQuestionnaire, providerInterceptQuestionnaire, providerNavigateApp, providerNavigateReturnToApp, providerOnTaskTypeFloatingBarState, providerOnTaskTypeBottomBarState, providerPreviewPage, providerQuestionnaire, providerReadMore, providerTaskBar, providerTaskDescription, providerTooltip, providerUploadRequired, providerUploadBar, providerDefaultTask, providerVideoQuestion, providerWelcomeIntercept, providerWelcome);
  }

  /**
   * Each static setter writes straight into the registry field, which therefore cannot be private;
   * a field that is renamed or made private breaks this class.
   */
  public static void setProviderBackgroundChecklist(
      ProviderRegistry instance, tb<BackgroundChecklistState> providerBackgroundChecklist) {
    instance.providerBackgroundChecklist = providerBackgroundChecklist;
  }

  public static void setProviderChecklist(
      ProviderRegistry instance, tb<ChecklistState> providerChecklist) {
    instance.providerChecklist = providerChecklist;
  }

  public static void setProvideFinalizeStudy(
      ProviderRegistry instance, tb<PresentationFinishedHandler> provideFinalizeStudy) {
    instance.provideFinalizeStudy = provideFinalizeStudy;
  }

  public static void setProviderFinalPage(
      ProviderRegistry instance, tb<StudyBrowserHandler> providerFinalPage) {
    instance.providerFinalPage = providerFinalPage;
  }

  public static void setProviderFinalPageExternal(
      ProviderRegistry instance, tb<ExternalFinalState> providerFinalPageExternal) {
    instance.providerFinalPageExternal = providerFinalPageExternal;
  }

  public static void setProviderFinalQuestionnaire(
      ProviderRegistry instance, tb<FinalQuestionnaireHandler> providerFinalQuestionnaire) {
    instance.providerFinalQuestionnaire = providerFinalQuestionnaire;
  }

  /**
   * The field name and its provider type do not match here, and the assignment stays as written.
   */
  public static void setProviderGDPR(
      ProviderRegistry instance, tb<CheckListHandler> providerGDPR) {
    instance.providerGDPR = providerGDPR;
  }

  /**
   * The field name and its provider type do not match here, and the assignment stays as written.
   */
  public static void setProviderInitial(
      ProviderRegistry instance, tb<EndStudyHandler> providerInitial) {
    instance.providerInitial = providerInitial;
  }

  public static void setProviderInitialQuestionnaire(
      ProviderRegistry instance, tb<InitialQuestionnaireHandler> providerInitialQuestionnaire) {
    instance.providerInitialQuestionnaire = providerInitialQuestionnaire;
  }

  public static void setProviderInterceptQuestionnaire(
      ProviderRegistry instance, tb<WebViewActionHandler> providerInterceptQuestionnaire) {
    instance.providerInterceptQuestionnaire = providerInterceptQuestionnaire;
  }

  public static void setProviderNavigateApp(
      ProviderRegistry instance, tb<AppLifecycleStudyController> providerNavigateApp) {
    instance.providerNavigateApp = providerNavigateApp;
  }

  public static void setProviderNavigateReturnToApp(
      ProviderRegistry instance, tb<AppReturnAlertPresenter> providerNavigateReturnToApp) {
    instance.providerNavigateReturnToApp = providerNavigateReturnToApp;
  }

  public static void setProviderOnTaskTypeFloatingBarState(
      ProviderRegistry instance, tb<ChatHeadsHandler> providerOnTaskTypeFloatingBarState) {
    instance.providerOnTaskTypeFloatingBarState = providerOnTaskTypeFloatingBarState;
  }

  public static void setProviderOnTaskTypeBottomBarState(
      ProviderRegistry instance, tb<PresentationLifecyclePresenter> providerOnTaskTypeBottomBarState) {
    instance.providerOnTaskTypeBottomBarState = providerOnTaskTypeBottomBarState;
  }

  public static void setProviderPreviewPage(
      ProviderRegistry instance, tb<InnerBrowserNextHandler> providerPreviewPage) {
    instance.providerPreviewPage = providerPreviewPage;
  }

  public static void setProviderQuestionnaire(
      ProviderRegistry instance, tb<InnerBrowserQuestionnaireHandler> providerQuestionnaire) {
    instance.providerQuestionnaire = providerQuestionnaire;
  }

  public static void setProviderReadMore(
      ProviderRegistry instance, tb<InnerBrowserTaskHandler> providerReadMore) {
    instance.providerReadMore = providerReadMore;
  }

  public static void setProviderTaskBar(
      ProviderRegistry instance, tb<TaskBarController> providerTaskBar) {
    instance.providerTaskBar = providerTaskBar;
  }

  public static void setProviderTaskDescription(
      ProviderRegistry instance, tb<InnerBrowserController> providerTaskDescription) {
    instance.providerTaskDescription = providerTaskDescription;
  }

  public static void setProviderTooltip(
      ProviderRegistry instance, tb<TooltipController> providerTooltip) {
    instance.providerTooltip = providerTooltip;
  }

  public static void setProviderUploadRequired(
      ProviderRegistry instance, tb<InnerBrowserPresenter> providerUploadRequired) {
    instance.providerUploadRequired = providerUploadRequired;
  }

  public static void setProviderUploadBar(
      ProviderRegistry instance, tb<UploadBarController> providerUploadBar) {
    instance.providerUploadBar = providerUploadBar;
  }

  public static void setProviderDefaultTask(
      ProviderRegistry instance, tb<DefaultTaskController> providerDefaultTask) {
    instance.providerDefaultTask = providerDefaultTask;
  }

  public static void setProviderVideoQuestion(
      ProviderRegistry instance, tb<VideoQuestionController> providerVideoQuestion) {
    instance.providerVideoQuestion = providerVideoQuestion;
  }

  public static void setProviderWelcomeIntercept(
      ProviderRegistry instance, tb<WelcomeInterceptPresenter> providerWelcomeIntercept) {
    instance.providerWelcomeIntercept = providerWelcomeIntercept;
  }

  public static void setProviderWelcome(
      ProviderRegistry instance, tb<WelcomeState> providerWelcome) {
    instance.providerWelcome = providerWelcome;
  }

  /**
   * Injects every provider in a fixed order; a later assignment replaces any value already set on
   * the instance, and calling this twice just writes the same providers again.
   */
  @Override
  public void a(ProviderRegistry instance) {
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
