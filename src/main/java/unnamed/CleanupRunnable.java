/*
 * Runs one of many teardown actions, chosen by a byte code, against a single target object given
 * at construction. k switches on kind, casts target to the type that case expects and releases
 * what it holds: result-registry entries, a dialog, view and back-navigation wiring, jobs,
 * listeners, a shared state slot or a media player (the banner's teardown, kind 14, is
 * BannerCleanup now). The cases share no state with one another. Everything they touch lives on
 * the target or in static holders it reaches.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Surface;
import android.view.View;

import com.dorratix.music.R;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupRunnable implements ha1 {
    /**
     * Selects the branch of k. Values 0 to 20 other than 14 have their own cases, and any other
     * value falls to the default case, which treats target as a tz1.
     */
    public final byte kind;
    /**
     * Cast to a different type in each case, so a kind paired with a target of the wrong type
     * throws ClassCastException when k runs.
     */
    public final Object target;

    public CleanupRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Nothing in this class records that the cleanup already ran, so each call repeats the side
     * effects of the chosen case.
     */
    @Override
    public final void k() {
        switch (this.kind) {
            case 0: {
                // Kind 0 unregisters a launcher's key from its result registry. A launcher that
                // was never initialized only logs an error.
                ActivityLauncher launcher = ((LauncherOwner) target).launcher;
                if (launcher != null) {
                    ResultRegistry registry = launcher.registry;
                    String key = launcher.key;
                    Bundle pendingBundle = registry.pendingBundle;
                    LinkedHashMap pendingResults = registry.pendingResults;
                    key.getClass();
                    // The request-code mapping is kept while the key is still listed in
                    // registry.keys. Only keys no longer listed lose the pairing, and they lose it
                    // in both directions.
                    if (!registry.keys.contains(key)) {
                        Integer requestCode = (Integer) registry.keyToCode.remove(key);
                        if (requestCode != null) {
                            registry.codeToKey.remove(requestCode);
                        }
                    }
                    registry.callbacks.remove(key);
                    // Undelivered results for the key are logged and dropped from both the
                    // in-memory map and the saved bundle, so neither copy outlives the
                    // registration.
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", Texts.buildString("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
                        pendingResults.remove(key);
                    }
                    if (pendingBundle.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((q4) ComposeScreens.getParcelableCompat(pendingBundle, key, q4.class)));
                        pendingBundle.remove(key);
                    }
                    // Preconditions3.fail is reached only when a contract is still present for the
                    // key after all the removals above.
                    if (registry.contracts.get(key) != null) {
                        Preconditions3.fail();
                    }
                } else {
                    CoroutineIntrinsics.logError("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                SheetDialog sheetDialog = (SheetDialog) target;
                // Kind 1 dismisses the dialog before releasing its delegate.
                sheetDialog.dismiss();
                sheetDialog.delegate.release();
                return;
            }
            case 2: {
                RenderOwner renderOwner = (RenderOwner) target;
                // Kind 2 disposes the render owner, clears its two view-tree tags and removes it
                // from its parent immediately. It then tears down the navigation dispatcher tree
                // rooted at the owner's dispatcher.
                renderOwner.dispose();
                renderOwner.setTag(R.id.view_tree_lifecycle_owner, null);
                renderOwner.setTag(R.id.view_tree_navigation_event_dispatcher_owner, null);
                renderOwner.parent.removeViewImmediate(renderOwner);
                eu3 navigationEventDispatcher = renderOwner.getNavigationEventDispatcher();
                navigationEventDispatcher.d();
                navigationEventDispatcher.b = true;
                ChunkQueue queue = new ChunkQueue();
                queue.addLast(navigationEventDispatcher);
                // Walk the dispatcher tree breadth-first and detach everything registered on it.
                while (!queue.isEmpty()) {
                    eu3 dispatcher = (eu3) queue.removeFirst();
                    dispatcher.b = true;
                    ip3 wrappers = dispatcher.f;
                    ip3 callbacks = dispatcher.g;
                    ip3 children = dispatcher.e;
                    Object[] childItems = children.b;
                    long[] childLinks = children.c;
                    int nextChild;
                    // Each ip3 is walked as a linked list. Field e holds the head index, and bits
                    // 31 to 61 of the link word at an index hold the next index, with
                    // Integer.MAX_VALUE ending the walk. For example, a link of 5L << 31 moves the
                    // walk to index 5.
                    for (int index = children.e; index != Integer.MAX_VALUE; index = nextChild) {
                        nextChild = (int) ((childLinks[index] >> 31) & 2147483647L);
                        // Children are queued before the parent's collections are cleared, so
                        // every dispatcher in the subtree is reached breadth-first.
                        queue.addLast((eu3) childItems[index]);
                    }
                    // Callbacks are iterated from the snapshot result, and the callbacks
                    // collection itself is emptied with b only after the loop.
                    ip3 callbackSnapshot = ClampingKt.snapshot(callbacks);
                    Object[] callbackItems = callbackSnapshot.b;
                    long[] callbackLinks = callbackSnapshot.c;
                    int nextCallback;
                    for (int index = callbackSnapshot.e; index != Integer.MAX_VALUE; index = nextCallback) {
                        nextCallback = (int) ((callbackLinks[index] >> 31) & 2147483647L);
                        OnBackCallback callback = (OnBackCallback) callbackItems[index];
                        // Every callback in the tree is removed from the root dispatcher's
                        // registry d, whichever dispatcher it sits on. It is unlinked from its
                        // owner before onRemoved runs.
                        CallbackRegistry registry = navigationEventDispatcher.d;
                        registry.getClass();
                        callback.getClass();
                        registry.strongCallbacks.remove(callback);
                        registry.sessionCallbacks.remove(callback);
                        registry.allCallbacks.remove(callback);
                        callback.owner = null;
                        callback.onRemoved();
                    }
                    callbacks.b();
                    ip3 wrapperSnapshot = ClampingKt.snapshot(wrappers);
                    Object[] wrapperItems = wrapperSnapshot.b;
                    long[] wrapperLinks = wrapperSnapshot.c;
                    int nextWrapper;
                    // Wrappers are detached the same way. The wrapper and child collections are
                    // then emptied, so the dispatcher keeps no references after teardown.
                    for (int index = wrapperSnapshot.e; index != Integer.MAX_VALUE; index = nextWrapper) {
                        nextWrapper = (int) ((wrapperLinks[index] >> 31) & 2147483647L);
                        ((OnBackWrapper) wrapperItems[index]).detach();
                    }
                    wrappers.b();
                    children.b();
                }
                return;
            }
            case 3: {
                // Kind 3 cancels any pending destroy message, detaches the state listener,
                // finishes an active action mode and always clears actionMode.
                ActionModeController actionModeController = (ActionModeController) target;
                StateListener stateListener = actionModeController.listener;
                ActivityDestroyMessage activityDestroyMessage = stateListener.message;
                if (activityDestroyMessage != null) {
                    activityDestroyMessage.cancel();
                }
                stateListener.detach();
                ActionMode actionMode = actionModeController.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeController.actionMode = null;
                return;
            }
            case 4: {
                // Kind 4 closes the resource currently held in resourceState. A null value means
                // there is nothing to close.
                CloseableResource closeableResource = (CloseableResource) ((ResourceHolder) target).resourceState.getValue();
                if (closeableResource != null) {
                    closeableResource.close();
                    return;
                }
                return;
            }
            case 5: {
                SuspendFunction suspendFunction = (SuspendFunction) target;
                // Kind 5 calls c(null) on the task's job and clears it, then clears pendingSearch
                // whether or not a task existed.
                SearchTask task = suspendFunction.holder.task;
                if (task != null) {
                    jo2 job = task.job;
                    if (job != null) {
                        job.c(null);
                        task.job = null;
                    }
                }
                suspendFunction.pendingSearch = null;
                return;
            }
            case 6: {
                ((Releasable) target).release();
                return;
            }
            case 7: {
                GlobalLayoutListener globalLayoutListener = (GlobalLayoutListener) target;
                View view = globalLayoutListener.view;
                // Kind 7 removes the global layout listener only when registered says it was
                // added, and resets the flag. The attach-state listener is removed
                // unconditionally.
                if (globalLayoutListener.registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                    globalLayoutListener.registered = false;
                }
                view.removeOnAttachStateChangeListener(globalLayoutListener);
                return;
            }
            case 8: {
                ((ListenerHolder) target).listener = null;
                return;
            }
            case 9: {
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) target;
                Subscription subscription = subscriptionHolder.subscription;
                // Kind 9 marks the subscription inactive before dropping it, so any other holder
                // of that Subscription sees active as false.
                if (subscription != null) {
                    subscription.active = false;
                }
                subscriptionHolder.subscription = null;
                return;
            }
            case 10: {
                PendingCallback pendingCallback = (PendingCallback) target;
                // Kind 10 flags the callback as cancelled with zero retries, takes it out of its
                // owner's pending collection and cancels the chained next callback before
                // unlinking it.
                pendingCallback.cancelled = true;
                pendingCallback.retries = 0;
                pendingCallback.owner.pending.remove(pendingCallback);
                PendingCallback nextCallback = pendingCallback.next;
                if (nextCallback != null) {
                    nextCallback.cancel();
                }
                pendingCallback.next = null;
                return;
            }
            case 11: {
                // Kind 11 releases the manager that FlowOwner returns for the target Context.
                FlowOwner.instance.getManager((Context) target).release();
                return;
            }
            case 12: {
                ((ListenerHolder2) target).listener = null;
                return;
            }
            case 13: {
                ((Resettable) target).reset();
                return;
            }
            case 15: {
                MutableStateHolder activeHolder = ActiveHolder.active;
                ShapeSpec shapeSpec = (ShapeSpec) target;
                shapeSpec.getClass();
                MutableStateHolder holder = ActiveHolder.active;
                // Kind 15 clears the shared active slot only if it still holds this ShapeSpec. A
                // different spec installed later is left in place.
                if (holder.getValue() == shapeSpec) {
                    holder.setValue(null);
                    return;
                }
                return;
            }
            case 16: {
                ((tz1) ((wp3) target).getValue()).b(null);
                return;
            }
            case 17: {
                ((ObservableStateHolder) (rq0) target).setListener(null);
                return;
            }
            case 18: {
                g56 state = (g56) target;
                // Kinds 18 and 19 make the same two calls on a g56: i, then a.x.
                state.i();
                state.a.x();
                return;
            }
            case 19: {
                g56 observedState = (ObservedState) target;
                observedState.i();
                observedState.a.x();
                return;
            }
            case 20: {
                // Kind 20 releases the player wrapper in a fixed order. The order is: internal
                // release, audio track, playback controller, noisy receiver, playback thread,
                // listeners and handler, playback info, spatializer hook and surface. Setting
                // released comes last.
                ExoPlayerWrapper exoPlayerWrapper = (ExoPlayerWrapper) target;
                System.identityHashCode(exoPlayerWrapper);
                int sdkInt = TimeUtils.sdkInt;
                HashSet modules = ModuleRegistry.modules;
                synchronized (ModuleRegistry.class) {
                    HashSet lockedModules = ModuleRegistry.modules;
                }
                DelayUtils.unlockGlobal();
                exoPlayerWrapper.releaseInternal();
                // The wrapper's own AudioTrack is released here only on SDK levels below 21.
                if (TimeUtils.sdkInt < 21) {
                    AudioTrack audioTrack = exoPlayerWrapper.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.release();
                        exoPlayerWrapper.audioTrack = null;
                    }
                }
                exoPlayerWrapper.playbackController.setActive(false);
                exoPlayerWrapper.analyticsCollector.getClass();
                exoPlayerWrapper.audioFocus.getClass();
                NoisyReceiver noisyReceiver = exoPlayerWrapper.noisyReceiver;
                noisyReceiver.listener = null;
                noisyReceiver.unregister();
                PlaybackThread playbackThread = exoPlayerWrapper.playbackThread;
                boolean released;
                // The thread is asked to release only if it has not already released and is still
                // alive. postAndWait blocks for at most releaseTimeoutMs, and released then
                // reflects whether the thread finished in time. A dead or already-released thread
                // counts as released.
                synchronized (playbackThread) {
                    if (!playbackThread.released && playbackThread.thread.getThread().isAlive()) {
                        playbackThread.messageQueue.sendEmpty(7);
                        playbackThread.postAndWait(new ReleaseTask(playbackThread, (byte) 3), playbackThread.releaseTimeoutMs);
                        released = playbackThread.released;
                    } else {
                        released = true;
                    }
                }
                // When the thread did not finish within the timeout, listeners receive event 10
                // before the listener set is released.
                if (!released) {
                    exoPlayerWrapper.listenerSet.sendEvent(10, new ClockSource((byte) 3));
                }
                exoPlayerWrapper.listenerSet.release();
                exoPlayerWrapper.handlerWrapper.handler.removeCallbacksAndMessages(null);
                ListenerRegistry listenerRegistry = exoPlayerWrapper.listenerRegistry;
                EventTarget eventTarget = exoPlayerWrapper.eventTarget;
                CopyOnWriteArrayList<ListenerEntry> entries = listenerRegistry.listeners.items;
                // CopyOnWriteArrayList iterates a snapshot, so removing matching entries inside
                // the loop does not throw. Each entry aimed at eventTarget is marked released and
                // removed.
                for (ListenerEntry entry : entries) {
                    if (entry.target == eventTarget) {
                        entry.released = true;
                        entries.remove(entry);
                    }
                }
                md4 info = exoPlayerWrapper.playbackInfo;
                // When flag o is set, the info is first replaced by a(). g(1) and then b are
                // applied, after which p is copied from r and q is reset to zero.
                if (info.o) {
                    info = info.a();
                    exoPlayerWrapper.playbackInfo = info;
                }
                md4 idleInfo = info.g(1);
                exoPlayerWrapper.playbackInfo = idleInfo;
                md4 resetInfo = idleInfo.b(idleInfo.b);
                exoPlayerWrapper.playbackInfo = resetInfo;
                resetInfo.p = resetInfo.r;
                exoPlayerWrapper.playbackInfo.q = 0L;
                EventTarget releaseTarget = exoPlayerWrapper.eventTarget;
                MessageHandler handler = releaseTarget.handler;
                lc3.M(handler);
                // The release callback is posted to the event target's handler rather than run
                // inline.
                handler.post(new ReleaseCallback(releaseTarget, (byte) 18));
                SpatializerHolder spatializerHolder = exoPlayerWrapper.spatializerHolder;
                synchronized (spatializerHolder.lock) {
                    // The spatializer listener is detached only on SDK 32 and above, and only when
                    // both its listener and handler are set. The holder's own two listener fields
                    // are cleared on every SDK.
                    if (sdkInt >= 32) {
                        SpatializerState spatializerState = spatializerHolder.state;
                        if (spatializerState != null) {
                            SpatializerListener stateListener = spatializerState.listener;
                            if (stateListener != null && spatializerState.handler != null) {
                                spatializerState.spatializer.removeOnSpatializerStateChangedListener(stateListener);
                                spatializerState.handler.removeCallbacksAndMessages(null);
                                spatializerState.handler = null;
                                spatializerState.listener = null;
                            }
                        }
                    }
                }
                spatializerHolder.trackListener = null;
                spatializerHolder.listener = null;
                // The surface is released and cleared if present. released is set only after every
                // step above.
                Surface surface = exoPlayerWrapper.surface;
                if (surface != null) {
                    surface.release();
                    exoPlayerWrapper.surface = null;
                }
                int constantValue = Constants.value;
                exoPlayerWrapper.released = true;
                return;
            }
            // Any kind outside 0 to 20 calls b(Boolean.TRUE) on a tz1 target.
            default: {
                ((tz1) target).b(Boolean.TRUE);
                return;
            }
        }
    }
}
