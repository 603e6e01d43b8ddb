/*
 * Wraps the reply for an uploaded-music query: a success flag, a message, a user id, a list of
 * UploadedMusic records and a total, serialized as five required elements indexed 0 to 4. The
 * nested serializer encodes and decodes these in index order. For the list it reads a lazily built
 * serializer from the static serializers array. Decoding builds a mask of the elements it has
 * seen, and the mask-taking constructor rejects any reply that lacks one of them. A second
 * constructor builds a failure reply directly, without going through serialization.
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

/**
 * 支持序列化的上传音乐响应
 */
@Serializable
public final class UploadedMusicResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 3 (musicList) holds a Lazy, and the other slots are
     * null because those elements use fixed primitive serializers.
     */
    public static final Lazy[] serializers;

    public final boolean success;
    public final String message;
    public final int userId;
    /**
     * Filled either by the list serializer, whose elements are UploadedMusic, or with an empty
     * list by the failure constructor.
     */
    public final List musicList;
    public final int total;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = UploadedMusicResponse.serializers;
            // Reading slot 3 forces the lazy list serializer into being the first time the child
            // serializers are requested.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), IntSerializer.INSTANCE};
        }

        @Override
        public final UploadedMusicResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = UploadedMusicResponse.serializers;
            String message = null;
            List musicList = null;
            int reading = 1;
            // Bit n is set once element n has been read; all five bits must be present for
            // construction to succeed.
            int seenMask = 0;
            int userId = 0;
            int total = 0;
            boolean success = false;

            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        success = input.decodeBooleanElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        message = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        userId = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // Decodes the whole list through the UploadedMusic list serializer,
                        // passing any list already read as the previous value.
                        musicList = input.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), musicList);
                        seenMask |= 8;
                        break;
                    case 4:
                        total = input.decodeIntElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The constructor takes userId, total, message, musicList, success, an order unlike
            // the element order, so edits here must follow the parameter list.
            return new UploadedMusicResponse(seenMask, userId, total, message, musicList, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all five elements unconditionally and in index order, because none of them is
         * optional.
         */
        public final void serialize(Encoder encoder, UploadedMusicResponse response) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = UploadedMusicResponse.serializers;
            boolean success = response.success;
            output.encodeBooleanElement(descriptor, 0, success);
            output.encodeStringElement(descriptor, 1, response.message);
            output.encodeIntElement(descriptor, 2, response.userId);
            output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), response.musicList);
            output.encodeIntElement(descriptor, 4, response.total);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadedMusicResponse) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 5 matches the five addElement calls, and each call passes false, so every
            // element is required.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UploadedMusicResponse", serializer, 5);
            generatedSerialDescriptor.addElement("success", false);
            generatedSerialDescriptor.addElement("message", false);
            generatedSerialDescriptor.addElement("userId", false);
            generatedSerialDescriptor.addElement("musicList", false);
            generatedSerialDescriptor.addElement("total", false);
            descriptor = generatedSerialDescriptor;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("UploadedMusicResponse(success=").append(success).append(", message=").append(message).append(", userId=").append(userId)
                .append(", musicList=").append(musicList).append(", total=").append(total).append(")").toString();
    }

    @Override
    public final boolean equals(Object objectValue) {
        if (this == objectValue) {
            return true;
        }
        if (!(objectValue instanceof UploadedMusicResponse)) {
            return false;
        }
        UploadedMusicResponse response = (UploadedMusicResponse) objectValue;
        if (this.success != response.success || !Intrinsics.areEqual(this.message, response.message) || this.userId != response.userId || !Intrinsics.areEqual(this.musicList, response.musicList) || this.total != response.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in element order using the multiply-by-31 chain.
        int withMessage = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        int withUserId = (withMessage + Objects.hashCode(this.userId)) * 31;
        // musicList is hashed through its own List hashCode, so two replies with equal lists in
        // the same order hash the same.
        int withList = (this.musicList.hashCode() + withUserId) * 31;
        return Integer.hashCode(this.total) + withList;
    }

    static {
        // lazily builds the list serializer for musicList
        Function0 factory = () -> new ArrayListSerializer(UploadedMusic.$serializer.INSTANCE);
        // PUBLICATION mode lets racing threads each run the factory, but all of them end up using
        // the first value stored; the list serializer is built only when first needed.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null};
    }

    // bit n of seenMask is set when element n was read; all five are required
    public UploadedMusicResponse(int seenMask, int userId, int total, String message, List musicList, boolean success) {
        // 31 covers bits 0 to 4. If total is missing, for example, the mask is 15, and 15 & 31 =
        // 15, which is not 31, so construction throws.
        if ((seenMask & 31) == 31) {
            this.success = success;
            this.message = message;
            this.userId = userId;
            this.musicList = musicList;
            this.total = total;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Builds a failure reply with success false, userId -1, an empty musicList and total 0,
     * keeping only the given message.
     */
    public UploadedMusicResponse(String message) { // 错误的响应
        this.success = false;
        this.message = message;
        this.userId = -1;
        this.musicList = EmptyList.INSTANCE;
        this.total = 0;
    }
}
