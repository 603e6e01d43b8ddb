/*
 * Three usage states for a layout: inside a measure block, inside a layout block, or not used.
 */
package unnamed;

public enum LayoutUsageMode {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
