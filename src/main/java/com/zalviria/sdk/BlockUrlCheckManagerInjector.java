package com.zalviria.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

/**
 * Sets the logger provider on a BlockUrlCheckManager. The manager's warnings call
 * loggerProvider.get(), so it must be injected before configure or isAllowed is used.
 */
public final class BlockUrlCheckManagerInjector implements MembersInjector<BlockUrlCheckManager> {
  private final Provider<Logger> loggerProvider;

  public BlockUrlCheckManagerInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BlockUrlCheckManager> create(Provider<Logger> loggerProvider) {
    return new BlockUrlCheckManagerInjector(loggerProvider);
  }

  public static void injectLoggerProvider(BlockUrlCheckManager instance, Provider<Logger> loggerProvider) {
    instance.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(BlockUrlCheckManager instance) {
    injectLoggerProvider(instance, loggerProvider);
  }
}
