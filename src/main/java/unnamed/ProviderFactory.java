/*
 * Function0 whose kind byte picks what invoke returns. The choices are fixed defaults such as
 * Unit, booleans or a 1.0 float; fresh collections, handlers or holders; serializers for favourite
 * lists and date enums; reflected SQLite session methods; an HTTP engine selection; or an
 * immediate failure for composition locals that must be provided. Kind 28 and any unlisted value,
 * including negative bytes, yield a new ArrayList.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.dorratix.music.data.api.FavoriteListResponse;
import com.dorratix.music.data.api.FavoriteMusic;
import com.dorratix.music.data.api.FavoritePlaylistInfo;
import com.dorratix.music.data.api.FavoritePlaylistListResponse;

import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final byte kind;

    public ProviderFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        return provide();
    }

    public final Object provide() {
        Unit unit = Unit.INSTANCE;
        byte b = kind;
        Object obj = null;
        switch (b) {
            case 0: return null;
            // Kinds 1 and 2 report a missing composition local and never return a value: if the
            // error call itself returns, the following throw still ends the method.
            case 1: CompositionLocalErrors.fail("LocalTextToolbar"); throw null;
            case 2: CompositionLocalErrors.fail("LocalUriHandler"); throw null;
            case 3: {
                // Kind 3 throws UnexpectedCallException if the error call returns.
                ProviderErrors.fail("Unexpected call to default provider");
                throw new UnexpectedCallException();
            }
            case 4: return unit;
            // Kinds 5, 11, 13 and 26 build a new object on every call, so two calls never return
            // the same instance.
            case 5: return new LinkedHashMap();
            // Kind 6 boxes 1.0f; kinds 8 and 16 return the shared Boolean constants.
            case 6: return Float.valueOf(1.0f);
            // Kind 7 returns the logger named for ktor's SaveBody plugin.
            case 7: return LoggerFactory.getLogger("io.ktor.client.plugins.SaveBody");
            case 8: return Boolean.TRUE;
            case 9: return Highlight.DEFAULT;
            case 10: return Shadow.Default;
            case 11: return new Handler(Looper.getMainLooper());
            // Reading Stubs.INSTANCE loads that class before Stub.INSTANCE is returned.
            case 12: StubHolder holder = Stubs.INSTANCE; return Stub.INSTANCE;
            case 13: return new FloatHolder(0.0f);
            case 14: {
                FavoriteListResponse.Companion companion = FavoriteListResponse.Companion;
                return new ListSerializer(FavoriteMusic.$serializer.INSTANCE, (byte) 0);
            }
            case 15: {
                FavoritePlaylistListResponse.Companion companion = FavoritePlaylistListResponse.Companion;
                return new ListSerializer(FavoritePlaylistInfo.$serializer.INSTANCE, (byte) 0);
            }
            case 16: return Boolean.FALSE;
            case 17: case 18: case 19: case 20: return unit;
            case 21: {
                try {
                    // Reflective lookup of SQLiteDatabase's non-public getThreadSession; any
                    // Throwable, such as the method being absent, leaves the result null.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    m.setAccessible(true);
                    obj = m;
                } catch (Throwable t) {}
                return obj;
            }
            case 22: {
                try {
                    // Looks for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the cached session method; a
                    // missing method or any other failure yields null.
                    Method m = (Method) LazyHolder.THREAD_SESSION_METHOD.getValue();
                    if (m != null) {
                        Class returnType = m.getReturnType();
                        if (returnType != null) {
                            obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable t) {}
                return obj;
            }
            case 23: {
                WeekDay[] values = WeekDay.values();
                // Kinds 23 and 24 wrap every enum constant in a serializer registered under the
                // given serial name.
                values.getClass();
                return new EnumSerializer("io.ktor.util.date.WeekDay", values);
            }
            case 24: {
                Month[] values2 = Month.values();
                values2.getClass();
                return new EnumSerializer("io.ktor.util.date.Month", values2);
            }
            case 25: {
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 26: return new StateRegistry();
            case 27: {
                Iterator it;
                try {
                    // The engine list holds a single OkHttp container built in place; a failure
                    // while building it is rethrown as ServiceConfigurationError.
                    it = Arrays.asList(new HttpEngineContainer[]{new OkHttpEngineContainer()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                it.getClass();
                List engines = IteratorUtils.toList(IteratorUtils.asIterable(it));
                int size = engines.size();
                // An empty list reports the missing-engine error and returns null if that call
                // returns.
                if (size == 0) {
                    CoroutineErrors.fail("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
                    return obj;
                }
                EngineSelection selection = EngineSelection.INSTANCE;
                // With several engines, the list is sorted by the comparator and the first kept
                // entry is used; a warning is logged if more than one was kept, otherwise an info
                // line names every engine.
                if (size != 1) {
                    List sortedWith = ListUtils.sortedWith(engines, new SortKeyComparator((byte) 9));
                    HttpEngineContainer httpEngineContainer = (HttpEngineContainer) ListUtils.first(sortedWith);
                    httpEngineContainer.getClass();
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = sortedWith.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        HttpEngineContainer httpEngineContainer2 = (HttpEngineContainer) next;
                        httpEngineContainer2.getClass();
                        if (Double.compare(1.0d, 1.0d) == 0) {
                            arrayList.add(next);
                        } else {
                            break;
                        }
                    }
                    HttpEngineContainer httpEngineContainer2 = (HttpEngineContainer) ListUtils.first(arrayList);
                    Logger logger = LoggerFactory.getLogger("HttpClient");
                    if (arrayList.size() > 1) {
                        logger.warn("Multiple engines found: " + ListUtils.joinToString(arrayList, null, null, null, new NameFormatter((byte) 22), 31) + "\n" + "\tUsing the first: ".concat(Surface2.describe(httpEngineContainer2)) + "\n");
                    } else {
                        String joinToString2 = ListUtils.joinToString(engines, null, null, null, new NameFormatter((byte) 23), 31);
                        logger.info("Multiple engines found: " + joinToString2 + "\n" + ("\tUsing the engine with the highest priority: " + Surface2.describe(httpEngineContainer2) + " (priority: 1.0)") + "\n");
                    }
                    ((OkHttpEngineContainer) httpEngineContainer2).getClass();
                    // This branch returns EngineSelection.INSTANCE, not the chosen container.
                    return selection;
                }
                // Single-engine path, which the one-element list built above takes: size 1 returns
                // EngineSelection.INSTANCE, while the empty and multi-element checks report an
                // error and return null if those calls return.
                int size2 = engines.size();
                if (size2 == 0) {
                    RectInteraction.fail("List is empty.");
                    return obj;
                } else if (size2 != 1) {
                    CoroutineErrors.check("List has more than one element.");
                    return obj;
                } else {
                    ((OkHttpEngineContainer) ((HttpEngineContainer) engines.get(0))).getClass();
                    return selection;
                }
            }
            case 28: return new ArrayList();
            default: return new ArrayList();
        }
    }
}
