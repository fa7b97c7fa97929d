package unnamed;

import com.scwang.smartrefresh.header.TaurusHeader;

/**
 * Maps each TaurusHeader.a constant to a case number starting at 1, so a switch keeps working even
 * if the enum order changes.
 */
public class TaurusHeaderOrdinalMap {
    public static final int[] $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$a = new int[TaurusHeader.a.values().length];

    static {
        // NoSuchFieldError is ignored so that a constant missing from the enum at runtime leaves
        // its slot at 0 and does not stop class loading.
        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$a[TaurusHeader.a.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$a[TaurusHeader.a.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$a[TaurusHeader.a.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            $SwitchMap$com$scwang$smartrefresh$header$TaurusHeader$a[TaurusHeader.a.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
