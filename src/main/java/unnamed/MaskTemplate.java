/*
 * Keeps a template's raw JSON, which MaskTemplateResolver copies and overlays with an object's own
 * properties before parsing.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;

import org.json.JSONObject;

// A named mask template: its JSON gives the mask type and the defaults of its properties.
public final class MaskTemplate implements EntityTemplate {
    public final JSONObject json;

    public MaskTemplate(JSONObject json) {
        this.json = json;
    }
}
