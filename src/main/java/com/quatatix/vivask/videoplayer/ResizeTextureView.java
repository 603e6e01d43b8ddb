/*
 * Sizes a TextureView to a video's dimensions under several display modes. Callers pass the video
 * size through setVideoSize and an angle through setRotation. Both request a new layout only when
 * the value changes. onMeasure then combines the video size, the view's rotation, the parent's
 * already measured size and the static VideoPlayer.displayType into the final measured size. For
 * 90 and 270 degrees, width and height are swapped so the turned picture is fitted the right way
 * round.
 */
package com.quatatix.vivask.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class ResizeTextureView extends TextureView {

    protected static final String TAG = "ResizeTextureView";

    /**
     * Zero means unknown; onMeasure then keeps the default sizes from the measure specs.
     */
    public int videoWidth = 0;

    public int videoHeight = 0;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        // Re-layout only when a dimension really changes, so repeated calls with the same size
        // cost nothing.
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int wSpec, int hSpec) {

        hashCode();

        // The cast truncates, and only exactly 90 and 270 count as turned; any other angle is
        // measured as if unrotated.
        int degrees = (int) getRotation();

        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;

        // Uses the parent's size from its previous measurement, so it is 0 on a first pass and the
        // parent-based modes are skipped until a later pass; getParent must be a View here.
        int specHeight = ((View) getParent()).getMeasuredHeight();
        int specWidth = ((View) getParent()).getMeasuredWidth();

        // display type 1: take over the parent's aspect ratio
        if (specWidth != 0 && specHeight != 0 && videoWidth != 0 && videoHeight != 0 && VideoPlayer.displayType == 1) {
            if (degrees == 90 || degrees == 270) {
                int tmp = specWidth;
                specWidth = specHeight;
                specHeight = tmp;
            }
            // Gives the video the parent's aspect ratio so it stretches to fill: a 1920x1080 video
            // in a 1080x1920 parent gets height 1920*1920/1080 = 3413.
            videoHeight = videoWidth * specHeight / specWidth;
        }

        // Once the view is turned, its measured width shows on screen as height, so the specs are
        // exchanged before fitting.
        if (degrees == 90 || degrees == 270) {
            int tmp = wSpec;
            wSpec = hSpec;
            hSpec = tmp;
        }

        int width = View.getDefaultSize(videoWidth, wSpec);
        int height = View.getDefaultSize(videoHeight, hSpec);

        if (videoWidth > 0 && videoHeight > 0) {

            int widthSpecMode = View.MeasureSpec.getMode(wSpec);
            width = View.MeasureSpec.getSize(wSpec);
            int heightSpecMode = View.MeasureSpec.getMode(hSpec);
            height = View.MeasureSpec.getSize(hSpec);

            View.MeasureSpec.toString(wSpec);
            View.MeasureSpec.toString(hSpec);

            // Both sides fixed: the cross products compare aspect ratios without division, and the
            // side that would overflow is shrunk. Specs 1080x1080 with a 1920x1080 video give
            // 2073600 against 1166400, so height becomes 1166400/1920 = 607.
            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                int scaledWidth = videoWidth * height;
                int scaledHeight = width * videoHeight;

                if (scaledWidth < scaledHeight) {
                    width = scaledWidth / videoHeight;
                } else if (scaledWidth > scaledHeight) {
                    height = scaledHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                int fitHeight = width * videoHeight / videoWidth;
                // Width is fixed; the derived height is kept unless it exceeds an AT_MOST limit,
                // in which case height stays at the limit and width is scaled down instead.
                if (heightSpecMode != View.MeasureSpec.AT_MOST || fitHeight <= height) {
                    height = fitHeight;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            } else {
                int fitWidth;
                if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    fitWidth = height * videoWidth / videoHeight;
                } else {
                    // Neither side is exact: the video keeps its own size unless its height passes
                    // an AT_MOST limit; the width check below can then shrink it again.
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && videoHeight > height) {
                        fitWidth = height * videoWidth / videoHeight;
                    } else {
                        fitWidth = videoWidth;
                        height = videoHeight;
                    }
                }
                if (widthSpecMode != View.MeasureSpec.AT_MOST || fitWidth <= width) {
                    width = fitWidth;
                } else {
                    height = width * videoHeight / videoWidth;
                }
            }
        }

        if (specWidth != 0 && specHeight != 0 && videoWidth != 0 && videoHeight != 0) {
            int displayType = VideoPlayer.displayType;
            // display type 3 keeps the video size as it is
            if (displayType != 3) {
                // display type 2: scale to cover the parent
                if (displayType == 2) {
                    // Mode 2 sets the side with the smaller ratio to the parent's and scales the
                    // other from the fitted size, so one side overhangs. A 1080x1080 fit in a
                    // 1080x1920 parent becomes 1920x1920.
                    if (degrees == 90 || degrees == 270) {
                        int tmp = specWidth;
                        specWidth = specHeight;
                        specHeight = tmp;
                    }
                    double videoScale = (double) videoHeight / videoWidth;
                    double defaultScale = 1.0 * specHeight / specWidth;
                    if (videoScale > defaultScale) {
                        videoHeight = (int) (1.0 * specWidth / width * height);
                        videoWidth = specWidth;
                    } else if (videoScale < defaultScale) {
                        videoWidth = (int) (1.0 * specHeight / height * width);
                        videoHeight = specHeight;
                    } else {
                        videoWidth = width;
                        videoHeight = height;
                    }
                } else {
                    videoWidth = width;
                    videoHeight = height;
                }
            }
        } else {
            // Without both a parent size and a video size, the spec-fitted result is used in every
            // mode, including 3.
            videoWidth = width;
            videoHeight = height;
        }

        setMeasuredDimension(videoWidth, videoHeight);
    }

    @Override
    public void setRotation(float rotation) {
        // Rotation feeds onMeasure, so a changed angle must trigger a new layout; an equal angle
        // does nothing.
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
