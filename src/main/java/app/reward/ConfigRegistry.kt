package app.reward

object ConfigRegistry {
    /** Each config of the shipped settings file res/raw/app_config.json, by its key there. */
    enum class ConfigType {
        CHAONENG_CONFIG,
    }
}
