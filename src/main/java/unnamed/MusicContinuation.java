/*
 * Continuation object for MusicRepository.prefetchUpcoming. It keeps the step label, the last
 * resumed result and a Music value across suspensions. On resumption it calls that method again
 * with itself, so the state machine goes on from its label.
 */
package unnamed;

import com.dorratix.music.data.model.Music;

public final class MusicContinuation extends ScopedContinuation {
   public Music music;
   public Object result;
   public int label;
   public final MusicRepository repository;

   public MusicContinuation(MusicRepository repository, ScopedContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the high bit marks a resumed state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.prefetchUpcoming(this);
   }
}
