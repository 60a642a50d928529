/*
 * Mutable fields that OffloadSettings copies. A new builder gives mode 0 and both flags false.
 */
package unnamed;

public final class OffloadBuilder {
    public int mode;
    public boolean gaplessRequired;
    public boolean speedChangeRequired;
}
