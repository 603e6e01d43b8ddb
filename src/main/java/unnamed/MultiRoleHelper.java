/*
 * Gathers unrelated roles in one class. Static helpers build server URLs for songs and covers,
 * tell local URIs from server paths, and make gradient brushes whose offsets are two floats packed
 * into a long. Instance methods implement many interfaces. The type byte alters only computeScale
 * and toString, while the DRM-style methods either do nothing or throw. Other methods give fixed
 * answers, or lay out children and size windows by delegating to other helpers.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.media.MediaDrmException;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MultiRoleHelper implements MediaDrmApi, AudioSink, Renderer, SampleSource, MediaPeriodFactory, Callbacks, Sink, DrmCallback, CryptoSource, ContentScale, ItemKey, FormatSource, MediaClock, ExtractorOutput {
   public static final MultiRoleHelper ZERO;
   public static final MultiRoleHelper ONE;
   public static final MultiRoleHelper THREE;
   /**
    * Value 19 selects the ratio branch of computeScale, and 8 and 18 give fixed toString names.
    */
   public final byte type;

   static {
       ZERO = new MultiRoleHelper((byte) 0);
       ONE = new MultiRoleHelper((byte) 1);
       THREE = new MultiRoleHelper((byte) 3);
   }

   public MultiRoleHelper(byte b) {
      this.type = b;
   }

   /**
    * Only non-local paths starting with "/" get the server host prepended; "/api/x" is prefixed,
    * while "/sdcard/x" counts as local and is returned unchanged, as is null.
    */
   public static String toAbsoluteUrl(String url) {
      return !isLocalUri(url) && StringsHelper.startsWith(url, "/", false)
              ? "https://app-server.example" + url
              : url;
   }

   /**
    * A local path is returned as is. A non-local path starting with "/" is host-prefixed. Anything
    * else, including null, empty or a full remote URL, falls back to the cover endpoint for
    * songId.
    */
   public static String coverUrl(String coverPath, int songId) {
      if (isLocalUri(coverPath)) {
         return coverPath == null ? "" : coverPath;
      } else {
         return coverPath != null && coverPath.length() != 0 && StringsHelper.startsWith(coverPath, "/", false)
                 ? "https://app-server.example" + coverPath
                 : HashUtils.buildUrl("https://app-server.example/api/music/cover/", songId);
      }
   }

   /**
    * Scans every entry, comparing its key with the trimmed, lower-cased name, and returns the
    * first match; a null name or no match gives HQ.
    */
   public static Modifier3 findByName(String name) {
      ModifierList entries = Modifier3.ENTRIES;
      ModifierIterator iterator = new ModifierIterator(entries, (byte) 0);
      Object found;

      while (true) {
         boolean hasNext = iterator.hasNext();
         // Reset on each pass, so with a null name the key is compared with null and never
         // matches.
         found = null;
         if (!hasNext) {
            break;
         }

         Object element = iterator.next();
         String key = ((Modifier3) element).key;
         if (name != null) {
            CharSequence input = name;
            CharSequence trimmed = StringsKt.trim(input);
            String trimmedName = trimmed.toString();
            if (trimmedName != null) {
               found = trimmedName.toLowerCase(Locale.ROOT);
            }
         }

         if (key.equals(found)) {
            found = element;
            break;
         }
      }

      Modifier3 match = (Modifier3) found;
      return match == null ? Modifier3.HQ : match;
   }

   /**
    * Trims and lower-cases the quality; for songId 42 and " FLAC " the result is the file endpoint
    * for 42 with "?quality=flac", while null or blank gives the plain endpoint.
    */
   public static String fileUrl(String quality, int songId) {
      String normalized = null;
      if (quality != null) {
         CharSequence input = quality;
         CharSequence trimmed = StringsKt.trim(input);
         String trimmedQuality = trimmed.toString();
         if (trimmedQuality != null) {
            String lower = trimmedQuality.toLowerCase(Locale.ROOT);
            if (lower.length() > 0) {
               normalized = lower;
            }
         }
      }

      if (normalized == null) {
         return HashUtils.buildUrl("https://app-server.example/api/music/file/", songId);
      }
      return "https://app-server.example/api/music/file/" + songId + "?quality=" + normalized;
   }

   // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
   public static Brush newWithBounds(List colors, float start, float end, int flags) {
      // Bit 2 of flags forces start x to 0 and bit 4 forces end x to infinity; both y values are
      // 0, so the gradient runs horizontally, and flags 6 gives (0,0) to (inf,0).
      float endX = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : end;
      long startOffset = (long) Float.floatToRawIntBits((flags & 2) != 0 ? 0.0F : start) << 32
              | Float.floatToRawIntBits(0.0F) & 4294967295L;
      long endOffset = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      return new Brush(colors, null, startOffset, endOffset);
   }

   public static boolean isLocalUri(String uri) {
      boolean local;
      if (uri != null && !StringsKt.isBlank(uri)) {
         local = StringsHelper.startsWith(uri, "content://", false)
                 || StringsHelper.startsWith(uri, "file://", false)
                 || StringsHelper.startsWith(uri, "/", false)
                 && !StringsHelper.startsWith(uri, "/api/", false)
                 && !StringsHelper.startsWith(uri, "/uploads/", false)
                 && !StringsHelper.startsWith(uri, "/media/", false);
      } else {
         local = false;
      }
      return local;
   }

   public static Brush withPackedSizes(List colors, long topLeft, long bottomRight, int flags) {
      // Same flag bits as newWithBounds, but the offsets arrive already packed.
      long start = (flags & 2) != 0 ? 0L : topLeft;
      // Default end packs positive infinity into both coordinates.
      long end = (flags & 4) != 0 ? 9187343241974906880L : bottomRight;
      return new Brush(colors, null, start, end);
   }

   public static GradientBrush fromList(List colors) {
      // Packed NaN coordinates mark an unspecified center.
      return new GradientBrush(colors, 9205357640488583168L, Float.POSITIVE_INFINITY);
   }

   public static Brush emptyRange(int flags, List colors) {
      // Vertical gradient from (0,0) to (0,180), or to (0,inf) when bit 4 is set.
      float endY = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : 180.0F;
      long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
      return new Brush(colors, null, start, end);
   }

   public static Brush fromPairs(MatchGroup2[] pairs) {
      // Works on a copy of the array; each pair supplies one color and one stop from its weight,
      // in order, and the gradient runs vertically from (0,0) to (0,inf).
      pairs = Arrays.copyOf(pairs, pairs.length);
      long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long) Float.floatToRawIntBits(0.0F) << 32
              | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      int count = pairs.length;
      ArrayList colors = new ArrayList<>(count);
      int index = 0;

      for (int i = 0; i < count; i++) {
         ColorSpace2 color = (ColorSpace2) pairs[i].color;
         colors.add(color);
      }

      int stopCount = pairs.length;
      ArrayList stops = new ArrayList<>(stopCount);

      for (; index < stopCount; index++) {
         stops.add(Float.valueOf(((Number) pairs[index].weight).floatValue()));
      }

      return new Brush(colors, stops, start, end);
   }

   @Override
   public final byte[] openSession() throws MediaDrmException {
      // Opening a session always fails; the other DRM methods here throw IllegalStateException or
      // do nothing.
      throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
   }

   @Override
   public final void setSelectedTrack(TrackSelection selection) {
   }

   @Override
   public final void bindRenderer(HttpClient client, BaseCodedItem event) {
      // The event must be an ItemState; a RenderJob for it is added at the RENDER phase.
      ItemState state = (ItemState) event;
      client.engine.intercept(PipelinePhases.RENDER, new RenderJob(state, null));
   }

   @Override
   public final Object createPeriod(ConfigBlock block) {
      return new DrmSessionFlow(block);
   }

   public int mapSpanCount(int value) {
      // 7 maps to 6; every other value maps to 3.
      if (value == 7) {
         return 6;
      }
      return 3;
   }

   @Override
   public void release() {
   }

   @Override
   public float getVolume() {
      return 0.0F;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public long computeScale(long from, long to) {
      switch (this.type) {

         case 19:
            {
               // Uses the larger of the width and height ratios, to over from, as one uniform
               // factor: from (100,50) to (200,200) gives ratios 2 and 4, so (4,4) is packed; a
               // zero component in from yields infinity or NaN by float rules.
               float x = Math.max(Float.intBitsToFloat((int) (to >> 32)) / Float.intBitsToFloat((int) (from >> 32)),
                       Float.intBitsToFloat((int) (to & 0xFFFFFFFFL))
                       / Float.intBitsToFloat((int) (from & 0xFFFFFFFFL)));
               long l = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(x) & 4294967295L;
               return l;
            }

         default:
            {
               // Other types take the factor from ScaleMath.scale and pack it into both halves the
               // same way.
               float factor = ScaleMath.scale(from, to);
               long packed = (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 4294967295L;
               return packed;
            }
      }
   }

   @Override
   public final void prepare() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
      throw new IllegalStateException();
   }

   @Override
   public final Map queryKeyStatus(byte[] sessionId) {
      throw new IllegalStateException();
   }

   @Override
   public final KeyInfo getKey() {
      return DrmSessionFlow.DEFAULT_KEY;
   }

   @Override
   public final void closeSession(byte[] sessionId) {
   }

   @Override
   public final void bindOutput(Object plugin, HttpClient client) {
      DrmSessionFlow builtPipeline = (DrmSessionFlow) plugin;
      client.engine.intercept(PipelinePhases.OUTPUT, new OutputJob(builtPipeline, null));
   }

   @Override
   public final void placeChildrenHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      if (layoutDirection == LayoutDirection.Ltr) {
         AacUtil.arrangeChildren(totalSize, sizes, outPositions, false);
      } else {
         // Any direction other than Ltr passes true as the last argument.
         AacUtil.arrangeChildren(totalSize, sizes, outPositions, true);
      }

   }

   @Override
   public final byte[] provideKeyResponse(byte[] sessionId, byte[] keySetId) {
      throw new IllegalStateException();
   }

   @Override
   public long adjustPosition(long value) {
      return value;
   }

   @Override
   public final MediaDrmHandle createMediaDrm() {
      throw new IllegalStateException();
   }

   @Override
   public final void removeKeys(byte[] keySetId) {
      throw new IllegalStateException();
   }

   @Override
   public final MediaCryptoHandle createMediaCrypto(byte[] initData, List layers, int selectedTrack, HashMap optionalParameters) {
      throw new IllegalStateException();
   }

   @Override
   public final int readSampleData(SampleReadable buffer, DecoderInputBuffer output, int readFlags) {
      // Sets flags 4 and returns -4 on every call without reading data.
      output.flags = 4;
      return -4;
   }

   @Override
   public int getFormatCount() {
      return 1;
   }

   @Override
   public final void placeChildrenVertical(Density density, int totalSize, int[] sizes, int[] outPositions) {
      AacUtil.arrangeChildren(totalSize, sizes, outPositions, false);
   }

   @Override
   public final FontHandle createFont(int fontWeight, int fontStyle) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 8:
            return "Arrangement#SpaceBetween";
         case 18:
            return "CompositionErrorContext";
         default:
            return super.toString();
      }
   }

   @Override
   public final ScreenInfo computeWindowSize(Context uiContext, DisplayScale windowSize) {
      Context windowContext = uiContext;
      // Unwrap to the nearest Activity or InputMethodService; fall back to the original context otherwise.
      while (true) {
         if (!(windowContext instanceof ContextWrapper)) {
            windowContext = uiContext;
            break;
         }
         if (windowContext instanceof Activity || windowContext instanceof InputMethodService) {
            break;
         }
         ContextWrapper wrapper = (ContextWrapper) windowContext;
         if (wrapper.getBaseContext() == null) {
            break;
         }
         windowContext = wrapper.getBaseContext();
      }

      if (windowContext instanceof Activity) {
         Activity activity = (Activity) windowContext;
         int sdk = Build.VERSION.SDK_INT;
         // The bounds provider is chosen by API level: 30 and up, 29, 28, then older.
         Rect bounds = (sdk >= 30 ? WindowBoundsApi30.INSTANCE
                 : sdk >= 29 ? SharedStrategies.BOUNDS_API29
                 : sdk >= 28 ? BoundsProviders.API28
                 : SharedStrategies.BOUNDS_LEGACY).computeCurrentBounds(activity);
         WindowBounds windowBounds = new WindowBounds(bounds);
         float density = windowSize.density(activity);
         return new ScreenInfo(windowBounds, density);
      } else {
         if (!(windowContext instanceof InputMethodService) && !(windowContext instanceof Application)) {
            CoroutineErrors.fail("Must provide a UiContext or Application Context");
            // null is returned only if fail returns instead of throwing.
            return null;
         } else {
            // Uses uiContext, not the unwrapped context, and reports the default display's full
            // real size from the origin.
            Object service = uiContext.getSystemService("window");
            Display display = ((WindowManager) service).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            int height = size.y;
            Rect rect = new Rect(0, 0, width, height);
            float density = windowSize.density(uiContext);
            return new ScreenInfo(rect, density);
         }
      }
   }

   @Override
   public final void onFocus() {
   }

   @Override
   public final void setListener(ProgressListener listener) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int getSampleIndex(long timeUs) {
      return 0;
   }

   @Override
   public final KeyRequestResult createKeyRequest(byte[] scope) {
      throw new IllegalStateException();
   }

   @Override
   public final boolean checkAccess(String key, byte[] bid) {
      throw new IllegalStateException();
   }
}
