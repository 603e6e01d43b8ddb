package com.dorratix.music.data.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerProvider;
import unnamed.gj1;
import unnamed.gm1;
import unnamed.jg0;
import unnamed.jp4;
import unnamed.kg0;
import unnamed.ks3;
import unnamed.lr0;
import unnamed.m00;
import unnamed.nr4;
import unnamed.op4;
import unnamed.p60;
import unnamed.pd2;
import unnamed.s42;
import unnamed.tv0;
import unnamed.v32;
import unnamed.v64;
import unnamed.wf4;
import unnamed.z41;
import unnamed.zf2;

/**
 * Playlist summary, with JSON keys in lower case ("disstid", "dissname", "songnum", "songlist").
 */
@wf4
public final class QqCd {
    public static final Companion Companion = new Companion();
    // Only the song list needs a lazily created serializer; the other properties use built-in ones.
    public static final pd2[] serializers = {null, null, null, z41.z(zf2.PUBLICATION, new SerializerProvider((byte) 10))};

    public final String disstId;

    public final String dissName;

    public final List songList;

    public final int songNum;

    public QqCd(int presentFields, String disstId, String dissName, int songNum, List songList) {
        // Bits follow the descriptor order: disstid 1, dissname 2, songnum 4, songlist 8. For
        // example, a mask of 5 keeps disstId and songNum, leaves dissName at "", and leaves
        // songList null.
        if ((presentFields & 1) == 0) {
            this.disstId = "";
        } else {
            this.disstId = disstId;
        }
        if ((presentFields & 2) == 0) {
            this.dissName = "";
        } else {
            this.dissName = dissName;
        }
        if ((presentFields & 4) == 0) {
            this.songNum = 0;
        } else {
            this.songNum = songNum;
        }
        if ((presentFields & 8) == 0) {
            // A missing list stays null rather than empty, so callers must check before iterating.
            this.songList = null;
        } else {
            this.songList = songList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QqCd)) {
            return false;
        }
        QqCd qqCd = (QqCd) obj;
        if (!p60.w(disstId, qqCd.disstId)) {
            return false;
        }
        if (!p60.w(dissName, qqCd.dissName)) {
            return false;
        }
        if (songNum != qqCd.songNum) {
            return false;
        }
        return p60.w(songList, qqCd.songList);
    }

    @Override
    public final int hashCode() {
        // This hashes disstId, dissName, songNum and then songList, the same order equals uses. A
        // null list adds 0.
        int result = nr4.a(disstId.hashCode() * 31, 31, dissName);
        int num = songNum;
        int combined = gj1.b(num, result, 31);
        List list = songList;
        return combined + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use the lower-case JSON keys rather than the field names.
        StringBuilder builder = m00.s("QqCd(disstid=", disstId, ", dissname=", dissName, ", songnum=");
        builder.append(songNum);
        builder.append(", songlist=");
        builder.append(songList);
        builder.append(")");
        return builder.toString();
    }

    @tv0
    public static final class $serializer implements gm1 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 4 must match the names below. Their order sets the indices that
            // serializers, childSerializers, deserialize and serialize rely on.
            ks3 serialDescriptor = new ks3("com.dorratix.music.data.api.QqCd", instance, 4);
            serialDescriptor.l("disstid", true);
            serialDescriptor.l("dissname", true);
            serialDescriptor.l("songnum", true);
            serialDescriptor.l("songlist", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.gm1
        public final KSerializer[] childSerializers() {
            // Index 3 wraps the lazily created list serializer as nullable, so null is a valid
            // songlist value.
            return new KSerializer[]{op4.a, op4.a, v32.a, v64.n0((KSerializer) QqCd.serializers[3].getValue())};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final QqCd deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            jg0 input = decoder.a(desc);
            // Only entry 3 of this table is ever dereferenced.
            pd2[] lazySerializers = QqCd.serializers;
            String disstId = null;
            int seen = 0;
            String dissName = null;
            List songList = null;
            int songNum = 0;
            boolean reading = true;
            while (reading) {
                int index = input.m(desc);
                // These nested checks map index 0 to disstid, 1 to dissname, 2 to songnum and 3 to
                // songlist. -1 ends the loop.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The earlier songList is passed back in, so the decoder sees
                                    // any value read from a repeated element.
                                    songList = (List) input.q(desc, 3, (KSerializer) lazySerializers[3].getValue(), songList);
                                    seen |= 8;
                                } else {
                                    // Any other index ends decoding without building an object.
                                    lr0.k(index);
                                    return null;
                                }
                            } else {
                                songNum = input.z(desc, 2);
                                seen |= 4;
                            }
                        } else {
                            dissName = input.i(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        disstId = input.i(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            // Properties whose bits are clear get their defaults from the constructor, whatever
            // placeholder is held here.
            return new QqCd(seen, disstId, dissName, songNum, songList);
        }

        // Properties still at their default value are skipped unless the format asks for defaults.
        public final void serialize(Encoder encoder, QqCd value) {
            List songList = value.songList;
            int songNum = value.songNum;
            String dissName = value.dissName;
            String disstId = value.disstId;
            SerialDescriptor desc = descriptor;
            kg0 output = encoder.a(desc);
            pd2[] lazySerializers = QqCd.serializers;
            if (output.q(desc) || !p60.w(disstId, "")) {
                ((jp4) output).A(desc, 0, disstId);
            }
            if (output.q(desc) || !p60.w(dissName, "")) {
                ((jp4) output).A(desc, 1, dissName);
            }
            if (output.q(desc) || songNum != 0) {
                ((jp4) output).x(2, songNum, desc);
            }
            // A null list is written only when defaults are requested. It then goes through the
            // nullable path with index 3.
            if (output.q(desc) || songList != null) {
                output.s(desc, 3, (KSerializer) lazySerializers[3].getValue(), songList);
            }
            output.b(desc);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (QqCd) obj);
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
