package unnamed;

// SKELETON
public class JavascriptServiceStub {
}
