/*
 * Drives a floating recognition overlay: it builds window parameters and a RecognitionFloatView, keeps a
 * WindowState of current and previous ViewState, and moves the window between a small bubble and a
 * larger panel. showResult and showMessage write into uiState and the view, call show to add the
 * view if needed, then refreshWindow recomputes bounds with clampPosition and applies or animates
 * them. layoutParams is the one shared record of position and size, pushed to the system only by
 * applyLayout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.DecelerateInterpolator;

import com.dorratix.music.data.model.Music;
import com.dorratix.music.service.MusicRecognitionPlaybackService;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RecognitionFloatingWindow {
    /**
     * True only after addView succeeded; applyLayout and refreshWindow skip the WindowManager
     * until then.
     */
    public boolean attached;
    /**
     * Expand progress rather than opacity: 0 is the bubble, 1 the expanded panel; refreshWindow
     * animates from this value.
     */
    public float alpha;
    public final Function0 snapConfig;
    public final Context context;
    public final RecognitionFloatView bubbleView;
    public final WindowManager.LayoutParams layoutParams;
    public ValueAnimator positionAnimator;
    public ValueAnimator fadeAnimator;
    /**
     * Set by show; until then refreshWindow jumps straight to the target layout instead of
     * animating.
     */
    public boolean ready;
    /**
     * Key of the last result whose cover art was requested, so repeated results for the same song
     * do not restart the fetch.
     */
    public String lastRecognitionKey;
    public Job recognitionJob;
    public final WindowManager windowManager;
    public final ComponentCallbacksImpl componentCallbacks;
    public final StateFlow stateFlow;
    public final StateFlow contentFlow;
    public final WindowState uiState;
    public final CoroutineScope coroutineScope;

    public RecognitionFloatingWindow(MusicRecognitionPlaybackService musicRecognitionPlaybackService, StateFlow stateFlow, Function0 callbacks, StateFlow stateFlow2, Function0 callbacks2) {
        this.stateFlow = stateFlow;
        this.contentFlow = stateFlow2;
        this.snapConfig = callbacks2;
        Context applicationContext = musicRecognitionPlaybackService.getApplicationContext();
        this.context = applicationContext;
        this.windowManager = applicationContext.getSystemService(WindowManager.class);
        // Starts as a 56dp square; the window type depends on whether the API level is 26 or
        // higher.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(dpToPx(56), dpToPx(56),
                Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 296, -3);
        layoutParams.gravity = 51;
        // x begins at the full screen width, so the first clampPosition call pulls the bubble back
        // to the right edge.
        layoutParams.x = applicationContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.y = dpToPx(108);
        this.layoutParams = layoutParams;
        // The view's drag, collapse and snap actions call back into this window through the
        // handler objects built here.
        this.bubbleView = new RecognitionFloatView(applicationContext, new RecognitionListener(this, (byte) 0), () -> { collapse(); return Unit.INSTANCE; }, new RecognitionListener(this, (byte) 1), callbacks, callbacks2, (Object dx, Object dy) -> { dragWindow((Float) dx, (Float) dy); return Unit.INSTANCE; }, () -> { snapToEdge(); return Unit.INSTANCE; });
        WindowState windowState = new WindowState();
        windowState.current = ViewState.Bubble;
        windowState.previous = ViewState.Idle;
        this.uiState = windowState;
        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Jobs launched on this scope run on the main dispatcher's immediate variant under one
        // fresh parent job.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain().getImmediate()));
        this.componentCallbacks = new ComponentCallbacksImpl(this);
    }

    // mask bit 1 keeps the current x, bit 2 the current y, bit 4 uses the bubble size while collapsed
    public static Size2 clampPosition(RecognitionFloatingWindow window, int x, int y, int mask) {
        // With bit 1 set the x argument is ignored, so callers such as show pass 0 as a
        // placeholder.
        if ((mask & 1) != 0) {
            x = window.layoutParams.x;
        }
        if ((mask & 2) != 0) {
            y = window.layoutParams.y;
        }
        // Bit 4 picks the bubble size only when the state really is Bubble; without bit 4, as with
        // mask 3, the expanded panel size is always used.
        boolean collapsed = (mask & 4) != 0 && window.uiState.current == ViewState.Bubble;
        Context context = window.context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Rect rect;
        Insets insets;
        // From API 30 bounds and bar and cutout insets come from current window metrics; older
        // versions use the display size with fixed 28dp top and 24dp bottom allowances.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = window.windowManager.getCurrentWindowMetrics();
            currentWindowMetrics.getClass();
            rect = currentWindowMetrics.getBounds();
            rect.getClass();
            insets = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        } else {
            rect = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
            insets = null;
        }
        // Font scale, held between 1.0 and 1.5, only stretches the panel height: at density 2 and
        // scale 1.0 the panel is 608 by 352 pixels.
        float fontScale = RangesKt.coerceIn(context.getResources().getConfiguration().fontScale, 1.0f, 1.5f);
        int width = rect.width();
        int height = rect.height();
        int top = insets != null ? insets.top : window.dpToPx(28);
        int bottom = insets != null ? insets.bottom : window.dpToPx(24);
        int left = insets != null ? insets.left : 0;
        int right = insets != null ? insets.right : 0;
        int targetWidth = window.dpToPx(collapsed ? 56 : 304);
        int targetHeight = window.dpToPx(!collapsed ? (int) (176.0f * fontScale) : 56);
        int margin = window.dpToPx(8);
        int safeWidth = width > 0 ? width : 1;
        int safeHeight = height > 0 ? height : 1;
        int minX = RangesKt.coerceIn(left + margin, 0, safeWidth - 1);
        int minY = RangesKt.coerceIn(top + margin, 0, safeHeight - 1);
        // maxX and maxY stay at least one pixel past minX and minY, so the clamped size below is
        // never under 1.
        int maxX = RangesKt.coerceIn(safeWidth - right - margin, minX + 1, safeWidth);
        int maxY = RangesKt.coerceIn(safeHeight - bottom - margin, minY + 1, safeHeight);
        int clampedWidth = RangesKt.coerceIn(targetWidth, 1, maxX - minX);
        int clampedHeight = RangesKt.coerceIn(targetHeight, 1, maxY - minY);
        // Worked case with density 2, no insets, a 1080 by 1920 screen and the bubble: minX 16,
        // maxX 1064, minY 72, maxY 1856, size 112, so x lands in 16 to 952 and y in 72 to 1744.
        return new Size2(RangesKt.coerceIn(x, minX, maxX - clampedWidth), RangesKt.coerceIn(y, minY, maxY - clampedHeight), clampedWidth, clampedHeight);
    }

    /**
     * Always updates the shared layoutParams so later clamps see the new position, but pushes it
     * to the WindowManager only while attached, and any failure there is swallowed.
     */
    public final void applyLayout(Size2 size2) {
        this.layoutParams.x = size2.x;
        this.layoutParams.y = size2.y;
        this.layoutParams.width = size2.width;
        this.layoutParams.height = size2.height;
        if (this.attached) {
            try {
                this.windowManager.updateViewLayout(this.bubbleView, this.layoutParams);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Multiplies by display density and truncates, so 56dp at density 2.625 gives 147 pixels.
     */
    public final int dpToPx(int i) {
        return (int) (i * this.context.getResources().getDisplayMetrics().density);
    }

    public final void refreshWindow() {
        ValueAnimator valueAnimator = this.positionAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.fadeAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        this.fadeAnimator = null;
        boolean listening = this.uiState.listening;
        RecognitionFloatView bubbleView = this.bubbleView;
        if (bubbleView.listening != listening) {
            bubbleView.listening = listening;
            bubbleView.updateViews();
        }
        ViewState current = this.uiState.current;
        current.getClass();
        bubbleView.viewState = current;
        bubbleView.updateViews();
        bubbleView.applyTheme();
        Size2 currentBounds = new Size2(this.layoutParams.x, this.layoutParams.y, this.layoutParams.width, this.layoutParams.height);
        // The target sits in a Holder so the snap step can replace it and the animation listener
        // receives the final choice.
        Ref.ObjectRef<Size2> holder = new Ref.ObjectRef<>();
        holder.element = clampPosition(this, 0, 0, 7);
        boolean isBubble = this.uiState.current == ViewState.Bubble;
        if (isBubble) {
            // snap the bubble to the nearer horizontal edge
            int leftX = clampPosition(this, Integer.MIN_VALUE, 0, 6).x;
            int rightX = clampPosition(this, Integer.MAX_VALUE, 0, 6).x;
            // Ties go to the right edge because the test is strict; with leftX 16 and rightX 952,
            // x 400 snaps left since 384 is below 552.
            holder.element = clampPosition(this, Math.abs(this.layoutParams.x - leftX) < Math.abs(this.layoutParams.x - rightX) ? leftX : rightX, 0, 6);
        }
        float targetExpand = isBubble ? 0.0f : 1.0f;
        Size2 expandedBounds = clampPosition(this, 0, 0, 3);
        // Animation is skipped when the view is not attached, show has not run, or neither bounds
        // nor expand progress would change.
        if (!this.attached || !this.ready || (currentBounds.equals(holder.element) && this.alpha == targetExpand)) {
            applyLayout(holder.element);
            this.alpha = targetExpand;
            bubbleView.setExpansion(targetExpand, expandedBounds);
            return;
        }
        float startExpand = this.alpha;
        bubbleView.setExpansion(startExpand, expandedBounds);
        // The animator only yields 0 to 1 over 280ms; the start and target bounds and expand
        // values go to PositionAnimationListener for each frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(280L);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new PositionAnimationListener(this, startExpand, targetExpand, currentBounds, holder, expandedBounds));
        animator.start();
        this.fadeAnimator = animator;
    }

    /**
     * Adds the view once; later calls only mark the window ready and visible again.
     */
    public final void show() {
        if (!this.attached) {
            applyLayout(clampPosition(this, 0, 0, 7));
            Object addResult;
            try {
                this.windowManager.addView(this.bubbleView, this.layoutParams);
                addResult = Unit.INSTANCE;
            } catch (Throwable e) {
                addResult = ResultKt.createFailure(e);
            }
            // A failed addView is logged with its stack trace and returns with attached and ready
            // unchanged, so a later call tries again.
            Throwable failure = addResult instanceof Result.Failure ? ((Result.Failure) addResult).exception : null;
            if (failure != null) {
                String tag = "RecognitionFloatingWindow";
                if (StringsKt.isBlank("RecognitionFloatingWindow")) {
                    tag = null;
                }
                if (tag == null) {
                    tag = "NekoMusic";
                }
                String stackTrace = Log.getStackTraceString(failure);
                if (stackTrace == null) {
                    stackTrace = "";
                }
                Log.println(5, tag, StringsKt.isBlank(stackTrace) ? "无法显示识曲悬浮窗" : "无法显示识曲悬浮窗\n" + stackTrace);
            }
            if (addResult instanceof Result.Failure) {
                return;
            }
            // Component callbacks are registered only after a successful add.
            this.attached = true;
            this.context.registerComponentCallbacks(this.componentCallbacks);
        }
        this.ready = true;
        this.bubbleView.setVisibility(0);
    }

    public final void showResult(RecognitionMatch recognitionResult, boolean showWindow) {
        recognitionResult.getClass();
        Music music = recognitionResult.track;
        WindowState windowState = this.uiState;
        windowState.getClass();
        windowState.result = recognitionResult;
        windowState.listening = false;
        windowState.current = ViewState.Result;
        windowState.previous = ViewState.Result;
        // When hidden, only current falls back to Bubble; previous still records Result.
        if (!showWindow) {
            windowState.current = ViewState.Bubble;
        }
        String title = music.getTitle();
        String artist = music.getArtist();
        double confidence = recognitionResult.confidence;
        RecognitionFloatView bubbleView = this.bubbleView;
        bubbleView.getClass();
        // Title and artist must be non-null or these checks throw before the view is touched.
        title.getClass();
        artist.getClass();
        bubbleView.songTitle = title;
        bubbleView.artistName = artist;
        bubbleView.confidence = confidence;
        String key = coverUrl(music);
        // For a new key the old cover job is cancelled and the cover cleared before a fresh
        // CoverFetchCoroutine is launched.
        if (!Intrinsics.areEqual(this.lastRecognitionKey, key)) {
            this.lastRecognitionKey = key;
            Job jobHandle = this.recognitionJob;
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            bubbleView.setCoverArt(null);
            this.recognitionJob = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverFetchCoroutine(this, key, recognitionResult));
        }
        if (showWindow) {
            show();
        }
        // The window is refreshed whether or not showWindow is true.
        refreshWindow();
    }

    /**
     * Always brings the window up, with Message as both current and previous state and listening
     * stopped.
     */
    public final void showMessage(String subtitle, String artist, boolean isError) {
        WindowState windowState = this.uiState;
        windowState.listening = false;
        windowState.current = ViewState.Message;
        windowState.previous = ViewState.Message;
        RecognitionFloatView bubbleView = this.bubbleView;
        bubbleView.getClass();
        bubbleView.resultSubtitle = subtitle;
        bubbleView.resultArtist = artist;
        bubbleView.hasError = isError;
        show();
        refreshWindow();
    }

    /** The cover's address: the song's cover file, or the API's cover of the song when it has none. */
    public static String coverUrl(Music music) {
        String path = music.getCoverFilePath();
        return path != null ? ApiConfig.absoluteUrl(path) : ApiConfig.getBaseUrl() + "/api/music/cover/" + music.getId();
    }

    /** Back to the bubble; a tap on it opens the last state again. */
    public final void collapse() {
        this.uiState.current = ViewState.Bubble;
        refreshWindow();
    }

    /** One drag step: the window follows the finger, kept on the screen. */
    public final void dragWindow(float dx, float dy) {
        applyLayout(clampPosition(this, this.layoutParams.x + (int) dx, this.layoutParams.y + (int) dy, 4));
    }

    /** At the end of a drag the bubble goes to the nearer edge and the panel back onto the screen. */
    public final void snapToEdge() {
        refreshWindow();
    }

    /** Takes the window off the screen for good: its animations and cover load end with it. */
    public final void dismiss() {
        if (this.positionAnimator != null) {
            this.positionAnimator.cancel();
        }
        if (this.fadeAnimator != null) {
            this.fadeAnimator.cancel();
        }
        CoroutineScopeKt.cancel(this.coroutineScope, null);
        if (this.attached) {
            this.attached = false;
            this.context.unregisterComponentCallbacks(this.componentCallbacks);
            try {
                this.windowManager.removeView(this.bubbleView);
            } catch (Throwable ignored) {
            }
        }
        this.ready = false;
    }
}
