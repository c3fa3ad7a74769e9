/*
 * Copies task settings from the injected SurveyTask's task entity into a FloatingBarModel,
 * deriving two flags from the TaskModel's question type. Both fields must be injected before
 * populateModel runs, or it throws an uninitialized-property exception.
 */
package com.zalviria.sdk.task.floatingbar;

import kotlin.jvm.internal.Intrinsics;
import com.zalviria.sdk.QuestionType;
import com.zalviria.sdk.TaskInfoModel;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.SurveyTask;

public final class FloatingBarModelPopulator
{
    /**
     * Both fields are set by FloatingBarModelMembersInjector and stay null until injection.
     */
    public SurveyTask taskInfoManager;
    public TaskModel studyManager;

    /**
     * Writes every one of the model's 33 fields, so the result does not depend on what the model
     * held before. If an entity getter returns null for a String, the model's setter throws, and
     * fields already written stay changed.
     */
    public final void populateModel(FloatingBarModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        SurveyTask taskInfoManager = this.taskInfoManager;
        if (taskInfoManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskInfoManager");
        }

        TaskInfoModel taskEntity = taskInfoManager.getTaskEntity();
        model.setHasOnlySingleButton(taskEntity.isShowOnlyOneButton());
        model.setHasReadMoreButton(taskEntity.isShowDescriptionReadMore());
        TaskModel studyManager = this.studyManager;
        if (studyManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }

        // disabled stays false throughout and is used below to reset enabled before the HTML
        // check.
        boolean disabled = false;
        boolean enabled;
        // The quit button is shown only when the question type is not TBM and the entity asks for
        // it; for a TBM question it is hidden whatever isShowQuitButton returns.
        if (studyManager.getQuestionType() != QuestionType.TBM && taskEntity.isShowQuitButton()) {
            enabled = true;
        } else {
            enabled = false;
        }

        model.setHasQuitButton(enabled);
        model.setHasConfirmationMessage(taskEntity.isShowButtonConfirmationMessage());
        model.setHasFaceTimeVideo(taskEntity.isFaceTimeVideo());
        model.setHasFaceTimeAudio(taskEntity.isFaceTimeAudio());
        model.setHasContinuousTask(taskEntity.isContinuousTask());
        // The popup background is taken from the entity's description background color.
        model.setPopupBackgroundColor(taskEntity.getDescriptionBackgroundColor());
        model.setLeftSideBarBackgroundColor(taskEntity.getLeftSideBarBackgroundColor());
        model.setSuccessButtonText(taskEntity.getSuccessButtonText());
        model.setSuccessButtonColor(taskEntity.getSuccessButtonColor());
        model.setSuccessButtonTextColor(taskEntity.getSuccessButtonTextColor());
        model.setAbandonButtonText(taskEntity.getAbandonButtonText());
        model.setAbandonButtonColor(taskEntity.getAbandonButtonColor());
        model.setAbandonButtonTextColor(taskEntity.getAbandonButtonTextColor());
        // The quit label is fixed here rather than read from the entity.
        model.setQuitButtonText("Quit");
        model.setSingleButtonText(taskEntity.getSingleButtonText());
        model.setTitleText(taskEntity.getTitleText());
        model.setDescriptionText(taskEntity.getDescriptionText());
        model.setDescriptionTextColor(taskEntity.getDescriptionTextColor());
        model.setDescriptionTextSize(taskEntity.getDescriptionTextSize());
        model.setDescriptionReadMoreText(taskEntity.getDescriptionReadMoreText());
        model.setDescriptionReadMoreTextColor(taskEntity.getDescriptionReadMoreTextColor());
        model.setDialogSuccessButtonConfirmationMessage(taskEntity.getDialogSuccessButtonConfirmationMessage());
        model.setDialogAbandonButtonConfirmationMessage(taskEntity.getDialogAbandonButtonConfirmationMessage());
        model.setDialogSingleButtonConfirmationMessage(taskEntity.getDialogSingleButtonConfirmationMessage());
        model.setDialogQuitButtonConfirmationTitle(taskEntity.getDialogQuitButtonConfirmationTitle());
        model.setDialogQuitButtonConfirmationMessage(taskEntity.getDialogQuitButtonConfirmationMessage());
        model.setDialogButtonAcceptText(taskEntity.getDialogButtonAcceptText());
        model.setDialogButtonCancelText(taskEntity.getDialogButtonCancelText());
        model.setDismissImagePressedStateButton(taskEntity.getDismissImagePressedStateButton());
        model.setDismissImageDefaultStateButton(taskEntity.getDismissImageDefaultStateButton());
        // The field is read and checked again before the second question-type test.
        studyManager = this.studyManager;
        if (studyManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
        }

        enabled = disabled;
        // isHtml is true only for a TBM question. Together with the quit flag above, a TBM model
        // always gets HTML and no quit button, and any other type gets isHtml false.
        if (studyManager.getQuestionType().equals(QuestionType.TBM)) {
            enabled = true;
        }

        model.setHtml(enabled);
    }
}
