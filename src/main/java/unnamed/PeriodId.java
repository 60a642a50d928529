/*
 * Identifies a period by uid and ad group, with value equality so it can serve as a hash key.
 */
package unnamed;

// A period of a timeline; an ad group index of -1 means content.
public class PeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public final boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && uid.equals(((PeriodId) other).uid) && adGroupIndex == ((PeriodId) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Equal ids always hash equally. Example: uid hash 10 and group 2 give 10*31+2 = 312.
        return uid.hashCode() * 31 + adGroupIndex;
    }
}
