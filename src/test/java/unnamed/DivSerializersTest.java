/*
 * Deserializes JSON with the div serializers and writes it back, comparing the output text
 * exactly, so both key order and values must survive the round trip. Mask and validator types are
 * found either by their own name or through a template registered in the shared ParsingContext
 * under another name; a template of the wrong kind, or an unknown name, fails with a
 * ParsingException. DivValidators is checked kind by kind, and the template serializers write
 * their fields under fixed names in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.yandex.div.internal.template.Field;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.json.ParsingException;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class DivSerializersTest {
    /**
     * The context is a field, and JUnit makes a new instance per test, so templates added in one
     * test never reach another.
     */
    private final ParsingContext context = new ParsingContext();

    private <T extends Serializer & Deserializer> String readWrite(T serializer, String json) throws Exception {
        // Compares the text of JSONObject output, so a change to key order alone would fail the
        // test.
        return serializer.serialize(context, serializer.deserialize(context, new JSONObject(json))).toString();
    }

    @Test
    public void eachMaskTypeReadsAndWritesBack() throws Exception {
        FieldTypeSerializer serializer = new FieldTypeSerializer(new SerializerProvider());
        for (String json : new String[] {
                "{\"type\":\"fixed_length\",\"pattern\":\"+1 (###)\",\"raw_text_variable\":\"a\"}",
                "{\"type\":\"currency\",\"locale\":\"en-US\",\"raw_text_variable\":\"b\"}",
                "{\"type\":\"phone\",\"raw_text_variable\":\"c\"}"}) {
            assertEquals(json, readWrite(serializer, json));
        }
    }

    @Test
    public void templateNamedTypesResolveThroughTheTemplate() throws Exception {
        context.getTemplates().put("my_phone", new MaskTemplate(new JSONObject("{\"type\":\"phone\",\"raw_text_variable\":\"a\"}")));
        context.getTemplates().put("digits", new RegexValidatorVariant(new RegexValidatorTemplate("[0-9]+", "v")));
        // "my_phone" resolves through its template to the type "phone", while the input's
        // raw_text_variable "b" replaces the template's "a".
        assertEquals("{\"type\":\"phone\",\"raw_text_variable\":\"b\"}",
                readWrite(new FieldTypeSerializer(new SerializerProvider()), "{\"type\":\"my_phone\",\"raw_text_variable\":\"b\"}"));
        RegexExpressionSerializer validators = new RegexExpressionSerializer(new SerializerProvider());
        // The pattern comes from the "digits" template and the variable "w" from the input, in
        // place of the template's "v".
        assertEquals("{\"type\":\"regex\",\"pattern\":\"[0-9]+\",\"variable\":\"w\"}",
                readWrite(validators, "{\"type\":\"digits\",\"variable\":\"w\"}"));
        String expression = "{\"type\":\"expression\",\"condition\":\"@{a > 1}\",\"variable\":\"v\"}";
        // A type of "expression" is written back unchanged.
        assertEquals(expression, readWrite(validators, expression));
    }

    @Test
    public void unknownTypesFailWithTypeMismatch() throws Exception {
        context.getTemplates().put("digits", new RegexValidatorVariant(new RegexValidatorTemplate("[0-9]+", "v")));
        try {
            readWrite(new RegexExpressionSerializer(new SerializerProvider()), "{\"type\":\"other\"}");
            fail();
        } catch (ParsingException e) {
            // "other" is neither a known type nor a registered template.
            assertTrue(e.getMessage().contains("'other' for key 'type' has wrong type"));
        }
        try {
            // "digits" is registered, but as a regex validator template, so the mask serializer
            // rejects it as the wrong type.
            readWrite(new FieldTypeSerializer(new SerializerProvider()), "{\"type\":\"digits\"}");
            fail();
        } catch (ParsingException e) {
            assertTrue(e.getMessage().contains("'digits' for key 'type' has wrong type"));
        }
    }

    @Test
    public void validatorsAcceptAndRejectPerKind() {
        // Kind 0 accepts 0 and rejects -1.
        assertTrue(new DivValidators(0).isValid(0L));
        assertFalse(new DivValidators(0).isValid(-1L));
        // Kind 3 rejects 0, the value kind 0 accepts.
        assertFalse(new DivValidators(3).isValid(0L));
        // Kind 4 accepts 1.0 and rejects 1.5.
        assertTrue(new DivValidators(4).isValid(1.0));
        assertFalse(new DivValidators(4).isValid(1.5));
        // Kind 11 accepts 7.5 and rejects -0.5.
        assertTrue(new DivValidators(11).isValid(7.5));
        assertFalse(new DivValidators(11).isValid(-0.5));
        // Kind 1 accepts a list with one element and rejects an empty one.
        assertTrue(new DivValidators(1).isValid(Collections.singletonList(1)));
        assertFalse(new DivValidators(1).isValid(Arrays.asList()));
        // Kinds 16 and 17 choose the card height calculator, and are called with null arguments
        // only.
        assertTrue(new DivValidators(16).getCardHeightCalculator(null, null, null) instanceof DynamicCardHeightCalculator);
        assertTrue(new DivValidators(17).getCardHeightCalculator(null, null, null) instanceof MaxCardHeightCalculator);
    }

    @Test
    public void templateSerializersWriteTheirFields() {
        // The five fields are written under fixed names from first to fifth, each keeping its JSON
        // type.
        assertEquals("{\"firstField\":1,\"secondField\":\"b\",\"thirdField\":true,\"fourthField\":2.5,\"fifthField\":\"e\"}",
                new ContainerTemplateSerializer(new Field(1), new Field("b"), new Field(true), new Field(2.5), new Field("e")).writeToJSON().toString());
        assertEquals("{\"field\":\"i\"}", new ImageTemplateSerializer(new Field("i")).writeToJSON().toString());
        assertEquals("{\"field\":\"t\"}", new TextTemplateSerializer(new Field("t")).writeToJSON().toString());
    }
}
