/*
 * Draws one notification as a hand-built Compose row: a circular tinted box holding a bell icon,
 * then a column with a title row (title plus an unread dot), an optional body and a time line.
 * Each layout node is opened with startReusableNode and closed with endNode, so the opens and
 * closes must stay nested in the order row, icon box, column, title row. The bell vector is built
 * once and kept in a shared static field for every later row. The time line comes from the item's
 * createdAt, parsed and sorted by age into just now, minutes, hours, days or a month-day date.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import com.dorratix.music.data.api.NotificationItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One notification's row (moved here from the merged class NotificationPageLambda, case 17): the
 * bell badge, the title with the unread dot, the body and the time since it was sent.
 */
public final class NotificationItemContent implements Function2 {
    /**
     * The notification shown; its title, body, read flag and createdAt each feed one part of the
     * row.
     */
    public final NotificationItem item;
    /**
     * Supplies the accent (primary) colour used for the icon box, bell and dot, and the text
     * colours.
     */
    public final ColorScheme colors;
    /**
     * Used only to read the relative-time strings; the blank-title fallback is read through
     * stringResource with the composer instead.
     */
    public final Context context;

    public NotificationItemContent(NotificationItem item, ColorScheme colors, Context context) {
        this.item = item;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        NotificationItem item = this.item;
        ColorScheme colors = this.colors;
        Context context = this.context;
        Composer composer = (Composer) composerArg;
        // The caller's change bits; shouldExecute gets whether the low two bits differ from 2 and
        // the lowest bit, and from these decides between running the body and skipping it.
        int changed = (Integer) changedArg;
        // When this check fails, skipToGroupEnd() is called instead and nothing below runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier base = Modifier.Companion;
            // The outer row fills the width with 12 padding on every side, and its children are
            // top-aligned, so the icon box stays at the top when the body wraps to a second line.
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 12.0F);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
            // Each node's key hash, locals and materialized modifier are read just before its
            // startReusableNode, from the composer's position at that point, and the same reads
            // are repeated for every node below.
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Every node below repeats this order: startReusableNode, then createNode or useNode, then measure policy, locals,
            // key hash and modifier. The four setter values taken here are reused for every later
            // node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // nodeFactory is passed to createNode only while inserting; otherwise useNode is called.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, rowLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            // reconcile runs between the key hash and the modifier, and every node below keeps
            // exactly this order of setters.
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            // The icon box is a 40 square clipped to a circle; its background is drawn with a
            // rectangle shape because the clip already rounds it, and the fill is the accent at 15
            // percent alpha.
            Modifier iconBoxSize = Modifiers.size(base, 40.0F);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier iconBoxClip = ClipKt.clip(iconBoxSize, circle);
            long accentColor = SchemeColors.primary(colors);
            long accentTint = Colors.withAlpha(0.15F, accentColor);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier iconBoxModifier = Modifiers.background(iconBoxClip, accentTint, rectangle);
            // The box centres its one child, so the 20 bell sits in the middle of the 40 box;
            // false leaves the child's minimum constraints unpropagated.
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, iconBoxPolicy);
            ComposeNodes.set(setLocals, composer, iconBoxLocals);
            ComposeNodes.set(setKeyHash, composer, iconBoxKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, iconBoxMaterialized);
            // Lazily builds and caches the bell vector icon.
            ImageVector bellIcon = VectorIcons.notifications;
            if (bellIcon == null) {
                ImageVector.Builder iconBuilder = VectorIcons.builder("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = VectorIcons.solid(Colors.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(12.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.verticalLineToRelative(-5.0F);
                path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                path.verticalLineToRelative(0.68F);
                path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineToRelative(-2.0F, -2.0F);
                path.close();
                // The path is stored with a solid black fill; the colour the user sees is the
                // accent passed separately when the icon is drawn below.
                VectorIcons.addPath(iconBuilder, path.getNodes(), fill);
                bellIcon = iconBuilder.build();
                // Storing the built vector here means every later row and recomposition skips the
                // path building and reuses the same ImageVector.
                VectorIcons.notifications = bellIcon;
            }
            IconBridge.Icon(bellIcon, null, Modifiers.size(base, 20.0F), accentColor, composer, 432, 0);
            // This matches the icon box's startReusableNode; the outer row is still open for the text column.
            composer.endNode();
            // Gap of 12 between the icon box and the text column.
            SpacerKt.Spacer(Modifiers.width(base, 12.0F), composer, 0);
            // Weight 1 with fill true makes the text column take all the width left after the 40
            // box and the 12 spacer.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeNodes.set(setKeyHash, composer, columnKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            // The title row centres its children vertically, so the 8 dot lines up with the middle
            // of the title text.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, titleRowPolicy);
            ComposeNodes.set(setLocals, composer, titleRowLocals);
            ComposeNodes.set(setKeyHash, composer, titleRowKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, titleRowMaterialized);
            // The title choice sits in its own replace group because stringResource, a composable
            // read, is called only on the blank branch.
            composer.startReplaceGroup(-92959016);
            String rawTitle = item.title;
            // When the raw title is blank, the notifications_title resource is shown
            // instead.
            String title = StringsKt.isBlank(rawTitle) ? StringResources_androidKt.stringResource(R.string.notifications_title, composer, 0) : rawTitle;
            composer.endReplaceGroup();
            long titleSize = Units.sp(15);
            FontWeight boldWeight = FontWeight.Companion.getSemiBold();
            long textColor = SchemeColors.onSurface(colors);
            // The title carries weight 1 inside its row, so it takes the room left over and the
            // unread dot after it keeps its own 8 plus 8 of width.
            Texts.Text(title, RowScopeInstance.INSTANCE.weight(base, 1.0F, true), textColor, titleSize, boldWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // Unread notifications get a small dot after the title.
            if (!item.read) {
                // Both branches open and close a group with distinct keys, so when read flips the
                // composer swaps whole groups instead of matching the dot's slots against an empty
                // branch.
                composer.startReplaceGroup(1413665013);
                SpacerKt.Spacer(Modifiers.width(base, 8.0F), composer, 0);
                BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(base, 8.0F), circle), accentColor, rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1413989831);
                composer.endReplaceGroup();
            }
            // This matches the title row's startReusableNode; the column is still open for the body and time.
            composer.endNode();
            // The body and its 4 spacer are emitted only when the body is not blank.
            if (!StringsKt.isBlank(item.body)) {
                // As with the dot, the body and the empty branch use separate group keys so a body
                // turning blank or non-blank recomposes cleanly.
                composer.startReplaceGroup(-357745153);
                SpacerKt.Spacer(Modifiers.height(base, 4.0F), composer, 0);
                String body = item.body;
                long bodySize = Units.sp(13);
                Texts.Text(body, null, SchemeColors.onSurfaceVariant(colors), bodySize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357395349);
                composer.endReplaceGroup();
            }
            // This 6 spacer is always emitted, so the time line keeps its gap whether or not a
            // body is shown.
            SpacerKt.Spacer(Modifiers.height(base, 6.0F), composer, 0);
            String createdAt = item.createdAt;
            String timeText = "";
            // A null createdAt is treated as empty, which skips parsing and leaves the time text
            // empty.
            if (createdAt == null) {
                createdAt = "";
            }
            // Shows the creation time relative to now, falling back to the raw text on parse errors.
            if (!StringsKt.isBlank(createdAt)) {
                try {
                    Locale locale = Locale.CHINA;
                    // The pattern is fixed to year-month-day with 24-hour time; text that does not
                    // match throws, and the catch below then shows at most its first 16
                    // characters.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(createdAt);
                    if (date == null) {
                        timeText = StringsKt.take(createdAt, 16);
                    } else {
                        // Whole minutes elapsed, rounded down. For example 90 minutes falls under
                        // 1440 and shows 90 / 60 = 1 hour; 3000 minutes falls under 10080 and
                        // shows 3000 / 1440 = 2 days; a time in the future gives a negative count
                        // and lands in the just-now case.
                        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
                        if (minutes < 1L) {
                            timeText = context.getString(R.string.comment_time_just_now);
                        } else if (minutes < 60L) {
                            timeText = context.getString(R.string.comment_time_minutes_format, Long.valueOf(minutes));
                        } else if (minutes < 1440L) {
                            timeText = context.getString(R.string.comment_time_hours_format, Long.valueOf(minutes / 60L));
                        } else if (minutes < 10080L) {
                            timeText = context.getString(R.string.comment_time_days_format, Long.valueOf(minutes / 1440L));
                        } else {
                            // At 10080 minutes (seven days) or more, the row shows the month, day
                            // and time instead of a relative age.
                            timeText = new SimpleDateFormat("MM-dd HH:mm", locale).format(new Date(date.getTime()));
                        }
                    }
                } catch (Exception e) {
                    timeText = StringsKt.take(createdAt, 16);
                }
            }
            long timeSize = Units.sp(12);
            // The time is drawn at 12 sp in onSurfaceVariant at 70 percent alpha, so it sits
            // visually below the body text.
            Texts.Text(timeText, null, Colors.withAlpha(0.7F, SchemeColors.onSurfaceVariant(colors)), timeSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // These two calls match the text column's startReusableNode and then the outer row's, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The row is drawn as a side effect on the composer; the returned value is always Unit.
        return Unit.INSTANCE;
    }
}
