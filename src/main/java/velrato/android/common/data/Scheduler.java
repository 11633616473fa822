package velrato.android.common.data;

import android.os.Handler;
import android.util.Log;

import velrato.android.common.structure.data.Queue;

/**
 * Runs execute() repeatedly through a Handler until the queue is empty or too many failures occur.
 */
public abstract class Scheduler<QueueType extends Queue, TaskType> {
    Handler handler;
    Runnable task;

    protected abstract boolean execute();

    /**
     * @return The QueueType of this Scheduler
     */
    protected abstract QueueType getQueue();

    final int log(String message) {
        return Log.d(Scheduler.class.getSimpleName(), message);
    }

    /**
     * Does nothing unless both the handler and the task were set; otherwise removes pending runs
     * and closes the queue.
     */
    final void stop() {
        if (handler != null && task != null) {
            handler.removeCallbacks(task);

            getQueue().close();

            log("Stopped");
        }
    }

    static class QueueRunner implements Runnable {

        /**
         * How many times in a row the execution has failed.
         * When it has failed too often, the Scheduler is stopped.
         */
        public int failureCount = 0;

        /** The scheduler to which this task belongs */
        Scheduler scheduler;

        @Override
        public void run() {
            // If the queue is open
            if (scheduler.getQueue().isOpen()) {

                // Try to execute next in the Queue
                if (scheduler.execute()) {
                    scheduler.log("Next in queue executed");
                    // Only consecutive failures count; any success resets the counter.
                    failureCount = 0;
                } else {
                    scheduler.log("Unsuccessfully executed");
                    failureCount++;
                    scheduler.log("------------------------------------------------");
                }

            } else {
                scheduler.log("Queue closed");
                // A closed queue counts as a failure, so a queue that stays closed also ends in a
                // stop.
                failureCount++;
            }

            // Repost the task when there's still items in the Queue
            if (scheduler.getQueue().isEmpty()) {
                scheduler.stop();
                scheduler.log("Nothing in queue");
            } else if (failureCount > 80) { // 80 failures * 100ms = 8 seconds of no connection
                failureCount = 0;
                scheduler.stop();
            } else {
                scheduler.handler.postDelayed(scheduler.task, 100);
            }
        }
    }
}
