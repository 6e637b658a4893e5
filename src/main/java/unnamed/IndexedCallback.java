package unnamed; public class IndexedCallback {}
