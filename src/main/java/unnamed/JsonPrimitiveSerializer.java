/*
 * Serializes JSON primitive nodes, working only through the JSON-specific decoder and encoder.
 * Decoding reads a whole element and rejects anything that is not a primitive. Encoding sends the
 * null node and literal nodes to their own serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonPrimitiveSerializer implements KSerializer {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final BuiltDescriptor descriptor;

   static {
      // Declared as a STRING kind with no element descriptors.
      descriptor = OffsetUtils.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.STRING, new SerialDescriptor[0]);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonInput input = JsonCodecs.asJsonDecoder(decoder);
      JsonNode element = input.decodeElement();
      // Only a primitive node is returned. Any other element, such as an object or array, becomes
      // a JsonDecodeException naming its class.
      if (element instanceof JsonPrimitiveNode) {
         return element;
      } else {
         StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
         builder.append(TypeReflection.classOf(element.getClass()));
         String message = builder.toString();
         String shownInput;
         // The element's text is added to the message only when the Json configuration asks for
         // input in errors; otherwise null is passed.
         if (input.getJson().configuration.includeInputInErrors) {
            shownInput = CancelFactory.truncate(element.toString(), -1).toString();
         } else {
            shownInput = null;
         }

         throw new JsonDecodeException(CancelFactory.formatMessage(-1, message, null, null, shownInput));
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonPrimitiveNode primitive = (JsonPrimitiveNode)value;
      // Called only for its effect; the result is unused. Any primitive that is not the null node
      // is then cast to JsonLiteralNode.
      JsonCodecs.asJsonEncoder(encoder);
      if (primitive instanceof JsonNullNode) {
         encoder.encodeSerializableValue(JsonNullNodeSerializer.INSTANCE, JsonNullNode.INSTANCE);
      } else {
         encoder.encodeSerializableValue(JsonLiteralNodeSerializer.INSTANCE, (JsonLiteralNode)primitive);
      }
   }
}
