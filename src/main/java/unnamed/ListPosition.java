package unnamed;

public final class ListPosition {
   public int index;
   public ListAnchor anchor;
   public boolean active;
   public int offset;
   public float fraction;

   // Index just past the last visible item, or just before the first one.
   public static int adjacentIndex(PageInfo pageInfo, boolean forward) {
      int result;
      if(forward) {
         // The result may be -1 before the first item or one past the last item, so it is not
         // always a valid index.
         result = ((PageItem)ListUtils.last(pageInfo.items)).index + 1;
      } else {
         result = ((PageItem)ListUtils.first(pageInfo.items)).index - 1;
      }

      return result;
   }
}
