package app.reward

import android.content.Intent
import com.pelvivel.superpower.app.SuperPowerApplication

/** Tells the app, by broadcast, that the reward balance changed. */
object BalanceNotifier {
    const val ACTION = "com.gold.llb.flow.action.BALANCE_CHANGED"

    fun notifyChanged() {
        val app = SuperPowerApplication.getApplication()
        app.sendBroadcast(Intent(ACTION).setPackage(app.packageName))
    }
}
