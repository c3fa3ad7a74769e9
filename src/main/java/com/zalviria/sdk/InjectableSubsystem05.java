package com.zalviria.sdk;

/**
 * What AppModule2.provideInjectableSubsystem05 builds and hands its injector. Nothing in the graph
 * reads it or gives it fields, so it holds nothing.
 */
public class InjectableSubsystem05 {
}
