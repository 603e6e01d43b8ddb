/*
 * Static helpers for a Compose UI: reflective object creation, flow debouncing, 64-bit packing of
 * two 32-bit values, text-range arithmetic, a metadata-table lookup in a mapped buffer,
 * precondition checks, Bundle equality and hashing, and several composables. Packed longs always
 * hold the first value in the high 32 bits and the second in the low 32 bits, and packRange,
 * packFloats, coerceRange and packedRange build on that layout. Each composable opens a restart
 * group, then either does its work or skips to the group end. It then attaches a block to the
 * returned scope so recomposition can call it again with the same arguments. Composables keep
 * their state only in the composer's remembered-value slots. Failure and throwIfError carry a
 * throwable inside a returned value and throw it again later through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.dorratix.music.R;
import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.model.Music;

import java.lang.reflect.Constructor;
import androidx.compose.ui.Modifier;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public abstract class ComposeUtils {
	/**
	 * Needs a public constructor with no parameters; a null parameter array is treated as an empty
	 * one. A missing constructor and instantiation or access errors go to
	 * InstanceErrors.rethrowCreationFailure. Anything else thrown, including the RuntimeException
	 * for a non-public constructor, a ClassCastException from the cast to ModelInstance, or an
	 * exception thrown by the constructor itself, is caught by the outer handler and thrown again
	 * unchanged.
	 */
	public static ModelInstance createInstance(final Class c) {
		try {
			Constructor declaredConstructor;
			try {
				declaredConstructor = c.getDeclaredConstructor((Class[]) null);
			} catch (NoSuchMethodException e) {
				InstanceErrors.rethrowCreationFailure("Cannot create an instance of ", c, e);
				return null;
			}
			if (!java.lang.reflect.Modifier.isPublic(declaredConstructor.getModifiers())) {
				throw new RuntimeException("Cannot create an instance of " + c);
			}
			try {
				final Object instance = declaredConstructor.newInstance((Object[]) null);
				return (ModelInstance) instance;
			} catch (InstantiationException e) {
				InstanceErrors.rethrowCreationFailure("Cannot create an instance of ", c, e);
				return null;
			} catch (IllegalAccessException e) {
				InstanceErrors.rethrowCreationFailure("Cannot create an instance of ", c, e);
				return null;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A negative timeout goes to Checks.fail. A zero timeout returns the source unchanged, with no
	 * wrapper. A positive timeout wraps the source in a DebounceBlock driven by a DebounceTimeout
	 * of n.
	 */
	public static final SuspendTask debounce(final FlowSource debounce, final long n) {
		if (n >= 0L) {
			if (n == 0L) {
				return debounce;
			}
			final DebounceTimeout timeout = new DebounceTimeout(n);
			final DebounceBlock block = new DebounceBlock(timeout, debounce, null);
			return new BlockFlow(block, (byte) 0);
		}
		Checks.fail("Debounce timeout should not be negative");
		return null;
	}
	
	public static boolean areEqualNullable(final Object o, final Object o2) {
		// Two nulls compare equal, and a null on one side only gives false. Otherwise the result
		// is o.equals(o2).
		return o == o2 || (o != null && o.equals(o2));
	}
	
	/**
	 * Names always come out in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the bit
	 * values, and are joined with "|". For example, 5 gives "IMAGE_CAPTURE|PREVIEW" and 0 gives an
	 * empty string. Other bits are ignored.
	 */
	public static String flagsToString(final int n) {
		final ArrayList<String> list = new ArrayList<>();
		if ((n & 0x4) != 0x0) {
			list.add("IMAGE_CAPTURE");
		}
		if ((n & 0x1) != 0x0) {
			list.add("PREVIEW");
		}
		if ((n & 0x2) != 0x0) {
			list.add("VIDEO_CAPTURE");
		}
		final StringBuilder sb = new StringBuilder();
		final Iterator<String> iterator = list.iterator();
		if (iterator.hasNext()) {
			while (true) {
				sb.append((CharSequence)iterator.next());
				if (!iterator.hasNext()) {
					break;
				}
				sb.append((CharSequence)"|");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Maps each single-bit value from 1 to 512 to its bit position, so 1 gives 0, 32 gives 5 and
	 * 512 gives 9. Any other value, such as 0, 3 or 1024, goes to Checks.fail.
	 */
	public static int typeToIndex(final int i) {
		int n = 0;
		switch (i) {
			default: {
				Checks.fail(InlineHelpers.concat("type needs to be >= FIRST and <= LAST, type=", i));
				break;
			}
			case 512: {
				n = 9;
				break;
			}
			case 256: {
				n = 8;
				break;
			}
			case 128: {
				n = 7;
				break;
			}
			case 64: {
				n = 6;
				break;
			}
			case 32: {
				n = 5;
				break;
			}
			case 16: {
				n = 4;
				break;
			}
			case 8: {
				n = 3;
				break;
			}
			case 4: {
				n = 2;
				break;
			}
			case 2: {
				n = 1;
				break;
			}
			case 1: {
				n = 0;
				break;
			}
		}
		return n;
	}
	
	public static final void reportInteger(final Composer composer, final Integer n) {
		final Key2 set_VALUE_KEY = Theme2.SET_VALUE_KEY;
		// The value is only written while the node is being inserted, so later recompositions with
		// a different n leave it unchanged.
		if (composer.getInserting()) {
			composer.set(set_VALUE_KEY, n);
		}
	}
	
	/**
	 * True only when the node has an owner and either it has no parent, its parent has no owner,
	 * or its own config is enabled.
	 */
	public static final boolean isStandalone(final UiNode node) {
		if (node.owner != null) {
			final UiNode parent = node.getParent();
			if (((parent != null) ? parent.owner : null) == null || node.config.enabled) {
				return true;
			}
		}
		return false;
	}
	
	public static final boolean checkValid(final Validatable validatable) {
		return validatable.isValid();
	}
	
	public static MutableState createState(final Object o) {
		return new MutableState(o, Theme2.STATE_KEY);
	}
	
	public static final long addPacked(final long n, final long n2) {
		// Adds the matching 32-bit half of n2, read as an integer, to each float half of n, then
		// repacks the bits. The low half is masked with 0xFFFFFFFFL so its sign extension cannot
		// overwrite the high half.
		return (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(n >> 32)) + (int)(n2 >> 32)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(0xFFFFFFFFL & n)) + (int)(0xFFFFFFFFL & n2)) & 0xFFFFFFFFL);
	}
	
	// Finds the "meta" table, then the "Emji"/"emji" entry inside it.
	public static Mp4Metadata readMetadataBox(final MappedByteBuffer mappedByteBuffer) {
		// Works on a duplicate so that the caller's buffer position and byte order stay untouched.
		// The returned Mp4Metadata keeps this duplicate.
		final ByteBuffer duplicate = mappedByteBuffer.duplicate();
		duplicate.order(ByteOrder.BIG_ENDIAN);
		((Buffer) duplicate).position(duplicate.position() + 4);
		// Unsigned count of table records. More than 100 records is treated as unreadable.
		final int n = duplicate.getShort() & 0xFFFF;
		if (n > 100) {
			RectInteraction.readError("Cannot read metadata.");
			return null;
		}
		((Buffer) duplicate).position(duplicate.position() + 6);
		long n2 = -1L;
		int n3 = 0;
		// Each record takes 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4 more
		// skipped bytes. n2 is reset to -1 after each mismatch, so the loop only ends early on a
		// matching tag, and it still holds -1 if no record matched.
		for (int n4 = 0; n2 == -1L && n4 < n; ++n4) {
			final int int1 = duplicate.getInt();
			((Buffer) duplicate).position(duplicate.position() + 4);
			n2 = ((long)duplicate.getInt() & 0xFFFFFFFFL);
			((Buffer) duplicate).position(duplicate.position() + 4);
			if (1835365473L == int1) {
				break;
			}
			n2 = -1L;
		}
		if (n2 == -1L) {
			RectInteraction.readError("Cannot read metadata.");
			return null;
		}
		((Buffer) duplicate).position(duplicate.position() + (int)(n2 - duplicate.position()));
		((Buffer) duplicate).position(duplicate.position() + 12);
		// Each entry takes 12 bytes: a tag, an offset counted from the start of the table at n2,
		// and an ignored int. Only the two accepted tags stop the scan.
		for (long n5 = duplicate.getInt() & 0xFFFFFFFFL; n3 < n5; ++n3) {
			final int int2 = duplicate.getInt();
			final long n6 = duplicate.getInt() & 0xFFFFFFFFL;
			duplicate.getInt();
			if (1164798569L != int2 && 1701669481L != int2) {
				continue;
			}
			((Buffer) duplicate).position((int)(n6 + n2));
			final Mp4Metadata mp4Metadata = new Mp4Metadata();
			// Fields from here on are little-endian. The int at the entry start is the distance to
			// dataStart. tableOffset is dataStart minus the signed int stored at dataStart, and
			// the short found there is the entry count.
			duplicate.order(ByteOrder.LITTLE_ENDIAN);
			final int n7 = duplicate.getInt(duplicate.position());
			final int position = duplicate.position();
			mp4Metadata.buffer = duplicate;
			mp4Metadata.dataStart = position + n7;
			mp4Metadata.tableOffset = position + n7 - duplicate.getInt(position + n7);
			mp4Metadata.entryCount = (int)mp4Metadata.buffer.getShort(mp4Metadata.tableOffset);
			return mp4Metadata;
		}
		RectInteraction.readError("Cannot read metadata.");
		return null;
	}
	
	public static final void appendSpacer(final Composer composer) {
		composer.set(new ClearAction((byte)8), Unit.INSTANCE);
	}
	
	/**
	 * Creates the state only on first composition. Every later call overwrites its value with o,
	 * so readers always see the latest argument while keeping the same state object.
	 */
	public static final MutableState rememberValueState(final Object o, final Composer composer) {
		Object rememberedValue;
		if ((rememberedValue = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
			rememberedValue = createState(o);
			composer.updateRememberedValue(rememberedValue);
		}
		final MutableState mutableState = (MutableState)rememberedValue;
		mutableState.setValue(o);
		return mutableState;
	}
	
	/**
	 * Rounds each float half to an int with Math.round, which rounds half up. For example, halves
	 * of 1.6f and -2.5f become 2 and -2.
	 */
	public static final long roundPacked(final long n) {
		return (long)Math.round(Float.intBitsToFloat((int)(n >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int)(0xFFFFFFFFL & n))) & 0xFFFFFFFFL);
	}
	
	public static final void updateIfChanged(final BiCallback set_CONTENT_KEY, final Composer composer, final Object o) {
		// Writes only when inserting or when o differs from the remembered value. The remembered
		// value is updated first, so the next call compares against o.
		if (composer.getInserting() || !ObjectChecks.areEqual(composer.rememberedValue(), o)) {
			composer.updateRememberedValue(o);
			composer.set(set_CONTENT_KEY, o);
		}
	}
	
	/**
	 * n3 is a defaults mask. Bit 0x2 uses the default shape, 0x4 derives b from n > 0, and 0x8 and
	 * 0x10 use the default colour for the two colour arguments.
	 */
	public static Modifier withBorder(Modifier then, final float n, OutlineFactory defaultShape, boolean b, long defaultColor, long n2, final int n3) {
		if ((n3 & 0x2) != 0x0) {
			defaultShape = BaseProcess.defaultShape;
		}
		if ((n3 & 0x4) != 0x0) {
			b = (FloatComparator.compare(n, 0.0f) > 0);
		}
		if ((n3 & 0x8) != 0x0) {
			defaultColor = ThemeConstants.defaultColor;
		}
		if ((n3 & 0x10) != 0x0) {
			n2 = ThemeConstants.defaultColor;
		}
		// With no positive n and b false, the modifier is returned as is, so no layer element is
		// added. For example, n = 0 with bit 0x4 set makes b false and returns then unchanged.
		if (FloatComparator.compare(n, 0.0f) <= 0 && !b) {
			return then;
		}
		then = then.then(new ShadowGraphicsLayerElement(n, defaultShape, b, defaultColor, n2));
		return then;
	}
	
	/**
	 * Does nothing for any value that is not a Failure. A Failure has its stored exception thrown,
	 * even if that exception is checked.
	 */
	public static final void throwIfError(final Object o) {
		if (o instanceof Failure) {
			throw sneakyThrow(((Failure)o).exception);
		}
	}
	
	// Shifts or shrinks range n as if the characters of range n2 were removed.
	public static final long packedRange(final long n, final long n2) {
		int start = TextRangeUtils.startOf(n);
		int end = TextRangeUtils.endOf(n);
		final int otherStart = TextRangeUtils.startOf(n2);
		final int currentEnd = TextRangeUtils.endOf(n);
		int length;
		// The ranges overlap only when each starts before the other ends, so an empty range never
		// counts as overlapping. Case 1 is n inside n2: n collapses to n2's start, for example
		// [4,6) minus [2,8) gives [2,2). Case 2 is n2 inside n: the end shrinks, for example [2,8)
		// minus [4,6) gives [2,6).
		if (((otherStart < currentEnd ? 1 : 0) & (TextRangeUtils.startOf(n) < TextRangeUtils.endOf(n2) ? 1 : 0)) != 0) {
			if (((TextRangeUtils.startOf(n2) <= TextRangeUtils.startOf(n) ? 1 : 0) & (TextRangeUtils.endOf(n) <= TextRangeUtils.endOf(n2) ? 1 : 0)) != 0) {
				start = TextRangeUtils.startOf(n2);
				end = start;
			}
			else if (((TextRangeUtils.startOf(n) <= TextRangeUtils.startOf(n2) ? 1 : 0) & (TextRangeUtils.endOf(n2) <= TextRangeUtils.endOf(n) ? 1 : 0)) != 0) {
				length = TextRangeUtils.lengthOf(n2);
				end -= length;
			}
			else {
				// Case 3 is a partial overlap. If n2 starts after n, n is cut at n2's start, for
				// example [2,6) minus [4,8) gives [2,4). Otherwise n starts inside n2, so it moves
				// to n2's start and loses n2's length, for example [5,9) minus [3,6) gives [3,6).
				final int otherStart2 = TextRangeUtils.startOf(n2);
				if (start >= TextRangeUtils.endOf(n2) || otherStart2 > start) {
					end = TextRangeUtils.startOf(n2);
				}
				else {
					start = TextRangeUtils.startOf(n2);
					length = TextRangeUtils.lengthOf(n2);
					end -= length;
				}
			}
		}
		else if (end > TextRangeUtils.startOf(n2)) {
			start -= TextRangeUtils.lengthOf(n2);
			length = TextRangeUtils.lengthOf(n2);
			end -= length;
		}
		return packRange(start, end);
	}
	
	/**
	 * Takes the component's local bounds, passes the top-left and bottom-right corners through
	 * toLocal as packed float pairs, and builds the rectangle from the two converted points.
	 */
	public static final FloatRect toRect(final HitComponent hitComponent) {
		final FloatRect rectLocal = BoundsUtils.toRectLocal(hitComponent, true);
		final long local = hitComponent.toLocal(rectLocal.topLeftPacked());
		final float right = rectLocal.right;
		final float bottom = rectLocal.bottom;
		final long local2 = hitComponent.toLocal((long)Float.floatToRawIntBits(right) << 32 | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL));
		return new FloatRect(Float.intBitsToFloat((int)(local >> 32)), Float.intBitsToFloat((int)(local & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(local2 >> 32)), Float.intBitsToFloat((int)(local2 & 0xFFFFFFFFL)));
	}
	
	public static final void NavHostController(final PageController pageController, final Modifier modifier2, final ContentInsets contentInsets, final Theme2 theme2, final int n, final VerticalBias verticalBias, final SpringAnimator springAnimator, final ScrollConnection scrollConnection, final PlacementSpec placementSpec, final ScrollOwner scrollOwner, final ComposableLambda content, final Composer composer, final int n2) {
		composer.startRestartGroup(1860873769);
		// The change bits for pageController and modifier2 are merged with the caller's flags. A
		// fixed mask marks the other parameters as already settled.
		final int n3 = n2 | (composer.changed(pageController) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16) | 0x305B0D80;
		PlacementSpec placement;
		ScrollOwner owner;
		Theme2 alignment;
		VerticalBias bias;
		ScrollConnection connection;
		SpringAnimator animator;
		ContentInsets insets;
		if (composer.shouldExecute((n3 & 0x12492493) != 0x12492492, n3 & 0x1)) {
			composer.startDefaults();
			int n4;
			// When the caller's low bit is set and the composer says defaults are still valid, the
			// values passed in are reused. Otherwise defaults are built.
			if ((n2 & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				n4 = n3 & 0xFE3FFFFF;
				insets = contentInsets;
				alignment = theme2;
				bias = verticalBias;
				animator = springAnimator;
				connection = scrollConnection;
				placement = placementSpec;
				owner = scrollOwner;
			}
			else {
				// Default path: zero insets, theme keys for alignment and bias, default placement
				// and a remembered saved owner. The animator and scroll connection are remembered
				// values.
				final InsetValues insetValues = new InsetValues(0.0f, 0.0f, 0.0f, 0.0f);
				alignment = Theme2.ALIGNMENT_KEY;
				bias = Theme2.SHAPE_KEY;
				final int n5 = (n3 & 0xE) | 0x30000;
				final MeasureState measureState = new MeasureState();
				final DecaySpec decaySpec = ServiceProvider.remember(composer);
				final Map emptyMap = PagerDefaults.emptyMap;
				final SpringConfig springConfig = setRefreshing.spring(0.0f, 400.0f, 1.0f, 1);
				final DensityProvider densityProvider = (DensityProvider)composer.consume(CompositionLocalsKt.getLocalDensity());
				final CompositionKey localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
				final DensityScope direction = (DensityScope)composer.consume(localLayoutDirection);
				// The SpringAnimator is rebuilt when the page controller, decay spec, spring
				// config, measure state, density or layout direction changes, and otherwise the
				// remembered instance is reused.
				final boolean changed = ((((n5 & 0xE) ^ 6) > 4 && composer.changed(pageController)) || (n5 & 6) == 4) | composer.changed(decaySpec) | composer.changed(springConfig) | composer.changed(measureState) | composer.changed(densityProvider) | composer.changed(direction.ordinal());
				Object rememberedValue = composer.rememberedValue();
				if (changed || rememberedValue == Composer.Companion.getEmpty()) {
					final LayoutLambda layoutLambda = new LayoutLambda(pageController, direction, (byte)4);
					final FlingHandler flingHandler = new FlingHandler(pageController, layoutLambda, measureState);
					rememberedValue = new SpringAnimator(flingHandler, decaySpec, springConfig);
					composer.updateRememberedValue(rememberedValue);
				}
				animator = (SpringAnimator)rememberedValue;
				n4 = n3 & 0xFE3FFFFF;
				final int n6 = (n3 & 0xE) | 0x1B0;
				final DensityScope direction2 = (DensityScope)composer.consume(localLayoutDirection);
				// The PageScrollConnection is rebuilt only when the page controller or the layout
				// direction changes.
				final boolean changed2 = ((((n6 & 0xE) ^ 6) > 4 && composer.changed(pageController)) || (n6 & 6) == 4) | composer.changed(direction2.ordinal());
				Object rememberedValue2 = composer.rememberedValue();
				if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
					rememberedValue2 = new PageScrollConnection(pageController, direction2);
					composer.updateRememberedValue(rememberedValue2);
				}
				final PageScrollConnection pageScrollConnection = (PageScrollConnection)rememberedValue2;
				placement = PlacementSpec.DefaultPlacement;
				owner = FlowCollectKt.rememberSavedOwner(composer);
				connection = pageScrollConnection;
				insets = insetValues;
			}
			composer.endDefaults();
			BindNavigation.bind(modifier2, pageController, insets, animator, owner, n, alignment, connection, bias, placement, content, composer, (n4 << 3 & 0x70) | ((n4 >> 3 & 0xE) | 0x6000) | 0x36180D80, 1797510);
		}
		else {
			composer.skipToGroupEnd();
			insets = contentInsets;
			alignment = theme2;
			bias = verticalBias;
			animator = springAnimator;
			connection = scrollConnection;
			placement = placementSpec;
			owner = scrollOwner;
		}
		// The block re-invokes this composable with the values resolved above, so a restart reuses
		// them.
		final RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new NavigationHostBlock(pageController, modifier2, insets, alignment, n, bias, animator, connection, placement, owner, content, n2);
		}
	}
	
	public static final void LocalizedContainer(final ComposableLambda content, final Composer composer, final int n) {
		composer.startRestartGroup(-709502251);
		// Runs only when the flags do not allow skipping.
		if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
			final Object[] inputs = new Object[1];
			final CompositionKey localStore = StoreLocals.LOCAL_STORE;
			// The current store is both the rememberSaveable input and a constructor argument of
			// the saver. A new store therefore produces a new saved holder.
			final KeyedStore store = (KeyedStore)composer.consume(localStore);
			inputs[0] = store;
			final LifecycleHolder owner = LifecycleUtils.currentOwner(composer);
			final Key2 key = new Key2((byte)17);
			final Binding binding = new Binding(store, owner, (byte)23);
			final TaggedHolder saver = new TaggedHolder(key, binding, (byte)4);
			// The factory lambda is recreated when the store or lifecycle owner instance changes,
			// so a fresh holder is built from the current pair.
			final boolean changed = composer.changedInstance(store) | composer.changedInstance(owner);
			Object rememberedValue = composer.rememberedValue();
			if (changed || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new SavedStateLambda(store, owner, (byte)3);
				composer.updateRememberedValue(rememberedValue);
			}
			final StateFlowHolder stateFlowHolder = (StateFlowHolder)Saveables.rememberSaveable(inputs, saver, (Function0)rememberedValue, composer, 0);
			// Provides the saved holder as the new LOCAL_STORE value, so content and everything
			// below it see the holder instead of the outer store.
			Provider.provide(localStore.provides(stateFlowHolder), ComposableLambdaKt.rememberComposableLambda(-412824043, true, new BaseItem(content, stateFlowHolder, (byte)23), composer, 54), composer, 56);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new LocalizedBlock(content, n, (byte)2);
		}
	}
	
	public static final void ViewHost(final Function0 callback, final Composer composer, final int n) {
		composer.startRestartGroup(-1646555525);
		int n2;
		if ((n & 0x6) == 0x0) {
			// Records whether callback changed, unless the caller already supplied those bits.
			n2 = (composer.changedInstance(callback) ? 4 : 2) | n;
		}
		else {
			n2 = n;
		}
		if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
			// Reads the current View and density from composition locals. The shift moves
			// callback's change bits into the slot bindView reads for its third parameter.
			bindView((View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView()), (DensityProvider)composer.consume(CompositionLocalsKt.getLocalDensity()), callback, composer, n2 << 6 & 0x380);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ViewHostBlock(callback, n, (byte)1);
		}
	}
	
	public static final void AnimatedBorder(final boolean b, final Function0 callback, final Modifier modifier, final boolean enabled, final BorderColors borderColors, final Composer composer, final int n) {
		composer.startRestartGroup(408580840);
		// Change bits for b, callback and borderColors are merged with the caller's flags. The
		// fixed mask marks the remaining parameters as settled.
		final int n2 = (composer.changed(b) ? 4 : 2) | n | ((composer.changedInstance(callback) ? 32 : 16) | 0xD80 | (composer.changed(borderColors) ? 16384 : 8192) | 0x30000);
		boolean b2 = true;
		Modifier instance;
		if (composer.shouldExecute((n2 & 0x12493 ^ 0x12492) != 0x0, n2 & 0x1)) {
			composer.startDefaults();
			Modifier base = Modifier.Companion;
			// When defaults may be skipped, the caller's modifier and enabled flag are kept.
			// Otherwise the plain Modifier is used and b2 stays true.
			if ((n & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				instance = modifier;
				b2 = enabled;
			}
			else {
				instance = base;
			}
			composer.endDefaults();
			// Animates a target of 6 when b is true and 0 otherwise, using a fast spatial spring.
			final State rememberAlpha = Surface2.rememberAlpha(b ? 6.0f : 0.0f, Spacer.rememberSpring(SpringPreset.FastSpatial, composer), composer, 0, 12);
			long n3;
			// The colour is chosen from the pair (b2, b). For example, enabled and not b gives
			// focusedDisabled, while disabled and b gives unfocusedEnabled.
			if (b2 && b) {
				n3 = borderColors.focusedEnabled;
			}
			else if (b2 && !b) {
				n3 = borderColors.focusedDisabled;
			}
			else if (!b2 && b) {
				n3 = borderColors.unfocusedEnabled;
			}
			else {
				n3 = borderColors.unfocusedDisabled;
			}
			State animateColor;
			// Only the enabled case animates the colour. When disabled, the state jumps straight
			// to the colour. The two paths sit in separate replaceable groups, so switching
			// between them does not mix up their remembered slots.
			if (b2) {
				composer.startReplaceableGroup(1194696477);
				animateColor = ColorAnim.animateColor(n3, Spacer.rememberSpring(SpringPreset.DefaultEffects, composer), null, composer, 0, 12);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceableGroup(1194874138);
				animateColor = rememberValueState(new Color2(n3), composer);
				composer.endReplaceGroup();
			}
			Modifier selectable;
			// Without a callback the border neither responds to selection nor gets the
			// touch-target modifier, and base stays the plain Modifier.
			if (callback != null) {
				selectable = SelectionModifiers.selectable(base, b, null, CornerSpec.roundedCorner(SwitchDimens.thumbSize / 2.0f, 4, false), b2, new StrokeSpec(3), callback);
			}
			else {
				selectable = base;
			}
			if (callback != null) {
				final IndicationNode defaultIndication = IndicationDefaults.defaultIndication;
				base = TouchTargetModifier.INSTANCE;
			}
			final Modifier border = SizeModifiers.requiredSize(MusicComposeUtils.border(SizeKt.fillMaxSize(instance.then(base).then(selectable), 1.0f), 2.0f), SwitchDimens.trackPadding);
			final boolean b3 = composer.changed(animateColor) | composer.changed(rememberAlpha);
			Object block;
			// The draw block is rebuilt when either state object changes, and on first
			// composition.
			if ((block = composer.rememberedValue()) == Composer.Companion.getEmpty() || b3) {
				block = new AnimatedBorderUpdate(animateColor, rememberAlpha, (byte)12);
				composer.updateRememberedValue(block);
			}
			// Draws through the remembered block on the sized, bordered modifier chain.
			CanvasHost.renderItem(0, (ValueCallback)block, composer, border);
		}
		else {
			composer.skipToGroupEnd();
			instance = modifier;
			b2 = enabled;
		}
		final RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new AnimatedBorderBlock(b, callback, instance, b2, borderColors, n);
		}
	}
	
	public static final void bindView(final View view, final DensityProvider densityProvider, final Function0 callback, final Composer composer, final int n) {
		composer.startRestartGroup(-1319522472);
		int n2;
		// Each parameter's change bits are computed here unless the caller already supplied them.
		if ((n & 0x6) == 0x0) {
			n2 = (composer.changedInstance(view) ? 4 : 2) | n;
		}
		else {
			n2 = n;
		}
		if ((n & 0x30) == 0x0) {
			n2 |= composer.changed(densityProvider) ? 32 : 16;
		}
		if ((n & 0x180) == 0x0) {
			n2 |= composer.changedInstance(callback) ? 256 : 128;
		}
		if (composer.shouldExecute((n2 & 0x93) != 0x92, n2 & 0x1)) {
			// The Binding is rebuilt when the view instance changes or the callback's bits say it
			// changed. Otherwise the remembered one is passed to bindViewNode.
			final boolean changed = composer.changedInstance(view) | ((n2 & 0x380) == 256);
			final Object rememberedValue = composer.rememberedValue();
			Object block;
			if (changed || rememberedValue == Composer.Companion.getEmpty()) {
				block = new Binding(view, callback, (byte)16);
				composer.updateRememberedValue(block);
			}
			else {
				block = rememberedValue;
			}
			BaseProcess.bindViewNode(view, densityProvider, (ValueCallback)block, composer);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new BindViewBlock(view, densityProvider, callback, n, (byte)12);
		}
	}
	
	public static final MappedSource newLabel(final SourceHolder sourceHolder, final String s) {
		// Calling getClass on a null argument throws NullPointerException before the object is
		// built.
		sourceHolder.getClass();
		s.getClass();
		return new MappedSource(s, sourceHolder.source);
	}
	
	public static final long packRange(final int i, final int i2) {
		// Negative inputs go to RangeChecks.fail.
		if (i < 0 || i2 < 0) {
			RangeChecks.fail("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
		}
		// Start sits in the high half and end in the low half, masked so a sign bit in the low
		// half cannot spill. For example, (3, 7) gives 0x0000000300000007.
		final long packed = (long)i << 32 | ((long)i2 & 0xFFFFFFFFL);
		final int initMarker = TextRangeUtils.initMarker;
		return packed;
	}
	
	public static final long packFloats(final float n, final float n2) {
		// The raw IEEE bits of n go in the high half and those of n2 in the low half, the layout
		// that addPacked and roundPacked read.
		final long packed = (long)Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
		final int initMarker = OffsetUtils.initMarker;
		return packed;
	}
	
	public static final long packFloatPair(final float n, final float n2) {
		return (long)Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
	}
	
	/**
	 * Bitmaps are wrapped directly. Drawables are converted, mutated so the filter flag does not
	 * change shared state, and set to filter bitmaps. Everything else is drawn as a resource.
	 */
	public static final Painter2 toPainter(final PainterSource painterSource, final Context context) {
		if (painterSource instanceof BitmapWrapper) {
			return setRefreshing.wrapPainter(new BitmapImage(((BitmapWrapper)painterSource).bitmap));
		}
		if (painterSource instanceof DrawableWrapper) {
			final Drawable mutate = DrawableLoader.toDrawable(painterSource, context.getResources()).mutate();
			mutate.setFilterBitmap(true);
			return new DrawableImagePainter(mutate);
		}
		return new ResourcePainter(painterSource);
	}
	
	/**
	 * A negative index is reported first. A negative size throws IllegalArgumentException here
	 * instead of producing a message. Otherwise the message says the index is too large.
	 */
	public static String checkIndexMessage(final int i, final int i2, final String s) {
		if (i < 0) {
			return HashUtils.formatMessage("%s (%s) must not be negative", s, i);
		}
		if (i2 < 0) {
			throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
		}
		return HashUtils.formatMessage("%s (%s) must not be greater than size (%s)", s, i, i2);
	}
	
	/**
	 * Formats s with i only on failure, so callers pay for formatting only when the check fails.
	 */
	public static void checkArgument(final boolean b, final String s, final long i) {
		if (!b) {
			Checks.fail(HashUtils.formatMessage(s, i));
		}
	}
	
	/**
	 * Valid when 0 <= i < i2. For example, (5, 5) fails with "index (5) must be less than size
	 * (5)", and a negative size throws IllegalArgumentException before any message is built.
	 */
	public static void checkElementIndex(final int i, final int i2) {
		if (i >= 0 && i < i2) {
			return;
		}
		String str;
		if (i >= 0) {
			if (i2 >= 0) {
				str = HashUtils.formatMessage("%s (%s) must be less than size (%s)", "index", i, i2);
			}
			else {
				throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
			}
		}
		else {
			str = HashUtils.formatMessage("%s (%s) must not be negative", "index", i);
		}
		throw new IndexOutOfBoundsException(str);
	}
	
	public static void checkState(final String s, final boolean b) throws IllegalStateException2 {
		if (!b) {
			throw new IllegalStateException2(s);
		}
	}
	
	/**
	 * Unlike checkElementIndex, n equal to n2 passes, which allows a position just past the last
	 * element.
	 */
	public static void checkPositionIndex(final int n, final int n2) {
		if (n >= 0 && n <= n2) {
			return;
		}
		Checks.failIndex(checkIndexMessage(n, n2, "index"));
	}
	
	/**
	 * Start is checked first, then end against the range, then their order. For example, (2, 1, 5)
	 * gives "end index (1) must not be less than start index (2)".
	 */
	public static void checkPositionIndexes(final int i, final int i2, final int n) {
		if (i >= 0 && i2 >= i && i2 <= n) {
			return;
		}
		String s;
		if (i >= 0 && i <= n) {
			if (i2 < 0 || i2 > n) {
				s = checkIndexMessage(i2, n, "end index");
			}
			else {
				s = HashUtils.formatMessage("end index (%s) must not be less than start index (%s)", i2, i);
			}
		}
		else {
			s = checkIndexMessage(i, n, "start index");
		}
		throw new IndexOutOfBoundsException(s);
	}
	
	/**
	 * Clamps both ends into [0, limit], and limit is reused to hold the clamped end. For example,
	 * limit 5 and range (3, 9) give (3, 5).
	 */
	public static final long coerceRange(int limit, final long n) {
		final int initMarker = TextRangeUtils.initMarker;
		final int start = (int)(n >> 32);
		int end = 0;
		int clampedStart;
		if (start < 0) {
			clampedStart = 0;
		}
		else {
			clampedStart = start;
		}
		if (clampedStart > limit) {
			clampedStart = limit;
		}
		final int rawEnd = (int)(0xFFFFFFFFL & n);
		if (rawEnd >= 0) {
			end = rawEnd;
		}
		if (end <= limit) {
			limit = end;
		}
		// Returns the input itself when nothing was clamped, which avoids repacking and the
		// negativity check in packRange.
		if (clampedStart == start && limit == rawEnd) {
			return n;
		}
		return packRange(clampedStart, limit);
	}
	
	public static void registerRoute(final NavGraphBuilder router, final String s, final List list, final ComposableLambda content, int i) {
		// Bit 0x2 of i means the caller left out the argument list, so an empty one is used.
		final List routeArgs = (i & 0x2) != 0x0 ? EmptyItems.INSTANCE : list;
		final ServiceRegistry registry = router.registry;
		registry.getClass();
		// The route is built with the Factory registered in the builder's registry. Each named
		// argument is then copied into its entries, where a later duplicate key replaces an
		// earlier one.
		final RouteBuilder routeBuilder = new RouteBuilder((Factory)registry.get(CursorUtils.kotlinClassOf(Factory.class)), s, content);
		for (final NamedNavArgument keyedValue : (List<NamedNavArgument>)routeArgs) {
			routeBuilder.entries.put(keyedValue.key, keyedValue.value);
		}
		router.routes.add(routeBuilder.build());
	}
	
	public static final boolean bundlesEqual(final Bundle bundle, final Bundle bundle2) {
		if (bundle == bundle2) {
			return true;
		}
		// Equal sizes plus a match for every key of the first bundle imply the same key sets.
		// Bundle.get returns null for a missing key, so such a key only matches a null value.
		if (bundle.size() != bundle2.size()) {
			return false;
		}
		for (final String str : bundle.keySet()) {
			final Object value = bundle.get(str);
			final Object value2 = bundle2.get(str);
			if (value == value2) {
				continue;
			}
			if (ObjectChecks.areEqual(value, value2)) {
				continue;
			}
			if (value == null || value2 == null) {
				return false;
			}
			// Nested bundles are compared recursively, and arrays by content, using deepEquals for
			// object arrays and Arrays.equals for each primitive type. Anything else falls back to
			// equals.
			if (value instanceof Bundle && value2 instanceof Bundle) {
				if (!bundlesEqual((Bundle)value, (Bundle)value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof Object[] && value2 instanceof Object[]) {
				if (!ArrayUtils.deepEquals((Object[])value, (Object[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof byte[] && value2 instanceof byte[]) {
				if (!java.util.Arrays.equals((byte[])value, (byte[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof short[] && value2 instanceof short[]) {
				if (!java.util.Arrays.equals((short[])value, (short[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof int[] && value2 instanceof int[]) {
				if (!java.util.Arrays.equals((int[])value, (int[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof long[] && value2 instanceof long[]) {
				if (!java.util.Arrays.equals((long[])value, (long[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof float[] && value2 instanceof float[]) {
				if (!java.util.Arrays.equals((float[])value, (float[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof double[] && value2 instanceof double[]) {
				if (!java.util.Arrays.equals((double[])value, (double[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof char[] && value2 instanceof char[]) {
				if (!java.util.Arrays.equals((char[])value, (char[])value2)) {
					return false;
				}
				continue;
			}
			else if (value instanceof boolean[] && value2 instanceof boolean[]) {
				if (!java.util.Arrays.equals((boolean[])value, (boolean[])value2)) {
					return false;
				}
				continue;
			}
			else {
				if (!value.equals(value2)) {
					return false;
				}
				continue;
			}
		}
		return true;
	}
	
	/**
	 * Only values contribute, combined in key-set iteration order with the usual 31 multiplier.
	 * Nested bundles and arrays are hashed by content, matching bundlesEqual, and null counts as
	 * 0. An empty bundle hashes to 1.
	 */
	public static final int bundleHashCode(final Bundle bundle) {
		int n = 1;
		for (final String str : bundle.keySet()) {
			final Object value = bundle.get(str);
			int n2;
			if (value instanceof Bundle) {
				n2 = bundleHashCode((Bundle)value);
			}
			else if (value instanceof Object[]) {
				n2 = java.util.Arrays.deepHashCode((Object[])value);
			}
			else if (value instanceof byte[]) {
				n2 = java.util.Arrays.hashCode((byte[])value);
			}
			else if (value instanceof short[]) {
				n2 = java.util.Arrays.hashCode((short[])value);
			}
			else if (value instanceof int[]) {
				n2 = java.util.Arrays.hashCode((int[])value);
			}
			else if (value instanceof long[]) {
				n2 = java.util.Arrays.hashCode((long[])value);
			}
			else if (value instanceof float[]) {
				n2 = java.util.Arrays.hashCode((float[])value);
			}
			else if (value instanceof double[]) {
				n2 = java.util.Arrays.hashCode((double[])value);
			}
			else if (value instanceof char[]) {
				n2 = java.util.Arrays.hashCode((char[])value);
			}
			else if (value instanceof boolean[]) {
				n2 = java.util.Arrays.hashCode((boolean[])value);
			}
			else if (value != null) {
				n2 = value.hashCode();
			}
			else {
				n2 = 0;
			}
			n = n * 31 + n2;
		}
		return n;
	}
	
	public static final Failure wrapThrowable(final Throwable t) {
		// Calling getClass on a null throwable throws NullPointerException before the Failure is
		// created.
		t.getClass();
		return new Failure(t);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// Because of erasure the cast to T is not checked, so checked exceptions pass through. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
		throw (T) thrown;
	}
}
