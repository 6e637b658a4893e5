package unnamed;

// SKELETON
public class ConverterConfirmListener {
}
