/*
 * Supplies Guava's direct executor, so an exception from a task reaches the caller of execute.
 */
package util

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    /** Runs each task at once on the calling thread. */
    fun executor(): Executor = MoreExecutors.directExecutor()
}
