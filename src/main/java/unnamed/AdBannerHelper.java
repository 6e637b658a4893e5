package unnamed; public class AdBannerHelper {}
