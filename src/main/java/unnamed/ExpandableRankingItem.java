/*
 * Mutable BaseItem holding an ItemConfig plus selected and dismissed flags.
 */
package unnamed;

public final class ExpandableRankingItem extends BaseItem {


    public ItemConfig config;

    public boolean isSelected;

    public boolean isDismissed;

}
