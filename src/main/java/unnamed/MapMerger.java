/*
 * Merges one MultiValueMap into another and returns the map that holds the result, which may be a
 * new instance.
 */
package unnamed;

public final class MapMerger {

    public static final MultiValueMap mergeMaps(Object mapReceiver, Object maps) {

        MultiValueMap receiver = (MultiValueMap) mapReceiver;
        MultiValueMap received = (MultiValueMap) maps;

        // An empty source returns the receiver untouched, even if it is not mutable.
        if (!received.isEmpty()) {

            // A receiver that is not mutable is replaced by a mutable copy
            if (!receiver.mutable) {

                if (receiver.isEmpty())
                    receiver = new MultiValueMap();
                else {
                    // A non-empty immutable receiver is copied and the copy is marked mutable
                    // before entries are added.
                    receiver = new MultiValueMap(receiver);
                    receiver.mutable = true;
                }
            }

            receiver.checkMutable();

            if (!received.isEmpty()) {
                receiver.putAll(received);
            }
        }

        return receiver;
    }
}
