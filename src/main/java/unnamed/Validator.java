package unnamed;

import java.util.HashMap;

/** Checks a serialized type's description before its names are mapped. */
public final class Validator {
    private Validator() {
    }

    /** Fails when two values of the type have the same name. */
    public static void check(Object resolver, DescriptorHolder descriptor) {
        HashMap<String, Integer> seen = new HashMap<>();
        for (int i = 0; i < descriptor.getValueCount(); i++) {
            String name = descriptor.getName(i);
            Integer earlier = seen.put(name, i);
            if (earlier != null) {
                throw new DuplicateNameException("The name '" + name + "' is used by values " + earlier + " and " + i + " of " + descriptor);
            }
        }
    }
}
