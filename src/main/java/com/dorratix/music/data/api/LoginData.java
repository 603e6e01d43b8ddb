/*
 * Pairs a nested UserData with a token string and carries the serializer that reads and writes the
 * pair. Deserialization loops over element indexes, hands the user element to UserData's own
 * serializer and reads token as a string. It tracks both elements in a bitmask that the bitmask
 * constructor checks, so a missing field raises an error. Serialization writes the same two
 * indexes through the same nested serializer, and Companion.serializer exposes the single shared
 * instance.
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
public final class LoginData {

    public static final Companion Companion = new Companion();
    public final UserData user;
    public final String token;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final LoginData.$serializer INSTANCE = new LoginData.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares two required elements, with user at index 0 and token at index 1. Both
            // deserialize and childSerializers depend on this order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.LoginData", INSTANCE, 2);
            pluginDescriptor.addElement("user", false);
            pluginDescriptor.addElement("token", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The nested serializer for UserData comes first, then the string serializer for
            // token, matching the descriptor indexes.
            return new KSerializer[]{UserData.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public LoginData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // user starts null and is later passed as the previous-value argument of
            // decodeSerializableElement.
            UserData user = null;
            String token = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    token = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Decoding of the nested object is handed to UserData's serializer, and the
                    // current user value is supplied as the previous value for that call.
                    user = beginStructure.decodeSerializableElement(descriptor, 0, UserData.$serializer.INSTANCE, user);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // A bitmask of 3 means both fields were read. The constructor rejects any other
            // combination.
            return new LoginData(seen, user, token);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, LoginData loginData) {
            encoder.getClass();
            loginData.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // user is written before token, matching index order.
            beginStructure.encodeSerializableElement(descriptor, 0, UserData.$serializer.INSTANCE, loginData.user);
            beginStructure.encodeStringElement(descriptor, 1, loginData.token);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LoginData) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields.
    public LoginData(int seen, UserData userData, String token) {
        // Only a value with both bits set passes. A seen of 2, meaning token only, masks to 2 and
        // throws a missing-field exception for user.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = userData;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginData)) {
            return false;
        }
        LoginData loginData = (LoginData)obj;
        // User equality is delegated through Intrinsics.areEqual to UserData's equals, which also
        // tolerates null.
        if (!Intrinsics.areEqual(this.user, loginData.user)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, loginData.token);
    }

    @Override
    public final int hashCode() {
        // The hash is the token hash plus 31 times the user hash, so it depends on
        // UserData.hashCode.
        return this.token.hashCode() + this.user.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // user is rendered through UserData's own toString.
        return "LoginData(user=" + this.user + ", token=" + this.token + ")";
    }
}
