/*
 * Applies an image request's result to a target as a timed transition. An nm0 is built from the
 * target's current drawable, the result's drawable, the request options, the duration and a fade
 * flag. It is then delivered to onSuccess or onError depending on the result's type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageResultCallback implements v25 {

    public final b35 target;
    public final ez1 request;

    public final int durationMillis;

    public ImageResultCallback(b35 target, ez1 request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;

        // The fields are assigned before this check, but a non-positive duration still ends
        // construction with an exception.
        if (durationMillis <= 0) {
            q71.l("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public void a() {
        b35 target = this.target;
        Drawable base = target.getDrawable();
        ez1 request = this.request;
        jx1 image = request.a();
        // A result with no image gives a null end drawable, so the transition has only a starting
        // side.
        Drawable drawable = image != null ? h51.c(image, target.getView().getResources()) : null;
        t94 requestOptions = request.b().r;

        // Results that are not br4, and br4 results whose g is false, set the flag to true.
        boolean fadeStart = (request instanceof br4) ? !((br4) request).g : true;
        int intValue = this.durationMillis;
        nm0 drawableResult = new nm0(base, drawable, requestOptions, intValue, fadeStart);

        if (request instanceof br4) {
            target.onSuccess(h51.d(drawableResult));
        } else if (request instanceof n71) {
            target.onError(h51.d(drawableResult));
        } else {
            // Any result type other than br4 or n71 is passed to q71.m().
            q71.m();
        }

    }
}
