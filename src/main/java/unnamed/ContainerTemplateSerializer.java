/*
 * Holds five template Field values and writes itself to JSON by handing itself to a
 * TemplateJsonWriter, together with the built-in parsing context. The fields have no logic of
 * their own here.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ContainerTemplateSerializer implements JSONSerializable, JsonTemplate {
    public final Field firstField;
    public final Field secondField;
    public final Field thirdField;
    public final Field fourthField;
    public final Field fifthField;

    public ContainerTemplateSerializer(Field firstField, Field secondField, Field thirdField, Field fourthField, Field fifthField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The writer is fetched from the shared built-in parser component on every call rather
        // than stored in the object.
        TemplateJsonWriter serializer = (TemplateJsonWriter) BuiltInParserKt.getBuiltInParserComponent().u7.getValue();

        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return serializer.write(context, this);
    }
}
