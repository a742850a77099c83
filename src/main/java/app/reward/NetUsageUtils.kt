/*
 * Sums the device's mobile-data traffic over a time window from the system's network statistics,
 * giving 0 when it can't ask.
 */
package app.reward

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException

object NetUsageUtils {
    /** Bytes this device sent and received over mobile data between [start] and [end]. */
    fun getUsage(context: Context?, start: Long, end: Long): Long {
        val manager = context?.getSystemService(NetworkStatsManager::class.java) ?: return 0L
        return try {
            // start and end are epoch milliseconds; the null subscriber id is passed as is.
            val bucket = manager.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, null, start, end)
            bucket.rxBytes + bucket.txBytes
        } catch (e: SecurityException) {
            0L
        } catch (e: RemoteException) {
            0L
        }
    }
}
