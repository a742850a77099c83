package app.reward

import com.gold.llb.flow.R
import com.pelvivel.superpower.app.SuperPowerApplication
import org.json.JSONObject

/** The configs of the shipped settings file res/raw/app_config.json. */
object ConfigManager {
    internal val settings: JSONObject by lazy { readSettings(R.raw.app_config) }

    /** A shipped settings file of res/raw, as JSON. */
    internal fun readSettings(rawId: Int): JSONObject =
        SuperPowerApplication.getApplication().resources.openRawResource(rawId)
            .bufferedReader().use { JSONObject(it.readText()) }

    fun getConfig(type: ConfigRegistry.ConfigType) = Config(settings.getJSONObject(type.name))

    class Config(json: JSONObject) {
        /** Seconds a reward ad shows before the server is asked for its reward. */
        val rewardWaitSeconds = json.getInt("rewardWaitSeconds")
    }
}
