/*
 * Immutable record of four counts, total, imported, existed and failed, compared, hashed and
 * printed by value.
 */
package unnamed;

public final class ExternalPullSummary {
    public final int total;
    public final int imported;
    public final int existed;
    public final int failed;

    public ExternalPullSummary(int total, int imported, int existed, int failed) {
        this.total = total;
        this.imported = imported;
        this.existed = existed;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalPullSummary)) {
            return false;
        }
        ExternalPullSummary externalPullSummary = (ExternalPullSummary) obj;
        // All four counts must match; equal objects therefore also produce equal hashes.
        if (this.total != externalPullSummary.total || this.imported != externalPullSummary.imported || this.existed != externalPullSummary.existed || this.failed != externalPullSummary.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the counts in field order with multiplier 31: for (1, 2, 3, 4) it gives 31, then
        // 1023, then 31806, and finally 31810.
        int hash = Integer.hashCode(this.total) * 31;
        int withImported = (hash + Integer.hashCode(this.imported)) * 31;
        int withExisted = (withImported + Integer.hashCode(this.existed)) * 31;
        return Integer.hashCode(this.failed) + withExisted;
    }

    @Override
    public final String toString() {
        // Lists each count by name, e.g. ExternalPullSummary(total=1, imported=2, existed=3,
        // failed=4).
        return new StringBuilder("ExternalPullSummary(total=").append(this.total).append(", imported=").append(this.imported).append(", existed=")
                .append(this.existed).append(", failed=").append(this.failed).append(")").toString();
    }
}
