/*
 * Composes a comment panel: a column with bottom padding that holds a header row (localized title
 * plus a count badge when the count is positive), a full-width separator, a refresh container
 * around the list content, and, only for a nonnegative targetId, an input bar. Nearly all fields
 * are shared MutableState state holders that the composed content reads and that the refresh and send
 * callbacks capture. Those callbacks are cached in the composer and rebuilt only when one of their
 * captured inputs changes. Every layout node follows the same order: e0, create or reuse the node,
 * apply policy, locals, key and modifier, emit children, then close with p(true).
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only references handed in by the caller, so the state holders are shared with whoever
 * built this and with the callbacks it creates; e performs the composition.
 */
public final class CommentSectionContent implements Function3 {
    public final float bottomPadding;
    public final CommentColors colors;
    public final CoroutineScope scope;
    /**
     * Read as a Boolean on each run to drive the refresh container, and also captured by the
     * refresh callback.
     */
    public final MutableState refreshing;
    public final MutableState comments;
    public final MutableState page;
    public final MutableState hasMore;
    /**
     * Passed unchanged to the refresh, list and send callbacks; not read directly here.
     */
    public final MutableIntState totalCount;
    public final MutableState loadingMore;
    public final CommentApi repository;
    /**
     * A negative value suppresses the input bar entirely; the value is also captured by every
     * callback.
     */
    public final int targetId;
    public final TokenProvider session;
    public final MutableState errorMessage;
    /**
     * Read through j(); only a value above zero shows the badge, and the same number is printed in
     * it.
     */
    public final MutableIntState commentCount;
    public final Context context;
    /**
     * Forwarded to both the list content and the input bar.
     */
    public final boolean inputEnabled;
    public final MutableState inputText;
    public final MutableState replyTarget;
    public final Function0 onClose;
    public final MutableState sending;
    public final MutableState replies;
    public final LazyListState listState;
    public final MutableState highlighted;

    /**
     * Stores every argument as given, without copying, so changes made through a holder are seen
     * by this instance and by the caller alike.
     */
    public CommentSectionContent(float bottomPadding, CommentColors colors, CoroutineScope scope, MutableState refreshing, MutableState comments, MutableState page, MutableState hasMore, MutableIntState totalCount, MutableState loadingMore, CommentApi repository, int targetId, TokenProvider session, MutableState errorMessage, MutableIntState commentCount, Context context, boolean inputEnabled, MutableState inputText, MutableState replyTarget, Function0 onClose, MutableState sending, MutableState replies, LazyListState listState, MutableState highlighted) {
        this.bottomPadding = bottomPadding;
        this.colors = colors;
        this.scope = scope;
        this.refreshing = refreshing;
        this.comments = comments;
        this.page = page;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
        this.loadingMore = loadingMore;
        this.repository = repository;
        this.targetId = targetId;
        this.session = session;
        this.errorMessage = errorMessage;
        this.commentCount = commentCount;
        this.context = context;
        this.inputEnabled = inputEnabled;
        this.inputText = inputText;
        this.replyTarget = replyTarget;
        this.onClose = onClose;
        this.sending = sending;
        this.replies = replies;
        this.listState = listState;
        this.highlighted = highlighted;
    }

    /**
     * obj is the ColumnScope, obj2 the composer and obj3 an Integer of flags; when shouldExecute
     * returns false the whole body is skipped, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        Shape shape = RectangleShapeKt.getRectangleShape();
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException early if the scope is null.
        contentScope.getClass();
        // Passes bit 0 and whether bits 0 and 4 together differ from 16, so a flag value of 16
        // gives false as the second argument.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean inputEnabled = this.inputEnabled;
            // The first three values are zero and bottomPadding is the fourth, so only that single
            // padding value is nonzero.
            Modifier columnModifier = Modifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, this.bottomPadding, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The node key comes from hashing the composer's current U value; the header and badge
            // nodes repeat this.
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While the composer is inserting, a new node is built with nodeFactory; otherwise n0
            // reuses the node already present at this position.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Policy, locals, key, then modifier: the header and badge nodes apply the same
            // setters in the same order.
            ComposeNodes.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(localsSetter, composer, columnLocals);
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(keySetter, composer, Integer.valueOf(columnKey));
            ComposeNodes.reconcile(composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(modifierSetter, composer, columnMaterialized);
            // Header row with title and comment count
            Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 4.0f, 20.0f, 14.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(policySetter, composer, headerPolicy);
            ComposeNodes.set(localsSetter, composer, headerLocals);
            ComposeNodes.set(keySetter, composer, headerKey);
            ComposeNodes.set(modifierSetter, composer, headerMaterialized);
            Context context = this.context;
            String title = StringResources_androidKt.stringResource(R.string.comment_title, composer, 0);
            long titleSize = Units.sp(26);
            long lineHeight = Units.sp(31);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            CommentColors colors = this.colors;
            // The weighted modifier on the title precedes the badge in the row.
            Texts.Text(title, new LayoutWeightElement(1.0f, true), colors.textPrimary, titleSize, titleWeight, null, Units.sp(-0.55d), null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 259752);
            MutableIntState count = this.commentCount;
            // With a count of 0 only an empty group keyed -2119374114 is opened and closed; the
            // distinct group keys keep the two branches apart across recompositions.
            if (count.getIntValue() > 0) {
                composer.startReplaceGroup(-2120303401);
                // One color shared by the icon and the number, so both are drawn alike.
                long badgeColor = Colors.withAlpha(0.92f, -7255333634310144L);
                Modifier badgeModifier = Modifiers.padding(Modifiers.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), colors.accent, shape), 10.0f, 6.0f);
                MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(5.0f), verticalAlignment, composer, 54);
                int badgeKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(policySetter, composer, badgePolicy);
                ComposeNodes.set(localsSetter, composer, badgeLocals);
                ComposeNodes.set(keySetter, composer, badgeKey);
                ComposeNodes.set(modifierSetter, composer, badgeMaterialized);
                IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_comments_glass, composer, 0), null, Modifiers.size(Modifier.Companion, 13.0f), badgeColor, composer, 438, 0);
                Texts.Text(String.valueOf(count.getIntValue()), null, badgeColor, Units.sp(12), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // p(true) closes the badge row node, then p(false) closes the group opened by b0.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2119374114);
                composer.endReplaceGroup();
            }
            // Closes the header row; the following separator and list are children of the outer
            // column.
            composer.endNode();
            // The separator is drawn with colors.border and the rectangle shape.
            BoxKt.Box(Modifiers.background(Modifiers.height(Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2), 1.0f), colors.border, shape), composer, 0);
            MutableState refreshing = this.refreshing;
            boolean isRefreshing = ((Boolean) refreshing.getValue()).booleanValue();
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
            Modifier weight = new LayoutWeightElement(1.0f, true);
            // The non-short-circuit | evaluates every changed and changedInstance call even after one reports a
            // change, so each captured input is checked on every run.
            boolean refreshChanged = composer.changedInstance(this.scope) | composer.changed(refreshing) | composer.changed(this.comments) | composer.changed(this.page) | composer.changed(this.hasMore) | composer.changed(this.totalCount) | composer.changed(this.loadingMore) | composer.changedInstance(this.repository) | composer.changed(this.targetId) | composer.changedInstance(this.session) | composer.changed(this.errorMessage) | composer.changed(count) | composer.changedInstance(context);
            Object onRefresh = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, so the first composition always
            // builds the callback; later runs reuse the cached one unless an input changed.
            if (refreshChanged || onRefresh == Composer.Companion.getEmpty()) {
                onRefresh = new CommentRefreshAction(this.scope, refreshing, this.repository, this.targetId, this.session, context, this.comments, this.page, this.hasMore, this.totalCount, this.loadingMore, this.errorMessage, count);
                composer.updateRememberedValue(onRefresh);
            }
            // The list content is not guarded by a change check: a new instance is built on every run
            // and wrapped by rememberComposableLambda under a fixed key.
            PullToRefreshKt.PullToRefreshBox(isRefreshing, (Function0) onRefresh, weight, refreshState, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2050876908, true, new CommentListBody(colors, this.targetId, this.loadingMore, this.scope, this.comments, this.page, this.hasMore, this.totalCount, this.repository, this.session, this.errorMessage, count, context, this.listState, this.replies, this.inputEnabled, this.replyTarget, this.onClose, this.highlighted), composer, 54), composer, 0, 48);
            // Comment input bar, shown only for a valid target
            if (this.targetId >= 0) {
                // Opens a group that is closed on both branches, so the slot layout stays aligned
                // whether or not the bar is shown.
                composer.startReplaceGroup(526979282);
                MutableState inputText = this.inputText;
                String text = (String) inputText.getValue();
                boolean textChanged = composer.changed(inputText);
                Object onTextChange = composer.rememberedValue();
                // Cached the same way as the refresh callback, but rebuilt only when the inputText
                // holder itself changes.
                if (textChanged || onTextChange == Composer.Companion.getEmpty()) {
                    onTextChange = (Function1) value -> {
                        inputText.setValue(value);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onTextChange);
                }
                Function1 textSetter = (Function1) onTextChange;
                MutableState replyTarget = this.replyTarget;
                // The current reply target is read on every run, so the bar redraws when it
                // changes.
                ReplyTarget reply = (ReplyTarget) replyTarget.getValue();
                boolean replyChanged = composer.changed(replyTarget);
                Object onReplyAction = composer.rememberedValue();
                // The reply action depends only on the replyTarget holder.
                if (replyChanged || onReplyAction == Composer.Companion.getEmpty()) {
                    onReplyAction = (Function0) () -> {
                        replyTarget.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onReplyAction);
                }
                Function0 replyAction = (Function0) onReplyAction;
                MutableState sending = this.sending;
                boolean isSending = ((Boolean) sending.getValue()).booleanValue();
                // The send callback captures more state than the refresh callback, including
                // onClose, sending, inputText and replies, and all of it is checked here.
                boolean sendChanged = composer.changedInstance(this.session) | composer.changed(this.onClose) | composer.changed(inputText) | composer.changedInstance(context) | composer.changed(sending) | composer.changed(replyTarget) | composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changed(this.targetId) | composer.changed(this.errorMessage) | composer.changed(this.replies) | composer.changed(this.comments) | composer.changed(this.page) | composer.changed(this.hasMore) | composer.changed(this.totalCount) | composer.changed(this.loadingMore) | composer.changed(count);
                Object onSend = composer.rememberedValue();
                if (sendChanged || onSend == Composer.Companion.getEmpty()) {
                    onSend = new SubmitCommentAction(this.session, this.onClose, context, this.scope, inputText, sending, replyTarget, this.repository, this.targetId, this.errorMessage, this.replies, this.comments, this.page, this.hasMore, this.totalCount, this.loadingMore, count);
                    composer.updateRememberedValue(onSend);
                }
                // The input bar receives the current text, reply and sending flag together with
                // the three cached callbacks.
                CommentComponentsKt.commentInputBar(inputEnabled, text, textSetter, reply, replyAction, isSending, colors, this.onClose, (Function0) onSend, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 805306368);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(527448250);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
