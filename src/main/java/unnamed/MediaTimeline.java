/*
 * Maps period uids to their offsets. getPeriod fills a PeriodInfo the caller supplies instead of
 * allocating one.
 */
package unnamed;

import java.util.HashMap;

public class MediaTimeline {
    // period uid -> offset of the period's start from its window's start
    public final HashMap offsetsUs = new HashMap();

    public final boolean isEmpty() {
        return offsetsUs.isEmpty();
    }

    public final PeriodInfo getPeriod(Object uid, PeriodInfo period) {
        // An unknown uid yields null, and unboxing null into the long field throws
        // NullPointerException.
        period.offsetUs = (Long) offsetsUs.get(uid);
        return period;
    }
}
