package unnamed;

// SKELETON
public class ExchangeRateListener {
}
