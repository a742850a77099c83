package app.reward

import android.content.Intent
import com.pelvivel.superpower.app.SuperPowerApplication

/** Tells the app, by broadcast, that a reward scene paid out. */
object RewardSceneNotifier {
    const val ACTION = "com.gold.llb.flow.action.SCENE_REWARD"

    fun notifyReward() {
        val app = SuperPowerApplication.getApplication()
        app.sendBroadcast(Intent(ACTION).setPackage(app.packageName))
    }
}
