/*
 * Value holder for image-loader defaults: file system, fetch and decode coroutine contexts, size
 * resolver and extras. hashCode and toString also report fixed cache policies, factories, scale
 * and precision. The static instance is built once with the system file system and a single IO
 * context for both fetching and decoding. equals compares only the five stored fields.
 */
package unnamed;

public final class ImageLoaderDefaults {
    public static final ImageLoaderDefaults defaults;

    public final FileSystem fileSystem;
    public final CoroutineContextHolder fetcherContext;
    public final CoroutineContextHolder decoderContext;
    public final ValueProvider sizeResolver;
    public final ExtrasMap extras;

    static {
        DefaultFileSystem fileSystem = FileSystem.SYSTEM;
        // read so the default dispatcher holder is initialised before the IO context
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        CoroutineContextHolder ioContext = IoDispatcherHolder.IO;

        // Fetching and decoding share one IO context here, although the constructor accepts
        // different ones.
        defaults = new ImageLoaderDefaults(
                fileSystem,
                ioContext,
                ioContext,
                ValueProvider.defaultScope,
                ExtrasMap.EMPTY
        );
    }

    public ImageLoaderDefaults(FileSystem fileSystem, CoroutineContextHolder fetcherContext, CoroutineContextHolder decoderContext, ValueProvider sizeResolver, ExtrasMap extras) {
        this.fileSystem = fileSystem;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.sizeResolver = sizeResolver;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageLoaderDefaults)) return false;
        ImageLoaderDefaults that = (ImageLoaderDefaults) o;
        if (!(ComposableFactory.areEqual(fileSystem, that.fileSystem))) return false;
        if (!(ComposableFactory.areEqual(fetcherContext, that.fetcherContext))) return false;
        if (!(ComposableFactory.areEqual(decoderContext, that.decoderContext))) return false;
        if (!(ComposableFactory.areEqual(sizeResolver, that.sizeResolver))) return false;
        if (!(ComposableFactory.areEqual(extras, that.extras))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing follows the same field order as toString: it starts from the file system hash
        // times 961 (31 × 31), and each later step computes (fieldHash + result) × 31. The fixed
        // constants add the same amount for every instance, so only the stored fields make hashes
        // differ.
        int result = fileSystem.hashCode() * 961;
        result = (fetcherContext.hashCode() + result) * 31;
        result = (decoderContext.hashCode() + result) * 31;
        CachePolicy policy = CachePolicy.ENABLED;
        result = (policy.hashCode() + result) * 31;
        result = (policy.hashCode() + result) * 31;
        result = (policy.hashCode() + result) * 31;
        Factory none = Factory.NONE;
        result = (none.hashCode() + result) * 31;
        result = (none.hashCode() + result) * 31;
        result = (none.hashCode() + result) * 31;
        result = (sizeResolver.hashCode() + result) * 31;
        result = (ScaleMode.FIT.hashCode() + result) * 31;
        result = (PrecisionMode.EXACT.hashCode() + result) * 31;
        // Extras contribute through their map's hash and are added last, with no final
        // multiplication.
        return extras.map.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The interceptor context is read from a shared holder rather than stored per instance, so
        // every instance prints the same value there.
        return "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + InterceptorHolder.value + ", fetcherCoroutineContext=" + fetcherContext + ", decoderCoroutineContext=" + decoderContext + ", memoryCachePolicy=" + CachePolicy.ENABLED + ", diskCachePolicy=" + CachePolicy.ENABLED + ", networkCachePolicy=" + CachePolicy.ENABLED + ", placeholderFactory=" + Factory.NONE + ", errorFactory=" + Factory.NONE + ", fallbackFactory=" + Factory.NONE + ", sizeResolver=" + sizeResolver + ", scale=" + ScaleMode.FIT + ", precision=" + PrecisionMode.EXACT + ", extras=" + extras + ")";
    }
}
