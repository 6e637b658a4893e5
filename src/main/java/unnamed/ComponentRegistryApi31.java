package unnamed;

// SKELETON
public class ComponentRegistryApi31 {
}
