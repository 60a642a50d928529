/*
 * Writes a PhoneMask to JSON with type always phone. Example: variable v gives
 * {"type":"phone","raw_text_variable":"v"}.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class PhoneMaskParser {
    public static JSONObject serialize(ParsingContext context, PhoneMask value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "type", "phone");
        JsonPropertyParser.write(context, json, "raw_text_variable", value.rawTextVariable);
        return json;
    }
}
