package unnamed; public class FragmentLogger {}
