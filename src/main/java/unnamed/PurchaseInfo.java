/*
 * productId and token are fixed, while acknowledged starts false and is the only field that can
 * change; SubscriptionsCallback skips purchases already acknowledged.
 */
package unnamed;

public final class PurchaseInfo {
    public final String productId;
    public final String token;
    public boolean acknowledged;

    public PurchaseInfo(String productId, String token) {
        this.productId = productId;
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
