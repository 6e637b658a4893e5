package unnamed;

// SKELETON
public class ViewModelOptions {
}
