/*
 * Recognizes a single tap on two input paths, each with its own session: onPointerEvent tracks one
 * Segment in activeSegment, and onIndirectPointerEvent tracks one IndirectPointerInputChange in
 * activeTap. On the Main pass, a press starts a session with gestureState "waiting", and a clean
 * release ends it with handleRelease and performClick under state "recognized". Movement, an early
 * end or consumption elsewhere cancels the session through resetSession. The Final pass cancels
 * when another pointer was taken and turns "recognized" back into "idle". Sessions still start
 * while disabled, but then no state change, press handling or click occurs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TapRecognizer extends PointerGestureNode {

    /**
     * Session of the indirect path; resetSession(true) clears it.
     */
    public IndirectPointerInputChange activeTap;
    /**
     * Session of the onPointerEvent path; resetSession(false) clears it.
     */
    public Segment activeSegment;

    public TapRecognizer(InteractionSink host, InputProvider inputProvider, boolean isDirectProvider, boolean enabled, String debugName, DebugState debugState, Action onStateChanged) {
        super(host, inputProvider, isDirectProvider, enabled, debugName, debugState, onStateChanged);
    }

    @Override
    public final void onCancelPointerInput() {
        // Clears only activeTap; an active Segment session survives this call.
        resetSession(true);
    }

    @Override
    public final void onPointerEvent(TapFrame tapFrame, Timeline timeline, long currentTimeNanos) {
        super.onPointerEvent(tapFrame, timeline, currentTimeNanos);
        if (timeline == Timeline.Main) {
            if (activeSegment != null) {
                // allEnded stays true only if every segment passes TapSession.isSilent; a single
                // non-silent segment keeps the tap pending.
                boolean allEnded = true;
                for (Segment seg : tapFrame.segments) {
                    if (!TapSession.isSilent(seg)) {
                        allEnded = false;
                        break;
                    }
                }

                if (allEnded) {
                    // Marks the first segment used, then clicks only when enabled; activeSegment
                    // is cleared either way.
                    tapFrame.segments.get(0).markUsed();
                    if (enabled) {
                        gestureState = "recognized";
                        Segment seg = activeSegment;
                        handleRelease(seg.position, false);
                        performClick();
                    }
                    activeSegment = null;
                } else {
                    // 任一指针已结束或超出范围时取消
                    long maxDrag = getTouchBounds(currentTimeNanos);
                    boolean cancelled = false;
                    for (Segment seg : tapFrame.segments) {
                        // maxDrag comes from getTouchBounds at the current time. Any ended
                        // segment, or any segment that TapSession.overlapsWindow reports for that
                        // bound, cancels the session.
                        if (seg.isEnded() || TapSession.overlapsWindow(seg, currentTimeNanos, maxDrag)) {
                            cancelled = true;
                            break;
                        }
                    }
                    if (cancelled) {
                        resetSession(false);
                    }
                }
                // Returns here, so a frame that already tracks a segment never starts a second
                // session.
                return;
            }

            // 寻找能触发的新 Segment
            if (TapFilter.accepts(tapFrame, true)) {
                // The first accepted segment becomes the session even while disabled, so its later
                // release clears it without a click.
                Segment newSeg = tapFrame.segments.get(0);
                newSeg.markUsed();
                this.activeSegment = newSeg;
                if (enabled) {
                    gestureState = "waiting";
                    handlePress(newSeg);
                }
            }
        } else if (timeline == Timeline.Final) {

            // Focus 抢占检查
            if (activeSegment != null) {
                boolean conflict = false;
                for (Segment seg : tapFrame.segments) {
                    // The active segment itself is excluded, so only some other ended segment
                    // cancels.
                    if (seg.isEnded() && seg != activeSegment) {
                        conflict = true;
                        break;
                    }
                }
                if (conflict) resetSession(false);
            }

            // "recognized" is set only during the Main pass and is turned back into idle on the
            // next Final pass.
            if (EqualityUtils.areEqual(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }

    /**
     * The flag chooses which session to clear (true clears activeTap, false clears activeSegment)
     * and is also passed to cancelPress. gestureState always returns to idle.
     */
    public final void resetSession(boolean isDirectInput) {
        if (isDirectInput) {
            this.activeTap = null;
        } else {
            this.activeSegment = null;
        }

        cancelPress(isDirectInput);

        gestureState = "idle";
    }

    @Override
    public final void onResetInteraction() {
        // A pending press is reported as cancelled only when both interactionSource and
        // pressInteraction exist. pressInteraction is cleared either way, and then the Segment
        // session is reset.
        InteractionSink context = interactionSource;
        if (context != null) {
            PressInteraction mode = pressInteraction;
            if (mode != null) {
                context.emit(new PressCancelInteraction(mode));
            }
        }
        pressInteraction = null;
        resetSession(false);
    }

    @Override
    public final void onIndirectPointerEvent(FrameEvent frame, Timeline timeline) {

        List changes = (ArrayList) frame.changes;
        // refreshNode runs on every event, before any session logic.
        refreshNode();

        // The TapListener is created and delegated at most once, on the first event seen while
        // enabled, and is kept in indirectListener.
        if (enabled && indirectListener == null) {
            TapListener newListener = new TapListener(this);
            delegateNode(newListener);
            this.indirectListener = newListener;
        }
        if (timeline == Timeline.Main) {
            if (activeTap == null) {

                // A press is detected when any change went from released to pressed. The method
                // returns after the first such change, and if there is none it returns with
                // activeTap still null.
                for (int j = 0, n = changes.size(); j < n; j++) {
                    IndirectPointerInputChange c = (IndirectPointerInputChange) changes.get(j);
                    if (!c.previousPressed && c.pressed) {

                        IndirectPointerInputChange change = c;
                        change.isConsumed = true;

                        this.activeTap = change; // 设置活动点击

                        if (enabled) {
                            gestureState = "waiting";
                            handleIndirectPress(change);
                        }
                        return;
                    }
                }
                return;
            } else {
                boolean eventFailed = false;
                for (int j = 0, n = changes.size(); j < n; j++) {
                    IndirectPointerInputChange change = (IndirectPointerInputChange) changes.get(j);

                    // 只有全部指针都未消费地抬起时才算单击
                    if (change.isConsumed || !change.previousPressed || change.pressed) {

                        // Reaching here means some change is not a fresh unconsumed release, so
                        // the tap stays pending. It fails only if a change is consumed or the low
                        // component of its position moved more than the TAP_THRESHOLD value from
                        // activeTap. For example, with threshold 8 a gap of 10 cancels the tap and
                        // a gap of 5 keeps waiting.
                        ThresholdConfig config = (ThresholdConfig) SettingsLookup.read(this, ConfigKeys.TAP_THRESHOLD);
                        float threshold = config.getThreshold();

                        for (int k = 0, mn = changes.size(); k < mn; k++) {
                            IndirectPointerInputChange otherChange = (IndirectPointerInputChange) changes.get(k);

                            boolean moved = Math.abs(FloatBits.getLow(FloatBits.diff(otherChange.position, activeTap.position))) > threshold;

                            if (otherChange.isConsumed || moved) {
                                eventFailed = true;
                                break;
                            }

                        }

                        if (eventFailed) {
                            resetSession(true);
                        }
                        // Returns after the first change that is not a release, whether or not the
                        // session was cancelled.
                        return;
                    }
                }

                // 短单击成功
                ((IndirectPointerInputChange) changes.get(0)).isConsumed = true;
                // The click fires only when every change was an unconsumed release; activeTap is
                // cleared even when disabled.
                if (enabled) {
                    gestureState = "recognized";
                    IndirectPointerInputChange tap = activeTap;
                    handleRelease(tap.position, true);
                    performClick();
                }
                activeTap = null;
            }
        } else if (timeline == Timeline.Final) {
            if (activeTap != null) {
                boolean conflict = false;
                for (int j = 0, n = changes.size(); j < n; j++) {
                    IndirectPointerInputChange change = (IndirectPointerInputChange) changes.get(j);
                    // activeTap itself was marked consumed when pressed, so it is excluded; any
                    // other consumed change cancels.
                    if (change.isConsumed && change != activeTap) {
                        conflict = true;
                        break;
                    }
                }
                if (conflict) {
                    resetSession(true);
                }
            }
            if (EqualityUtils.areEqual(gestureState, "recognized")) {
                gestureState = "idle";
            }
        }
    }
}
