/*
 * Wraps a single nickname string, with a kotlinx.serialization serializer whose descriptor has one
 * required element. Code that builds it directly uses the one-argument constructor, which rejects
 * null. Decoding uses the two-argument constructor, which throws a missing-field error unless the
 * nickname was read. Encoding always writes the nickname.
 */
package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdateNicknameRequest {
    public static final Companion Companion = new Companion();
    public final String nickname;

    // nickname is required; a missing one is reported before the object is built.
    public UpdateNicknameRequest(String nickname, int seen) {
        // With one field the full mask is 1. Input with no nickname key leaves the mask at 0, and
        // 0 & 1 is not 1, so the error is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached because the helper always throws.
            throw null;
        }

        this.nickname = nickname;
    }

    public UpdateNicknameRequest(String nickname) {
        // Throws NullPointerException on a null nickname, so hashCode can dereference the field.
        nickname.getClass();
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateNicknameRequest)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nickname, ((UpdateNicknameRequest) o).nickname)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences nickname directly. Both constructors only store a value that was
        // null-checked or read by the string decoder.
        return this.nickname.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateNicknameRequest(nickname=" + this.nickname + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdateNicknameRequest", INSTANCE, 1);
            // The single element is required, which is why the mask constructor insists on bit 1.
            generated.addElement("nickname", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final UpdateNicknameRequest deserialize(Decoder decoder) {
            boolean reading = true;
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            int seen = 0;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String nickname = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                    continue;
                }

                if (index != 0) {
                    // Only index 0 exists. Any other index is thrown as
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }

                nickname = composite.decodeStringElement(desc, 0);
                // Plain assignment is enough because only one bit exists. A repeated key
                // overwrites nickname and leaves the mask at 1.
                seen = 1;
            }

            composite.endStructure(desc);
            // This constructor takes the nickname first and the mask second.
            return new UpdateNicknameRequest(nickname, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdateNicknameRequest request) {
            encoder.getClass();
            request.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written unconditionally because the element has no default.
            output.encodeStringElement(desc, 0, request.nickname);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (UpdateNicknameRequest) object);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
