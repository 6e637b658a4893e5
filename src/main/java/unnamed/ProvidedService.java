package unnamed;

// SKELETON
public class ProvidedService {
}
