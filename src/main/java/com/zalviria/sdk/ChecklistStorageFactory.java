/*
 * Dagger factory for StorageCheckStep. Each get fetches a members injector from storageProvider,
 * passes it to ChecklistModule.provideStorageChecklist and returns the result after a null check.
 * Despite its name, storageProvider supplies a MembersInjector, not the step itself.
 */
package com.zalviria.sdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.zalviria.sdk.checklist.storage.StorageCheckStep;

public final class ChecklistStorageFactory implements Factory<StorageCheckStep> {
  private final ChecklistModule component;

  private final Provider<MembersInjector<StorageCheckStep>> storageProvider;

  public ChecklistStorageFactory(ChecklistModule component, Provider<MembersInjector<StorageCheckStep>> storageProvider) {
    this.component = component;
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageCheckStep get() {
    return provideStorage(component, storageProvider.get());
  }

  public static ChecklistStorageFactory create(ChecklistModule component, Provider<MembersInjector<StorageCheckStep>> storageProvider) {
    return new ChecklistStorageFactory(component, storageProvider);
  }

  public static StorageCheckStep provideStorage(ChecklistModule instance, MembersInjector<StorageCheckStep> storageProvider) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStorageChecklist(storageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
