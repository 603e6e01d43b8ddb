/*
 * Wraps a single url string for a password-reset reply and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. The mask-taking constructor sets
 * url to an empty string when the decoder reported none. serialize leaves url out when it is empty
 * unless the encoder asks for defaults. As a result, an empty url round-trips as an empty
 * structure and comes back equal.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class PasswordResetUrlData {
    public static final Companion Companion = new Companion();
    public final String url;

    /**
     * Bit 1 of i means url was decoded. Without it url is "", so a missing url gives "" rather
     * than the null that deserialize starts str with.
     */
    public PasswordResetUrlData(int i, String str) {
        if ((i & 1) == 0) {
            this.url = "";
        } else {
            this.url = str;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordResetUrlData)) {
            return false;
        }
        return Intrinsics.areEqual(url, ((PasswordResetUrlData) other).url);
    }

    /**
     * Uses only url, matching equals. PasswordResetUrlResponse.hashCode computes the same
     * url.hashCode() inline.
     */
    public int hashCode() {
        return url.hashCode();
    }

    public String toString() {
        return "PasswordResetUrlData(url=" + url + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
            implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            // One optional element at index 0; the true flag lets the input omit url.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.PasswordResetUrlData", INSTANCE, 1);
            generated.addElement("url", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public PasswordResetUrlData deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int i = 0;
            String str = null;
            while (decoding) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Only index 0 exists, so any other index goes to
                    // UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = decoder2.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough because there is only one bit to record.
                    i = 1;
                }
            }
            decoder2.endStructure(descriptor);
            return new PasswordResetUrlData(i, str);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PasswordResetUrlData value) {
            encoder.getClass();
            value.getClass();
            String str = value.url;
            SerialDescriptor descriptor = INSTANCE.descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            // For example, a url of "" with defaults not forced writes no element. The structure
            // still has to be ended here, because it was begun above.
            if (!encoder2.shouldEncodeElementDefault(descriptor, 0) && Intrinsics.areEqual(str, "")) {
                encoder2.endStructure(descriptor);
                return;
            }
            encoder2.encodeStringElement(descriptor, 0, str);
            encoder2.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PasswordResetUrlData) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
