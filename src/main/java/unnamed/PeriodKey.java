/*
 * Adds no state. The inherited equals accepts any PeriodId, so a key and an id with equal fields
 * match.
 */
package unnamed;

// The second engine copy's period id.
public final class PeriodKey extends PeriodId {

    public PeriodKey(Object uid, int adGroupIndex) {
        super(uid, adGroupIndex);
    }
}
