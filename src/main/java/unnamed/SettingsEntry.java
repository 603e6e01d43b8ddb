package unnamed;

/**
 * Marker type: it adds nothing to TreeNode.
 */
public interface SettingsEntry extends TreeNode {
}
