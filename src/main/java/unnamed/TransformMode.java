/*
 * Five named modes, where Translate has ordinal 0 and MatchLayout has ordinal 4.
 */
package unnamed;

public enum TransformMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
