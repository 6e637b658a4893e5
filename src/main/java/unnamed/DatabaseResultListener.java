package unnamed; public class DatabaseResultListener {}
