/*
 * Represents one comment on a music item, with its author, a delete-permission flag, a reply count
 * and its list of replies, plus its kotlinx.serialization converter. All nine fields are optional
 * on the wire. The bit-mask constructor fills each absent field with 0, an empty string, false,
 * null or an empty list, while the nine-argument constructor takes every value as given. The
 * shared $serializer.INSTANCE decodes elements in any order into locals, sets one bit per element
 * seen and hands both to the bit-mask constructor. Encoding writes a field only when it differs
 * from that default or the format asks for defaults.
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
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class CommentItem {
   public static final CommentItem.Companion Companion = new CommentItem.Companion();
   /**
    * Indexed by descriptor position; only slot 8 (replies) needs a lazily built serializer.
    */
   public static final Lazy[] fieldSerializers;
   public final int id;
   public final int musicId;
   public final String content;
   public final String createdAt;
   public final String ipRegion;
   public final boolean canDelete;
   public final CommentUser user;
   public final int replyCount;
   /**
    * Never null when built through the bit-mask constructor: an absent key yields the empty list
    * and a present one goes through the non-nullable decode.
    */
   public final List<CommentReply> replies;

   static {
      // The reply serializer is looked up only when the lazy value is first read, not when
      // CommentItem is loaded.
      Function0 factory = () -> new ArrayListSerializer(CommentReply.$serializer.INSTANCE);
      fieldSerializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
   }

   // Deserialization constructor: each bit of seen0 marks a field that was present.
   public CommentItem(int seen0, int id, int musicId, String content, String createdAt, String ipRegion, boolean canDelete, CommentUser user, int replyCount, List replies) {
      // Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 map to id through replies in declaration order.
      // For example, seen0 = 69 (1 + 4 + 64) keeps id, content and user and defaults the other six
      // fields.
      if ((seen0 & 1) == 0) {
         this.id = 0;
      } else {
         this.id = id;
      }

      if ((seen0 & 2) == 0) {
         this.musicId = 0;
      } else {
         this.musicId = musicId;
      }

      if ((seen0 & 4) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }

      if ((seen0 & 8) == 0) {
         this.createdAt = "";
      } else {
         this.createdAt = createdAt;
      }

      if ((seen0 & 16) == 0) {
         this.ipRegion = "";
      } else {
         this.ipRegion = ipRegion;
      }

      if ((seen0 & 32) == 0) {
         this.canDelete = false;
      } else {
         this.canDelete = canDelete;
      }

      if ((seen0 & 64) == 0) {
         this.user = null;
      } else {
         this.user = user;
      }

      if ((seen0 & 128) == 0) {
         this.replyCount = 0;
      } else {
         this.replyCount = replyCount;
      }

      if ((seen0 & 256) == 0) {
         // Uses the same EmptyList value that serialize compares against, so a comment without
         // replies round-trips without writing the key.
         this.replies = EmptyList.INSTANCE;
         return;
      }

      this.replies = replies;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CommentItem)) {
         return false;
      }
      CommentItem item = (CommentItem) other;
      if (id != item.id) {
         return false;
      }
      if (musicId != item.musicId) {
         return false;
      }
      if (!Intrinsics.areEqual(content, item.content)) {
         return false;
      }
      if (!Intrinsics.areEqual(createdAt, item.createdAt)) {
         return false;
      }
      if (!Intrinsics.areEqual(ipRegion, item.ipRegion)) {
         return false;
      }
      if (canDelete != item.canDelete) {
         return false;
      }
      if (!Intrinsics.areEqual(user, item.user)) {
         return false;
      }
      if (replyCount != item.replyCount) {
         return false;
      }
      if (!Intrinsics.areEqual(replies, item.replies)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(id) * 31;
      // Chains every field in declaration order with factor 31, matching the fields equals()
      // compares.
      int combined = (((((result + Objects.hashCode(this.musicId)) * 31 + Objects.hashCode(content)) * 31 + Objects.hashCode(createdAt)) * 31 + Objects.hashCode(ipRegion)) * 31 + Objects.hashCode(canDelete)) * 31;
      CommentUser user = this.user;
      int withUser = (combined + (user == null ? 0 : user.hashCode())) * 31;
      int withReplyCount = (withUser + Objects.hashCode(replyCount)) * 31;
      // replies is dereferenced without a null check, so any instance must carry a non-null list
      // for hashCode to succeed.
      return this.replies.hashCode() + withReplyCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CommentItem(id=").append(id).append(", musicId=").append(musicId).append(", content=");
      builder.append(content).append(", createdAt=").append(createdAt).append(", ipRegion=");
      return builder.append(ipRegion).append(", canDelete=").append(canDelete).append(", user=").append(user).append(", replyCount=")
            .append(replyCount).append(", replies=").append(replies).append(")").toString();
   }

   /**
    * Applies no defaults: the caller supplies every value, including a non-null replies list.
    */
   public CommentItem(int id, int musicId, String content, String createdAt, String ipRegion, boolean canDelete, CommentUser user, int replyCount, List replies) {
      this.id = id;
      this.musicId = musicId;
      this.content = content;
      this.createdAt = createdAt;
      this.ipRegion = ipRegion;
      this.canDelete = canDelete;
      this.user = user;
      this.replyCount = replyCount;
      this.replies = replies;
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CommentItem.$serializer INSTANCE = new CommentItem.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Every element is marked optional (true), which matches the constructor defaulting each
         // absent bit.
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.CommentItem", INSTANCE, 9);
         builder.addElement("id", true);
         builder.addElement("musicId", true);
         builder.addElement("content", true);
         builder.addElement("createdAt", true);
         builder.addElement("ipRegion", true);
         builder.addElement("canDelete", true);
         builder.addElement("user", true);
         builder.addElement("replyCount", true);
         builder.addElement("replies", true);
         descriptor = builder;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = CommentItem.fieldSerializers;
         // Filled by descriptor index 0 to 8; both int fields and all three string fields reuse
         // one serializer instance each.
         KSerializer[] children = new KSerializer[9];
         KSerializer intSerializer = IntSerializer.INSTANCE;
         children[0] = intSerializer;
         children[1] = intSerializer;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         children[2] = stringSerializer;
         children[3] = stringSerializer;
         children[4] = stringSerializer;
         children[5] = BooleanSerializer.INSTANCE;
         // user is nullable and goes through getNullable. replies at index 8 does not,
         // which matches its non-nullable decode below.
         children[6] = BuiltinSerializersKt.getNullable(CommentUser.$serializer.INSTANCE);
         children[7] = intSerializer;
         children[8] = (KSerializer) serializers[8].getValue();
         return children;
      }

      @Override
      public final CommentItem deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = CommentItem.$serializer.descriptor;
         CompositeDecoder compositeLocal = decoder.beginStructure(serialDesc);
         Lazy[] serializers = CommentItem.fieldSerializers;
         boolean isDone = false;
         // These starting values are placeholders; for any element whose bit stays unset the
         // constructor substitutes its own default.
         List replies = null;
         String content = null;
         String createdAt = null;
         String ipRegion = null;
         CommentUser user = null;
         int bits = 0;
         int id = 0;
         int musicId = 0;
         boolean canDelete = false;
         int replyCount = 0;

         while (!isDone) {
            int index = compositeLocal.decodeElementIndex(serialDesc);
            switch (index) {
               case -1:
                  isDone = true;
                  break;
               case 0:
                  id = compositeLocal.decodeIntElement(serialDesc, 0);
                  bits |= 1;
                  break;
               case 1:
                  musicId = compositeLocal.decodeIntElement(serialDesc, 1);
                  bits |= 2;
                  break;
               case 2:
                  content = compositeLocal.decodeStringElement(serialDesc, 2);
                  bits |= 4;
                  break;
               case 3:
                  createdAt = compositeLocal.decodeStringElement(serialDesc, 3);
                  bits |= 8;
                  break;
               case 4:
                  ipRegion = compositeLocal.decodeStringElement(serialDesc, 4);
                  bits |= 16;
                  break;
               case 5:
                  canDelete = compositeLocal.decodeBooleanElement(serialDesc, 5);
                  bits |= 32;
                  break;
               case 6:
                  // An explicit null user sets bit 64 but gives the same null as an absent key.
                  user = compositeLocal.decodeNullableSerializableElement(serialDesc, 6, CommentUser.$serializer.INSTANCE, user);
                  bits |= 64;
                  break;
               case 7:
                  replyCount = compositeLocal.decodeIntElement(serialDesc, 7);
                  bits |= 128;
                  break;
               case 8:
                  // Uses the non-nullable list serializer from slot 8, unlike the nullable decode
                  // used for user.
                  replies = compositeLocal.decodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), replies);
                  bits |= 256;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         compositeLocal.endStructure(serialDesc);
         // bits must reflect exactly the cases above, or the constructor would keep placeholders
         // or discard decoded values.
         return new CommentItem(bits, id, musicId, content, createdAt, ipRegion, canDelete, user, replyCount, replies);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, CommentItem value) {
         List replies = value.replies;
         int replyCount = value.replyCount;
         CommentUser user = value.user;
         boolean canDelete = value.canDelete;
         String ipRegion = value.ipRegion;
         String createdAt = value.createdAt;
         String content = value.content;
         int musicId = value.musicId;
         int id = value.id;
         SerialDescriptor serialDesc = CommentItem.$serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = CommentItem.fieldSerializers;
         // For example, id 0 is omitted from the output unless the format encodes defaults, and
         // decoding then restores it as 0.
         if (output.shouldEncodeElementDefault(serialDesc, 0) || id != 0) {
            output.encodeIntElement(serialDesc, 0, id);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 1) || musicId != 0) {
            output.encodeIntElement(serialDesc, 1, musicId);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(content, "")) {
            output.encodeStringElement(serialDesc, 2, content);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(createdAt, "")) {
            output.encodeStringElement(serialDesc, 3, createdAt);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(ipRegion, "")) {
            output.encodeStringElement(serialDesc, 4, ipRegion);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 5) || canDelete) {
            output.encodeBooleanElement(serialDesc, 5, canDelete);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 6) || user != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, CommentUser.$serializer.INSTANCE, user);
         }

         if (output.shouldEncodeElementDefault(serialDesc, 7) || replyCount != 0) {
            output.encodeIntElement(serialDesc, 7, replyCount);
         }

         // The equality check is list equality, so any empty replies list, not only EmptyList
         // itself, counts as the default and is skipped.
         if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(replies, EmptyList.INSTANCE)) {
            KSerializer repliesSerializer = (KSerializer) serializers[8].getValue();
            output.encodeSerializableElement(serialDesc, 8, repliesSerializer, replies);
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
         // Bridge for the untyped interface; a value that is not a CommentItem fails the cast.
         serialize(encoder, (CommentItem) value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Always returns the same singleton, which shares the one static descriptor.
         return CommentItem.$serializer.INSTANCE;
      }
   }
}
