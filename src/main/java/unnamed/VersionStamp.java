/*
 * Immutable version value that holds only a count of seconds.
 */
package unnamed;

public final class VersionStamp {
    public final long seconds;

    public VersionStamp(long seconds) {
        this.seconds = seconds;
    }
}
