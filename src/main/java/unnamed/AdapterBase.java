package unnamed;

// SKELETON
public class AdapterBase {
}
