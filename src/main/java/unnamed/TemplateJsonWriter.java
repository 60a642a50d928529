/*
 * Turns a container template's five fields into one JSON object, each under its own key, through
 * the div library's property writer.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateJsonWriter {
    /**
     * The same parsing context is passed to every write, and each call builds a fresh object, so
     * the caller owns what it gets back.
     */
    public final JSONObject write(ParsingContext context, ContainerTemplateSerializer value) {
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(context, json, "firstField", value.firstField.value);
        JsonPropertyParser.write(context, json, "secondField", value.secondField.value);
        JsonPropertyParser.write(context, json, "thirdField", value.thirdField.value);
        JsonPropertyParser.write(context, json, "fourthField", value.fourthField.value);
        JsonPropertyParser.write(context, json, "fifthField", value.fifthField.value);
        return json;
    }
}
