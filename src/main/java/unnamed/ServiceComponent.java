package unnamed;

// SKELETON
public class ServiceComponent {
}
