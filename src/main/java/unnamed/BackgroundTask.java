/*
 * Runs one of twelve unrelated zero-argument actions chosen by kind, each taking its two inputs
 * from first and second. They cover UI callbacks, preference writes, camera capability checks and
 * executor setup, playback teardown, text selection geometry, text normalization and URL path
 * extraction. Callers must pair each kind with the matching first and second types, because invoke
 * casts them without checks. Side-effect actions return Unit; the others return a Boolean,
 * Integer, FloatBits, Executor, TextResult, String or null. Kinds 1 and 2, the search history's
 * actions, are moved out to SearchHistoryAction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;

import com.dorratix.music.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BackgroundTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 constructor; host is not stored, only the span range and the context source.
     */
    public BackgroundTask(final LinkHost host, final SpanRange spanRange, final ContextSource contextSource) {
        this.kind = 9;
        this.first = spanRange;
        this.second = contextSource;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        switch (kind) {
            // Runs the stored callback first, then sends message 8 through the sender.
            case 0: {
                final ResultHolder holder = (ResultHolder) this.first;
                final Sender sender = (Sender) this.second;
                ((Function0) holder.callback.getValue()).invoke();
                ((SenderImpl) sender).sendMessage(8, false, true);
                return Unit.INSTANCE;
            }
            case 3: {
                final Context context = (Context) this.first;
                final AudioPlayer player = (AudioPlayer) this.second;
                final HapticsConfig config = Haptics.config;
                // Example: a volume of 4.6 rounds to 5 and is stored as 10, the lower clamp bound,
                // while 150 is stored as 100; a vibration then follows the write.
                final int strength = FloatMath.roundToInt(player.getVolume());
                final SharedPreferences sharedPreferences = context.getSharedPreferences("app_settings", 0);
                sharedPreferences.edit().putInt("haptics_strength", ClampingKt.clamp(strength, 10, 100)).apply();
                Haptics.vibrate(context, false, 6);
                return Unit.INSTANCE;
            }
            case 4: {
                // Order: pause, release, run cleanup, then cancel the handle if one is still held.
                final ScreenSession session = (ScreenSession) this.first;
                final Cleanup cleanup = (Cleanup) this.second;
                session.pause();
                session.release();
                cleanup.run();
                final Handle handle = session.takeHandle();
                if (handle != null) {
                    handle.cancel();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final CameraSource cameraSource = (CameraSource) this.first;
                final List desired = (List) this.second;
                final CameraConstantsHolder constants = CameraConstants.INSTANCE;
                final Settings2 characteristics = cameraSource.characteristics;
                int allAvailable = 0;
                // Stream use cases are read only on API 33 and later; older levels, a missing key
                // or an empty array all give false.
                if (Build.VERSION.SDK_INT >= 33) {
                    final CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    final long[] useCases = (long[]) ((CharacteristicsReader) characteristics).get(key);
                    if (useCases != null && useCases.length != 0) {
                        final HashSet set = new HashSet<>();
                        for (final long useCase : useCases) {
                            set.add(useCase);
                        }
                        // True only when every desired stream use case is available
                        final Iterator iterator = desired.iterator();
                        // Example: available {1, 3} with desired ids 1 then 2 stops at 2 and
                        // returns false; an empty desired list returns true once any use case is
                        // present.
                        do {
                            if (!iterator.hasNext()) {
                                allAvailable = 1;
                                break;
                            }
                        } while (set.contains(((StreamConfig) iterator.next()).config.id));
                    }
                }
                // Returned as a boxed Boolean.
                return allAvailable != 0;
            }
            case 6: {
                final ScanState scanState = (ScanState) this.first;
                final Toggle toggle = (Toggle) this.second;
                scanState.intervalMs.value();
                // factor is 1 while the scan is active and the dormancy gate passes, and 2
                // otherwise.
                final int factor = scanState.active && ((Gate) (Manager) Util.getService(scanState, ServiceKeys.DORMANCY)).test() ? 1 : 2;
                final int sign = toggle.sign;
                // sign flips on every call, so results alternate: with sign 1 and factor 2,
                // successive calls return 2, then -2, then 2.
                toggle.sign = sign * -1;
                return factor * sign;
            }
            case 7: {
                final RequestFlag request = (RequestFlag) this.first;
                final NodeOwner owner = (NodeOwner) this.second;
                // Invalidates only when the request is still unhandled and the node is attached;
                // otherwise nothing happens.
                if (!request.handled) {
                    final NodeState node = owner.node;
                    if (node.attached) {
                        NodeUtils.invalidate(node.target);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final TextLayoutHost host = (TextLayoutHost) this.first;
                final long handleSize = ((TimeValue) ((MutableState) this.second).getValue()).packedValue;
                final FloatBits layoutResult = host.layoutResult();
                // Default result kept whenever any lookup below is missing or the handle is too
                // far from the line.
                long packed = 9205357640488583168L;
                if (layoutResult != null) {
                    final long positionBits = layoutResult.packedValue;
                    final AnnotatedString text = host.text();
                    if (text != null && text.text.length() != 0) {
                        final SelectionHandle selectionHandle = (SelectionHandle) host.selection.getValue();
                        int mapped;
                        if (selectionHandle == null) {
                            mapped = -1;
                        } else {
                            // ordinalMap turns the handle's ordinal into a case number; 1 and 2
                            // share one path, 3 takes another, any other mapped value logs and
                            // returns null, and a null handle keeps the default.
                            mapped = SelectionMaps.ordinalMap[selectionHandle.ordinal()];
                        }
                        if (mapped != -1) {
                            long offsetBits;
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    CoroutineLogger.logUnexpected();
                                    return null;
                                }
                                final long rangeBits = host.selectionRange().packedRange;
                                final int bits = PackedRange.BITS;
                                // Low 32 bits of the packed selection range.
                                offsetBits = rangeBits & 0xffffffffL;
                            } else {
                                final long rangeBits = host.selectionRange().packedRange;
                                final int bits = PackedRange.BITS;
                                // High 32 bits of the packed selection range.
                                offsetBits = rangeBits >> 32;
                            }
                            final int offset = (int) offsetBits;
                            final TextLayoutRef layoutRef = host.layoutRef;
                            if (layoutRef != null) {
                                final TextLayout layout = layoutRef.layout();
                                if (layout != null) {
                                    final TextLayoutRef layoutRef2 = host.layoutRef;
                                    if (layoutRef2 != null) {
                                        final AnnotatedString layoutText = (AnnotatedString) layoutRef2.holder.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into layout coordinates and
                                            // clamped to [0, text length], so an out-of-range
                                            // mapping still lands on a real line.
                                            final int clampedOffset = ClampingKt.clamp(host.offsetMapper.map(offset), 0, layoutText.text.length());
                                            final float handleX = Float.intBitsToFloat((int) (layout.lookup(positionBits) >> 32));
                                            final TextLines lineMetrics = layout.metrics;
                                            final LineTable lines = lineMetrics.lines;
                                            final int line = lines.lineFor(clampedOffset);
                                            final float left = lineMetrics.left(line);
                                            final float right = lineMetrics.right(line);
                                            // x is clamped between the line's left and right,
                                            // whichever is smaller; for example, left 10, right
                                            // 200 and x 230 give 200.
                                            final float axis = ClampingKt.clamp(handleX, Math.min(left, right), Math.max(left, right));
                                            // With a handle width of 40 (the high 32 bits of
                                            // handleSize, halved by integer division to 20), an x
                                            // of 230 clamped to 200 is 30 away, so the default is
                                            // returned; a zero handleSize skips this check.
                                            if (TimeValue.isEqual(handleSize, 0L)
                                                    || !(Math.abs(handleX - axis) > (int) (handleSize >> 32) / 2)) {
                                                final float top = lines.top(line);
                                                final float centerY = (lines.bottom(line) - top) / 2.0F + top;
                                                // Packs the clamped x into the high 32 bits and the
                                                // line's vertical center into the low 32 bits.
                                                packed = (long) Float.floatToRawIntBits(axis) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new FloatBits(packed);
            }
            case 9: {
                final SpanRange spanRange = (SpanRange) this.first;
                final ContextSource contextSource = (ContextSource) this.second;
                final SpanTarget target = (SpanTarget) spanRange.target;
                // Only UrlTarget spans do anything; the URL is opened through an ACTION_VIEW
                // intent from the holder's context.
                if (target instanceof UrlTarget) {
                    try {
                        final String url = ((UrlTarget) target).url;
                        final ContextHolder holder = (ContextHolder) contextSource;
                        try {
                            final Context context = holder.context;
                            final Uri uri = Uri.parse(url);
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (ActivityNotFoundException ex) {
                            final String message = StringConcat.concat("Can't open ", url, ".");
                            throw new IllegalArgumentException(message, ex);
                        }
                    } catch (IllegalArgumentException ex) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ExecutorHolder holder = (ExecutorHolder) this.first;
                final TaskRegistry registry = (TaskRegistry) this.second;
                // Uses the configured executor when there is one; otherwise it builds a
                // single-thread pool on a PriorityThreadFactory given -3 and a name from
                // ThreadNames, and registers a TaskRunnable over that pool for Lane.THREAD.
                Executor executor = ((ThreadConfig) holder.threadConfig).executor;
                if (executor == null) {
                    final ThreadName threadName = ThreadNames.create(ThreadNames.base, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
                    registry.register(Lane.THREAD, new TaskRunnable(executor, (byte) 17));
                }
                return executor;
            }
            case 11: {
                final InputSession session = (InputSession) this.first;
                final NormalizeOptions options = (NormalizeOptions) this.second;
                final TextContent text = session.source.getText();
                final SpanStyleState styleState = (SpanStyleState) session.styleState.getValue();
                final SpanEditor editor = new SpanEditor((byte) 2);
                final StringBuilder builder = new StringBuilder();
                boolean modified = false;
                int charCount;
                // Walks by code point so surrogate pairs are copied whole; each edit is recorded
                // at the builder's current length, which is its position in the new text.
                for (int offset = 0; offset < text.content.length(); offset += charCount) {
                    final int codePoint = Character.codePointAt(text, offset);
                    // Line feeds become spaces, carriage returns become U+FEFF
                    int replacement;
                    if (codePoint == 10) {
                        replacement = 32;
                    } else if (codePoint == 13) {
                        replacement = 65279;
                    } else {
                        replacement = codePoint;
                    }
                    charCount = Character.charCount(codePoint);
                    if (replacement != codePoint) {
                        final int replacementCount = Character.charCount(replacement);
                        // Both replacements are one UTF-16 unit, like their inputs, so lengths
                        // never change; for example, a, CR, LF, b becomes a, U+FEFF, space, b with
                        // two edits recorded.
                        editor.replace(builder.length(), builder.length() + charCount, replacementCount);
                        modified = true;
                    }
                    builder.appendCodePoint(replacement);
                }
                final String normalized = builder.toString();
                CharSequence sequence;
                // Unmodified text leaves sequence identical to text, so the result stays null.
                if (modified) {
                    sequence = normalized;
                } else {
                    sequence = text;
                }
                Object result = null;
                if (sequence != text) {
                    // The selection and the optional range are remapped through the recorded edits
                    // before the new TextContent is built.
                    final long style = SpanRemapper.remap(text.style, editor, styleState);
                    PackedRange range = null;
                    final PackedRange oldRange = text.range;
                    if (oldRange != null) {
                        range = new PackedRange(SpanRemapper.remap(oldRange.packed, editor, styleState));
                    }
                    final TextContent updated = new TextContent(sequence, style, range, null, null, null, null, 120);
                    result = new TextResult(updated, editor);
                }
                return result;
            }
            case 12: {
                final ExoPlayerWrapper player = (ExoPlayerWrapper) this.first;
                final Function0 onDone = (Function0) this.second;
                // Stops playback, calls sessionManager.apply with 1 and the current position, and
                // detaches the event sink; onDone runs last.
                player.stopPlayback();
                player.sessionManager.apply(1, player.currentPosition());
                player.setEventSink(null);
                final PlayerEvent event = PlayerEvents.NONE;
                final PlayerState idle = PlayerState.IDLE;
                final long position = player.trackState.position;
                new Transition(idle, position);
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                final ArrayList segments = (ArrayList) this.first;
                final UrlParts parts = (UrlParts) this.second;
                final String url = parts.url;
                // Empty segments, or no '/' after the scheme separator, return the empty string.
                if (!segments.isEmpty()) {
                    // Path starts at the first '/' after "://" and ends before any query or fragment
                    final int start = StringUtils.indexOf(url, '/', parts.base.value.length() + 3, 4);
                    if (start != -1) {
                        final int end = StringUtils.indexOfAny(url, new char[]{'?', '#'}, start, false);
                        return end == -1 ? url.substring(start) : url.substring(start, end);
                    }
                }
                return "";
            }
        }
    }
}
