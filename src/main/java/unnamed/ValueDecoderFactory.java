/*
 * Contract that creates a value decoder from a resource key.
 */
package unnamed;

public interface ValueDecoderFactory {
    ValueDecoder createDecoder(ResourceKey info);
}
