package velrato.android.common.structure.data;

import android.os.Handler;
import android.util.Log;

/**
 * Polls the queue on the Handler's thread every 100 ms while it holds tasks, and gives up after a
 * run of failed or blocked rounds.
 */
public abstract class Scheduler<QueueType extends Queue, TaskType> {
    private Handler mQueueHandler;
    private Runnable mQueueScheduleRunnable;
    private boolean mQueueSchedulerStarted;

    public void schedule(TaskType task) {
        getQueue().add(task);
    }

    public void scheduleAsNext(TaskType task) {
        getQueue().insertAsNext(task);
    }

    /**
     * Stop first so a runnable already posted is removed before a new one is posted, avoiding two
     * polling loops.
     */
    public void restart() {
        stop();
        start();
    }

    /**
     * Reopens the queue too, so a later schedule is not blocked by a lock left by a dropped task.
     */
    public void clearQueue() {
        getQueue().clear();
        getQueue().open();
    }

    protected abstract QueueType getQueue();

    /**
     * Execute the next item in the queue.
     * @return True when success, false when failure.
     */
    protected abstract boolean executeNextInQueue();

    private void start() {
        // Handler and runnable are built once and reused; new Handler() binds to the calling
        // thread's Looper, so the first start must run on a Looper thread.
        if (mQueueHandler == null && mQueueScheduleRunnable == null) {
            mQueueHandler = new Handler();
            mQueueScheduleRunnable = new Runnable() {

                public static final int REQUEST_INTERVAL = 100;
                public static final int TIMEOUT = 8000;
                // 8000 / 100 = 80 rounds, about eight seconds of failures or a closed queue before
                // giving up.
                public static final int RETRY_COUNT = TIMEOUT / REQUEST_INTERVAL;

                public int mCounter = 0;

                @Override
                public void run() {
                    if (getQueue().isOpen()) {
                        boolean success = executeNextInQueue();
                        if (success) {
                            log("Next in queue executed");
                            // Any success resets the count, so the limit applies only to
                            // consecutive unsuccessful rounds.
                            mCounter = 0;
                        } else {
                            // If we need to retry, just sleep another round
                            log("Unsuccessfully executed");
                            mCounter++;
                            log("------------------------------------------------");
                        }
                    } else {
                        // If the queue is blocked, we also need to wait a round
                        log("Queue closed");
                        mCounter++;
                    }

                    // Emptiness is checked after executing, so stop follows as soon as the last
                    // task is popped.
                    if (getQueue().isEmpty()) {
                        // If the queue is empty, we can stop checking
                        stop();
                        log("Nothing in queue");

                    } else if (mCounter > RETRY_COUNT) {
                        // If we hit the maximum retries, it's time to give up, for now
                        mCounter = 0;
                        stop();

                    } else {
                        // There's something in the queue, so check again in a while
                        mQueueHandler.postDelayed(mQueueScheduleRunnable, 100);
                    }
                }
            };
        }

        // Prevents a second post when start runs while the loop is already active.
        if (!mQueueSchedulerStarted) {
            mQueueHandler.post(mQueueScheduleRunnable);
            mQueueSchedulerStarted = true;
            log("Started");
        }
    }

    private void stop() {
        if (mQueueHandler != null && mQueueScheduleRunnable != null) {
            mQueueHandler.removeCallbacks(mQueueScheduleRunnable);
            mQueueSchedulerStarted = false;
            // Opening on stop means a lock left by an abandoned task does not block the next run.
            getQueue().open();

            log("Stopped");
        }
    }

    private int log(String message) {
        return Log.d(getClass().getSimpleName(), message);
    }

}
