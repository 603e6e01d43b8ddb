/*
 * A successful captcha result that holds a pass token. Two results are equal, and hash alike, when
 * their tokens are equal.
 */
package unnamed;

public final class CaptchaOk implements CaptchaResult {
   public final String token;

   public CaptchaOk(String captchaPassToken) {
      this.token = captchaPassToken;
   }

   @Override
   public boolean equals(Object object) {
      boolean result;
      boolean same;
      if (this == object) {
         same = true;
      } else {
         same = false;
      }

      // The token comparison runs only when the other object is a distinct CaptchaOk.
      // Intrinsics.areEqual treats two null tokens as equal.
      if (!same) {
         if (object instanceof CaptchaOk) {
            result = true;
         } else {
            result = false;
         }

         if (result) {
            CaptchaOk other = (CaptchaOk)object;
            result = kotlin.jvm.internal.Intrinsics.areEqual(this.token, other.token);
            same = result;
         }

         result = same;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.token.hashCode();
   }

   @Override
   public String toString() {
      String token = this.token;
      // The label reads "Ok(captchaPassToken=...)", not the class name.
      return "Ok(captchaPassToken=" + token + ")";
   }
}
