/*
 * Holds two lists created together in the constructor. Type 1 gives both an initial capacity of
 * zero and any other type the default capacity; in both cases they start empty.
 */
package unnamed;

import java.util.ArrayList;

public final class DualListHolder {
    public final ArrayList primaryList;
    public final ArrayList secondaryList;

    public DualListHolder(int type) {
        switch (type) {
            case 1:
                this.primaryList = new ArrayList(0);
                this.secondaryList = new ArrayList(0);
                return;
            default:
                this.primaryList = new ArrayList();
                this.secondaryList = new ArrayList();
        }
    }
}
