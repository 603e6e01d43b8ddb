/*
 * Maps one argument to one result through a switch on a kind byte fixed at construction. The
 * branches cover several jobs. They turn cursor rows into an int array and format type projections
 * or name=value pairs. They set flags and timeouts on configuration objects, register a converter
 * or listener, and convert between packed values, FloatPair and rectangle types. Branches that
 * only configure their argument return Unit.
 */
package unnamed;

import java.util.List;

public final class ConverterByKind implements ActionHandler {
    /**
     * Selects the branch in convert; any value outside 0 to 28 falls to the default timeout
     * branch.
     */
    public final byte $kind;

    /**
     * The descriptor argument is ignored; every instance built this way uses kind 1, the
     * type-projection formatter.
     */
    public ConverterByKind(TypeDescriptor typeDescriptor) {
        this.$kind = (byte) 1;
    }

    @Override // unnamed.ActionHandler
    public final Object convert(Object argument) {
        switch (this.$kind) {
            case 0:
                Cursor2 cursor = (Cursor2) argument;
                // Calling getClass() throws NullPointerException on a null argument, so each
                // branch that does this rejects null before using it.
                cursor.getClass();
                IntList intList = new IntList();
                while (cursor.moveToNext()) {
                    // Reads column 0 of each row; the long is cut to its low 32 bits by the int
                    // cast.
                    intList.add((int) cursor.getLong(0));
                }
                return CollectionUtils.toIntArray(intList);
            case 1:
                TypeProjection it = (TypeProjection) argument;
                it.getClass();
                String description;
                // A null variance means a star projection, written as "*".
                if (it.variance == null) {
                    description = "*";
                } else {
                    ItemListProvider not_projected_type = it.type;
                    TypeDescriptor typeDescription = not_projected_type instanceof TypeDescriptor ? (TypeDescriptor) not_projected_type : null;
                    if (typeDescription != null) {
                        description = typeDescription.describe(true);
                    } else {
                        description = String.valueOf(not_projected_type);
                    }
                    // Ordinal 0 leaves the description without a prefix; 1 adds "in " and 2 adds
                    // "out ". For example, a type described as "String" with ordinal 2 gives "out
                    // String".
                    switch (it.variance.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            description = "in ".concat(description);
                            break;
                        case 2:
                            description = "out ".concat(description);
                            break;
                        default:
                            CoroutineErrors.fail();
                            description = null;
                            break;
                    }
                }
                return description;
            case 2:
                NamedValue entry = (NamedValue) argument;
                entry.getClass();
                String string = (String) entry.name;
                Object value = entry.value;
                // A null value yields only the name; otherwise "name=value", using the value's
                // toString.
                if (value != null) {
                    string = string + '=' + value;
                }
                return string;
            case 3:
                ((String) argument).getClass();
                return Unit.INSTANCE;
            case 4:
                FlagsHolder flags = (FlagsHolder) argument;
                flags.getClass();
                flags.flagC = true;
                flags.flagD = true;
                flags.flagG = true;
                return Unit.INSTANCE;
            case 5:
                Buffer2 config = (Buffer2) argument;
                config.getClass();
                ActionHandler[] converters = new ActionHandler[1];
                // Registers a single kind-7 converter on the config, which sets flags C, E, D and
                // G when it runs.
                converters[0] = new ConverterByKind((byte) 7);
                List<ActionHandler> list = CollectionUtils.listOf(converters);
                ContentConverters.register(config, list);
                return Unit.INSTANCE;
            case 6:
                TimeoutConfig timeouts = (TimeoutConfig) argument;
                timeouts.getClass();
                // Each of the three timeouts gets the same 600000; the default branch uses a
                // shorter read timeout than connect and write.
                timeouts.setConnectTimeout(600000L);
                timeouts.setReadTimeout(600000L);
                timeouts.setWriteTimeout(600000L);
                return Unit.INSTANCE;
            case 7:
                FlagsHolder flags2 = (FlagsHolder) argument;
                flags2.getClass();
                flags2.flagC = true;
                flags2.flagE = true;
                flags2.flagD = true;
                flags2.flagG = true;
                return Unit.INSTANCE;
            case 8:
                Placeable placeable = (Placeable) argument;
                // The argument is cast but not used; this kind only returns Unit.
                return Unit.INSTANCE;
            case 9:
                ScalarValue scalarValue = new ScalarValue((Float) argument);
                return scalarValue;
            case 10:
                ScalarValue scalarValue2 = new ScalarValue((float) ((Integer) argument).intValue());
                return scalarValue2;
            case 11:
                // The float-to-int cast truncates toward zero; for example, 2.9 gives 2 and -2.9
                // gives -2.
                return (int) ((ScalarValue) argument).value;
            case 12:
                SingleValue singleSource = (SingleValue) argument;
                ScalarValue scalarValue3 = new ScalarValue(singleSource.value);
                return scalarValue3;
            case 13:
                ScalarValue scalarSource = (ScalarValue) argument;
                SingleValue singleValue = new SingleValue(scalarSource.value);
                return singleValue;
            case 14:
                PackedFloats packedFloats = (PackedFloats) argument;
                long value2 = packedFloats.packed;
                // The packed long keeps the first float's raw bits in the high 32 bits and the
                // second's in the low 32. Kinds 16 and 18 decode the same layout from other
                // holders.
                FloatPair pair = new FloatPair(Float.intBitsToFloat((int) (value2 >> 32)), Float.intBitsToFloat((int) (value2 & 4294967295L)));
                return pair;
            case 15:
                FloatPair pair2 = (FloatPair) argument;
                // Masking each int with 4294967295L stops a negative bit pattern from
                // sign-extending over the other half when the two are ORed together.
                PackedFloats packedFloats2 = new PackedFloats(((Float.floatToRawIntBits(pair2.first) & 4294967295L) << 32) | (Float.floatToRawIntBits(pair2.second) & 4294967295L));
                return packedFloats2;
            case 16:
                SizeUtils size = (SizeUtils) argument;
                long value3 = size.packed;
                FloatPair pair3 = new FloatPair(Float.intBitsToFloat((int) (value3 >> 32)), Float.intBitsToFloat((int) (value3 & 4294967295L)));
                return pair3;
            case 17:
                FloatPair pair4 = (FloatPair) argument;
                SizeUtils size2 = new SizeUtils(((Float.floatToRawIntBits(pair4.first) & 4294967295L) << 32) | (Float.floatToRawIntBits(pair4.second) & 4294967295L));
                return size2;
            case 18:
                OffsetValue offset = (OffsetValue) argument;
                long value4 = offset.packed;
                FloatPair pair5 = new FloatPair(Float.intBitsToFloat((int) (value4 >> 32)), Float.intBitsToFloat((int) (value4 & 4294967295L)));
                return pair5;
            case 19:
                FloatPair pair6 = (FloatPair) argument;
                OffsetValue offset2 = new OffsetValue(((Float.floatToRawIntBits(pair6.first) & 4294967295L) << 32) | (Float.floatToRawIntBits(pair6.second) & 4294967295L));
                return offset2;
            case 20:
                PackedIntOffset intOffset = (PackedIntOffset) argument;
                long value5 = intOffset.packed;
                // Integer halves widen to float, so values above 2^24 in magnitude can lose
                // precision.
                FloatPair pair7 = new FloatPair((int) (value5 >> 32), (int) (value5 & 4294967295L));
                return pair7;
            case 21:
                FloatPair pair8 = (FloatPair) argument;
                int roundedX = Math.round(pair8.first);
                // Both coordinates are rounded, and negative ones are kept. For example, (1.6,
                // -2.4) packs as 2 in the high half and -2 in the low half.
                PackedIntOffset intOffset2 = new PackedIntOffset(((Math.round(pair8.second) & 4294967295L) | ((long) roundedX << 32)));
                return intOffset2;
            case 22:
                PackedIntSize intSize = (PackedIntSize) argument;
                long value6 = intSize.packed;
                FloatPair pair9 = new FloatPair((int) (value6 >> 32), (int) (value6 & 4294967295L));
                return pair9;
            case 23:
                FloatPair pair10 = (FloatPair) argument;
                int roundToInt = Math.round(pair10.first);
                // Unlike kind 21, negative rounded sizes are clamped to 0, so (-3.2, 5.5) becomes
                // (0, 6).
                if (roundToInt < 0) {
                    roundToInt = 0;
                }
                int roundToInt2 = Math.round(pair10.second);
                if (roundToInt2 < 0) {
                    roundToInt2 = 0;
                }
                PackedIntSize intSize2 = new PackedIntSize(((long) roundToInt << 32) | (roundToInt2 & 4294967295L));
                return intSize2;
            case 24:
                FloatRect rect = (FloatRect) argument;
                RectBox box = new RectBox(rect.left, rect.top, rect.right, rect.bottom);
                return box;
            case 25:
                RectBox box2 = (RectBox) argument;
                FloatRect rect2 = new FloatRect(box2.left, box2.top, box2.right, box2.bottom);
                return rect2;
            case 26:
                float f = ((ScalarValue) argument).value;
                return Float.valueOf(f);
            case 27:
                FlagsHolder flags3 = (FlagsHolder) argument;
                flags3.getClass();
                flags3.flagC = true;
                flags3.flagD = true;
                flags3.flagG = true;
                return Unit.INSTANCE;
            case 28:
                ListenerHost host = (ListenerHost) argument;
                host.getClass();
                // Each call adds a new kind-0 listener, so repeated calls on one host add more
                // than one.
                ListenerImpl listener = new ListenerImpl((byte) 0);
                host.addListener(listener);
                return Unit.INSTANCE;
            default:
                TimeoutConfig timeouts2 = (TimeoutConfig) argument;
                timeouts2.getClass();
                timeouts2.setConnectTimeout(120000L);
                timeouts2.setReadTimeout(30000L);
                timeouts2.setWriteTimeout(120000L);
                return Unit.INSTANCE;
        }
    }

    public ConverterByKind(byte kind) {
        this.$kind = kind;
    }
}
