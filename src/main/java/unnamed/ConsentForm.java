package unnamed;

// SKELETON
public class ConsentForm {
}
