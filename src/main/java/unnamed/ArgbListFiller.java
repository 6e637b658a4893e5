package unnamed;

// SKELETON
public class ArgbListFiller {
}
