/*
 * Mutable holder that MediaTimeline.getPeriod fills with a period's offset.
 */
package unnamed;

public class PeriodInfo {
    public long offsetUs;
}
