package app.reward

object AdSwitch {
    /** Whether the ad of that id may load: only while the settings ad switch is on. */
    @JvmStatic
    fun isEnabled(id: String): Boolean = SettingManager.isAdEnabled()
}
