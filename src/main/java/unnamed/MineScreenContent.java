/*
 * Lays out the "mine" profile screen as one composable body: a header, then a padded column
 * holding a music card, an account card, a divider, spacers and a footer. The constructor only
 * captures callbacks, flags, state holders and styling values, and invoke reads them on each
 * composition. The column node must be started, set up and ended in that order within one invoke.
 * The two cards' inner rows are built by MineMusicCardContent and AccountSectionContent, each
 * remembered under its own fixed key.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnKt;

public final class MineScreenContent implements Function3 {
    /**
     * Passed to both the header and the account card, so one settings action serves both places.
     */
    public final Function0 onSettingsClick;
    /**
     * Also goes to the account card, so the header and the card decide their login-dependent
     * content from the same flag.
     */
    public final boolean isLoggedIn;
    public final String userName;
    /**
     * Forwarded unchanged to both the header and the account card content.
     */
    public final int sectionIndex;
    public final boolean showAvatar;
    public final String avatarUrl;
    public final Function0 onPlayClick;
    public final Function0 onLoginClick;
    public final Function0 onLogoutClick;
    public final Function0 onFavoriteClick;
    public final Function0 onHistoryClick;
    /**
     * State holding a Number; invoke reads it as an int top inset for the header on every
     * execution, so a new value shows on the next composition.
     */
    public final MutableState windowInsetTop;
    /**
     * Only its surfaceColor is read, as the background of both cards.
     */
    public final MusicStyle themeColors;
    /**
     * Passed as the third argument of both card calls, together with the three sizes and the
     * accent colour below.
     */
    public final Object textStyle;
    public final float iconSize;
    public final float iconPadding;
    public final float spacing;
    public final long accentColor;
    /**
     * Not drawn by this class itself; it is handed to the footer as its last argument.
     */
    public final boolean showDivider;
    public final Function0 onSearchClick;
    public final Function0 onDownloadClick;
    public final Function0 onShareClick;
    /**
     * Shared with the music card content, which gets it alongside the search, download, play and
     * share callbacks.
     */
    public final MutableState dialogState;
    /**
     * Cancel and confirm go only to the account card content, together with logout, login and
     * settings.
     */
    public final Function0 onCancelClick;
    public final Function0 onConfirmClick;

    public MineScreenContent(Function0 onSettingsClick, boolean isLoggedIn, String userName, int sectionIndex,
            boolean showAvatar, String avatarUrl, Function0 onPlayClick, Function0 onLoginClick,
            Function0 onLogoutClick, Function0 onFavoriteClick, Function0 onHistoryClick, MutableState windowInsetTop,
            MusicStyle themeColors, Object textStyle, float iconSize, float iconPadding, float spacing,
            long accentColor, boolean showDivider, Function0 onSearchClick, Function0 onDownloadClick,
            Function0 onShareClick, MutableState dialogState, Function0 onCancelClick, Function0 onConfirmClick) {
        this.onSettingsClick = onSettingsClick;
        this.isLoggedIn = isLoggedIn;
        this.userName = userName;
        this.sectionIndex = sectionIndex;
        this.showAvatar = showAvatar;
        this.avatarUrl = avatarUrl;
        this.onPlayClick = onPlayClick;
        this.onLoginClick = onLoginClick;
        this.onLogoutClick = onLogoutClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onHistoryClick = onHistoryClick;
        this.windowInsetTop = windowInsetTop;
        this.themeColors = themeColors;
        this.textStyle = textStyle;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
        this.spacing = spacing;
        this.accentColor = accentColor;
        this.showDivider = showDivider;
        this.onSearchClick = onSearchClick;
        this.onDownloadClick = onDownloadClick;
        this.onShareClick = onShareClick;
        this.dialogState = dialogState;
        this.onCancelClick = onCancelClick;
        this.onConfirmClick = onConfirmClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The inset is read before anything is emitted, so the header is built with the
            // current value.
            int insetTop = ((Number) this.windowInsetTop.getValue()).intValue();
            Function0 onSettingsClick = this.onSettingsClick;
            boolean isLoggedIn = this.isLoggedIn;
            String userName = this.userName;
            int sectionIndex = this.sectionIndex;
            boolean showAvatar = this.showAvatar;
            String avatarUrl = this.avatarUrl;
            Function0 onPlayClick = this.onPlayClick;
            Function0 onLoginClick = this.onLoginClick;
            Function0 onLogoutClick = this.onLogoutClick;
            // The favorite and history callbacks come straight from the fields, so the header gets
            // all eleven callbacks and values in the order its signature expects.
            MineCards.renderProfileHeader(onSettingsClick, isLoggedIn, userName, sectionIndex, showAvatar,
                    avatarUrl, onPlayClick, onLoginClick, onLogoutClick, onFavoriteClick, onHistoryClick, insetTop,
                    composer, 0);
            Modifier modifierRoot = Modifier.Companion;
            // A horizontal padding of 16 is applied once to the column, so every section below
            // shares the same side margins.
            Modifier paddedModifier = Modifiers.padding(modifierRoot, 16.0F, 0.0F, 2);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite hash is taken before the node starts, and the same value is stored on
            // the node at 104.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // Column node: reuse or create, then apply policy, locals, hash and modifier
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashKey = hashCode;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
            // Runs right after the hash is stored and before the modifier is set, keeping the
            // setter order fixed for both new and reused nodes.
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Music section
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 20.0F), composer, 0);
            MineCards.sectionTitle(StringResources_androidKt.stringResource(R.string.mine_section_music, composer, 0),
                    composer, 0);
            // Each card fills the full width with 8 of spacing, and the account card repeats the
            // same modifier, shapes and styling so both cards look alike.
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 8.0F), composer, 0);
            Modifier musicModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
            Shape largeShape = Shapes.rounded(24.0F);
            Shape smallShape = Shapes.rounded(16.0F);
            MusicStyle themeColors = this.themeColors;
            long cardColor = themeColors.surfaceColor;
            // The fixed key keeps this lambda stable across recompositions; the trailing byte 5 is
            // handed to MineMusicCardContent unchanged.
            ComposableLambda musicContent = ComposableLambdaKt.rememberComposableLambda(-2019305147, true, new MineMusicCardContent(onSearchClick, this.onDownloadClick, onPlayClick, onShareClick,
                            dialogState, (byte) 5), composer, 54);
            Object textStyle = this.textStyle;
            float iconSize = this.iconSize;
            float iconPadding = this.iconPadding;
            float spacing = this.spacing;
            long accentColor = this.accentColor;
            // The trailing integers are passed unchanged from this call; the account card call
            // repeats them exactly.
            MineCards.card(musicModifier, largeShape, textStyle, iconSize, iconPadding, spacing, accentColor, 0.0F,
                    8.0F, 16.0F, 26.0F, null, smallShape, cardColor, 0L, 0.0F, 0.0F, null, null, musicContent,
                    composer, 6, 0, 48, 2082944);
            // Account section
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 20.0F), composer, 0);
            MineCards.sectionTitle(StringResources_androidKt.stringResource(R.string.mine_section_account, composer, 0),
                    composer, 0);
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 8.0F), composer, 0);
            MineCards.card(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
                    Shapes.rounded(24.0F), textStyle, iconSize, iconPadding, spacing, accentColor, 0.0F, 8.0F,
                    16.0F, 26.0F, null, Shapes.rounded(16.0F), themeColors.surfaceColor, 0L, 0.0F, 0.0F, null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-566958674, true, new AccountSectionContent(onCancelClick, onConfirmClick, onLogoutClick, isLoggedIn,
                                    sectionIndex, onSettingsClick, onLoginClick), composer, 54),
                    composer, 6, 0, 48, 2082944);
            // A divider with 12 of spacing separates the cards from the footer, with a spacer of
            // 12 after it and one of 20 at the bottom.
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 12.0F), composer, 0);
            MineCards.divider(SizeKt.fillMaxWidth(modifierRoot, 1.0F), composer, 6);
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 12.0F), composer, 0);
            MineCards.footer(Modifiers.padding(modifierRoot, 4.0F, 0.0F, 2), showDivider, composer, 48);
            SpacerKt.Spacer(Modifiers.height(modifierRoot, 20.0F), composer, 0);
            // Closes the column opened at 95; every path that started the node reaches this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The same result is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
