/*
 * Produces a default value chosen by the type byte fixed at construction. Most cases build a fresh
 * object on each create call. The cases cover composition-local defaults, state holders, theme
 * defaults, configured HTTP clients, list serializers for the Netease data classes and a
 * view-model initializer registry. Cases 1 and 6 throw an IllegalStateException instead of
 * returning anything, and every byte value not listed falls to the default case.
 */
package unnamed;

import com.dorratix.music.data.api.NeteaseArtist;
import com.dorratix.music.data.api.NeteasePlaylist;
import com.dorratix.music.data.api.NeteasePlaylistDetailResponse;
import com.dorratix.music.data.api.NeteaseTrack;
import com.dorratix.music.data.api.NotificationApi$ReadRequest;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;

public final class TypedValueFactory implements ValueProducer {
   /**
    * Selects the branch taken in create: 0 to 28 have their own cases, and any other value gets
    * the default serializer.
    */
   public final byte type;

   public TypedValueFactory(byte type) {
      this.type = type;
   }

   @Override
   public final Object create() {
      byte type = this.type;
      Unit none = Unit.INSTANCE;
      switch (type) {
         case 0:
            return DefaultObject.INSTANCE;
         case 1:
            // No default exists here, so reading this value without one being provided fails at
            // this point.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 2:
         case 3:
         case 4:
            // Cases 2, 3 and 4 share this branch and all yield null.
            return null;
         case 5: {
            ComposeBuilder builder = BuilderDefaults.INSTANCE;
            return JobKey.DEFAULT;
         }
         case 6:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 7:
            return new LayoutSlot(2);
         case 8: {
            Boolean initial = false;
            return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
         }
         case 9:
            return false;
         case 10: {
            MusicStyle colors = ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                  0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                  -1, 65535);
            TypographySet typography = new TypographySet(null, null, null, null, null, null, null, null, null, 32767);
            ShapeSet shapes = new ShapeSet();
            ThemeDefaults defaults = ThemeDefaults.INSTANCE;
            return new ColorHolder(colors, typography, shapes);
         }
         case 11: {
            // Cases 11 and 15 build an ApiClient the same way. Defaults are installed on a
            // ClientSetup, its engine callback fills a fresh NetworkEngineConfig, and the engine
            // plus the setup form the client.
            ClientSetup setup = new ClientSetup();
            StringResources.installDefaults(setup);
            ConfigCallback engineConfig = setup.engineConfig;
            Object engineDefaults = NetworkEngine.DEFAULTS;
            NetworkEngineConfig config = new NetworkEngineConfig();
            config.configBlock = new ActionHandler((byte)4);
            // The callback has to fill the config before NetworkEngine is constructed, since the
            // engine takes that config object.
            engineConfig.invoke(config);
            NetworkEngine engine = new NetworkEngine(config);
            return new ApiClient(engine, setup);
         }
         case 12:
            return none;
         case 13:
            return none;
         case 14:
            // Returns a new state cell starting at false on each call, so two callers never share
            // it.
            return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         case 15: {
            ClientSetup setup = new ClientSetup();
            StringResources.installDefaults(setup);
            // This install call is the only difference from case 11, and it runs before the engine
            // is configured.
            setup.install(ClientPlugin.KEY, new ConfigAction((byte)10));
            ConfigCallback engineConfig = setup.engineConfig;
            Object engineDefaults = NetworkEngine.DEFAULTS;
            NetworkEngineConfig config = new NetworkEngineConfig();
            config.configBlock = new ActionHandler((byte)4);
            engineConfig.invoke(config);
            NetworkEngine engine = new NetworkEngine(config);
            return new ApiClient(engine, setup);
         }
         case 16:
            return none;
         case 17:
            return none;
         case 18:
            return new ModelStore();
         case 19: {
            InitializerRegistry registry = new InitializerRegistry((byte)0);
            ConfigAction initializer = new ConfigAction((byte)11);
            // Registers one initializer for AppViewModel and returns the result of build().
            registry.add(TypeKeys.of(AppViewModel.class), initializer);
            return registry.build();
         }
         case 20:
            return 1.0F;
         case 21:
            return ThemeState.DEFAULT;
         case 22: {
            NeteasePlaylist.Companion companion = NeteasePlaylist.Companion;
            NeteaseTrack.$serializer serializer = NeteaseTrack.$serializer.INSTANCE;
            // Cases 22 to 24 and the default each wrap an element serializer in an
            // ArrayOrSetSerializer with byte 0. The element serializer is NeteaseTrack for 22 and
            // 23, NeteaseArtist for 24 and ItemSerializer for the default.
            return new ArrayOrSetSerializer(serializer, (byte)0);
         }
         case 23: {
            NeteasePlaylistDetailResponse.Companion companion = NeteasePlaylistDetailResponse.Companion;
            NeteaseTrack.$serializer serializer = NeteaseTrack.$serializer.INSTANCE;
            return new ArrayOrSetSerializer(serializer, (byte)0);
         }
         case 24: {
            NeteaseTrack.Companion companion = NeteaseTrack.Companion;
            NeteaseArtist.$serializer serializer = NeteaseArtist.$serializer.INSTANCE;
            return new ArrayOrSetSerializer(serializer, (byte)0);
         }
         case 25:
            return EmptyCollection.INSTANCE;
         case 26:
            return DefaultHandler.INSTANCE;
         case 27:
            return SessionFactory.create();
         case 28: {
            NetClientBuilder builder = new NetClientBuilder();
            ClientDefaults.apply(builder);
            TimeUnit unit = TimeUnit.SECONDS;
            // These set 15 s connect, 45 s read and 15 s write timeouts. They are the last calls
            // on the builder, after ClientDefaults.apply.
            builder.connectTimeout(15L, unit);
            builder.readTimeout(45L, unit);
            builder.writeTimeout(15L, unit);
            return new NetClient(builder);
         }
         default: {
            NotificationApi$ReadRequest.Companion companion = NotificationApi$ReadRequest.Companion;
            ItemSerializer serializer = ItemSerializer.INSTANCE;
            return new ArrayOrSetSerializer(serializer, (byte)0);
         }
      }
   }
}
