package unnamed; public class BaseViewHolder {}
