/*
 * Immutable bundle of fade, change-size and scale specs, a hold flag and an effects map, with
 * value equality over all five. The mask constructor supplies defaults. Bits 1, 4 and 8 null out
 * fade, changeSize and scale, and bit 0x40 swaps the map for EmptyLines.INSTANCE. hold is false
 * only when bit 0x20 is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effects, int mask) {
        // Mask 0x45 (bits 1, 4 and 0x40) keeps only scale, makes hold true and uses
        // EmptyLines.INSTANCE for the map.
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? EmptyLines.INSTANCE : effects);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!ObjectUtils.areEqual(fade, transitionData.fade)) {
            return false;
        }
        if (!ObjectUtils.areEqual(changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!ObjectUtils.areEqual(scale, transitionData.scale)) {
            return false;
        }
        if (hold != transitionData.hold) {
            return false;
        }
        if (!ObjectUtils.areEqual(effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        // The extra factors of 31 act as if two fields hashing to 0 follow fade and scale, in the
        // positions slide and veil take in toString. For example, fade hash 1, changeSize hash 2
        // and no scale give 961, then 29853, then 28688733 before hold and the map are mixed in.
        int result = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31 * 31;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        int result2 = (result + (changeSizeSpec == null ? 0 : changeSizeSpec.hashCode())) * 31;
        ScaleSpec scaleSpec = this.scale;
        int result3 = (result2 + (scaleSpec == null ? 0 : scaleSpec.hashCode())) * 31 * 31;
        return this.effectsMap.hashCode() + TextBuilder.mixBoolean(result3, 31, this.hold);
    }

    public final String toString() {
        // slide and veil are printed as the constant text null, since the class has no such
        // fields.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(FadeSpec fade, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
