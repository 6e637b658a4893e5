/*
 * Holds one DeviceCapabilities built from the given config, value and logger sources plus the
 * constant 9.
 */
package unnamed;

public final class BackupHelper {
    public final DeviceCapabilities backupManager;

    public BackupHelper(ConfigSource configSource, ConfigSource valueSource, LoggerSource loggerSource) {
        this.backupManager = new DeviceCapabilities(9, configSource, valueSource, loggerSource);
    }
}
