package app.reward

import com.baidu.mobads.sdk.api.IBasicCPUData

/** A content ad's data, with the number of times its view refreshed. */
class CpuAdData : IBasicCPUData {
    @JvmField
    var refreshCounts = 0
}
