/*
 * Packs an int, an object and a type tag into one Runnable so several small deferred actions can
 * share a class. run switches on type, casts payload to the class that branch expects and uses arg
 * as a priority, focus-change code, request code, result or error code. A caller must pair each
 * type with the matching payload class, or run fails with a ClassCastException. The branches share
 * no state with each other; each reads only the fields fixed at construction. Kind 4, the
 * player's exclusive audio focus change, is ExclusiveFocusRunnable; kind 5, the ad SDK's failed
 * start, is AdsInitFailedRunnable.
 */
package unnamed;

public final class MultiTaskRunnable implements Runnable {

    public final byte type;
    public final int arg;
    public final Object payload;

    public MultiTaskRunnable(int arg, Object payload, byte type) {
        this.type = type;
        this.arg = arg;
        this.payload = payload;
    }

    /**
     * Produces the same instance as the constructor above; only the parameter order differs.
     */
    public MultiTaskRunnable(Object payload, int arg, byte type) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Always builds a type 3 task for the registry branch of run; the source argument is not
     * stored.
     */
    public MultiTaskRunnable(fp0 owner, int arg, cw4 source) {
        this.type = 3;
        this.payload = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        byte type = this.type;
        // i stays 1 for the whole method; case 1 uses it both as the fallback third argument to C
        // and as the gain code in the final comparison.
        int i = 1;
        switch (type) {
            case 0:
                int arg = this.arg;
                Runnable payload = (Runnable) this.payload;
                // The priority is applied to whichever thread executes run, before the wrapped
                // Runnable, so the payload runs at that priority and the thread keeps it
                // afterwards.
                android.os.Process.setThreadPriority(arg);
                payload.run();
                return;
            case 1:
                fq event = (fq) this.payload;
                int change = this.arg;
                gq focusManager = event.b;
                // arg carries an AudioManager focus change: -3 is a transient loss that allows
                // ducking, -2 a transient loss, -1 a permanent loss and 1 a gain.
                if (change == -3 || change == -2) {
                    // Attributes are only checked for a transient loss that allows ducking
                    if (change != -2) {
                        vp attributes = focusManager.d;
                        // A ducking loss is handled like a transient loss only when attributes
                        // exist and their a equals 1; otherwise focusManager.c(3) is set and the
                        // player is left alone.
                        if (attributes == null || attributes.a != 1) {
                            focusManager.c(3);
                            return;
                        }
                    }
                    fn1 holder = focusManager.c;
                    if (holder != null) {
                        in1 player = holder.a;
                        boolean playWhenReady = player.l();
                        // The first argument repeats the current l() value, the middle argument is
                        // 0 for a transient loss, and the last is 2 when l() was true, else 1.
                        player.C(playWhenReady, 0, playWhenReady ? 2 : i);
                    }
                    focusManager.c(2);
                    return;
                }
                if (change == -1) {
                    fn1 holder2 = focusManager.c;
                    if (holder2 != null) {
                        in1 player2 = holder2.a;
                        boolean playWhenReady2 = player2.l();
                        // Same player call as the transient branch but with -1 in the middle,
                        // followed by focusManager.a() rather than c(2).
                        player2.C(playWhenReady2, -1, playWhenReady2 ? 2 : i);
                    }
                    focusManager.a();
                    return;
                } else if (i != change) {
                    pw0.u(change, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                } else {
                    // On a gain, focusManager.c(1) is set before the player is told, and the
                    // player call passes 1 for both the middle and last arguments.
                    focusManager.c(1);
                    fn1 holder3 = focusManager.c;
                    if (holder3 != null) {
                        in1 player3 = holder3.a;
                        player3.C(player3.l(), 1, 1);
                        return;
                    }
                    return;
                }
            case 2:
                ((Callback) this.payload).onDone(this.arg);
                return;
            case 3:
                fp0 registry = (fp0) this.payload;
                int requestCode = this.arg;
                Boolean value = Boolean.TRUE;
                // The request code is turned into a String key through registry.a; a code with no
                // key is dropped without effect.
                String key = (String) registry.a.get(requestCode);
                if (key != null) {
                    w4 entry = (w4) registry.e.get(key);
                    // With no entry, or an entry without a callback, the TRUE result is parked in
                    // registry.f under the key and the key is taken out of registry.g.
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, value);
                        return;
                    }
                    ow0 callback = entry.a;
                    // The callback receives TRUE only if the key was still in registry.d, so a
                    // second delivery for the same key does nothing.
                    if (registry.d.remove(key)) {
                        ((tz1) ((wp3) callback.b).getValue()).b(value);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ResultHolder resultHolder = (ResultHolder) this.payload;
                int arg5 = this.arg;
                // The listener hears about a result only while resultHolder.active is true; once
                // that flag is cleared, late results are dropped.
                if (resultHolder.active.get()) {
                    ((Listener) resultHolder.owner.listener).notifyResult(arg5);
                    return;
                }
                return;
            case 7:
                com.quatatix.vivask.videoplayer.j.t((com.quatatix.vivask.videoplayer.j) this.payload, this.arg);
                return;
            default:
                // Any type not matched above, negatives included, lands here and is handed to this
                // static helper.
                com.quatatix.vivask.videoAd.j.m0((com.quatatix.vivask.videoAd.j) this.payload, this.arg);
                return;
        }
    }
}
