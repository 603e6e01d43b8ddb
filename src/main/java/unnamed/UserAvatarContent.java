/*
 * Composes an avatar header: a column holding a clickable, circle-clipped 120 box with a
 * primary-to-surfaceVariant gradient, an AsyncImage inside that box, a 12 spacer and a hint text.
 * Tapping the box runs a remembered StateAction over uploadState. The image is requested from the
 * configured base URL for avatarId, with memory and disk cache keys that include the current
 * versionState value, so a new version value yields new keys. Layout nodes are opened and closed
 * by hand: the column node wraps the box node, and each startReusableNode is matched by an
 * endNode.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.request.ImageRequest;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class UserAvatarContent implements Function2 {
    public final long textColor;
    /**
     * Read as a long during composition and made part of both cache keys; because the read happens
     * in composition, a change to it recomposes this body.
     */
    public final MutableState versionState;
    public final MutableState uploadState;
    public final int avatarId;
    public final Context context;

    /**
     * Parameters map out of field order: the second parameter becomes uploadState and the last
     * becomes versionState.
     */
    public UserAvatarContent(long j, MutableState mutableState, Context context, int i, MutableState mutableState2) {
        this.textColor = j;
        this.uploadState = mutableState;
        this.context = context;
        this.avatarId = i;
        this.versionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first argument is false only when the two low bits are exactly 2, e.g. flags 6;
        // flags 0, 1 or 3 give true.
        if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier = Modifiers.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 24.0f, 1);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // The long compound key is folded to an int with Long.hashCode for the node's
            // composite key.
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is built only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals and key are applied, then reconcile runs before the
            // modifier is set; the box node repeats this same order.
            ComposeNodes.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setCompositeKey, composer, keyValue);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, layoutModifier);
            Modifier avatarSize = Modifiers.size(emptyModifier, 120.0f);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(avatarSize, circle);
            ColorScheme scheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
            long firstColor = SchemeColors.primary(scheme);
            long secondColor = SchemeColors.surfaceVariant(scheme);
            Modifier background = BackgroundKt.background(clipped, Brushes.linearGradient(firstColor, secondColor), RectangleShapeKt.getRectangleShape(), 1.0f);
            // Created only on the first composition of this slot and reused afterwards, with no
            // key on uploadState.
            Object clickCallback = composer.rememberedValue();
            if (clickCallback == Composer.Companion.getEmpty()) {
                clickCallback = new StateAction(this.uploadState, (byte) 6);
                composer.updateRememberedValue(clickCallback);
            }
            Modifier clickable = Modifiers.clickable(background, (Function0) clickCallback);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            // Opens the inner box node, which reuses the column's node factory and setter
            // functions and is closed by the first endNode that follows.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocalMap, composer, boxLocalMap);
            ComposeNodes.set(setCompositeKey, composer, boxKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, boxModifier);
            ImageRequest.Builder request = new ImageRequest.Builder(this.context);
            int i = this.avatarId;
            // For avatarId 42, the request data is the base URL followed by /api/user/avatar/42.
            request.data(ApiConfig.INSTANCE.getBaseUrl() + "/api/user/avatar/" + i);
            // With avatarId 42 and version 3, both keys are avatar_42_3, so the memory and disk
            // caches share one key.
            String str = "avatar_" + i + "_" + ((Number) this.versionState.getValue()).longValue();
            String str2 = "avatar_" + i + "_" + ((Number) this.versionState.getValue()).longValue();
            request.memoryCacheKey(str);
            request.diskCacheKey(str2);
            request.crossfade(true);
            // The image fills the box and is clipped with the same circle shape as the box.
            Images.AsyncImage(request.build(), StringResources_androidKt.stringResource(R.string.user_avatar, composer, 0), ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), circle), null, null, composer, 0);
            composer.endNode();
            SpacerKt.Spacer(Modifiers.height(emptyModifier, 12.0f), composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.click_avatar_to_change, composer, 0);
            long fontSize = Units.sp(13);
            Texts.Text(stringResource2, null, this.textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column node opened at the top, after the spacer and hint text have been
            // emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
