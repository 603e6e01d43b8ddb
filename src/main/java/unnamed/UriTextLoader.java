/*
 * Runs one of six coroutine bodies, chosen by the constructor that built the instance and stored
 * in kind. Each constructor puts its arguments into the six shared slots first through sixth, and
 * the slot used depends on the kind, not on the parameter position. create copies those slots into
 * a new instance with a new continuation, invoke calls create and then runs invokeSuspend at once,
 * and invokeSuspend switches on kind to do the work. Depending on the kind, that work launches a
 * nested coroutine, loads a channel, merges tracks and prunes a score map, shows a chosen toast,
 * or reads a Uri's text into states. No branch suspends, so each body finishes inside one call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class UriTextLoader extends SuspendLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 5. invoke, create and invokeSuspend all
     * switch on it, so a new variant needs a constructor and a case in all three.
     */
    public final byte kind;
    /**
     * The slots are shared by every variant and hold different types per kind. Any cast of a slot
     * must match the constructor that filled it, or a ClassCastException follows.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Every variant stores a state holder here. Kind 3 reads its value directly as a List of
     * tracks.
     */
    public final StateHolder2 fifth;
    public final Object sixth;

    public UriTextLoader(CoroutineScope coroutineScope, String str, MutableState mutableState, String str2, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = coroutineScope;
        this.second = str;
        this.third = mutableState;
        this.fourth = str2;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    public UriTextLoader(CoroutineScope coroutineScope, MutableState mutableState, Context context, ChannelOwner channelOwner, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = coroutineScope;
        this.third = mutableState;
        this.second = context;
        this.fourth = channelOwner;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    /**
     * Kind 2 stores its last state argument in fourth and moves the others up one slot, so create
     * and case 2 pass fourth last to restore the original order.
     */
    public UriTextLoader(CoroutineScope coroutineScope, AutoMatchJob autoMatchJob, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = coroutineScope;
        this.second = autoMatchJob;
        this.third = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.fourth = mutableState4;
    }

    public UriTextLoader(SelectionSource selectionSource, NavHostController navigationHost, Track track, KeyedFloatMap keyedFloatMap, StateHolder2 stateHolder2, TrackListCollector trackListCollector, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.first = selectionSource;
        this.second = navigationHost;
        this.fourth = track;
        this.third = keyedFloatMap;
        this.fifth = stateHolder2;
        this.sixth = trackListCollector;
    }

    /**
     * The three message strings go to second, fourth and first, in that order. Case 4 maps enum
     * ordinals 0, 1 and 2 to exactly these slots.
     */
    public UriTextLoader(String str, String str2, String str3, Context context, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.second = str;
        this.fourth = str2;
        this.first = str3;
        this.sixth = context;
        this.third = mutableState;
        this.fifth = mutableState2;
    }

    public UriTextLoader(Context context, Uri uri, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.first = context;
        this.fourth = uri;
        this.second = str;
        this.third = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((UriTextLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new UriTextLoader((CoroutineScope) this.first, (String) this.second, (MutableState) this.third, (String) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, continuation);
            case 1:
                return new UriTextLoader((CoroutineScope) this.first, (MutableState) this.third, (Context) this.second, (ChannelOwner) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, continuation);
            case 2:
                return new UriTextLoader((CoroutineScope) this.first, (AutoMatchJob) this.second, (MutableState) this.third, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, continuation);
            case 3:
                return new UriTextLoader((SelectionSource) this.first, (NavHostController) this.second, (Track) this.fourth, (KeyedFloatMap) this.third, this.fifth, (TrackListCollector) this.sixth, continuation);
            case 4:
                return new UriTextLoader((String) this.second, (String) this.fourth, (String) this.first, (Context) this.sixth, (MutableState) this.third, (MutableState) this.fifth, continuation);
            default:
                return new UriTextLoader((Context) this.first, (Uri) this.fourth, (String) this.second, (MutableState) this.third, (MutableState) this.fifth, (MutableState) this.sixth, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Rethrows if the resume value is a failure result, before any work starts. Every
                // case begins this way.
                Results.throwOnFailure(obj);
                // Kind 0 only launches MusicCoroutine in the captured scope and returns, so the
                // real work continues in that child coroutine.
                MainScreenHelper.launch$default((CoroutineScope) this.first, null, null, new MusicCoroutine((String) this.second, (MutableState) this.third, (String) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, null), 3);
                return unit;
            case 1:
                Results.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.third;
                Context context = (Context) this.second;
                ChannelOwner channelOwner = (ChannelOwner) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                MutableState mutableState3 = (MutableState) this.sixth;
                // Kind 1 runs ChannelLoader.load synchronously. The Context comes from second and
                // the state from third, matching its constructor.
                ChannelLoader.load(coroutineScope, mutableState, context, channelOwner, mutableState2, mutableState3);
                return unit;
            case 2:
                Results.throwOnFailure(obj);
                MainScreenHelper.launch$default((CoroutineScope) this.first, null, null, new MusicCoroutine((AutoMatchJob) this.second, (MutableState) this.third, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, null), 3);
                return unit;
            case 3:
                Results.throwOnFailure(obj);
                SelectionSource selectionSource = (SelectionSource) this.first;
                Object current = selectionSource.state.get();
                SelectionState selection = selectionSource.selection;
                // The merge runs only when the source's current state equals the selection and, in
                // addition, either the navigation cache holds no track or the selection equals the
                // captured track. Otherwise nothing changes.
                if (EqualityUtils.areEqual(current, selection.getValue()) && ((Track) ((NavHostController) this.second).store.cache.current() == null || EqualityUtils.areEqual(selection.getValue(), (Track) this.fourth))) {
                    Iterable tracks = (List) this.fifth.getValue();
                    Collector collector = (TrackListCollector) this.sixth;
                    // Appends every track from the list in fifth to the collector's target, in
                    // order, without filtering duplicates.
                    for (Track track : (Iterable<Track>) tracks) {
                        collector.target().add(track);
                    }
                    // Drops every entry whose key is not the id of the selected track.
                    KeyedFloatMap keyedFloatMap = (KeyedFloatMap) this.third;
                    // The map keeps one long per group of eight slots, with one byte per slot.
                    // lastGroup is the length minus 2: a length of 3 scans groups 0 and 1, and a
                    // length below 2 skips the scan.
                    long[] metadata = keyedFloatMap.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group whose word passes this mask test as a whole is skipped
                            // without reading any slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Before the last group, group - lastGroup is negative, its
                                // complement is non-negative and the shift gives 0, so 8 slots are
                                // scanned. At the last group the complement is -1 and the shift
                                // gives 1, so 7 slots. With lastGroup 2, groups 0 and 1 scan 8
                                // slots and group 2 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a slot whose low byte is below 128 is read. After each
                                    // slot the word shifts right by 8 to bring up the next byte.
                                    if ((slots & 0xffL) < 128L) {
                                        // The index is the group times 8 plus the slot; for
                                        // example, group 1 slot 3 gives 11.
                                        int index = (group << 3) + slot;
                                        Object key = keyedFloatMap.keys[index];
                                        float score = keyedFloatMap.values[index];
                                        if (!EqualityUtils.areEqual((String) key, ((Track) selection.getValue()).id)) {
                                            keyedFloatMap.size--;
                                            long[] meta = keyedFloatMap.metadata;
                                            int capacity = keyedFloatMap.capacity;
                                            int metaIndex = index >> 3;
                                            // This is the bit offset of the slot's byte; index 11
                                            // gives (11 & 7) << 3 = 24.
                                            int shift = (index & 7) << 3;
                                            // Replaces the slot's byte with 254 and stores the
                                            // same word at a second index derived from capacity.
                                            // For capacity 15 and index 3: (3 - 7) & 15 = 12, plus
                                            // 7 gives 19, and 19 >> 3 gives 2, so both meta[0] and
                                            // meta[2] receive the new word.
                                            meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[metaIndex] = meta[metaIndex] & ~(255L << shift)
                                                    | 254L << shift;
                                            // Nulls the key so the slot holds no reference. size
                                            // has already dropped by one for this entry.
                                            keyedFloatMap.keys[index] = null;
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A group scanned with fewer than 8 slots is the last one, so the
                                // loop ends here.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            case 4:
                Results.throwOnFailure(obj);
                // Kind 4 shows a toast only when the count in third is positive. A count of zero
                // or below leaves the UI unchanged.
                StateHolder2 countState = (MutableState) this.third;
                ToastStyle style = ToastDefaults.style;
                if (((Number) countState.getValue()).intValue() > 0) {
                    // Any ordinal other than 0, 1 or 2 is reported through ErrorReporter, and the
                    // method returns null instead of Unit.
                    int ordinal = ((MessageKind) ((MutableState) this.fifth).getValue()).ordinal();
                    String message;
                    if (ordinal == 0) {
                        message = (String) this.second;
                    } else if (ordinal == 1) {
                        message = (String) this.fourth;
                    } else if (ordinal == 2) {
                        message = (String) this.first;
                    } else {
                        ErrorReporter.reportUnknown();
                        return null;
                    }
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) this.sixth, message, 0).show();
                    return unit;
                }
                return unit;
            default:
                Results.throwOnFailure(obj);
                try {
                    // The default branch is kind 5. A null stream gives no reader, so text stays
                    // null and the error toast follows.
                    InputStream openInputStream = ((Context) this.first).getContentResolver().openInputStream((Uri) this.fourth);
                    // Decodes the stream as UTF-8 with an 8192-character buffer.
                    BufferedReader bufferedReader = openInputStream != null ? new BufferedReader(new InputStreamReader(openInputStream, StandardCharsets.UTF_8), 8192) : null;
                    String text = null;
                    if (bufferedReader != null) {
                        try {
                            text = MapUtils.readText(bufferedReader);
                        } catch (Throwable th) {
                            CloseableUtils.closeWithSuppression(bufferedReader, th);
                            throw th;
                        }
                    }
                    CloseableUtils.closeWithSuppression(bufferedReader, null);
                    if (text == null) {
                        Toast.makeText((Context) this.first, (String) this.second, 0).show();
                        return unit;
                    }
                    ((MutableState) this.third).setValue(this.fourth);
                    ((MutableState) this.fifth).setValue(StringUtils.truncate(200, text));
                    ((MutableState) this.sixth).setValue(text);
                    return unit;
                } catch (Exception unused) {
                    Toast.makeText((Context) this.first, (String) this.second, 0).show();
                    return unit;
                }
        }
    }
}
