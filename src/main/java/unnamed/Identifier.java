package unnamed;

public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }
}
