package unnamed;

public final class PeriodInfo {
    public long offsetUs;
}
