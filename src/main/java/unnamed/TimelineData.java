package unnamed;

import java.util.HashMap;

public class TimelineData {
    // period uid -> offset of the period's start from its window's start
    public final HashMap offsetsUs = new HashMap();

    public final boolean isEmpty() {
        return offsetsUs.isEmpty();
    }

    public final PeriodData getPeriod(Object uid, PeriodData period) {
        period.offsetUs = (Long) offsetsUs.get(uid);
        return period;
    }
}
