/*
 * Writes a text template's single field under the key "field" into a new JSON object, using the
 * div library's property writer.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TextTemplateWriter {
    public static JSONObject write(ParsingContext context, TextTemplateSerializer value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "field", value.field.value);
        return json;
    }
}
