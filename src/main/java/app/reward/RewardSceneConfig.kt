package app.reward

/** The ad positions whose rewards are told to the app, from res/raw/app_config.json. */
object RewardSceneConfig {
    fun isEnabled(posName: String): Boolean {
        val scenes = ConfigManager.settings.getJSONArray("rewardScenes")
        return (0 until scenes.length()).any { scenes.getString(it) == posName }
    }
}
