package app.reward

import com.gold.llb.flow.R
import org.json.JSONObject

/** How each ad slot refreshes, from the shipped settings file res/raw/ad_refresh_config.json. */
object AdRefreshConfigs {
    private val settings: JSONObject by lazy { ConfigManager.readSettings(R.raw.ad_refresh_config) }
    private val pool = ArrayDeque<Config>()

    /** The slot's config, to be recycled once read; null for a slot without one. */
    @JvmStatic
    fun get(slot: String?): Config? {
        val item = settings.optJSONObject(slot ?: return null) ?: return null
        val config = synchronized(pool) { pool.removeFirstOrNull() } ?: Config()
        config.refreshInterval = item.optInt("refreshInterval")
        config.refreshMaxTimes = item.optInt("refreshMaxTimes")
        config.autoRefresh = item.optBoolean("autoRefresh")
        return config
    }

    class Config internal constructor() {
        /** Seconds between two refreshes. */
        @JvmField
        var refreshInterval = 0

        @JvmField
        var refreshMaxTimes = 0

        @JvmField
        var autoRefresh = false

        fun recycle() {
            refreshInterval = 0
            refreshMaxTimes = 0
            autoRefresh = false
            synchronized(pool) { pool.addLast(this) }
        }
    }
}
