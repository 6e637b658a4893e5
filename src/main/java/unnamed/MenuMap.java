package unnamed;

// SKELETON
public class MenuMap {
}
