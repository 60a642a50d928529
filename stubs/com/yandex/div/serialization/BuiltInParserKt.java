// Stand-in for DivKit's BuiltInParserKt: the built-in parser component and parsing context.
package com.yandex.div.serialization;

public final class BuiltInParserKt {
    private static final JsonParserComponent component = new JsonParserComponent();

    public static JsonParserComponent getBuiltInParserComponent() {
        return component;
    }

    public static ParsingContext getBuiltInParsingContext() {
        return new ParsingContext();
    }
}
