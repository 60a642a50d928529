/*
 * Immutable carrier of a single billing response code.
 */
package unnamed;

public final class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
