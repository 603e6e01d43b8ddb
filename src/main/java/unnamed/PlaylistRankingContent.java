/*
 * Fills a lazy list with a hero banner, a play-all row and one entry per song read from
 * songsState. Both branches build the same three sections. They differ only in their fixed item
 * keys, prefixed "latest-" or "ranking-", and in the variant byte passed to HeroBannerContent,
 * PlayAllContent and MusicItemContent. Variant 0 takes the first branch and any other value takes
 * the second, and the other fields are forwarded unchanged to those content builders.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistRankingContent implements Function1 {
   public final byte variant;
   public final String heroTitle;
   public final String heroSubtitle;
   public final long accentColor;
   public final boolean darkMode;
   public final String playAllTitle;
   public final MusicPlayerManager playerManager;
   public final MutableState songsState;
   public final Function1 onItemAction;
   public final CoroutineScope scope;
   public final MusicApi source;

   /**
    * All arguments are stored as given; songsState must hold a List, because invoke casts its
    * value.
    */
   public PlaylistRankingContent(String heroTitle, String heroSubtitle, long accentColor, boolean darkMode, String playAllTitle, MusicPlayerManager playerManager, MutableState songsState, Function1 onItemAction, CoroutineScope scope, MusicApi source, byte variant) {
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
   public final Object invoke(Object scopeArg) {
      byte kind = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         LazyListScope listScope = (LazyListScope)scopeArg;
         HeroBannerContent hero = new HeroBannerContent(this.heroTitle, this.heroSubtitle, this.accentColor, this.darkMode, (byte)0);
         // The fixed string keys give the hero and play-all rows stable identities. They must not
         // collide with any key SongListKeys produces for a song, because lazy list keys have to
         // be unique.
         listScope.item("latest-hero", null, (Function3) ComposableLambdaKt.composableLambdaInstance(2014722124, true, hero));
         PlayAllContent playAll = new PlayAllContent(this.playAllTitle, this.accentColor, this.darkMode, this.playerManager, this.songsState, (byte)0);
         listScope.item("latest-play-all", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-257515261, true, playAll));
         // The list is read once, so the count, keys, content types and item content all use the
         // same list object. For example, with 3 songs the items call covers indices 0 to 2 of
         // that list.
         List songs = (List)this.songsState.getValue();
         SongListKeys keyFactory = new SongListKeys((byte)0);
         int size = songs.size();
         // keyFactory is wrapped by the keys builder, while the content-type builder gets null in
         // that slot; both index into the same songs list.
         SongListKeys keys = new SongListKeys(keyFactory, songs, (byte)1);
         SongListKeys contentTypes = new SongListKeys(null, songs, (byte)2);
         MusicItemContent itemContent = new MusicItemContent(songs, this.darkMode, this.accentColor, this.onItemAction, this.scope, this.source, this.playerManager, (byte)0);
         listScope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
         return unit;
      }
      default: {
         LazyListScope listScope = (LazyListScope)scopeArg;
         HeroBannerContent hero = new HeroBannerContent(this.heroTitle, this.heroSubtitle, this.accentColor, this.darkMode, (byte)1);
         listScope.item("ranking-hero", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1308210329, true, hero));
         PlayAllContent playAll = new PlayAllContent(this.playAllTitle, this.accentColor, this.darkMode, this.playerManager, this.songsState, (byte)1);
         listScope.item("ranking-play-all", null, (Function3) ComposableLambdaKt.composableLambdaInstance(2063826050, true, playAll));
         List songs = (List)this.songsState.getValue();
         SongListKeys keyFactory = new SongListKeys((byte)0);
         int size = songs.size();
         SongListKeys keys = new SongListKeys(keyFactory, songs, (byte)1);
         SongListKeys contentTypes = new SongListKeys(null, songs, (byte)2);
         MusicItemContent itemContent = new MusicItemContent(songs, this.darkMode, this.accentColor, this.onItemAction, this.scope, this.source, this.playerManager, (byte)1);
         listScope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
         return unit;
      }
      }
   }
}
