/*
 * Describes a slider challenge as it arrives over the wire: three required strings (a token and
 * two images) and five optional integers for a vertical offset and for the background and slider
 * sizes, each integer with its own default. The nested serializer reads elements in any order,
 * sets one bit per element in a mask, and passes the mask with the raw values to the constructor.
 * The constructor fails when any of the three string bits is missing and substitutes defaults for
 * the integers whose bits are clear. Encoding always writes the strings and skips integers equal
 * to those same defaults, so both directions must keep the default numbers in step.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SliderCaptchaChallengeDto {
    public static final Companion Companion = new Companion();
    public final String bgImage;
    public final String captchaToken;
    public final int bgHeight;
    public final int bgWidth;
    /**
     * puzzleY defaults to 0 when the element is absent, so a decoded 0 and a missing value end up
     * the same here.
     */
    public final int puzzleY;
    public final int sliderHeight;
    public final String sliderImage;
    public final int sliderWidth;

    /**
     * Decoding constructor, where seen0 has bit n set when element n, in descriptor order, was
     * read. The parameter order follows the descriptor, not the field declarations.
     */
    public SliderCaptchaChallengeDto(int seen0, String captchaToken, String bgImage, String sliderImage, int puzzleY, int bgWidth, int bgHeight, int sliderWidth, int sliderHeight) {
        // Mask 7 covers bits 0 to 2, the three string elements. Example: input with captchaToken
        // and bgImage but no sliderImage gives seen0 = 3, and 3 & 7 = 3, not 7, so decoding fails.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, SliderCaptchaChallengeDto.$serializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        }
        this.captchaToken = captchaToken;
        this.bgImage = bgImage;
        this.sliderImage = sliderImage;
        // Each optional int checks its own bit rather than its value, so an explicit 0 in the
        // input is kept while an absent value gets the default. Example: the three strings plus
        // puzzleY 95 give seen0 = 1|2|4|8 = 15; bits 16 to 128 are clear, so the sizes become 300,
        // 180, 52 and 52.
        if ((seen0 & 8) == 0) {
            this.puzzleY = 0;
        } else {
            this.puzzleY = puzzleY;
        }
        if ((seen0 & 16) == 0) {
            this.bgWidth = 300;
        } else {
            this.bgWidth = bgWidth;
        }
        if ((seen0 & 32) == 0) {
            this.bgHeight = 180;
        } else {
            this.bgHeight = bgHeight;
        }
        if ((seen0 & 64) == 0) {
            this.sliderWidth = 52;
        } else {
            this.sliderWidth = sliderWidth;
        }
        if ((seen0 & 128) == 0) {
            this.sliderHeight = 52;
        } else {
            this.sliderHeight = sliderHeight;
        }
    }

    public String toString() {
        // Prints all eight fields under their declared names, in descriptor order.
        StringBuilder builder = new StringBuilder("SliderCaptchaChallengeDto(captchaToken=").append(this.captchaToken).append(", bgImage=").append(this.bgImage).append(", sliderImage=");
        builder.append(this.sliderImage);
        builder.append(", puzzleY=");
        builder.append(this.puzzleY);
        builder.append(", bgWidth=");
        builder.append(this.bgWidth).append(", bgHeight=").append(this.bgHeight).append(", sliderWidth=");
        return builder.append(this.sliderWidth).append(", sliderHeight=").append(this.sliderHeight).append(")").toString();
    }

    public int hashCode() {
        // Folds captchaToken, bgImage, sliderImage and then the five ints with the multiplier 31.
        // Objects.hashCode on an int boxes it and returns the int itself, so each term is the
        // plain value. equals compares the same eight fields, which keeps the two methods
        // consistent.
        int hash = ((this.captchaToken.hashCode() * 31 + Objects.hashCode(this.bgImage)) * 31 + Objects.hashCode(this.sliderImage)) * 31;
        hash = (hash + Objects.hashCode(this.puzzleY)) * 31;
        hash = (hash + Objects.hashCode(this.bgWidth)) * 31;
        hash = (hash + Objects.hashCode(this.bgHeight)) * 31;
        hash = (hash + Objects.hashCode(this.sliderWidth)) * 31;
        return Integer.hashCode(this.sliderHeight) + hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderCaptchaChallengeDto)) {
            return false;
        }
        SliderCaptchaChallengeDto sliderCaptchaChallengeDto = (SliderCaptchaChallengeDto) other;
        // Strings are compared with areEqual and ints with ==; the method returns false at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.captchaToken, sliderCaptchaChallengeDto.captchaToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bgImage, sliderCaptchaChallengeDto.bgImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sliderImage, sliderCaptchaChallengeDto.sliderImage)) {
            return false;
        }
        if (this.puzzleY != sliderCaptchaChallengeDto.puzzleY) {
            return false;
        }
        if (this.bgWidth != sliderCaptchaChallengeDto.bgWidth) {
            return false;
        }
        if (this.bgHeight != sliderCaptchaChallengeDto.bgHeight) {
            return false;
        }
        if (this.sliderWidth != sliderCaptchaChallengeDto.sliderWidth) {
            return false;
        }
        if (this.sliderHeight != sliderCaptchaChallengeDto.sliderHeight) {
            return false;
        }
        return true;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 8 and the order of the addElement calls fix the indices used by
            // the decode switch, the encode calls, the seen bits and childSerializers; reordering
            // one of these means reordering them all.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.api.SliderCaptchaChallengeDto", serializer, 8);
            serialDesc.addElement("captchaToken", false);
            serialDesc.addElement("bgImage", false);
            serialDesc.addElement("sliderImage", false);
            // true marks the five int elements as optional, matching the constructor defaults and
            // the skips in serialize.
            serialDesc.addElement("puzzleY", true);
            serialDesc.addElement("bgWidth", true);
            serialDesc.addElement("bgHeight", true);
            serialDesc.addElement("sliderWidth", true);
            serialDesc.addElement("sliderHeight", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SliderCaptchaChallengeDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seenItemsBits = 0;
            // These zero starts are placeholders; the constructor ignores them when the matching
            // bit stays clear.
            int puzzleY = 0;
            int bgWidth = 0;
            int bgHeight = 0;
            int sliderWidth = 0;
            int sliderHeight = 0;
            String captchaToken = null;
            String bgImage = null;
            String sliderImage = null;
            while (decoding) {
                int elemIndex = dec.decodeElementIndex(serialDesc);
                // Each case ORs in bit 1 << index, so a repeated element overwrites the earlier
                // value and leaves the mask unchanged.
                switch (elemIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        captchaToken = dec.decodeStringElement(serialDesc, 0);
                        seenItemsBits |= 1;
                        break;
                    case 1:
                        bgImage = dec.decodeStringElement(serialDesc, 1);
                        seenItemsBits |= 2;
                        break;
                    case 2:
                        sliderImage = dec.decodeStringElement(serialDesc, 2);
                        seenItemsBits |= 4;
                        break;
                    case 3:
                        puzzleY = dec.decodeIntElement(serialDesc, 3);
                        seenItemsBits |= 8;
                        break;
                    case 4:
                        bgWidth = dec.decodeIntElement(serialDesc, 4);
                        seenItemsBits |= 16;
                        break;
                    case 5:
                        bgHeight = dec.decodeIntElement(serialDesc, 5);
                        seenItemsBits |= 32;
                        break;
                    case 6:
                        sliderWidth = dec.decodeIntElement(serialDesc, 6);
                        seenItemsBits |= 64;
                        break;
                    case 7:
                        sliderHeight = dec.decodeIntElement(serialDesc, 7);
                        seenItemsBits |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 fails the decode.
                        throw new UnknownFieldException(elemIndex);
                }
            }
            dec.endStructure(serialDesc);
            // Validation and defaulting happen in the constructor, after the structure has been
            // closed.
            return new SliderCaptchaChallengeDto(seenItemsBits, captchaToken, bgImage, sliderImage, puzzleY, bgWidth, bgHeight, sliderWidth, sliderHeight);
        }

        public void serialize(Encoder encoder, SliderCaptchaChallengeDto value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The three strings have no default, so they are written unconditionally.
            output.encodeStringElement(serialDesc, 0, value.captchaToken);
            output.encodeStringElement(serialDesc, 1, value.bgImage);
            output.encodeStringElement(serialDesc, 2, value.sliderImage);
            // optional elements are written only when forced or different from their defaults
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.puzzleY != 0) {
                output.encodeIntElement(serialDesc, 3, value.puzzleY);
            }
            // Example: a bgWidth of 300 is skipped unless the encoder is set to write defaults;
            // when decoded, the absent element becomes 300 again, so the value survives the round
            // trip.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.bgWidth != 300) {
                output.encodeIntElement(serialDesc, 4, value.bgWidth);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.bgHeight != 180) {
                output.encodeIntElement(serialDesc, 5, value.bgHeight);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.sliderWidth != 52) {
                output.encodeIntElement(serialDesc, 6, value.sliderWidth);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.sliderHeight != 52) {
                output.encodeIntElement(serialDesc, 7, value.sliderHeight);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices: three string serializers, then five int
            // serializers.
            KSerializer<?> intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other type
            // fails the cast.
            serialize(encoder, (SliderCaptchaChallengeDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
