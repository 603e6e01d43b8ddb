/*
 * Produces a sequence of string ids. The first generateNewId2 call uses start and each later call
 * adds step. A base other than Integer.MIN_VALUE is put in front followed by a slash; base 7,
 * start 1 and step 2 give 7/1, 7/3 and 7/5.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final short step;
    // Integer.MIN_VALUE means no id has been generated yet
    public int current;
    public String id;

    public IdGenerator(int base, int start, int step) {
        String str;
        if (base != Integer.MIN_VALUE) {
            str = base + "/";
        } else {
            str = "";
        }
        this.prefix = str;
        this.start = start;
        // Only the low 16 bits of step are kept.
        this.step = (short) step;
        this.current = Integer.MIN_VALUE;
        this.id = "";
    }

    public final void generateNewId2() {
        int i = this.current;
        // The first call takes start; later calls advance by step.
        this.current = i == Integer.MIN_VALUE ? this.start : i + this.step;
        this.id = this.prefix + this.current;
    }

    public final void checkIdGenerated() {
        // Fails until generateNewId2 has run at least once.
        if (this.current == Integer.MIN_VALUE) {
            Errors.throwIllegalState("generateNewId() must be called before retrieving ids.");
        }
    }

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }
}
