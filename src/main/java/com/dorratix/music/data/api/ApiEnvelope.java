/*
 * Holds a generic response wrapper with a success flag, a message and a payload of any type, and
 * converts it to and from kotlinx.serialization formats. Each nested $serializer is built for one
 * payload type through Companion.serializer(typeSerial0), which stores the payload serializer for
 * childSerializers, deserialize and serialize to use. Decoding gathers fields in any order into
 * locals and records in a bit mask which ones appeared. It then passes both to the four-argument
 * constructor, which fills absent fields with defaults. Encoding skips any field still equal to
 * its default unless the format asks for defaults.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ApiEnvelope<T> {
   /**
    * Entry point for callers: the payload serializer must be passed in, because the envelope
    * cannot serialize data without it.
    */
   public static final ApiEnvelope.Companion Companion = new ApiEnvelope.Companion();
   public final boolean success;
   public final String message;
   /**
    * Stored as Object, so the type T matters only to the serializer that was built with it.
    */
   public final Object data;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.ApiEnvelope", null, 3);
      builder.addElement("success", true);
      builder.addElement("message", true);
      builder.addElement("data", true);
   }

   // Deserialization constructor: each bit of seen0 marks a field that was present.
   public ApiEnvelope(int seen0, boolean success, String message, Object data) {
      // Bit 1 is success, 2 is message and 4 is data. For example, input holding only "message"
      // gives seen0 = 2, so success becomes false, message is taken and data becomes null.
      this.success = (seen0 & 1) == 0 ? false : success;
      if ((seen0 & 2) == 0) {
         this.message = "";
      } else {
         this.message = message;
      }

      if ((seen0 & 4) == 0) {
         this.data = null;
         return;
      }

      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ApiEnvelope)) {
         return false;
      }
      ApiEnvelope envelope = (ApiEnvelope) other;
      if (success != envelope.success) {
         return false;
      }
      if (!Intrinsics.areEqual(message, envelope.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(data, envelope.data)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in declaration order with factor 31 and treats a null data as 0, so
      // objects that equals() accepts hash alike.
      int result = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(message)) * 31;
      Object data = this.data;
      return result + (data == null ? 0 : data.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("ApiEnvelope(success=").append(success).append(", message=").append(message).append(", data=").append(data).append(")").toString();
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer<T> implements GeneratedSerializer {
      public static final int $stable = 8;
      private final SerialDescriptor descriptor;
      /**
       * Set only by the public one-argument constructor; the private constructor leaves it unset
       * and is reached only through this().
       */
      private KSerializer typeSerial0;

      private $serializer() {
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.ApiEnvelope", this, 3);
         builder.addElement("success", true);
         builder.addElement("message", true);
         builder.addElement("data", true);
         this.descriptor = builder;
      }

      private final KSerializer getTypeSerial0() {
         return this.typeSerial0;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Wrapped with getNullable because data is null whenever it was absent or explicitly null
         // in the input.
         KSerializer dataSerializer = BuiltinSerializersKt.getNullable(this.typeSerial0);
         return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, dataSerializer};
      }

      @Override
      public final ApiEnvelope<T> deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
         boolean isDone = false;
         int bits = 0;
         boolean success = false;
         String message = null;
         Object data = null;
         // Elements arrive in input order, not declaration order; the loop ends when
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE).
         while (!isDone) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  isDone = true;
                  break;
               case 0:
                  success = compositeDecoder.decodeBooleanElement(descriptor, 0);
                  bits |= 1;
                  break;
               case 1:
                  message = compositeDecoder.decodeStringElement(descriptor, 1);
                  bits |= 2;
                  break;
               case 2:
                  // The current data value is passed as the previous value, which formats may use
                  // when an element repeats.
                  data = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, this.typeSerial0, data);
                  bits |= 4;
                  break;
               default:
                  // An index outside 0 to 2 cannot map to a field, so decoding stops with an
                  // exception.
                  throw new UnknownFieldException(index);
            }
         }

         compositeDecoder.endStructure(descriptor);
         // bits tells the constructor which locals hold decoded values and which still hold
         // placeholders to replace with defaults.
         return new ApiEnvelope<>(bits, success, message, data);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return this.descriptor;
      }

      public final void serialize(Encoder encoder, ApiEnvelope<T> value) {
         Object data = value.data;
         String message = value.message;
         boolean success = value.success;
         SerialDescriptor descriptor = this.descriptor;
         CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
         KSerializer typeSerial0 = this.typeSerial0;
         // false is the default, so success is written only when true or when the format wants
         // defaults; a failed envelope may therefore omit the key entirely.
         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || success) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, success);
         }

         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(message, "")) {
            compositeEncoder.encodeStringElement(descriptor, 1, message);
         }

         if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, typeSerial0, data);
         }

         compositeEncoder.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] typeParametersSerializers() {
         return new KSerializer[]{this.typeSerial0};
      }

      public $serializer(KSerializer kSerializer) {
         this();
         this.typeSerial0 = kSerializer;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped serializer interface; a value that is not an ApiEnvelope fails
         // the cast.
         serialize(encoder, (ApiEnvelope) value);
      }
   }

   public static final class Companion {
      public final <T> KSerializer serializer(KSerializer typeSerial0) {
         // Builds a new serializer on each call instead of reusing one, because each payload type
         // needs its own typeSerial0.
         return new ApiEnvelope.$serializer<>(typeSerial0);
      }
   }
}
