/*
 * Mutable params with one value; build returns this same object, not a copy.
 */
package unnamed;

public final class BillingParams {
    public String value;

    public final BillingParams build() {
        return this;
    }
}
