/*
 * Reads and writes fixed-length masks as JSON objects with pattern and raw_text_variable keys;
 * writing also adds the type "fixed_length".
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedLengthMaskParser {
    public final FixedLengthMask deserialize(ParsingContext context, JSONObject json) throws JSONException {
        // Only pattern and raw_text_variable are read; type is not consulted here, so picking this
        // parser by the type tag is up to the caller.
        return new FixedLengthMask(JsonPropertyParser.readString(context, json, "pattern"), JsonPropertyParser.readString(context, json, "raw_text_variable"));
    }

    public final JSONObject serialize(ParsingContext context, FixedLengthMask value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "type", "fixed_length");
        JsonPropertyParser.write(context, json, "pattern", value.pattern);
        JsonPropertyParser.write(context, json, "raw_text_variable", value.rawTextVariable);
        return json;
    }
}
