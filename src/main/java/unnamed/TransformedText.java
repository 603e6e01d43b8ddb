/*
 * Pairs text content with an index mapper and gives the pair value equality. equals compares text
 * with a null-tolerant check but calls equals on offsetMapping directly. hashCode is the text hash
 * times 31 plus the mapper hash.
 */
package unnamed;

public final class TransformedText {

    public final TextContent text;

    public final IndexMapper offsetMapping;

    public TransformedText(TextContent text, IndexMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TransformedText) && Intrinsics.areEqual(this.text, ((TransformedText) obj).text) && this.offsetMapping.equals(((TransformedText) obj).offsetMapping);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
