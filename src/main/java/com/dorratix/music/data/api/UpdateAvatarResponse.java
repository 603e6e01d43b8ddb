/*
 * Represents the reply to an avatar change: a success flag, a message and an optional avatar URL,
 * together with its kotlinx.serialization serializer. Decoding reads elements in any order into a
 * bit mask and passes it to the mask constructor. That constructor requires success and message
 * and leaves avatarUrl null when it is absent. Encoding always writes success and message, and
 * writes avatarUrl only when it is non-null or the format asks for defaults. The shared serializer
 * is reached through Companion.serializer.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdateAvatarResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final String avatarUrl;

    // success and message are required; avatarUrl defaults to null when absent.
    public UpdateAvatarResponse(int seen, String message, String avatarUrl, boolean success) {
        // 3 covers bit 1 (success) and bit 2 (message). A mask of 5 means success and avatarUrl
        // were read but not message; 5 & 3 = 1, so decoding fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached because the helper always throws.
            throw null;
        }

        this.success = success;
        this.message = message;
        // Bit 4 marks avatarUrl. If it was not read, the field falls back to null.
        if ((seen & 4) == 0) {
            this.avatarUrl = null;
        }
        else {
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * Stores the three values as given, so avatarUrl may be null here just as it may be after
     * decoding.
     */
    public UpdateAvatarResponse(String message, String avatarUrl, boolean success) {
        this.success = success;
        this.message = message;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateAvatarResponse)) {
            return false;
        }

        UpdateAvatarResponse that = (UpdateAvatarResponse) o;
        if (this.success != that.success) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // With success false (1237) and message "ok" (3548): (1237 * 31 + 3548) * 31 = 1298793. A
        // null avatarUrl adds 0.
        int hash = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        String url = this.avatarUrl;
        return hash + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpdateAvatarResponse(success=").append(this.success).append(", message=").append(this.message).append(", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdateAvatarResponse", INSTANCE, 3);
            // success and message are required, and avatarUrl is optional; this matches the bit 4
            // default in the mask constructor.
            generated.addElement("success", false);
            generated.addElement("message", false);
            generated.addElement("avatarUrl", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // avatarUrl can be null, so its string serializer is wrapped as nullable, while
            // message uses the plain one.
            KSerializer urlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, urlSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final UpdateAvatarResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            String message = null;
            String url = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        // The nullable form accepts an explicit null, which is stored as null with
                        // bit 4 still set.
                        url = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen |= 4;
                        continue;
                    }

                    message = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    continue;
                }

                success = composite.decodeBooleanElement(desc, 0);
                seen |= 1;
            }

            composite.endStructure(desc);
            // Missing required elements are detected in the mask constructor, after the loop has
            // consumed the whole structure.
            return new UpdateAvatarResponse(seen, message, url, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdateAvatarResponse response) {
            encoder.getClass();
            response.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean success = response.success;
            String url = response.avatarUrl;
            // success and message have no defaults, so both are always written.
            output.encodeBooleanElement(desc, 0, success);
            output.encodeStringElement(desc, 1, response.message);
            // A null avatarUrl is the default and is left out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 2) || url != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (UpdateAvatarResponse) object);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
