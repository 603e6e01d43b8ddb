/*
 * Wraps a single UserData under the element name "user", so serialized input has the form of a
 * structure containing a nested user profile. The serializer delegates the nested value to
 * UserData's own serializer, which applies its own required-field checks. The outer constructor
 * only checks that the one user element was present. equals, hashCode and toString all defer to
 * the wrapped UserData.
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


@Serializable
public final class UserInfoData {
    public static final Companion Companion = new Companion();

    /**
     * Set only when element 0 was read; its contents are validated by UserData's serializer, not
     * by this class.
     */
    public final UserData user;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The single child is UserData's serializer, matching the one element declared in the
            // descriptor.
            return new KSerializer[]{UserData.$serializer.INSTANCE};
        }

        @Override
        public final UserInfoData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            UserData userData = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // An index of -1 ends the loop, any index other than 0 throws
                // UnknownFieldException, and index 0 decodes the nested user.
                if (index == -1) {
                    reading = 0;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // Passes any user already read as the previous value; a missing required field
                    // inside the user fails within UserData's own constructor.
                    userData = input.decodeSerializableElement(descriptor, 0, UserData.$serializer.INSTANCE, userData);
                    seenMask |= 1;
                }
            }
            input.endStructure(descriptor);
            return new UserInfoData(seenMask, userData);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserInfoData userInfoData) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Always writes the user element, since it is the only element and it is required.
            output.encodeSerializableElement(descriptor, 0, UserData.$serializer.INSTANCE, userInfoData.user);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserInfoData) value);
        }

        static {
            $serializer userInfoSerializer = new $serializer();
            INSTANCE = userInfoSerializer;
            // The count 1 matches the single addElement call, and false makes user required.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.UserInfoData", userInfoSerializer, 1);
            generatedSerialDescriptor.addElement("user", false);
            descriptor = generatedSerialDescriptor;
        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // bit 0 of seenMask is set when the required user element was read
    public UserInfoData(int seenMask, UserData user) {
        // The only required bit is bit 0, so a mask of 0 (no user element in the input) throws.
        if ((seenMask & 1) == 1) {
            this.user = user;
            return;
        }
        // Names the missing user element through this class's descriptor.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final String toString() {
        // Prints the wrapped user using UserData's own toString.
        return "UserInfoData(user=" + user + ")";
    }

    @Override
    public final boolean equals(Object objectValue) {
        if (this == objectValue) {
            return true;
        }
        if (objectValue instanceof UserInfoData) {
            // Two wrappers are equal exactly when their users compare equal under null-safe
            // areEqual.
            return Intrinsics.areEqual(this.user, ((UserInfoData) objectValue).user);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Reuses UserData's hash, so equal wrappers hash alike, consistent with equals.
        return this.user.hashCode();
    }
}
