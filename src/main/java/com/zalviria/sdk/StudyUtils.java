package com.zalviria.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Study helpers: the values of the inner browser's page commands, whose argument is URL-encoded
 * query text ("N=[...]", "uc=..."), and the id of the session's recording.
 */
public class StudyUtils {
    public TaskModel studyManager;
    public ResourceManager resourceManager;

    /** The first group of the pattern found in the text, URL-decoded; null when nothing matches. */
    public String extractValue(String regex, String text) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (!matcher.find()) {
            return null;
        }
        try {
            return URLDecoder.decode(matcher.group(1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of a JSON array sent as the pattern's first group. */
    public String extractArrayText(String regex, String text) {
        return extractValue(regex, text);
    }

    /** The JSON object sent as the pattern's first group; null when nothing matches. */
    public JSONObject extractJson(String regex, String text) throws JSONException {
        String value = extractValue(regex, text);
        return value != null ? new JSONObject(value) : null;
    }

    /** The recording ("sr-id") of the session: the task model's session id. */
    public String getSrId() {
        return studyManager.getSessionId();
    }

    private ResourceModel resources() {
        return resourceManager.getModel() != null ? resourceManager.getModel() : new ResourceModel(null);
    }

    /** The study's client, study and participant ids, from resources.json (0 until it is loaded). */
    public int getClientId() {
        return resources().getClientId();
    }

    public int getStudyId() {
        return resources().getStudyId();
    }

    public int getParticipantId() {
        return resources().getParticipantId();
    }

    /**
     * The payload of a study deep link: the link's "d" query parameter, or else its last path
     * segment, is URL-safe Base64 of the link's JSON ({"wu", "vl", "dt"}); returns that JSON text.
     */
    public static String decode(String link) {
        android.net.Uri uri = android.net.Uri.parse(link);
        String payload = uri.getQueryParameter("d");
        if (payload == null) {
            payload = uri.getLastPathSegment();
        }
        if (payload == null) {
            throw new IllegalArgumentException("No study payload in " + link);
        }
        byte[] bytes = android.util.Base64.decode(payload, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The link's values ("key=value&..." text, each part URL-encoded) as a JSON object of strings;
     * a list (the filters' platforms, SDK versions, device types) is sent as a JSON array.
     */
    public static JSONObject parseJson(String values) throws JSONException, UnsupportedEncodingException {
        JSONObject json = new JSONObject();
        for (String part : values.split("&")) {
            int equals = part.indexOf('=');
            if (equals > 0) {
                String value = URLDecoder.decode(part.substring(equals + 1), "UTF-8");
                json.put(URLDecoder.decode(part.substring(0, equals), "UTF-8"), value.startsWith("[") ? new org.json.JSONArray(value) : value);
            }
        }
        return json;
    }

    /** The study tag the link's values name ("studyName"); empty when they name none. */
    public static String getStudyName(JSONObject values) {
        return values.optString("studyName", "");
    }
}
