/*
 * Stores the int tag as a byte, so 200 reads back from e as -56; toString uses m24.a while U is
 * null.
 */
package unnamed;

public abstract class IntTaggedNode extends g54 implements cl1 {
	public final byte id;

	public IntTaggedNode(int id, pk0 completion) {
		super(completion);
		this.id = (byte) id;
	}

	@Override
	public final int e() {
		return id;
	}

	@Override
	public final String toString() {
		return this.U == null ? m24.a(this) : super.toString();
	}
}
