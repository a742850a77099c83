/*
 * Holds one shared background pool and one main-thread handler, so work can be moved off the main
 * thread or scheduled back onto it.
 */
package app.reward

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs work off the main thread, or later on it. */
class TaskExecutor private constructor() {
    /**
     * Starts threads as tasks arrive and reuses idle ones, with no upper bound.
     */
    private val background = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    fun execute(task: () -> Unit) {
        background.execute(task)
    }

    /**
     * The task runs on the main thread after at least delayMillis milliseconds.
     */
    fun postDelayed(delayMillis: Long, task: () -> Unit) {
        main.postDelayed(task, delayMillis)
    }

    companion object {
        private val INSTANCE = TaskExecutor()

        fun getInstance() = INSTANCE
    }
}
