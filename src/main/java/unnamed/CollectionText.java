package unnamed;

public final class CollectionText {
    // The items' texts between prefix and postfix, separated; defaults marks the arguments left out.
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, OneArgFunction transform, int defaults) {
        // A null prefix or postfix counts as empty, and a null transform appends the item itself;
        // for example, [1, 2] with ", ", "[" and "]" gives [1, 2].
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        // The separator goes before every item but the first, so an empty iterable gives just the
        // prefix and postfix.
        CharSequence gap = "";
        for (Object item : items) {
            text.append(gap).append(transform == null ? item : transform.invoke(item));
            gap = separator;
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }
}
