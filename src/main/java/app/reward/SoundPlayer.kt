/*
 * Keeps at most one MediaPlayer, releasing the old one before each new sound.
 */
package app.reward

import android.content.Context
import android.media.MediaPlayer

/** Plays one raw sound at a time. */
class SoundPlayer(private val context: Context) {
    private var player: MediaPlayer? = null

    fun play(rawId: Int) {
        stop()
        // create gives null when the sound can't be loaded, leaving nothing playing and player
        // null.
        player = MediaPlayer.create(context, rawId)?.apply { start() }
    }

    fun stop() {
        player?.run {
            stop()
            // Released after stopping, so the player can't be reused.
            release()
        }
        player = null
    }
}
