/*
 * Dagger members injector for CoordinatorSelector that wraps each provider in DoubleCheck.lazy
 * before storing it. Nothing is created during injection: the TaskModel and the step for a
 * question type are built only when selectCoordinator first calls get on the matching Lazy. Each
 * Lazy then keeps that instance for later calls.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CoordinatorSelectorMembersInjector implements MembersInjector<CoordinatorSelector> {
  private final Provider<TaskModel> studyManagerProvider;

  /**
   * Providers for the TI, TB and TBM steps, in that order, matching the switch in
   * selectCoordinator.
   */
  private final Provider<QuestionnaireStep> tiProvider;

  private final Provider<ZalviriaExitStep> tbProvider;

  private final Provider<ResourcesDownloadStep> tbmProvider;

  public CoordinatorSelectorMembersInjector(Provider<TaskModel> studyManagerProvider,
      Provider<QuestionnaireStep> tiProvider, Provider<ZalviriaExitStep> tbProvider,
      Provider<ResourcesDownloadStep> tbmProvider) {
    this.studyManagerProvider = studyManagerProvider;
    this.tiProvider = tiProvider;
    this.tbProvider = tbProvider;
    this.tbmProvider = tbmProvider;
  }

  /**
   * Static factory that stores the four providers without calling them.
   */
  public static MembersInjector<CoordinatorSelector> create(
      Provider<TaskModel> studyManagerProvider, Provider<QuestionnaireStep> tiProvider,
      Provider<ZalviriaExitStep> tbProvider, Provider<ResourcesDownloadStep> tbmProvider) {
    return new CoordinatorSelectorMembersInjector(studyManagerProvider, tiProvider, tbProvider, tbmProvider);
  }

  public static void injectStudyManager(CoordinatorSelector instance,
      Lazy<TaskModel> studyManager) {
    instance.studyManagerProvider = studyManager;
  }

  public static void injectTiCoordinator(CoordinatorSelector instance,
      Lazy<QuestionnaireStep> tiCoordinator) {
    instance.tiCoordinatorProvider = tiCoordinator;
  }

  public static void injectTbCoordinator(CoordinatorSelector instance,
      Lazy<ZalviriaExitStep> tbCoordinator) {
    instance.tbCoordinatorProvider = tbCoordinator;
  }

  public static void injectTbmCoordinator(CoordinatorSelector instance,
      Lazy<ResourcesDownloadStep> tbmCoordinator) {
    instance.tbmCoordinatorProvider = tbmCoordinator;
  }

  /**
   * Every call makes new Lazy wrappers, so injecting the same selector again discards any
   * instances the old wrappers had cached.
   */
  @Override
  public void injectMembers(CoordinatorSelector instance) {
    injectStudyManager(instance, DoubleCheck.lazy(studyManagerProvider));
    injectTiCoordinator(instance, DoubleCheck.lazy(tiProvider));
    injectTbCoordinator(instance, DoubleCheck.lazy(tbProvider));
    injectTbmCoordinator(instance, DoubleCheck.lazy(tbmProvider));
  }
}
