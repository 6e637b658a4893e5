package unnamed; public class KeyCodeConverter {}
