/*
 * Maps each of nine fixed alignments to a box measure policy, with one cache map per value of a
 * boolean flag, built once when the class loads. Measure policies are looked up through styleFor,
 * which falls back to a new uncached policy when an alignment is not in the maps. ProvideWithKey
 * emits a single childless node through the composer's restart-group protocol. layoutContent
 * places one child by packing its size and the container size into longs and passing them to an
 * alignment.
 */
package unnamed;

public abstract class BoxLayouts {

    /**
     * Both maps are filled eagerly during class initialization, so styleFor never sees them empty
     * for the nine standard alignments.
     */
    public static final ObjectHashMap enabledStyles = createStyles(true);
    public static final ObjectHashMap disabledStyles = createStyles(false);

    public static final EmptyBoxPolicy defaultShape = EmptyBoxPolicy.INSTANCE;

    // Emits a reusable layout node that has no children
    public static final void ProvideWithKey(final Modifier2 modifier, Composer composer, final int n) {
        composer.startRestartGroup(-211209833);
        int newModifier;
        // When bits 1-2 of n are clear, the caller gave no change information, so the composer is
        // asked. For example, n = 0 with a changed modifier gives 4, and with an unchanged
        // modifier gives 2.
        if ((n & 6) == 0) {
            newModifier = (composer.changed(modifier) ? 4 : 2) | n;
        } else {
            newModifier = n;
        }

        // The second argument is false only when bits 0-1 equal 2, meaning the modifier was
        // reported unchanged and bit 0 is clear. In that case the body may be skipped.
        if (composer.shouldExecute(newModifier & 1, (newModifier & 3) != 2)) {
            int identityHashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier2 composedModifier = Layout2.composedModifier(composer, modifier);
            DispatcherSet dispatchers = composer.currentCompositionLocalMap();

            Object companion = Logger.Companion;
            // A new node is created only while the composer is inserting. Otherwise the node
            // already in the slot is reused.
            composer.startReusableNode();

            if(composer.inserting) {
                composer.createNode(Flag.nodeFactory);
            } else{
                composer.useNode();
            }

            // Each property is written through its Theme2 setter by way of updateIfChanged, all on
            // the node opened above.
            ComposeUtils.updateIfChanged(Theme2.setMeasurePolicy, composer, defaultShape);
            ComposeUtils.updateIfChanged(Theme2.setLocalMap, composer, dispatchers);
            ComposeUtils.appendSpacer(composer);
            ComposeUtils.updateIfChanged(Theme2.setModifier, composer, composedModifier);
            ComposeUtils.updateIfChanged(Theme2.setKeyHash, composer, identityHashCode);

            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope gets a block that captures the same modifier and flags, so this call
        // can be re-run on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyBoxRestartBlock(modifier, n, (byte) 0);
        }
    }

    public static final ObjectHashMap createStyles(boolean z) {
        // The capacity of 9 matches the nine alignments inserted below.
        ObjectHashMap styles = new ObjectHashMap(9);

        BiasedAlignment topStart = Theme2.topStart;
        styles.put(topStart, new BoxMeasurer(topStart, z));

        BiasedAlignment topCenter = Theme2.topCenter;
        styles.put(topCenter, new BoxMeasurer(topCenter, z));

        BiasedAlignment topEnd = Theme2.topEnd;
        styles.put(topEnd, new BoxMeasurer(topEnd, z));

        BiasedAlignment centerStart = Theme2.centerStart;
        styles.put(centerStart, new BoxMeasurer(centerStart, z));

        BiasedAlignment center = Theme2.center;
        styles.put(center, new BoxMeasurer(center, z));

        BiasedAlignment centerEnd = Theme2.centerEnd;
        styles.put(centerEnd, new BoxMeasurer(centerEnd, z));

        BiasedAlignment bottomStart = Theme2.bottomStart;
        styles.put(bottomStart, new BoxMeasurer(bottomStart, z));

        BiasedAlignment bottomCenter = Theme2.bottomCenter;
        styles.put(bottomCenter, new BoxMeasurer(bottomCenter, z));

        BiasedAlignment bottomEnd = Theme2.bottomEnd;
        styles.put(bottomEnd, new BoxMeasurer(bottomEnd, z));

        return styles;
    }

    /**
     * Alignments outside the nine cached ones get a fresh BoxMeasurer on every call, and it is not
     * stored.
     */
    public static final Painter styleFor(Alignment alignment, boolean z) {
        ObjectHashMap styles = z ? enabledStyles : disabledStyles;
        Painter policy = (Painter) styles.get(alignment);
        return policy == null ? new BoxMeasurer(alignment, z) : policy;
    }

    public static final void layoutContent(Placeable scope, Placeable2 placeable, IntrinsicMeasurable sizable, DensityScope density, int i, int mmIndex, Alignment defaultAlignment) {
        BoxChildData childData;
        Object parentData = sizable.getParentData();
        if (parentData instanceof BoxChildData) {
            childData = (BoxChildData) parentData;
        } else {
            childData = null;
        }

        // The child's own alignment wins over the default one
        Alignment alignment;
        // The assignment inside the condition takes the child's alignment when it is set. A
        // missing or foreign parent-data object falls through to defaultAlignment.
        if (childData == null || (alignment = childData.alignment) == null) {
            alignment = defaultAlignment;
        }

        // Width and height packed into a single long
        long mmSize = ((long) placeable.width) << 32 | ((long)placeable.height) & 0xFFFFFFFFL;
        // The container is packed the same way, with i as the upper half and mmIndex as the lower,
        // so align can compare matching halves.
        long containerSize = (((long)i) << 32) | ((long)mmIndex)& 0xFFFFFFFFL;

        // The result is a packed offset in the same two-halves form, which placeAtOffset consumes
        // directly.
        long mmOffset = alignment.align(mmSize, containerSize, density);

        Placeable.placeAtOffset(scope, placeable, mmOffset);
    }
}
