/*
 * Reports a selection handle's state to a receiver. It reads the current packed position, picks
 * the start or end handle and the left or right anchor from the two flags, and sends them under
 * he4.a along with whether the position is specified.
 */
package unnamed;

public final class SelectionHandleAction implements ActionHandler {
   public final fb3 positionProvider;
   public final boolean startHandle;
   public final boolean leftAnchor;

   public SelectionHandleAction(fb3 positionProvider, boolean startHandle, boolean leftAnchor) {
      this.positionProvider = positionProvider;
      this.startHandle = startHandle;
      this.leftAnchor = leftAnchor;
   }

   @Override
   public final Object c(Object receiverArg) {
      ScopeOwner receiver = (ScopeOwner)receiverArg;
      // The position is read once, so the value sent and the specified flag below always come from
      // the same reading.
      long position = this.positionProvider.a();
      SwitchEnum handle = this.startHandle ? SwitchEnum.SelectionStart : SwitchEnum.SelectionEnd;
      he4 key = he4.a;
      fe4 anchor;
      if (this.leftAnchor) {
         anchor = fe4.Left;
      } else {
         anchor = fe4.Right;
      }

      // false only when both packed coordinates hold the NaN marker, sign bits ignored
      boolean specified;
      if ((9223372034707292159L & position) != 9205357640488583168L) {
         specified = true;
      } else {
         specified = false;
      }

      receiver.a(key, new ge4(handle, position, anchor, specified));
      return Unit.a;
   }
}
