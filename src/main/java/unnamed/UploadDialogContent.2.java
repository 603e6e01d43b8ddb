package unnamed;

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
import androidx.compose.runtime.MutableState;

/**
 * Composable body of the upload dialog. It keeps the state holders and callbacks it was built
 * with, and each call to h emits the whole layout again from their current values.
 */
public final class UploadDialogContent implements Function2 {
    public final vo2 onDismiss;
    public final vo2 onPickAudio;
    public final vo2 onPickImage;
    public final MutableState isUploading;
    public final MutableState uploadProgress;
    public final MutableState showProgress;
    public final MutableState songTitle;
    public final MutableState artist;
    public final MutableState description;
    public final MutableState fileName;
    public final MutableState audioUri;
    public final MutableState audioPicker;
    public final MutableState coverDescription;
    public final MutableState imageUri;
    public final MutableState imageBitmap;
    public final Context context;
    public final MutableState songName;
    public final MutableState artistName;
    public final MutableState albumName;
    public final MutableState isEnabled;
    public final MutableState genres;
    public final List genreList;
    public final MutableState lyrics;
    public final MutableState tags;
    public final Function0 onCloseSheet;
    public final String artworkUrl;
    public final String audioUrl;
    public final long durationMs;
    public final MutableState isPublic;
    public final MutableState privacyState;
    public final MutableState licenseState;
    public final MutableState visibilityState;

    public UploadDialogContent(vo2 onDismiss, vo2 onPickAudio, vo2 onPickImage, MutableState isUploading, MutableState uploadProgress,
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
        int changed = (Integer) changedArg;
        // When the change flags report nothing new, the else branch skips the body and the
        // previously emitted content stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier baseModifier = Modifier.Companion;
            // Scrollable column holding the whole dialog
            ov2 columnModifier = so2.U(mh3.W(baseModifier, 20.0F), so2.S(composer), true);
            ub0 columnPolicy = sb0.a(new di(12.0F, true, new q71((byte) 6)), dv1.i0, composer, 6);
            // Key hash of the current composition position, stored on the node through setKeyHash
            // together with policy, locals and modifier.
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 columnLocals = composer.getCurrentCompositionLocalMap();
            ov2 columnNodeModifier = so2.P(composer, columnModifier);
            xf0.h.getClass();
            // Starts a layout node: a new one is created through nodeFactory while inserting,
            // otherwise the existing one is reused. Every node opened this way must be closed with
            // composer.p(true), at 156, 347 and 348.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            xu1 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            wf0 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            af0 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            wf0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKeyHash, composer, columnKeyHashBoxed);
            ComposeNodes.reconcile(composer);
            af0 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, columnNodeModifier);
            // Header row: title and optional spinner
            pr centerVertically = dv1.g0;
            l74 headerPolicy = k74.a(s42.g, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 headerLocals = composer.getCurrentCompositionLocalMap();
            ov2 headerNodeModifier = so2.P(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, headerPolicy);
            ComposeNodes.set(setLocals, composer, headerLocals);
            m00.t(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, headerNodeModifier);
            boolean uploading = v64.R(isUploading);
            String title;
            if (uploading) {
                // Each branch opens its own group with a distinct key and closes it with p(false).
                // Empty branches do the same, so the group structure matches whichever branch ran
                // before.
                composer.startReplaceGroup(-1070763050);
                title = StringResources_androidKt.stringResource(R.string.uploading_progress, new Object[]{(int) v64.S(uploadProgress)}, composer, 0);
                composer.endReplaceGroup();
            } else {
                title = m00.k(composer, -1070630649, R.string.upload_music_dialog_title, composer, false);
            }
            ji1 titleWeight = ji1.Z;
            long titleSize = Units.sp(20);
            long accentColor = za0.b;
            jy4.b(title, null, accentColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            // The spinner follows showProgress, while the title text and the linear bar below
            // follow isUploading, so either one can show without the other.
            if ((Boolean) showProgress.getValue()) {
                composer.startReplaceGroup(-1070319688);
                a61.d(composer, kj4.n(baseModifier, 8.0F));
                vw3.a(kj4.j(baseModifier, 16.0F), accentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1070014090);
                composer.endReplaceGroup();
            }
            composer.endNode();
            boolean uploadingNow = (Boolean) isUploading.getValue();
            Object empty = Composer.Companion.getEmpty();
            if (uploadingNow) {
                composer.startReplaceGroup(-1974945760);
                // Remembered value: built only when the slot still holds the empty sentinel, then
                // stored with k0 and reused on later recompositions.
                Object progressSource = composer.rememberedValue();
                if (progressSource == empty) {
                    progressSource = new v75(uploadProgress, (byte) 0);
                    composer.updateRememberedValue(progressSource);
                }
                vw3.b((Function0) progressSource, kj4.c(baseModifier, 1.0F), accentColor, 0L, 0, 0.0F, null, composer, 54, 120);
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
                dismissClick = new vy3(onDismiss, (byte) 1);
                composer.updateRememberedValue(dismissClick);
            }
            // Disabled for the whole time isUploading is true.
            si5.d((Function0) dismissClick, kj4.c(baseModifier, 1.0F), !(Boolean) isUploading.getValue(), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(334649822, true, new an(songTitle, showProgress, artist, (byte) 2), composer, 54), composer, 805306416, 504);
            if (((String) description.getValue()).length() > 0) {
                composer.startReplaceGroup(-1973555906);
                ov2 descriptionModifier = kj4.c(baseModifier, 1.0F);
                s50 descriptionColors = v64.b0(Colors.withAlpha(0.1F, accentColor), composer);
                s45.c(descriptionModifier, Shapes.rounded(8.0F), descriptionColors, null,
                        ComposableLambdaKt.rememberComposableLambda(1726773708, true, new z75(description, (byte) 6), composer, 54), composer, 196614, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1972873038);
                composer.endReplaceGroup();
            }
            boolean pickAudioChanged = composer.changedInstance(onPickAudio);
            Object pickAudioClick = composer.rememberedValue();
            if (pickAudioChanged || pickAudioClick == empty) {
                pickAudioClick = new vy3(onPickAudio, (byte) 2);
                composer.updateRememberedValue(pickAudioClick);
            }
            Function0 pickAudioAction = (Function0) pickAudioClick;
            ov2 pickAudioModifier = kj4.c(baseModifier, 1.0F);
            boolean uploadingForAudio = (Boolean) isUploading.getValue();
            // Audio picking is off while uploading and also when p60.w matches fileName against
            // "instrumental". The same test at 203 picks the notice card instead of the audio
            // card.
            si5.d(pickAudioAction, pickAudioModifier,
                    !uploadingForAudio && !p60.w((String) fileName.getValue(), "instrumental"), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1376345401, true, new aq3(fileName, audioUri, (byte) 1), composer, 54), composer, 805306416, 504);
            boolean instrumental = p60.w((String) fileName.getValue(), "instrumental");
            if (instrumental) {
                composer.startReplaceGroup(-1971540813);
                ov2 noticeModifier = kj4.c(baseModifier, 1.0F);
                s50 noticeColors = v64.b0(((fb0) composer.consume(ib0.a)).l, composer);
                s45.c(noticeModifier, Shapes.rounded(8.0F), noticeColors, null, mh3.l, composer, 196614, 24);
                composer.endReplaceGroup();
            } else if ((Uri) audioUri.getValue() != null) {
                composer.startReplaceGroup(-1970813801);
                ov2 audioCardSize = kj4.e(kj4.c(baseModifier, 1.0F), 80.0F);
                Object audioCardClick = composer.rememberedValue();
                if (audioCardClick == empty) {
                    audioCardClick = new v75(audioPicker, (byte) 1);
                    composer.updateRememberedValue(audioCardClick);
                }
                ov2 audioCardModifier = so2.w(audioCardSize, false, null, null, (Function0) audioCardClick, 15);
                s50 audioCardColors = v64.b0(((fb0) composer.consume(ib0.a)).r, composer);
                s45.c(audioCardModifier, Shapes.rounded(8.0F), audioCardColors, null,
                        ComposableLambdaKt.rememberComposableLambda(85048802, true, new z75(coverDescription, (byte) 0), composer, 54), composer, 196608, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1969447662);
                composer.endReplaceGroup();
            }
            boolean pickImageChanged = composer.changedInstance(onPickImage);
            Object pickImageClick = composer.rememberedValue();
            if (pickImageChanged || pickImageClick == empty) {
                pickImageClick = new vy3(onPickImage, (byte) 3);
                composer.updateRememberedValue(pickImageClick);
            }
            si5.d((Function0) pickImageClick, kj4.c(baseModifier, 1.0F), !(Boolean) isUploading.getValue(), null, null, null,
                    null, ComposableLambdaKt.rememberComposableLambda(-2035411482, true, new aq3(imageUri, imageBitmap, (byte) 2), composer, 54), composer, 805306416, 504);
            Uri selectedImage = (Uri) imageUri.getValue();
            // Cover preview, shown once an image has been chosen
            if (selectedImage == null && (Bitmap) imageBitmap.getValue() == null) {
                composer.startReplaceGroup(-1966834734);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1968181095);
                ov2 previewSize = kj4.j(baseModifier, 120.0F);
                or previewAlignment = dv1.j0;
                s45.c(previewSize.d(new er1(previewAlignment)), Shapes.rounded(8.0F), null, null,
                        ComposableLambdaKt.rememberComposableLambda(408641546, true, new w75(context, imageUri, imageBitmap, (byte) 0), composer, 54), composer, 196608, 28);
                composer.endReplaceGroup();
            }
            d5.a(null, 0.0F, 0L, composer, 0);
            String songNameValue = (String) songName.getValue();
            ov2 songNameModifier = kj4.c(baseModifier, 1.0F);
            // Song, artist and album fields are editable only while neither showProgress nor
            // isUploading is set.
            boolean songNameEnabled = !(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue();
            Object songNameChange = composer.rememberedValue();
            if (songNameChange == empty) {
                songNameChange = new o33(songName, (byte) 18);
                composer.updateRememberedValue(songNameChange);
            }
            Function1 songNameOnChange = (Function1) songNameChange;
            ComposableLambda songNameLabel = mh3.m;
            u31.k(songNameValue, songNameOnChange, songNameModifier, songNameEnabled, false, null, songNameLabel, null, null,
                    false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            String artistNameValue = (String) artistName.getValue();
            ov2 artistNameModifier = kj4.c(baseModifier, 1.0F);
            boolean artistNameEnabled;
            if (!(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue()) {
                artistNameEnabled = true;
            } else {
                artistNameEnabled = false;
            }
            Object artistNameChange = composer.rememberedValue();
            if (artistNameChange == empty) {
                artistNameChange = new o33(artistName, (byte) 19);
                composer.updateRememberedValue(artistNameChange);
            }
            u31.k(artistNameValue, (Function1) artistNameChange, artistNameModifier, artistNameEnabled, false, null, mh3.n, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            String albumNameValue = (String) albumName.getValue();
            ov2 albumNameModifier = kj4.c(baseModifier, 1.0F);
            boolean albumNameEnabled;
            if (!(Boolean) showProgress.getValue() && !(Boolean) isUploading.getValue()) {
                albumNameEnabled = true;
            } else {
                albumNameEnabled = false;
            }
            Object albumNameChange = composer.rememberedValue();
            if (albumNameChange == empty) {
                albumNameChange = new o33(albumName, (byte) 20);
                composer.updateRememberedValue(albumNameChange);
            }
            u31.k(albumNameValue, (Function1) albumNameChange, albumNameModifier, albumNameEnabled, false, null, mh3.o, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // Expansion state comes from isEnabled. The toggle handler is remembered once and
            // captures isUploading and isEnabled.
            boolean genreExpanded = (Boolean) isEnabled.getValue();
            Object genreToggle = composer.rememberedValue();
            if (genreToggle == empty) {
                genreToggle = new o3(isUploading, isEnabled, (byte) 20);
                composer.updateRememberedValue(genreToggle);
            }
            u31.h(genreExpanded, (Function1) genreToggle, kj4.c(baseModifier, 1.0F),
                    ComposableLambdaKt.rememberComposableLambda(-1489798726, true, new x75(genres, isUploading, isEnabled, genreList, fileName, audioUri,
                            coverDescription, lyrics), composer, 54), composer, 3504);
            String tagsValue = (String) tags.getValue();
            ov2 tagsModifier = kj4.c(baseModifier, 1.0F);
            // Tags stay editable while showProgress is set and lock only during an upload, unlike
            // the name fields above.
            boolean tagsEnabled = !(Boolean) isUploading.getValue();
            Object tagsChange = composer.rememberedValue();
            if (tagsChange == empty) {
                tagsChange = new o33(tags, (byte) 21);
                composer.updateRememberedValue(tagsChange);
            }
            u31.k(tagsValue, (Function1) tagsChange, tagsModifier, tagsEnabled, false, null, mh3.q, null, null, false, null,
                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // Bottom row: close and submit buttons
            ov2 buttonRowModifier = gj1.e(baseModifier, 8.0F, composer, baseModifier, 1.0F);
            l74 buttonRowPolicy = k74.a(s42.h, dv1.f0, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            ak3 buttonRowLocals = composer.getCurrentCompositionLocalMap();
            ov2 buttonRowNodeModifier = so2.P(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, buttonRowPolicy);
            ComposeNodes.set(setLocals, composer, buttonRowLocals);
            m00.t(buttonRowKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, buttonRowNodeModifier);
            // Close is blocked only during an upload, matching the dismiss button at 178.
            boolean closeEnabled = !(Boolean) isUploading.getValue();
            ComposableLambda closeContent = ComposableLambdaKt.rememberComposableLambda(439227320, true, new p3(durationMs, (byte) 6), composer, 54);
            si5.i(onCloseSheet, null, closeEnabled, null, null, null, closeContent, composer, 805306368, 506);
            a61.d(composer, kj4.n(baseModifier, 8.0F));
            boolean canSubmit = false;
            // Submit needs both isUploading and showProgress to be false.
            if (!(Boolean) isUploading.getValue() && !(Boolean) showProgress.getValue()) {
                canSubmit = true;
            }
            tw submitColors = uw.a(accentColor, 0L, 0L, 0L, composer, 14);
            c74 submitShape = Shapes.rounded(14.0F);
            // The submit handler is rebuilt only when context, artworkUrl or audioUrl change. The
            // holders it also captures are final fields of this object, so they keep the same
            // identity across calls.
            boolean contextChanged = composer.changedInstance(context);
            boolean artworkChanged = contextChanged | composer.changed(artworkUrl);
            boolean inputsChanged = artworkChanged | composer.changed(audioUrl);
            Object submitClick = composer.rememberedValue();
            if (inputsChanged || submitClick == empty) {
                submitClick = new y75(context, artworkUrl, audioUrl, songName, artistName, songTitle, fileName, audioUri,
                        isPublic, imageUri, imageBitmap, privacyState, licenseState, visibilityState);
                composer.updateRememberedValue(submitClick);
            }
            si5.b((Function0) submitClick, null, canSubmit, submitShape, submitColors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1767692837, true, new z75(isUploading, (byte) 5), composer, 54), composer, 805306368, 482);
            // Closes the button row, then the outer column. The header row was already closed at
            // 156.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
