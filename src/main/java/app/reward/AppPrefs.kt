package app.reward

/** The privacy consent and how often its dialog was shown, agreed to and refused. */
class AppPrefs private constructor() {
    var isDialogShown by Pref(FILE, false)
    var showCount by Pref(FILE, 0)
    var isPrivacyAgreed by Pref(FILE, false)
    var approveCount by Pref(FILE, 0)
    var refuseCount by Pref(FILE, 0)

    companion object {
        private const val FILE = "app_prefs"
        private val INSTANCE = AppPrefs()

        fun instance() = INSTANCE
    }
}
