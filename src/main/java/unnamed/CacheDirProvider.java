/*
 * A Function0 whose result is chosen by the kind byte given at construction. Kinds 0 to 3 each
 * return a File: one under the app cache directory, the others under the repository's base
 * directory. Any other kind returns the "music_cache" SharedPreferences, opened in private mode
 * (0).
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheDirProvider implements Function0<Object> {
    public final byte kind;
    public final MusicCacheManager repository;

    public CacheDirProvider(MusicCacheManager musicRepository, byte b) {
        this.kind = b;
        this.repository = musicRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new File(this.repository.appContext.getCacheDir(), "music_cache");
            case 1:
                return new File(this.repository.getBaseDir(), "music");
            case 2:
                return new File(this.repository.getBaseDir(), "cover");
            case 3:
                return new File(this.repository.getBaseDir(), "lyrics");
            // Every kind other than 0 to 3 lands here and gets a SharedPreferences instead of a
            // File, so callers must cast according to the kind they asked for.
            default:
                return this.repository.appContext.getSharedPreferences("music_cache", 0);
        }
    }
}
