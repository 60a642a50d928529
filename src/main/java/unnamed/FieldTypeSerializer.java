/*
 * Converts input mask values to and from JSON, where the JSON field "type" chooses among
 * fixed-length, currency and phone masks. Serialization dispatches on the mask's runtime class to
 * the matching parser. Deserialization reads "type" and builds the matching mask. For any other
 * type it looks up a named template, which must be a MaskTemplate, and resolves it against the
 * JSON. The fixed-length parser and the template resolver are fetched from provider through
 * getValue on each use.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FieldTypeSerializer implements Serializer, Deserializer {

    public final SerializerProvider provider;

    public FieldTypeSerializer(SerializerProvider provider) {
        this.provider = provider;
    }

    public final JSONObject serializeValue(ParsingContext parsingContext, InputMask value) {
        if (value instanceof FixedLengthInputMask) {
            FixedLengthInputMask fixedLengthField = (FixedLengthInputMask) value;
            FixedLengthMask fixedLength = fixedLengthField.value;
            FixedLengthMaskParser fixedLengthSerializer = ((FixedLengthMaskParser) this.provider.fixedLengthMaskParser.getValue());
            return fixedLengthSerializer.serialize(parsingContext, fixedLength);

        } else if (value instanceof CurrencyInputMask) {
            CurrencyMask currency = ((CurrencyInputMask) value).value;
            return CurrencyMaskParser.serialize(parsingContext, currency);

        } else if (value instanceof PhoneInputMask) {
            PhoneMask phone = ((PhoneInputMask) value).value;
            return PhoneMaskParser.serialize(parsingContext, phone);

        } else {
            // Any InputMask subtype other than these three is rejected.
            throw new UnmatchedBranchException(0);
        }
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;

        String string = JsonPropertyParser.readString(parsingContext, json, "type");

        // The hash picks a candidate and equals confirms it, so a different string with the same
        // hash falls through to the template lookup below.
        switch (string.hashCode()) {
            case 575402001:
                if (!string.equals("currency")) {
                    break;
                }
                CurrencyMask currency = CurrencyMaskParser.deserialize(parsingContext, json);
                return new CurrencyInputMask(currency);

            case 393594385:
                if (!string.equals("fixed_length")) {
                    break;
                }
                FixedLengthMaskParser fixedLengthSerializer =
                        ((FixedLengthMaskParser) this.provider.fixedLengthMaskParser.getValue());
                FixedLengthMask fixedLength = fixedLengthSerializer.deserialize(parsingContext, json);
                return new FixedLengthInputMask(fixedLength);

            case 106642798:
                if (!string.equals("phone")) {
                    break;
                }
                // A phone mask needs only the raw_text_variable property.
                String str = (String) JsonPropertyParser.read(parsingContext, json, "raw_text_variable");
                return new PhoneInputMask(new PhoneMask(str));
        }

        // Any other type must name a registered template. getOrThrow fails when none exists, and a
        // template of another kind is reported as a type mismatch.
        EntityTemplate template = parsingContext.getTemplates().getOrThrow(string, json);
        MaskTemplate templateValue = template instanceof MaskTemplate ? (MaskTemplate) template : null;

        if (templateValue == null)
            throw ParsingExceptionKt.typeMismatch(json, "type", string);

        MaskTemplateResolver templateSerializer =
                ((MaskTemplateResolver) this.provider.maskTemplateResolver.getValue());
        return templateSerializer.resolve(parsingContext, templateValue, json);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return serializeValue(parsingContext, (InputMask) obj);
    }
}
