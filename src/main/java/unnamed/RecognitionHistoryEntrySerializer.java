/*
 * Serializes and deserializes a recognition history entry with three fields for
 * kotlinx.serialization: a Music, a double confidence and a long timestamp. The static descriptor
 * lists the fields at indices 0, 1 and 2, and childSerializers, deserialize and serialize all use
 * that same order. Decoding reads elements until the decoder reports -1 and records which ones
 * were seen in a bit mask, which it passes to the entry constructor.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RecognitionHistoryEntrySerializer implements GeneratedSerializer {
    public static final RecognitionHistoryEntrySerializer INSTANCE = new RecognitionHistoryEntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        RecognitionHistoryEntrySerializer recognitionHistoryEntrySerializer = INSTANCE;
        // The element count of 3 must match the number of addElement calls, and false marks each
        // field as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.manager.RecognitionHistoryEntry", recognitionHistoryEntrySerializer, 3);
        generatedDescriptor.addElement("music", false);
        generatedDescriptor.addElement("confidence", false);
        generatedDescriptor.addElement("recognizedAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Music.Companion.serializer(), DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 stands for music, bit 1 for confidence and bit 2 for recognizedAt, so reading all
        // three gives 7 and reading only confidence gives 2.
        int seenMask = 0;
        Music music = null;
        double confidence = 0.0d;
        long recognizedAt = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A result of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 fails with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        recognizedAt = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        confidence = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    // The music decoded so far is passed in as the old value for the decoder to
                    // work from.
                    music = beginStructure.decodeSerializableElement(serialDescriptor, 0, Music.Companion.serializer(), music);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure must be closed before the entry is built, whatever order the fields
        // arrived in.
        beginStructure.endStructure(serialDescriptor);
        return new RecognitionHistoryEntry(seenMask, music, confidence, recognizedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecognitionHistoryEntry recognitionHistoryEntry = (RecognitionHistoryEntry) obj;
        recognitionHistoryEntry.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer musicSerializer = Music.Companion.serializer();
        Music music = recognitionHistoryEntry.music;
        CompositeEncoder encoderImpl = beginStructure;
        encoderImpl.encodeSerializableElement(serialDescriptor, 0, musicSerializer, music);
        encoderImpl.encodeDoubleElement(serialDescriptor, 1, recognitionHistoryEntry.confidence);
        encoderImpl.encodeLongElement(serialDescriptor, 2, recognitionHistoryEntry.recognizedAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
