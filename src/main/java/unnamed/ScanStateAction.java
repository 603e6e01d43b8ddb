/*
 * A no-argument function bound to three MutableStates. Its type byte chooses whether the call
 * clears, copies, toggles or resets them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ScanStateAction implements Function0 {
   public final byte type;
   public final MutableState flag;
   public final MutableState text;
   public final MutableState status;

   public ScanStateAction(MutableState flag, MutableState text, MutableState status, byte b) {
      this.type = b;
      this.flag = flag;
      this.text = text;
      this.status = status;
   }

   @Override
   public final Object invoke() {
      byte action = this.type;
      Unit unit = Unit.INSTANCE;

      MutableState statusState = status;
      MutableState textState = text;
      MutableState flagState = flag;
      switch (action) {

         // Clears everything: the flag goes false, the text empty and the status null.
         case 0:
            flagState.setValue(Boolean.FALSE);
            textState.setValue("");
            statusState.setValue(null);
            break;

         case 1:
            // Copies the flag state into text, so here the flag state must hold a String.
            textState.setValue((String) flagState.getValue());
            statusState.setValue(Boolean.TRUE);
            break;

         case 2:

            // Flips a Boolean flag; turning it on clears the text, turning it off sets the status
            // to IDLE.
            flagState.setValue(!(Boolean) flagState.getValue());
            if ((Boolean) flagState.getValue()) {
               textState.setValue("");
            } else {
               statusState.setValue(ScanStatus.IDLE);
            }
            break;

         default:
            // Any other type nulls the flag and the text and sets the status to Scanning.
            flagState.setValue(null);
            textState.setValue(null);
            statusState.setValue(RecognitionStage.Scanning);
      }

      return unit;
   }
}
