package app.reward

/** The settings page's choices: the ad switch and the IBU status (0 is open). */
object SettingManager {
    private const val FILE = "settings"
    private var adSwitch by Pref(FILE, true)
    private var ibuState by Pref(FILE, 1)

    @JvmStatic
    fun isAdEnabled(): Boolean = adSwitch

    fun setAdEnabled(enabled: Boolean) {
        adSwitch = enabled
    }

    @JvmStatic
    fun getIbuStatus(): Int = ibuState

    fun setIbuStatus(status: Int) {
        ibuState = status
    }
}
