package unnamed; public class PaintStyle {}
