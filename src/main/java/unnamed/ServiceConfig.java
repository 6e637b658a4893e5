package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A service's settings; its component runs the service's background work. */
public final class ServiceConfig {
    /** The service's component: the executor its work runs on. */
    public static final class Component {
        public final Executor executor;

        public Component(Executor executor) {
            this.executor = executor;
        }
    }

    public final Component component;

    public ServiceConfig(Executor executor) {
        this.component = new Component(executor);
    }

    public ServiceConfig() {
        this(Executors.newSingleThreadExecutor());
    }
}
