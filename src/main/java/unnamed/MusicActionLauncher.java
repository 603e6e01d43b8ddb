/*
 * Starts a music action on a coroutine when invoked as a no-argument function. Each constructor
 * tags the instance with a kind that matches the type of music it stores: 0 for a FavoriteMusic
 * and 1 for a Music. run() launches the coroutine body that fits the kind in the given scope and
 * returns Unit.
 */
package unnamed;

import com.dorratix.music.data.api.FavoriteMusic;
import com.dorratix.music.data.model.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicActionLauncher implements Function0 {
   public final byte kind;
   public final LaunchScope scope;
   /**
    * Stored as Object and cast back in run(), so the value must match kind: a FavoriteMusic for 0
    * and a Music for 1.
    */
   public final Object music;
   public final PlaylistManager repository;
   public final MusicPlayerManager playerController;
   public final MusicSource navigator;

   public MusicActionLauncher(LaunchScope scope, FavoriteMusic favorite, PlaylistManager repository, MusicSource navigator, MusicPlayerManager playerController) {
      super();
      this.kind = 0;
      this.scope = scope;
      this.music = favorite;
      this.repository = repository;
      this.navigator = navigator;
      this.playerController = playerController;
   }

   /**
    * Its parameter order differs from the constructor above in where the player controller and the
    * navigator come, but both fields are assigned by name.
    */
   public MusicActionLauncher(LaunchScope scope, Music music, PlaylistManager repository, MusicPlayerManager playerController, MusicSource navigator) {
      super();
      this.kind = 1;
      this.scope = scope;
      this.music = music;
      this.repository = repository;
      this.playerController = playerController;
      this.navigator = navigator;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      MusicSource navigator = this.navigator;
      MusicPlayerManager playerController = this.playerController;
      PlaylistManager repository = this.repository;
      Object music = this.music;
      LaunchScope scope = this.scope;
      switch (kind) {
         case 0:
            CoroutineLauncher.launch(
               scope,
               null,
               null,
               new CoroutineLambda((FavoriteMusic)music, repository, navigator, playerController, null, (byte)8),
               3
            );
            break;
         default:
            CoroutineLauncher.launch(
               scope,
               null,
               null,
               new CoroutineLambda((Music)music, repository, playerController, navigator, null, (byte)19),
               3
            );
      }

      return Unit.INSTANCE;
   }
}
