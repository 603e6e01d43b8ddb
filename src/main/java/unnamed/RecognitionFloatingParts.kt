/*
 * What RecognitionFloatingWindow and RecognitionFloatView call that no file held, written from their
 * calls: the window's states (ViewState, WindowState), its bounds (Size2), the view's click and
 * action handlers (FloatViewClickListener, RecognitionListener), the bounds animation step
 * (PositionAnimationListener), the configuration listener (ComponentCallbacksImpl), the header's
 * collapse and close icons (ArcIconDrawable) and the round listening bubble (BubbleView).
 */
package unnamed

import android.animation.ValueAnimator
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.jvm.internal.Ref

/** What the floating window shows; the view's texts are picked by this order. */
enum class ViewState { Bubble, Idle, Panel, Result, Message }

/** The window's state now and the one a tap on the bubble opens again, with the last result. */
class WindowState {
    @JvmField var current: ViewState = ViewState.Bubble
    @JvmField var previous: ViewState = ViewState.Idle
    @JvmField var listening: Boolean = false
    @JvmField var result: RecognitionMatch? = null
}

/** A window's position and size, in pixels. */
data class Size2(@JvmField val x: Int, @JvmField val y: Int, @JvmField val width: Int, @JvmField val height: Int)

/** The view's clicks by [kind]: 0 the large cover, 1 the bubble, 2 collapse, 3 close, 4 the secondary button, 5 the primary one. */
class FloatViewClickListener(private val view: RecognitionFloatView, private val kind: Byte) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind.toInt()) {
            0, 1 -> view.stateListener.invoke()
            2 -> view.dragCallbacks.invoke()
            3 -> view.resultCallbacks.invoke()
            4 -> view.cancelCallbacks.invoke()
            else -> view.actionListener.invoke()
        }
    }
}

/**
 * The window's actions by [kind]: 0 opens the bubble again in its last state (Idle when there was
 * none); 1 is the primary button: start from Idle, stop while listening (the close action), open
 * the app on a result, retry after a message (the again action, [RecognitionFloatingWindow.snapConfig]).
 */
class RecognitionListener(private val window: RecognitionFloatingWindow, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val state = window.uiState
        if (kind.toInt() == 0) {
            state.current = if (state.listening) ViewState.Panel else state.previous
            window.refreshWindow()
            return
        }
        when (state.current) {
            ViewState.Panel -> window.bubbleView.resultCallbacks.invoke()
            ViewState.Result -> {
                window.context.packageManager.getLaunchIntentForPackage(window.context.packageName)
                    ?.let { window.context.startActivity(it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
                window.collapse()
            }
            else -> window.snapConfig.invoke()
        }
    }
}

/** One frame of the window's move between bubble and panel: bounds and expand progress follow the animator's fraction. */
class PositionAnimationListener(
    private val window: RecognitionFloatingWindow,
    private val startExpand: Float,
    private val targetExpand: Float,
    private val start: Size2,
    private val target: Ref.ObjectRef<Size2>,
    private val expanded: Size2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val f = animation.animatedValue as Float
        val end = target.element
        fun lerp(a: Int, b: Int) = a + ((b - a) * f).toInt()
        window.applyLayout(Size2(lerp(start.x, end.x), lerp(start.y, end.y), lerp(start.width, end.width), lerp(start.height, end.height)))
        window.alpha = startExpand + (targetExpand - startExpand) * f
        window.bubbleView.setExpansion(window.alpha, expanded)
    }
}

/** A turned screen or a new font scale: the window is fitted to the screen again. */
class ComponentCallbacksImpl(private val window: RecognitionFloatingWindow) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = window.refreshWindow()

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}

/** The header's icons: a downward chevron (collapse) or a cross (close), in [color]. */
class ArcIconDrawable(density: Float, color: Int, private val cross: Boolean) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
        strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val w = b.width().toFloat()
        val h = b.height().toFloat()
        if (cross) {
            canvas.drawLine(b.left + w * 0.2f, b.top + h * 0.2f, b.left + w * 0.8f, b.top + h * 0.8f, paint)
            canvas.drawLine(b.left + w * 0.8f, b.top + h * 0.2f, b.left + w * 0.2f, b.top + h * 0.8f, paint)
        } else {
            canvas.drawLine(b.left + w * 0.2f, b.top + h * 0.35f, b.left + w * 0.5f, b.top + h * 0.65f, paint)
            canvas.drawLine(b.left + w * 0.5f, b.top + h * 0.65f, b.left + w * 0.8f, b.top + h * 0.35f, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The round bubble: a disc in [fillColor] with three bars in [accentColor] that rise and fall while [active]. */
class BubbleView(context: Context) : View(context) {
    @JvmField var active = false
    @JvmField var fillColor = 0
    @JvmField var accentColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phase = 0f
    private var animator: ValueAnimator? = null

    /** Starts the bars' motion while active and stops it otherwise. */
    fun refreshState() {
        if (active && animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 900L
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { phase = it.animatedValue as Float; invalidate() }
                start()
            }
        } else if (!active) {
            animator?.cancel()
            animator = null
            phase = 0f
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = fillColor
        canvas.drawOval(RectF(0f, 0f, w, h), paint)
        paint.color = accentColor
        val bar = w / 10f
        for (i in 0..2) {
            val level = if (active) 0.35f + 0.45f * Math.abs(Math.sin((phase + i / 3f) * Math.PI)).toFloat() else 0.3f + 0.15f * (i % 2)
            val cx = w / 2f + (i - 1) * bar * 2f
            canvas.drawRoundRect(RectF(cx - bar / 2f, h / 2f - h * level / 2f, cx + bar / 2f, h / 2f + h * level / 2f), bar, bar, paint)
        }
    }
}
