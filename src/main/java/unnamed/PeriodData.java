package unnamed;

public final class PeriodData {
    public long offsetUs;
}
