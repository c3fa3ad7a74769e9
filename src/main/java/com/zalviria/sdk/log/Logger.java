/*
 * Central logger that writes to Android's log, mirrors messages to an optional listener and
 * batches remote entries for upload. Each level method prints when the console threshold allows,
 * enqueues a populated LogEntry's JSON on the BufferedQueue when the remote threshold allows, then
 * calls the listener. start registers this logger as the batch listener, so each batch becomes a
 * LogUploadTask handed to the QueueManager; stop flushes the scheduler. Event codes outside a
 * fixed list are limited to five remote entries each until reportSkippedLogs reports and clears
 * the counts.
 */
package com.zalviria.sdk.log;

import javax.inject.Provider;
import android.util.Log;

import com.zalviria.sdk.BufferedQueue;
import com.zalviria.sdk.QueueManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;

public class Logger implements BufferedQueue.BatchListener
{

  Provider<LogEntry> logEntryProvider;
  Provider<LogUploadTask> uploadTaskProvider;
  QueueManager dispatcher;
  BufferedQueue scheduler;
  private LogListener listener;
  private Map<String, Integer> skipCounts = new HashMap<String, Integer>();
  /**
   * One random id per Logger instance, sent as the session of every entry it enqueues.
   */
  private int sessionId = new Random(System.currentTimeMillis()).nextInt();

  /**
   * Defaults print nothing to the console and send error, warning and info remotely: INFO is 30,
   * and 30 <= 50, 40 and 30 pass, while 30 <= 20 for verbose does not.
   */
  private LOG_LEVEL
    CONSOLE_LEVEL = LOG_LEVEL.SILENT,
    REMOTE_LEVEL = LOG_LEVEL.INFO;

  public Logger(LogListener listener)
  {
    this.listener = listener;
  }

  private void enqueueEntry(final int logLevel, final String eventCode, final String message)
  {
    // isLoggable is true for codes not in the list, so those codes are counted and limited; the
    // listed codes are never counted or dropped.
    if (isLoggable(eventCode)) {
      Integer currentCount = skipCounts.get(eventCode);
      if (currentCount == null) {
        currentCount = 0;
      }
      skipCounts.put(eventCode, currentCount + 1);
      // Example: the sixth call with one code sees currentCount 5, 5 + 1 > 5, and returns; calls
      // one to five go through, and the count keeps growing for the report.
      if (currentCount.intValue() + 1 > 5) {
        return; // skip this log
      }
    }

    final LogEntry lEntry = logEntryProvider.get();
    // A null entry from the provider skips the remote write without any message.
    if (lEntry != null) {
      lEntry.populate(String.valueOf(sessionId), logLevel, eventCode, message);
      scheduler.enqueue(lEntry.toJson());
    }
  }

  private boolean isLoggable(String eventCode) {
    List<String> codes = Arrays.asList("L00E024", "L01E003", "L01E008", "L01E010");
    return codes.contains(eventCode) == false;
  }

  private String formatMessage(String eventCode, String message) {
    return eventCode + " - " + message;
  }

  public void reportSkippedLogs() {
    if (skipCounts.size() > 0) {
      String message = "";
      for (String eventCode : skipCounts.keySet()) {
        Integer count = skipCounts.get(eventCode);
        // Lists each code with 5 or more counted calls, each followed by a comma.
        if (count.intValue() >= 5) {
          message += eventCode + " (" + count.toString() + " times),";
        }
      }
      // Stays empty when no code reached 5, and then no warning is sent.
      if (message.length() > 1) {
        message = message.substring(0, message.length() - 1); // chop last ","
        // This warning goes through enqueueEntry and counts L09E009 as well, but the clear below
        // wipes that count too.
        warning("UZLog", "L09E009", "Some logs were skipped: " + message);
      }
      skipCounts.clear();
    }
  }

  public void setConsoleLevel(LOG_LEVEL level)
  {
    this.CONSOLE_LEVEL = level;
  }

  public void debug(String tag, String message)
  {
    tag = tag == null ? "UZLog" : tag;
    // Only CONSOLE_LEVEL DEVELOPER passes 1 <= 1, so debug prints only at that level; debug never
    // enqueues a remote entry.
    if (CONSOLE_LEVEL.getNumVal() <= LOG_LEVEL.DEVELOPER.getNumVal() && CONSOLE_LEVEL != LOG_LEVEL.SILENT) {
      // An empty tag falls back to "UZLog" for the console only; the listener still receives the
      // empty tag.
      Log.d(tag.equalsIgnoreCase("") ? "UZLog" : tag, message);
    }
    if (listener != null) {
      listener.onLog(tag, message);
    }
  }

  public void error(String tag, String eventCode, String message)
  {
    tag = tag == null ? "UZLog" : tag;

    // Example: with console level WARNING (40), 40 <= 50 holds and the error prints as "code -
    // message".
    if (CONSOLE_LEVEL.getNumVal() <= LOG_LEVEL.ERROR.getNumVal() && CONSOLE_LEVEL != LOG_LEVEL.SILENT) {
      Log.e(tag.equalsIgnoreCase("") ? "UZLog" : tag, formatMessage(eventCode, message));
    }
    // REMOTE_LEVEL is private and only set at its declaration, so with INFO (30) every error
    // passes 30 <= 50.
    if (REMOTE_LEVEL.getNumVal() <= LOG_LEVEL.ERROR.getNumVal()) {
      enqueueEntry(LOG_LEVEL.ERROR.getNumVal(), eventCode, message);
    }
    if (listener != null) {
      listener.onLog(tag, message);
    }
  }

  public void info(String tag, String eventCode, String message)
  {
    tag = tag == null ? "UZLog" : tag;

    if (CONSOLE_LEVEL.getNumVal() <= LOG_LEVEL.INFO.getNumVal() && CONSOLE_LEVEL != LOG_LEVEL.SILENT) {
      Log.i(tag.equalsIgnoreCase("") ? "UZLog" : tag, formatMessage(eventCode, message));
    }
    if (REMOTE_LEVEL.getNumVal() <= LOG_LEVEL.INFO.getNumVal()) {
      enqueueEntry(LOG_LEVEL.INFO.getNumVal(), eventCode, message);
    }
    if (listener != null) {
      listener.onLog(tag, message);
    }
  }

  public void verbose(String tag, String eventCode, String message)
  {
    tag = tag == null ? "UZLog" : tag;

    if (CONSOLE_LEVEL.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal() && CONSOLE_LEVEL != LOG_LEVEL.SILENT) {
      Log.v(tag.equalsIgnoreCase("") ? "UZLog" : tag, formatMessage(eventCode, message));
    }
    // With REMOTE_LEVEL at INFO, 30 <= 20 fails, so verbose entries are not sent remotely.
    if (REMOTE_LEVEL.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal()) {
      enqueueEntry(LOG_LEVEL.VERBOSE.getNumVal(), eventCode, message);
    }
    if (listener != null) {
      listener.onLog(tag, message);
    }
  }

  public void warning(String tag, String eventCode, String message)
  {
    tag = tag == null ? "UZLog" : tag;

    if (CONSOLE_LEVEL.getNumVal() <= LOG_LEVEL.WARNING.getNumVal() && CONSOLE_LEVEL != LOG_LEVEL.SILENT) {
      Log.w(tag.equalsIgnoreCase("") ? "UZLog" : tag, formatMessage(eventCode, message));
    }
    if (REMOTE_LEVEL.getNumVal() <= LOG_LEVEL.WARNING.getNumVal()) {
      enqueueEntry(LOG_LEVEL.WARNING.getNumVal(), eventCode, message);
    }
    if (listener != null) {
      listener.onLog(tag, message);
    }
  }

  public void stop() {
    // scheduler is null until injected; without it both stop and start do nothing.
    if (this.scheduler != null) {
      this.scheduler.flush();
    }
  }

  public void start() {
    if (this.scheduler != null) {
      // Registers this logger as the scheduler's BatchListener, which is how batches reach
      // onBatch.
      this.scheduler.start(this);
    }
  }

  @Override
  public void onBatch(JSONArray payload) {
    // A new upload task for each batch, so each batch keeps its own attempt count and retry time.
    LogUploadTask task = uploadTaskProvider.get();
    task.setPayload(payload);
    dispatcher.enqueue(task);
  }

  // The other names the SDK's files log by, each at its level.

  public void log(String tag, String message) {
    // These aliases add no behavior; log has no event code, so it follows debug's path with no
    // remote entry.
    debug(tag, message);
  }

  public void logMessage(String tag, String eventCode, String message) {
    verbose(tag, eventCode, message);
  }

  public void logEvent(String tag, String eventCode, String message) {
    info(tag, eventCode, message);
  }

  public void warn(String tag, String eventCode, String message) {
    warning(tag, eventCode, message);
  }

  public void critical(String tag, String eventCode, String message) {
    error(tag, eventCode, message);
  }
}
