/**
 * Stand-in for SmartRefreshHeader's FunGameView (not served by any registry): nothing makes it;
 * it keeps what HideViewsAnimatorListener calls, and draws nothing.
 */
package com.scwang.smartrefresh.header.fungame;

public class FunGameView {

    public static final int STATUS_GAME_PLAY = 1;

    public void postStatus(int status) {
    }
}
