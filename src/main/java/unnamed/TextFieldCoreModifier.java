/*
 * Describes a text field's core state as a value with twelve fields and maps it onto a
 * TextFieldCoreNode. createDefault builds a new node from the fields. bind copies them into an
 * existing node, refreshes its layout controller, links the toolbar requester to the node's owner,
 * stops pending work when the node is detached, and asks for a refresh when the state objects
 * change. equals and hashCode cover all twelve fields, so an unchanged modifier can be recognised.
 */
package unnamed;

public final class TextFieldCoreModifier extends TransitionBinder {
    public final boolean isFocused;
    public final boolean isDragHovered;
    public final boolean isTouchDragInProgress;
    public final uz5 textLayoutState;
    public final w46 textFieldState;
    public final SearchRepository textFieldSelectionState;
    public final CursorBrush cursorBrush;
    public final boolean writeable;
    public final f45 scrollState;
    public final NodeParams orientation;
    public final i36 toolbarRequester;
    public final rc4 platformSelectionBehaviors;

    public TextFieldCoreModifier(boolean isFocused, boolean isDragHovered, boolean isTouchDragInProgress, uz5 textLayoutState, w46 textFieldState, SearchRepository textFieldSelectionState, CursorBrush cursorBrush, boolean writeable, f45 scrollState, NodeParams orientation, i36 toolbarRequester, rc4 platformSelectionBehaviors) {
        this.isFocused = isFocused;
        this.isDragHovered = isDragHovered;
        this.isTouchDragInProgress = isTouchDragInProgress;
        this.textLayoutState = textLayoutState;
        this.textFieldState = textFieldState;
        this.textFieldSelectionState = textFieldSelectionState;
        this.cursorBrush = cursorBrush;
        this.writeable = writeable;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.toolbarRequester = toolbarRequester;
        this.platformSelectionBehaviors = platformSelectionBehaviors;
    }

    @Override
    public final dj3 createDefault() {
        i36 toolbarRequester = this.toolbarRequester;
        rc4 platformSelectionBehaviors = this.platformSelectionBehaviors;
        boolean isFocused = this.isFocused;
        boolean isDragHovered = this.isDragHovered;
        boolean isTouchDragInProgress = this.isTouchDragInProgress;
        uz5 textLayoutState = this.textLayoutState;
        w46 textFieldState = this.textFieldState;
        SearchRepository textFieldSelectionState = this.textFieldSelectionState;
        CursorBrush cursorBrush = this.cursorBrush;
        boolean writeable = this.writeable;
        f45 scrollState = this.scrollState;
        NodeParams orientation = this.orientation;
        return new TextFieldCoreNode(isFocused, isDragHovered, isTouchDragInProgress, textLayoutState, textFieldState, textFieldSelectionState, cursorBrush, writeable, scrollState, orientation, toolbarRequester, platformSelectionBehaviors);
    }

    @Override
    public final void bind(dj3 node) {
        TextFieldCoreNode element = (TextFieldCoreNode) node;
        // The attachment, focus and the four state objects are read before they are overwritten,
        // because the checks at the end compare old against new.
        boolean wasAttached = element.isAttached();
        boolean wasFocused = element.isFocused;
        w46 textFieldState = element.textFieldState;
        uz5 textLayoutState = element.textLayoutState;
        SearchRepository textFieldSelectionState = element.textFieldSelectionState;
        f45 scrollState = element.scrollState;
        boolean isFocused = this.isFocused;
        element.isFocused = isFocused;
        SearchRepository textFieldSelectionState2 = this.textFieldSelectionState;
        // The focus flag is written onto the new selection state object, not the one the node held
        // before.
        textFieldSelectionState2.focused = isFocused;
        boolean isDragHovered = element.isDragHovered = this.isDragHovered;
        uz5 textLayoutState2 = this.textLayoutState;
        element.textLayoutState = textLayoutState2;
        w46 textFieldState2 = this.textFieldState;
        element.textFieldState = textFieldState2;
        element.textFieldSelectionState = textFieldSelectionState2;
        element.cursorBrush = this.cursorBrush;
        element.writeable = this.writeable;
        f45 scrollState2 = this.scrollState;
        element.scrollState = scrollState2;
        element.orientation = this.orientation;
        i36 toolbarRequester = this.toolbarRequester;
        element.toolbarRequester = toolbarRequester;
        element.platformSelectionBehaviors = this.platformSelectionBehaviors;
        // The last argument is true when the field is focused, drag-hovered or in a touch drag,
        // for example false, true, false gives true.
        element.layoutController.update(textFieldState2, textFieldSelectionState2, textLayoutState2, isFocused || isDragHovered || this.isTouchDragInProgress);
        RequesterOwner requesterOwner = element.owner;
        // The old requester's a link is cleared before the new requester is stored, so only one
        // requester points at this owner at a time.
        requesterOwner.requester.a = null;
        requesterOwner.requester = toolbarRequester;
        toolbarRequester.a = requesterOwner;
        // The new requester's state is set to Attached or Detached according to the owner's
        // attached flag at the moment of binding.
        toolbarRequester.b = requesterOwner.attached ? RequesterState.Attached : RequesterState.Detached;
        // A detached node cancels its pending task and clears the field; the job handle is taken
        // with getAndSet(null), so each handle is cancelled at most once even if bind runs again.
        if (!element.isAttached()) {
            CancellableTask pendingTask = element.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel(null);
            }
            element.pendingTask = null;
            AtomicHolder atomicHolder = element.pendingHandle;
            if (atomicHolder != null) {
                JobHandle jobHandle = (JobHandle) atomicHolder.ref.getAndSet(null);
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
            }
        } else {
            // An attached node recalculates when it was not focused before, when the text field
            // state differs, or when it was not attached before this bind.
            if (!wasFocused || !ComposableFactory.equalsSafe(textFieldState, textFieldState2) || !wasAttached) {
                element.recalculate();
            }
        }
        // Each check returns right after one refresh, so one bind calls ComposerUtils.refresh at
        // most once, however many of the four state objects changed.
        if (!ComposableFactory.equalsSafe(textFieldState, textFieldState2)) {
            ComposerUtils.refresh(element);
            return;
        }
        if (!ComposableFactory.equalsSafe(textLayoutState, textLayoutState2)) {
            ComposerUtils.refresh(element);
            return;
        }
        if (!ComposableFactory.equalsSafe(textFieldSelectionState, textFieldSelectionState2)) {
            ComposerUtils.refresh(element);
        } else {
            if (!ComposableFactory.equalsSafe(scrollState, scrollState2)) {
                ComposerUtils.refresh(element);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldCoreModifier)) {
            return false;
        }
        TextFieldCoreModifier textFieldCoreModifier = (TextFieldCoreModifier) obj;
        // The selection state and orientation are compared by reference and cursorBrush by its
        // equals; the other objects go through ComposableFactory.equalsSafe.
        return this.isFocused == textFieldCoreModifier.isFocused && this.isDragHovered == textFieldCoreModifier.isDragHovered && this.isTouchDragInProgress == textFieldCoreModifier.isTouchDragInProgress && ComposableFactory.equalsSafe(this.textLayoutState, textFieldCoreModifier.textLayoutState) && ComposableFactory.equalsSafe(this.textFieldState, textFieldCoreModifier.textFieldState) && this.textFieldSelectionState == textFieldCoreModifier.textFieldSelectionState && this.cursorBrush.equals(textFieldCoreModifier.cursorBrush) && this.writeable == textFieldCoreModifier.writeable && ComposableFactory.equalsSafe(this.scrollState, textFieldCoreModifier.scrollState) && this.orientation == textFieldCoreModifier.orientation && ComposableFactory.equalsSafe(this.toolbarRequester, textFieldCoreModifier.toolbarRequester) && ComposableFactory.equalsSafe(this.platformSelectionBehaviors, textFieldCoreModifier.platformSelectionBehaviors);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31; only
        // platformSelectionBehaviors is null-checked, so every other object field must be non-null
        // here.
        int hashCode = Boolean.hashCode(this.isFocused) * 31;
        int combine = StringBuilders.combine(this.isDragHovered, hashCode, 31);
        int combine2 = StringBuilders.combine(this.isTouchDragInProgress, combine, 31);
        int hashCode2 = (this.textLayoutState.hashCode() + combine2) * 31;
        int hashCode3 = (this.textFieldState.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.textFieldSelectionState.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.cursorBrush.hashCode() + hashCode4) * 31;
        int combine3 = StringBuilders.combine(this.writeable, hashCode5, 31);
        int hashCode6 = (this.scrollState.hashCode() + combine3) * 31;
        int hashCode7 = (this.orientation.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.toolbarRequester.hashCode() + hashCode7) * 31;
        rc4 platformSelectionBehaviors = this.platformSelectionBehaviors;
        return hashCode8 + (platformSelectionBehaviors == null ? 0 : platformSelectionBehaviors.hashCode());
    }

    @Override
    public final String toString() {
        return "TextFieldCoreModifier(isFocused=" + this.isFocused + ", isDragHovered=" + this.isDragHovered + ", isTouchDragInProgress=" + this.isTouchDragInProgress + ", textLayoutState=" + this.textLayoutState + ", textFieldState=" + this.textFieldState + ", textFieldSelectionState=" + this.textFieldSelectionState + ", cursorBrush=" + this.cursorBrush + ", writeable=" + this.writeable + ", scrollState=" + this.scrollState + ", orientation=" + this.orientation + ", toolbarRequester=" + this.toolbarRequester + ", platformSelectionBehaviors=" + this.platformSelectionBehaviors + ")";
    }
}
