/*
 * Callback that receives the tag and message of each Logger level call.
 */
package com.zalviria.sdk.log;

public interface LogListener {

  public void onLog(String tag, String message);

}
