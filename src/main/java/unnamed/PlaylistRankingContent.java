package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills a lazy list with a hero item, a play-all item, then one item per song. Variant 0 uses the
 * "latest" keys and layouts; every other value uses the "ranking" ones.
 */
public final class PlaylistRankingContent implements ActionHandler {
   public final byte variant;
   public final String heroTitle;
   public final String heroSubtitle;
   public final long accentColor;
   public final boolean darkMode;
   public final String playAllTitle;
   public final MusicPlayerManager playerManager;
   public final MutableState songsState;
   public final ActionHandler onItemAction;
   public final CoroutineScope scope;
   public final MusicSource source;

   public PlaylistRankingContent(String heroTitle, String heroSubtitle, long accentColor, boolean darkMode, String playAllTitle, MusicPlayerManager playerManager, MutableState songsState, ActionHandler onItemAction, CoroutineScope scope, MusicSource source, byte variant) {
      this.variant = variant;
      this.heroTitle = heroTitle;
      this.heroSubtitle = heroSubtitle;
      this.accentColor = accentColor;
      this.darkMode = darkMode;
      this.playAllTitle = playAllTitle;
      this.playerManager = playerManager;
      this.songsState = songsState;
      this.onItemAction = onItemAction;
      this.scope = scope;
      this.source = source;
   }

   @Override
   public final Object c(Object scopeArg) {
      byte kind = this.variant;
      Unit unit = Unit.a;
      switch(kind) {
      case 0: {
         ChannelScope listScope = (ChannelScope)scopeArg;
         ColumnLambda hero = new ColumnLambda(this.heroTitle, this.heroSubtitle, this.accentColor, this.darkMode, (byte)0);
         // Fixed item keys must stay unique within the list and distinct from the per-song keys
         // the key factory produces.
         ChannelScope.Y(listScope, "latest-hero", ComposableLambdaKt.composableLambdaInstance(2014722124, true, hero), 2);
         PlayAllContent playAll = new PlayAllContent(this.playAllTitle, this.accentColor, this.darkMode, this.playerManager, this.songsState, (byte)0);
         ChannelScope.Y(listScope, "latest-play-all", ComposableLambdaKt.composableLambdaInstance(-257515261, true, playAll), 2);
         // The song list is read once, so item count, keys, content types and item content all see
         // the same snapshot.
         List songs = (List)this.songsState.getValue();
         ApiCall keyFactory = new ApiCall((byte)15);
         int size = songs.size();
         SlotConfig keys = new SlotConfig(keyFactory, songs, (byte)12);
         RowHolder contentTypes = new RowHolder(songs, (byte)6);
         MusicItemContent itemContent = new MusicItemContent(songs, this.darkMode, this.accentColor, this.onItemAction, this.scope, this.source, this.playerManager, (byte)0);
         // The size passed here must match the list handed to the key and content-type providers,
         // or lookups run past its end.
         listScope.Z(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
         return unit;
      }
      default: {
         ChannelScope listScope = (ChannelScope)scopeArg;
         ColumnLambda hero = new ColumnLambda(this.heroTitle, this.heroSubtitle, this.accentColor, this.darkMode, (byte)1);
         ChannelScope.Y(listScope, "ranking-hero", ComposableLambdaKt.composableLambdaInstance(1308210329, true, hero), 2);
         PlayAllContent playAll = new PlayAllContent(this.playAllTitle, this.accentColor, this.darkMode, this.playerManager, this.songsState, (byte)1);
         ChannelScope.Y(listScope, "ranking-play-all", ComposableLambdaKt.composableLambdaInstance(2063826050, true, playAll), 2);
         List songs = (List)this.songsState.getValue();
         OrderKeys keyFactory = new OrderKeys((byte)1);
         int size = songs.size();
         SlotConfig keys = new SlotConfig(keyFactory, songs, (byte)18);
         RowHolder contentTypes = new RowHolder(songs, (byte)13);
         MusicItemContent itemContent = new MusicItemContent(songs, this.darkMode, this.accentColor, this.onItemAction, this.scope, this.source, this.playerManager, (byte)1);
         listScope.Z(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
         return unit;
      }
      }
   }
}
