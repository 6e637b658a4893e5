package unnamed; public interface ComponentRegistry {}
