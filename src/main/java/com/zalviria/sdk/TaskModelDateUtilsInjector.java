/*
 * Sets TaskModel.dateUtils, the clock TaskModel needs to build session ids, from a Clock2
 * provider.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskModelDateUtilsInjector implements MembersInjector<TaskModel> {
  private final Provider<Clock2> dateUtilsProvider;

  public TaskModelDateUtilsInjector(Provider<Clock2> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<TaskModel> create(Provider<Clock2> dateUtilsProvider) {
    return new TaskModelDateUtilsInjector(dateUtilsProvider);
  }

  /**
   * Public static setter so the field can be assigned without an injector instance.
   */
  public static void setDateUtils(TaskModel instance, Clock2 dateUtils) {
    instance.dateUtils = dateUtils;
  }

  @Override
  public void injectMembers(TaskModel instance) {
    // The Clock2 instance is resolved once at injection time, not on every use.
    setDateUtils(instance, dateUtilsProvider.get());
  }
}
