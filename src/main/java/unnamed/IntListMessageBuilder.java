/*
 * Protobuf-lite builder for IntListMessage holding an optional int and a repeated list. bitField
 * bit 1 records that intValue was set; bit 2 records that listValue is an ArrayList this builder
 * owns and may append to. buildPartial shares the list with the result and freezes it, and merges
 * copy a list they do not own before appending, so appends after a build do not reach the built
 * message.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListMessageBuilder extends AbstractMessageBuilder {
   public int bitField;
   public int intValue;
   public List listValue = Collections.emptyList();

   @Override
   public Object clone() {
      // The new builder starts from a frozen snapshot of this one, so both share the list until
      // either appends.
      IntListMessageBuilder builder = new IntListMessageBuilder();
      builder.listValue = Collections.emptyList();
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public MessageBuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      IntListMessage parsedMessage = null;

      try {
         IntListMessage message = new IntListMessage(input, extensionRegistry);
         // After a successful parse, parsedMessage stays null and the finally block does nothing.
         this.mergeFrom(message);
         return this;
      } catch (InvalidProtocolBufferException e) {
         // Merge whatever was parsed before the failure.
         parsedMessage = (IntListMessage)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }
   }

   @Override
   public MessageLite build() {
      IntListMessage result = this.buildPartial();
      // Missing required fields raise UninitializedMessageException; buildPartial skips that
      // check.
      if (result.isInitialized()) {
         return result;
      } else {
         throw new UninitializedMessageException(result);
      }
   }

   public IntListMessage buildPartial() {
      IntListMessage result = new IntListMessage(this);
      int from_bitField = this.bitField;
      int to_bitField = 0;
      // Only bit 1 is carried into the result; bit 2 is internal to the builder.
      if ((from_bitField & 1) == 1) {
         to_bitField |= 1;
      }

      result.intValue = this.intValue;
      // Wrapping the list and clearing bit 2 (& -3 is & ~2) makes the next append copy first,
      // since the result now holds the same list.
      if ((this.bitField & 2) == 2) {
         this.listValue = Collections.unmodifiableList(this.listValue);
         this.bitField &= -3;
      }

      result.listValue = this.listValue;
      result.bitField = to_bitField;
      return result;
   }

   public void mergeFrom(IntListMessage other) {
      // The default instance has nothing to merge.
      if (other == IntListMessage.defaultInstance) {
         return;
      } else {
         if ((other.bitField & 1) == 1) {
            this.bitField |= 1;
            this.intValue = other.intValue;
         }

         if (!other.listValue.isEmpty()) {
            // An empty builder list adopts the other message's list without copying, and clears
            // bit 2 because that list is not owned.
            if (this.listValue.isEmpty()) {
               this.listValue = other.listValue;
               this.bitField &= -3;
            } else {
               // Copy the shared list before appending to it.
               if ((this.bitField & 2) != 2) {
                  this.listValue = new ArrayList(this.listValue);
                  this.bitField |= 2;
               }
               this.listValue.addAll(other.listValue);
            }
         }

         this.mergeBaseFields(other);
         // Unknown fields are appended to the existing ones, not replaced.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   @Override
   public MessageBuilderType mergeFrom(MessageLiteType other) {
      this.mergeFrom((IntListMessage)other);
      return this;
   }
}
