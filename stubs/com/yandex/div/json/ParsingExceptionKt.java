// Stand-in for DivKit's ParsingExceptionKt error factory.
package com.yandex.div.json;

import org.json.JSONObject;

public final class ParsingExceptionKt {
    public static ParsingException typeMismatch(JSONObject json, String key, Object value) {
        return new ParsingException("Value '" + value + "' for key '" + key + "' has wrong type in " + json);
    }
}
