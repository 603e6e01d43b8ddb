/*
 * Command that, when it receives a result, selects a clamped range in a selection scope; equality
 * and hashing use start and end.
 */
package unnamed;

public final class SetSelectionCommand implements ResultListener {
	public final int end;
	public final int start;

	public SetSelectionCommand(int i, int i2) {
		start = i;
		end = i2;
	}

	@Override
	public final void onResult(SelectionScope selectionScope) {
		if (start < end) {
			selectionScope.select(ComposeUtils2.coerceInInt(start, 0, ((SelectionState) selectionScope.state).getLength()), ComposeUtils2.coerceInInt(end, 0, ((SelectionState) selectionScope.state).getLength()));
			return;
		}

		int integer = ComposeUtils2.coerceInInt(end, 0, ((SelectionState) selectionScope.state).getLength());
		int integer2 = ComposeUtils2.coerceInInt(start, 0, ((SelectionState) selectionScope.state).getLength());

		selectionScope.select(integer, integer2);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SetSelectionCommand)) {
			return false;
		}
		SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
		if (start != setSelectionCommand.start) {
			return false;
		}
		return end == setSelectionCommand.end;
	}

	@Override
	public final int hashCode() {
		// Combines start and end so that commands equal under equals share a hash code.
		return (start * 31) + end;
	}

	@Override
	public final String toString() {
		return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
	}
}
