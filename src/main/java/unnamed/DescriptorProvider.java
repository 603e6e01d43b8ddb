/*
 * Single-method interface for anything that can supply a Descriptor on request.
 */
package unnamed;

public interface DescriptorProvider {
    Descriptor getDescriptor();
}
