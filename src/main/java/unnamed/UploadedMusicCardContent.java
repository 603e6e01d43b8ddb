/*
 * Draws one uploaded song's card as a Compose function that takes a Composer and change flags. The
 * song comes from `target`. The card is a full-width row holding three parts. First is a rounded
 * 56dp cover box with a faint gradient and an image loaded from the API's cover endpoint. Next is
 * a column that stretches and shows the title, the artist and, when present, the album. Last is
 * the duration text. The row, the box and the column are each a node opened with startNode, and
 * each node must be closed with endNode in nesting order, or the composer's node tree falls out of
 * step.
 */
package unnamed;


import com.dorratix.music.R;
import com.dorratix.music.data.api.UploadedMusic;

import java.util.Arrays;
import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of an uploaded song's card: the cover, the title, artist and album, and the duration
 * (moved out of OpcodeFunction, whose other kinds are other features' rows).
 */
public final class UploadedMusicCardContent implements Function2 {
    /**
     * The song this card shows. invoke casts it to UploadedMusic, so any other object fails with a
     * ClassCastException the first time the card composes.
     */
    public final Object target;

    public UploadedMusicCardContent(Object target) {
        this.target = target;
    }

    /**
     * The first argument is the Composer and the second is the Integer flags. The method always
     * returns Unit, whether it drew the card or skipped it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
            UploadedMusic music = (UploadedMusic) target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // If the composer reports that this group may be skipped, the else branch calls
            // skipToGroupEnd and the card drawn last time stays as it was.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                Modifier base = Modifier.Companion;
                Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Opens the row node, which is closed by the last endNode. While inserting, a new
                // layout node is created; on recomposition the existing node is reused.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // These setters are fetched once and used again for the box and the column. Each
                // call pushes the value onto whichever node is currently open.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeNodes.set(setLocals, composer, rowLocals);
                Integer rowKeyValue = rowKey;
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeNodes.set(setCompositeKey, composer, rowKeyValue);
                ComposeNodes.reconcile(composer);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(setModifier, composer, rowMaterialized);
                // The cover box: 56dp square, clipped to 12dp rounded corners, with the gradient
                // drawn inside the clip.
                Modifier coverClip = ClipKt.clip(Modifiers.size(base, 56.0F), Shapes.rounded(12.0F));
                ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                // The gradient runs from primary to secondary at 10% alpha. It fills the cover
                // area under the image.
                long firstColor = Colors.withAlpha(0.1F, SchemeColors.primary(scheme));
                long secondColor = Colors.withAlpha(0.1F, SchemeColors.secondary(scheme));
                Modifier coverModifier = BackgroundKt.background(coverClip, Brushes.linearGradient(firstColor, secondColor), RectangleShapeKt.getRectangleShape(), 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, coverModifier);
                // Opens the cover box node, which is closed right after the AsyncImage. The box
                // centres its content.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
                ComposeNodes.set(setLocals, composer, boxLocals);
                ComposeNodes.set(setCompositeKey, composer, boxKey);
                ComposeNodes.set(setModifier, composer, boxMaterialized);
                // The image request is built with the Android Context read from the composition.
                ImageRequest.Builder request = new ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The cover URL is the configured base URL plus the song id. For example, id 42
                // gives the base URL followed by /api/music/cover/42.
                request.data(ApiConfig.INSTANCE.getBaseUrl() + "/api/music/cover/" + music.id);
                Images.AsyncImage(request.build(), StringResources_androidKt.stringResource(R.string.album_cover, composer, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, composer, 0);
                composer.endNode();
                SpacerKt.Spacer(Modifiers.width(base, 16.0F), composer, 0);
                // A weight of 1 with fill set to true makes the text column take all the width
                // left after the cover and spacer. This pushes the duration text to the row's end.
                Modifier weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                // Opens the text column node, which is closed after the optional album line.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodes.set(setLocals, composer, columnLocals);
                ComposeNodes.set(setCompositeKey, composer, columnKey);
                ComposeNodes.set(setModifier, composer, columnMaterialized);
                String title = music.title;
                long titleSize = Units.sp(16);
                FontWeight bold = FontWeight.Companion.getBold();
                
                Texts.Text(title, null, SchemeColors.onSurface(scheme), titleSize, bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                        24960, 241578);
                SpacerKt.Spacer(Modifiers.height(base, 4.0F), composer, 0);
                String artist = music.artist;
                long artistSize = Units.sp(14);
                Texts.Text(artist, null, SchemeColors.onSurfaceVariant(scheme), artistSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576,
                        24960, 241642);
                // The album line appears only for a non-empty album. Each branch opens a replace
                // group with its own key, so the composer can tell the two layouts apart when the
                // album appears or goes away. An empty album leaves an empty group. A null album
                // would throw here.
                if (music.album.length() > 0) {
                    composer.startReplaceGroup(1362133339);
                    SpacerKt.Spacer(Modifiers.height(base, 2.0F), composer, 0);
                    String album = music.album;
                    long albumSize = Units.sp(12);
                    Texts.Text(album, null, Colors.withAlpha(0.7F, SchemeColors.onSurfaceVariant(scheme)), albumSize, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 24576, 24960, 241642);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1362521583);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                Object[] timeParts = new Object[2];
                int duration = music.duration;
                // The duration is split into whole minutes and the seconds left over. For example,
                // 245 gives 4 and 5, shown as "4:05". There is no hours field, so 3725 shows as
                // "62:05".
                int minutes = duration / 60;
                int seconds = duration % 60;
                timeParts[0] = minutes;
                timeParts[1] = seconds;
                // The seconds are zero-padded to two digits, while the minutes keep as many digits
                // as they need. String.format uses the default locale.
                String durationText = String.format("%d:%02d", Arrays.copyOf(timeParts, 2));
                long durationSize = Units.sp(13);
                Texts.Text(durationText, null, Colors.withAlpha(0.8F, SchemeColors.onSurfaceVariant(scheme)), durationSize, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058);
                // Closes the row node opened at the top. This must come after the duration text so
                // that the text is placed inside the row.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
    }
}
