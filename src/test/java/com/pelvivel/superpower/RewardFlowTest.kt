/*
 * Exercises the reward helpers against a plain activity: the full reward flow, the simple reward
 * observable, reward-video callbacks and the server request observables. Asynchronous results are
 * awaited by repeatedly idling the main looper for up to five seconds. The tests check what each
 * call leaves behind: the result returned, the stored reward count and key, the broadcasts sent,
 * the media player state during the reward, and whether the ad factory reports hiddenSid ready.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.os.Looper
import app.reward.AppSettings
import app.reward.BalanceNotifier
import app.reward.RewardAdCallback
import app.reward.RewardModels
import app.reward.RewardSceneNotifier
import app.reward.ServerException
import app.reward.SettingManager
import app.reward.StringUtil
import app.reward.createSimpleRewardObservable
import app.reward.obtainServerReward
import app.reward.observeBooleanRequest
import app.reward.observeRewardInfo
import app.reward.observeUserInfo
import app.reward.runRewardFlow
import app.reward.showRewardVideo
import com.`fun`.ad.sdk.FunAdSdk
import com.lucky.coin.sdk.RewardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class RewardFlowTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The result every successful reward is expected to equal: a server count of zero and the
     * per-ad reward amount.
     */
    private val granted = RewardModels.RewardResult(0L, RewardManager.REWARD_PER_AD)
    private val hiddenSid = StringUtil.decode("")

    @Before
    fun silentTips() {
        // Gives every data source default media info, so the shadowed MediaPlayer can prepare and
        // play the tip sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        FunAdSdk.getAdFactory().getNativeAd(hiddenSid)
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 10 ms between checks so
     * work posted from other threads can land. The final assert fails the test if done never
     * becomes true.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Actions of every broadcast the application has sent so far, in order.
     */
    private fun broadcasts() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }

    @Test
    fun rewardFlowGrantsStoresTellsAndPlaysTheTip() {
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of the latest MediaPlayer created, so its state can be read inside the
        // callback and after the flow.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val whileShown = mutableListOf<ShadowMediaPlayer.State>()
        val callback = object : RewardAdCallback() {
            // Records the player's state at the moment of reward; a single STARTED entry shows the
            // tip was playing then.
            override fun onReward() {
                whileShown += player!!.state
            }
        }
        var result: RewardModels.RewardResult? = null
        runRewardFlow(activity, taskName = "daily", posName = "task_center", adLoadCallback = callback, onSuccess = { result = it })
        await { result != null }

        assertEquals(granted, result)
        assertEquals(RewardManager.REWARD_PER_AD, AppSettings.getTotalRewardCount())
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0)
        // The newest granted key is saved under rewardInfo in the app_settings preferences.
        assertEquals(RewardManager.getInstance().granted.last().keyValue, stored.getString("rewardInfo", null))
        // The task_center position sends the balance broadcast and then the scene broadcast. The
        // shop position in the next test sends only the balance one.
        assertEquals(listOf(BalanceNotifier.ACTION, RewardSceneNotifier.ACTION), broadcasts())
        assertEquals(listOf(ShadowMediaPlayer.State.STARTED), whileShown)
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)
        assertTrue(FunAdSdk.getAdFactory().isAdReady(hiddenSid))
    }

    @Test
    fun rewardFlowWithoutActivityFailsAndOtherScenesStayQuiet() {
        var error: Throwable? = null
        // With no activity, the flow reports a ServerException through onError instead of a
        // result.
        runRewardFlow(null, onError = { _, e -> error = e })
        await { error != null }
        assertTrue(error is ServerException)

        var result: RewardModels.RewardResult? = null
        runRewardFlow(activity, taskName = "daily", posName = "shop", onSuccess = { result = it })
        await { result != null }
        assertEquals(listOf(BalanceNotifier.ACTION), broadcasts())
    }

    @Test
    fun simpleRewardGivesTheSameResultAndAdSwitchStopsPreloads() {
        // With ads switched off, the simple observable still grants the same result, and after the
        // full flow no native ad is ready.
        SettingManager.setAdEnabled(false)
        var result: RewardModels.RewardResult? = null
        createSimpleRewardObservable(activity, "sid-lite", 0, "daily", "1", "task_center", "reward", RewardAdCallback())
            .subscribe { result = it }
        await { result != null }
        assertEquals(granted, result)

        // The copy marks this result with -1, so the wait can tell it apart from the earlier
        // result held in the same variable.
        runRewardFlow(activity, taskName = "daily", onSuccess = { result = it.copy(serverRewardCount = -1) })
        await { result!!.serverRewardCount == -1L }
        assertFalse(FunAdSdk.getAdFactory().isAdReady(hiddenSid))
    }

    @Test
    fun showRewardVideoReportsShownRewardedClosed() {
        val heard = mutableListOf<String>()
        val callback = object : RewardAdCallback() {
            override fun onShow() { heard += "shown" }
            override fun onReward() { heard += "rewarded" }
            override fun onRewardArrived(rewardVerify: Boolean) { heard += "arrived $rewardVerify" }
            override fun onClose() { heard += "closed" }
        }
        showRewardVideo(activity, "sid-video", "1", "task_center", callback)
        // The callbacks arrive synchronously in this order. With a null activity none fire, so the
        // list stays at four.
        assertEquals(listOf("shown", "rewarded", "arrived true", "closed"), heard)
        showRewardVideo(null, "sid-video", "1", "task_center", callback)
        assertEquals(4, heard.size)
    }

    @Test
    fun serverAnswersArriveOrFail() {
        var result: RewardModels.RewardResult? = null
        createSimpleRewardObservable(activity, "sid-lite", 0, "daily", "1", "shop", "reward", RewardAdCallback())
            .subscribe { result = it }
        await { result != null }
        // A reward is granted first so there is a known key and id to query.
        val last = RewardManager.getInstance().granted.last()

        var error: Throwable? = null
        obtainServerReward().subscribe({}, { error = it })
        await { error != null }
        assertTrue(error is ServerException)

        val user = observeUserInfo().blockingFirst()
        // Coins equal the granted count times the per-ad reward. An unknown key fails with code
        // 404 wrapped in a Result, and id -1 fails with 404 as a stream error.
        assertEquals(RewardManager.getInstance().granted.size * RewardManager.REWARD_PER_AD, user.coins)
        assertEquals(Result.success(true), observeBooleanRequest(last.keyValue, 0).blockingFirst())
        val unknown = observeBooleanRequest("no such ad", 0).blockingFirst().exceptionOrNull() as ServerException
        assertEquals("404", unknown.code)
        assertEquals(last.id, observeRewardInfo(last.id, 0).blockingFirst().id)
        assertEquals("404", (observeRewardInfo(-1L, 0).materialize().blockingFirst().error as ServerException).code)
    }
}
