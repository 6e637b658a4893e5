package unnamed; public class SettingsHolder {}
