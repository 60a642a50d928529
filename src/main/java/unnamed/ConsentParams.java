package unnamed;

// Parameters of a consent info request: the defaults.
public final class ConsentParams {
}
