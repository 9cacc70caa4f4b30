package adapter;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * The Handler queue holds only WeakRunnable wrappers, which refer to their runnable weakly. The
 * strong reference lives in a node linked from head. Posted runnables therefore stay alive while
 * this object is reachable and become collectable with it.
 */
public final class RunnableHandler {

    @d
    public final Lock lock = new ReentrantLock();
    @d
    public final RunnableNode head = new RunnableNode(this.lock, null);
    @d
    public final CallbackHandler handler = new CallbackHandler();

    public final boolean post(@d Runnable r) {
        l0_2.p(r, "r");
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(@d Runnable r, long delayMillis) {
        l0_2.p(r, "r");
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(@d Runnable r) {
        l0_2.p(r, "r");
        // Matches by identity. If the same runnable was posted more than once, only the newest
        // posting is cancelled. Once it has run, nothing is found.
        WeakRunnable wrapper = head.removeRunnable(r);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    public final void removeCallbacksWithToken(@d Runnable r, @e Object token) {
        l0_2.p(r, "r");
        WeakRunnable wrapper = head.removeRunnable(r);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, token);
        }
    }


    public final WeakRunnable wrap(Runnable runnable) {
        RunnableNode node = new RunnableNode(this.lock, runnable);
        this.head.insertAfter(node);
        return node.getWrapper();
    }

    // Forwards messages to a weakly held callback.
    public static final class CallbackHandler extends Handler {

        /**
         * Null unless set. Messages are then dropped, just as they are after the callback is
         * collected.
         */
        @e
        public WeakReference<Handler.Callback> callback;


        @Override
        public void handleMessage(@d Message msg) {
            l0_2.p(msg, "msg");
            WeakReference<Handler.Callback> weakReference = this.callback;
            if (weakReference == null) {
                return;
            }
            Callback callback = weakReference.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    // Unlinks its node from the list before running the weakly held delegate.
    public static final class WeakRunnable implements Runnable {

        @d
        public final WeakReference<Runnable> delegate;
        @d
        public final WeakReference<RunnableNode> reference;


        public WeakRunnable(@d WeakReference<Runnable> mDelegate, @d WeakReference<RunnableNode> mReference) {
            l0_2.p(mDelegate, "mDelegate");
            l0_2.p(mReference, "mReference");
            this.delegate = mDelegate;
            this.reference = mReference;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Take the strong reference before unlinking, since the linked node is what keeps the
            // runnable reachable.
            Runnable runnable = this.delegate.get();
            RunnableNode runnableNode = this.reference.get();
            // Unlink before running, so the node is dropped even if the runnable is gone or
            // throws.
            if (runnableNode != null) {
                runnableNode.remove();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    // Node of a doubly linked list of posted runnables, guarded by the shared lock.
    public static final class RunnableNode {

        @e
        public final Runnable runnable;
        @e
        public RunnableNode next;
        @d
        public final WeakRunnable wrapper;
        @e
        public RunnableNode prev;
        @d
        public Lock lock;


        public RunnableNode(@d Lock lock, @e Runnable runnable) {
            l0_2.p(lock, "lock");
            this.lock = lock;
            this.runnable = runnable;
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        @e
        public final RunnableNode getNext() {
            return this.next;
        }

        @e
        public final Runnable getRunnable() {
            return this.runnable;
        }

        @d
        public final WeakRunnable getWrapper() {
            return this.wrapper;
        }

        public final void insertAfter(@d RunnableNode candidate) {
            l0_2.p(candidate, "candidate");
            this.lock.lock();
            try {
                // Fix the old next node's back link before this.next is overwritten.
                if (this.next != null) {
                    RunnableNode runnableNode = this.next;
                    l0_2.m(runnableNode);
                    runnableNode.prev = candidate;
                }
                candidate.next = this.next;
                this.next = candidate;
                candidate.prev = this;
            } finally {
                this.lock.unlock();
            }
        }

        @d
        public final WeakRunnable remove() {
            this.lock.lock();
            try {
                if (this.prev != null) {
                    RunnableNode runnableNode = this.prev;
                    l0_2.m(runnableNode);
                    runnableNode.next = this.next;
                }
                if (this.next != null) {
                    RunnableNode runnableNode2 = this.next;
                    l0_2.m(runnableNode2);
                    runnableNode2.prev = this.prev;
                }
                // Clearing its own links makes a second remove() a no-op. The wrapper is returned
                // either way.
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.wrapper;
        }

        @e
        public final WeakRunnable removeRunnable(@d Runnable obj) {
            l0_2.p(obj, "obj");
            this.lock.lock();
            try {
                // Starts past this node, so the sentinel's null runnable is never matched.
                for (RunnableNode runnableNode = this.next; runnableNode != null; runnableNode = runnableNode.next) {
                    if (runnableNode.runnable == obj) {
                        return runnableNode.remove();
                    }
                }
                return null;
            } finally {
                this.lock.unlock();
            }
        }

        public final void setNext(@e RunnableNode runnableNode) {
            this.next = runnableNode;
        }
    }
}
