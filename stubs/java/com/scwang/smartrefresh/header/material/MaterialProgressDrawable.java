/**
 * Stand-in for SmartRefreshHeader's MaterialProgressDrawable (not served by any registry): nothing
 * makes it; it keeps what SpinnerAnimationListener uses, and draws nothing.
 */
package com.scwang.smartrefresh.header.material;

public class MaterialProgressDrawable {

    public boolean finishing;
    public float rotationCount;

    public void showArrow(boolean show) {
    }

    /** The spinner's arc. */
    public static class Ring {
        public float startTrim;
        public float endTrim;

        public void storeOriginals() {
        }

        public void goToNextColor() {
        }
    }
}
