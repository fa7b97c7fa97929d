/*
 * An RxJava Scheduler that runs all work on the calling thread. Direct tasks run at once, after
 * blocking the caller for any delay. Each Worker keeps a priority queue of TimedRunnable entries,
 * and whichever enqueue call finds the wip counter at zero drains it, so tasks scheduled from
 * inside a running task are queued rather than run recursively. Delayed worker tasks are wrapped
 * in SleepingRunnable, which blocks the draining thread until their time.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs direct tasks on the calling thread; a worker queues its tasks and runs them one after another.
 */

public final class ImmediateScheduler extends Scheduler {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    public static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // RxJavaPlugins.onSchedule lets an installed hook wrap the task; the disposable is empty
        // since the task has already finished.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the caller for the whole delay; on interruption the flag is restored, the
            // error goes to RxJavaPlugins.onError and the task is skipped.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }

        return EmptyDisposable.INSTANCE;
    }

    static final class Worker extends Scheduler.Worker implements Disposable {

        /**
         * Ordered by TimedRunnable.compareTo, so poll yields the earliest execution time, then the
         * earliest submission.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

        /**
         * Counts enqueue calls the drain loop has not yet accounted for; moving it from zero makes
         * the caller the drainer.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        public volatile boolean disposed;

        public Worker() {
        }

        @Override
        public Disposable schedule(Runnable action) {
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        // schedule a task to run later on
        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // Example: at now 1000 ms with a 50 ms delay, execTime is 1050, and the
            // SleepingRunnable sleeps until then once polled.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedAction = new TimedRunnable(action, execTime, counter.incrementAndGet());

            queue.add(timedAction);

            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Subtracting missed lets the loop exit only if no enqueue happened since
                        // the last check. Example: missed starts at 1; a nested enqueue raises wip
                        // to 2, its task is polled and run, the empty poll gives addAndGet(-1) =
                        // 1, and a second empty poll brings wip to 0 and exits.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }

            } else {
                // Only non-draining callers get a cancellable handle, since their task is still
                // queued; the drainer's task has already run.
                return Disposables.fromRunnable(new RemoveTask(timedAction));
            }
        }

        @Override
        public void dispose() {
            // The next drain pass then clears the queue and SleepingRunnable skips its task; a
            // running task is not interrupted.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class RemoveTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public RemoveTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                TimedRunnable t = timedRunnable;
                t.disposed = true;
                queue.remove(t);
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable runnable;

        public final long execTime;

        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.count = count;
        }

        // order by execTime then by count
        @Override
        public int compareTo(TimedRunnable that) {
            int result = ObjectHelper.compare(this.execTime, that.execTime);
            if (result == 0) {
                // if execution time is the same, order by order submitted
                return ObjectHelper.compare(this.count, that.count);
            }
            return result;
        }
    }

    static final class SleepingRunnable implements Runnable {
        public final Runnable runnable;
        public final Worker worker;
        public final long execTime;

        public SleepingRunnable(Runnable runnable, Worker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before and after sleeping so disposal during the wait still stops the task.
            if (worker.disposed) {
                return;
            }
            long t = worker.now(TimeUnit.MILLISECONDS);
            if (execTime > t) {
                try {
                    Thread.sleep(execTime - t);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!worker.disposed) {
                runnable.run();
            }
        }
    }
}
