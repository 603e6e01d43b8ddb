package unnamed;

import android.content.Context;

import com.dorratix.music.data.api.PlaylistMusic;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PlaylistMusicDownloader implements ActionHandler {
   public final CoroutineScope scope;
   public final SessionStore sessionStore;
   public final PlaylistApi playlistApi;
   public final int $playlistId;
   public final Context context;
   public final MutableState $songs$delegate;

   public PlaylistMusicDownloader(CoroutineScope $scope, SessionStore $sessionStore, PlaylistApi $playlistApi, int $playlistId, Context $context, MutableState $songs$delegate) {
      this.scope = $scope;
      this.sessionStore = $sessionStore;
      this.playlistApi = $playlistApi;
      this.$playlistId = $playlistId;
      this.context = $context;
      this.$songs$delegate = $songs$delegate;
   }

   /**
    * Each call launches its own coroutine in scope to remove the given song and returns without
    * waiting. Mask 3 leaves the launch context and start at their defaults.
    */
   @Override
   public final Object apply(Object p0) {
      PlaylistMusic it = (PlaylistMusic)p0;
      RemovePlaylistMusicCoroutine task = new RemovePlaylistMusicCoroutine(this.sessionStore, this.playlistApi, this.$playlistId, it, this.context, this.$songs$delegate, null);
      BuildersKt.launch$default(this.scope, null, null, task, 3);
      return Unit.INSTANCE;
   }
}
