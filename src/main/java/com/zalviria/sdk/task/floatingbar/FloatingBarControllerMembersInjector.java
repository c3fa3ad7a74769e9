package com.zalviria.sdk.task.floatingbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.ActionFactory;
import com.zalviria.sdk.DeviceInfo;
import com.zalviria.sdk.RecordManager;
import com.zalviria.sdk.ResourceManager;
import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.log.Logger;

/**
 * Fills the lateinit collaborators of FloatingBarController from providers, in the order the graph
 * hands them. injectMembers must run before the bar is attached to an activity.
 */
public final class FloatingBarControllerMembersInjector implements MembersInjector<FloatingBarController> {
   private final Provider<Logger> loggerProvider;
   private final Provider<ResourceManager> resourcesManagerProvider;
   private final Provider<RecordManager> recordManagerProvider;
   private final Provider<TaskModel> taskNavigatorProvider;
   private final Provider<FaceTimeManager> faceTimeManagerProvider;
   private final Provider<FloatingBarModelPopulator> floatingBarModelMapperProvider;
   private final Provider<StateMachine> stateMachineProvider;
   private final Provider<ActionFactory> actionFactoryProvider;
   private final Provider<DeviceInfo> deviceUtilsProvider;

   public FloatingBarControllerMembersInjector(Provider<Logger> loggerProvider, Provider<ResourceManager> resourcesManagerProvider,
         Provider<RecordManager> recordManagerProvider, Provider<TaskModel> taskNavigatorProvider,
         Provider<FaceTimeManager> faceTimeManagerProvider, Provider<FloatingBarModelPopulator> floatingBarModelMapperProvider,
         Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<DeviceInfo> deviceUtilsProvider) {
      this.loggerProvider = loggerProvider;
      this.resourcesManagerProvider = resourcesManagerProvider;
      this.recordManagerProvider = recordManagerProvider;
      this.taskNavigatorProvider = taskNavigatorProvider;
      this.faceTimeManagerProvider = faceTimeManagerProvider;
      this.floatingBarModelMapperProvider = floatingBarModelMapperProvider;
      this.stateMachineProvider = stateMachineProvider;
      this.actionFactoryProvider = actionFactoryProvider;
      this.deviceUtilsProvider = deviceUtilsProvider;
   }

   public static MembersInjector<FloatingBarController> create(Provider<Logger> loggerProvider, Provider<ResourceManager> resourcesManagerProvider,
         Provider<RecordManager> recordManagerProvider, Provider<TaskModel> taskNavigatorProvider,
         Provider<FaceTimeManager> faceTimeManagerProvider, Provider<FloatingBarModelPopulator> floatingBarModelMapperProvider,
         Provider<StateMachine> stateMachineProvider, Provider<ActionFactory> actionFactoryProvider, Provider<DeviceInfo> deviceUtilsProvider) {
      return new FloatingBarControllerMembersInjector(loggerProvider, resourcesManagerProvider, recordManagerProvider, taskNavigatorProvider,
            faceTimeManagerProvider, floatingBarModelMapperProvider, stateMachineProvider, actionFactoryProvider, deviceUtilsProvider);
   }

   @Override
   public void injectMembers(FloatingBarController instance) {
      instance.logger = loggerProvider.get();
      instance.resourcesManager = resourcesManagerProvider.get();
      instance.recordManager = recordManagerProvider.get();
      instance.taskNavigator = taskNavigatorProvider.get();
      instance.faceTimeManager = faceTimeManagerProvider.get();
      instance.floatingBarModelMapper = floatingBarModelMapperProvider.get();
      instance.stateMachine = stateMachineProvider.get();
      instance.actionFactory = actionFactoryProvider.get();
      instance.deviceUtils = deviceUtilsProvider.get();
   }
}
