/*
 * Holds two shared SupplierSpec constants, built once in the static initializer: one from a
 * SupplierLambda and one from the ELAPSED LongValueSupplier, both with tag 0.
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final SupplierSpec DEFAULT_SPEC_A;
    public static final SupplierSpec DEFAULT_SPEC_B;

    static {
        SupplierLambda supplierLambda = new SupplierLambda((byte) 22); 
        DEFAULT_SPEC_A = new SupplierSpec(supplierLambda, (byte) 0); 
        
        LongValueSupplier supplier = LongValueSupplier.ELAPSED;
        DEFAULT_SPEC_B = new SupplierSpec(supplier, (byte) 0); 
    }

}
