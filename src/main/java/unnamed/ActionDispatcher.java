package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;
import com.dorratix.music.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ActionHandler, so an instance can stand wherever a one-argument callback is wanted;
 * all four fields are final and set once by whichever constructor built it, so an instance never
 * changes branch.
 */
public final class ActionDispatcher implements ActionHandler {

    /**
     * Branch code switched on by invoke; values 0 to 27 have their own cases, 26 routes to
     * applyEditCommand, and any other byte value, negative ones included, takes the default
     * vote-outcome branch.
     */
    public final byte type;

    /**
     * Second captured value, cast per branch; in several branches it is the ActionHandler that
     * receives the branch's result, such as the change callback in branch 2 or the draw block in
     * branch 12.
     */
    public final Object second;

    /**
     * First captured value, cast per branch; in branch 26 it is the EditAction whose ordinal picks
     * the editor command.
     */
    public final Object first;

    /**
     * Third captured value, cast per branch; in branch 26 it is the holder that receives the
     * result of the Enter and Tab commands.
     */
    public final Object third;

    /**
     * Builds a branch 13 instance: the state is read after placement, and the ArrayList is applied
     * to the placeable before the List.
     */
    public ActionDispatcher(MutableState mutableState, ArrayList arrayList, List list, boolean enabled) {
        this.type = (byte) 13;
        this.first = mutableState;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * Runs one editor command picked by the ordinal of the EditAction in first on the Editor
     * passed as receiver, using the EditSession in second for enable, undo, redo, submit and
     * history work and the holder in third for the Enter and Tab results. Cases that break out of
     * the switch and cases that return early both yield UnitResult.INSTANCE; an ordinal with no
     * case calls throwNoBranchMatched and then returns null.
     */
    private final Object applyEditCommand(Object receiver) {
        EditAction action = (EditAction) this.first;
        EditSession session = (EditSession) this.second;
        ExceptionHolder editedHolder = (ExceptionHolder) this.third;
        Editor editor = (Editor) receiver;
        // Ordinals 29 to 42 repeat the moves of earlier ordinals and then call notifyChanged
        // before returning. The line and grid moves, ordinals 10, 11, 13, 14 and 29 to 32, do not
        // clear cachedX here, and neither do ordinals 4 to 7, 27, 28 and 37 to 40, which each call
        // a single editor method.
        switch (action.ordinal()) {
            // Clears cachedX, then with a collapsed selection steps the caret through
            // moveCursorLeft; a non-empty range instead collapses onto startOf in right-to-left
            // text and onto endOf otherwise. For example a left-to-right range with start 2 and
            // end 5 becomes the caret 5,5.
            case 0: {
                editor.stateHolder.cachedX = null;
                // Empty text skips the whole move, so no selection is set.
                if (editor.buffer.text.length() > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveCursorLeft();
                    } else if (editor.isRtl()) {
                        int start = SelectionRange.startOf(editor.selection);
                        editor.setSelection(start, start);
                    } else {
                        int end = SelectionRange.endOf(editor.selection);
                        editor.setSelection(end, end);
                    }
                }
                break;
            }
            // Mirror of ordinal 0: a collapsed selection uses moveCursorRight, and a range
            // collapses onto endOf in right-to-left text and onto startOf otherwise, so a
            // left-to-right range from 2 to 5 becomes the caret 2,2.
            case 1: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    if (SelectionRange.isCollapsed(editor.selection)) {
                        editor.moveCursorRight();
                    } else if (editor.isRtl()) {
                        int end2 = SelectionRange.endOf(editor.selection);
                        editor.setSelection(end2, end2);
                    } else {
                        int start2 = SelectionRange.startOf(editor.selection);
                        editor.setSelection(start2, start2);
                    }
                }
                break;
            }
            // Jumps the caret to a boundary chosen by text direction: findLeftBoundary in
            // right-to-left text, findRightBoundary otherwise. A null boundary leaves the
            // selection unchanged; a boundary of 7 gives the caret 7,7.
            case 2: {
                SelectionState state = editor.stateHolder;
                state.cachedX = null;
                TextBuffer oldBuffer = editor.buffer;
                String currentText = oldBuffer.text;
                String updatedSource = oldBuffer.text;
                if (currentText.length() > 0) {
                    if (editor.isRtl()) {
                        state.cachedX = null;
                        if (updatedSource.length() > 0) {
                            Number leftBoundary = editor.findLeftBoundary();
                            if (leftBoundary != null) {
                                int boundary = leftBoundary.intValue();
                                editor.setSelection(boundary, boundary);
                            }
                        }
                    } else {
                        state.cachedX = null;
                        if (updatedSource.length() > 0) {
                            Number rightBoundary = editor.findRightBoundary();
                            if (rightBoundary != null) {
                                int boundary2 = rightBoundary.intValue();
                                editor.setSelection(boundary2, boundary2);
                            }
                        }
                    }
                }
                break;
            }
            // Reverse mapping of ordinal 2: findRightBoundary in right-to-left text and
            // findLeftBoundary otherwise, with the same null and empty-text guards; ordinal 35
            // repeats it and adds notifyChanged.
            case 3: {
                SelectionState state2 = editor.stateHolder;
                state2.cachedX = null;
                TextBuffer oldBuffer2 = editor.buffer;
                String currentText2 = oldBuffer2.text;
                String updatedSource2 = oldBuffer2.text;
                if (currentText2.length() > 0) {
                    if (editor.isRtl()) {
                        state2.cachedX = null;
                        if (updatedSource2.length() > 0) {
                            Number rightBoundary2 = editor.findRightBoundary();
                            if (rightBoundary2 != null) {
                                int boundary3 = rightBoundary2.intValue();
                                editor.setSelection(boundary3, boundary3);
                            }
                        }
                    } else {
                        state2.cachedX = null;
                        if (updatedSource2.length() > 0) {
                            Number leftBoundary2 = editor.findLeftBoundary();
                            if (leftBoundary2 != null) {
                                int boundary4 = leftBoundary2.intValue();
                                editor.setSelection(boundary4, boundary4);
                            }
                        }
                    }
                }
                break;
            }
            // Ordinals 4 to 7 call one editor move each and return at once, with no empty-text
            // check and no cachedX reset here.
            case 4: {
                editor.moveLeft();
                return UnitResult.INSTANCE;
            }
            case 5: {
                editor.moveRight();
                return UnitResult.INSTANCE;
            }
            case 6: {
                editor.movePrevious();
                return UnitResult.INSTANCE;
            }
            case 7: {
                editor.moveNext();
                return UnitResult.INSTANCE;
            }
            // Direction-aware step: moveNext in left-to-right text, movePrevious in right-to-left
            // text, and nothing at all for empty text.
            case 8: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.movePrevious();
                    } else {
                        editor.moveNext();
                    }
                }
                break;
            }
            // Opposite of ordinal 8: movePrevious in left-to-right text, moveNext in right-to-left
            // text.
            case 9: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveNext();
                    } else {
                        editor.movePrevious();
                    }
                }
                break;
            }
            // Moves the caret to the index that indexOfLine returns for direction -1; without a
            // SnapAnchor, or with empty text, the selection is left alone.
            case 10: {
                if (editor.buffer.text.length() > 0) {
                    SnapAnchor anchor = editor.anchor;
                    if (anchor != null) {
                        int upIndex = editor.indexOfLine(anchor, -1);
                        editor.setSelection(upIndex, upIndex);
                    }
                }
                break;
            }
            // Same as ordinal 10 but with direction 1.
            case 11: {
                if (editor.buffer.text.length() > 0) {
                    SnapAnchor anchor2 = editor.anchor;
                    if (anchor2 != null) {
                        int downIndex = editor.indexOfLine(anchor2, 1);
                        editor.setSelection(downIndex, downIndex);
                    }
                }
                break;
            }
            // Ordinals 12 and 48 change nothing and return UnitResult.INSTANCE through the shared
            // return after the switch.
            case 12:
            case 48:
                break;
            // Grid counterpart of ordinal 10: indexOfGridCell with direction -1, which needs a
            // non-null SnapController in editor.grid.
            case 13: {
                if (editor.buffer.text.length() > 0) {
                    SnapController grid = editor.grid;
                    if (grid != null) {
                        int upIndex2 = editor.indexOfGridCell(grid, -1);
                        editor.setSelection(upIndex2, upIndex2);
                    }
                }
                break;
            }
            // Grid step with direction 1; a null grid or empty text does nothing.
            case 14: {
                if (editor.buffer.text.length() > 0) {
                    SnapController grid2 = editor.grid;
                    if (grid2 != null) {
                        int downIndex2 = editor.indexOfGridCell(grid2, 1);
                        editor.setSelection(downIndex2, downIndex2);
                    }
                }
                break;
            }
            // Collapses the caret to offset 0 when there is any text.
            case 15: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                break;
            }
            // Collapses the caret after the last character: for the text "hello" the selection
            // becomes 5,5.
            case 16: {
                editor.stateHolder.cachedX = null;
                TextBuffer oldBuffer3 = editor.buffer;
                if (oldBuffer3.text.length() > 0) {
                    int length = oldBuffer3.text.length();
                    editor.setSelection(length, length);
                }
                break;
            }
            // Ordinals 17 to 19 act on the session controller rather than the editor; 17 switches
            // it off through setEnabled(false).
            case 17: {
                session.controller.setEnabled(false);
                break;
            }
            case 18: {
                session.controller.undo();
                break;
            }
            case 19: {
                session.controller.redo();
                break;
            }
            // Ordinals 20 to 25 share one pattern: collectTargets runs with an EditCommandLambda
            // whose byte code, 13 to 18, differs per ordinal, and a non-null list is submitted to
            // the session, while null means nothing is submitted.
            case 20: {
                List collectedLine = editor.collectTargets(new EditCommandLambda((byte) 13));
                if (collectedLine != null) {
                    session.submit(collectedLine);
                }
                break;
            }
            case 21: {
                List collectedBox = editor.collectTargets(new EditCommandLambda((byte) 14));
                if (collectedBox != null) {
                    session.submit(collectedBox);
                }
                break;
            }
            case 22: {
                List collectedRow = editor.collectTargets(new EditCommandLambda((byte) 15));
                if (collectedRow != null) {
                    session.submit(collectedRow);
                }
                break;
            }
            case 23: {
                List collectedColumn = editor.collectTargets(new EditCommandLambda((byte) 16));
                if (collectedColumn != null) {
                    session.submit(collectedColumn);
                }
                break;
            }
            case 24: {
                List collectedStory = editor.collectTargets(new EditCommandLambda((byte) 17));
                if (collectedStory != null) {
                    session.submit(collectedStory);
                }
                break;
            }
            case 25: {
                List collectedLineAt = editor.collectTargets(new EditCommandLambda((byte) 18));
                if (collectedLineAt != null) {
                    session.submit(collectedLineAt);
                }
                break;
            }
            // Selects the whole text from 0 to its length, so a 7-character text gets the range
            // 0,7; empty text keeps the current selection.
            case 26: {
                editor.stateHolder.cachedX = null;
                TextBuffer oldBuffer6 = editor.buffer;
                if (oldBuffer6.text.length() > 0) {
                    editor.setSelection(0, oldBuffer6.text.length());
                }
                break;
            }
            // Ordinals 27 and 28 step the caret without any empty-text check, then call
            // notifyChanged.
            case 27: {
                editor.moveCursorLeft();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 28: {
                editor.moveCursorRight();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 10 followed by notifyChanged, which runs even when the anchor is
            // null or the text is empty.
            case 29: {
                if (editor.buffer.text.length() > 0) {
                    SnapAnchor anchor3 = editor.anchor;
                    if (anchor3 != null) {
                        int upIndex3 = editor.indexOfLine(anchor3, -1);
                        editor.setSelection(upIndex3, upIndex3);
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 11 plus notifyChanged.
            case 30: {
                if (editor.buffer.text.length() > 0) {
                    SnapAnchor anchor4 = editor.anchor;
                    if (anchor4 != null) {
                        int downIndex4 = editor.indexOfLine(anchor4, 1);
                        editor.setSelection(downIndex4, downIndex4);
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 13 plus notifyChanged.
            case 31: {
                if (editor.buffer.text.length() > 0) {
                    SnapController grid3 = editor.grid;
                    if (grid3 != null) {
                        int upIndex4 = editor.indexOfGridCell(grid3, -1);
                        editor.setSelection(upIndex4, upIndex4);
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 14 plus notifyChanged.
            case 32: {
                if (editor.buffer.text.length() > 0) {
                    SnapController grid4 = editor.grid;
                    if (grid4 != null) {
                        int downIndex3 = editor.indexOfGridCell(grid4, 1);
                        editor.setSelection(downIndex3, downIndex3);
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 15 plus notifyChanged, which runs even for empty text.
            case 33: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Repeat of ordinal 16 plus notifyChanged.
            case 34: {
                editor.stateHolder.cachedX = null;
                TextBuffer oldBuffer7 = editor.buffer;
                if (oldBuffer7.text.length() > 0) {
                    int length2 = oldBuffer7.text.length();
                    editor.setSelection(length2, length2);
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Same boundary mapping as ordinal 3 followed by notifyChanged.
            case 35: {
                SelectionState state9 = editor.stateHolder;
                state9.cachedX = null;
                TextBuffer oldBuffer9 = editor.buffer;
                String currentText9 = oldBuffer9.text;
                String updatedSource9 = oldBuffer9.text;
                if (currentText9.length() > 0) {
                    if (editor.isRtl()) {
                        state9.cachedX = null;
                        if (updatedSource9.length() > 0) {
                            Number rightBoundary5 = editor.findRightBoundary();
                            if (rightBoundary5 != null) {
                                int boundary9 = rightBoundary5.intValue();
                                editor.setSelection(boundary9, boundary9);
                            }
                        }
                    } else {
                        state9.cachedX = null;
                        if (updatedSource9.length() > 0) {
                            Number leftBoundary5 = editor.findLeftBoundary();
                            if (leftBoundary5 != null) {
                                int boundary10 = leftBoundary5.intValue();
                                editor.setSelection(boundary10, boundary10);
                            }
                        }
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Same boundary mapping as ordinal 2 followed by notifyChanged.
            case 36: {
                SelectionState state10 = editor.stateHolder;
                state10.cachedX = null;
                TextBuffer oldBuffer10 = editor.buffer;
                String currentText10 = oldBuffer10.text;
                String updatedSource10 = oldBuffer10.text;
                if (currentText10.length() > 0) {
                    if (editor.isRtl()) {
                        state10.cachedX = null;
                        if (updatedSource10.length() > 0) {
                            Number leftBoundary6 = editor.findLeftBoundary();
                            if (leftBoundary6 != null) {
                                int boundary11 = leftBoundary6.intValue();
                                editor.setSelection(boundary11, boundary11);
                            }
                        }
                    } else {
                        state10.cachedX = null;
                        if (updatedSource10.length() > 0) {
                            Number rightBoundary6 = editor.findRightBoundary();
                            if (rightBoundary6 != null) {
                                int boundary12 = rightBoundary6.intValue();
                                editor.setSelection(boundary12, boundary12);
                            }
                        }
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Ordinals 37 to 40 are ordinals 4 to 7 followed by notifyChanged.
            case 37: {
                editor.moveLeft();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 38: {
                editor.moveRight();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 39: {
                editor.movePrevious();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            case 40: {
                editor.moveNext();
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Ordinal 8 followed by notifyChanged.
            case 41: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.movePrevious();
                    } else {
                        editor.moveNext();
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Ordinal 9 followed by notifyChanged.
            case 42: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    if (editor.isRtl()) {
                        editor.moveNext();
                    } else {
                        editor.movePrevious();
                    }
                }
                editor.notifyChanged();
                return UnitResult.INSTANCE;
            }
            // Collapses the selection onto one end read straight from the packed long: with 3 in
            // the high 32 bits and 8 in the low 32 bits the caret becomes 8,8.
            case 43: {
                editor.stateHolder.cachedX = null;
                if (editor.buffer.text.length() > 0) {
                    long selection = editor.selection;
                    int unused = SelectionRange.NONE;
                    // Low 32 bits of the packed range hold its end.
                    int currentAnchor = (int) (selection & 0xffffffffL);
                    editor.setSelection(currentAnchor, currentAnchor);
                }
                break;
            }
            // With session.enabled false a newline is committed as text through submit; otherwise
            // the layout owner's actionRunner runs for session.offset and its result is stored in
            // the holder from third, where the caller can read it.
            case 44: {
                if (!session.enabled) {
                    session.submit(Lists.listOf(new CommitTextCommand("\n", 1)));
                    break;
                }
                TextLayoutHolder layout = session.host.layout;
                int offset = session.offset;
                editedHolder.element = layout.owner.actionRunner.runAction(offset);
                break;
            }
            // Disabled sessions commit a tab character; enabled ones commit nothing and store
            // false in the holder.
            case 45: {
                if (!session.enabled) {
                    session.submit(Lists.listOf(new CommitTextCommand("\t", 1)));
                    break;
                }
                editedHolder.element = false;
                break;
            }
            // Works on the session history, whose chains are TaggedHolder nodes linked by next
            // with the newest entry at the head, since every push wraps the old head.
            case 46: {
                // Records the current state, then steps back one entry in the undo stack.
                session.history.add(TextEdit.copy(editor.textSource, editor.buffer, editor.selection, 4));
                TextEdit after = null;
                UndoHistory undoHistory = session.history;
                TaggedHolder taggedHolder = undoHistory.undoStack;
                // A step back needs a head and a node beneath it; with zero or one node, after
                // stays null and no edit is applied.
                if (taggedHolder != null) {
                    TaggedHolder nextUndo = (TaggedHolder) taggedHolder.next;
                    if (nextUndo != null) {
                        undoHistory.undoStack = nextUndo;
                        // length falls by the popped entry's text length, so a 12-character entry
                        // lowers it by 12; ordinal 47 adds the same amount back when the entry
                        // returns.
                        undoHistory.length -= ((TextEdit) taggedHolder.edit).buffer.text.length();
                        TextEdit textEdit = (TextEdit) taggedHolder.edit;
                        TaggedHolder redoStack = undoHistory.redoStack;
                        // The popped head moves onto the redo chain so ordinal 47 can bring it
                        // back.
                        undoHistory.redoStack = new TaggedHolder(redoStack, textEdit, (byte) 13);
                        after = (TextEdit) nextUndo.edit;
                    }
                }
                // The edit applied is the new head, the entry beneath the popped one, not the
                // popped entry itself.
                if (after != null) {
                    session.applier.apply(after);
                }
                break;
            }
            // Redo: pops the redo head, pushes it onto the undo chain, raises length by its text
            // length and applies it; an empty redo chain leaves everything as it is.
            case 47: {
                UndoHistory undoHistory2 = session.history;
                TextEdit textEdit2 = null;
                TaggedHolder taggedHolder2 = undoHistory2.redoStack;
                if (taggedHolder2 != null) {
                    undoHistory2.redoStack = (TaggedHolder) taggedHolder2.next;
                    TextEdit textEdit3 = (TextEdit) taggedHolder2.edit;
                    TaggedHolder undoStack = undoHistory2.undoStack;
                    undoHistory2.undoStack = new TaggedHolder(undoStack, textEdit3, (byte) 13);
                    undoHistory2.length += textEdit3.buffer.text.length();
                    textEdit2 = (TextEdit) taggedHolder2.edit;
                }
                if (textEdit2 != null) {
                    session.applier.apply(textEdit2);
                }
                break;
            }
            default:
                CoroutineErrors.throwNoBranchMatched();
                return null;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Runs the branch selected by type with obj as the callback argument; what obj must be differs
     * per branch, as its casts show, and a mismatched argument ends in ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Registers an ActionRegistration around the handler from second in the provider's
            // scope and returns a DisposeHandle built from the callback in third, the provider and
            // that same registration object.
            case 0: {
                ScopeProvider scopeProvider = (ScopeProvider) this.first;
                ActionHandler action = (ActionHandler) this.second;
                Callback unbind = (Callback) this.third;
                EventContext eventContext = (EventContext) obj;
                ActionRegistration actionRegistration = new ActionRegistration(action, (byte) 0);
                scopeProvider.getScope().register(actionRegistration);
                return new DisposeHandle(unbind, scopeProvider, actionRegistration, (byte) 0);
            }
            // Draws the held view into the canvas of the draw context, but only when its
            // visibility is not 8 (View.GONE) and the node owner is a FocusableView; isDrawing is
            // true only during that attempt.
            case 1: {
                HolderBase pair = (ViewHolder) this.first;
                NodeRef node = (NodeRef) this.second;
                View view = (ViewHolder) this.third;
                ThreadContext threadContext = ((CoroutineScopeLike) obj).getDrawContext().getCanvas();
                if (pair.view.getVisibility() != 8) {
                    pair.isDrawing = true;
                    DrawEntity drawEntity = node.owner;
                    FocusableView root = drawEntity instanceof FocusableView ? (FocusableView) drawEntity : null;
                    if (root != null) {
                        // nativeCanvas turns the draw context's canvas into an
                        // android.graphics.Canvas that View.draw accepts.
                        Canvas canvas = CanvasUtils.nativeCanvas(threadContext);
                        root.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    pair.isDrawing = false;
                }
                return UnitResult.INSTANCE;
            }
            // Publishes every TextEdit to the state in first but calls the change handler in
            // second only when the text itself changed. With last text "ab", an edit that only
            // moves the selection leaves the handler silent, while an edit to "abc" calls it with
            // "abc".
            case 2: {
                MutableState valueState = (MutableState) this.first;
                ActionHandler onValueChange = (ActionHandler) this.second;
                MutableState lastText = (MutableState) this.third;
                TextEdit edit = (TextEdit) obj;
                valueState.setValue(edit);
                boolean unchanged = Equality.areEqual((String) lastText.getValue(), edit.buffer.text);
                TextBuffer buffer = edit.buffer;
                // lastText is updated before the handler runs, so the new text is already stored
                // when the handler is called.
                lastText.setValue(buffer.text);
                if (!unchanged) {
                    onValueChange.invoke(buffer.text);
                }
                return UnitResult.INSTANCE;
            }
            // Pushes a scroll delta through nested scrolling: sign is -1 unless reverseDirection
            // is set, the delta is scaled by it before dispatch, and the consumed result is scaled
            // by the same sign on the way back so it can be compared with the raw delta.
            case 3: {
                float sign = -1.0f;
                Settings scroll = (Settings) this.first;
                Scope scope = (Scope) this.second;
                ScreenState scrollingLogic = (ScreenState) this.third;
                float delta = (Float) obj;
                if (scroll.reverseDirection) {
                    sign = 1.0f;
                }
                float scaled = sign * delta;
                StateFlowHolder logic = scroll.logic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                StateFlowHolder orientation = scrollingLogic.logic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(
                        orientation.dispatchScroll(orientation.nestedScrollSource, offset, 1))) * sign;
                // An unconsumed remainder stops the animation: delta 10 with consumed 4 cancels
                // the scope with a message quoting 4.0 < 10.0, while consumed 10 lets it continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    scope.cancel(CancelFactory.create("Scroll animation cancelled because scroll was not consumed ("
                            + consumed + " < " + delta + ")", null));
                }
                return UnitResult.INSTANCE;
            }
            // Paints a text field's highlight and then its text, only when getLayoutProxy returns
            // a layout. The highlight is the selection range if it is not collapsed, else the
            // composing range, else the selection of the captured TextEdit; each range's ends are
            // mapped through the IndexMapper, and nothing is drawn when both ends map to the same
            // index.
            case 4: {
                TextFieldStateHolder selectionController = (TextFieldStateHolder) this.first;
                long oldValue = ((TextEdit) this.second).selection;
                IndexMapper source = (IndexMapper) this.third;
                CoroutineScopeLike drawScope = (CoroutineScopeLike) obj;
                SnapController grid = selectionController.getLayoutProxy();
                if (grid != null) {
                    ThreadContext canvas2 = drawScope.getDrawContext().getCanvas();
                    long value = ((SelectionRange) selectionController.selectionRangeState.getValue()).packedValue;
                    long value2 = ((SelectionRange) selectionController.composingRangeState.getValue()).packedValue;
                    SnapAnchor anchor = grid.anchor;
                    Drawer brush = anchor.drawer;
                    LayoutInput measurement = anchor.input;
                    HighlightPaint upPaint = selectionController.highlightPaint;
                    long paint = selectionController.selectionColor;
                    if (!SelectionRange.isCollapsed(value)) {
                        upPaint.setColor(paint);
                        int startSnap = source.toSourceIndex(SelectionRange.startOf(value));
                        int endSnap = source.toSourceIndex(SelectionRange.endOf(value));
                        if (startSnap != endSnap) {
                            canvas2.drawPath(anchor.getPathForRange(startSnap, endSnap), upPaint);
                        }
                    } else if (!SelectionRange.isCollapsed(value2)) {
                        // Composing text is highlighted in the text style colour at a fifth of its
                        // alpha, so a colour at alpha 1.0 is painted at 0.2.
                        long j = measurement.style.getColor();
                        Color2 color2 = new Color2(j);
                        // A style colour equal to 16 counts as absent and falls back to
                        // Color2.UNSPECIFIED.
                        if (j == 16L) {
                            color2 = null;
                        }
                        long color = color2 != null ? color2.value : Color2.UNSPECIFIED;
                        upPaint.setColor(Color2.withAlpha(Color2.alphaOf(color) * 0.2f, color));
                        int startSnap2 = source.toSourceIndex(SelectionRange.startOf(value2));
                        int endSnap2 = source.toSourceIndex(SelectionRange.endOf(value2));
                        if (startSnap2 != endSnap2) {
                            canvas2.drawPath(anchor.getPathForRange(startSnap2, endSnap2), upPaint);
                        }
                    } else if (!SelectionRange.isCollapsed(oldValue)) {
                        upPaint.setColor(paint);
                        int startSnap3 = source.toSourceIndex(SelectionRange.startOf(oldValue));
                        int endSnap3 = source.toSourceIndex(SelectionRange.endOf(oldValue));
                        if (startSnap3 != endSnap3) {
                            canvas2.drawPath(anchor.getPathForRange(startSnap3, endSnap3), upPaint);
                        }
                    }
                    // Clipping happens only when the layout reports visual overflow and the
                    // overflow setting is not 3; the bounds start at the origin and are built from
                    // the layout's packed size, with width in the high half and height in the low
                    // half.
                    boolean clipping = anchor.hasVisualOverflow() && measurement.overflow != 3;
                    if (clipping) {
                        long size = anchor.size;
                        long width = Float.floatToRawIntBits((int) (size >> 32));
                        BoundsRect bounds = RectUtils.fromOffsetAndSize(0L,
                                Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                        // This save pairs with a restore either after drawing or in the catch, so
                        // the clip does not outlive this draw.
                        canvas2.save();
                        ThreadContext.clipRect(canvas2, bounds);
                    }
                    SpanStyleSpec markerBounds = measurement.style.spanStyle;
                    TextDecorationStyle decoration = markerBounds.decoration;
                    ForegroundStyle markerRobustness = markerBounds.foreground;
                    // Missing decoration, shadow and draw style fall back to NONE, NONE and
                    // FillStyle.INSTANCE before painting.
                    TextDecorationStyle highlightStyle = decoration == null ? TextDecorationStyle.NONE : decoration;
                    ShadowStyle shadow = markerBounds.shadow;
                    ShadowStyle markerStyle = shadow == null ? ShadowStyle.NONE : shadow;
                    DrawStyleSpec drawStyle = markerBounds.drawStyle;
                    DrawStyleSpec stroke = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                    try {
                        PaintBrush gradient = markerRobustness.getBrush();
                        UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
                        // A foreground with a brush paints through paintBrush with its own alpha,
                        // or 1.0 when the foreground is the unspecified style; without a brush,
                        // paintColor uses the foreground colour, or UNSPECIFIED for the
                        // unspecified style.
                        if (gradient != null) {
                            Drawer.paintBrush(brush, canvas2, gradient,
                                    markerRobustness != unspecified ? markerRobustness.getAlpha() : 1.0f,
                                    markerStyle, highlightStyle, stroke);
                        } else {
                            long foregroundColor;
                            if (markerRobustness != unspecified) {
                                foregroundColor = markerRobustness.getColor();
                            } else {
                                foregroundColor = Color2.UNSPECIFIED;
                            }
                            Drawer.paintColor(brush, canvas2, foregroundColor, markerStyle, highlightStyle, stroke);
                        }
                    } catch (Throwable th) {
                        if (clipping) {
                            canvas2.restore();
                        }
                        throw th;
                    }
                    if (clipping) {
                        canvas2.restore();
                    }
                    return UnitResult.INSTANCE;
                }
                return UnitResult.INSTANCE;
            }
            // Forwards one animation frame: the change since the value stored in first goes to the
            // consumer, first takes the new value, and third takes the current velocity. If the
            // consumer's return differs from the offered change by more than 0.5 the animation
            // stops; going from 10 to 14 offers 4, and a return of 3 leaves a gap of 1, which
            // stops it.
            case 5: {
                FloatBox targetValue = (FloatBox) this.first;
                DeltaConsumer consumer = (DeltaConsumer) this.second;
                FloatBox velocity = (FloatBox) this.third;
                ViewFloat modulation = (ViewFloat) obj;
                float powerOnState = ((Number) modulation.valueState.getValue()).floatValue() - targetValue.element;
                float dampedState = consumer.consume(powerOnState);
                targetValue.element = ((Number) modulation.valueState.getValue()).floatValue();
                velocity.element = ((Number) modulation.converter.fromVector.invoke(modulation.velocityVector))
                        .floatValue();
                if (Math.abs(powerOnState - dampedState) > 0.5f) {
                    modulation.stop();
                }
                return UnitResult.INSTANCE;
            }
            // Fills a context menu from menuData.components in order: TaggedItem entries become
            // items with an icon block only when iconResId is not 0, ActionItem entries are added
            // only on API 28 or later with a non-null context, and SeparatorItem entries add
            // MenuDefaults.DIVIDER.
            case 6: {
                ContextMenuData menuData = (ContextMenuData) this.first;
                Context context = (Context) this.second;
                StringHolder semantics = (StringHolder) this.third;
                ContextMenuBuilder menu = (ContextMenuBuilder) obj;
                List menuContent = menuData.components;
                int menuContentSize = menuContent.size();
                for (int i = 0; i < menuContentSize; i++) {
                    ContextMenuComponent component = (ContextMenuComponent) menuContent.get(i);
                    if (component instanceof TaggedItem) {
                        TaggedItem menuItem = (TaggedItem) component;
                        ItemLabelLambda item = new ItemLabelLambda(menuItem, (byte) 9);
                        ComposableBlock customItemProvider;
                        if (menuItem.iconResId == 0) {
                            customItemProvider = null;
                        } else {
                            ItemIconLambda iconContent = new ItemIconLambda(menuItem, (byte) 0);
                            customItemProvider = new ComposableBlock(-1930700965, true, iconContent);
                        }
                        ContextMenuBuilder.addItem(menu, item, customItemProvider,
                                new ItemClickLambda(menuItem, semantics, (byte) 19), 6);
                    } else if (component instanceof ActionItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            ActionItem systemAction = (ActionItem) component;
                            if (context != null) {
                                int position = systemAction.position;
                                TextClassification textClassification = systemAction.textClassification;
                                Drawable drawable = systemAction.icon;
                                // A negative position uses the classification's own label and
                                // click handling; otherwise position indexes getActions and that
                                // RemoteAction supplies the label and click, so it must be below
                                // the action count.
                                if (position < 0) {
                                    ActionLabelLambda label = new ActionLabelLambda(textClassification, (byte) 0);
                                    ComposableBlock style;
                                    if (drawable != null) {
                                        DrawableIconLambda iconContent = new DrawableIconLambda(drawable, (byte) 0);
                                        style = new ComposableBlock(-1123224187, true, iconContent);
                                    } else {
                                        style = null;
                                    }
                                    ContextMenuBuilder.addItem(menu, label, style,
                                            new ClassificationClickLambda(context, textClassification, (byte) 20), 6);
                                } else {
                                    RemoteAction action2 = (RemoteAction) textClassification.getActions().get(position);
                                    ActionLabelLambda label2 = new ActionLabelLambda(action2, (byte) 1);
                                    ComposableBlock style2;
                                    if (drawable != null) {
                                        DrawableIconLambda iconContent2 = new DrawableIconLambda(drawable, (byte) 1);
                                        style2 = new ComposableBlock(1106162332, true, iconContent2);
                                    } else {
                                        style2 = null;
                                    }
                                    ContextMenuBuilder.addItem(menu, label2, style2,
                                            new RemoteActionClickLambda(action2, (byte) 15), 6);
                                }
                            }
                        }
                    } else if (component instanceof SeparatorItem) {
                        menu.items.add(MenuDefaults.DIVIDER);
                    }
                }
                return UnitResult.INSTANCE;
            }
            // Adds the provider to the list in first and returns a DisposeHandle with code 2 over
            // the owner, the provider and the list.
            case 7: {
                StateList onLayoutProviders = (StateList) this.first;
                ArgumentsBundle onLayoutProvider = (ArgumentsBundle) this.second;
                EntryOwner owner = (EntryOwner) this.third;
                EventContext bindingContext = (EventContext) obj;
                onLayoutProviders.add(onLayoutProvider);
                return new DisposeHandle(owner, onLayoutProvider, onLayoutProviders, (byte) 2);
            }
            // Dispatches a packed offset along one axis: the offset is scaled by -1 with
            // reverseDirection and by 1 otherwise, then a vertical orientation reads the float in
            // the low 32 bits and any other orientation the high 32 bits. With 5 in the high half
            // and -3 in the low half, vertical dispatches -3 and horizontal 5.
            case 8: {
                Scroll scroll = (Scroll) this.first;
                Flag reverseDirection = (Flag) this.second;
                ScrollOrientation orientation = (ScrollOrientation) this.third;
                long time = ((TimedState) obj).packedValue;
                long delta2;
                if (reverseDirection.reverseDirection) {
                    delta2 = OffsetValue.times(-1.0f, time);
                } else {
                    delta2 = OffsetValue.times(1.0f, time);
                }
                ColorSpec colorSpec = ColorSpecs.DEFAULT;
                float axisDelta = Float.intBitsToFloat((int) (orientation == ScrollOrientation.Vertical
                        ? delta2 & 0xffffffffL
                        : delta2 >> 32));
                scroll.state.dispatchRawDelta(axisDelta);
                return UnitResult.INSTANCE;
            }
            // Focus search step: a candidate equal to the target yields false without calling the
            // handler, reaching the root focus node throws an illegal-state error, and any other
            // node returns the handler's Boolean.
            case 9: {
                FocusNode target = (FocusNode) this.first;
                FocusOwner focusOwner = (FocusOwner) this.third;
                ActionHandler focusChanged = (ActionHandler) this.second;
                FocusNode focusNode = (FocusNode) obj;
                boolean found = false;
                if (!Equality.areEqual(focusNode, target)) {
                    if (Equality.areEqual(focusNode, focusOwner.rootFocusNode)) {
                        CoroutineErrors.throwIllegalState("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) focusChanged.invoke(focusNode);
                }
                return found;
            }
            // Draws three layers in order, so later ones cover earlier ones: a rectangle in
            // shape.color, then one in the onPrimary colour when it is non-null, then a rectangle
            // filled with the captured brush.
            case 10: {
                NodeHolder shape = (NodeHolder) this.first;
                Color2 onPrimary = (Color2) this.second;
                PaintBrush brush = (PaintBrush) this.third;
                CoroutineScopeLike drawScope = (CoroutineScopeLike) obj;
                drawScope.getClass();
                CoroutineScopeLike.drawRectWithColor(drawScope, shape.color, 0L, 0L, 0.0f, 0, 126);
                if (onPrimary != null) {
                    CoroutineScopeLike.drawRectWithColor(drawScope, onPrimary.value, 0L, 0L, 0.0f, 0, 126);
                }
                CoroutineScopeLike.drawRectWithBrush(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                return UnitResult.INSTANCE;
            }
            // Shrinks the drawing area by 1 on each side through the transform inset, draws the
            // clipped outline inside a save and restore, and in finally insets by -1, returning
            // the transform to its earlier state even if drawing throws.
            case 11: {
                LifecycleUtils outlineSource = (LifecycleUtils) this.first;
                NodeBox painter = (NodeBox) this.second;
                PainterNode measurable = (PainterNode) this.third;
                CoroutineScopeLike drawScope = (CoroutineScopeLike) obj;
                drawScope.getClass();
                ((Transformable) drawScope.getDrawContext().transform).inset(1.0f, 1.0f);
                try {
                    ThreadContext container = drawScope.getDrawContext().getCanvas();
                    container.save();
                    OutlineClipper.clip(container, outlineSource, painter);
                    OutlineDrawer.draw(container, outlineSource, measurable.outline);
                    container.restore();
                } finally {
                    ((Transformable) drawScope.getDrawContext().transform).inset(-1.0f, -1.0f);
                }
                return UnitResult.INSTANCE;
            }
            // Runs the draw block in second with layerScope bound to the captured layer and the
            // parent's draw parameters pointed at obj's draw context, then puts every swapped
            // value back.
            case 12: {
                DrawingScope layerScope = (DrawingScope) this.first;
                CanvasScope drawerParent = layerScope.canvasScope;
                Layer layer = (Layer) this.third;
                ActionHandler editBuilder = (ActionHandler) this.second;
                CoroutineScopeLike drawScope = (CoroutineScopeLike) obj;
                // The previous layer is kept in drawer and written back on every exit, including a
                // failure while the parameters are being swapped.
                Layer drawer = layerScope.layer;
                layerScope.layer = layer;
                ThreadContext canvas3;
                DensityProvider oldDensity;
                DensityScope oldLayoutDirection;
                ThreadContext oldCanvas;
                long oldSize;
                LayerHandle prevLocal;
                // Points the parent draw parameters at this scope while the block runs.
                try {
                    DensityProvider density = drawScope.getDrawContext().getDensity();
                    DensityScope layoutDirection = drawScope.getDrawContext().getLayoutDirection();
                    canvas3 = drawScope.getDrawContext().getCanvas();
                    long size = drawScope.getDrawContext().getSize();
                    LayerHandle graphicsLayer = (LayerHandle) drawScope.getDrawContext().graphicsLayer;
                    oldDensity = drawerParent.drawParams.getDensity();
                    oldLayoutDirection = drawerParent.drawParams.getLayoutDirection();
                    oldCanvas = drawerParent.drawParams.getCanvas();
                    oldSize = drawerParent.drawParams.getSize();
                    DownloadHelper params = drawerParent.drawParams;
                    prevLocal = (LayerHandle) params.graphicsLayer;
                    params.setDensity(density);
                    params.setLayoutDirection(layoutDirection);
                    params.setCanvas(canvas3);
                    params.setSize(size);
                    params.graphicsLayer = graphicsLayer;
                    // This save pairs with the restore in the failure path of the block and in the
                    // normal path after it.
                    canvas3.save();
                } catch (Throwable th) {
                    layerScope.layer = drawer;
                    throw th;
                }
                try {
                    editBuilder.invoke(layerScope);
                } catch (Throwable th2) {
                    // On failure the canvas and the five saved parameters are restored before the
                    // exception is rethrown; the inner catch then resets the layer and rethrows
                    // again, so the original exception still reaches the caller.
                    try {
                        canvas3.restore();
                        DownloadHelper params = drawerParent.drawParams;
                        params.setDensity(oldDensity);
                        params.setLayoutDirection(oldLayoutDirection);
                        params.setCanvas(oldCanvas);
                        params.setSize(oldSize);
                        params.graphicsLayer = prevLocal;
                        throw th2;
                    } catch (Throwable th3) {
                        layerScope.layer = drawer;
                        throw th3;
                    }
                }
                try {
                    canvas3.restore();
                    DownloadHelper params = drawerParent.drawParams;
                    params.setDensity(oldDensity);
                    params.setLayoutDirection(oldLayoutDirection);
                    params.setCanvas(oldCanvas);
                    params.setSize(oldSize);
                    params.graphicsLayer = prevLocal;
                } catch (Throwable th4) {
                    layerScope.layer = drawer;
                    throw th4;
                }
                layerScope.layer = drawer;
                return UnitResult.INSTANCE;
            }
            // Applies every callback in second and then every callback in third to the placeable
            // while layerEnabled is true, turns the flag off, then reads the state in first.
            case 13: {
                ValueState measureProxy = (MutableState) this.first;
                ArrayList onTop = (ArrayList) this.second;
                List atBottom = (List) this.third;
                Placeable placeable = (Placeable) obj;
                placeable.layerEnabled = true;
                int size = onTop.size();
                for (int i = 0; i < size; i++) {
                    ((PlaceableCallback) onTop.get(i)).apply(placeable);
                }
                int size2 = atBottom.size();
                for (int i = 0; i < size2; i++) {
                    ((PlaceableCallback) atBottom.get(i)).apply(placeable);
                }
                placeable.layerEnabled = false;
                measureProxy.getValue();
                return UnitResult.INSTANCE;
            }
            // Registers a LifecycleBridge over the owner, a fresh Holder and the dispatcher in the
            // provider's scope, and returns a DisposeHandle sharing that same observer and holder.
            case 14: {
                ScopeProvider scopeProvider = (ScopeProvider) this.first;
                LifecycleOwnerWrapper owner = (LifecycleOwnerWrapper) this.third;
                ActionHandler dispatcher = (ActionHandler) this.second;
                EventContext bindingContext = (EventContext) obj;
                Holder holder = new Holder();
                LifecycleBridge observer = new LifecycleBridge(owner, holder, dispatcher);
                scopeProvider.getScope().register(observer);
                return new DisposeHandle(scopeProvider, observer, holder);
            }
            // Launches a MusicActionTask with code 2 on the captured scope for the given music
            // item, passing the context and player manager along.
            case 15: {
                TaskScope scope = (TaskScope) this.first;
                Context context = (Context) this.second;
                MusicPlayerManager playerManager = (MusicPlayerManager) this.third;
                Music music = (Music) obj;
                // getClass throws NullPointerException for a null music item, so nothing is
                // launched in that case.
                music.getClass();
                CommonUtils.launch(scope, null, null,
                        new MusicActionTask(context, music, playerManager, null, (byte) 2), 3);
                return UnitResult.INSTANCE;
            }
            // Registers a SettingsListener over the state in second, the preferences and the state
            // in third, and returns an UnregisterHandle with code 6 holding the same preferences
            // and listener.
            case 16: {
                SharedPreferences preferences = (SharedPreferences) this.first;
                MutableState baseUrl = (MutableState) this.second;
                MutableState listener = (MutableState) this.third;
                ((EventContext) obj).getClass();
                SettingsListener listener2 = new SettingsListener(baseUrl, preferences, listener);
                preferences.registerOnSharedPreferenceChangeListener(listener2);
                return new UnregisterHandle(preferences, listener2, (byte) 6);
            }
            // Gathers the scope entries stored under obj when obj is in keys; the index value is
            // either one ScopeEntry or an EntrySet of them, and the output list in the holder is
            // created only at the first match, so it stays null when nothing is found.
            case 17: {
                Set keys = (Set) this.first;
                ScopeIndex index = (ScopeIndex) this.second;
                Holder collection = (Holder) this.third;
                if (keys.contains(obj)) {
                    Object entry = index.map.get(obj);
                    if (entry != null) {
                        if (entry instanceof EntrySet) {
                            EntrySet entrySet = (EntrySet) entry;
                            Object[] elements = entrySet.elements;
                            long[] metadata = entrySet.metadata;
                            // lastIndex is metadata.length - 2, so a metadata array shorter than 2
                            // gives a negative value and nothing is scanned.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                // Walks the metadata words; a control byte below 0x80 marks a filled slot.
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slotCount is 8 for every group before lastIndex and 7
                                        // for the group at lastIndex: for group 0 with lastIndex 2
                                        // the shifted sign bit is 0, while at group 2 it is 1.
                                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                // Each group covers 8 elements, so group 1, slot 3
                                                // reads elements[11].
                                                ScopeEntry item = (ScopeEntry) elements[(group << 3) + slot];
                                                Object list = collection.element;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    collection.element = list;
                                                }
                                                ((List) list).add(item);
                                            }
                                            // Shifting by 8 moves the next slot's control byte
                                            // into the low byte for the test above.
                                            word >>= 8;
                                        }
                                        // A group shorter than 8 can only be the last one, so the
                                        // scan ends here.
                                        if (slotCount != 8) {
                                            return UnitResult.INSTANCE;
                                        }
                                    }
                                    // Also ends the scan when the mask test skipped the last
                                    // group.
                                    if (group == lastIndex) {
                                        return UnitResult.INSTANCE;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            ScopeEntry single = (ScopeEntry) entry;
                            Object list = collection.element;
                            if (list == null) {
                                list = new ArrayList<>();
                                collection.element = list;
                            }
                            ((List) list).add(single);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            // Draws content clipped to a band around the node: horizontally from the aligned node
            // start minus a 4-unit corner radius to its end plus that radius, held between 0 and
            // the container width, and vertically from minus to plus half the node height. With
            // node width 40, a container of 200, no padding, align returning 80 and toPx(4) giving
            // 4, the band runs from 76 to 124.
            case 18: {
                NwHolder nw = (NwHolder) this.first;
                Insets padding = (Insets) this.second;
                Bias horizontalBias = (Bias) this.third;
                DrawingScope scope = (DrawingScope) obj;
                long nodeSize = ((SizeUtils) nw.get()).packedValue;
                float nodeWidth = Float.intBitsToFloat((int) (nodeSize >> 32));
                // A node with zero or negative width draws its content without any clip.
                if (nodeWidth > 0.0f) {
                    float cornerRadius = scope.toPx(4.0f);
                    CanvasScope drawer2 = scope.canvasScope;
                    float leftPad = scope.toPx(padding.calculateStart(scope.getLayoutDirection()));
                    float rightPad = scope.toPx(padding.calculateEnd(scope.getLayoutDirection()));
                    float start = horizontalBias.align(CommonUtils.roundToInt(nodeWidth),
                            CommonUtils.roundToInt(Float.intBitsToFloat((int) (drawer2.getSize() >> 32)) - leftPad
                                    - rightPad), scope.getLayoutDirection())
                            + leftPad;
                    float halfWidth = nodeWidth / 2.0f;
                    float center = start + halfWidth;
                    float leftEdge = center - halfWidth - cornerRadius;
                    float left = leftEdge < 0.0f ? 0.0f : leftEdge;
                    float rightEdge = center + halfWidth + cornerRadius;
                    float width = Float.intBitsToFloat((int) (drawer2.getSize() >> 32));
                    float right = rightEdge > width ? width : rightEdge;
                    float nodeHeight = Float.intBitsToFloat((int) (nodeSize & 0xffffffffL));
                    float top = -nodeHeight / 2.0f;
                    float bottom = nodeHeight / 2.0f;
                    DownloadHelper container2 = drawer2.drawParams;
                    long outerContainer = container2.getSize();
                    container2.getCanvas().save();
                    try {
                        ((Transformable) container2.transform).clipRect(left, top, right, bottom, 0);
                        scope.drawContent();
                    } finally {
                        // DrawRestorer.restore runs in finally, whether drawContent returns or
                        // throws, with the size read before the save.
                        DrawRestorer.restore(container2, outerContainer);
                    }
                } else {
                    scope.drawContent();
                }
                return UnitResult.INSTANCE;
            }
            // Removes one music item from favorites and recent plays by id: the favorites store is
            // written only when removeAll reports a removal, while recent plays are always
            // replaced by a filtered copy, and a success toast is shown either way.
            case 19: {
                FavoriteStore store = (FavoriteStore) this.first;
                Context context = (Context) this.second;
                MutableState recentPlay = (MutableState) this.third;
                Music music = (Music) obj;
                // getClass rejects a null item with NullPointerException before any list is
                // touched.
                music.getClass();
                int id = music.getId();
                ArrayList favoriteMusics = ListUtils.toMutableList(store.getItems());
                if (ArrayUtils.removeAll(new IdMatcher(id, (byte) 10), favoriteMusics)) {
                    store.setItems(favoriteMusics);
                }
                Iterable recentPlayMusics = (List) recentPlay.getValue();
                ArrayList remaining = new ArrayList<>();
                // Keeps every entry whose id differs; with ids 3, 7, 3 and a removed id of 3 the
                // new list holds only 7.
                for (Object element : recentPlayMusics) {
                    if (((Music) element).getId() == music.getId()) {
                        continue;
                    }
                    remaining.add(element);
                }
                recentPlay.setValue(remaining);
                ToastUtils.show(context, R.string.remove_from_recent_play_success, context, 0);
                return UnitResult.INSTANCE;
            }
            // Binds a key at most once: a key absent from usedKeys is removed from pendingKeys,
            // recorded with its entry and answered with a DisposeHandle of code 4, while a key
            // already present throws through throwIllegalArgument with the key in the message.
            case 20: {
                KeyRegistry registry = (KeyRegistry) this.first;
                Object objectUsed = this.second;
                KeyEntry onForgotten = (KeyEntry) this.third;
                EventContext bindingContext = (EventContext) obj;
                KeyMap boundCount = registry.usedKeys;
                if (!boundCount.containsKey(objectUsed)) {
                    registry.pendingKeys.remove(objectUsed);
                    boundCount.put(objectUsed, onForgotten);
                    return new DisposeHandle(registry, objectUsed, onForgotten, (byte) 4);
                }
                RectInteraction.throwIllegalArgument("Key ", objectUsed, " was used multiple times ");
                return null;
            }
            // Fills a lazy list: one header item built from the whole list, then list.size() rows
            // keyed by ListKeyLambda, each row receiving the click and long-click handlers.
            case 21: {
                List list = (List) this.first;
                ActionHandler onClick = (ActionHandler) this.second;
                ActionHandler onLongClick = (ActionHandler) this.third;
                ChannelScope listScope = (ChannelScope) obj;
                listScope.getClass();
                HeaderContent header = new HeaderContent(list, (byte) 0);
                ChannelScope.item(listScope, null, new ComposableBlock(164768769, true, header), 3);
                int size = list.size();
                ListKeyLambda keyProvider = new ListKeyLambda(list, (byte) 16);
                RowContent row = new RowContent(list, onClick, onLongClick);
                listScope.items(size, null, keyProvider, new ComposableBlock(802480018, true, row));
                return UnitResult.INSTANCE;
            }
            // Records a chosen music title in search history and then passes the music to the
            // handler in second. Entries that TitleMatcher picks for the title are removed first,
            // and a new entry stamped with the current time and the type "music" goes in at index
            // 0.
            case 22: {
                SearchHistoryStore insertOrUpdate = (SearchHistoryStore) this.first;
                QuerySource validator = (QuerySource) this.third;
                ActionHandler dao = (ActionHandler) this.second;
                Music music = (Music) obj;
                music.getClass();
                String normalizedTitle = music.getTitle();
                String query = validator.getQuery();
                // These getClass calls throw NullPointerException for a null store, title or query
                // before the history is read.
                insertOrUpdate.getClass();
                normalizedTitle.getClass();
                query.getClass();
                ArrayList history = ListUtils.toMutableList(insertOrUpdate.getHistory());
                ArrayUtils.removeAll(new TitleMatcher(normalizedTitle, (byte) 4), history);
                history.add(0, new SearchHistory(normalizedTitle, System.currentTimeMillis(), "music"));
                // The history is capped at 20: 20 entries with nothing removed grow to 21 and the
                // last one is dropped, while 20 entries that lost one match shrink to 19 and end
                // at 20 with nothing dropped.
                if (history.size() > 20) {
                    history.remove(history.size() - 1);
                }
                insertOrUpdate.setHistory(history);
                dao.invoke(music);
                return UnitResult.INSTANCE;
            }
            // Handles a press on linked text: only an interactive delegate with non-empty text and
            // a layout proxy passes the position to handleClick, and then the change is consumed
            // and true is stored in the holder; otherwise neither the change nor the holder is
            // touched.
            case 23: {
                LinkController controller = (LinkController) this.first;
                RectInteraction interaction = (RectInteraction) this.second;
                ExceptionHolder layoutResult = (ExceptionHolder) this.third;
                TrackItem change = (TrackItem) obj;
                boolean handled = false;
                long point = change.position;
                ContentDelegate delegate = (ContentDelegate) controller.delegate;
                if (delegate.isInteractive() && delegate.getValue().buffer.text.length() != 0) {
                    TextFieldStateHolder layout = delegate.state;
                    if (layout != null && layout.getLayoutProxy() != null) {
                        controller.handleClick(delegate.getValue(), point, false, interaction);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                    layoutResult.element = true;
                }
                return UnitResult.INSTANCE;
            }
            // Acts as a stateful mapper over a sequence of annotated ranges, with the holder's
            // flag recording whether the previous range equalled target. While the flag is set, a
            // SpanStyleSpec range with target's start and end is replaced by one carrying the
            // replacement, or an empty SpanStyleSpec when replacement is null; all other ranges
            // pass through.
            case 24: {
                ExceptionHolder structure = (ExceptionHolder) this.first;
                AnnotatedRange target = (AnnotatedRange) this.second;
                SpanStyleSpec replacement = (SpanStyleSpec) this.third;
                AnnotatedRange range = (AnnotatedRange) obj;
                AnnotatedRange result;
                if (structure.element) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof SpanStyleSpec && start == target.start && end == target.end) {
                        result = new AnnotatedRange(start, end,
                                replacement == null
                                        ? new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                                0L, null, null, 65535)
                                        : replacement);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }
                // The flag for the next call is set from this range: for range A equal to target
                // followed by B, a span on the same bounds that differs from target, A passes
                // through and sets the flag, so B is replaced and the flag clears.
                structure.element = target.equals(range);
                return result;
            }
            // Turns a list of change events into a TextEdit, notifies the observer held in third
            // with null as the earlier value when one is set, then hands the edit to the callback
            // in second.
            case 25: {
                SnapshotConverter converter = (SnapshotConverter) this.first;
                ActionHandler etatCallback = (ActionHandler) this.second;
                Holder previousSnapshot = (Holder) this.third;
                List events = (List) obj;
                ChangeObserver observer = (ChangeObserver) previousSnapshot.element;
                TextEdit edit = converter.toTextEdit(events);
                if (observer != null) {
                    observer.onChange(null, edit);
                }
                etatCallback.invoke(edit);
                return UnitResult.INSTANCE;
            }
            // Editor commands keyed by ordinal run in applyEditCommand, which reads first, second
            // and third itself.
            case 26:
                return applyEditCommand(obj);
            // Builds the text toolbar between two separators, adding cut, copy, paste, select all
            // and, on API 26 or later, autofill, each only when its condition holds. Each item's
            // click action is still built when its condition fails; only the add is skipped.
            case 27: {
                ContentDelegate delegate = (ContentDelegate) this.first;
                TaskScope scope = (TaskScope) this.second;
                Context context = (Context) this.third;
                MenuScope menuScope = (MenuScope) obj;
                // builder and items are both menuScope.builder, so separators and items land in
                // one list in this order.
                MenuBuilder builder = menuScope.builder;
                MenuBuilder items = menuScope.builder;
                SeparatorItem separator = SeparatorItem.INSTANCE;
                builder.add(separator);

                MenuItemType cutType = MenuItemType.Autofill;
                // Cut needs a non-collapsed selection, an editable field, a visual transformation
                // that is not a PasswordTransformation and a clipboard; copy drops only the
                // editable requirement.
                boolean canCut = !SelectionRange.isCollapsed(delegate.getValue().selection) && delegate.isEditable()
                        && !(delegate.visualTransformation instanceof PasswordTransformation)
                        && delegate.clipboard != null;
                // The three ClipboardTask objects differ only in their byte code, 1, 2 or 3, and
                // each is wrapped in a LaunchAction over the captured scope.
                ClipboardTask cutTask = new ClipboardTask(delegate, null, (byte) 1);
                LaunchAction cutLaunch = new LaunchAction(scope, cutTask, (byte) 0);
                Resources resources = context.getResources();
                MenuClickAction cutAction = new MenuClickAction(cutLaunch, null, (byte) 24);
                if (canCut) {
                    Object cutKey = MenuKeys.CUT;
                    String string = resources.getString(android.R.string.cut);
                    items.add(new TaggedItem(cutKey, string, android.R.attr.actionModeCutDrawable, cutAction));
                }

                MenuItemType copyType = MenuItemType.Autofill;
                boolean canCopy = !SelectionRange.isCollapsed(delegate.getValue().selection)
                        && !(delegate.visualTransformation instanceof PasswordTransformation)
                        && delegate.clipboard != null;
                ClipboardTask copyTask = new ClipboardTask(delegate, null, (byte) 2);
                LaunchAction copyLaunch = new LaunchAction(scope, copyTask, (byte) 0);
                Resources resources2 = context.getResources();
                MenuClickAction copyAction = new MenuClickAction(copyLaunch, null, (byte) 24);
                if (canCopy) {
                    Object copyKey = MenuKeys.COPY;
                    String string2 = resources2.getString(android.R.string.copy);
                    items.add(new TaggedItem(copyKey, string2, android.R.attr.actionModeCopyDrawable, copyAction));
                }

                MenuItemType pasteType = MenuItemType.Autofill;
                // Paste needs an editable field, a true canPasteState and a clipboard; the
                // selection plays no part.
                boolean canPaste = delegate.isEditable() && ((Boolean) delegate.canPasteState.getValue()).booleanValue()
                        && delegate.clipboard != null;
                ClipboardTask pasteTask = new ClipboardTask(delegate, null, (byte) 3);
                LaunchAction pasteLaunch = new LaunchAction(scope, pasteTask, (byte) 0);
                Resources resources3 = context.getResources();
                MenuClickAction pasteAction = new MenuClickAction(pasteLaunch, null, (byte) 24);
                if (canPaste) {
                    Object pasteKey = MenuKeys.PASTE;
                    String string3 = resources3.getString(android.R.string.paste);
                    items.add(new TaggedItem(pasteKey, string3, android.R.attr.actionModePasteDrawable, pasteAction));
                }

                MenuItemType selectAllType = MenuItemType.Autofill;
                // Select all is offered only while the selection length differs from the text
                // length.
                boolean canSelectAll = Math.abs(SelectionRange.endOf(delegate.getValue().selection)
                        - SelectionRange.startOf(delegate.getValue().selection))
                        != delegate.getValue().buffer.text.length();
                // For text of length 5, a selection from 0 to 5 hides select all while one from 1
                // to 3 shows it; empty text with a caret at 0 hides it too.
                SelectionAction selectAllCheck = new SelectionAction(delegate, (byte) 0);
                SelectionAction selectAllRun = new SelectionAction(delegate, (byte) 1);
                Resources resources4 = context.getResources();
                MenuClickAction selectAllAction = new MenuClickAction(selectAllRun, selectAllCheck, (byte) 24);
                if (canSelectAll) {
                    Object selectAllKey = MenuKeys.SELECT_ALL;
                    String string4 = resources4.getString(android.R.string.selectAll);
                    items.add(new TaggedItem(selectAllKey, string4, android.R.attr.actionModeSelectAllDrawable,
                            selectAllAction));
                }

                // Autofill is offered only on API 26 or later, in an editable field with a
                // collapsed selection, using the key, title and icon stored on
                // MenuItemType.Autofill.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuItemType autofill = MenuItemType.Autofill;
                    boolean canAutofill = delegate.isEditable()
                            && SelectionRange.isCollapsed(delegate.getValue().selection);
                    SelectionAction autofillRun = new SelectionAction(delegate, (byte) 2);
                    Resources resources5 = context.getResources();
                    MenuClickAction autofillAction = new MenuClickAction(autofillRun, null, (byte) 24);
                    if (canAutofill) {
                        Object autofillKey = autofill.key;
                        String string5 = resources5.getString(autofill.titleRes);
                        int icon = autofill.iconAttr;
                        items.add(new TaggedItem(autofillKey, string5, icon, autofillAction));
                    }
                }
                // The closing separator is the same SeparatorItem.INSTANCE added at the start.
                items.add(separator);
                return UnitResult.INSTANCE;
            }
            // Rewrites a vote outcome from the three captured votes: a SimpleOutcome is rebuilt
            // around the vote in first when that is non-null, and a DetailedOutcome keeps its
            // detail and takes the vote in second when the detail's source is a MemberSource, or
            // the vote in third otherwise, each only when non-null. Any other outcome is returned
            // unchanged.
            default: {
                Vote vote = (Vote) this.first;
                Vote memberResult = (Vote) this.second;
                Vote searchResult = (Vote) this.third;
                VoteOutcome prepareResult = (VoteOutcome) obj;
                if (prepareResult instanceof SimpleOutcome) {
                    if (vote != null) {
                        prepareResult = new SimpleOutcome(vote);
                    } else {
                        prepareResult = (SimpleOutcome) prepareResult;
                    }
                } else if (prepareResult instanceof DetailedOutcome) {
                    DetailedOutcome detailed = (DetailedOutcome) prepareResult;
                    prepareResult = detailed;
                    OutcomeDetail detail = detailed.detail;
                    if (detail.source instanceof MemberSource) {
                        if (memberResult != null) {
                            prepareResult = new DetailedOutcome(memberResult, detail);
                        }
                    } else if (searchResult != null) {
                        prepareResult = new DetailedOutcome(searchResult, detail);
                    }
                }
                return prepareResult;
            }
        }
    }

    /**
     * Branch 2 constructor: the handler goes to second and the state to first, even though the
     * handler comes first in the parameters.
     */
    public ActionDispatcher(ActionHandler handler, MutableState state, MutableState lastText) {
        this.type = (byte) 2;
        this.second = handler;
        this.first = state;
        this.third = lastText;
    }

    /**
     * Branch 3 constructor: settings go to first, the scope to second and the screen state to
     * third.
     */
    public ActionDispatcher(Settings settings, AnimationContext animationContext, Scope scope,
            ScreenState screenState) {
        this.type = (byte) 3;
        this.first = settings;
        this.second = scope;
        this.third = screenState;
    }

    /**
     * Branch 5 constructor: the stored value goes to first, the consumer to second and the
     * velocity box to third.
     */
    public ActionDispatcher(FloatBox target, DeltaConsumer consumer, FloatBox velocity, AnimationOwner owner) {
        this.type = (byte) 5;
        this.first = target;
        this.second = consumer;
        this.third = velocity;
    }

    /**
     * General constructor for branches with a handler in the second slot, such as 0, 9, 12, 14, 22
     * and 25; the parameters run first, third, handler, so the handler lands in second.
     */
    public ActionDispatcher(Object first, Object third, ActionHandler handler, byte type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = handler;
    }

    /**
     * General constructor storing the values in slot order; the byte must name a branch whose
     * casts match the runtime types passed.
     */
    public ActionDispatcher(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
