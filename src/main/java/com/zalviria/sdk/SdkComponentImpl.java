/*
 * Builds the SDK's object graph and fills activities, views and the coordinator passed to the
 * ViewInjector methods with the services they need. Builder.build gives every module a default
 * except the ContextHolder, which the caller must supply, and hands all twenty-six modules to the
 * private constructor. The constructor keeps the modules that later helpers read, then runs three
 * wiring passes in a fixed order. Each pass turns modules and members injectors into Provider
 * fields and reads fields that an earlier pass set. Once construction returns, the inject methods
 * draw shared instances from those providers, while a handful of helpers call module provide
 * methods on every call.
 */
package com.zalviria.sdk;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.browser.InnerBrowserManagerMembersInjector;
import com.zalviria.sdk.browser.BrowserDialog;
import com.zalviria.sdk.browser.ChromeClientMembersInjector;
import com.zalviria.sdk.browser.BrowserSession;
import com.zalviria.sdk.browser.ResourceStringsPopulatorMembersInjector;
import com.zalviria.sdk.browser.BrowserToolbar;
import com.zalviria.sdk.browser.WebClientMembersInjector;
import com.zalviria.sdk.browser.InnerBrowserView;
import com.zalviria.sdk.browser.InnerBrowserViewMembersInjector;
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
import com.zalviria.sdk.checklist.storage.StorageCheckStepInjector;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter;
import com.zalviria.sdk.checklist.tutorial.TutorialPresenterMembersInjector;
import com.zalviria.sdk.customviews.BubbleLinearLayout;
import com.zalviria.sdk.customviews.BubbleLinearLayoutMembersInjector;
import com.zalviria.sdk.facetime.FaceTimeEvents;
import com.zalviria.sdk.facetime.FaceTimeUploadTaskMembersInjector;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.facetime.FaceTimeManagerMembersInjector;
import com.zalviria.sdk.intercept.InterceptManager;
import com.zalviria.sdk.intercept.InterceptManagerInjector;
import com.zalviria.sdk.intercept.InterceptView;
import com.zalviria.sdk.intercept.InterceptViewInjector;
import com.zalviria.sdk.intercept.InterceptWebViewClient;
import com.zalviria.sdk.intercept.InterceptWebViewClientInjector;
import com.zalviria.sdk.log.LogEntry;
import com.zalviria.sdk.log.LogEntryInjector;
import com.zalviria.sdk.log.LogUploadTask;
import com.zalviria.sdk.log.LogUploadTaskInjector;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.log.LogMembersInjector;
import com.zalviria.sdk.presentation.PresentationController;
import com.zalviria.sdk.presentation.PresentationControllerMembersInjector;
import com.zalviria.sdk.presentation.PresentationMapper;
import com.zalviria.sdk.presentation.PresentationMapperMembersInjector;
import com.zalviria.sdk.presentation.BoundsUtils;
import com.zalviria.sdk.presentation.BoundsUtilsMembersInjector;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.presentation.ZalviriaActivityMembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarAccessoryView;
import com.zalviria.sdk.task.floatingbar.FloatingBarController;
import com.zalviria.sdk.task.floatingbar.FloatingBarControllerMembersInjector;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelPopulator;
import com.zalviria.sdk.task.floatingbar.FloatingBarModelMembersInjector;
import com.zalviria.sdk.task.tooltip.TooltipModelMapper;
import com.zalviria.sdk.task.tooltip.TooltipModelMapperInjector;
import com.zalviria.sdk.task.tooltip.TooltipPresenter;
import com.zalviria.sdk.task.tooltip.TooltipPresenterInjector;
import com.zalviria.sdk.template.ShowcaseActivity;
import com.zalviria.sdk.template.ShowcaseActivityInjector;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;
import com.zalviria.sdk.videoquestion.VideoQuestionFragment_MembersInjector;
import com.zalviria.sdk.videoquestion.VideoQuestionModelParser;

import java.util.List;

/**
 * Every provider field is assigned only inside the three init methods and never reassigned
 * afterward. Instances behind DoubleCheck-wrapped providers therefore live exactly as long as this
 * component object. Two components built from one Builder share module objects but hold separate
 * copies of each scoped service.
 */
public final class SdkComponentImpl implements ViewInjector {
  /**
   * Most fields come in pairs: a provider of a MembersInjector that fills an object's fields after
   * it is made, and a provider of the object itself. Field names often differ from the declared
   * types. This pair holds a BufferedQueue, and the assetStore pair holds a QueueManager. Go by
   * the generic type, not the name, when tracing which factory and injector feed a field.
   */
  private Provider<MembersInjector<BufferedQueue>> queueManagerInjectorProvider;
  private Provider<BufferedQueue> queueManagerProvider;
  /**
   * Logger provider. A DelegateFactory is put here at the start of initProviders, but it gets its
   * target only near the end of initTertiaryProviders. In between it is handed to dozens of
   * injectors. A get() on it before that binding throws the IllegalStateException that
   * DelegateFactory raises for an unset delegate.
   */
  private Provider<Logger> loggerProvider;
  private Provider<MembersInjector<HttpClient>> fileManagerInjectorProvider;
  private Provider<HttpClient> fileManagerProvider;
  private Provider<MembersInjector<SettingsStore>> settingsStoreInjectorProvider;
  private Provider<SettingsStore> settingsStoreProvider;
  private Provider<MembersInjector<ResourceManager>> sdkConfigInjectorProvider;
  private Provider<ResourceManager> sdkConfigProvider;
  private Provider<MembersInjector<QueueManager>> assetStoreInjectorProvider;
  private Provider<QueueManager> assetStoreProvider;
  private Provider<MembersInjector<Clock2>> networkClientInjectorProvider;
  private Provider<Clock2> networkClientProvider;
  private Provider<MembersInjector<TaskModel>> taskModelInjectorProvider;
  private Provider<TaskModel> taskModelProvider;
  /**
   * Provides the SdkSession. It is the last delegate to be bound because its injector needs the
   * ServerConfig and DeviceInfo providers. Meanwhile the file locator, record manager, study API,
   * IP filter, session manager and recorder variants all reach the session through this field.
   */
  private Provider<SdkSession> uploadManagerProvider;
  private Provider<MembersInjector<AppSettings>> sessionFileWriterInjectorProvider;
  private Provider<AppSettings> sessionFileWriterProvider;
  private Provider<MembersInjector<SyncHttpOperationQueue>> fileLocatorInjectorProvider;
  private Provider<SyncHttpOperationQueue> fileLocatorProvider;
  private Provider<MembersInjector<StorageInfo>> storageInfoInjectorProvider;
  private Provider<StorageInfo> storageInfoProvider;
  private Provider<Context> contextProvider;
  private Provider<MembersInjector<ApplicationUtils>> screenInfoInjectorProvider;
  private Provider<ApplicationUtils> screenInfoProvider;
  private Provider<MembersInjector<PermissionsUtils>> permissionCheckerInjectorProvider;
  private Provider<PermissionsUtils> permissionCheckerProvider;
  private Provider<MembersInjector<DeviceInfo>> deviceInfoInjectorProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<MembersInjector<StudyUtils>> connectivityMonitorInjectorProvider;
  private Provider<StudyUtils> connectivityMonitorProvider;
  private Provider<MembersInjector<TaskInfoModelMapper>> taskValidatorInjectorProvider;
  private Provider<TaskInfoModelMapper> taskValidatorProvider;
  private Provider<MembersInjector<SurveyTask>> taskServiceInjectorProvider;
  private Provider<SurveyTask> taskServiceProvider;
  private Provider<MembersInjector<VideoQuestionModelParser>> videoQuestionModelParserInjectorProvider;
  private Provider<VideoQuestionModelParser> videoQuestionModelParserProvider;
  private Provider<MembersInjector<VideoQuestionUpload>> videoQuestionRecorderInjectorProvider;
  private Provider<VideoQuestionUpload> videoQuestionRecorderProvider;
  /**
   * Provides the SessionRecorder. The camera, audio and screen recorder injectors point back to
   * it, so it must exist as a delegate before the SessionRecorder injector that needs those three
   * providers is built.
   */
  private Provider<SessionRecorder> recordingManagerProvider;
  private Provider<MembersInjector<UploadTask>> recordingFileStoreInjectorProvider;
  private Provider<UploadTask> recordingFileStoreProvider;
  private Provider<MembersInjector<VideoPostUploader>> screenRecorderInjectorProvider;
  private Provider<VideoPostUploader> screenRecorderProvider;
  private Provider<MembersInjector<SnapshotBuffer>> audioRecorderInjectorProvider;
  private Provider<SnapshotBuffer> audioRecorderProvider;
  private Provider<MembersInjector<ReplayBitmapCapture>> frontCameraRecorderInjectorProvider;
  private Provider<ReplayBitmapCapture> frontCameraRecorderProvider;
  /**
   * Provides the StateMachine. Nearly every step handler and manager takes this provider. Its own
   * injector needs the step registry, which needs all of those handlers, so it stays unbound until
   * initTertiaryProviders.
   */
  private Provider<StateMachine> studyFlowManagerProvider;
  private Provider<MembersInjector<ActionFactory>> accessoryFactoryInjectorProvider;
  private Provider<ActionFactory> accessoryFactoryProvider;
  private Provider<MembersInjector<PresentationMapper>> presentationMapperInjectorProvider;
  private Provider<PresentationMapper> presentationMapperProvider;
  private Provider<PresentationController> presentationControllerProvider;
  /**
   * Provides the CoordinatorSelector, which is wired with the three recorder variants built in
   * initTertiaryProviders. The chat heads locator, the chat heads manager and the record manager
   * hold this provider long before those variants exist.
   */
  private Provider<CoordinatorSelector> sessionRecorderProvider;
  private Provider<MembersInjector<ChatHeadsLocator>> chatHeadsLocatorInjectorProvider;
  private Provider<ChatHeadsLocator> chatHeadsLocatorProvider;
  private Provider<MembersInjector<RecordManager>> recordingIndicatorInjectorProvider;
  private Provider<RecordManager> recordingIndicatorProvider;
  private Provider<MembersInjector<ChatHeadsManager>> chatHeadsManagerInjectorProvider;
  private Provider<ChatHeadsManager> chatHeadsManagerProvider;
  private Provider<MembersInjector<ShowPresentationStep>> startScreenInjectorProvider;
  private Provider<ShowPresentationStep> startScreenProvider;
  private Provider<MembersInjector<RemoveContentTransition>> messageScreenInjectorProvider;
  private Provider<RemoveContentTransition> messageScreenProvider;
  private Provider<MembersInjector<BoundsTransitionStep>> progressScreenInjectorProvider;
  private Provider<BoundsTransitionStep> progressScreenProvider;
  private Provider<MembersInjector<FadeSequenceStep>> promptScreenInjectorProvider;
  private Provider<FadeSequenceStep> promptScreenProvider;
  private Provider<MembersInjector<DismissTransition>> overlayScreenInjectorProvider;
  private Provider<DismissTransition> overlayScreenProvider;
  private Provider<MembersInjector<TransitionSelector>> screenCatalogInjectorProvider;
  private Provider<TransitionSelector> screenCatalogProvider;
  private Provider<MembersInjector<PresentationController>> presentationControllerInjectorProvider;
  private Provider<MembersInjector<BackgroundChecklistState>> introStepInjectorProvider;
  private Provider<BackgroundChecklistState> introStepProvider;
  private Provider<MembersInjector<CheckOkStep>> checkOkStepInjectorProvider;
  private Provider<CheckOkStep> checkOkStepProvider;
  private Provider<MembersInjector<PermissionsStep>> permissionsStepInjectorProvider;
  private Provider<PermissionsStep> permissionsStepProvider;
  private Provider<MembersInjector<TutorialPresenter>> tutorialPresenterInjectorProvider;
  private Provider<TutorialPresenter> tutorialPresenterProvider;
  private Provider<MembersInjector<MediaCheckPresenter>> mediaCheckPresenterInjectorProvider;
  private Provider<MediaCheckPresenter> mediaCheckPresenterProvider;
  private Provider<MembersInjector<SessionInfo2>> storageSpaceCheckerInjectorProvider;
  private Provider<SessionInfo2> storageSpaceCheckerProvider;
  private Provider<MembersInjector<StorageCheckStep>> storageCheckStepInjectorProvider;
  private Provider<StorageCheckStep> storageCheckStepProvider;
  private Provider<MembersInjector<ChecklistManager>> checklistInjectorProvider;
  private Provider<ChecklistManager> checklistProvider;
  private Provider<MembersInjector<ChecklistState>> checklistStepInjectorProvider;
  private Provider<ChecklistState> checklistStepProvider;
  private Provider<MembersInjector<PresentationFinishedHandler>> infoStepInjectorProvider;
  private Provider<PresentationFinishedHandler> infoStepProvider;
  private Provider<MembersInjector<DialogHelper>> urlOpenerInjectorProvider;
  private Provider<DialogHelper> urlOpenerProvider;
  private Provider<MembersInjector<BrowserSession>> browserSessionInjectorProvider;
  private Provider<BrowserSession> browserSessionProvider;
  private Provider<MembersInjector<BrowserController>> browserControllerInjectorProvider;
  private Provider<BrowserController> browserControllerProvider;
  private Provider<MembersInjector<StudyBrowserHandler>> browserTaskStepInjectorProvider;
  private Provider<StudyBrowserHandler> browserTaskStepProvider;
  private Provider<MembersInjector<AppCloseDetector>> screenCapturerInjectorProvider;
  private Provider<AppCloseDetector> screenCapturerProvider;
  private Provider<MembersInjector<ExternalFinalState>> screenCaptureStepInjectorProvider;
  private Provider<ExternalFinalState> screenCaptureStepProvider;
  private Provider<MembersInjector<FinalQuestionnaireHandler>> webTaskStepInjectorProvider;
  private Provider<FinalQuestionnaireHandler> webTaskStepProvider;
  private Provider<MembersInjector<CheckListHandler>> browserChecklistStepInjectorProvider;
  private Provider<CheckListHandler> browserChecklistStepProvider;
  private Provider<MembersInjector<EndStudyHandler>> webPageStepInjectorProvider;
  private Provider<EndStudyHandler> webPageStepProvider;
  private Provider<MembersInjector<InitialQuestionnaireHandler>> webQuestionStepInjectorProvider;
  private Provider<InitialQuestionnaireHandler> webQuestionStepProvider;
  private Provider<MembersInjector<EventManager>> apiClientInjectorProvider;
  private Provider<EventManager> apiClientProvider;
  private Provider<MembersInjector<TouchTracker>> requestQueueInjectorProvider;
  private Provider<TouchTracker> requestQueueProvider;
  private Provider<MembersInjector<TouchInterceptManager>> resultUploaderInjectorProvider;
  private Provider<TouchInterceptManager> resultUploaderProvider;
  private Provider<MembersInjector<UploadTask>> uploadFileStoreInjectorProvider;
  private Provider<UploadTask> uploadFileStoreProvider;
  private Provider<MembersInjector<ClickStreamEventManager>> mediaUploaderInjectorProvider;
  private Provider<ClickStreamEventManager> mediaUploaderProvider;
  private Provider<MembersInjector<TaskElapsedTimeManager2>> networkMonitorInjectorProvider;
  private Provider<TaskElapsedTimeManager2> networkMonitorProvider;
  /**
   * FaceTimeManager provider. It is created empty in initSecondaryProviders so that the task-step
   * injectors there can take it. It is bound in initTertiaryProviders after the SessionRecorder
   * delegate it depends on has been bound.
   */
  private Provider<FaceTimeManager> faceTimeManagerProvider;
  private Provider<MembersInjector<BlockUrlCheckManager>> microphoneMonitorInjectorProvider;
  private Provider<BlockUrlCheckManager> microphoneMonitorProvider;
  /**
   * UrlInterceptManager2 provider. The three dialog presenters take this provider, and the
   * manager's own injector takes those presenters. It is therefore bound only after all three
   * presenter providers exist.
   */
  private Provider<UrlInterceptManager2> dialogManagerProvider;
  private Provider<MembersInjector<QuestionnaireLogger>> confirmDialogViewInjectorProvider;
  private Provider<QuestionnaireLogger> confirmDialogViewProvider;
  private Provider<MembersInjector<QuestionnaireCondition>> confirmDialogPresenterInjectorProvider;
  private Provider<QuestionnaireCondition> confirmDialogPresenterProvider;
  private Provider<MembersInjector<UrlLogger>> infoDialogViewInjectorProvider;
  private Provider<UrlLogger> infoDialogViewProvider;
  private Provider<MembersInjector<UrlCondition>> infoDialogPresenterInjectorProvider;
  private Provider<UrlCondition> infoDialogPresenterProvider;
  private Provider<MembersInjector<ElementLogger>> inputDialogViewInjectorProvider;
  private Provider<ElementLogger> inputDialogViewProvider;
  private Provider<MembersInjector<ElementCondition>> inputDialogPresenterInjectorProvider;
  private Provider<ElementCondition> inputDialogPresenterProvider;
  private Provider<MembersInjector<TaskChronometer>> heartbeatSenderInjectorProvider;
  private Provider<TaskChronometer> heartbeatSenderProvider;
  private Provider<MembersInjector<UrlInterceptManager2>> dialogManagerInjectorProvider;
  private Provider<MembersInjector<WebViewActionHandler>> appTaskStepInjectorProvider;
  private Provider<WebViewActionHandler> appTaskStepProvider;
  private Provider<MembersInjector<NotificationHelper>> floatingBarManagerInjectorProvider;
  private Provider<NotificationHelper> floatingBarManagerProvider;
  private Provider<MembersInjector<AppLifecycleStudyController>> floatingTaskStepInjectorProvider;
  private Provider<AppLifecycleStudyController> floatingTaskStepProvider;
  private Provider<MembersInjector<AppReturnAlertPresenter>> externalLinkStepInjectorProvider;
  private Provider<AppReturnAlertPresenter> externalLinkStepProvider;
  private Provider<MembersInjector<ChatHeadsHandler>> chatHeadTaskStepInjectorProvider;
  private Provider<ChatHeadsHandler> chatHeadTaskStepProvider;
  private Provider<MembersInjector<PresentationLifecyclePresenter>> nativeTaskStepInjectorProvider;
  private Provider<PresentationLifecyclePresenter> nativeTaskStepProvider;
  private Provider<MembersInjector<InnerBrowserNextHandler>> webLinkStepInjectorProvider;
  private Provider<InnerBrowserNextHandler> webLinkStepProvider;
  private Provider<MembersInjector<InnerBrowserQuestionnaireHandler>> webFileStepInjectorProvider;
  private Provider<InnerBrowserQuestionnaireHandler> webFileStepProvider;
  private Provider<MembersInjector<InnerBrowserTaskHandler>> mixedTaskStepInjectorProvider;
  private Provider<InnerBrowserTaskHandler> mixedTaskStepProvider;
  private Provider<MembersInjector<FloatingBarModelPopulator>> floatingBarModelPopulatorInjectorProvider;
  private Provider<FloatingBarModelPopulator> floatingBarModelPopulatorProvider;
  private Provider<MembersInjector<FloatingBarController>> floatingBarControllerInjectorProvider;
  private Provider<FloatingBarController> floatingBarControllerProvider;
  private Provider<MembersInjector<com.zalviria.sdk.FloatingBarController>> floatingBarTaskStepInjectorProvider;
  private Provider<com.zalviria.sdk.FloatingBarController> floatingBarTaskStepProvider;
  private Provider<MembersInjector<InnerBrowserController>> faceTimeStepInjectorProvider;
  private Provider<InnerBrowserController> faceTimeStepProvider;
  private Provider<MembersInjector<TooltipModelMapper>> tooltipModelMapperInjectorProvider;
  private Provider<TooltipModelMapper> tooltipModelMapperProvider;
  private Provider<MembersInjector<TooltipPresenter>> tooltipPresenterInjectorProvider;
  private Provider<TooltipPresenter> tooltipPresenterProvider;
  private Provider<MembersInjector<TooltipController>> tooltipStepInjectorProvider;
  private Provider<TooltipController> tooltipStepProvider;
  private Provider<MembersInjector<InnerBrowserPresenter>> webViewStepInjectorProvider;
  private Provider<InnerBrowserPresenter> webViewStepProvider;
  private Provider<MembersInjector<ProgressBarMapper>> navigatorInjectorProvider;
  private Provider<ProgressBarMapper> navigatorProvider;
  private Provider<MembersInjector<UploadBarManager>> overlayControllerInjectorProvider;
  private Provider<UploadBarManager> overlayControllerProvider;
  private Provider<MembersInjector<UploadBarController>> overlayStepInjectorProvider;
  private Provider<UploadBarController> overlayStepProvider;
  private Provider<MembersInjector<DefaultTaskController>> summaryStepInjectorProvider;
  private Provider<DefaultTaskController> summaryStepProvider;
  /**
   * VideoQuestionManager provider. The video question step and the three recorder variants
   * reference it before its injector is built in initTertiaryProviders.
   */
  private Provider<VideoQuestionManager> videoQuestionManagerProvider;
  private Provider<MembersInjector<VideoQuestionController>> videoQuestionStepInjectorProvider;
  private Provider<VideoQuestionController> videoQuestionStepProvider;
  private Provider<MembersInjector<InterceptManager>> interceptManagerInjectorProvider;
  private Provider<InterceptManager> interceptManagerProvider;
  private Provider<SessionData> sessionStoreProvider;
  private Provider<MembersInjector<SurveyParams>> configLoaderInjectorProvider;
  private Provider<SurveyParams> configLoaderProvider;
  private Provider<MembersInjector<PacketRatioTask>> configCacheInjectorProvider;
  private Provider<PacketRatioTask> configCacheProvider;
  private Provider<MembersInjector<WelcomeInterceptPresenter>> interceptStepInjectorProvider;
  private Provider<WelcomeInterceptPresenter> interceptStepProvider;
  private Provider<MembersInjector<WelcomeState>> browserCheckStepInjectorProvider;
  private Provider<WelcomeState> browserCheckStepProvider;
  private Provider<MembersInjector<ProviderRegistry>> stepRegistryInjectorProvider;
  private Provider<ProviderRegistry> stepRegistryProvider;
  private Provider<MembersInjector<HttpClient>> httpEngineInjectorProvider;
  private Provider<HttpClient> httpEngineProvider;
  private Provider<MembersInjector<ApplicationUtils>> appInfoInjectorProvider;
  private Provider<ApplicationUtils> appInfoProvider;
  private Provider<MembersInjector<ScreenManager>> studyApiInjectorProvider;
  private Provider<ScreenManager> studyApiProvider;
  private Provider<MembersInjector<StateMachine>> studyFlowManagerInjectorProvider;
  private Provider<MembersInjector<CookieFilter>> contextRuleInjectorProvider;
  private Provider<CookieFilter> contextRuleProvider;
  private Provider<MembersInjector<FragmentTagTracker>> timeSourceInjectorProvider;
  private Provider<FragmentTagTracker> timeSourceProvider;
  private Provider<MembersInjector<ActivityTracker>> responseSenderInjectorProvider;
  private Provider<ActivityTracker> responseSenderProvider;
  private Provider<MembersInjector<RandomFilter>> stateRuleInjectorProvider;
  private Provider<RandomFilter> stateRuleProvider;
  private Provider<MembersInjector<IpFilter>> uploadRuleInjectorProvider;
  private Provider<IpFilter> uploadRuleProvider;
  private Provider<MembersInjector<DeviceOsFilter>> deviceRuleInjectorProvider;
  private Provider<DeviceOsFilter> deviceRuleProvider;
  private Provider<MembersInjector<EnableFilter>> logRuleInjectorProvider;
  private Provider<EnableFilter> logRuleProvider;
  private Provider<MembersInjector<ScreenFilter>> displayRuleInjectorProvider;
  private Provider<ScreenFilter> displayRuleProvider;
  /**
   * Supplies a list of Filter objects assembled from six rule providers. The session manager
   * injector receives this list provider and also the cookie filter provider on its own.
   */
  private Provider<List<Filter>> sessionRulesProvider;
  private Provider<MembersInjector<ValidManager>> sessionManagerInjectorProvider;
  private Provider<ValidManager> sessionManagerProvider;
  private Provider<MembersInjector<QuestionnaireStep>> basicSessionRecorderInjectorProvider;
  private Provider<QuestionnaireStep> basicSessionRecorderProvider;
  private Provider<MembersInjector<ZalviriaExitStep>> chatHeadSessionRecorderInjectorProvider;
  private Provider<ZalviriaExitStep> chatHeadSessionRecorderProvider;
  private Provider<MembersInjector<ResourcesDownloadStep>> fullSessionRecorderInjectorProvider;
  private Provider<ResourcesDownloadStep> fullSessionRecorderProvider;
  private Provider<MembersInjector<CoordinatorSelector>> sessionRecorderInjectorProvider;
  private Provider<MembersInjector<SessionRecorder>> recordingManagerInjectorProvider;
  private Provider<MembersInjector<FaceTimeEvents>> faceTimeEventsInjectorProvider;
  private Provider<FaceTimeEvents> faceTimeEventsProvider;
  private Provider<MembersInjector<FaceTimeManager>> faceTimeManagerInjectorProvider;
  private Provider<MembersInjector<VideoQuestionManager>> videoQuestionManagerInjectorProvider;
  private Provider<MembersInjector<LogEntry>> logStateCollectorInjectorProvider;
  private Provider<LogEntry> logStateCollectorProvider;
  private Provider<MembersInjector<LogUploadTask>> logUploadTaskInjectorProvider;
  private Provider<LogUploadTask> logUploadTaskProvider;
  private Provider<MembersInjector<Logger>> loggerInjectorProvider;
  private Provider<MembersInjector<ServerConfig>> uploadQueueInjectorProvider;
  private Provider<ServerConfig> uploadQueueProvider;
  private Provider<MembersInjector<SdkSession>> uploadManagerInjectorProvider;
  private Provider<MembersInjector<FileCleaner>> fileCleanerInjectorProvider;
  private Provider<MembersInjector<BrowserToolbar>> browserToolbarInjectorProvider;
  private Provider<MembersInjector<BrowserDialog>> browserDialogInjectorProvider;
  private Provider<MembersInjector<BoundsUtils>> presentationViewHelperInjectorProvider;
  private Provider<MembersInjector<InterceptWebViewClient>> interceptWebViewClientInjectorProvider;
  /**
   * Modules kept after construction. Helpers such as buildStore, getSessionManager,
   * getBrowserCallbacks and floatingBarManager read some of them, because they call module provide
   * methods on demand. Modules not stored here are used only while the providers are being built.
   */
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
   * Assigns the kept modules first, then runs initProviders, initSecondaryProviders and
   * initTertiaryProviders in that order. The order matters. initSecondaryProviders opens by
   * wrapping browserControllerInjectorProvider, and initTertiaryProviders opens by reading
   * interceptStepInjectorProvider, and both were set at the end of the previous method. Run in
   * another order, null injector providers would reach those factories. None of the init methods
   * calls get() on a provider, so unbound delegates are only passed around, never resolved, during
   * construction.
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
    // All twenty-six modules are passed to each pass even though each pass reads only some of
    // them. This keeps the three signatures identical and lets a wiring line move between passes
    // without changing parameters.
    initProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
    initSecondaryProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
    initTertiaryProviders(uploadModule, logModule, fileModule, sdkModule, sdkModule2, taskModelModule, serviceModule, contextHolder, uiModule, faceTimeModule, appModule, injectionModule, appModule2, presentationModule, chatHeadModule, checklistModule, browserModule, networkModule, dialogModule, chatModule, floatingBarModule, navigationModule, overlayModule, interceptModule, sessionManagerModule, configModule);
  }

  /**
   * Returns a fresh Builder with every module unset. The private Builder constructor makes this
   * method and builder() the only ways to get one.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /** The name the showcase activity builds its component with; the same as newBuilder. */
  public static Builder builder() {
    return newBuilder();
  }

  /**
   * First wiring pass. It covers storage, configuration, device, recording, presentation,
   * checklist and browser-session providers. It creates the logger, SdkSession, SessionRecorder,
   * StateMachine, PresentationController and CoordinatorSelector delegates. Only the
   * PresentationController delegate is bound here, because every provider its injector takes
   * already exists as a field by the end of the transition wiring.
   */
  private void initProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    // MembersInjectors.noOp leaves a created BufferedQueue exactly as its factory returns it.
    // InstanceFactory wraps that fixed injector so it can be handed on as a Provider, like the
    // injectors that do fill fields.
    this.queueManagerInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.queueManagerProvider = QueueManagerFactory.create(logModule, queueManagerInjectorProvider);
    // Providers of types with circular dependencies start as delegates and are bound later.
    this.loggerProvider = new DelegateFactory<>();
    this.fileManagerInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // Providers wrapped with DoubleCheck.provider stand for one shared instance per component.
    // Providers left unwrapped, such as settingsStoreProvider, are resolved again on each get().
    this.fileManagerProvider = DoubleCheck.provider(FileManagerFactory.create(fileModule, fileManagerInjectorProvider));
    this.settingsStoreInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.settingsStoreProvider = SettingsStoreFactory.create(sdkModule2, settingsStoreInjectorProvider);
    // This injector takes loggerProvider while it is still an unbound delegate. That works only as
    // long as no ResourceManager is injected before initTertiaryProviders binds the logger.
    // Because the init methods request no instances, this holds throughout construction.
    this.sdkConfigInjectorProvider = InstanceFactory.create(SdkConfigMembersInjector.create(fileManagerProvider, loggerProvider, settingsStoreProvider));
    this.sdkConfigProvider = DoubleCheck.provider(SdkConfigFactory.create(sdkModule, sdkConfigInjectorProvider));
    // Fills the QueueManager held in the assetStore fields with the logger and the
    // ResourceManager. The logger's own injector later takes assetStoreProvider, so the logger and
    // this store reach each other only through providers.
    this.assetStoreInjectorProvider = InstanceFactory.create(QueueManagerInjector.create(loggerProvider, sdkConfigProvider));
    this.assetStoreProvider = DoubleCheck.provider(AssetStoreFactory.create(fileModule, assetStoreInjectorProvider));
    this.networkClientInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.networkClientProvider = NetworkClientFactory.create(sdkModule2, networkClientInjectorProvider);
    // TaskModel's injector depends only on the Clock2 provider, which is not wrapped in
    // DoubleCheck. TaskModel itself is wrapped, so later injectors that take taskModelProvider
    // share one TaskModel.
    this.taskModelInjectorProvider = InstanceFactory.create(TaskModelDateUtilsInjector.create(networkClientProvider));
    this.taskModelProvider = DoubleCheck.provider(TaskModelProvider.create(taskModelModule, taskModelInjectorProvider));
    // The SdkSession delegate is created this early because the file locator's injector below and
    // the RecordManager injector in this pass both need a provider object to hold.
    this.uploadManagerProvider = new DelegateFactory<>();
    this.sessionFileWriterInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.sessionFileWriterProvider = SessionFileWriterFactory.create(fileModule, sessionFileWriterInjectorProvider);
    // A hand-written injector that stores the current SdkSession in a SyncHttpOperationQueue's
    // session field. The explicit type witness gives the lambda its MembersInjector target type,
    // which InstanceFactory.create alone would not supply. The lambda calls
    // uploadManagerProvider.get() only when the injector runs. That must come after
    // initTertiaryProviders has bound the SdkSession delegate, or DelegateFactory throws.
    this.fileLocatorInjectorProvider = InstanceFactory.<MembersInjector<SyncHttpOperationQueue>>create(queue -> queue.session = uploadManagerProvider.get());
    this.fileLocatorProvider = DoubleCheck.provider(FileLocatorFactory.create(fileModule, fileLocatorInjectorProvider));
    this.storageInfoInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.storageInfoProvider = StorageInfoFactory.create(sdkModule2, storageInfoInjectorProvider);
    // Every Context in the graph flows from contextHolder through this provider. This is why
    // Builder.build refuses to run without a ContextHolder.
    this.contextProvider = ContextProvider.create(contextHolder);
    // ApplicationUtils is wired twice: here as screenInfoProvider and again in
    // initTertiaryProviders as appInfoProvider. Both use ScreenInfoFactory with an
    // AppContextMembersInjector over the same Context. Neither is wrapped in DoubleCheck, so they
    // are two independent provider chains.
    this.screenInfoInjectorProvider = InstanceFactory.create(AppContextMembersInjector.create(contextProvider));
    this.screenInfoProvider = ScreenInfoFactory.create(sdkModule2, screenInfoInjectorProvider, contextProvider);
    this.permissionCheckerInjectorProvider = InstanceFactory.create(PermissionCheckerMembersInjector.create(screenInfoProvider, contextProvider, loggerProvider));
    this.permissionCheckerProvider = PermissionCheckerFactory.create(sdkModule2, permissionCheckerInjectorProvider, contextProvider);
    this.deviceInfoInjectorProvider = InstanceFactory.create(DeviceInfoMembersInjector.create(contextProvider, screenInfoProvider));
    this.deviceInfoProvider = DeviceInfoFactory.create(sdkModule2, deviceInfoInjectorProvider, contextProvider);
    // The StudyUtils behind connectivityMonitorProvider gets the logger, the scoped TaskModel and
    // the scoped ResourceManager. The video question upload, checklist, floating task step and
    // recorder variants all take this provider.
    this.connectivityMonitorInjectorProvider = InstanceFactory.create(ConnectivityMonitorMembersInjector.create(loggerProvider, taskModelProvider, sdkConfigProvider));
    this.connectivityMonitorProvider = ConnectivityMonitorFactory.create(sdkModule2, connectivityMonitorInjectorProvider);
    this.taskValidatorInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.taskValidatorProvider = TaskValidatorFactory.create(serviceModule, taskValidatorInjectorProvider);
    // SurveyTask is scoped. It is built from the AppSettings writer, the file locator, the
    // TaskInfoModelMapper provider, TaskModel and ResourceManager. Dialog presenters, task steps,
    // the event manager and the recorder variants all share it through taskServiceProvider.
    this.taskServiceInjectorProvider = InstanceFactory.create(SurveyTaskMembersInjector.create(sessionFileWriterProvider, fileLocatorProvider, taskValidatorProvider, taskModelProvider, sdkConfigProvider));
    this.taskServiceProvider = DoubleCheck.provider(TaskServiceFactory.create(serviceModule, taskServiceInjectorProvider));
    this.videoQuestionModelParserInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.videoQuestionModelParserProvider = VideoQuestionModelParserFactory.create(uiModule, videoQuestionModelParserInjectorProvider);
    this.videoQuestionRecorderInjectorProvider = InstanceFactory.create(VideoQuestionUploadInjector.create(loggerProvider, connectivityMonitorProvider, screenInfoProvider, assetStoreProvider));
    this.videoQuestionRecorderProvider = VideoQuestionRecorderFactory.create(uiModule, videoQuestionRecorderInjectorProvider);
    this.recordingManagerProvider = new DelegateFactory<>();
    this.recordingFileStoreInjectorProvider = InstanceFactory.create(UploadTaskInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.recordingFileStoreProvider = UploadTaskFactory.create(appModule, recordingFileStoreInjectorProvider);
    // The VideoPostUploader injector takes recordingManagerProvider before that delegate is bound,
    // as do the SnapshotBuffer and ReplayBitmapCapture injectors just below. The SessionRecorder
    // injector in initTertiaryProviders later takes the providers of all three, which closes this
    // loop.
    this.screenRecorderInjectorProvider = InstanceFactory.create(VideoPostUploaderFactory.create(loggerProvider, recordingManagerProvider, recordingFileStoreProvider, assetStoreProvider));
    this.screenRecorderProvider = ReporterFactory.create(appModule, screenRecorderInjectorProvider);
    this.audioRecorderInjectorProvider = InstanceFactory.create(SnapshotBufferMembersInjector.create(recordingManagerProvider));
    this.audioRecorderProvider = FrameSinkFactory.create(appModule, audioRecorderInjectorProvider);
    this.frontCameraRecorderInjectorProvider = InstanceFactory.create(ReplayCaptureMembersInjector.create(loggerProvider, recordingManagerProvider));
    this.frontCameraRecorderProvider = ServiceFactory.create(appModule, frontCameraRecorderInjectorProvider);
    this.studyFlowManagerProvider = new DelegateFactory<>();
    this.accessoryFactoryInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.accessoryFactoryProvider = ActionFactoryProvider.create(appModule2, accessoryFactoryInjectorProvider);
    this.presentationMapperInjectorProvider = InstanceFactory.create(PresentationMapperMembersInjector.create(sdkConfigProvider, deviceInfoProvider));
    this.presentationMapperProvider = PresentationMapperFactory.create(presentationModule, presentationMapperInjectorProvider);
    this.presentationControllerProvider = new DelegateFactory<>();
    // The CoordinatorSelector delegate must exist before the chat heads locator, record manager
    // and chat heads manager injectors below, because each of them takes it.
    this.sessionRecorderProvider = new DelegateFactory<>();
    // ChatHeadsLocator's injector takes both the StateMachine and CoordinatorSelector delegates.
    // Neither is bound until initTertiaryProviders, so a ChatHeadsLocator can be injected only
    // after construction. BoundsUtils wiring in initTertiaryProviders also takes this provider.
    this.chatHeadsLocatorInjectorProvider = InstanceFactory.create(ChatHeadsLocatorMembersInjector.create(deviceInfoProvider, studyFlowManagerProvider, sessionRecorderProvider));
    this.chatHeadsLocatorProvider = ChatHeadsLocatorProvider.create(chatHeadModule, chatHeadsLocatorInjectorProvider);
    this.recordingIndicatorInjectorProvider = InstanceFactory.create(RecordManagerInjector.create(recordingManagerProvider, deviceInfoProvider, loggerProvider, contextProvider, uploadManagerProvider, sessionRecorderProvider));
    // RecordManager is scoped and takes six providers, three of them delegates: SessionRecorder,
    // SdkSession and CoordinatorSelector. The presentation controller, browser controller, task
    // steps, floating bar controller and the coordinator all share this one instance.
    this.recordingIndicatorProvider = DoubleCheck.provider(RecordManagerFactory.create(appModule, recordingIndicatorInjectorProvider));
    // ChatHeadsManager is scoped and takes nine providers, including the scoped RecordManager and
    // the still-unbound StateMachine and CoordinatorSelector delegates. The transitions, several
    // task steps, the tooltip step and two recorder variants then share this manager.
    this.chatHeadsManagerInjectorProvider = InstanceFactory.create(ChatHeadsMembersInjector.create(chatHeadsLocatorProvider, sdkConfigProvider, loggerProvider, contextProvider, screenInfoProvider, recordingIndicatorProvider, studyFlowManagerProvider, sessionRecorderProvider, deviceInfoProvider));
    this.chatHeadsManagerProvider = DoubleCheck.provider(ChatHeadsManagerProvider.create(chatHeadModule, chatHeadsManagerInjectorProvider));
    // Five transitions follow. Each is injected with presentationControllerProvider while that
    // delegate is still unbound, and three of them also get the ChatHeadsManager. None is wrapped
    // in DoubleCheck, and each has its own factory on presentationModule.
    this.startScreenInjectorProvider = InstanceFactory.create(PresentTransitionInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.startScreenProvider = ShowPresentationStepFactory.create(presentationModule, startScreenInjectorProvider);
    this.messageScreenInjectorProvider = InstanceFactory.create(RemoveContentTransitionInjector.create(presentationControllerProvider));
    this.messageScreenProvider = RemoveContentTransitionFactory.create(presentationModule, messageScreenInjectorProvider);
    this.progressScreenInjectorProvider = InstanceFactory.create(ResizeTransitionInjector.create(presentationControllerProvider));
    this.progressScreenProvider = BoundsTransitionStepFactory.create(presentationModule, progressScreenInjectorProvider);
    this.promptScreenInjectorProvider = InstanceFactory.create(ShowContentTransitionInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.promptScreenProvider = FadeSequenceStepFactory.create(presentationModule, promptScreenInjectorProvider);
    this.overlayScreenInjectorProvider = InstanceFactory.create(DismissTransitionInjector.create(presentationControllerProvider, chatHeadsManagerProvider));
    this.overlayScreenProvider = DismissTransitionFactory.create(presentationModule, overlayScreenInjectorProvider);
    // TransitionSelector receives the controller provider and all five transition providers, in
    // the order ShowPresentationStep, RemoveContentTransition, BoundsTransitionStep,
    // FadeSequenceStep and DismissTransition. The controller's injector then receives this
    // selector. That is the loop the PresentationController delegate closes in the next two
    // statements.
    this.screenCatalogInjectorProvider = InstanceFactory.create(TransitionSelectorInjector.create(presentationControllerProvider, startScreenProvider, messageScreenProvider, progressScreenProvider, promptScreenProvider, overlayScreenProvider));
    this.screenCatalogProvider = TransitionSelectorFactory.create(presentationModule, screenCatalogInjectorProvider);
    this.presentationControllerInjectorProvider = InstanceFactory.create(PresentationControllerMembersInjector.create(presentationMapperProvider, contextProvider, studyFlowManagerProvider, screenCatalogProvider, recordingIndicatorProvider));
    // Binds the PresentationController delegate to a scoped provider, so every earlier holder of
    // presentationControllerProvider, including the transitions, sees the same controller.
    // DelegateFactory.setDelegate throws if a delegate is already set, so each delegate in this
    // class is bound exactly once.
    DelegateFactory.setDelegate(presentationControllerProvider, DoubleCheck.provider(PresentationControllerFactory.create(presentationModule, presentationControllerInjectorProvider)));
    // Step handlers from here on start with the same four providers, StateMachine, ActionFactory,
    // PresentationController and Logger, followed by their own extras. None of the step providers
    // is scoped. All of them are handed to the ProviderRegistry in initTertiaryProviders.
    this.introStepInjectorProvider = InstanceFactory.create(IntroStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.introStepProvider = IntroStepFactory.create(appModule2, introStepInjectorProvider);
    this.checkOkStepInjectorProvider = InstanceFactory.create(CheckOkStepMembersInjector.create(sdkConfigProvider));
    this.checkOkStepProvider = OkChecklistProvider.create(checklistModule, checkOkStepInjectorProvider);
    this.permissionsStepInjectorProvider = InstanceFactory.create(PermissionsStepMembersInjector.create(permissionCheckerProvider, sdkConfigProvider, deviceInfoProvider, loggerProvider));
    this.permissionsStepProvider = PermissionsChecklistProvider.create(checklistModule, permissionsStepInjectorProvider);
    this.tutorialPresenterInjectorProvider = InstanceFactory.create(TutorialPresenterMembersInjector.create(loggerProvider, sdkConfigProvider));
    this.tutorialPresenterProvider = TutorialFactory.create(checklistModule, tutorialPresenterInjectorProvider);
    this.mediaCheckPresenterInjectorProvider = InstanceFactory.create(MediaCheckPresenterMembersInjector.create(deviceInfoProvider, sdkConfigProvider, loggerProvider));
    this.mediaCheckPresenterProvider = MediaChecklistProvider.create(checklistModule, mediaCheckPresenterInjectorProvider);
    // SessionInfo2 comes from StorageSpaceCheckerFactory, which takes the Context provider both
    // inside its injector and as a direct argument. The storage check step then combines it with
    // DeviceInfo, ResourceManager and the logger.
    this.storageSpaceCheckerInjectorProvider = InstanceFactory.create(StorageSpaceCheckerMembersInjector.create(contextProvider));
    this.storageSpaceCheckerProvider = StorageSpaceCheckerFactory.create(sdkModule2, storageSpaceCheckerInjectorProvider, contextProvider);
    this.storageCheckStepInjectorProvider = InstanceFactory.create(StorageCheckStepInjector.create(deviceInfoProvider, storageSpaceCheckerProvider, sdkConfigProvider, loggerProvider));
    this.storageCheckStepProvider = ChecklistStorageFactory.create(checklistModule, storageCheckStepInjectorProvider);
    // The ChecklistManager injector receives the five checklist step providers (ok, permissions,
    // tutorial, media check and storage check) together with services those steps also use. It is
    // scoped, so ZalviriaActivity, the browser checklist step, the intercept step, the
    // StateMachine and the recorder variants share one ChecklistManager.
    this.checklistInjectorProvider = InstanceFactory.create(ChecklistMembersInjector.create(connectivityMonitorProvider, checkOkStepProvider, permissionsStepProvider, tutorialPresenterProvider, mediaCheckPresenterProvider, storageCheckStepProvider, deviceInfoProvider, permissionCheckerProvider, loggerProvider, studyFlowManagerProvider, sdkConfigProvider));
    this.checklistProvider = DoubleCheck.provider(ChecklistFactory.create(checklistModule, checklistInjectorProvider));
    this.checklistStepInjectorProvider = InstanceFactory.create(ChecklistStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, checklistProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.checklistStepProvider = ChecklistStepFactory.create(appModule2, checklistStepInjectorProvider);
    this.infoStepInjectorProvider = InstanceFactory.create(PresentationFinishedInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider));
    this.infoStepProvider = PresentationFinishedHandlerProvider.create(appModule2, infoStepInjectorProvider);
    this.urlOpenerInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.urlOpenerProvider = UrlOpenerFactory.create(sdkModule2, urlOpenerInjectorProvider);
    this.browserSessionInjectorProvider = InstanceFactory.create(ResourceStringsPopulatorMembersInjector.create(sdkConfigProvider));
    this.browserSessionProvider = BrowserSessionProvider.create(browserModule, browserSessionInjectorProvider);
    // The BrowserController injector is created here, but its scoped provider is made only at the
    // start of initSecondaryProviders. This link across passes is one reason the three init
    // methods must run in order.
    this.browserControllerInjectorProvider = InstanceFactory.create(InnerBrowserManagerMembersInjector.create(loggerProvider, urlOpenerProvider, contextProvider, recordingIndicatorProvider, browserSessionProvider, sessionRecorderProvider));
  }

  /**
   * Fills a coordinator with twelve collaborators. Ten come from scoped providers and are shared
   * with the rest of the graph. The ValidManager and ActionFactory come from getSessionManager and
   * getAccessoryFactory, which call module provide methods each time rather than a scoped
   * provider. Every delegate read here is bound by the time the constructor returns, so this is
   * valid on any built component.
   */
  private ZalviriaCoordinator injectMembers(ZalviriaCoordinator holder) {
    // The first get() here creates the CoordinatorSelector. Its injector holds the three
    // recorder-variant providers, which in turn reach almost every scoped service in the graph.
    ControllerMembersInjector.injectCoordinatorSelector(holder, sessionRecorderProvider.get());
    // The one shared notification helper, so the host's icon reaches the notifications.
    ControllerMembersInjector.injectNotificationIntentManager(holder, floatingBarManagerProvider.get());
    ControllerMembersInjector.injectInterceptor(holder, interceptManagerProvider.get());
    ControllerMembersInjector.injectEventManager(holder, apiClientProvider.get());
    ControllerMembersInjector.injectRecordManager(holder, recordingIndicatorProvider.get());
    ControllerMembersInjector.injectValidManager(holder, getSessionManager());
    ControllerMembersInjector.injectGestureManager(holder, requestQueueProvider.get());
    // The SdkSession is passed in as the URL generator, and the TouchTracker above as the gesture
    // manager. Follow these setter names, not the provider field names, when tracing what role
    // each object plays in the coordinator.
    ControllerMembersInjector.injectUrlGenerator(holder, uploadManagerProvider.get());
    ControllerMembersInjector.injectLogger(holder, loggerProvider.get());
    ControllerMembersInjector.injectPresentationGate(holder, presentationControllerProvider.get());
    ControllerMembersInjector.injectActionFactory(holder, getAccessoryFactory());
    ControllerMembersInjector.injectEventBus(holder, studyFlowManagerProvider.get());
    return holder;
  }

  /**
   * Each call makes a new BrowserDialog and a new BrowserToolbar. The chrome client slot gets the
   * BrowserDialog, which its provider fills with ChromeClientMembersInjector. The web client slot
   * gets the BrowserToolbar, filled with WebClientMembersInjector. The pairing follows those
   * injectors, not the getter names.
   */
  private InnerBrowserView injectMembers(InnerBrowserView view) {
    InnerBrowserViewMembersInjector.injectChromeClient(view, getBrowserEvents());
    InnerBrowserViewMembersInjector.injectWebClient(view, getBrowserCallbacks());
    return view;
  }

  private CameraRecorder injectMembers(CameraRecorder cameraRecorder) {
    // The logger is passed as a Lazy from DoubleCheck.lazy. Nothing is resolved at injection time;
    // the recorder resolves loggerProvider on its first get() and reuses that value afterward.
    CameraRecorderInjector.injectLogger(cameraRecorder, DoubleCheck.lazy(loggerProvider));
    // The camera's output sink is the one shared SessionRecorder behind the scoped
    // recordingManagerProvider, the same object the audio and screen sources point to.
    CameraRecorderInjector.injectOutputSink(cameraRecorder, recordingManagerProvider.get());
    // buildStore returns a DeviceInfo made for this call, not one taken from deviceInfoProvider.
    CameraRecorderInjector.injectDeviceInfo(cameraRecorder, buildStore());
    return cameraRecorder;
  }

  /**
   * The layout receives a DeviceInfo of its own from buildStore, built through the same module,
   * injector and Context as every other DeviceInfo.
   */
  private BubbleLinearLayout injectMembers(BubbleLinearLayout layout) {
    BubbleLinearLayoutMembersInjector.injectProvider(layout, buildStore());
    return layout;
  }

  /**
   * Each injection gets a new InterceptWebViewClient from interceptWebViewClient(). Every such
   * client is wired to the one scoped InterceptManager.
   */
  private InterceptView injectMembers(InterceptView view) {
    InterceptViewInjector.injectInterceptWebViewClient(view, interceptWebViewClient());
    return view;
  }

  /**
   * The activity gets the shared PresentationController, StateMachine and ChecklistManager, the
   * last one as its session. It also gets a BoundsUtils made for this call by
   * presentationViewHelper, as its event tracker.
   */
  private ZalviriaActivity injectMembers(ZalviriaActivity activity) {
    ZalviriaActivityMembersInjector.injectPresentationController(activity, presentationControllerProvider.get());
    ZalviriaActivityMembersInjector.injectStateMachine(activity, studyFlowManagerProvider.get());
    ZalviriaActivityMembersInjector.injectSession(activity, checklistProvider.get());
    ZalviriaActivityMembersInjector.injectEventTracker(activity, presentationViewHelper());
    return activity;
  }

  /**
   * ShowcaseActivityInjector.inject is overloaded, so the argument's static type (DeviceInfo,
   * ProgressBarMapper or ResourceManager) picks which field is set. The first two come from module
   * provide calls made during this injection. The ResourceManager is the shared scoped one.
   */
  private ShowcaseActivity injectMembers(ShowcaseActivity activity) {
    ShowcaseActivityInjector.inject(activity, buildStore());
    ShowcaseActivityInjector.inject(activity, navigator());
    ShowcaseActivityInjector.inject(activity, sdkConfigProvider.get());
    return activity;
  }

  /**
   * Second wiring pass. It covers browser, network, dialog, task step, floating bar, tooltip,
   * overlay, intercept and configuration providers. It creates the FaceTimeManager,
   * UrlInterceptManager2 and VideoQuestionManager delegates. Only the UrlInterceptManager2
   * delegate is bound within this pass.
   */
  private void initSecondaryProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    // Scopes the BrowserController whose injector was built at the end of initProviders. The step
    // handlers, recorder variants and browser toolbar and dialog injectors below all share it.
    this.browserControllerProvider = DoubleCheck.provider(BrowserControllerProvider.create(browserModule, browserControllerInjectorProvider));
    this.browserTaskStepInjectorProvider = InstanceFactory.create(StudyBrowserHandlerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, taskModelProvider));
    this.browserTaskStepProvider = StudyBrowserHandlerProvider.create(appModule2, browserTaskStepInjectorProvider);
    this.screenCapturerInjectorProvider = InstanceFactory.create(AppCloseDetectorMembersInjector.create(screenInfoProvider, networkClientProvider, studyFlowManagerProvider, loggerProvider, taskModelProvider));
    // AppCloseDetector is scoped on injectionModule. It takes the StateMachine delegate and the
    // Clock2 provider, and the screen capture, floating task, tooltip and recorder-variant
    // injectors share it.
    this.screenCapturerProvider = DoubleCheck.provider(AppCloseDetectorProvider.create(injectionModule, screenCapturerInjectorProvider));
    this.screenCaptureStepInjectorProvider = InstanceFactory.create(ScreenCaptureStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, screenInfoProvider, screenCapturerProvider));
    this.screenCaptureStepProvider = ExternalFinalStateProvider.create(appModule2, screenCaptureStepInjectorProvider);
    this.webTaskStepInjectorProvider = InstanceFactory.create(FinalQuestionnaireInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, sessionFileWriterProvider, fileLocatorProvider, taskModelProvider));
    this.webTaskStepProvider = FinalQuestionnaireHandlerProvider.create(appModule2, webTaskStepInjectorProvider);
    this.browserChecklistStepInjectorProvider = InstanceFactory.create(CheckListInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, checklistProvider));
    this.browserChecklistStepProvider = CheckListHandlerProvider.create(appModule2, browserChecklistStepInjectorProvider);
    this.webPageStepInjectorProvider = InstanceFactory.create(EndStudyHandlerMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, screenInfoProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.webPageStepProvider = WebPageStepFactory.create(appModule2, webPageStepInjectorProvider);
    this.webQuestionStepInjectorProvider = InstanceFactory.create(InitialQuestionnaireInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, sessionFileWriterProvider, fileLocatorProvider, taskModelProvider));
    this.webQuestionStepProvider = InitialQuestionnaireHandlerProvider.create(appModule2, webQuestionStepInjectorProvider);
    // EventManager, held in the apiClient fields, is scoped and built from SurveyTask, TaskModel,
    // Clock2, DeviceInfo and the logger. The next two are chained on it: the TouchTracker injector
    // takes this EventManager, and the TouchInterceptManager injector takes that TouchTracker.
    this.apiClientInjectorProvider = InstanceFactory.create(ApiClientMembersInjector.create(taskServiceProvider, taskModelProvider, networkClientProvider, deviceInfoProvider, loggerProvider));
    this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(networkModule, apiClientInjectorProvider));
    this.requestQueueInjectorProvider = InstanceFactory.create(TouchTrackerMembersInjector.create(apiClientProvider, accessoryFactoryProvider, studyFlowManagerProvider, loggerProvider));
    // RequestQueueFactory receives the Context provider as a direct argument in addition to the
    // injector, like the other factories that build Context-bound objects.
    this.requestQueueProvider = DoubleCheck.provider(RequestQueueFactory.create(networkModule, requestQueueInjectorProvider, contextProvider));
    this.resultUploaderInjectorProvider = InstanceFactory.create(TouchInterceptManagerMembersInjector.create(requestQueueProvider, loggerProvider));
    this.resultUploaderProvider = DoubleCheck.provider(ResultUploaderFactory.create(networkModule, resultUploaderInjectorProvider));
    // UploadTask is wired twice with identical UploadTaskInjector inputs. Here it goes through
    // UploadFileStoreFactory on networkModule, and in initProviders through UploadTaskFactory on
    // appModule. The two provider chains are separate and neither is scoped.
    this.uploadFileStoreInjectorProvider = InstanceFactory.create(UploadTaskInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.uploadFileStoreProvider = UploadFileStoreFactory.create(networkModule, uploadFileStoreInjectorProvider);
    this.mediaUploaderInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.mediaUploaderProvider = DoubleCheck.provider(MediaUploaderFactory.create(networkModule, mediaUploaderInjectorProvider));
    this.networkMonitorInjectorProvider = InstanceFactory.create(TaskElapsedTimeManagerInjector.create(loggerProvider, networkClientProvider));
    this.networkMonitorProvider = DoubleCheck.provider(TaskElapsedTimeManager2Provider.create(injectionModule, networkMonitorInjectorProvider));
    // The FaceTimeManager delegate is created before the task-step injectors below, since nearly
    // all of them list faceTimeManagerProvider.
    this.faceTimeManagerProvider = new DelegateFactory<>();
    this.microphoneMonitorInjectorProvider = InstanceFactory.create(BlockUrlCheckManagerInjector.create(loggerProvider));
    this.microphoneMonitorProvider = DoubleCheck.provider(BlockUrlCheckManagerFactory.create(appModule, microphoneMonitorInjectorProvider));
    this.dialogManagerProvider = new DelegateFactory<>();
    // Three dialog pairs follow. Each pairs a logger-only view with a presenter. Every presenter
    // takes the logger, SurveyTask, the unbound UrlInterceptManager2 delegate and its own view
    // provider.
    this.confirmDialogViewInjectorProvider = InstanceFactory.create(QuestionnaireLoggerMembersInjector.create(loggerProvider));
    this.confirmDialogViewProvider = ConfirmDialogViewFactory.create(dialogModule, confirmDialogViewInjectorProvider);
    this.confirmDialogPresenterInjectorProvider = InstanceFactory.create(QuestionnaireConditionMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, confirmDialogViewProvider));
    this.confirmDialogPresenterProvider = ConfirmDialogPresenterFactory.create(dialogModule, confirmDialogPresenterInjectorProvider);
    this.infoDialogViewInjectorProvider = InstanceFactory.create(UrlLoggerMembersInjector.create(loggerProvider));
    this.infoDialogViewProvider = InfoDialogViewFactory.create(dialogModule, infoDialogViewInjectorProvider);
    this.infoDialogPresenterInjectorProvider = InstanceFactory.create(UrlConditionMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, infoDialogViewProvider));
    this.infoDialogPresenterProvider = InfoDialogPresenterFactory.create(dialogModule, infoDialogPresenterInjectorProvider);
    this.inputDialogViewInjectorProvider = InstanceFactory.create(ElementLoggerMembersInjector.create(loggerProvider));
    this.inputDialogViewProvider = InputDialogViewFactory.create(dialogModule, inputDialogViewInjectorProvider);
    this.inputDialogPresenterInjectorProvider = InstanceFactory.create(ElementConditionMembersInjector.create(loggerProvider, taskServiceProvider, dialogManagerProvider, inputDialogViewProvider));
    this.inputDialogPresenterProvider = InputDialogPresenterFactory.create(dialogModule, inputDialogPresenterInjectorProvider);
    this.heartbeatSenderInjectorProvider = InstanceFactory.create(TaskChronometerInjector.create(loggerProvider, networkClientProvider, studyFlowManagerProvider));
    this.heartbeatSenderProvider = DoubleCheck.provider(TaskChronometerProvider.create(injectionModule, heartbeatSenderInjectorProvider));
    // The UrlInterceptManager2 injector takes the three presenter providers plus the media
    // uploader, StateMachine, ActionFactory, SurveyTask, TaskChronometer and logger. Binding the
    // delegate right after closes the loop between presenters and manager inside this pass.
    this.dialogManagerInjectorProvider = InstanceFactory.create(DialogManagerMembersInjector.create(confirmDialogPresenterProvider, infoDialogPresenterProvider, inputDialogPresenterProvider, mediaUploaderProvider, studyFlowManagerProvider, accessoryFactoryProvider, taskServiceProvider, heartbeatSenderProvider, loggerProvider));
    DelegateFactory.setDelegate(dialogManagerProvider, DoubleCheck.provider(DialogManagerFactory.create(dialogModule, dialogManagerInjectorProvider)));
    // The task-step handlers share a common list of nineteen providers, from the StateMachine
    // through PermissionsUtils. They differ only in what is appended: this step and the mixed task
    // step add the BrowserController, and the chat head step adds the ChatHeadsManager. The native
    // step adds nothing. The floating bar step adds the FloatingBarController and then the
    // ChatHeadsManager.
    this.appTaskStepInjectorProvider = InstanceFactory.create(WebViewMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, browserControllerProvider));
    this.appTaskStepProvider = AppTaskStepFactory.create(appModule2, appTaskStepInjectorProvider);
    this.floatingBarManagerInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // NotificationHelper is scoped here and is what the coordinator receives. The
    // floatingBarManager() helper builds a separate instance from the same injector instead of
    // reusing this one.
    this.floatingBarManagerProvider = DoubleCheck.provider(FloatingBarManagerFactory.create(chatModule, floatingBarManagerInjectorProvider, contextProvider));
    // The floating task step has its own list of sixteen providers rather than the shared
    // nineteen. These include the SessionRecorder delegate, the shared NotificationHelper,
    // StudyUtils, ApplicationUtils and AppCloseDetector.
    this.floatingTaskStepInjectorProvider = InstanceFactory.create(SessionMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, sdkConfigProvider, mediaUploaderProvider, taskServiceProvider, recordingManagerProvider, apiClientProvider, floatingBarManagerProvider, recordingIndicatorProvider, taskModelProvider, connectivityMonitorProvider, screenInfoProvider, screenCapturerProvider));
    this.floatingTaskStepProvider = FloatingTaskStepFactory.create(appModule2, floatingTaskStepInjectorProvider);
    // The external link step adds ResourceManager, the DialogHelper held in the urlOpener fields,
    // and the Context provider to the four common step providers.
    this.externalLinkStepInjectorProvider = InstanceFactory.create(AppReturnAlertMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, sdkConfigProvider, urlOpenerProvider, contextProvider));
    this.externalLinkStepProvider = ExternalLinkStepFactory.create(appModule2, externalLinkStepInjectorProvider);
    this.chatHeadTaskStepInjectorProvider = InstanceFactory.create(ChatHeadsHandlerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, chatHeadsManagerProvider));
    this.chatHeadTaskStepProvider = ChatHeadTaskStepFactory.create(appModule2, chatHeadTaskStepInjectorProvider);
    this.nativeTaskStepInjectorProvider = InstanceFactory.create(PresentationLifecycleMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider));
    this.nativeTaskStepProvider = NativeTaskStepFactory.create(appModule2, nativeTaskStepInjectorProvider);
    this.webLinkStepInjectorProvider = InstanceFactory.create(InnerBrowserNextInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider));
    this.webLinkStepProvider = WebLinkStepFactory.create(appModule2, webLinkStepInjectorProvider);
    this.webFileStepInjectorProvider = InstanceFactory.create(InnerBrowserQuestionnaireInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.webFileStepProvider = WebFileStepFactory.create(appModule2, webFileStepInjectorProvider);
    this.mixedTaskStepInjectorProvider = InstanceFactory.create(InnerBrowserTaskInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, browserControllerProvider));
    this.mixedTaskStepProvider = MixedTaskStepFactory.create(appModule2, mixedTaskStepInjectorProvider);
    // FloatingBarModelPopulator is filled from SurveyTask and TaskModel and is not scoped. The
    // scoped FloatingBarController after it takes this provider together with the unbound
    // FaceTimeManager and StateMachine delegates.
    this.floatingBarModelPopulatorInjectorProvider = InstanceFactory.create(FloatingBarModelMembersInjector.create(taskServiceProvider, taskModelProvider));
    this.floatingBarModelPopulatorProvider = FloatingBarProvider.create(floatingBarModule, floatingBarModelPopulatorInjectorProvider);
    this.floatingBarControllerInjectorProvider = InstanceFactory.create(FloatingBarControllerMembersInjector.create(loggerProvider, sdkConfigProvider, recordingIndicatorProvider, taskModelProvider, faceTimeManagerProvider, floatingBarModelPopulatorProvider, studyFlowManagerProvider, accessoryFactoryProvider, deviceInfoProvider));
    this.floatingBarControllerProvider = DoubleCheck.provider(TaskBarProvider.create(floatingBarModule, floatingBarControllerInjectorProvider));
    this.floatingBarTaskStepInjectorProvider = InstanceFactory.create(FloatingBarControllerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, resultUploaderProvider, mediaUploaderProvider, networkMonitorProvider, taskServiceProvider, faceTimeManagerProvider, sdkConfigProvider, recordingIndicatorProvider, microphoneMonitorProvider, dialogManagerProvider, apiClientProvider, fileLocatorProvider, heartbeatSenderProvider, taskModelProvider, sessionFileWriterProvider, permissionCheckerProvider, floatingBarControllerProvider, chatHeadsManagerProvider));
    this.floatingBarTaskStepProvider = FloatingBarTaskStepFactory.create(appModule2, floatingBarTaskStepInjectorProvider);
    this.faceTimeStepInjectorProvider = InstanceFactory.create(InnerBrowserControllerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, taskServiceProvider, fileLocatorProvider, sessionFileWriterProvider, faceTimeManagerProvider));
    this.faceTimeStepProvider = FaceTimeStepFactory.create(appModule2, faceTimeStepInjectorProvider);
    // TooltipModelMapper depends only on ResourceManager and DeviceInfo. The scoped
    // TooltipPresenter built from it is shared by the tooltip step and all three recorder
    // variants.
    this.tooltipModelMapperInjectorProvider = InstanceFactory.create(TooltipModelMapperInjector.create(sdkConfigProvider, deviceInfoProvider));
    this.tooltipModelMapperProvider = TooltipModelMapperFactory.create(navigationModule, tooltipModelMapperInjectorProvider);
    this.tooltipPresenterInjectorProvider = InstanceFactory.create(TooltipPresenterInjector.create(tooltipModelMapperProvider, studyFlowManagerProvider));
    this.tooltipPresenterProvider = DoubleCheck.provider(TooltipPresenterFactory.create(navigationModule, tooltipPresenterInjectorProvider));
    this.tooltipStepInjectorProvider = InstanceFactory.create(TooltipControllerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, tooltipPresenterProvider, chatHeadsManagerProvider, taskModelProvider, screenCapturerProvider));
    this.tooltipStepProvider = TooltipStepFactory.create(appModule2, tooltipStepInjectorProvider);
    this.webViewStepInjectorProvider = InstanceFactory.create(BrowserInjectorMembers.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider));
    this.webViewStepProvider = WebViewStepFactory.create(appModule2, webViewStepInjectorProvider);
    // ProgressBarMapper is not scoped and feeds the scoped UploadBarManager. navigator() later
    // builds ProgressBarMapper objects through the same module and injector for the showcase
    // activity.
    this.navigatorInjectorProvider = InstanceFactory.create(NavigatorMembersInjector.create(sdkConfigProvider, contextProvider));
    this.navigatorProvider = NavigatorFactory.create(overlayModule, navigatorInjectorProvider);
    this.overlayControllerInjectorProvider = InstanceFactory.create(OverlayControllerMembersInjector.create(presentationControllerProvider, loggerProvider, assetStoreProvider, contextProvider, deviceInfoProvider, navigatorProvider, studyFlowManagerProvider, accessoryFactoryProvider, sdkConfigProvider));
    this.overlayControllerProvider = DoubleCheck.provider(OverlayControllerFactory.create(overlayModule, overlayControllerInjectorProvider));
    this.overlayStepInjectorProvider = InstanceFactory.create(UploadBarMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, overlayControllerProvider, assetStoreProvider, urlOpenerProvider, fileLocatorProvider, sessionFileWriterProvider, contextProvider));
    this.overlayStepProvider = OverlayStepFactory.create(appModule2, overlayStepInjectorProvider);
    this.summaryStepInjectorProvider = InstanceFactory.create(DefaultTaskControllerInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider));
    this.summaryStepProvider = SummaryStepFactory.create(appModule2, summaryStepInjectorProvider);
    // The VideoQuestionManager delegate must exist before the video question step injector below.
    // The manager's own injector needs the FaceTimeManager, which is bound only in the next pass.
    this.videoQuestionManagerProvider = new DelegateFactory<>();
    this.videoQuestionStepInjectorProvider = InstanceFactory.create(VideoQuestionMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, videoQuestionManagerProvider, fileLocatorProvider, sessionFileWriterProvider));
    this.videoQuestionStepProvider = VideoQuestionStepFactory.create(appModule2, videoQuestionStepInjectorProvider);
    this.interceptManagerInjectorProvider = InstanceFactory.create(InterceptManagerInjector.create(studyFlowManagerProvider, loggerProvider, sdkConfigProvider));
    // InterceptManager is scoped. The intercept step, the recorder variants, the coordinator and
    // every InterceptWebViewClient made by interceptWebViewClient() share it.
    this.interceptManagerProvider = DoubleCheck.provider(InterceptManagerFactory.create(interceptModule, interceptManagerInjectorProvider));
    // SessionData's factory takes only the module, with no members injector. Wrapping it in
    // DoubleCheck gives the six filters, the session manager and the intercept step one shared
    // SessionData.
    this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(sessionManagerModule));
    this.configLoaderInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    this.configLoaderProvider = ConfigLoaderFactory.create(sdkModule, configLoaderInjectorProvider);
    this.configCacheInjectorProvider = InstanceFactory.create(ConfigCacheMembersInjector.create(fileManagerProvider, loggerProvider, assetStoreProvider));
    this.configCacheProvider = ConfigCacheFactory.create(sdkModule, configCacheInjectorProvider);
    // The WelcomeInterceptPresenter injector takes fifteen providers, including SessionData,
    // SurveyParams, PacketRatioTask and the EventManager. Its provider is made at the start of
    // initTertiaryProviders, which ties the order of the second and third passes.
    this.interceptStepInjectorProvider = InstanceFactory.create(InterceptStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, screenInfoProvider, browserControllerProvider, checklistProvider, sdkConfigProvider, interceptManagerProvider, assetStoreProvider, taskModelProvider, sessionStoreProvider, configLoaderProvider, apiClientProvider, configCacheProvider));
  }

  /**
   * Third wiring pass. It collects every step handler into the ProviderRegistry. It then binds the
   * StateMachine, CoordinatorSelector, SessionRecorder, FaceTimeManager, VideoQuestionManager,
   * logger and SdkSession delegates in that order, building the filter list and session manager
   * along the way. Each binding comes after every provider its injector takes has been created,
   * even where those are still delegates.
   */
  private void initTertiaryProviders(UploadModule uploadModule, LogModule logModule, FileModule fileModule, SdkModule sdkModule, SdkModule2 sdkModule2, TaskModelModule taskModelModule, ServiceModule serviceModule, ContextHolder contextHolder, UiModule uiModule, FaceTimeModule faceTimeModule, AppModule appModule, InjectionModule injectionModule, AppModule2 appModule2, PresentationModule presentationModule, ChatHeadModule chatHeadModule, ChecklistModule checklistModule, BrowserModule browserModule, NetworkModule networkModule, DialogModule dialogModule, ChatModule chatModule, FloatingBarModule floatingBarModule, NavigationModule navigationModule, OverlayModule overlayModule, InterceptModule interceptModule, SessionManagerModule sessionManagerModule, ConfigModule configModule) {
    this.interceptStepProvider = InterceptStepFactory.create(appModule2, interceptStepInjectorProvider);
    this.browserCheckStepInjectorProvider = InstanceFactory.create(BrowserCheckStepMembersInjector.create(studyFlowManagerProvider, accessoryFactoryProvider, presentationControllerProvider, loggerProvider, browserControllerProvider, sessionFileWriterProvider, fileLocatorProvider));
    this.browserCheckStepProvider = BrowserCheckStepFactory.create(appModule2, browserCheckStepInjectorProvider);
    // The ProviderRegistry receives twenty-six step-handler providers rather than instances. None
    // of them is scoped, so no step handler is built during construction. Each one is made only
    // when the registry asks its provider.
    this.stepRegistryInjectorProvider = InstanceFactory.create(ProviderRegistryMembersInjector.create(introStepProvider, checklistStepProvider, infoStepProvider, browserTaskStepProvider, screenCaptureStepProvider, webTaskStepProvider, browserChecklistStepProvider, webPageStepProvider, webQuestionStepProvider, appTaskStepProvider, floatingTaskStepProvider, externalLinkStepProvider, chatHeadTaskStepProvider, nativeTaskStepProvider, webLinkStepProvider, webFileStepProvider, mixedTaskStepProvider, floatingBarTaskStepProvider, faceTimeStepProvider, tooltipStepProvider, webViewStepProvider, overlayStepProvider, summaryStepProvider, videoQuestionStepProvider, interceptStepProvider, browserCheckStepProvider));
    this.stepRegistryProvider = StepRegistryFactory.create(appModule2, stepRegistryInjectorProvider);
    this.httpEngineInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // HttpEngine, held as an HttpClient, is scoped on networkModule and is separate from the
    // HttpClient behind fileManagerProvider, which comes from fileModule.
    this.httpEngineProvider = DoubleCheck.provider(HttpEngineFactory.create(networkModule, httpEngineInjectorProvider));
    this.appInfoInjectorProvider = InstanceFactory.create(AppContextMembersInjector.create(contextProvider));
    this.appInfoProvider = ScreenInfoFactory.create(sdkModule2, appInfoInjectorProvider, contextProvider);
    // ScreenManager, held in the studyApi fields, is scoped. It takes both ApplicationUtils chains
    // (screenInfoProvider and appInfoProvider) plus the SdkSession delegate and the QueueManager.
    this.studyApiInjectorProvider = InstanceFactory.create(StudyApiMembersInjector.create(httpEngineProvider, deviceInfoProvider, screenInfoProvider, uploadManagerProvider, fileManagerProvider, loggerProvider, assetStoreProvider, appInfoProvider, taskModelProvider));
    this.studyApiProvider = DoubleCheck.provider(StudyApiFactory.create(networkModule, studyApiInjectorProvider));
    this.studyFlowManagerInjectorProvider = InstanceFactory.create(ComponentMembersInjector.create(stepRegistryProvider, taskModelProvider, sdkConfigProvider, browserControllerProvider, urlOpenerProvider, contextProvider, loggerProvider, presentationControllerProvider, fileLocatorProvider, permissionCheckerProvider, screenInfoProvider, taskServiceProvider, checklistProvider, faceTimeManagerProvider, assetStoreProvider, studyApiProvider, accessoryFactoryProvider, sessionRecorderProvider));
    // Binding the StateMachine closes the largest loop. Its injector takes the step registry, and
    // nearly all the handlers in that registry take studyFlowManagerProvider. Because the result
    // is scoped, every handler, manager, activity and coordinator shares one StateMachine.
    DelegateFactory.setDelegate(studyFlowManagerProvider, DoubleCheck.provider(StudyFlowManagerFactory.create(appModule2, studyFlowManagerInjectorProvider)));
    this.contextRuleInjectorProvider = InstanceFactory.create(CookieFilterInjector.create(contextProvider, sessionStoreProvider, networkClientProvider, loggerProvider));
    this.contextRuleProvider = ContextRuleFactory.create(configModule, contextRuleInjectorProvider);
    this.timeSourceInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // FragmentTagTracker is scoped with a no-op injector. The ActivityTracker injector below takes
    // it as its time source.
    this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.create(sdkModule2, timeSourceInjectorProvider));
    this.responseSenderInjectorProvider = InstanceFactory.create(ActivityTrackerMembersInjector.create(apiClientProvider, screenInfoProvider, timeSourceProvider, taskServiceProvider, accessoryFactoryProvider, studyFlowManagerProvider));
    this.responseSenderProvider = ResponseSenderFactory.create(networkModule, responseSenderInjectorProvider);
    this.stateRuleInjectorProvider = InstanceFactory.create(RandomFilterInjector.create(sessionStoreProvider));
    this.stateRuleProvider = StateRuleFactory.create(configModule, stateRuleInjectorProvider);
    this.uploadRuleInjectorProvider = InstanceFactory.create(IpFilterInjector.create(sessionStoreProvider, uploadManagerProvider, fileManagerProvider, loggerProvider));
    this.uploadRuleProvider = UploadRuleFactory.create(configModule, uploadRuleInjectorProvider);
    this.deviceRuleInjectorProvider = InstanceFactory.create(DeviceOsFilterInjector.create(contextProvider, sessionStoreProvider, deviceInfoProvider, loggerProvider));
    this.deviceRuleProvider = DeviceRuleFactory.create(configModule, deviceRuleInjectorProvider);
    this.logRuleInjectorProvider = InstanceFactory.create(EnableFilterInjector.create(sessionStoreProvider, loggerProvider));
    this.logRuleProvider = LogRuleFactory.create(configModule, logRuleInjectorProvider);
    this.displayRuleInjectorProvider = InstanceFactory.create(ScreenFilterInjector.create(contextProvider, sessionStoreProvider, deviceInfoProvider, loggerProvider));
    this.displayRuleProvider = DisplayRuleFactory.create(configModule, displayRuleInjectorProvider);
    // The six filters reach SessionRulesFactory in this order: RandomFilter, IpFilter,
    // DeviceOsFilter, EnableFilter, ScreenFilter, CookieFilter. None is scoped, and the injectors
    // of all six take the shared SessionData provider.
    this.sessionRulesProvider = SessionRulesFactory.create(configModule, stateRuleProvider, uploadRuleProvider, deviceRuleProvider, logRuleProvider, displayRuleProvider, contextRuleProvider);
    // ValidManager is not scoped. getSessionManager calls the same module provide method with this
    // injector directly, without going through sessionManagerProvider.
    this.sessionManagerInjectorProvider = InstanceFactory.create(SessionManagerMembersInjector.create(uploadManagerProvider, deviceInfoProvider, sessionStoreProvider, taskModelProvider, sessionRulesProvider, contextRuleProvider, loggerProvider, fileManagerProvider, settingsStoreProvider));
    this.sessionManagerProvider = SessionManagerFactory.create(sessionManagerModule, sessionManagerInjectorProvider);
    // Three scoped recorder variants are wired with growing lists. The QuestionnaireStep takes
    // thirty providers. The ZalviriaExitStep adds TaskChronometer, ApplicationUtils and
    // ChatHeadsManager for thirty-three. The ResourcesDownloadStep then adds BlockUrlCheckManager
    // and UrlInterceptManager2 for thirty-five.
    this.basicSessionRecorderInjectorProvider = InstanceFactory.create(QuestionnaireStepMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider));
    this.basicSessionRecorderProvider = DoubleCheck.provider(QuestionnaireStepProvider.create(injectionModule, basicSessionRecorderInjectorProvider));
    this.chatHeadSessionRecorderInjectorProvider = InstanceFactory.create(ExitScreenMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider, heartbeatSenderProvider, screenInfoProvider, chatHeadsManagerProvider));
    this.chatHeadSessionRecorderProvider = DoubleCheck.provider(ZalviriaExitStepProvider.create(injectionModule, chatHeadSessionRecorderInjectorProvider));
    this.fullSessionRecorderInjectorProvider = InstanceFactory.create(ResourcesDownloadStepMembersInjector.create(loggerProvider, contextProvider, studyFlowManagerProvider, accessoryFactoryProvider, resultUploaderProvider, mediaUploaderProvider, uploadManagerProvider, screenCapturerProvider, fileLocatorProvider, contextRuleProvider, responseSenderProvider, sdkConfigProvider, recordingIndicatorProvider, taskServiceProvider, apiClientProvider, browserControllerProvider, requestQueueProvider, faceTimeManagerProvider, presentationControllerProvider, checklistProvider, sessionManagerProvider, taskModelProvider, connectivityMonitorProvider, deviceInfoProvider, assetStoreProvider, overlayControllerProvider, interceptManagerProvider, networkMonitorProvider, videoQuestionManagerProvider, tooltipPresenterProvider, heartbeatSenderProvider, screenInfoProvider, chatHeadsManagerProvider, microphoneMonitorProvider, dialogManagerProvider));
    this.fullSessionRecorderProvider = DoubleCheck.provider(ResourcesDownloadStepProvider.create(injectionModule, fullSessionRecorderInjectorProvider));
    // CoordinatorSelector gets TaskModel and the three variant providers. Since each variant is
    // scoped, whichever one the selector obtains is the single instance for this component.
    this.sessionRecorderInjectorProvider = InstanceFactory.create(CoordinatorSelectorMembersInjector.create(taskModelProvider, basicSessionRecorderProvider, chatHeadSessionRecorderProvider, fullSessionRecorderProvider));
    DelegateFactory.setDelegate(sessionRecorderProvider, DoubleCheck.provider(CoordinatorSelectorProvider.create(injectionModule, sessionRecorderInjectorProvider)));
    this.recordingManagerInjectorProvider = InstanceFactory.create(SessionRecorderMembersInjector.create(loggerProvider, frontCameraRecorderProvider, audioRecorderProvider, screenRecorderProvider));
    // SessionRecorder is bound after its three sources, ReplayBitmapCapture, SnapshotBuffer and
    // VideoPostUploader, each of which points back at it through this delegate.
    DelegateFactory.setDelegate(recordingManagerProvider, DoubleCheck.provider(RecorderFactory.create(appModule, recordingManagerInjectorProvider)));
    this.faceTimeEventsInjectorProvider = InstanceFactory.create(FaceTimeUploadTaskMembersInjector.create(loggerProvider, screenInfoProvider, assetStoreProvider));
    this.faceTimeEventsProvider = FaceTimeEventsFactory.create(faceTimeModule, faceTimeEventsInjectorProvider);
    this.faceTimeManagerInjectorProvider = InstanceFactory.create(FaceTimeManagerMembersInjector.create(loggerProvider, recordingManagerProvider, contextProvider, assetStoreProvider, faceTimeEventsProvider, deviceInfoProvider, networkMonitorProvider, taskServiceProvider));
    // The FaceTimeManager injector takes the now-bound SessionRecorder, FaceTimeEvents,
    // TaskElapsedTimeManager2 and SurveyTask. Once this delegate is bound, the task steps, the
    // floating bar controller, the recorder variants and the StateMachine share one
    // FaceTimeManager.
    DelegateFactory.setDelegate(faceTimeManagerProvider, DoubleCheck.provider(FaceTimeManagerFactory.create(faceTimeModule, faceTimeManagerInjectorProvider)));
    this.videoQuestionManagerInjectorProvider = InstanceFactory.create(VideoQuestionFragment_MembersInjector.create(videoQuestionModelParserProvider, videoQuestionRecorderProvider, assetStoreProvider, faceTimeManagerProvider, sdkConfigProvider, taskModelProvider, studyFlowManagerProvider, accessoryFactoryProvider, uploadManagerProvider, loggerProvider));
    // VideoQuestionManager is bound on uiModule, like the parser and VideoQuestionUpload providers
    // its injector takes. It also takes the FaceTimeManager bound just above.
    DelegateFactory.setDelegate(videoQuestionManagerProvider, DoubleCheck.provider(VideoQuestionManagerFactory.create(uiModule, videoQuestionManagerInjectorProvider)));
    // The LogEntry injector takes the just-bound VideoQuestionManager, and the LogUploadTask
    // injector takes the SdkSession delegate. Both must exist before the logger injector below,
    // which takes their providers along with the BufferedQueue and QueueManager.
    this.logStateCollectorInjectorProvider = InstanceFactory.create(LogEntryInjector.create(taskModelProvider, taskServiceProvider, videoQuestionManagerProvider, connectivityMonitorProvider, screenInfoProvider));
    this.logStateCollectorProvider = LogStateCollectorFactory.create(logModule, logStateCollectorInjectorProvider);
    this.logUploadTaskInjectorProvider = InstanceFactory.create(LogUploadTaskInjector.create(uploadManagerProvider, loggerProvider, fileManagerProvider, assetStoreProvider));
    this.logUploadTaskProvider = LogUploadTaskFactory.create(logModule, logUploadTaskInjectorProvider);
    this.loggerInjectorProvider = InstanceFactory.create(LogMembersInjector.create(queueManagerProvider, assetStoreProvider, logStateCollectorProvider, logUploadTaskProvider));
    // Binds the logger, which every earlier pass has already handed out. From here on the Lazy
    // given to CameraRecorder and every logger field resolve to the same scoped instance.
    DelegateFactory.setDelegate(loggerProvider, DoubleCheck.provider(LoggerFactory.create(logModule, loggerInjectorProvider)));
    this.uploadQueueInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
    // ServerConfig is not scoped and has a no-op injector. The SdkSession injector below takes it
    // together with DeviceInfo.
    this.uploadQueueProvider = ServerConfigFactory.create(sdkModule2, uploadQueueInjectorProvider);
    this.uploadManagerInjectorProvider = InstanceFactory.create(SdkSessionMembersInjector.create(uploadQueueProvider, deviceInfoProvider));
    // This is the last delegate bound. After it, every DelegateFactory field in this class has
    // a target.
    DelegateFactory.setDelegate(uploadManagerProvider, DoubleCheck.provider(SdkSessionFactory.create(sdkModule2, uploadManagerInjectorProvider)));
    this.fileCleanerInjectorProvider = InstanceFactory.create(FileCleanerMembersInjector.create(fileManagerProvider));
    // The remaining injectors have no paired Provider<T> field. Helpers such as
    // getBrowserCallbacks, getBrowserEvents, presentationViewHelper and interceptWebViewClient
    // pass them to module provide methods each time they are called.
    this.browserToolbarInjectorProvider = InstanceFactory.create(WebClientMembersInjector.create(browserControllerProvider));
    this.browserDialogInjectorProvider = InstanceFactory.create(ChromeClientMembersInjector.create(browserControllerProvider));
    this.presentationViewHelperInjectorProvider = InstanceFactory.create(BoundsUtilsMembersInjector.create(deviceInfoProvider, chatHeadsLocatorProvider));
    this.interceptWebViewClientInjectorProvider = InstanceFactory.create(InterceptWebViewClientInjector.create(interceptManagerProvider));
  }

  /**
   * Builds a NotificationHelper by calling the chat module's provide method directly. It reads the
   * Context from contextHolder rather than contextProvider. The result is a different object from
   * the scoped one behind floatingBarManagerProvider.
   */
  private NotificationHelper floatingBarManager() {
    return FloatingBarManagerFactory.provide(chatModule, floatingBarManagerInjectorProvider.get(), ContextProvider.provideContext(contextHolder));
  }

  /**
   * Calls the overlay module's provide method with the ProgressBarMapper injector on every call.
   * ShowcaseActivity injection is where the result is used.
   */
  private ProgressBarMapper navigator() {
    return NavigatorFactory.provide(overlayModule, navigatorInjectorProvider.get());
  }

  /**
   * Returns a BoundsUtils whose injector holds the DeviceInfo and ChatHeadsLocator providers.
   * ZalviriaActivity receives it as its event tracker.
   */
  private BoundsUtils presentationViewHelper() {
    return BoundsUtilsFactory.provideBoundsUtils(presentationModule, presentationViewHelperInjectorProvider.get());
  }

  /**
   * Builds an InterceptWebViewClient whose injector holds the scoped InterceptManager provider.
   * InterceptView injection gets a new one on every call.
   */
  private InterceptWebViewClient interceptWebViewClient() {
    return InterceptWebViewClientFactory.provideInterceptWebViewClient(interceptModule, interceptWebViewClientInjectorProvider.get());
  }

  /**
   * Public ViewInjector entry points. Each forwards to the private injectMembers overload chosen
   * by the argument's static type, and relies on the constructor having bound every delegate.
   */
  @Override
  public void injectZalviriaCoordinator(ZalviriaCoordinator target) {
    injectMembers(target);
  }

  @Override
  public void injectInnerBrowserView(InnerBrowserView view) {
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

  /**
   * No members are injected into a FloatingBarAccessoryView; the call returns with the view
   * unchanged.
   */
  @Override
  public void injectFloatingBarView(FloatingBarAccessoryView floatingBarView) {
  }

  @Override
  public void injectShowcaseActivity(ShowcaseActivity showcaseActivity) {
    injectMembers(showcaseActivity);
  }

  /**
   * Builds a DeviceInfo straight from sdkModule2, the DeviceInfo injector and the Context in
   * contextHolder, bypassing deviceInfoProvider. CameraRecorder, BubbleLinearLayout and
   * ShowcaseActivity injection each get one made for them.
   */
  public DeviceInfo buildStore() {
    return DeviceInfoFactory.provide(sdkModule2, deviceInfoInjectorProvider.get(), ContextProvider.provideContext(contextHolder));
  }

  /**
   * Calls the session manager module's provide method directly with the ValidManager injector. The
   * coordinator's ValidManager comes from here rather than from sessionManagerProvider.
   */
  public ValidManager getSessionManager() {
    return SessionManagerFactory.provide(sessionManagerModule, sessionManagerInjectorProvider.get());
  }

  /**
   * Returns a BrowserToolbar filled by WebClientMembersInjector with the shared BrowserController.
   * InnerBrowserView injection places it in the view's web client slot.
   */
  public BrowserToolbar getBrowserCallbacks() {
    return BrowserToolbarProvider.provideBrowserToolbar(browserModule, browserToolbarInjectorProvider.get());
  }

  /**
   * Returns a BrowserDialog filled by ChromeClientMembersInjector with the shared
   * BrowserController. InnerBrowserView injection places it in the view's chrome client slot.
   */
  public BrowserDialog getBrowserEvents() {
    return BrowserDialogProvider.provideBrowserDialog(browserModule, browserDialogInjectorProvider.get());
  }

  /**
   * Calls appModule2's provide method with the no-op ActionFactory injector. Each coordinator
   * injection receives the result of a separate call, while the step handlers use
   * accessoryFactoryProvider.
   */
  public ActionFactory getAccessoryFactory() {
    return ActionFactoryProvider.provideActionFactory(appModule2, accessoryFactoryInjectorProvider.get());
  }

  /**
   * Collects modules before the component is made. Only six modules have setters here. The other
   * twenty, networkModule among them, are always created with their no-argument constructors in
   * build.
   */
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
     * Replaces each unset module with a new default and constructs the component. The return type
     * is ViewInjector, so callers wanting public helpers such as buildStore must hold the concrete
     * class. Calling build twice gives two independent components that share module objects but
     * keep separate scoped instances.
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
      // Throws IllegalStateException when setAppModule was never called. The defaults already
      // assigned above stay in the builder's fields after such a failure.
      Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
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
     * Sets sdkModule2. A null argument is rejected by Preconditions.checkNotNull, not replaced with a default.
     */
    public Builder setCoreModule(SdkModule2 coreModule) {
      this.sdkModule2 = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Sets overlayModule, which the ProgressBarMapper and UploadBarManager providers and the
     * navigator helper use.
     */
    public Builder setAnalyticsModule(OverlayModule overlayModule) {
      this.overlayModule = Preconditions.checkNotNull(overlayModule);
      return this;
    }

    /**
     * Sets logModule, which feeds the BufferedQueue, LogEntry, LogUploadTask and logger providers.
     */
    public Builder setStorageModule(LogModule storageModule) {
      this.logModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Sets sdkModule, not networkModule, and networkModule itself has no setter. sdkModule
     * supplies the ResourceManager, SurveyParams and PacketRatioTask providers.
     */
    public Builder setNetworkModule(SdkModule networkModule) {
      this.sdkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Sets the required ContextHolder. The component reads its Context through contextProvider,
     * and in buildStore and floatingBarManager through ContextProvider.provideContext. Null is
     * rejected by Preconditions.checkNotNull.
     */
    public Builder setAppModule(ContextHolder applicationContextModule) {
      this.contextHolder = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Sets configModule, which supplies the six filter providers and the list that
     * SessionRulesFactory builds from them.
     */
    public Builder setSessionModule(ConfigModule sessionModule) {
      this.configModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }
  }
}
