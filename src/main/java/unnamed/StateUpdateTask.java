/*
 * Runs one of four UI actions, chosen by the constructor and stored in kind. Each constructor puts
 * its values into shared slots: scope, the named state fields and four untyped slots. invoke casts
 * the slots back per kind. Kinds 0, 2 and 3 launch a loader coroutine in scope. Kind 1 resets
 * playback-related state synchronously and starts a suspend task.
 */
package unnamed;

import android.content.Context;

public final class StateUpdateTask implements Function0 {
    /**
     * Set only by the constructors. Kind 0 loads lyrics, kind 1 resets and fades, kind 2 starts
     * HomeDataLoader, and kind 3 starts PlaybackLoader.
     */
    public final byte kind;
    public final CoroutineScope scope;
    public final Object first;
    public final MutableState busyState;
    public final MutableState activeState;
    public final MutableState flagState;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Kind 1 stores a MutableIntState here, while kinds 2 and 3 store a plain MutableState that is
     * passed on unchanged.
     */
    public final MutableState counterState;

    /**
     * The fourth to seventh states go to second through fifth and the last goes to counterState.
     * The default case passes them to PlaybackLoader in that order.
     */
    public StateUpdateTask(CoroutineScope coroutineScope, AutoMatchJob autoMatchJob, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = (byte) 3;
        this.scope = coroutineScope;
        this.first = autoMatchJob;
        this.busyState = mutableState;
        this.activeState = mutableState2;
        this.flagState = mutableState3;
        this.second = mutableState4;
        this.third = mutableState5;
        this.fourth = mutableState6;
        this.fifth = mutableState7;
        this.counterState = mutableState8;
    }

    public StateUpdateTask(CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, NavigationHost navigationHost, MutableState mutableState5, ObservableStateHolder observableStateHolder, AudioPlayer audioPlayer) {
        this.kind = (byte) 1;
        this.scope = coroutineScope;
        this.counterState = mutableIntState;
        this.busyState = mutableState;
        this.activeState = mutableState2;
        this.flagState = mutableState3;
        this.first = mutableState4;
        this.second = navigationHost;
        this.third = mutableState5;
        this.fourth = observableStateHolder;
        this.fifth = audioPlayer;
    }

    public StateUpdateTask(CoroutineScope coroutineScope, LyricsSource lyricsSource, PlaylistApi playlistApi, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = (byte) 2;
        this.scope = coroutineScope;
        this.second = lyricsSource;
        this.first = playlistApi;
        this.fifth = context;
        this.busyState = mutableState;
        this.activeState = mutableState2;
        this.flagState = mutableState3;
        this.third = mutableState4;
        this.fourth = mutableState5;
        this.counterState = mutableState6;
    }

    public StateUpdateTask(LoaderState loaderState, LyricsSource lyricsSource, Function0 function0, CoroutineScope coroutineScope, MutableState mutableState, LyricsLoader lyricsLoader, Context context, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3) {
        this.kind = (byte) 0;
        this.first = loaderState;
        this.second = lyricsSource;
        this.third = function0;
        this.scope = coroutineScope;
        this.busyState = mutableState;
        this.fourth = lyricsLoader;
        this.fifth = context;
        this.activeState = mutableState2;
        this.counterState = mutableIntState;
        this.flagState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LoaderState loaderState = (LoaderState) this.first;
                LyricsSource lyricsSource = (LyricsSource) this.second;
                Function0 function0 = (Function0) this.third;
                LyricsLoader lyricsLoader = (LyricsLoader) this.fourth;
                Context context = (Context) this.fifth;
                MutableIntState mutableIntState = (MutableIntState) this.counterState;
                String text = lyricsSource.text();
                boolean z = false;
                // The text counts only when it is non-null and not blank. Otherwise function0 runs
                // instead of any loading.
                if (text != null && !StringUtils.isBlank(text)) {
                    z = true;
                }
                if (z) {
                    MutableState mutableState = this.busyState;
                    // busyState is set to true before the launch, so another invoke while it is
                    // still true launches nothing. Nothing in this branch sets it back.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        MainScreenHelper.launch$default(this.scope, null, null, new ActionSuspendLambda(lyricsLoader, text, loaderState, context, mutableState, this.activeState, mutableIntState, this.flagState, null), 3);
                    }
                } else {
                    function0.invoke();
                }
                return unit;
            case 1:
                MutableIntState mutableIntState2 = (MutableIntState) this.counterState;
                MutableState mutableState4 = (MutableState) this.first;
                NavigationHost navigationHost = (NavigationHost) this.second;
                MutableState mutableState5 = (MutableState) this.third;
                ObservableStateHolder observableStateHolder = (ObservableStateHolder) this.fourth;
                AudioPlayer audioPlayer = (AudioPlayer) this.fifth;
                // Raises the counter by one, for example from 4 to 5, before the other states are
                // cleared.
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                mutableIntState2.getIntValue();
                MainScreenHelper.clearLoading(this.busyState);
                this.activeState.setValue(Boolean.FALSE);
                MainScreenHelper.setFlag(this.flagState, false);
                MainScreenHelper.setEnabled(mutableState4, false);
                MainScreenHelper.resetPlayerRouteIfRequested(navigationHost, mutableState5);
                // The volume is 1 minus the progress, clamped to 0 to 0.999. A progress of 0.25
                // gives 0.75, a progress of 0 gives 1.0 clamped to 0.999, and any progress above 1
                // gives 0.
                audioPlayer.setVolume(ClampingKt.clamp(1.0f - MainScreenHelper.progressOf(observableStateHolder), 0.0f, 0.999f));
                // UNDISPATCHED runs the new coroutine on the current thread until its first
                // suspension, so it starts before invoke returns.
                MainScreenHelper.launch$default(this.scope, null, CoroutineStart.UNDISPATCHED, new SuspendTaskLambda(observableStateHolder, audioPlayer, null, (byte) 3), 1);
                return unit;
            case 2:
                LyricsSource lyricsSource2 = (LyricsSource) this.second;
                PlaylistApi playlistApi = (PlaylistApi) this.first;
                Context context2 = (Context) this.fifth;
                MutableState mutableState9 = (MutableState) this.third;
                MutableState mutableState10 = (MutableState) this.fourth;
                // Kinds 2 and 3 return the launched Job instead of Unit. Here PlaylistApi comes
                // from first and LyricsSource from second.
                return MainScreenHelper.launch$default(this.scope, null, null, new HomeDataLoader(lyricsSource2, playlistApi, context2, this.busyState, this.activeState, this.flagState, mutableState9, mutableState10, this.counterState, null), 3);
            default:
                AutoMatchJob autoMatchJob = (AutoMatchJob) this.first;
                MutableState mutableState14 = (MutableState) this.second;
                MutableState mutableState15 = (MutableState) this.third;
                MutableState mutableState16 = (MutableState) this.fourth;
                MutableState mutableState17 = (MutableState) this.fifth;
                // The default is kind 3, which passes the auto-match job and all nine states on to
                // PlaybackLoader.
                return MainScreenHelper.launch$default(this.scope, null, null, new PlaybackLoader(autoMatchJob, this.busyState, this.activeState, this.flagState, mutableState14, mutableState15, mutableState16, mutableState17, this.counterState, null), 3);
        }
    }
}
