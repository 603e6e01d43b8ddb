package com.dorratix.music.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.gj1;
import unnamed.gm1;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.op4;
import unnamed.p60;
import unnamed.s42;
import unnamed.tv0;
import unnamed.wf4;

/**
 * Singer entry holding only a name, which is optional in the input.
 */
@wf4
public final class QqSinger {
    public static final Companion Companion = new Companion();

    public final String name;

    /**
     * Unlike the other classes here, the name comes first and the mask second. Bit 1 means the
     * name was present.
     */
    public QqSinger(String name, int presentFields) {
        if ((presentFields & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QqSinger)) {
            return false;
        }
        return p60.w(name, ((QqSinger) obj).name);
    }

    @Override
    public final int hashCode() {
        // This hashes the name directly, so it depends on the constructor having put "" in place
        // of an absent name.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return gj1.k("QqSinger(name=", name, ")");
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // One element, so the only valid index is 0.
            ks3 serialDescriptor = new ks3("com.dorratix.music.data.api.QqSinger", instance, 1);
            serialDescriptor.l("name", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.gm1
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{op4.a};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final QqSinger deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            jg0 input = decoder.a(desc);
            String name = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.m(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.i(desc, 0);
                    // With a single property the mask can only be 0 or 1, so plain assignment
                    // replaces OR-ing.
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 ends decoding without building an object.
                    lr0.k(index);
                    return null;
                }
            }
            input.b(desc);
            return new QqSinger(name, seen);
        }

        // The name is skipped while empty unless the format asks for defaults.
        public final void serialize(Encoder encoder, QqSinger value) {
            String name = value.name;
            SerialDescriptor desc = descriptor;
            kg0 output = encoder.a(desc);
            if (output.q(desc) || !p60.w(name, "")) {
                ((jp4) output).A(desc, 0, name);
            }
            output.b(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (QqSinger) obj);
        }

        @Override // unnamed.gm1
        public KSerializer[] typeParametersSerializers() {
            return s42.M;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
