package com.zalviria.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Blocking HTTP calls of the SDK (run them off the main thread). A reply outside 2xx, or a
 * connection that fails, comes back as a failed response with its error message.
 */
public class HttpClient {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int DEFAULT_TIMEOUT = 15000;

    /** Delay (and timeout) for the given attempt: 5 s doubling each attempt, at most 60 s. */
    public static int backoffDelay(int attempt) {
        return Math.min(60000, 5000 << Math.min(Math.max(attempt, 0), 4));
    }

    public static byte[] gzip(String text) {
        if (text == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(UTF8));
        } catch (IOException e) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }

    public HttpResponse get(URI uri) {
        return request("GET", uri, null, null, DEFAULT_TIMEOUT);
    }

    public HttpResponse postJson(URI uri, Map<String, String> headers, byte[] body, int timeout) {
        return request("POST", uri, headers, body, timeout);
    }

    public HttpResponse postJsonString(URI uri, Map<String, String> headers, String body, int timeout) {
        return request("POST", uri, headers, body != null ? body.getBytes(UTF8) : new byte[0], timeout);
    }

    private HttpResponse request(String method, URI uri, Map<String, String> headers, byte[] body, int timeout) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) uri.toURL().openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(timeout > 0 ? timeout : DEFAULT_TIMEOUT);
            connection.setReadTimeout(timeout > 0 ? timeout : DEFAULT_TIMEOUT);
            if (body != null) {
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // The connection sets the length of what it sends itself.
                    if (!"Content-Length".equalsIgnoreCase(header.getKey())) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in != null ? read(in) : "";
            return new HttpResponse(status, text, status >= 200 && status < 300 ? null : "HTTP " + status);
        } catch (Exception e) {
            return new HttpResponse(0, "", e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), UTF8);
        }
    }

    public static class HttpResponse {
        private final int statusCode;
        private final String body;
        private final String errorMessage;

        public HttpResponse(int statusCode, String body, String errorMessage) {
            this.statusCode = statusCode;
            this.body = body;
            this.errorMessage = errorMessage;
        }

        public int getStatusCode() { return statusCode; }
        public String getBody() { return body; }
        public boolean isFailed() { return errorMessage != null; }
        public String getErrorMessage() { return errorMessage; }
    }
}
