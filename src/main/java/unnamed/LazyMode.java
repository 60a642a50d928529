/*
 * Thread-safety modes for LazyFactory.lazy; PUBLICATION is the only constant.
 */
package unnamed;

public enum LazyMode {
    PUBLICATION
}
