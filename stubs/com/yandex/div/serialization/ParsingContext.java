// Stand-in for DivKit's ParsingContext: holds the templates named in the JSON being read.
package com.yandex.div.serialization;

import com.yandex.div.json.templates.TemplateProvider;

public class ParsingContext {
    public final TemplateProvider templates = new TemplateProvider();

    public TemplateProvider getTemplates() {
        return templates;
    }
}
