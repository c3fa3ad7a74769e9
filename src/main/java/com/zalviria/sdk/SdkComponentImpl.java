package com.zalviria.sdk;

import android.content.Context;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.BrowserControllerMembersInjector;
import com.zalviria.sdk.browser.BrowserDialog;
import com.zalviria.sdk.browser.BrowserDialogMembersInjector;
import com.zalviria.sdk.browser.BrowserSession;
import com.zalviria.sdk.browser.BrowserSessionMembersInjector;
import com.zalviria.sdk.browser.BrowserToolbar;
import com.zalviria.sdk.browser.BrowserToolbarMembersInjector;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.browser.InnerBrowserViewInjector;
import com.zalviria.sdk.camera.CameraRecorder;
import com.zalviria.sdk.camera.CameraRecorderInjector;
import com.zalviria.sdk.chatheads.ChatHeadsLocator;
import com.zalviria.sdk.chatheads.ChatHeadsLocatorMembersInjector;
import com.zalviria.sdk.chatheads.ChatHeadsManager;
import com.zalviria.sdk.chatheads.ChatHeadsMembersInjector;
import com.zalviria.sdk.checklist.media.MediaCheckPresenter;
import com.zalviria.sdk.checklist.media.MediaCheckPresenterMembersInjector;
import com.zalviria.sdk.checklist.ok.CheckOkStep;
import com.zalviria.sdk.checklist.ok.CheckOkStepMembersInjector;
import com.zalviria.sdk.checklist.permissions.PermissionsStep;
import com.zalviria.sdk.checklist.permissions.PermissionsStepMembersInjector;
import com.zalviria.sdk.checklist.storage.StorageCheckStep;
import com.zalviria.sdk.checklist.storage.StorageCheckStepMembersInjector;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenterMembersInjector;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.customviews.BubbleLinearLayoutInjector;
import com.zalviria.sdk.facetime.FaceTimeEvents;
import com.zalviria.sdk.facetime.FaceTimeEventsMembersInjector;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.facetime.FaceTimeManagerMembersInjector;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptManagerMembersInjector;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.InterceptViewInjector;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import com.zalviria.sdk.intercept.InterceptWebViewClientMembersInjector;
import com.zalviria.sdk.log.LogStateCollector;
import com.zalviria.sdk.log.LogStateCollectorMembersInjector;
import com.zalviria.sdk.log.LogUploadTask;
import com.zalviria.sdk.log.LogUploadTaskMembersInjector;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.log.LoggerMembersInjector;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.PresentationControllerMembersInjector;
import com.zalviria.sdk.presentation.PresentationMapper;
import com.zalviria.sdk.presentation.PresentationMapperMembersInjector;
import com.zalviria.sdk.presentation.PresentationViewHelper;
import com.zalviria.sdk.presentation.PresentationViewHelperMembersInjector;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.presentation.ZalviriaActivityInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView;
import com.zalviria.sdk.task.floatingbar.FloatingBarController;
import com.zalviria.sdk.task.floatingbar.FloatingBarControllerMembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulatorMembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import com.zalviria.sdk.task.tooltip.TooltipModelMapperMembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.task.tooltip.TooltipPresenterMembersInjector;
import com.zalviria.sdk.template.ShowcaseActivity;
import com.zalviria.sdk.template.ShowcaseActivityInjector;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionManagerMembersInjector;
import com.zalviria.sdk.videoquestion.VideoQuestionModelParser;

import java.util.List;

/**
 * Builds the object graph for the SDK and hands out instances or injects them into objects it does
 * not construct. Each provider is created in one of the three init methods, so no provider may be
 * used before the constructor returns.
 */
public final class SdkComponentImpl implements ViewInjector {
  private ValueProvider<MemberInjector<QueueManager>> queueManagerInjectorProvider;
  private ValueProvider<QueueManager> queueManagerProvider;
  private ValueProvider<Logger> loggerProvider;
  private ValueProvider<MemberInjector<FileManager>> fileManagerInjectorProvider;
  private ValueProvider<FileManager> fileManagerProvider;
  private ValueProvider<MemberInjector<SettingsStore>> settingsStoreInjectorProvider;
  private ValueProvider<SettingsStore> settingsStoreProvider;
  private ValueProvider<MemberInjector<SdkConfig>> sdkConfigInjectorProvider;
  private ValueProvider<SdkConfig> sdkConfigProvider;
  private ValueProvider<MemberInjector<AssetStore>> assetStoreInjectorProvider;
  private ValueProvider<AssetStore> assetStoreProvider;
  private ValueProvider<MemberInjector<NetworkClient>> networkClientInjectorProvider;
  private ValueProvider<NetworkClient> networkClientProvider;
  private ValueProvider<MemberInjector<TaskModel>> taskModelInjectorProvider;
  private ValueProvider<TaskModel> taskModelProvider;
  private ValueProvider<UploadManager> uploadManagerProvider;
  private ValueProvider<MemberInjector<SessionFileWriter>> sessionFileWriterInjectorProvider;
  private ValueProvider<SessionFileWriter> sessionFileWriterProvider;
  private ValueProvider<MemberInjector<FileLocator>> fileLocatorInjectorProvider;
  private ValueProvider<FileLocator> fileLocatorProvider;
  private ValueProvider<MemberInjector<StorageInfo>> storageInfoInjectorProvider;
  private ValueProvider<StorageInfo> storageInfoProvider;
  private ValueProvider<Context> contextProvider;
  private ValueProvider<MemberInjector<ScreenInfo>> screenInfoInjectorProvider;
  private ValueProvider<ScreenInfo> screenInfoProvider;
  private ValueProvider<MemberInjector<PermissionChecker>> permissionCheckerInjectorProvider;
  private ValueProvider<PermissionChecker> permissionCheckerProvider;
  private ValueProvider<MemberInjector<DeviceInfo>> deviceInfoInjectorProvider;
  private ValueProvider<DeviceInfo> deviceInfoProvider;
  private ValueProvider<MemberInjector<ConnectivityMonitor>> connectivityMonitorInjectorProvider;
  private ValueProvider<ConnectivityMonitor> connectivityMonitorProvider;
  private ValueProvider<MemberInjector<TaskValidator>> taskValidatorInjectorProvider;
  private ValueProvider<TaskValidator> taskValidatorProvider;
  private ValueProvider<MemberInjector<SurveyTask>> taskServiceInjectorProvider;
  private ValueProvider<SurveyTask> taskServiceProvider;
  private ValueProvider<MemberInjector<VideoQuestionModelParser>> videoQuestionModelParserInjectorProvider;
  private ValueProvider<VideoQuestionModelParser> videoQuestionModelParserProvider;
  private ValueProvider<MemberInjector<VideoQuestionRecorder>> videoQuestionRecorderInjectorProvider;
  private ValueProvider<VideoQuestionRecorder> videoQuestionRecorderProvider;
  private ValueProvider<RecordingManager> recordingManagerProvider;
  private ValueProvider<MemberInjector<RecordingFileStore>> recordingFileStoreInjectorProvider;
  private ValueProvider<RecordingFileStore> recordingFileStoreProvider;
  private ValueProvider<MemberInjector<ScreenRecorder>> screenRecorderInjectorProvider;
  private ValueProvider<ScreenRecorder> screenRecorderProvider;
  private ValueProvider<MemberInjector<AudioRecorder>> audioRecorderInjectorProvider;
  private ValueProvider<AudioRecorder> audioRecorderProvider;
  private ValueProvider<MemberInjector<FrontCameraRecorder>> frontCameraRecorderInjectorProvider;
  private ValueProvider<FrontCameraRecorder> frontCameraRecorderProvider;
  private ValueProvider<StudyFlowManager> studyFlowManagerProvider;
  private ValueProvider<MemberInjector<AccessoryFactory>> accessoryFactoryInjectorProvider;
  private ValueProvider<AccessoryFactory> accessoryFactoryProvider;
  private ValueProvider<MemberInjector<PresentationMapper>> presentationMapperInjectorProvider;
  private ValueProvider<PresentationMapper> presentationMapperProvider;
  private ValueProvider<PresentationController> presentationControllerProvider;
  private ValueProvider<SessionRecorder> sessionRecorderProvider;
  private ValueProvider<MemberInjector<ChatHeadsLocator>> chatHeadsLocatorInjectorProvider;
  private ValueProvider<ChatHeadsLocator> chatHeadsLocatorProvider;
  private ValueProvider<MemberInjector<RecordingIndicator>> recordingIndicatorInjectorProvider;
  private ValueProvider<RecordingIndicator> recordingIndicatorProvider;
  private ValueProvider<MemberInjector<ChatHeadsManager>> chatHeadsManagerInjectorProvider;
  private ValueProvider<ChatHeadsManager> chatHeadsManagerProvider;
  private ValueProvider<MemberInjector<StartScreen>> startScreenInjectorProvider;
  private ValueProvider<StartScreen> startScreenProvider;
  private ValueProvider<MemberInjector<MessageScreen>> messageScreenInjectorProvider;
  private ValueProvider<MessageScreen> messageScreenProvider;
  private ValueProvider<MemberInjector<ProgressScreen>> progressScreenInjectorProvider;
  private ValueProvider<ProgressScreen> progressScreenProvider;
  private ValueProvider<MemberInjector<PromptScreen>> promptScreenInjectorProvider;
  private ValueProvider<PromptScreen> promptScreenProvider;
  private ValueProvider<MemberInjector<OverlayScreen>> overlayScreenInjectorProvider;
  private ValueProvider<OverlayScreen> overlayScreenProvider;
  private ValueProvider<MemberInjector<ScreenCatalog>> screenCatalogInjectorProvider;
  private ValueProvider<ScreenCatalog> screenCatalogProvider;
  private ValueProvider<MemberInjector<PresentationController>> presentationControllerInjectorProvider;
  private ValueProvider<MemberInjector<IntroStep>> introStepInjectorProvider;
  private ValueProvider<IntroStep> introStepProvider;
  private ValueProvider<MemberInjector<CheckOkStep>> checkOkStepInjectorProvider;
  private ValueProvider<CheckOkStep> checkOkStepProvider;
  private ValueProvider<MemberInjector<PermissionsStep>> permissionsStepInjectorProvider;
  private ValueProvider<PermissionsStep> permissionsStepProvider;
  private ValueProvider<MemberInjector<TutorialPresenter>> tutorialPresenterInjectorProvider;
  private ValueProvider<TutorialPresenter> tutorialPresenterProvider;
  private ValueProvider<MemberInjector<MediaCheckPresenter>> mediaCheckPresenterInjectorProvider;
  private ValueProvider<MediaCheckPresenter> mediaCheckPresenterProvider;
  private ValueProvider<MemberInjector<StorageSpaceChecker>> storageSpaceCheckerInjectorProvider;
  private ValueProvider<StorageSpaceChecker> storageSpaceCheckerProvider;
  private ValueProvider<MemberInjector<StorageCheckStep>> storageCheckStepInjectorProvider;
  private ValueProvider<StorageCheckStep> storageCheckStepProvider;
  private ValueProvider<MemberInjector<Checklist>> checklistInjectorProvider;
  private ValueProvider<Checklist> checklistProvider;
  private ValueProvider<MemberInjector<ChecklistStep>> checklistStepInjectorProvider;
  private ValueProvider<ChecklistStep> checklistStepProvider;
  private ValueProvider<MemberInjector<InfoStep>> infoStepInjectorProvider;
  private ValueProvider<InfoStep> infoStepProvider;
  private ValueProvider<MemberInjector<UrlOpener>> urlOpenerInjectorProvider;
  private ValueProvider<UrlOpener> urlOpenerProvider;
  private ValueProvider<MemberInjector<BrowserSession>> browserSessionInjectorProvider;
  private ValueProvider<BrowserSession> browserSessionProvider;
  private ValueProvider<MemberInjector<BrowserController>> browserControllerInjectorProvider;
  private ValueProvider<BrowserController> browserControllerProvider;
  private ValueProvider<MemberInjector<BrowserTaskStep>> browserTaskStepInjectorProvider;
  private ValueProvider<BrowserTaskStep> browserTaskStepProvider;
  private ValueProvider<MemberInjector<ScreenCapturer>> screenCapturerInjectorProvider;
  private ValueProvider<ScreenCapturer> screenCapturerProvider;
  private ValueProvider<MemberInjector<ScreenCaptureStep>> screenCaptureStepInjectorProvider;
  private ValueProvider<ScreenCaptureStep> screenCaptureStepProvider;
  private ValueProvider<MemberInjector<WebTaskStep>> webTaskStepInjectorProvider;
  private ValueProvider<WebTaskStep> webTaskStepProvider;
  private ValueProvider<MemberInjector<BrowserChecklistStep>> browserChecklistStepInjectorProvider;
  private ValueProvider<BrowserChecklistStep> browserChecklistStepProvider;
  private ValueProvider<MemberInjector<WebPageStep>> webPageStepInjectorProvider;
  private ValueProvider<WebPageStep> webPageStepProvider;
  private ValueProvider<MemberInjector<WebQuestionStep>> webQuestionStepInjectorProvider;
  private ValueProvider<WebQuestionStep> webQuestionStepProvider;
  private ValueProvider<MemberInjector<ApiClient>> apiClientInjectorProvider;
  private ValueProvider<ApiClient> apiClientProvider;
  private ValueProvider<MemberInjector<RequestQueue>> requestQueueInjectorProvider;
  private ValueProvider<RequestQueue> requestQueueProvider;
  private ValueProvider<MemberInjector<ResultUploader>> resultUploaderInjectorProvider;
  private ValueProvider<ResultUploader> resultUploaderProvider;
  private ValueProvider<MemberInjector<UploadFileStore>> uploadFileStoreInjectorProvider;
  private ValueProvider<UploadFileStore> uploadFileStoreProvider;
  private ValueProvider<MemberInjector<MediaUploader>> mediaUploaderInjectorProvider;
  private ValueProvider<MediaUploader> mediaUploaderProvider;
  private ValueProvider<MemberInjector<NetworkMonitor>> networkMonitorInjectorProvider;
  private ValueProvider<NetworkMonitor> networkMonitorProvider;
  private ValueProvider<FaceTimeManager> faceTimeManagerProvider;
  private ValueProvider<MemberInjector<MicrophoneMonitor>> microphoneMonitorInjectorProvider;
  private ValueProvider<MicrophoneMonitor> microphoneMonitorProvider;
  private ValueProvider<DialogManager> dialogManagerProvider;
  private ValueProvider<MemberInjector<ConfirmDialogView>> confirmDialogViewInjectorProvider;
  private ValueProvider<ConfirmDialogView> confirmDialogViewProvider;
  private ValueProvider<MemberInjector<ConfirmDialogPresenter>> confirmDialogPresenterInjectorProvider;
  private ValueProvider<ConfirmDialogPresenter> confirmDialogPresenterProvider;
  private ValueProvider<MemberInjector<InfoDialogView>> infoDialogViewInjectorProvider;
  private ValueProvider<InfoDialogView> infoDialogViewProvider;
  private ValueProvider<MemberInjector<InfoDialogPresenter>> infoDialogPresenterInjectorProvider;
  private ValueProvider<InfoDialogPresenter> infoDialogPresenterProvider;
  private ValueProvider<MemberInjector<InputDialogView>> inputDialogViewInjectorProvider;
  private ValueProvider<InputDialogView> inputDialogViewProvider;
  private ValueProvider<MemberInjector<InputDialogPresenter>> inputDialogPresenterInjectorProvider;
  private ValueProvider<InputDialogPresenter> inputDialogPresenterProvider;
  private ValueProvider<MemberInjector<HeartbeatSender>> heartbeatSenderInjectorProvider;
  private ValueProvider<HeartbeatSender> heartbeatSenderProvider;
  private ValueProvider<MemberInjector<DialogManager>> dialogManagerInjectorProvider;
  private ValueProvider<MemberInjector<AppTaskStep>> appTaskStepInjectorProvider;
  private ValueProvider<AppTaskStep> appTaskStepProvider;
  private ValueProvider<MemberInjector<FloatingBarManager>> floatingBarManagerInjectorProvider;
  private ValueProvider<FloatingBarManager> floatingBarManagerProvider;
  private ValueProvider<MemberInjector<FloatingTaskStep>> floatingTaskStepInjectorProvider;
  private ValueProvider<FloatingTaskStep> floatingTaskStepProvider;
  private ValueProvider<MemberInjector<ExternalLinkStep>> externalLinkStepInjectorProvider;
  private ValueProvider<ExternalLinkStep> externalLinkStepProvider;
  private ValueProvider<MemberInjector<ChatHeadTaskStep>> chatHeadTaskStepInjectorProvider;
  private ValueProvider<ChatHeadTaskStep> chatHeadTaskStepProvider;
  private ValueProvider<MemberInjector<NativeTaskStep>> nativeTaskStepInjectorProvider;
  private ValueProvider<NativeTaskStep> nativeTaskStepProvider;
  private ValueProvider<MemberInjector<WebLinkStep>> webLinkStepInjectorProvider;
  private ValueProvider<WebLinkStep> webLinkStepProvider;
  private ValueProvider<MemberInjector<WebFileStep>> webFileStepInjectorProvider;
  private ValueProvider<WebFileStep> webFileStepProvider;
  private ValueProvider<MemberInjector<MixedTaskStep>> mixedTaskStepInjectorProvider;
  private ValueProvider<MixedTaskStep> mixedTaskStepProvider;
  private ValueProvider<MemberInjector<FloatingBarModelPopulator>> floatingBarModelPopulatorInjectorProvider;
  private ValueProvider<FloatingBarModelPopulator> floatingBarModelPopulatorProvider;
  private ValueProvider<MemberInjector<FloatingBarController>> floatingBarControllerInjectorProvider;
  private ValueProvider<FloatingBarController> floatingBarControllerProvider;
  private ValueProvider<MemberInjector<FloatingBarTaskStep>> floatingBarTaskStepInjectorProvider;
  private ValueProvider<FloatingBarTaskStep> floatingBarTaskStepProvider;
  private ValueProvider<MemberInjector<FaceTimeStep>> faceTimeStepInjectorProvider;
  private ValueProvider<FaceTimeStep> faceTimeStepProvider;
  private ValueProvider<MemberInjector<TooltipModelMapper>> tooltipModelMapperInjectorProvider;
  private ValueProvider<TooltipModelMapper> tooltipModelMapperProvider;
  private ValueProvider<MemberInjector<TooltipPresenter>> tooltipPresenterInjectorProvider;
  private ValueProvider<TooltipPresenter> tooltipPresenterProvider;
  private ValueProvider<MemberInjector<TooltipStep>> tooltipStepInjectorProvider;
  private ValueProvider<TooltipStep> tooltipStepProvider;
  private ValueProvider<MemberInjector<WebViewStep>> webViewStepInjectorProvider;
  private ValueProvider<WebViewStep> webViewStepProvider;
  private ValueProvider<MemberInjector<Navigator>> navigatorInjectorProvider;
  private ValueProvider<Navigator> navigatorProvider;
  private ValueProvider<MemberInjector<OverlayController>> overlayControllerInjectorProvider;
  private ValueProvider<OverlayController> overlayControllerProvider;
  private ValueProvider<MemberInjector<OverlayStep>> overlayStepInjectorProvider;
  private ValueProvider<OverlayStep> overlayStepProvider;
  private ValueProvider<MemberInjector<SummaryStep>> summaryStepInjectorProvider;
  private ValueProvider<SummaryStep> summaryStepProvider;
  private ValueProvider<VideoQuestionManager> videoQuestionManagerProvider;
  private ValueProvider<MemberInjector<VideoQuestionStep>> videoQuestionStepInjectorProvider;
  private ValueProvider<VideoQuestionStep> videoQuestionStepProvider;
  private ValueProvider<MemberInjector<InterceptManager>> interceptManagerInjectorProvider;
  private ValueProvider<InterceptManager> interceptManagerProvider;
  private ValueProvider<SessionStore> sessionStoreProvider;
  private ValueProvider<MemberInjector<ConfigLoader>> configLoaderInjectorProvider;
  private ValueProvider<ConfigLoader> configLoaderProvider;
  private ValueProvider<MemberInjector<ConfigCache>> configCacheInjectorProvider;
  private ValueProvider<ConfigCache> configCacheProvider;
  private ValueProvider<MemberInjector<InterceptStep>> interceptStepInjectorProvider;
  private ValueProvider<InterceptStep> interceptStepProvider;
  private ValueProvider<MemberInjector<BrowserCheckStep>> browserCheckStepInjectorProvider;
  private ValueProvider<BrowserCheckStep> browserCheckStepProvider;
  private ValueProvider<MemberInjector<StepRegistry>> stepRegistryInjectorProvider;
  private ValueProvider<StepRegistry> stepRegistryProvider;
  private ValueProvider<MemberInjector<HttpEngine>> httpEngineInjectorProvider;
  private ValueProvider<HttpEngine> httpEngineProvider;
  private ValueProvider<MemberInjector<AppInfo>> appInfoInjectorProvider;
  private ValueProvider<AppInfo> appInfoProvider;
  private ValueProvider<MemberInjector<StudyApi>> studyApiInjectorProvider;
  private ValueProvider<StudyApi> studyApiProvider;
  private ValueProvider<MemberInjector<StudyFlowManager>> studyFlowManagerInjectorProvider;
  private ValueProvider<MemberInjector<ContextRule>> contextRuleInjectorProvider;
  private ValueProvider<ContextRule> contextRuleProvider;
  private ValueProvider<MemberInjector<TimeSource>> timeSourceInjectorProvider;
  private ValueProvider<TimeSource> timeSourceProvider;
  private ValueProvider<MemberInjector<ResponseSender>> responseSenderInjectorProvider;
  private ValueProvider<ResponseSender> responseSenderProvider;
  private ValueProvider<MemberInjector<StateRule>> stateRuleInjectorProvider;
  private ValueProvider<StateRule> stateRuleProvider;
  private ValueProvider<MemberInjector<UploadRule>> uploadRuleInjectorProvider;
  private ValueProvider<UploadRule> uploadRuleProvider;
  private ValueProvider<MemberInjector<DeviceRule>> deviceRuleInjectorProvider;
  private ValueProvider<DeviceRule> deviceRuleProvider;
  private ValueProvider<MemberInjector<LogRule>> logRuleInjectorProvider;
  private ValueProvider<LogRule> logRuleProvider;
  private ValueProvider<MemberInjector<DisplayRule>> displayRuleInjectorProvider;
  private ValueProvider<DisplayRule> displayRuleProvider;
  private ValueProvider<List<SessionRule>> sessionRulesProvider;
  private ValueProvider<MemberInjector<SessionManager>> sessionManagerInjectorProvider;
  private ValueProvider<SessionManager> sessionManagerProvider;
  private ValueProvider<MemberInjector<BasicSessionRecorder>> basicSessionRecorderInjectorProvider;
  private ValueProvider<BasicSessionRecorder> basicSessionRecorderProvider;
  private ValueProvider<MemberInjector<ChatHeadSessionRecorder>> chatHeadSessionRecorderInjectorProvider;
  private ValueProvider<ChatHeadSessionRecorder> chatHeadSessionRecorderProvider;
  private ValueProvider<MemberInjector<FullSessionRecorder>> fullSessionRecorderInjectorProvider;
  private ValueProvider<FullSessionRecorder> fullSessionRecorderProvider;
  private ValueProvider<MemberInjector<SessionRecorder>> sessionRecorderInjectorProvider;
  private ValueProvider<MemberInjector<RecordingManager>> recordingManagerInjectorProvider;
  private ValueProvider<MemberInjector<FaceTimeEvents>> faceTimeEventsInjectorProvider;
  private ValueProvider<FaceTimeEvents> faceTimeEventsProvider;
  private ValueProvider<MemberInjector<FaceTimeManager>> faceTimeManagerInjectorProvider;
  private ValueProvider<MemberInjector<VideoQuestionManager>> videoQuestionManagerInjectorProvider;
  private ValueProvider<MemberInjector<LogStateCollector>> logStateCollectorInjectorProvider;
  private ValueProvider<LogStateCollector> logStateCollectorProvider;
  private ValueProvider<MemberInjector<LogUploadTask>> logUploadTaskInjectorProvider;
  private ValueProvider<LogUploadTask> logUploadTaskProvider;
  private ValueProvider<MemberInjector<Logger>> loggerInjectorProvider;
  private ValueProvider<MemberInjector<UploadQueue>> uploadQueueInjectorProvider;
  private ValueProvider<UploadQueue> uploadQueueProvider;
  private ValueProvider<MemberInjector<UploadManager>> uploadManagerInjectorProvider;
  private ValueProvider<MemberInjector<FileCleaner>> fileCleanerInjectorProvider;
  private ValueProvider<MemberInjector<BrowserToolbar>> browserToolbarInjectorProvider;
  private ValueProvider<MemberInjector<BrowserDialog>> browserDialogInjectorProvider;
  private ValueProvider<MemberInjector<PresentationViewHelper>> presentationViewHelperInjectorProvider;
  private ValueProvider<MemberInjector<InterceptWebViewClient>> interceptWebViewClientInjectorProvider;
  private final ContextHolder contextHolder;
  private final SdkModule2 sdkModule2;
  private final SessionManagerModule sessionManagerModule;
  private final ConfigModule configModule;
  private final LogModule logModule;
  private final NetworkModule networkModule;
  private final SdkModule sdkModule;
  private final DialogModule dialogModule;
  private final ChecklistModule checklistModule;
  private final FileModule fileModule;
  private final BrowserModule browserModule;
  private final AppModule2 appModule2;
  private final ChatModule chatModule;
  private final OverlayModule overlayModule;
  private final PresentationModule presentationModule;
  private final InterceptModule interceptModule;

  /**
   * Only the modules needed by the provide methods below are kept in fields. The remaining modules
   * are used only while the providers are being built.
   */
  private SdkComponentImpl(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    this.contextHolder = contextHolder;
    this.sdkModule2 = sdkModule2;
    this.sessionManagerModule = sessionManagerModule;
    this.configModule = configModule;
    this.logModule = logModule;
    this.networkModule = networkModule;
    this.sdkModule = sdkModule;
    this.dialogModule = dialogModule;
    this.checklistModule = checklistModule;
    this.fileModule = fileModule;
    this.browserModule = browserModule;
    this.appModule2 = appModule2;
    this.chatModule = chatModule;
    this.overlayModule = overlayModule;
    this.presentationModule = presentationModule;
    this.interceptModule = interceptModule;
    // The three init methods must run in this order. Later methods read provider fields assigned
    // by earlier ones, and a field read before it is assigned is still null.
    initProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
    // This method continues the graph begun in initProviders. It starts by wrapping
    // browserControllerInjectorProvider, which is the last field set there.
    initSecondaryProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
    // This method binds the delegates for studyFlowManager, sessionRecorder, recordingManager,
    // faceTimeManager, videoQuestionManager, logger and uploadManager. Any get() on one of those
    // providers must happen after it returns.
    initTertiaryProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    // A no-op injector marks a type that receives no members after it is constructed.
    this.queueManagerInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    // QueueManager is not wrapped as a singleton, so each get() on this provider goes back to the
    // factory.
    this.queueManagerProvider = QueueManagerFactory.create(logModule, queueManagerInjectorProvider);
    // Providers of types with circular dependencies start as delegates and are bound later.
    this.loggerProvider = new DelegatingProvider<>();
    this.fileManagerInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    // Providers wrapped with SingletonProviders.wrap stand for one shared instance per component.
    // Providers left unwrapped, such as settingsStoreProvider, are resolved again on each get().
    this.fileManagerProvider = SingletonProviders.wrap(FileManagerFactory.create(fileModule, fileManagerInjectorProvider));
    this.settingsStoreInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.settingsStoreProvider = SettingsStoreFactory.create(sdkModule2, settingsStoreInjectorProvider);
    // loggerProvider is still an unbound delegate at this point. The injector only keeps a
    // reference to it, so the Logger is not looked up until SdkConfig is actually injected.
    this.sdkConfigInjectorProvider = InstanceProviders.of(SdkConfigMembersInjector.create(fileManagerProvider, loggerProvider, settingsStoreProvider));
    this.sdkConfigProvider = SingletonProviders.wrap(SdkConfigFactory.create(sdkModule, sdkConfigInjectorProvider));
    this.assetStoreInjectorProvider = InstanceProviders.of(AssetStoreMembersInjector.create(loggerProvider, sdkConfigProvider));
    this.assetStoreProvider = SingletonProviders.wrap(AssetStoreFactory.create(fileModule, assetStoreInjectorProvider));
    this.networkClientInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.networkClientProvider = NetworkClientFactory.create(sdkModule2, networkClientInjectorProvider);
    this.taskModelInjectorProvider = InstanceProviders.of(TaskModelMembersInjector.create(networkClientProvider));
    this.taskModelProvider = SingletonProviders.wrap(TaskModelFactory.create(taskModelModule, taskModelInjectorProvider));
    // UploadManager needs the Logger and DeviceInfo, and many earlier types need UploadManager.
    // For that reason its delegate is bound last, in initTertiaryProviders.
    this.uploadManagerProvider = new DelegatingProvider<>();
    this.sessionFileWriterInjectorProvider = InstanceProviders.of(SessionFileWriterMembersInjector.create(fileManagerProvider, taskModelProvider, uploadManagerProvider, loggerProvider));
    this.sessionFileWriterProvider = SessionFileWriterFactory.create(fileModule, sessionFileWriterInjectorProvider);
    this.fileLocatorInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.fileLocatorProvider = SingletonProviders.wrap(FileLocatorFactory.create(fileModule, fileLocatorInjectorProvider));
    this.storageInfoInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.storageInfoProvider = StorageInfoFactory.create(sdkModule2, storageInfoInjectorProvider);
    this.contextProvider = ContextProvider.create(contextHolder);
    this.screenInfoInjectorProvider = InstanceProviders.of(ScreenInfoMembersInjector.create(contextProvider));
    this.screenInfoProvider = ScreenInfoFactory.create(sdkModule2, screenInfoInjectorProvider, contextProvider);
    this.permissionCheckerInjectorProvider = InstanceProviders.of(PermissionCheckerMembersInjector.create(screenInfoProvider, contextProvider, loggerProvider));
    this.permissionCheckerProvider = PermissionCheckerFactory.create(sdkModule2, permissionCheckerInjectorProvider, contextProvider);
    this.deviceInfoInjectorProvider = InstanceProviders.of(DeviceInfoMembersInjector.create(contextProvider, screenInfoProvider));
    this.deviceInfoProvider = DeviceInfoFactory.create(sdkModule2, deviceInfoInjectorProvider, contextProvider);
    this.connectivityMonitorInjectorProvider = InstanceProviders.of(ConnectivityMonitorMembersInjector.create(loggerProvider, taskModelProvider));
    this.connectivityMonitorProvider = ConnectivityMonitorFactory.create(sdkModule2, connectivityMonitorInjectorProvider);
    this.taskValidatorInjectorProvider = InstanceProviders.of(TaskValidatorMembersInjector.create(storageInfoProvider, permissionCheckerProvider, deviceInfoProvider, connectivityMonitorProvider, sdkConfigProvider, taskModelProvider));
    this.taskValidatorProvider = TaskValidatorFactory.create(serviceModule, taskValidatorInjectorProvider);
    this.taskServiceInjectorProvider = InstanceProviders.of(TaskServiceMembersInjector.create(sessionFileWriterProvider, fileLocatorProvider, taskValidatorProvider, taskModelProvider, sdkConfigProvider));
    this.taskServiceProvider = SingletonProviders.wrap(TaskServiceFactory.create(serviceModule, taskServiceInjectorProvider));
    this.videoQuestionModelParserInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.videoQuestionModelParserProvider = VideoQuestionModelParserFactory.create(uiModule, videoQuestionModelParserInjectorProvider);
    this.videoQuestionRecorderInjectorProvider = InstanceProviders.of(VideoQuestionRecorderMembersInjector.create(loggerProvider, connectivityMonitorProvider, screenInfoProvider, assetStoreProvider));
    this.videoQuestionRecorderProvider = VideoQuestionRecorderFactory.create(uiModule, videoQuestionRecorderInjectorProvider);
    // RecordingManager depends on sessionRecorderProvider, which in turn depends on most of the
    // graph. The screen, audio and camera recorders are wired to this delegate and bound in
    // initTertiaryProviders.
    this.recordingManagerProvider = new DelegatingProvider<>();
    this.recordingFileStoreInjectorProvider = InstanceProviders.of(RecordingFileStoreMembersInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.recordingFileStoreProvider = RecordingFileStoreFactory.create(appModule, recordingFileStoreInjectorProvider);
    this.screenRecorderInjectorProvider = InstanceProviders.of(ScreenRecorderMembersInjector.create(loggerProvider, recordingManagerProvider, recordingFileStoreProvider, assetStoreProvider));
    this.screenRecorderProvider = ScreenRecorderFactory.create(appModule, screenRecorderInjectorProvider);
    this.audioRecorderInjectorProvider = InstanceProviders.of(AudioRecorderMembersInjector.create(recordingManagerProvider));
    this.audioRecorderProvider = AudioRecorderFactory.create(appModule, audioRecorderInjectorProvider);
    this.frontCameraRecorderInjectorProvider = InstanceProviders.of(FrontCameraRecorderMembersInjector.create(loggerProvider, recordingManagerProvider));
    this.frontCameraRecorderProvider = FrontCameraRecorderFactory.create(appModule, frontCameraRecorderInjectorProvider);
    // StudyFlowManager depends on StepRegistry, and StepRegistry depends on every step provider,
    // while each step depends back on StudyFlowManager. The delegate breaks this cycle and is
    // bound in initTertiaryProviders after StepRegistry exists.
    this.studyFlowManagerProvider = new DelegatingProvider<>();
    this.accessoryFactoryInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.accessoryFactoryProvider = AccessoryFactoryFactory.create(appModule2, accessoryFactoryInjectorProvider);
    this.presentationMapperInjectorProvider = InstanceProviders.of(PresentationMapperMembersInjector.create(sdkConfigProvider, deviceInfoProvider));
    this.presentationMapperProvider = PresentationMapperFactory.create(presentationModule, presentationMapperInjectorProvider);
    // PresentationController and its screens refer to each other. The screens take this delegate,
    // and the delegate is bound a few lines below, once screenCatalogProvider exists.
    this.presentationControllerProvider = new DelegatingProvider<>();
    // SessionRecorder is bound only after the three concrete recorders are built near the end of
    // initTertiaryProviders. Until then ChatHeadsLocator, RecordingIndicator and the others only
    // hold the delegate.
    this.sessionRecorderProvider = new DelegatingProvider<>();
    this.chatHeadsLocatorInjectorProvider = InstanceProviders.of(ChatHeadsLocatorMembersInjector.create(deviceInfoProvider, studyFlowManagerProvider, sessionRecorderProvider));
    this.chatHeadsLocatorProvider = ChatHeadsLocatorFactory.create(chatHeadModule, chatHeadsLocatorInjectorProvider);
    this.recordingIndicatorInjectorProvider = InstanceProviders.of(RecordingIndicatorMembersInjector.create(recordingManagerProvider, deviceInfoProvider, loggerProvider, contextProvider, uploadManagerProvider, sessionRecorderProvider));
    this.recordingIndicatorProvider = SingletonProviders.wrap(RecordingIndicatorFactory.create(appModule, recordingIndicatorInjectorProvider));
    this.chatHeadsManagerInjectorProvider = InstanceProviders.of(ChatHeadsMembersInjector.create(chatHeadsLocatorProvider, sdkConfigProvider, loggerProvider, contextProvider, screenInfoProvider, recordingIndicatorProvider, studyFlowManagerProvider, sessionRecorderProvider, deviceInfoProvider));
    this.chatHeadsManagerProvider = SingletonProviders.wrap(ChatHeadsManagerFactory.create(chatHeadModule, chatHeadsManagerInjectorProvider));
    this.startScreenInjectorProvider = InstanceProviders.of(StartScreenMembersInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.startScreenProvider = StartScreenFactory.create(presentationModule, startScreenInjectorProvider);
    this.messageScreenInjectorProvider = InstanceProviders.of(MessageScreenMembersInjector.create(presentationControllerProvider));
    this.messageScreenProvider = MessageScreenFactory.create(presentationModule, messageScreenInjectorProvider);
    this.progressScreenInjectorProvider = InstanceProviders.of(ProgressScreenMembersInjector.create(presentationControllerProvider));
    this.progressScreenProvider = ProgressScreenFactory.create(presentationModule, progressScreenInjectorProvider);
    this.promptScreenInjectorProvider = InstanceProviders.of(PromptScreenMembersInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.promptScreenProvider = PromptScreenFactory.create(presentationModule, promptScreenInjectorProvider);
    this.overlayScreenInjectorProvider = InstanceProviders.of(OverlayScreenMembersInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.overlayScreenProvider = OverlayScreenFactory.create(presentationModule, overlayScreenInjectorProvider);
    this.screenCatalogInjectorProvider = InstanceProviders.of(ScreenCatalogMembersInjector.create(presentationControllerProvider, startScreenProvider, messageScreenProvider, progressScreenProvider, promptScreenProvider, overlayScreenProvider));
    this.screenCatalogProvider = ScreenCatalogFactory.create(presentationModule, screenCatalogInjectorProvider);
    this.presentationControllerInjectorProvider = InstanceProviders.of(PresentationControllerMembersInjector.create(presentationMapperProvider, contextProvider, studyFlowManagerProvider, screenCatalogProvider, recordingIndicatorProvider));
    // This binds the delegate created above. Only types built after this line can rely on
    // presentationControllerProvider being bound, although earlier holders of the same delegate
    // see the binding as well.
    DelegatingProvider.setDelegate(presentationControllerProvider, SingletonProviders.wrap(PresentationControllerFactory.create(presentationModule, presentationControllerInjectorProvider)));
    this.introStepInjectorProvider = InstanceProviders.of(IntroStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.introStepProvider = IntroStepFactory.create(appModule2, introStepInjectorProvider);
    this.checkOkStepInjectorProvider = InstanceProviders.of(CheckOkStepMembersInjector.create(sdkConfigProvider));
    this.checkOkStepProvider = CheckOkStepFactory.create(checklistModule, checkOkStepInjectorProvider);
    this.permissionsStepInjectorProvider = InstanceProviders.of(PermissionsStepMembersInjector.create(permissionCheckerProvider, sdkConfigProvider, deviceInfoProvider, loggerProvider));
    this.permissionsStepProvider = PermissionsStepFactory.create(checklistModule, permissionsStepInjectorProvider);
    this.tutorialPresenterInjectorProvider = InstanceProviders.of(TutorialPresenterMembersInjector.create(loggerProvider, sdkConfigProvider));
    this.tutorialPresenterProvider = TutorialPresenterFactory.create(checklistModule, tutorialPresenterInjectorProvider);
    this.mediaCheckPresenterInjectorProvider = InstanceProviders.of(MediaCheckPresenterMembersInjector.create(deviceInfoProvider, sdkConfigProvider, loggerProvider));
    this.mediaCheckPresenterProvider = MediaCheckPresenterFactory.create(checklistModule, mediaCheckPresenterInjectorProvider);
    this.storageSpaceCheckerInjectorProvider = InstanceProviders.of(StorageSpaceCheckerMembersInjector.create(contextProvider));
    this.storageSpaceCheckerProvider = StorageSpaceCheckerFactory.create(sdkModule2, storageSpaceCheckerInjectorProvider, contextProvider);
    this.storageCheckStepInjectorProvider = InstanceProviders.of(StorageCheckStepMembersInjector.create(deviceInfoProvider, storageSpaceCheckerProvider, sdkConfigProvider, loggerProvider));
    this.storageCheckStepProvider = StorageCheckStepFactory.create(checklistModule, storageCheckStepInjectorProvider);
    this.checklistInjectorProvider = InstanceProviders.of(ChecklistMembersInjector.create(connectivityMonitorProvider, checkOkStepProvider, permissionsStepProvider, tutorialPresenterProvider, mediaCheckPresenterProvider, storageCheckStepProvider, deviceInfoProvider, permissionCheckerProvider, loggerProvider, studyFlowManagerProvider, sdkConfigProvider));
    this.checklistProvider = SingletonProviders.wrap(ChecklistFactory.create(checklistModule, checklistInjectorProvider));
    this.checklistStepInjectorProvider = InstanceProviders.of(ChecklistStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, checklistProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.checklistStepProvider = ChecklistStepFactory.create(appModule2, checklistStepInjectorProvider);
    this.infoStepInjectorProvider = InstanceProviders.of(InfoStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider));
    this.infoStepProvider = InfoStepFactory.create(appModule2, infoStepInjectorProvider);
    this.urlOpenerInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.urlOpenerProvider = UrlOpenerFactory.create(sdkModule2, urlOpenerInjectorProvider);
    this.browserSessionInjectorProvider = InstanceProviders.of(BrowserSessionMembersInjector.create(sdkConfigProvider));
    this.browserSessionProvider = BrowserSessionFactory.create(browserModule, browserSessionInjectorProvider);
    // Only the injector is created here. The provider that wraps it is the first assignment in
    // initSecondaryProviders, which must therefore run next.
    this.browserControllerInjectorProvider = InstanceProviders.of(BrowserControllerMembersInjector.create(loggerProvider, urlOpenerProvider, contextProvider, recordingIndicatorProvider, browserSessionProvider, sessionRecorderProvider));
  }

  /**
   * These calls fill the holder's fields, and the holder is returned so callers can chain. Every
   * get() in the body needs the bound delegates, so this must not run during construction.
   */
  private BrowserBundleHolder injectMembers(BrowserBundleHolder holder) {
    BrowserBundleHolderInjector.inject(holder, sessionRecorderProvider.get());
    // floatingBarManager() builds a new FloatingBarManager on each call instead of reading
    // floatingBarManagerProvider.
    BrowserBundleHolderInjector.inject(holder, floatingBarManager());
    BrowserBundleHolderInjector.inject(holder, interceptManagerProvider.get());
    BrowserBundleHolderInjector.inject(holder, apiClientProvider.get());
    BrowserBundleHolderInjector.inject(holder, recordingIndicatorProvider.get());
    // getSessionManager() calls the factory directly, so each injection receives a freshly
    // provided SessionManager.
    BrowserBundleHolderInjector.inject(holder, getSessionManager());
    BrowserBundleHolderInjector.inject(holder, requestQueueProvider.get());
    BrowserBundleHolderInjector.inject(holder, uploadManagerProvider.get());
    BrowserBundleHolderInjector.inject(holder, loggerProvider.get());
    BrowserBundleHolderInjector.inject(holder, presentationControllerProvider.get());
    BrowserBundleHolderInjector.inject(holder, getAccessoryFactory());
    BrowserBundleHolderInjector.inject(holder, studyFlowManagerProvider.get());
    return holder;
  }

  private InnerBrowserView injectMembers(InnerBrowserView view) {
    InnerBrowserViewInjector.inject(view, getBrowserEvents());
    InnerBrowserViewInjector.inject(view, getBrowserCallbacks());
    return view;
  }

  private CameraRecorder injectMembers(CameraRecorder cameraRecorder) {
    // The Logger is passed as a lazy provider here, while the other loggers are passed directly.
    // This way the Logger is not looked up when the recorder is injected.
    CameraRecorderInjector.inject(cameraRecorder, SingletonProviders.lazy(loggerProvider));
    CameraRecorderInjector.inject(cameraRecorder, recordingManagerProvider.get());
    // buildStore() returns a newly provided DeviceInfo, not an instance shared through
    // deviceInfoProvider.
    CameraRecorderInjector.inject(cameraRecorder, buildStore());
    return cameraRecorder;
  }

  private BubbleLinearLayout injectMembers(BubbleLinearLayout layout) {
    BubbleLinearLayoutInjector.inject(layout, buildStore());
    return layout;
  }

  private InterceptView injectMembers(InterceptView view) {
    // interceptWebViewClient() provides a new client for each view, while InterceptManager itself
    // stays a singleton.
    InterceptViewInjector.inject(view, interceptWebViewClient());
    return view;
  }

  private ZalviriaActivity injectMembers(ZalviriaActivity activity) {
    ZalviriaActivityInjector.inject(activity, presentationControllerProvider.get());
    ZalviriaActivityInjector.inject(activity, studyFlowManagerProvider.get());
    ZalviriaActivityInjector.inject(activity, checklistProvider.get());
    // presentationViewHelper() creates a new helper for each activity injection.
    ZalviriaActivityInjector.inject(activity, presentationViewHelper());
    return activity;
  }

  private ShowcaseActivity injectMembers(ShowcaseActivity activity) {
    ShowcaseActivityInjector.inject(activity, buildStore());
    ShowcaseActivityInjector.inject(activity, navigator());
    ShowcaseActivityInjector.inject(activity, sdkConfigProvider.get());
    return activity;
  }

  private void initSecondaryProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    // This wraps the BrowserController injector prepared at the end of initProviders.
    // BrowserController is then shared by every web and browser step below.
    this.browserControllerProvider = SingletonProviders.wrap(BrowserControllerFactory.create(browserModule, browserControllerInjectorProvider));
    this.browserTaskStepInjectorProvider = InstanceProviders.of(BrowserTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, taskModelProvider));
    this.browserTaskStepProvider = BrowserTaskStepFactory.create(appModule2, browserTaskStepInjectorProvider);
    this.screenCapturerInjectorProvider = InstanceProviders.of(ScreenCapturerMembersInjector.create(screenInfoProvider, networkClientProvider, studyFlowManagerProvider, loggerProvider, taskModelProvider));
    this.screenCapturerProvider = SingletonProviders.wrap(ScreenCapturerFactory.create(injectionModule, screenCapturerInjectorProvider));
    this.screenCaptureStepInjectorProvider = InstanceProviders.of(ScreenCaptureStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, screenInfoProvider, screenCapturerProvider));
    this.screenCaptureStepProvider = ScreenCaptureStepFactory.create(appModule2, screenCaptureStepInjectorProvider);
    this.webTaskStepInjectorProvider = InstanceProviders.of(WebTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, sessionFileWriterProvider, fileLocatorProvider, taskModelProvider));
    this.webTaskStepProvider = WebTaskStepFactory.create(appModule2, webTaskStepInjectorProvider);
    this.browserChecklistStepInjectorProvider = InstanceProviders.of(BrowserChecklistStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, checklistProvider));
    this.browserChecklistStepProvider = BrowserChecklistStepFactory.create(appModule2, browserChecklistStepInjectorProvider);
    this.webPageStepInjectorProvider = InstanceProviders.of(WebPageStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, screenInfoProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.webPageStepProvider = WebPageStepFactory.create(appModule2, webPageStepInjectorProvider);
    this.webQuestionStepInjectorProvider = InstanceProviders.of(WebQuestionStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, sessionFileWriterProvider, fileLocatorProvider, taskModelProvider));
    this.webQuestionStepProvider = WebQuestionStepFactory.create(appModule2, webQuestionStepInjectorProvider);
    this.apiClientInjectorProvider = InstanceProviders.of(ApiClientMembersInjector.create(taskServiceProvider, taskModelProvider, networkClientProvider, deviceInfoProvider, loggerProvider));
    this.apiClientProvider = SingletonProviders.wrap(ApiClientFactory.create(networkModule, apiClientInjectorProvider));
    this.requestQueueInjectorProvider = InstanceProviders.of(RequestQueueMembersInjector.create(apiClientProvider, accessoryFactoryProvider, studyFlowManagerProvider, loggerProvider));
    this.requestQueueProvider = SingletonProviders.wrap(RequestQueueFactory.create(networkModule, requestQueueInjectorProvider, contextProvider));
    this.resultUploaderInjectorProvider = InstanceProviders.of(ResultUploaderMembersInjector.create(requestQueueProvider, loggerProvider));
    this.resultUploaderProvider = SingletonProviders.wrap(ResultUploaderFactory.create(networkModule, resultUploaderInjectorProvider));
    this.uploadFileStoreInjectorProvider = InstanceProviders.of(UploadFileStoreMembersInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.uploadFileStoreProvider = UploadFileStoreFactory.create(networkModule, uploadFileStoreInjectorProvider);
    this.mediaUploaderInjectorProvider = InstanceProviders.of(MediaUploaderMembersInjector.create(uploadManagerProvider, uploadFileStoreProvider, loggerProvider, assetStoreProvider, taskServiceProvider));
    this.mediaUploaderProvider = SingletonProviders.wrap(MediaUploaderFactory.create(networkModule, mediaUploaderInjectorProvider));
    this.networkMonitorInjectorProvider = InstanceProviders.of(NetworkMonitorMembersInjector.create(loggerProvider, networkClientProvider));
    this.networkMonitorProvider = SingletonProviders.wrap(NetworkMonitorFactory.create(injectionModule, networkMonitorInjectorProvider));
    // FaceTimeManager needs recordingManagerProvider and the other late-bound types, so only this
    // delegate exists here. It is bound in initTertiaryProviders once RecordingManager is bound.
    this.faceTimeManagerProvider = new DelegatingProvider<>();
    this.microphoneMonitorInjectorProvider = InstanceProviders.of(MicrophoneMonitorMembersInjector.create(loggerProvider));
    this.microphoneMonitorProvider = SingletonProviders.wrap(MicrophoneMonitorFactory.create(appModule, microphoneMonitorInjectorProvider));
    // The dialog presenters need DialogManager, and DialogManager needs those presenters. They
    // therefore receive this delegate, and it is bound below after heartbeatSenderProvider exists.
    this.dialogManagerProvider = new DelegatingProvider<>();
    this.confirmDialogViewInjectorProvider = InstanceProviders.of(ConfirmDialogViewMembersInjector.create(loggerProvider));
    this.confirmDialogViewProvider = ConfirmDialogViewFactory.create(dialogModule, confirmDialogViewInjectorProvider);
    this.confirmDialogPresenterInjectorProvider = InstanceProviders.of(ConfirmDialogPresenterMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, confirmDialogViewProvider));
    this.confirmDialogPresenterProvider = ConfirmDialogPresenterFactory.create(dialogModule, confirmDialogPresenterInjectorProvider);
    this.infoDialogViewInjectorProvider = InstanceProviders.of(InfoDialogViewMembersInjector.create(loggerProvider));
    this.infoDialogViewProvider = InfoDialogViewFactory.create(dialogModule, infoDialogViewInjectorProvider);
    this.infoDialogPresenterInjectorProvider = InstanceProviders.of(InfoDialogPresenterMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, infoDialogViewProvider));
    this.infoDialogPresenterProvider = InfoDialogPresenterFactory.create(dialogModule, infoDialogPresenterInjectorProvider);
    this.inputDialogViewInjectorProvider = InstanceProviders.of(InputDialogViewMembersInjector.create(loggerProvider));
    this.inputDialogViewProvider = InputDialogViewFactory.create(dialogModule, inputDialogViewInjectorProvider);
    this.inputDialogPresenterInjectorProvider = InstanceProviders.of(InputDialogPresenterMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, inputDialogViewProvider));
    this.inputDialogPresenterProvider = InputDialogPresenterFactory.create(dialogModule, inputDialogPresenterInjectorProvider);
    this.heartbeatSenderInjectorProvider = InstanceProviders.of(HeartbeatSenderMembersInjector.create(loggerProvider, networkClientProvider, studyFlowManagerProvider));
    this.heartbeatSenderProvider = SingletonProviders.wrap(HeartbeatSenderFactory.create(injectionModule, heartbeatSenderInjectorProvider));
    this.dialogManagerInjectorProvider = InstanceProviders.of(DialogManagerMembersInjector.create(confirmDialogPresenterProvider, infoDialogPresenterProvider, inputDialogPresenterProvider, mediaUploaderProvider, studyFlowManagerProvider, accessoryFactoryProvider, taskServiceProvider, heartbeatSenderProvider, loggerProvider));
    // From this point dialogManagerProvider is bound. The task steps that follow get the same
    // singleton through the delegate.
    DelegatingProvider.setDelegate(dialogManagerProvider, SingletonProviders.wrap(DialogManagerFactory.create(dialogModule, dialogManagerInjectorProvider)));
    this.appTaskStepInjectorProvider = InstanceProviders.of(AppTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, browserControllerProvider));
    this.appTaskStepProvider = AppTaskStepFactory.create(appModule2, appTaskStepInjectorProvider);
    this.floatingBarManagerInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.floatingBarManagerProvider = FloatingBarManagerFactory.create(chatModule, floatingBarManagerInjectorProvider, contextProvider);
    this.floatingTaskStepInjectorProvider = InstanceProviders.of(FloatingTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, sdkConfigProvider, mediaUploaderProvider, taskServiceProvider, recordingManagerProvider, apiClientProvider, floatingBarManagerProvider, recordingIndicatorProvider, taskModelProvider, connectivityMonitorProvider, screenInfoProvider, screenCapturerProvider));
    this.floatingTaskStepProvider = FloatingTaskStepFactory.create(appModule2, floatingTaskStepInjectorProvider);
    this.externalLinkStepInjectorProvider = InstanceProviders.of(ExternalLinkStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, sdkConfigProvider, urlOpenerProvider, contextProvider));
    this.externalLinkStepProvider = ExternalLinkStepFactory.create(appModule2, externalLinkStepInjectorProvider);
    this.chatHeadTaskStepInjectorProvider = InstanceProviders.of(ChatHeadTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, chatHeadsManagerProvider));
    this.chatHeadTaskStepProvider = ChatHeadTaskStepFactory.create(appModule2, chatHeadTaskStepInjectorProvider);
    this.nativeTaskStepInjectorProvider = InstanceProviders.of(NativeTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider));
    this.nativeTaskStepProvider = NativeTaskStepFactory.create(appModule2, nativeTaskStepInjectorProvider);
    this.webLinkStepInjectorProvider = InstanceProviders.of(WebLinkStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider));
    this.webLinkStepProvider = WebLinkStepFactory.create(appModule2, webLinkStepInjectorProvider);
    this.webFileStepInjectorProvider = InstanceProviders.of(WebFileStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.webFileStepProvider = WebFileStepFactory.create(appModule2, webFileStepInjectorProvider);
    this.mixedTaskStepInjectorProvider = InstanceProviders.of(MixedTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, browserControllerProvider));
    this.mixedTaskStepProvider = MixedTaskStepFactory.create(appModule2, mixedTaskStepInjectorProvider);
    this.floatingBarModelPopulatorInjectorProvider = InstanceProviders.of(FloatingBarModelPopulatorMembersInjector.create(taskServiceProvider, taskModelProvider));
    this.floatingBarModelPopulatorProvider = FloatingBarModelPopulatorFactory.create(floatingBarModule, floatingBarModelPopulatorInjectorProvider);
    this.floatingBarControllerInjectorProvider = InstanceProviders.of(FloatingBarControllerMembersInjector.create(loggerProvider, sdkConfigProvider, recordingIndicatorProvider, taskModelProvider, faceTimeManagerProvider, floatingBarModelPopulatorProvider, studyFlowManagerProvider, accessoryFactoryProvider, deviceInfoProvider));
    this.floatingBarControllerProvider = SingletonProviders.wrap(FloatingBarControllerFactory.create(floatingBarModule, floatingBarControllerInjectorProvider));
    this.floatingBarTaskStepInjectorProvider = InstanceProviders.of(FloatingBarTaskStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, floatingBarControllerProvider, chatHeadsManagerProvider));
    this.floatingBarTaskStepProvider = FloatingBarTaskStepFactory.create(appModule2, floatingBarTaskStepInjectorProvider);
    this.faceTimeStepInjectorProvider = InstanceProviders.of(FaceTimeStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, taskServiceProvider, fileLocatorProvider, sessionFileWriterProvider, faceTimeManagerProvider));
    this.faceTimeStepProvider = FaceTimeStepFactory.create(appModule2, faceTimeStepInjectorProvider);
    this.tooltipModelMapperInjectorProvider = InstanceProviders.of(TooltipModelMapperMembersInjector.create(sdkConfigProvider, deviceInfoProvider));
    this.tooltipModelMapperProvider = TooltipModelMapperFactory.create(navigationModule, tooltipModelMapperInjectorProvider);
    this.tooltipPresenterInjectorProvider = InstanceProviders.of(TooltipPresenterMembersInjector.create(tooltipModelMapperProvider, studyFlowManagerProvider));
    this.tooltipPresenterProvider = SingletonProviders.wrap(TooltipPresenterFactory.create(navigationModule, tooltipPresenterInjectorProvider));
    this.tooltipStepInjectorProvider = InstanceProviders.of(TooltipStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, tooltipPresenterProvider, chatHeadsManagerProvider, taskModelProvider, screenCapturerProvider));
    this.tooltipStepProvider = TooltipStepFactory.create(appModule2, tooltipStepInjectorProvider);
    this.webViewStepInjectorProvider = InstanceProviders.of(WebViewStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider));
    this.webViewStepProvider = WebViewStepFactory.create(appModule2, webViewStepInjectorProvider);
    this.navigatorInjectorProvider = InstanceProviders.of(NavigatorMembersInjector.create(sdkConfigProvider, contextProvider));
    this.navigatorProvider = NavigatorFactory.create(overlayModule, navigatorInjectorProvider);
    this.overlayControllerInjectorProvider = InstanceProviders.of(OverlayControllerMembersInjector.create(presentationControllerProvider, loggerProvider, assetStoreProvider, contextProvider, deviceInfoProvider, navigatorProvider, studyFlowManagerProvider, accessoryFactoryProvider, sdkConfigProvider));
    this.overlayControllerProvider = SingletonProviders.wrap(OverlayControllerFactory.create(overlayModule, overlayControllerInjectorProvider));
    this.overlayStepInjectorProvider = InstanceProviders.of(OverlayStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, overlayControllerProvider, assetStoreProvider, urlOpenerProvider, fileLocatorProvider, sessionFileWriterProvider, contextProvider));
    this.overlayStepProvider = OverlayStepFactory.create(appModule2, overlayStepInjectorProvider);
    this.summaryStepInjectorProvider = InstanceProviders.of(SummaryStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider));
    this.summaryStepProvider = SummaryStepFactory.create(appModule2, summaryStepInjectorProvider);
    // VideoQuestionStep and the session recorders need VideoQuestionManager before it can be
    // built. Its delegate is bound after faceTimeManagerProvider in initTertiaryProviders.
    this.videoQuestionManagerProvider = new DelegatingProvider<>();
    this.videoQuestionStepInjectorProvider = InstanceProviders.of(VideoQuestionStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, videoQuestionManagerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.videoQuestionStepProvider = VideoQuestionStepFactory.create(appModule2, videoQuestionStepInjectorProvider);
    this.interceptManagerInjectorProvider = InstanceProviders.of(InterceptManagerMembersInjector.create(studyFlowManagerProvider, loggerProvider, sdkConfigProvider));
    this.interceptManagerProvider = SingletonProviders.wrap(InterceptManagerFactory.create(interceptModule, interceptManagerInjectorProvider));
    this.sessionStoreProvider = SingletonProviders.wrap(SessionStoreFactory.create(sessionManagerModule));
    this.configLoaderInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.configLoaderProvider = ConfigLoaderFactory.create(sdkModule, configLoaderInjectorProvider);
    this.configCacheInjectorProvider = InstanceProviders.of(ConfigCacheMembersInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.configCacheProvider = ConfigCacheFactory.create(sdkModule, configCacheInjectorProvider);
    // The matching InterceptStep provider is created as the first line of initTertiaryProviders,
    // so the two init methods must stay paired.
    this.interceptStepInjectorProvider = InstanceProviders.of(InterceptStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, screenInfoProvider, browserControllerProvider, checklistProvider, sdkConfigProvider, interceptManagerProvider, assetStoreProvider, taskModelProvider, sessionStoreProvider, configLoaderProvider, apiClientProvider, configCacheProvider));
  }

  private void initTertiaryProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    this.interceptStepProvider = InterceptStepFactory.create(appModule2, interceptStepInjectorProvider);
    this.browserCheckStepInjectorProvider = InstanceProviders.of(BrowserCheckStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, checklistProvider, taskModelProvider));
    this.browserCheckStepProvider = BrowserCheckStepFactory.create(appModule2, browserCheckStepInjectorProvider);
    // StepRegistry takes a provider for each step type, so a new step type has to be added both
    // here and as a field.
    this.stepRegistryInjectorProvider = InstanceProviders.of(StepRegistryMembersInjector.create(introStepProvider, checklistStepProvider, infoStepProvider, browserTaskStepProvider, screenCaptureStepProvider, webTaskStepProvider, browserChecklistStepProvider, webPageStepProvider, webQuestionStepProvider, appTaskStepProvider, floatingTaskStepProvider, externalLinkStepProvider, chatHeadTaskStepProvider, nativeTaskStepProvider, webLinkStepProvider, webFileStepProvider, mixedTaskStepProvider, floatingBarTaskStepProvider, faceTimeStepProvider, tooltipStepProvider, webViewStepProvider, overlayStepProvider, summaryStepProvider, videoQuestionStepProvider, interceptStepProvider, browserCheckStepProvider));
    this.stepRegistryProvider = StepRegistryFactory.create(appModule2, stepRegistryInjectorProvider);
    this.httpEngineInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.httpEngineProvider = SingletonProviders.wrap(HttpEngineFactory.create(networkModule, httpEngineInjectorProvider));
    this.appInfoInjectorProvider = InstanceProviders.of(AppInfoMembersInjector.create(contextProvider));
    this.appInfoProvider = AppInfoFactory.create(sdkModule2, appInfoInjectorProvider, contextProvider);
    this.studyApiInjectorProvider = InstanceProviders.of(StudyApiMembersInjector.create(httpEngineProvider, deviceInfoProvider, screenInfoProvider, uploadManagerProvider, fileManagerProvider, loggerProvider, assetStoreProvider, appInfoProvider, taskModelProvider));
    this.studyApiProvider = SingletonProviders.wrap(StudyApiFactory.create(networkModule, studyApiInjectorProvider));
    // This injector takes stepRegistryProvider, which is why StudyFlowManager can only be bound
    // after every step provider above has been assigned.
    this.studyFlowManagerInjectorProvider = InstanceProviders.of(StudyFlowManagerMembersInjector.create(stepRegistryProvider, taskModelProvider, sdkConfigProvider, browserControllerProvider, urlOpenerProvider, contextProvider, loggerProvider, presentationControllerProvider, fileLocatorProvider, permissionCheckerProvider, screenInfoProvider, taskServiceProvider, checklistProvider, faceTimeManagerProvider, assetStoreProvider, studyApiProvider, accessoryFactoryProvider, sessionRecorderProvider));
    // This binds the delegate created in initProviders. Every provider that received
    // studyFlowManagerProvider earlier resolves to this singleton from now on.
    DelegatingProvider.setDelegate(studyFlowManagerProvider, SingletonProviders.wrap(StudyFlowManagerFactory.create(appModule2, studyFlowManagerInjectorProvider)));
    this.contextRuleInjectorProvider = InstanceProviders.of(ContextRuleMembersInjector.create(contextProvider, sessionStoreProvider, networkClientProvider, loggerProvider));
    this.contextRuleProvider = ContextRuleFactory.create(configModule, contextRuleInjectorProvider);
    this.timeSourceInjectorProvider = InstanceProviders.of(NoOpInjectors.noOp());
    this.timeSourceProvider = SingletonProviders.wrap(TimeSourceFactory.create(sdkModule2, timeSourceInjectorProvider));
    this.responseSenderInjectorProvider = InstanceProviders.of(ResponseSenderMembersInjector.create(apiClientProvider, screenInfoProvider, timeSourceProvider, taskServiceProvider, accessoryFactoryProvider, studyFlowManagerProvider));
    this.responseSenderProvider = ResponseSenderFactory.create(networkModule, responseSenderInjectorProvider);
    this.stateRuleInjectorProvider = InstanceProviders.of(StateRuleMembersInjector.create(sessionStoreProvider));
    this.stateRuleProvider = StateRuleFactory.create(configModule, stateRuleInjectorProvider);
    this.uploadRuleInjectorProvider = InstanceProviders.of(UploadRuleMembersInjector.create(sessionStoreProvider, uploadManagerProvider, fileManagerProvider, loggerProvider));
    this.uploadRuleProvider = UploadRuleFactory.create(configModule, uploadRuleInjectorProvider);
    this.deviceRuleInjectorProvider = InstanceProviders.of(DeviceRuleMembersInjector.create(contextProvider, sessionStoreProvider, deviceInfoProvider, loggerProvider));
    this.deviceRuleProvider = DeviceRuleFactory.create(configModule, deviceRuleInjectorProvider);
    this.logRuleInjectorProvider = InstanceProviders.of(LogRuleMembersInjector.create(sessionStoreProvider, loggerProvider));
    this.logRuleProvider = LogRuleFactory.create(configModule, logRuleInjectorProvider);
    this.displayRuleInjectorProvider = InstanceProviders.of(DisplayRuleMembersInjector.create(contextProvider, sessionStoreProvider, deviceInfoProvider, loggerProvider));
    this.displayRuleProvider = DisplayRuleFactory.create(configModule, displayRuleInjectorProvider);
    // Builds the list of rules from these six providers. The contextRule provider is passed again
    // separately to SessionManager below.
    this.sessionRulesProvider = SessionRulesFactory.create(configModule, stateRuleProvider, uploadRuleProvider, deviceRuleProvider, logRuleProvider, displayRuleProvider, contextRuleProvider);
    this.sessionManagerInjectorProvider = InstanceProviders.of(SessionManagerMembersInjector.create(uploadManagerProvider, deviceInfoProvider, sessionStoreProvider, taskModelProvider, sessionRulesProvider, contextRuleProvider, loggerProvider, fileManagerProvider, settingsStoreProvider));
    this.sessionManagerProvider = SessionManagerFactory.create(sessionManagerModule, sessionManagerInjectorProvider);
    // The basic, chat-head and full recorders share a prefix of the same dependencies. Each later
    // recorder adds more at the end: heartbeat, screen and chat heads for the chat-head recorder,
    // then microphone and dialog for the full recorder.
    this.basicSessionRecorderInjectorProvider = InstanceProviders.of(BasicSessionRecorderMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider));
    this.basicSessionRecorderProvider = SingletonProviders.wrap(BasicSessionRecorderFactory.create(injectionModule, basicSessionRecorderInjectorProvider));
    this.chatHeadSessionRecorderInjectorProvider = InstanceProviders.of(ChatHeadSessionRecorderMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider, heartbeatSenderProvider, screenInfoProvider, chatHeadsManagerProvider));
    this.chatHeadSessionRecorderProvider = SingletonProviders.wrap(ChatHeadSessionRecorderFactory.create(injectionModule, chatHeadSessionRecorderInjectorProvider));
    this.fullSessionRecorderInjectorProvider = InstanceProviders.of(FullSessionRecorderMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider, heartbeatSenderProvider, screenInfoProvider, chatHeadsManagerProvider, microphoneMonitorProvider, dialogManagerProvider));
    this.fullSessionRecorderProvider = SingletonProviders.wrap(FullSessionRecorderFactory.create(injectionModule, fullSessionRecorderInjectorProvider));
    // SessionRecorder receives all three concrete recorders together with TaskModel.
    this.sessionRecorderInjectorProvider = InstanceProviders.of(SessionRecorderMembersInjector.create(taskModelProvider, basicSessionRecorderProvider, chatHeadSessionRecorderProvider, fullSessionRecorderProvider));
    // This must come after the three recorders are wrapped. RecordingManager, bound next, depends
    // on this delegate too.
    DelegatingProvider.setDelegate(sessionRecorderProvider, SingletonProviders.wrap(SessionRecorderFactory.create(injectionModule, sessionRecorderInjectorProvider)));
    this.recordingManagerInjectorProvider = InstanceProviders.of(RecordingManagerMembersInjector.create(screenRecorderProvider, audioRecorderProvider, frontCameraRecorderProvider, taskModelProvider, loggerProvider, sessionRecorderProvider));
    // RecordingManager is bound before FaceTimeManager because the FaceTimeManager injector takes
    // recordingManagerProvider.
    DelegatingProvider.setDelegate(recordingManagerProvider, SingletonProviders.wrap(RecordingManagerFactory.create(appModule, recordingManagerInjectorProvider)));
    this.faceTimeEventsInjectorProvider = InstanceProviders.of(FaceTimeEventsMembersInjector.create(loggerProvider, screenInfoProvider, assetStoreProvider));
    this.faceTimeEventsProvider = FaceTimeEventsFactory.create(faceTimeModule, faceTimeEventsInjectorProvider);
    this.faceTimeManagerInjectorProvider = InstanceProviders.of(FaceTimeManagerMembersInjector.create(loggerProvider, recordingManagerProvider, contextProvider, assetStoreProvider, faceTimeEventsProvider, deviceInfoProvider, networkMonitorProvider, taskServiceProvider));
    DelegatingProvider.setDelegate(faceTimeManagerProvider, SingletonProviders.wrap(FaceTimeManagerFactory.create(faceTimeModule, faceTimeManagerInjectorProvider)));
    this.videoQuestionManagerInjectorProvider = InstanceProviders.of(VideoQuestionManagerMembersInjector.create(videoQuestionModelParserProvider, videoQuestionRecorderProvider, assetStoreProvider, faceTimeManagerProvider, sdkConfigProvider, taskModelProvider, studyFlowManagerProvider, accessoryFactoryProvider, uploadManagerProvider, loggerProvider));
    // This delegate depends on faceTimeManagerProvider being bound above. LogStateCollector, built
    // next, reads it.
    DelegatingProvider.setDelegate(videoQuestionManagerProvider, SingletonProviders.wrap(VideoQuestionManagerFactory.create(uiModule, videoQuestionManagerInjectorProvider)));
    this.logStateCollectorInjectorProvider = InstanceProviders.of(LogStateCollectorMembersInjector.create(taskModelProvider, taskServiceProvider, videoQuestionManagerProvider, connectivityMonitorProvider, screenInfoProvider));
    this.logStateCollectorProvider = LogStateCollectorFactory.create(logModule, logStateCollectorInjectorProvider);
    this.logUploadTaskInjectorProvider = InstanceProviders.of(LogUploadTaskMembersInjector.create(uploadManagerProvider, loggerProvider, fileManagerProvider, assetStoreProvider));
    this.logUploadTaskProvider = LogUploadTaskFactory.create(logModule, logUploadTaskInjectorProvider);
    this.loggerInjectorProvider = InstanceProviders.of(LoggerMembersInjector.create(queueManagerProvider, assetStoreProvider, logStateCollectorProvider, logUploadTaskProvider));
    // The Logger is bound near the end because its collector and upload task depend on
    // videoQuestionManager and uploadManager. Every earlier loggerProvider holder sees this
    // binding as well.
    DelegatingProvider.setDelegate(loggerProvider, SingletonProviders.wrap(LoggerFactory.create(logModule, loggerInjectorProvider)));
    this.uploadQueueInjectorProvider = InstanceProviders.of(UploadQueueMembersInjector.create(loggerProvider));
    this.uploadQueueProvider = UploadQueueFactory.create(uploadModule, uploadQueueInjectorProvider);
    this.uploadManagerInjectorProvider = InstanceProviders.of(UploadManagerMembersInjector.create(uploadQueueProvider, deviceInfoProvider));
    // This is the last delegate bound. After it, every DelegatingProvider field in this class has
    // a target.
    DelegatingProvider.setDelegate(uploadManagerProvider, SingletonProviders.wrap(UploadManagerFactory.create(uploadModule, uploadManagerInjectorProvider)));
    // This injector is only assigned here, and nothing in this class reads it.
    this.fileCleanerInjectorProvider = InstanceProviders.of(FileCleanerMembersInjector.create(fileManagerProvider));
    this.browserToolbarInjectorProvider = InstanceProviders.of(BrowserToolbarMembersInjector.create(browserControllerProvider));
    this.browserDialogInjectorProvider = InstanceProviders.of(BrowserDialogMembersInjector.create(browserControllerProvider));
    this.presentationViewHelperInjectorProvider = InstanceProviders.of(PresentationViewHelperMembersInjector.create(deviceInfoProvider, chatHeadsLocatorProvider));
    this.interceptWebViewClientInjectorProvider = InstanceProviders.of(InterceptWebViewClientMembersInjector.create(interceptManagerProvider));
  }

  private FloatingBarManager floatingBarManager() {
    // Provides a new FloatingBarManager, using the Context taken directly from contextHolder.
    return FloatingBarManagerFactory.provide(chatModule, floatingBarManagerInjectorProvider.get(), ContextProvider.provide(contextHolder));
  }

  private Navigator navigator() {
    return NavigatorFactory.provide(overlayModule, navigatorInjectorProvider.get());
  }

  private PresentationViewHelper presentationViewHelper() {
    return PresentationViewHelperFactory.provide(presentationModule, presentationViewHelperInjectorProvider.get());
  }

  private InterceptWebViewClient interceptWebViewClient() {
    return InterceptWebViewClientFactory.provide(interceptModule, interceptWebViewClientInjectorProvider.get());
  }

  @Override
  public void injectBrowserBundleHolder(BrowserBundleHolder target) {
    injectMembers(target);
  }

  @Override
  public void injectBrowserView(InnerBrowserView view) {
    injectMembers(view);
  }

  @Override
  public void injectCameraView(CameraRecorder cameraView) {
    injectMembers(cameraView);
  }

  @Override
  public void injectBubbleLayout(BubbleLinearLayout target) {
    injectMembers(target);
  }

  @Override
  public void injectInterceptView(InterceptView interceptView) {
    injectMembers(interceptView);
  }

  @Override
  public void injectZalviriaActivity(ZalviriaActivity zalviriaActivity) {
    injectMembers(zalviriaActivity);
  }

  @Override
  public void injectFloatingBarView(FloatingBarAccessoryView floatingBarView) {
  }

  @Override
  public void injectShowcaseActivity(ShowcaseActivity showcaseActivity) {
    injectMembers(showcaseActivity);
  }

  /**
   * Returns a new DeviceInfo on each call, built with the same injector as deviceInfoProvider.
   */
  public DeviceInfo buildStore() {
    return DeviceInfoFactory.provide(sdkModule2, deviceInfoInjectorProvider.get(), ContextProvider.provide(contextHolder));
  }

  /**
   * Returns a new SessionManager on each call. This is separate from sessionManagerProvider, which
   * the session recorders use.
   */
  public SessionManager getSessionManager() {
    return SessionManagerFactory.provide(sessionManagerModule, sessionManagerInjectorProvider.get());
  }

  /**
   * Each call returns a new BrowserToolbar injected with the shared BrowserController.
   */
  public BrowserToolbar getBrowserCallbacks() {
    return BrowserToolbarFactory.provide(browserModule, browserToolbarInjectorProvider.get());
  }

  /**
   * Each call returns a new BrowserDialog injected with the shared BrowserController.
   */
  public BrowserDialog getBrowserEvents() {
    return BrowserDialogFactory.provide(browserModule, browserDialogInjectorProvider.get());
  }

  /**
   * Each call returns a new AccessoryFactory with no members injected.
   */
  public AccessoryFactory getAccessoryFactory() {
    return AccessoryFactoryFactory.provide(appModule2, accessoryFactoryInjectorProvider.get());
  }

  public static final class Builder {
    private UploadModule uploadModule;
    private LogModule logModule;
    private FileModule fileModule;
    private SdkModule sdkModule;
    private SdkModule2 sdkModule2;
    private TaskModelModule taskModelModule;
    private ServiceModule serviceModule;
    private ContextHolder contextHolder;
    private UiModule uiModule;
    private FaceTimeModule faceTimeModule;
    private AppModule appModule;
    private InjectionModule injectionModule;
    private AppModule2 appModule2;
    private PresentationModule presentationModule;
    private ChatHeadModule chatHeadModule;
    private ChecklistModule checklistModule;
    private BrowserModule browserModule;
    private NetworkModule networkModule;
    private DialogModule dialogModule;
    private ChatModule chatModule;
    private FloatingBarModule floatingBarModule;
    private NavigationModule navigationModule;
    private OverlayModule overlayModule;
    private InterceptModule interceptModule;
    private SessionManagerModule sessionManagerModule;
    private ConfigModule configModule;

    private Builder() {
    }

    /**
     * Every module except ContextHolder falls back to a default instance when it is not set.
     * ContextHolder has no default, so it must be supplied through setAppModule.
     */
    public ViewInjector build() {
      if (uploadModule == null) {
        this.uploadModule = new UploadModule();
      }
      if (logModule == null) {
        this.logModule = new LogModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (sdkModule == null) {
        this.sdkModule = new SdkModule();
      }
      if (sdkModule2 == null) {
        this.sdkModule2 = new SdkModule2();
      }
      if (taskModelModule == null) {
        this.taskModelModule = new TaskModelModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // This fails when setAppModule was never called, because a Context cannot be defaulted.
      Checks.requireSet(contextHolder, ContextHolder.class);
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (faceTimeModule == null) {
        this.faceTimeModule = new FaceTimeModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (injectionModule == null) {
        this.injectionModule = new InjectionModule();
      }
      if (appModule2 == null) {
        this.appModule2 = new AppModule2();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      if (chatHeadModule == null) {
        this.chatHeadModule = new ChatHeadModule();
      }
      if (checklistModule == null) {
        this.checklistModule = new ChecklistModule();
      }
      if (browserModule == null) {
        this.browserModule = new BrowserModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (floatingBarModule == null) {
        this.floatingBarModule = new FloatingBarModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (overlayModule == null) {
        this.overlayModule = new OverlayModule();
      }
      if (interceptModule == null) {
        this.interceptModule = new InterceptModule();
      }
      if (sessionManagerModule == null) {
        this.sessionManagerModule = new SessionManagerModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      return new SdkComponentImpl(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
    }

    /**
     * Sets sdkModule2. A null argument is rejected by Checks.notNull, not replaced with a default.
     */
    public Builder setCoreModule(SdkModule2 coreModule) {
      this.sdkModule2 = Checks.notNull(coreModule);
      return this;
    }

    /**
     * Sets overlayModule, which backs Navigator and OverlayController.
     */
    public Builder setAnalyticsModule(OverlayModule overlayModule) {
      this.overlayModule = Checks.notNull(overlayModule);
      return this;
    }

    /**
     * Sets logModule, which backs QueueManager, Logger, LogStateCollector and LogUploadTask.
     */
    public Builder setStorageModule(LogModule storageModule) {
      this.logModule = Checks.notNull(storageModule);
      return this;
    }

    /**
     * Sets sdkModule, which backs SdkConfig, ConfigLoader and ConfigCache.
     */
    public Builder setNetworkModule(SdkModule networkModule) {
      this.sdkModule = Checks.notNull(networkModule);
      return this;
    }

    /**
     * Sets the required ContextHolder, which is the source of every Context in the graph.
     */
    public Builder setAppModule(ContextHolder applicationContextModule) {
      this.contextHolder = Checks.notNull(applicationContextModule);
      return this;
    }

    /**
     * Sets configModule, which backs the session rules and the rule list.
     */
    public Builder setSessionModule(ConfigModule sessionModule) {
      this.configModule = Checks.notNull(sessionModule);
      return this;
    }
  }
}
