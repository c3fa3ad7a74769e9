package com.zalviria.sdk.presentation;

/**
 * Shares one placeholder object for commands without arguments.
 */
public final class SentinelHolder {
   // Placeholder value stored for actions that carry no argument.
   private static final Object sentinel = new Object();

   public static final Object getSentinel() {
      return sentinel;
   }
}
