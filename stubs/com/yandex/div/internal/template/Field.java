// Stand-in for DivKit's template Field: one template property's value.
package com.yandex.div.internal.template;

public class Field {
    public final Object value;

    public Field(Object value) {
        this.value = value;
    }
}
