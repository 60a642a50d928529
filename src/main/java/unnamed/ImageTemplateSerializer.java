/*
 * Wraps one template Field and writes it to JSON by passing itself and the built-in parsing
 * context to ImageTemplateWriter.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ImageTemplateSerializer implements JSONSerializable, JsonTemplate {
    public final Field field;

    public ImageTemplateSerializer(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The context is fetched on every call rather than stored.
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return ImageTemplateWriter.write(context, this);
    }
}
