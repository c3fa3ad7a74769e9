package com.zalviria.sdk;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zalviria.sdk.log.Logger;

public class BlockUrlCheckManager {

    Provider<Logger> loggerProvider;

    private List<String> sslAllowList;
    private List<String> deniedUrlList;
    private List<String> allowedUrlList;

    private boolean httpsOnly = true;

    private boolean initialized = false;

    /**
     * Returns true on the first pattern found anywhere in the lowercased URL; a null or empty list
     * always yields false. Patterns are not lowercased, so one with uppercase letters never
     * matches.
     */
    private boolean containsAnyPattern(String mainString, List<String> patterns) {
        if (patterns != null && !patterns.isEmpty()) {
            int idx = -1;
            boolean result = false;
            do {
                result = mainString.toLowerCase().contains(patterns.get(++idx));
            } while(!result && idx + 1 < patterns.size());

            return result;
        }
        return false;
    }

    /**
     * Lists are reset before parsing, so a parse failure part-way leaves only the entries read so
     * far. The manager is still marked initialized.
     */
    public void configure(JSONObject response) {
        sslAllowList = new ArrayList<>();
        deniedUrlList = new ArrayList<>();
        allowedUrlList = new ArrayList<>();

        try {
            JSONObject params = response.getJSONObject("configurls");

            if (params != null) {
                // An "https_allow" of 0 turns on the SSL allow-list check; any other value lets
                // HTTPS URLs skip it.
                httpsOnly = params.getInt("https_allow") == 0;

                JSONArray jsonArray = params.getJSONArray("ssl_allow");
                for (int i=0; i < jsonArray.length(); i++) {
                    sslAllowList.add(jsonArray.getString(i));
                }

                jsonArray = params.getJSONArray("urls_denny");
                for (int i=0; i < jsonArray.length(); i++) {
                    deniedUrlList.add(jsonArray.getString(i));
                }

                jsonArray = params.getJSONArray("urls_allow");
                for (int i=0; i < jsonArray.length(); i++) {
                    allowedUrlList.add(jsonArray.getString(i));
                }
            }

        } catch (JSONException e) {
            loggerProvider.get().warning("UZBlockUrlCheckManager","L03E014", "Could not configure blocked/allowed URLs because JSON parsing failed: " + e.getMessage()); }

        initialized = true;
    }

    /**
     * Order of checks: not initialized denies, then the host exemption, then the SSL allow list,
     * then deny patterns, then allow patterns. An empty allow list lets through anything not
     * denied.
     */
    public boolean isAllowed(String url) {
        if (!initialized) {
            loggerProvider.get().warning("UZBlockUrlCheckManager","L03E012","VideoRecording blocked because BlockUrlCheckManager is not initialized. Please invoke 'initialize' before.");
            return false;
        }

        // This check is case-sensitive, unlike the pattern matching, and it comes before every
        // list check.
        if (url.contains("zalviria.com"))
            return true;

        boolean httpsUrl = url.toLowerCase().startsWith("https://");

        if (httpsOnly && httpsUrl) {

            // With HTTPS restricted and no SSL patterns, every HTTPS URL is denied.
            if (sslAllowList == null || sslAllowList.size() == 0)
                return false; //deny because HTTPS URLs are restricted and no allowed SSL patterns are configured

            if (!containsAnyPattern(url, sslAllowList))
                return false; //deny because secure URL is not present in allowed secure URL list
        }

        // If both lists are empty, every URL that got past the SSL step is allowed.
        if ((deniedUrlList == null) || (deniedUrlList.size() == 0)) {
            if ((allowedUrlList == null) || (allowedUrlList.size() == 0)) {
                return true; //allow because there are no deny patterns nor allowed patterns
            }
        }

        // Deny patterns win over allow patterns when a URL matches both.
        if (containsAnyPattern(url, deniedUrlList))
            return false; //deny because url matches a denied pattern

        if (containsAnyPattern(url, allowedUrlList))
            return true; //allow because url in allowed url patterns list

        if ((allowedUrlList == null) || (allowedUrlList.size() <= 0)) {
            return true; //allow because there are no allowed URLs
        }

        // Allow patterns are set and none matched, so the URL is denied.
        return false;
    }
}
