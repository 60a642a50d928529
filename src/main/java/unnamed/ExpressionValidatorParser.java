/*
 * Converts expression validator templates to and from JSON. deserialize reads condition and
 * variable, falling back per property to the parent template; serialize writes both plus a type
 * tag of "expression".
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionValidatorParser {
    // A property the JSON leaves out is taken from the parent template.
    public static ExpressionValidatorTemplate deserialize(ParsingContext context, ExpressionValidatorTemplate parent, JSONObject json) {
        // With no parent, an absent key yields null; with a parent whose condition is "x" and JSON
        // lacking condition, the new template keeps "x".
        return new ExpressionValidatorTemplate(
                json.optString("condition", parent == null ? null : parent.condition),
                json.optString("variable", parent == null ? null : parent.variable));
    }

    public static JSONObject serialize(ParsingContext context, ExpressionValidatorTemplate value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "type", "expression");
        JsonPropertyParser.write(context, json, "condition", value.condition);
        JsonPropertyParser.write(context, json, "variable", value.variable);
        return json;
    }
}
