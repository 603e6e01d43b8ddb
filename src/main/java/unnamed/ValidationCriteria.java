/*
 * Value holder for two flags, back and front checks, with equality, hashing and text built from
 * both.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ValidationCriteria)) {
			return false;
		}
		ValidationCriteria validationCriteria = (ValidationCriteria) obj;
		return this.checkBack == validationCriteria.checkBack && this.checkFront == validationCriteria.checkFront;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode is 1231 for true and 1237 for false, so two true flags give 1231 times
		// 31 plus 1231, which is 39392.
		return Boolean.hashCode(this.checkFront) + (Boolean.hashCode(this.checkBack) * 31);
	}

	@Override
	public final String toString() {
		return "ValidationCriteria(checkBack=" + this.checkBack + ", checkFront=" + this.checkFront + ")";
	}
}
