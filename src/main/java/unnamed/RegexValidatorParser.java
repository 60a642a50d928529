/*
 * Reads and writes regex validator templates as JSON objects with pattern and variable properties.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class RegexValidatorParser {
    // A property the JSON leaves out is taken from the parent template.
    public static RegexValidatorTemplate deserialize(ParsingContext context, RegexValidatorTemplate parent, JSONObject json) {
        // Example: parent pattern "a+" and JSON {"variable":"x"} give pattern "a+" and variable
        // "x"; with no parent, a missing property becomes null.
        return new RegexValidatorTemplate(
                json.optString("pattern", parent == null ? null : parent.pattern),
                json.optString("variable", parent == null ? null : parent.variable));
    }

    public static JSONObject serialize(ParsingContext context, RegexValidatorTemplate value) {
        JSONObject json = new JSONObject();
        // type "regex" is always written first, marking which validator kind the object is.
        JsonPropertyParser.write(context, json, "type", "regex");
        JsonPropertyParser.write(context, json, "pattern", value.pattern);
        JsonPropertyParser.write(context, json, "variable", value.variable);
        return json;
    }
}
