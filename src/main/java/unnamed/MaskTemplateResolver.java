/*
 * Builds a mask from a template and an object's JSON. It copies the template, lays the object's
 * keys over the copy, and hands the merged object to a FieldTypeSerializer made from the shared
 * provider.
 */
package unnamed;

import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class MaskTemplateResolver {
    public final SerializerProvider provider;

    public MaskTemplateResolver(SerializerProvider provider) {
        this.provider = provider;
    }

    // The template's properties, overridden by the object's own (but its type), read as a mask.
    public final Object resolve(ParsingContext context, MaskTemplate template, JSONObject json) throws JSONException {
        // The copy is made through a string round trip, so the puts below leave template.json
        // untouched.
        JSONObject merged = new JSONObject(template.json.toString());
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Example: template {type:a, x:1} and object {type:b, x:2} merge to {type:a, x:2}.
            if (!key.equals("type")) merged.put(key, json.get(key));
        }
        return new FieldTypeSerializer(provider).deserialize(context, merged);
    }
}
