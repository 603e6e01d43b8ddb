/*
 * Dispatches on kind to one of two composable bodies that share generically typed Object fields.
 * Kind 0, from the lyrics constructor, emits a layout node whose measure policy is a SourceLayout
 * built from the captured values, with a line highlight and, in some cases, a selection layer
 * as its children. Any other kind, from the Music constructor, replays a
 * PlayerScreenKt.PlayerScreen call with its flags adjusted through updateChangedFlags. Because
 * each field carries a different type per kind, invoke casts them according to kind.
 */
package unnamed;

import com.dorratix.music.data.model.Music;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicScreenContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke treats every nonzero value as the player-screen
     * branch.
     */
    public final byte kind;
    public final Object source;
    public final Object owner;
    public final Object spec;
    public final Object theme;
    public final Function1 brush;
    public final Object layout;
    public final Object modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Object extra;
    public final Object tail;
    /**
     * Kind 1 ORs this with 1 and passes it through updateChangedFlags; kind 0 hands it unchanged
     * to SourceLayout.
     */
    public final int flags;

    public MusicScreenContent(LyricsSource source, SourceOwner owner, boolean enabled, boolean selected, LyricSpec spec, ThemeSource theme, Function1 brush, LayoutHolder layout, ModifierRef modifier, ExtraSource extra, DrawListener tail, int flags) {
        this.kind = 0;
        this.source = source;
        this.owner = owner;
        this.enabled = enabled;
        this.selected = selected;
        this.spec = spec;
        this.theme = theme;
        this.brush = brush;
        this.layout = layout;
        this.modifier = modifier;
        this.extra = extra;
        this.tail = tail;
        this.flags = flags;
    }

    /**
     * Maps PlayerScreen arguments onto the shared fields: owner, spec, theme, modifier and tail
     * hold Function0 callbacks, layout holds a Function1, and extra holds the Modifier.
     */
    public MusicScreenContent(Music source, Function0 owner, Function0 spec, Function0 theme, Function1 brush, Function1 layout, Function0 modifier, boolean enabled, boolean selected, Modifier extra, Function0 tail, int flags) {
        this.kind = 1;
        this.source = source;
        this.owner = owner;
        this.spec = spec;
        this.theme = theme;
        this.brush = brush;
        this.layout = layout;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.tail = tail;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object tail = this.tail;
        Object extra = this.extra;
        Object modifier = this.modifier;
        Object layout = this.layout;
        Object theme = this.theme;
        Object spec = this.spec;
        Object owner = this.owner;
        Object source = this.source;
        switch (kind) {
            case 0:
                LyricsSource source2 = (LyricsSource) source;
                SourceOwner owner2 = (SourceOwner) owner;
                LyricSpec spec2 = (LyricSpec) spec;
                ThemeSource theme2 = (ThemeSource) theme;
                LayoutHolder layout2 = (LayoutHolder) layout;
                ModifierRef modifier2 = (ModifierRef) modifier;
                ExtraSource extra2 = (ExtraSource) extra;
                DrawListener tail2 = (DrawListener) tail;
                Composer sourceComposer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only bits 0 and 1 are tested here. Changed 2 gives false for the second
                // argument, while 0, 1 and 3 give true.
                if (sourceComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // SourceLayout takes owner before source, which is the reverse of the field
                    // order, followed by the rest and the raw flags.
                    SourceLayout layoutTyped = new SourceLayout(owner2, source2, spec2, theme2, this.brush, layout2, modifier2, extra2, tail2, this.flags);

                    int compositeKeyHash = Long.hashCode(sourceComposer.getCompoundKeyHash());
                    CompositionLocalMap localMap = sourceComposer.getCurrentCompositionLocalMap();

                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(sourceComposer, Modifier.Companion);

                    ComposeCompanion.instance.getClass();
                    sourceComposer.startReusableNode();

                    if (sourceComposer.getInserting()) {
                        sourceComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        sourceComposer.useNode();
                    }
                    ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), sourceComposer, layoutTyped);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), sourceComposer, localMap);
                    Integer compositeKeyBoxed = Integer.valueOf(compositeKeyHash);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), sourceComposer, compositeKeyBoxed);
                    ComposeWriter.init(sourceComposer);
                    ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), sourceComposer, materializedModifier);

                    // Evaluated left to right, so the null check on getParent runs before
                    // isAttached. The result is true only for a non-None source with an attached
                    // parent while enabled.
                    boolean available = owner2.getSourceType() != SourceType.None
                            && owner2.getParent() != null
                            && owner2.getParent().isAttached()
                            && this.enabled;

                    MusicComposables2.LyricsLineHighlight(source2, available, sourceComposer, 0x8);

                    // The selection layer appears only for a Cursor source that is enabled and not
                    // selected. Otherwise an empty group with a different key is opened and
                    // closed, so each path has its own group.
                    if (owner2.getSourceType() == SourceType.Cursor
                            && !this.selected
                            && this.enabled) {
                        sourceComposer.startReplaceableGroup(-713478774);
                        MusicComposables2.LyricsSelectionLayer(source2, sourceComposer, 0x8);
                        sourceComposer.endReplaceGroup();
                    } else {
                        sourceComposer.startReplaceableGroup(-713401894);
                        sourceComposer.endReplaceGroup();
                    }
                    // Closes the layout node only now, so the highlight and selection composables
                    // above are its children and reach its measure policy.
                    sourceComposer.endNode();
                    return unit;
                }
                sourceComposer.skipToGroupEnd();
                return unit;
            default:
                Music music = (Music) source;
                Function0 adding = (Function0) owner;
                Function0 selecting = (Function0) spec;
                Function0 toggle = (Function0) theme;
                Function1 selectOnly = (Function1) layout;
                Function0 reorder = (Function0) modifier;
                Modifier playback = (Modifier) extra;
                Function0 preview = (Function0) tail;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Passes the fields in PlayerScreen's order, with brush between toggle and
                // selectOnly and the two booleans before playback.
                PlayerScreenKt.PlayerScreen(music, adding, selecting, toggle, this.brush, selectOnly, reorder, this.enabled, selected, playback, preview, composer, changedBits);
                return unit;
        }
    }
}
