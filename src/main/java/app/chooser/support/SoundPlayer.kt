/*
 * Plays the chooser's three sound effects through one SoundPool. The sounds are loaded once at
 * construction, and play checks a sound setting that is also read only at construction.
 */
package app.chooser.support

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.sanskar.spinwheel.randompicker.fingerchooser.R

class SoundPlayer(context: Context) {
    val soundPool: SoundPool
    val fingerDownSound: Int
    val fingerUpSound: Int
    val fingerChosenSound: Int
    val soundEnabled: Boolean

    init {
        // The stored setting is read once, so a later change is not seen by an existing instance;
        // sound is on when the key is absent.
        soundEnabled = context.getSharedPreferences(
            "Settings",
            Context.MODE_PRIVATE
        ).getBoolean("soundEnabled", true)

        // Create a sound pool
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // With one stream allowed, only one effect sounds at a time.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(attrs)
            .setMaxStreams(1)
            .build()

        // Load sound files from res/raw
        fingerUpSound = soundPool.load(context, R.raw.finger_up, 1)
        fingerDownSound = soundPool.load(context, R.raw.finger_down, 1)
        fingerChosenSound = soundPool.load(context, R.raw.finger_chosen, 1)
    }

    /**
     * Expects one of the three loaded sound IDs; plays once at full volume on both channels, with
     * priority 0, no loop and normal rate.
     */
    fun play(sound: Int) {
        if (soundEnabled) {
            soundPool.play(sound, 1.0f, 1.0f, 0, 0, 1.0f)
        }
    }
}
