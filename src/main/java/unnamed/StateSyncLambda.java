/*
 * A two-argument function whose branch is chosen by the kind byte, and which acts on the receiver
 * held by the reflective base class. Kinds 0 and 1 respond when a node's activation flips between
 * its previous and current state: they attach or detach a pin handle. Kind 1 also notifies a
 * listener, launches a job, refreshes and invalidates the node, and emits start/end interactions.
 * Kind 2 computes and stores a coerced flag for one serial descriptor element. All remaining kinds
 * forward to AbstractUntypedDecoder.dispatch.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StateSyncLambda extends ReflectiveFunction implements Function2 {
    public final byte kind;

    /**
     * The final byte becomes kind and selects the branch in invoke; the rest goes to the base
     * class.
     */
    public StateSyncLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                ActivationState previousState = (ActivationState) obj;
                ActivationState currentState = (ActivationState) obj2;
                PinnableNode pinnableNode = (PinnableNode) target;
                // Nothing happens unless the node is attached and isActive actually changed; every
                // path returns Unit.
                if (pinnableNode.attached) {
                    boolean active = currentState.isActive();
                    if (active != previousState.isActive()) {
                        Mapper2 handle = null;
                        if (active) {
                            ValueBox valueBox = new ValueBox();
                            // SwitchTask fills valueBox while observing. The handle is attached
                            // only if one was produced, otherwise pinHandle is set to null.
                            Surface2.observe(pinnableNode, new SwitchTask(valueBox, pinnableNode, (byte) 22));
                            Mapper2 pinned = (Mapper2) valueBox.value;
                            if (pinned != null) {
                                pinned.attach();
                                handle = pinned;
                            }
                            pinnableNode.pinHandle = handle;
                        } else {
                            // The old handle is detached and cleared so a later activation stores
                            // a fresh one.
                            Mapper2 oldHandle = pinnableNode.pinHandle;
                            if (oldHandle != null) {
                                oldHandle.detach();
                            }
                            pinnableNode.pinHandle = null;
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 1:
                ActivationState oldState = (ActivationState) obj;
                ActivationState newState = (ActivationState) obj2;
                InteractionNode interactionNode = (InteractionNode) target;
                if (interactionNode.attached) {
                    boolean booleanValue = Boolean.valueOf(newState.isActive()).booleanValue();
                    if (booleanValue != oldState.isActive()) {
                        StateListener listener = interactionNode.listener;
                        if (listener != null) {
                            // The listener hears about the change before any pinning or job
                            // launch.
                            listener.onChanged(booleanValue);
                        }
                        if (booleanValue) {
                            BuildersKt.launch(interactionNode.scope(), null, StartMode.UNDISPATCHED, new InteractionJob(interactionNode, null, (byte) 3), 1);
                            ValueBox pinBox = new ValueBox();
                            Surface2.observe(interactionNode, new SwitchTask(pinBox, interactionNode, (byte) 24));
                            Mapper2 pinHandle = (Mapper2) pinBox.value;
                            if (pinHandle != null) {
                                pinHandle.attach();
                            }
                            interactionNode.pinHandle = pinHandle;
                            NodeLink link = interactionNode.link;
                            // On activation, refresh runs only if a link exists and its node is
                            // attached. On deactivation it runs unconditionally.
                            if (link != null && link.node().attached) {
                                interactionNode.refresh();
                            }
                        } else {
                            Mapper2 previousHandle = interactionNode.pinHandle;
                            if (previousHandle != null) {
                                previousHandle.detach();
                            }
                            interactionNode.pinHandle = null;
                            interactionNode.refresh();
                        }
                        // Invalidation runs on both activation and deactivation, before the
                        // interaction events are emitted.
                        Surface2.invalidate(interactionNode);
                        ApiCall apiCall = interactionNode.interactions;
                        if (apiCall != null) {
                            StartInteraction started = interactionNode.currentInteraction;
                            if (booleanValue) {
                                // Any still-open interaction is ended before a new Start is
                                // emitted, so at most one is open. currentInteraction keeps it so
                                // its End can reference it.
                                if (started != null) {
                                    interactionNode.emit(apiCall, new EndInteraction(started));
                                    interactionNode.currentInteraction = null;
                                }
                                StartInteraction interaction = new StartInteraction();
                                interactionNode.emit(apiCall, interaction);
                                interactionNode.currentInteraction = interaction;
                            } else if (started != null) {
                                interactionNode.emit(apiCall, new EndInteraction(started));
                                interactionNode.currentInteraction = null;
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 2:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                ElementState elementState = (ElementState) target;
                // coerced becomes true only when the element is required and its descriptor's h()
                // is true. An optional element at intValue always yields false.
                if (serialDescriptor.isElementOptional(intValue) || !serialDescriptor.getElementDescriptor(intValue).h()) {
                    z = false;
                }
                elementState.coerced = z;
                return Boolean.valueOf(z);
            case 3:
                StateListener stateListener = (StateListener) obj;
                // Kind 3 and every other kind take the same dispatch path, with the receiver as
                // the event target.
                return AbstractUntypedDecoder.dispatch((Continuation) obj2, stateListener, (EventTarget) target);
            default:
                StateListener otherListener = (StateListener) obj;
                return AbstractUntypedDecoder.dispatch((Continuation) obj2, otherListener, (EventTarget) target);
        }
    }
}
