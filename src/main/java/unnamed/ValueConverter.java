/*
 * Function2 whose opType byte selects one of 29 conversions, with a default for any other value,
 * each turning a value (sometimes with a j84 receiver) into a storable form. Many cases unwrap a
 * single field or id; others split packed longs into two numbers, or save each part through l94.a
 * with a matching saver field and the receiver, then hand the parts to s42.h. Case 4 instead
 * writes saved maps into a registry map. Every case casts its arguments, so passing the wrong type
 * for the chosen opType throws ClassCastException.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class ValueConverter implements Function2 {
    public final byte $opType;


    public ValueConverter(byte opType) {
        this.$opType = opType;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (this.$opType) {
            case 0:
                return (Float) ((py3) value).a.d();
            case 1:
                // Cases 1 and 2 both reduce a Music to its id.
                return ((Music) value).getId();
            case 2:
                return ((Music) value).getId();
            case 3:
                // Returns the receiver plus one, e.g. 4 gives 5; value is ignored.
                return ((Integer) receiver) + 1;
            case 4: {
                l84 registry = (l84) value;
                // Walks the registry's hash table group by group and copies each entry's saved map
                // into U, removing the key when the saved map is empty; the map is returned only
                // when something remains, else null.
                Map map = registry.U;
                i13 entries = registry.V;
                Object[] keys = entries.b;
                Object[] values = entries.c;
                long[] metadata = entries.a;
                // With 3 metadata longs, lastGroup is 1, so groups 0 and 1 are scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skip groups whose eight slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots for every group before the last and seven for the last:
                            // group 0 with lastGroup 2 gives ~(-2)>>>31 = 0, so 8; group 2 gives
                            // ~0>>>31 = 1, so 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only slots whose low control byte is below 128 hold an entry;
                                // shifting by 8 moves on to the next slot's byte.
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((n84) values[index]).e();
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // A short group means the last group was just scanned, so the scan
                            // ends.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result becomes null rather than an empty map.
                return !map.isEmpty() ? map : null;
            }
            case 5:
                return value;
            case 6: {
                Object[] items = new Object[2];
                j84 scope = (j84) receiver;
                ig saved = (ig) value;
                items[0] = saved.V;
                // Keeps the V field as is and saves U through l94.a, pairing them in that order.
                items[1] = l94.a(saved.U, l94.a, scope);
                return s42.h(items);
            }
            case 7:
                return ((dw4) value).a;
            case 8: {
                Float[] parts = new Float[2];
                zx4 pair = (zx4) value;
                parts[0] = pair.a;
                parts[1] = pair.b;
                return s42.h(parts);
            }
            case 9: {
                Object[] items = new Object[2];
                j84 scope = (j84) receiver;
                by4 pair = (by4) value;
                long first = pair.a;
                // Both longs are wrapped as hz4 and saved with the same saver, first then second.
                hz4 firstRange = new hz4(first);
                k94 saver = l94.v;
                items[0] = l94.a(firstRange, saver, scope);
                long second = pair.b;
                items[1] = l94.a(new hz4(second), saver, scope);
                return s42.h(items);
            }
            case 10:
                return ((ji1) value).U;
            case 11: {
                Object[] items = new Object[2];
                j84 scope = (j84) receiver;
                fi2 link = (fi2) value;
                items[0] = link.a;
                items[1] = l94.a(link.b, l94.i, scope);
                return s42.h(items);
            }
            case 12:
                return ((sq) value).a;
            case 13: {
                j84 scope = (j84) receiver;
                List list = (List) value;
                // Saves each list element in order with l94.b; the output has the same size as the
                // input.
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(l94.a((hg) list.get(i), l94.b, scope));
                }
                return arrayList;
            }
            case 14: {
                Integer[] parts = new Integer[2];
                uy4 packed = (uy4) value;
                // The high 32 bits become the first number and the low 32 bits the second; for
                // example, 0x0000000300000005 gives 3 and 5.
                parts[0] = (int) (packed.a >> 32);
                parts[1] = (int) (packed.a & 0xffffffffL);
                return s42.h(parts);
            }
            case 15: {
                // Saves color and offset through their own savers and keeps c as is, in that
                // order.
                Object[] items = new Object[3];
                j84 scope = (j84) receiver;
                jh4 shadow = (jh4) value;
                long color = shadow.a;
                items[0] = l94.a(new ua0(color), l94.p, scope);
                long offset = shadow.b;
                items[1] = l94.a(new ab3(offset), l94.x, scope);
                items[2] = shadow.c;
                return s42.h(items);
            }
            case 16:
                return ((xu4) value).a;
            case 17:
                return ((fw4) value).a;
            case 18:
                return ((iw1) value).a;
            case 19:
                return ((hi1) value).a;
            case 20:
                return ((ii1) value).a;
            case 21: {
                j84 scope = (j84) receiver;
                hz4 range = (hz4) value;
                long unspecified = hz4.c;
                Object result;
                // A range equal to hz4.c saves as FALSE; any other range saves as a pair of hz4.c
                // of its value and its hz4.b unit wrapped in iz4 and saved.
                if (range != null && hz4.a(range.a, unspecified)) {
                    result = Boolean.FALSE;
                } else {
                    Object[] items = new Object[2];
                    items[0] = hz4.c(range.a);
                    long unit = hz4.b(range.a);
                    items[1] = l94.a(new iz4(unit), l94.w, scope);
                    result = s42.h(items);
                }
                return result;
            }
            case 22: {
                Object[] items = new Object[2];
                j84 scope = (j84) receiver;
                ei2 clickable = (ei2) value;
                items[0] = clickable.a;
                items[1] = l94.a(clickable.b, l94.i, scope);
                return s42.h(items);
            }
            case 23: {
                long packed = ((iz4) value).a;
                // Two specific packed values map to 0 and 1; every other value saves as FALSE.
                return iz4.a(packed, 8589934592L) ? Integer.valueOf(0)
                        : iz4.a(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 24: {
                ab3 offset = (ab3) value;
                // A value matching the constant checked by ab3.c saves as FALSE; otherwise the
                // high and low 32 bits are read as float bits and saved as two Floats.
                return (offset != null && ab3.c(offset.a, 9205357640488583168L)) ? Boolean.FALSE
                        : s42.h(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))});
            }
            case 25: {
                j84 session = (j84) receiver;
                hg hgVar = (hg) value;
                Object obj = hgVar.a;
                lg lgVar;
                // Classifies the annotation by its runtime type into an lg tag; a type outside the
                // seven listed throws UnsupportedOperationException.
                if (obj instanceof gh3) {
                    lgVar = lg.Paragraph;
                } else if (obj instanceof um4) {
                    lgVar = lg.Span;
                } else if (obj instanceof db5) {
                    lgVar = lg.VerbatimTts;
                } else if (obj instanceof m85) {
                    lgVar = lg.Url;
                } else if (obj instanceof fi2) {
                    lgVar = lg.Link;
                } else if (obj instanceof ei2) {
                    lgVar = lg.Clickable;
                } else {
                    if (!(obj instanceof lp4)) {
                        throw new UnsupportedOperationException();
                    }
                    lgVar = lg.String;
                }
                Object saved;
                // Picks the saver that matches the tag; the String tag stores the lp4's a field
                // unchanged.
                switch (lgVar.ordinal()) {
                    case 0:
                        saved = l94.a((gh3) obj, l94.g, session);
                        break;
                    case 1:
                        saved = l94.a((um4) obj, l94.h, session);
                        break;
                    case 2:
                        saved = l94.a((db5) obj, l94.c, session);
                        break;
                    case 3:
                        saved = l94.a((m85) obj, l94.d, session);
                        break;
                    case 4:
                        saved = l94.a((fi2) obj, l94.e, session);
                        break;
                    case 5:
                        saved = l94.a((ei2) obj, l94.f, session);
                        break;
                    case 6:
                        saved = ((lp4) obj).a;
                        break;
                    default:
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                }
                // The result packs tag, saved payload and fields b, c and d, in that order.
                Object h2 = s42.h(lgVar, saved, hgVar.b, hgVar.c, hgVar.d);
                return h2;
            }
            case 26: {
                j84 session2 = (j84) receiver;
                hl2 hl2Var = (hl2) value;
                List list = hl2Var.U;
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Saves each gl2 in U with l94.z, preserving order.
                    arrayList.add(l94.a((gl2) list.get(i), l94.z, session2));
                }
                return arrayList;
            }
            case 27:
                // A gl2 saves as the language tag of its a field.
                return ((gl2) value).a.toLanguageTag();
            case 28: {
                Object[] items = new Object[3];
                j84 scope = (j84) receiver;
                zh2 style = (zh2) value;
                float first = style.a;
                // The three fields are wrapped as wh2, yh2 and xh2 and saved with l94.B, l94.C and
                // l94.D respectively.
                items[0] = l94.a(new wh2(first), l94.B, scope);
                int second = style.b;
                items[1] = l94.a(new yh2(second), l94.C, scope);
                int third = style.c;
                items[2] = l94.a(new xh2(third), l94.D, scope);
                return s42.h(items);
            }
            // Any opType other than 0 to 28 lands here and expects a wh2.
            default:
                return ((wh2) value).a;
        }
    }
}
