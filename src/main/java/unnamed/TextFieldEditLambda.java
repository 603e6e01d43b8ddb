/*
 * One callback type for several text-field actions, chosen by kind. Kind 0 marks the editor as
 * editing and focused and then commits the input's text. Kind 1 adds the current layout result to
 * a list. Kind 2 commits an event's text. Kind 3 and above insert an event into the field, through
 * the selection handler when one exists. Each returns whether the action applied.
 */
package unnamed;

import java.util.List;

public final class TextFieldEditLambda implements ActionHandler {
	public final byte kind;
	public final TextFieldState state;

	public TextFieldEditLambda(TextFieldState state, ScopeOwner owner) {
		// The ScopeOwner constructor always selects kind 3, the insert action.
		this.kind = 3;
		this.state = state;
	}

	public TextFieldEditLambda(TextFieldState state, byte b) {
		this.kind = b;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.kind;
		CharSequence protected_string2 = null;
		TextFieldState fieldState = this.state;
		boolean ok1 = true;
		switch (b) {
			case 0:
				/* FALLTHRU */
			default:
				TextFieldEditor editor;
				CharSequence protected_string3;
				TextInput input;
				if(b == 0) {
					input = (TextInput) obj;
					fieldState.editor.isEditingState.setValue(true);
					fieldState.editor.isFocusedState.setValue(true);
					editor = fieldState.editor;
					// The input is committed only when its value is text. Otherwise the getClass
					// check below throws.
					protected_string3 = input.value.isText() ? input.value.getTextValue() : protected_string2;
					protected_string3.getClass();
					TextFieldState.commitText(editor, (String) protected_string3, fieldState.isComposing, fieldState.isEditable);
					return true;
				}
				List list;
				if(b == 1) {
					list = (List) obj;
					// Returns false when the editor has no layout yet, leaving the list unchanged.
					if(fieldState.editor.getLayoutResult() != null) {
						LayoutResultHolder holder = fieldState.editor.getLayoutResult();
						holder.getClass();
						list.add(holder.result);
					} else
						ok1 = false;
					return ok1;
				}
				if(b == 2) {
					TextEvent event = (TextEvent)obj;
					TextFieldState.commitText(fieldState.editor, event.text, fieldState.isComposing, fieldState.isEditable);
					return true;
				}
				TextEvent event = (TextEvent)obj;
				// Inserting needs an editable field that is not composing; otherwise the result is
				// false.
				if(!fieldState.isComposing && fieldState.isEditable) {
					SelectionHandler handler = fieldState.editor.handler;
					if(handler != null) {
						// With a selection handler, the insert is built as a select-all and copy
						// command pair, annotated into a value, dispatched and recorded for undo.
						list = AacUtil.listOf(new ResultListener[]{new SelectAllCommand(), new CopyCommand(event, 1)});
						editor = fieldState.editor;
						TextAnnotator annotator = editor.annotator;
						TextUndoManager undoManager = editor.undoManager;
						TextFieldValue value = annotator.annotate(list);
						handler.dispatch(null, value);
						undoManager.record(value);
					} else {
						TextFieldValue current = fieldState.selection;
						CharSequence sequence1 = current.annotatedText.text;
						long range = current.selectionRange;
						int invalidRange = TextRangeUtils.INVALID;
						// The selection is packed with the start in the high 32 bits and the end
						// in the low 32. The text before the start and after the end is kept
						// around the event.
						int i = (int) (range >> 32);
						int i1 = (int) (range & 0xffffffffL);
						sequence1.getClass();
						event.getClass();
						if(i1 >= i) {
							StringBuilder builder = new StringBuilder();
							protected_string2 = builder;
							builder.append(sequence1, 0, i);
							builder.append(event);
							builder.append(sequence1, i1, sequence1.length());
						} else
							CoroutineErrors.failWith(FloatMath.concat("End index (", i1, ") is less than start index (", i, ")."));
						String s = protected_string2.toString();
						int i4 = (int) (fieldState.selection.selectionRange >> 32);
						// The new cursor sits after the inserted text. For selection start 1 and
						// event text length 2, it is 3, packed as both ends of the range.
						int i2 = event.text.length() + i4;
						long l = ComposeUtils.addPacked(i2, i2);
						fieldState.editor.undoManager.record(new TextFieldValue(s, l, 4));
					}
				} else
					ok1 = false;
				return ok1;
		}
	}
}
