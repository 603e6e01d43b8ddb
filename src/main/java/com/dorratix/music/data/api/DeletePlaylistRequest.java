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
import unnamed.m00;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v32;
import unnamed.wf4;

/**
 * Request body that carries only the playlist id, which is required on the wire.
 */
@wf4
public final class DeletePlaylistRequest {
    public static final Companion Companion = new Companion();

    public final int id;

    // Used by the serializer; bit 0 of seen is set when the id was present in the input.
    public DeletePlaylistRequest(int seen, int id) {
        // Without bit 0, the unconditional throw after h51.a0 stops construction. A body without
        // an id never yields an instance with id 0.
        if (1 != (seen & 1)) {
            h51.a0(seen, 1, DeletePlaylistRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletePlaylistRequest)) {
            return false;
        }
        if (this.id != ((DeletePlaylistRequest) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a single field, the hash is just the id's hash, which agrees with equals comparing
        // only id.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return m00.m("DeletePlaylistRequest(id=", this.id, ")");
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ks3 generatedDescriptor = new ks3("com.dorratix.music.data.api.DeletePlaylistRequest", INSTANCE, 1);
            generatedDescriptor.l("id", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{v32.a};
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
        public final DeletePlaylistRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            jg0 compositeDecoder = decoder.a(serialDescriptor);
            boolean reading = true;
            int id = 0;
            int seen = 0;
            while (reading) {
                int index = compositeDecoder.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.z(serialDescriptor, 0);
                    // Plain assignment is enough because there is only one field, so seen is
                    // either 0 or 1.
                    seen = 1;
                } else {
                    // Any index other than 0 goes to lr0.k, and no instance is built.
                    lr0.k(index);
                    return null;
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new DeletePlaylistRequest(seen, id);
        }

        public final void serialize(Encoder encoder, DeletePlaylistRequest deletePlaylistRequest) {
            encoder.getClass();
            deletePlaylistRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            kg0 compositeEncoder = encoder.a(serialDescriptor);
            // id is always written, since decoding rejects input without it.
            int id = deletePlaylistRequest.id;
            ((jp4) compositeEncoder).x(0, id, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeletePlaylistRequest) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct constructor for callers. It accepts any int, including 0 and negative values.
     */
    public DeletePlaylistRequest(int id) {
        this.id = id;
    }
}
