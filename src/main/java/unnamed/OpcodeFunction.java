/*
 * Implements a two-argument function whose behaviour is picked by the kind byte given at
 * construction, with target holding the object that branch works on. invoke casts target and both
 * arguments to the types its branch expects, so a kind paired with the wrong target fails with
 * ClassCastException. The branches cover composable rendering under a Composer, pointer and scroll
 * callbacks that launch work or update state, snapshot apply observers that scan changed sets and
 * resume waiters, a flow context check, a save-list check and a character search. Any kind outside
 * 1 to 28 falls to the search branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import com.dorratix.music.R;
import com.dorratix.music.data.api.UploadedMusic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

// 按 kind 分派的双参数函数
public final class OpcodeFunction implements PairFunction {
    /**
     * Selects the branch of invoke. Values 1 to 28 have their own cases, and every other value
     * runs the character-search default.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match what that branch casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public OpcodeFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte selected = kind;
        Waiter pendingWaiter = null;
        // Stays null unless a branch assigns it, so several branches return null on their
        // no-result path: an empty saved list, a failed search, or an unmatched quality ordinal.
        Object result = null;
        // Shared counter. Cases 12 and 19 read it while it is still 0, and cases 16 and 18 use it
        // as their loop index.
        int index = 0;
        switch (selected) {
            case 1:
                {
                    LambdaContent content = (LambdaContent) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // When the low two flag bits equal 2, the first argument is false, which lets
                    // the composer skip; otherwise it is true. For flags 6 (binary 110) the bits
                    // are 2; for flags 7 they are 3.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        content.render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScrollController controller = (ScrollController) target;
                    float x = (Float) first;
                    float y = (Float) second;
                    // Launches the scroll in the controller's scope and returns TRUE without
                    // waiting for the launched work to finish.
                    Support.launch(controller.scope(), null, null, new ScrollLambda(controller, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 3:
                {
                    RectMatcher matcher = (RectMatcher) target;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    Bounds firstBounds = Geometry.fromRectF(firstRect);
                    Bounds secondBounds = Geometry.fromRectF(secondRect);
                    boolean matches;
                    // Mode 14 accepts any overlap of the two bounds. Every other mode requires the
                    // first rectangle's center to lie inside the second, so a rectangle straddling
                    // an edge can intersect and still fail that test.
                    switch (matcher.mode) {
                        case 14:
                            matches = firstBounds.intersects(secondBounds);
                            break;
                        default:
                            matches = secondBounds.contains(firstBounds.center());
                            break;
                    }
                    return matches;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Support.renderModifier(modifier, composer, ChangeFlags.changed(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RestartableContent content = (RestartableContent) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    content.render(ChangeFlags.changed(1), composer);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) target;
                    Modifier accumulated = (Modifier) first;
                    Modifier element = (ModifierElement) second;
                    // Only ComposedElement entries are expanded. Their factory is called with the
                    // empty Modifier, this composer and 0, and the result is materialized before
                    // being appended. Other elements are appended unchanged, so folding a chain
                    // with this case yields a fully materialized chain.
                    if (element instanceof ComposedElement) {
                        TriFunction factory = ((ComposedElement) element).factory;
                        // Verifies that the factory takes three arguments before it is invoked
                        // with three.
                        TypeChecks.checkArity(3, factory);
                        element = ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(Modifier.Companion, composer, 0));
                    }
                    return accumulated.combine(element);
                }
            case 7:
                {
                    AbandonTracker tracker = (AbandonTracker) target;
                    ((Integer) first).getClass();
                    // These are independent ifs, not else-ifs, so a value implementing several of
                    // these types gets every matching treatment, in this order.
                    if (second instanceof RememberedEntry) {
                        RememberedEntry entry = (RememberedEntry) second;
                        ObjectSet observers = tracker.observers;
                        // The observer set is created on the first remembered entry and stored
                        // back on the tracker, so later calls reuse it.
                        if (observers == null) {
                            ObjectSet empty = EmptySets.EMPTY;
                            observers = new ObjectSet();
                            tracker.observers = observers;
                        }
                        observers.insert(entry);
                        tracker.remembered.record(entry);
                    }
                    if (second instanceof ReleasableSlot) {
                        tracker.release((ReleasableSlot) second);
                    }
                    if (second instanceof Resettable) {
                        ((Resettable) second).reset();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ScreenModel model = (ScreenModel) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Screens.render(model, composer, ChangeFlags.changed(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    StringHolder holder = (StringHolder) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The value read is wrapped in its own replace group. The start and end calls
                    // must stay paired around it.
                    composer.startReplaceGroup(666084174);
                    String value = holder.value;
                    composer.endReplaceGroup();
                    return value;
                }
            case 10:
                {
                    DialogModel model = (DialogModel) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Dialogs.render(model, composer, ChangeFlags.changed(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ScopedContent content = (ScopedContent) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    content.render(ChangeFlags.changed(1), composer);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // index is still 0 here, so the condition reduces to the low two flag bits not
                    // equalling 2, as in case 1.
                    if (composer.shouldExecute((flags & 3) != 2 ? true : index != 0, flags & 1)) {
                        throw null;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    NodeUpdater updater = (NodeUpdater) target;
                    LayoutInfo info = (LayoutInfo) first;
                    Integer position = (Integer) second;
                    position.getClass();
                    info.getClass();
                    // Clamps the updater's numeric result at zero: a result of -5 becomes 0L,
                    // while 12 stays 12L.
                    return Math.max(((Number) updater.invoke(info, position)).longValue(), 0L);
                }
            case 14:
                {
                    ListContent content = (ListContent) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    content.render(ChangeFlags.changed(1), composer);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    GestureHandler handler = (GestureHandler) target;
                    PointerInput change = (PointerInput) first;
                    PackedOffset offset = (PackedOffset) second;
                    change.getClass();
                    // The packed offset is not used. The change and handler go into a PointerTask
                    // that is launched in the handler's scope.
                    Support.launch(handler.scope, null, null, new PointerTask(handler, change, null, (byte) 20), 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    PairFunction saver = (PairFunction) target;
                    SaveScope scope = (SaveScope) first;
                    // The wrapped saver produces the list. Each non-null element is then checked
                    // against the scope's registry; when there is no registry, no check is made.
                    List list = (List) saver.invoke(scope, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            SaveRegistry registry = scope.registry;
                            if (registry != null && !registry.canBeSaved(item)) {
                                // For a rejected element at position 2, the message reads "item at
                                // index 2 can't be saved: " followed by the element's string form.
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list returns null rather than an empty copy. A non-empty list is
                    // copied into a new ArrayList, so later changes to the saver's list don't
                    // alter the returned one.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 17:
                {
                    DragTracker tracker = (DragTracker) target;
                    PointerInput change = (PointerInput) first;
                    // Only the packed offset is forwarded; the pointer change is cast but
                    // otherwise unused.
                    tracker.onDelta(((PackedOffset) second).packed);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ReadObserverRegistry registry = (ReadObserverRegistry) target;
                    Set changed = (Set) first;
                    SnapshotRef snapshot = (SnapshotRef) second;
                    // Collects the waiters that the callback finds. Here they are resumed inside
                    // the same synchronized block, before the lock is released.
                    Holder waiters = new Holder();
                    synchronized (registry.lock) {
                        ScopeSet scopes = registry.scopes;
                        IndexedCallback callback = new IndexedCallback(changed, registry, waiters, (byte) 17);
                        TypeChecks.checkArity(1, callback);
                        Object[] elements = scopes.elements;
                        long[] metadata = scopes.metadata;
                        // Metadata is read in 8-byte words, one word per group of eight slots. For
                        // a 4-word array, lastGroup is 2, so groups 0, 1 and 2 are visited.
                        int lastGroup = metadata.length - 2;
                        // 逐组扫描元数据，只处理已占用的槽位
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // -9187201950435737472L equals 0x8080808080808080L. A word is
                                // skipped only when this mask test sets all eight high bits, and
                                // in that case none of its bytes passes the per-slot check below.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself. With group 1 and lastGroup 2 the shifted value is 0;
                                    // with group 2 it is 1.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte under 128 marks an occupied slot, whose
                                        // element sits at group * 8 + slot. The shift by 8 then
                                        // brings the next slot's byte down.
                                        if ((word & 0xffL) < 128L) {
                                            callback.accept(elements[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // A short count happens only on lastGroup, so this ends the
                                    // scan after that group.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        List list = (List) waiters.value;
                        if (list != null) {
                            int size = list.size();
                            for (; index < size; index++) {
                                ((Waiter) list.get(index)).resume(Unit.INSTANCE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AudioQuality quality = (AudioQuality) target;
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2 ? true : index != 0, flags & 1)) {
                        // Ordinal 1 gives HQ, 2 gives SQ, 3 gives Hi-Res and 0 gives a fixed
                        // label. Any other ordinal goes to Errors.noWhenBranch and returns null
                        // without rendering.
                        int ordinal = quality.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Errors.noWhenBranch();
                                        return result;
                                    }
                                    label = "Hi-Res";
                                } else {
                                    label = "SQ";
                                }
                            } else {
                                label = "HQ";
                            }
                        } else {
                            label = "\u6807\u51c6";
                        }
                        TextBlocks.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 20:
                {
                    ActionHandler handler = (ActionHandler) target;
                    PointerInput change = (PointerInput) first;
                    PackedOffset offset = (PackedOffset) second;
                    change.getClass();
                    // Uses only the low 32 bits of the packed offset, read as a float bit pattern,
                    // and ignores the rest.
                    handler.handle(Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SlotContent content = (SlotContent) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    content.render(ChangeFlags.changed(1), composer);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    SliderState slider = (SliderState) target;
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // Only the first float is applied to the slider position; the second is
                    // null-checked and dropped.
                    slider.position.update(value);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    RecomposeLoop loop = (RecomposeLoop) target;
                    Set changed = (Set) first;
                    SnapshotRef snapshot = (SnapshotRef) second;
                    synchronized (loop.stateLock) {
                        // Changes are gathered only when the run state compares at or above Idle.
                        // Otherwise the changed set is dropped and nothing is resumed.
                        if (((LoopState) loop.runState.getValue()).compareTo(LoopState.Idle) >= 0) {
                            ObjectSet changes = loop.changes;
                            // A SetView exposes its backing ObjectSet, which is scanned slot by
                            // slot as in case 18; any other Set is iterated normally. Both paths
                            // apply the same filter: a StateObjectEntry is kept only if it has
                            // flag 1, and every other item is kept.
                            if (changed instanceof SetView) {
                                ObjectSet backing = ((SetView) changed).backing;
                                Object[] elements = backing.elements;
                                long[] metadata = backing.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    Object item = elements[(group << 3) + slot];
                                                    if (!(item instanceof StateObjectEntry) || ((StateObjectEntry) item).hasFlag(1)) {
                                                        changes.add(item);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object item : changed) {
                                    if (item instanceof StateObjectEntry && !((StateObjectEntry) item).hasFlag(1)) {
                                        continue;
                                    }
                                    changes.add(item);
                                }
                            }
                            // nextWork is taken while stateLock is held, but the waiter it returns
                            // is resumed below, after the lock is released.
                            result = loop.nextWork();
                        }
                    }
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableWaiter) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CheckedCollector collector = (CheckedCollector) target;
                    int count = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    ContextKey key = element.getKey();
                    ContextElement collectElement = collector.collectContext.get(key);
                    // For the job element, walks from the emitting job up through ScopedTask
                    // parents. The walk stops at the collector's job or at a job that is not a
                    // ScopedTask, and a missing parent ends it with null.
                    if (key == Defaults.JOB_KEY) {
                        TaskHandle expected = (TaskHandle) collectElement;
                        TaskHandle current = (TaskHandle) element;
                        while (current != null) {
                            if (current == expected || !(current instanceof ScopedTask)) {
                                result = current;
                                break;
                            }
                            ScopedTask scoped = (ScopedTask) current;
                            // The parent link is read with a volatile Unsafe load at
                            // TaskFields.PARENT_OFFSET, so the latest published link is seen.
                            ParentLink parentLink = (ParentLink) UnsafeAccess.UNSAFE.getObjectVolatile(scoped, TaskFields.PARENT_OFFSET);
                            if (parentLink != null) {
                                current = parentLink.getParent();
                                continue;
                            }
                            current = null;
                        }
                        // The check fails whenever the walk stops anywhere other than the expected
                        // job, including a null result while expected is non-null.
                        if (result != expected) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + expected
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A job element counts only when the collector context has one. A null
                        // expected with a null walk result passes without counting.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A mismatching non-job element sets the count to Integer.MIN_VALUE, so
                        // later increments by this case keep it negative.
                        count = Integer.MIN_VALUE;
                    } else {
                        // A matching element counts once: a count of 2 arriving with an equal
                        // element returns 3.
                        count++;
                    }
                    return count;
                }
            case 25:
                {
                    LongHolder holder = (LongHolder) target;
                    PointerInput change = (PointerInput) first;
                    PackedOffset offset = (PackedOffset) second;
                    // Consumes the change, then overwrites the holder with this offset, so each
                    // call replaces the previous value.
                    change.consume();
                    holder.value = offset.packed;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    SnapshotWatcher watcher = (SnapshotWatcher) target;
                    Set changed = (Set) first;
                    SnapshotRef snapshot = (SnapshotRef) second;
                    synchronized (watcher.lock) {
                        ObjectSet pending = watcher.pending;
                        // Without a pending set, the watched collection is tested for any overlap
                        // with the changed set. With one, the pending set is scanned, and the
                        // first element found in the changed set stops the scan through break
                        // scan.
                        if (pending == null) {
                            if (Iterables.anyIn((Iterable) changed, watcher.watched)) {
                                pendingWaiter = watcher.waiter;
                                result = pendingWaiter;
                            }
                        } else {
                            Object[] elements = pending.elements;
                            long[] metadata = pending.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                scan: while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                                pendingWaiter = watcher.waiter;
                                                result = pendingWaiter;
                                                break scan;
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                    }
                    // The waiter is resumed after the lock is released. A non-null result means a
                    // match was found.
                    if (result != null) {
                        pendingWaiter.resume(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ApplyNotifier notifier = (ApplyNotifier) target;
                    Set changed = (Set) first;
                    SnapshotRef snapshot = (SnapshotRef) second;
                    AtomicReference pending = notifier.pending;
                    // Merges without locking. An empty slot takes the changed set itself, a single
                    // Set becomes a two-element list of sets, and an existing List is extended
                    // through Iterables.plus.
                    retry: while (true) {
                        Object current = pending.get();
                        Collection next;
                        if (current == null) {
                            next = (Collection) changed;
                        } else if (current instanceof Set) {
                            next = Shared.listOf(new Set[]{(Set) current, changed});
                        } else {
                            if (!(current instanceof List)) {
                                Diagnostics.report("Unexpected notification");
                                Checks.unreachable();
                                return result;
                            }
                            next = Iterables.plus((Collection) current, Shared.toList(changed));
                        }
                        // When compareAndSet fails, the outer loop restarts from a fresh read if
                        // the value really changed; otherwise the same swap is tried again.
                        while (!pending.compareAndSet(current, next)) {
                            if (pending.get() != current) {
                                continue retry;
                            }
                        }
                        // A runner is posted to the dispatcher only when shouldSchedule allows it,
                        // and only after the merged value has been stored.
                        if (notifier.shouldSchedule()) {
                            notifier.dispatcher.post(new TaskRunner(notifier, (byte) 12));
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                }
            case 28:
                {
                    ListCallback callback = (ListCallback) target;
                    String name = (String) first;
                    List values = (List) second;
                    // Both arguments are null-checked before the callback receives them.
                    name.getClass();
                    values.getClass();
                    callback.accept(name, values);
                    return Unit.INSTANCE;
                }
            default:
                {
                    char[] chars = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    int found = TextSearch.indexOfAny(sequence, chars, startIndex, false);
                    // A found index becomes a pair of that index and a length of 1. A found index
                    // of 4 returns (4, 1), and a negative result returns null.
                    if (found >= 0) {
                        Integer start = found;
                        Integer length = 1;
                        result = new ValuePair(start, length);
                    }
                    return result;
                }
        }
    }

    /**
     * Behaves like the two-argument constructor; the int argument is ignored.
     */
    public OpcodeFunction(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
