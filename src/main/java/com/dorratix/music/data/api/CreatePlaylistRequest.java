package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gm1;
import unnamed.h51;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.nr4;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v64;
import unnamed.wf4;

/**
 * Request body with a required name and an optional description. The serializer below defines its
 * wire form.
 */
@wf4
public final class CreatePlaylistRequest {
    public static final Companion Companion = new Companion();

    public final String name;

    public final String description;

    // Used by the serializer; bit n of seen is set when field n was present in the input.
    public CreatePlaylistRequest(String name, int seen, String description) {
        // Construction never completes without bit 0. The throw after h51.a0 is unconditional, so
        // input without a name cannot produce an instance.
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, CreatePlaylistRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // A missing description (bit 1 clear) becomes null. This is the same value the encoder
        // leaves out, so encoding then decoding gives an equal object.
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePlaylistRequest)) {
            return false;
        }
        CreatePlaylistRequest createPlaylistRequest = (CreatePlaylistRequest) obj;
        if (!p60.w(this.name, createPlaylistRequest.name)) {
            return false;
        }
        if (!p60.w(this.description, createPlaylistRequest.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the multiplier over the same two fields that equals compares. A null
        // description adds 0.
        int hashCode = this.name.hashCode() * 31;
        String description = this.description;
        return hashCode + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        return nr4.g("CreatePlaylistRequest(name=", this.name, ", description=", this.description, ")");
    }

    /**
     * name.getClass() makes a null name fail here with a NullPointerException. The description
     * starts as null.
     */
    public CreatePlaylistRequest(String name) {
        name.getClass();
        this.name = name;
        this.description = null;
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices 0 and 1 used by the decode loop, the seen
            // bits and childSerializers. Change them together.
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.CreatePlaylistRequest", INSTANCE, 2);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            op4 stringSerializer = op4.a;
            return new KSerializer[]{stringSerializer, v64.n0(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }

        @Override
        public final CreatePlaylistRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            String name = null;
            String description = null;
            int seen = 0;
            while (reading) {
                // Index -1 ends the loop. After reading both fields, seen is 3: bit 0 for name,
                // bit 1 for description.
                int index = compositeDecoder.m(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = compositeDecoder.i(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        description = (String) compositeDecoder.q(serialDescriptor, 1, op4.a, description);
                        seen |= 2;
                    } else {
                        // An index outside 0..1 is passed to lr0.k, and no instance is built.
                        lr0.k(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new CreatePlaylistRequest(name, seen, description);
        }

        public final void serialize(Encoder encoder, CreatePlaylistRequest createPlaylistRequest) {
            encoder.getClass();
            createPlaylistRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            String name = createPlaylistRequest.name;
            String description = createPlaylistRequest.description;
            jp4 structureEncoder = (jp4) compositeEncoder;
            structureEncoder.A(serialDescriptor, 0, name);
            // A null description is written only when q reports true for this descriptor.
            // Otherwise the key is left out, and decoding restores null.
            if (structureEncoder.q(serialDescriptor) || description != null) {
                structureEncoder.s(serialDescriptor, 1, op4.a, description);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CreatePlaylistRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
