package unnamed; public class TaskRunner {}
