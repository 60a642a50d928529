/*
 * Carries the AudioClock holder whose target is the SettingsFragment that made it.
 */
package unnamed;

public final class SettingsLoader {
    public final AudioClock holder;

    public SettingsLoader(AudioClock holder) {
        this.holder = holder;
    }
}
