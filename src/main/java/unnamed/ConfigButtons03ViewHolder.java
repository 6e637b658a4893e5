package unnamed;

// SKELETON
public class ConfigButtons03ViewHolder {
}
