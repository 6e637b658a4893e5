package unnamed; public class EdgeToEdgeHelper {}
