/*
 * Callback that takes a PlaylistMusic and starts a coroutine to remove it from one playlist. The
 * removal gets the captured token provider, API, playlist id, context and songs state.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.api.PlaylistMusic;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class PlaylistMusicDownloader implements Function1 {
   public final CoroutineScope scope;
   public final TokenProvider sessionStore;
   public final PlaylistApi playlistApi;
   /**
    * This is the playlist every removal from this callback applies to.
    */
   public final int $playlistId;
   public final Context context;
   /**
    * The songs state object, passed to removeFromPlaylist.
    */
   public final MutableState $songs$delegate;

   public PlaylistMusicDownloader(CoroutineScope $scope, TokenProvider $sessionStore, PlaylistApi $playlistApi, int $playlistId, Context $context, MutableState $songs$delegate) {
      this.scope = $scope;
      this.sessionStore = $sessionStore;
      this.playlistApi = $playlistApi;
      this.$playlistId = $playlistId;
      this.context = $context;
      this.$songs$delegate = $songs$delegate;
   }

   /**
    * Each call launches its own coroutine in scope to remove the given song and returns without
    * waiting. The launch context and start are the defaults.
    */
   @Override
   public final Object invoke(Object p0) {
      // The cast throws ClassCastException for input of any other type.
      PlaylistMusic it = (PlaylistMusic)p0;
      // The lambda ignores its own scope argument and returns whatever removeFromPlaylist returns,
      // a suspension marker included.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemovePlaylistMusicCoroutineKt.removeFromPlaylist(this.sessionStore, this.playlistApi, this.$playlistId, it, this.context, this.$songs$delegate, (Continuation) continuation));
      // Unit is returned before the removal finishes.
      return Unit.INSTANCE;
   }
}
