/*
 * Sends each debug message to Android's log under the caller's tag.
 */
package app.reward

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
