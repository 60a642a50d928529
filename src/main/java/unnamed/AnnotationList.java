/*
 * Read-only list view over another list, tagged with a kind number; get and size delegate, so
 * changes to the backing list show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class AnnotationList extends AbstractList {
    public final List annotations;
    public final int kind;

    public AnnotationList(List annotations, int kind) {
        this.annotations = annotations;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return annotations.get(index);
    }

    @Override
    public int size() {
        return annotations.size();
    }
}
