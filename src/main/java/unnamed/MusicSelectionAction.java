/*
 * Turns one argument into a playback request for the main screen, and the stored kind decides how
 * the argument is read. Kinds 0 to 7 take a Music item, or an UploadedMusic for kind 3, and pass
 * it with the shared state cells to MainScreenHelper.playMusic. Every other kind treats the
 * argument as a picked file Uri. It works out a file name, rejects extensions other than mp3, wav
 * and flac with a toast, then writes the name, Uri and loading flag into state cells and starts a
 * PlaybackLoader on the scope.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorratix.music.R;
import com.dorratix.music.data.api.UploadedMusic;
import com.dorratix.music.data.model.Music;

import java.util.List;
import java.util.Locale;

/**
 * The three Object fields hold different types depending on the constructor. Kinds 0 to 7 cast
 * them as the second constructor stored them, and the default branch casts them as the Context
 * constructor stored them. A kind paired with the other layout fails with a ClassCastException at
 * the cast.
 */
public final class MusicSelectionAction implements Action1 {
    public final byte kind;
    public final TaskScope scope;
    public final Object firstDependency;
    public final StateCell fileNameState;
    public final StateCell uriState;
    public final StateCell loadingState;
    public final StateCell playlistState;
    public final StateCell queueState;
    public final StateCell thirdState;
    public final StateCell lastState;
    public final Object secondDependency;
    public final Object fourthDependency;

    /**
     * File-picker variant. Kind is fixed at 8, which falls to the default branch, and the Context
     * goes into firstDependency for the content resolver and the toast. The eighth and ninth cells
     * go into secondDependency and fourthDependency, and are later handed to PlaybackLoader as
     * StateCells.
     */
    public MusicSelectionAction(Context context, TaskScope coroutineScope, StateCell mutableState, StateCell mutableState2, StateCell mutableState3, StateCell mutableState4, StateCell mutableState5, StateCell mutableState6, StateCell mutableState7, StateCell mutableState8, StateCell mutableState9) {
        this.kind = (byte) 8;
        this.firstDependency = context;
        this.scope = coroutineScope;
        this.fileNameState = mutableState;
        this.uriState = mutableState2;
        this.loadingState = mutableState3;
        this.playlistState = mutableState4;
        this.queueState = mutableState5;
        this.thirdState = mutableState6;
        this.lastState = mutableState7;
        this.secondDependency = mutableState8;
        this.fourthDependency = mutableState9;
    }

    /**
     * Track-click variant. The IntStateCell, ObservableStateHolder and ScreenStateHolder are kept
     * in the Object fields at the positions playMusic reads them from after the casts in invoke.
     */
    public MusicSelectionAction(byte kind, TaskScope coroutineScope, StateCell mutableState, StateCell mutableState2, StateCell mutableState3, StateCell mutableState4, StateCell mutableState5, StateCell mutableState6, StateCell mutableState7, ScreenStateHolder screenState, IntStateCell intState, ObservableStateHolder stateHolder) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.fileNameState = mutableState;
        this.uriState = mutableState2;
        this.loadingState = mutableState3;
        this.playlistState = mutableState4;
        this.queueState = mutableState5;
        this.firstDependency = intState;
        this.secondDependency = stateHolder;
        this.thirdState = mutableState6;
        this.fourthDependency = screenState;
        this.lastState = mutableState7;
    }

    @Override 
    public final Object invoke(Object p1) {
        // Any Throwable from a branch goes through rethrow, so checked exceptions leave invoke
        // unwrapped even though none are declared.
        try {
            return switch (this.kind) {
                case 0 -> {
                    Music music = (Music) p1;
                    // getClass() acts as a null check: a null track throws NullPointerException
                    // here, before playMusic runs.
                    music.getClass();
                    // All Music kinds end in this same call with false as the last argument. They
                    // differ only in how the argument is cast or logged.
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 1 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 2 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 3 -> {
                    UploadedMusic uploadedMusic = (UploadedMusic) p1;
                    uploadedMusic.getClass();
                    // An uploaded track is copied into a new Music so it plays through the same
                    // path as a local one. Id, title, artist, album, duration, file path, cover
                    // path and upload time carry over, and the other fields are given as null or
                    // false.
                    Music music = new Music(uploadedMusic.id, uploadedMusic.title, uploadedMusic.artist, uploadedMusic.album, uploadedMusic.duration,
                        uploadedMusic.filePath, uploadedMusic.coverPath, null, uploadedMusic.uploadTime, null, null, false, false, null, null,
                        null, null, null, null, null, null, null, 4193920, null);

                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 4 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 5 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 6 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    // Only this kind logs the clicked title, under the tag "MainActivity", before
                    // playing.
                    AppLog.debug("MainActivity", "点击音乐: " + music.getTitle());

                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                case 7 -> {
                    Music music = (Music) p1;
                    music.getClass();
                    MainScreenHelper.playMusic(this.scope, (StateCell) this.fileNameState, (StateCell) this.uriState, (StateCell) this.loadingState,
                        (StateCell) this.playlistState, (StateCell) this.queueState, (IntStateCell) this.firstDependency,
                        (ObservableStateHolder) this.secondDependency, (StateCell) this.thirdState, (ScreenStateHolder) this.fourthDependency, (StateCell) this.lastState, music, false);

                    yield UnitValue.INSTANCE;
                }

                default -> {
                    Uri uri = (Uri) p1;
                    // A null Uri skips all work and the branch returns UnitValue.INSTANCE.
                    if (uri != null) {
                        String fileName = null;

                        // 获取文件名
                        if (ComposableLambdas.areEqual(uri.getScheme(), "content")) {
                            // Only content Uris are queried. The name comes from the
                            // "_display_name" column of the first row, and an empty cursor or
                            // missing column leaves fileName null so the path fallback runs.
                            Cursor cursor = ((Context) this.firstDependency).getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    int nameIndex;
                                    if (cursor.moveToFirst() && (nameIndex = cursor.getColumnIndex("_display_name")) >= 0) {
                                        fileName = cursor.getString(nameIndex);
                                    }
                                } catch (Throwable e) {
                                    // If reading fails, the cursor is closed with the error
                                    // attached as suppressed and the same Throwable is rethrown.
                                    // On success the cursor is closed once, after the try.
                                    try {
                                        throw e;
                                    } finally {
                                        CommentComponentsKt.closeWithSuppression(cursor, e);
                                    }
                                }
                                cursor.close();
                            }
                        }

                        // Without a display name, the text after the index found for '/' becomes
                        // the name. An index of -1 keeps the whole path, and a null index also
                        // yields the whole path through substring(0).
                        if (fileName == null) {
                            String path = uri.getPath();
                            if (path != null) {
                                Integer index = StringHelpers.lastIndexOf(path, '/', 0, 6);
                                if (index != null && (index.intValue() == -1)) {
                                    fileName = path;
                                }
                                else if (path != null) {
                                    fileName = path.substring(index != null ? index.intValue() + 1 : 0);
                                }
                            }
                        }
                        // The extension is the text after the last '.', lowercased with
                        // Locale.ROOT so the result does not depend on the device locale;
                        // "Track.FLAC" gives "flac". With no name the extension is "", which the
                        // check below rejects.
                        String extension = fileName != null
                            ? StringHelpers.substringAfterLast('.', fileName, "").toLowerCase(Locale.ROOT)
                            : "";
                        List allowedExtensions = ComposeScreens.listOfArray(new String[]{"mp3", "wav", "flac"});
                        // An unsupported file, such as "song.ogg", shows the
                        // unsupported_audio_format toast and returns before any state cell is
                        // written.
                        if (!allowedExtensions.contains(extension)) {
                            StringFormat.showToast((Context) this.firstDependency, R.string.unsupported_audio_format, (Context) this.firstDependency, 0);
                            yield UnitValue.INSTANCE;
                        }

                        // 开始播放流程
                        String title = fileName != null ? fileName : "audio.mp3";

                        // Name, Uri and loading flag are set before the loader is created and
                        // launched. The loader also receives loadingState itself.
                        this.fileNameState.setValue(title);
                        this.uriState.setValue(uri);
                        this.loadingState.setValue(true);
                        PlaybackLoader lyricsScreen = new PlaybackLoader(
                                (Context) this.firstDependency,
                                uri,
                                this.playlistState,
                                this.queueState,
                                this.thirdState,
                                this.lastState,
                                (StateCell) this.secondDependency,
                                (StateCell) this.fourthDependency,
                                this.loadingState,
                                null);

                        // The loader runs on scope through MainScreenHelper.launch, so invoke
                        // returns without waiting for it.
                        MainScreenHelper.launch(this.scope, null, null, lyricsScreen, 3);
                    }

                    yield UnitValue.INSTANCE;
                }
            };
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. T is inferred as an unchecked type at the call
     * site, so checked exceptions need no declaration. The RuntimeException return type only lets
     * callers write throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
