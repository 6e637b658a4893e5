package unnamed;

/** SKELETON */
public interface IRequestService {
}
