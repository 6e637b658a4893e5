package unnamed; public class ImportHolder {}
