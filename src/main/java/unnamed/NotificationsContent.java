package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * Composable body of the notifications screen. It draws a top row with a back button and a title,
 * then a box whose content depends on the login, refresh, error and list state.
 */
public final class NotificationsContent
   implements SuspendFunction2 {
   public final Function0 backAction;
   public final boolean darkTheme;
   public final Theme theme;
   public final boolean loggedIn;
   public final Function0 loginAction;
   public final NotificationViewModel viewModel;
   public final CoroutineScope2 scope;
   public final DragState listState;
   public final Callback2 itemAction;
   public final float firstSize;
   public final float secondSize;
   public final float thirdSize;

   public NotificationsContent(Function0 backAction, boolean darkTheme, Theme theme, boolean loggedIn, Function0 loginAction, NotificationViewModel viewModel, CoroutineScope2 scope, DragState listState, Callback2 itemAction, float firstSize, float secondSize, float thirdSize) {
      this.backAction = backAction;
      this.darkTheme = darkTheme;
      this.theme = theme;
      this.loggedIn = loggedIn;
      this.loginAction = loginAction;
      this.viewModel = viewModel;
      this.scope = scope;
      this.listState = listState;
      this.itemAction = itemAction;
      this.firstSize = firstSize;
      this.secondSize = secondSize;
      this.thirdSize = thirdSize;
   }

   /**
    * Column, row and box nodes are emitted by hand. Each startNode is closed by end(true) and each
    * replaceable group by end(false), in reverse order of opening.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Bit 0 of changed, and whether its low two bits differ from 2, decide whether the body
      // runs. Otherwise the previous output is kept.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FillModifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Modifier rootModifier = MusicUiUtils.withDragScopeFill(fillMaxSize);
         ColumnMeasurePolicy columnPolicy = ButtonKt.buttonColors(ListKt.primaryColors, Theme2.contentColor, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         MutableInteger columnLocals = composer.getApplier();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
         composer.startNode();
         boolean inserting = composer.getInserting();
         NodeFactory factory = ComposeUiNode.Companion.getConstructor();
         // A node is created only while inserting. On recomposition the existing node is reused
         // and only changed properties are written.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         PropertySetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setCompositionLocalMap, composer, columnLocals);
         Integer columnKeyHashValue = columnKeyHash;
         PropertySetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setCompositeKeyHash, composer, columnKeyHashValue);
         ComposeNodes.reconcile(composer);
         NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, columnModifier);
         Modifier empty = Modifier.Companion;
         // The row is full width and 56 high, with 8 horizontal and 0 vertical padding.
         Modifier rowModifier = Modifiers.padding(Modifiers.height(Modifiers.width(empty, 1.0F), 56.0F), 8.0F, 0.0F, 2);
         LayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(ListKt.topAlignment, Alignment.Companion.getCenterVertically(), composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         MutableInteger rowLocals = composer.getApplier();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
         ComposeNodes.set(setCompositionLocalMap, composer, rowLocals);
         ComposeHelpers.updateKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
         ComposeNodes.set(setModifier, composer, rowMaterialized);
         Modifier iconModifier = Modifiers.size(empty, 48.0F);
         boolean dark;
         Theme currentTheme;
         ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1400147114, true, new ThemedIcon(dark = this.darkTheme, currentTheme = this.theme, (byte)10), composer, 54);
         // The 48-sized icon button is mirrored by a 48 spacer after the title, so both sides of
         // the row take the same width.
         ItemMatcher.Scaffold(this.backAction, iconModifier, false, null, null, iconContent, composer, 1572912, 60);
         String title = StringResources_androidKt.stringResource(R.string.notifications_title, composer, 0);
         long titleSize = Units.sp(16);
         FontWeight titleWeight = FontWeight.defaultWeight;
         // In dark theme the title uses a fixed color at 95% alpha. Otherwise it uses the theme's
         // onSurface color.
         ComposeGraphics.renderText(title, null, dark ? DimensionValues.withAlpha(0.95F, ColumnKt.color(4293980405L)) : currentTheme.onSurface, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         SpacerKt.Spacer(Modifiers.size(empty, 48.0F), composer, 0);
         // Closes the row node. The box below is a sibling of the row inside the column.
         composer.endNode();
         // The box takes the remaining space with weight 1 and spans the full width.
         Modifier boxModifier = Modifiers.width(new Fill(1.0F, true), 1.0F);
         BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         MutableInteger boxLocals = composer.getApplier();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
         ComposeNodes.set(setCompositionLocalMap, composer, boxLocals);
         ComposeHelpers.updateKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
         ComposeNodes.set(setModifier, composer, boxMaterialized);
         // Each state branch has its own group key. Switching between states therefore drops the
         // other branch's slots instead of reusing them.
         if (!this.loggedIn) {
            composer.startReplaceableGroup(-2113768259);
            StatusMessageKt.StatusMessage(StringResources_androidKt.stringResource(R.string.please_login_first_short, composer, 0), StringResources_androidKt.stringResource(R.string.login_now, composer, 0), this.loginAction, composer, 0, 0);
            composer.endReplaceGroup();
         } else {
            NotificationViewModel model = this.viewModel;
            // Refreshing is checked before error and empty, so it hides both while true.
            if ((Boolean)model.isRefreshing.getValue()) {
               composer.startReplaceableGroup(-2113758162);
               BoxMeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Theme2.fill, false);
               int loadingKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               MutableInteger loadingLocals = composer.getApplier();
               Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(setMeasurePolicy, composer, loadingPolicy);
               ComposeNodes.set(setCompositionLocalMap, composer, loadingLocals);
               ComposeHelpers.updateKeyHash(loadingKeyHash, composer, setCompositeKeyHash, composer);
               ComposeNodes.set(setModifier, composer, loadingModifier);
               ProgressIndicator.show(null, ColorPalette.accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               composer.endNode();
               // The first end closes the loading box node and the second closes the replaceable
               // group.
               composer.endReplaceGroup();
            } else {
               boolean hasError = (Boolean)model.hasError.getValue();
               Object emptyMarker = ComposerKeys.empty;
               if (hasError) {
                  composer.startReplaceableGroup(-2113748474);
                  String message = StringResources_androidKt.stringResource(R.string.load_failed, composer, 0);
                  String retryLabel = StringResources_androidKt.stringResource(R.string.retry, composer, 0);
                  CoroutineScope2 coroutineScope = this.scope;
                  // The retry action is rebuilt only when the scope or model changed, or when
                  // nothing has been remembered yet.
                  boolean invalid = composer.changed(coroutineScope) | composer.changed(model);
                  Object retryAction = composer.rememberedValue();
                  if (invalid || retryAction == emptyMarker) {
                     retryAction = new RetryLambda(coroutineScope, model, (byte)9);
                     composer.updateRememberedValue(retryAction);
                  }

                  StatusMessageKt.StatusMessage(message, retryLabel, (Function0)retryAction, composer, 0, 0);
                  composer.endReplaceGroup();
               } else if (model.getNotifications().isEmpty()) {
                  composer.startReplaceableGroup(-2113738031);
                  StatusMessageKt.StatusMessage(StringResources_androidKt.stringResource(R.string.notifications_empty, composer, 0), null, null, composer, 0, 6);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-1101149915);
                  ContentPadding padding = new ContentPadding(16.0F, 16.0F, 16.0F, 200.0F);
                  ItemSpacing spacing = new ItemSpacing(8.0F, true, new AlignmentLambda((byte)6));
                  boolean modelChanged = composer.changed(model);
                  Callback2 action = this.itemAction;
                  boolean actionChanged = modelChanged | composer.changedInstance(action);
                  float first = this.firstSize;
                  boolean firstChanged = actionChanged | composer.changed(first);
                  float second = this.secondSize;
                  boolean secondChanged = firstChanged | composer.changed(second);
                  float third = this.thirdSize;
                  // The single | keeps every changed() call running, so each input records its
                  // slot on every pass. Any change in the model, the action or the three sizes
                  // rebuilds the item content.
                  boolean invalid = secondChanged | composer.changed(third);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == emptyMarker) {
                     NotificationListContent listContent = new NotificationListContent(model, action, first, second, third, (byte)1);
                     composer.updateRememberedValue(listContent);
                     remembered = listContent;
                  }

                  Callback2 itemContent = (Callback2)remembered;
                  ScaleFactorUtils.lazyColumn(fillMaxSize, this.listState, padding, spacing, null, null, false, null, itemContent, composer, 24582, 488);
                  composer.endReplaceGroup();
               }
            }
         }

         // Closes the box, then the column.
         composer.endNode();
         composer.endNode();
      } else {
         // Nothing needs to run, so the composer jumps past this group and keeps what it emitted
         // before.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
