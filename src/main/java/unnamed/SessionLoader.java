/*
 * Several unrelated operations share one set of untyped Object fields: appContext, config,
 * trackMap, fallbackTrack, defaultTrack and queue. Each method casts these fields to the types it
 * expects, so an instance only supports the methods that match how its fields were filled. The
 * Context constructor prepares the fields for createEngine, which assembles loader options from
 * defaults, lazily built holders and a component set. The other methods read two blocks from an
 * asset and release a latch, pick the media period key that matches the player's position, and
 * drain a closed observer into one batch callback. The rest write the master table's identity
 * hash, rebuild a period-to-timeline map, and check output settings before constructing them.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.functions.Function1;

public final class SessionLoader {

    /**
     * Holds an application Context when the instance is built from a Context, and a SurfaceTarget
     * when it is read by build.
     */
    public Object appContext;
    public Object config;
    public Object trackMap;

    /**
     * Keeps the application context, which lives as long as the process, instead of the passed
     * context. The track fields start null, so createEngine uses its own default for each of them.
     */
    public SessionLoader(Context context) {
        appContext = context.getApplicationContext();
        config = ImageLoaderDefaults.defaults;
        this.trackMap = null;
        fallbackTrack = null;
        defaultTrack = null;
        // createEngine copies the values of this initially empty builder into the request
        // defaults.
        queue = new PropertyBuilder();
    }

    /**
     * Rebuilds the stored defaults with the same source, contexts and value provider, but with a
     * property set made from the builder's current values. It then adds three lazy holders and a
     * component set, using whatever the fields hold or a fallback for each.
     */
    public final ls4 createEngine() {
        Context context = (Context) appContext;
        ImageLoaderDefaults imageDefaults = (ImageLoaderDefaults) config;
        PropertyBuilder properties = (PropertyBuilder) queue;
        PropertySet propertySet = new PropertySet(MapUtils.copyOf(properties.values));
        DefaultsSource source = imageDefaults.source;
        CoroutineContextHolder firstContext = imageDefaults.firstContext;
        CoroutineContextHolder secondContext = imageDefaults.secondContext;
        ValueProvider valueProvider = imageDefaults.valueProvider;
        ImageLoaderDefaults requestDefaults = new ImageLoaderDefaults(source, firstContext, secondContext, valueProvider, propertySet);
        ApplierSlot firstSlot = new ApplierSlot((byte) 6);
        LazyHolder firstLazy = new LazyHolder(firstSlot);
        // When trackMap is null, this holder is built on first use by DependencyProvider case 7,
        // which sizes the memory cache from the device's memory class.
        ValueSupplier memoryLazy = (Holder) trackMap;
        if (memoryLazy == null) {
            DependencyProvider memoryFactory = new DependencyProvider(this, (byte) 7);
            memoryLazy = new LazyHolder(memoryFactory);
        }
        Holder storedLazy = (Holder) fallbackTrack;
        ValueSupplier secondLazy;
        if (storedLazy == null) {
            ApplierSlot secondSlot = new ApplierSlot((byte) 7);
            secondLazy = new LazyHolder(secondSlot);
        } else {
            secondLazy = storedLazy;
        }
        // When defaultTrack is null, the components default to five empty entry lists.
        ComponentSet components = (ComponentSet) defaultTrack;
        if (components == null) {
            EmptyEntries empty = EmptyEntries.instance;
            components = new ComponentSet(empty, empty, empty, empty, empty);
        }
        LoaderOptions options = new LoaderOptions(context, requestDefaults, firstLazy, memoryLazy, secondLazy, components);
        return new ls4(options);
    }

    public Object fallbackTrack;
    public Object defaultTrack;

    /**
     * Reads two length-prefixed blocks: each readInt gives the byte count passed to the following
     * readBlock.
     */
    public final void loadAssetData() throws IOException {
        try {
            try {
                AssetReader reader = new AssetReader(openAsset());
                ByteBlock first;
                ByteBlock second;
                try {
                    first = reader.readBlock(reader.readInt());
                    second = reader.readBlock(reader.readInt());
                } catch (Throwable readError) {
                    // On a read failure, the reader is closed with the failure attached and the
                    // original error is rethrown, so close is not called a second time below.
                    CommentComponentsKt.closeFinally(reader, readError);
                    throw readError;
                }
                reader.close();
                // Both blocks are published under the instance lock, so readers that synchronize
                // on this instance see both or neither. The getClass calls throw
                // NullPointerException before storing a null block.
                synchronized (this) {
                    first.getClass();
                    this.trackMap = first;
                    second.getClass();
                    this.fallbackTrack = second;
                }
            } finally {
                ((CountDownLatch) config).countDown();
            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged through the generic rethrow, so checked and
            // unchecked errors propagate alike. The latch in the finally block has already been
            // counted down, so waiters are released on failure as well.
            throw rethrow(undeclared);
        }
    }

    /**
     * Finds the uid of the player's current period and, while content is playing, the index of the
     * next ad group after the content position. It returns the first candidate that matches both.
     * The fallback is used only when the candidate list is empty, and null is returned when
     * nothing matches.
     */
    public static MediaPeriodKey selectPlaybackTrack(ExoPlayerWrapper player, ImmutableItems tracks, MediaPeriodKey fallback, PeriodInfo period) {
        MediaTimeline timeline = player.currentTimeline();
        player.verifyApplicationThread();
        Object periodId;
        // Despite its name, this is the period index of the playback period, and it is 0 when the
        // playback timeline is empty.
        int windowIndex = player.playbackInfo.timeline.isEmpty() ? 0 : player.playbackInfo.timeline.indexOfPeriod(player.playbackInfo.periodId.periodUid);
        if (timeline.isEmpty()) {
            periodId = null;
        } else {
            periodId = timeline.getUidOfPeriod(windowIndex);
        }

        int offset;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // Example: a content position of 5000 ms becomes 5,000,000 µs, and minus a
            // positionInWindowUs of 1,000,000 gives 4,000,000 µs into the period. The next ad
            // group is looked up at that point.
            offset = timeline.getPeriod(windowIndex, period, false).adGroupIndexAfter(TimeUtil.msToUs(player.contentPosition()) - period.positionInWindowUs);
        } else {
            // The value is -1 while an ad plays or the timeline is empty; only ad-group and
            // ad-index matching applies then.
            offset = -1;
        }

        for (int i = 0; i < tracks.size(); i++) {
            MediaPeriodKey candidate = (MediaPeriodKey) tracks.get(i);
            if (matchesPeriod(candidate, periodId, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), offset)) {
                return candidate;
            }
        }

        if (tracks.isEmpty() && fallback != null && matchesPeriod(fallback, periodId, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), offset)) {
            return fallback;
        } else {
            return null;
        }
    }

    /**
     * The parameters named windowIndex and periodIndex receive the current ad group index and the
     * ad index within that group. During an ad, both must equal the track's values. During
     * content, the track must have adGroupIndex -1 and a nextAdGroupIndex equal to offset, for
     * example -1 and 2 when offset is 2.
     */
    public static boolean matchesPeriod(MediaPeriodKey track, Object periodId, boolean isPlaying, int windowIndex, int periodIndex, int offset) {
        Object id = track.periodUid;
        int trackAdGroup = track.adGroupIndex;
        // periodId is null when the timeline is empty; equals(null) is then false, so no track
        // matches.
        if (!id.equals(periodId)) {
            return false;
        } else {
            return isPlaying && trackAdGroup == windowIndex && track.adIndexInAdGroup == periodIndex || !isPlaying && trackAdGroup == -1 && track.nextAdGroupIndex == offset;
        }
    }

    /**
     * Closes the observer with the failure. Only when closeWith reports true does this method
     * drain every pending item up to the ClosedMarker into the queue and hand a copy of them to
     * config's callback.
     */
    public final void dispatchFailure(Throwable e) {
        ChunkQueue queueRef = (ChunkQueue) this.queue;
        ObserverHandle handle = (ObserverHandle) this.defaultTrack;
        if (handle.closeWith(e, false)) {
            while (true) {
                Object o = handle.pollNext();
                if (o instanceof ClosedMarker) {
                    break;
                }

                // Each drained item is checked before it is queued.
                ResultChecks.check(o);
                queueRef.addLast(o);
            }

            if (!queueRef.isEmpty()) {
                ((Function1) this.config).invoke(new ArrayList<>(queueRef));
                // The callback received a separate ArrayList, so clearing the queue does not empty
                // the delivered batch.
                queueRef.clear();
            }
        }

    }

    /**
     * Leaves every field null; callers must fill the fields a method casts before calling it, for
     * example all of those checked by build.
     */
    public SessionLoader() {
    }

    /**
     * Gets the Context from the current platform registry and opens the asset whose name is held
     * in queue as a String. When no AssetManager is available, it reports one of two
     * initialization messages and returns null.
     */
    public final ByteSource openAsset() throws IOException {
        PlatformRegistry registry = PlatformRegistry.current;
        AssetManager assets = null;
        InputStream inputStream = null;
        PlatformRegistry current = PlatformRegistry.current;
        ContextPlatform platform;
        if (current != null) {
            platform = (ContextPlatform) current;
        } else {
            platform = null;
        }

        Context context;
        if (platform != null) {
            context = platform.getContext();
        } else {
            context = null;
        }

        if (context != null) {
            assets = context.getAssets();
        }

        if (assets == null) {
            // A null Build.FINGERPRINT selects the message about a unit test run without a device
            // environment; otherwise the message about a disabled startup initializer is used.
            if (Build.FINGERPRINT == null) {
                ClockSource.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                return null;
            }
        } else {
            inputStream = assets.open((String) queue);
            inputStream.getClass();
            return ie1.J(inputStream);
        }
        ClockSource.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
        return null;
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a PropertyBuilder for createEngine, a ChunkQueue for dispatchFailure, an asset name
     * for openAsset, a MediaPeriodKey for updateSelection, or an optional String for build.
     */
    public Object queue;

    /**
     * Creates a table holding a single row and writes config's identity hash at the fixed id 42.
     * INSERT OR REPLACE overwrites that same row on every call instead of adding rows.
     */
    public final void createMasterTable(cq5 connection) {
        SqlUtils.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        String identityHash = ((k05) config).b;
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '");
        sql.append(identityHash);
        sql.append("')");
        SqlUtils.execute(connection, sql.toString());
    }

    /**
     * Rebuilds trackMap as a map from selected period keys to timelines. With a non-empty config
     * list, it adds every list entry plus fallbackTrack if the list lacks it. Otherwise it adds
     * defaultTrack, then queue and fallbackTrack only when each differs from the keys already
     * added.
     */
    public final void updateSelection(MediaTimeline timeline) {
        MapBuilder builder = new MapBuilder(4);
        if (!((ImmutableItems) this.config).isEmpty()) {
            for (int i = 0; i < ((ImmutableItems) this.config).size(); ++i) {
                addSelectedItem(builder, (MediaPeriodKey) ((ImmutableItems) this.config).get(i), timeline);
            }

            if (!((ImmutableItems) this.config).contains((MediaPeriodKey) this.fallbackTrack)) {
                addSelectedItem(builder, (MediaPeriodKey) this.fallbackTrack, timeline);
            }
        } else {
            addSelectedItem(builder, (MediaPeriodKey) this.defaultTrack, timeline);
            if (!ClampingKt.areEqual((MediaPeriodKey) this.queue, (MediaPeriodKey) this.defaultTrack)) {
                addSelectedItem(builder, (MediaPeriodKey) this.queue, timeline);
            }

            if (!ClampingKt.areEqual((MediaPeriodKey) this.fallbackTrack, (MediaPeriodKey) this.defaultTrack) && !ClampingKt.areEqual((MediaPeriodKey) this.fallbackTrack, (MediaPeriodKey) this.queue)) {
                addSelectedItem(builder, (MediaPeriodKey) this.fallbackTrack, timeline);
            }
        }

        // Assigned only after the build, because addSelectedItem reads the previous map while the
        // new one is being filled.
        this.trackMap = builder.build();
    }

    /**
     * Null tracks are skipped. A track whose period is in the new timeline maps to that timeline;
     * otherwise it keeps its entry from the previous trackMap, or is dropped if it had none.
     */
    public final void addSelectedItem(MapBuilder builder, MediaPeriodKey track, MediaTimeline timeline) {
        if (track != null) {
            if (timeline.indexOfPeriod(track.periodUid) != -1) {
                builder.put(track, timeline);
            } else {
                MediaTimeline stored = (MediaTimeline) ((PeriodTimelineMap) this.trackMap).get(track);
                if (stored != null) {
                    builder.put(track, stored);
                }
            }
        }

    }

    /**
     * Collects the name of every missing required property, so a single error lists them all. For
     * example, a missing surface and dynamicRange give "Missing required properties: surface
     * dynamicRange". The String in queue is not checked and may be null.
     */
    public final OutputSettings build() {
        String missing = "";
        if ((SurfaceTarget) this.appContext == null) {
            missing = missing + " surface";
        }

        if ((List) this.config == null) {
            missing = missing + " sharedSurfaces";
        }

        if ((Integer) this.trackMap == null) {
            missing = missing + " mirrorMode";
        }

        if ((Integer) this.fallbackTrack == null) {
            missing = missing + " surfaceGroupId";
        }

        if ((DynamicRangeSpec) this.defaultTrack == null) {
            missing = missing + " dynamicRange";
        }

        if (missing.isEmpty()) {
            return new OutputSettings((SurfaceTarget) this.appContext, (List) this.config, (String) this.queue, (Integer) this.trackMap, (Integer) this.fallbackTrack, (DynamicRangeSpec) this.defaultTrack);
        } else {
            CoroutineIntrinsics.fail("Missing required properties:".concat(missing));
            return null;
        }
    }
}
