/*
 * Dispatches requests. add registers each request, numbers it, gives it a default retry policy and
 * routes it to the cache queue or the network queue. start launches one cache runner and four
 * network workers; they share both priority queues, the cache and a delivery adapter. finish
 * removes a request from the in-flight set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    /**
     * Sequence numbers start at 1 for each queue and rise with each add.
     */
    public final AtomicInteger sequence;
    /**
     * Holds the in-flight requests; every access locks on the set itself.
     */
    public final HashSet requests;
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final RequestCache cache;
    public final ExpenseUtils network;
    public final QueueWorker[] workers;
    public final ServiceAdapter delivery;
    public final ArrayList requestListeners;
    public final ArrayList eventListeners;
    public QueueRunner runner;

    public RequestQueue(RequestCache cache, ExpenseUtils network) {
        // The delivery executor posts to the main looper, so results arrive on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ServiceAdapter delivery = new ServiceAdapter();
        delivery.executor = new HandlerExecutor(handler, 4);
        this.sequence = new AtomicInteger();
        this.requests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.requestListeners = new ArrayList();
        this.eventListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        // Four worker slots are allocated; start() creates the workers.
        this.workers = new QueueWorker[4];
        this.delivery = delivery;
    }

    /** Starts the cache thread and the network threads, stopping any that run. */
    public final void start() {
        // Stopping first means a repeated start does not leave old threads running beside new
        // ones.
        stop();
        this.runner = new QueueRunner(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.runner.start();
        for (int i = 0; i < this.workers.length; i++) {
            QueueWorker worker = new QueueWorker(this.networkQueue, this.network, this.cache, this.delivery);
            this.workers[i] = worker;
            worker.start();
        }
    }

    public final void stop() {
        if (this.runner != null) {
            this.runner.quit();
        }
        // The null check covers a stop that comes before any start.
        for (QueueWorker worker : this.workers) {
            if (worker != null) {
                worker.quit();
            }
        }
    }

    public final void enqueue(ServerRequest request) {
        add(request);
    }

    /** Called once the request's result was delivered. */
    public final void finish(ServerRequest request) {
        synchronized(this.requests) {
            this.requests.remove(request);
        }
        request.addMarker("done");
    }

    public final void add(ServerRequest request) {
        // The request keeps a back-reference to this queue.
        request.queue = this;
        synchronized(this.requests) {
            this.requests.add(request);
        }

        // A request that set no retry policy gets the default: a 2.5 s timeout.
        if (request.retryPolicy == null) {
            request.retryPolicy = new RetryState(2500);
        }
        request.sequence = this.sequence.incrementAndGet();
        request.addMarker("add-to-queue");
        this.notifyListeners();
        // A request that is not cacheable skips the cache runner and goes straight to the network
        // workers.
        if (!request.cacheable) {
            this.networkQueue.add(request);
        } else {
            this.cacheQueue.add(request);
        }
    }

    public final void notifyListeners() {
        synchronized(this.eventListeners) {
            Iterator iterator = this.eventListeners.iterator();

            // No listener type is kept, so any registered entry fails here
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
