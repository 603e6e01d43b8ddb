/*
 * Closes the held resource whenever close is called. The mode byte and the action context do not
 * change the outcome, since both switch branches call close on the same resource.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseAction implements Closeable2 {
   public final byte mode;
   public final Resource resource;

   public CloseAction(Resource other, Resource resource, byte mode) {
      this.mode = mode;
      this.resource = resource;
   }

   @Override
   public final void close(ActionContext context) throws Exception {
      byte mode = this.mode;
      AutoCloseable closeable = resource;
      switch (mode) {
         case 0: {
            int unused = ImageProcessingUtil.a;
            closeable.close();
            return;
         }
         default: {
            int unused = ImageProcessingUtil.a;
            closeable.close();
            return;
         }
      }
   }
}
