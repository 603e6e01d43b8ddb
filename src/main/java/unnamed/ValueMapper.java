/*
 * Implements many small functions in one class: the opcode chosen at construction selects a branch
 * of apply, which casts the input to the type that branch expects. Configuration branches change
 * the builder or settings passed in and return the unit value, and conversion branches return a
 * new value. Cases 6 and 7 break out of the switch and return a boxed Boolean. Some branches
 * create further mappers with other opcodes, so the setup for one opcode can include another's.
 */
package unnamed;

import com.dorratix.music.data.api.TogetherPlayback;
import com.dorratix.music.data.model.Music;

import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

public final class ValueMapper implements ValueFunction {
    /**
     * Fixed at construction: 0 to 28 have their own branches, and any other value falls to the
     * default unpacking branch.
     */
    public final byte opcode;

    public ValueMapper(ReflectedType type) {
        this.opcode = 13;
    }

    @Override
    public final Object apply(Object value) {
        byte opcode = this.opcode;
        Integer statusCode = null;
        Object result = null;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;

        switch(opcode) {
            case 0: {
                // The getClass calls throughout throw NullPointerException on null input before
                // any cast value is used.
                value.getClass();
                // The list must hold two Integers, a Boolean and a saved spec at indexes 0 to 3,
                // in that order, matching the order in which the state was saved.
                List list = (List) value;
                Object firstItem = list.get(0);
                firstItem.getClass();
                int firstValue = (Integer) firstItem;
                Object secondItem = list.get(1);
                secondItem.getClass();
                int secondValue = (Integer) secondItem;
                Object thirdItem = list.get(2);
                thirdItem.getClass();
                boolean flagValue = (Boolean) thirdItem;
                Object savedSpec = list.get(3);
                savedSpec.getClass();
                // The spec is rebuilt through the saver's restore function before it is wrapped
                // with the three plain values.
                Object restored = ((ValueFunction) LayoutSpec.SAVER.restore).apply(savedSpec);
                restored.getClass();
                LayoutSpec spec = (LayoutSpec) restored;
                return new SavedLayoutState(spec, firstValue, secondValue, flagValue);
            }
            case 1: {
                JsonSettings settings = (JsonSettings) value;
                settings.getClass();
                // The settings differ by opcode: 1 also sets encodeDefaults, 17 adds
                // coerceInputValues, and 20 adds allowStructuredMapKeys as well.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.encodeDefaults = true;
                return unit;
            }
            case 2: {
                ClientConfig config = (ClientConfig) value;
                config.getClass();
                // Delegates to opcode 4, which registers JSON support on the negotiation config.
                config.configure(new ValueMapper((byte) 4));
                return unit;
            }
            case 3: {
                TimeoutConfig timeouts = (TimeoutConfig) value;
                timeouts.getClass();
                // Sets three different values: 20000 for the request, 15000 for connecting and
                // 30000 for the socket; opcode 19 instead sets 600000 for all three.
                timeouts.setRequestTimeout(20000L);
                timeouts.setConnectTimeout(15000L);
                timeouts.setSocketTimeout(30000L);
                return unit;
            }
            case 4: {
                NegotiationConfig negotiation = (NegotiationConfig) value;
                negotiation.getClass();
                JsonSupport.register(negotiation);
                return unit;
            }
            case 5: {
                JsonFieldsBuilder builder = (JsonFieldsBuilder) value;
                builder.getClass();
                // entryId is written only when the room state, its playback and its current entry
                // id are all present; otherwise the builder is left unchanged.
                RoomState state = (RoomState) TogetherSession.roomState.getValue();
                if (state != null) {
                    TogetherPlayback playback = state.playback;
                    if (playback != null) {
                        String entryId = playback.currentEntryId;
                        if (entryId != null) {
                            MapUtils.put(builder, "entryId", entryId);
                        }
                    }
                }

                return unit;
            }
            case 6: {
                Throwable error = (Exception) value;
                TogetherApiException apiError;
                if (error instanceof TogetherApiException) {
                    apiError = (TogetherApiException) error;
                } else {
                    apiError = null;
                }

                if (apiError != null) {
                    statusCode = apiError.statusCode;
                    result = statusCode;
                }

                // The error message is published to the error state for every failure, before the
                // result is decided.
                TogetherSession.errorState.update(error.getMessage());
                String reason;
                // The logged reason is the status code when the error carries one, and otherwise
                // the simple class name, for example IOException.
                if (result == null || (reason = String.valueOf(statusCode.intValue())) == null) {
                    reason = error.getClass().getSimpleName();
                }

                AppLog.log("TogetherSession", "一起听连接失败：".concat(reason));
                if (result != null) {
                    int code = statusCode;
                    // The result is false only for status 401, 403 or 404; any other status, such
                    // as 500, and any error without a status give true.
                    if (code != 401 && code != 403 && code != 404) {
                        flag = true;
                    }
                    break;
                }

                flag = true;
                break;
            }
            case 7: {
                // True only for a positive count; zero and negative counts give false.
                if (((Integer) value).intValue() > 0) {
                    flag = true;
                }

                break;
            }
            case 8: {
                Music music = (Music) value;
                music.getClass();
                return music.getId();
            }
            case 9: {
                return new n36(((Number)((List)value).get(0)).floatValue(), ((Number)((List)value).get(1)).floatValue(), ((Number)((List)value).get(2)).floatValue());
            }
            case 10: {
                CJKSegmentIterator iterator = (CJKSegmentIterator) value;
                iterator.getClass();
                return iterator.advance();
            }
            case 11: {
                AnimationTimeline timeline = (AnimationTimeline) value;
                long previousDuration = timeline.durationNanos;
                ReadObserver observer = timeline.observer;
                if (observer != null) {
                    // When an observer is set, the duration block runs under observation with
                    // onDurationChanged as the callback; the duration is then read again to see
                    // whether it changed.
                    observer.observeReads(timeline, TimelineCallbacks.onDurationChanged, timeline.durationBlock);
                }

                long duration = timeline.durationNanos;
                if (previousDuration != duration) {
                    SeekAnimation seek = timeline.seekAnimation;
                    if (seek != null) {
                        // A seek that starts beyond the new duration is cancelled; otherwise it
                        // takes the new duration and, when no animation is running, its remaining
                        // time is recomputed, so progress 0.25 with duration 1000000000 gives
                        // 750000000 nanos.
                        if (seek.startNanos > duration) {
                            timeline.cancelSeek();
                        } else {
                            seek.duration = duration;
                            if (seek.animation == null) {
                                seek.remainingNanos = FloatMath.roundToLong((1.0 - seek.progress.valueAt(0)) * timeline.durationNanos);
                            }
                        }
                    } else if (duration != 0L) {
                        // Without a seek, a new one is started only when the new duration is
                        // nonzero.
                        timeline.startSeek();
                    }
                }

                return unit;
            }
            case 12: {
                CJKSegmentIterator iterator = (CJKSegmentIterator) value;
                iterator.getClass();
                GrowableList ids = new GrowableList();

                while(iterator.advance()) {
                    // Column 0 of each row is narrowed to int and collected until advance returns
                    // false, and the list is returned read-only.
                    ids.add((int) iterator.getLong(0));
                }

                return ClampingKt.toReadOnly(ids);
            }
            case 13: {
                TypeProjection projection = (TypeProjection) value;
                projection.getClass();
                VarianceKind variance = projection.variance;
                // A null variance renders as "*"; ordinal 0 renders the type alone, 1 prefixes "in
                // " and 2 prefixes "out ", so ordinal 2 with type String gives "out String".
                if (variance == null) {
                    result = "*";
                } else {
                    ReflectedType projectedType = projection.type;
                    ReflectedType reflected;
                    if (projectedType != null) {
                        reflected = projectedType;
                    } else {
                        reflected = null;
                    }

                    String typeText;
                    if (reflected != null) {
                        typeText = reflected.render(true);
                    } else {
                        typeText = String.valueOf(projectedType);
                    }

                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                result = "out ".concat(typeText);
                            } else {
                                Errors.noWhenBranchMatched();
                            }
                        } else {
                            result = "in ".concat(typeText);
                        }
                    } else {
                        result = typeText;
                    }
                }

                return result;
            }
            case 14: {
                MatchPair pair = (MatchPair) value;
                pair.getClass();
                String key = (String) pair.first;
                Object second = pair.second;
                // A null second gives the key alone, so ("a", null) yields "a" and ("a", 1) yields
                // "a=1".
                return second != null ? key + "=" + second : key;
            }
            case 15: {
                ((String) value).getClass();
                return unit;
            }
            case 16: {
                KeyedItem item = (KeyedItem) value;
                item.getClass();
                return item.key;
            }
            case 17: {
                JsonSettings settings = (JsonSettings) value;
                settings.getClass();
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                return unit;
            }
            case 18: {
                RequestConfig config = (RequestConfig) value;
                config.getClass();
                // The JSON instance used here is built with the opcode 20 settings.
                ContentSetup.install(config, JsonFactory.build(new ValueMapper((byte) 20)));
                return unit;
            }
            case 19: {
                TimeoutConfig timeouts = (TimeoutConfig) value;
                timeouts.getClass();
                Long timeout = 600000L;
                timeouts.setRequestTimeout(timeout);
                timeouts.setConnectTimeout(timeout);
                timeouts.setSocketTimeout(timeout);
                return unit;
            }
            case 20: {
                JsonSettings settings = (JsonSettings) value;
                settings.getClass();
                settings.ignoreUnknownKeys = true;
                settings.allowStructuredMapKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                return unit;
            }
            case 21: {
                ColumnScope scope = (ColumnScope) value;
                return unit;
            }
            case 22: {
                float floatValue = (Float) value;
                return new Vector1(floatValue);
            }
            case 23: {
                int intValue = (Integer) value;
                return new Vector1(intValue);
            }
            case 24: {
                // The cast to int truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return (int)((Vector1)value).value;
            }
            case 25: {
                return new Vector1(((DpValue)value).value);
            }
            case 26: {
                return new DpValue(((Vector1)value).value);
            }
            case 27: {
                DpOffsetValue offset = (DpOffsetValue) value;
                return new Vector2(DpOffsetValue.xOf(offset.packed), DpOffsetValue.yOf(offset.packed));
            }
            case 28: {
                Vector2 vector = (Vector2) value;
                // The mask on y's bits is needed because a negative y such as -1.0 has a negative
                // int pattern, which would otherwise sign-extend and fill the 32 high bits that
                // hold x with ones.
                float x = vector.x;
                float y = vector.y;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new DpOffsetValue(packed);
            }
            default: {
                long packed = ((PackedOffset)value).packed;
                // Reverses the packing of opcode 28: the high 32 bits become x and the low 32 bits
                // become y.
                return new Vector2(Float.intBitsToFloat(((int)(packed >> 32))), Float.intBitsToFloat(((int)(packed & 0xFFFFFFFFL))));
            }
        }

        // Only opcodes 6 and 7 reach this line; every other branch returns from inside the switch.
        return flag;
    }

    public ValueMapper(byte opcode) {
        this.opcode = opcode;
    }
}
