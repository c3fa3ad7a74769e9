/*
 * Holds the state of the current task: identifiers, URLs, type, end type, task state, question
 * type, the task's JSON configuration and a session id built on first use. Most setters store
 * plain values, while setQuestionType maps a code string to a QuestionType. The JSON accessors
 * walk json and return null or an empty object when a level is missing. dateUtils must be injected
 * before getSessionId is first called. reset restores the task fields to their defaults, so the
 * next getSessionId call makes a fresh id.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskModel {
  public Clock2 dateUtils;
  private String taskId;
  private String taskUrl;
  private String studyUrl;
  private String taskName;
  private String taskType;
  private TaskState state = TaskState.STANDARD;
  private QuestionType questionType = QuestionType.Undefined;
  /**
   * Null until set, and in that case isFinal returns false.
   */
  private EndType endType;
  private String userCode;
  private String sessionId;
  private JSONObject json;

  // Builds an id of a random letter, a number, the current time in seconds and another number.
  private final String generateSessionId() {
    // Throws UninitializedPropertyAccessException when TaskModel was never injected with a clock.
    Clock2 clock = this.dateUtils;
    if (clock == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
    }

    SecureRandom random = new SecureRandom();
    // 65 plus floor(r * 26) gives codes 65 to 90, which are the letters A to Z.
    char letter = (char)((int)(65.0D + Math.floor(random.nextDouble() * (double)26)));
    // Each number lies in 0 to 9998 and is not zero-padded, so the length of the id varies.
    int firstNumber = (int)Math.floor(random.nextDouble() * (double)9999);
    int secondNumber = (int)Math.floor(random.nextDouble() * (double)9999);
    StringBuilder builder = (new StringBuilder()).append(letter + String.valueOf(firstNumber));
    clock = this.dateUtils;
    if (clock == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
    }

    // Joins the parts in order: letter, first number, clock seconds, second number. For example,
    // K, 42, 1234 and 7 give K4212347.
    return builder.append(String.valueOf(clock.currentTimeSeconds())).append(String.valueOf(secondNumber)).toString();
  }

  public final String getTaskId() {
    return this.taskId;
  }

  public final void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public final String getTaskUrl() {
    return this.taskUrl;
  }

  public final void setTaskUrl(String taskUrl) {
    this.taskUrl = taskUrl;
  }

  public final String getStudyUrl() {
    return this.studyUrl;
  }

  public final void setStudyUrl(String studyUrl) {
    this.studyUrl = studyUrl;
  }

  public final String getTaskName() {
    return this.taskName;
  }

  public final void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public final String getTaskType() {
    return this.taskType;
  }

  public final void setTaskType(String taskType) {
    this.taskType = taskType;
  }

  public final JSONObject getJson() {
    return this.json;
  }

  public final void setJson(JSONObject json) {
    this.json = json;
  }

  public final TaskState getState() {
    return this.state;
  }

  public final void setState(TaskState state) {
    // Rejects null, so state always holds a constant.
    Intrinsics.checkNotNullParameter(state, "<set-?>");
    this.state = state;
  }

  public final QuestionType getQuestionType() {
    return this.questionType;
  }

  public final void setQuestionType(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    // The case labels compared with type.hashCode() only pick a branch; equals then confirms the
    // exact code. So ST11 maps to TBM, ST21 to TB and ST24 to TI.
    switch(type.hashCode()) {
      case 2554945:
        if (type.equals("ST11")) {
          questionType = QuestionType.TBM;
          return;
        }
        break;
      case 2554976:
        if (type.equals("ST21")) {
          questionType = QuestionType.TB;
          return;
        }
        break;
      case 2554979:
        if (type.equals("ST24")) {
          questionType = QuestionType.TI;
          return;
        }
    }

    // Any other code, including one whose hash matches a label but fails equals, becomes
    // Undefined.
    questionType = QuestionType.Undefined;
  }

  public final EndType getEndType() {
    return this.endType;
  }

  public final void setEndType(EndType endType) {
    this.endType = endType;
  }

  public final boolean isFinal() {
    // A null endType counts as not final, so isNotFinal returns true for it.
    return this.endType == EndType.FINAL || this.endType == EndType.BOTH;
  }

  public final boolean isNotFinal() {
    return !this.isFinal();
  }

  public final void setUserCode(String userCode) {
    Intrinsics.checkNotNullParameter(userCode, "userCode");
    this.userCode = userCode;
  }

  // Without an explicit user code, falls back to the task id with a "_0" suffix.
  public String getUserCode() {
    String userCode = this.userCode;
    if (userCode == null) {
      if (this.taskId != null) {
        return new StringBuilder().append(this.taskId).append("_0").toString();
      }
      // Returns an empty string when neither a user code nor a task id is set.
      return "";
    }
    return userCode;
  }

  /**
   * Reads json.qs[0].attrs.type. optString gives an empty string when attrs has no type, while
   * null is returned when json, qs, the first question or attrs is missing.
   */
  public final String getAttrType() {
    JSONObject json = this.json;
    if (json != null) {
      JSONArray questions = json.optJSONArray("qs");
      if (questions != null) {
        JSONObject question = questions.optJSONObject(0);
        if (question != null) {
          JSONObject attrs = question.optJSONObject("attrs");
          if (attrs != null) {
            return attrs.optString("type");
          }
        }
      }
    }

    return null;
  }

  /**
   * Reads json.c.qlh, or returns null when json, c or qlh is absent.
   */
  public final JSONArray getLayoutHeaders() {
    JSONObject json = this.json;
    if (json != null) {
      JSONObject config = json.optJSONObject("c");
      if (config != null) {
        return config.optJSONArray("qlh");
      }
    }

    return null;
  }

  public final JSONObject getVideoQuestion() {
    JSONObject json = this.json;
    JSONArray questions;
    JSONObject question;
    JSONObject videoQuestion;
    if (json != null && (questions = json.optJSONArray("qs")) != null && (question = questions.optJSONObject(0)) != null) {
      videoQuestion = question.optJSONObject("videoquestion");
    } else {
      videoQuestion = null;
    }

    // Never returns null; missing data yields a new empty JSONObject on each call.
    return videoQuestion == null ? new JSONObject() : videoQuestion;
  }

  /**
   * Keeps taskName, studyUrl and dateUtils. Clearing sessionId makes the next getSessionId build a
   * new id.
   */
  public void reset() {
    this.taskId = (String)null;
    this.userCode = (String)null;
    this.sessionId = (String)null;
    this.taskUrl = (String)null;
    this.taskType = (String)null;
    this.json = (JSONObject)null;
    this.state = TaskState.STANDARD;
    this.questionType = QuestionType.Undefined;
    this.endType = (EndType)null;
  }

  /**
   * Generates the id on first call and caches it, so later calls return the same id until reset.
   */
  public final String getSessionId() {
    String sessionId = this.sessionId;
    if (sessionId == null) {
      sessionId = this.generateSessionId();
      this.sessionId = sessionId;
    }

    return sessionId;
  }

  /**
   * Returns the same value as getQuestionType.
   */
  public final QuestionType getStudyType() {
    return getQuestionType();
  }

  /** The mode of the questionnaire: the type of its first question ("openvideo" for a video one). */
  public final String getQuestionnaireMode() {
    return getAttrType();
  }
}
