package com.zalviria.sdk;

/**
 * The graph's file cleaner: its injector hands it the HTTP client (the graph's "file manager"). Nothing
 * in the graph asks for a cleaner, so it does no more than hold that client.
 */
public class FileCleaner {
    public HttpClient httpClient;
}
