package unnamed; public class ServerRequest {}
