/*
 * Produces one of a fixed set of default values, selected by a byte code stored at construction.
 * Each call to create builds or fetches the value for that code.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueFactory implements Action {
    /**
     * The code ranges over 0-28 in the switch. Any other value reaches the default branch and
     * throws.
     */
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            // A new map is returned on each call, so callers never share it.
            case 0: return new LinkedHashMap();
            case 1: {
                Dispatcher dispatcher = Dispatchers3.dispatcher;
                return MainDispatchers.main.immediate;
            }
            case 2: return LazyValues.lazy.getValue();
            case 3: {
                LocalKey value = LocalKeyHolder.key;
                return EmptyValue.INSTANCE;
            }
            case 4: return null;
            case 5: return new Dimension(48.0F);
            case 6: case 7: return Unit.INSTANCE;
            case 8: return JsonPrimitiveSerializer.descriptor;
            case 9: return JsonNullSerializer.descriptor;
            case 10: return JsonLiteralSerializer.descriptor;
            case 11: return JsonObjectSerializer.descriptor;
            case 12: return JsonArraySerializer.descriptor;
            case 13: {
                ClientFactoryHolder.lazyFactory.getValue();
                // The client is built by letting the config's engine callback configure a fresh
                // builder, which is preset with ConfigLambda code 23. The client is then wrapped
                // in an engine client and a network client.
                ClientConfig config = new ClientConfig();
                Callback engineConfig = config.engineConfig;
                Object clientCompanion = Client.Companion;
                ClientBuilder builder = new ClientBuilder();
                builder.configure = new ConfigLambda((byte) 23);
                engineConfig.invoke(builder);
                Client client = new Client(builder);
                EngineClient engineClient = new EngineClient(client, config);
                return new KtorNetworkClient(engineClient);
            }
            case 14: {
                return new SerializerAction(LanMusicSerializer.INSTANCE, (byte) 0);
            }
            case 15: return new Flag(3);
            case 16: return new Typography2(0, 0);
            case 17: {
                Object defaults = Shadow.Default;
                // Cases 17 and 19 build identical shadows from the base colour at 5% alpha.
                long j = Color2.withAlpha(0.05f, Color2.base);
                return new Shadow(j, 0.0f, 26);
            }
            case 18: return new CapsuleShape();
            case 19: {
                Object defaults = Shadow.Default;
                long j = Color2.withAlpha(0.05f, Color2.base);
                return new Shadow(j, 0.0f, 26);
            }
            case 20: return new EdgeValues(1.0f, 1.0f, 1.0f, 1.0f);
            case 21: return null;
            case 22: return DefaultProvider.INSTANCE;
            case 23: return DefaultConfig.INSTANCE;
            // Codes 24 and 29 and above stand for composition locals that have no default, so
            // reading them without a provided value throws.
            case 24: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // These codes supply null as the default value.
            case 25: case 26: case 27: return null;
            case 28: {
                LocalKey value = LocalKeyStore.key;
                return DefaultState.INSTANCE;
            }
            default: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }

    /**
     * The marker is not stored, and only the code is kept, so this overload behaves like the
     * single-argument one.
     */
    public ValueFactory(ScopeMarker marker, byte kind) {
        this.kind = kind;
    }
}
