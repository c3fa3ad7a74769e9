package com.zalviria.sdk;

/**
 * What AppModule2.provideInjectableSubsystem04 builds and hands its injector. Nothing in the graph
 * reads it or gives it fields, so it holds nothing.
 */
public class InjectableSubsystem04 {
}
