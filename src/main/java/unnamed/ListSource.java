package unnamed;

import java.util.AbstractList;

public abstract class ListSource extends AbstractList {
}
