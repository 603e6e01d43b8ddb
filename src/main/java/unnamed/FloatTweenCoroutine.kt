/*
 * Runs one of three moves on a target chosen by type. Type 0 springs an Animatable to the nearer
 * of two endpoints, type 1 snaps it to an offset value, and any other type shifts an
 * OffsetController by two packed floats.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import kotlinx.coroutines.CoroutineScope

/** 按 type 选择的协程体：0 弹簧动画到较近端点，1 跳到减去 startValue 并限制在 [0, endValue] 的值，2 以打包的两个浮点移动 */
class FloatTweenCoroutine(
  private val target: Any,
  private val startValue: Float,
  private val endValue: Float,
  private val type: Byte,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (type.toInt()) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val animatable = target as Animatable<Float, AnimationVector1D>
        // With startValue 0 and endValue 100, a current value of 60 (at or above 50) animates to
        // 100, while 40 animates to 0.
        val targetValue = if (animatable.value >= (startValue + endValue) / 2.0F) endValue else startValue
        val spring = SpringSpec(0.9F, 400.0F, 0.5F)
        animatable.animateTo(targetValue, spring)
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val animatable2 = target as Animatable<Float, AnimationVector1D>
        // With startValue 10 and endValue 15, a value of 30 gives 20, which is clamped to 15.
        val target2 = (animatable2.value - startValue).coerceIn(0.0F, endValue)
        animatable2.snapTo(target2)
      }
      else -> {
        val controller = target as OffsetController
        // startValue's bits fill the upper 32 bits and endValue's the lower 32. The mask stops
        // sign extension of a negative endValue pattern from overwriting the upper half.
        val packed = ((startValue.toRawBits().toLong() shl 32) or (endValue.toRawBits().toLong() and 4294967295L))
        moveBy(controller.offsetState, packed)
      }
    }
  }
}
