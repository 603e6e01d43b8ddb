/*
 * Collects many static helpers on one abstract base whose instance side is a kotlinx.serialization
 * Decoder. The static side covers text composables (AnnotatedBasicText picks between a plain
 * layout node and InlineTextWithLinks, and PlainBasicText builds a string node), modifier-node
 * lookups built on requireLayoutNode, array copying and ASCII case folding, blend-mode and MPEG
 * audio header decoding, coroutine-context and database-transaction helpers, bitmap rendering and
 * a lyric-following preview player dialog. Each function that opens a restart group works the same
 * way: it computes per-parameter change bits, skips when nothing changed, and stores a restart
 * block that calls it again with the caller's original flags. The decoder half rejects untyped
 * reads and routes each element read to the matching value read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import com.dorratix.music.R;
import com.dorratix.music.data.api.UploadedMusic;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The instance methods make up a decoder in which every non-abstract primitive read ends in
 * decodeValue's exception; subclasses supply only the byte, short, int and long reads.
 */
public abstract class AbstractUntypedDecoder implements Decoder, StructureDecoder {
    public static final StaticCallback defaultCallback = new StaticCallback((byte) 7);
    public static final StaticAction defaultAction = new StaticAction((byte) 29);
    /**
     * Shared zero-length result that collectionToArray returns for empty input, so no array is
     * allocated for that case.
     */
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final ComposedLambda fallbackContent;
    public static final ComposedLambda leadingContent;
    public static final ComposedLambda trailingContent;
    /**
     * Seven types that isSaveable accepts by instance check; its loop bound is written as 7, so
     * adding an entry here also needs that bound raised.
     */
    public static final Class[] SERIALIZABLE_TYPES;
    /**
     * Ten entries, 10^0 through 10^9; the last is the largest power of ten that fits in an int.
     */
    public static final int[] POWERS_OF_TEN;
    /**
     * These three tables hold exactly the values their names state; they are shared public arrays,
     * so no caller may write into them.
     */
    public static final int[] NOT_DIVISIBLE_BY_THREE_UP_TO_14;
    public static final int[] MULTIPLES_OF_THREE_UP_TO_6;
    public static final int[] NOT_DIVISIBLE_BY_THREE_UP_TO_8;
    public static final StaticHandler defaultHandler;
    public static final String[] MPEG_AUDIO_MIME_TYPES;
    /**
     * Indexed by the two sample-rate bits of a frame header. getFrameSize divides the entry by 2
     * or 4 for version fields 2 and 0, and it rejects index 3, which has no entry.
     */
    public static final int[] MPEG_SAMPLING_RATES;
    /**
     * Each bitrate table holds 14 values in bits per second for bitrate indices 1 to 14, which is
     * why lookups subtract one; indices 0 and 15 are rejected before any lookup.
     */
    public static final int[] BITRATE_V1_L1;
    public static final int[] BITRATE_V2_L1;
    public static final int[] BITRATE_V1_L2;
    public static final int[] BITRATE_V1_L3;
    public static final int[] BITRATE_V2;
    /**
     * Four-byte arrays, each ending in a zero byte; TAG_CODE_001 and TAG_CODE_001_ALT hold equal
     * bytes but are separate array instances.
     */
    public static final byte[] TAG_CODE_015;
    public static final byte[] TAG_CODE_010;
    public static final byte[] TAG_CODE_009;
    public static final byte[] TAG_CODE_005;
    public static final byte[] TAG_CODE_001;
    public static final byte[] TAG_CODE_001_ALT;
    public static final byte[] TAG_CODE_002;
    public static final NamedMarker stateReg;
    public static final NamedMarker stateCompleted;
    public static final NamedMarker stateCancelled;
    public static final NamedMarker noResult;
    public static final NamedMarker paramClauseZero;
    public static final EmptyHolder emptyHolder;

    static {
        // Runs once at class load, so all lambdas, tables and markers below are single shared
        // instances.
        ContentFactory contentFactory = new ContentFactory((byte) 15);
        fallbackContent = new ComposedLambda(2085674797, false, contentFactory);
        SetLayoutNode leadingFactory = new SetLayoutNode((byte) 25);
        leadingContent = new ComposedLambda(-1810149612, false, leadingFactory);
        SetLayoutNode trailingFactory = new SetLayoutNode((byte) 26);
        trailingContent = new ComposedLambda(-970388415, false, trailingFactory);
        SERIALIZABLE_TYPES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
                Size.class, SizeF.class};
        POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        NOT_DIVISIBLE_BY_THREE_UP_TO_14 = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        MULTIPLES_OF_THREE_UP_TO_6 = new int[]{3, 6};
        NOT_DIVISIBLE_BY_THREE_UP_TO_8 = new int[]{1, 2, 4, 5, 7, 8};
        defaultHandler = new StaticHandler((byte) 14);
        MPEG_AUDIO_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLING_RATES = new int[]{44100, 48000, 32000};
        BITRATE_V1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
                384000, 416000, 448000};
        BITRATE_V2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
                192000, 224000, 256000};
        BITRATE_V1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
                256000, 320000, 384000};
        BITRATE_V1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000};
        BITRATE_V2 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
                144000, 160000};
        TAG_CODE_015 = new byte[]{48, 49, 53, 0};
        TAG_CODE_010 = new byte[]{48, 49, 48, 0};
        TAG_CODE_009 = new byte[]{48, 48, 57, 0};
        TAG_CODE_005 = new byte[]{48, 48, 53, 0};
        TAG_CODE_001 = new byte[]{48, 48, 49, 0};
        TAG_CODE_001_ALT = new byte[]{48, 48, 49, 0};
        TAG_CODE_002 = new byte[]{48, 48, 50, 0};
        stateReg = new NamedMarker("STATE_REG", (byte) 5);
        stateCompleted = new NamedMarker("STATE_COMPLETED", (byte) 5);
        stateCancelled = new NamedMarker("STATE_CANCELLED", (byte) 5);
        noResult = new NamedMarker("NO_RESULT", (byte) 5);
        paramClauseZero = new NamedMarker("PARAM_CLAUSE_0", (byte) 5);
        emptyHolder = new EmptyHolder();
    }

    /**
     * Returns the remembered RememberedPair, rebuilding it when the slot is empty or either
     * argument counts as changed. The 3-bit slot for first in changed decides whether to ask the
     * composer: 0 (unknown) gives 0^6=6, above 4, so composer.changed is asked; 2 (same) gives 4,
     * so no comparison is made; 4 (different) fails that test but matches (changed & 6) == 4; 6
     * gives 0 and no rebuild. The second argument uses the same tests shifted up by three bits.
     */
    public static final RememberedPair rememberKeyPair(PairComponent first, PairComponent second, UiComposer composer,
            int changed) {
        // getClass() is called only for its NullPointerException on a null argument; the same
        // idiom appears throughout this class.
        first.getClass();
        second.getClass();
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(first) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(second) || (changed & 0x30) == 32 ? 1 : 0);
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == ComposerSentinels.EMPTY) {
            remembered = new RememberedPair(first, second);
            composer.updateRememberedValue(remembered);
        }
        return (RememberedPair) remembered;
    }

    /**
     * Asks platform autofill to fill the node's layout node, passing its current bounds from the
     * semantics map. It does nothing when the layout node is deactivated, autofill is unsupported,
     * the owner has no autofill manager, the semantics id is unknown, or the found node's state is
     * -4. The owner is cast to AndroidHostView, so an owner of another type throws
     * ClassCastException.
     */
    public static final void requestAutofillForNode(ModifierNode node) {
        LayoutTreeNode layoutNode = requireLayoutNode(node);
        if (!layoutNode.isDeactivated) {
            AndroidHostView view = (AndroidHostView) NodeOwners.requireOwner(layoutNode);
            if (AndroidHostView.isAutofillSupported()) {
                ComposeAutofillManager autofillManager = view.getAutofillManager_2();
                if (autofillManager != null) {
                    // tempRect belongs to the manager and is refilled on each request rather than
                    // allocated.
                    Rect rect = autofillManager.tempRect;
                    SemanticsNodeMap semanticsInfo = autofillManager.semanticsInfo;
                    int semanticsId = layoutNode.semanticsId;
                    LayoutTreeNode target = (LayoutTreeNode) semanticsInfo.nodesById.get(semanticsId);
                    if (target != null && target.nodeState != -4) {
                        RectList rects = semanticsInfo.rects;
                        int index = semanticsInfo.indexOf(target);
                        long[] values = (long[]) rects.rawValues;
                        // Bounds are stored as two longs per node, at index and index+1. Each long
                        // packs one corner with x in the high 32 bits and y in the low 32, and the
                        // int casts unpack them; a top-left of (10, 20) is stored as 10L << 32 |
                        // 20.
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        PlatformAutofill platformAutofill = autofillManager.platformAutofill;
                        AndroidHostView hostView = autofillManager.view;
                        int id = layoutNode.semanticsId;
                        platformAutofill.getAutofillManager().requestAutofill(hostView, id, rect);
                    }
                }
            }
        }
    }

    /**
     * Returns the coordinator the node is attached to. The exception is a node that is that
     * coordinator's tail when NodeKinds.includeSelfInTraversal(kind) holds; then the coordinator
     * it wraps is returned. A null coordinator at either step throws NullPointerException through
     * getClass().
     */
    public static final NodeCoordinator findCoordinatorForNode(ModifierNode node, int kind) {
        NodeCoordinator coordinator = ((ModifierNodeBase) node).node.coordinator;
        coordinator.getClass();
        if (coordinator.getTail() != node || !NodeKinds.includeSelfInTraversal(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Casts the owner to AndroidHostView; getOwnerOf has already thrown if the node has no owner.
     */
    public static final GraphicsLayerContext getGraphicsContextOf(ModifierNodeBase node) {
        return ((AndroidHostView) getOwnerOf(node)).getGraphicsContext();
    }

    public static final NodeCoordinator requireLayoutCoordinates(ModifierNode node) {
        if (!((ModifierNodeBase) node).node.isAttached) {
            ErrorUtils.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // Kind 2 is the bit asLayoutModifierNode tests in kindSet. The coordinator returned here
        // may be the wrapped one, so its tail's attachment is checked separately from node's.
        NodeCoordinator coordinator = findCoordinatorForNode(node, 2);
        if (!coordinator.getTail().isAttached) {
            ErrorUtils.throwIllegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Composes annotated text as one layout node. If there are neither inline-content annotations
     * nor links, it attaches a TextAnnotatedElement directly to a node with EmptyMeasurePolicy.
     * Otherwise it keeps the text in remembered mutable state, gives InlineTextWithLinks a setter
     * that can replace it, and lets that function build the node. changed and changed1 carry the
     * caller's flags: a low force bit, then 3 bits per parameter in declaration order.
     */
    public static final void AnnotatedBasicText(AnnotatedText text, ComposeModifier modifier, TextStyleSpec style,
            Mapper onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-1343466571);
        int dirty;
        // Slot 0 (text): when the caller left it unknown, it is compared with the last
        // composition, and 4 marks changed while 2 marks unchanged. Each later slot uses the next
        // 3 bits, so modifier uses 32/16, style 256/128, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(minLines) ? 8388608 : 4194304;
        }
        // Slot 8 covers inlineContent. 0x30000000 fills slot 9, which has no argument here, and
        // sets its low bit so it never blocks the skip test below.
        int dirtyAll = ((0x6000000 & changed) == 0
                ? dirty | (composer.changedInstance(inlineContent) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirty1;
        // changed1 slot 0 has no argument and is compared against null; bit 3 of changed1 selects
        // an instance comparison in place of an equality comparison.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1
                    | (((changed1 & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 keeps the force bit and the low bit of each 3-bit slot, and 0x12492492 is the
        // pattern in which every slot reads 2 (unchanged) with force clear. Any other pattern, or
        // a changed1 slot 0 that is not unchanged, lets the body run; otherwise
        // composer.shouldExecute may choose to skip to the group end.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 3) != 2)) {
            TextChecks.validateMinMaxLines(minLines, maxLines);
            if (composer.consume(SelectionLocals.LOCAL_SELECTION_REGISTRAR) != null) {
                UnsupportedPaths.fail();
                return;
            }
            composer.startReplaceGroup(1588900273);
            composer.endGroup(false);
            ValuePair emptyPlaceholders = InlineContentSupport.EMPTY_PLACEHOLDERS;
            int length = text.text.length();
            List annotations = text.annotations;
            boolean hasInlineContent;
            // Labelled block. The first string annotation with the inline-content tag whose range
            // intersects [0, length) sets hasInlineContent and leaves the block. Falling through,
            // including when the annotation list is null, means none was found.
            search: {
                if (annotations != null) {
                    int size = annotations.size();
                    for (int index = 0; index < size; index++) {
                        TextAnnotation annotation = (TextAnnotation) annotations.get(index);
                        if (annotation.item instanceof StringAnnotation
                                && "androidx.compose.foundation.text.inlineContent".equals(annotation.tag)
                                && Ranges.intersects(0, length, annotation.start, annotation.end)) {
                            hasInlineContent = true;
                            break search;
                        }
                    }
                }
                hasInlineContent = false;
            }
            boolean hasLinks = UiHelpers.hasLinks(text);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.LOCAL_FONT_FAMILY_RESOLVER);
            // On this fast path no state or callbacks are needed, so prefetch is started with null
            // placeholders and the element is built straight from the arguments.
            if (!hasInlineContent && !hasLinks) {
                composer.startReplaceGroup(1589148149);
                TextPrefetch.backgroundTextMeasurement(text, style, fontResolver, null, softWrap, composer);
                ComposeModifier layoutModifier = createLayoutModifier(modifier, text, style, onTextLayout, overflow,
                        softWrap, maxLines, minLines, fontResolver, null, null, null);
                EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeModifier materialized = UiFunctions.materializeModifier(composer, layoutModifier);
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                UiNodeFactory.INSTANCE.getClass();
                // The node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only the properties set below are updated.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutTreeNode.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                ComposeRuntime.set(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                ComposeRuntime.reconcileNode(composer);
                ComposeRuntime.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                Integer integer = hashCode;
                ComposeRuntime.set(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1590195670);
                // (dirtyAll & 0xe) == 4 means the text argument is known to have changed. In that
                // case the remembered state is replaced by a new one holding the new text, which
                // drops any value an earlier onTextUpdate wrote.
                int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                MarkerObject empty = ComposerSentinels.EMPTY;
                if (textChanged != 0 || remembered == empty) {
                    remembered = ComposeRuntime.mutableStateOf(text);
                    composer.updateRememberedValue(remembered);
                }
                ObservableState textState = (ObservableState) remembered;
                AnnotatedText value = (AnnotatedText) textState.getValue();
                boolean stateChanged = composer.changed(textState);
                Object rememberedSetter = composer.rememberedValue();
                if (stateChanged || rememberedSetter == empty) {
                    // The setter is rebuilt only when the state object itself changes, so it
                    // always writes into the state read just above.
                    rememberedSetter = new StateSetter(textState, (byte) 5);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Mapper onTextUpdate = (Mapper) rememberedSetter;
                // Remaps flags into InlineTextWithLinks' slot order, which differs from this
                // function's. >>3 moves modifier (slot 1) to slot 0 and onTextLayout (slot 3) to
                // slot 2. >>12 moves inlineContent (slot 8) to slot 4, and <<9 moves style (slot
                // 2) to slot 5. <<6 moves overflow, softWrap, maxLines and minLines from slots 4
                // to 7 up to slots 6 to 9. The text and hasInlineContent slots get zero, so the
                // callee compares them itself.
                int shifted = dirtyAll << 6;
                // For the second flag word, >>21 carries slot 9's fixed bits into slot 2, and
                // dirty1's slot 0 becomes slot 4; fontResolver and onTextUpdate are left for the
                // callee to compare.
                InlineTextWithLinks(modifier, value, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                        softWrap, maxLines, minLines, fontResolver, onTextUpdate, composer,
                        dirtyAll >> 3 & 0x38e | dirtyAll >> 12 & 0xe000 | dirtyAll << 9 & 0x70000 | 0x380000 & shifted
                        | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                        dirtyAll >> 21 & 0x380 | 0xe000 & dirty1 << 12);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs a rerun. Otherwise the stored block calls this function
        // again with the original changed values, not the computed dirty bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnnotatedTextRestart(text, modifier, style, onTextLayout, overflow, softWrap,
                    maxLines, minLines, inlineContent, changed, changed1);
        }
    }

    /**
     * Works only after attachment, because it goes through the node's coordinator; an unattached
     * node has a null coordinator and gets the error built by ComposeHelpers.illegalState.
     */
    public static final LayoutTreeNode requireLayoutNode(ModifierNode node) {
        NodeCoordinator coordinator = ((ModifierNodeBase) node).node.coordinator;
        if (coordinator == null) {
            throw ComposeHelpers.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * Composes a plain string as one layout node carrying a TextStringElement, and may first start
     * text measurement on an executor. defaults marks parameters the caller omitted: 0x10 for
     * overflow, 0x20 for softWrap and 0x80 for minLines, while 0x8 and 0x200 cover slots with no
     * argument here. Omitted slots are flagged static so they never count as changed. With
     * defaults = 0x30 the body uses overflow 1 and softWrap true, whatever values were passed.
     */
    public static final void PlainBasicText(String text, ComposeModifier modifier, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // Slot 3 has no argument here. When it is defaulted it is marked static (0xc00); otherwise
        // it is compared against null.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(minLines) ? 8388608 : 4194304;
        }
        // 0x6000000 always marks slot 8 static. Bit 0x200 of defaults also marks slot 9 static;
        // otherwise slot 9 is compared against null, by instance when bit 0x40000000 of changed is
        // set.
        int dirtyAll = 0x6000000 | dirty;
        if ((defaults & 0x200) != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyAll |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null))
                    ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            // Defaults are substituted only after the skip check, so the change bits above
            // describe the passed values, which the defaulted slots then ignore.
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            TextChecks.validateMinMaxLines(minLines, maxLines);
            if (composer.consume(SelectionLocals.LOCAL_SELECTION_REGISTRAR) != null) {
                UnsupportedPaths.fail();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.LOCAL_FONT_FAMILY_RESOLVER);
            Executor executor = (Executor) composer.consume(TextPrefetch.LOCAL_PREFETCH_EXECUTOR);
            // Prefetch needs a provided executor and a text length that
            // TextPrefetch.shouldPrefetch accepts. Otherwise an empty group with its own key is
            // opened, so the two outcomes occupy distinct groups.
            if (executor != null && TextPrefetch.shouldPrefetch(text.length())) {
                composer.startReplaceGroup(-1250263182);
                LayoutDirectionValue layoutDirection =
                        (LayoutDirectionValue) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                DensityValue density = (DensityValue) composer.consume(CompositionLocals.LOCAL_DENSITY);
                try {
                    // The task receives style, layout direction, text, density, font resolver and
                    // softWrap; overflow and the line limits are not passed to it.
                    executor.execute(new TextPrefetchTask(style, layoutDirection, text, density, fontResolver,
                            softWrap, (byte) 0));
                } catch (RejectedExecutionException e) {
                    // prefetching is optional, the text is measured on the main thread anyway
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(358076243);
            composer.endGroup(false);
            ComposeModifier elementModifier = modifier.then(new TextStringElement(text, style, fontResolver, overflow,
                    softWrap, maxLines, minLines));
            EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeModifier materialized = UiFunctions.materializeModifier(composer, elementModifier);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeRuntime.set(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
            ComposeRuntime.reconcileNode(composer);
            ComposeRuntime.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            Integer integer = hashCode;
            ComposeRuntime.set(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringTextRestart(text, modifier, style, overflow, softWrap, maxLines, minLines,
                    changed, defaults);
        }
    }

    /**
     * Throws when the layout node has no owner yet; requireLayoutNode has already thrown if there
     * is no coordinator.
     */
    public static final OwnerRef getOwnerOf(ModifierNode node) {
        OwnerRef owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw ComposeHelpers.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Builds the annotated text element from all layout inputs. placeholders, onPlaceholderLayout
     * and onTextUpdate may be null, as the fast path in AnnotatedBasicText passes them, and
     * EmptyModifier.INSTANCE is chained between the caller's modifier and the element.
     */
    public static final ComposeModifier createLayoutModifier(ComposeModifier modifier, AnnotatedText text,
            TextStyleSpec style, Mapper onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
            FontResolver fontResolver, List placeholders, Mapper onPlaceholderLayout, Mapper onTextUpdate) {
        TextAnnotatedElement element = new TextAnnotatedElement(text, style, fontResolver, onTextLayout, overflow,
                softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, onTextUpdate);
        return modifier.then(EmptyModifier.INSTANCE).then(element);
    }

    /**
     * Maps codes 0 to 28 in a fixed order onto Android's BlendMode, which exists only from API
     * level 29. Any other code, including negatives, falls back to SRC_OVER, the same result as
     * code 3.
     */
    public static final BlendMode toBlendMode(int mode) {
        if (mode == 0) {
            return BlendMode.CLEAR;
        }
        if (mode == 1) {
            return BlendMode.SRC;
        }
        if (mode == 2) {
            return BlendMode.DST;
        }
        if (mode == 3) {
            return BlendMode.SRC_OVER;
        }
        if (mode == 4) {
            return BlendMode.DST_OVER;
        }
        if (mode == 5) {
            return BlendMode.SRC_IN;
        }
        if (mode == 6) {
            return BlendMode.DST_IN;
        }
        if (mode == 7) {
            return BlendMode.SRC_OUT;
        }
        if (mode == 8) {
            return BlendMode.DST_OUT;
        }
        if (mode == 9) {
            return BlendMode.SRC_ATOP;
        }
        if (mode == 10) {
            return BlendMode.DST_ATOP;
        }
        if (mode == 11) {
            return BlendMode.XOR;
        }
        if (mode == 12) {
            return BlendMode.PLUS;
        }
        if (mode == 13) {
            return BlendMode.MODULATE;
        }
        if (mode == 14) {
            return BlendMode.SCREEN;
        }
        if (mode == 15) {
            return BlendMode.OVERLAY;
        }
        if (mode == 16) {
            return BlendMode.DARKEN;
        }
        if (mode == 17) {
            return BlendMode.LIGHTEN;
        }
        if (mode == 18) {
            return BlendMode.COLOR_DODGE;
        }
        if (mode == 19) {
            return BlendMode.COLOR_BURN;
        }
        if (mode == 20) {
            return BlendMode.HARD_LIGHT;
        }
        if (mode == 21) {
            return BlendMode.SOFT_LIGHT;
        }
        if (mode == 22) {
            return BlendMode.DIFFERENCE;
        }
        if (mode == 23) {
            return BlendMode.EXCLUSION;
        }
        if (mode == 24) {
            return BlendMode.MULTIPLY;
        }
        if (mode == 25) {
            return BlendMode.HUE;
        }
        if (mode == 26) {
            return BlendMode.SATURATION;
        }
        if (mode == 27) {
            return BlendMode.COLOR;
        }
        if (mode == 28) {
            return BlendMode.LUMINOSITY;
        }
        return BlendMode.SRC_OVER;
    }

    /**
     * Builds the layout node for text with links, inline content or both. It remembers a
     * TextLinkScope when links exist, picks a producer for the text to lay out, prepares
     * placeholder state for inline content, wraps onTextLayout together with the link scope, and
     * chooses between TextMeasurePolicy and InlineMeasurePolicy. After the node properties are
     * set, link content is rendered through the scope and inline content through
     * InlineContentSupport, each in its own group, before the node group closes.
     */
    public static final void InlineTextWithLinks(ComposeModifier modifier, AnnotatedText text, Mapper onTextLayout,
            boolean hasInlineContent, Map inlineContent, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, FontResolver fontResolver, Mapper onTextUpdate, UiComposer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-2118572703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTextLayout) ? 256 : 128;
        }
        // unchangedFlag and unchangedMapFlag are the unchanged values for slots 3 and 4. They are
        // reused for changed1, whose slots 3 and 4 sit at the same bit positions.
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(hasInlineContent) ? 2048 : 1024;
        }
        int unchangedMapFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(inlineContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(style) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInt(overflow) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInt(minLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(fontResolver) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onTextUpdate) ? 2048 : unchangedFlag;
        }
        int dirtyAll1 = (changed1 & 0x6000) == 0 ? dirty1
                | (((0x8000 & changed1) == 0 ? composer.changed(null) : composer.changedInstance(null))
                ? 16384 : unchangedMapFlag) : dirty1;
        // The body runs unless every slot of changed and slots 0 to 4 of changed1 read unchanged.
        // 0x2493 and 9362 apply the same low-bit test as 0x12492493 to just those first five
        // slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x2493) != 9362)) {
            boolean hasLinks = UiHelpers.hasLinks(text);
            MarkerObject empty = ComposerSentinels.EMPTY;
            TextLinkScope linkScope;
            // The scope is rebuilt when text is reported changed ((dirty & 0x70) == 32, slot 1) or
            // when the slot is empty. Without links it is null and nothing is remembered in its
            // place.
            if (hasLinks) {
                composer.startReplaceGroup(145641571);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (textChanged != 0 || remembered == empty) {
                    remembered = new TextLinkScope(text);
                    composer.updateRememberedValue(remembered);
                }
                linkScope = (TextLinkScope) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(145707228);
                composer.endGroup(false);
                linkScope = null;
            }
            Producer textProducer;
            // With links the producer also depends on linkScope, so it is rebuilt when the scope
            // instance changes as well as when text changes.
            if (UiHelpers.hasLinks(text)) {
                composer.startReplaceGroup(145905443);
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(linkScope);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new LinkTextProducer(linkScope, text, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                textProducer = (Producer) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (textChanged != 0 || remembered == empty) {
                    remembered = new PlainTextProducer(text, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                textProducer = (Producer) remembered;
                composer.endGroup(false);
            }
            ValuePair placeholderPair;
            Mapper onPlaceholderLayout;
            // Inline ranges are gathered only when hasInlineContent is true and the map is
            // non-null and non-empty; otherwise EMPTY_PLACEHOLDERS is used. Without inline content
            // the pair holds two nulls, which later keeps the inline rendering group empty.
            if (hasInlineContent) {
                if (inlineContent != null) {
                    ValuePair emptyPlaceholders = InlineContentSupport.EMPTY_PLACEHOLDERS;
                    if (!inlineContent.isEmpty()) {
                        int length = text.text.length();
                        List annotations = text.annotations;
                        List inlineRanges;
                        if (annotations != null) {
                            int size = annotations.size();
                            // Each matching annotation is rewritten to carry its string value as
                            // the item, keeping start, end and tag, so that value becomes the key
                            // used with inlineContent.
                            ArrayList collected = new ArrayList<>(size);
                            inlineRanges = collected;
                            int count = annotations.size();
                            for (int index = 0; index < count; index++) {
                                TextAnnotation annotation = (TextAnnotation) annotations.get(index);
                                Object item = annotation.item;
                                int end = annotation.end;
                                int start = annotation.start;
                                String tag = annotation.tag;
                                if (item instanceof StringAnnotation
                                        && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && Ranges.intersects(0, length, start, end)) {
                                    Object stringItem = annotation.item;
                                    stringItem.getClass();
                                    String value = ((StringAnnotation) stringItem).value;
                                    collected.add(new TextAnnotation(value, start, end, tag));
                                }
                            }
                        } else {
                            inlineRanges = EmptyListHolder.INSTANCE;
                        }
                        ArrayList placeholderList = new ArrayList<>();
                        ArrayList inlineList = new ArrayList<>();
                        int rangeCount = inlineRanges.size();
                        for (int index = 0; index < rangeCount; index++) {
                            if (inlineContent.get(((TextAnnotation) inlineRanges.get(index)).item) != null) {
                                UnsupportedPaths.fail();
                                return;
                            }
                        }
                        placeholderPair = new ValuePair(placeholderList, inlineList);
                    } else {
                        placeholderPair = InlineContentSupport.EMPTY_PLACEHOLDERS;
                    }
                } else {
                    placeholderPair = InlineContentSupport.EMPTY_PLACEHOLDERS;
                }
                onPlaceholderLayout = null;
            } else {
                onPlaceholderLayout = null;
                placeholderPair = new ValuePair(null, null);
            }
            List placeholders = (List) placeholderPair.first;
            List inlineComposables = (List) placeholderPair.second;
            ObservableState placeholderState;
            // Placeholder state starts as null and is created only when the slot is empty, so a
            // change of text does not reset it.
            if (hasInlineContent) {
                composer.startReplaceGroup(146318828);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = ComposeRuntime.mutableStateOf(null);
                    composer.updateRememberedValue(remembered);
                }
                placeholderState = (ObservableState) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146406588);
                composer.endGroup(false);
                placeholderState = null;
            }
            // The setter given to layout as onPlaceholderLayout writes into placeholderState, and
            // InlineMeasurePolicy reads the same state through placeholderReader; this links
            // layout results to measurement.
            if (hasInlineContent) {
                composer.startReplaceGroup(146499837);
                boolean stateChanged = composer.changed(placeholderState);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = new StateSetter(placeholderState, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                onPlaceholderLayout = (Mapper) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146571260);
                composer.endGroup(false);
            }
            // Moves the text slot (bits 4 to 6) down to slot 0 for renderInlineContent, whose
            // first parameter is the text.
            int textFlags = dirty >> 3 & 0xe;
            TextPrefetch.backgroundTextMeasurement(text, style, fontResolver, placeholders, softWrap, composer);
            // The laid-out text comes from the producer, which can differ from text when links
            // exist; text itself is still used for prefetch and inline rendering.
            AnnotatedText displayedText = (AnnotatedText) textProducer.invoke();
            // The callback wrapper is rebuilt when linkScope changes instance or when onTextLayout
            // is reported changed, that is when slot 2 reads 256.
            boolean callbackInvalid = composer.changedInstance(linkScope) | (dirty & 0x380) == 256;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackInvalid || rememberedCallback == empty) {
                rememberedCallback = new LayoutCallbackWrapper(linkScope, onTextLayout, (byte) 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            ComposeModifier layoutModifier = createLayoutModifier(modifier, displayedText, style,
                    (Mapper) rememberedCallback, overflow, softWrap, maxLines, minLines, fontResolver, placeholders,
                    onPlaceholderLayout, onTextUpdate);
            Object measurePolicy;
            // Both policies ask a remembered LinkMeasureCheck whether link children need
            // measuring. The check's byte flag differs between the two, and only the inline policy
            // also reads the placeholder state.
            if (!hasInlineContent) {
                composer.startReplaceGroup(147779703);
                boolean scopeChanged = composer.changedInstance(linkScope);
                Object rememberedCheck = composer.rememberedValue();
                if (scopeChanged || rememberedCheck == empty) {
                    rememberedCheck = new LinkMeasureCheck(linkScope, (byte) 0);
                    composer.updateRememberedValue(rememberedCheck);
                }
                Producer shouldMeasureLinks = (Producer) rememberedCheck;
                measurePolicy = new TextMeasurePolicy(shouldMeasureLinks, (byte) 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(147956465);
                boolean scopeChanged = composer.changedInstance(linkScope);
                Object rememberedCheck = composer.rememberedValue();
                if (scopeChanged || rememberedCheck == empty) {
                    rememberedCheck = new LinkMeasureCheck(linkScope, (byte) 1);
                    composer.updateRememberedValue(rememberedCheck);
                }
                Producer shouldMeasureLinks = (Producer) rememberedCheck;
                boolean stateChanged = composer.changed(placeholderState);
                Object rememberedReader = composer.rememberedValue();
                if (stateChanged || rememberedReader == empty) {
                    rememberedReader = new StateLambda(placeholderState, (byte) 12);
                    composer.updateRememberedValue(rememberedReader);
                }
                Producer placeholderReader = (Producer) rememberedReader;
                InlineMeasurePolicy inlinePolicy = new InlineMeasurePolicy(shouldMeasureLinks, placeholderReader,
                        (byte) 1);
                composer.endGroup(false);
                measurePolicy = inlinePolicy;
            }
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = UiFunctions.materializeModifier(composer, layoutModifier);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeRuntime.set(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer integer = hashCode;
            ComposeRuntime.set(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, integer);
            ComposeRuntime.reconcileNode(composer);
            ComposeRuntime.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // Separate group keys for the null and non-null scope keep the composed link content
            // in its own group.
            if (linkScope == null) {
                composer.startReplaceGroup(-433557001);
            } else {
                composer.startReplaceGroup(-291080374);
                linkScope.render(0, composer);
            }
            composer.endGroup(false);
            if (inlineComposables == null) {
                composer.startReplaceGroup(-433506223);
            } else {
                composer.startReplaceGroup(-433506222);
                InlineContentSupport.renderInlineContent(text, inlineComposables, composer, textFlags);
            }
            composer.endGroup(false);
            // Closes the node group opened by startReusableNode; the link and inline groups above
            // belong to it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextWithLinksRestart(modifier, text, onTextLayout, hasInlineContent,
                    inlineContent, style, overflow, softWrap, maxLines, minLines, fontResolver, onTextUpdate, changed,
                    changed1);
        }
    }

    /**
     * Copies a collection into a new Object[] without relying on size() alone. It allocates size
     * slots, trims when iteration ends early, and grows by about half when iteration yields more.
     * An empty size, or an iterator with nothing in it, returns the shared EMPTY_OBJECT_ARRAY.
     */
    public static final Object[] collectionToArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = AbstractUntypedDecoder.EMPTY_OBJECT_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // Growth is (n*3+1)>>>1, so 4 filled slots grow to 6 and 7 grow to 11. When the
                // arithmetic wraps and the result is not larger than n, the size is capped at
                // 2147483645, and an array already at that cap throws OutOfMemoryError.
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // Iteration ended before the array filled, for example when size() said 5 but only
                // 3 elements came; the copy trims the result to 3.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. It fills target when the collection fits and
     * otherwise a new array of target's component type; when target has spare room, the slot after
     * the last element is set to null. For empty input it writes null into target[0] if target has
     * any length, then returns target.
     */
    public static final Object[] collectionToArray(Collection collection, Object[] target) {
        collection.getClass();
        target.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= target.length) {
                    result = target;
                } else {
                    // Array.newInstance keeps the runtime component type, so a String[] target
                    // yields a String[] result, not an Object[]; Arrays.copyOf keeps that type
                    // when growing.
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When filling target in place, a 5-slot target holding 3 elements gets
                        // target[3] set to null and is returned. A newly allocated array is
                        // instead trimmed to the element count.
                        if (result == target) {
                            target[next] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    /**
     * Returns the same instance when no character in A to Z appears; otherwise it copies once and
     * converts from the first uppercase letter onward. XOR with 0x20 flips ASCII case, so 'A' (65)
     * becomes 'a' (97). Characters outside A to Z, non-ASCII letters included, stay as they are
     * whatever the locale.
     */
    public static String toLowerCaseAscii(String value) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] chars = value.toCharArray();
                // Continues from the first uppercase index, since the characters before it were
                // already found to need no change.
                for (; index < length; index++) {
                    char current = chars[index];
                    if (current >= 'A' && current <= 'Z') {
                        chars[index] = (char) (current ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    /**
     * Maps codes 0 to 12 and 14 to 17 in the same order as toBlendMode, except that 12 gives ADD
     * and 13 gives MULTIPLY, where toBlendMode gives MODULATE for 13. Codes from 18 up and unknown
     * codes fall back to SRC_OVER.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode == 0) {
            return PorterDuff.Mode.CLEAR;
        }
        if (mode == 1) {
            return PorterDuff.Mode.SRC;
        }
        if (mode == 2) {
            return PorterDuff.Mode.DST;
        }
        if (mode == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (mode == 4) {
            return PorterDuff.Mode.DST_OVER;
        }
        if (mode == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (mode == 6) {
            return PorterDuff.Mode.DST_IN;
        }
        if (mode == 7) {
            return PorterDuff.Mode.SRC_OUT;
        }
        if (mode == 8) {
            return PorterDuff.Mode.DST_OUT;
        }
        if (mode == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        if (mode == 10) {
            return PorterDuff.Mode.DST_ATOP;
        }
        if (mode == 11) {
            return PorterDuff.Mode.XOR;
        }
        if (mode == 12) {
            return PorterDuff.Mode.ADD;
        }
        if (mode == 14) {
            return PorterDuff.Mode.SCREEN;
        }
        if (mode == 15) {
            return PorterDuff.Mode.OVERLAY;
        }
        if (mode == 16) {
            return PorterDuff.Mode.DARKEN;
        }
        if (mode == 17) {
            return PorterDuff.Mode.LIGHTEN;
        }
        if (mode == 13) {
            return PorterDuff.Mode.MULTIPLY;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Shows an alert dialog that plays uri and follows the lyrics line by line. The player, play
     * flag, position, duration and lyric lines are remembered per call site. Effects are launched
     * keyed on the player, on the play flag, on lyrics and on the current line index, and a
     * disposable effect built from the player runs when the dialog leaves composition.
     */
    public static final void PreviewPlayerDialog(Producer onDismiss, Uri uri, String lyrics, Context context,
            UiComposer composer, int changed) {
        Long zero = 0L;
        composer.startRestartGroup(1340209319);
        // onDismiss's slot is taken as the caller reported it and never compared; uri (32/16),
        // lyrics (256/128) and context (2048/1024) are compared. 0x493 and 1170 apply the
        // unchanged test to slots 0 to 3 plus the force bit.
        int dirty = changed | (composer.changedInstance(uri) ? 32 : 16) | (composer.changed(lyrics) ? 256 : 128)
                | (composer.changedInstance(context) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = ComposeRuntimeHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            UiScope coroutineScope = (UiScope) remembered;
            Object rememberedPlayer = composer.rememberedValue();
            // The player is built only when the slot is empty. This remember has no keys, so later
            // changes to uri or context do not rebuild it.
            if (rememberedPlayer == empty) {
                PlayerBuilder builder = new PlayerBuilder(context);
                DataSourceFactory dataSourceFactory = new DataSourceFactory(HttpDefaults.defaultFactory());
                // checkState guards the builder against reuse: building sets buildCalled, so any
                // second build or supplier change after that fails the check.
                SharedHelpers.checkState(!builder.buildCalled);
                builder.mediaSourceFactorySupplier = new SourceSupplier(dataSourceFactory, (byte) 1);
                SharedHelpers.checkState(!builder.buildCalled);
                builder.buildCalled = true;
                MediaPlayer newPlayer = new MediaPlayer(builder);
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                DrmBuilder drmBuilder = new DrmBuilder();
                List streamKeys = Collections.EMPTY_LIST;
                ImmutableItemList emptyItems = ImmutableItems.EMPTY;
                EmptyImmutableList subtitles = EmptyImmutableList.EMPTY;
                RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                // DRM is configured only when a scheme is set, and the check rejects a license URI
                // that has no scheme.
                SharedHelpers.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null);
                PlaybackProperties localConfiguration = new PlaybackProperties(uri, null,
                        (UUID) drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null, null, streamKeys,
                        null, subtitles, null);
                newPlayer.setMediaItems(ImmutableItems.of(new PlayableItem("", new ClippingProperties(clippingBuilder),
                        localConfiguration,
                        new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F), ItemMetadata.EMPTY, requestMetadata)), true);
                newPlayer.prepare();
                composer.updateRememberedValue(newPlayer);
                rememberedPlayer = newPlayer;
            }
            MediaPlayer player = (MediaPlayer) rememberedPlayer;
            player.getClass();
            Object rememberedPlaying = composer.rememberedValue();
            if (rememberedPlaying == empty) {
                rememberedPlaying = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPlaying);
            }
            ObservableState isPlaying = (ObservableState) rememberedPlaying;
            Object rememberedPosition = composer.rememberedValue();
            if (rememberedPosition == empty) {
                rememberedPosition = ComposeRuntime.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedPosition);
            }
            ObservableState position = (ObservableState) rememberedPosition;
            Object rememberedDuration = composer.rememberedValue();
            if (rememberedDuration == empty) {
                rememberedDuration = ComposeRuntime.mutableStateOf(zero);
                composer.updateRememberedValue(rememberedDuration);
            }
            ObservableState duration = (ObservableState) rememberedDuration;
            Object rememberedLines = composer.rememberedValue();
            if (rememberedLines == empty) {
                rememberedLines = ComposeRuntime.mutableStateOf(EmptyListHolder.INSTANCE);
                composer.updateRememberedValue(rememberedLines);
            }
            ObservableState lyricLines = (ObservableState) rememberedLines;
            ListScrollState listState = ListStates.remember(composer);
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedListener = composer.rememberedValue();
            if (playerChanged || rememberedListener == empty) {
                rememberedListener = new PlayerStateEffect(player, isPlaying, duration, null, (byte) 12);
                composer.updateRememberedValue(rememberedListener);
            }
            // Keyed on the player instance, so this effect restarts only if a different player is
            // remembered.
            ComposeRuntimeHelpers.launchedEffect((SuspendBlock) rememberedListener, composer, player);
            Boolean playing = (Boolean) isPlaying.getValue();
            playing.getClass();
            boolean playerChangedForProgress = composer.changedInstance(player);
            Object rememberedProgress = composer.rememberedValue();
            if (playerChangedForProgress || rememberedProgress == empty) {
                rememberedProgress = new ProgressEffect(player, isPlaying, position, null);
                composer.updateRememberedValue(rememberedProgress);
            }
            // Keyed on the current play flag, so each switch between playing and paused cancels
            // the progress effect and relaunches it with the new value.
            ComposeRuntimeHelpers.launchedEffect((SuspendBlock) rememberedProgress, composer, playing);
            int lyricsChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedLyrics = composer.rememberedValue();
            if (lyricsChanged != 0 || rememberedLyrics == empty) {
                rememberedLyrics = new LyricsLoadEffect(lyrics, lyricLines, null, (byte) 1);
                composer.updateRememberedValue(rememberedLyrics);
            }
            ComposeRuntimeHelpers.launchedEffect((SuspendBlock) rememberedLyrics, composer, lyrics);
            boolean positionChanged = composer.changedLong(((Number) position.getValue()).longValue());
            Object rememberedIndex = composer.rememberedValue();
            // Finds the last lyric line whose time is at or before the position, scanning from the
            // end. A position of 7000 ms gives 7.0 s; with times 0, 5 and 10 the scan skips 10 and
            // stops at 5, giving index 1. Before the first line, or with no lines, the result is
            // -1. It is recomputed only when the position value changes.
            if (positionChanged || rememberedIndex == empty) {
                float seconds = ((Number) position.getValue()).longValue() / 1000.0F;
                List lines = (List) lyricLines.getValue();
                ListIterator iterator = lines.listIterator(lines.size());
                int currentIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        currentIndex = -1;
                        break;
                    }
                    if (((LyricLine) iterator.previous()).time <= seconds) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        currentIndex = iterator.nextIndex();
                        break;
                    }
                }
                rememberedIndex = currentIndex;
                composer.updateRememberedValue(rememberedIndex);
            }
            int intValue = ((Number) rememberedIndex).intValue();
            Integer currentLine = intValue;
            // The scroll lambda is rebuilt when the index or the list state changes, but the
            // effect relaunches only when its key, the index, changes.
            boolean lineChanged = composer.changedInt(intValue) | composer.changed(listState);
            Object rememberedScroll = composer.rememberedValue();
            if (lineChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollToLineEffect(intValue, null, listState);
                composer.updateRememberedValue(rememberedScroll);
            }
            ComposeRuntimeHelpers.launchedEffect((SuspendBlock) rememberedScroll, composer, currentLine);
            boolean playerChangedForDispose = composer.changedInstance(player);
            Object rememberedDisposer = composer.rememberedValue();
            if (playerChangedForDispose || rememberedDisposer == empty) {
                rememberedDisposer = new PlayerDisposer(player, (byte) 4);
                composer.updateRememberedValue(rememberedDisposer);
            }
            Mapper disposer = (Mapper) rememberedDisposer;
            // Keyed on a constant, so the disposer is registered once and runs when this call
            // leaves composition.
            ComposeRuntimeHelpers.disposableEffect(UnitHolder.INSTANCE, disposer, composer);
            UiBridge.alertDialog(onDismiss,
                    ComposeRuntimeHelpers.composableLambda(-1673837217, new MusicItemLambda(player, onDismiss,
                    (byte) 10), composer), null, null, UiDefaults.PREVIEW_DIALOG_TITLE,
                    ComposeRuntimeHelpers.composableLambda(-951788742, new PreviewDialogContent(player, position,
                    duration, isPlaying, lyricLines, listState, intValue, lyrics), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1769526, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PreviewRestart(onDismiss, uri, lyrics, context, changed, (byte) 9);
        }
    }

    /**
     * Mirror of toLowerCaseAscii for a to z. "A1" comes back as the same object, while "a1"
     * becomes a new "A1".
     */
    public static String toUpperCaseAscii(String value) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = value.toCharArray();
                for (; index < length; index++) {
                    char current = chars[index];
                    if (current >= 'a' && current <= 'z') {
                        chars[index] = (char) (current ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return value;
    }

    /**
     * Restartable wrapper that forwards to OverlayLayout with remapped flags.
     */
    public static final void Overlay(ComposeModifier modifier, ComposedLambda content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // modifier's slot stays in place, and content moves from slot 1 to slot 2 (<<3, masked
            // with 0x380). Slot 1, which OverlayLayout would otherwise compare against null, is
            // passed as 0x30, so that comparison is skipped.
            OverlayLayout(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestart(modifier, content, changed, (byte) 0);
        }
    }

    /**
     * Accumulates into matrix the transform from view-local to window coordinates. The recursion
     * reaches the topmost View ancestor first, and that ancestor's window position comes from
     * getLocationInWindow. Each level then applies translations by its negated scroll and by its
     * position, and finally its own view matrix when that is not the identity. temp is scratch
     * space reused by every step, and location receives the root's window position.
     */
    public static void transformToWindow(View view, float[] matrix, float[] temp, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformToWindow((View) parent, matrix, temp, location);
            SharedHelpers.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            SharedHelpers.translate(matrix, view.getLeft(), view.getTop(), temp);
        } else {
            view.getLocationInWindow(location);
            SharedHelpers.translate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), temp);
            SharedHelpers.translate(matrix, location[0], location[1], temp);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            CommonFunctions.copyMatrix(viewMatrix, temp);
            SharedHelpers.multiply(matrix, temp);
        }
    }

    /**
     * Creates, once, a nullable snapshot state with structural equality and a reader lambda over
     * it. The reader is passed to rememberOverlayController as onDismiss, and the resulting
     * controller is provided through LOCAL_OVERLAY to OverlayContent, which receives the same
     * state. Slot 1 has no argument and is compared against null unless the caller marks it, as
     * Overlay does.
     */
    public static final void OverlayLayout(ComposeModifier modifier, ComposedLambda content, UiComposer composer,
            int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            MarkerObject empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                RuntimeKeys policy = RuntimeKeys.STRUCTURAL_EQUALITY;
                SnapshotState state = new SnapshotState(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            ObservableState contentState = (ObservableState) remembered;
            Object rememberedReader = composer.rememberedValue();
            if (rememberedReader == empty) {
                rememberedReader = new StateLambda(contentState, (byte) 9);
                composer.updateRememberedValue(rememberedReader);
            }
            OverlayController controller = rememberOverlayController((Producer) rememberedReader, composer, 0);
            UiBridge.provideLocal(OverlayLocals.LOCAL_OVERLAY.provides(controller),
                    ComposeRuntimeHelpers.composableLambda(-291176396, new OverlayContent(modifier, contentState,
                    content, (byte) 7), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestart(modifier, content, changed, (byte) 1);
        }
    }

    /**
     * Returns strings up to maxLength unchanged; longer ones are cut to maxLength characters plus
     * "...", so a 100-character input with limit 64 yields 67 characters. A negative maxLength
     * makes subSequence throw.
     */
    public static final String truncateForMessage(String value, int maxLength) {
        if (value.length() <= maxLength) {
            return value.toString();
        }
        return value.subSequence(0, maxLength).toString() + "...";
    }

    /**
     * Acts only on stack-frame continuations whose context has the undispatched marker. It walks
     * caller frames upward and stops at a DispatchedFrame, at the end of the chain, or at the
     * first ThreadStateCoroutine, on which it saves context and oldValue. The starting frame is
     * never tested as a ThreadStateCoroutine, and if it is a DispatchedFrame the walk does not
     * start. Returns the coroutine found, or null.
     */
    public static final ThreadStateCoroutine updateUndispatchedCompletion(ContinuationHandle continuation,
            ContextElements context, Object oldValue) {
        boolean isFrame = continuation instanceof StackFrame;
        ThreadStateCoroutine coroutine = null;
        if (isFrame && context.get(ContextKeys.UNDISPATCHED_MARKER) != null) {
            StackFrame frame = (StackFrame) continuation;
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ThreadStateCoroutine) {
                    coroutine = (ThreadStateCoroutine) frame;
                    break;
                }
            }
            if (coroutine != null) {
                coroutine.saveThreadContext(context, oldValue);
            }
            return coroutine;
        }
        return coroutine;
    }

    /**
     * Unboxes the state's value; a null value throws NullPointerException, and a non-Boolean one
     * throws ClassCastException.
     */
    public static final boolean getBooleanValue(ObservableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Runs block inside a database transaction. If the caller's context already holds a
     * TransactionElement with a dispatcher, block runs on that dispatcher through withContext.
     * Otherwise a cancellable waiter wraps the intercepted continuation, a TransactionTask goes to
     * the database's transaction executor, and the waiter's result is returned.
     */
    public static final Object runInTransaction(ContinuationHandle continuation, Mapper block,
            TransactionDatabase database) {
        TransactionBlock transactionBlock = new TransactionBlock(null, block);
        TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        TransactionDispatcher dispatcher;
        if (element != null) {
            dispatcher = element.transactionDispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return UiBridge.withContext(dispatcher, transactionBlock, continuation);
        }
        CancellableWaiter waiter = new CancellableWaiter(1, UtilityOps.intercepted(continuation));
        waiter.initCancellability();
        try {
            TransactionExecutor executor = database.transactionExecutor;
            if (executor == null) {
                CommonFunctions.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionTask(waiter, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            waiter.fail(new IllegalStateException("Unable to acquire a thread to perform the database transaction.",
                    e));
        }
        return waiter.getResult();
    }

    /**
     * Accepts any Number stored in the state and converts it to float; a null value throws
     * NullPointerException.
     */
    public static final float getFloatValue(ObservableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * This setter and the three after it box their primitive argument (Float or Boolean) and store
     * it as is; the three Boolean ones differ only in name.
     */
    public static final void setFloatValue(ObservableState state, float value) {
        state.setValue(value);
    }

    public static final void setBooleanValue(ObservableState state, boolean value) {
        state.setValue(value);
    }

    public static final void updateBooleanState(ObservableState state, boolean value) {
        state.setValue(value);
    }

    public static final void storeBooleanState(ObservableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Pushes the head modifier node of each child in reverse sorted order, so removeLast on the
     * same vector pops the first child first. Children A, B and C are added as C, B, A and come
     * back as A, B, C.
     */
    public static final void addLayoutNodeChildren(NodeVector vector, ModifierNodeBase node) {
        NodeVector children = requireLayoutNode(node).getSortedChildren();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            for (; index >= 0; index--) {
                vector.add(((LayoutTreeNode) content[index]).nodes.head);
            }
        }
    }

    /**
     * Returns node, or the first LayoutModifierNode among its delegates, when node's kindSet has
     * bit 2; otherwise null. The walk descends into a delegating node only when that node also has
     * bit 2, moves along child links otherwise, and returns null when the chain ends.
     */
    public static final LayoutModifierNode asLayoutModifierNode(ModifierNodeBase node) {
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                ModifierNodeBase current = ((DelegatingNode) node).delegate;
                while (current != null) {
                    if (current instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) current;
                    }
                    if (current instanceof DelegatingNode && (current.kindSet & 2) != 0) {
                        current = ((DelegatingNode) current).delegate;
                        continue;
                    }
                    current = current.child;
                }
            }
        }
        return null;
    }

    /**
     * Returns true for values matching SERIALIZABLE_TYPES, with two refinements. A state object
     * qualifies only under structural, referential or never-equal policy, and then only if its
     * current value is null or is itself saveable, checked recursively. Serializable function
     * objects are rejected although Serializable is listed. A bare null is rejected, since
     * isInstance is false for null.
     */
    public static final boolean isSaveable(Object value) {
        if (!(value instanceof PolicyState)) {
            if (value instanceof FunctionMarker && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (SERIALIZABLE_TYPES[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        PolicyState state = (PolicyState) value;
        if (state.getPolicy() != RuntimeKeys.STRUCTURAL_EQUALITY && state.getPolicy() != ComposeKeys.REFERENTIAL_EQUALITY
                && state.getPolicy() != RuntimeKeys.NEVER_EQUAL) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return isSaveable(inner);
        }
        return true;
    }

    /**
     * Resolves colors for a button with the given container. Content color comes from the theme
     * for that container, disabled content is that color at 38% alpha, and the disabled container
     * is Colors.TRANSPARENT. Any value equal to 16L is replaced by the matching entry of
     * defaultButtonColors for the current scheme.
     */
    public static ButtonColorSet buttonColors(long containerColor, UiComposer composer) {
        long contentColor = ColorSchemes.currentContentColorFor(containerColor, composer);
        long transparent = Colors.TRANSPARENT;
        long disabledContent = Colors.withAlpha(0.38F, contentColor);
        ButtonColorSet defaults = defaultButtonColors((AppColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
        long container = containerColor != 16L ? containerColor : defaults.containerColor;
        long content = contentColor == 16L ? defaults.contentColor : contentColor;
        long disabledContainer = transparent == 16L ? defaults.disabledContainerColor : transparent;
        long disabled = disabledContent == 16L ? defaults.disabledContentColor : disabledContent;
        return new ButtonColorSet(container, content, disabledContainer, disabled);
    }

    /**
     * Appends a draw-behind element with a fixed DrawLambda; only the modifier chain comes from
     * the caller.
     */
    public static ComposeModifier withDefaultDrawing(ComposeModifier modifier) {
        DrawLambda drawLambda = new DrawLambda((byte) 10);
        return modifier.then(new DrawBehindElement(drawLambda));
    }

    /**
     * Runs block directly when the database is open with an active transaction, or when the
     * continuation's context has no TRANSACTION_CONTEXT entry. Only when that entry is present and
     * no transaction is active does the call go through runInTransaction.
     */
    public static final Object runInTransactionIfNeeded(ContinuationHandle continuation, Mapper block,
            TransactionDatabase database) {
        if (database.isOpen() && database.isInTransaction() && database.isTransactionActive()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(ContextKeys.TRANSACTION_CONTEXT) == null) {
            return block.invoke(continuation);
        }
        return runInTransaction(continuation, block, database);
    }

    /**
     * Produces a Bitmap for drawable at a size derived from size, scale and maxSize. A
     * BitmapDrawable whose bitmap already has the target config is returned as is, either when
     * allowInexactSize is set or when its size multiplier is exactly 1.0; everything else is drawn
     * into a new bitmap. Hardware and null configs become ARGB_8888, since a software Canvas
     * cannot draw into a hardware bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageSize size, ImageScale scale,
            ImageSize maxSize, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isHardware(config) ? config
                    : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                // dstSize packs width in the high 32 bits and height in the low 32.
                long dstSize = UiFunctions.computeDstSize(bitmap.getWidth(), bitmap.getHeight(), size, scale,
                        maxSize);
                if (UiFunctions.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), (int) (dstSize >> 32),
                        (int) (dstSize & 0xffffffffL), scale, maxSize) == 1.0) {
                    return bitmap;
                }
            }
        }
        // mutate() comes before the bounds change; by the platform contract, a mutated drawable no
        // longer shares its state with others loaded from the same resource.
        Drawable mutable = drawable.mutate();
        // A dimension with no intrinsic size (zero or less) is treated as 512. A 512 by 512
        // fallback with multiplier 0.5 gives a 256 by 256 bitmap.
        int width = DrawableSizes.width(mutable);
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        int intrinsicHeight = DrawableSizes.height(mutable);
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        long dstSize = UiFunctions.computeDstSize(width, height, size, scale, maxSize);
        double multiplier = UiFunctions.computeSizeMultiplier(width, height, (int) (dstSize >> 32),
                (int) (dstSize & 0xffffffffL), scale, maxSize);
        int bitmapWidth = UiBridge.roundToInt(width * multiplier);
        int bitmapHeight = UiBridge.roundToInt(multiplier * height);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                config != null && !BitmapConfigs.isHardware(config) ? config : Bitmap.Config.ARGB_8888);
        Rect bounds = mutable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The drawable draws into its bounds, so they are set to the bitmap size for the draw and
        // then restored, leaving the caller's drawable where it was.
        mutable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutable.draw(new Canvas(bitmap));
        mutable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * Clamps constraints so that height keeps its range and width gives way. Heights are capped at
     * 262142, and an unbounded max stays unbounded. The bounded max height, or the min height when
     * the max is unbounded, picks the width cap: 262142 below 8191, 65534 below 32767, 32766 below
     * 65535, and 8190 otherwise. For example, maxHeight 40000 caps both width bounds at 32766.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightForLimit;
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            heightForLimit = clampedMinHeight;
        } else {
            heightForLimit = clampedMaxHeight;
        }
        if (heightForLimit >= 8191) {
            if (heightForLimit < 32767) {
                widthLimit = 65534;
            } else if (heightForLimit < 65535) {
                widthLimit = 32766;
            } else {
                if (heightForLimit >= 262143) {
                    ConstraintsFactory.invalidSize(heightForLimit);
                    ConstraintErrors.fail();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
        return ConstraintsFactory.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight,
                clampedMaxHeight);
    }

    /**
     * Same scheme with the roles swapped: width is capped at 262142 and its size band sets the
     * height cap. measureLinks passes equal mins and maxes such as 40 and 12, which stay fixed 40
     * by 12 constraints because 40 is below 8191.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthForLimit;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            widthForLimit = clampedMinWidth;
        } else {
            widthForLimit = clampedMaxWidth;
        }
        if (widthForLimit >= 8191) {
            if (widthForLimit < 32767) {
                heightLimit = 65534;
            } else if (widthForLimit < 65535) {
                heightLimit = 32766;
            } else {
                if (widthForLimit >= 262143) {
                    ConstraintsFactory.invalidSize(widthForLimit);
                    ConstraintErrors.fail();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight),
                clampedMaxHeight);
    }

    /**
     * Both contexts are first folded from false with the same reducer, and if neither yields true
     * they are joined with plus. Otherwise original is refolded into an empty context with one
     * reducer, appended is refolded with another only when its own check was true, and the two
     * results are joined with original's on the left.
     */
    public static final ContextElements foldCopies(ContextElements original, ContextElements appended,
            boolean isNewCoroutine) {
        Object appendedObject = appended;
        Boolean no = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.fold(new UpdateFunction((byte) 5), no);
        boolean appendedHasCopyable = (Boolean) appended.fold(new UpdateFunction((byte) 5), no);
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        UpdateFunction copier = new UpdateFunction((byte) 3);
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        return ((ContextElements) original.fold(copier, emptyContext)).plus((ContextElements) (appendedHasCopyable
                ? ((ContextElements) appended).fold(new UpdateFunction((byte) 4), emptyContext) : appendedObject));
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds, dropping partial seconds: 125999 ms
     * is 125 s, printed 2:05. Minutes are not carried into hours, so 3725000 ms prints 62:05, and
     * String.format uses the default locale.
     */
    public static final String formatDuration(long millis) {
        Object[] args = new Object[2];
        long totalSeconds = millis / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        args[0] = minutes;
        args[1] = seconds;
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }

    public static final void appendPadded(StringBuilder builder, StringBuilder target, int value) {
        // Appendable.append declares IOException; the try passes any Throwable on unchanged
        // through rethrow$, so this method needs no throws clause.
        try {
            // A '0' goes to builder for every value below 10, negatives included; the value itself
            // always goes to target.
            if (value < 10) {
                ((Appendable) builder).append('0');
            }
            target.append(value);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Computes the scheme's default button colors once and caches them on the scheme, so later
     * calls return the cached set. The disabled container is the disabled-container token at
     * DISABLED_CONTAINER_ALPHA composited over the container color. Disabled content is the
     * container's content color at 38% alpha.
     */
    public static ButtonColorSet defaultButtonColors(AppColorScheme colors) {
        ButtonColorSet cached = colors.cachedButtonColors;
        if (cached == null) {
            ColorTokenKey containerToken = ButtonTokens.CONTAINER;
            long container = ColorSchemes.fromToken(colors, containerToken);
            long content = ColorSchemes.contentColorFor(ColorSchemes.fromToken(colors, containerToken), colors);
            long disabledBase = ColorSchemes.fromToken(colors, ButtonTokens.DISABLED_CONTAINER);
            long disabledContainer = UiFunctions.compositeOver(
                    Colors.withAlpha(ButtonTokens.DISABLED_CONTAINER_ALPHA, disabledBase),
                    ColorSchemes.fromToken(colors, containerToken));
            long disabledContent = Colors.withAlpha(0.38F,
                    ColorSchemes.contentColorFor(ColorSchemes.fromToken(colors, containerToken), colors));
            return colors.cachedButtonColors = new ButtonColorSet(container, content, disabledContainer,
                    disabledContent);
        }
        return cached;
    }

    /**
     * Returns the byte length of the MPEG audio frame whose 32-bit header is given, or -1 when the
     * header fails any check: sync bits, version field 1, layer 0, bitrate index 0 or 15, or
     * sample-rate index 3. Version field 3 uses the full sample rate, 2 half of it and 0 a
     * quarter. For 0xFFFB9064 (version 3, layer 1, bitrate index 9, rate index 0, no padding) the
     * result is 128000 * 144 / 44100 = 417 bytes.
     */
    public static int getFrameSize(int header) {
        // The top 11 bits must all be set: ~0x1fffff masks exactly those bits, and -2097152 is
        // 0xFFE00000.
        if ((header & ~0x1fffff) == -2097152) {
            int version = header >>> 19 & 3;
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            int sampleRate = MPEG_SAMPLING_RATES[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            int padding = header >>> 9 & 1;
                            // Layer field 3 counts in 4-byte slots: bitrate times 12 over the
                            // rate, plus padding, all times 4. Version 3 with bitrate index 1 at
                            // 44100 Hz gives (32000 * 12 / 44100 + 0) * 4 = 32 bytes.
                            if (layer == 3) {
                                return ((version == 3 ? BITRATE_V1_L1[bitrateIndex - 1]
                                        : BITRATE_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = BITRATE_V1_L2[bitrateIndex - 1];
                                } else {
                                    bitrate = BITRATE_V1_L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = BITRATE_V2[bitrateIndex - 1];
                            }
                            int coefficient = 144;
                            if (version == 3) {
                                return bitrate * 144 / sampleRate + padding;
                            }
                            // Versions other than 3 use 72 for layer field 1 and 144 for layer
                            // field 2. Version 2, layer 1, bitrate index 8 and rate index 0 give
                            // 72 * 64000 / 22050 = 208 bytes without padding.
                            return (layer == 1 ? 72 : coefficient) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns serializer itself when its descriptor already reports nullable, and otherwise wraps
     * it.
     */
    public static final KSerializer asNullable(KSerializer serializer) {
        serializer.getClass();
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializerWrapper(serializer);
    }

    /**
     * positionInRoot packs two floats into a long, x in the high 32 bits and y in the low 32. Each
     * is rounded to the nearest pixel, and the view is laid out there at its measured size.
     */
    public static final void layoutAtPosition(EmbeddedViewHolder view, LayoutTreeNode node) {
        long position = node.nodes.outerCoordinator.positionInRoot(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    public static final int getCombinedPadding(PaddingSpec padding, boolean vertical) {
        int leading;
        int trailing;
        if (vertical) {
            leading = padding.top;
            trailing = padding.bottom;
        } else {
            leading = padding.start;
            trailing = padding.end;
        }
        return leading + trailing;
    }

    /**
     * Returns null when shouldMeasure says no. Otherwise it measures each link child at the size
     * of its text range and pairs each placeable with the producer from that measurement. Each
     * child's parent data must be a LinkParentData holding a TextLinkScope and a range.
     */
    public static final ArrayList measureLinks(List measurables, Producer shouldMeasure) {
        if ((Boolean) shouldMeasure.invoke()) {
            ArrayList result = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (int index = 0; index < size; index++) {
                MeasurableItem measurable = (MeasurableItem) measurables.get(index);
                Object parentData = measurable.getParentData();
                parentData.getClass();
                LinkHolder holder = ((LinkParentData) parentData).holder;
                TextLinkScope linkScope = (TextLinkScope) holder.scope;
                TextAnnotation range = (TextAnnotation) holder.range;
                LayoutResult layout = (LayoutResult) linkScope.layoutResultState.getValue();
                IntSizeWithData measured;
                // Until the scope has a layout result, or when the link's range is not visible in
                // it, the child is measured at 0 by 0 with a fallback producer.
                if (layout == null) {
                    LinkFallback fallback = new LinkFallback((byte) 5);
                    measured = new IntSizeWithData(0, 0, fallback);
                } else {
                    TextAnnotation visibleRange = TextLinkScope.rangeFor(range, layout);
                    if (visibleRange == null) {
                        LinkFallback fallback = new LinkFallback((byte) 6);
                        measured = new IntSizeWithData(0, 0, fallback);
                    } else {
                        IntBounds bounds = MaterialHelpers.roundToIntRect(
                                layout.pathForRange(visibleRange.start, visibleRange.end).getBounds());
                        int boundsWidth = bounds.width();
                        int boundsHeight = bounds.height();
                        ShapeForBounds shape = new ShapeForBounds(bounds, (byte) 18);
                        measured = new IntSizeWithData(boundsWidth, boundsHeight, shape);
                    }
                }
                int width = measured.first;
                int height = measured.second;
                // Equal mins and maxes make the constraints fixed, so the child is measured at
                // exactly the rounded bounds of its range.
                PlacedItem placeable = measurable.measure(fitPrioritizingWidth(width, width, height, height));
                result.add(new ValuePair(placeable, (Producer) measured.third));
            }
            return result;
        }
        return null;
    }

    /**
     * Merges scope's context with context through foldCopies and adds the default dispatcher when
     * the result has no continuation interceptor. The identity test leaves out that addition when
     * the combined context is the default dispatcher itself.
     */
    public static final ContextElements newCoroutineContext(UiScope scope, ContextElements context) {
        ContextElements combined = foldCopies(scope.getCoroutineContext(), context, true);
        CoroutineDispatcherImpl defaultDispatcher = DefaultDispatchers.DEFAULT;
        return combined != defaultDispatcher && combined.get(RuntimeKeys.CONTINUATION_INTERCEPTOR) == null
                ? combined.plus(defaultDispatcher) : combined;
    }

    public static final ComposeModifier withOnDrawHandler(ComposeModifier modifier, Mapper onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    /**
     * Bit 4 of defaults replaces alignment with TOP_START and bit 0x10 replaces alpha with 1.0;
     * contentScale and colorFilter are always used as passed.
     */
    public static ComposeModifier paint(ComposeModifier modifier, PainterSource painter, Alignment alignment,
            ContentScaleMode contentScale, float alpha, ColorFilterSpec colorFilter, int defaults) {
        Alignment resolvedAlignment = (defaults & 4) != 0 ? ComposeKeys.TOP_START : alignment;
        float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * Returns null when predicate accepts the character at index, and an error result otherwise.
     * Expecting a digit at index 2 of "12:34" yields "Expected digit, but got ':' at position 2".
     * index must lie within input, or charAt throws.
     */
    public static final ParseResult expectCharAt(String input, String what, int index, Mapper predicate) {
        char ch = input.charAt(index);
        if ((Boolean) predicate.invoke(ch)) {
            return null;
        }
        return instantParseError(input, "Expected " + what + ", but got '" + ch + "' at position " + index);
    }

    /**
     * The message ends with the input in quotes, cut by truncateForMessage to 64 characters plus
     * "...".
     */
    public static final ParseResult instantParseError(String input, String message) {
        return new ParseResult(new StringBuilder(message).append(" when parsing an Instant from \"")
                .append(truncateForMessage(input, 64)).append('"').toString(), input, (byte) 21);
    }

    /**
     * Subtracts '0' (48) from each of two characters, so "59" gives 5 * 10 + 9 = 59. Nothing
     * checks that the characters are digits, so callers must validate them first.
     */
    public static final int parseTwoDigits(String input, int startIndex) {
        int tens = (input.charAt(startIndex) - 48) * 10;
        return input.charAt(startIndex + 1) - 48 + tens;
    }

    /**
     * Applies the same checks as getFrameSize, returning -1 on failure, and returns the samples
     * per frame. Layer field 3 gives 384 and layer field 2 gives 1152; layer field 1 gives 1152
     * with version 3 and 576 otherwise. The header 0xFFFB9064 gives 1152.
     */
    public static int getSamplesPerFrame(int header) {
        if ((header & ~0x1fffff) == -2097152) {
            int version = header >>> 19 & 3;
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15 && (header >>> 10 & 3) != 3) {
                        if (layer != 1) {
                            if (layer != 2) {
                                if (layer == 3) {
                                    return 384;
                                }
                                FailFast.fail();
                                return 0;
                            }
                        } else if (version != 3) {
                            return 576;
                        }
                        return 1152;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Creates the controller for the current LOCAL_VIEW and recreates it when the view changes.
     * onDismiss is captured at creation, so a different onDismiss in a later composition takes
     * effect only when the view changes. The disposable effect keyed on the controller is replaced
     * whenever the controller instance changes.
     */
    public static final OverlayController rememberOverlayController(Producer onDismiss, UiComposer composer,
            int changed) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        MarkerObject empty = ComposerSentinels.EMPTY;
        if (viewChanged || remembered == empty) {
            remembered = new OverlayController(view, null, onDismiss);
            composer.updateRememberedValue(remembered);
        }
        OverlayController controller = (OverlayController) remembered;
        boolean controllerChanged = composer.changedInstance(controller);
        Object rememberedDisposer = composer.rememberedValue();
        if (controllerChanged || rememberedDisposer == empty) {
            rememberedDisposer = new OverlayDisposer(controller, (byte) 3);
            composer.updateRememberedValue(rememberedDisposer);
        }
        ComposeRuntimeHelpers.disposableEffect(controller, (Mapper) rememberedDisposer, composer);
        return controller;
    }

    /**
     * Returns null for a null or empty vector; otherwise it removes and returns the last element,
     * the counterpart of the reverse push in addLayoutNodeChildren.
     */
    public static final ModifierNodeBase removeLast(NodeVector vector) {
        if (vector != null) {
            int size = vector.size;
            if (size != 0) {
                size--;
                return (ModifierNodeBase) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * decodeValue always throws DecodingException, so none of the untyped reads below returns
     * normally unless a subclass overrides it or decodeValue.
     */
    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    /**
     * The same instance decodes nested structures and keeps no nesting state, so endStructure only
     * checks its argument for null.
     */
    @Override
    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * Inline elements go through decodeInline, which returns this decoder.
     */
    @Override
    public Decoder decodeInlineElement(IndexedDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * Element reads ignore index and forward to the matching value read; the descriptor is only
     * checked for null.
     */
    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    /**
     * The message names the concrete subclass through its Kotlin class, showing which decoder was
     * asked for an untyped value.
     */
    public void decodeValue() {
        throw new DecodingException(KotlinClassFactory.forClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    /**
     * Always true here, so nullable element reads go on to decode a value unless a subclass
     * overrides this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        decodeValue();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public char decodeCharElement(IndexedDescriptor descriptor, int index) {
        return decodeChar();
    }

    /**
     * With the default decodeNotNullMark the null return is never taken, and a serializer with a
     * nullable descriptor decodes the value itself either way; previousValue is ignored.
     */
    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer,
            Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        if (!serializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(serializer);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public float decodeFloatElement(IndexedDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer,
            Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        return decodeSerializableValue(serializer);
    }

    @Override
    public byte decodeByteElement(IndexedDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public short decodeShortElement(IndexedDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    /**
     * Subclasses supply the four integral reads, and the byte, short, int and long element methods
     * forward to them.
     */
    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract int decodeInt();

    /**
     * Under erasure the cast performs no check, so any Throwable, checked or not, is thrown
     * unchanged while callers need not declare it. The return type only lets call sites write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
