/*
 * Holds only a mutable last-run time, which starts at zero.
 */
package unnamed;

public final class TimedRunner {
    public long lastRunTime;
}
