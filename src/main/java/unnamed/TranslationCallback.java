/*
 * Answers the platform's show, hide and clear translation requests for a view backed by a content
 * capture manager. Each handler first sets the manager's translation mode, then walks every node
 * in the manager's node table. It fires a node's own translation action only when that node's
 * SHOWING_TRANSLATION property is in the state the request acts on. The single INSTANCE holds no
 * state, so every view can share it, and all three handlers return true whatever the nodes do.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        // The view must implement ContentCaptureHost, since any other view fails the cast below
        // with ClassCastException. A null view fails here with NullPointerException.
        view.getClass();
        CaptureManager manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        // The mode is set before any node is visited, so it is already in place even when the
        // table is empty or a node action throws.
        manager.translationMode = TranslationMode.SHOW_ORIGINAL;
        NodeMap nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Metadata holds one long per group of eight slots. With fewer than two words, for example
        // a length of 1, lastGroup is -1 and no node is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walks the occupied slots of the node table, eight slots per metadata word.
            while (true) {
                long word = metadata[group];
                // A group is skipped without looking at its slots when this masked value equals
                // the full mask. The two constants are the same 64-bit pattern, written once in
                // hex and once in decimal.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup itself.
                    // With lastGroup 2, group 0 gives ~(-2) = 1, which shifts to 0; group 2 gives
                    // ~0 = -1, which shifts to 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Each slot's control byte sits in the low eight bits of word, and a value
                        // under 128 counts as an occupied slot. Its entry lies at index group * 8
                        // + slot, so group 2, slot 3 is values[19].
                        if ((0xffL & word) < 128L) {
                            PropertyMap properties = ((NodeEntry) values[(group << 3) + slot]).node.config.properties;
                            Object showing = properties.get(NodeProperties.SHOWING_TRANSLATION);
                            Object actionValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Clearing acts on any node that has the property at all, true or
                            // false, and calls its CLEAR_TRANSLATION action with no argument. The
                            // returned Boolean is not used.
                            if (showing != null) {
                                Object found = properties.get(NodeActions.CLEAR_TRANSLATION);
                                if (found != null) {
                                    actionValue = found;
                                }
                                NodeAction nodeAction = (NodeAction) actionValue;
                                if (nodeAction != null) {
                                    Function0 callback = (Function0) nodeAction.action;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke();
                                    }
                                }
                            }
                        }
                        // Shifting by eight brings the next slot's byte into the low bits for the
                        // following iteration.
                        word >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so finishing it ends the
                    // walk.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        view.getClass();
        CaptureManager manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        manager.translationMode = TranslationMode.SHOW_ORIGINAL;
        NodeMap nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            PropertyMap properties = ((NodeEntry) values[(group << 3) + slot]).node.config.properties;
                            Object showing = properties.get(NodeProperties.SHOWING_TRANSLATION);
                            Object actionValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Hiding touches only nodes currently showing a translation, and asks
                            // each one to switch back by passing false to SHOW_TRANSLATION.
                            if (ComposableLambdas.equal(showing, Boolean.TRUE)) {
                                Object found = properties.get(NodeActions.SHOW_TRANSLATION);
                                if (found != null) {
                                    actionValue = found;
                                }
                                NodeAction nodeAction = (NodeAction) actionValue;
                                if (nodeAction != null) {
                                    Function1 callback = (Function1) nodeAction.action;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        view.getClass();
        CaptureManager manager = ((ContentCaptureHost) view).getContentCaptureManager$androidx_compose_ui_ui();
        manager.getClass();
        // Showing sets the translated mode, the opposite of the other two handlers.
        manager.translationMode = TranslationMode.SHOW_TRANSLATED;
        NodeMap nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            PropertyMap properties = ((NodeEntry) values[(group << 3) + slot]).node.config.properties;
                            Object showing = properties.get(NodeProperties.SHOWING_TRANSLATION);
                            Object actionValue = null;
                            if (showing == null) {
                                showing = null;
                            }
                            // Only nodes showing the original text are asked to translate, by
                            // passing true. Nodes without the property, or with a null action, are
                            // left alone.
                            if (ComposableLambdas.equal(showing, Boolean.FALSE)) {
                                Object found = properties.get(NodeActions.SHOW_TRANSLATION);
                                if (found != null) {
                                    actionValue = found;
                                }
                                NodeAction nodeAction = (NodeAction) actionValue;
                                if (nodeAction != null) {
                                    Function1 callback = (Function1) nodeAction.action;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
