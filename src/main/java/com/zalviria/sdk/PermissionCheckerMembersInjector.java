package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;
import com.zalviria.sdk.log.Logger;

/**
 * Sets PermissionsUtils.context, its one injected field; the component also hands over the
 * application utilities and the logger, which it does not keep.
 */
public final class PermissionCheckerMembersInjector implements MembersInjector<PermissionsUtils> {
  private final Provider<Context> contextProvider;

  public PermissionCheckerMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionsUtils> create(Provider<ApplicationUtils> applicationUtilsProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new PermissionCheckerMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionsUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(PermissionsUtils instance, Context context) {
    instance.context = context;
  }
}
