package unnamed; public interface FragmentHost {}
