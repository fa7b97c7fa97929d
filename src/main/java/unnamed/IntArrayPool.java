/*
 * A size adapter for pooling int arrays: an array's size is its length, and new arrays are
 * zero-filled.
 */
package unnamed;

public final class IntArrayPool implements SizedArray<int[]> {

  @Override public int sizeOf(int[] data) {
    return data.length;
  }

  @Override public int[] newArray(int size) {
    return new int[size];
  }

  @Override public int getCount() {
    return 4;
  }

  @Override public String getTag() {
    return "IntegerArrayPool";
  }
}
