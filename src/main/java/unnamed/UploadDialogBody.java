/*
 * Emits the upload dialog as one scrollable column. It holds a header row with a title and an
 * optional spinner, an upload progress bar, the audio and cover picker buttons with their cards,
 * the song, artist, album, genre and tags fields, and a bottom row with close and submit. Each
 * invoke reads the current values of the MutableState holders captured in the constructor, so
 * Compose reruns it when one of them changes. Click and change handlers live in remembered slots
 * and are rebuilt only when their keys change. isUploading and showProgress together decide which
 * controls are enabled.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorratix.music.R;

import java.util.List;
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

/**
 * Composable body of the upload dialog. It keeps the state holders and callbacks it was built
 * with, and each call to h emits the whole layout again from their current values.
 */
public final class UploadDialogBody implements Function2 {
    /**
     * Each of the three launchers is wrapped in an UploadPickAction click handler: this one with
     * code 1 for the outlined button under the progress bar, the next two with codes 2 and 3 for
     * the audio and image buttons.
     */
    public final ManagedActivityResultLauncher onDismiss;
    public final ManagedActivityResultLauncher onPickAudio;
    public final ManagedActivityResultLauncher onPickImage;
    /**
     * Read as a Boolean. True picks the uploading title and the linear bar and disables the
     * outlined buttons, every text field, close and submit.
     */
    public final MutableState isUploading;
    /**
     * Read as a Number. Its float value is cast to int for the title's format argument, so 42.7
     * shows as 42. The holder is also captured by the remembered progress source of the linear
     * bar.
     */
    public final MutableState uploadProgress;
    /**
     * Read as a Boolean. True shows the spinner and locks the song, artist and album fields and
     * submit, but not tags or close.
     */
    public final MutableState showProgress;
    /**
     * Not read here; it goes only to the first outlined button's label and to the submit action.
     */
    public final MutableState songTitle;
    public final MutableState artist;
    /**
     * Read as a String. When it is non-empty, it shows in a tinted card.
     */
    public final MutableState description;
    /**
     * Read as a String and compared with "instrumental". It is also handed to the audio button
     * label, the genre menu content and the submit action.
     */
    public final MutableState fileName;
    /**
     * Read as a Uri. When it is non-null and the file is not instrumental, the clickable audio
     * card appears.
     */
    public final MutableState audioUri;
    /**
     * Captured only by the audio card's click handler.
     */
    public final MutableState audioPicker;
    public final MutableState coverDescription;
    /**
     * The cover preview card shows when either this Uri or the bitmap below is non-null.
     */
    public final MutableState imageUri;
    public final MutableState imageBitmap;
    /**
     * Passed to the cover preview and the submit action. A new instance rebuilds the submit
     * handler.
     */
    public final Context context;
    public final MutableState songName;
    public final MutableState artistName;
    public final MutableState albumName;
    /**
     * Read as the genre dropdown's expanded flag.
     */
    public final MutableState isEnabled;
    public final MutableState genres;
    public final List genreList;
    public final MutableState lyrics;
    public final MutableState tags;
    /**
     * Handed straight to the close button on every pass, not kept in a remembered slot.
     */
    public final Function0 onCloseSheet;
    /**
     * Compared with composer.changed together with audioUrl; a change rebuilds the submit handler.
     */
    public final String artworkUrl;
    public final String audioUrl;
    /**
     * Used only by the close button's label content.
     */
    public final long durationMs;
    /**
     * The four holders from here on are captured only by the submit action.
     */
    public final MutableState isPublic;
    public final MutableState privacyState;
    public final MutableState licenseState;
    public final MutableState visibilityState;

    /**
     * Only stores its arguments; nothing is read until invoke runs.
     */
    public UploadDialogBody(ManagedActivityResultLauncher onDismiss, ManagedActivityResultLauncher onPickAudio, ManagedActivityResultLauncher onPickImage, MutableState isUploading, MutableState uploadProgress,
            MutableState showProgress, MutableState songTitle, MutableState artist, MutableState description, MutableState fileName, MutableState audioUri, MutableState audioPicker,
            MutableState coverDescription, MutableState imageUri, MutableState imageBitmap, Context context, MutableState songName, MutableState artistName,
            MutableState albumName, MutableState isEnabled, MutableState genres, List genreList, MutableState lyrics, MutableState tags, Function0 onCloseSheet,
            String artworkUrl, String audioUrl, long durationMs, MutableState isPublic, MutableState privacyState, MutableState licenseState,
            MutableState visibilityState) {
        this.onDismiss = onDismiss;
        this.onPickAudio = onPickAudio;
        this.onPickImage = onPickImage;
        this.isUploading = isUploading;
        this.uploadProgress = uploadProgress;
        this.showProgress = showProgress;
        this.songTitle = songTitle;
        this.artist = artist;
        this.description = description;
        this.fileName = fileName;
        this.audioUri = audioUri;
        this.audioPicker = audioPicker;
        this.coverDescription = coverDescription;
        this.imageUri = imageUri;
        this.imageBitmap = imageBitmap;
        this.context = context;
        this.songName = songName;
        this.artistName = artistName;
        this.albumName = albumName;
        this.isEnabled = isEnabled;
        this.genres = genres;
        this.genreList = genreList;
        this.lyrics = lyrics;
        this.tags = tags;
        this.onCloseSheet = onCloseSheet;
        this.artworkUrl = artworkUrl;
        this.audioUrl = audioUrl;
        this.durationMs = durationMs;
        this.isPublic = isPublic;
        this.privacyState = privacyState;
        this.licenseState = licenseState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits choose between running the body and skipping it; bit 1 forces a run.
        int changed = (Integer) changedArg;
        // When the change flags report nothing new, the else branch skips the body and the
        // previously emitted content stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Starting point of every modifier chain in this body.
            Modifier baseModifier = Modifier.Companion;
            // Scrollable column holding the whole dialog
            Modifier columnModifier = ScrollKt.verticalScroll(Modifiers.padding(baseModifier, 20.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children are spaced 12 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(MaterialBridges.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
            // Key hash of the current composition position, stored on the node through setKeyHash
            // together with policy, locals and modifier.
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Locals and the materialized modifier are taken before startReusableNode, as for the
            // header and button rows below.
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Starts a layout node: a new one is created through nodeFactory while inserting,
            // otherwise the existing one is reused. Every node opened this way must be closed with
            // composer.p(true), at 156, 347 and 348.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // Fetched once and reused by the header row and the button row.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four node setters are fetched once and reused for all three nodes in this body.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, columnKeyHashBoxed);
            // Each of the three nodes runs reconcile between its key hash and its modifier.
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, columnNodeModifier);
            // Header row: title and optional spinner
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Header children sit at the start edge, centred vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            ComposeNodes.set(setKeyHash, composer, headerKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, headerNodeModifier);
            boolean uploading = (Boolean) isUploading.getValue();
            String title;
            if (uploading) {
                // Each branch opens its own group with a distinct key and closes it with p(false).
                // Empty branches do the same, so the group structure matches whichever branch ran
                // before.
                composer.startReplaceGroup(-1070763050);
                // The progress is truncated, not rounded: 99.9 gives 99 in the title.
                title = StringResources_androidKt.stringResource(R.string.uploading_progress, new Object[]{(int) ((Number) uploadProgress.getValue()).floatValue()}, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The group key is handed to MaterialBridges.stringResourceGroup, while the other
                // branch opens and closes its group inline.
                title = MaterialBridges.stringResourceGroup(composer, -1070630649, R.string.upload_music_dialog_title);
            }
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            long titleSize = Units.sp(20);
            // The same accent colour is reused for the spinner, the bar, the description card tint
            // and the submit button.
            long accentColor = UploadForms.ACCENT;
            Texts.Text(title, null, accentColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            // The spinner follows showProgress, while the title text and the linear bar below
            // follow isUploading, so either one can show without the other.
            if ((Boolean) showProgress.getValue()) {
                composer.startReplaceGroup(-1070319688);
                SpacerKt.Spacer(Modifiers.width(baseModifier, 8.0F), composer, 0);
                Progress.CircularProgressIndicator(Modifiers.size(baseModifier, 16.0F), accentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1070014090);
                composer.endReplaceGroup();
            }
            // Closes the header row only; the column stays open for everything below.
            composer.endNode();
            boolean uploadingNow = (Boolean) isUploading.getValue();
            // Sentinel that marks a remembered slot that has not been filled yet.
            Object empty = Composer.Companion.getEmpty();
            if (uploadingNow) {
                composer.startReplaceGroup(-1974945760);
                // Remembered value: built only when the slot still holds the empty sentinel, then
                // stored with k0 and reused on later recompositions.
                Object progressSource = composer.rememberedValue();
                if (progressSource == empty) {
                    // Built once with the uploadProgress holder and code 0, then handed to
                    // LinearProgressIndicator as its progress function.
                    progressSource = new UploadFormActions(uploadProgress, (byte) 0);
                    composer.updateRememberedValue(progressSource);
                }
                Progress.LinearProgressIndicator((Function0) progressSource, SizeKt.fillMaxWidth(baseModifier, 1.0F), accentColor, 0L, 0, 0.0F, null, composer, 54, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1974713198);
                composer.endReplaceGroup();
            }
            // Unlike the remembered values keyed on nothing, this click handler is rebuilt
            // whenever onDismiss changes, so a new callback is never ignored.
            boolean dismissChanged = composer.changedInstance(onDismiss);
            Object dismissClick = composer.rememberedValue();
            if (dismissChanged || dismissClick == empty) {
                // The launcher is captured together with code 1; the audio and image buttons reuse
                // this class with codes 2 and 3.
                dismissClick = new UploadPickAction(onDismiss, (byte) 1);
                composer.updateRememberedValue(dismissClick);
            }
            // Disabled for the whole time isUploading is true.
            ButtonKt.OutlinedButton((Function0) dismissClick, SizeKt.fillMaxWidth(baseModifier, 1.0F), !(Boolean) isUploading.getValue(), null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(334649822, true, new UploadFormTexts(songTitle, showProgress, artist, (byte) 2), composer, 54), composer, 805306416, 504);
            // The holder must hold a non-null String; an empty one only opens and closes an empty
            // group.
            if (((String) description.getValue()).length() > 0) {
                composer.startReplaceGroup(-1973555906);
                Modifier descriptionModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                // The card background is the accent colour at 0.1 alpha.
                CardColors descriptionColors = UploadForms.cardColors(Colors.withAlpha(0.1F, accentColor), composer);
                CardKt.Card(descriptionModifier, Shapes.rounded(8.0F), descriptionColors, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1726773708, true, new UploadFormTexts(description, null, null, (byte) 6), composer, 54), composer, 196614, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1972873038);
                composer.endReplaceGroup();
            }
            // Rebuilt when the audio launcher's identity changes, like the dismiss handler.
            boolean pickAudioChanged = composer.changedInstance(onPickAudio);
            Object pickAudioClick = composer.rememberedValue();
            if (pickAudioChanged || pickAudioClick == empty) {
                pickAudioClick = new UploadPickAction(onPickAudio, (byte) 2);
                composer.updateRememberedValue(pickAudioClick);
            }
            Function0 pickAudioAction = (Function0) pickAudioClick;
            Modifier pickAudioModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            boolean uploadingForAudio = (Boolean) isUploading.getValue();
            // Audio picking is off while uploading and also when Intrinsics.areEqual matches
            // fileName against "instrumental". The same test at 203 picks the notice card instead
            // of the audio card.
            ButtonKt.OutlinedButton(pickAudioAction, pickAudioModifier,
                    !uploadingForAudio && !Intrinsics.areEqual((String) fileName.getValue(), "instrumental"), null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1376345401, true, new FilePickerSection(fileName, audioUri, (byte) 1), composer, 54), composer, 805306416, 504);
            // The instrumental test is checked before audioUri, so with fileName "instrumental"
            // and a Uri set, only the notice card shows.
            boolean instrumental = Intrinsics.areEqual((String) fileName.getValue(), "instrumental");
            if (instrumental) {
                composer.startReplaceGroup(-1971540813);
                Modifier noticeModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                CardColors noticeColors = UploadForms.cardColors(UploadForms.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer);
                // The card content is the fixed UploadForms.INSTRUMENTAL_NOTICE, not a remembered
                // lambda.
                CardKt.Card(noticeModifier, Shapes.rounded(8.0F), noticeColors, null, null, (Function3) UploadForms.INSTRUMENTAL_NOTICE, composer, 196614, 24);
                composer.endReplaceGroup();
            } else if ((Uri) audioUri.getValue() != null) {
                composer.startReplaceGroup(-1970813801);
                // The audio card fills the width and is 80 high.
                Modifier audioCardSize = Modifiers.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), 80.0F);
                Object audioCardClick = composer.rememberedValue();
                if (audioCardClick == empty) {
                    // Remembered with no key, so the first audioPicker holder it captured stays in
                    // use.
                    audioCardClick = new UploadFormActions(audioPicker, (byte) 1);
                    composer.updateRememberedValue(audioCardClick);
                }
                Modifier audioCardModifier = Modifiers.clickable(audioCardSize, (Function0) audioCardClick);
                CardColors audioCardColors = UploadForms.cardColors(SchemeColors.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer);
                CardKt.Card(audioCardModifier, Shapes.rounded(8.0F), audioCardColors, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(85048802, true, new UploadFormTexts(coverDescription, null, null, (byte) 0), composer, 54), composer, 196608, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1969447662);
                composer.endReplaceGroup();
            }
            // Same keyed pattern for the image launcher, with code 3.
            boolean pickImageChanged = composer.changedInstance(onPickImage);
            Object pickImageClick = composer.rememberedValue();
            if (pickImageChanged || pickImageClick == empty) {
                pickImageClick = new UploadPickAction(onPickImage, (byte) 3);
                composer.updateRememberedValue(pickImageClick);
            }
            ButtonKt.OutlinedButton((Function0) pickImageClick, SizeKt.fillMaxWidth(baseModifier, 1.0F), !(Boolean) isUploading.getValue(), null, null, null,
                    null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2035411482, true, new FilePickerSection(imageUri, imageBitmap, (byte) 2), composer, 54), composer, 805306416, 504);
            Uri selectedImage = (Uri) imageUri.getValue();
            // Cover preview, shown once an image has been chosen
            if (selectedImage == null && (Bitmap) imageBitmap.getValue() == null) {
                composer.startReplaceGroup(-1966834734);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1968181095);
                Modifier previewSize = Modifiers.size(baseModifier, 120.0F);
                Alignment.Horizontal previewAlignment = Alignment.Companion.getCenterHorizontally();
                // A 120 square card, centred horizontally through the column scope's align.
                CardKt.Card(ColumnScopeInstance.INSTANCE.align(previewSize, previewAlignment), Shapes.rounded(8.0F), null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(408641546, true, new CoverPreview(context, imageUri, imageBitmap), composer, 54), composer, 196608, 28);
                composer.endReplaceGroup();
            }
            // Separates the media section from the text fields.
            UploadForms.divider(composer);
            String songNameValue = (String) songName.getValue();
            Modifier songNameModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // Song, artist and album fields are editable only while neither showProgress nor
            // isUploading is set.
            boolean songNameEnabled = !(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue();
            Object songNameChange = composer.rememberedValue();
            if (songNameChange == empty) {
                // Remembered once with code 18. The artist, album and tags handlers follow the
                // same pattern with codes 19, 20 and 21.
                songNameChange = new UploadFormActions(songName, (byte) 18);
                composer.updateRememberedValue(songNameChange);
            }
            Function1 songNameOnChange = (Function1) songNameChange;
            // The label is built fresh on every pass, not remembered; artist, album and tags use
            // codes 25, 26 and 28.
            Function2 songNameLabel = new UploadFieldLabels((byte) 24);
            UploadForms.outlinedTextField(songNameValue, songNameOnChange, songNameModifier, songNameEnabled, false, null, songNameLabel, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            String artistNameValue = (String) artistName.getValue();
            Modifier artistNameModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            boolean artistNameEnabled;
            // Same rule as the song field, written as an if/else.
            if (!(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue()) {
                artistNameEnabled = true;
            } else {
                artistNameEnabled = false;
            }
            Object artistNameChange = composer.rememberedValue();
            if (artistNameChange == empty) {
                artistNameChange = new UploadFormActions(artistName, (byte) 19);
                composer.updateRememberedValue(artistNameChange);
            }
            UploadForms.outlinedTextField(artistNameValue, (Function1) artistNameChange, artistNameModifier, artistNameEnabled, false, null, new UploadFieldLabels((byte) 25), null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            String albumNameValue = (String) albumName.getValue();
            Modifier albumNameModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            boolean albumNameEnabled;
            if (!(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue()) {
                albumNameEnabled = true;
            } else {
                albumNameEnabled = false;
            }
            Object albumNameChange = composer.rememberedValue();
            if (albumNameChange == empty) {
                albumNameChange = new UploadFormActions(albumName, (byte) 20);
                composer.updateRememberedValue(albumNameChange);
            }
            UploadForms.outlinedTextField(albumNameValue, (Function1) albumNameChange, albumNameModifier, albumNameEnabled, false, null, new UploadFieldLabels((byte) 26), null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // Expansion state comes from isEnabled. The toggle handler is remembered once and
            // captures isUploading and isEnabled.
            boolean genreExpanded = (Boolean) isEnabled.getValue();
            Object genreToggle = composer.rememberedValue();
            if (genreToggle == empty) {
                // Remembered with no key, so later recompositions keep the first pair of holders.
                genreToggle = new UploadMenuToggle(isUploading, isEnabled);
                composer.updateRememberedValue(genreToggle);
            }
            UploadForms.exposedDropdown(genreExpanded, (Function1) genreToggle, SizeKt.fillMaxWidth(baseModifier, 1.0F),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1489798726, true, new UploadLanguageMenu(genres, isUploading, isEnabled, genreList, fileName, audioUri,
                            coverDescription, lyrics), composer, 54), composer, 3504);
            String tagsValue = (String) tags.getValue();
            Modifier tagsModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // Tags stay editable while showProgress is set and lock only during an upload, unlike
            // the name fields above.
            boolean tagsEnabled = !(Boolean) isUploading.getValue();
            Object tagsChange = composer.rememberedValue();
            if (tagsChange == empty) {
                tagsChange = new UploadFormActions(tags, (byte) 21);
                composer.updateRememberedValue(tagsChange);
            }
            UploadForms.outlinedTextField(tagsValue, (Function1) tagsChange, tagsModifier, tagsEnabled, false, null, new UploadFieldLabels((byte) 28), null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // Bottom row: close and submit buttons
            Modifier buttonRowModifier = MaterialBridges.spacedFillWidth(baseModifier, 8.0F, composer, baseModifier, 1.0F);
            // End arrangement pushes close and submit to the trailing edge.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, buttonRowPolicy);
            ComposeNodes.set(setLocals, composer, buttonRowLocals);
            ComposeNodes.set(setKeyHash, composer, buttonRowKeyHash);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(setModifier, composer, buttonRowNodeModifier);
            // Close is blocked only during an upload, matching the dismiss button at 178.
            boolean closeEnabled = !(Boolean) isUploading.getValue();
            // The close label content is built only from durationMs.
            ComposableLambda closeContent = ComposableLambdaKt.rememberComposableLambda(439227320, true, new UploadFormTexts(durationMs), composer, 54);
            ButtonKt.TextButton(onCloseSheet, null, closeEnabled, null, null, null, null, null, null, (Function3) closeContent, composer, 805306368, 506);
            SpacerKt.Spacer(Modifiers.width(baseModifier, 8.0F), composer, 0);
            // Example: isUploading false and showProgress true leave submit disabled.
            boolean canSubmit = false;
            // Submit needs both isUploading and showProgress to be false.
            if (!(Boolean) isUploading.getValue() && !(Boolean) showProgress.getValue()) {
                canSubmit = true;
            }
            // The button container uses the accent colour.
            ButtonColors submitColors = Buttons.buttonColors(accentColor, 0L, 0L, 0L, composer, 14);
            RoundedCornerShape submitShape = Shapes.rounded(14.0F);
            // The submit handler is rebuilt only when context, artworkUrl or audioUrl change. The
            // holders it also captures are final fields of this object, so they keep the same
            // identity across calls.
            boolean contextChanged = composer.changedInstance(context);
            // Bitwise | instead of || makes all three changed calls run on every pass. Each one
            // reads and writes its own slot, so short-circuiting would shift the slots that
            // follow.
            boolean artworkChanged = contextChanged | composer.changed(artworkUrl);
            boolean inputsChanged = artworkChanged | composer.changed(audioUrl);
            Object submitClick = composer.rememberedValue();
            // On the first pass the slot holds the sentinel, so the handler is built even when
            // nothing reports a change.
            if (inputsChanged || submitClick == empty) {
                submitClick = new UploadSubmitAction(context, artworkUrl, audioUrl, songName, artistName, songTitle, fileName, audioUri,
                        isPublic, imageUri, imageBitmap, privacyState, licenseState, visibilityState);
                composer.updateRememberedValue(submitClick);
            }
            ButtonKt.Button((Function0) submitClick, null, canSubmit, submitShape, submitColors, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1767692837, true, new UploadFormTexts(isUploading, null, null, (byte) 5), composer, 54), composer, 805306368, 482);
            // Closes the button row, then the outer column. The header row was already closed at
            // 156.
            composer.endNode();
            // Closes the outer column, balancing the first startReusableNode in this body.
            composer.endNode();
        } else {
            // Skipping leaves every group and node from the last run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
