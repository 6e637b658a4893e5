/*
 * Background thread that loops, taking requests from the cache queue. Each request is either
 * delivered from the cache entry for its url or put on the network queue. quit ends the loop by
 * setting the flag and interrupting the blocking take.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * The request queue's cache thread: answers a queued request from the disk cache while its entry
 * is fresh, and otherwise hands it to the network queue with the stale entry for a conditional
 * request.
 */
public final class QueueRunner extends Thread {
    public final BlockingQueue cacheQueue;
    public final BlockingQueue networkQueue;
    public final RequestCache cache;
    public final ServiceAdapter delivery;
    public volatile boolean quit;

    public QueueRunner(BlockingQueue cacheQueue, BlockingQueue networkQueue, RequestCache cache, ServiceAdapter delivery) {
        super("VolleyCacheDispatcher");
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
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
        // Called once on this thread before the loop starts, so it comes ahead of every cache
        // lookup.
        cache.initialize();
        while (true) {
            try {
                process((ServerRequest) cacheQueue.take());
            } catch (InterruptedException e) {
                // An interrupt without quit set is ignored, and the loop goes on taking requests.
                // With quit set, the interrupt flag is restored before the thread returns.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void process(ServerRequest request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        ResponseData entry = cache.get(request.url);
        if (entry == null) {
            request.addMarker("cache-miss");
            networkQueue.put(request);
            return;
        }
        // Expired means the expiry time has already passed: an entry with expiry 1000 is stale at
        // time 1001. That entry travels on with the request.
        if (entry.expiry < System.currentTimeMillis()) {
            request.addMarker("cache-hit-expired");
            request.cacheEntry = entry;
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        // A fresh hit is parsed on this thread as a 200 response built from the cached data and
        // headers, without any network call.
        ParsedResponse response = request.parseNetworkResponse(new ResponseBody(200, entry.data, false, entry.headers));
        delivery.deliverResponse(request, response, null);
    }
}
