package unnamed;

// SKELETON
public class ContainerLayout {
}
