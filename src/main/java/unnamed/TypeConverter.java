/*
 * Maps a single value to a result, choosing the conversion from a tag fixed at construction. The
 * seven shared instances cover tags 0 to 6. Tags 0 to 4 and 6 cast the input to the type they
 * expect, so a value of the wrong type fails with ClassCastException, and then return Unit or
 * null. Tag 5 turns Boolean.FALSE or an Integer into a packed Color2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TypeConverter implements ActionHandler {
   public static final TypeConverter UNIT = new TypeConverter((byte)0);
   public static final TypeConverter FLOAT_VECTOR_A = new TypeConverter((byte)1);
   public static final TypeConverter FLOAT_VECTOR_B = new TypeConverter((byte)2);
   public static final TypeConverter INT_ONE = new TypeConverter((byte)3);
   public static final TypeConverter INT_TWO = new TypeConverter((byte)4);
   public static final TypeConverter LONG_FROM_INT = new TypeConverter((byte)5);
   public static final TypeConverter FALLBACK = new TypeConverter((byte)6);
   /**
    * Only values 0 to 5 have their own branch. Any other tag, including 6, takes the default
    * branch.
    */
   public final byte tag;

   public TypeConverter(byte tag) {
      super();
      this.tag = tag;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.tag) {
         case 0: {
            PlacementReceiver placement = (PlacementReceiver)value;
            return Unit.INSTANCE;
         }
         case 1: {
            float[] values = ((FloatVectorHolder)value).values;
            return Unit.INSTANCE;
         }
         case 2: {
            float[] values = ((FloatVectorHolder)value).values;
            return Unit.INSTANCE;
         }
         // Tags 3 and 4 only check that the value is a Number by reading its int value, and return
         // null.
         case 3:
            ((Number)value).intValue();
            return null;
         case 4:
            ((Number)value).intValue();
            return null;
         case 5: {
            Color2 color;
            // Boolean.FALSE gives Color2.UNSPECIFIED. Any other value must be an Integer, which
            // Layout2.toLong packs into the color; other types fail the cast.
            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
               long unspecified = Color2.UNSPECIFIED;
               color = new Color2(unspecified);
            } else {
               long packed = Layout2.toLong((Integer)value);
               color = new Color2(packed);
            }

            return color;
         }
         default: {
            ConverterInput input = (ConverterInput)value;
            return null;
         }
      }
   }
}
