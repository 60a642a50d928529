/*
 * Converts currency masks to and from JSON objects.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyMaskParser {
    public static CurrencyMask deserialize(ParsingContext context, JSONObject json) throws JSONException {
        // locale is optional and becomes null when absent; raw_text_variable is read through the
        // parser helper with the parsing context.
        return new CurrencyMask(json.optString("locale", null), JsonPropertyParser.readString(context, json, "raw_text_variable"));
    }

    public static JSONObject serialize(ParsingContext context, CurrencyMask value) {
        JSONObject json = new JSONObject();
        // Writes the type tag "currency" along with the two mask fields, so the JSON names which
        // mask it holds.
        JsonPropertyParser.write(context, json, "type", "currency");
        JsonPropertyParser.write(context, json, "locale", value.locale);
        JsonPropertyParser.write(context, json, "raw_text_variable", value.rawTextVariable);
        return json;
    }
}
