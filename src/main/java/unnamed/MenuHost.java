/*
 * Plain holder of an activity and a fragment host, both typed as Object.
 */
package unnamed;

public final class MenuHost {
    public Object activity;
    public Object fragmentHost;
}
