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

    public ContainerTemplateSerializer(Field field0, Field field1, Field field2, Field field3, Field field4) {
        this.firstField = field0;
        this.secondField = field1;
        this.thirdField = field2;
        this.fourthField = field3;
        this.fifthField = field4;
    }

    @Override
    public final JSONObject writeToJSON() {
        TemplateJsonWriter serializer = (TemplateJsonWriter) BuiltInParserKt.getBuiltInParserComponent().u7.getValue();

        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return serializer.write(context, this);
    }
}
