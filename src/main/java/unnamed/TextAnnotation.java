package unnamed;

/** An annotation on a span of text. */
public interface TextAnnotation {
}
