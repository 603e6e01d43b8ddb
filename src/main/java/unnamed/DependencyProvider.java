/*
 * One zero-argument callback whose behaviour is chosen by the id byte fixed at construction. a()
 * casts target to the type its case expects, and either performs a side effect and returns the
 * unit value, or builds and returns an object. The cases cover UI state updates, system service
 * lookups, a database open helper, a memory cache sized from the device, an image decode source
 * and a database connection. A target of the wrong type for the id fails with ClassCastException
 * only when a() runs.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dorratix.music.NekoMusicApplication;

import java.io.IOException;
import java.io.InputStream;

public final class DependencyProvider implements rz1 {

    /**
     * Ids 0 to 28 select a specific case; any other id falls to the default case, which expects a
     * RequestSource target.
     */
    public final byte id;
    public final Object target;

    public DependencyProvider(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object a() {
        byte id = this.id;
        boolean flag = false;
        Object result = null;
        ka6 unit = ka6.a;
        Object target = this.target;
        switch (id) {
            case 0: {
                PackedOffset value = (PackedOffset) ((PopupPositioner) target).offsetState.getValue();
                long packed = value.packed;
                return value;
            }
            case 1: {
                ((RefreshTarget) target).refresh();
                return unit;
            }
            // Builds a framework open helper for the configured name and callback, with
            // write-ahead logging on or off as the config says. The helper reference starts empty.
            case 2: {
                DatabaseConfig databaseConfig = (DatabaseConfig) target;
                Context context = databaseConfig.context;
                String name = databaseConfig.name;
                HelperRef ref = new HelperRef((byte) 26, false);
                ref.value = null;
                SharedHandle callback = databaseConfig.callback;
                SQLiteOpenHelper helper = new FrameworkOpenHelper(context, name, ref, callback);
                helper.setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                return helper;
            }
            case 3:
                return (ConstantValue) target;
            case 4:
                return (ConstantResult) target;
            case 5: {
                HomeViewState state = (HomeViewState) target;
                // Each call adds one, so a counter at 3 becomes 4.
                int count = ((Number) state.counter.getValue()).intValue() + 1;
                state.counter.setValue(count);
                return unit;
            }
            // Sends a ping frame. If writing fails, the connection is closed with PROTOCOL_ERROR
            // as both codes and the IOException as cause; unit is returned either way.
            case 6: {
                FrameConnection connection = (FrameConnection) target;
                connection.getClass();
                try {
                    connection.writer.ping(false, 2, 0);
                } catch (IOException e) {
                    StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                    connection.close(code, code, e);
                }

                return unit;
            }
            // Sizes the image memory cache at 20% of the app's memory class, or 15% on a low-RAM
            // device. A failed service lookup keeps the 20% share.
            case 7: {
                Context context = (Context) ((SessionLoader) target).appContext;
                double percent = 0.2;

                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15;
                    }
                } catch (Exception ignored) {
                }

                if (0.0 <= percent && percent <= 1.0) {
                    SharedHandle pool = new SharedHandle((byte) 3);
                    // Used as the memory class in megabytes when the lookup below throws.
                    int maxSize = 256;

                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        ActivityManager manager = (ActivityManager) systemService;
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        maxSize = (context.getApplicationInfo().flags & 1048576) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                    } catch (Exception ignored) {
                    }

                    // Example: a memory class of 256 gives 256 << 20 = 268,435,456 bytes; times
                    // 0.2 this is 53,687,091.2, truncated to 53,687,091. On a low-RAM device, 0.15
                    // gives 40,265,318.
                    long maxSizeBytes = (long) (percent * ((long) maxSize << 20));
                    SizedCache cache = new SizedCache(maxSizeBytes, pool);
                    // Both cache levels share the same pool object.
                    result = new TwoLevelCache(cache, pool);
                } else {
                    Log2.argumentError("percent must be in the range [0.0, 1.0].");
                }

                return result;
            }
            case 8:
                return ClampingKt.wrapValue(((ax0) target).b());
            case 9: {
                // The getClass call throws NullPointerException if the view's context returns no
                // input method service.
                Object systemService = ((HostView) ((MusicCloudRepository) target).host).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 10: {
                Object systemService = ((View) ((ViewOwner) target).view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 11: {
                RefreshController controller = (RefreshController) target;
                // Starts the refresh task in the controller's scope and returns unit at once,
                // without waiting for it.
                MainScreenHelper.launch(controller.scope, null, null, new RefreshTask(controller, null, (byte) 2), 3);
                return unit;
            }
            case 12: {
                FlagState state = ((FlagWatcher) target).state;
                // Returns true when the state is inactive or completed, and false only while it is
                // active and not yet completed.
                return !state.isActive() || state.isCompleted() ? true : flag;
            }
            case 13:
                return ((ValueWrapper) target).source.current();
            case 14: {
                LayoutDelegate delegate = ((LayoutSlot) target).delegate;
                // Marks the measure pass, and the lookahead pass when one exists, as needing an
                // update.
                delegate.measurePass.needsUpdate = true;
                LookaheadPass lookahead = delegate.lookaheadPass;
                if (lookahead != null) {
                    lookahead.needsUpdate = true;
                }
                return unit;
            }
            case 15: {
                AutoCloser closer = (AutoCloser) target;
                // The pending job is cancelled only while the closer is not yet closed.
                if (!(Boolean) closer.closed.getValue()) {
                    JobHandle job = closer.job;
                    if (job != null) {
                        job.cancel();
                    }
                }

                return unit;
            }
            case 16: {
                View view = ((InputViewHolder) target).view;
                return new BaseInputConnection(view, false);
            }
            case 17: {
                ValuesStore store = (ValuesStore) ((StoreHost) target).owner.store;
                // An inactive store is entered only once over its lifetime: entered stays true, so
                // a later attempt to enter while inactive reports the double-composition error
                // instead.
                if (!store.active) {
                    if (store.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.enter();
                    store.entered = true;
                }

                return unit;
            }
            case 18:
                ((PreviewController) target).release();
                return unit;
            case 19: {
                yb3 node = (yb3) target;
                u74 contentState = node.s;
                // Returns node.D1() plus the content size as a float only when contentState's size
                // exceeds node.t's; otherwise it returns null.
                if (contentState.j() > node.t.j()) {
                    ((GapSpec) node.y.getValue()).getClass();
                    int size = contentState.j();
                    result = (float) (node.D1() + size);
                }

                return result;
            }
            case 20: {
                byte[] bytes = (byte[]) target;
                // Each call copies the bytes into a new buffer.
                DataBuffer buffer = new DataBuffer();
                MusicComposables2.writeBytes(buffer, bytes);
                return buffer;
            }
            case 21: {
                ca2 client = (ca2) target;
                int startupCount = NekoMusicApplication.startupCount;
                return client;
            }
            case 22:
                return ((CallHolder) target).request().url.toString();
            case 23:
                return ((ValueBox) target).value;
            case 24:
                return ((ComputedNode) target).compute();
            case 25:
                return (LoaderCache) ((ls4) target).a.cacheLazy.getValue();
            case 26: {
                SourceFactory factory = (SourceFactory) (SourceProvider) target;
                DecodeSource decoder;
                // Kind 0 means the payload is already a DecodeSource. Any other kind treats the
                // payload as an InputStream and wraps it in a StreamImageSource with the default
                // source options.
                switch (factory.kind) {
                    case 0:
                        decoder = (DecodeSource) factory.payload;
                        break;
                    default: {
                        InputStream stream = (InputStream) factory.payload;
                        DispatcherHandle dispatcher = IoDispatchers.io;
                        ScopeHandle scope = ScopeDefaults.global;
                        SourceOptions sink = SourceOptions.DEFAULT;
                        SinkOptions sinkOptions = SinkDefaults.DEFAULT;
                        stream.getClass();
                        sink.getClass();
                        sinkOptions.getClass();
                        int version = VersionInfo.version;
                        StreamSource streamSource = new StreamSource(stream);
                        decoder = new StreamImageSource(streamSource, sink);
                        break;
                    }
                }

                return decoder;
            }
            case 27: {
                ListState state = (ListState) target;
                return new ListStateView(state);
            }
            // Checks the requested name against the name the helper was built with, then opens the
            // writable database and wraps it. A helper without a name accepts only ":memory:". A
            // named helper accepts an equal name, or a name with the same po5.L0 result taken at
            // '/'.
            case 28: {
                ValuePair pair = (ValuePair) target;
                HelperHolder holder = (HelperHolder) pair.first;
                String name = (String) pair.second;
                OpenHelperWrapper db = (OpenHelperWrapper) holder.helper;
                String databaseName = db.getDatabaseName();
                if (databaseName == null) {
                    if (!name.equals(":memory:")) {
                        Log2.stateError(StringBuilders.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                        return result;
                    }
                } else if (!databaseName.equals(name) && !po5.L0('/', databaseName, databaseName).equals(po5.L0('/', name, name))) {
                    Preconditions3.stateError("This driver is configured to open a database named '", db.getDatabaseName(), "' but '", name, "' was requested.");
                    return result;
                }

                DatabaseHandle handle = db.writableDatabase();
                result = new cq5(handle);
                return result;
            }
            default: {
                // The default case expects a RequestSource target and returns a new
                // RequestBuilder.
                RequestConfig requestConfig = ((RequestSource) target).config;
                RequestBuilder builder = new RequestBuilder();
                String url = requestConfig.endpoint.url;
                return builder;
            }
        }
    }
}
