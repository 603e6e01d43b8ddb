/*
 * Collects helpers that the rest of the program calls statically: Android parent-activity and
 * permission lookups, packing two 32-bit values into one long for text ranges and float pairs,
 * query-string and multipart form building, serializer lookup for typed values, and several
 * composable card and indicator pieces. The serializer methods form one recursive path:
 * serializerForTypeOrNull checks its caches, resolves each type argument through
 * serializersForArguments (which calls serializerForTypeOrNull again), then lets
 * createTypedSerializer build a container serializer. Every composable follows the same order:
 * open a keyed group, fold per-argument change bits into the flags, then either emit content or
 * skip. Each then registers an update object that can call it again with the same arguments. The
 * only instance method, getPagedItem, relies on a subclass to supply the paging source.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.text.Spanned;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

/**
 * Abstract because getPagedItem needs getPagingSource from a subclass; every other member is
 * static and can be called without an instance.
 */
public abstract class AppUtils {
    public static Icon primaryIcon;
    public static Icon secondaryIcon;
    public static Icon tertiaryIcon;

    /**
     * Returns the parent activity's class name for a component, or null when none is declared;
     * getParentActivityIntent calls this once for the component and again for the parent it finds.
     */
    public static String getParentActivityName(Context context, ComponentName name) {
        try {
            // Flags include GET_META_DATA so the support-library parent entry can be read
            ActivityInfo activityInfo = context.getPackageManager()
                    .getActivityInfo(name, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            // A parentActivityName from the manifest takes priority over the meta-data entry read
            // below.
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            // An activity with no meta-data bundle has no parent to report, so null here means "no
            // parent" and is not an error.
            if (metaData == null) {
                return null;
            }
            String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
            if (parentName == null) {
                return null;
            }
            // A leading dot marks a name relative to the app package: with package p, ".Main"
            // becomes "p.Main". Names without the dot are returned as written.
            if (parentName.charAt(0) == '.') {
                return context.getPackageName() + parentName;
            }
            return parentName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        // nextSpanTransition from -1 returns the first boundary of a span of the given type inside
        // the text, or the limit when there is none, so any result short of the length means such
        // a span is present.
        boolean result = spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
        return result;
    }

    /**
     * Searches a slice for a byte between startIndex inclusive and endIndex exclusive. Both
     * indexes and the result are relative to the slice, not to the backing array: with offset 10
     * and array[13] equal to value, a search from 0 returns 3.
     */
    public static final int indexOfByte(ByteSlice slice, byte value, int startIndex, int endIndex) {
        if (startIndex >= 0 && startIndex < slice.length()) {
            if (startIndex <= endIndex && endIndex <= slice.length()) {
                int offset = slice.offset;
                byte[] data = slice.array;
                // Adding the slice offset on each read keeps callers working in slice coordinates,
                // so they never see where the slice sits in the shared array.
                for (int index = startIndex; index < endIndex; index++) {
                    if (data[offset + index] == value) {
                        return index;
                    }
                }
                return -1;
            }
            ImageUtils.log(String.valueOf(endIndex));
            return 0;
        }
        ImageUtils.log(String.valueOf(startIndex));
        return 0;
    }

    public static boolean isExtraCroppingDevice() {
        // Matches when either the manufacturer or the brand is Samsung, ignoring case; only then
        // is the model looked up.
        String manufacturer = Build.MANUFACTURER;
        // getClass on a null reference throws NullPointerException, so these calls act as non-null
        // checks on the Build values and their uppercase copies.
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // The quirk table maps uppercase model names to an optional Range of SDK levels.
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the uppercase key the same whatever the device's default locale, so a
        // locale with special casing rules cannot change which model matches.
        String upperModel = model.toUpperCase(locale);
        upperModel.getClass();
        if (models.containsKey(upperModel)) {
            String key = model.toUpperCase(locale);
            key.getClass();
            Range range = (Range) models.get(key);
            // A null range in the table means the model is affected on every SDK level; otherwise
            // the current SDK_INT must fall inside the range, bounds included.
            if (range != null) {
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            return true;
        }
        return false;
    }

    public static final float clampFloat(float value, float min, float max) {
        float otherSlot = LerpKt.clamp(value, min, max);
        float result = otherSlot + 0.0F;
        return result;
    }

    /**
     * Works out where the cursor sits in the laid-out text and, when the layer's scroll check
     * agrees, hands those bounds to the layer callback. Nothing is done while the cursor is not
     * visible.
     */
    public static void applyCursorSelection(TextFieldState state, SelectionParams params, TextBounds content,
            ParentData position, CursorLayer layer, boolean visible, OffsetMapping mapping) {
        if (visible) {
            // The selection end is mapped through the offset mapping first, so the box is looked
            // up in transformed-text coordinates.
            int offset = mapping.transformedOffset(TextRange.end(state.selection));
            String placeholderText = TextLayoutHelper.emptyTextPlaceholder;
            Bounds box;
            // An offset inside the text uses that character's box; an offset at or past the end
            // with non-empty text uses the previous character's box, so a cursor after the last
            // character still has a place.
            if (offset < content.layoutInput.text.text.length()) {
                box = content.getBox(offset);
            } else if (offset != 0) {
                offset--;
                box = content.getBox(offset);
            } else {
                // Empty text has no box to read, so one is built from a fresh measure: width 1 and
                // a height taken from the low 32 bits of the packed measure result.
                long measured = TextLayoutHelper.computeMeasure((StyleSpec) params.style, (DensityInfo) params.density,
                        (FontResolver) params.fontResolver, (LayoutSpec) params.layoutSpec);
                box = new Bounds(0.0F, 0.0F, 1.0F, (int) (measured & 0xffffffffL));
            }
            float top = box.top;
            float left = box.left;
            // The box's left and top are packed into one long, left in the high 32 bits and top in
            // the low, because transformOffset takes and returns a packed pair of floats.
            long transformed = position.transformOffset(
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float x = Float.intBitsToFloat((int) (transformed >> 32));
            float y = Float.intBitsToFloat((int) (transformed & 0xffffffffL));
            // The transformed point is re-packed as the top-left corner, and width and height are
            // packed the same way for offsetBounds.
            long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            float width = box.right - left;
            float height = box.bottom - top;
            Bounds cursorBounds = BoundsUtils.offsetBounds(topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Bounds are pushed only when shouldScroll agrees for the layer's current state, so an
            // unchanged or hidden layer gets no update.
            if (ComposableLambdas.shouldScroll((CursorLayer) layer.holder.state.get(), layer)) {
                layer.callback.setBounds(cursorBounds);
            }
        }
    }

    /**
     * Picks a serializer for a generic container from its class and its already-resolved argument
     * serializers, which are read by position: index 0 is the element or key, 1 the value or
     * second item, and 2 the third. The list must hold as many serializers as the type has
     * arguments, or get throws IndexOutOfBoundsException.
     */
    public static final KSerializer createTypedSerializer(ClassKey type, ArrayList serializers,
            Function0 elementClassProvider) {
        KSerializer serializer;
        // Collection, List and ArrayList all share CollectionSerializer variant 0; HashSet uses
        // variant 1, and Set or LinkedHashSet use variant 2 below.
        if (!type.equals(Reflection.ofClass(Collection.class)) && !type.equals(Reflection.ofClass(List.class))
                && !type.equals(Reflection.ofClass(List.class)) && !type.equals(Reflection.ofClass(ArrayList.class))) {
            if (type.equals(Reflection.ofClass(HashSet.class))) {
                serializer = new CollectionSerializer((KSerializer) serializers.get(0), (byte) 1);
            } else if (!type.equals(Reflection.ofClass(Set.class)) && !type.equals(Reflection.ofClass(Set.class))
                    && !type.equals(Reflection.ofClass(LinkedHashSet.class))) {
                // HashMap gets MapSerializer variant 0, while Map and LinkedHashMap share variant
                // 1.
                if (type.equals(Reflection.ofClass(HashMap.class))) {
                    serializer = new MapSerializer((KSerializer) serializers.get(0),
                            (KSerializer) serializers.get(1), (byte) 0);
                } else if (!type.equals(Reflection.ofClass(Map.class)) && !type.equals(Reflection.ofClass(Map.class))
                        && !type.equals(Reflection.ofClass(LinkedHashMap.class))) {
                    // Map.Entry and ValuePair both use KeyValueSerializer with two argument
                    // serializers and differ only in the variant byte.
                    if (type.equals(Reflection.ofClass(Map.Entry.class))) {
                        KSerializer keySerializer = (KSerializer) serializers.get(0);
                        KSerializer valueSerializer = (KSerializer) serializers.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        serializer = new KeyValueSerializer(keySerializer, valueSerializer, (byte) 0);
                    } else if (type.equals(Reflection.ofClass(ValuePair.class))) {
                        KSerializer firstSerializer = (KSerializer) serializers.get(0);
                        KSerializer secondSerializer = (KSerializer) serializers.get(1);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        serializer = new KeyValueSerializer(firstSerializer, secondSerializer, (byte) 1);
                    } else if (type.equals(Reflection.ofClass(ValueTriple.class))) {
                        KSerializer firstSerializer = (KSerializer) serializers.get(0);
                        KSerializer secondSerializer = (KSerializer) serializers.get(1);
                        KSerializer thirdSerializer = (KSerializer) serializers.get(2);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        thirdSerializer.getClass();
                        serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (ComposerUtils.of(type).isArray()) {
                        Object elementClass = elementClassProvider.invoke();
                        elementClass.getClass();
                        ClassKey elementType = (ClassKey) elementClass;
                        KSerializer elementSerializer = (KSerializer) serializers.get(0);
                        elementSerializer.getClass();
                        serializer = new ArraySerializer(elementType, elementSerializer);
                    } else {
                        serializer = null;
                    }
                } else {
                    serializer = new MapSerializer((KSerializer) serializers.get(0),
                            (KSerializer) serializers.get(1), (byte) 1);
                }
            } else {
                serializer = new CollectionSerializer((KSerializer) serializers.get(0), (byte) 2);
            }
        } else {
            serializer = new CollectionSerializer((KSerializer) serializers.get(0), (byte) 0);
        }
        // A class none of the branches recognise falls back to the built-in lookup, with the
        // argument serializers copied into an array.
        if (serializer == null) {
            KSerializer[] argumentSerializers = (KSerializer[]) serializers.toArray(new KSerializer[0]);
            return ResultKt.findBuiltinSerializer(type,
                    Arrays.copyOf(argumentSerializers, argumentSerializers.length));
        }
        return serializer;
    }

    /**
     * Parses a text of "key=value" pairs separated by '&' into the builder. For "a=1&b": the '&'
     * at index 3 stores a with "1", then the tail from index 4 has no '=' and stores b with an
     * empty value list.
     */
    public static ParsedQuery parseQueryString(String query) {
        query.getClass();
        // An empty query returns the shared empty result without creating a builder.
        if (query.length() - 1 < 0) {
            ParsedQuery.companion.getClass();
            return ParsedQueryEmpty.empty;
        }
        ParsedQueryEmpty companion = ParsedQuery.companion;
        HeaderBuilder builder = new HeaderBuilder((byte) 1);
        int lastIndex = query.length() - 1;
        int paramCount = 0;
        int equalsIndex = -1;
        int start;
        // Leaving the labelled block by break means the scan reached the last character and the
        // text after the final '&' still needs parsing; returning from inside the loop means the
        // parameter limit was hit first.
        scan: {
            if (lastIndex >= 0) {
                int index = 0;
                start = 0;
                equalsIndex = -1;
                // At most 1000 parameters are parsed
                while (paramCount != 1000) {
                    char c = query.charAt(index);
                    if (c != '&') {
                        // Only the first '=' of each parameter counts, so "k=a=b" yields key k
                        // with value "a=b".
                        if (c == '=' && equalsIndex == -1) {
                            equalsIndex = index;
                        }
                    } else {
                        // Each '&' closes the current parameter; the next one starts after the '&'
                        // and its '=' position is reset.
                        parseQueryParameter(builder, query, start, equalsIndex, index);
                        start = index + 1;
                        paramCount++;
                        equalsIndex = -1;
                    }
                    if (index == lastIndex) {
                        break scan;
                    }
                    index++;
                }
                // After 1000 parameters the rest of the text is dropped and the builder is
                // returned as it stands.
                return builder.build();
            }
            start = 0;
        }
        // The text after the last '&' is parsed as one more parameter unless the limit was already
        // reached.
        if (paramCount != 1000) {
            parseQueryParameter(builder, query, start, equalsIndex, query.length());
        }
        return builder.build();
    }

    /**
     * Reads the whole source and decodes it with the charset; when bit 1 of options is set, the
     * charset argument is replaced with UTF-8.
     */
    public static String readAllAsString(Source source, Charset charset, int options) {
        if ((options & 1) != 0) {
            charset = CharsetDefaults.UTF_8;
        }
        source.getClass();
        charset.getClass();
        // Request ever larger amounts until the whole source is buffered
        for (long count = 1L; source.request(count); count <<= 1) {}
        // By this point request has returned false, so the buffer holds everything available and
        // source.size is the full byte count to decode.
        return BufferReading.readString(source, source.size, charset);
    }

    /**
     * Keeps one AnimatedProgress per call site: it is created and stored on first composition and
     * read back afterwards, and run is called on it every time.
     */
    public static final AnimatedProgress rememberInfiniteProgress(String label, Composer m, int flags) {
        Object state = m.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new AnimatedProgress();
            m.updateRememberedValue(state);
        }
        AnimatedProgress progress = (AnimatedProgress) state;
        progress.run(0, m);
        return progress;
    }

    /**
     * Like findSerializerOrNull, but a class without a serializer is handed to
     * throwNotSerializable instead of returning null.
     */
    public static final KSerializer serializerOrThrow(ClassKey type) {
        type.getClass();
        KSerializer serializer = findSerializerOrNull(type);
        if (serializer == null) {
            TypeUtils.throwNotSerializable(type);
            throw null;
        }
        return serializer;
    }

    /**
     * Resolves a serializer for a full type, including nullability and type arguments. When
     * required is true, a missing argument serializer throws through serializersForArguments; when
     * it is false, the result is null instead.
     */
    public static final KSerializer serializerForTypeOrNull(SerializersModule module, KTypeRef type,
            boolean required) {
        ClassKey classifier = TypeUtils.classifierOf(type);
        boolean nullable = type.isMarkedNullable();
        Iterable argumentIterable = type.arguments();
        ArrayList argumentTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(argumentIterable, 10));
        // Each type argument must have a concrete type; a star projection has none and is reported
        // through Assertions.fail, and this method then returns null.
        for (TypeProjection projection : (Iterable<TypeProjection>) argumentIterable) {
            projection.getClass();
            ProjectedType argType = projection.type;
            if (argType != null) {
                argumentTypes.add(argType);
                continue;
            }
            Assertions.fail(argType, "Star projections in type arguments are not allowed, but had ");
            return null;
        }
        KSerializer serializerResult;
        // Caches are checked before any lookup: plain classes are keyed by classifier,
        // parametrized ones by classifier and argument list, with separate caches for nullable
        // types.
        if (argumentTypes.isEmpty()) {
            ComposerUtils.of(classifier).isInterface();
            SerializerCache defaultCache = CodecHolder.serializerCache;
            if (!nullable) {
                serializerResult = CodecHolder.serializerCache.get(classifier);
                if (serializerResult == null) {
                    serializerResult = null;
                }
            } else {
                serializerResult = CodecHolder.nullableSerializerCache.get(classifier);
            }
        } else {
            SerializerCache defaultCache = CodecHolder.serializerCache;
            Object result;
            if (!nullable) {
                result = CodecHolder.parametrizedCache.get(classifier, argumentTypes);
            } else {
                result = CodecHolder.nullableParametrizedCache.get(classifier, argumentTypes);
            }
            // An Ignore marker from a parametrized cache counts as a miss, so resolution continues
            // below.
            serializerResult = (KSerializer) (result instanceof Ignore ? null : result);
        }
        // A cache hit is returned as it is, without the nullable wrapping applied at the end.
        if (serializerResult != null) {
            return serializerResult;
        }
        KSerializer typedResult;
        // Without arguments the class lookup is used directly. An interface with no serializer
        // still gets an UnknownSerializer, so it can be handled by base class instead of failing
        // here.
        if (argumentTypes.isEmpty()) {
            typedResult = findSerializerOrNull(classifier);
            if (typedResult == null) {
                if (ComposerUtils.of(classifier).isInterface()) {
                    typedResult = new UnknownSerializer(classifier);
                } else {
                    typedResult = null;
                }
            }
        } else {
            // Argument serializers are resolved first, recursively, so Map<String, List<Int>>
            // resolves String, then List<Int> and its Int, before the Map serializer is built.
            ArrayList argumentSerializers = serializersForArguments(module, argumentTypes, required);
            if (argumentSerializers == null) {
                return null;
            }
            // The TypeAdapter gives createTypedSerializer the element class only when it needs it,
            // which happens just for arrays.
            typedResult = createTypedSerializer(classifier, argumentSerializers,
                    new TypeAdapter(argumentTypes, (byte) 18));
            if (typedResult == null) {
                if (ComposerUtils.of(classifier).isInterface()) {
                    typedResult = new UnknownSerializer(classifier);
                } else {
                    typedResult = null;
                }
            }
        }
        if (typedResult != null) {
            // Nullable types get the resolved serializer wrapped by SerializerExtensions.nullable.
            return nullable ? SerializerExtensions.nullable(typedResult) : typedResult;
        }
        return null;
    }

    /**
     * Built-in serializers are tried first; the adapter registry is consulted only when there is
     * no built-in one.
     */
    public static final KSerializer findSerializerOrNull(ClassKey type) {
        type.getClass();
        KSerializer s = ResultKt.findBuiltinSerializer(type);
        if (s == null) {
            return (KSerializer) TypeAdapterRegistry.adapters.get(type);
        }
        return s;
    }

    /**
     * Resolves a serializer for every type in order, returning them in a list in the same order.
     */
    public static final ArrayList serializersForArguments(SerializersModule module, List types, boolean required) {
        module.getClass();
        // In required mode the first type with no serializer raises a not-serializable error for
        // its class.
        if (required) {
            ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
            for (KTypeRef type : (List<KTypeRef>) types) {
                type.getClass();
                KSerializer ser = serializerForTypeOrNull(module, type, true);
                if (ser == null) {
                    TypeUtils.throwNotSerializable(TypeUtils.classifierOf(type));
                    throw null;
                }
                results.add(ser);
            }
            return results;
        }
        // In optional mode the first missing serializer makes the whole result null, so callers
        // never get a partial list.
        ArrayList optionalResults = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
        for (KTypeRef type : (List<KTypeRef>) types) {
            type.getClass();
            KSerializer ser = serializerForTypeOrNull(module, type, false);
            if (ser == null) {
                return null;
            }
            optionalResults.add(ser);
        }
        return optionalResults;
    }

    /**
     * Works over the list from the end towards the front, so each removal leaves the indexes still
     * to be visited unchanged.
     */
    public static void removeIfInRange(List list, Predicate predicate, int startIndex, int endIndex) {
        // Elements after endIndex are removed only when the predicate accepts them.
        for (int i = list.size() - 1; i > endIndex; i -= 1) {
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Indexes from endIndex - 1 down to startIndex are then removed without consulting the
        // predicate.
        for (int i = endIndex - 1; i >= startIndex; i -= 1) {
            list.remove(i);
        }
    }

    /**
     * The packed range holds start in its high half and end in its low half; subSequence needs
     * start no greater than end, and both within the text.
     */
    public static final String substringOfRange(long range, CharSequence text) {
        return text.subSequence(TextRange.start(range), TextRange.end(range)).toString();
    }

    /**
     * Moves the exclusive end left past whitespace but never below firstExclusive. For " ab " with
     * bounds 1 and 4 the result is 3, so substring(1, 3) gives "ab".
     */
    public static final int trimEndIndex(int firstExclusive, int lastExclusive, String text) {
        int index = lastExclusive;
        for (; index > firstExclusive && LocaleCompat.isWhitespace(text.charAt(index - 1)); index--) {}
        return index;
    }

    /**
     * Moves the start right past whitespace but never beyond lastExclusive. For " ab " with bounds
     * 0 and 4 the result is 1; text that is all whitespace returns lastExclusive.
     */
    public static final int trimStartIndex(int firstExclusive, int lastExclusive, String text) {
        int index = firstExclusive;
        for (; index < lastExclusive && LocaleCompat.isWhitespace(text.charAt(index)); index++) {}
        return index;
    }

    /**
     * Packs the raw IEEE bits of a into the high 32 bits and b into the low 32; the mask keeps b's
     * sign bit from filling the high half. Float.intBitsToFloat((int) (v >> 32)) recovers a.
     */
    public static final long packFloatPair(float a, float b) {
        long result = ((long) Float.floatToRawIntBits(a) << 32) | Float.floatToRawIntBits(b) & 0xFFFFFFFFL;
        return result;
    }

    /**
     * Draws a 196-high, full-width progress card whose colours depend on selected and on the
     * caption colour; the text content is built by ProgressCardContentLambda from the same
     * arguments.
     */
    public static final void ProgressCardContent(String title, String trackName, String duration,
            String progressTime, String artwork, String meta, long caption, boolean selected, Modifier modifier,
            Composer m, int flags) {
        title.getClass();
        trackName.getClass();
        duration.getClass();
        progressTime.getClass();
        meta.getClass();
        m.startReplaceGroup(-1490821255);
        // Each argument adds one of two bit values depending on whether the composer reports it
        // changed; the skip test below compares a mask of these bits.
        int combinedFlags = flags | (m.changed(title) ? 4 : 2) | (m.changed(trackName) ? 32 : 16)
                | (m.changed(duration) ? 256 : 128) | (m.changed(progressTime) ? 2048 : 1024)
                | (m.changed(artwork) ? 16384 : 8192);
        // The meta bit is added only when the caller left that flag slot empty.
        int allFlags = ((flags & 0x30000) == 0 ? combinedFlags | (m.changed(meta) ? 131072 : 65536) : combinedFlags)
                | (m.changed(caption) ? 1048576 : 524288) | (m.changed(selected) ? 8388608 : 4194304) | 0x6000000;
        Modifier restartModifier;
        // When shouldExecute is false nothing has changed, so the previous output is kept through
        // skipToGroupEnd.
        if (m.shouldExecute((0x2492493 & allFlags) != 38347922, allFlags & 1)) {
            MusicStyle colors = ((ColorHolder) m.consume(LocalColors.key)).colors;
            TextStyle typo = TypographyDefaults.bodyText;
            long surfaceColor = -4294967296L;
            long textColor;
            // Selected cards use a fixed text colour at 0.7 alpha; unselected cards take the theme
            // surface colour and use it at 0.66 alpha for text.
            if (selected) {
                textColor = Colors.withAlpha(0.7F, -4294967296L);
            } else {
                surfaceColor = colors.surface;
                textColor = Colors.withAlpha(0.66F, surfaceColor);
            }
            // A caption colour with luminance above 0.62 picks one contrast constant, anything
            // darker picks the other.
            long contrastColor = ColorUtils.luminance(caption) > 0.62F ? -72057594037927936L : -4294967296L;
            Modifier base = Modifier.Companion;
            Modifier card = Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 196.0F);
            Shape cardShape = ShapeFactory.cornerRadius(28.0F);
            Shape handShape = ShapeFactory.cornerRadius(16.0F);
            long borderColor = colors.border;
            float shadowAlpha;
            float outerGlow;
            float innerGlow;
            long handColor;
            if (selected) {
                typo.getClass();
                shadowAlpha = 0.34F;
                outerGlow = 0.24F;
                innerGlow = 0.1F;
                handColor = -4294967296L;
            } else {
                typo.getClass();
                handColor = colors.shadowTint;
                shadowAlpha = 0.3F;
                outerGlow = 0.2F;
                innerGlow = 0.12F;
            }
            typo.getClass();
            // The glow is the caption colour at 0.07 alpha when selected and 0.035 otherwise.
            long glowColor = Colors.withAlpha(selected ? 0.07F : 0.035F, caption);
            IndicatorRenderer.render(card, cardShape, null, shadowAlpha, outerGlow, innerGlow, handColor, 0.0F, 12.0F,
                    18.0F, 30.0F, new ColorMath(glowColor), handShape, borderColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2073802556, true, new ProgressCardContentLambda(trackName, surfaceColor, duration, textColor, artwork,
                                    caption, title, colors, progressTime, meta, contrastColor), m, 54),
                    m, 0, 0, 48, 2080900);
            restartModifier = base;
        } else {
            m.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to recompose; otherwise the update
        // object keeps all arguments so the card can be redrawn alone.
        ScopeUpdateScope scope = m.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressCardUpdate(title, trackName, duration, progressTime, artwork, meta, caption,
                    selected, restartModifier, flags));
        }
    }

    /**
     * Shows a pulsing placeholder: a large card, a label strip, four row placeholders and the
     * given text, all in one layout node, with sizes driven by a shared animated value.
     */
    public static final void LoadingIndicator(boolean active, String text, long accent, Modifier modifier,
            Composer m, int flags) {
        text.getClass();
        m.startReplaceGroup(-784187054);
        int combinedFlags = flags | (m.changed(active) ? 4 : 2) | (m.changed(text) ? 32 : 16)
                | (m.changed(accent) ? 256 : 128) | (m.changed(modifier) ? 2048 : 1024);
        if (m.shouldExecute((combinedFlags & 0x493) != 1170, combinedFlags & 1)) {
            MusicStyle colors = ((ColorHolder) m.consume(LocalColors.key)).colors;
            TextStyle typo = TypographyDefaults.bodyText;
            long textColor = active ? -4294967296L : colors.surface;
            // The value moves between 0.4 and 0.78, reversing on each repeat, and every scaled
            // modifier below reads it.
            ProgressState state = progressHolder(rememberInfiniteProgress("editorial-loading", m, 0), 0.4F, 0.78F,
                    CommentComponentsKt.infiniteRepeatable(CommentComponentsKt.tween(1000, 2, DefaultEasing.standard),
                            RepeatMode.Reverse, 0L, 4),
                    "editorial-loading-pulse", m, 29112, 0);
            Modifier padded = Modifiers.padding(ComposableLambdas.withState(modifier, ComposableLambdas.currentPadding(m), true), 16.0F, 6.0F, 16.0F, 180.0F);
            MeasurePolicy layoutPolicy = GradientFactory.rememberGradient(
                    new GradientSpec(10.0F, true, new ImageUtils((byte) 16)), Alignment.Companion.getCenterHorizontally(), m, 54);
            int componentId = Long.hashCode(m.getCompoundKeyHash());
            CompositionLocalMap map = m.currentNode();
            Modifier scoped = CollectionUtils.rememberModifierScope(m, padded);
            UiNodeDefaults.instance.getClass();
            // The node is created on first insertion and reused otherwise. Its measure policy,
            // locals and composite key are set before initNode and the modifier after, and
            // endGroup(true) at the end closes this node.
            m.startReusableNode();
            if (m.getInserting()) {
                m.createNode(DensityImpl.BOTH);
            } else {
                m.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), m, layoutPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), m, map);
            Integer compositeKey = componentId;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), m, compositeKey);
            ComposeNodes.reconcile(m);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), m, scoped);
            Modifier base = Modifier.Companion;
            Modifier cardBase = Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 196.0F);
            float scaleValue = ((Number) state.progress.getValue()).floatValue();
            ObservableValue progress = state.progress;
            // Card scale is value * 0.25 + 0.5, so it runs from 0.6 at 0.4 to 0.695 at 0.78.
            Modifier contentModifier = ScaleUtils.scaled(cardBase, scaleValue * 0.25F + 0.5F);
            Shape cardShape = ShapeFactory.cornerRadius(28.0F);
            Shape handShape = ShapeFactory.cornerRadius(16.0F);
            long borderColor = colors.border;
            long shadowTint = colors.shadowTint;
            float labelShadow = 0.3F;
            float labelInner = 0.1F;
            float innerGlow;
            float shadowAlpha;
            float outerGlow;
            long handColor;
            if (active) {
                typo.getClass();
                innerGlow = 0.1F;
                shadowAlpha = 0.34F;
                outerGlow = 0.24F;
                handColor = -4294967296L;
            } else {
                typo.getClass();
                outerGlow = 0.2F;
                shadowAlpha = 0.3F;
                innerGlow = 0.12F;
                handColor = shadowTint;
            }
            typo.getClass();
            long glowColor = Colors.withAlpha(active ? 0.05F : 0.025F, accent);
            IndicatorRenderer.render(contentModifier, cardShape, null, shadowAlpha, outerGlow, innerGlow, handColor,
                    0.0F, 12.0F, 18.0F, 30.0F, new ColorMath(glowColor), handShape, borderColor, 0L, 0.0F, 0.0F, null,
                    null, ComposableLambdaKt.rememberComposableLambda(-531398681, true, new ScreenComposable((byte) 5, textColor), m, 54),
                    m, 0, 0, 48, 2080900);
            // The label strip uses the same scale formula as the card but a height of 52 and a
            // pill-shaped inner shape.
            Modifier labelModifier = ScaleUtils.scaled(Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 52.0F),
                    ((Number) progress.getValue()).floatValue() * 0.25F + 0.5F);
            Shape labelShape = ShapeFactory.cornerRadius(18.0F);
            Shape arcShape = ShapeFactory.percent(50);
            long arcColor = colors.buttonFill;
            float labelOuter;
            long labelHand;
            if (active) {
                labelShadow = 0.34F;
                labelOuter = 0.24F;
                labelHand = -4294967296L;
            } else {
                labelOuter = 0.2F;
                labelInner = 0.12F;
                labelHand = shadowTint;
            }
            IndicatorRenderer.render(labelModifier, labelShape, null, labelShadow, labelOuter, labelInner, labelHand,
                    0.0F, 12.0F, 18.0F, 30.0F, null, arcShape, arcColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1776585104, true, new ScreenComposable((byte) 6, textColor), m, 54), m, 0,
                    0, 48, 2082948);
            // The four rows sit in a replace group; each is scaled by value * 0.22 + 0.45, giving
            // 0.538 at 0.4 and about 0.622 at 0.78.
            m.startReplaceGroup(-1747854646);
            for (int index = 0; index < 4; index++) {
                Modifier rowModifier = ScaleUtils.scaled(
                        Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 68.0F),
                        ((Number) progress.getValue()).floatValue() * 0.22F + 0.45F);
                Shape rowShape = ShapeFactory.cornerRadius(12.0F);
                Shape indicatorShape = ShapeFactory.cornerRadius(12.0F);
                long dotBorder = colors.border;
                float dotMiddle;
                float dotInner;
                float dotOuter;
                long dotShadow;
                if (active) {
                    dotMiddle = 0.16F;
                    dotInner = 0.09F;
                    dotOuter = 0.24F;
                    dotShadow = -4294967296L;
                } else {
                    dotInner = 0.06F;
                    dotOuter = 0.12F;
                    dotMiddle = 0.12F;
                    dotShadow = shadowTint;
                }
                IndicatorRenderer.render(rowModifier, rowShape, null, dotOuter, dotMiddle, dotInner, dotShadow, 0.0F,
                        8.0F, 16.0F, 26.0F, null, indicatorShape, dotBorder, 0L, 0.0F, 0.0F, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1829403711, true, new ScreenComposable((byte) 7, textColor), m, 54),
                        m, 0, 0, 48, 2082948);
            }
            m.endReplaceGroup();
            Modifier metaModifier = Modifiers.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            long fontSize = Units.sp(11);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // The text flag is derived from the caller's text change bits shifted into the slot
            // renderText expects.
            Texts.Text(text, metaModifier, active ? Colors.withAlpha(0.62F, -4294967296L) : Colors.withAlpha(0.54F, colors.surface), fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, m, combinedFlags >> 3 & 0xe | 0x186030, 0, 262056);
            m.endNode();
        } else {
            m.skipToGroupEnd();
        }
        ScopeUpdateScope scope = m.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingIndicatorUpdate(active, text, accent, modifier, flags));
        }
    }

    /**
     * Draws a full-width action card with a leading icon, title, subtitle and trailing text; its
     * content lambda gets the press scale and interaction source so the click and its animation
     * share one state.
     */
    public static final void ActionButton(Icon leadingIcon, String title, String subtitle, String trailing,
            Function0 onClick, long accent, boolean enabled, Modifier modifier, Composer m, int flags) {
        title.getClass();
        subtitle.getClass();
        trailing.getClass();
        onClick.getClass();
        m.startReplaceGroup(1170342117);
        int combinedFlags = flags | (m.changed(leadingIcon) ? 4 : 2) | (m.changed(title) ? 32 : 16)
                | (m.changed(subtitle) ? 256 : 128) | (m.changed(trailing) ? 2048 : 1024)
                | (m.changedInstance(onClick) ? 16384 : 8192) | (m.changed(accent) ? 131072 : 65536)
                | (m.changed(enabled) ? 1048576 : 524288) | (m.changed(modifier) ? 8388608 : 4194304);
        if (m.shouldExecute((0x492493 & combinedFlags) != 4793490, combinedFlags & 1)) {
            MusicStyle colors = ((ColorHolder) m.consume(LocalColors.key)).colors;
            TextStyle typo = TypographyDefaults.bodyText;
            long textColor = -4294967296L;
            long iconPrimary;
            if (enabled) {
                iconPrimary = Colors.withAlpha(0.68F, -4294967296L);
            } else {
                textColor = colors.surface;
                iconPrimary = Colors.withAlpha(0.62F, textColor);
            }
            // The interaction source is read from the composer's stored value, and a new owner is
            // created only when that slot is still empty.
            Object state = m.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (state == ComposerConstants.EMPTY
                    ? ComposeTextUtils.createOwner(m) : state);
            // When the observed interaction state is true the target scale is 0.96, otherwise 1.0,
            // animated with a spring.
            AnimatedFloat pressScale = FloatAnimations.animateFloat(
                    ((Boolean) ResultKt.observeState(interactionSource, m, 6).getValue()).booleanValue() ? 0.96F : 1.0F,
                    CommentComponentsKt.createSpringSpec(0.5F, 400.0F, null, 4), "editorial-state-action-press", m,
                    3120, 20);
            Modifier container = Modifiers.padding(modifier, 24.0F, 16.0F);
            BoxMeasurePolicy layoutPolicy = MeasureHelper.column(Alignment.Companion.getTopStart(), false);
            int componentId = Long.hashCode(m.getCompoundKeyHash());
            CompositionLocalMap map = m.currentNode();
            Modifier scoped = CollectionUtils.rememberModifierScope(m, container);
            UiNodeDefaults.instance.getClass();
            m.startReusableNode();
            if (m.getInserting()) {
                m.createNode(DensityImpl.BOTH);
            } else {
                m.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), m, layoutPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), m, map);
            Integer compositeKey = componentId;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), m, compositeKey);
            ComposeNodes.reconcile(m);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), m, scoped);
            Modifier card = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Shape cardShape = ShapeFactory.cornerRadius(28.0F);
            Shape handShape = ShapeFactory.cornerRadius(16.0F);
            long borderColor = colors.borderStrong;
            float shadowAlpha;
            float innerGlow;
            long handColor;
            float outerGlow;
            if (enabled) {
                typo.getClass();
                shadowAlpha = 0.34F;
                innerGlow = 0.1F;
                handColor = -4294967296L;
                outerGlow = 0.24F;
            } else {
                typo.getClass();
                handColor = colors.shadowTint;
                shadowAlpha = 0.3F;
                innerGlow = 0.12F;
                outerGlow = 0.2F;
            }
            typo.getClass();
            // The accent tint is 0.04 alpha when enabled and 0.025 when disabled.
            long accentColor = Colors.withAlpha(enabled ? 0.04F : 0.025F, accent);
            IndicatorRenderer.render(card, cardShape, null, shadowAlpha, outerGlow, innerGlow, handColor, 0.0F, 12.0F,
                    18.0F, 30.0F, new ColorMath(accentColor), handShape, borderColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1805809046, true, new ActionButtonContent(accent, title, textColor, subtitle, iconPrimary, interactionSource,
                                    onClick, colors, enabled, typo, leadingIcon, pressScale, trailing), m, 54),
                    m, 6, 0, 48, 2080900);
            // Closes the layout node opened by startReusableNode.
            m.endNode();
        } else {
            m.skipToGroupEnd();
        }
        ScopeUpdateScope scope = m.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonUpdate(leadingIcon, title, subtitle, trailing, onClick, accent, enabled,
                    modifier, flags));
        }
    }

    /**
     * Draws a 52-high full-width button that shrinks slightly while the observed interaction state
     * is true and calls onClick through a remembered handler.
     */
    public static final void PlayAllButton(String label, String subtitle, long action, boolean enabled,
            Function0 onClick, Modifier modifier, Composer m, int flags) {
        label.getClass();
        subtitle.getClass();
        onClick.getClass();
        m.startReplaceGroup(564547064);
        int combinedFlags = flags | (m.changed(label) ? 4 : 2) | (m.changed(subtitle) ? 32 : 16)
                | (m.changed(action) ? 256 : 128) | (m.changed(enabled) ? 2048 : 1024)
                | (m.changedInstance(onClick) ? 16384 : 8192) | 0x30000;
        boolean handlerKeyChanged = false;
        Modifier restartModifier;
        if (m.shouldExecute((0x12493 & combinedFlags) != 74898, combinedFlags & 1)) {
            MusicStyle colors = ((ColorHolder) m.consume(LocalColors.key)).colors;
            RippleTheme rippleTheme = (RippleTheme) m.consume(LocalRipple.key);
            TextStyle typo = TypographyDefaults.bodyText;
            // Enabled and disabled states pick two fixed text colour constants.
            long textColor = enabled ? -3108358026428416L : -72057594037927936L;
            Object state = m.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (state == empty
                    ? ComposeTextUtils.createOwner(m) : state);
            AnimatedFloat pressScale = FloatAnimations.animateFloat(
                    ((Boolean) ResultKt.observeState(interactionSource, m, 6).getValue()).booleanValue() ? 0.98F : 1.0F,
                    CommentComponentsKt.createSpringSpec(0.5F, 400.0F, null, 4), "editorial-play-all-press", m, 3120,
                    20);
            Modifier base = Modifier.Companion;
            Modifier container = Modifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 52.0F);
            float scale = ((Number) pressScale.getValue()).floatValue();
            Modifier scaled = GraphicsLayerUtils.scale(container, scale, scale);
            // The click handler is rebuilt when the ripple theme instance changes or when the
            // onClick slot of the flags carries the bit set for a changed onClick; otherwise the
            // stored handler is reused so the modifier stays stable.
            boolean keyChanged = m.changedInstance(rippleTheme)
                    | ((combinedFlags & 0xe000) == 16384 ? true : handlerKeyChanged);
            Object clickHandler = m.rememberedValue();
            if (keyChanged || clickHandler == empty) {
                clickHandler = new PlayAllHandler(rippleTheme, onClick, (byte) 2);
                m.updateRememberedValue(clickHandler);
            }
            Modifier clickable = ClickableUtils.withClickAction(scaled, interactionSource, null, false, null, null,
                    (Function0) clickHandler, 28);
            Shape buttonShape = ShapeFactory.cornerRadius(18.0F);
            Shape sheenShape = ShapeFactory.percent(50);
            long baseColor = colors.buttonFill;
            float selectedAlpha = 0.1F;
            long handColor;
            float innerGlow;
            float shadowAlpha;
            float outerGlow;
            if (enabled) {
                typo.getClass();
                handColor = -4294967296L;
                innerGlow = 0.1F;
                shadowAlpha = 0.34F;
                outerGlow = 0.24F;
            } else {
                typo.getClass();
                handColor = colors.shadowTint;
                shadowAlpha = 0.3F;
                outerGlow = 0.2F;
                innerGlow = 0.12F;
            }
            typo.getClass();
            // The accent tint is 0.1 alpha when enabled and 0.06 when disabled.
            long accentColor = Colors.withAlpha(!enabled ? 0.06F : selectedAlpha, action);
            ColorMath accent = new ColorMath(accentColor);
            ContentLambda content = ComposableLambdaKt.rememberComposableLambda(938617485, true, new TrackRowContent(action, textColor, label, subtitle), m, 54);
            restartModifier = base;
            IndicatorRenderer.render(clickable, buttonShape, null, shadowAlpha, outerGlow, innerGlow, handColor, 0.0F,
                    12.0F, 18.0F, 30.0F, accent, sheenShape, baseColor, 0L, 0.0F, 0.0F, null, null, content, m, 0, 0,
                    48, 2080900);
        } else {
            m.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = m.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayAllButtonUpdate(label, subtitle, action, enabled, onClick, restartModifier, flags));
        }
    }

    /**
     * Draws a box with a rounded background in the accent colour at 0.13 alpha. Bit 4 of
     * wrapHeight marks radius as omitted by the caller.
     */
    public static final void Divider(float radius, int flags, int wrapHeight, long accent, Composer m,
            Modifier modifier) {
        m.startReplaceGroup(260296103);
        int combinedFlags = (m.changed(accent) ? 32 : 16) | flags;
        // When radius was omitted its flag bits are forced, so its own change check is skipped.
        int radiusDefault = wrapHeight & 4;
        if (radiusDefault != 0) {
            combinedFlags |= 0x180;
        } else if ((flags & 0x180) == 0) {
            combinedFlags |= m.changed(radius) ? 256 : 128;
        }
        if (m.shouldExecute((combinedFlags & 0x93) != 146, combinedFlags & 1)) {
            // The omitted radius defaults to 6 before drawing, and the update object then captures
            // 6 rather than the argument passed in.
            if (radiusDefault != 0) {
                radius = 6.0F;
            }
            MeasureHelper.box(CommentComponentsKt.withBackground(
                    Modifiers.padding(modifier, ShapeFactory.cornerRadius(radius)),
                    Colors.withAlpha(0.13F, accent), SettingsScreenKt.softSpring), m, 0);
        } else {
            m.skipToGroupEnd();
        }
        ScopeUpdateScope scope = m.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerUpdate(modifier, accent, radius, flags, wrapHeight, (byte) 1));
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32: start 2 and end 5 give
     * 0x0000000200000005. Negative values are reported through Require.require before packing.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            Require.require("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = ((long) start << 32) | end & 0xFFFFFFFFL;
        int unspecified = TextRange.Unspecified;
        return packed;
    }

    /**
     * Same packing as packFloatPair: width in the high half, height in the low half.
     */
    public static final long packSizeFloats(float width, float height) {
        long packed = ((long) Float.floatToRawIntBits(width) << 32) | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        return packed;
    }

    /**
     * Keeps one ProgressState per call site, tied to the given transition, and keeps its target
     * and spec in step with the arguments.
     */
    public static final ProgressState progressHolder(AnimatedProgress transition, float initialValue,
            float targetValue, FiniteAnimationSpec animationSpec, String label, Composer m, int flags,
            int defaults) {
        Float startValue = initialValue;
        Float endValue = targetValue;
        int combinedFlags = flags & 0x3fe | 0x8000 | flags << 3 & 0x70000;
        Object state = m.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // The state is created only on first composition, so later changes to the initial value do
        // not reset it.
        if (state == empty) {
            state = new ProgressState(transition, startValue, endValue, animationSpec);
            m.updateRememberedValue(state);
        }
        ProgressState progress = (ProgressState) state;
        boolean changed = ((combinedFlags & 0x380 ^ 0x180) > 256 && m.changedInstance(endValue)
                || (combinedFlags & 0x180) == 256) | m.changedInstance(animationSpec);
        Object updater = m.rememberedValue();
        // The updater is rebuilt when the target or the animation spec changes, so the state picks
        // up the new values.
        if (changed || updater == empty) {
            ProgressUpdater progressUpdater = new ProgressUpdater(startValue, progress, endValue, animationSpec,
                    (byte) 5);
            m.updateRememberedValue(progressUpdater);
            updater = progressUpdater;
        }
        LocaleCompat.clampRange((Function0) updater, m);
        boolean transitionChanged = m.changedInstance(transition);
        Object handler = m.rememberedValue();
        // A new collector is made only when the transition instance changes; observe then links
        // the state to it.
        if (transitionChanged || handler == empty) {
            handler = new ProgressCollector(transition, progress, (byte) 25);
            m.updateRememberedValue(handler);
        }
        LocaleCompat.observe(progress, (Function1) handler, m);
        return progress;
    }

    /**
     * Adds one parameter to the builder, trimming whitespace around both key and value: " a = 1 "
     * becomes key a and value 1.
     */
    public static final void parseQueryParameter(HeaderBuilder builder, String text, int startIndex,
            int equalsIndex, int limitIndex) {
        // Without '=' the whole trimmed text is a key with an empty value list; blank text adds
        // nothing.
        if (equalsIndex == -1) {
            int trimmedStart = trimStartIndex(startIndex, limitIndex, text);
            int trimmedEnd = trimEndIndex(trimmedStart, limitIndex, text);
            if (trimmedEnd > trimmedStart) {
                String key = text.substring(trimmedStart, trimmedEnd);
                builder.putValues(key, EmptyList.EMPTY);
            }
        } else {
            // An empty key after trimming drops the parameter, so "=x" is ignored, while an empty
            // value is kept as "".
            int keyStart = trimStartIndex(startIndex, equalsIndex, text);
            int keyEnd = trimEndIndex(keyStart, equalsIndex, text);
            if (keyEnd > keyStart) {
                String key = text.substring(keyStart, keyEnd);
                int valueStart = trimStartIndex(equalsIndex + 1, limitIndex, text);
                int valueEnd = trimEndIndex(valueStart, limitIndex, text);
                String value = text.substring(valueStart, valueEnd);
                builder.append(key, value);
            }
        }
    }

    /**
     * Converts a packed ARGB int into the sRGB colour long, scaling each channel to 0..1. Alpha is
     * clamped to 1..255 first, so an input alpha of 0 becomes 1/255.
     */
    public static final long argbToColor(int value) {
        long result = ColorUtils.rgbColor(Color.red(value) / 255.0F, Color.green(value) / 255.0F,
                Color.blue(value) / 255.0F, MathUtils.clamp(Color.alpha(value), 1, 255) / 255.0F, ColorSpaces.sRGB);
        return result;
    }

    /**
     * Returns a channel with the requested capacity and overflow policy. Existing buffered holders
     * are copied; any other channel is wrapped.
     */
    public static Channel withBufferSize(Channel channel, int capacity) {
        // Negative capacities other than the two named in the message are logged and give null.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            String message = ComposeTextUtils.format(capacity,
                    "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ");
            ImageUtils.log(message);
            return null;
        }
        OverflowPolicy policy;
        // A capacity of -1 becomes capacity 0 with DROP_OLDEST; every other accepted value keeps
        // its capacity and suspends on overflow.
        if (capacity == -1) {
            capacity = 0;
            policy = OverflowPolicy.DROP_OLDEST;
        } else {
            policy = OverflowPolicy.SUSPEND;
        }
        if (channel instanceof BufferedChannelHolder) {
            return BufferedChannelHolder.copyWith((BufferedChannelHolder) channel, null, capacity, policy, 1);
        }
        return new ChannelWrapper(channel, null, capacity, policy, 2);
    }

    /**
     * Logs the formatted message for values below 1; values of 1 and above return at once.
     */
    public static final void requirePositiveParallelism(int parallelism) {
        boolean isPositive = parallelism >= 1;
        if (isPositive) {
            return;
        }
        String text = ComposeTextUtils.format(parallelism, "Expected positive parallelism level, but got ");
        ImageUtils.log(text);
    }

    /**
     * Returns 0 when the permission and its app op both allow the call, -1 when the permission
     * itself is denied or no package can be found, and -2 when the app op is not allowed.
     */
    public static int checkAppPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check runs first, so a denied permission is reported without
        // consulting app ops.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Permissions with no app op are decided by the permission check alone.
        String appOp = AppOpsManager.permissionToOp(permission);
        if (appOp != null) {
            String packageToCheck = packageName;
            // Without a package name from the context, the first package registered for this uid
            // is checked; a uid with no packages counts as denied.
            if (packageToCheck == null) {
                String[] packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages == null || packages.length <= 0) {
                    return -1;
                }
                packageToCheck = packages[0];
            }
            int opMode;
            // Within this method uid always comes from myUid, so this branch turns on whether the
            // resolved package is the context's own package.
            if (android.os.Process.myUid() == uid && Objects.equals(context.getPackageName(), packageToCheck)) {
                // On SDK 29 and later the op is checked for the calling uid and, if that allows
                // it, again for this uid with the op package name, so both must pass.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    // A missing AppOpsManager gives mode 1, which the check below treats as not
                    // allowed.
                    if (appOpsManager == null) {
                        opMode = 1;
                    } else {
                        opMode = appOpsManager.checkOpNoThrow(appOp, callingUid, packageToCheck);
                    }
                    if (opMode == 0) {
                        String opPackageName = OpPackageHelper.getOpPackageName(context);
                        opMode = appOpsManager != null ? appOpsManager.checkOpNoThrow(appOp, uid, opPackageName) : 1;
                    }
                } else {
                    // Before SDK 29, and for other packages, the op is noted as a proxy op.
                    opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageToCheck);
                }
            } else {
                opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageToCheck);
            }
            // Only mode 0 counts as allowed.
            if (opMode != 0) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * Clamps both ends of a packed range into 0..length. With length 4, (2, 9) becomes (2, 4) and
     * (-1, 3) becomes (0, 3).
     */
    public static final long coerceTextRange(int length, long range) {
        int unspecified = TextRange.Unspecified;
        int start = (int) (range >> 32);
        int adjustedStart = start < 0 ? 0 : start;
        if (adjustedStart > length) {
            adjustedStart = length;
        }
        int end = (int) (0xFFFFFFFFL & range);
        int adjustedEnd = end < 0 ? 0 : end;
        if (adjustedEnd > length) {
            adjustedEnd = length;
        }
        // An unchanged range is returned as the same long without repacking.
        if (adjustedStart == start && adjustedEnd == end) {
            return range;
        }
        return packTextRange(adjustedStart, adjustedEnd);
    }

    /**
     * matcher.find(position) resets the matcher and searches from that index; null means no match
     * from there.
     */
    public static final MatchResultImpl findMatchFrom(Matcher matcher, int position, CharSequence input) {
        boolean found = matcher.find(position);
        if (!found) {
            return null;
        }
        MatchResultImpl result = new MatchResultImpl(matcher, input);
        return result;
    }

    /**
     * Reports that no serializer is registered for the base class under the given class name; this
     * method never returns normally.
     */
    public static final void throwUnknownSerializer(UnknownSerializer serializer, DecoderHolder decoder,
            String className) {
        SerializersModule module = decoder.getSerializersModule();
        ClassKey type = serializer.baseClass;
        module.getClass();
        SettingsScreenKt.throwSerialization(type, className);
        throw null;
    }

    /**
     * Builds the not-serializable error from the value's runtime class, using its simple name, or
     * the class text when it has none.
     */
    public static final void encodeOrThrow(UnknownSerializer serializer, Encoder encoder, Object value) {
        value.getClass();
        SerializersModule module = encoder.b();
        ClassKey key = serializer.baseClass;
        module.getClass();
        key.isInstance(value);
        ClassKey actualKey = Reflection.ofClass(value.getClass());
        String name = actualKey.getSimpleName();
        SettingsScreenKt.throwSerialization(key, name == null ? String.valueOf(actualKey) : name);
        throw null;
    }

    /**
     * Turns typed parts into multipart form bodies, each with a Content-Disposition header naming
     * the field followed by the part's own headers.
     */
    public static final ArrayList buildMultipartBody(TypedPart... parts) {
        ArrayList items = new ArrayList<>();
        for (TypedPart entry : parts) {
            String name = entry.key;
            Object value = entry.value;
            ContentType headers = entry.headers;
            HeaderBuilder builder = new HeaderBuilder((byte) 0);
            // Names that fail the validity check are quoted before going into the header.
            if (!HeaderSource.isValidName(name)) {
                name = HeaderSource.quote(name);
            }
            builder.append("Content-Disposition", "form-data; name=".concat(name));
            builder.appendAll(headers);
            PartBody part;
            // Strings, numbers and booleans become text bodies; each kind gets its own codec
            // variant.
            if (value instanceof String) {
                part = new StringPartBody((String) value, new PartCodec((byte) 20), builder.buildHeaders());
            } else if (value instanceof Number) {
                part = new StringPartBody(value.toString(), new PartCodec((byte) 21), builder.buildHeaders());
            } else if (value instanceof Boolean) {
                part = new StringPartBody(String.valueOf(((Boolean) value).booleanValue()), new PartCodec((byte) 22),
                        builder.buildHeaders());
            } else if (value instanceof byte[]) {
                // Byte arrays declare their exact length in a Content-Length header.
                builder.append("Content-Length", String.valueOf(((byte[]) value).length));
                part = new ByteArrayPartBody(new BytesSource(value, (byte) 0), new PartCodec((byte) 23),
                        builder.buildHeaders());
            } else {
                // A value of any other kind is reported through unexpectedValue, and the whole
                // result is null.
                if (!(value instanceof ByteReadable)) {
                    ErrorUtils.unexpectedValue(value, "Unknown form content type: ");
                    return null;
                }
                // Content-Length is added only when the readable value is also a Source, using its
                // current buffer size.
                if (value instanceof Source) {
                    builder.append("Content-Length", String.valueOf(((ByteReadable) value).getBuffer().size));
                }
                part = new ByteArrayPartBody(new BytesSource(value, (byte) 1), new BytesSource(value, (byte) 2),
                        builder.buildHeaders());
            }
            items.add(part);
        }
        return items;
    }

    /**
     * Returns the index of the named column, or throws IllegalArgumentException listing every
     * column name so a mismatch can be spotted from the message alone.
     */
    public static final int columnIndexOrThrow(Cursor cursor, String columnName) {
        cursor.getClass();
        int index = CursorUtils.getColumnIndex(cursor, columnName);
        if (index >= 0) {
            return index;
        }

        // The names are gathered in column order, so their positions in the message match the
        // cursor's indexes.
        int count = cursor.getColumnCount();
        List list = new ArrayList(count);
        int i = 0;
        while (i < count) {
            String name = cursor.getColumnName(i);
            list.add(name);
            i += 1;
        }

        String available = JoinUtils.joinToString(list, null, null, null, null, 63);

        StringBuilder builder = new StringBuilder();
        builder.append("Column '");
        builder.append(columnName);
        builder.append("' does not exist. Available columns: [");
        builder.append(available);
        builder.append(']');
        String message = builder.toString();
        IllegalArgumentException exception = new IllegalArgumentException(message);
        throw exception;
    }

    public static final float[] uniformCornerRadii(SizedShape shape, LayoutOrientation orientation) {
        // Every corner gets half of the smaller dimension: a 40 by 100 shape gives four radii of
        // 20, which makes the short sides fully round.
        float radius = SizeUtils.minDimension(shape.getSize()) / 2.0F;
        float[] radii = new float[4];
        for (int i = 0; i < 4; i++) {
            radii[i] = radius;
        }
        return radii;
    }

    /**
     * Reads the frame clock stored in the coroutine context under frameClockKey; when none is
     * present the call goes to illegalState with a message telling callers to supply one.
     */
    public static final FrameClock getFrameClock(CoroutineContextHolder context) {
        FrameClock clock = (FrameClock) context.get(TextColorSpec.frameClockKey);
        if (clock != null) {
            return clock;
        }
        ErrorUtils.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Builds an intent for the parent activity in the same package as name, or null when there is
     * no parent.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName name) {
        String parentName = getParentActivityName(context, name);
        if (parentName == null) {
            return null;
        }
        ComponentName parent = new ComponentName(name.getPackageName(), parentName);
        // A parent that has no parent of its own is treated as the root and started through
        // makeMainActivity; otherwise a plain intent with only the component is returned.
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    /**
     * Maps a global index to its page and asks that page's key function for the item; with a page
     * starting at 20, index 25 asks for local item 5.
     */
    public final Object getPagedItem(int index) {
        PagedPosition posResult = this.getPagingSource().getPosition(index);
        int localIndex = index - posResult.startIndex;
        Function1 key = posResult.content.getKey();
        if (key != null) {
            Object found = key.invoke(localIndex);
            if (found != null) {
                return found;
            }
        }
        // When there is no key function or it returns null, a placeholder holding the global index
        // stands in for the item.
        return new PlaceholderItem(index);
    }

    public abstract Bounds getBounds();

    public abstract PagingSource getPagingSource();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
