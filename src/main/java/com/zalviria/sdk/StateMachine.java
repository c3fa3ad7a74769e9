/*
 * Drives a study flow as a state machine: server responses arrive through onResponse, and their
 * JSON picks the next screen state, while user actions go to whichever State is current.
 * handleState reads data.currentState plus the context's task, questionnaire and html parts,
 * updates the task model and browser content, then enters a handler state obtained from the
 * provider registry by class. applyContext takes over instead when the response carries preview
 * html. changeState exits the old state before entering the new one, and actions can be stored and
 * later replayed one at a time in arrival order. Connectivity failures and quit prompts become
 * dialogs shown through the presentation controller on the coordinator's activity.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import org.json.JSONObject;

import com.zalviria.sdk.browser.BrowserController;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;
import com.zalviria.sdk.presentation.PresentationController;

/**
 * Receives network callbacks as an ActionListener. Its public fields are injected, and each read
 * of one goes through a null check that throws Kotlin's UninitializedPropertyAccessException
 * naming the field, so use before injection fails with that name rather than a bare
 * NullPointerException.
 */
public final class StateMachine implements ActionListener {

    /**
     * Looks up a State instance for a handler KClass; every state change by class goes through it.
     */
    public ProviderRegistry           stateFactory;
    /**
     * Task model written by handleState and applyContext: task name, type, url, questionnaire json
     * and task state. Its study type selects branches in handleState.
     */
    public TaskModel                  studyManager;
    public ResourceManager            resourceManager;
    /**
     * Receives the html to load (standard, questionnaire, GDPR, final page, preview) and the
     * permission message.
     */
    public BrowserController          innerBrowserManager;
    public DialogHelper               alertUtils;
    public Context                    context;
    public Logger                     log;
    public PresentationController     presentationManager;
    /**
     * Retried when the user accepts the connectivity dialog.
     */
    public SyncHttpOperationQueue     syncHttpOperationQueue;
    public PermissionsUtils           permissionsUtils;
    public ApplicationUtils           sessionManager;
    public SurveyTask                 taskInfoManager;
    /**
     * Resolved through dagger Lazy, so the checklist manager is only obtained when a welcome
     * response has no GDPR html.
     */
    public Lazy<ChecklistManager>   checkListManager;
    public FaceTimeManager            faceTimeManager;
    public QueueManager               queueManager;
    /**
     * Enqueued into queueManager as a QueueItem on WELCOME for the TI and TB study types.
     */
    public ScreenManager              systemInformationPacket;
    public ActionFactory              actionFactory;
    /**
     * Supplies the StudyController whose activity hosts dialogs; callers here treat its result as
     * nullable and check it.
     */
    public CoordinatorSelector        coordinatorFactory;
    /**
     * Read by isInteractive and written through setInteractive, setLoading and reset.
     */
    private boolean interactive;
    /**
     * Null until the first change and after reset; actions dispatched while it is null are logged
     * and dropped.
     */
    private State                     currentState;
    /**
     * Actions kept for later replay, oldest first; reset replaces it with an empty list.
     */
    private ArrayList<Action2> storedActions = new ArrayList<>();

    /* synthetic */
    // Replaces the callbacks selected by the mask with null before showing the alert.
    public static void showAlert$default(StateMachine stateMachine, QuitAction action, Function0 okCallback, Function0 cancelCallback, int mask, Object marker) {
        // Bit 2 drops okCallback and bit 4 drops cancelCallback: mask 4 keeps ok and clears
        // cancel, mask 6 clears both, and the buttons then only dismiss the dialog.
        stateMachine.showAlert(action, (mask & 2) != 0 ? null : okCallback, (mask & 4) != 0 ? null : cancelCallback);
    }

    /**
     * Checked at each call, so the dialog callbacks below read the field when a button is pressed,
     * not when the dialog is built.
     */
    public final PresentationController getPresentationManager() {
        PresentationController presentationController = this.presentationManager;
        if (presentationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presentationManager");
        }
        return presentationController;
    }

    /**
     * Offers a retry dialog for a failed connection, but only when a coordinator and its activity
     * exist; without them nothing is shown or logged. A destroyed or finishing activity is logged
     * as an error instead of hosting the dialog.
     */
    @Override
    public void onConnectivityError(final int retryPeriod, Exception exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        StudyController coordinator = getCoordinator();
        if (coordinator != null) {
            Activity activity = coordinator.getActivity();
            if (activity != null) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Logger logger = this.log;
                    if (logger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("log");
                    }
                    logger.info("UZStateMachine", "L09E007", "Retrying connectivity check");
                    DialogHelper dialogHelper = this.alertUtils;
                    if (dialogHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alertUtils");
                    }
                    Context context = activity;
                    ResourceManager resourceManager = this.resourceManager;
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
                    }
                    // The title, message and both button texts come from the resource model,
                    // fetched afresh for each string.
                    ResourceModel resources = resourceManager.getResources();
                    Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resourceManager.model");
                    String title = resources.getRetryAlertTitle();
                    resourceManager = this.resourceManager;
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
                    }
                    resources = resourceManager.getResources();
                    Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resourceManager.model");
                    String message = resources.getRetryAlertMessage();
                    resourceManager = this.resourceManager;
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
                    }
                    resources = resourceManager.getResources();
                    Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resourceManager.model");
                    String acceptText = resources.getRetryAlertAccept();
                    resourceManager = this.resourceManager;
                    if (resourceManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
                    }
                    resources = resourceManager.getResources();
                    Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resourceManager.model");
                    // Accepting dismisses the dialog, pauses the presentation and retries the sync
                    // queue; cancelling dismisses it and finalizes the study with true.
                    AlertDialog alert = dialogHelper.createDialog(context, title, message, acceptText, resources.getRetryAlertCancel(), new DialogHelper.DialogCallback() {
                        @Override
                        public void onAcceptAction() {
                            getPresentationManager().dismissDialog().pause();
                            getSyncHttpOperationQueue().retry();
                        }

                        @Override
                        public void onCancelAction() {
                            getPresentationManager().dismissDialog();
                            StudyController studyController = getCoordinator();
                            if (studyController != null) {
                                studyController.finalizeStudy(true);
                            }
                        }
                    });
                    PresentationController presentationController = this.presentationManager;
                    if (presentationController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presentationManager");
                    }
                    // resume returns a controller, and the dialog is shown on that returned
                    // instance.
                    PresentationController recovery = presentationController.resume();
                    Intrinsics.checkExpressionValueIsNotNull((Object) alert, "alert");
                    recovery.showDialog(alert);


                    return;
                }
                // Reached only for a destroyed or finishing activity, since the normal path
                // returns above.
                Logger logger2 = this.log;
                if (logger2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("log");
                }
                logger2.error("UZStateMachine", "L09E011", "Failed showing retrying connectivity check alert");

            }
        }
    }

    /**
     * Parses the body and takes its data object. The presentation is resumed only after the state
     * change finishes; any exception skips the resume and propagates.
     */
    @Override
    public void onResponse(HttpClient.HttpResponse result) {
        try {
            Intrinsics.checkParameterIsNotNull(result, "result");
            // new JSONObject throws JSONException for a body that is not a JSON object; that
            // checked exception leaves through the catch below.
            JSONObject jsonObject = JsonExtKt.getJsonObject(new JSONObject(result.getBody()), "data");
            JSONObject contextJson;
            JSONObject html;
            String preview;
            if (jsonObject != null && (contextJson = JsonExtKt.getJsonObject(jsonObject, "context")) != null
                    && (html = JsonExtKt.getJsonObject(contextJson, "html")) != null) {
                preview = JsonExtKt.getString(html, "preview");
            } else {
                preview = null;
            }
            // For example, a body whose data.context.html.preview holds a string goes to
            // applyContext, while one with only data.currentState, or with no data at all, goes to
            // handleState.
            if (preview != null) {
                applyContext(jsonObject);
            } else {
                handleState(jsonObject);
            }
            PresentationController presentationController = this.presentationManager;
            if (presentationController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presentationManager");
            }
            presentationController.resume();
        } catch (Throwable thrown) {
            // Parse errors are rethrown without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns an identifier into an action through the action factory, then routes it like any other
     * action.
     */
    public final void performAction(ActionIdentifier actionIdentifier) {
        Intrinsics.checkParameterIsNotNull(actionIdentifier, "actionIdentifier");
        ActionFactory actionFactory = this.actionFactory;
        if (actionFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionFactory");
        }
        dispatchAction(actionFactory.createAction(actionIdentifier));
    }

    /**
     * Logs the action with the current state's class name, then hands it to that state's onAction;
     * the machine does no routing of its own.
     */
    public final void dispatchAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
        }
        logger.verbose("UZStateMachine", "L00E023", "Received action '" + action.getIdentifier() + "' on state '" + currentStateName() + '\'');
        State state = this.currentState;
        if (state != null) {
            state.onAction(action);
        }
    }

    /**
     * Builds the quit dialog on the coordinator's activity from the action's four strings, passed
     * in the same title, message, accept text, cancel text order used by the retry dialog. Without
     * a coordinator or activity nothing is shown and neither callback ever runs.
     */
    public final void showAlert(QuitAction action, final Function0<Unit> okCallback, final Function0<Unit> cancelCallback) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        StudyController coordinator = getCoordinator();
        if ((coordinator != null ? coordinator.getActivity() : null) != null) {
            DialogHelper dialogHelper = this.alertUtils;
            if (dialogHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertUtils");
            }
            StudyController coordinator2 = getCoordinator();
            Activity activity = coordinator2 != null ? coordinator2.getActivity() : null;
            String firstValue = action.getFirstValue();
            String secondValue = action.getSecondValue();
            String thirdValue = action.getThirdValue();
            final String fourthValue = action.getFourthValue();
            AlertDialog alert = dialogHelper.createDialog(activity, firstValue, secondValue, thirdValue, fourthValue, new DialogHelper.DialogCallback() {


                // Each button dismisses the dialog first and then runs its callback if one was
                // given; a null callback leaves the button as a plain close.
                @Override
                public void onAcceptAction() {
                    getPresentationManager().dismissDialog();
                    Function0<Unit> callback = okCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                @Override
                public void onCancelAction() {
                    getPresentationManager().dismissDialog();
                    Function0<Unit> callback = cancelCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
            PresentationController presentationController = this.presentationManager;
            if (presentationController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presentationManager");
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) alert, "alert");
            presentationController.showDialog(alert);
        }
    }


    /**
     * Logs the old and new class names, then calls onExit on the old state, stores the new one and
     * calls onEnter. The field is set before onEnter, so actions or state changes made from
     * onEnter see the new state as current; a nested change from onEnter exits the new state
     * before entering the next.
     */
    public final void changeState(State newState) {
        Intrinsics.checkParameterIsNotNull(newState, "newState");
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
        }
        StringBuilder builder = new StringBuilder().append("Changing from state '");
        State state = this.currentState;
        Class stateClass;
        String simpleName;
        // With no prior state, StringBuilder appends the text null, so the log reads from state
        // 'null'.
        if (state != null && (stateClass = state.getClass()) != null) {
            simpleName = stateClass.getSimpleName();
        } else {
            simpleName = null;
        }
        logger.verbose("UZStateMachine", "L00E024", builder.append(simpleName).append("' to state '").append(newState.getClass().getSimpleName()).append('\'').toString());
        State state2 = this.currentState;
        if (state2 != null) {
            state2.onExit();
        }
        this.currentState = newState;
        State state3 = this.currentState;
        if (state3 != null) {
            state3.onEnter();
        }

    }

    /**
     * Asks the provider registry for the state instance registered for the handler class and
     * enters it through changeState.
     */
    public final <T extends BaseActionHandler> void changeStateTo(KClass<T> name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        ProviderRegistry providerRegistry = this.stateFactory;
        if (providerRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateFactory");
        }
        changeState(providerRegistry.getProvider(name));
    }

    /** Changes to the state that the provider registry gives for the handler class. */
    @SuppressWarnings("unchecked")
    public final void changeState(KClass<? extends BaseActionHandler> stateClass) {
        changeStateTo((KClass<BaseActionHandler>) stateClass);
    }

    /** Dispatching a handler class moves the flow to that handler's state. */
    public final void dispatchAction(KClass<? extends BaseActionHandler> stateClass) {
        changeState(stateClass);
    }

    /**
     * Simple class name for log lines, or the text null when no state is current.
     */
    private final String currentStateName() {
        String simpleName;
        State state = this.currentState;
        return (state == null || (simpleName = state.getClass().getSimpleName()) == null) ? "null" : simpleName;
    }

    /**
     * Used by the retry dialog's accept button.
     */
    public final SyncHttpOperationQueue getSyncHttpOperationQueue() {
        SyncHttpOperationQueue syncHttpOperationQueue = this.syncHttpOperationQueue;
        if (syncHttpOperationQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncHttpOperationQueue");
        }
        return syncHttpOperationQueue;
    }

    public final boolean isInteractive() {
        return this.interactive;
    }

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Appends to the end of the queue; duplicates are kept and each is replayed separately.
     */
    public final void storeAction(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.storedActions.add(action);
    }

    /**
     * Only logs the identifier's enum name with the current state; the action has no other effect.
     */
    public final void dispatchUnimplemented(Action2 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Logger logger = this.log;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
        }
        logger.verbose("UZStateMachine", "L00E025", "Unimplemented action '" + action.getIdentifier().name() + "' on state '" + currentStateName() + '\'');
    }

    /**
     * Maps a server response to the next state. It reads every field up front, then each state
     * type updates the task model or browser and names a handler class, which is entered at the
     * end through changeStateTo. Branches that return early either enter a state themselves or
     * leave the current state unchanged.
     */
    public final void handleState(JSONObject jsonObject) {
        // jsonObject may be null, as onResponse passes data as found, so every lookup here is
        // guarded and yields null.
        StateType stateType = StateType.Companion.fromName(jsonObject != null ? JsonExtKt.getString(jsonObject, "currentState") : null);
        JSONObject contextJson = jsonObject != null ? JsonExtKt.getJsonObject(jsonObject, "context") : null;
        JSONObject task;
        JSONObject taskRawInfo;
        if (contextJson != null && (task = JsonExtKt.getJsonObject(contextJson, "task")) != null) {
            taskRawInfo = JsonExtKt.getJsonObject(task, "rawInfo");
        } else {
            taskRawInfo = null;
        }
        // Empty by default; optString also gives an empty string for a missing type, so
        // questionnaireType is never null.
        String questionnaireType = "";
        String externalUrl;
        // A missing context or externalUrl gives an empty url, not null.
        if (contextJson == null || (externalUrl = JsonExtKt.getString(contextJson, "externalUrl")) == null) {
            externalUrl = "";
        }
        JSONObject questionnaire = contextJson != null ? JsonExtKt.getJsonObject(contextJson, "questionnaire") : null;
        if (questionnaire != null) {
            String optString = questionnaire.optString("type");
            if (optString != null) {
                questionnaireType = optString;
            }
        }
        JSONObject questionnaireRawInfo = questionnaire != null ? JsonExtKt.getJsonObject(questionnaire, "rawInfo") : null;
        JSONObject html = contextJson != null ? JsonExtKt.getJsonObject(contextJson, "html") : null;
        String standardHtml = html != null ? JsonExtKt.getString(html, "standard") : null;
        String gdprHtml = html != null ? JsonExtKt.getString(html, "gdpr") : null;
        Class target;
        switch (stateType) {
            // The standard html becomes the task name and the raw task info is required: a missing
            // one throws NullPointerException. An inactive task then loses any url it had before
            // the description page loads.
            case TASK_DESCRIPTION: {
                TaskModel taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                taskModel.setTaskName(standardHtml);
                SurveyTask surveyTask = this.taskInfoManager;
                if (surveyTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                }
                if (taskRawInfo == null) {
                    Intrinsics.throwNpe();
                }
                surveyTask.loadTaskInfo(taskRawInfo);
                surveyTask = this.taskInfoManager;
                if (surveyTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                }
                // Only an inactive task has its url cleared; an active one keeps it.
                if (!surveyTask.isActive()) {
                    surveyTask = this.taskInfoManager;
                    if (surveyTask == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                    }
                    if (surveyTask.getTask().hasUrl()) {
                        surveyTask = this.taskInfoManager;
                        if (surveyTask == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                        }
                        surveyTask.getTask().setUrl((String) null);
                    }
                }
                BrowserController browserController = this.innerBrowserManager;
                if (browserController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
                }
                BrowserController.loadContent$default(browserController, HtmlType.STANDARD, standardHtml, null, 4, null);
                target = InnerBrowserController.class;
                break;
            }
            // Active and recording gives TooltipController, inactive but recording gives
            // ChatHeadsHandler, and not recording gives PresentationLifecyclePresenter; for
            // example, active with recording off fails both checks and takes the last.
            case ON_TASK: {
                SurveyTask surveyTask = this.taskInfoManager;
                if (surveyTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                }
                if (surveyTask.isActive()) {
                    surveyTask = this.taskInfoManager;
                    if (surveyTask == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                    }
                    if (surveyTask.getTask().isRecording()) {
                        target = TooltipController.class;
                        break;
                    }
                }
                surveyTask = this.taskInfoManager;
                if (surveyTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
                }
                if (surveyTask.getTask().isRecording()) {
                    target = ChatHeadsHandler.class;
                    break;
                }
                target = PresentationLifecyclePresenter.class;
                break;
            }
            // Both questionnaire kinds first store the standard html as task type, the raw
            // questionnaire json and the task state derived from the questionnaire type, then
            // branch on study type. A study type not listed returns without changing state.
            case QUESTIONNAIRE:
            case INTERCEPT_QUESTION: {
                TaskModel taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                taskModel.setTaskType(standardHtml);
                taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                taskModel.setJson(questionnaireRawInfo);
                taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                taskModel.setState(TaskState.Companion.fromType(questionnaireType));
                taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                switch (taskModel.getStudyType()) {
                    case TI: {
                        taskModel = this.studyManager;
                        if (taskModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                        }
                        // INITIAL enters InitialQuestionnaireHandler; FINAL stays in
                        // FinalQuestionnaireHandler when already there and otherwise enters
                        // AppLifecycleStudyController; any other task state returns with no
                        // change.
                        switch (taskModel.getState()) {
                            case INITIAL:
                                target = InitialQuestionnaireHandler.class;
                                break;
                            case FINAL:
                                target = this.currentState instanceof FinalQuestionnaireHandler ? FinalQuestionnaireHandler.class : AppLifecycleStudyController.class;
                                break;
                            default:
                                return;
                        }
                        break;
                    }
                    case TBM:
                    case TB: {
                        BrowserController browserController = this.innerBrowserManager;
                        if (browserController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
                        }
                        // Loads the questionnaire html with its raw info before the state is
                        // chosen.
                        browserController.loadContent(HtmlType.QUESTIONNAIRE, standardHtml, questionnaireRawInfo);
                        taskModel = this.studyManager;
                        if (taskModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                        }
                        // Mode openvideo leaves the choice to the permission check, and a null
                        // mode counts as not openvideo. Otherwise QUESTIONNAIRE enters
                        // InnerBrowserQuestionnaireHandler and INTERCEPT_QUESTION enters
                        // WebViewActionHandler.
                        if (!Intrinsics.areEqual((Object) taskModel.getQuestionnaireMode(), (Object) "openvideo")) {
                            target = stateType == StateType.QUESTIONNAIRE ? InnerBrowserQuestionnaireHandler.class : WebViewActionHandler.class;
                            break;
                        } else {
                            startPermissionState();
                            return;
                        }
                    }
                    default:
                        return;
                }
                break;
            }
            // TI and TB queue the screen manager and store the GDPR html as task url. TBM also
            // stores the standard html as task type and shows the standard page in WelcomeState.
            case WELCOME: {
                TaskModel taskModel = this.studyManager;
                if (taskModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                }
                switch (taskModel.getStudyType()) {
                    case TI:
                    case TB: {
                        QueueManager queueManager = this.queueManager;
                        if (queueManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("queueManager");
                        }
                        ScreenManager screenManager = this.systemInformationPacket;
                        if (screenManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemInformationPacket");
                        }
                        queueManager.enqueue((QueueItem) screenManager);
                        taskModel = this.studyManager;
                        if (taskModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                        }
                        taskModel.setTaskUrl(gdprHtml);
                        String gdpr = gdprHtml;
                        boolean blank;
                        // isBlank treats empty and whitespace-only text as blank, so a GDPR value
                        // of two spaces skips the GDPR page just as null does.
                        if (gdpr == null || StringsKt.isBlank(gdpr)) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (blank) {
                            // The checklist state is entered before the activity is attached, so
                            // its onEnter runs first; lazy.get obtains the manager only on this
                            // path.
                            changeStateTo(ScreenFactory.classOf(ChecklistState.class));
                            Lazy<ChecklistManager> lazy = this.checkListManager;
                            if (lazy == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("checkListManager");
                            }
                            ChecklistManager checklistManager = lazy.get();
                            StudyController coordinator = getCoordinator();
                            checklistManager.attachActivity(coordinator != null ? coordinator.getActivity() : null);

                            return;
                        }
                        BrowserController browserController = this.innerBrowserManager;
                        if (browserController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
                        }
                        // With GDPR text present, the GDPR page loads and CheckListHandler
                        // follows.
                        BrowserController.loadContent$default(browserController, HtmlType.GDPR, gdprHtml, null, 4, null);
                        target = CheckListHandler.class;
                        break;
                    }
                    case TBM: {
                        taskModel = this.studyManager;
                        if (taskModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                        }
                        taskModel.setTaskType(standardHtml);
                        taskModel = this.studyManager;
                        if (taskModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
                        }
                        taskModel.setTaskUrl(gdprHtml);
                        BrowserController browserController = this.innerBrowserManager;
                        if (browserController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
                        }
                        BrowserController.loadContent$default(browserController, HtmlType.STANDARD, standardHtml, null, 4, null);
                        target = WelcomeState.class;
                        break;
                    }
                    default:
                        return;
                }
                break;
            }
            // Final page content loads in the inner browser, handled by StudyBrowserHandler.
            case FINAL_PAGE: {
                BrowserController browserController = this.innerBrowserManager;
                if (browserController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
                }
                BrowserController.loadContent$default(browserController, HtmlType.FINAL_PAGE, standardHtml, null, 4, null);
                target = StudyBrowserHandler.class;
                break;
            }
            case FINAL_PAGE_EXTERNAL: {
                // The external final state is fetched from the registry and given its url before
                // changeState, so its onEnter already sees it; an absent url arrives as an empty
                // string.
                ProviderRegistry providerRegistry = this.stateFactory;
                if (providerRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateFactory");
                }
                ExternalFinalState externalFinalState = (ExternalFinalState) providerRegistry.getProvider(ScreenFactory.classOf(ExternalFinalState.class));
                externalFinalState.setExternalUrl(externalUrl);
                changeState(externalFinalState);
                return;
            }
            // The upload bar needs no context data.
            case UPLOAD_BAR:
                target = UploadBarController.class;
                break;
            // An unknown state type is logged with the raw currentState text and the study is
            // finalized with true; with no coordinator only the log remains.
            default: {
                Logger logger = this.log;
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("log");
                }
                StringBuilder builder = new StringBuilder().append("Exception undefined state: ");
                String currentStateValue;
                if (jsonObject != null) {
                    currentStateValue = JsonExtKt.getString(jsonObject, "currentState");
                } else {
                    currentStateValue = null;
                }
                logger.error("UZStateMachine", "L00E026", builder.append(currentStateValue).toString());
                StudyController coordinator = getCoordinator();
                if (coordinator != null) {
                    coordinator.finalizeStudy(true);

                    return;
                }
                return;
            }
        }
        // Every break above lands here: ScreenFactory.classOf turns the chosen Java class into the
        // KClass that changeStateTo takes.
        changeStateTo(ScreenFactory.classOf(target));
        return;

    }

    /**
     * Drops pending stored actions by replacing the list, clears the current state without calling
     * its onExit, and turns interactive off.
     */
    public void reset() {
        this.storedActions = new ArrayList<>();
        this.currentState = (State) null;
        this.interactive = false;
    }

    /**
     * Replays the oldest stored action and returns true, or returns false on an empty queue. For
     * example, with [A, B] the first call dispatches A leaving [B], the second dispatches B, and
     * the third returns false.
     */
    public final boolean dispatchNextStoredAction() {
        if (this.storedActions.size() > 0) {
            Action2 action = this.storedActions.get(0);
            Intrinsics.checkExpressionValueIsNotNull((Object) action, "storedActions[0]");
            Action2 nextAction = action;
            // Removed before dispatch, so an action the state stores again while handling it goes
            // to the back of the queue instead of repeating at once.
            this.storedActions.remove(nextAction);
            dispatchAction(nextAction);
            return true;

        }

        return false;

    }

    /**
     * Handles a response carrying preview html. It fills the task model as the questionnaire
     * branch does, loads the preview html in place of the standard one, and enters
     * InnerBrowserNextHandler with the whole data object.
     */
    private final void applyContext(JSONObject jsonObject) {
        JSONObject questionnaireRawInfo = null;
        JSONObject contextJson = jsonObject != null ? JsonExtKt.getJsonObject(jsonObject, "context") : null;
        JSONObject html = contextJson != null ? JsonExtKt.getJsonObject(contextJson, "html") : null;
        String standardHtml = html != null ? JsonExtKt.getString(html, "standard") : null;
        String previewHtml = html != null ? JsonExtKt.getString(html, "preview") : null;
        JSONObject questionnaire = contextJson != null ? JsonExtKt.getJsonObject(contextJson, "questionnaire") : null;
        // Unlike handleState's optString, getString may yield null here, so the task state is
        // derived from a possibly null type.
        String questionnaireType = questionnaire != null ? JsonExtKt.getString(questionnaire, "type") : null;
        if (questionnaire != null) {
            questionnaireRawInfo = JsonExtKt.getJsonObject(questionnaire, "rawInfo");
        }
        TaskModel taskModel = this.studyManager;
        if (taskModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }
        taskModel.setTaskType(standardHtml);
        taskModel = this.studyManager;
        if (taskModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }
        taskModel.setJson(questionnaireRawInfo);
        taskModel = this.studyManager;
        if (taskModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }
        taskModel.setState(TaskState.Companion.fromType(questionnaireType));
        BrowserController browserController = this.innerBrowserManager;
        if (browserController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
        }
        BrowserController.loadContent$default(browserController, HtmlType.STANDARD, previewHtml, null, 4, null);
        ProviderRegistry providerRegistry = this.stateFactory;
        if (providerRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateFactory");
        }
        // The handler gets the full data object before changeState, so its onEnter can read the
        // next parameters.
        InnerBrowserNextHandler nextHandler = (InnerBrowserNextHandler) providerRegistry.getProvider(ScreenFactory.classOf(InnerBrowserNextHandler.class));
        nextHandler.setNextParams(jsonObject);
        changeState(nextHandler);

    }

    /**
     * When hasPermissions(true, true) holds, the video question state follows; otherwise the
     * browser is sent the audio and video permission values and the in-browser questionnaire
     * handles it.
     */
    private final void startPermissionState() {
        PermissionsUtils permissionsUtils = this.permissionsUtils;
        if (permissionsUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsUtils");
        }
        Class target;
        if (permissionsUtils.hasPermissions(true, true)) {
            target = VideoQuestionController.class;
        } else {
            StringBuilder builder = new StringBuilder().append("permissions : audio ");
            permissionsUtils = this.permissionsUtils;
            if (permissionsUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionsUtils");
            }
            StringBuilder videoBuilder = builder.append(permissionsUtils.getAudioPermission()).append(" video: ");
            permissionsUtils = this.permissionsUtils;
            if (permissionsUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionsUtils");
            }
            // The message reads permissions : audio followed by the audio value, then video:
            // followed by the video value, each as its getter returns it.
            String message = videoBuilder.append(permissionsUtils.getVideoPermission()).toString();
            BrowserController browserController = this.innerBrowserManager;
            if (browserController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("innerBrowserManager");
            }
            browserController.sendMessage(message);
            target = InnerBrowserQuestionnaireHandler.class;
        }
        changeStateTo(ScreenFactory.classOf(target));

        return;

    }

    public final StudyController getCoordinator() {
        CoordinatorSelector coordinatorSelector = this.coordinatorFactory;
        if (coordinatorSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coordinatorFactory");
        }
        return coordinatorSelector.selectCoordinator();
    }

    /**
     * Throws the given throwable unchanged. The cast to the type parameter is unchecked, so a
     * checked exception passes without a throws clause; the RuntimeException return type only lets
     * callers write throw sneakyThrow(...), since it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The coordinator of the running study under the names the handlers use; may be null. */
    public final StudyController getStudyController() {
        return getCoordinator();
    }

    /**
     * The coordinator viewed as a Study, with the same null result as getCoordinator.
     */
    public final Study getStudy() {
        return getCoordinator();
    }

    /**
     * Shows or hides the progress of the presentation while the next state loads. A task whose
     * description has loaded (false) has not started yet: the task states start it when they see the
     * machine not interactive, so each new task clears the flag here.
     */
    public final void setLoading(boolean loading) {
        // Only true pauses the presentation; false does not resume it.
        if (loading) {
            getPresentationManager().pause();
        }
        // interactive ends equal to loading: setLoading(true) pauses and sets it,
        // setLoading(false) only clears it.
        setInteractive(loading);
    }

    /** An action the current state leaves to the machine: the machine takes none (logged). */
    public final void processAction(Action2 action) {
        dispatchUnimplemented(action);
    }

    /** A task action that comes before the task runs: kept for the task's state to replay. */
    public final void processTaskAction(Action2 action) {
        storeAction(action);
    }

    /**
     * Alias of performAction for callers that name the action by identifier.
     */
    public final void dispatch(ActionIdentifier actionIdentifier) {
        performAction(actionIdentifier);
    }

    /**
     * Alias of changeState by handler class.
     */
    public final void transitionTo(KClass<? extends BaseActionHandler> stateClass) {
        changeState(stateClass);
    }

    /** The default-argument form of showAlert: the mask drops callbacks as in showAlert$default. */
    public static void showAlert(StateMachine stateMachine, QuitAction action, Function0 okCallback, Function0 cancelCallback, int mask, Object marker) {
        showAlert$default(stateMachine, action, okCallback, cancelCallback, mask, marker);
    }

    /** Shows a handler's screen: changes to its state. */
    public final void showScreen(KClass<? extends BaseActionHandler> stateClass) {
        changeState(stateClass);
    }

    /** Hands an action to the current state, as dispatchAction does. */
    public final void handleAction(Action2 action) {
        dispatchAction(action);
    }

    /** showAlert with no cancel callback: cancelling only closes the dialog. */
    public final void showAlert(QuitAction action, Function0<Unit> okCallback) {
        showAlert(action, okCallback, null);
    }

    /** The state the flow is in; null before the first change and after reset. */
    public final State getCurrent() {
        return this.currentState;
    }

    /** Starts the flow over: the next state change enters its state without leaving the old one. */
    public final void restart() {
        reset();
    }
}
