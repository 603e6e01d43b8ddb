/*
 * l picks what to draw. It keeps the given entry when reversed is set or parentState.W matches
 * item, and otherwise swaps in the last matching element of selectedState's list. It then emits
 * that entry's content through l31.d, or an empty group.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * 用于渲染当前选中项的布局。
 */
public final class SelectedItemContent implements uk1 {
	public final zc4 parentState;
	public final f43 item;
	public final boolean reversed;
	public final k84 listState;
	public final bo4 selectedState;

	public SelectedItemContent(
			zc4 parentState,
			f43 item,
			boolean reversed,
			k84 listState,
			bo4 selectedState)
	{
		this.parentState = parentState;
		this.item = item;
		this.reversed = reversed;
		this.listState = listState;
		this.selectedState = selectedState;
	}

	@Override
	public final Object l(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
		ye scope = (ye) scopeObj;
		f43 entry = (f43) entryObj;
		zl1 composer = (zl1) composerObj;
		boolean isCurrent = p60.w(this.parentState.W.getValue(), this.item);
		// With no match in the list, entry becomes null and the empty branch runs.
		if (!this.reversed && !isCurrent) {
			// 从列表末尾往前查找与 entry 相等的项，找不到则为 null
			List reversedList = (List) this.selectedState.getValue();
			ListIterator iterator = reversedList.listIterator(reversedList.size());
			Object found = null;
			while (iterator.hasPrevious()) {
				Object candidate = iterator.previous();
				if (p60.w(entry, (f43) candidate)) {
					found = candidate;
					break;
				}
			}
			entry = (f43) found;
		}
		// Each branch pairs its own a0 key with p(false), so the group closes on either path.
		if (entry == null) {
			composer.a0(872360807);
			composer.p(false);
		} else {
			composer.a0(-1218785318);
			te0 content = sw.S(-1138044367, new e53(entry, scope, (byte) 0), composer);
			l31.d(entry, this.listState, content, composer, 384);
			composer.p(false);
		}
		return v65.a;
	}
}
