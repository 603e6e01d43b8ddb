/*
 * One suspend lambda class runs several unrelated coroutine bodies, and caseIndex, fixed at
 * construction, picks which one. The three Object slots hold the values each body captured, with a
 * different meaning per case. The coroutine runtime calls create to copy those slots into a fresh
 * instance bound to a continuation; cases 2 and 3 also store the coroutine scope into thirdArg.
 * invoke then runs invokeSuspend on that copy. The bodies cover settling finished dialog
 * transitions, receiving multicast peer announcements, starting or stopping peer discovery,
 * reporting a track, removing or importing a custom asset file, and copying values into Compose
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorratix.music.data.model.Music;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create and invokeSuspend. The value 1 never reaches a switch case, and
     * create maps any index without its own case to 12.
     */
    public final byte caseIndex;
    public final Object secondArg;
    public final Object firstArg;
    /**
     * Not final because create fills it with the coroutine scope after construction for cases 2
     * and 3. In the other cases it holds a captured value from the start.
     */
    public Object thirdArg;

    /**
     * Case 9 constructor. It captures the entry list to refill, the list to copy from, and the
     * state whose null value allows the refill.
     */
    public MultiCaseSuspendLambda(StateList stateList, List list, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 9;
        this.secondArg = stateList;
        this.firstArg = list;
        this.thirdArg = state;
    }

    /**
     * Only cases 3 and 8 hand the body's result back: the second launched job for case 3 and the
     * Boolean import outcome for case 8. Every other case discards the result and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (index) {
            case 3:
            case 8:
                return ((MultiCaseSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit);
            default:
                ((MultiCaseSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each branch picks a constructor overload whose parameter order maps the slots back to the
     * same firstArg, secondArg and thirdArg layout. For example, case 0 passes (thirdArg,
     * firstArg, secondArg) to the (third, first, second) overload. Case 4 resolves to the more
     * specific (first, MutableState third, MutableState second) overload because both trailing
     * arguments are MutableState. The value argument, the coroutine scope, is kept only by cases 2
     * and 3.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte index = this.caseIndex;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0:
                return new MultiCaseSuspendLambda((MutableState) thirdArg, (DialogRouteNavigator) first, (StateList) second, continuation, (byte) 0);
            case 2: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((MulticastSocket) first, (PeerDiscovery) second, continuation, (byte) 2);
                lambda.thirdArg = value;
                return lambda;
            }
            case 3: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((SyncSource) first, (SyncTarget) second, continuation, (byte) 3);
                lambda.thirdArg = value;
                return lambda;
            }
            case 4:
                return new MultiCaseSuspendLambda((Context) first, (MutableState) thirdArg, (MutableState) second, continuation, (byte) 4);
            case 5:
                return new MultiCaseSuspendLambda((CoroutineScope) thirdArg, (TrackReporter) first, (Context) second, continuation, (byte) 5);
            case 6:
                return new MultiCaseSuspendLambda((TrackReporter) thirdArg, (String) first, (Music) second, continuation, (byte) 6);
            case 7:
                return new MultiCaseSuspendLambda((Context) first, (CustomAsset) second, (MutableState) thirdArg, continuation);
            case 8:
                return new MultiCaseSuspendLambda((Context) thirdArg, (CustomAsset) first, (Uri) second, continuation, (byte) 8);
            case 9:
                return new MultiCaseSuspendLambda((StateList) second, (List) first, (MutableState) thirdArg, continuation);
            case 10:
                return new MultiCaseSuspendLambda((ValueLoader) first, (MutableState) thirdArg, (MutableState) second, continuation, (byte) 10);
            case 11:
                return new MultiCaseSuspendLambda((DualValueSource) first, (MutableState) thirdArg, (MutableState) second, continuation, (byte) 11);
            default:
                return new MultiCaseSuspendLambda((ListenerHost) first, (MutableState) thirdArg, (MutableState) second, continuation, (byte) 12);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every Throwable from any case, including checked I/O exceptions from the socket or file
        // streams, leaves through rethrow unchanged.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure($result);
                    Iterable transitions = (Iterable) (Set) ((MutableState) this.thirdArg).getValue();
                    RouteNavigator navigator = (DialogRouteNavigator) this.firstArg;
                    StateList entries = (StateList) this.secondArg;
                    // Marks a transition complete only for entries that are neither on the
                    // navigator's current back stack nor in the captured entry list. Entries still
                    // present in either place are left pending.
                    for (BackStackEntry entry : (Iterable<BackStackEntry>) transitions) {
                        if (!((List) navigator.getState().backStack.flow.getValue()).contains(entry) && !entries.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) this.thirdArg;
                    ResultKt.throwOnFailure($result);
                    // One 16384-byte buffer is reused across packets. A new DatagramPacket is
                    // built each time because receive shrinks a packet's length to the size of the
                    // last datagram, and a reused packet would truncate later, larger messages.
                    byte[] buffer = new byte[16384];
                    // The loop ends only when the scope is no longer active or the socket is
                    // closed. Any exception from receive, decoding or filtering is caught inside
                    // the loop, so one bad datagram does not stop listening.
                    while (ScopeCloser.isActive(scope) && !((MulticastSocket) this.firstArg).isClosed()) {
                        try {
                            DatagramPacket packet = new DatagramPacket(buffer, 16384);
                            ((MulticastSocket) this.firstArg).receive(packet);
                            byte[] data = packet.getData();
                            data.getClass();
                            int offset = packet.getOffset();
                            int length = packet.getLength();
                            Charset charset = StandardCharsets.UTF_8;
                            charset.getClass();
                            // Only the received span, from offset for length bytes, is decoded, so
                            // stale bytes left in the shared buffer from a longer earlier packet
                            // are ignored.
                            String message = new String(data, offset, length, charset);
                            PeerAnnouncement announcement = (PeerAnnouncement) ((PeerDiscovery) this.secondArg).json.decode(message, (KSerializer) PeerAnnouncement.Companion.serializer());
                            // Accept only announcements of the own group that come from other devices
                            if (announcement.version == 1 && EqualityUtils.areEqual(announcement.type, "announce")
                                    && EqualityUtils.areEqual(announcement.groupId, ((PeerDiscovery) this.secondArg).getGroupId())
                                    && !EqualityUtils.areEqual(announcement.deviceId, ((PeerDiscovery) this.secondArg).getDeviceId())
                                    && announcement.port > 0) {
                                String deviceId = announcement.deviceId;
                                String deviceName = announcement.deviceName;
                                String platform = announcement.platform;
                                // The peer's address comes from the packet's sender rather than
                                // from the announcement body. A packet whose host address is null
                                // is skipped without recording anything.
                                String hostAddress = packet.getAddress().getHostAddress();
                                if (hostAddress == null) {
                                    continue;
                                }
                                int port = announcement.port;
                                String groupId = announcement.groupId;
                                long startedAt = announcement.startedAt;
                                int appVersion = announcement.appVersion;
                                Integer userId = announcement.userId;
                                // lastSeen is the local wall-clock time at receipt, not a time
                                // taken from the announcement.
                                long lastSeen = System.currentTimeMillis();
                                PeerInfo peer = new PeerInfo(deviceId, deviceName, platform, hostAddress, port, groupId, startedAt, appVersion, userId, lastSeen);
                                PeerDiscovery discovery = (PeerDiscovery) this.secondArg;
                                // peers is shared with other users of PeerDiscovery and is only
                                // written under peersLock. Keying by deviceId means a repeat
                                // announcement replaces the older entry and refreshes lastSeen.
                                // The change listeners are notified after the lock is released.
                                synchronized (discovery.peersLock) {
                                    discovery.peers.put(deviceId, peer);
                                }
                                ((PeerDiscovery) this.secondArg).notifyPeersChanged();
                            }
                        } catch (Exception e) {
                            ((MulticastSocket) this.firstArg).isClosed();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Starts two SyncTasks for the same source and target, variants 1 and 2, both
                    // in UNDISPATCHED mode. The second job is the value handed back through
                    // invoke.
                    ResultKt.throwOnFailure($result);
                    CoroutineScope scope = (CoroutineScope) this.thirdArg;
                    LaunchMode mode = LaunchMode.UNDISPATCHED;
                    SyncSource source = (SyncSource) this.firstArg;
                    SyncTarget target = (SyncTarget) this.secondArg;
                    BuilderUtils.launch(scope, null, mode, new SyncTask(source, target, null, (byte) 1), 1);
                    return BuilderUtils.launch(scope, null, mode, new SyncTask(source, target, null, (byte) 2), 1);
                }
                case 4: {
                    ResultKt.throwOnFailure($result);
                    PeerDiscovery discovery = PeerDiscovery.Companion.getInstance((Context) this.firstArg);
                    // Discovery runs only while the thirdArg flag is true and the secondArg number
                    // is zero or more. Any other combination stops it.
                    if ((Boolean) ((MutableState) this.thirdArg).getValue() && ((Number) ((MutableState) this.secondArg).getValue()).intValue() >= 0) {
                        String groupId = discovery.getGroupId();
                        TaskHandle job = discovery.announceJob;
                        // Restarts only when there is no announce job, the job is no longer
                        // active, or the group has changed. For example, if the active job was
                        // started for group "A" and getGroupId now returns "B", the old job is
                        // stopped and a new one is launched. If the job is active for the current
                        // group, nothing changes.
                        if (job == null || !job.isActive() || !EqualityUtils.areEqual(discovery.activeGroupId, groupId)) {
                            TaskHandle previousJob = discovery.announceJob;
                            if (previousJob != null && previousJob.isActive()) {
                                discovery.stop();
                            }
                            Context context = discovery.context;
                            context.getClass();
                            SharedPreferences sharedPreferences = context.getSharedPreferences("user_prefs", 0);
                            sharedPreferences.getClass();
                            sharedPreferences.edit();
                            List keys = StdlibUtils.listOf(new String[]{"user_id", "nickname", "username", "email", "is_vip",
                                    "vip_expires_at"});
                            // Removes all six stored user keys from "user_prefs", but first checks
                            // that at least one exists, so no editor write happens when none are
                            // stored. This clearing runs on every restart, before the user id
                            // check.
                            if (!keys.isEmpty()) {
                                boolean anyStored = false;
                                Iterator iterator = keys.iterator();
                                while (iterator.hasNext()) {
                                    if (sharedPreferences.contains((String) iterator.next())) {
                                        anyStored = true;
                                        break;
                                    }
                                }
                                if (anyStored) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    Iterator keyIterator = keys.iterator();
                                    while (keyIterator.hasNext()) {
                                        editor.remove((String) keyIterator.next());
                                    }
                                    editor.apply();
                                }
                            }
                            // A negative currentUserId means discovery is stopped instead of
                            // relaunched, even though the restart conditions were met.
                            if (TokenProvider.currentUserId < 0) {
                                discovery.stop();
                            } else {
                                SupervisorHandle supervisor = JobFactory.supervisorJob();
                                SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                                // Each launch gets its own supervisor scope on the IO scheduler.
                                // The scope and the group id are stored on discovery before the
                                // job starts, so later runs of case 4 compare against this group.
                                ContextScope scope = ScopeCloser.scopeOf(ContextUtils.plus(supervisor, IoScheduler.INSTANCE));
                                discovery.scope = scope;
                                discovery.activeGroupId = groupId;
                                discovery.announceJob = BuilderUtils.launch(scope, null, null, new DiscoveryTask(discovery, scope, null, (byte) 12), 3);
                            }
                        }
                    } else {
                        discovery.stop();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure($result);
                    // Launches ReporterTask variant 4 in the captured scope and returns without
                    // waiting for it.
                    BuilderUtils.launch((CoroutineScope) this.thirdArg, null, null, new ReporterTask((TrackReporter) this.firstArg, (Context) this.secondArg, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure($result);
                    TrackReporter reporter = (TrackReporter) this.thirdArg;
                    String source = (String) this.firstArg;
                    Music music = (Music) this.secondArg;
                    int id = music.getId();
                    Integer boxedId = new Integer(id);
                    String title = music.getTitle();
                    String artist = music.getArtist();
                    String coverFilePath = music.getCoverFilePath();
                    // A missing cover path is sent as an empty string; the other track fields go
                    // through as they are.
                    reporter.report(source, boxedId, title, artist, coverFilePath == null ? "" : coverFilePath, TrackReporter.extrasOf(music));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure($result);
                    Context context = (Context) this.firstArg;
                    CustomAsset asset = (CustomAsset) this.secondArg;
                    context.getClass();
                    // The asset's file is deleted and its "app_settings" flag is removed before
                    // the state is updated. A file that does not exist does not stop the steps
                    // that follow.
                    new File(context.getFilesDir(), asset.fileName).delete();
                    context.getSharedPreferences("app_settings", 0).edit().remove(asset.prefsKey).apply();
                    MutableState state = (MutableState) this.thirdArg;
                    Map value = (Map) state.getValue();
                    Boolean disabled = Boolean.FALSE;
                    value.getClass();
                    Map map;
                    // Builds a new map instead of mutating the current one, so the state receives
                    // a different value carrying the asset marked false. An empty current map
                    // becomes a one-entry singleton map, and otherwise the existing entries are
                    // copied in order with the asset's entry overwritten.
                    if (value.isEmpty()) {
                        map = Collections.singletonMap(asset, disabled);
                        map.getClass();
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(value);
                        copy.put(asset, disabled);
                        map = copy;
                    }
                    state.setValue(map);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure($result);
                    Context context = (Context) this.thirdArg;
                    CustomAsset asset = (CustomAsset) this.firstArg;
                    Uri uri = (Uri) this.secondArg;
                    context.getClass();
                    AssetStore.ensureDir(context);
                    boolean imported = false;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        // A null stream from the content resolver leaves imported false and writes
                        // nothing.
                        if (stream != null) {
                            try {
                                File file = AssetStore.fileFor(context, asset);
                                FileOutputStream output = new FileOutputStream(file);
                                // If copying fails, the output is closed with the copy error
                                // attached and the error is rethrown. The next catch then closes
                                // the input the same way, so both streams are closed before the
                                // failure reaches the outer catch.
                                try {
                                    StdlibUtils.copy(stream, output);
                                } catch (Throwable copyError) {
                                    Closeables.closeFinally(output, copyError);
                                    throw copyError;
                                }
                                output.close();
                            } catch (Throwable writeError) {
                                Closeables.closeFinally(stream, writeError);
                                throw writeError;
                            }
                            stream.close();
                            // The "app_settings" flag for the asset is set only after the copy
                            // finished and both streams closed. A partial copy therefore never
                            // marks the asset as imported.
                            context.getSharedPreferences("app_settings", 0).edit().putBoolean(asset.prefsKey, true)
                                    .apply();
                            imported = true;
                        }
                    } catch (Exception ignored) {
                        // A failed import is reported as false
                    }
                    return imported;
                }
                case 9: {
                    StateList entries = (StateList) this.secondArg;
                    ResultKt.throwOnFailure($result);
                    // The entry list is refilled only while the state holds null. The list is
                    // cleared first, so the copy replaces its contents instead of appending to
                    // them.
                    if ((Integer) ((MutableState) this.thirdArg).getValue() == null) {
                        entries.clear();
                        entries.addAll((List) this.firstArg);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure($result);
                    MutableState loading = (MutableState) this.thirdArg;
                    // The loading flag brackets the load() call, which runs synchronously in this
                    // body. The flag is reset to false only after load returns.
                    loading.setValue(Boolean.TRUE);
                    ((MutableState) this.secondArg).setValue(((ValueLoader) this.firstArg).load());
                    loading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure($result);
                    MutableState primary = (MutableState) this.thirdArg;
                    DualValueSource source = (DualValueSource) this.firstArg;
                    primary.setValue(source.primaryValue());
                    ((MutableState) this.secondArg).setValue(source.secondaryValue());
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    ListenerHost host = (ListenerHost) this.firstArg;
                    // Each run adds a new listener to the host's list. Running this case twice
                    // registers two listeners.
                    HostListener listener = new HostListener((MutableState) this.thirdArg, host, (MutableState) this.secondArg);
                    host.listeners.add(listener);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Case 7 constructor, with the slots filled in parameter order: context, asset, then the asset
     * state map.
     */
    public MultiCaseSuspendLambda(Context context, CustomAsset asset, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 7;
        this.firstArg = context;
        this.secondArg = asset;
        this.thirdArg = state;
    }

    /**
     * Overload used by cases 4, 10, 11 and 12, where both state slots are MutableState. The third
     * parameter goes to thirdArg and the second to secondArg.
     */
    public MultiCaseSuspendLambda(Object first, MutableState third, MutableState second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Overload for cases 2 and 3. thirdArg stays null until create stores the coroutine scope in
     * it.
     */
    public MultiCaseSuspendLambda(Object first, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Overload for cases 0, 5, 6 and 8. The first parameter lands in thirdArg, and the next two in
     * firstArg and secondArg.
     */
    public MultiCaseSuspendLambda(Object third, Object first, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The unchecked cast to a generic Throwable type lets checked exceptions leave invokeSuspend
     * without being declared or wrapped. The RuntimeException return type only lets callers write
     * throw in front of the call; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
