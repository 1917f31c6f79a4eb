package com.obrozo.connection;

/*
 * Class StoppableThread
 * @brief provide a way to stop a blocking thread without exception
 */
public class StoppableThread extends Thread {

  /**
   * volatile so a stop requested from another thread is seen by the run loop without locking.
   */
  private volatile boolean stopRequested = false;
  
  private volatile Thread workerThread = null;
  
  // package-private constructor so only classes of this package
  // can create an object of this type directly
  StoppableThread()
  {
  }
  
  /*
   * clearStop 
   * @brief call to clear stop request flag to restart thread;
   */
  public final void clearStop(boolean finished)
  {
    stopRequested = false;
  }

  /*
   * isStopRequested 
   * @brief call to ask thread if stop was requested
   * @return a boolean 'true' if stop requested, false otherwise
   */
  public final boolean isStopRequested()
  {
    return stopRequested;
  }
  
  /*
   * captureThread 
   * @brief call from within thread to remember the running thread object
   */
  public final void captureThread()
  {
    // Must be called from within run. Until then requestStop can only set the flag.
    workerThread = Thread.currentThread();
  }

  /*
   * requestStop 
   * @brief call from a thread to terminate the current thread
   */
  public final void requestStop()
  {
    // The flag is set before the interrupt, so a thread woken from sleep sees it when its loop
    // rechecks.
    stopRequested = true;
    if (null != workerThread)
    {
      workerThread.interrupt();
    }
  }
}
