// Stand-in for DivKit's Deserializer.
package com.yandex.div.serialization;

import org.json.JSONException;

public interface Deserializer {
    Object deserialize(ParsingContext context, Object data) throws JSONException;
}
