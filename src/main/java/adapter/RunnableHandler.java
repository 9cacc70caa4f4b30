/*
 * Posts runnables to an Android Handler through WeakRunnable wrappers and records each posting in
 * a lock-guarded doubly linked list that starts at a sentinel head node, so a posting can later be
 * found and cancelled by its original Runnable. wrap links each new node directly after head,
 * making the newest posting first in the list. When a wrapper runs, it unlinks its node before
 * running the delegate. removeCallbacks walks from head to the first node holding the same
 * instance, unlinks it and cancels its wrapper on the handler.
 */
package adapter;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RunnableHandler {

    /**
     * One lock is shared by every node so that all link changes from any thread are serialized. It
     * must be reentrant because removeRunnable calls remove while already holding it.
     */
    @NotNull
    public final Lock lock = new ReentrantLock();
    /**
     * Sentinel with a null runnable that is never posted or removed; real nodes hang off its next
     * link.
     */
    @NotNull
    public final RunnableNode head = new RunnableNode(this.lock, null);
    /**
     * Built with Handler's no-argument constructor, so it is bound to the looper of the thread
     * that constructs this object.
     */
    @NotNull
    public final CallbackHandler handler = new CallbackHandler();

    public final boolean post(@NotNull Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        // The node is linked before the handler sees the wrapper, so a removeCallbacks call right
        // after post can find it.
        return handler.post(wrap(r));
    }

    public final boolean postDelayed(@NotNull Runnable r, long delayMillis) {
        Intrinsics.checkNotNullParameter(r, "r");
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(@NotNull Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        // Matches by identity, and because newer nodes sit nearer head, each call cancels only the
        // most recently posted pending copy of r.
        WeakRunnable wrapper = head.removeRunnable(r);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    public final void removeCallbacksWithToken(@NotNull Runnable r, @Nullable Object token) {
        Intrinsics.checkNotNullParameter(r, "r");
        WeakRunnable wrapper = head.removeRunnable(r);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, token);
        }
    }


    public final WeakRunnable wrap(Runnable runnable) {
        RunnableNode node = new RunnableNode(this.lock, runnable);
        this.head.insertAfter(node);
        // Callers get the wrapper, not the node; the list links keep the node and its runnable
        // strongly reachable until it runs or is removed.
        return node.getWrapper();
    }

    // Forwards messages to a weakly held callback.
    public static final class CallbackHandler extends Handler {

        /**
         * Null until assigned, and messages are dropped while it is null or its referent has been
         * collected.
         */
        @Nullable
        public WeakReference<Handler.Callback> callback;


        @Override
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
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

        /**
         * Weak, but the linked node also holds the runnable strongly, so it stays reachable while
         * the node is linked.
         */
        @NotNull
        public final WeakReference<Runnable> delegate;
        /**
         * Weak, so the wrapper waiting in the handler's queue does not by itself keep the node
         * alive.
         */
        @NotNull
        public final WeakReference<RunnableNode> reference;


        public WeakRunnable(@NotNull WeakReference<Runnable> mDelegate, @NotNull WeakReference<RunnableNode> mReference) {
            Intrinsics.checkNotNullParameter(mDelegate, "mDelegate");
            Intrinsics.checkNotNullParameter(mReference, "mReference");
            this.delegate = mDelegate;
            this.reference = mReference;
        }

        @Override // java.lang.Runnable
        public void run() {
            Runnable runnable = this.delegate.get();
            RunnableNode runnableNode = this.reference.get();
            // Unlinking first means a removeCallbacks call made from inside the delegate no longer
            // finds this posting.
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

        /**
         * Strong reference that keeps the posted runnable alive while the node is linked; the head
         * sentinel holds null.
         */
        @Nullable
        public final Runnable runnable;
        @Nullable
        public RunnableNode next;
        @NotNull
        public final WeakRunnable wrapper;
        @Nullable
        public RunnableNode prev;
        @NotNull
        public Lock lock;


        public RunnableNode(@NotNull Lock lock, @Nullable Runnable runnable) {
            Intrinsics.checkNotNullParameter(lock, "lock");
            this.lock = lock;
            this.runnable = runnable;
            // Each node creates exactly one wrapper, so remove and getWrapper return the same
            // instance that was posted, which is what Handler.removeCallbacks needs to match it.
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        @Nullable
        public final RunnableNode getNext() {
            return this.next;
        }

        @Nullable
        public final Runnable getRunnable() {
            return this.runnable;
        }

        @NotNull
        public final WeakRunnable getWrapper() {
            return this.wrapper;
        }

        /**
         * Splices candidate between this node and its old successor, with candidate expected to be
         * unlinked. Example: head->A becomes head->B->A after head.insertAfter(B), with A.prev set
         * to B first.
         */
        public final void insertAfter(@NotNull RunnableNode candidate) {
            Intrinsics.checkNotNullParameter(candidate, "candidate");
            this.lock.lock();
            try {
                if (this.next != null) {
                    RunnableNode runnableNode = this.next;
                    Intrinsics.checkNotNull(runnableNode);
                    runnableNode.prev = candidate;
                }
                candidate.next = this.next;
                this.next = candidate;
                candidate.prev = this;
            } finally {
                this.lock.unlock();
            }
        }

        @NotNull
        public final WeakRunnable remove() {
            this.lock.lock();
            try {
                // A second call on an unlinked node changes nothing, because prev and next are
                // already null, and just returns the same wrapper.
                if (this.prev != null) {
                    RunnableNode prevNode = this.prev;
                    Intrinsics.checkNotNull(prevNode);
                    prevNode.next = this.next;
                }
                if (this.next != null) {
                    RunnableNode nextNode = this.next;
                    Intrinsics.checkNotNull(nextNode);
                    nextNode.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.wrapper;
        }

        @Nullable
        public final WeakRunnable removeRunnable(@NotNull Runnable target) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.lock.lock();
            try {
                // Starts after this node, so the head sentinel itself is never matched, and the
                // comparison is by reference, not equals.
                for (RunnableNode runnableNode = this.next; runnableNode != null; runnableNode = runnableNode.next) {
                    if (runnableNode.runnable == target) {
                        return runnableNode.remove();
                    }
                }
                return null;
            } finally {
                this.lock.unlock();
            }
        }

        public final void setNext(@Nullable RunnableNode runnableNode) {
            this.next = runnableNode;
        }
    }
}
