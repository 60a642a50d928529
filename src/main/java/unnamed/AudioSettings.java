/*
 * Wraps media3 AudioAttributes; DEFAULT is one shared instance built from AudioAttributes.DEFAULT.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;

public final class AudioSettings {
    public static final AudioSettings DEFAULT = new AudioSettings(AudioAttributes.DEFAULT);
    public final AudioAttributes attributes;

    public AudioSettings(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
