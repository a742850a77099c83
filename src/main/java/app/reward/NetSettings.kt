package app.reward

/** The data plan in bytes: a day's and a month's allowance, -1 while unset. */
class NetSettings private constructor() {
    var dayTotal by Pref(FILE, -1L)
    var monthTotal by Pref(FILE, -1L)

    companion object {
        private const val FILE = "net_settings"
        private val INSTANCE = NetSettings()

        fun instance() = INSTANCE
    }
}
