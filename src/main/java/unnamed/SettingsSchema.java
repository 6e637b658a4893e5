/*
 * Marker interface that adds no members to ProtoList.
 */
package unnamed;

public interface SettingsSchema extends ProtoList {
}
