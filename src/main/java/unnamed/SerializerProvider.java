package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SerializerProvider {
    public final Lazy fixedLengthMaskParser = LazyKt.lazy(FixedLengthMaskParser::new);
    public final Lazy currencyMaskParser = LazyKt.lazy(CurrencyMaskParser::new);
    public final Lazy phoneMaskParser = LazyKt.lazy(PhoneMaskParser::new);
    public final Lazy maskTemplateResolver = LazyKt.lazy(() -> new MaskTemplateResolver(this));
    public final Lazy regexValidatorParser = LazyKt.lazy(RegexValidatorParser::new);
    public final Lazy expressionValidatorParser = LazyKt.lazy(ExpressionValidatorParser::new);
}
