/*
 * Empty implementation of ConfigModel that adds no members.
 */
package unnamed;

public class ConfigModelImpl implements ConfigModel {
}
