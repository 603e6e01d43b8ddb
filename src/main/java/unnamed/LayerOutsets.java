/*
 * Holds a single instance of edge outsets whose left, top, right and bottom are all zero dp. The
 * static block checks that none of the four is negative before publishing INSTANCE. equals,
 * hashCode and toString work from those four constant values rather than from fields.
 */
package unnamed;

public final class LayerOutsets {
   public static final LayerOutsets INSTANCE;

   @Override
   public final boolean equals(Object other) {
      // Beyond identity, the result rests on the type check and on DpUtil.equalsDp comparing each
      // edge's zero value with itself.
      return this == other
         || other instanceof LayerOutsets && DpUtil.equalsDp(0.0F, 0.0F) && DpUtil.equalsDp(0.0F, 0.0F) && DpUtil.equalsDp(0.0F, 0.0F) && DpUtil.equalsDp(0.0F, 0.0F);
   }

   @Override
   public final int hashCode() {
      // Folds the four edge hashes left to right with a multiplier of 31, adding the last edge's
      // hash at the end.
      int partial = CommonCode.mixHash(0.0F, CommonCode.mixHash(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      return Float.hashCode(0.0F) + partial;
   }

   @Override
   public final String toString() {
      String left = DpUtil.formatDp(0.0F);
      String top = DpUtil.formatDp(0.0F);
      String right = DpUtil.formatDp(0.0F);
      String bottom = DpUtil.formatDp(0.0F);
      return CommonCode.startBuilder("LayerOutsets(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom)
         .append(")").toString();
   }

   static {
      LayerOutsets outsets = new LayerOutsets();
      // If any edge compared below zero, Requirements.require is called with the message before
      // INSTANCE is assigned.
      if (DpUtil.compareDp(0.0F, 0.0F) < 0 || DpUtil.compareDp(0.0F, 0.0F) < 0 || DpUtil.compareDp(0.0F, 0.0F) < 0 || DpUtil.compareDp(0.0F, 0.0F) < 0) {
         Requirements.require("Layer outsets must be non-negative");
      }

      INSTANCE = outsets;
   }
}
