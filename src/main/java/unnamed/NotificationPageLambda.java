package unnamed;

import android.content.Context;
import android.net.Uri;

import com.dorratix.music.R;
import com.dorratix.music.data.api.NotificationItem;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Playlist;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback type whose behavior is picked by kind. In h, first, second and third are cast to
 * types that depend on kind, so a kind built with other value types throws ClassCastException when
 * invoked. Kinds 0 to 24 have their own cases; any other kind value falls to the default case.
 */
public final class NotificationPageLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public NotificationPageLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Renders one notification row: bell badge, title with unread dot, body and relative time.
    private final Object NotificationItemContent(Object composerArg, Object changedArg) {
        NotificationItem item = (NotificationItem) first;
        fb0 colors = (fb0) second;
        Context context = (Context) third;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, composer.U() is called instead and nothing below runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier base = Modifier.Companion;
            ov2 rowModifier = mh3.W(kj4.c(base, 1.0F), 12.0F);
            ai startArrangement = s42.g;
            l74 rowPolicy = k74.a(startArrangement, dv1.f0, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 rowLocals = composer.getCurrentCompositionLocalMap();
            ov2 rowMaterialized = so2.P(composer, rowModifier);
            // Every node below repeats this order: d0, then k or n0, then measure policy, locals,
            // key hash and modifier. The four setter values taken here are reused for every later
            // node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // nodeFactory is passed to k only while composer.S is set; otherwise n0 is called.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            wf0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rowLocals);
            wf0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            ComposeNodes.reconcile(composer);
            af0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            ov2 iconBoxSize = kj4.j(base, 40.0F);
            c74 circle = d74.a;
            ov2 iconBoxClip = h9.s(iconBoxSize, circle);
            long accentColor = za0.b;
            // The icon circle's background is the accent color at 0.15 alpha, under the bell drawn
            // at full accentColor.
            long accentTint = Colors.withAlpha(0.15F, accentColor);
            lr1 rectangle = sw.y;
            ov2 iconBoxModifier = mh3.x(iconBoxClip, accentTint, rectangle);
            gq2 iconBoxPolicy = xu.c(dv1.a0, false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 iconBoxLocals = composer.getCurrentCompositionLocalMap();
            ov2 iconBoxMaterialized = so2.P(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, iconBoxPolicy);
            ComposeNodes.set(setLocals, composer, iconBoxLocals);
            m00.t(iconBoxKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, iconBoxMaterialized);
            // Lazily builds and caches the bell vector icon.
            iz1 bellIcon = l31.b;
            if (bellIcon == null) {
                // Path coordinates below are in the 24 by 24 viewport declared here.
                hz1 iconBuilder = new hz1("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = ma5.a;
                jm4 fill = new jm4(Colors.BLACK);
                si1 path = new si1((byte) 2);
                path.m(12.0F, 22.0F);
                path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.j(-4.0F);
                path.f(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.c();
                path.m(18.0F, 16.0F);
                path.s(-5.0F);
                path.f(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.k(13.5F, 4.0F);
                path.f(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.o(-1.5F, 0.67F, -1.5F, 1.5F);
                path.s(0.68F);
                path.e(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                path.s(5.0F);
                path.l(-2.0F, 2.0F);
                path.s(1.0F);
                path.j(16.0F);
                path.s(-1.0F);
                path.l(-2.0F, -2.0F);
                path.c();
                hz1.a(iconBuilder, path.a, fill);
                bellIcon = iconBuilder.b();
                // The icon is stored in a static field, so later rows skip rebuilding the path.
                l31.b = bellIcon;
            }
            zw1.a(bellIcon, null, kj4.j(base, 20.0F), accentColor, composer, 432, 0);
            // This matches the icon box's d0; the outer row is still open for the text column.
            composer.endNode();
            a61.d(composer, kj4.n(base, 12.0F));
            nd2 weightModifier = new nd2(1.0F, true);
            ub0 columnPolicy = sb0.a(s42.i, dv1.i0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 columnLocals = composer.getCurrentCompositionLocalMap();
            ov2 columnMaterialized = so2.P(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            m00.t(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            l74 titleRowPolicy = k74.a(startArrangement, dv1.g0, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 titleRowLocals = composer.getCurrentCompositionLocalMap();
            ov2 titleRowMaterialized = so2.P(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposeNodes.set(setLocals, composer, titleRowLocals);
            m00.t(titleRowKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, titleRowMaterialized);
            // The fallback title lookup runs inside this keyed group, which is closed right after.
            composer.startReplaceGroup(-92959016);
            String rawTitle = item.title;
            // When up4.F0 accepts the raw title, the notifications_title resource is shown
            // instead.
            String title = up4.F0(rawTitle) ? StringResources_androidKt.stringResource(R.string.notifications_title, composer, 0) : rawTitle;
            composer.endReplaceGroup();
            long titleSize = Units.sp(15);
            ji1 boldWeight = ji1.Y;
            long textColor = colors.q;
            jy4.b(title, new nd2(1.0F, true), textColor, titleSize, boldWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // Unread notifications get a small dot after the title.
            if (!item.read) {
                composer.startReplaceGroup(1413665013);
                a61.d(composer, kj4.n(base, 8.0F));
                xu.a(mh3.x(h9.s(kj4.j(base, 8.0F), circle), accentColor, rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1413989831);
                composer.endReplaceGroup();
            }
            // This matches the title row's d0; the column is still open for the body and time.
            composer.endNode();
            // The body and its 4 spacer are emitted only when up4.F0 rejects the body text.
            if (!up4.F0(item.body)) {
                composer.startReplaceGroup(-357745153);
                a61.d(composer, kj4.e(base, 4.0F));
                String body = item.body;
                long bodySize = Units.sp(13);
                jy4.b(body, null, colors.s, bodySize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357395349);
                composer.endReplaceGroup();
            }
            // This 6 spacer is always emitted, even when timeText ends up empty.
            a61.d(composer, kj4.e(base, 6.0F));
            String createdAt = item.createdAt;
            String timeText = "";
            // A null createdAt is treated as empty, which leaves timeText as "".
            if (createdAt == null) {
                createdAt = "";
            }
            // Shows the creation time relative to now, falling back to the raw text on parse errors.
            if (!up4.F0(createdAt)) {
                try {
                    Locale locale = Locale.CHINA;
                    // The pattern uses the 24-hour HH and is read in the default time zone. parse
                    // reads from the start of the string, so text after the seconds is ignored;
                    // any other layout throws and ends in the catch below.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(createdAt);
                    if (date == null) {
                        timeText = up4.V0(createdAt, 16);
                    } else {
                        // Whole minutes, truncated toward zero. A timestamp in the future gives a
                        // count below 1 and shows as just now.
                        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
                        // The bands are: under 1 minute, under 60 minutes, under 1440 (one day)
                        // and under 10080 (seven days). For example, 150 minutes shows 2 hours and
                        // 3000 minutes shows 2 days, because both divisions truncate.
                        if (minutes < 1L) {
                            timeText = context.getString(R.string.comment_time_just_now);
                        } else if (minutes < 60L) {
                            timeText = context.getString(R.string.comment_time_minutes_format, Long.valueOf(minutes));
                        } else if (minutes < 1440L) {
                            timeText = context.getString(R.string.comment_time_hours_format, Long.valueOf(minutes / 60L));
                        } else if (minutes < 10080L) {
                            timeText = context.getString(R.string.comment_time_days_format, Long.valueOf(minutes / 1440L));
                        } else {
                            // From seven days on, an absolute month-day and time is shown without
                            // the year.
                            timeText = new SimpleDateFormat("MM-dd HH:mm", locale).format(new Date(date.getTime()));
                        }
                    }
                } catch (Exception e) {
                    timeText = up4.V0(createdAt, 16);
                }
            }
            long timeSize = Units.sp(12);
            jy4.b(timeText, null, Colors.withAlpha(0.7F, colors.s), timeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // These two calls match the text column's d0 and then the outer row's, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte variant = kind;
        cv boxScope = cv.a;
        Modifier baseModifier = Modifier.Companion;
        xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        // Always false. Kinds 10 and 18 use it as the else value of a ternary, which gives the
        // same result as the plain comparison.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object capturedThird = third;
        Object capturedSecond = second;
        Object capturedFirst = first;
        switch (variant) {
            case 0:
                {
                    // About page: app and organization info sections.
                    String versionName = (String) capturedFirst;
                    String versionCode = (String) capturedSecond;
                    bo4 alphaState = (bo4) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ov2 scrollModifier = mh3.a0(so2.U(d5.O(kj4.c), so2.S(composer), true), 0.0F, 0.0F, 0.0F, 150.0F, 7);
                        ub0 columnPolicy = sb0.a(s42.i, dv1.i0, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 localMap = composer.getCurrentCompositionLocalMap();
                        ov2 materialized = so2.P(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String appInfoTitle = m00.l(baseModifier, 24.0F, composer, R.string.app_info, composer);
                        zg3[] appInfoRows = new zg3[4];
                        String appNameLabel = StringResources_androidKt.stringResource(R.string.app_name_label, composer, 0);
                        String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
                        appInfoRows[0] = new zg3(appNameLabel, appName);
                        String versionLabel = StringResources_androidKt.stringResource(R.string.version_number, composer, 0);
                        appInfoRows[1] = new zg3(versionLabel, versionName);
                        String versionCodeLabel = StringResources_androidKt.stringResource(R.string.version_code_label, composer, 0);
                        appInfoRows[2] = new zg3(versionCodeLabel, versionCode);
                        String packageLabel = StringResources_androidKt.stringResource(R.string.package_name, composer, 0);
                        // The package name is a fixed literal here and is not read from any
                        // Context.
                        appInfoRows[3] = new zg3(packageLabel, "com.dorratix.music");
                        // alphaState is read separately for each section call, so each read takes
                        // its value at that moment.
                        nu.d(appInfoTitle, s42.A(appInfoRows), ((Number) alphaState.getValue()).floatValue(), composer, 0);
                        String organizationTitle = m00.l(baseModifier, 16.0F, composer, R.string.organization_info, composer);
                        zg3[] organizationRows = new zg3[2];
                        String organizationLabel = StringResources_androidKt.stringResource(R.string.organization_name, composer, 0);
                        organizationRows[0] = new zg3(organizationLabel, "Example Studio");
                        String contactLabel = StringResources_androidKt.stringResource(R.string.contact_info, composer, 0);
                        organizationRows[1] = new zg3(contactLabel, "support@studio.example");
                        nu.d(organizationTitle, s42.A(organizationRows), ((Number) alphaState.getValue()).floatValue(), composer, 0);
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        nu.v(((Number) alphaState.getValue()).floatValue(), composer, 0);
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        nu.c(0, composer);
                        a61.d(composer, kj4.e(baseModifier, 16.0F));
                        // This matches the scrolling column's d0 above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kinds 3 to 6, 8, 9, 11 to 14, 19 and 21 to 24 only pass the three captured
                    // values on to another call with a fixed h51.e0 argument; arg2 is not read.
                    String title = (String) capturedFirst;
                    String value = (String) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.u(title, value, modifier, composer, h51.e0(1));
                    return unit;
                }
            case 4:
                {
                    dh2 entry = (dh2) capturedFirst;
                    Function1 onAction = (Function1) capturedSecond;
                    Function0 onClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.l(entry, onAction, onClick, composer, h51.e0(1));
                    return unit;
                }
            case 5:
                {
                    ac2 state = (ac2) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function3 content = (Function3) capturedThird;
                    Composer composer = (Composer) arg1;
                    so2.e(state, onClick, content, composer, h51.e0(49));
                    return unit;
                }
            case 6:
                {
                    Uri uri = (Uri) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    to2.b(uri, onClick, onAction, composer, h51.e0(49));
                    return unit;
                }
            case 7:
                {
                    ov2 modifier = (ov2) capturedFirst;
                    MutableState boundsState = (MutableState) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The position callback is built once with boundsState and stored, and is
                        // never rebuilt afterwards.
                        Object positionCallback = composer.rememberedValue();
                        if (positionCallback == empty) {
                            positionCallback = new q4(boundsState, (byte) 2);
                            composer.updateRememberedValue(positionCallback);
                        }
                        ov2 trackedModifier = p60.R(modifier, (Function1) positionCallback);
                        gq2 boxPolicy = xu.c(dv1.W, true);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        ak3 localMap = composer.getCurrentCompositionLocalMap();
                        ov2 materialized = so2.P(composer, trackedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                        ComposeNodes.reconcile(composer);
                        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // content is invoked after the box node's properties are set and before
                        // the node is matched by p(true).
                        content.h(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Function0 onClick = (Function0) capturedFirst;
                    ac2 state = (ac2) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    vp2.g(onClick, state, modifier, composer, h51.e0(385));
                    return unit;
                }
            case 9:
                {
                    Function0 onFirst = (Function0) capturedFirst;
                    Function0 onSecond = (Function0) capturedSecond;
                    Function0 onThird = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    ln.d(onFirst, onSecond, onThird, composer, h51.e0(1));
                    return unit;
                }
            case 10:
                {
                    MutableState clickState = (MutableState) capturedFirst;
                    // Declared as bo4, but the value must be a MutableState for the cast to pass.
                    bo4 loadingState = (MutableState) capturedSecond;
                    id0 label = (id0) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The click action is rebuilt whenever composer.f reports a change in
                        // clickState.
                        boolean stateChanged = composer.changed(clickState);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            onClick = new u3(clickState, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // The third argument is true only while loadingState holds false; a null
                        // value throws on unboxing.
                        si5.i((Function0) onClick, null, !(Boolean) loadingState.getValue(), null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-961353569, true, new wm(label, (byte) 3), composer, 54), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    of3 owner = (of3) capturedFirst;
                    rd style = (rd) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    ah0.a(owner, style, content, composer, h51.e0(1));
                    return unit;
                }
            case 12:
                {
                    ov2 modifier = (ov2) capturedFirst;
                    mx4 style = (mx4) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    to2.f(modifier, style, content, composer, h51.e0(385));
                    return unit;
                }
            case 13:
                {
                    PlaylistInfo info = (PlaylistInfo) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    ov2 modifier = (ov2) capturedThird;
                    Composer composer = (Composer) arg1;
                    di0.q(info, onClick, modifier, composer, h51.e0(385));
                    return unit;
                }
            case 14:
                {
                    mb2 entry = (mb2) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    di0.i(entry, onClick, onAction, composer, h51.e0(1));
                    return unit;
                }
            case 15:
                {
                    // Rename dialog for the selected playlist, shown only while one is selected.
                    MutableState playlistState = (MutableState) capturedFirst;
                    ac2 sheetState = (ac2) capturedSecond;
                    Function1 onRename = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // While no playlist is selected, only an empty keyed group is emitted, so
                        // the group count matches the other branch.
                        Playlist playlist = (Playlist) playlistState.getValue();
                        if (playlist == null) {
                            composer.startReplaceGroup(1215013918);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1215013919);
                            String name = playlist.getName();
                            // The confirm action is rebuilt when onRename or the playlist changes;
                            // the dismiss action below is built once and kept.
                            boolean inputsChanged = composer.changed(onRename) | composer.changedInstance(playlist);
                            Object confirmAction = composer.rememberedValue();
                            if (inputsChanged || confirmAction == empty) {
                                confirmAction = new kp(onRename, playlist, playlistState, (byte) 11);
                                composer.updateRememberedValue(confirmAction);
                            }
                            Function0 onConfirm = (Function0) confirmAction;
                            Object dismissAction = composer.rememberedValue();
                            if (dismissAction == empty) {
                                dismissAction = new if2(playlistState, (byte) 11);
                                composer.updateRememberedValue(dismissAction);
                            }
                            r33.h(name, sheetState, onConfirm, (Function0) dismissAction, composer, 3072);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) capturedFirst;
                    zc4 state = (zc4) capturedSecond;
                    NavBackStackEntry holder = (NavBackStackEntry) capturedThird;
                    float value = (Float) arg1;
                    // Each call starts new work through vp2.S carrying this value. Nothing here
                    // cancels work started by earlier calls.
                    vp2.S(coroutineScope, null, null, new j53(value, state, holder, null), 3);
                    return unit;
                }
            case 17:
                return NotificationItemContent(arg1, arg2);
            case 18:
                {
                    MutableState firstState = (MutableState) capturedFirst;
                    MutableState secondState = (MutableState) capturedSecond;
                    MutableState thirdState = (MutableState) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // Built once without a key, so later changes to the three states do not
                        // replace this click action.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new j23(firstState, secondState, thirdState, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        si5.i((Function0) onClick, null, false, null, null, null, s42.E, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    mz3 entry = (mz3) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    jj.m(entry, onClick, onAction, composer, h51.e0(1));
                    return unit;
                }
            case 20:
                {
                    // Scrolls by the change since the last value and records what was consumed.
                    f24 accumulator = (f24) capturedFirst;
                    hb4 scrollable = (hb4) capturedSecond;
                    fb4 dispatcher = (fb4) capturedThird;
                    float value = (Float) arg1;
                    // accumulator.U holds the total consumed so far, so only the gap between value
                    // and that total is requested.
                    long delta = scrollable.i(scrollable.e(value - accumulator.U));
                    hb4 target = dispatcher.a;
                    float consumed = scrollable.e(scrollable.h(target.d(target.k, delta, 1)));
                    // Only the consumed amount is added. For example, with U at 10 and value at
                    // 25, 15 is requested; if 12 is consumed, U becomes 22, and the remaining 3 is
                    // requested again on the next call.
                    accumulator.U += consumed;
                    return unit;
                }
            case 21:
                {
                    List items = (List) capturedFirst;
                    Function1 onItemClick = (Function1) capturedSecond;
                    Function1 onItemAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    mh3.f(items, onItemClick, onItemAction, composer, h51.e0(1));
                    return unit;
                }
            case 22:
                {
                    List items = (List) capturedFirst;
                    Function1 onItemClick = (Function1) capturedSecond;
                    Function0 onClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    mh3.m(items, onItemClick, onClick, composer, h51.e0(1));
                    return unit;
                }
            case 23:
                {
                    String text = (String) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function1 onAction = (Function1) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.e(text, onClick, onAction, composer, h51.e0(49));
                    return unit;
                }
            case 24:
                {
                    String text = (String) capturedFirst;
                    Function0 onClick = (Function0) capturedSecond;
                    Function0 onSecondClick = (Function0) capturedThird;
                    Composer composer = (Composer) arg1;
                    nu.x(text, onClick, onSecondClick, composer, h51.e0(1));
                    return unit;
                }
            default:
                {
                    vh5 controller = (vh5) capturedFirst;
                    bg0 layout = (bg0) capturedSecond;
                    ComposableLambda content = (ComposableLambda) capturedThird;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Both effects are keyed on controller and bound to controller.U, and both are
                    // set up before layout.a receives that same state.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        s8 state = controller.U;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object firstEffect = composer.rememberedValue();
                        if (controllerChanged || firstEffect == empty) {
                            firstEffect = new uh5(controller, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        sw.t((Function2) firstEffect, composer, state);
                        boolean controllerChangedAgain = composer.changedInstance(controller);
                        Object secondEffect = composer.rememberedValue();
                        if (controllerChangedAgain || secondEffect == empty) {
                            secondEffect = new uh5(controller, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        sw.t((Function2) secondEffect, composer, state);
                        layout.a(state, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * flags is ignored; this constructor fills the same fields as the four-argument one.
     */
    public NotificationPageLambda(Object first, Object second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
