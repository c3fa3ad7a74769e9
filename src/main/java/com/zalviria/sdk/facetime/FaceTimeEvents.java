/*
 * Uploads one recorded face time segment as a queue item. The manager passes in a file, the
 * session parameters and two capture flags through configure and a task id through setTaskId, and
 * the queue then runs execute. execute posts the file and every parameter as a multipart request,
 * then reports onSuccess or onFailure to the injected QueueManager. Progress callbacks are only
 * logged.
 */
package com.zalviria.sdk.facetime;

import dagger.Lazy;
import android.os.Build;

import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.MultipartUploader;
import com.zalviria.sdk.QueueItem;
import com.zalviria.sdk.QueueManager;
import com.zalviria.sdk.log.Logger;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

public class FaceTimeEvents implements MultipartUploader.ProgressListener,
    QueueItem {
  Lazy<Logger> logger;
  ApplicationUtils appInfo;
  Lazy<QueueManager> uploaderRef;
  private JSONObject params;
  private boolean audioEnabled;
  private boolean videoEnabled;
  private File videoFile;
  /**
   * Shown by describe; it starts at 1 and goes up after each failure reported by handleError.
   */
  private int attempt = 1;
  private String taskId;
  private long bytesUploaded = 0L;

  private void handleError(Exception e) {
    uploaderRef.get().onFailure(this, e.toString());
    // Incremented after onFailure returns, so describe called during that report still shows the
    // failed attempt's number.
    attempt++;
  }

  @Override
  public long getRetryAt() {
    return bytesUploaded;
  }

  @Override
  public void onProgress(float completed) {
    logger.get().verbose("UZPacketFaceTime",
        "L06E004",
        "Facetime upload progress: " + completed);
  }

  @Override
  public void setRetryAt(long bytesUploaded) {
    this.bytesUploaded = bytesUploaded;
  }

  public void configure(File videoFile, JSONObject params, boolean audioOnly, boolean videoEnabled) {
    this.videoFile = videoFile;
    this.videoEnabled = videoEnabled;
    this.audioEnabled = audioOnly;
    this.params = params;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  @Override
  public void execute() {
    String uploadUrl = this.params.optString("ftmp4url");
    if (uploadUrl == null) {
      logger.get().error("UZPacketFaceTime",
          "L06E007",
          "Facetime upload URL is missing!");
    }

    logger.get().debug("UZPacketFaceTime",
        "uploading facetime file size: " + videoFile.length());

    try {
      MultipartUploader multipartUploader = new MultipartUploader(uploadUrl,
          "UTF-8");
      multipartUploader.setListener(this);
      multipartUploader.addFile("video[]", videoFile);
      // payload is the params object itself, so these four keys are written into the JSONObject
      // given to configure and then sent as text fields by the loop below.
      JSONObject payload = this.params;
      payload.put("v", this.appInfo.getVersion());
      payload.put("model",
          Build.MANUFACTURER + " - " + Build.MODEL);
      payload.put("dv", "android");
      payload.put("os", Build.VERSION.RELEASE);
      Iterator<String> keys = payload.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        multipartUploader.addTextField(key, payload.getString(key));
      }
      // Example: audioEnabled true and videoEnabled false give ftaapp 1 and ftvapp 0; with both
      // false, both fields become 1.
      boolean hasAudio = audioEnabled || !videoEnabled;
      boolean hasVideo = this.videoEnabled || !audioEnabled && !this.videoEnabled;
      multipartUploader.addTextField("ftaapp",
          hasAudio ? "1" : "0");
      multipartUploader.addTextField("ftvapp",
          hasVideo ? "1" : "0");
      multipartUploader.finish();
      uploaderRef.get().onSuccess(this);
    } catch (Exception e) {
      handleError(e);
    }

  }

  @Override
  public String describe() {
    String name = "PacketFaceTime";
    if (taskId != null) {
      name += " task=" + taskId;
    } else {
      name = toString();
    }
    // Gives for example "PacketFaceTime task=rec (attempt #2)", or toString() plus the attempt
    // when no task id was set.
    return name + " (attempt #" + attempt + ")";
  }

  @Override
  public boolean isLoggable() {
    return true;
  }
}
