package unnamed;

// SKELETON
public class IntroCurrencyFragment {
}
