/*
 * Value holder for one selection handle: which handle, its position as a long, its anchor, and
 * whether it is visible. equals compares handle and anchor by reference, position through
 * offsetsEqual, and visible directly. hashCode folds the same four fields with a multiplier of 31,
 * and toString prints the position through offsetToString.
 */
package unnamed;

public final class SelectionHandleInfo
{
    public final SelectionHandle handle;
    /**
     * Compared, hashed and printed only through the FloatBits and ErrorCodeFormatter helpers,
     * never as a plain number.
     */
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;
    
    public SelectionHandleInfo(final SelectionHandle handle, final long position, final HandleAnchor anchor, final boolean visible) {
        super();
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SelectionHandleInfo) {
                final SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo)o;
                // Reference comparison of handle and anchor means two instances are equal only if
                // they share the same handle and anchor objects.
                if (this.handle != selectionHandleInfo.handle || !FloatBits.offsetsEqual(this.position, selectionHandleInfo.position) || this.anchor != selectionHandleInfo.anchor || this.visible != selectionHandleInfo.visible) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds handle, position, anchor and visible in that order, multiplying by 31 at each
        // step.
        return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + ErrorCodeFormatter.mixHash(this.position, this.handle.hashCode() * 31, 31)) * 31;
    }
    
    @Override
    public final String toString() {
        final String positionText = FloatBits.offsetToString(this.position);
        final StringBuilder sb = new StringBuilder();
        sb.append("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
