/*
 * A Dagger members injector that fills the two public dependency fields of a
 * FloatingBarModelPopulator from providers. On each call, injectMembers takes one instance from
 * each provider, first the SurveyTask and then the TaskModel, and passes them to the static inject
 * methods, which can also be called alone to set one field.
 */
package com.zalviria.sdk.task.floatingbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.SurveyTask;

public final class FloatingBarModelMembersInjector implements MembersInjector<FloatingBarModelPopulator> {
   private final Provider<SurveyTask> taskInfoManagerProvider;
   private final Provider<TaskModel> studyManagerProvider;

   public FloatingBarModelMembersInjector(Provider<SurveyTask> taskInfoManagerProvider, Provider<TaskModel> studyManagerProvider) {
      this.taskInfoManagerProvider = taskInfoManagerProvider;
      this.studyManagerProvider = studyManagerProvider;
   }

   public static MembersInjector<FloatingBarModelPopulator> create(Provider<SurveyTask> taskInfoManagerProvider, Provider<TaskModel> studyManagerProvider) {
      return new FloatingBarModelMembersInjector(taskInfoManagerProvider, studyManagerProvider);
   }

   /**
    * Writes the public field directly with no null check, so a null shows up only when
    * populateModel reads it.
    */
   public static void injectStudyManager(FloatingBarModelPopulator instance, TaskModel studyManager) {
      instance.studyManager = studyManager;
   }

   public static void injectTaskInfoManager(FloatingBarModelPopulator instance, SurveyTask taskInfoManager) {
      instance.taskInfoManager = taskInfoManager;
   }

   @Override
   public void injectMembers(FloatingBarModelPopulator instance) {
      injectTaskInfoManager(instance, this.taskInfoManagerProvider.get());
      injectStudyManager(instance, this.studyManagerProvider.get());
   }
}
