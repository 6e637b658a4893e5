/*
 * Background thread that loops, taking requests from its queue and processing each into one
 * delivery, either a parsed response or an error. quit sets the flag and interrupts the blocking
 * take.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * One network thread of the request queue: performs each request it takes through the network,
 * parses the answer on this thread, keeps it in the cache when the request allows, and posts the
 * result or the error to the main thread.
 */
public final class QueueWorker extends Thread {
    public final BlockingQueue queue;
    public final ExpenseUtils network;
    public final RequestCache cache;
    public final ServiceAdapter delivery;
    public volatile boolean quit;

    public QueueWorker(BlockingQueue queue, ExpenseUtils network, RequestCache cache, ServiceAdapter delivery) {
        super("VolleyNetworkDispatcher");
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                process((ServerRequest) queue.take());
            } catch (InterruptedException e) {
                // A stray interrupt without quit set is swallowed, so it does not stop the thread.
                // On quit, the flag is restored and the thread ends.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void process(ServerRequest request) {
        request.addMarker("network-queue-take");
        ParsedResponse response;
        try {
            ResponseBody body = network.performRequest(request);
            // A null body from the network counts as a failure and is reported with the request's
            // url.
            if (body == null) {
                throw new RequestError("Bad URL " + request.url);
            }
            request.addMarker("network-http-complete");
            response = request.parseNetworkResponse(body);
            request.addMarker("network-parse-complete");
            // Written only when the request allows caching, the parse succeeded and it produced an
            // entry. Any other response leaves the cache unchanged.
            if (request.cacheable && response.isSuccess() && response.cacheEntry != null) {
                cache.put(request.url, response.cacheEntry);
                request.addMarker("network-cache-written");
            }
        } catch (Throwable t) {
            // Any throwable becomes an error response, including a failed parse or a runtime
            // exception. A RequestError is kept as it is, and anything else is wrapped in one.
            response = new ParsedResponse(t instanceof RequestError ? (RequestError) t : new RequestError(t));
        }
        delivery.deliverResponse(request, response, null);
    }
}
