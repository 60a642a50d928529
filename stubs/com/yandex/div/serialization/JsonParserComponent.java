// Stand-in for DivKit's JsonParserComponent: the lazily built template writers (named as the app reads them).
package com.yandex.div.serialization;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ImageTemplateWriter;
import unnamed.TemplateJsonWriter;
import unnamed.TextTemplateWriter;

public final class JsonParserComponent {
    public final Lazy u7 = LazyKt.lazy(TemplateJsonWriter::new);
    public final Lazy V9 = LazyKt.lazy(ImageTemplateWriter::new);
    public final Lazy P9 = LazyKt.lazy(TextTemplateWriter::new);
}
