package unnamed;

// SKELETON
public class ResultDelivery {
}
