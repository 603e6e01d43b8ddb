/*
 * Holds the outcome of a failed image request: the optional image, the request and the throwable,
 * with value equality over all three.
 */
package unnamed;

public final class ErrorResult implements ImageResult {
   public final ImageData image;
   public final ImageRequest request;
   public final Throwable throwable;

   public ErrorResult(ImageData image, ImageRequest request, Throwable throwable) {
      super();
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public final ImageData getImage() {
      return this.image;
   }

   @Override
   public final ImageRequest getRequest() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      // image and request are compared null-safely. throwable is compared with its own equals, so
      // it must not be null.
      return this == other || other instanceof ErrorResult && RuntimeChecks.areEqual(this.image, ((ErrorResult)other).image) && RuntimeChecks.areEqual(this.request, ((ErrorResult)other).request) && this.throwable.equals(((ErrorResult)other).throwable);
   }

   @Override
   public final int hashCode() {
      ImageData current = this.image;
      int imageHash;
      if (current == null) {
         imageHash = 0;
      } else {
         imageHash = current.hashCode();
      }

      // Computed as ((imageHash * 31) + requestHash) * 31 + throwableHash, with a null image
      // counting as 0. For example, hashes 0, 5 and 7 give 162.
      return this.throwable.hashCode() + (this.request.hashCode() + imageHash * 31) * 31;
   }

   @Override
   public final String toString() {
      return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
   }
}
