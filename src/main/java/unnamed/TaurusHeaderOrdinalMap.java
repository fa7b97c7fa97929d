/*
 * Builds, once when the class loads, a table that maps AnimationPart ordinals to case numbers 1 to
 * 4, for FIRST through FOURTH. An ordinal left at 0 matches no case.
 */
package unnamed;

import com.scwang.smartrefresh.header.TaurusHeader;

/**
 * Maps each TaurusHeader.AnimationPart constant to a case number starting at 1, so a switch keeps working even
 * if the enum order changes.
 */
public class TaurusHeaderOrdinalMap {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart = new int[TaurusHeader.AnimationPart.values().length];

    static {
        // Each entry has its own try, so a constant missing from the enum at run time only leaves
        // its slot at 0 and does not stop the class from initializing.
        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart[TaurusHeader.AnimationPart.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart[TaurusHeader.AnimationPart.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart[TaurusHeader.AnimationPart.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$AnimationPart[TaurusHeader.AnimationPart.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
