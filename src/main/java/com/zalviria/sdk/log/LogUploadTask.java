/*
 * Queue item that posts one batch of JSON log entries to the session's log URL and reports the
 * outcome to the QueueManager. execute resolves the URL lazily, sets Accept and Content-Length
 * headers, and posts with a backoff delay derived from the attempt count. Every failure, including
 * a thrown exception, goes through onFailure, which reports it and then bumps the attempt. The
 * retry time is only stored here for the queue to read and set.
 */
package com.zalviria.sdk.log;

import dagger.Lazy;
import com.zalviria.sdk.HttpClient;
import com.zalviria.sdk.QueueItem;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.SdkSession;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class LogUploadTask implements QueueItem {

  private long nextRetryTime = 0;
  private int attempt = 1;

  private void onFailure(String errorMessage) {
    // attempt grows only after the dispatcher is told, so the next execute passes the delay for
    // attempt 2, then 3, and so on.
    dispatcher.onFailure(this, errorMessage);

    attempt++;
  }

  @Override
  public long getRetryAt() {
    return nextRetryTime;
  }

  @Override
  public void setRetryAt(long time) {
    this.nextRetryTime = time;
  }

  Lazy<SdkSession> endpointsProvider;
  Logger logger;
  HttpClient httpClient;
  QueueManager dispatcher;

  private JSONArray payload;

  public void setPayload(JSONArray payload) {
    this.payload = payload;
  }

  @Override
  public void execute()
  {
    try {
      // The target URL is the session's log URL; a null result counts as a failure
      // and uses up an attempt.
      String url = endpointsProvider.get().getLogUrl();
      if (null == url) {
        onFailure("URL is null!");
        return;
      }

      Map<String, String> headers = new HashMap<String, String>();
      headers.put("Accept", "application/json");

      // Counts UTF-8 bytes, not characters, so non-ASCII text gives a length larger than the
      // string's character count.
      headers.put("Content-Length",
        String.valueOf(payload.toString().getBytes("UTF-8").length));

      HttpClient.HttpResponse r = httpClient
        .postJsonString(
          new URI(url), headers, payload.toString(), getBackoffDelay()
        );

      if (r == null || r.isFailed()) {
        onFailure(r == null ? "Response is null" : r.getErrorMessage());
      } else {
        dispatcher.onSuccess(this);
      }

    } catch (Exception e) {
      // setPayload must be called before execute; without a payload the toString call throws and
      // the task ends here as a failure.
      onFailure(e.toString());
    }
  }

  @Override
  public String describe() {
    return toString() + " (attempt #" + attempt + ")";
  }

  @Override
  public boolean isLoggable() {
    return false;
  }

  public int getBackoffDelay() {
    // attempt starts at 1, so the first post uses backoffDelay(1).
    return HttpClient.backoffDelay(this.attempt);
  }
}
