/*
 * Holds the effects of an enter or exit transition, each of them optional, plus a hold flag and a
 * map of extra effects. Equality is by value over all seven fields. The mask constructor supplies
 * defaults, so callers pass only the parts they set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnterExitTransitionConfig {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final Veil veil;
    public final boolean hold;
    public final Map effectsMap;

    // Each set bit in the mask selects the default for the matching argument
    public EnterExitTransitionConfig(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Veil veil,
            LinkedHashMap map, int mask) {
        // Bits 1, 2, 4, 8 and 0x10 null out fade, slide, changeSize, scale and veil. Bit 0x20
        // makes hold false, and hold is true otherwise. Bit 0x40 swaps the map for an empty one.
        // For example, mask 0x21 gives no fade and hold false, and keeps the other arguments.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale, (mask & 0x10) != 0 ? null : veil, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? EmptyMap.INSTANCE : map);
    }

    public EnterExitTransitionConfig(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Veil veil, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.veil = veil;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterExitTransitionConfig)) {
            return false;
        }
        EnterExitTransitionConfig enterExitTransitionConfig = (EnterExitTransitionConfig) obj;
        // Fields are compared with ComposableLambdas.areEqual in field order, so equality depends
        // on every effect, the hold flag and the map.
        return ComposableLambdas.areEqual(this.fade, enterExitTransitionConfig.fade) && ComposableLambdas.areEqual(this.slide, enterExitTransitionConfig.slide) && ComposableLambdas.areEqual(this.changeSize, enterExitTransitionConfig.changeSize) && ComposableLambdas.areEqual(this.scale, enterExitTransitionConfig.scale) && ComposableLambdas.areEqual(this.veil, enterExitTransitionConfig.veil) && this.hold == enterExitTransitionConfig.hold && ComposableLambdas.areEqual(this.effectsMap, enterExitTransitionConfig.effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        int iHashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int iHashCode2 = (iHashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int iHashCode3 = (iHashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        int iHashCode4 = (iHashCode3 + (scale == null ? 0 : scale.hashCode())) * 31;
        Veil veil = this.veil;
        // A null effect contributes 0, and each step multiplies by 31; effectsMap is hashed
        // directly, so it must never be null.
        return this.effectsMap.hashCode() + StringBuilders.mixHash(this.hold, (iHashCode4 + (veil != null ? veil.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "EnterExitTransitionConfig(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=" + this.veil + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
