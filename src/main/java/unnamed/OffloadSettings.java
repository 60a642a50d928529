/*
 * Immutable audio offload settings, copied field by field from an OffloadBuilder at construction.
 */
package unnamed;

public final class OffloadSettings {
    /**
     * Built from a fresh builder, so mode is 0 and neither gapless nor speed change support is
     * required.
     */
    public static final OffloadSettings DEFAULT = new OffloadSettings(new OffloadBuilder());
    /**
     * Each key string equals the name of the field it stands for.
     */
    public static final String MODE_KEY = "mode";
    public static final String GAPLESS_KEY = "gaplessRequired";
    public static final String SPEED_CHANGE_KEY = "speedChangeRequired";
    public final int mode;
    public final boolean gaplessRequired;
    public final boolean speedChangeRequired;

    public OffloadSettings(OffloadBuilder builder) {
        this.mode = builder.mode;
        this.gaplessRequired = builder.gaplessRequired;
        this.speedChangeRequired = builder.speedChangeRequired;
    }
}
