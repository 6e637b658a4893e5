package unnamed; public class AlertFragment {}
