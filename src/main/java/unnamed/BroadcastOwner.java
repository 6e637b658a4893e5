package unnamed; public class BroadcastOwner {}
