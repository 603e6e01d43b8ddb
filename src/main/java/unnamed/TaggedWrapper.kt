/*
 * Exposes one wrapped delegate object through many unrelated roles, and each member casts
 * `delegate` to the single concrete type it needs. Each secondary constructor builds a particular
 * delegate and fixes the `tag` that goes with it, so a member called on a wrapper built for
 * another role fails its cast. The heavier members decode Reed-Solomon codewords in place, turn
 * Matroska integer and binary elements into parser and track state, and diff pointer samples
 * against a remembered map of pressed pointers. Other members search for a pooled connection by
 * trying plans in turn, and the rest forward directly to the delegate. The only mutable state is
 * `delegate` together with whatever the delegate itself holds, while `tag` is read only by
 * `toString` and the single-byte constructor.
 */
package unnamed

import android.graphics.Bitmap
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.compose.runtime.Composable
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsNativeAdLoadListener
import com.quatatix.vivatb.WindMillError
import com.quatatix.vivatb.natives.WMNativeAdData
import com.quatatix.vivatb.natives.WMNativeAdLoadListener
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign
import androidx.compose.ui.Modifier

/**
 * Wraps a single [delegate] whose role is selected by [tag]; each member only
 * makes sense for the tags whose delegate type it casts to.
 */
class TaggedWrapper(@JvmField var delegate: Any?, @JvmField val tag: Byte) :
  ConnectionFinder,
  ImageReaderSource,
  HandleProvider,
  AnimationSet,
  ApproachAnimation,
  ParametersSink,
  VectorAnimationSpec,
  ComposableSlotHost,
  WMNativeAdLoadListener {

  /**
   * The default spring parameters (damping 1.0, stiffness 1500, no threshold) reuse the shared
   * `DefaultSpring.shared` instance. A non-null threshold yields a `ThresholdSpring`, and any
   * other combination becomes a tag-23 `FloatSpring` wrapper. The chosen spring is then wrapped as
   * a tag-13 `TaggedAnimation` inside this tag-24 wrapper.
   */
  constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) : this(
    TaggedAnimation(
      if (threshold == null && dampingRatio == 1.0f && stiffness == 1500.0f)
        DefaultSpring.shared
      else if (threshold != null)
        ThresholdSpring(dampingRatio, stiffness, threshold)
      else
        TaggedWrapper(dampingRatio, stiffness),
      13,
    ),
    24,
  )

  /**
   * Holds the owner only through a `WeakReference`, so this wrapper does not keep the owner
   * reachable on its own.
   */
  constructor(owner: TrackedOwner) : this(
    WeakReference(owner),
    26,
  )

  /**
   * On API 30 and above the helper also gets `attachedView` set. Below that the legacy helper is
   * used, and both helpers are built with tag 19.
   */
  constructor(view: View) : this(
    if (Build.VERSION.SDK_INT >= 30)
      TaggedViewHelper(view, 19).also { it.attachedView = view }
    else
      LegacyViewHelper(view, 19),
    13,
  )

  constructor(values: LongArray?) : this(
    if (values != null) {
      // Copies the array before inserting it, so later writes to the caller's array do not reach
      // the list.
      val copy = Arrays.copyOf(values, values.size)
      GrowableLongList(copy.size).also { it.insertAll(it.size, copy) }
    } else {
      // A null array produces an empty list rather than a null delegate.
      GrowableLongList()
    },
    12,
  )

  constructor(source: BindingSource) : this(
    SourceBinding(source, BindingMode.DEFAULT),
    22,
  )

  /**
   * Wraps a zero-filled array of `count` ints, so `count` must not be negative.
   */
  constructor(count: Int) : this(
    IntArrays.wrap(IntArray(count)),
    6,
  )

  constructor(tag: Byte) : this(
    when (tag.toInt()) {
      // Tag 8 gets a `LongKeyMap`, tag 20 gets no delegate at all, and every other tag gets an
      // empty `Bundle`.
      8 -> LongKeyMap()
      20 -> null
      else -> Bundle()
    },
    tag,
  )

  constructor(dampingRatio: Float, stiffness: Float) : this(
    FloatSpring(dampingRatio, stiffness),
    23,
  )

  /** Reed-Solomon decoding of [received] in place; returns the number of corrected symbols. */
  @Throws(DecodeFailure::class)
  fun decode(received: IntArray, twoS: Int): Int {
    // `received` holds coefficients from the highest degree down to the constant term. The last
    // entry is therefore the constant term, and the corrections at the end are written back into
    // this same array.
    var coefficients = received
    val field = delegate as GaloisField
    if (received.isEmpty()) {
      Failures.illegalArgument()
      return 0
    }
    // Strip leading zero coefficients
    val length = received.size
    // Dropping leading zeros keeps `degree()` of the working polynomial accurate. For example, [0,
    // 0, 5, 3] becomes [5, 3], and an all-zero input becomes the single coefficient [0].
    if (length > 1 && received[0] == 0) {
      var firstNonZero = 1
      while (firstNonZero < length && received[firstNonZero] == 0) {
        firstNonZero++
      }
      if (firstNonZero == length) {
        coefficients = intArrayOf(0)
      } else {
        val count = length - firstNonZero
        coefficients = IntArray(count)
        System.arraycopy(received, firstNonZero, coefficients, 0, count)
      }
    }
    // Syndromes: the received polynomial evaluated at successive powers of the generator
    val syndromes = IntArray(twoS)
    var noError = true
    for (i in 0 until twoS) {
      // With `generatorBaseOne` the evaluation points start at the generator's first power instead
      // of its zeroth, so the `twoS` points are α^1 through α^twoS.
      val point = field.expTable[(if (field.generatorBaseOne) 1 else 0) + i]
      var evaluation: Int
      if (point == 0) {
        // At x = 0 only the constant term survives, and because of the coefficient order that term
        // is the last array entry.
        evaluation = coefficients[coefficients.size - 1]
      } else if (point == 1) {
        // At x = 1 every power is 1, so the value is the field sum of all coefficients, which is
        // their XOR.
        evaluation = 0
        for (coefficient in coefficients) {
          evaluation = evaluation xor coefficient
        }
      } else {
        // Horner's rule runs from the highest coefficient, multiplying by the point and XOR-adding
        // the next coefficient at each step.
        evaluation = coefficients[0]
        for (j in 1 until coefficients.size) {
          evaluation = field.multiply(point, evaluation) xor coefficients[j]
        }
      }
      // The syndromes are stored in reverse, so the first syndrome ends up as the constant term of
      // the syndrome polynomial.
      syndromes[twoS - 1 - i] = evaluation
      if (evaluation != 0) {
        noError = false
      }
    }
    // If every syndrome is zero the word is already a codeword, so nothing is changed and 0 is
    // returned.
    if (noError) {
      return 0
    }
    var dividend = PairHolder(field, syndromes)
    val zero = field.zero
    if (twoS < 0) {
      Failures.illegalArgument()
      return 0
    }
    // A single leading 1 followed by `twoS` zeros represents x^twoS, the starting modulus of the
    // key equation.
    val monomial = IntArray(twoS + 1)
    monomial[0] = 1
    var divisor = PairHolder(field, monomial)
    // The swap ensures that `dividend` starts as the polynomial of higher degree.
    if (divisor.degree() >= dividend.degree()) {
      val swap = divisor
      divisor = dividend
      dividend = swap
    }
    var sigma = field.one
    var sigmaLast = zero
    // Extended Euclidean algorithm
    while (divisor.degree() shl 1 >= twoS) {
      if (divisor.isZero()) {
        throw DecodeFailure("r_{i-1} was zero")
      }
      // The divisor's leading coefficient is inverted once per outer step so that each quotient
      // term is a single field multiply.
      val leadInverse = field.inverse(divisor.coefficient(divisor.degree()))
      var quotient = zero
      while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
        val degreeDiff = dividend.degree() - divisor.degree()
        val scale = field.multiply(dividend.coefficient(dividend.degree()), leadInverse)
        if (degreeDiff < 0) {
          Failures.illegalArgument()
          return 0
        }
        val term: PairHolder
        if (scale == 0) {
          term = zero
        } else {
          // The term array holds `scale` followed by `degreeDiff` zeros, which represents
          // scale·x^degreeDiff.
          val termCoefficients = IntArray(degreeDiff + 1)
          termCoefficients[0] = scale
          term = PairHolder(field, termCoefficients)
        }
        quotient = quotient.addOrSubtract(term)
        val divisorCoefficients = divisor.second as IntArray
        val divisorField = divisor.first as GaloisField
        if (degreeDiff < 0) {
          Failures.illegalArgument()
          return 0
        }
        val product: PairHolder
        if (scale == 0) {
          product = divisorField.zero
        } else {
          val size = divisorCoefficients.size
          // Multiplying by x^degreeDiff appears as the trailing zeros of `shifted`, so this array
          // holds divisor·term.
          val shifted = IntArray(degreeDiff + size)
          for (k in 0 until size) {
            shifted[k] = divisorField.multiply(divisorCoefficients[k], scale)
          }
          product = PairHolder(divisorField, shifted)
        }
        dividend = dividend.addOrSubtract(product)
      }
      val quotientField = quotient.first as GaloisField
      if (quotientField != (sigma.first as GaloisField)) {
        ArgFailures.fail("GenericGFPolys do not have same GenericGF field")
        return 0
      }
      val product: PairHolder
      // This is a schoolbook product of quotient and sigma, with XOR used to accumulate each
      // output coefficient.
      if (!quotient.isZero() && !sigma.isZero()) {
        val left = quotient.second as IntArray
        val leftSize = left.size
        val right = sigma.second as IntArray
        val rightSize = right.size
        val result = IntArray(leftSize + rightSize - 1)
        for (i in 0 until leftSize) {
          val leftCoefficient = left[i]
          for (j in 0 until rightSize) {
            result[i + j] = result[i + j] xor quotientField.multiply(leftCoefficient, right[j])
          }
        }
        product = PairHolder(quotientField, result)
      } else {
        product = quotientField.zero
      }
      // The next locator estimate is quotient·sigma combined with the previous one through field
      // addition, which equals subtraction in characteristic 2.
      val nextSigma = product.addOrSubtract(sigmaLast)
      // The remainder must end up strictly smaller in degree than the divisor, and when it does
      // not, `StateFailures` is called and 0 is returned.
      if (dividend.degree() >= divisor.degree()) {
        StateFailures.fail("Division algorithm failed to reduce polynomial? r: ", dividend, ", rLast: ", divisor)
        return 0
      }
      // The rotation makes the old divisor the new dividend and the fresh remainder the new
      // divisor, so after the loop `divisor` holds the final remainder.
      val remainder = dividend
      dividend = divisor
      divisor = remainder
      sigmaLast = sigma
      sigma = nextSigma
    }
    val sigmaAtZero = sigma.coefficient(0)
    if (sigmaAtZero == 0) {
      throw DecodeFailure("sigmaTilde(0) was zero")
    }
    // Scaling by the inverse of sigma(0) normalises the locator's constant term to 1, and the
    // evaluator gets the same factor so the two stay consistent.
    val inverse = field.inverse(sigmaAtZero)
    val locator = sigma.multiplyScalar(inverse)
    val evaluator = divisor.multiplyScalar(inverse)
    // Error locations: roots of the locator polynomial (Chien search)
    val errorCount = locator.degree()
    val locations: IntArray
    if (errorCount == 1) {
      // A degree-1 locator 1 + c·x has its root at c⁻¹, so the error location is simply c and no
      // search is needed.
      locations = intArrayOf(locator.coefficient(1))
    } else {
      locations = IntArray(errorCount)
      var found = 0
      var candidate = 1
      // Every nonzero field element is tried as a root, and the inverse of each root found is an
      // error location.
      while (candidate < field.size && found < errorCount) {
        if (locator.evaluateAt(candidate) == 0) {
          locations[found] = field.inverse(candidate)
          found++
        }
        candidate++
      }
      // A locator whose degree does not match its number of roots means there are more errors than
      // the code can correct.
      if (found != errorCount) {
        throw DecodeFailure("Error locator degree does not match number of roots")
      }
    }
    // Error magnitudes (Forney)
    val count = locations.size
    val magnitudes = IntArray(count)
    for (i in 0 until count) {
      val locationInverse = field.inverse(locations[i])
      var denominator = 1
      for (j in 0 until count) {
        if (i != j) {
          val term = field.multiply(locations[j], locationInverse)
          // Toggling the lowest bit computes 1 XOR term, which is 1 + term in the field. For
          // example, a term of 6 gives 7 and a term of 5 gives 4.
          denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
        }
      }
      // This is Forney's formula: the evaluator at the inverse location divided by the product of
      // the (1 + term) factors.
      val magnitude = field.multiply(evaluator.evaluateAt(locationInverse), field.inverse(denominator))
      magnitudes[i] = magnitude
      if (field.generatorBaseOne) {
        // With a base-one generator each magnitude needs one extra factor of the inverse location.
        magnitudes[i] = field.multiply(magnitude, locationInverse)
      }
    }
    var i = 0
    while (i < locations.size) {
      val lastIndex = received.size - 1
      val location = locations[i]
      if (location == 0) {
        Failures.illegalArgument()
        return 0
      }
      // A location α^d marks degree d, which sits at index size−1−d. For example, with 10 symbols,
      // α^3 gives position 6.
      val position = lastIndex - field.logTable[location]
      if (position < 0) {
        throw DecodeFailure("Bad error location")
      }
      // The correction uses `received.size` rather than the stripped length, which is consistent
      // because degrees are counted from the end of the array.
      received[position] = received[position] xor magnitudes[i]
      i++
    }
    return locations.size
  }

  fun outputFormats(): Array<Int>? {
    val noFormats: Array<Int>? = null
    // The platform getter can throw `NullPointerException` or `IllegalArgumentException`, and both
    // are logged and treated like a missing map.
    val formats: IntArray? = try {
      (delegate as StreamConfigurationMap?)?.outputFormats
    } catch (e: NullPointerException) {
      Diagnostics.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
      null
    } catch (e: IllegalArgumentException) {
      Diagnostics.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e)
      null
    }
    // The primitive `IntArray` is boxed into `Array<Int>`, and null is returned when there is no
    // map or the call failed.
    return if (formats != null) formats.toTypedArray() else noFormats
  }

  fun outputMinFrameDuration(format: Int, size: Size): Long {
    val map = delegate as StreamConfigurationMap?
    if (map != null) {
      return map.getOutputMinFrameDuration(format, size)
    }
    return 0L
  }

  fun outputSizes(format: Int): Array<Size>? {
    val map = delegate as StreamConfigurationMap?
    if (map != null) {
      return map.getOutputSizes(format)
    }
    return null
  }

  /** Handles an unsigned-integer Matroska element. */
  @Throws(MediaParseException::class)
  fun integerElement(id: Int, value: Long) {
    val parser = delegate as MatroskaParser
    // Integer element ids not listed here are ignored silently, whereas `binaryElement` throws on
    // an unknown id.
    when (id) {
      // Each of these version and encoding checks accepts only one fixed value and throws
      // `MediaParseException.malformed` for any other. The one exception is DocTypeReadVersion,
      // which accepts 1 or 2.
      20529 -> if (value != 0L) {
        throw MediaParseException.malformed(null, "ContentEncodingOrder $value not supported")
      }
      20530 -> if (value != 1L) {
        throw MediaParseException.malformed(null, "ContentEncodingScope $value not supported")
      }
      // Each track field write is preceded by `assertInTrackEntry`, so track properties are only
      // set while a track entry is open.
      131 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.type = value.toInt()
      }
      136 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.flagDefault = value == 1L
      }
      // Timecode values pass through `scaleTimecodeToUs`, so they depend on `timecodeScale`
      // already having been set by element 2807729.
      155 -> parser.blockDurationUs = parser.scaleTimecodeToUs(value)
      159 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.channelCount = value.toInt()
      }
      176 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.width = value.toInt()
      }
      179 -> {
        parser.assertInCues(id)
        parser.cueTimesUs.add(parser.scaleTimecodeToUs(value))
      }
      186 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.height = value.toInt()
      }
      215 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.number = value.toInt()
      }
      231 -> parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value)
      238 -> parser.blockAdditionalId = value.toInt()
      // Only the first cluster position seen for the current cue point is stored, and any later
      // one is ignored while the flag stays true.
      241 -> if (!parser.seenClusterPositionForCurrentCuePoint) {
        parser.assertInCues(id)
        parser.cueClusterPositions.add(value)
        parser.seenClusterPositionForCurrentCuePoint = true
      }
      251 -> parser.blockHasReferenceBlock = true
      16871 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.blockAddIdType = value.toInt()
      }
      16980 -> if (value != 3L) {
        throw MediaParseException.malformed(null, "ContentCompAlgo $value not supported")
      }
      17029 -> if (value < 1L || value > 2L) {
        throw MediaParseException.malformed(null, "DocTypeReadVersion $value not supported")
      }
      17143 -> if (value != 1L) {
        throw MediaParseException.malformed(null, "EBMLReadVersion $value not supported")
      }
      18401 -> if (value != 5L) {
        throw MediaParseException.malformed(null, "ContentEncAlgo $value not supported")
      }
      18408 -> if (value != 1L) {
        throw MediaParseException.malformed(null, "AESSettingsCipherMode $value not supported")
      }
      // The stored value is relative, so adding `segmentContentPosition` turns it into an absolute
      // position.
      21420 -> parser.seekEntryPosition = value + parser.segmentContentPosition
      21432 -> {
        val mode = value.toInt()
        parser.assertInTrackEntry(id)
        // Only the stored modes 0, 1, 3 and 15 are remapped, to 0, 2, 1 and 3 respectively. Any
        // other mode leaves `stereoMode` unchanged.
        when (mode) {
          0 -> parser.currentTrack.stereoMode = 0
          1 -> parser.currentTrack.stereoMode = 2
          3 -> parser.currentTrack.stereoMode = 1
          15 -> parser.currentTrack.stereoMode = 3
        }
      }
      21680 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.displayWidth = value.toInt()
      }
      21682 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.displayUnit = value.toInt()
      }
      21690 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.displayHeight = value.toInt()
      }
      21930 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.flagForced = value == 1L
      }
      21998 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.maxBlockAdditionId = value.toInt()
      }
      22186 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.codecDelayNs = value
      }
      22203 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.seekPreRollNs = value
      }
      25188 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.audioBitDepth = value.toInt()
      }
      30114 -> parser.discardPaddingNs = value
      30321 -> {
        parser.assertInTrackEntry(id)
        // Projection values 0 to 3 are copied as they are, and any other value leaves
        // `projectionType` unchanged.
        when (value.toInt()) {
          0 -> parser.currentTrack.projectionType = 0
          1 -> parser.currentTrack.projectionType = 1
          2 -> parser.currentTrack.projectionType = 2
          3 -> parser.currentTrack.projectionType = 3
        }
      }
      2352003 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.defaultSampleDurationNs = value.toInt()
      }
      2807729 -> parser.timecodeScale = value
      21945 -> {
        parser.assertInTrackEntry(id)
        // Values 1 and 2 are swapped, and any other value leaves `colorRange` unchanged.
        when (value.toInt()) {
          1 -> parser.currentTrack.colorRange = 2
          2 -> parser.currentTrack.colorRange = 1
        }
      }
      21946 -> {
        parser.assertInTrackEntry(id)
        val transfer = ColorMapping.transferFromIso(value.toInt())
        // `transferFromIso` and `spaceFromIso` return -1 for values they cannot map, and in that
        // case the existing track value is kept.
        if (transfer != -1) {
          parser.currentTrack.colorTransfer = transfer
        }
      }
      21947 -> {
        parser.assertInTrackEntry(id)
        // `hasColorInfo` is set even when the colour space itself cannot be mapped.
        parser.currentTrack.hasColorInfo = true
        val space = ColorMapping.spaceFromIso(value.toInt())
        if (space != -1) {
          parser.currentTrack.colorSpace = space
        }
      }
      21948 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.maxContentLuminance = value.toInt()
      }
      21949 -> {
        parser.assertInTrackEntry(id)
        parser.currentTrack.maxFrameAverageLuminance = value.toInt()
      }
    }
  }

  fun onAudioSinkError(error: Exception) {
    MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
    val dispatcher = (delegate as AudioRenderer).eventDispatcher
    // The dispatcher's handler may be null, and then the error is only logged and no listener is
    // told.
    val handler = dispatcher.first as Handler?
    if (handler != null) {
      handler.post(TaggedRunnable(6, dispatcher, error))
    }
  }

  fun producePointerEvent(event: SharedRecord, calculator: PositionCalculator): ProxyHandle {
    // The delegate map holds one `PointerHistory` per pointer id that is currently down, and it
    // carries state from one event to the next.
    val previousPointers = delegate as LongKeyMap
    val samples = event.items as ArrayList<*>
    val changes = LongKeyMap(samples.size)
    val count = samples.size
    for (index in 0 until count) {
      val sample = samples[index] as PointerSample
      val id = sample.id
      val history = previousPointers.get(id) as PointerHistory?
      val previousTime: Long
      val previousPosition: Long
      val previousDown: Boolean
      // A pointer with no history uses its own current time and position as the previous values
      // and reports `previousDown = false`, so its first sample reads as a new press.
      if (history == null) {
        previousTime = sample.uptimeMillis
        previousPosition = sample.position
        previousDown = false
      } else {
        previousTime = history.uptimeMillis
        previousDown = history.down
        // The history stores screen coordinates, which are converted to local coordinates here so
        // the previous position matches the current layout.
        previousPosition = calculator.toLocal(history.positionOnScreen)
      }
      val changeId = sample.id
      changes.put(
        changeId,
        PointerChange(
          changeId,
          sample.uptimeMillis,
          sample.position,
          sample.down,
          sample.pressure,
          previousTime,
          previousPosition,
          previousDown,
          false,
          sample.type,
          sample.historical,
          sample.scrollDelta,
          sample.originalEventPosition,
          sample.buttons,
          sample.classification,
        ),
      )
      // The history is updated only after the change is built, so each change compares against the
      // previous event. Pointers that lift are removed from the map, and their next press is
      // treated as new.
      val down = sample.down
      if (down) {
        previousPointers.put(id, PointerHistory(sample.uptimeMillis, sample.positionOnScreen, down))
      } else {
        previousPointers.remove(id)
      }
    }
    return ProxyHandle(changes, event)
  }

  fun putBitmap(key: String, bitmap: Bitmap) {
    val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
    // A key listed in `METADATA_KEYS_TYPE` must be registered with type 2 before a `Bitmap` is
    // stored, while unlisted keys are accepted unchecked.
    if (keyTypes.containsKey(key) && keyTypes[key] != 2) {
      ArgFailures.fail("The $key key cannot be used to put a Bitmap")
      return
    }
    (delegate as Bundle).putParcelable(key, bitmap)
  }

  fun putString(key: String, value: String) {
    val keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE
    // A listed key must be registered with type 1 before text is stored under it, while unlisted
    // keys are accepted unchecked.
    if (keyTypes.containsKey(key) && keyTypes[key] != 1) {
      ArgFailures.fail("The $key key cannot be used to put a String")
      return
    }
    (delegate as Bundle).putCharSequence(key, value)
  }

  override fun isInfinite(): Boolean {
    return false
  }

  override fun names(): Set<*> {
    return (ParameterBuilding.build(delegate as EncodedParameters) as ParameterSet).names()
  }

  override fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long {
    return (delegate as TaggedAnimation).durationNanos(initial, target, initialVelocity)
  }

  override fun close() {
    (delegate as ProxyHandle).close()
  }

  override fun find(): PooledConnection? {
    var firstException: IOException? = null
    // Plans are tried until one succeeds, the call is canceled, or an exception ends the loop.
    while (!(delegate as ConnectionPlanner).call.canceled) {
      try {
        val plan = (delegate as ConnectionPlanner).plan()
        if (!plan.isReady()) {
          var result = plan.connectTcp()
          // TLS and any later setup run only when the TCP step returned neither a follow-up plan
          // nor a failure.
          if (result.nextPlan == null && result.failure == null) {
            result = plan.connectTlsEtc()
          }
          val nextPlan = result.nextPlan
          val failure = result.failure
          if (failure != null) {
            throw failure
          }
          // A follow-up plan goes to the front of `deferredPlans`, so the next `plan()` call takes
          // it before any other route.
          if (nextPlan != null) {
            (delegate as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
            continue
          }
        }
        return plan.handleSuccess()
      } catch (e: IOException) {
        // The first `IOException` is the one finally thrown, and later ones are attached to it as
        // suppressed exceptions.
        if (firstException == null) {
          firstException = e
        } else {
          firstException.addSuppressed(e)
        }
        // A `FatalConnectionException`, or running out of routes according to `hasNext(null)`,
        // stops the search at once.
        if (e is FatalConnectionException) {
          throw firstException
        }
        if (!(delegate as ConnectionPlanner).hasNext(null)) {
          throw firstException
        }
      }
    }
    // The loop only ends without returning when the call was canceled.
    IoFailures.canceled("Canceled")
    return null
  }

  override fun acquireLatest(): ImageFrame? {
    return wrapImage((delegate as ProxyHandle).acquireLatest())
  }

  override fun imageFormat(): Int {
    return (delegate as ProxyHandle).imageFormat()
  }

  override suspend fun approach(
    scope: ScrollTarget,
    offset: Float,
    velocity: Float,
    onStep: StepListener,
  ): AnimResult {
    // The decay starts at 0 with the fling velocity and heads for the offset's magnitude in the
    // velocity's direction. For example, an offset of -30 with a velocity of +500 targets +30.
    val state = animationStateOf(0.0f, velocity)
    val distance = abs(offset)
    return animateDecayTo(scope, sign(velocity) * distance, offset, state, delegate as DecaySpec, onStep)
  }

  override fun get(index: Int): FloatAnim {
    // The same spring is returned for every index, so all dimensions animate identically.
    return delegate as FloatSpring
  }

  override fun getHeight(): Int {
    return (delegate as ProxyHandle).getHeight()
  }

  override fun getSurface(): Surface {
    return (delegate as ProxyHandle).getSurface()
  }

  override fun getWidth(): Int {
    return (delegate as ProxyHandle).getWidth()
  }

  override fun planner(): ConnectionPlanner {
    return delegate as ConnectionPlanner
  }

  override fun clearListener() {
    (delegate as ProxyHandle).clearListener()
  }

  override fun valueAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (delegate as TaggedAnimation).valueAtNanos(playTimeNanos, initial, target, initialVelocity)
  }

  override fun handle(): ResultHandle {
    return delegate as ResultHandleImpl
  }

  @Composable
  override fun Content(modifier: Modifier) {
    (delegate as ComposableSlot).Content(modifier)
  }

  override fun appendAll(name: String, values: Iterable<String>) {
    val target: StringValuesSink = delegate as EncodedParameters
    // Names are encoded with `false` and values with `true`, the same pair of flags that `append`
    // uses.
    val encodedName = UrlCodec.encode(name, false)
    val encodedValues = values.map { UrlCodec.encode(it, true) }
    target.appendAll(encodedName, encodedValues)
  }

  override fun setListener(listener: ImageAvailableListener, executor: Executor) {
    (delegate as ProxyHandle).setListener(TaggedImageCallback(this, listener, 9), executor)
  }

  override fun onError(error: WindMillError, placementId: String) {
    (delegate as HJOnAdsNativeAdLoadListener).onError(HJAdError.parseErr("9902", error.message), placementId)
  }

  override fun onFeedAdLoad(ads: List<WMNativeAdData>, placementId: String) {
    (delegate as HJOnAdsNativeAdLoadListener).onFeedAdLoad(placementId)
  }

  override fun maxImages(): Int {
    return (delegate as ProxyHandle).maxImages()
  }

  override fun acquireNext(): ImageFrame? {
    return wrapImage((delegate as ProxyHandle).acquireNext())
  }

  override fun velocityAtNanos(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (delegate as TaggedAnimation).velocityAtNanos(playTimeNanos, initial, target, initialVelocity)
  }

  override fun endVelocity(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
    return (delegate as TaggedAnimation).endVelocity(initial, target, initialVelocity)
  }

  override fun toString(): String {
    return when (tag.toInt()) {
      // Only tag 3 gets a custom string, and every other tag falls back to the default `toString`.
      3 -> "NavControllerViewModel(provider=" + (delegate as SharedRecord) + ")"
      else -> super.toString()
    }
  }

  fun append(name: String, value: String) {
    (delegate as EncodedParameters).append(UrlCodec.encode(name, false), UrlCodec.encode(value, true))
  }

  /** Handles a binary Matroska element, including simple blocks and block groups. */
  @Throws(MediaParseException::class)
  fun binaryElement(id: Int, contentSize: Int, input: ExtractorSource) {
    val parser = delegate as MatroskaParser
    val varintReader = parser.varintReader
    val tracks = parser.tracks
    val seekIdScratch = parser.seekIdScratch
    val scratch = parser.scratch
    // Ids 161 and 163 are both block elements. `blockState` moves 0 → 1 → 2 on the parser, so
    // reading the track number, reading the block header and writing the samples each happen once
    // per block.
    if (id == 161 || id == 163) {
      if (parser.blockState == 0) {
        // The track number is read as an unsigned varint of at most 8 bytes, and its byte length
        // is kept so it can be subtracted from the content size later.
        parser.blockTrackNumber = varintReader.readUnsigned(input, false, true, 8).toInt()
        parser.blockTrackNumberLength = varintReader.length
        parser.blockDurationUs = -9223372036854775807L
        parser.blockState = 1
        scratch.reset(0)
      }
      val track = tracks.get(parser.blockTrackNumber)
      if (track == null) {
        // For an unknown track, the rest of the block is skipped, which is the content size minus
        // the track-number bytes already read, and the state is reset for the next block.
        input.skipFully(contentSize - parser.blockTrackNumberLength)
        parser.blockState = 0
        return
      }
      Objects.requireNonNull(track.output)
      if (parser.blockState == 1) {
        // The three scratch bytes are a two-byte relative timecode followed by a flags byte, and
        // bits 1 and 2 of the flags give the lacing mode. For example, flags 0x06 mean lacing 3.
        parser.readScratch(input, 3)
        val lacing = (scratch.data[2].toInt() and 6) shr 1
        if (lacing == 0) {
          parser.blockSampleCount = 1
          var sizes = parser.blockSampleSizes
          if (sizes == null) {
            sizes = IntArray(1)
          } else if (sizes.size < 1) {
            // The sizes array is reused across blocks and grows to the larger of double its size
            // or the size needed.
            sizes = IntArray(max(sizes.size shl 1, 1))
          }
          parser.blockSampleSizes = sizes
          // With no lacing the whole payload is one sample. For example, a content size of 100
          // with a 1-byte track number gives 100 − 1 − 3 = 96 bytes.
          sizes[0] = contentSize - parser.blockTrackNumberLength - 3
        } else {
          parser.readScratch(input, 4)
          // The fourth header byte stores the sample count minus one, so a byte of 0 means 1
          // sample and 255 means 256.
          val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
          parser.blockSampleCount = sampleCount
          var sizes = parser.blockSampleSizes
          if (sizes == null) {
            sizes = IntArray(sampleCount)
          } else if (sizes.size < sampleCount) {
            sizes = IntArray(max(sizes.size shl 1, sampleCount))
          }
          parser.blockSampleSizes = sizes
          if (lacing != 2) {
            if (lacing == 1) {
              // Xiph lacing: each size is a run of 255 bytes plus a final byte
              var sampleIndex = 0
              var totalSize = 0
              var headerSize = 4
              var lastIndex: Int
              var laceSizes: IntArray
              while (true) {
                lastIndex = parser.blockSampleCount - 1
                laceSizes = parser.blockSampleSizes
                if (sampleIndex >= lastIndex) {
                  break
                }
                laceSizes[sampleIndex] = 0
                while (true) {
                  val nextHeaderSize = headerSize + 1
                  parser.readScratch(input, nextHeaderSize)
                  val byteValue = scratch.data[headerSize].toInt() and 0xff
                  // Bytes keep adding to the current size until one is below 255. For example, the
                  // bytes 255, 255, 10 give a size of 520.
                  parser.blockSampleSizes[sampleIndex] += byteValue
                  val laceSize = parser.blockSampleSizes[sampleIndex]
                  headerSize = nextHeaderSize
                  if (byteValue != 255) {
                    totalSize += laceSize
                    sampleIndex++
                    break
                  }
                }
              }
              // The last sample is not coded and takes whatever remains after the header and all
              // earlier samples.
              laceSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize
            } else {
              if (lacing != 3) {
                throw MediaParseException.malformed(null, "Unexpected lacing value: $lacing")
              }
              // EBML lacing: first size as a varint, later sizes as signed differences
              var sampleIndex = 0
              var totalSize = 0
              var headerSize = 4
              var lastIndex: Int
              var laceSizes: IntArray
              while (true) {
                lastIndex = parser.blockSampleCount - 1
                laceSizes = parser.blockSampleSizes
                if (sampleIndex >= lastIndex) {
                  break
                }
                laceSizes[sampleIndex] = 0
                var readPosition = headerSize + 1
                parser.readScratch(input, readPosition)
                // A zero first byte has no length-marker bit, so the varint cannot be decoded.
                if (scratch.data[headerSize].toInt() == 0) {
                  throw MediaParseException.malformed(null, "No valid varint length mask found")
                }
                var maskIndex = 0
                var nextHeaderSize: Int
                var value: Long
                while (true) {
                  if (maskIndex >= 8) {
                    value = 0L
                    nextHeaderSize = readPosition
                    break
                  }
                  // The position of the first set bit gives the varint length, which is maskIndex
                  // + 1 bytes, and the marker bit is cleared from the value.
                  val mask = 1 shl (7 - maskIndex)
                  if ((scratch.data[headerSize].toInt() and mask) == 0) {
                    maskIndex++
                    continue
                  }
                  nextHeaderSize = readPosition + maskIndex
                  parser.readScratch(input, nextHeaderSize)
                  value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                  while (readPosition < nextHeaderSize) {
                    value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                    readPosition++
                  }
                  if (sampleIndex > 0) {
                    // Sizes after the first are signed differences stored with a bias of 2^(7n+6)
                    // − 1 for an n-byte varint. For example, a one-byte 0xC0 gives 64 − 63 = +1.
                    value -= (1L shl (maskIndex * 7 + 6)) - 1L
                  }
                  break
                }
                if (value < -2147483648L || value > 2147483647L) {
                  throw MediaParseException.malformed(null, "EBML lacing sample size out of range.")
                }
                var laceSize = value.toInt()
                val currentSizes = parser.blockSampleSizes
                if (sampleIndex != 0) {
                  // Each decoded difference is added to the previous sample's size. For example,
                  // 500 followed by a difference of −62 gives 438.
                  laceSize += currentSizes[sampleIndex - 1]
                }
                currentSizes[sampleIndex] = laceSize
                totalSize += laceSize
                sampleIndex++
                headerSize = nextHeaderSize
              }
              laceSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize
            }
          } else {
            // Fixed-size lacing
            val remaining = contentSize - parser.blockTrackNumberLength - 4
            val fixedCount = parser.blockSampleCount
            // Fixed lacing divides the payload equally with integer division. For example, 100
            // bytes over 3 samples gives 33 bytes each.
            Arrays.fill(sizes, 0, fixedCount, remaining / fixedCount)
          }
        }
        val data = scratch.data
        // The first byte is sign-extended, so the relative timecode is a signed 16-bit value. For
        // example, 0xFF 0xFE gives −2, which places the block before the cluster's timecode.
        val relativeTimecode = (data[0].toInt() shl 8) or (data[1].toInt() and 0xff)
        val clusterTimecodeUs = parser.clusterTimecodeUs
        parser.blockTimeUs = parser.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecodeUs
        // Audio blocks always get flag 1. For other tracks the flag is set only in the id-163 case
        // when bit 0x80 of the flags byte is set.
        parser.blockFlags = if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
        parser.blockState = 2
        parser.blockSampleIndex = 0
      }
      if (id == 163) {
        while (true) {
          val sampleIndex = parser.blockSampleIndex
          if (sampleIndex >= parser.blockSampleCount) {
            break
          }
          val written = parser.writeSampleData(input, track, parser.blockSampleSizes[sampleIndex], false)
          val timeUs = parser.blockTimeUs
          // Each sample after the first is shifted by the track's default duration, converted from
          // ns to µs. For example, a default of 20,000,000 ns at sample index 2 adds 40,000 µs.
          parser.commitSample(track, parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + timeUs, parser.blockFlags, written, 0)
          parser.blockSampleIndex++
        }
        // Id 163 commits every sample right away and returns the state to 0 for the next block.
        parser.blockState = 0
        return
      }
      while (true) {
        val sampleIndex = parser.blockSampleIndex
        if (sampleIndex >= parser.blockSampleCount) {
          return
        }
        val sizes = parser.blockSampleSizes
        // For id 161 the data is only written, and each slot is overwritten with the byte count
        // actually written, leaving the commit to code outside this method.
        sizes[sampleIndex] = parser.writeSampleData(input, track, sizes[sampleIndex], true)
        parser.blockSampleIndex++
      }
    }
    when (id) {
      165 -> {
        // Additional data is handled only while a block is in its sample-writing state.
        if (parser.blockState == 2) {
          val track = tracks.get(parser.blockTrackNumber)
          val additionalId = parser.blockAdditionalId
          val additionalData = parser.blockAdditionalData
          // The bytes are kept only for additional id 4 on a track whose codec id equals the
          // literal shown, and any other case skips them.
          if (additionalId == 4 && "" == track.codecId) {
            additionalData.reset(contentSize)
            input.readFully(additionalData.data, 0, contentSize, false)
            return
          }
          input.skipFully(contentSize)
        }
      }
      16877 -> {
        parser.assertInTrackEntry(id)
        val currentTrack = parser.currentTrack
        val addIdType = currentTrack.blockAddIdType
        // The configuration bytes are kept only for the two accepted block-addition id types, and
        // anything else is skipped.
        if (addIdType != 1685485123 && addIdType != 1685480259) {
          input.skipFully(contentSize)
          return
        }
        val bytes = ByteArray(contentSize)
        currentTrack.dolbyVisionConfigBytes = bytes
        input.readFully(bytes, 0, contentSize, false)
      }
      16981 -> {
        parser.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        parser.currentTrack.sampleStrippedBytes = bytes
        input.readFully(bytes, 0, contentSize, false)
      }
      18402 -> {
        val bytes = ByteArray(contentSize)
        input.readFully(bytes, 0, contentSize, false)
        parser.assertInTrackEntry(id)
        parser.currentTrack.cryptoData = EncryptionInfo(1, bytes, 0, 0)
      }
      21419 -> {
        // The seek id is right-aligned in a zeroed 4-byte buffer and read as an unsigned int. For
        // example, two content bytes 0x12 0x34 give 0x1234, which is 4660.
        Arrays.fill(seekIdScratch.data, 0.toByte())
        input.readFully(seekIdScratch.data, 4 - contentSize, contentSize, false)
        seekIdScratch.setPosition(0)
        parser.seekEntryId = seekIdScratch.readUnsignedInt().toInt()
      }
      25506 -> {
        parser.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        parser.currentTrack.codecPrivate = bytes
        input.readFully(bytes, 0, contentSize, false)
      }
      30322 -> {
        parser.assertInTrackEntry(id)
        val bytes = ByteArray(contentSize)
        parser.currentTrack.projectionData = bytes
        input.readFully(bytes, 0, contentSize, false)
      }
      else -> throw MediaParseException.malformed(null, "Unexpected id: $id")
    }
  }

  fun clearEntry(key: String) {
    // Getting the lazy value creates the registry on first use.
    val registry = ((delegate as SharedRecord).lazyStore as Lazy<*>).value as EntryRegistry
    val entry = registry.entries.get(key) as StoreEntry?
    if (entry != null) {
      // The entry is marked cleared before it is removed and before its store is emptied.
      entry.cleared = true
      val removed = registry.entries.remove(key) as StoreEntry?
      if (removed != null) {
        removed.store.clear()
      }
    }
  }

  suspend fun forwardTo(collector: StreamCollector) {
    (delegate as SharedStream).collect(collector)
  }

  companion object {

    @JvmStatic
    fun fromPlatform(platformObject: Any?): TaggedWrapper? {
      if (platformObject != null) {
        val sdk = Build.VERSION.SDK_INT
        // Below API 33, or for a null object, no wrapper is created and null is returned.
        if (sdk >= 37) {
          return TaggedWrapper(PlatformWrapperApi37(platformObject), 19)
        }
        if (sdk >= 33) {
          return TaggedWrapper(PlatformWrapperApi33(platformObject), 19)
        }
      }
      return null
    }

    @JvmStatic
    fun wrapImage(image: ImageFrame?): SizedImageFrame? {
      // A null image stays null, so callers of `acquireLatest` and `acquireNext` also receive null
      // when no image is available.
      if (image == null) {
        return null
      }
      val tags = FrameTags.EMPTY
      // The frame's size is read from the image, and its info holds only the image timestamp with
      // empty tags.
      return SizedImageFrame(
        image,
        Size(image.getWidth(), image.getHeight()),
        FrameInfoHolder(FrameInfoData(null, tags, image.frameInfo().timestamp())),
      )
    }
  }
}
