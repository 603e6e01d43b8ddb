/*
 * Value-style validation issue naming the required use cases and the feature that needs them;
 * equality, hashing and text are all built from both fields.
 */
package unnamed;

public final class UseCaseMissing implements ValidationIssue {
    public final String requiredUseCases;
    public final Feature featureRequiring;

    public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseCaseMissing)) {
            return false;
        }
        UseCaseMissing other = (UseCaseMissing) obj;
        // requiredUseCases is dereferenced directly, so it must not be null; featureRequiring is
        // compared through ObjectChecks.areEqual instead.
        if (this.requiredUseCases.equals(other.requiredUseCases)) {
            Feature feature2 = other.featureRequiring;
            if (ObjectChecks.areEqual(this.featureRequiring, feature2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Feature feature = this.featureRequiring;
        // Both fields are dereferenced, so a null in either throws here; for example, hashes h1
        // and h2 give h1*31 + h2.
        return this.requiredUseCases.hashCode() * 31 + feature.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, UseCaseMissing(requiredUseCases=A, featureRequiring=F), with F
        // being the feature's own text.
        StringBuilder stringBuilder = new StringBuilder("UseCaseMissing(requiredUseCases=");
        stringBuilder.append(this.requiredUseCases);
        stringBuilder.append(", featureRequiring=");
        stringBuilder.append(this.featureRequiring);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
