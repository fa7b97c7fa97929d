/*
 * Orders DeviceParam objects by ascending height; any other argument type fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class HeightComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        DeviceParam deviceParam1 = (DeviceParam) obj1;
        DeviceParam deviceParam2 = (DeviceParam) obj2;
        return compareHeight(deviceParam1, deviceParam2);
    }

    /**
     * Comparing rather than subtracting keeps the result to -1, 0 or 1 with no overflow; heights 3
     * and 5 give -1.
     */
    public int compareHeight(DeviceParam obj1, DeviceParam obj2) {
        // Equal heights give 0.
        return obj1.getHeight() < obj2.getHeight() ? -1 : (obj1.getHeight() > obj2.getHeight() ? 1 : 0);
    }
}
