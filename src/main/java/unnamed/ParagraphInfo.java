/*
 * Value object that ties a TextLayoutInput to a start and end index. Equality, hashing and
 * toString are defined over these three fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextLayoutInput intrinsics;
    public final int startIndex;
    public final int endIndex;
    
    public ParagraphInfo(TextLayoutInput layoutInput, int startIndex, int endIndex) {
        this.intrinsics = layoutInput;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphInfo) {
                ParagraphInfo layoutInfo = (ParagraphInfo)other;
                // intrinsics is compared by reference, so two infos holding equal but distinct
                // TextLayoutInput objects are unequal.
                if (this.intrinsics == layoutInfo.intrinsics && this.startIndex == layoutInfo.startIndex && this.endIndex == layoutInfo.endIndex) {
                    return true;
                }
                else return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines intrinsics' hash with startIndex through HashUtils.mix and then adds endIndex's
        // hash. Equal infos share the same intrinsics object and the same indices, so their hashes
        // agree.
        return Integer.hashCode(this.endIndex) + HashUtils.mix(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }
    
    @Override
    public String toString() {
        return Company5.appendClosing(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
    }
}
