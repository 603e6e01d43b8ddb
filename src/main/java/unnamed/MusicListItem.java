/*
 * Composes one row of a music list. For the track at a given index it works out whether the track
 * is current or being dragged. It caches the click, remove, reset, drag, drag-end and cancel
 * lambdas in the composer's remembered slots and hands them, with the track, to
 * SearchUtils.MusicItemCard. The fields hold list-level state shared by every row and are fixed at
 * construction. TrackRow separately draws a single track line: position number, cover, title and
 * subtitle with an optional indicator, and duration.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.model.Music;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import com.dorratix.music.R;
import java.util.Arrays;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class MusicListItem implements Function4 {
    /**
     * Read directly by the row index, so every index passed in must lie within its size.
     */
    public final List musicList;
    /**
     * A null value matches no track, so no row is marked current.
     */
    public final Integer currentMusicId;
    public final boolean editMode;
    public final List selectedList;
    public final CoroutineScope scope;
    public final Context context;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    public final Function1 onPlay;
    public final Integer playlistId;
    public final PlaylistManager manager;
    /**
     * The only key of the cached drag handler; a new height rebuilds that handler.
     */
    public final float itemHeight;
    /**
     * Holds the index of the row being dragged, or null when none is; every row compares it with
     * its own index.
     */
    public final MutableState draggedIndex;
    /**
     * Read through j() only by the dragged row. The reset, drag, drag-end and cancel lambdas all
     * capture this same object.
     */
    public final nh3 dragOffset;
    public final am4 listState;

    public MusicListItem(List musicList, Integer currentMusicId, boolean editMode, List selectedList, CoroutineScope scope, Context context, Function1 onItemClick, Function0 onDismiss, Function1 onPlay, Integer playlistId, PlaylistManager manager, float itemHeight, MutableState draggedIndex, nh3 dragOffset, am4 listState) {
        this.musicList = musicList;
        this.currentMusicId = currentMusicId;
        this.editMode = editMode;
        this.selectedList = selectedList;
        this.scope = scope;
        this.context = context;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onPlay = onPlay;
        this.playlistId = playlistId;
        this.manager = manager;
        this.itemHeight = itemHeight;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
        this.listState = listState;
    }

    /**
     * Called once per row with the item scope, the row index, the composer and the change bits. It
     * returns Unit after either emitting the row or skipping it.
     */
    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        qd2 itemScope = (qd2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither of the scope's bits is known (2 for same, 4 for changed), the composer is
        // asked and the answer recorded; a changed scope sets 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index is handled the same way in bits 16 and 32; a new index 3 replacing 2 sets 32.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when changed & 147 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. A changed index leaves bit 16 absent, so the body runs.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws when the index is outside musicList.
            Music music = (Music) this.musicList.get(index);
            // The replace group bounds the slots that the six rememberedValue reads below walk in
            // order. Adding, dropping or reordering a read would hand a later lambda another one's
            // cached value.
            composer.startReplaceGroup(-1638664001);
            int id = music.getId();
            Integer currentId = this.currentMusicId;
            boolean isCurrent = currentId != null && id == currentId.intValue();
            MutableState dragged = this.draggedIndex;
            Integer draggedValue = (Integer) dragged.getValue();
            boolean isDragged = draggedValue != null && draggedValue.intValue() == index;
            Integer draggedValue2 = (Integer) dragged.getValue();
            float layer = 0.0f;
            // The offset and layer follow the dragged index. For example, with dragged index 4,
            // row 4 gets the live dragOffset.j() and layer 1, and every other row gets 0 and 0.
            float offset = (draggedValue2 == null || draggedValue2.intValue() != index) ? 0.0f : this.dragOffset.j();
            Integer draggedValue3 = (Integer) dragged.getValue();
            if (draggedValue3 != null && draggedValue3.intValue() == index) {
                layer = 1.0f;
            }
            ov2 itemModifier = a81.Z(Modifier.Companion, layer);
            boolean editing = this.editMode;
            boolean changedEdit = composer.changed(editing) | composer.changedInstance(this.selectedList);
            CoroutineScope coroutineScope = this.scope;
            boolean changedScope = changedEdit | composer.changedInstance(coroutineScope);
            Context context = this.context;
            boolean changedCallbacks = changedScope | composer.changedInstance(context) | composer.changed(this.onItemClick) | composer.changed(this.onDismiss);
            int indexBits = changed & 112;
            // The index test is true when the bits already say changed (changed & 48 == 32), and
            // it asks the composer again only when bit 64 is set. indexBits 32 gives true, 16
            // gives false, and 80 gives 80 ^ 48 = 96 > 32, which triggers a fresh check. The
            // non-short-circuit | makes every changed call run, which keeps the composer's stored
            // comparison values in step.
            boolean changedClick = (((indexBits ^ 48) > 32 && composer.changed(index)) || (changed & 48) == 32) | changedCallbacks | composer.changed(this.onPlay) | composer.changedInstance(music);
            Object clickValue = composer.rememberedValue();
            // A new click lambda is built when any captured input changed, or on the first pass
            // while the slot is still empty; otherwise the cached lambda is reused.
            if (changedClick || clickValue == Composer.Companion.getEmpty()) {
                zr3 clickLambda = new zr3(editing, index, this.onPlay, music, this.selectedList, coroutineScope, context, this.onItemClick, this.onDismiss);
                composer.updateRememberedValue(clickLambda);
                clickValue = clickLambda;
            }
            Function0 clickAction = (Function0) clickValue;
            boolean changedRemoveInputs = composer.changed(editing) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changed(this.playlistId);
            PlaylistManager playlistManager = this.manager;
            // The remove lambda is keyed on editing, context, scope, playlistId, manager and
            // music.
            boolean changedRemove = changedRemoveInputs | composer.changedInstance(playlistManager) | composer.changedInstance(music);
            Object removeValue = composer.rememberedValue();
            if (changedRemove || removeValue == Composer.Companion.getEmpty()) {
                as3 removeLambda = new as3(editing, music, context, coroutineScope, this.playlistId, playlistManager);
                composer.updateRememberedValue(removeLambda);
                removeValue = removeLambda;
            }
            Function0 removeAction = (Function0) removeValue;
            // Reset depends only on editing and the index, using the same index test as the click
            // lambda.
            boolean changedReset = composer.changed(editing) | (((indexBits ^ 48) > 32 && composer.changed(index)) || (changed & 48) == 32);
            Object resetValue = composer.rememberedValue();
            if (changedReset || resetValue == Composer.Companion.getEmpty()) {
                resetValue = new ResetAnimatableAction(editing, index, dragged, this.dragOffset);
                composer.updateRememberedValue(resetValue);
            }
            Function0 resetAction = (Function0) resetValue;
            float height = this.itemHeight;
            boolean changedHeight = composer.changed(height);
            Object dragValue = composer.rememberedValue();
            // The handler is keyed on itemHeight alone, so listState, dragOffset and draggedIndex
            // are those captured by the pass that built it.
            if (changedHeight || dragValue == Composer.Companion.getEmpty()) {
                dragValue = new cs3(height, this.listState, this.dragOffset, dragged);
                composer.updateRememberedValue(dragValue);
            }
            Function1 dragHandler = (Function1) dragValue;
            boolean changedEditMode = composer.changed(editing);
            // Drag-end is rebuilt when scope, editing or manager changes.
            boolean changedDragEnd = composer.changedInstance(coroutineScope) | changedEditMode | composer.changedInstance(playlistManager);
            Object dragEndValue = composer.rememberedValue();
            if (changedDragEnd || dragEndValue == Composer.Companion.getEmpty()) {
                as3 dragEndLambda = new as3(editing, this.listState, coroutineScope, playlistManager, dragged, this.dragOffset);
                composer.updateRememberedValue(dragEndLambda);
                dragEndValue = dragEndLambda;
            }
            Function0 dragEndAction = (Function0) dragEndValue;
            Object cancelValue = composer.rememberedValue();
            // Built on the first pass and never replaced, since no inputs are compared for it.
            if (cancelValue == Composer.Companion.getEmpty()) {
                cancelValue = new g7(dragged, this.dragOffset, (byte) 9);
                composer.updateRememberedValue(cancelValue);
            }
            // The card gets the computed flags, the offset, the layered modifier and all six
            // lambdas; Music.$stable goes in the change-bit position.
            SearchUtils.MusicItemCard(music, isCurrent, this.editMode, isDragged, offset, itemModifier, clickAction, removeAction, resetAction, dragHandler, dragEndAction, (Function0) cancelValue, composer, Music.$stable);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    // Moved from MusicListItem.2.java, another class of the same name: one track row of its own.
    public static final class TrackRow implements Function2 {
        /**
         * Zero-based; the row displays index + 1.
         */
        public final int index;
        public final long secondaryColor;
        /**
         * Chooses the cover background: 0.6 alpha on one colour when true, a plain different
         * colour when false.
         */
        public final boolean highlighted;
        public final Music music;
        /**
         * Passed to asyncImage as the image source, with the music drawable as both placeholder
         * and fallback.
         */
        public final String cover;
        public final long titleColor;
        public final String subtitle;
        public final long subtitleColor;
        public final long accentColor;

        public TrackRow(int index, long secondaryColor, boolean highlighted, Music music, String cover,
                             long titleColor, String subtitle, long subtitleColor, long accentColor) {
            this.index = index;
            this.secondaryColor = secondaryColor;
            this.highlighted = highlighted;
            this.music = music;
            this.cover = cover;
            this.titleColor = titleColor;
            this.subtitle = subtitle;
            this.subtitleColor = subtitleColor;
            this.accentColor = accentColor;
        }

        /**
         * Emits a row with four children in order: number, cover box, title column and duration.
         * Each layout node follows the same sequence: start a reusable node, create it when
         * inserting or reuse it otherwise, then set the measure policy, applier locals, key hash
         * and modifier.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // When shouldRecompute declines, skipToGroupEnd keeps the row from the previous pass.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                FillModifier fillWidth = Color2.defaultModifier;
                Modifier rowModifier = Modifiers.padding(fillWidth, 10.0F, 0.0F, 2);
                VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                RowPolicy rowPolicy = RowKt.rowMeasurePolicy(new AnchoredGroupMapping(8.0F, true, new CoroutineErrors((byte) 6)), centerVertically, composer, 54);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals = composer.getApplier();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Logger.DEFAULT.getClass();
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
                // The first pass creates the node; later passes reuse it, so the set calls below
                // update it in place.
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Key2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                Key setApplier = ComposeKeys.setApplier;
                ComposeNodes.set(setApplier, composer, locals);
                Integer integer = hashCode;
                Key2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeNodes.set(setCompositeKeyHash, composer, integer);
                ComposeNodes.reconcile(composer);
                Key setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(setModifier, composer, materialized);

                // Position number
                String number = String.valueOf(this.index + 1);
                Modifier empty = Modifier.Companion;
                Modifier numberModifier = Modifiers.padding(empty, 22.0F);
                long smallSize = ScaleFactorUtils.toSp(11);
                TextStyle secondaryStyle = TextStyle.SECONDARY;
                TextAlignment alignment = Integer.valueOf(3);
                long color = this.secondaryColor;
                ComposeGraphics.renderText(number, numberModifier, color, smallSize, secondaryStyle, 0L, alignment, 0L, 0,
                        false, 0, 0, null, composer, 1597488, 0, 261032);

                // Cover box
                Modifier coverModifier = SearchUtils.backgroundWithColor(
                        Row.withRoundedCorners(Modifiers.size(empty, 46.0F), Dp.fromFloat(10.0F)),
                        this.highlighted ? Colors.withAlpha(0.6F, ColumnKt.colorOf(4281677144L))
                                : ColumnKt.colorOf(4292927712L),
                        ChannelFlowUtil.roundedShape);
                // The cover box centres its content and stays open until the image is emitted.
                BackwardsCompatNode boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals1 = composer.getApplier();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, coverModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                ComposeNodes.set(setApplier, composer, locals1);
                FloatMath.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized1);
                String description = StringResources_androidKt.stringResource(R.string.cover, composer, 0);
                Painter placeholder = Widgets.painterResource(R.drawable.music, composer, 0);
                Painter fallback = Widgets.painterResource(R.drawable.music, composer, 0);
                Widgets.asyncImage(this.cover, description, fillWidth, placeholder, fallback, composer, 37248, 6, 31712);
                // Closes the cover box before the column starts.
                composer.endNode();

                // Title and subtitle column
                Fill weight = new Fill(1.0F, true);
                // The column uses the weight modifier built above and stacks the title, a spacer
                // of 3 and a subtitle row from the top.
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals2 = composer.getApplier();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setApplier, composer, locals2);
                FloatMath.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized2);
                Music music = this.music;
                String title = music.getTitle();
                long titleSize = ScaleFactorUtils.toSp(14);
                TextStyle primaryStyle = TextStyle.PRIMARY;
                ComposeGraphics.renderText(title, null, this.titleColor, titleSize, primaryStyle, 0L, null, 0L, 2, false, 1,
                        0, null, composer, 1597440, 24960, 241578);
                SpacerKt.Spacer(Modifiers.height(empty, 3.0F), composer, 0);
                // The inner row reuses the outer row's centerVertically alignment.
                RowPolicy rowPolicy1 = RowKt.rowMeasurePolicy(AacUtil.startArrangement, centerVertically, composer, 48);
                int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                DispatcherSet locals3 = composer.getApplier();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy1);
                ComposeNodes.set(setApplier, composer, locals3);
                FloatMath.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
                ComposeNodes.set(setModifier, composer, materialized3);
                Fill subtitleWeight = new Fill(1.0F, false);
                long subtitleSize = ScaleFactorUtils.toSp(11);
                ComposeGraphics.renderText(this.subtitle, subtitleWeight, this.subtitleColor, subtitleSize, null, 0L, null,
                        0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                // Only tracks whose getLrc() is true get the size-14 indicator, drawn at 0.82
                // alpha of accentColor. Each branch has its own group key, which keeps the slot
                // layout distinct for the two cases.
                if (music.getLrc()) {
                    composer.startReplaceGroup(-802105672);
                    SpacerKt.Spacer(Modifiers.padding(empty, 5.0F), composer, 0);
                    long indicatorColor = Colors.withAlpha(0.82F, this.accentColor);
                    ProgressIndicatorKt.CircularProgress(true, Modifiers.size(empty, 14.0F), indicatorColor, composer, 54, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-801803918);
                    composer.endReplaceGroup();
                }
                // Closes the subtitle row and then the column; the outer row stays open for the
                // duration text.
                composer.endNode();
                composer.endNode();

                // Duration as m:ss
                int duration = music.getDuration();
                // Negative durations are clamped, so -5 becomes 0:00 rather than showing a minus
                // sign.
                if (duration < 0) {
                    duration = 0;
                }
                Object[] formatArgs = new Object[2];
                // Integer division splits the seconds: 185 gives 3 and 5, shown as 3:05 through
                // %02d. 3600 gives 60:00, since hours are not split out.
                int minutes = duration / 60;
                int seconds = duration % 60;
                formatArgs[0] = minutes;
                formatArgs[1] = seconds;
                // Drawn with the same colour and style as the position number.
                ComposeGraphics.renderText(String.format("%d:%02d", Arrays.copyOf(formatArgs, 2)), null, color,
                        ScaleFactorUtils.toSp(11), secondaryStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262058);
                // Closes the outer row opened at the top.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
    }
}
