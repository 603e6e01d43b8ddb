/*
 * Renders the play and pause parts of the player screens as two-argument composable callbacks. The
 * arguments are the composer and the changed-flags integer. classId picks which composable to
 * emit, and the captured target, colour and playing flag are its inputs. Kinds 0, 1, 2 and the
 * default forward to larger composables. Kind 3 lays out a clickable centred box holding the play
 * or pause icon itself.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class PlayPauseButtonContent implements Function2 {
    /**
     * Selects the branch of invoke. 0, 1, 2 and 3 have their own case, and any other value uses
     * the playback-buttons branch.
     */
    public final byte classId;
    /**
     * The cast type depends on classId: mini-player state, modifier, track metadata, live state
     * holder or playback actions.
     */
    public final Object target;
    public final long color;
    public final boolean isPlaying;

    /**
     * Fixes kind 3. The holder supplies the live playing state, and playing selects the content
     * description.
     */
    public PlayPauseButtonContent(LiveStateHolder holder, boolean playing, long tint) {
        this.classId = 3;
        this.target = holder;
        this.isPlaying = playing;
        this.color = tint;
    }

    /**
     * The three constructors differ only in parameter order. The byte sets the kind, and the int
     * argument is not stored.
     */
    public PlayPauseButtonContent(Object obj, long j, boolean z, int i, byte b) {
        this.classId = b;
        this.target = obj;
        this.color = j;
        this.isPlaying = z;
    }

    public PlayPauseButtonContent(boolean z, long j, Object obj, int i, byte b) {
        this.classId = b;
        this.isPlaying = z;
        this.color = j;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.classId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MiniPlayerState state = (MiniPlayerState) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The same flags value is computed in each forwarding branch. The incoming
                    // changed value is only null-checked.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MusicComposables2.MiniPlayerBar(state, this.color, isPlaying, composer, flags);
                    return unit;
                }
            case 1:
                {
                    ModifierChain modifier = (ModifierChain) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MusicComposables2.NowPlayingBottomBar(isPlaying, this.color, modifier, composer, flags);
                    return unit;
                }
            case 2:
                {
                    TrackMetadata metadata = (TrackMetadata) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlaybackDragController.NowPlayingMetadataRow(metadata, this.color, isPlaying, composer, flags);
                    return unit;
                }
            case 3:
                {
                    LiveStateHolder liveStateHolder = (LiveStateHolder) target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Runs the body unless the composer allows skipping. (changed & 3) != 2 is
                    // false only when the two low bits equal 2. For example, changed = 2 passes
                    // false and lets an unchanged call skip to the group end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The click action is rebuilt only when the holder changes or nothing is
                        // remembered yet. Otherwise the same lambda instance is reused across
                        // recompositions.
                        boolean holderChanged = composer.changed(liveStateHolder);
                        Object remembered = composer.rememberedValue();
                        if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new PlayToggleAction(liveStateHolder, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        ColorTokens colorTokens = ColorTokens.base;
                        ModifierChain modifier = ComposableFactory.clickable(colorTokens, onClick);
                        LayoutPolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        LocalValues locals = composer.getCurrentCompositionLocalMap();
                        ModifierChain materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeCompanion.companion.getClass();
                        // Starts a layout node. A new one is created during insertion, and the
                        // existing one is reused during recomposition.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written into the
                        // node's slots before its child icon is emitted.
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer hash = hashCode;
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The drawable follows the holder's live playing state at composition
                        // time.
                        int icon = ((Boolean) liveStateHolder.playingState.getValue()).booleanValue() ? R.drawable.pause : R.drawable.play;
                        // The accessibility label follows the captured isPlaying flag, not the
                        // holder's state. The two can differ if they go out of sync.
                        String description = StringResources.stringResource(
                                isPlaying ? R.string.content_description_pause : R.string.content_description_play, composer);
                        // Draws the icon in the captured colour at 0.94 alpha and 18 size units.
                        long tint = Colors.withAlpha(0.94F, this.color);
                        PlaybackIcons.icon(icon, description, Modifiers.size(colorTokens, 18.0F), tint, composer, 384, 0);
                        // Closes the node that startNode opened. Every executed path must reach
                        // this call to keep the composer's groups balanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PlaybackActions actions = (PlaybackActions) target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MusicComposables2.NowPlayingPlaybackButtons(isPlaying, this.color, actions, composer, flags);
                    return unit;
                }
        }
    }
}
