/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the kind byte set by
 * each constructor; the interface methods cast the slots according to that kind. A and x forward
 * success or failure to a consumer as result code 0 or 1 with a Surface, except for kind 9, which
 * routes to other objects. Several helpers treat primary as ur2 and read or register saved state
 * under ur2's lock. One helper keeps a bounded deque of frames guarded by secondary, and
 * resolveSuggestedStreams merges stream specs for attached and new use cases.
 */
package unnamed

import android.os.Bundle
import android.util.Pair
import android.util.Range
import android.view.Surface
import android.view.WindowInsetsAnimation
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class TaggedHolder : t63, h94, fl1 {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    /**
     * Set once by each constructor; A, x and toString switch on it to decide how primary and
     * secondary are cast.
     */
    @JvmField
    val kind: Byte

    /**
     * Kind 14 stores the lower and upper bounds after passing each through s22.c, and toString
     * prints them in that order.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 14
        primary = s22.c(bounds.getLowerBound())
        secondary = s22.c(bounds.getUpperBound())
    }

    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(ur: ur2) {
        kind = 3
        primary = ur
        secondary = null
    }

    constructor(s: String) {
        kind = 2
        System.currentTimeMillis()
        primary = s
        secondary = null
    }

    /**
     * Kind 16: primary is a deque with initial capacity 3, and secondary is a plain lock object
     * that removeLastItem and offerFrame synchronize on.
     */
    constructor(a: a64) {
        kind = 16
        secondary = Object()
        primary = ArrayDeque<Any>(3)
    }

    /**
     * Kind 12: a null list becomes the shared empty list; otherwise primary is a read-only view,
     * so later changes to the list still show through. i and s are not stored.
     */
    constructor(i: Int, s: String, list: ArrayList<*>?, bs: ByteArray?) {
        kind = 12
        primary = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        secondary = bs
    }

    constructor(y: y10) {
        kind = 8
        primary = y
        secondary = null
    }

    constructor(iw: iw, wm: wm) {
        kind = 5
        val b0 = ew.b0
        val b01 = fw.b0
        primary = iw
        secondary = wm
    }

    /**
     * Stores the arguments crosswise, the iu3 in secondary and the as4 in primary, which A and x
     * rely on for kind 9.
     */
    constructor(iu: iu3, `as`: as4) {
        kind = 9
        secondary = iu
        primary = `as`
    }

    constructor(b: Byte) {
        kind = b
    }

    /**
     * Kind 9 hands the value to the pt0 inside the iu3; every other kind passes result code 0 and
     * the Surface from secondary to the ti0 in primary.
     */
    override fun A(o: Any?) {
        when (kind.toInt()) {
            9 -> {
                val fs = o as fs4
                ((secondary as iu3).V as pt0).b(fs)
            }
            else -> {
                val surface = secondary as Surface
                (primary as ti0).accept(oo(0, surface))
            }
        }
    }

    /**
     * Kind 9 logs quietly when the target f is 2 and e is a cancellation, and logs anything else
     * as a failure. Other kinds call k41.m with whether e is a ks4, then pass result code 1 and
     * the Surface to the ti0.
     */
    override fun x(e: Throwable) {
        when (kind.toInt()) {
            9 -> {
                val f = (primary as as4).f
                if (f == 2 && e is CancellationException) {
                    u31.c0("SurfaceProcessorNode")
                } else {
                    u31.g0("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + i41.D(f), e)
                }
            }
            else -> {
                val z = e is ks4
                k41.m(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$e", z
                )
                val surface = secondary as Surface
                (primary as ti0).accept(oo(1, surface))
            }
        }
    }

    override suspend fun D0(l: Long): ab5 {
        val se = secondary as se0
        val c = ab5.c(l)
        val o = se.h(c)
        val n = i41.n(0.0f, (o as Number).toFloat())
        return ab5(n)
    }

    /**
     * Acts only when i is 1 and the low 32 bits of l1 hold a positive float. It maps that float
     * through primary and packs the result into the low half, with the zero bits of 0.0f in the
     * high half; for example, a mapped 1.0f yields 0x3F800000. Every other case returns 0.
     */
    override fun j0(i: Int, l: Long, l1: Long): Long {
        if (i == 1) {
            val x = l1.toInt()
            if (Float.fromBits(x) > 0.0f) {
                val z = (primary as q).c(Float.fromBits(x))
                val b = z as Number
                // 0 in the high 32 bits, the mapped value in the low 32 bits
                val n2 = 0.0f.toRawBits().toLong() shl 32
                return n2 or (b.toFloat().toRawBits().toLong() and 0xffffffffL)
            }
        }
        val l2 = 0L
        return l2
    }

    /**
     * Same packing as j0, but it acts on a negative float in the low 32 bits of l.
     */
    override fun P0(i: Int, l: Long): Long {
        if (i == 1) {
            val x = l.toInt()
            if (Float.fromBits(x) < 0.0f) {
                val z = (primary as q).c(Float.fromBits(x))
                val b = z as Number
                // 0 in the high 32 bits, the mapped value in the low 32 bits
                val n2 = 0.0f.toRawBits().toLong() shl 32
                return n2 or (b.toFloat().toRawBits().toLong() and 0xffffffffL)
            }
        }
        val l2 = 0L
        return l2
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            2 -> primary as String
            14 -> "Bounds{lower=" + primary + " upper=" + secondary + "}"
            else -> super.toString()
        }
    }

    /**
     * Assumes secondary holds a one-argument function and applies it to o; b likewise calls a
     * two-argument function kept in primary.
     */
    override fun a(o: Any?): Any? {
        return (secondary as (Any?) -> Any?)(o)
    }

    override fun b(j: j84, o: Any?): Any? {
        return (primary as (j84, Any?) -> Any?)(j, o)
    }

    /**
     * Works only once ur.b is true. Returns the bundle under s and removes the key, so a second
     * call for the same key returns null. When the stored bundle becomes empty, ur.h is cleared
     * and later calls return null at once. A key present with a null bundle ends in
     * NullPointerException.
     */
    fun consumeRestoredStateForKey(s: String): Bundle? {
        val ur = primary as ur2
        if (ur.b) {
            val h = ur.h as Bundle? ?: return null
            val bundle: Bundle?
            if (h.containsKey(s)) {
                bundle = h.getBundle(s)
                if (bundle == null) {
                    u31.T(s)
                    throw NullPointerException()
                }
            } else {
                bundle = null
            }
            h.remove(s)
            if (h.isEmpty) {
                ur.h = null
            }
            return bundle
        }
        error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
    }

    /**
     * Removes the oldest entry, because offerFrame adds new ones at the front; an empty deque
     * makes removeLast throw NoSuchElementException.
     */
    fun removeLastItem(): Any? {
        synchronized(secondary!!) {
            return (primary as ArrayDeque<*>).removeLast()
        }
    }

    /**
     * Keeps a frame only when its i20 metadata reports LOCKED_FOCUSED or PASSIVE_FOCUSED and both
     * the f and g states are CONVERGED. A frame failing these checks, or one without i20 metadata,
     * is closed at once; kept frames are owned by the deque until evicted.
     */
    fun offerFrame(sy: sy1) {
        val iy = sy.q()
        val a = if (iy is i20) iy.a else null
        if (a != null) {
            val shouldKeep = (a.k() == f20.LOCKED_FOCUSED || a.k() == f20.PASSIVE_FOCUSED) &&
                    a.f() == e20.CONVERGED &&
                    a.g() == g20.CONVERGED
            if (shouldKeep) {
                var evicted: sy1? = null
                synchronized(secondary!!) {
                    // Keeps at most three frames, dropping the oldest
                    if ((primary as ArrayDeque<sy1>).size >= 3) {
                        // Re-enters the same monitor through removeLastItem, which JVM locks
                        // permit; with three frames held, a fourth evicts the oldest.
                        evicted = this.removeLastItem() as sy1?
                    }
                    (primary as ArrayDeque<sy1>).addFirst(sy)
                }
                // Closes the evicted frame after the lock is released, so close does not run while
                // the deque is locked.
                evicted?.close()
                return
            }
        }
        sy.close()
    }

    fun getSavedStateProvider(s: String): c94? {
        val ur = primary as ur2
        val c = synchronized(ur.f as y84) {
            (ur.g as i13).g(s) as c94?
        }
        return c
    }

    /**
     * Requires ur.c to be true and creates the w14 in secondary only on the first call. It then
     * checks that hg2 has a no-argument constructor, throwing IllegalArgumentException if not, and
     * adds hg2's class name to w14.a.
     */
    fun registerAutoRecreate() {
        if (!(primary as ur2).c) {
            error("Can not perform this action after onSaveInstanceState")
        }
        if (secondary == null) {
            secondary = w14(this)
        }
        try {
            hg2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + hg2::class.java.simpleName + " must have default constructor in order to be automatically recreated", e
            )
        }
        val w1 = secondary as w14?
        if (w1 != null) {
            val name = hg2::class.java.getName()
            w1.a.add(name)
        }
    }

    /**
     * The check and the insert share one lock; a key already registered throws
     * IllegalArgumentException.
     */
    fun registerSavedStateProvider(s: String, c: c94) {
        val ur = primary as ur2
        synchronized(ur.f as y84) {
            if ((ur.g as i13).b(s)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            (ur.g as i13).n(s, c)
        }
    }

    /**
     * Builds a pn descriptor from the stored spec of each already-attached use case in list1. If
     * list is non-empty, it asks the camera's or4 entry to resolve specs for the new use cases.
     * New cases take their specs from the first result map, and attached cases take theirs from
     * the second through the pn lookup. These are merged with the attached specs from the first
     * loop; maxResult is Int.MAX_VALUE when list is empty.
     */
    fun resolveSuggestedStreams(
        i: Int, l: l30, list: ArrayList<*>, list1: ArrayList<*>, u: u20, range: Range<*>, z: Boolean
    ): fp4 {
        val attachedSurfaceInfos = ArrayList<pn>()
        val s = l.f()
        val linkedHashMap = LinkedHashMap<Any?, Any?>()
        val linkedHashMap2 = LinkedHashMap<Any?, Any?>()
        for (item in list1) {
            val q1 = item as q85
            // Attached use cases must already carry a spec and resolution; a missing one throws
            // IllegalArgumentException.
            val h = requireNotNull(q1.h) { "Attached stream spec cannot be null for already attached use cases." }
            val t = checkNotNull(secondary as t10?)
            val w = q1.g.w()
            val a = requireNotNull(q1.h?.a) { "Attached surface resolution cannot be null for already attached use cases." }
            val gp = q1.g.k()
            val or = t.b[s] as or4?
            k41.h("No such camera id in supported combination list: " + s, or != null)
            val qo1 = or!!.l(w)
            val e = tr4.e
            val tr = b81.h0(w, a, qo1, i, rr4.CAPTURE_SESSION_TABLES, gp)
            val w1 = q1.g.w()
            val a1 = q1.h?.a!!
            val c5 = h.c
            val list3 = dp4.G(q1)
            val f = h.f
            val intValue = q1.g.c(t85.K, 0) as Int
            val range1 = requireNotNull(q1.g.c(t85.L, jo.h) as Range<*>?)
            val booleanValue = q1.g.c(t85.M, false) as Boolean
            val pn1 = pn(tr, w1, a1, c5, list3, f, intValue, range1, booleanValue)
            attachedSurfaceInfos.add(pn1)
            linkedHashMap2[pn1] = q1
            linkedHashMap[q1] = h
        }
        val pair = Pair(linkedHashMap, linkedHashMap2)
        val map = pair.second as Map<*, *>
        val miscRequests = l40.x(list, u.c(u20.b, w85.a) as w85, primary as y10, range)
        val s2 = l.f()
        val linkedHashMap3 = LinkedHashMap<Any?, Any?>()
        val maxResult: Int
        if (list.isNotEmpty()) {
            val useCaseConfigs = LinkedHashMap<Any?, Any?>()
            val supportedOutputSizes = LinkedHashMap<Any?, Any?>()
            // A NullPointerException from l.n() counts as having no size, so iu3 receives null.
            val rect = try {
                l.n()
            } catch (e: NullPointerException) {
                null
            }
            val size = if (rect != null) l25.f(rect) else null
            val dynamicRangeResolver = iu3(l, size)
            var z1 = false
            for (item in list) {
                val q1 = item as q85
                val k = requireNotNull(miscRequests[q1]) as k40
                val object2 = q1.m(l, k.a, k.b)
                useCaseConfigs[object2] = q1
                supportedOutputSizes[object2] = dynamicRangeResolver.w(object2)
                if (q1 is vu3 || q1 is dp4) {
                    // Each vu3 or dp4 overwrites z1, so only the last such item in list decides
                    // it.
                    z1 = object2.z() == 2
                }
            }
            val t = checkNotNull(secondary as t10?)
            val list3 = ArrayList(map.keys)
            val anyBound = list.any { q: Any? ->
                l40.B(q as q85)
            }
            k41.h("No new use cases to be bound.", supportedOutputSizes.isNotEmpty())
            val or = t.b[s2] as or4?
            k41.h("No such camera id in supported combination list: " + s2, or != null)
            val mnrResult = or!!.j(i, list3, supportedOutputSizes, z1, anyBound, z)
            val a = mnrResult.a
            val b = mnrResult.b
            maxResult = mnrResult.c
            for ((key, value) in useCaseConfigs) {
                linkedHashMap3[value] = requireNotNull(a[key])
            }
            for ((key, value) in b) {
                // Entries of b whose pn is not an attached descriptor are skipped.
                if (map.containsKey(key)) {
                    linkedHashMap3[requireNotNull(map[key])] = value
                }
            }
        } else {
            maxResult = Int.MAX_VALUE
        }
        val mergedMap = kp2.Q(pair.first as Map<*, *>, linkedHashMap3)
        return fp4(mergedMap, maxResult)
    }

    /**
     * Creates the EnumMap lazily on the first call; a repeated key replaces its earlier value.
     */
    fun setEnumValue(k: k54, o: Any?) {
        var enumMap = secondary as EnumMap<k54, Any?>?
        if (enumMap == null) {
            enumMap = EnumMap(k54::class.java)
            secondary = enumMap as Any
        }
        enumMap[k] = o
    }
}
