/*
 * Maps each list element through mapper, in order, into a new ItemList of the same size; an empty
 * list gives a new empty ItemList.
 */
package unnamed;

import java.util.List;

public final class ListMapper {
    public static ItemList mapAll(BundleMapper mapper, List list) {
        Object[] items = new Object[list.size()];
        for (int index = 0; index < items.length; index++) {
            items[index] = mapper.apply(list.get(index));
        }
        return new ItemList(items);
    }
}
