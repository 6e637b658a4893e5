package unnamed; public class TourPresenter {}
