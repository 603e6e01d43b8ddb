/*
 * Represents the reply to a nickname change: a success flag, a message and the resulting nickname,
 * with its kotlinx.serialization serializer. Decoding collects elements into a bit mask and passes
 * it to the mask constructor, which requires success and message and substitutes "" for a missing
 * nickname. Encoding always writes success and message. It leaves the nickname out when it equals
 * "", unless the format asks for defaults, so an empty nickname comes back as the same default.
 * Companion.serializer returns the shared serializer.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class UpdateNicknameResponse {
    public static final Companion Companion = new Companion();
    public final boolean success;
    public final String message;
    public final String nickname;

    // success and message are required; nickname defaults to "" when absent.
    public UpdateNicknameResponse(int seen, String message, String nickname, boolean success) {
        // Input carrying only success and nickname gives 1 | 4 = 5. Since 5 & 3 = 1 rather than 3,
        // the helper throws and names message as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached because the helper always throws.
            throw null;
        }

        this.success = success;
        this.message = message;
        if ((seen & 4) == 0) {
            // Defaulting to "" rather than null keeps nickname non-null, which hashCode relies on.
            this.nickname = "";
        }
        else {
            this.nickname = nickname;
        }
    }

    public UpdateNicknameResponse(String message, String nickname, boolean success) {
        // Only nickname is null-checked; message is stored as given.
        nickname.getClass();
        this.success = success;
        this.message = message;
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateNicknameResponse)) {
            return false;
        }

        UpdateNicknameResponse that = (UpdateNicknameResponse) o;
        if (this.success != that.success) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(this.success) * 31 + Objects.hashCode(this.message)) * 31;
        // With success true, message "ok" and nickname "": (1231 * 31 + 3548) * 31 = 1292979, and
        // the empty nickname adds 0.
        return this.nickname.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UpdateNicknameResponse(success=").append(this.success).append(", message=").append(this.message).append(", nickname=").append(this.nickname).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UpdateNicknameResponse", INSTANCE, 3);
            generated.addElement("success", false);
            generated.addElement("message", false);
            // nickname is optional and both success and message are required, matching the mask 3
            // and the bit 4 default.
            generated.addElement("nickname", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.serialize(encoder, (UpdateNicknameResponse) object);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // nickname never holds null here, so it shares the plain string serializer with
            // message instead of a nullable wrapper.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final UpdateNicknameResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            boolean success = false;
            String message = null;
            String nickname = null;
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

                        // Read with the non-nullable string decoder, which matches the plain
                        // serializer listed at index 2.
                        nickname = composite.decodeStringElement(desc, 2);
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
            // Missing required elements are reported in the mask constructor, only after
            // endStructure has run.
            return new UpdateNicknameResponse(seen, message, nickname, success);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdateNicknameResponse response) {
            encoder.getClass();
            response.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean success = response.success;
            String nickname = response.nickname;
            // success and message have no defaults, so both are always written.
            output.encodeBooleanElement(desc, 0, success);
            output.encodeStringElement(desc, 1, response.message);
            // An empty nickname equals the default and is skipped unless the format asks for
            // defaults. Any other nickname is written.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(nickname, "")) {
                output.encodeStringElement(desc, 2, nickname);
            }

            output.endStructure(desc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
