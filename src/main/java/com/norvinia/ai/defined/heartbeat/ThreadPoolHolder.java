/*
 * Creates one cached thread pool on the first getExecutor call and returns that same pool on later
 * calls.
 */
package com.norvinia.ai.defined.heartbeat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHolder {
    private static ExecutorService pool;

    public static ExecutorService getExecutor() {
        if(pool == null) {
            pool = Executors.newCachedThreadPool();
        }
        return pool;
    }
}
