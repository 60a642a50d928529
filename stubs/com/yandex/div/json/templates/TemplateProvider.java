// Stand-in for DivKit's TemplateProvider: the templates of a parsing context, by name.
package com.yandex.div.json.templates;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.json.ParsingException;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A HashMap here so tests fill it; DivKit's is an interface.
 */
public class TemplateProvider extends HashMap<String, EntityTemplate> {
    public EntityTemplate getOrThrow(String name, JSONObject json) {
        EntityTemplate template = get(name);
        if (template == null) throw new ParsingException("Template '" + name + "' is missing in " + json);
        return template;
    }
}
