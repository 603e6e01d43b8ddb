/*
 * Parameterless action whose kind byte picks one of eleven bodies over four captured values, each
 * cast to the types that branch needs. Most branches update Compose state or launch a coroutine on
 * a given scope and return Unit; the default branch returns a Boolean instead. A wrong kind for
 * the captured values fails with ClassCastException inside invoke.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.dorratix.music.data.api.PlaylistMusic;
import com.dorratix.music.data.model.Music;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MultiCaseAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 8; the fields take the parameters in order.
     */
    public MultiCaseAction(CoroutineScope scope, Function0 onSuccess, MutableState qrToken, QrLoginApi api) {
        this.kind = 8;
        this.first = scope;
        this.third = qrToken;
        this.fourth = api;
        this.second = onSuccess;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 passes the three later values to the registrar's register call.
            case 0:
                ((Registrar) first).register((Function0) second, (Listener) third, (DensityScope) fourth);
                break;
            case 1: {
                Number signature = (Number) first;
                Range clipper = (Range) second;
                Number rect = (Number) third;
                Host host = (Host) fourth;
                // Restarts only when either bound differs from the stored one by equals; unchanged
                // bounds leave the current animation running.
                if (!signature.equals(clipper.min) || !rect.equals(clipper.max)) {
                    clipper.min = signature;
                    clipper.max = rect;
                    clipper.animation = new Animation(host, clipper.duration, signature, rect, null);
                    // After the new animation is stored, the range is marked as loading, running
                    // and not finished.
                    clipper.loadingState.state.setValue(Boolean.TRUE);
                    clipper.finished = false;
                    clipper.running = true;
                }
                break;
            }
            case 2: {
                Adapter2 popupMenuItem = (Adapter2) first;
                MutableState items = (MutableState) second;
                MutableState className = (MutableState) third;
                State enabled = (MutableState) fourth;
                List list = (List) items.getValue();
                // The getClass() and booleanValue() calls only force null checks, so a null
                // adapter, list or flag throws before any state is written.
                popupMenuItem.getClass();
                list.getClass();
                popupMenuItem.items.setValue(list);
                Boolean isEnabled = (Boolean) className.getValue();
                isEnabled.booleanValue();
                popupMenuItem.enabled.setValue(isEnabled);
                Boolean isVisible = (Boolean) enabled.getValue();
                isVisible.booleanValue();
                popupMenuItem.visible.setValue(isVisible);
                break;
            }
            case 3: {
                List params = (List) first;
                CoroutineScope scope = (CoroutineScope) second;
                MusicPlayerManager entity = (MusicPlayerManager) third;
                ActionHandler consumer = (ActionHandler) fourth;
                // Nothing is launched for an empty list; otherwise a single coroutine gets the
                // entity, the list and the consumer.
                if (!params.isEmpty()) {
                    BuildersKt.launch(scope, null, null, new ParallelCollectCoroutine(entity, params, 0, consumer, null), 3);
                }
                break;
            }
            case 4: {
                SessionStore loginState = (SessionStore) first;
                Context context = (Context) second;
                String loginFailText = (String) third;
                MutableState isLoggedIn = (MutableState) fourth;
                // A non-null token sets isLoggedIn; otherwise a short toast (duration 0) shows the
                // failure text.
                if (loginState.getToken() != null) {
                    PlaylistConstants.update(isLoggedIn, true);
                } else {
                    Toast.makeText(context, loginFailText, 0).show();
                }
                break;
            }
            case 5: {
                ImageSource source = (ImageSource) first;
                ResultLauncher launcher = (ResultLauncher) second;
                State imageUri = (MutableState) third;
                MutableState clipView = (MutableState) fourth;
                // Launches the picker for any image MIME type only while no image is set, and
                // records the source before it launches.
                if (((ImageSource) imageUri.getValue()) == null) {
                    clipView.setValue(source);
                    launcher.launch("image/*");
                }
                break;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) first;
                Music music = (Music) second;
                Context context = (Context) third;
                MutableState favorite = (MutableState) fourth;
                BuildersKt.launch(scope, null, null, new SuspendTask3(music, context, favorite, null, (byte) 16), 3);
                break;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) first;
                State selectedIds = (MutableState) second;
                State state = (MutableState) third;
                Context context = (Context) fourth;
                // Does nothing when the selection is empty; otherwise it keeps the list items
                // whose id is in the set, in list order, and hands them to one ShareTask
                // coroutine.
                if (!((Set) selectedIds.getValue()).isEmpty()) {
                    Iterable all = (List) state.getValue();
                    ArrayList selected = new ArrayList<>();
                    for (Object element : all) {
                        PlaylistMusic item = (PlaylistMusic) element;
                        // The set is read again from state for each item rather than once.
                        if (((Set) selectedIds.getValue()).contains(item.id)) {
                            selected.add(element);
                        }
                    }
                    BuildersKt.launch(scope, null, null, new ShareTask(context, selected, null, (byte) 8), 3);
                }
                break;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                State qrToken = (MutableState) third;
                QrLoginApi api = (QrLoginApi) fourth;
                Function0 onSuccess = (Function0) second;
                String token = (String) qrToken.getValue();
                // A null token launches nothing.
                if (token != null) {
                    BuildersKt.launch(scope, null, null, new SuspendTask3(api, token, onSuccess, null, (byte) 22), 3);
                }
                break;
            }
            // Same steps as kind 2, but on an Adapter instead of an Adapter2.
            case 9: {
                Adapter pane = (Adapter) first;
                MutableState items = (MutableState) second;
                MutableState className = (MutableState) third;
                State enabled = (MutableState) fourth;
                List list = (List) items.getValue();
                pane.getClass();
                list.getClass();
                pane.items.setValue(list);
                Boolean isEnabled = (Boolean) className.getValue();
                isEnabled.booleanValue();
                pane.enabled.setValue(isEnabled);
                Boolean isVisible = (Boolean) enabled.getValue();
                isVisible.booleanValue();
                pane.visible.setValue(isVisible);
                break;
            }
            // True only while the context's job is active and both title and artist match the
            // playback info, compared null-safely.
            default: {
                CoroutineContext context = (CoroutineContext) first;
                String expectedTitle = (String) second;
                Info playbackInfo = (Info) third;
                String expectedArtist = (String) fourth;
                return Boolean.valueOf(Jobs.isActive(context) && Intrinsics.areEqual(expectedTitle, playbackInfo.getTitle()) && Intrinsics.areEqual(expectedArtist, playbackInfo.getArtist()));
            }
        }
        return unit;
    }

    /**
     * General constructor: kind must match the types its branch casts first through fourth to.
     */
    public MultiCaseAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
