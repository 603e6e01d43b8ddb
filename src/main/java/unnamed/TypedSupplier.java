/*
 * Runs one of several actions on a stored source, chosen by the type byte. Type 0 copies a byte
 * array's full length into a new ByteBlock. Type 1 returns a peek of a ByteSource, and type 2
 * closes it and returns Unit. Any other type returns the source unchanged. Every Throwable,
 * checked or not, is rethrown as is through sneakyThrow.
 */
package unnamed;

public final class TypedSupplier implements Function0 {
    public final byte type;
    public final Object source;

    public TypedSupplier(Object function0, byte type) {
        this.type = type;
        this.source = function0;
    }

    @Override
    public final Object create() {
        try {
            byte kind = this.type;
            Object src = this.source;
            switch (kind) {
                case 0: {
                    // Each case casts the source to the type its kind expects. A mismatch raises
                    // ClassCastException, which is rethrown unchanged.
                    byte[] bArr = (byte[]) src;
                    int length = bArr.length;
                    ByteBlock block = new ByteBlock();
                    block.fill(bArr, length);
                    return block;
                }
                case 1: {
                    ByteSource peekSource = (ByteSource) src;
                    return peekSource.peek();
                }
                case 2: {
                    ByteSource closeSource = (ByteSource) src;
                    closeSource.close();
                    return Unit.INSTANCE;
                }
                default:
                    return src;
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because sneakyThrow always throws and
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
