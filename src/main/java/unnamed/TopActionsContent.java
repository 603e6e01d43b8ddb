package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's top action row, inside the action pill: the comments button, the lyrics tab and
 * the more button, all in the given tint. (Moved from the merged class PlayerTabsContent, kind 0.)
 */
public final class TopActionsContent implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long tint;

    /**
     * arg3, arg1 and arg2 are later cast and used as the comments, lyrics-tab and more
     * actions. tint is the base colour for all three.
     */
    public TopActionsContent(Function0 onComments, Function0 onLyricsTab, Function0 onMore, long tint) {
        this.arg3 = onComments;
        this.arg1 = onLyricsTab;
        this.arg2 = onMore;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier empty = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object second = arg2;
        Object first = arg1;
        Object third = arg3;
        Function0 onComments = (Function0) third;
        Function0 onLyricsTab = (Function0) first;
        Function0 onMore = (Function0) second;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // The low two flag bits decide whether this call may be skipped; skipping must
        // go through skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // Every node below follows one pattern. First the key hash, local map and
            // materialized modifier are taken before startReusableNode. The node is
            // then created while inserting and reused otherwise. Measure policy, local
            // map, key hash and modifier are set in that order. Each node is closed by
            // endGroup(true).
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // Its only effect is to throw if INSTANCE is null.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            // Only the outer row goes through applyChanges; the nested boxes set their
            // key hash through updateKeyHash.
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowModifier);
            // Square hit area of 44 for the comments icon. The trailing 15 is passed
            // unchanged to clickable for all three targets.
            Modifier commentsClickable = Modifiers.clickable(Modifiers.size(empty, 44.0F), false, null, null, onComments, 15);
            Alignment boxCenter = Alignment.Companion.getCenter();
            MeasurePolicy commentsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
            int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier commentsModifier = ComposedModifierKt.materializeModifier(composer, commentsClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, commentsPolicy);
            ComposeNodes.set(setLocalMap, composer, localMap1);
            ComposeNodes.set(setKeyHash, composer, keyHash1);
            ComposeNodes.set(setModifier, composer, commentsModifier);
            Painter commentsIcon = PainterResources_androidKt.painterResource(R.drawable.ic_comments_glass, composer, 0);
            String commentsTitle = StringResources_androidKt.stringResource(R.string.comment_title, composer, 0);
            long baseColor = tint;
            // The icons and the lyrics label all use the tint at 0.88 alpha, so they
            // share one colour.
            long commentsTint = Colors.withAlpha(0.88F, baseColor);
            IconBridge.Icon(commentsIcon, commentsTitle, Modifiers.size(empty, 19.0F), commentsTint, composer, 392, 0);
            // Closes only the comments box; the row is still open.
            composer.endNode();
            // The lyrics target is 48 wide and 44 high, while the two icon targets are
            // 44 square.
            Modifier lyricsClickable = Modifiers.clickable(Modifiers.height(Modifiers.width(empty, 48.0F), 44.0F), false, null, null, onLyricsTab, 15);
            MeasurePolicy lyricsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier lyricsModifier = ComposedModifierKt.materializeModifier(composer, lyricsClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, lyricsPolicy);
            ComposeNodes.set(setLocalMap, composer, localMap2);
            ComposeNodes.set(setKeyHash, composer, keyHash2);
            ComposeNodes.set(setModifier, composer, lyricsModifier);
            Texts.Text(StringResources_androidKt.stringResource(R.string.player_tab_lyrics, composer, 0), null, Colors.withAlpha(0.88F, baseColor), Units.sp(14), FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            composer.endNode();
            Modifier moreClickable = Modifiers.clickable(Modifiers.size(empty, 44.0F), false, null, null, onMore, 15);
            MeasurePolicy morePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxCenter, false);
            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier moreModifier = ComposedModifierKt.materializeModifier(composer, moreClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, morePolicy);
            ComposeNodes.set(setLocalMap, composer, localMap3);
            ComposeNodes.set(setKeyHash, composer, keyHash3);
            ComposeNodes.set(setModifier, composer, moreModifier);
            Painter moreIcon = PainterResources_androidKt.painterResource(R.drawable.ic_more_horizontal, composer, 0);
            String moreLabel = StringResources_androidKt.stringResource(R.string.more, composer, 0);
            long moreTint = Colors.withAlpha(0.88F, baseColor);
            IconBridge.Icon(moreIcon, moreLabel, Modifiers.size(empty, 21.0F), moreTint, composer, 392, 0);
            // Closes the more box; the next call closes the row. Removing either
            // leaves a group unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
