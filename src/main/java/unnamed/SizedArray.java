/*
 * Operations for creating arrays of type T and measuring them, plus a tag.
 */
package unnamed;

public interface SizedArray<T> {
    int getCount();

    int sizeOf(T array);

    String getTag();

    T newArray(int count);
}
