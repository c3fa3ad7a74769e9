/*
 * One remote log record: populate fills it from injected session, task, question and app
 * collaborators plus the caller's level, event code and message. toJson then writes it as a JSON
 * object with short keys. The collaborator fields must be injected before populate, which
 * dereferences each of them.
 */
package com.zalviria.sdk.log;

import com.zalviria.sdk.ApplicationUtils;
import com.zalviria.sdk.StudyUtils;
import com.zalviria.sdk.SurveyTask;
import com.zalviria.sdk.TaskModel;
import com.zalviria.sdk.videoquestion.VideoQuestionManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEntry {

  TaskModel taskModel;
  SurveyTask testInfo;
  VideoQuestionManager videoQuestionManager;
  StudyUtils sessionInfo;
  ApplicationUtils appInfo;

  private String eventCode = "", timestamp = "";
  private Integer clientId, studyId, taskId, questionId, participantId, state;
  private String client = "", version = "", agent = "";
  private Integer logLevel;
  private String message = "";
  private String session = "";
  private String sdkVersion = "19.4.1.2";

  /**
   * Starts every numeric field at 0, so a record serialized before populate carries 0 there and
   * empty strings elsewhere.
   */
  public LogEntry() {
    this.clientId
      = this.studyId
      = this.taskId
      = this.questionId
      = this.participantId
      = this.state
      = this.logLevel = Integer.valueOf(0);
  }

  private String currentTimestamp() {
    // Formats the current time in GMT as day/month/year then hours:minutes:seconds.milliseconds; a
    // new formatter is built on each call.
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
    return dateFormat.format(new Date());
  }

  public JSONObject toJson() {
    JSONObject logEntry = new JSONObject();
    try {
      logEntry.put("ec", eventCode);
      logEntry.put("ts", timestamp);
      logEntry.put("cc", clientId);
      logEntry.put("cs", studyId);
      logEntry.put("ct", taskId);
      logEntry.put("cq", questionId);
      logEntry.put("cu", participantId);
      logEntry.put("st", state);
      logEntry.put("client", client);
      logEntry.put("version", version);
      logEntry.put("agent", agent);
      logEntry.put("ll", logLevel);
      logEntry.put("m", message);
      logEntry.put("sess", session);
      logEntry.put("uzsdk", sdkVersion);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return logEntry;
  }

  public void populate(String session, int logLevel, String eventCode, String message) {
    this.eventCode = eventCode;
    this.timestamp = currentTimestamp();
    this.clientId = sessionInfo.getClientId();
    this.participantId = sessionInfo.getParticipantId();
    this.studyId = sessionInfo.getStudyId();
    this.taskId = testInfo.getTaskInfo().getTaskId();
    this.client = appInfo.getClient();
    this.version = appInfo.getVersion();
    // Records the Android API level, for example "Android 30" on an API 30 device.
    this.agent = "Android " + android.os.Build.VERSION.SDK_INT;
    this.logLevel = logLevel;
    this.message = message;
    this.session = session;
    this.questionId = videoQuestionManager.getModel().getId();
    this.state = taskModel.getQuestionType().getState();
  }

}
