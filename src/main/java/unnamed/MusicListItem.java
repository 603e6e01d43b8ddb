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

/**
 * Item content for one row of the music list, chosen by index.
 */
public final class MusicListItem implements Function4 {
    public final List musicList;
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
    public final float itemHeight;
    public final MutableState draggedIndex;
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

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        qd2 itemScope = (qd2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 cover itemScope (4 changed, 2 same). Bits 48 cover index (32 changed, 16 same).
        // They are filled only when the caller left them unset.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips the row when neither argument changed and R allows skipping.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Music music = (Music) this.musicList.get(index);
            // This group must be closed by composer.p(false) below on the same path.
            composer.startReplaceGroup(-1638664001);
            int id = music.getId();
            Integer currentId = this.currentMusicId;
            boolean isCurrent = currentId != null && id == currentId.intValue();
            MutableState dragged = this.draggedIndex;
            // Only the dragged row gets a non-zero offset and layer 1; all other rows get 0 for
            // both.
            Integer draggedValue = (Integer) dragged.getValue();
            boolean isDragged = draggedValue != null && draggedValue.intValue() == index;
            Integer draggedValue2 = (Integer) dragged.getValue();
            float layer = 0.0f;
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
            // index counts as changed when its bits are 32, or when they are 0 and composer.d
            // reports a change. For example, 48 ^ 48 = 0, which is not above 32.
            boolean changedClick = (((indexBits ^ 48) > 32 && composer.changed(index)) || (changed & 48) == 32) | changedCallbacks | composer.changed(this.onPlay) | composer.changedInstance(music);
            // Each O() reads the next remembered slot, so these reads must keep the same order on
            // every composition.
            Object clickValue = composer.rememberedValue();
            // A callback is rebuilt and stored with k0 when a keyed input changed or the slot
            // holds the empty marker dg0.a.
            if (changedClick || clickValue == Composer.Companion.getEmpty()) {
                zr3 clickLambda = new zr3(editing, index, this.onPlay, music, this.selectedList, coroutineScope, context, this.onItemClick, this.onDismiss);
                composer.updateRememberedValue(clickLambda);
                clickValue = clickLambda;
            }
            Function0 clickAction = (Function0) clickValue;
            boolean changedRemoveInputs = composer.changed(editing) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changed(this.playlistId);
            PlaylistManager playlistManager = this.manager;
            boolean changedRemove = changedRemoveInputs | composer.changedInstance(playlistManager) | composer.changedInstance(music);
            Object removeValue = composer.rememberedValue();
            if (changedRemove || removeValue == Composer.Companion.getEmpty()) {
                as3 removeLambda = new as3(editing, music, context, coroutineScope, this.playlistId, playlistManager);
                composer.updateRememberedValue(removeLambda);
                removeValue = removeLambda;
            }
            Function0 removeAction = (Function0) removeValue;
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
            // Only height is keyed here; listState, dragOffset and dragged are kept from the first
            // build.
            if (changedHeight || dragValue == Composer.Companion.getEmpty()) {
                dragValue = new cs3(height, this.listState, this.dragOffset, dragged);
                composer.updateRememberedValue(dragValue);
            }
            Function1 dragHandler = (Function1) dragValue;
            boolean changedEditMode = composer.changed(editing);
            boolean changedDragEnd = composer.changedInstance(coroutineScope) | changedEditMode | composer.changedInstance(playlistManager);
            Object dragEndValue = composer.rememberedValue();
            if (changedDragEnd || dragEndValue == Composer.Companion.getEmpty()) {
                as3 dragEndLambda = new as3(editing, this.listState, coroutineScope, playlistManager, dragged, this.dragOffset);
                composer.updateRememberedValue(dragEndLambda);
                dragEndValue = dragEndLambda;
            }
            Function0 dragEndAction = (Function0) dragEndValue;
            Object cancelValue = composer.rememberedValue();
            // No keys: the cancel callback is built once per slot and then reused.
            if (cancelValue == Composer.Companion.getEmpty()) {
                cancelValue = new g7(dragged, this.dragOffset, (byte) 9);
                composer.updateRememberedValue(cancelValue);
            }
            SearchUtils.MusicItemCard(music, isCurrent, this.editMode, isDragged, offset, itemModifier, clickAction, removeAction, resetAction, dragHandler, dragEndAction, (Function0) cancelValue, composer, Music.$stable);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
