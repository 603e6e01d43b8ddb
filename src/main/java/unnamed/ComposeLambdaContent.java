/*
 * Holds up to five values with a selector byte, and when n is called with a composer and an int of
 * change flags, casts the slots to the types that selector expects and runs one of fifteen bodies
 * against that composer. Constructors only fill slots. What each slot means depends on the
 * selector, so the argument order a caller uses must match the case that reads it. Most branches
 * follow one shape: they test the change flags through composer.S, and reuse or rebuild cached
 * callbacks compared against the sentinel zq0.a. They then call e0, pass policy, locals, key and
 * modifier to kb6.e, emit children, and end with composer.p. When composer.S returns false a
 * branch calls composer.V and emits nothing else.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Has no logic beyond n. Every field is final, so calling n again with a new composer reruns the
 * same branch with the same five slot values.
 */
public final class ComposeLambdaContent implements Function2 {
   /**
    * Chooses the branch in n. Values 0 to 14 have their own cases, and every other value falls to
    * the default case.
    */
   public final byte selector;
   /**
    * The five slots are untyped. n casts each to the type its selector's case expects, so a value
    * of the wrong type fails with ClassCastException only when n runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Fixes selector 8 and stores each argument in the slot case 8 reads it from: scope in first,
    * selection in second, secondaryState in third, tertiaryState in fourth and context in fifth.
    */
   public ComposeLambdaContent(MutableState selection, MutableState secondaryState, ax0 scope, Context context, MutableState tertiaryState) {
      this.selector = 8;
      this.second = selection;
      this.third = secondaryState;
      this.first = scope;
      this.fifth = context;
      this.fourth = tertiaryState;
   }

   /**
    * Fixes selector 7. colors goes in first and tabIndex in second, matching the casts at the top
    * of case 7.
    */
   public ComposeLambdaContent(MutableState tabIndex, fm0 colors, String title, Function0 onIconClick, String iconDescription) {
      this.selector = 7;
      this.second = tabIndex;
      this.first = colors;
      this.third = title;
      this.fourth = onIconClick;
      this.fifth = iconDescription;
   }

   /**
    * Argument order differs from slot order here: the MutableState passed just before the selector lands in
    * second, while thirdValue, fourthValue and fifthValue fill slots three to five.
    */
   public ComposeLambdaContent(Object firstValue, Object thirdValue, i02 fourthValue, Function0 fifthValue, MutableState secondValue, byte selector) {
      this.selector = selector;
      this.first = firstValue;
      this.third = thirdValue;
      this.fourth = fourthValue;
      this.fifth = fifthValue;
      this.second = secondValue;
   }

   /**
    * Stores arguments in slot order with no checks, so the caller must pick the selector whose
    * case expects these types in these positions.
    */
   public ComposeLambdaContent(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, byte selector) {
      this.selector = selector;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.fourth = fourthValue;
      this.fifth = fifthValue;
   }

   // The int argument is not used.
   public ComposeLambdaContent(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int unused, byte selector) {
      this.selector = selector;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
      this.fourth = fourthValue;
      this.fifth = fifthValue;
   }

   /**
    * Returns Unit.a from every branch. composerValue is always cast to Composer. changedValue is unboxed
    * from Integer only in branches that test change flags, so a null there throws
    * NullPointerException. Cases 1, 4, 9, 10, 12 and the default never read it and pass flags from
    * uf1.T instead.
    */
   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      byte selector = this.selector;
      // dw2.T is the argument handed to composer.k in every branch that opens a node while
      // composer.T is true.
      j82 nodeFactory = ComposeUiNode.Companion.getConstructor();
      bj3 baseModifier = Modifier.Companion;
      // Every cached-callback check compares the result of composer.P() with this object by
      // identity. A match is treated as absent, so the branch builds a new callback and hands it
      // to composer.k0.
      Object empty = Composer.Companion.getEmpty();
      Object fourth = this.fourth;
      Object third = this.third;
      Unit unit = Unit.INSTANCE;
      Object fifth = this.fifth;
      Object second = this.second;
      Object first = this.first;
      switch(selector) {
      case 0: {
         jm3 source = (jm3) first;
         MutableState firstState = (MutableState) second;
         MutableState secondState = (MutableState) third;
         MutableState thirdState = (MutableState) fourth;
         MutableState fourthState = (MutableState) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         // Both arguments come from the low two bits of changed. For example, changed = 2 gives 0
         // and false, changed = 3 gives 1 and true, and changed = 0 gives 0 and true. Every branch
         // below that reads changedValue uses this same test.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            c20 buttonColors = d20.a(-7255333634310144L, 0L, 0L, 0L, composer, 14);
            Shape shape = Shapes.rounded(12.0F);
            // Only a change reported for source rebuilds the hb. The four states it also captures
            // are not checked, so a cached hb keeps the state objects it was built with.
            boolean sourceChanged = composer.changedInstance(source);
            Object onClick = composer.rememberedValue();
            if(sourceChanged || onClick == empty) {
               hb created = new hb(source, firstState, secondState, thirdState, fourthState, (byte) 1);
               composer.updateRememberedValue(created);
               onClick = created;
            }

            g86.e((Function0) onClick, null, false, shape, buttonColors, null, null, null, g86.c, composer, 805306368, 486);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Boolean flag = (Boolean) first;
         Modifier modifier = (Modifier) second;
         zr1 state = (zr1) third;
         String text = (String) fourth;
         ComposableLambda content = (ComposableLambda) fifth;
         Composer composer = (Composer) composerValue;
         // Forwards the five slots unchanged, with flags from uf1.T(24577) rather than from
         // changedValue.
         nq3.g(flag, modifier, state, text, content, composer, uf1.T(24577));
         return unit;
      }
      case 2: {
         ms3 owner = (ms3) first;
         y81 handler = (y81) second;
         b25 options = (b25) third;
         ji5 source = (ji5) fourth;
         x81 contentFactory = (x81) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Bitwise | makes both composer.h calls run every time. With || the handler check
            // would be skipped whenever the owner check is true.
            boolean keysChanged = composer.changedInstance(owner) | composer.changedInstance(handler);
            Object onChange = composer.rememberedValue();
            if(keysChanged || onChange == empty) {
               // The e3 also captures source, but only owner and handler are checked, so a new
               // source alone leaves the cached e3 in place.
               onChange = new e3(source, owner, handler, (byte) 9);
               composer.updateRememberedValue(onChange);
            }

            // lc3.b receives the callback before kg1.b runs, and both are given the same owner.
            lc3.b(owner, (Function1) onChange, composer);
            kg1.b(owner, options, ComposableLambdaKt.rememberComposableLambda(-497631156, true, new rq3(contentFactory, owner, (byte) 17), composer, 54), composer, 384);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         q72 state = (q72) first;
         cv2 style = (cv2) second;
         ft3 viewModel = (ft3) third;
         ua3 padding = (ua3) fourth;
         u74 navigator = (u74) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // x93 and the three n93 callbacks below are each guarded by their own
            // composer.h(viewModel) check. The n93 ones differ only in the byte tag 11, 12 or 13
            // and are passed to ic1.c in that order.
            boolean modelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if(modelChanged || remembered == empty) {
               remembered = new x93(viewModel, (byte) 0);
               composer.updateRememberedValue(remembered);
            }

            Function1 onValueChange = (Function1) remembered;
            boolean modelChangedForFirst = composer.changedInstance(viewModel);
            Object rememberedFirst = composer.rememberedValue();
            if(modelChangedForFirst || rememberedFirst == empty) {
               rememberedFirst = new n93(viewModel, (byte) 11);
               composer.updateRememberedValue(rememberedFirst);
            }

            Function0 firstAction = (Function0) rememberedFirst;
            boolean modelChangedForSecond = composer.changedInstance(viewModel);
            Object rememberedSecond = composer.rememberedValue();
            if(modelChangedForSecond || rememberedSecond == empty) {
               rememberedSecond = new n93(viewModel, (byte) 12);
               composer.updateRememberedValue(rememberedSecond);
            }

            Function0 secondAction = (Function0) rememberedSecond;
            boolean modelChangedForThird = composer.changedInstance(viewModel);
            Object rememberedThird = composer.rememberedValue();
            if(modelChangedForThird || rememberedThird == empty) {
               rememberedThird = new n93(viewModel, (byte) 13);
               composer.updateRememberedValue(rememberedThird);
            }

            Function0 thirdAction = (Function0) rememberedThird;
            // No key check guards this y93. It is built from navigator only when composer.P()
            // returns the sentinel, so a later navigator is not captured while a cached value
            // exists.
            Object navigate = composer.rememberedValue();
            if(navigate == empty) {
               navigate = new y93(navigator, (byte) 0);
               composer.updateRememberedValue(navigate);
            }

            ic1.c(state, style, onValueChange, firstAction, secondAction, thirdAction, (Function1) navigate, kz.D(tf5.d(baseModifier, 1.0F), padding, null), composer, 1572864);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         Function0 onFirst = (Function0) first;
         Function0 onSecond = (Function0) second;
         Function0 onThird = (Function0) third;
         Function0 onFourth = (Function0) fourth;
         Integer selectedIndex = (Integer) fifth;
         Composer composer = (Composer) composerValue;
         // Takes the same four callbacks as case 5, but the index arrives as a plain Integer in
         // fifth and ql0.h is called directly, with flags from uf1.T(1).
         ql0.h(onFirst, onSecond, onThird, onFourth, selectedIndex, composer, uf1.T(1));
         return unit;
      }
      case 5: {
         Function0 onFirst = (Function0) first;
         Function0 onSecond = (Function0) third;
         Function0 onThird = (Function0) fourth;
         Function0 onFourth = (Function0) fifth;
         // The slot layout differs from case 4: second holds the index state, and the callbacks
         // sit in first, third, fourth and fifth. MutableState is assigned to zk5 here, so it must be a
         // subtype of zk5 for this to compile.
         zk5 selectedIndex = (MutableState) second;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier padded = za3.g0(baseModifier, 0.0F, 6.0F, 1);
            qm0 columnPolicy = om0.a(vs0.g, x15.o, composer, 0);
            // Long.hashCode folds the 64-bit composer.U into an int by xoring its two halves. For
            // U = 0x100000002 the key is 1 ^ 2 = 3. It is then boxed and passed to kb6.e with
            // ac2.o.
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            // Either k(dw2.T) or n0() runs here. In both cases the kb6 calls that follow pass
            // policy, locals, key and modifier to the same composer in that order.
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The index is read from the state at this point and cast to Integer, so the cast
            // fails if the state holds another type.
            ql0.h(onFirst, onSecond, onThird, onFourth, (Integer) selectedIndex.getValue(), composer, 0);
            // Pairs with the e0 call above. Each e0 in this method is matched by one p(true) after
            // its children.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         Modifier modifier = (Modifier) first;
         MutableState measuredState = (MutableState) second;
         ComposableLambda content = (ComposableLambda) third;
         lv layer = (lv) fourth;
         Function0 callback = (Function0) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Built once from measuredState and never replaced, since only the sentinel test
            // guards it.
            Object onMeasured = composer.rememberedValue();
            if(onMeasured == empty) {
               onMeasured = new tr3(measuredState, (byte) 12);
               composer.updateRememberedValue(onMeasured);
            }

            // The modifier handed to ql0.I is modifier wrapped by ym2.W with the tr3, not modifier
            // itself.
            Modifier observed = ym2.W(modifier, (Function1) onMeasured);
            yc3 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(x15.c, true);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, observed);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // content runs first, then layer.b with callback, both before the single p(true) that
            // ends this node, with fixed flags 0 and 6.
            content.n(composer, 0);
            layer.b(callback, composer, 6);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         MutableState tabIndex = (MutableState) second;
         fm0 colors = (fm0) first;
         String title = (String) third;
         Function0 onIconClick = (Function0) fourth;
         String iconDescription = (String) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier container = za3.f0(r4.i0(tf5.d(baseModifier, 1.0F), r4.a0(composer), true), 20.0F, 18.0F);
            qm0 columnPolicy = om0.a(vs0.g, x15.o, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The four ac2 keys are kept in locals so the nested row below can pass the same ones.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKey, composer, boxedKey);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            Modifier rowModifier = tf5.d(baseModifier, 1.0F);
            nw verticalAlignment = x15.m;
            // The row is a second node opened inside the column. It is matched by the p(true)
            // after ua1.c, and the column by the last p(true).
            d15 rowPolicy = RowKt.rowMeasurePolicy(vs0.e, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            // gt0.s takes the row key and setKey in place of the boxing, kb6.e and kb6.d sequence
            // used for the outer node.
            gt0.s(rowKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            // The text style comes from the hc3 that composer.j returns for kc3.a, through field b
            // and then g. The color comes from colors.q, not from that style.
            n06 titleStyle = ((hc3) composer.consume(kc3.a)).b.g;
            long titleColor = colors.q;
            Texts.Text(title, new sw2(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            ua1.c(onIconClick, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(1704559562, true, new up1(iconDescription, colors, (byte) 2), composer, 54), composer, 1572870, 62);
            composer.endNode();
            // tabIndex is read twice, here for b20.c and again below for sa.b. Both reads convert
            // a Number with intValue, so a non-Number value throws ClassCastException.
            int currentTab = ((Number) tabIndex.getValue()).intValue();
            // The tr3 is keyed on the tabIndex object itself through composer.f, not on its
            // current value, so a new index does not rebuild it.
            boolean tabChanged = composer.changed(tabIndex);
            Object onTabSelected = composer.rememberedValue();
            if(tabChanged || onTabSelected == empty) {
               onTabSelected = new tr3(tabIndex, (byte) 17);
               composer.updateRememberedValue(onTabSelected);
            }

            b20.c(currentTab, (Function1) onTabSelected, za3.i0(tf5.d(baseModifier, 1.0F), 0.0F, 8.0F, 0.0F, 12.0F, 5), composer, 384);
            Integer selectedTab = ((Number) tabIndex.getValue()).intValue();
            Object onTabChange = composer.rememberedValue();
            if(onTabChange == empty) {
               // The hy3 takes only a byte tag, so one instance built at first use is reused, and
               // no key check is needed.
               onTabChange = new hy3((byte) 27);
               composer.updateRememberedValue(onTabChange);
            }

            sa.b(selectedTab, null, (Function1) onTabChange, null, "audioSettingsTabContent", null, composer, 1597824);
            // Matches the outer column's e0. The inner row was already matched after ua1.c.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         MutableState selection = (MutableState) second;
         MutableState secondaryState = (MutableState) third;
         ax0 scope = (ax0) first;
         Context context = (Context) fifth;
         MutableState tertiaryState = (MutableState) fourth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier rowModifier = za3.f0(tf5.d(baseModifier, 1.0F), 12.0F, 10.0F);
            cw4 arrangement = vs0.k;
            nw verticalAlignment = x15.m;
            d15 rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setKey, composer, boxedKey);
            ComposeNodes.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, materialized);
            // This s40 with tag 8 is built once from selection and secondaryState and kept
            // afterwards.
            Object firstClick = composer.rememberedValue();
            if(firstClick == empty) {
               firstClick = new s40(selection, secondaryState, (byte) 8);
               composer.updateRememberedValue(firstClick);
            }

            g86.q((Function0) firstClick, null, false, null, d20.d(-7255333634310144L, 0L, composer, 12), null,
                  ComposableLambdaKt.rememberComposableLambda(1342046701, true, new uh4(selection, secondaryState, (byte) 0), composer, 54), composer, 805306374, 494);
            // A nested row with an hm arrangement of 8.0F holds the last two calls. It is matched
            // by the first of the two p(true) calls at the end, and the outer row by the second.
            d15 actionsPolicy = RowKt.rowMeasurePolicy(new hm(8.0F, true, new fl1((byte) 16)), verticalAlignment, composer, 54);
            int actionsKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, actionsPolicy);
            ComposeNodes.set(setLocals, composer, actionsLocals);
            gt0.s(actionsKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, actionsMaterialized);
            // Keyed on scope and context only. selection and secondaryState, which the dn also
            // captures, are not checked.
            boolean keysChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object secondClick = composer.rememberedValue();
            if(keysChanged || secondClick == empty) {
               dn created = new dn((byte) 10, selection, scope, secondaryState, context);
               composer.updateRememberedValue(created);
               secondClick = created;
            }

            // Enabled only while the set held by selection is non-empty. The value is cast to
            // Set<?>, so any other type throws ClassCastException.
            g86.q((Function0) secondClick, null, !((Set<?>) selection.getValue()).isEmpty(), null,
                  d20.d(-7255333634310144L, Colors.withAlpha(0.35F, -7255333634310144L), composer, 4), null,
                  ComposableLambdaKt.rememberComposableLambda(-1155097967, true, new yb6(selection, (byte) 3), composer, 54), composer, 805306368, 490);
            // Read again rather than reusing the earlier expression. An empty set disables both
            // the second and the third call.
            boolean hasSelection = !((Set<?>) selection.getValue()).isEmpty();
            c20 buttonColors = d20.a(-7255333634310144L, 0L, Colors.withAlpha(0.35F, -7255333634310144L), 0L, composer, 10);
            Shape shape = Shapes.rounded(20.0F);
            Object thirdClick = composer.rememberedValue();
            if(thirdClick == empty) {
               // Like firstClick, this s40 (tag 9, with tertiaryState) is built once and never
               // replaced.
               thirdClick = new s40(selection, tertiaryState, (byte) 9);
               composer.updateRememberedValue(thirdClick);
            }

            g86.e((Function0) thirdClick, null, hasSelection, shape, buttonColors, null, null, null, ComposableLambdaKt.rememberComposableLambda(1928975044, true, new yb6(selection, (byte) 4), composer, 54),
                  composer, 805306374, 482);
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         mu2 item = (mu2) first;
         Function0 onClick = (Function0) second;
         Function1 onAction = (Function1) third;
         Modifier modifier = (Modifier) fourth;
         cv2 style = (cv2) fifth;
         Composer composer = (Composer) composerValue;
         // Cases 9 and 10 share a slot layout and the flags uf1.T(3073). They differ only in
         // casting first to mu2 for zc1.b or to hr4 for zc1.e.
         zc1.b(item, onClick, onAction, modifier, style, composer, uf1.T(3073));
         return unit;
      }
      case 10: {
         hr4 record = (hr4) first;
         Function0 onClick = (Function0) second;
         Function1 onAction = (Function1) third;
         Modifier modifier = (Modifier) fourth;
         cv2 style = (cv2) fifth;
         Composer composer = (Composer) composerValue;
         zc1.e(record, onClick, onAction, modifier, style, composer, uf1.T(3073));
         return unit;
      }
      case 11: {
         fm0 colors = (fm0) first;
         String query = (String) second;
         Function1 onQueryChange = (Function1) third;
         String hint = (String) fourth;
         qi5 imeHandler = (qi5) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier barModifier = za3.i0(tf5.h(tf5.d(baseModifier, 1.0F), 54.0F, 0.0F, 2), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            nw verticalAlignment = x15.m;
            d15 rowPolicy = RowKt.rowMeasurePolicy(vs0.e, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier iconModifier = tf5.k(baseModifier, 20.0F);
            long iconTint = colors.s;
            tv3.a(lv3.Search, null, iconModifier, iconTint, null, 0L, composer, 438, 48);
            sw2 fieldWeight = gt0.g(baseModifier, 12.0F, composer, 1.0F, true);
            // The q6 built from hint is rebuilt only when composer.f(hint) is true. n85.b then
            // applies it to fieldWeight.
            boolean hintChanged = composer.changed(hint);
            Object semantics = composer.rememberedValue();
            if(hintChanged || semantics == empty) {
               semantics = new q6(hint, (byte) 11);
               composer.updateRememberedValue(semantics);
            }

            Modifier fieldModifier = n85.b(fieldWeight, false, (Function1) semantics);
            n06 textStyle = new n06(colors.q, Units.sp(16), null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            vr2 keyboardOptions = new vr2(119);
            boolean handlerChanged = composer.changed(imeHandler);
            Object onImeAction = composer.rememberedValue();
            if(handlerChanged || onImeAction == empty) {
               // The qf4 wrapping imeHandler is rebuilt when composer.f(imeHandler) is true, so
               // passing a new handler replaces it.
               onImeAction = new qf4(imeHandler, (byte) 19);
               composer.updateRememberedValue(onImeAction);
            }

            pa1.h(query, onQueryChange, fieldModifier, false, true, 0, null, textStyle, null, keyboardOptions, (Function0) onImeAction,
                  ComposableLambdaKt.rememberComposableLambda(1585858378, true, new k(query, hint, colors, (byte) 3), composer, 54), composer, 196608, 390, 728);
            // Chooses between two differently keyed groups. A query of length 1 or more gets the
            // clear action built from onQueryChange; otherwise a 12.0F na1.f spacer takes its
            // place. Each branch opens with its own b0 key and ends with p(false).
            if(query.length() > 0) {
               composer.startReplaceGroup(-338063661);
               boolean callbackChanged = composer.changed(onQueryChange);
               Object onClear = composer.rememberedValue();
               if(callbackChanged || onClear == empty) {
                  // zn1 wraps onQueryChange and is rebuilt when composer.f reports that callback
                  // as changed.
                  onClear = new zn1(onQueryChange, (byte) 3);
                  composer.updateRememberedValue(onClear);
               }

               ua1.c((Function0) onClear, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1145963634, true, new kr3(colors, (byte) 11), composer, 54), composer,
                     1572864, 62);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1673463310);
               na1.f(composer, tf5.o(baseModifier, 12.0F));
               composer.endReplaceGroup();
            }

            // Matches the row's e0 call above, after whichever keyed group ran.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         Function0 onFirst = (Function0) first;
         Function0 onSecond = (Function0) second;
         Function0 onThird = (Function0) third;
         Function0 onFourth = (Function0) fourth;
         Function0 onFifth = (Function0) fifth;
         Composer composer = (Composer) composerValue;
         kz.j(onFirst, onSecond, onThird, onFourth, onFifth, composer, uf1.T(1));
         return unit;
      }
      case 13: {
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Unchecked cast: only the List itself is cast here. Each element is checked when the
         // loop reads it as e74, and its a and b fields are cast to String there.
         List<e74> options = (List<e74>) first;
         Function1 onSelect = (Function1) second;
         Function0 onFinish = (Function0) third;
         String selectedKey = (String) fourth;
         fm0 colors = (fm0) fifth;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            qm0 columnPolicy = om0.a(vs0.g, x15.o, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(setPolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, locals);
            gt0.s(compositeKey, composer, setKey, composer);
            ComposeNodes.set(setModifier, composer, materialized);
            // A b0 group wraps the loop and is ended by p(false) after it. An empty list leaves
            // this group with no rows.
            composer.startReplaceGroup(670924983);
            for(e74 option : options) {
               String key = (String) option.a;
               String label = (String) option.b;
               Modifier rowModifier = tf5.d(baseModifier, 1.0F);
               // Row and radio callbacks use the same three keys joined with |, so every
               // composer.f call runs. They differ only in the yb5 tag: 0 for the row and 1 for
               // the radio.
               boolean rowChanged = composer.changed(onSelect) | composer.changed(key) | composer.changed(onFinish);
               Object onRowClick = composer.rememberedValue();
               if(rowChanged || onRowClick == empty) {
                  onRowClick = new yb5(onSelect, key, onFinish, (byte) 0);
                  composer.updateRememberedValue(onRowClick);
               }

               Modifier clickableRow = za3.g0(b20.B(rowModifier, false, null, null, (Function0) onRowClick, 15), 0.0F, 12.0F, 1);
               nw verticalAlignment = x15.m;
               d15 rowPolicy = RowKt.rowMeasurePolicy(vs0.e, verticalAlignment, composer, 48);
               int rowKey = Long.hashCode(composer.getCompoundKeyHash());
               ga4 rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(setPolicy, composer, rowPolicy);
               ComposeNodes.set(setLocals, composer, rowLocals);
               gt0.s(rowKey, composer, setKey, composer);
               ComposeNodes.set(setModifier, composer, rowMaterialized);
               boolean selected = r4.r(selectedKey, key);
               boolean radioChanged = composer.changed(onSelect) | composer.changed(key) | composer.changed(onFinish);
               Object onRadioClick = composer.rememberedValue();
               if(radioChanged || onRadioClick == empty) {
                  onRadioClick = new yb5(onSelect, key, onFinish, (byte) 1);
                  composer.updateRememberedValue(onRadioClick);
               }

               Function0 radioClick = (Function0) onRadioClick;
               long selectedColor = colors.a;
               iz4 colorSpace = km0.u;
               long unselectedColor = g86.g(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
               long disabledSelectedColor = g86.g(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
               long disabledUnselectedColor = g86.g(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
               // The br4 defaults are built once per theme color set and stored in themeColors.g0.
               // Later rows and later calls reuse that instance instead of repeating the four
               // gm0.d lookups.
               fm0 themeColors = ((hc3) composer.consume(kc3.a)).a;
               br4 defaults = themeColors.g0;
               if(defaults == null) {
                  defaults = new br4(gm0.d(themeColors, 25), gm0.d(themeColors, 18), Colors.withAlpha(0.38F, gm0.d(themeColors, 17)),
                        Colors.withAlpha(0.38F, gm0.d(themeColors, 17)));
                  themeColors.g0 = defaults;
               }

               // 16L marks an unspecified color, which falls back to the theme default.
               long resolvedSelected = selectedColor != 16L ? selectedColor : defaults.a;
               long resolvedUnselected = unselectedColor != 16L ? unselectedColor : defaults.b;
               long resolvedDisabledSelected = disabledSelectedColor != 16L ? disabledSelectedColor : defaults.c;
               long resolvedDisabledUnselected = disabledUnselectedColor != 16L ? disabledUnselectedColor : defaults.d;
               // Only selectedColor comes from the slot colors. The other three are made by g86.g
               // with all-zero components in km0.u, and each of the four goes through the same
               // fallback before br4 is built.
               ub3.n(selected, radioClick, null, false, new br4(resolvedSelected, resolvedUnselected, resolvedDisabledSelected, resolvedDisabledUnselected), composer, 0);
               na1.f(composer, tf5.o(baseModifier, 12.0F));
               long fontSize = Units.sp(16);
               Texts.Text(label, null, colors.q, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               // Matches this option's row e0, so each iteration opens and ends exactly one row.
               composer.endNode();
            }

            composer.endReplaceGroup();
            // p(false) ends the b0 group around the loop, then p(true) ends the column, in that
            // order.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         String serverUrl = (String) first;
         Context context = (Context) third;
         Function1 onSave = (Function1) fourth;
         Function0 onReset = (Function0) fifth;
         // context comes from third here, unlike case 8 where it sits in fifth. second holds the
         // progress state.
         zk5 inProgress = (MutableState) second;
         Composer composer = (Composer) composerValue;
         int changed = (Integer) changedValue;
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            d15 rowPolicy = RowKt.rowMeasurePolicy(vs0.e, x15.l, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            ga4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            ComposeNodes.reconcile(composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Save is enabled only when inProgress holds false and r4.r on serverUrl and the fixed
            // literal returns false. With inProgress true it is disabled whatever the URL.
            boolean saveEnabled = !(Boolean) inProgress.getValue() && !r4.r(serverUrl, "https://server.example");
            // All four keys are joined with |, so each composer.f or composer.h call runs. Any
            // reported change rebuilds the dn that captures them.
            boolean keysChanged = composer.changed(serverUrl) | composer.changedInstance(context) | composer.changed(onSave) | composer.changed(onReset);
            Object onSaveClick = composer.rememberedValue();
            if(keysChanged || onSaveClick == empty) {
               dn created = new dn(serverUrl, context, onSave, onReset, (byte) 14);
               composer.updateRememberedValue(created);
               onSaveClick = created;
            }

            g86.q((Function0) onSaveClick, null, saveEnabled, null, null, null, ym2.m, composer, 805306368, 506);
            // onReset is passed directly, not wrapped or cached. Its call is enabled whenever
            // inProgress holds false, regardless of serverUrl.
            g86.q(onReset, null, !(Boolean) inProgress.getValue(), null, null, null, ym2.n, composer, 805306368, 506);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Any selector outside 0 to 14 lands here. first, second and fifth are cast to g56, e56 and
      // zr1, while third and fourth go to za3.H uncast, with flags from uf1.T(1).
      default: {
         g56 owner = (g56) first;
         e56 entry = (e56) second;
         zr1 state = (zr1) fifth;
         Composer composer = (Composer) composerValue;
         int changedFlags = uf1.T(1);
         za3.H(owner, entry, this.third, this.fourth, state, composer, changedFlags);
         return unit;
      }
      }
   }
}
