/*
 * Builds Compose UI pieces for the music app: a hot-music card with a cover, overlays, a count
 * badge and text, two avatar composables driven by state derived from a SearchRepository, and
 * helpers that remember transition animation objects and push targets into them. Every composable
 * follows one pattern: read a value back with composer.P(), compare it to the sentinel zq0.a, and
 * rebuild it and pass it to composer.k0 only when that matches or a key changed. Each one ends by
 * storing a lambda in composer.t()'s scope.d, capturing its original arguments. The file also
 * holds range checks, background modifiers, direction-aware padding lookups and
 * close-with-suppression.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.dorratix.music.R
import com.dorratix.music.data.model.Music
import java.io.Closeable
import androidx.compose.runtime.Composer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shape


fun ProfileAvatarImage(repository: SearchRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(1991581797)
    val dirty = (if (composer.changedInstance(repository)) 4 else 2) or changed
    // With a single parameter the mask is 3. The body is skipped only when the repository check
    // gave 2 and bit 1 is clear.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val repositoryBits = dirty and 0xe
        // Visibility is derived through hi5.a from pv with tag 2 and is rebuilt when the
        // repository bits read 4 or composer.f(repository) is true.
        val visibleKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var visibleState = composer.rememberedValue()
        val empty = zq0.a
        if (visibleKeyChanged || visibleState === empty) {
            visibleState = hi5.a(pv(repository, 2.toByte()))
            composer.updateRememberedValue(visibleState)
        }
        // The avatar is emitted only while the derived value is true; otherwise an empty group
        // with a distinct key keeps the structure balanced.
        if ((visibleState as zk5).getValue() as Boolean) {
            composer.startReplaceGroup(535437134)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 0.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            // The painter and the pointer handler are both keyed on the repository, so a new
            // repository replaces them together.
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 0.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerHandler = handler as PointerInputEventHandler
            // The pointer modifier is keyed on the repository, so pointer input restarts with the
            // new handler when the repository changes. The image is 40 by 40.
            ym2.c(painter, wr5.a(Modifier, repository, pointerHandler), ob1.a(40.0f, 40.0f), composer, 0, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(535820573)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qv(repository, changed, 1.toByte()))
    }
}

/**
 * Shows up to two 40 by 40 avatars, each gated by its own derived state (pv with tags 0 and 1).
 * Each has its own painter and handler (tags 1 and 2), and sa.s is passed true for the first and
 * false for the second.
 */
fun ProfileAvatarToggle(repository: SearchRepository, composer: Composer, changed: Int) {
    composer.startRestartGroup(2025287684)
    val dirty = (if (composer.changedInstance(repository)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val repositoryBits = dirty and 0xe
        val firstKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var firstState = composer.rememberedValue()
        val empty = zq0.a
        if (firstKeyChanged || firstState === empty) {
            firstState = hi5.a(pv(repository, 0.toByte()))
            composer.updateRememberedValue(firstState)
        }
        // first.a decides whether the first avatar is shown; first.c, first.d and first.e are
        // passed on to sa.s.
        val first = (firstState as zk5).getValue() as ow5
        val firstVisible = first.a
        val companion = bj3.a
        if (firstVisible) {
            composer.startReplaceGroup(-354609545)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 1.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            val style = first.d
            val flag = first.e
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 1.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerModifier = wr5.a(companion, repository, handler as PointerInputEventHandler)
            val offset = first.c
            sa.s(painter, true, style, flag, ob1.a(40.0f, 40.0f), offset, pointerModifier, composer, 48, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-353981826)
            composer.endReplaceGroup()
        }
        // The second state is remembered outside the first branch's groups, so it is read and
        // keyed the same way whether or not the first avatar is shown.
        val secondKeyChanged = repositoryBits == 4 || composer.changed(repository)
        var secondState = composer.rememberedValue()
        if (secondKeyChanged || secondState === empty) {
            secondState = hi5.a(pv(repository, 1.toByte()))
            composer.updateRememberedValue(secondState)
        }
        val second = (secondState as zk5).getValue() as ow5
        if (second.a) {
            composer.startReplaceGroup(-353488678)
            val contentKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var content = composer.rememberedValue()
            if (contentKeyChanged || content === empty) {
                content = xv(repository, 2.toByte())
                composer.updateRememberedValue(content)
            }
            val painter = content as s04
            val style = second.d
            val flag = second.e
            val handlerKeyChanged = repositoryBits == 4 || composer.changedInstance(repository)
            var handler = composer.rememberedValue()
            if (handlerKeyChanged || handler === empty) {
                handler = yv(repository, 2.toByte())
                composer.updateRememberedValue(handler)
            }
            val pointerModifier = wr5.a(companion, repository, handler as PointerInputEventHandler)
            val offset = second.c
            sa.s(painter, false, style, flag, ob1.a(40.0f, 40.0f), offset, pointerModifier, composer, 48, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-352863842)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(qv(repository, changed, 0.toByte()))
    }
}

fun applyTransitionTarget(transition: g56, animation: e56, initialValue: Any?, targetValue: Any?, spec: zr1, composer: Composer, changed: Int) {
    composer.startRestartGroup(867041821)
    val dirty = (if (composer.changed(transition)) 4 else 2) or changed or (if (composer.changed(animation)) 32 else 16) or
        (if (composer.changed(initialValue)) 256 else 128) or (if (composer.changed(targetValue)) 2048 else 1024) or
        (if (composer.changed(spec)) 16384 else 8192)
    // Five parameters each contribute 2, 16, 128, 1024 or 8192 when unchanged, and these sum to
    // 9362. The body is skipped only when all five report unchanged and bit 1 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // When transition.g() is true both endpoints are passed to animation.f. Otherwise
        // animation.g is given only the target and spec.
        if (transition.g()) {
            animation.f(initialValue, targetValue, spec)
        } else {
            animation.g(targetValue, spec, null, null)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c50(transition, animation, initialValue, targetValue, spec, changed, 15.toByte()))
    }
}

/**
 * With start < end and no reverse: a position at or past start yields position − start (start 2,
 * end 10, position 5 gives 3). A position below start yields itself if it is under end − start
 * (position 1 gives 1), else 0 (start 5, end 8, position 3 gives 0). In reverse, the end − start
 * test comes first: start 2, end 10, position 9 gives 7, and start 5, end 8, position 4 falls
 * through to 3.
 */
fun computeOffsetDelta(position: Int, start: Int, end: Int, reverse: Boolean): Int {
    if (start < end) {
        if (!reverse) {
            if (start <= position) {
                return position - start
            }
        } else if (end - start > position) {
            return position
        }
        if (!reverse) {
            if (end - start > position) {
                return position
            }
            return 0
        }
        if (start <= position) {
            return position - start
        }
    } else if (reverse) {
        return 0
    }
    return end - start
}


/**
 * For Ltr this reads padding.c and otherwise padding.b. resolveEndPadding does the reverse, so for
 * any direction the two functions read opposite members.
 */
fun resolveStartPadding(padding: b64, layoutDirection: LayoutDirection): Float {
    if (layoutDirection == LayoutDirection.Ltr) {
        return padding.c(layoutDirection)
    }
    return padding.b(layoutDirection)
}

fun resolveEndPadding(padding: b64, layoutDirection: LayoutDirection): Float {
    if (layoutDirection == LayoutDirection.Ltr) {
        return padding.b(layoutDirection)
    }
    return padding.c(layoutDirection)
}

/**
 * Bounds are checked before order, so start −1 with end −5 throws IndexOutOfBoundsException rather
 * than IllegalArgumentException. An endIndex equal to size passes: size 10, start 3, end 10 is
 * accepted, end 12 throws, and start 5 with end 2 throws IllegalArgumentException.
 */
fun checkSubRange(size: Long, startIndex: Long, endIndex: Long) {
    if (startIndex < 0L || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex ($startIndex) and endIndex ($endIndex) must be within the range [0..size($size))")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex ($startIndex) > endIndex ($endIndex)")
    }
}

fun checkByteRange(size: Long, byteCount: Long) {
    // The check passes when 0 ≤ byteCount ≤ size: size 8 with byteCount 8 returns, while byteCount
    // 9 or −1 reaches fl1.f.
    if (0L <= size && size >= byteCount && byteCount >= 0L) {
        return
    }
    fl1.f("offset (0) and byteCount ($byteCount) are not within the range [0..size($size))")
}

/**
 * A null closeable does nothing. With no pending error, an exception from close propagates
 * normally. With one, a close failure is attached to e as suppressed and not thrown, and e itself
 * is not rethrown here.
 */
fun closeWithSuppression(closeable: Closeable?, e: Throwable?) {
    if (closeable != null) {
        if (e == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            e.addSuppressed(closeException)
        }
    }
}

fun rememberTransitionHolder(transition: g56, initialValue: Any?, targetValue: Any?, composer: Composer, changed: Int): h56 {
    // The xor maps the transition's change bits: changed 0 gives 6, so composer.f(transition)
    // decides. Changed 2 gives 4, which never forces a rebuild. Changed 4 forces one through the
    // second test, since 4 and 6 equals 4.
    val transitionBits = (changed and 0xe) xor 6
    val holderKeyChanged = transitionBits > 4 && composer.changed(transition) || (changed and 6) == 4
    var rememberedHolder = composer.rememberedValue()
    val empty = zq0.a
    if (holderKeyChanged || rememberedHolder === empty) {
        rememberedHolder = h56(yp3(initialValue), transition)
        composer.updateRememberedValue(rememberedHolder)
    }
    val holder = rememberedHolder as h56
    // The effect uses the same transition condition, is also keyed on the holder, and is
    // registered with lc3.b together with the holder.
    val effectKeysChanged = (transitionBits > 4 && composer.changed(transition) || (changed and 6) == 4) or composer.changed(holder)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, holder, 19.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(holder, effect as (Any?) -> Unit, composer)
    // When transition.g() is true the holder receives both values through k. Otherwise only the
    // target is set with r, and the holder's k state is set to false.
    if (transition.g()) {
        holder.k(initialValue, targetValue)
        return holder
    }
    holder.r(targetValue)
    holder.k.setValue(false)
    return holder
}

fun createNamed(name: String?, defaultFactory: () -> Unit, block: (Any?) -> Unit?): mk0 {
    return mk0(name, defaultFactory, block)
}

fun createNamedWithDefault(name: String?, block: (Any?) -> Unit?): mk0 {
    // The default factory is always kk0 with tag 10; createNamed lets the caller supply it
    // instead.
    val defaultFactory = kk0(10.toByte())
    return mk0(name, defaultFactory, block)
}

fun rememberDeferredAnimation(transition: g56, converter: t66, label: String?, composer: Composer, changed: Int, defaults: Int): a56 {
    var resolvedLabel = label
    // Bit 2 of defaults replaces any given label with "DeferredAnimation".
    if ((defaults and 2) != 0) {
        resolvedLabel = "DeferredAnimation"
    }
    val transitionChanged = composer.changed(transition)
    var rememberedAnimation = composer.rememberedValue()
    val empty = zq0.a
    // The animation is keyed only on the transition, so a new converter or label alone does not
    // rebuild it.
    if (transitionChanged || rememberedAnimation === empty) {
        rememberedAnimation = a56(transition, converter, resolvedLabel)
        composer.updateRememberedValue(rememberedAnimation)
    }
    val animation = rememberedAnimation as a56
    val effectKeysChanged = composer.changed(transition) or composer.changedInstance(animation)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, animation, 20.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(animation, effect as (Any?) -> Unit, composer)
    // Only when transition.g() is true and data is present is data.a.f called. Its two values are
    // mapped through data.c.b from parent.f().a() and parent.f().c(), and its spec is
    // data.b.b(parent.f()).
    if (transition.g()) {
        val data = animation.b.getValue() as z46?
        if (data != null) {
            val parent = animation.c
            data.a.f(data.c.b(parent.f().a()), data.c.b(parent.f().c()), data.b.b(parent.f()) as zr1)
        }
    }
    return animation
}

fun rememberAnimationWrapper(transition: g56, initialValue: Any?, targetValue: Any?, spec: zr1, converter: t66, composer: Composer, changed: Int): e56 {
    val transitionChanged = composer.changed(transition)
    var rememberedAnimation = composer.rememberedValue()
    val empty = zq0.a
    if (transitionChanged || rememberedAnimation === empty) {
        // The value from zd3.y() is swapped out with zd3.B before the target is converted and
        // restored by zd3.D in finally, so it is put back even if the conversion throws.
        val snapshot = zd3.y()
        val readObserver = if (snapshot != null) snapshot.e() else null
        val previous = zd3.B(snapshot)
        try {
            // The vector is converted from the target value, not the initial one, and vector.d()
            // is called on it before the animation is built.
            val vector = converter.a.b(targetValue) as ji
            vector.d()
            rememberedAnimation = e56(transition, initialValue, vector, converter)
        } finally {
            zd3.D(snapshot, previous, readObserver)
        }
        composer.updateRememberedValue(rememberedAnimation)
    }
    val animation = rememberedAnimation as e56
    // The target is reapplied on every composition with changed 0, before the effect is
    // registered.
    applyTransitionTarget(transition, animation, initialValue, targetValue, spec, composer, 0)
    val effectKeysChanged = composer.changed(transition) or composer.changed(animation)
    var effect = composer.rememberedValue()
    if (effectKeysChanged || effect === empty) {
        effect = fu4(transition, animation, 23.toByte())
        composer.updateRememberedValue(effect)
    }
    lc3.b(animation, effect as (Any?) -> Unit, composer)
    return animation
}

fun overlayColor(darkTheme: Boolean): Long {
    // The same 0.06 alpha factor is applied to one of two base colours, picked by darkTheme.
    return Colors.withAlpha(0.06f, if (darkTheme) -4294967296L else -72057594037927936L)
}

fun currentCompositeKeyHash(composer: Composer): Long {
    // This is the same composer.U whose hashCode HotMusicCard passes as each node's key hash.
    return composer.compoundKeyHash
}
