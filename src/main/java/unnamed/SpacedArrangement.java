/*
 * Places items along one axis with a fixed gap, optionally reversing under right-to-left and
 * shifting the block by an alignment. arrange converts the spacing to pixels and lays items out
 * either from the start or, when reverse is set and the direction is Rtl, from the end. It clamps
 * positions and gaps to stay within totalSize, then moves every position by an offset chosen from
 * the alignment's kind. arrangeLtr is arrange with the direction fixed to Ltr, so it never
 * reverses.
 */
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement  {
    
    public final float spacing;
    public final boolean reverse;
    public final CoroutineErrors crossAxisAlignment;
    public final float effectiveSpacing;
    
    public SpacedArrangement(float spacing, boolean reverse, CoroutineErrors crossAxisAlignment) {
        this.spacing = spacing;
        this.reverse = reverse;
        this.crossAxisAlignment = crossAxisAlignment;
        // effectiveSpacing always equals spacing.
        this.effectiveSpacing = spacing;
    }
    
    @Override
    public float getEffectiveSpacing() {
        return this.effectiveSpacing;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpacedArrangement) {
                SpacedArrangement spacedAlignment = (SpacedArrangement) other;
                if (DpUtils.dpEquals(this.spacing, spacedAlignment.spacing) && this.reverse == spacedAlignment.reverse && p60.w(this.crossAxisAlignment, spacedAlignment.crossAxisAlignment)) return true;
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.spacing);
        CoroutineErrors alignment = this.crossAxisAlignment;
        int hashCode2 = HashCombiner.combine(hashCode * 31, 31, this.reverse);
        // A null alignment adds 0 to the hash.
        return hashCode2 + (alignment == null ? 0 : alignment.hashCode());
    }
    
    @Override
    public void arrange(DensityProvider density, int totalSize, int[] sizes, DensityScope layoutDirection, int[] outPositions) {
        // With no items, nothing is written to outPositions.
        if (sizes.length == 0) return;
        
        int spacingPx = density.roundToPx(this.spacing);
        boolean reversed = this.reverse && layoutDirection == DensityScope.Rtl;
        // Space left over after placing all items
        int remaining;
        
        if (reversed) {
            // Items are placed from the end towards the start
            int end = totalSize;
            int prevSpacing = 0;
            int outPosIndex = 0;
            for (int size : sizes) {
                // Example: totalSize 100, sizes 20 and 30, gap 10 gives positions 80 and 40. The
                // loop ends with end 30, so remaining is 40.
                outPositions[outPosIndex] = Math.max(0, end - size);
                prevSpacing = Math.min(spacingPx, outPositions[outPosIndex]);
                end = outPositions[outPosIndex] - prevSpacing;
                outPosIndex++;
            }
            
            remaining = end + prevSpacing;
        } else {
            int position = 0;
            int prevSpacing = 0;
            int outPosIndex = 0;
            for (int size : sizes) {
                // The same inputs going forward give positions 0 and 30. An item that would
                // overflow is pulled back to totalSize - size, and its following gap shrinks to
                // whatever room is left.
                outPositions[outPosIndex] = Math.min(position, totalSize - size);
                prevSpacing = Math.min(spacingPx, totalSize - outPositions[outPosIndex] - size);
                position = outPositions[outPosIndex] + size + prevSpacing;
                outPosIndex++;
            }
            
            // position includes a gap after the last item, so that gap is taken back out: 100 -
            // (70 - 10) = 40.
            remaining = totalSize - (position - prevSpacing);
        }
        
        CoroutineErrors alignment = this.crossAxisAlignment;
        if (alignment != null && remaining > 0) {
            byte kind = alignment.kind;
            int offset;
            // With remaining 40 going forward, kinds 4 and 5 give offset 20, which centres the
            // items at 20 and 50. Any other kind gives 0 under Ltr and 40 otherwise, which pushes
            // the block to the end.
            switch (kind) {
                case 4:
                    offset = Math.round((1.0f + 0.0f) * ((remaining + 0) / 2.0f));
                    break;
                case 5:
                    offset = Math.round((1.0f + (layoutDirection != DensityScope.Ltr ? 0.0f * -1.0f : 0.0f)) * ((remaining + 0) / 2.0f));
                    break;
                default:
                    offset = Math.round((1.0f + (layoutDirection != DensityScope.Ltr ? 1.0f : -1.0f)) * (remaining / 2.0f));
                    break;
            }
            
            // Reversed items already sit at the end, so remaining is subtracted. Kind 4 gives 20 -
            // 40 = -20, moving positions 80 and 40 to 60 and 20.
            offset = reversed ? offset - remaining : offset;
            if (offset != 0) {
                // The shift covers every slot of outPositions, not only the first sizes.length
                // slots.
                for (int index = 0; index < outPositions.length; index++) {
                    outPositions[index] += offset;
                }
            }
        }
    }
    
    @Override
    public void arrangeLtr(DensityProvider density, int totalSize, int[] sizes, int[] outPositions) {
        this.arrange(density, totalSize, sizes, DensityScope.Ltr, outPositions);
    }
    
    @Override
    public String toString() {
        // The prefix is empty when reverse is set and "Absolute" otherwise.
        String str = this.reverse ? "" : "Absolute";
        String string = DpUtils.dpToString(this.spacing);
        return new StringBuilder(str).append("Arrangement#spacedAligned(").append(string).append(", ").append(this.crossAxisAlignment).append(")").toString();
    }
}
