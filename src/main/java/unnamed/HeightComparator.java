package unnamed;

import java.util.Comparator;

public class HeightComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        // Anything other than DeviceParam throws ClassCastException.
        DeviceParam deviceParam1 = (DeviceParam) obj1;
        DeviceParam deviceParam2 = (DeviceParam) obj2;
        return compareHeight(deviceParam1, deviceParam2);
    }

    public int compareHeight(DeviceParam obj1, DeviceParam obj2) {
        // Never returns 0; equal heights give 1.
        return obj1.getHeight() < obj2.getHeight() ? -1 : 1;
    }
}
