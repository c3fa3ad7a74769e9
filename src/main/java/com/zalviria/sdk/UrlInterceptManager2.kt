package com.zalviria.sdk

import dagger.Lazy
import javax.inject.Inject
import com.zalviria.sdk.log.Logger

/**
 * Manager class for URL Intercept related stuff.
 */
class UrlInterceptManager2 {

    @Inject
    lateinit var actionFactory: ActionFactory

    @Inject
    lateinit var navigationTaskChronometer: TaskChronometer

    @Inject
    lateinit var clickStreamEventManager: ClickStreamEventManager

    @Inject
    lateinit var interceptorQuestionnaire: QuestionnaireCondition

    @Inject
    lateinit var interceptorUrlConditions: UrlCondition

    @Inject
    lateinit var interceptorValidation: ElementCondition

    @Inject
    lateinit var stateMachine: StateMachine

    @Inject
    lateinit var taskInfoManager: SurveyTask

    @Inject
    lateinit var log: Lazy<Logger>

    /**
     * Method that reset the URL condition.
     */
    fun resetUrlConditions() {
        // Resetting the URL conditions is delegated entirely to checkPendingConditions on the URL
        // condition interceptor.
        this.interceptorUrlConditions.checkPendingConditions()
    }

    /**
     * Method that handles a intercept for a specific url.
     * @param interceptResponse Intercept response with the info of the url intercepted.
     */
    fun handleInterceptResponse(interceptResponse: InterceptResponse) {
        this.log.get().info(
            "UZUrlInterceptManager",
            "L10E001",
            "Intercepted with url: ${interceptResponse.url}"
        )
        // The click-stream event is recorded before the action is dispatched, so it is logged even
        // if the state machine rejects the action.
        this.clickStreamEventManager.record(interceptResponse.url, "URLCOM")
        // The cast assumes the factory returns an TaskAction for this identifier; any other
        // type throws ClassCastException.
        val action = this.actionFactory.createAction(ActionIdentifier.TaskNotifyInterceptQuestion) as TaskAction
        action.setTask(interceptResponse)
        this.stateMachine.dispatchAction(action)
    }

    /**
     * Method that adds a url to the url conditions to check it for every page.
     * @param url Url to check in each page to intercept it.
     */
    fun addInterceptUrl(url: String) {
        // The same url is registered with all three interceptors, so one call arms the
        // questionnaire, URL and element checks together.
        this.interceptorQuestionnaire.checkUrl(url)
        this.interceptorUrlConditions.checkUrl(url)
        this.interceptorValidation.checkUrl(url)
    }

    /**
     * Method that handles a validated element intercept for a specific url.
     * @param interceptResponse Intercept response with the info of the url intercepted.
     */
    fun handleValidatedResponse(interceptResponse: InterceptResponse) {
        val condition = interceptResponse.conditionModel
        // Responses whose condition is not an element condition are dropped silently, with no log
        // and no click-stream record.
        if (condition !is ElementConditionModel) return
        this.log.get().info(
            "UZUrlInterceptManager",
            "L10E002",
            "${interceptResponse.url} has been validated."
        )
        this.clickStreamEventManager.record(interceptResponse.url, "URLFIN")
        if (condition.isIntercepted) {
            // A positive count is a delay in seconds, converted to milliseconds for the
            // chronometer; for example a count of 5 starts a 5000 ms timer instead of validating
            // at once.
            if (condition.count > 0) {
                this.taskInfoManager.setListener(interceptResponse)
                this.navigationTaskChronometer.start(DimensionsKt3.secondsToMillis(condition.count))
            } else {
                // A count of zero or below validates the task immediately by dispatching
                // TaskValidate.
                val action = this.actionFactory.createAction(ActionIdentifier.TaskValidate) as TaskAction
                action.setTask(interceptResponse)
                this.stateMachine.dispatchAction(action)
            }
        } else {
            // Conditions that are not intercepted only register the listener, with no timer and no
            // dispatch.
            this.taskInfoManager.setListener(interceptResponse)
        }
    }

    /**
     * Method that handles a intercept for a specific url.
     * @param interceptResponse Intercept response with the info of the url intercepted.
     */
    fun handleQuestionUrlIntercept(interceptResponse: InterceptResponse) {
        this.log.get().info(
            "UZUrlInterceptManager",
            "L10E003",
            "Question URL Intercepted with url: ${interceptResponse.url}"
        )
        this.clickStreamEventManager.record(
            interceptResponse.url,
            "QURLCOND"
        )
        // Question URL intercepts dispatch TaskNotifyURLCondition, unlike plain intercepts, which
        // dispatch TaskNotifyInterceptQuestion.
        val action = this.actionFactory.createAction(ActionIdentifier.TaskNotifyURLCondition) as TaskAction
        action.setTask(interceptResponse)
        this.stateMachine.dispatchAction(action)
    }
}
