/*
 * Packs many small one-argument functions into one class and chooses the behaviour by the kind
 * byte fixed at construction. Each branch casts its argument to the type it expects, so a handler
 * must only be applied to values of that type. Branches either act on the argument and return
 * UnitValue.INSTANCE, or extract and return a value such as an id, a key or a computed transition
 * style. Kind 0 nests a kind 1 handler, and any kind not listed falls to the default, which does
 * the same as kind 1.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.api.NotificationItem;
import com.dorratix.music.data.api.TogetherMember;

public final class ActionHandler implements UnaryFunction {
    /**
     * Selects the branch in apply and is never changed after construction.
     */
    public final byte kind;

    public ActionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object p) {
        switch (kind) {
            case 0: {
                OptionsScope scope = (OptionsScope) p;
                // Passes a kind 1 handler to configure; kind 1 is the branch that applies
                // OptionsDefaults.
                scope.configure(new ActionHandler((byte) 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                OptionsBuilder api = (OptionsBuilder) p;
                OptionsDefaults.applyDefaults(api);
                return UnitValue.INSTANCE;
            }
            case 2: {
                NotificationItem item = (NotificationItem) p;
                return item.id;
            }
            case 3: {
                LayerOwner it = (LayerOwner) p;
                // The layer is only invalidated while the owner reports itself valid.
                if (it.isValid()) {
                    it.layer.invalidate();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                OptionsBuilder liveApi = (OptionsBuilder) p;
                liveApi.primaryFlag = false;
                liveApi.secondaryFlag = false;
                liveApi.enabledFlag = true;
                return UnitValue.INSTANCE;
            }
            case 5: {
                return UnitValue.INSTANCE;
            }
            case 6: {
                LocalMap locals = (LocalMap) p;
                int version = ContextBundleInfo.version;
                LocalKey contextKey = ContextLocals.context;
                Context context = (Context) Locals.read(locals, contextKey);
                EnvironmentValue environment = (EnvironmentValue) Locals.read(locals, EnvironmentLocals.environment);
                ProviderHolder provider = (ProviderHolder) Locals.read(locals, ProviderLocals.provider);
                // Context and environment are read unconditionally, but a bundle is built only
                // when a provider is present; otherwise the result is null.
                return provider != null ? new ContextBundle(context, environment, provider.value) : null;
            }
            case 7: {
                FlagState state = (FlagState) p;
                // Returns the negation, so an enabled state yields false.
                return !state.isEnabled();
            }
            case 8: {
                UiNode node = (UiNode) p;
                // Each node branch from here through kind 14 first checks isValidScope and does
                // nothing otherwise, still returning UnitValue.
                if (node.isValidScope()) {
                    UiNode.requestMeasure(node, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    UiNode.requestLayout(node, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    node.invalidateContent();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    node.requestPreLayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    node.requestPreLayout(false);
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    node.requestPreMeasure(false);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiNode node = (UiNode) p;
                if (node.isValidScope()) {
                    node.requestPreMeasure(false);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                return UnitValue.INSTANCE;
            }
            case 16: {
                return UnitValue.INSTANCE;
            }
            case 17: {
                return UnitValue.INSTANCE;
            }
            case 18:
            case 19: {
                return UnitValue.INSTANCE;
            }
            case 20:
            case 21: {
                // Kinds 20 and 21 return the Integer argument unchanged.
                Integer localTranslatableInt = (Integer) p;
                return localTranslatableInt;
            }
            case 22: {
                // Integer division truncates toward zero, so 10 gives 2 and -5 gives -1.
                return ((Integer) p).intValue() / 4;
            }
            case 23: {
                return ((Integer) p).intValue() / 4;
            }
            case 24: {
                KeyedItem data = (KeyedItem) p;
                return data.key;
            }
            case 25: {
                TogetherMember member = (TogetherMember) p;
                return member.id;
            }
            case 26: {
                // Returns the Long argument unchanged.
                Long it = (Long) p;
                return it;
            }
            case 27: {
                TransitionScope it = (TransitionScopeImpl) p;
                // Direction is 1 when the target state is numerically greater than the initial one
                // and -1 otherwise: going from 1 to 3 gives 1, from 3 to 1 gives -1, and equal
                // states also give -1. Both states must be Numbers.
                int direction = ((Number) it.targetState()).intValue() > ((Number) it.initialState()).intValue() ? 1 : -1;
                EnterSpec baseEnter = Transitions.enter(AnimationSpecs.durationSpec(180, 6, null), 0.0F, 2);
                DurationSpec frames = AnimationSpecs.durationSpec(220, 6, null);
                DirectionOffset frames2 = new DirectionOffset(direction, (byte) 1);
                OffsetTransform frames3 = new OffsetTransform(frames2, (byte) 2);
                // The enter transition combines the base enter spec with a slide whose offset
                // depends on direction.
                EnterSpec enter = baseEnter.plus(new EnterSpec(new TransitionData(null, new SlideSpec(frames, frames3), null, null, null, null, 125)));
                ExitSpec baseExit = Transitions.exit(AnimationSpecs.durationSpec(120, 6, null), 0.0F, 2);
                DurationSpec frames4 = AnimationSpecs.durationSpec(180, 6, null);
                DirectionOffset frames5 = new DirectionOffset(direction, (byte) 2);
                OffsetTransform frames6 = new OffsetTransform(frames5, (byte) 3);
                // The exit side mirrors the enter side with its own durations and with byte tags 2
                // and 3 in place of 1 and 2.
                ExitSpec exit = baseExit.plus(new ExitSpec(new TransitionData(null, new SlideSpec(frames4, frames6), null, null, null, null, 125)));
                return new ComponentStyle(enter, exit, null, 12);
            }
            case 28: {
                return UnitValue.INSTANCE;
            }
            default: {
                // Any kind not listed, including values above 28 and negatives, lands here and
                // applies defaults exactly as kind 1 does.
                OptionsBuilder api = (OptionsBuilder) p;
                OptionsDefaults.applyDefaults(api);
                return UnitValue.INSTANCE;
            }
        }
    }
}
