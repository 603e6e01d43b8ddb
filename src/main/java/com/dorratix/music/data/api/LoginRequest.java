/*
 * Holds an email and password pair that can be written or read as a serializable object. The
 * public two-argument constructor checks both strings for null and stores them. The bitmask
 * constructor is the path deserialize takes after reading elements in any order, and it throws
 * when either element was absent. serialize writes both strings under fixed indexes, and
 * Companion.serializer gives out the shared serializer instance.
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
public final class LoginRequest {

    public static final Companion Companion = new Companion();
    public final String email;
    public final String password;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final LoginRequest.$serializer INSTANCE = new LoginRequest.$serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares two required string elements, with email at index 0 and password at index
            // 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.LoginRequest", INSTANCE, 2);
            pluginDescriptor.addElement("email", false);
            pluginDescriptor.addElement("password", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer kSerializer = StringSerializer.INSTANCE;
            // One string serializer instance fills both slots, one for each element index.
            return new KSerializer[]{kSerializer, kSerializer};
        }

        @Override
        public LoginRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // seen gains bit 1 for email and bit 2 for password. Input with only email ends with
            // seen at 1.
            int seen = 0;
            String email = null;
            String password = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 ends the loop. Unexpected indexes raise UnknownFieldException instead of
                // being skipped.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    password = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    email = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // The argument order here is email, seen, password. That order selects the bitmask
            // constructor rather than the two-string public constructor.
            return new LoginRequest(email, seen, password);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, LoginRequest loginRequest) {
            encoder.getClass();
            loginRequest.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Email is written first, then password.
            beginStructure.encodeStringElement(descriptor, 0, loginRequest.email);
            beginStructure.encodeStringElement(descriptor, 1, loginRequest.password);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LoginRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; seen is the bitmask of decoded fields.
    public LoginRequest(String email, int seen, String password) {
        // Requires both bits. A seen of 0, from an empty object, masks to 0 and throws for both
        // fields.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest)obj;
        // Compares email, then password, each with null-tolerant equality.
        if (!Intrinsics.areEqual(this.email, loginRequest.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, loginRequest.password);
    }

    @Override
    public final int hashCode() {
        // The hash is the password hash plus 31 times the email hash.
        return this.password.hashCode() + this.email.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ")";
    }

    public LoginRequest(String email, String password) {
        // These getClass() calls reject a null email or password with NullPointerException before
        // any field is set.
        email.getClass();
        password.getClass();
        this.email = email;
        this.password = password;
    }
}
