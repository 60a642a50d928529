/*
 * A PeriodInfo subtype that adds nothing; PlayerController keeps one.
 */
package unnamed;

public final class PeriodData extends PeriodInfo {
}
