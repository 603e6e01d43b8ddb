/*
 * Packs many small deferred actions into one Action type: invoke switches on kind and reads the
 * three Object slots receiver, argument and context as the types that branch expects. Callers
 * choose the branch through the four-argument constructor, or get kind 7 from the Composer
 * constructor. Each branch casts its slots, so a slot holding the wrong type fails with
 * ClassCastException when invoked. Kinds not listed, such as 3 and 4, run the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorratix.music.R;
import com.dorratix.music.data.api.CommentItem;
import com.dorratix.music.data.api.CommentReply;
import com.dorratix.music.data.api.CommentUser;
import com.dorratix.music.data.model.Playlist;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask2 implements Action {
    /**
     * Selects the branch taken by invoke and never changes, since every field is final.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final Object context;

    /**
     * Builds the kind 7 action, storing composer, parent context and lookup in the three slots.
     */
    public DispatchTask2(Composer composer, ParentContext parentContext, Lookup lookup, CompositionToken token) {
        this.kind = 7;
        this.receiver = composer;
        this.argument = parentContext;
        this.context = lookup;
    }

    public DispatchTask2(Object receiver, Object argument, Object context, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewLock lock = (ViewLock) this.receiver;
                CounterHolder counter = (CounterHolder) this.argument;
                IntHolder holder = (IntHolder) this.context;
                // Releases the lock, then in a compare-and-set loop decrements the counter only
                // when bits 27 to 30 of its value equal holder.value; otherwise it writes back the
                // same value. For example, 0x10000005 shifted right by 27 and masked with 15 gives
                // 2, so with holder.value 2 it becomes 0x10000004. Retrying after a failed
                // compareAndSet keeps concurrent updates from being lost.
                lock.release();
                AtomicInteger atomicInt = (AtomicIntHolder) counter.atomicState;
                int id2 = holder.value;
                int oldVal;
                do {
                    oldVal = atomicInt.get();
                } while (!atomicInt.compareAndSet(oldVal, (oldVal >>> 27 & 15) == id2 ? oldVal - 1 : oldVal));
                return Unit.INSTANCE;
            }
            case 1: {
                PlaybackRunner animRaw = (PlaybackRunner) this.receiver;
                ScrollMetrics metrics = (ScrollMetrics) this.argument;
                DensityProvider density = (DensityProvider) this.context;
                float raw = ((Number) animRaw.value()).floatValue();
                int height = PackedSize.height(metrics.size);
                // Divides the raw value by the packed height, using 1 when the height is below 1
                // so the divisor is never zero, then clamps the result to -1..1. For example, raw
                // 50 and height 200 give 0.25, and the result is the easing of 0.25 times the
                // pixel value of 4, with a positive sign.
                float fraction = raw / (height >= 1 ? height : 1);
                if (fraction < -1.0F) {
                    fraction = -1.0F;
                }
                if (fraction > 1.0F) {
                    fraction = 1.0F;
                }
                float overScroll = density.toPx(4.0F);
                float offset = Math.signum(fraction) * overScroll;
                return EasingCurves.DEFAULT.transform(Math.abs(fraction)) * offset;
            }
            case 2: {
                Bootstrap mod = (Bootstrap) this.receiver;
                // findTarget may return null, in which case the branch returns null without
                // touching the node.
                FloatRect target = Bootstrap.findTarget(mod, (ShapeLayerNode) this.argument, (SwitchTask) this.context);
                Object result = null;
                if (target != null) {
                    BringIntoViewNode node = mod.node;
                    // A viewportSize of -1L marks a node that has not been placed, and
                    // illegalState is reached in that case before the offset is computed.
                    if (PackedLongs.equal(node.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = target.translate(node.computeScrollOffset(target, node.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 5: {
                ChannelMetrics metrics = (ChannelMetrics) this.receiver;
                Pager pager = (Pager) this.argument;
                ScopeHolder holder = (ScopeHolder) this.context;
                ItemResolver resolver = metrics.resolver;
                // Resolves with the holder's current state value and the pager's current item
                // list, both read when invoke runs.
                List items = pager.items();
                return resolver.resolve(holder.state.value, items);
            }
            case 6: {
                BringIntoViewNode node = (BringIntoViewNode) this.receiver;
                Probe probe = (Probe) this.argument;
                Coordinates coordinates = (Coordinates) this.context;
                RequestQueue queue = node.requests;
                // Looks at the newest request, at the end of the vector, on each pass. If its
                // bounds are null or fully visible, the request is removed and its continuation
                // resumed with Unit. The loop stops at the first request that is not fully visible
                // or when the queue is empty, so requests complete newest first.
                while (true) {
                    ItemVector vector = queue.items;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ContainerListener.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    FloatRect bounds = (FloatRect) ((Request) vector.content[size]).bounds.invoke();
                    boolean visible;
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = BringIntoViewNode.isFullyVisible(node, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    ItemVector last = queue.items;
                    ((Request) last.removeAt(last.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus tracking ends once the focused bounds exist and are fully visible.
                if (node.trackingFocused) {
                    FloatRect focused = (FloatRect) node.focusedBounds.invoke();
                    if (focused != null && BringIntoViewNode.isFullyVisible(node, focused, 0L, 0L, 3)) {
                        node.trackingFocused = false;
                    }
                }
                // The destination is written into probe only after the queue is drained, and
                // callers read it through probe.value.
                probe.value = node.computeDestination(coordinates, 0L);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) this.receiver;
                ParentContext parentContext = (ParentContext) this.argument;
                Lookup lookup = (Lookup) this.context;
                // Swaps in the parent context, the given lookup and null group data, disables
                // state.enabled, and runs compose. Nested finally blocks restore each saved value
                // in reverse order even when compose throws, so the composer is left as it was
                // found.
                ComposerState state = composer.state;
                ParentContext previousContext = state.context;
                try {
                    state.context = parentContext;
                    Lookup previousLookup = composer.lookup;
                    int[] previousCounts = composer.groupCounts;
                    GroupMap previousMap = composer.groupMap;
                    composer.groupCounts = null;
                    composer.groupMap = null;
                    try {
                        composer.lookup = lookup;
                        boolean previousEnabled = state.enabled;
                        try {
                            state.enabled = false;
                            composer.compose(null, null);
                        } finally {
                            state.enabled = previousEnabled;
                        }
                    } finally {
                        composer.lookup = previousLookup;
                        composer.groupCounts = previousCounts;
                        composer.groupMap = previousMap;
                    }
                } finally {
                    state.context = previousContext;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ReadableState contentState = (SnapshotState) this.receiver;
                ReadableState handlerState = (SnapshotState) this.argument;
                Action columns = (Action) this.context;
                // Builds a new GridConfig from the two states' current values and the column count
                // returned by columns.
                return new GridConfig((ContentLambda) contentState.getValue(), (ActionHandler) handlerState.getValue(), ((Number) columns.invoke()).intValue());
            }
            case 9: {
                ValueProvider provider = (ValueProvider) this.receiver;
                Typography2 typography = (Typography2) this.argument;
                ComposeScope scope = (ComposeScope) this.context;
                ChannelScope value = (ChannelScope) provider.getValue();
                // The interval content is built from the typography's size state and the provider
                // value as read at this moment, and the same value then goes into the
                // ListItemProvider.
                IntervalContent content = new IntervalContent((RangeInfo) ((DerivedValue) typography.layoutInfo.sizeState).getValue(), value);
                return new ListItemProvider(typography, value, scope, content);
            }
            case 10: {
                BiAction action = (BiAction) this.receiver;
                Holder holder = (Holder) this.argument;
                MeasureKey key = (MeasureKey) this.context;
                LayoutScopeNode scopeNode = (LayoutScopeNode) holder.value;
                KeyedMap entries = scopeNode.entries;
                // The entry map, and each key's ScopeEntry, are created on first use and reused
                // afterwards.
                if (entries == null) {
                    long[] metadata = MapDefaults.EMPTY_METADATA;
                    entries = new KeyedMap();
                    scopeNode.entries = entries;
                }
                Object entry = entries.get(key);
                if (entry == null) {
                    entry = new ScopeEntry(scopeNode);
                    entries.set(key, entry);
                }
                ScopeEntry scopeEntry = (ScopeEntry) entry;
                // used is reset to false on every call, before action receives the entry and the
                // key.
                scopeEntry.used = false;
                action.invoke(scopeEntry, key);
                return Unit.INSTANCE;
            }
            case 11: {
                ActionHandler handler = (ActionHandler) this.receiver;
                Playlist playlist = (Playlist) this.argument;
                ((SnapshotState) this.context).setValue(null);
                handler.invoke(playlist);
                return Unit.INSTANCE;
            }
            case 12: {
                ActionHandler handler = (ActionHandler) this.receiver;
                ShapeLayerNode layer = (ShapeLayerNode) this.argument;
                ErrorState changedFlag = (ErrorState) this.context;
                // Runs handler against the shared EMPTY node state, builds its outline, and
                // compares shape, clip and outline bounds with the values stored on the layer;
                // changedFlag records only whether the bounds differ.
                NodeState emptyState = ShapeLayerNode.EMPTY;
                handler.invoke(emptyState);
                boolean sameShape = ParentContext.areEqual(layer.lastShape, emptyState.shape);
                boolean clipChanged = layer.lastClip != emptyState.clip;
                StateChild outline = emptyState.outline = emptyState.shape.createOutline(emptyState.size, emptyState.layoutDirection, emptyState.density);
                boolean sameBounds = ParentContext.areEqual(layer.lastBounds, outline.bounds());
                changedFlag.value = !sameBounds;
                // When anything differs, the layer stores the new shape, clip and bounds, using
                // FloatRect.ZERO when there is no outline or no bounds, plus those bounds rounded
                // through toIntBox.
                if (!sameShape || clipChanged || !sameBounds) {
                    layer.lastShape = emptyState.shape;
                    layer.lastClip = emptyState.clip;
                    StateChild current = emptyState.outline;
                    FloatRect rounded = FloatRect.ZERO;
                    FloatRect bounds;
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = rounded;
                    }
                    layer.lastBounds = bounds;
                    StateChild latest = emptyState.outline;
                    if (latest != null) {
                        FloatRect latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            IntBox box = ComposeUtils2.toIntBox(latestBounds);
                            rounded = new FloatRect(box.left, box.top, box.right, box.bottom);
                        }
                    }
                    layer.roundedBounds = rounded;
                    // Invalidation needs an earlier run, because initialized is set only at the
                    // end. It also needs either a clip change, or clipping switched on together
                    // with a changed shape, so the first call never invalidates.
                    if (layer.initialized && (clipChanged || layer.lastClip && !sameShape)) {
                        layer.owner.invalidate();
                    }
                }
                layer.initialized = true;
                return Unit.INSTANCE;
            }
            case 13: {
                Location location = (Location) this.receiver;
                LazyListMeasure measure = (LazyListMeasure) this.argument;
                Measurer measurer = (Measurer) this.context;
                if (location != null) {
                    // With a location, the measure first advances by the distance from its current
                    // offset to that location's position.
                    measure.advance(measure.positionOf(location) - measure.offset);
                }
                List items = SpanBuilder.buildItems(measure, null, measure.offset, null);
                ItemInfo last = (ItemInfo) ListKt.lastOrNull(items);
                Integer group;
                if (last != null) {
                    group = last.group;
                } else {
                    group = null;
                }
                // With no last item, linesFor receives null and its lines are appended unchanged.
                List extra = measurer.linesFor(group);
                // When the last built item has a group and lines exist for it, the first line is
                // replaced by an ItemInfo carrying its index, a null second field and that group.
                // For example, group 3 with a first line of index 7 yields ItemInfo(7, null, 3)
                // followed by the remaining lines.
                if (group != null && !extra.isEmpty()) {
                    ItemInfo first = (ItemInfo) ListKt.first(extra);
                    List rest = ListKt.drop(extra, 1);
                    int firstIndex = first.index;
                    extra = ListKt.plus(ListBuilders.listOf(new ItemInfo(firstIndex, null, group)), rest);
                }
                return new LineResult(ListKt.plus(items, extra), measurer.state());
            }
            case 14: {
                ActionHandler handler = (ActionHandler) this.receiver;
                Modifier3 modifier = (Modifier3) this.argument;
                ((SnapshotState) this.context).setValue(Boolean.FALSE);
                handler.invoke(modifier);
                return Unit.INSTANCE;
            }
            case 15: {
                BiAction action = (BiAction) this.receiver;
                ReadableState first = (SnapshotState) this.argument;
                ReadableState second = (SnapshotState) this.context;
                // Both states are read when invoke runs and passed to action as ints.
                action.invoke(((Number) first.getValue()).intValue(), ((Number) second.getValue()).intValue());
                return Unit.INSTANCE;
            }
            default: {
                View view = (HostView) this.receiver;
                Listener listener = (Listener) this.argument;
                ContainerListener containerListener = (ContainerListener) this.context;
                // Detaches listener from the view and drops containerListener from the listener
                // list held in the view's tag holder.
                view.removeOnAttachStateChangeListener(listener);
                ViewTags.holderFor(view).listeners.remove(containerListener);
                return Unit.INSTANCE;
            }
        }
    }
}
