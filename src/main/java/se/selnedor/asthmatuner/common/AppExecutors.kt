/*
 * Supplies a disk executor and a main-thread executor. The no-argument constructor backs the disk
 * executor with one background thread, so disk tasks run one at a time in submission order, and
 * posts main-thread tasks to the main looper.
 */
package se.selnedor.asthmatuner.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(
  private val diskIO: Executor,
  private val mainThread: Executor
) {
  constructor() : this(
    Executors.newSingleThreadExecutor(),
    MainThreadExecutor()
  )

  fun diskIO(): Executor = diskIO

  fun mainThread(): Executor = mainThread

  private class MainThreadExecutor : Executor {
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
      mainThreadHandler.post(command)
    }
  }
}
