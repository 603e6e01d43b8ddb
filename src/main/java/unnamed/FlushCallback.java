/*
 * Handler callback that flushes buffered event flags. For each listener holder that has pending
 * events and is not released, it builds the flags, gives the holder a fresh builder, clears
 * pending and dispatches the flags under the holder's key.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FlushCallback implements Handler.Callback {
   public final EventFlusher owner;

   public FlushCallback(EventFlusher owner) {
      this.owner = owner;
   }

   @Override
   public final boolean handleMessage(Message message) {
      EventFlusher flusher = this.owner;
      for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) flusher.listeners) {
         EventDispatcher dispatcher = flusher.dispatcher;
         if (!holder.released && holder.pending) {
            EventFlags flags = holder.builder.build();
            holder.builder = new CameraCaptureBuilder();
            holder.pending = false;
            dispatcher.dispatch(holder.key, flags);
         }

         // Stops early when another message 0 is already queued. The holders not yet reached are
         // left for that later message.
         if (flusher.handlerWrapper.handler.hasMessages(0)) {
            break;
         }
      }

      return true;
   }
}
