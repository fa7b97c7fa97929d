/*
 * Mutable holder of a flag, off by default, and a text value.
 */
package unnamed;

public class Settings {
    public boolean enabled = false;
    public String value = "";
}
