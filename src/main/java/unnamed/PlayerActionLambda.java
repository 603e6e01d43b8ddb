/*
 * Implements several unrelated one-argument callbacks in one Function1 class. classId picks the
 * branch, and arg0 to arg4 hold the values that branch captured. invoke casts those values and its
 * single argument to the types of the chosen branch. The branches register an activity-result
 * launcher, fill a text field's state, start a favorite toggle, install a downloaded APK, hand
 * back-stack entries to a navigator, set the sleep timer, start camera provider setup, and draw
 * the text cursor. Nothing is shared between instances apart from the objects they capture.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.data.api.FavoriteMusic;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PlayerActionLambda implements Function1 {
    /**
     * Chooses the branch of invoke. Values 0 to 6 have their own case, and any other value falls
     * through to the cursor-drawing branch.
     */
    public final byte classId;
    /**
     * The meaning of arg0 to arg4 depends on classId. Each branch casts them itself, so a
     * constructor call must match the layout that its branch expects.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The fourth parameter goes to arg4 and the fifth to arg3. Callers of this generic constructor
     * must pass values in that crossed order for the branch casts to line up.
     */
    public PlayerActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.classId = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg4 = obj4;
        this.arg3 = obj5;
    }

    /**
     * Fixes kind 3. The APK file lands in arg3 and the message in arg2, which is the layout that
     * branch 3 reads.
     */
    public PlayerActionLambda(ApkInstaller installer, Context context, MutableState apkFile, MutableState message,
            MutableState showMessage) {
        this.classId = 3;
        this.arg0 = installer;
        this.arg1 = context;
        this.arg3 = apkFile;
        this.arg2 = message;
        this.arg4 = showMessage;
    }

    /**
     * Fixes kind 6 and stores the camera callback's captures in plain argument order.
     */
    public PlayerActionLambda(Context context, PreviewHost previewHost, ScanResultHandler handler,
            MutableState resultState, MutableState errorState) {
        this.classId = 6;
        this.arg0 = context;
        this.arg1 = previewHost;
        this.arg2 = handler;
        this.arg3 = resultState;
        this.arg4 = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        // result stays null unless a branch sets it. Only branch 0 returns it, and branches 1 to 5
        // and the default return Unit.
        byte kind = this.classId;
        boolean allowed = true;
        SelectionService selectionService = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    LauncherRef launcherRef = (LauncherRef) this.arg0;
                    ResultRegistry registry = (ResultRegistry) this.arg1;
                    String key = (String) this.arg2;
                    ComposableFactory contract = (ComposableFactory) this.arg4;
                    MutableState callbackState = (MutableState) this.arg3;
                    // The argument is the effect scope. The LauncherDisposer built below is
                    // returned as this effect's result.
                    EffectScope scope = (EffectScope) obj;
                    BoundFunction wrapper = new BoundFunction(callbackState, (byte) 1);
                    ValueHolder currentCallback = (MutableState) wrapper.target;
                    Bundle pendingResults = registry.pendingResults;
                    Map codeToKey = registry.codeToKey;
                    LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                    // Forces a NullPointerException for a null key before any map is touched.
                    key.getClass();
                    LinkedHashMap keyToCode = registry.keyToCode;
                    // A key that already has a request code keeps it, so repeated registration
                    // under one key reuses its code.
                    if ((Integer) keyToCode.get(key) == null) {
                        // pick the first generated request code that is not registered yet
                        RandomCodeSource source = new RandomCodeSource((byte) 2);
                        // Walks the generated codes until one is found that codeToKey does not
                        // already hold. This keeps every request code unique across keys.
                        Iterator iterator = ((OnceSequence) SequenceSupport.constrainOnce(
                                new GeneratedSequence(source, new NextCodeStep(source, (byte) 4)))).iterator();
                        Number number;
                        do {
                            if (!iterator.hasNext()) {
                                // Reached only if the sequence runs out before a free code
                                // appears.
                                Errors.noSuchElement("Sequence contains no element matching the predicate.");
                                return result;
                            }
                            number = (Number) iterator.next();
                        } while (codeToKey.containsKey(number.intValue()));
                        int code = number.intValue();
                        // Both maps are written together so that keyToCode and codeToKey stay
                        // exact inverses.
                        codeToKey.put(code, key);
                        keyToCode.put(key, code);
                    }
                    // Replaces any earlier callback for this key, so results from now on go to
                    // this wrapper and contract.
                    registry.keyToCallback.put(key, new CallbackEntry(wrapper, contract));
                    // A result parsed before this registration is delivered once and then removed.
                    // The callback is read from the state at delivery time, so it is the current
                    // one.
                    if (parsedPendingResults.containsKey(key)) {
                        Object parsed = parsedPendingResults.get(key);
                        parsedPendingResults.remove(key);
                        ((Function1) currentCallback.getValue()).invoke(parsed);
                    }
                    // A raw result stored in the bundle is removed first and then parsed through
                    // the contract. It is delivered the same way, so it also fires only once.
                    ResultRecord record = (ResultRecord) ComposeScreens.getParcelableCompat(pendingResults, key,
                            ResultRecord.class);
                    if (record != null) {
                        pendingResults.remove(key);
                        int resultCode = record.resultCode;
                        Object parsed = contract.parseResult(record.data, resultCode);
                        ((Function1) currentCallback.getValue()).invoke(parsed);
                    }
                    // Gives the caller's reference a launcher bound to this registry, key and
                    // contract. Launches made through launcherRef then use the request code chosen
                    // above.
                    launcherRef.launcher = new RegisteredLauncher(registry, key, contract);
                    result = new LauncherDisposer(launcherRef, (byte) 0);
                    return result;
                }
            case 1:
                {
                    EditorValue value = (EditorValue) this.arg0;
                    LayoutHost host = (LayoutHost) this.arg1;
                    TextTransformation transformation = (TextTransformation) this.arg2;
                    SelectionController controller = (SelectionController) this.arg4;
                    CoroutineHost coroutineHost = (CoroutineHost) this.arg3;
                    // Copies the captured editor value, transformation, controller and coroutine
                    // host into the state on each call.
                    TextState state = (TextState) obj;
                    LayoutNodeRef node = host.node;
                    state.value = value;
                    state.transformation = transformation;
                    state.controller = controller;
                    state.coroutineHost = coroutineHost;
                    // Density and layout direction come from the host's layout node. They become
                    // null while no node is attached.
                    state.density = node != null ? node.density : null;
                    state.layoutDirection = node != null ? node.layoutDirection : null;
                    if (node != null) {
                        // The selection service is read from the node's composition locals only
                        // when a node exists. Otherwise the state's field is set to null.
                        selectionService = (SelectionService) LocalReader.read(node, CompositionLocals.selectionService);
                        result = selectionService;
                    }
                    state.selectionService = selectionService;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ScopeHandle scope = (ScopeHandle) this.arg0;
                    FavoriteRepository repository = (FavoriteRepository) this.arg1;
                    FavoriteStore store = (FavoriteStore) this.arg2;
                    Context context = (Context) this.arg4;
                    MutableState state = (MutableState) this.arg3;
                    FavoriteMusic music = (FavoriteMusic) obj;
                    // Throws on a null track before the coroutine starts.
                    music.getClass();
                    // The favorite toggle runs in a coroutine on the captured scope, so invoke
                    // returns before the repository or store is updated.
                    CoroutineLauncher.launch(scope, null, null,
                            new FavoriteToggleTask(repository, store, music, context, state, null), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ApkInstaller installer = (ApkInstaller) this.arg0;
                    Context context = (Context) this.arg1;
                    ValueHolder apkFile = (MutableState) this.arg3;
                    MutableState message = (MutableState) this.arg2;
                    MutableState showMessage = (MutableState) this.arg4;
                    ((ResultRecord) obj).getClass();
                    // With no downloaded file nothing happens, and no message is shown.
                    if ((File) apkFile.getValue() != null) {
                        // On API 26 and later the package manager is asked whether this app may
                        // request package installs. On older releases allowed keeps its initial
                        // true.
                        if (Build.VERSION.SDK_INT >= 26) {
                            allowed = installer.context.getPackageManager().canRequestPackageInstalls();
                        } else {
                            installer.getClass();
                        }
                        if (allowed) {
                            File file = (File) apkFile.getValue();
                            file.getClass();
                            // A false return from install shows the install_failed string. A
                            // successful start of the install shows nothing.
                            if (!installer.install(file, null)) {
                                String text = context.getString(R.string.install_failed);
                                text.getClass();
                                message.setValue(text);
                                showMessage.setValue(Boolean.TRUE);
                            }
                        } else {
                            // A missing install permission shows install_permission_denied, and no
                            // install is attempted.
                            String text = context.getString(R.string.install_permission_denied);
                            text.getClass();
                            message.setValue(text);
                            showMessage.setValue(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    FlagHolder handled = (FlagHolder) this.arg0;
                    ArrayList entries = (ArrayList) this.arg1;
                    IndexHolder nextIndex = (IndexHolder) this.arg2;
                    NavigatorState navigatorState = (NavigatorState) this.arg4;
                    Bundle args = (Bundle) this.arg3;
                    BackStackEntry entry = (BackStackEntry) obj;
                    entry.getClass();
                    // Marks that the navigator was handed at least one entry.
                    handled.value = true;
                    // Finds the entry's position in the shared list. That position sets which
                    // entries are newly passed on.
                    int indexOf = entries.indexOf(entry);
                    List list;
                    if (indexOf != -1) {
                        int start = nextIndex.value;
                        int end = indexOf + 1;
                        // Takes every entry from nextIndex up to and including this one. For
                        // entries [A, B, C] with nextIndex 0 and entry B, the list is [A, B] and
                        // nextIndex becomes 2. A later call with C then gets [C]. An entry before
                        // nextIndex makes start exceed end, which subList rejects.
                        list = entries.subList(start, end);
                        nextIndex.value = end;
                    } else {
                        // An entry missing from the list yields an empty list and leaves nextIndex
                        // unchanged.
                        list = EmptyItems.INSTANCE;
                    }
                    navigatorState.onEntry(entry.destination, args, entry, list);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PermissionHandle permission = (PermissionHandle) this.arg0;
                    MusicPlayerManager manager = (MusicPlayerManager) this.arg1;
                    String text = (String) this.arg2;
                    Context context = (Context) this.arg4;
                    MutableState showPermissionDialog = (MutableState) this.arg3;
                    // The argument is the timer length in minutes. Zero or a negative value means
                    // cancel.
                    Integer minutesValue = (Integer) obj;
                    int minutes = minutesValue;
                    // Only a positive timer with a permission handle needs the permission check. A
                    // null handle skips it.
                    if (minutes > 0 && permission != null) {
                        GrantStatus status = permission.status();
                        status.getClass();
                        // Any status other than granted opens the permission dialog and returns.
                        // The existing timer is left unchanged.
                        if (!status.equals(GrantedStatus.INSTANCE)) {
                            showPermissionDialog.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }
                    }
                    // Any running timer job is cancelled first, so at most one countdown coroutine
                    // runs for this manager.
                    TaskHandle job = manager.sleepTimerJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    manager.sleepTimerFired = false;
                    MutableFlow minutesFlow = manager.sleepTimerMinutes;
                    minutesFlow.getClass();
                    // Publishes the new minute value, including zero on cancel, to the manager's
                    // flow.
                    minutesFlow.update(null, minutesValue);
                    if (minutes > 0) {
                        // The end time is wall-clock milliseconds. For example, 90 minutes gives
                        // 90 × 60 × 1000 = 5,400,000 ms after now.
                        manager.sleepTimerEndTime = minutes * 60 * 1000L + System.currentTimeMillis();
                        manager.sleepTimerJob = CoroutineLauncher.launch(manager.scope, null, null,
                                new PlayerTask(manager, null, (byte) 3), 3);
                        LogUtil.debug("MusicPlayerManager",
                                "\u5b9a\u65f6\u5173\u95ed\u8bbe\u7f6e\u4e3a: " + minutes + " \u5206\u949f");
                    } else {
                        // On cancel the end time is cleared and the remaining time is published as
                        // 0, so observers show no countdown.
                        manager.sleepTimerEndTime = 0L;
                        MutableFlow remainingFlow = manager.sleepTimerRemaining;
                        Integer zero = 0;
                        remainingFlow.getClass();
                        remainingFlow.update(null, zero);
                        LogUtil.debug("MusicPlayerManager", "\u5b9a\u65f6\u5173\u95ed\u5df2\u53d6\u6d88");
                    }
                    // With zero minutes the captured text is shown unchanged. Otherwise it is
                    // replaced by a formatted duration.
                    if (minutes != 0) {
                        // Splits the minutes for the message. 90 gives 1 hour and 30 minutes
                        // (hours_minutes), 120 gives 2 hours (hours only), and 45 stays at 45
                        // minutes.
                        int hours = minutes / 60;
                        int restMinutes = minutes % 60;
                        if (hours > 0) {
                            if (restMinutes > 0) {
                                text = context.getString(R.string.sleep_timer_hours_minutes, Integer.valueOf(hours),
                                        Integer.valueOf(restMinutes));
                            } else {
                                text = context.getString(R.string.sleep_timer_hours, Integer.valueOf(hours));
                            }
                        } else {
                            text = context.getString(R.string.sleep_timer_minutes, minutesValue);
                        }
                        text.getClass();
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The toast appears after every accepted
                    // change, including a cancel.
                    Toast.makeText(context, text, 0).show();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (Context) this.arg0;
                    PreviewHost previewHost = (PreviewHost) this.arg1;
                    ScanResultHandler handler = (ScanResultHandler) this.arg2;
                    MutableState resultState = (MutableState) this.arg3;
                    MutableState errorState = (MutableState) this.arg4;
                    // The argument is the effect scope. It is passed to the CameraDisposer that
                    // this branch returns.
                    EffectScope scope = (EffectScope) obj;
                    scope.getClass();
                    // Each invocation creates its own single-thread executor. It is handed to the
                    // ready listener and to the disposer so both use the same one.
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    CameraProviderHolder holder = CameraProviderHolder.INSTANCE;
                    context.getClass();
                    CameraInitState initState = CameraProviderHolder.INSTANCE.state;
                    ListenableResult providerFuture;
                    // Provider setup is guarded by the shared init state's lock. Two callers
                    // therefore cannot both see initFuture as null and start setup twice.
                    synchronized (initState.lock) {
                        Object marker = InitMarker.VALUE;
                        // Before API 34 every context maps to device id 0 and so shares one config
                        // entry.
                        int deviceId = Build.VERSION.SDK_INT >= 34 ? DeviceIdHelper.getDeviceId(context) : 0;
                        LinkedHashMap configs = DeviceConfigRegistry.configs;
                        DeviceConfig config;
                        // The config map is locked separately because other code can reach it
                        // outside the init lock. One DeviceConfig is created per device id and
                        // then reused.
                        synchronized (configs) {
                            Integer idKey = deviceId;
                            Object existing = configs.get(idKey);
                            if (existing == null) {
                                existing = new DeviceConfig();
                                configs.put(idKey, existing);
                            }
                            config = (DeviceConfig) existing;
                        }
                        initState.deviceConfig = config;
                        providerFuture = (FutureChain) initState.initFuture;
                        // The setup chain is built only when no earlier call stored one. Later
                        // invocations reuse the stored future.
                        if (providerFuture == null) {
                            CameraSetup setup = new CameraSetup(context, null);
                            ListenableResult source = (ListenableResult) initState.configSource;
                            // The config source is wrapped in a FutureChain unless it already is
                            // one, so transform can be chained on it.
                            FutureChain chain = source instanceof FutureChain ? (FutureChain) source : new FutureChain(source);
                            InitStep step = new InitStep(setup, (byte) 22);
                            FutureBase configured = ComposeUtils.transform(chain, new BoundFunction(step, (byte) 18),
                                    InlineExecutor.instance());
                            InitCallback callback = new InitCallback(initState, setup, context, (byte) 20);
                            BoundFunction callbackFunction = new BoundFunction(callback, (byte) 19);
                            InlineExecutor executor = InlineExecutor.instance();
                            FutureChain initialized = ComposeUtils.transform(configured,
                                    new AsyncTransform(callbackFunction, (byte) 27), executor);
                            // The future is stored before its listener is attached. Concurrent
                            // callers waiting on the lock then find it and skip building a second
                            // chain.
                            initState.initFuture = initialized;
                            ResetCallback reset = new ResetCallback(initState, (byte) 28);
                            InlineExecutor listenerExecutor = InlineExecutor.instance();
                            // Attaches the reset callback to the setup future and runs it inline
                            // when that future finishes.
                            initialized.addListener(new FutureListener(initialized, reset, (byte) 0), listenerExecutor);
                            providerFuture = ComposeUtils.nonCancelling(initialized);
                        }
                    }
                    // Whether the future is new or reused, it is mapped through ProviderMapper
                    // before the camera listener sees a result.
                    ProviderMapper mapper = new ProviderMapper((byte) 12);
                    MapperAdapter adapter = new MapperAdapter(mapper);
                    InlineExecutor executor = InlineExecutor.instance();
                    FutureChain providerReady = ComposeUtils.transform(providerFuture, new AsyncTransform(adapter, (byte) 27),
                            executor);
                    // The listener runs on the context's main executor. It receives the preview
                    // host, result handler, executor and both result states, so it can bind the
                    // preview or report an error.
                    providerReady.addListener(new CameraReadyListener(providerReady, previewHost, handler, service,
                            resultState, errorState, (byte) 1), MusicUtils.mainExecutor(context));
                    // The disposer gets the scope, the executor and the ready future, so leaving
                    // the effect reaches the resources this call created.
                    return new CameraDisposer(scope, service, providerReady, (byte) 11);
                }
            default:
                {
                    CursorAnimation cursor = (CursorAnimation) this.arg0;
                    OffsetTranslator translator = (OffsetTranslator) this.arg1;
                    EditorValue value = (EditorValue) this.arg2;
                    EditorLayoutState layoutState = (EditorLayoutState) this.arg4;
                    BrushFill brush = (BrushFill) this.arg3;
                    CanvasDrawer draw = (CanvasDrawer) obj;
                    // The content is drawn first so that the cursor line is painted on top of it.
                    draw.drawContent();
                    float alpha = cursor.alphaState.floatValue();
                    // A fully transparent cursor during its blink skips all layout and drawing
                    // work.
                    if (alpha != 0.0F) {
                        long selection = value.selection;
                        int emptyRange = TextRanges.empty;
                        // The selection start is in the high 32 bits of the packed long. It is
                        // mapped into the transformed text's offsets before the layout is queried.
                        int offset = translator.toTransformed((int) (selection >> 32));
                        LayoutResultHolder layout = layoutState.layoutResult();
                        Bounds cursorRect;
                        // Without a layout result the cursor is placed at a zero rectangle in the
                        // top-left corner, with zero height.
                        if (layout != null) {
                            cursorRect = layout.result.cursorRect(offset);
                        } else {
                            cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The width is two density units rounded down to whole pixels, and never
                        // less than 1 pixel.
                        float strokeWidth = (float) Math.floor(draw.toPx(2.0F));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        float left = cursorRect.left;
                        float halfWidth = strokeWidth / 2.0F;
                        // The line's centre is half a stroke right of the cursor's left edge. The
                        // whole stroke then starts at that edge.
                        float x = left + halfWidth;
                        // The draw width is the float in the high 32 bits of the packed size. The
                        // centre is kept at least half a stroke inside both edges.
                        float maxX = Float.intBitsToFloat((int) (draw.drawState.size() >> 32)) - halfWidth;
                        if (x > maxX) {
                            x = maxX;
                        }
                        // For example, a width of 3 gives a half-stroke of 1.5. A rect left of 10
                        // gives x = 11.5, which lies within the bounds and is kept.
                        float clampedX = !(x < halfWidth) ? x : halfWidth;
                        // For the 3-pixel example, parity is 1, so x becomes floor(11.5) + 0.5 =
                        // 11.5. A 2-pixel stroke at x = 11 instead rounds to 11.
                        int parity = (int) strokeWidth % 2;
                        double xValue = clampedX;
                        // odd stroke widths are centred on a half pixel to stay crisp
                        float lineX;
                        if (parity == 1) {
                            lineX = (float) Math.floor(xValue) + 0.5F;
                        } else {
                            lineX = (float) Math.rint(xValue);
                        }
                        float top = cursorRect.top;
                        // Each endpoint packs x into the high 32 bits and y into the low 32 bits
                        // of a long. The mask stops y's sign bits from spilling into x.
                        long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursorRect.bottom;
                        draw.drawLine(brush, start,
                                (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                strokeWidth, alpha);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
