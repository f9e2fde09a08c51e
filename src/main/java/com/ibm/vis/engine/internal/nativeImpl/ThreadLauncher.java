package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.RaveFuture;
import com.ibm.vis.engine.internal.RaveRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Provides support for launching and queueing runnable objects onto a cached thread pool.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp\r\n\r\n")
public class ThreadLauncher {
    private final ExecutorService executorService;
    private final String typeName;

    /**
     * Hash map with the "typeName" as the key and the singleton object as the value.
     */
    private static Map<String, ThreadLauncher> launcherMap = null;
    
    /**
     * This is a private constructor, only to be called by the getInstance method.
     *
     * @param typeName - An identifier for this instance of the class.
     */
    private ThreadLauncher (final String typeName) {
        this.executorService = Executors.newCachedThreadPool();
        this.typeName = typeName;
    }
    
    /**
     * Get an instance of ThreadLauncher of the given type. Each ThreadLauncher is
     * the single instance of a given typeName.
     * 
     * @param typeName - An identifier for this instance of the class.
     * @return The instance corresponding to the typeName.
     */
    public final static ThreadLauncher getInstance(final String typeName) {
        // The lazy map creation and lookup are not synchronized, so concurrent first calls can
        // create two launchers for one name.
        if (null == launcherMap) {
            launcherMap = new HashMap<String, ThreadLauncher>();
        }
        ThreadLauncher instance = launcherMap.get(typeName);
        if (null == instance) {
            instance = new ThreadLauncher(typeName);
            launcherMap.put(typeName, instance);
        }
        return instance;
    }

    /**
     *  Calls dispose for the all ThreadLauncher instances
     *  
     */
    public static final void disposeAll() {
        if (null != launcherMap) {
            Set set = launcherMap.entrySet();
            // Each dispose removes its entry from the map, so the loop always takes the first
            // remaining entry until the map is empty.
            while(set.iterator().hasNext()) {
                getInstance((String)((Map.Entry)set.iterator().next()).getKey()).dispose();
            }
        }
    }

    /**
     * Specifies a runnable which should be launched within a thread.
     * 
     * @param runnable - the runnable method to be launched inside a thread
     * @return A future whose get() reports whether the runnable method completed normally.
     */
    public RaveFuture execute(final RaveRunnable runnable) {
        final Runnable udjoniRunnable    = new RunnableWrapper(runnable);
        final Future<?> future = executorService.submit(udjoniRunnable);
        final FutureWrapper wrapper = new FutureWrapper(future);
        return wrapper;
    }

    /**
     * Clears the cached thread Pool.
     * 
     */
    public void dispose() {
        // shutdownNow interrupts running tasks and discards queued ones, and the name is removed
        // so a later getInstance builds a new pool.
        executorService.shutdownNow();

        launcherMap.remove(typeName);
    }

    /**
     * A wrapper class for the ExecutorService Future object. 
     * It override the get() function and return a boolean object. 
     * 
     */
    class FutureWrapper implements RaveFuture {
        
        Future<?> myFuture;
        public FutureWrapper(Future<?> myFuture) {
            this.myFuture = myFuture;
        }

        /*
         * If the runnable method returned normally, then true is returned by this method;
         * Otherwise, if an exception was caught in the runnable method, then the stack trace 
         * will be printed to the error stream, and false is returned by this method
         */
        @Override
        public boolean get() {
            try {
                // Any failure, including a cancellation or interruption, prints a stack trace and
                // yields false instead of throwing.
                myFuture.get();
                return true;
            }
            catch(final Exception e){
                e.printStackTrace();
                return false;
            }
        }

    }
    
    /**
     * A wrapper class for RaveRunnable. 
     * It wraps a RaveRunnable in a Java Runnable class. 
     * 
     */
    class RunnableWrapper implements Runnable {
        
        RaveRunnable myRunnable;
        RunnableWrapper( RaveRunnable myRunnable ) {
            this.myRunnable = myRunnable;
        }
    
        @Override
		public void run() {
            myRunnable.run();
        }
        
    }
}
