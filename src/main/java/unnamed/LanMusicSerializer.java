/*
 * Reads and writes LanMusic values through kotlinx.serialization with a fixed seven-element
 * descriptor. The elements are id, title, artist, album, duration, coverPath and playable, in that
 * index order. childSerializers returns serializers in the same order. Decoding collects the
 * elements in whatever order the decoder reports them, recording each one seen as a bit in a mask
 * that goes to the LanMusic constructor. Encoding writes the five required elements every time and
 * the two optional ones depending on their values.
 */
package unnamed;

import com.dorratix.music.data.lan.LanMusic;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LanMusicSerializer implements GeneratedSerializer {
   /**
    * The singleton must be initialized before the static block below, which passes INSTANCE to the
    * descriptor. Moving this line after the block would hand the descriptor a null serializer.
    */
   public static final LanMusicSerializer INSTANCE = new LanMusicSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position i must match descriptor element i. For example, index 4 (duration) is an int, and
      // index 6 (playable) is the only boolean.
      return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LanMusicSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String title = null;
      int id = 0;
      String artist = null;
      String album = null;
      String coverPath = null;
      int duration = 0;
      // Each decoded element sets one bit, from id = 1 up to playable = 64. A record carrying only
      // the five required elements ends with mask 31, which tells the constructor that coverPath
      // and playable were absent.
      int mask = 0;
      boolean playable = false;
      boolean reading = true;

      while(reading) {
         // The decoder decides the element order, so elements may come in any sequence; -1 means
         // no more elements.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeIntElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               title = composite.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               artist = composite.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               album = composite.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               duration = composite.decodeIntElement(descriptor, 4);
               mask |= 16;
               break;
            case 5:
               coverPath = composite.decodeStringElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               playable = composite.decodeBooleanElement(descriptor, 6);
               mask |= 64;
               break;
            // Any index outside 0..6 fails with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Values of elements that never appeared are still the local defaults (null, 0 or false),
      // and the mask lets the constructor tell them apart from values that were decoded.
      return new LanMusic(mask, id, title, artist, album, duration, coverPath, playable);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LanMusic music = (LanMusic)value;
      SerialDescriptor descriptor = LanMusicSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      int id = music.id;
      boolean playable = music.playable;
      String coverPath = music.coverPath;
      CompositeEncoder output = composite;
      output.encodeIntElement(descriptor, 0, id);
      output.encodeStringElement(descriptor, 1, music.title);
      output.encodeStringElement(descriptor, 2, music.artist);
      output.encodeStringElement(descriptor, 3, music.album);
      output.encodeIntElement(descriptor, 4, music.duration);
      // optional elements are only written when they differ from their defaults
      if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(coverPath, "")) {
         output.encodeStringElement(descriptor, 5, coverPath);
      }

      // playable is left out only when it is true and the format does not ask for defaults, so a
      // false value is always written.
      if (output.shouldEncodeElementDefault(descriptor, 6) || !playable) {
         output.encodeBooleanElement(descriptor, 6, playable);
      }

      composite.endStructure(descriptor);
   }

   static {
      // The descriptor is built with seven elements. The boolean on each addElement marks whether
      // the element is optional, and only coverPath and playable are.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dorratix.music.data.lan.LanMusic", INSTANCE, 7);
      generated.addElement("id", false);
      generated.addElement("title", false);
      generated.addElement("artist", false);
      generated.addElement("album", false);
      generated.addElement("duration", false);
      generated.addElement("coverPath", true);
      generated.addElement("playable", true);
      descriptor = generated;
   }
}
