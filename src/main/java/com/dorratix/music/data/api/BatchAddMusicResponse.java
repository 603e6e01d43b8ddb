/*
 * Models the reply to a batch add of music: a required success flag plus an optional message, an
 * optional count of added items and an optional list of failed music ids, together with its
 * kotlinx.serialization converter. The single $serializer.INSTANCE shares one static descriptor.
 * The list serializer is built lazily once in fieldSerializers, which is indexed by descriptor
 * position, so slot 3 must stay aligned with failedMusicIds. Decoding reads elements in any order,
 * records presence bits and hands them to the bit-mask constructor, which rejects input without
 * success and defaults the rest. Encoding always writes success and writes the other fields only
 * when they differ from their defaults or the format wants defaults.
 */
package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class BatchAddMusicResponse {
   public static final BatchAddMusicResponse.Companion Companion = new BatchAddMusicResponse.Companion();
   /**
    * One slot per descriptor index; only slot 3 is filled, since the other fields use fixed
    * serializer singletons.
    */
   public static final Lazy[] fieldSerializers;
   public final boolean success;
   public final String message;
   public final Integer addedCount;
   public final List failedMusicIds;

   static {
      Function0 factory = () -> new ArrayListSerializer(IntSerializer.INSTANCE);
      // PUBLICATION mode lets concurrent first reads each run the factory, but only one resulting
      // serializer is kept and returned to every caller.
      fieldSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
   }

   // Deserialization constructor: each bit of seen0 marks a field that was present; "success" is required.
   public BatchAddMusicResponse(int seen0, boolean success, String message, Integer addedCount, List failedMusicIds) {
      // success is the only required field, so bit 1 must be set. For example, seen0 = 6 (message
      // and addedCount only) throws a missing-field exception built from the descriptor.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, BatchAddMusicResponse.$serializer.INSTANCE.getDescriptor());
         // The helper always throws; this line only marks the branch as ending so the final fields
         // need no assignment here.
         throw null;
      }
      this.success = success;
      if ((seen0 & 2) == 0) {
         this.message = "";
      } else {
         this.message = message;
      }

      if ((seen0 & 4) == 0) {
         // An absent count stays null rather than 0, so callers can tell "not reported" from "none
         // added".
         this.addedCount = null;
      } else {
         this.addedCount = addedCount;
      }

      if ((seen0 & 8) == 0) {
         this.failedMusicIds = null;
         return;
      }

      this.failedMusicIds = failedMusicIds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BatchAddMusicResponse)) {
         return false;
      }
      BatchAddMusicResponse response = (BatchAddMusicResponse) other;
      if (success != response.success) {
         return false;
      }
      if (!Intrinsics.areEqual(message, response.message)) {
         return false;
      }
      if (!Intrinsics.areEqual(addedCount, response.addedCount)) {
         return false;
      }
      if (!Intrinsics.areEqual(failedMusicIds, response.failedMusicIds)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(message)) * 31;
      Integer addedCount = this.addedCount;
      // Continues the 31-based chain in field order, counting null addedCount and null
      // failedMusicIds as 0.
      int withCount = (result + (addedCount == null ? 0 : addedCount.hashCode())) * 31;
      List failedMusicIds = this.failedMusicIds;
      return withCount + (failedMusicIds != null ? failedMusicIds.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return new StringBuilder("BatchAddMusicResponse(success=").append(success).append(", message=").append(message).append(", addedCount=").append(addedCount)
            .append(", failedMusicIds=").append(failedMusicIds).append(")").toString();
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      /**
       * Declared before the static block, so INSTANCE already exists when the descriptor is built
       * with a reference to it.
       */
      public static final BatchAddMusicResponse.$serializer INSTANCE = new BatchAddMusicResponse.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.BatchAddMusicResponse", INSTANCE, 4);
         // false marks success as required, which is what the bit check in the constructor
         // enforces.
         builder.addElement("success", false);
         builder.addElement("message", true);
         builder.addElement("addedCount", true);
         builder.addElement("failedMusicIds", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = BatchAddMusicResponse.fieldSerializers;
         KSerializer addedCountSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
         // Only the two nullable fields go through getNullable. The array order must
         // follow descriptor indexes 0 to 3.
         KSerializer failedIdsSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue());
         // Entries follow descriptor indexes 0 to 3; reordering them would pair fields with the
         // wrong serializer.
         return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, addedCountSerializer, failedIdsSerializer};
      }

      @Override
      public final BatchAddMusicResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = BatchAddMusicResponse.$serializer.descriptor;
         CompositeDecoder compositeLocal = decoder.beginStructure(serialDesc);
         Lazy[] serializers = BatchAddMusicResponse.fieldSerializers;
         boolean isDone = false;
         int bits = 0;
         boolean success = false;
         String message = null;
         Integer addedCount = null;
         List failedMusicIds = null;

         while (!isDone) {
            int index = compositeLocal.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  isDone = true;
                  break;
               case 0:
                  success = compositeLocal.decodeBooleanElement(serialDesc, 0);
                  bits |= 1;
                  break;
               case 1:
                  message = compositeLocal.decodeStringElement(serialDesc, 1);
                  bits |= 2;
                  break;
               case 2:
                  // A JSON null here still sets bit 4 but leaves addedCount null, the same result
                  // as an absent key.
                  addedCount = compositeLocal.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, addedCount);
                  bits |= 4;
                  break;
               case 3:
                  // Reads the lazy slot 3 on each decode; the list serializer is created on first
                  // use only.
                  failedMusicIds = compositeLocal.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), failedMusicIds);
                  bits |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         compositeLocal.endStructure(serialDesc);
         // The constructor, not this loop, enforces that success was present.
         return new BatchAddMusicResponse(bits, success, message, addedCount, failedMusicIds);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, BatchAddMusicResponse value) {
         SerialDescriptor serialDesc = BatchAddMusicResponse.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = BatchAddMusicResponse.fieldSerializers;
         boolean success = value.success;
         List failedMusicIds = value.failedMusicIds;
         Integer addedCount = value.addedCount;
         String message = value.message;
         // Written with no default check because success has no default and must always appear.
         output.encodeBooleanElement(serialDesc, 0, success);
         if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(message, "")) {
            output.encodeStringElement(serialDesc, 1, message);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 2) || addedCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, addedCount);
         }

         // A null list is skipped unless the format encodes defaults, and an empty list is still
         // written because only null counts as the default.
         if (output.shouldEncodeElementDefault(serialDesc, 3) || failedMusicIds != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), failedMusicIds);
         }

         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so it returns the shared empty array.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface; a value of any other type fails the cast.
         serialize(encoder, (BatchAddMusicResponse) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Always returns the same singleton serializer.
         return BatchAddMusicResponse.$serializer.INSTANCE;
      }
   }
}
