// Stand-in for DivKit's JsonPropertyParser: reads and writes one JSON property.
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPropertyParser {
    public static String readString(ParsingContext context, JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    public static Object read(ParsingContext context, JSONObject json, String key) throws JSONException {
        return json.get(key);
    }

    // A null value leaves the key out.
    public static void write(ParsingContext context, JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new ParsingException(e.getMessage());
        }
    }
}
