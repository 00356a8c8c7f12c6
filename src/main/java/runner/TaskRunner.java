/*
 * The task runs synchronously on the caller's thread, and its result is returned unchanged.
 */
package runner;

import kotlin.jvm.functions.Function0;

/**
 * Runs a task at once on the calling (main) thread.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object execute(Function0 task) {
        return task.invoke();
    }
}
