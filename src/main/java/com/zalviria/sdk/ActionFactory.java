/*
 * Maps an ActionIdentifier to the Action2 subclass that fits it, and keeps at most one stored
 * instance per identifier. createAction builds a new object on every call. findAction returns the
 * instance kept in the EnumMap, so data set on a found action is still there the next time
 * findAction is called for that identifier.
 */
package com.zalviria.sdk;

import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActionFactory {
    /**
     * Starts empty for each ActionFactory and gains one entry per identifier the first time
     * findAction sees it.
     */
    private final EnumMap<ActionIdentifier, Action2> storedActions = new EnumMap<>(ActionIdentifier.class);

    public final Action2 createAction(ActionIdentifier actionIdentifier) {
        Intrinsics.checkParameterIsNotNull(actionIdentifier, "actionIdentifier");
        Action2 action2;
        // Several identifiers share one class. For example, TaskNotifyURLCondition and
        // TaskValidate both yield a TaskAction, and the identifier stored inside tells them apart.
        switch (actionIdentifier) {
            case WebViewNext:
                action2 = new WebViewNextAction(actionIdentifier);
                break;
            case TaskValidate:
            case TaskNotifyURLCondition:
            case TaskNotifyInterceptQuestion:
                action2 = new TaskAction(actionIdentifier);
                break;
            case VideoQuestionTechError:
            case URLHasChanged:
            case WebViewEndStudy:
                action2 = new EndStudyAction(actionIdentifier);
                break;
            case TaskAlertConfirmSuccess:
            case TaskAlertConfirmAbandon:
            case TaskAlertConfirmQuit:
            case UploadBarQuit:
            case VideoQuestionQuit:
            case WebViewQuit:
                action2 = new QuitAction(actionIdentifier);
                break;
            case AppReturnByNotification:
                action2 = new AppReturnAction(actionIdentifier);
                break;
            case RotateDevice:
                action2 = new RotateDeviceAction(actionIdentifier);
                break;
            case ScreenTouched:
                action2 = new ScreenTouchedAction(actionIdentifier);
                break;
            case EventReceived:
                action2 = new EventReceivedAction(actionIdentifier);
                break;
            case ClickJsEventReceived:
                action2 = new ClickJsEventAction(actionIdentifier);
                break;
            // Identifiers not named above get a plain Action2 that carries only the identifier.
            default:
                return new Action2(actionIdentifier);
        }
        return action2;
    }

    /**
     * The name the app-lifecycle handler uses; the same as createAction.
     */
    public final Action2 create(ActionIdentifier actionIdentifier) {
        return createAction(actionIdentifier);
    }

    /** The action stored for the identifier, made on the first lookup and handed out again after. */
    public final Action2 findAction(ActionIdentifier actionIdentifier) {
        // computeIfAbsent stores what createAction returns, so the subclass chosen by the switch
        // stays fixed for this factory's life.
        return storedActions.computeIfAbsent(actionIdentifier, this::createAction);
    }
}
