/*
 * Marker interface that joins TemplateSource and TemplateMarker into one type with no members of
 * its own.
 */
package unnamed;

public interface ParserTemplate extends TemplateSource, TemplateMarker {
}
