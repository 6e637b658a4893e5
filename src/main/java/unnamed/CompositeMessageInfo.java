package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Message info sources tried in order.
 */
public final class CompositeMessageInfo {
    public final List<MessageInfo> sources;

    public CompositeMessageInfo(MessageInfo[] sources) {
        this.sources = Arrays.asList(sources.clone());
    }
}
