package com.zalviria.sdk;

/**
 * The upload module of the component's builder. The session and its server configuration it stood
 * for are provided by SdkModule2, so it provides nothing itself.
 */
public final class UploadModule {
}
