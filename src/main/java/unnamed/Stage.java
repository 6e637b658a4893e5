/*
 * Three ordered stages, Initial, Main and Final, whose ordinals run 0 to 2.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final;
}
