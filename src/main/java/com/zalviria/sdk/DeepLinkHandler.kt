/*
 * Reads an encoded payload from the launching intent's data URI. When the payload holds a complete
 * set of study parameters, it restarts the SDK with them. It then brings the app's launcher
 * activity forward if this activity is alone in its task. Any failure while decoding or parsing
 * ends the handling quietly.
 */
package com.zalviria.sdk

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalviria.sdk.facade.ZalviriaSDK
import java.net.URLDecoder
import org.json.JSONObject

class DeepLinkHandler {
    /**
     * Returns true when some task whose base activity belongs to this package holds more than one
     * activity. On API 23 and later it reads numActivities; before that it reads numRunning.
     */
    private fun hasMultiActivityTask(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activityManager.appTasks.filter { it.taskInfo?.baseActivity?.packageName == context.packageName }.any { it.taskInfo.numActivities > 1 }
        } else {
            activityManager.getRunningTasks(Int.MAX_VALUE).filter { it.baseActivity?.packageName == context.packageName }.any { it.numRunning > 1 }
        }
    }

    fun handleDeepLink(activity: Activity) {
        val intent = activity.intent ?: return
        val data = intent.data?.toString() ?: return

        try {
            val json = JSONObject(StudyUtils.decode(data))
            val surveyUrl = URLDecoder.decode(json.optString("wu", ""), "UTF-8")
            val baseUrl = URLDecoder.decode(json.optString("vl", ""), "UTF-8")
            val version = json.optInt("dt", 0)
            val valuesMap = StudyUtils.parseJson(baseUrl)
            val studyName = StudyUtils.getStudyName(valuesMap)

            // All three values must be present. For example, if "dt" is missing, version is 0, so
            // finalizeStudy and init are skipped, though the task check below still runs.
            if (!surveyUrl.isNullOrEmpty() && !studyName.isNullOrEmpty() && version != 0) {
                ZalviriaSDK.finalizeStudy()
                ZalviriaSDK.init(activity, studyName, surveyUrl, version, valuesMap)
            }

            // When this activity is the only one in its task (count 1), the launch intent with
            // FLAG_ACTIVITY_CLEAR_TOP starts or returns to the app's entry activity after the link
            // is handled.
            if (!hasMultiActivityTask(activity)) {
                activity.packageManager.getLaunchIntentForPackage(activity.applicationInfo.packageName)?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.addCategory(Intent.CATEGORY_LAUNCHER)
                    activity.startActivity(it)
                }
            }
        } catch (ex: Exception) {
            // Malformed link data is ignored.
        }
    }
}
