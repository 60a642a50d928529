/*
 * Empty type, accepted by MessageBuilderType.mergeFrom as the message to merge.
 */
package unnamed;

public interface MessageLiteType {
}
