/*
 * Creates a SourceFetcher for one kind of input, chosen by the kind byte fixed at construction.
 * Bitmaps, byte arrays, byte buffers and drawables always get a fetcher. URI kinds check the
 * scheme, and for files also the first path segment, and return null when the URI is not theirs.
 * Each factory instance therefore claims only its own kind of URI, and UriFetcher's trailing byte
 * records which kind matched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements SourceFetcherFactory {
   public final byte kind;

   public DataFetcherFactory(byte kind) {

      this.kind = kind;
   }

   @Override
   public final SourceFetcher create(Object data, LoadOptions options, ls4 loader) {
      byte kind = this.kind;
      UriFetcher fetcher = null;

      switch (kind) {
         case 0: {
            ParsedUri uri = (ParsedUri) data;
            Bitmap.Config[] configs = BitmapUtils.CONFIGS;
            if (ComposableLambdas.areEqual(uri.scheme, "file") && ComposableLambdas.areEqual(CollectionUtils.firstOrNull(UriUtils.splitPathSegments(uri)), "android_asset")) {
               fetcher = new UriFetcher(uri, options, (byte) 0);
            }

            return fetcher;
         }
         case 1: {
            Bitmap bitmap = (Bitmap) data;
            return new BitmapFetcher(bitmap);
         }
         case 2: {
            byte[] bytes = (byte[]) data;
            // Byte arrays, byte buffers and drawables all use InMemoryFetcher and are told apart
            // by its trailing byte 0, 1 or 2.
            return new InMemoryFetcher(bytes, options, (byte) 0);
         }
         case 3: {
            ByteBuffer buffer = (ByteBuffer) data;
            return new InMemoryFetcher(buffer, options, (byte) 1);
         }
         case 4: {
            ParsedUri uri = (ParsedUri) data;
            // Kinds 4, 5, 8 and the default each compare the whole scheme with one fixed string,
            // so a URI with any other scheme returns null.
            if (ComposableLambdas.areEqual(uri.scheme, "content")) {
               fetcher = new UriFetcher(uri, options, (byte) 1);
            }

            return fetcher;
         }
         case 5: {
            ParsedUri uri = (ParsedUri) data;
            if (ComposableLambdas.areEqual(uri.scheme, "data")) {
               fetcher = new UriFetcher(uri, options, (byte) 2);
            }

            return fetcher;
         }
         case 6: {
            Drawable drawable = (Drawable) data;
            return new InMemoryFetcher(drawable, options, (byte) 2);
         }
         case 7: {
            ParsedUri uri = (ParsedUri) data;
            String scheme = uri.scheme;
            if ((scheme == null || scheme.equals("file")) && uri.path != null) {
               Bitmap.Config[] configs = BitmapUtils.CONFIGS;
               // plain files, but not the ones inside android_asset
               if (!ComposableLambdas.areEqual(uri.scheme, "file") || !ComposableLambdas.areEqual(CollectionUtils.firstOrNull(UriUtils.splitPathSegments(uri)), "android_asset")) {
                  fetcher = new UriFetcher(uri, options, (byte) 3);
               }
            }

            return fetcher;
         }
         case 8: {
            ParsedUri uri = (ParsedUri) data;
            if (ComposableLambdas.areEqual(uri.scheme, "jar:file")) {
               fetcher = new UriFetcher(uri, options, (byte) 4);
            }

            return fetcher;
         }
         // Any kind value not listed above, including negative ones, lands here and claims only
         // android.resource URIs.
         default: {
            ParsedUri uri = (ParsedUri) data;
            if (ComposableLambdas.areEqual(uri.scheme, "android.resource")) {
               fetcher = new UriFetcher(uri, options, (byte) 5);
            }

            return fetcher;
         }
      }
   }
}
