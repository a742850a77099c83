/*
 * Wraps callback-based server requests and reward-video ad display in RxJava Observables, which
 * start their work on the IO scheduler. runRewardFlow subscribes to createRewardObservable, which
 * hands a RewardConfig to RewardManager and follows the ad's events in an anonymous listener. That
 * listener keeps its own state for each show (shown, verified, closed, SDK and server amounts) and
 * emits the result either when the reward is verified or when the ad closes. Server amounts come
 * from obtainServerReward, which has a 10-second timeout and saves two config values in
 * AppSettings before it emits. loadAds preloads more ads once per show. The Lite variant runs the
 * same flow without preloading or sound.
 */
package app.reward

import android.app.Activity
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.app.SuperPowerApplication
import com.gold.llb.flow.R
import com.lucky.coin.sdk.RewardManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Cold observable: each subscription starts a new fetch on the IO thread and emits one UserInfo
 * followed by completion, or a ServerException built from the ApiError.
 */
fun observeUserInfo(): Observable<UserInfo> = Observable.create<UserInfo> { emitter ->
    requestUserInfo(emitter)
}.subscribeOn(Schedulers.io())

private fun requestUserInfo(emitter: ObservableEmitter<UserInfo>) {
    // The request is skipped if the subscriber disposed before the create block ran.
    if (emitter.isDisposed) return
    LuckyCoinManager.getInstance().fetchUserInfo(object : ApiCallback<UserInfo> {
        override fun onError(error: ApiError) { emitter.onError(ServerException(error)) }
        override fun onSuccess(info: UserInfo) {
            // If onNext or onComplete throws, the exception goes to onError instead of propagating
            // back into the manager's callback.
            try { emitter.onNext(info); emitter.onComplete() } catch (e: Exception) { emitter.onError(e) }
        }
        // The raw payload is ignored; only the parsed UserInfo reaches subscribers.
        override fun onRawData(data: String) {}
    })
}

/**
 * Unlike the other wrappers, a server failure does not end the stream with onError. It arrives as
 * a Result.failure value followed by completion, so subscribers must check the Result.
 */
fun observeBooleanRequest(key: String, type: Int): Observable<Result<Boolean>> = Observable.create<Result<Boolean>> { emitter ->
    emitBooleanRequest(key, type, emitter)
}.subscribeOn(Schedulers.io())

// 请求结果（包括失败）都以 Result 形式发射
private fun emitBooleanRequest(key: String, type: Int, emitter: ObservableEmitter<Result<Boolean>>) {
    if (emitter.isDisposed) return
    LuckyCoinManager.getInstance().fetchBoolean(key, type, object : ApiCallback<Boolean> {
        override fun onError(error: ApiError?) {
            try {
                // The nullable ApiError is wrapped as-is; onError here is reached only if emitting
                // the value itself throws.
                emitter.onNext(Result.failure(ServerException(error)))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        override fun onSuccess(result: Boolean) {
            try {
                emitter.onNext(Result.success(result))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        override fun onRawData(data: String?) {}
    })
}

/**
 * rewardId may be null and is passed to fetchRewardInfo unchanged; failures end the stream through
 * ServerException.fromError.
 */
fun observeRewardInfo(rewardId: Long?, type: Int): Observable<RewardInfo> = Observable.create<RewardInfo> { emitter ->
    emitRewardInfo(rewardId, type, emitter)
}.subscribeOn(Schedulers.io())

private fun emitRewardInfo(rewardId: Long?, type: Int, emitter: ObservableEmitter<RewardInfo>) {
    if (emitter.isDisposed) {
        return
    }
    LuckyCoinManager.getInstance().fetchRewardInfo(rewardId, type, object : ApiCallback<RewardInfo> {
        override fun onError(error: ApiError?) {
            emitter.onError(ServerException.fromError(error))
        }

        override fun onSuccess(info: RewardInfo) {
            try {
                emitter.onNext(info)
                emitter.onComplete()
            } catch (e: Exception) {
                // A throw during emission is wrapped with fromThrowable, so subscribers always
                // receive a ServerException.
                emitter.onError(ServerException.fromThrowable(e))
            }
        }
        override fun onRawData(data: String?) {}
    })
}

// 按错误码提示，未知错误码统一提示等待
private fun showServerError(errorCode: String?, msg: String?) {
    // A null error code shows nothing. In every branch the server message takes priority over the
    // local string resource, so resources are used only when msg is null.
    if (errorCode == null) return
    // Branches compare against decoded constants in order, and the first match wins.
    val text = when (errorCode) {
        StringUtil.decode("") -> msg ?: UiUtils.getString(R.string.server_error_re_login)
        StringUtil.decode("") -> msg ?: UiUtils.getString(R.string.server_error_reward_fail)
        StringUtil.decode("") -> msg ?: UiUtils.getString(R.string.server_error_exception)
        else -> msg ?: UiUtils.getString(R.string.server_error_red_packet_wait)
    }
    // The toast is posted through TaskExecutor 500 ms later, not shown synchronously.
    TaskExecutor.getInstance().postDelayed(500) {
        UiUtils.showToast(text)
    }
}

/**
 * Chooses preloads from the channel string in AppSettings: channels matching neither first-branch
 * value get switch-gated preloads, one channel pattern gets two readiness-gated preloads, and any
 * other channel gets the fallback pair. Callers pass the last shown ad's posName as adReward and
 * their deferred-mode flag as ignoreWaitTime.
 */
private fun loadAds( adReward: String?, ignoreWaitTime: Boolean, posId: String, posName: String, posType: String) {
    if ( !AppSettings.getAdChannel().contains( StringUtil.decode("") )
        && !AppSettings.getAdChannel().contains( StringUtil.decode("") )
    ) {
        // Preloads the same ad type that was just shown, but only if it is known and its switch is
        // on.
        if (adReward != null && AdSwitch.isEnabled(adReward)) {
            FLAdLoader.preloadAd( posId, posName, posType,  adReward)
        }
        // Preloads only when the factory reports no ready ad of that type, so an ad that is
        // already ready is not loaded twice.
        if ( !FunAdSdk.getAdFactory().isAdReady( StringUtil.decode("") )
            && AdSwitch.isEnabled(StringUtil.decode(""))
        ) {
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
        // Throttled through a timestamp in AppSettings. With the last preload at t=0, a call at
        // t=8s is skipped and one at t=11s runs. The timestamp is written before the two preload
        // calls.
        if ( ignoreWaitTime
            && AdSwitch.isEnabled( StringUtil.decode("") )
            && System.currentTimeMillis() - AppSettings.getLastPreloadTime() > 10 * 1000) {
            AppSettings.setLastPreloadTime(System.currentTimeMillis())
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
    } else if ( AppSettings.getAdChannel().contains( StringUtil.decode("") )
        && !AppSettings.getAdChannel().contains( StringUtil.decode("") )
    ) {
        // In this branch only readiness is checked; no AdSwitch gates the preloads.
        if ( !FunAdSdk.getAdFactory().isAdReady( StringUtil.decode("") )) {
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
        if ( !FunAdSdk.getAdFactory().isAdReady(StringUtil.decode("")) ) {
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
    } else {
        // Fallback for any channel not matched above, also gated only by readiness.
        if ( !FunAdSdk.getAdFactory().isAdReady( StringUtil.decode("") )) {
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
        if ( !FunAdSdk.getAdFactory().isAdReady(StringUtil.decode("")) ) {
            FLAdLoader.preloadAd( posId, posName, posType,  StringUtil.decode("") )
        }
    }
}

/**
 * Defaults let callers pass only the activity. waitSeconds is read from config each time the
 * default is used. Both callbacks run on the main thread.
 */
fun runRewardFlow(
    act: Activity?,
    adId: String = StringUtil.decode(""),
    waitSeconds: Int = getConfigWaitSeconds(),
    taskName: String = StringUtil.decode(""),
    posId: String = "",
    posName: String = "",
    posType: String = "",
    adLoadCallback: RewardAdCallback = RewardAdCallback(),
    onSuccess: (RewardModels.RewardResult) -> Unit = {},
    onError:   (RewardModels.RewardResult, Throwable) -> Unit = { _, _ ->  }
) {
    // The Disposable returned by subscribe is not stored, so callers of runRewardFlow have no
    // handle to cancel the flow.
    createRewardObservable(act, adId, waitSeconds, taskName, posId, posName, posType, adLoadCallback)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onRewardGranted(posName, onSuccess, it)
        },{
            onRewardError(onError, it)
        })
}

/**
 * Scene listeners are notified only for pos names enabled in RewardSceneConfig. The caller then
 * gets a new RewardResult built from the two counts.
 */
private fun onRewardGranted(posName: String, onSuccess: (RewardModels.RewardResult) -> Unit, result: RewardModels.RewardResult) {
    if (RewardSceneConfig.isEnabled(posName)) RewardSceneNotifier.notifyReward()
    onSuccess(RewardModels.RewardResult(result.serverRewardCount, result.rewardCount))
}

private fun onRewardError(onError: (RewardModels.RewardResult, Throwable) -> Unit, error: Throwable) {
    // Every failure reaches the caller with a zero/zero result together with the cause.
    onError(RewardModels.RewardResult(0L, 0L), error)
}

/**
 * A null activity shows nothing, and rewardVideoCallback is never invoked.
 */
fun showRewardVideo( context: Activity?, adId: String, posId: String, posName: String, rewardVideoCallback: RewardAdCallback ) {
    context?.let {
        FLAdLoader.showAd(it, adId, posId, posName, rewardVideoCallback)
    }
}

/**
 * Read from config on every call, including the delayed query scheduled in onAdShow, so a config
 * change applies to the next show.
 */
fun getConfigWaitSeconds() =
    ConfigManager.getConfig(ConfigRegistry.ConfigType.CHAONENG_CONFIG).rewardWaitSeconds

/**
 * The three list arguments hold decoded constants; the middle list is empty. Each subscription to
 * the returned cold observable starts a new ad show.
 */
fun createRewardObservable(act: Activity?, adId: String, waitSeconds: Int, taskName: String, posId: String, posName: String, posType: String, rewardVideoCallback: RewardAdCallback): Observable<RewardModels.RewardResult> =
    RewardManager.RewardConfig(
        adId,
        waitSeconds,
        taskName,
        arrayListOf(StringUtil.decode(""), StringUtil.decode("")),
        ArrayList(),
        arrayListOf(StringUtil.decode(""), StringUtil.decode("")),
    ).let {
        // Because of subscribeOn(io), emitRewardFlow and the showRewardVideo call run on an IO
        // thread, while results are observed on the main thread.
        Observable.create<RewardModels.RewardResult> { emitter ->
            emitRewardFlow(act, it, rewardVideoCallback, posId, posName, posType, adId, emitter)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

/**
 * RxJava's create emitter ignores onNext and onComplete after a terminal event, and sends a second
 * onError to RxJavaPlugins. So only the first outcome among onAdError, onRewardFail,
 * onRewardVerify's query and onAdClose reaches the subscriber.
 */
private fun emitRewardFlow(
    act: Activity?,
    rewardCfg: RewardManager.RewardConfig,
    adLoadCallback: RewardAdCallback,
    posId: String,
    posName: String,
    posType: String,
    adId: String,
    emitter: ObservableEmitter<RewardModels.RewardResult>
) {
    // result is null when act is null, which triggers the error at the end of the method.
    val result = act?.let { activity ->
        RewardManager.getInstance().showRewardVideo(
            activity, rewardCfg,
            object : RewardAdListener {
                // Code and message of the most recent reward failure, kept so a later success with
                // a zero SDK reward can show a server-error toast.
                var errorCode:          String? = null
                var errorMsg:          String? = null
                // Set in onAdShow. When true, the result is emitted from onAdClose; otherwise it
                // is emitted from onRewardVerify's server query.
                var shouldCheckServer       = false
                // Copied from onAdClose's rewardVerify flag and read by onRewardFail, so it is
                // true there only if the close arrived first.
                var isRewardSuccess         = false
                // Set on close; stops the delayed server query in onAdShow if the ad closed before
                // the wait ended.
                var isFinish                = false
                // Separates a failure before any ad was shown (immediate error) from one during or
                // after the show.
                var isShownAd               = false
                // Makes loadAds run at most once per show, whichever of fail, verify or close
                // comes first.
                var isPreload               = false
                var startTime               = 0L
                // Amount from the server's reward response. It stays 0 until a query succeeds and
                // is reset to 0 when a query fails.
                var serverReward            = 0L
                // Count verified by the SDK, set in onRewardVerify.
                var reward                  = 0L
                // posName of the shown ad. Empty until onAdShow; it feeds loadAds and the show and
                // close stats.
                var preload                 = ""
                // Plays a sound when the ad shows and is stopped when it closes.
                val waitTips = SoundPlayer( SuperPowerApplication.getApplication() )

                override fun onAdRequest(adSource: String?) {
                    super.onAdRequest(adSource)
                    adLoadCallback.onRequest( adSource )
                }

                // Before the ad shows, the stream fails at once. After the show in deferred mode,
                // nothing is emitted here and onAdClose decides. In immediate mode the flow
                // succeeds only if the close already reported a verified reward; otherwise it
                // fails with this error.
                override fun onRewardFail(errorInfo: ApiError, adInfo: RewardManager.AdInfo) {
                    errorCode = errorInfo.code
                    errorMsg = errorInfo.msg
                    if ( !isPreload ) {
                        loadAds(preload, shouldCheckServer, posId, posName, posType)
                        isPreload = true
                    }
                    if (!isShownAd) {
                        emitter.onError(ServerException.fromError(errorInfo))
                    } else if (!shouldCheckServer) {
                        if (isRewardSuccess) {
                            // 广告已获得奖励，向服务端查询实际奖励
                            TaskExecutor.getInstance().execute {
                                // obtainServerReward delivers on the main thread, so emission
                                // happens there even though the query starts on TaskExecutor.
                                obtainServerReward().subscribe({
                                    serverReward = it.optLong(StringUtil.decode(""))
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                    // The toast appears only when the SDK count is zero or
                                    // negative, using the failure code and message saved above.
                                    if (reward <= 0) showServerError(errorCode, errorMsg)
                                }, {
                                    // If the server query fails, subscribers see the original SDK
                                    // error, not the query error.
                                    emitter.onError(ServerException.fromError(errorInfo))
                                })
                            }
                        } else {
                            emitter.onError(ServerException.fromError(errorInfo))
                        }
                    }
                }

                // Saves the verify data, adds the count to the stored total, and notifies balance
                // listeners before any server query starts.
                override fun onRewardVerify(verifyInfo: RewardVerifyInfo, tip: String, adInfo: RewardManager.AdInfo) {
                    adLoadCallback.onReward()
                    RewardTipStore.save(tip)
                    // A zero reward is reported as its own event.
                    if (verifyInfo.mRewardCount == 0L) {
                        StatsReporter.reportEvent(StringUtil.decode(""))
                    }
                    EventTracker.track( StringUtil.decode(""), verifyInfo.mRewardCount )
                    AppSettings.setRewardChannel(verifyInfo.channelValue)
                    AppSettings.setRewardInfo(verifyInfo.mRewardInfo)
                    AppSettings.setRewardCallbackInfo(verifyInfo.mRewardCallbackInfo)
                    // Running total: a stored 120 plus a verified 30 stores 150.
                    AppSettings.setTotalRewardCount(AppSettings.getTotalRewardCount() + verifyInfo.mRewardCount)
                    BalanceNotifier.notifyChanged()
                    RewardKeyStore.save(adInfo.keyValue)
                    reward = verifyInfo.mRewardCount
                    AppSettings.setRewardTimes(verifyInfo.mRewardTimes.toString())
                    if ( !isPreload ) {
                        loadAds(preload, shouldCheckServer, posId, posName, posType)
                        isPreload = true
                    }
                    // 非延时查询的情况下，立即向服务端查询奖励
                    if (!shouldCheckServer || StringUtil.decode("") != adId) {
                        TaskExecutor.getInstance().execute {
                            obtainServerReward().subscribe({
                                serverReward = it.optLong(StringUtil.decode(""))
                                if (!shouldCheckServer) {
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                }
                            }, {
                                // A failed query still counts as success in immediate mode,
                                // emitting serverReward 0 with the SDK count.
                                serverReward = 0L
                                if (!shouldCheckServer) {
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                }

                override fun onAdClick(adInfo: RewardManager.AdInfo) {
                    super.onAdClick(adInfo)
                    // Click stats are sent only when the ad reports a posName.
                    adInfo.posName?.let {
                        StatsReporter.reportAdClick(it, posId, posName, posType, "")
                    }
                }

                override fun onAdClose(adInfo: RewardManager.AdInfo, rewardVerify: Boolean, reason: RewardManager.Reason?) {
                    super.onAdClose(adInfo, rewardVerify, reason)
                    // Closing can be the first event after show, so the one-time preload is also
                    // tried here.
                    if ( !isPreload ) {
                        loadAds(preload, shouldCheckServer, posId, posName, posType)
                        isPreload = true
                    }
                    // Duration runs from onAdShow's startTime. If the ad never showed, startTime
                    // is 0 and the value is the full epoch time.
                    StatsReporter.reportAdClose(preload, posId, posName, posType, System.currentTimeMillis() - startTime)
                    waitTips.stop()
                    isFinish = true
                    isRewardSuccess = rewardVerify
                    adLoadCallback.onClose()
                    adLoadCallback.onRewardArrived(rewardVerify)
                    // In deferred mode the stream fails only when both amounts are zero or less.
                    // Server 0 with SDK 50 emits (0, 50). Server 20 with SDK 0 emits (20, 0) and
                    // then shows the server-error toast. serverReward is read when the close
                    // happens, so a query still in flight counts as 0.
                    if (shouldCheckServer) {
                        val count = serverReward
                        if (count <= 0L && reward <= 0L) {
                            emitter.onError(ServerException.fromThrowable(RuntimeException(UiUtils.getString(R.string.rewarded_fail_no_red_tips))))
                        } else {
                            emitter.onNext(RewardModels.RewardResult(count, reward))
                            emitter.onComplete()
                            if (reward <= 0L) showServerError(errorCode, errorMsg)
                        }
                    }
                }

                override fun onAdShow(adInfo: RewardManager.AdInfo) {
                    super.onAdShow(adInfo)
                    // A null posName leaves preload at its previous value.
                    adInfo.posName?.let { preload = it }
                    adLoadCallback.onShow()
                    isShownAd       = true
                    startTime       = System.currentTimeMillis()
                    StatsReporter.reportAdShow(preload, posId, posName, posType, "")
                    waitTips.play(R.raw.reward_show_tips)
                    // Deferred mode is chosen when the shown ad's posName equals either of two
                    // decoded values.
                    shouldCheckServer = StringUtil.decode("") == preload || StringUtil.decode("") == preload
                    // For the matching adId, the server is queried after the configured wait, e.g.
                    // 15 seconds gives 15000 ms. The query is skipped if the ad closed first, and
                    // its result is only stored for onAdClose.
                    if (shouldCheckServer && StringUtil.decode("") == adId) {
                        // 展示达到配置秒数后，提前向服务端查询奖励
                        TaskExecutor.getInstance().postDelayed(getConfigWaitSeconds() * 1000L) {
                            if (!isFinish) {
                                obtainServerReward().subscribe({
                                    serverReward = it.optLong(StringUtil.decode(""))
                                }, {
                                    serverReward = 0L
                                })
                            }
                        }
                    }
                }

                override fun onShowTip(content: String?) {
                    // Tips from the SDK are shown as toasts; null content is ignored.
                    content?.let { UiUtils.showToast(it) }
                }

                override fun onVideoComplete(adInfo: RewardManager.AdInfo) {
                    super.onVideoComplete(adInfo)
                }

                override fun onAdSkip(adInfo: RewardManager.AdInfo) {
                    super.onAdSkip(adInfo)
                }

                override fun onAdError(content: String?) {
                    content?.let { StatsReporter.reportAdError(it, posId, posName, posType) }
                    adLoadCallback.onError( content )
                    // Ends the stream with an error whether or not content is null; the caller's
                    // callback gets the raw content first.
                    emitter.onError(ServerException.fromThrowable(RuntimeException(StringUtil.decode(""))))
                }

                override fun onAdLoaded(sid: String?) {
                    super.onAdLoaded(sid)
                    adLoadCallback.onLoaded( sid )
                }
            })
    }
    // The elvis branch runs only when result is null.
    result ?: emitter.onError( ServerException.fromThrowable(RuntimeException(StringUtil.decode(""))) )
}

/**
 * Same as createRewardObservable, but the first and third lists each hold one decoded value and
 * the ad is shown through showRewardVideoLite.
 */
fun createSimpleRewardObservable(act: Activity?, adId: String, waitSeconds: Int, taskName: String, posId: String, posName: String, posType: String, rewardVideoCallback: RewardAdCallback): Observable<RewardModels.RewardResult> =
    RewardManager.RewardConfig(
        adId,
        waitSeconds,
        taskName,
        arrayListOf(StringUtil.decode("")),
        ArrayList(),
        arrayListOf(StringUtil.decode(""))
    ).let {
        Observable.create<RewardModels.RewardResult> { emitter ->
            emitSimpleRewardFlow(act, it, rewardVideoCallback, posId, posName, posType, adId, emitter)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

/**
 * Same state machine as emitRewardFlow, but with no preloading and no sound. Stats use
 * adInfo.posName directly, and only one decoded posName selects deferred mode. onAdClose calls
 * onClose after deciding the result and never calls onRewardArrived.
 */
private fun emitSimpleRewardFlow(
    act: Activity?,
    rewardCfg: RewardManager.RewardConfig,
    adLoadCallback: RewardAdCallback,
    posId: String,
    posName: String,
    posType: String,
    adId: String,
    emitter: ObservableEmitter<RewardModels.RewardResult>
) {
    val result = act?.let { activity ->
        RewardManager.getInstance().showRewardVideoLite(
            activity, rewardCfg,
            object : RewardAdListener {
                var errorCode:          String? = null
                var errorMsg:          String? = null
                var shouldCheckServer       = false
                var isRewardSuccess         = false
                var isFinish                = false
                var isShownAd               = false
                var startTime               = 0L
                var serverReward            = 0L
                var reward                  = 0L

                override fun onAdRequest(adSource: String?) {
                    super.onAdRequest(adSource)
                    adLoadCallback.onRequest( adSource )
                }

                override fun onAdClick(adInfo: RewardManager.AdInfo) {
                    super.onAdClick(adInfo)
                    adInfo.posName?.let {
                        StatsReporter.reportAdClick(it, posId, posName, posType, "")
                    }
                }

                override fun onRewardVerify(verifyInfo: RewardVerifyInfo, tip: String, adInfo: RewardManager.AdInfo) {
                    adLoadCallback.onReward()
                    RewardTipStore.save(tip)
                    if (verifyInfo.mRewardCount == 0L) {
                        StatsReporter.reportEvent(StringUtil.decode(""))
                    }
                    EventTracker.track( StringUtil.decode(""), verifyInfo.mRewardCount )
                    AppSettings.setRewardChannel(verifyInfo.channelValue)
                    AppSettings.setRewardInfo(verifyInfo.mRewardInfo)
                    AppSettings.setRewardCallbackInfo(verifyInfo.mRewardCallbackInfo)
                    AppSettings.setTotalRewardCount(AppSettings.getTotalRewardCount() + verifyInfo.mRewardCount)
                    BalanceNotifier.notifyChanged()
                    RewardKeyStore.save(adInfo.keyValue)
                    reward = verifyInfo.mRewardCount
                    AppSettings.setRewardTimes(verifyInfo.mRewardTimes.toString())
                    // 非延时查询的情况下，立即向服务端查询奖励
                    if (!shouldCheckServer || StringUtil.decode("") != adId) {
                        TaskExecutor.getInstance().execute {
                            obtainServerReward().subscribe({
                                serverReward = it.optLong(StringUtil.decode(""))
                                if (!shouldCheckServer) {
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                }
                            }, {
                                serverReward = 0L
                                if (!shouldCheckServer) {
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                }

                override fun onRewardFail(errorInfo: ApiError, adInfo: RewardManager.AdInfo) {
                    errorCode = errorInfo.code
                    errorMsg = errorInfo.msg
                    // Without the preload step, the decision tree is identical to the full flow's
                    // onRewardFail.
                    if (!isShownAd) {
                        emitter.onError(ServerException.fromError(errorInfo))
                    } else if (!shouldCheckServer) {
                        if (isRewardSuccess) {
                            // 广告已获得奖励，向服务端查询实际奖励
                            TaskExecutor.getInstance().execute {
                                obtainServerReward().subscribe({
                                    serverReward = it.optLong(StringUtil.decode(""))
                                    emitter.onNext(RewardModels.RewardResult(serverReward, reward))
                                    emitter.onComplete()
                                    if (reward <= 0) showServerError(errorCode,errorMsg)
                                }, {
                                    emitter.onError(ServerException.fromError(errorInfo))
                                })
                            }
                        } else {
                            emitter.onError(ServerException.fromError(errorInfo))
                        }
                    }
                }

                override fun onAdClose(adInfo: RewardManager.AdInfo, rewardVerify: Boolean, reason: RewardManager.Reason?) {
                    super.onAdClose(adInfo, rewardVerify, reason)
                    // The close stat is skipped when the ad has no posName.
                    adInfo.posName?.let {
                        StatsReporter.reportAdClose(it, posId, posName, posType, System.currentTimeMillis() - startTime)
                    }
                    // isRewardSuccess is set before the terminal decision, so a later onRewardFail
                    // in immediate mode can still succeed.
                    isRewardSuccess = rewardVerify
                    isFinish = true
                    if (shouldCheckServer) {
                        val count = serverReward
                        // Both amounts at or below zero fail the stream; otherwise the captured
                        // serverReward and SDK count are emitted.
                        if (count <= 0L && reward <= 0L) {
                            emitter.onError(ServerException.fromThrowable( RuntimeException(UiUtils.getString(R.string.rewarded_fail_no_red_tips)) ))
                        } else {
                            emitter.onNext(RewardModels.RewardResult(count, reward))
                            emitter.onComplete()
                            if (reward <= 0L) showServerError(errorCode, errorMsg)
                        }
                    }
                    adLoadCallback.onClose()
                }

                override fun onAdShow(adInfo: RewardManager.AdInfo) {
                    super.onAdShow(adInfo)
                    isShownAd       = true
                    startTime       = System.currentTimeMillis()
                    StatsReporter.reportAdShow(adInfo.posName, posId, posName, posType, "")
                    adLoadCallback.onShow()
                    // Unlike the full flow, one decoded value selects deferred mode, and a null
                    // posName never matches it.
                    shouldCheckServer = StringUtil.decode("") == adInfo.posName
                    if (shouldCheckServer && StringUtil.decode("") == adId) {
                        // 展示达到配置秒数后，提前向服务端查询奖励
                        TaskExecutor.getInstance().postDelayed(getConfigWaitSeconds() * 1000L) {
                            if (!isFinish) {
                                obtainServerReward().subscribe({
                                    serverReward = it.optLong(StringUtil.decode(""))
                                }, {
                                    serverReward = 0L
                                })
                            }
                        }
                    }
                }

                override fun onShowTip(content: String?) {
                    content?.let { UiUtils.showToast(it) }
                }

                override fun onVideoComplete(adInfo: RewardManager.AdInfo) {
                    super.onVideoComplete(adInfo)
                }

                override fun onAdSkip(adInfo: RewardManager.AdInfo) {
                    super.onAdSkip(adInfo)
                }

                override fun onAdError(content: String?) {
                    content?.let { StatsReporter.reportAdError(it, posId, posName, posType) }
                    adLoadCallback.onError( content )
                    // content is appended to the message; Kotlin's String.plus turns a null
                    // content into the text "null".
                    emitter.onError(ServerException.fromThrowable(RuntimeException(StringUtil.decode("") + content)))
                }

                override fun onAdLoaded(sid: String?) {
                    super.onAdLoaded(sid)
                    adLoadCallback.onLoaded( sid )
                }
            })
    }
    result ?: emitter.onError(ServerException.fromThrowable(
        RuntimeException(StringUtil.decode(""))
    ))
}

/**
 * The 10-second timeout ends the stream with a TimeoutException if no response arrives. Results
 * are observed on the main thread.
 */
fun obtainServerReward(): Observable<JSONObject> = Observable.create<JSONObject> { emitter ->
    requestRewardConfig(emitter)
}.timeout(10, TimeUnit.SECONDS)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

private fun requestRewardConfig(emitter: ObservableEmitter<JSONObject>) {
    if (emitter.isDisposed) return
    // Every request is tracked, even when it fails afterwards.
    EventTracker.trackRewardRequest()
    val option = RequestOption().apply { path = StringUtil.decode("") }
    val startTime = System.currentTimeMillis()
    HttpRequester.request(option, object : ApiCallback<HttpResult> {
        override fun onError(error: ApiError?) {
            // Request time is reported on both paths, under different decoded labels.
            StatsReporter.reportRequestTime(System.currentTimeMillis() - startTime, StringUtil.decode(""))
            emitter.onError(ServerException.fromError(error))
        }

        // The parsed response is ignored; the result is built from the raw string in onRawData.
        override fun onSuccess(response: HttpResult) {}

        override fun onRawData(config: String?) {
            try {
                StatsReporter.reportRequestTime(System.currentTimeMillis() - startTime, StringUtil.decode(""))
                // A null or empty body ends the stream with an error.
                if (config.isNullOrEmpty()) emitter.onError(ServerException.fromThrowable(RuntimeException(StringUtil.decode(""))))
                else {
                    // Malformed JSON, or a missing key for getLong, throws JSONException; the
                    // catch turns it into onError before anything is emitted.
                    val json = JSONObject(config)
                    AppSettings.setRewardConfigCount( json.getLong( StringUtil.decode("") ))
                    AppSettings.setRewardConfigLimit( json.getLong( StringUtil.decode("") ))
                    // The whole object is emitted, and callers read their amount with optLong,
                    // which yields 0 when the key is absent.
                    emitter.onNext(json)
                    emitter.onComplete()
                }
            } catch (e: Exception) { emitter.onError(ServerException.fromThrowable(e)) }
        }
    })
}
