package unnamed;

import java.util.List;

/**
 * Describes the values of a serialized type: how many there are, each one's name and annotations,
 * and the syntax of the schema it comes from.
 */
public interface DescriptorHolder {
    int getValueCount();

    String getName(int index);

    List getAnnotations(int index);

    Syntax getSyntax();
}
