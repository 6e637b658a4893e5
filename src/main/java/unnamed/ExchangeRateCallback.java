package unnamed; public class ExchangeRateCallback {}
