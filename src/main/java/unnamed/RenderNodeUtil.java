/*
 * Static wrappers that each make one platform call: eleven set properties on a RenderNode, two
 * read the raw screen Y of a MotionEvent pointer, one turns off navigation bar contrast
 * enforcement on a Window, and one builds the MediaSession for the music player service. The
 * RenderNode calls, getRawY with a pointer index and setNavigationBarContrastEnforced exist only
 * from API level 29, so callers must guard on the SDK version.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.view.MotionEvent;
import android.view.Window;

import com.dorratix.music.MusicPlayerService;

public abstract class RenderNodeUtil {
    public static void setPivotX(RenderNode node, float x) {
        node.setPivotX(x);
    }

    public static void setPivotY(RenderNode node, float y) {
        node.setPivotY(y);
    }

    public static float rawYOfFirstPointer(MotionEvent event) {
        return event.getRawY(0);
    }

    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static MediaSession createMediaSession(MusicPlayerService context) {
        // Uses the three-argument constructor, available from API level 29, with a fixed tag and
        // no session info Bundle.
        return new MediaSession(context, "MusicPlayerSession", null);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        // A compositing layer renders the node offscreen first, so the paint's alpha or blend mode
        // applies to the node as a whole.
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static float rawYOfSecondPointer(MotionEvent event) {
        // Index 1 is the second pointer, present only while at least two pointers are down.
        return event.getRawY(1);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
}
