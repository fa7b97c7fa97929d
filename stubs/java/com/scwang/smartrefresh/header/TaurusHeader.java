/**
 * Stand-in for SmartRefreshHeader's TaurusHeader (not served by any registry): nothing makes it;
 * it keeps what TaurusAnimation and TaurusHeaderOrdinalMap use, and draws nothing.
 */
package com.scwang.smartrefresh.header;

public class TaurusHeader {

    public enum AnimationPart {
        FIRST, SECOND, THIRD, FOURTH
    }

    public boolean isRefreshing;
    public float mFinishTransformation;
}
