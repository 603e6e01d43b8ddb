/*
 * Packs thirty small deferred actions into one Function0. The constructor stores two untyped
 * operands and a kind byte. invoke switches on kind, casts the operands to the types that branch
 * expects, and runs it. Most branches detach a listener or callback, write a holder field, or
 * derive a value from state. The two longer branches pick segment indices against a threshold and
 * locate a value inside a composition slot table. Each branch casts without checking, so operand
 * types must match the kind or a ClassCastException follows; any kind outside 0 to 28 reaches the
 * default branch.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.dorratix.music.data.api.CommentItem;
import com.dorratix.music.data.api.CommentReply;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SwitchTask implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final byte kind;
    /**
     * The first and second operands have no meaning of their own; each branch casts them to the
     * types it needs.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind byte comes last here, after both operands.
     */
    public SwitchTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // These locals are shared by all branches. i starts at 0 and is the loop counter in the
        // segment and flow branches. result stays null unless a branch assigns it. active is the
        // true returned by the dismiss branch.
        byte kind = this.kind;
        NodePosition position = null;
        Object result = null;
        boolean active = true;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Detaches the whole listener bundle: the state listener always, the touch-exploration
            // listener only when one was set, and the services listener only on API 33 and later.
            case 0:
                {
                    AccessibilityListener listener = (AccessibilityListener) first;
                    AccessibilityManager manager = (AccessibilityManager) second;
                    // getClass() forces a NullPointerException on a null listener before the
                    // manager is touched.
                    listener.getClass();
                    manager.removeAccessibilityStateChangeListener(listener);
                    TouchListener touchListener = listener.touchListener;
                    if (touchListener != null) {
                        manager.removeTouchExplorationStateChangeListener(touchListener);
                    }
                    // The AccessibilityManager services-state listener methods exist only from API
                    // 33, so older devices skip this step; the listener is wrapped by
                    // CallbackWrapper before removal.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityCallback servicesListener = listener.servicesListener;
                        if (servicesListener != null) {
                            CompatApi.removeServicesStateListener(manager, CallbackWrapper.wrap(servicesListener));
                        }
                    }
                    return unit;
                }
            // Unregisters the callback given as the second operand from the registry given as the
            // first.
            case 1:
                {
                    ((CallbackRegistry) first).unregister((RegisteredCallback) second);
                    return unit;
                }
            // Returns the explicit Float when one is given, otherwise the state's current value,
            // boxed back to Float.
            case 2:
                {
                    Float value = (Float) first;
                    FloatState state = (FloatState) second;
                    return value != null ? value.floatValue() : state.getFloatValue();
                }
            // Picks which segments count as selected at the threshold held in the flow holder.
            // lastIndex is the last segment whose start (its smallest point value, or minValue
            // when it has no points) is at or below the threshold. Example: starts 0, 5 and 10
            // with threshold 7 give lastIndex 1. Segments 0 and 1 are then kept if they have
            // non-blank text, at least one point and a computeValue above 7; if none qualify, the
            // set is just {1}.
            case 3:
                {
                    List list = (List) first;
                    float threshold = ((Number) ((MutableStateFlowHolder) second).getValue()).floatValue();
                    // A null list fails here with a NullPointerException before iteration.
                    list.getClass();
                    // Walk backwards to the last segment that starts at or before the threshold
                    ListIterator iterator = list.listIterator(list.size());
                    int lastIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        Segment segment = (Segment) iterator.previous();
                        Iterator points = segment.points.iterator();
                        Float start;
                        if (!points.hasNext()) {
                            start = null;
                        } else {
                            // The segment's start is the minimum point value, found by a linear
                            // scan over all its points.
                            float minimum = ((Point) points.next()).value;
                            while (points.hasNext()) {
                                minimum = Math.min(minimum, ((Point) points.next()).value);
                            }
                            start = minimum;
                        }
                        // A segment without points falls back to its stored minValue.
                        if ((start != null ? start.floatValue() : segment.minValue) <= threshold) {
                            // previous() has just moved the cursor before this segment, so
                            // nextIndex() is that segment's own index.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    Set selected;
                    // No segment starts at or before the threshold, so nothing is selected.
                    if (lastIndex < 0) {
                        selected = EmptySet.INSTANCE;
                    } else if (StringUtils.isBlank(((Segment) list.get(lastIndex)).text)) {
                        // When the last qualifying segment has blank text, it is selected alone
                        // and earlier segments are not scanned.
                        selected = SetsKt.setOf(lastIndex);
                    } else {
                        IntList indices = new IntList();
                        // lastIndex is already known to be non-negative here, so the scan always
                        // runs from 0 through lastIndex inclusive.
                        if (lastIndex >= 0) {
                            while (true) {
                                Segment segment = (Segment) list.get(i);
                                // Only segments with text and points are candidates, and
                                // computeValue must be strictly greater than the threshold.
                                if (!StringUtils.isBlank(segment.text) && !segment.points.isEmpty()
                                        && SettingsScreenKt.computeValue(i, list) > threshold) {
                                    indices.add(i);
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // An empty candidate set falls back to the last segment, so this path
                        // never returns an empty set.
                        if (indices.elements.isEmpty()) {
                            indices.add(lastIndex);
                        }
                        selected = SetsKt.toSet(indices);
                    }
                    return selected;
                }
            // Delegates to the key handler and returns its result unchanged.
            case 4:
                return KeyHandler.handleKeyEvent((KeyHandler) first, (KeyEvent) second);
            // Keeps accessibility bounds in step with a slider's anchors. Each delta is the anchor
            // provider's current value minus the value stored on the previous run; a missing
            // anchor or stored value counts as 0. Example: a stored start of 2.0 and a provider
            // now at 5.0 give a delta of 3.0, so bounds are refreshed. On a first run both stored
            // values are null, so nothing is refreshed and only the values are recorded.
            case 5:
                {
                    SliderState slider = (SliderState) first;
                    Bridge bridge = (Bridge) second;
                    ElementKey startAnchor = slider.startAnchor;
                    ElementKey endAnchor = slider.endAnchor;
                    Float startValue = slider.startValue;
                    Float endValue = slider.endValue;
                    float startDelta = startAnchor != null && startValue != null
                            ? ((Number) startAnchor.provider.invoke()).floatValue() - startValue.floatValue() : 0.0F;
                    float endDelta = endAnchor != null && endValue != null
                            ? ((Number) endAnchor.provider.invoke()).floatValue() - endValue.floatValue() : 0.0F;
                    if (startDelta != 0.0F || endDelta != 0.0F) {
                        // The slider's index is looked up before the refresh so the target node
                        // can be read from a snapshot afterwards.
                        int index = bridge.findIndex(slider.id);
                        NodeInfo left = (NodeInfo) bridge.snapshot().get(bridge.leftKey);
                        if (left != null) {
                            // An IllegalStateException while computing or setting one side's
                            // bounds is caught, so the other side and the invalidate still run.
                            try {
                                NodeHost leftHost = bridge.leftHost;
                                if (leftHost != null) {
                                    Rect rect = bridge.computeBounds(left);
                                    leftHost.node.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        NodeInfo right = (NodeInfo) bridge.snapshot().get(bridge.rightKey);
                        if (right != null) {
                            try {
                                NodeHost rightHost = bridge.rightHost;
                                if (rightHost != null) {
                                    Rect rect = bridge.computeBounds(right);
                                    rightHost.node.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        bridge.view.invalidate();
                        NodeInfo target = (NodeInfo) bridge.snapshot().get(index);
                        if (target != null) {
                            NodeDetails details = target.details;
                            if (details != null) {
                                LayoutSlot layoutSlot = details.layoutSlot;
                                if (layoutSlot != null) {
                                    // Anchors are recorded for the index only when the node has
                                    // details with a layout slot, and applyLayout then runs on
                                    // that slot.
                                    if (startAnchor != null) {
                                        bridge.startAnchors.put(index, startAnchor);
                                    }
                                    if (endAnchor != null) {
                                        bridge.endAnchors.put(index, endAnchor);
                                    }
                                    bridge.applyLayout(layoutSlot);
                                }
                            }
                        }
                    }
                    // The current provider values are always stored and become the baseline for
                    // the next delta; a provider returning null clears the stored value, which
                    // makes that delta 0 next time.
                    if (startAnchor != null) {
                        slider.startValue = (Float) startAnchor.provider.invoke();
                    }
                    if (endAnchor != null) {
                        slider.endValue = (Float) endAnchor.provider.invoke();
                    }
                    return unit;
                }
            // Returns the predicate's verdict only when both the transition's current state and
            // the exit state are PostExit; otherwise i, still 0, makes the result false.
            case 6:
                {
                    ObservedStateBase observed = (ObservedState) first;
                    MutableState exitState = observed.exitState;
                    Function2 predicate = (Function2) second;
                    Headers transition = observed.transition;
                    Object current = transition.getCurrentState();
                    ExitPhase postExit = ExitPhase.PostExit;
                    return current == postExit && exitState.getValue() == postExit
                            ? ((Boolean) predicate.invoke(transition.getCurrentState(), exitState.getValue())).booleanValue()
                            : i != 0;
                }
            // Replaces the holder's provider with the given function.
            case 7:
                ((ProviderHolder) first).provider = (Function0) second;
                return unit;
            // Recomputes the holder's measured outline from the factory, using the owner's current
            // size, the scope's layout direction and the scope itself.
            case 8:
                {
                    LayoutHolder holder = (LayoutHolder) first;
                    Dismissable scope = (Dismissable) second;
                    holder.measured = holder.factory.createOutline(scope.owner.getSize(), scope.getLayoutDirection(), scope);
                    return unit;
                }
            // True only when the boolean state holds true and the dismiss state is active; if
            // either fails, the result is false.
            case 9:
                {
                    DismissState state = (DismissState) first;
                    return !((Boolean) ((MutableState) second).getValue()).booleanValue()
                            || !((DismissCheck) state).isActive() ? false : active;
                }
            // Writes the text value into the state only when its selection range or composition
            // differs from the stored one; a value that differs only in other fields is not
            // written.
            case 10:
                {
                    TextValue value = (TextValue) first;
                    MutableState state = (MutableState) second;
                    if (!TextRanges.rangesEqual(value.selection, ((TextValue) state.getValue()).selection)
                            || !ComposableLambdas.areEqual(value.composition, ((TextValue) state.getValue()).composition)) {
                        state.setValue(value);
                    }
                    return unit;
                }
            // With a collector, the cached value is passed through every registered transform in
            // order via an Accumulator, stored back and returned, and the passed text is ignored.
            // With an empty transform list, the cached value is returned unchanged. With no
            // collector, the passed text is returned as is.
            case 11:
                {
                    FlowCollector collector = (FlowCollector) first;
                    AnnotatedString text = (AnnotatedString) second;
                    if (collector != null) {
                        TransformList flows = collector.flows;
                        boolean empty = flows.isEmpty();
                        text = collector.value;
                        if (!empty) {
                            Accumulator accumulator = new Accumulator(text);
                            ItemList items = ComposableLambdas.snapshotOf(flows).items;
                            int size = items.size();
                            for (; i < size; i++) {
                                ((Function1) items.get(i)).invoke(accumulator);
                            }
                            text = accumulator.result;
                        }
                        collector.value = text;
                    }
                    return text;
                }
            // A non-null value from the provider takes priority. Otherwise an enabled host yields
            // bounds from 0 to the duration derived from its media id, and a disabled host yields
            // null.
            case 12:
                {
                    Function0 provider = (Function0) first;
                    PlayerHost host = (PlayerHost) second;
                    if (provider != null) {
                        StateValue value = (StateValue) provider.invoke();
                        if (value != null) {
                            return value;
                        }
                    }
                    if (!host.getNodeState().enabled) {
                        host = null;
                    }
                    if (host != null) {
                        result = AppLog.boundsOf(0L, ComposerUtils.toDuration(host.mediaId));
                    }
                    return result;
                }
            // Removes the listener from the controller's registry.
            case 13:
                {
                    Controller controller = (Controller) first;
                    Listener listener = (Listener) second;
                    controller.registry.remove(listener);
                    return unit;
                }
            // Cases 14 to 16 all unregister a camera availability callback from a CameraManager,
            // given directly or taken from the monitor.
            case 14:
                ((CameraManager) first).unregisterAvailabilityCallback((AvailabilityCallback) second);
                return unit;
            case 15:
                {
                    CameraMonitor monitor = (CameraMonitor) first;
                    CameraCallback callback = (CameraCallback) second;
                    monitor.cameraManager.unregisterAvailabilityCallback(callback);
                    return unit;
                }
            case 16:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraCallback) second);
                return unit;
            // Wraps provider and config in a ScopedValue held in new state.
            case 19:
                {
                    ScopeProvider provider = (ScopeProvider) first;
                    ScopeConfig config = (ScopeConfig) second;
                    return SnapshotStateKt.mutableStateOf(new ScopedValue(provider, config), SnapshotStateKt.structuralEqualityPolicy());
                }
            // Finds where the second operand sits in the composer's slot table. It returns the
            // path to that spot followed by the composer's current stack, or an empty list if the
            // value is absent. Groups are scanned in order, checking the node first and then every
            // slot. A match is either the value itself or a Ref whose target is that value. A node
            // match records the group with a null offset, and a slot match records the group and
            // the slot index.
            case 20:
                {
                    Composer composer = ((ComposerHolder) first).composer;
                    Owner owner = composer.slotOwner;
                    SlotTable reader = owner.openReader();
                    int group = 0;
                    // Find the group node or slot that holds the value, directly or through a Ref
                    done: {
                        located: {
                            try {
                                int nextGroup;
                                groups: for (; group < owner.groupCount; group = nextGroup) {
                                    nodeCheck: {
                                        if (reader.isNode(group)) {
                                            Object node = reader.node(group);
                                            if (node != second) {
                                                Ref ref;
                                                if (node instanceof Ref) {
                                                    ref = (Ref) node;
                                                } else {
                                                    ref = null;
                                                }
                                                if ((ref != null ? ref.target() : null) != second) {
                                                    break nodeCheck;
                                                }
                                            }
                                            position = new NodePosition(group, null);
                                            break located;
                                        }
                                    }
                                    int[] groupData = reader.groups;
                                    int anchor = SlotCalc.dataAnchor(groupData, group);
                                    nextGroup = group + 1;
                                    // The slot count is the value stored for the next group in the
                                    // group array minus this group's anchor; the last group runs
                                    // to the end of the slots. Example: 14 and 10 give four slots,
                                    // indices 0 to 3.
                                    int slotCount = (nextGroup < reader.groupsSize ? groupData[nextGroup * 5 + 4] : reader.slotsSize) - anchor;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object value = reader.slot(group, slot);
                                        if (value != second) {
                                            Ref ref;
                                            if (value instanceof Ref) {
                                                ref = (Ref) value;
                                            } else {
                                                ref = null;
                                            }
                                            if ((ref != null ? ref.target() : null) != second) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        position = new NodePosition(group, slot);
                                        result = position;
                                        break groups;
                                    }
                                }
                                // Reached only when no group matched, so result stays null.
                                break done;
                            } finally {
                                // The reader is closed however the search leaves the try,
                                // including on a match or an exception.
                                reader.close();
                            }
                        }
                        // A node match lands here, after the reader has been closed.
                        result = position;
                    }
                    List list;
                    if (result != null) {
                        int index = position.index;
                        Integer offset = position.offset;
                        // A second reader is opened because the first was closed after the search;
                        // it is also closed in finally.
                        SlotTable pathReader = owner.openReader();
                        ArrayList path;
                        try {
                            path = MainScreenHelper.collectPath(pathReader, index, offset);
                        } finally {
                            pathReader.close();
                        }
                        // The slot-table path comes first, followed by the composer's current
                        // stack.
                        list = CollectionUtils.plus(path, composer.currentStack());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return new Result(list, composer.compositionData);
                }
            // Runs the transform on the parent data produced by the function and packs the
            // resulting floats into one long inside an OffsetValue.
            case 21:
                {
                    long packed = MatrixKt.packFloats(((ModifierTarget) first).transform((ParentData) ((Function0) second).invoke()));
                    return new OffsetValue(packed);
                }
            // Removes the event record from the host's dispatcher.
            case 22:
                {
                    EventHost host = (EventHost) first;
                    EventRecord record = (EventRecord) second;
                    host.dispatcher.remove(record);
                    return unit;
                }
            // Passes the playback event to the holder's update with false as the flag.
            case 23:
                ((ListenerHolder) first).update((PlaybackEvent) second, false);
                return unit;
            // Builds a descriptor named by the second operand, with one element per enum constant
            // added by name in the array's order, each with false as its flag.
            case 24:
                {
                    EnumBase enumBase = (EnumBase) first;
                    String name = (String) second;
                    Enum[] values = enumBase.values;
                    ElementDescriptor descriptor = new EnumDescriptor(name, values.length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                    return descriptor;
                }
            // Cases 25 and 27 adapt a source flow on the default dispatcher into the holder; case
            // 26 stores the flow's current value instead.
            case 25:
                ((Holder) first).value = Flows.adapt((SourceFlow) second, Dispatch.DEFAULT);
                return unit;
            case 26:
                ((Holder) first).value = ((Flow2) second).current();
                return unit;
            case 27:
                ((Holder) first).value = Flows.adapt((SourceFlow2) second, Dispatch.DEFAULT);
                return unit;
            // Removes the modifier node from the registry.
            case 28:
                ((Registry) first).remove((ModifierNode) second);
                return unit;
            // Any kind not listed above logs the list's size under the RankingMusicCard tag and
            // then runs the action.
            default:
                {
                    List list = (List) first;
                    Function0 action = (Function0) second;
                    AppLog.debug("RankingMusicCard", "点击热门音乐，共" + list.size() + "首");
                    action.invoke();
                    return unit;
                }
        }
    }
}
