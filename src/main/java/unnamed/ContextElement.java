/*
 * A single coroutine context element carrying a ContextValue and identified by the shared static
 * KEY. fold applies the operation once, to the initial value and this element. get, plus and
 * minusKey are answered by SettingsScreenKt helpers that receive this element.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {
   /**
    * One static instance, so every ContextElement reports the same key.
    */
   public static final PlaybackSession KEY = new PlaybackSession((byte)4);
   public final ContextValue element;

   public ContextElement(ContextValue element) {
      this.element = element;
   }

   @Override
   public final Object fold(FoldOperation operation, Object initial) {
      return operation.apply(initial, this);
   }

   @Override
   public final CoroutineContextHolder get(ContextKey key) {
      return SettingsScreenKt.dropKey(this, key);
   }

   @Override
   public final CoroutineContextHolder plus(CoroutineContextHolder context) {
      return SettingsScreenKt.combineWith(this, context);
   }

   @Override
   public final CoroutineContextElement minusKey(ContextKey key) {
      return SettingsScreenKt.elementIfKeyMatches(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }
}
