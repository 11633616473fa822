package velrato.android.common.structure.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A reusable Queue class that locks down when a task is being performed and
 * is able to open back up and perform the task again when the task is completed.
 */
public abstract class Queue<TaskType> {
    /**
     * Task at index 0 is the one being executed or next to run; pop removes it once done.
     */
    private List<TaskType> mTasks = new ArrayList<>();

    private boolean mLocked;

    public void add(TaskType object) {
        mTasks.add(object);
    }

    public TaskType getNextInLine() {
        return !mTasks.isEmpty() ? mTasks.get(0) : null;
    }

    /**
     * Make the queue block execution.
     */
    public void close() {
        mLocked = true;
    }

    /**
     * Make the queue execute tasks.
     */
    public void open() {
        mLocked = false;
    }

    public boolean isOpen() {
        return !mLocked;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty queue.
     */
    public void pop() {
        mTasks.remove(0);
    }

    public boolean isEmpty() {
        return mTasks.isEmpty();
    }

    public void clear() {
        mTasks.clear();
    }

    public int size() {
        return mTasks.size();
    }

    /**
     * Schedule a new task.
     * It will be the next in line to be executed.
     *
     * @param requestTask The task to insert.
     */
    public void insertAsNext(TaskType requestTask) {
        // When closed, the head is being executed, so the new task goes right after it instead of
        // displacing it. A closed empty queue throws on get(0).
        List<TaskType> newTasks = new ArrayList<>();

        if (isOpen()) {
            newTasks.add(requestTask);
            newTasks.addAll(mTasks);
        } else {
            newTasks.add(mTasks.get(0));
            newTasks.add(requestTask);
            newTasks.addAll(mTasks.subList(1, mTasks.size()));
        }

        mTasks = newTasks;
    }
}
