package unnamed; public class UpdateTask {}
