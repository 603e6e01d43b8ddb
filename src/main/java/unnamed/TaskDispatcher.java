package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

/**
 * Reflective function reference whose invoke runs one of five actions on the receiver, chosen by
 * kind. Any throwable escapes unchanged through sneakyThrow.
 */
public final class TaskDispatcher extends ReflectiveFunction implements Action {

    public final byte kind;

    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            Object target = this.receiver;
            return switch (this.kind) {
                case 0 -> {
                    View view = (View) target;
                    // Content-capture setup runs only on API 30 and up. Before API 29 there is no
                    // session, and the result is null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewApi30.prepareContentCapture(view);
                    }

                    ContentCaptureSession contentCaptureSession = Build.VERSION.SDK_INT >= 29 ? ViewApi29.getContentCaptureSession(view) : null;
                    if (contentCaptureSession != null) {
                        yield new MultiHolder((byte) 11, contentCaptureSession, view, false);
                    }

                    yield null;
                }
                case 1 -> ((StateNode) target).currentState();
                case 2 -> {
                    FocusInvalidator invalidator = (FocusInvalidator) target;
                    OpenHashSet targetNodes = invalidator.targetNodes;
                    OpenHashSet eventNodes = invalidator.eventNodes;
                    FocusOwner owner = invalidator.focusOwner;
                    FocusTargetNode activeTarget = owner.activeFocusTarget();
                    FocusStateKind inactive = FocusStateKind.Inactive;
                    // With no active focus target, every pending event node is told it is
                    // Inactive.
                    if (activeTarget == null) {
                        // Scans the set's 8-slot groups and marks every stored event node inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // The metadata has one byte per slot, eight to a long. A byte below 128
                        // marks an occupied slot, and its element sits at group × 8 + slot.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skips groups in which every slot is empty or deleted.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Every group scans 8 slots except the last, which scans 7.
                                    // Example: 3 longs of metadata give lastIndex 1, so group 0
                                    // scans 8 slots and group 1 scans 7.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the final group is short, so a short count ends the
                                    // scan.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.isAttached) {
                        // An active target that was itself invalidated is refreshed before its
                        // state is read.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        FocusStateKind activeState = activeTarget.getFocusState();
                        // Walking ancestors requires the target's node to be attached.
                        if (!activeTarget.node.isAttached) {
                            StateErrors.throwIllegalState("visitAncestors called on an unattached node");
                        }
                        ChainNode node = activeTarget.node;
                        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                        // Counts nodes carrying bit 0x400 passed so far. Event nodes reached while
                        // the count is at most 1 get the target's state; later ones get
                        // ActiveParent.
                        int focusTargets = 0;
                        // Walks up through the ancestors, notifying pending event nodes.
                        while (layoutNode != null) {
                            // Layout nodes whose chain has none of the 0x1400 kind bits are
                            // skipped whole.
                            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            focusTargets++;
                                        }
                                        if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                            if (focusTargets <= 1) {
                                                ((FocusEventNode) node).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removed so each event node is notified once and the
                                            // leftover scan below does not also mark it Inactive.
                                            eventNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            // Continues from the tail of the parent layout node's chain; a missing
                            // parent or chain ends the walk.
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Any event node left over was not an ancestor and becomes inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }

                    // The owner's focus state is cleared when no target remains or the root is
                    // Inactive.
                    if (owner.activeFocusTarget() == null || owner.rootTarget.getFocusState() == inactive) {
                        owner.clearFocusState();
                    }

                    // Both sets are emptied and scheduled is reset, so the next invalidation can
                    // schedule a new pass.
                    targetNodes.clear();
                    eventNodes.clear();
                    invalidator.scheduled = false;
                    yield UnitValue.INSTANCE;
                }
                case 3 -> FocusTargetNode.fromCallback(((FocusCallbackNode) target).callback);
                // Shuts the database down in order: cancel its scope, stop tracking, close the
                // pool, then the extra connection if present. An unset scope or manager is
                // reported as uninitialized.
                default -> {
                    Database database = (Database) target;
                    TaskScope scope = database.coroutineScope;
                    if (scope == null) {
                        RuntimeChecks.throwUninitialized("coroutineScope");
                        throw null;
                    } else {
                        Row.cancelScope(scope, null);
                        database.stopTracking();
                        ConnectionManager manager = database.connectionManager;
                        if (manager == null) {
                            RuntimeChecks.throwUninitialized("connectionManager");
                            throw null;
                        } else {
                            ((ConnectionPool) manager.pool).close();
                            Closeable service = (OpenHelperConnection) manager.extraConnection;
                            if (service != null) {
                                service.close();
                            }
                            yield UnitValue.INSTANCE;
                        }
                    }
                }
            };
        } catch (Throwable thrown) {
            // Rethrown as it is, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
