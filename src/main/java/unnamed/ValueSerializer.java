/*
 * Pairs serialize with a supports check on the value's class.
 */
package unnamed;

/**
 * Turns a value of the supported classes into its JSON form.
 */
public interface ValueSerializer {
    Object serialize(Object value);

    boolean supports(Class<?> type);
}
