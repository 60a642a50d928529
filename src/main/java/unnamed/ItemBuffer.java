/*
 * Pairs an owning ConfigHolder with an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public final ConfigHolder owner;

    public ItemBuffer(ConfigHolder owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}
