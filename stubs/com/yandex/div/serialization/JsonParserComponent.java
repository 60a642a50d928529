// Stand-in for DivKit's JsonParserComponent: the lazily built template writer (named as the app reads it).
package com.yandex.div.serialization;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.TemplateJsonWriter;

public final class JsonParserComponent {
    public final Lazy u7 = LazyKt.lazy(TemplateJsonWriter::new);
}
