/*
 * Holds a row count and a column count as a value: equality compares both fields, and the hash
 * combines them.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * rowCount + columnCount, so 2 rows and 3 columns give 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionInfo)) return false;
        CollectionInfo typedOther = (CollectionInfo) other;
        return this.rowCount == typedOther.rowCount && this.columnCount == typedOther.columnCount;
    }

    @Override
    public final String toString() {
        // Builds the text through ErrorCodeFormatter.join with the field labels.
        return ErrorCodeFormatter.join(this.rowCount, "CollectionInfo(rowCount=", this.columnCount,
                ", columnCount=", ")");
    }
}
