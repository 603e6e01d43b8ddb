/*
 * Holds a userId and a nickname, both optional with defaults 0 and "", and converts them to and
 * from a serialized structure through the shared $serializer returned by Companion.serializer.
 * Deserializing tracks which elements appeared in a bit mask and hands it to the only constructor.
 * That constructor substitutes a default for each missing field instead of failing. Serializing
 * skips a field that equals its default unless the encoder asks for defaults. Decoding such output
 * falls back to the same defaults, so a round trip keeps equal values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class TogetherActor {
    public static final Companion Companion = new Companion();
    public final String nickname;
    public final int userId;

    // Used by the serializer; fields missing from seenMask take their defaults
    public TogetherActor(int seenMask, int userId, String nickname) {
        // The mask-taking constructor is the only one, so code building an actor directly must
        // pass 3 to keep both arguments. A mask of 1 keeps userId, sets nickname to "" and ignores
        // the nickname passed.
        if ((seenMask & 1) == 0) {
            this.userId = 0;
        } else {
            this.userId = userId;
        }
        if ((seenMask & 2) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            $stable = 0;
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.TogetherActor", generatedSerializer, 2);
            // Both elements are added with true, in line with the defaults the constructor
            // supplies; SsoStartRequest adds its required fields with false.
            descriptorBuilder.addElement("userId", true);
            descriptorBuilder.addElement("nickname", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final TogetherActor deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int userId = 0;
            // nickname starts null, but if element 1 never arrives, bit 2 stays clear and the
            // constructor stores "" instead, so the field is never null after decoding.
            String nickname = null;
            int index = 0;
            boolean loop = true;
            while (loop) {
                int elementIndex = input.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            // An index other than -1, 0 or 1 ends decoding here with null, without
                            // reaching endStructure.
                            throw new UnknownFieldException(elementIndex);
                        }
                        nickname = input.decodeStringElement(serialDescriptor, 1);
                        index |= 2;
                    } else {
                        // Bit 1 marks userId and bit 2 marks nickname, the same bits the
                        // constructor tests. A repeated element overwrites the earlier value.
                        userId = input.decodeIntElement(serialDescriptor, 0);
                        index |= 1;
                    }
                } else {
                    loop = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new TogetherActor(index, userId, nickname);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TogetherActor value) {
            encoder.getClass();
            value.getClass();
            String nickname = value.nickname;
            int userId = value.userId;
            // Example: an actor with userId 0 and nickname "" writes neither element when defaults
            // are not requested. The result is an empty structure that decodes back, with mask 0,
            // to the same values.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Fields holding their default values are written only when the format asks for defaults
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || userId != 0) {
                output.encodeIntElement(serialDescriptor, 0, userId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(nickname, "")) {
                output.encodeStringElement(serialDescriptor, 1, nickname);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TogetherActor) value);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is userId * 31 + nickname hash; for userId 5 and nickname "" that is 5 * 31 + 0
        // = 155.
        return (Integer.hashCode(this.userId) * 31) + this.nickname.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TogetherActor)) {
            return false;
        }
        TogetherActor actor = (TogetherActor) other;
        // Both fields must match: userId by value and nickname through ComposableLambdas.areEqual.
        if (this.userId != actor.userId || !Intrinsics.areEqual(this.nickname, actor.nickname)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TogetherActor(userId=" + this.userId + ", nickname=" + this.nickname + ")";
    }
}
