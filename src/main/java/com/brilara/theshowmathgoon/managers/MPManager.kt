/*
 * Plays one raw sound at a time: each playRaw releases the previous MediaPlayer before creating
 * and starting a new one.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.media.MediaPlayer
import javax.inject.Inject

class MPManager @Inject constructor(val app: Application) {

    var mMediaPlayer: MediaPlayer? = null

    fun release() {
        mMediaPlayer?.release()
        mMediaPlayer = null
    }
    fun playRaw(soundId: Int){
        release()
        mMediaPlayer = MediaPlayer.create(app,soundId)
        mMediaPlayer!!.start()
    }

}
