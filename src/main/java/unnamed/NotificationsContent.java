/*
 * Builds the notifications screen as a composable body: a column padded for the status bar,
 * holding a header row and a weighted box whose content depends on login and loading state. The
 * constructor captures everything the body reads, so invoke needs only the composer and the
 * changed bits. Inside the box exactly one branch runs: a login prompt, a spinner while
 * refreshing, an error with retry, an empty message, or a lazy list of notifications. Each layout
 * node is emitted by hand with the same sequence: start, create or reuse, set properties, end.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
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

public final class NotificationsContent
   implements Function2 {
   public final Function0 backAction;
   public final boolean darkTheme;
   public final ColorScheme theme;
   public final boolean loggedIn;
   /**
    * Used only by the prompt shown when the user is not logged in.
    */
   public final Function0 loginAction;
   public final NotificationViewModel viewModel;
   public final CoroutineScope scope;
   public final LazyListState listState;
   public final Function1 itemAction;
   /**
    * The three sizes are only forwarded into NotificationListContent, and they also act as keys
    * for rebuilding it.
    */
   public final float firstSize;
   public final float secondSize;
   public final float thirdSize;

   public NotificationsContent(Function0 backAction, boolean darkTheme, ColorScheme theme, boolean loggedIn, Function0 loginAction, NotificationViewModel viewModel, CoroutineScope scope, LazyListState listState, Function1 itemAction, float firstSize, float secondSize, float thirdSize) {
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

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the low two bits of changed equal 2 and the composer permits skipping, shouldExecute
      // returns false and skipToGroupEnd skips the whole body; otherwise every node below is
      // emitted again.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // fillMaxSize stays unpadded so the loading box can reuse it; only the root column gets
         // status bar padding.
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Modifier rootModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         // The key hash, locals and materialized modifier are read before startNode, so they
         // describe the position of the node about to be opened.
         int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
         composer.startNode();
         boolean inserting = composer.getInserting();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // A new node is built from the factory only while inserting; on recomposition the
         // existing node is reused, and only its properties are updated below.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Properties go on in a fixed order: measure policy, locals, key hash, then reconcile,
         // then modifier. The same setter functions are reused for every later node.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeNodes.set(setCompositionLocalMap, composer, columnLocals);
         Integer columnKeyHashValue = columnKeyHash;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeNodes.set(setCompositeKeyHash, composer, columnKeyHashValue);
         ComposeNodes.reconcile(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeNodes.set(setModifier, composer, columnModifier);
         Modifier empty = Modifier.Companion;
         // Header row: full width, 56 tall, padded by 8, with children placed from the start and
         // centered vertically.
         Modifier rowModifier = Modifiers.padding(Modifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 56.0F), 8.0F, 0.0F, 2);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
         ComposeNodes.set(setCompositionLocalMap, composer, rowLocals);
         ComposeNodes.set(setCompositeKeyHash, composer, rowKeyHash);
         ComposeNodes.reconcile(composer);
         ComposeNodes.set(setModifier, composer, rowMaterialized);
         Modifier iconModifier = Modifiers.size(empty, 48.0F);
         boolean dark;
         ColorScheme currentTheme;
         // The icon content is remembered under a fixed key and captures darkTheme and theme. The
         // same two values are kept in dark and currentTheme for the title color below.
         ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1400147114, true, new ThemedIcon(dark = this.darkTheme, currentTheme = this.theme, (byte)10), composer, 54);
         // The back button is 48 square and calls backAction when clicked.
         IconButtonKt.IconButton(this.backAction, iconModifier, false, null, null, (Function2) iconContent, composer, 1572912, 60);
         String title = StringResources_androidKt.stringResource(R.string.notifications_title, composer, 0);
         long titleSize = Units.sp(16);
         FontWeight titleWeight = FontWeight.Companion.getSemiBold();
         // In dark theme the title uses a fixed ARGB color at 0.95 alpha; otherwise it uses the
         // scheme's onSurface. The title is 16 sp and semi-bold.
         Texts.Text(title, null, dark ? Colors.withAlpha(0.95F, Colors.fromArgb(4293980405L)) : SchemeColors.onSurface(currentTheme), titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         // A 48-sized spacer follows the title, the same size as the icon button.
         SpacerKt.Spacer(Modifiers.size(empty, 48.0F), composer, 0);
         // Closes the header row; the root column stays open until the end of the body.
         composer.endNode();
         // The content box takes all the height the column has left, through weight 1 with fill.
         // It spans the full width and centers its child.
         Modifier boxModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
         ComposeNodes.set(setCompositionLocalMap, composer, boxLocals);
         ComposeNodes.set(setCompositeKeyHash, composer, boxKeyHash);
         ComposeNodes.reconcile(composer);
         ComposeNodes.set(setModifier, composer, boxMaterialized);
         // Each branch sits in its own replaceable group with a distinct key, so switching
         // branches replaces slot content instead of mismatching it. Every start must be matched
         // by endReplaceGroup inside the same branch.
         if (!this.loggedIn) {
            composer.startReplaceableGroup(-2113768259);
            MineStatus.StatusMessage(StringResources_androidKt.stringResource(R.string.please_login_first_short, composer, 0), StringResources_androidKt.stringResource(R.string.login_now, composer, 0), this.loginAction, composer, 0, 0);
            composer.endReplaceGroup();
         } else {
            NotificationViewModel model = this.viewModel;
            // Refreshing comes first: while it is true only the spinner shows, even when an error
            // flag or old items exist.
            if (model.isRefreshing().getValue()) {
               composer.startReplaceableGroup(-2113758162);
               // The spinner gets its own centered box that fills the content area through the
               // unpadded fillMaxSize modifier, and it is tinted with the theme's primary color.
               MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int loadingKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
               Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodes.set(setMeasurePolicy, composer, loadingPolicy);
               ComposeNodes.set(setCompositionLocalMap, composer, loadingLocals);
               ComposeNodes.set(setCompositeKeyHash, composer, loadingKeyHash);
               ComposeNodes.reconcile(composer);
               ComposeNodes.set(setModifier, composer, loadingModifier);
               Progress.CircularProgressIndicator(null, SchemeColors.primary(this.theme), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               boolean hasError = model.getHasError().getValue();
               Object emptyMarker = Composer.Companion.getEmpty();
               if (hasError) {
                  composer.startReplaceableGroup(-2113748474);
                  String message = StringResources_androidKt.stringResource(R.string.load_failed, composer, 0);
                  String retryLabel = StringResources_androidKt.stringResource(R.string.retry, composer, 0);
                  CoroutineScope coroutineScope = this.scope;
                  // The non-short-circuit | makes both changed calls run on every pass, since each
                  // call consumes a composer slot. The retry lambda is rebuilt only when the scope
                  // or the model changed, or on first composition, when rememberedValue returns
                  // the empty marker.
                  boolean invalid = composer.changed(coroutineScope) | composer.changed(model);
                  Object retryAction = composer.rememberedValue();
                  if (invalid || retryAction == emptyMarker) {
                     retryAction = new RetryLambda(coroutineScope, model, (byte)9);
                     composer.updateRememberedValue(retryAction);
                  }

                  MineStatus.StatusMessage(message, retryLabel, (Function0)retryAction, composer, 0, 0);
                  composer.endReplaceGroup();
               } else if (model.currentNotifications().isEmpty()) {
                  composer.startReplaceableGroup(-2113738031);
                  MineStatus.StatusMessage(StringResources_androidKt.stringResource(R.string.notifications_empty, composer, 0), null, null, composer, 0, 6);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-1101149915);
                  // Content padding is 16, 16, 16 and 200, in paddingValues argument order, and
                  // items are spaced 8 apart.
                  PaddingValues padding = Modifiers.paddingValues(16.0F, 16.0F, 16.0F, 200.0F);
                  Arrangement.Vertical spacing = Arrangements.spacedBy(8.0F);
                  boolean modelChanged = composer.changed(model);
                  Function1 action = this.itemAction;
                  // All five changed calls are joined with |, so each runs every time;
                  // short-circuiting would skip calls and shift the composer's remembered slots.
                  boolean actionChanged = modelChanged | composer.changedInstance(action);
                  float first = this.firstSize;
                  boolean firstChanged = actionChanged | composer.changed(first);
                  float second = this.secondSize;
                  boolean secondChanged = firstChanged | composer.changed(second);
                  float third = this.thirdSize;
                  boolean invalid = secondChanged | composer.changed(third);
                  Object remembered = composer.rememberedValue();
                  // Item content is rebuilt when the model, itemAction or any of the three sizes
                  // changes, or on first composition. For example, a new thirdSize makes invalid
                  // true, and a fresh NotificationListContent is stored.
                  if (invalid || remembered == emptyMarker) {
                     NotificationListContent listContent = new NotificationListContent(model, action, first, second, third, (byte)1);
                     composer.updateRememberedValue(listContent);
                     remembered = listContent;
                  }

                  Function1 itemContent = (Function1)remembered;
                  // The lazy list fills the box and uses the caller's listState, so the scroll
                  // position is held outside this body.
                  LazyDslKt.LazyColumn(fillMaxSize, this.listState, padding, false, spacing, null, null, true, null, itemContent, composer, 24582, 488);
                  composer.endReplaceGroup();
               }
            }
         }

         // These two endNode calls close the content box and then the root column, matching the
         // two startNode calls still open.
         composer.endNode();
         composer.endNode();
      } else {
         // Skipping leaves every node emitted earlier in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
