/*
 * Runs as a coroutine body that reads raw audio from an AudioRecord into memory until recording
 * stops, the scope is cancelled or 640000 bytes are held. Each time another 128000 bytes have come
 * in, and at the limit, it writes the whole buffer so far to a file through the owner and hands
 * that file to the callback. On any exit it clears the owner's session fields if they still point
 * at this record, stops and releases the record, and completes the callback.
 */
package unnamed;

import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioCaptureJob extends BaseCodedItem implements Function2 {
   public Object result;
   public final int bufferSize;
   public final SessionController owner;
   public final AudioRecord audioRecord;
   public final Completable callback;

   public AudioCaptureJob(int size, SessionController owner, AudioRecord audioRecord, Completable callback, Continuation completion) {
      super(2, completion);
      this.bufferSize = size;
      this.owner = owner;
      this.audioRecord = audioRecord;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      // A fresh copy is made through create, which stores the scope in result, and the body runs
      // once on that copy.
      AudioCaptureJob job = (AudioCaptureJob) this.create((Continuation) p2, scope);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      AudioCaptureJob job = new AudioCaptureJob(bufferSize, owner, audioRecord, callback, completion);
      job.result = value;
      return job;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The scope comes from result, which create fills in, so invokeSuspend expects create to
      // have run first.
      CoroutineScope scope = (CoroutineScope) result;
      ComposeUtils.throwIfError(value);
      ByteArrayOutputStream captured = new ByteArrayOutputStream(640000);
      int windowStart = bufferSize;
      byte[] window = new byte[windowStart];
      // First snapshot after 128000 bytes; later ones follow every further 128000 bytes.
      int nextInferenceAt = 128000;

      try {
         while (Row.isActive(scope) && owner.recording && captured.size() < 640000) {
            // Clamps each read so the buffer never goes past 640000 bytes; with 639000 captured
            // and a 4096-byte window, only 1000 bytes are requested.
            int remainingWindow = Math.min(windowStart, 640000 - captured.size());
            int bytesRead = audioRecord.read(window, 0, remainingWindow, 0);
            // A read of zero or less counts as an error only while recording is still wanted;
            // after a stop or cancel the loop just ends.
            if (bytesRead <= 0) {
               if (owner.recording && Row.isActive(scope)) {
                  throw new IOException("Audio capture failed: " + bytesRead);
               }
               break;
            }

            captured.write(window, 0, bytesRead);
            boolean isAtLimit = captured.size() >= 640000;

            if (captured.size() < nextInferenceAt && !isAtLimit) {
               continue;
            }

            File currentFile = owner.writeToFile(captured.toByteArray());
            // A DeletedFileResult from the callback means the snapshot file is not kept.
            if (callback.check(currentFile) instanceof DeletedFileResult) {
               currentFile.delete();
            }

            // Moves the threshold past the current size, so one large read can skip several steps;
            // at 130000 bytes the next snapshot is due at 256000.
            while (nextInferenceAt <= captured.size()) {
               nextInferenceAt += 128000;
            }
         }
      } catch (Exception e) {
         // Errors reach the callback only while still recording and active, so exceptions caused
         // by stopping or cancelling are dropped.
         if (owner.recording && Row.isActive(scope)) {
            callback.fail((Exception) e, false);
         }
      } finally {
         // Owner state is cleared only if it still refers to this record, so a newer session
         // started meanwhile is left intact.
         if (owner.activeRecord == audioRecord) {
            owner.recording = false;
            owner.activeRecord = null;
            owner.activeFile = null;
            owner.activeCallback = null;
         }

         try {
            // stop runs only while recording, and an IllegalStateException from it is ignored so
            // release and complete still happen.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
               audioRecord.stop();
            }
         } catch (IllegalStateException ignored) {
         }

         audioRecord.release();
         callback.complete(null);
      }

      return Unit.INSTANCE;
   }
}
