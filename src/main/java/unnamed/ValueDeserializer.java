/*
 * deserialize takes a reflection Type, so parameterized targets can be named, while supports
 * checks a plain Class.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a JSON value into a value of the given type.
 */
public interface ValueDeserializer {
    Object deserialize(Object value, Type type);

    boolean supports(Class<?> type);
}
