/*
 * Each invoke returns a value picked by the kind byte. Several branches build fresh objects per
 * call: engine-backed et1 instances from it1 configs, ji list serializers over API element
 * serializers, a kotlin.Unit serial descriptor, pb3-based qb3 instances, a built ed5 registration
 * and a PathMeasure wrapper. Other branches return shared fields, singletons, Unit, null or the
 * boxed Integer 3. No state besides kind carries between calls.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.dorratix.music.data.api.NeteaseArtist;
import com.dorratix.music.data.api.NeteasePlaylist;
import com.dorratix.music.data.api.NeteasePlaylistDetailResponse;
import com.dorratix.music.data.api.NeteaseTrack;
import com.dorratix.music.data.api.NotificationApi$ReadRequest;
import com.dorratix.music.data.api.NotificationItem;
import com.dorratix.music.data.api.NotificationPage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged zero-argument lambdas; {@code kind} selects which one runs. */
public final class TypedProvider implements Function0 {
    public final byte kind;

    // Variant that builds the kotlin.Unit descriptor.
    public TypedProvider(qa3 owner) {
        this.kind = 21;
    }

    public TypedProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // i is 1 and is read only by case 21's kind comparison.
        int i = 1;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return fw2.a;
            case 1:
                {
                    it1 config = new it1();
                    // n63.c runs on the config before its d block is read, so the block used below
                    // is whatever d holds after that call.
                    n63.c(config);
                    Function1 engineBlock = config.d;
                    Object engineFactory = ub3.d0;
                    rb3 engineConfig = new rb3();
                    // The default a is set before engineBlock runs, so the block can replace it;
                    // the engine is built only afterwards, from the finished rb3.
                    engineConfig.a = new e43((byte) 23);
                    engineBlock.invoke(engineConfig);
                    ub3 engine = new ub3(engineConfig);
                    return new et1(engine, config);
                }
            case 2:
            case 3:
            case 4:
                return unit;
            case 5:
                {
                    it1 config = new it1();
                    n63.c(config);
                    // Same as case 1 except for this extra config.b registration of cw1.b with a
                    // co2, made before the engine block is read.
                    config.b(cw1.b, new co2((byte) 29));
                    Function1 engineBlock = config.d;
                    Object engineFactory = ub3.d0;
                    rb3 engineConfig = new rb3();
                    engineConfig.a = new e43((byte) 23);
                    engineBlock.invoke(engineConfig);
                    ub3 engine = new ub3(engineConfig);
                    return new et1(engine, config);
                }
            case 6:
            case 7:
                return unit;
            case 8:
                return new DefaultStore();
            case 9:
                {
                    ed5 moduleBuilder = new ed5((byte) 1);
                    e43 provider = new e43((byte) 0);
                    // Registers the e43 provider under e94's class from l24.a, and d() then builds
                    // the result from the registrations.
                    moduleBuilder.a(l24.a(e94.class), provider);
                    return moduleBuilder.d();
                }
            case 10:
                {
                    float value = a63.a;
                    return ls0.a;
                }
            case 11:
                // Returns the U field of b81.g applied to a fixed base string.
                return b81.g("https://api.example").U;
            case 12:
                {
                    bz scope = h9.d(q51.U);
                    // The h9.d result goes through h9.k with null before it is returned.
                    h9.k(scope, null);
                    return scope;
                }
            case 13:
                {
                    NeteasePlaylist.Companion companion = NeteasePlaylist.Companion;
                    NeteaseTrack.$serializer elementSerializer = NeteaseTrack.$serializer.INSTANCE;
                    // Cases 13 to 15, 19 and 20 share this shape, a new ji around an element
                    // serializer with flag 0; cases 13 and 14 both wrap the track serializer.
                    return new ji(elementSerializer, (byte) 0);
                }
            case 14:
                {
                    NeteasePlaylistDetailResponse.Companion companion = NeteasePlaylistDetailResponse.Companion;
                    NeteaseTrack.$serializer elementSerializer = NeteaseTrack.$serializer.INSTANCE;
                    return new ji(elementSerializer, (byte) 0);
                }
            case 15:
                {
                    NeteaseTrack.Companion companion = NeteaseTrack.Companion;
                    NeteaseArtist.$serializer elementSerializer = NeteaseArtist.$serializer.INSTANCE;
                    return new ji(elementSerializer, (byte) 0);
                }
            case 16:
                return Empty.INSTANCE;
            case 17:
                return NoOp.INSTANCE;
            case 18:
                {
                    pb3 httpClientBuilder = new pb3();
                    LifecycleUtils.applyDefaults(httpClientBuilder);
                    TimeUnit seconds = TimeUnit.SECONDS;
                    // Three zi5.b durations of 15, 45 and 15 seconds are set on x, y and z after
                    // applyDefaults, so they replace any values applyDefaults gave those fields.
                    httpClientBuilder.x = zi5.b(15L, seconds);
                    httpClientBuilder.y = zi5.b(45L, seconds);
                    httpClientBuilder.z = zi5.b(15L, seconds);
                    return new qb3(httpClientBuilder);
                }
            case 19:
                {
                    NotificationApi$ReadRequest.Companion companion = NotificationApi$ReadRequest.Companion;
                    v32 elementSerializer = v32.a;
                    return new ji(elementSerializer, (byte) 0);
                }
            case 20:
                {
                    NotificationPage.Companion companion = NotificationPage.Companion;
                    NotificationItem.$serializer elementSerializer = NotificationItem.$serializer.INSTANCE;
                    return new ji(elementSerializer, (byte) 0);
                }
            case 21:
                {
                    // Descriptor of the kotlin.Unit object.
                    eq4 objectKind = eq4.f;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    // A name for which up4.F0 is true goes to q71.l with the blank-name message.
                    if (!up4.F0("kotlin.Unit")) {
                        // Because i is 1, the expression is 0 unless objectKind is eq4.c; with any
                        // other kind the descriptor is built, while eq4.c reaches the CLASS
                        // message.
                        if ((objectKind != eq4.c ? 0 : i) == 0) {
                            e90 builder = new e90("kotlin.Unit");
                            // The element count comes from the new builder's b list, and the
                            // element descriptors come from the empty array via ri.w0.
                            int size = builder.b.size();
                            List list = ri.w0(descriptors);
                            return new tf4("kotlin.Unit", objectKind, size, list, builder);
                        }
                        q71.l("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    } else {
                        q71.l("Blank serial names are prohibited");
                    }
                    // Reached only when q71.l returns normally.
                    return null;
                }
            case 22:
                {
                    pb3 httpClientBuilder2 = new pb3();
                    // Unlike case 18, this pb3 gets neither applyDefaults nor the timeouts.
                    return new qb3(httpClientBuilder2);
                }
            case 23:
                return new InitialState();
            case 24:
                {
                    PathMeasure measure = new PathMeasure();
                    // Each call wraps a new PathMeasure, so no measure is shared between results.
                    return new ob(measure);
                }
            case 25:
                return null;
            case 26:
                {
                    dt0 dispatcher = mx0.a;
                    return zr0.W;
                }
            case 27:
                return null;
            case 28:
                return unit;
            default:
                // Any kind without a case, such as 29 or a negative byte, yields the boxed Integer
                // 3.
                return 3;
        }
    }
}
