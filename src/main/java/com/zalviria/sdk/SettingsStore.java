package com.zalviria.sdk;

/**
 * The graph's settings object, built by {@link SdkModule2#provideSettingsStore}. The session manager and
 * the SDK config injectors are offered it but read none of it, so it holds nothing.
 */
public class SettingsStore {
}
