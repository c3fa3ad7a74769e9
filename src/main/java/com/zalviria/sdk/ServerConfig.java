package com.zalviria.sdk;

/**
 * The server addresses of the session. The study tag is stored as the server URL; the base URL
 * that the JSON paths ("voc/app/...") are appended to is that URL with a closing slash.
 */
public class ServerConfig {
    private String serverUrl;
    private String apiUrl;
    private String redirectUrl;
    private String environment;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getBaseUrl() {
        if (serverUrl == null) {
            return null;
        }
        return serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }
}
