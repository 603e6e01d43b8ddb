/*
 * Converts a MapInput into a MappedResult; factory is a shared constant.
 */
package unnamed;

public interface Mapper {
    MapperFactory factory = new MapperFactory();

    MappedResult map(final MapInput input);
}
