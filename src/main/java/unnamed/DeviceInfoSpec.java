package unnamed;

// SKELETON
public class DeviceInfoSpec {
}
