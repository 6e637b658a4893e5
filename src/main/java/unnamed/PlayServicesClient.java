package unnamed;

// SKELETON
public class PlayServicesClient {
}
