/*
 * Keeps at most one MediaPlayer for all callers. toggle compares the new url with the one playing
 * before stop clears it, then prepares the new player asynchronously and starts it when it is
 * ready.
 */
package com.garrizo.ui.recording.adapter

import android.media.MediaPlayer
import com.garrizo.util.logger

/**
 * One player for recordings and chat audio: a new url stops the one playing, the same url again
 * stops it.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null
    private var playing: String? = null

    fun toggle(url: String?) {
        // Read before stop() resets playing: toggle(a) twice plays a and then stops it, while
        // toggle(b) after a switches to b.
        val same = url == playing
        stop()
        if (same || url.isNullOrEmpty()) return
        playing = url
        try {
            player = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { stop() }
                prepareAsync()
            }
        } catch (e: Exception) {
            logger(this, e)
            stop()
        }
    }

    fun stop() {
        player?.release()
        player = null
        playing = null
    }
}
