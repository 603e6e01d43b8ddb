/*
 * Builds one of two Compose pieces of a delete-playlist dialog, picked by the tag that the chosen
 * constructor sets. Tag 0 recomposes a whole surface through Surface2.content with the stored
 * arguments. Tag 1 lays out the dialog body: a padded column holding a title, a message naming the
 * playlist and a row of buttons. The row has a confirm button that runs onConfirm and a glass
 * cancel surface that runs the Function0 kept in owner. The four Object-typed fields are cast
 * differently in each branch, so a constructor and its branch have to agree on what those fields
 * hold.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class DeletePlaylistLambda implements Function2 {

    /**
     * Read only by invoke. Any value other than 0 takes the tag-1 layout branch.
     */
    public final byte tag;
    public final Object owner;
    public final String playlistName;
    public final Object textStyle;
    public final Object buttonColors;
    public final Function0 onConfirm;
    /**
     * In tag 1 it colors the message text and the confirm label. Tag 0 passes it on to
     * Surface2.content.
     */
    public final long color;
    public final boolean isActive;
    public final Object modifier;

    public DeletePlaylistLambda(IconSource owner, String playlistName, String textStyle, String buttonColors,
                                Function0 onConfirm, long color, boolean isActive, Modifier modifier, int mod) {
        // Tag 0: owner, textStyle, buttonColors and modifier hold an IconSource, two Strings and a
        // Modifier.
        this.tag = 0;
        this.owner = owner;
        this.playlistName = playlistName;
        this.textStyle = textStyle;
        this.buttonColors = buttonColors;
        this.onConfirm = onConfirm;
        this.color = color;
        this.isActive = isActive;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte b = this.tag;
        Unit unit = Unit.INSTANCE;
        Object modifier = this.modifier;
        Object buttonColors = this.buttonColors;
        Object textStyle = this.textStyle;
        Object owner = this.owner;

        switch (b) {
            case 0: {
                IconSource icon = (IconSource) owner;
                String text = (String) textStyle;
                String text1 = (String) buttonColors;
                Modifier modifier2 = (Modifier) modifier;

                Composer composer = (Composer) composerValue;

                // Recomposes the content with the same arguments.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Surface2.content(icon, this.playlistName, text, text1, this.onConfirm, this.color, this.isActive, modifier2, composer, i);

                return unit;
            }

            // Handles tag 1, and any other non-zero tag.
            default: {
                Function0 action = (Function0) owner;
                GlassBackdrop backdrop = (GlassBackdrop) textStyle;
                GlassAppearance appearance = (GlassAppearance) buttonColors;
                GlassStyle style = (GlassStyle) modifier;

                Composer composer = (Composer) composerValue;
                int i = (Integer) changedValue;

                // Low two bits equal to 2 pass false, and the composer may then skip the body. Any
                // other value, for example 0 or 3, passes true and forces the body to run.
                boolean optimize = (i & 3) != 2;

                if (!composer.shouldExecute(optimize, i & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier padded = Modifiers.padding(emptyModifier, 28.0f);

                    ub0 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    long compositionId = composer.getCompoundKeyHash();
                    int keyHash = Long.hashCode(compositionId);
                    DispatcherSet composition = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, padded);

                    // Opens the column node. It is created on the first composition and reused
                    // after that. The matching endNode is the second of the two at the end.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    Key2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node in that order. reconcile runs before the modifier is set.
                    ComposeNodes.set(measurePolicyKey, composer, measurePolicy);

                    Key localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeNodes.set(localMapKey, composer, composition);

                    Integer hashCode = keyHash;
                    Key2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeNodes.set(keyHashKey, composer, hashCode);

                    ComposeNodes.reconcile(composer);
                    Key modifierKey = ComposeUiNode.Companion.getSetModifier();
                    ComposeNodes.set(modifierKey, composer, modifier3);

                    // Title at 22 sp in the content color. It is followed by a 14-unit spacer.
                    String deleteTitle = StringResources_androidKt.stringResource(R.string.delete_playlist_title, composer, 0);
                    long titleSize = Units.sp(22);
                    ji1 titleStyle = ji1.Z;
                    long textColor = Color3.contentColor;
                    ComposeGraphics.renderText(deleteTitle, null, textColor, titleSize, titleStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);

                    Modifier spacerModifier = emptyModifier;
                    float spacerHeight = 14;
                    a61.d(composer, Modifiers.height(spacerModifier, spacerHeight));

                    // The message string is formatted with playlistName as its single argument, at
                    // 16 sp with a 22 sp line height.
                    String deleteConfirmMessage = StringResources_androidKt.stringResource(R.string.delete_playlist_confirm_message, new Object[]{this.playlistName}, composer, 0);
                    long fontSize = Units.sp(16);
                    long lineHeight = Units.sp(22);
                    ComposeGraphics.renderText(deleteConfirmMessage, null, this.color, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);

                    int buttonsTopSpacing = 28;
                    // The button row gets a 28-unit top offset from gj1.e.
                    Modifier buttonsModifier = gj1.e(spacerModifier, (float) buttonsTopSpacing, composer, spacerModifier, 1.0f);

                    RowPolicy buttonLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Theme2.rowAlignment, composer, 6);

                    long buttonId = composer.getCompoundKeyHash();
                    int rowKeyHash = Long.hashCode(buttonId);
                    DispatcherSet buttonComposition = composer.getCurrentCompositionLocalMap();
                    Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, buttonsModifier);

                    // Opens the row node nested inside the column. The keys fetched for the column
                    // are reused here.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposeNodes.set(measurePolicyKey, composer, buttonLayout);
                    ComposeNodes.set(localMapKey, composer, buttonComposition);
                    ComposeOutlines.setKeyHash(rowKeyHash, composer, keyHashKey, composer);
                    ComposeNodes.set(modifierKey, composer, buttonModifier);

                    // The confirm button's label is a remembered composable lambda built from the
                    // stored color with TextContentLambda mode 4.
                    ComposableLambda confirmButtonContent = ComposableLambdaKt.rememberComposableLambda(993665435, true, new TextContentLambda(this.color, (byte) 4), composer, 54);
                    Function0 onConfirm = this.onConfirm;
                    ButtonKit.button(onConfirm, null, false, null, null, null, confirmButtonContent, composer, 805306368, 510);

                    float horizontalSpacing = 8;
                    // An 8-unit horizontal gap separates the confirm button from the cancel
                    // surface.
                    a61.d(composer, Modifiers.width(spacerModifier, horizontalSpacing));

                    Modifier secondaryButtonModifier = Modifiers.height(spacerModifier, 44.0f);
                    boolean enabled = false;
                    // The cancel surface is 44 units high with corners rounded by 14, and clicking
                    // it runs the Function0 held in owner.
                    Modifier cancelButtonModifier = Layout2.clickable(secondaryButtonModifier, enabled, null, null, action, 15);

                    RoundedShape cornerRadius = Shapes.rounded(14.0f);
                    boolean isEnabled = this.isActive;
                    // Blur, saturation and highlight come from the GlassAppearance and change with
                    // isActive.
                    float blurRadius = appearance.blurRadius(isEnabled);
                    float saturation = appearance.saturation(isEnabled);
                    float highlightAlpha = appearance.highlightAlpha(isEnabled);

                    // The background tint uses the content color at 55% alpha when isActive and at
                    // 35% when not. The stroke uses the same color at 62% alpha.
                    float backgroundAlpha = isEnabled ? 0.55f : 0.35f;
                    long backgroundColor = Colors.withAlpha(backgroundAlpha, textColor);

                    LiquidParams liquidParams = style.liquidParams;
                    // The refraction height, refraction amount and ripple strength come unchanged
                    // from the GlassStyle's liquidParams.
                    float refractionHeight = liquidParams.refractionHeight;
                    float refractionAmount = liquidParams.refractionAmount;
                    float rippleStrength = liquidParams.rippleStrength;

                    float strokeAlpha = 0.62f;
                    long strokeColor = Colors.withAlpha(strokeAlpha, textColor);

                    ComposeUtils2.SurfaceIndicator(cancelButtonModifier, cornerRadius, backdrop, blurRadius, saturation, highlightAlpha, backgroundColor,
                            0.0f, refractionHeight, refractionAmount, rippleStrength, new Color2(strokeColor), null, 0L, 0L, 0.0f, 0.0f,
                            null, null, h9.g, composer, 0, 0, 2093184);

                    // The first endNode closes the row and the second closes the column. This
                    // mirrors the two startReusableNode calls, so they must stay balanced with
                    // them.
                    composer.endNode();
                    composer.endNode();
                }

                return unit;
            }
        }
    }

    public DeletePlaylistLambda(String playlistName, long color, Function0 onConfirm, Function0 owner, GlassBackdrop textStyle,
                                GlassAppearance buttonColors, boolean isActive, GlassStyle modifier) {
        // Tag 1: owner, textStyle, buttonColors and modifier hold the cancel Function0, a
        // GlassBackdrop, a GlassAppearance and a GlassStyle.
        this.tag = 1;
        this.playlistName = playlistName;
        this.color = color;
        this.onConfirm = onConfirm;
        this.owner = owner;
        this.textStyle = textStyle;
        this.buttonColors = buttonColors;
        this.isActive = isActive;
        this.modifier = modifier;
    }
}
