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

}
