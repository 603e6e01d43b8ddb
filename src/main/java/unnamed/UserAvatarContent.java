package unnamed;

import android.content.Context;

import com.dorratix.music.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class UserAvatarContent implements Function2 {
    public final long textColor;
    public final MutableState versionState;
    public final MutableState uploadState;
    public final int avatarId;
    public final Context context;

    /**
     * The parameter and field orders differ: the first mutable state becomes uploadState and the
     * second becomes versionState.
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
        if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            ov2 modifier = mh3.Y(kj4.c(emptyModifier, 1.0f), 0.0f, 24.0f, 1);
            or horizontalAlignment = dv1.j0;
            ub0 measurePolicy = sb0.a(s42.i, horizontalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ak3 localMap = composer.getCurrentCompositionLocalMap();
            ov2 layoutModifier = so2.P(composer, modifier);
            xf0.h.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created from nodeFactory only while inserting; otherwise the existing
            // node is reused through n0.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            wf0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, measurePolicy);
            af0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocalMap, composer, localMap);
            Integer keyValue = compositeKey;
            wf0 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setCompositeKey, composer, keyValue);
            ComposeNodes.reconcile(composer);
            af0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, layoutModifier);
            ov2 avatarSize = kj4.j(emptyModifier, 120.0f);
            c74 circle = d74.a;
            // The 120-unit avatar box is clipped to a circle before the gradient background, so
            // the fill stays inside the circle.
            ov2 clipped = h9.s(avatarSize, circle);
            ua0[] colors = new ua0[2];
            long firstColor = za0.b;
            colors[0] = new ua0(firstColor);
            long secondColor = za0.d;
            colors[1] = new ua0(secondColor);
            List list = s42.A(colors);
            ov2 background = mh3.w(clipped, new ci2(list, null, 0L, 9187343241974906880L), null, 6);
            Object clickCallback = composer.rememberedValue();
            if (clickCallback == Composer.Companion.getEmpty()) {
                // The click callback wraps uploadState and is stored once, so recomposition does
                // not allocate a new one.
                clickCallback = new u3(this.uploadState, (byte) 6);
                composer.updateRememberedValue(clickCallback);
            }
            ov2 clickable = so2.w(background, false, null, null, (Function0) clickCallback, 15);
            gq2 boxPolicy = xu.c(dv1.a0, false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            ak3 boxLocalMap = composer.getCurrentCompositionLocalMap();
            ov2 boxModifier = so2.P(composer, clickable);
            composer.startReusableNode();
            // The inner box repeats the create-or-reuse step, using the same setters as the outer
            // column.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocalMap, composer, boxLocalMap);
            m00.t(boxKey, composer, setCompositeKey, composer);
            ComposeNodes.set(setModifier, composer, boxModifier);
            wy1 request = new wy1(this.context);
            int i = this.avatarId;
            request.c = gj1.i("https://app.example/api/user/avatar/", i);
            // Both keys include the version, so bumping versionState changes the key. For example,
            // avatarId 7 and version 3 give "avatar_7_3", which forces a fresh load.
            String str = "avatar_" + i + "_" + ((Number) this.versionState.getValue()).longValue();
            String str2 = "avatar_" + i + "_" + ((Number) this.versionState.getValue()).longValue();
            request.e = str;
            request.g = str2;
            bz1.a(request);
            a61.a(request.a(), StringResources_androidKt.stringResource(R.string.user_avatar, composer, 0), h9.s(kj4.c, circle), null, 0.0f, composer, 0, 2040);
            m00.w(composer, true, emptyModifier, 12.0f, composer);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.click_avatar_to_change, composer, 0);
            long fontSize = Units.sp(13);
            jy4.b(stringResource2, null, this.textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
