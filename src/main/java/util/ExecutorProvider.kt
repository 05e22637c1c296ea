package util

import java.util.concurrent.Executor

object ExecutorProvider {
    /** Runs each task at once on the calling thread. */
    fun executor() = Executor { it.run() }
}
