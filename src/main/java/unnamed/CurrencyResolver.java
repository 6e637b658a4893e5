package unnamed; public class CurrencyResolver {}
