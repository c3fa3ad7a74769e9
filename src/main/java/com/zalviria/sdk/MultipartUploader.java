package com.zalviria.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * A multipart/form-data POST, streamed as the parts are added: text fields and files. finish()
 * closes the body and reads the answer; it throws when the server does not answer 2xx, so the
 * queue item that sent it retries. The listener hears the share of the file bytes sent.
 */
public class MultipartUploader {

    public interface ProgressListener {
        void onProgress(float completed);
    }

    private static final String LINE = "\r\n";

    private final String boundary = "----zalviria" + UUID.randomUUID().toString().replace("-", "");
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream out;
    private ProgressListener listener;

    public MultipartUploader(String requestUrl, String charset) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setChunkedStreamingMode(0);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        out = connection.getOutputStream();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    private void write(String text) throws IOException {
        out.write(text.getBytes(charset));
    }

    public void addTextField(String name, String value) throws IOException {
        write("--" + boundary + LINE);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + LINE);
        write("Content-Type: text/plain; charset=" + charset + LINE + LINE);
        write((value != null ? value : "") + LINE);
    }

    public void addIntField(String name, Integer value) throws IOException {
        addTextField(name, value != null ? String.valueOf(value) : "");
    }

    public void addFile(String name, File file) throws IOException {
        write("--" + boundary + LINE);
        write("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"" + LINE);
        write("Content-Type: video/mp4" + LINE + LINE);
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                sent += n;
                if (listener != null && total > 0) {
                    listener.onProgress((float) sent / total);
                }
            }
        }
        write(LINE);
    }

    /** Ends the body and returns the server's answer; throws IOException on a status outside 2xx. */
    public String finish() throws IOException {
        write("--" + boundary + "--" + LINE);
        out.close();
        try {
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            StringBuilder body = new StringBuilder();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.append(new String(buffer, 0, n, charset));
                }
                in.close();
            }
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status);
            }
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }
}
