/*
 * Converts validators to and from JSON, where each validator is either a regex variant or an
 * expression variant. Serialization dispatches on the variant's class to the matching parser.
 * Deserialization reads the "type" field. When that field names a registered ValidatorTemplate,
 * the template becomes the parent, type is replaced by the parent's kind, and the parent's value
 * is passed to the parser along with the JSON. A type that is neither a template nor regex nor
 * expression fails with a type mismatch.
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

public final class RegexExpressionSerializer implements Serializer, Deserializer {

    public final SerializerProvider provider;

    public RegexExpressionSerializer(SerializerProvider provider) {
        this.provider = provider;
    }

    public final JSONObject serializeTemplate(ParsingContext context, ValidatorTemplate template) {
        if (template instanceof RegexValidatorVariant) {
            RegexValidatorVariant regexTemplate = (RegexValidatorVariant) template;
            RegexValidatorTemplate regexValue = regexTemplate.value;
            return RegexValidatorParser.serialize(context, regexValue);

        } else if (template instanceof ExpressionValidatorVariant) {
            ExpressionValidatorVariant expressionTemplate = (ExpressionValidatorVariant) template;
            ExpressionValidatorTemplate expressionValue = expressionTemplate.value;
            return ExpressionValidatorParser.serialize(context, expressionValue);

        } else {
            // Any other ValidatorTemplate subtype is rejected.
            throw new UnmatchedBranchException(0);
        }
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;

        String type = JsonPropertyParser.readString(context, json, "type");

        // get yields null for a name with no template, so plain type strings such as regex pass
        // through unchanged.
        EntityTemplate template = context.getTemplates().get(type);
        ValidatorTemplate parentTemplate = template instanceof ValidatorTemplate ? (ValidatorTemplate) template : null;
        String resolvedType;
        // For example, type "my_check" naming a regex variant template becomes "regex", and that
        // template's value is passed to the regex parser below.
        if (parentTemplate != null) {
            if (parentTemplate instanceof RegexValidatorVariant) {
                resolvedType = "regex";
            } else if (parentTemplate instanceof ExpressionValidatorVariant) {
                resolvedType = "expression";
            } else {
                throw new UnmatchedBranchException(0);
            }

            type = resolvedType;
        }

        if (KotlinChecks.areEqual(type, "regex")) {

            Object parentValue = null;
            if (parentTemplate != null) {
                if (parentTemplate instanceof RegexValidatorVariant) {
                    RegexValidatorVariant regexParent = (RegexValidatorVariant) parentTemplate;
                    parentValue = regexParent.value;
                } else if (parentTemplate instanceof ExpressionValidatorVariant) {
                    ExpressionValidatorVariant expressionParent = (ExpressionValidatorVariant) parentTemplate;
                    parentValue = expressionParent.value;
                } else {
                    throw new UnmatchedBranchException(0);
                }
            }
            // The cast holds because a parent here must be a regex variant; an expression parent
            // would have changed type to expression. With no parent, null is passed.
            RegexValidatorTemplate parentRegexValue = (RegexValidatorTemplate) parentValue;

            RegexValidatorTemplate deserializedRegexValue =
                    RegexValidatorParser.deserialize(context, parentRegexValue, json);

            return new RegexValidatorVariant(deserializedRegexValue);


        } else if (KotlinChecks.areEqual(type, "expression")) {


            Object parentValue = null;
            if (parentTemplate != null) {
                if (parentTemplate instanceof RegexValidatorVariant) {
                    RegexValidatorVariant regexParent = (RegexValidatorVariant) parentTemplate;
                    parentValue = regexParent.value;
                } else if (parentTemplate instanceof ExpressionValidatorVariant) {
                    ExpressionValidatorVariant expressionParent = (ExpressionValidatorVariant) parentTemplate;
                    parentValue = expressionParent.value;
                } else {
                    throw new UnmatchedBranchException(0);
                }
            }
            // The cast holds because a parent here must be an expression variant; a regex parent
            // would have changed type to regex. With no parent, null is passed.
            ExpressionValidatorTemplate parentExpressionValue = (ExpressionValidatorTemplate) parentValue;

            ExpressionValidatorTemplate deserializedExpressionValue =
                    ExpressionValidatorParser.deserialize(context, parentExpressionValue, json);

            return new ExpressionValidatorVariant(deserializedExpressionValue);

        } else {
            // Reached only when no validator template exists under the name and type is neither
            // regex nor expression.
            throw ParsingExceptionKt.typeMismatch(json, "type", type);
        }
    }

    @Override
    public final Object serialize(ParsingContext context, Object data) {
        return serializeTemplate(context, (ValidatorTemplate) data);
    }
}
