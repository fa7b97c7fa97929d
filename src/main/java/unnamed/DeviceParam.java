/*
 * Holds one height value exposed through getHeight.
 */
package unnamed;

/**
 * One size option (e.g. of a camera preview); HeightComparator sorts these by height.
 */
public class DeviceParam {
    public int height;

    public int getHeight() {
        return height;
    }
}
