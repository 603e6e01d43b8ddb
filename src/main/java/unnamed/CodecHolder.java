/*
 * Four shared lookups created once at class load, each wrapping a factory lambda.
 * CacheConfig.enabled chooses the wrapper: when true, the two SerializerLookup fields get
 * CacheWrapper and the two ParameterizedLookup fields get MapBackedCache, and when false the
 * choice is reversed.
 */
package unnamed;

public abstract class CodecHolder {

    public static final SerializerLookup stringCodec = CacheConfig.enabled
        ? new CacheWrapper(new FactoryLambda((byte)21))
        : new MapBackedCache(new FactoryLambda((byte)21));

    public static final SerializerLookup stringCodecAlt = CacheConfig.enabled
        ? new CacheWrapper(new FactoryLambda((byte)22))
        : new MapBackedCache(new FactoryLambda((byte)22));

    public static final ParameterizedLookup intCodec = CacheConfig.enabled
        ? new MapBackedCache(new ParamFactoryLambda((byte)16))
        : new CacheWrapper(new ParamFactoryLambda((byte)16));

    public static final ParameterizedLookup intCodecAlt = CacheConfig.enabled
        ? new MapBackedCache(new ParamFactoryLambda((byte)17))
        : new CacheWrapper(new ParamFactoryLambda((byte)17));
}
