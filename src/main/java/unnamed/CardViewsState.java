package unnamed; public class CardViewsState {}
