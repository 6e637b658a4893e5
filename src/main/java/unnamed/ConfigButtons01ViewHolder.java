package unnamed;

// SKELETON
public class ConfigButtons01ViewHolder {
}
