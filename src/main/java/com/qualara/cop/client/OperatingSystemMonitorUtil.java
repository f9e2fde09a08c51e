package com.qualara.cop.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.util.logging.Logger;

/**
 * Static helpers that report core count, OS type and a load percentage for the COP client.
 */
public class OperatingSystemMonitorUtil {

    /**OSType is a enum for the different supported OS types
     *
     */
    public enum OSType {
        UNKNOWN, WIN, MAC, LINUX, AIX, HPUX, SOLARIS
    };

    /**
    A private Logger object for this OperatingSystemMonitorUtil class.
    */
    private static Logger mLogger = Logger.getLogger(OperatingSystemMonitorUtil.class.getName());

    /**
     * Thread that runs the performance counter collection.
     */
    private static class PerformanceCountersThread extends Thread {
    	/**
    	 * A Thread cannot be restarted, so startPerformanceCounters creates a new instance after
    	 * the previous one has ended.
    	 */
    	PerformanceCountersThread () {
    	}

        @Override
        public void run ()
        {
        	mLogger.fine("PerformanceCountersThread Start");
        	// Blocks until CollectPerfData.stopPerformanceCounters makes it return.
        	CollectPerfData.startPerformanceCounters();
        	mLogger.fine("PerformanceCountersThread Stop");
        }
    }

    private static double getUnixSystemLoadAverage ()
    {
    	final String UPTIME_SYSTEM_COMMAND = "uptime";
    	final String LOADAVERAGE_PARSE_STRING = "load average:";

    	// Read once, before running the command, to scale the load per core.
    	double noCores =getTotalNumberOfCores();
        String uptimeResult = null;
        double cpuAverage = 0.0;
    	try {
    		Process process = Runtime.getRuntime().exec(UPTIME_SYSTEM_COMMAND);

    		BufferedReader stdInput = new BufferedReader(new
    				InputStreamReader(process.getInputStream()));

    		// No output line gives a load of 0.
    		if ((uptimeResult = stdInput.readLine ()) == null)
    		{
    			return cpuAverage;
    		}

            // Skips the label plus one space; with "load average: 1.50, 1.20, 1.00" this gives
            // "1.50", the 1-minute value.
            int start = uptimeResult.lastIndexOf(LOADAVERAGE_PARSE_STRING)
            +LOADAVERAGE_PARSE_STRING.length()+1;
            String loadAverage = uptimeResult.substring(start);
            int end = loadAverage.indexOf(",");
            // If there is no comma, end is -1 and substring throws; the catch below then returns
            // 0.
            loadAverage = loadAverage.substring(0,end);
            cpuAverage=Double.parseDouble(loadAverage);
         // HP-UX: the load average is not divided by the number of cores
    		if(getOSType()==OSType.HPUX) {
                cpuAverage=cpuAverage*100;
            } else {
            	//divide by the number of cores
            	cpuAverage=cpuAverage/noCores;
            	cpuAverage=cpuAverage*100;
    		}
    	} catch (Exception e) {
    		// On any failure the value stays at 0 or at the last value computed before the
    		// exception.
    		e.printStackTrace();
    	}
    	return cpuAverage;
    }

    /**
     * Reports whether system monitoring is available; always true.
     */
    public static boolean isAvailable () {
        return true;
    }

	/** Returns the total number of cores available to the JVM.
	 * @see java.lang.management.OperatingSystemMXBean#getAvailableProcessors()
	 */
    public static int getTotalNumberOfCores() {
    	OperatingSystemMXBean mxBean = ManagementFactory.getOperatingSystemMXBean();
    	return mxBean.getAvailableProcessors();
    }

    /** Returns system load average for the operating system.
    * On non-Windows systems the first value reported by <code>uptime</code> is used,
    * as a percentage per core (HP-UX: multiplied by 100 without dividing by cores).
    * On Windows the value is the processors time plus 10 times the pending
    * queue length per core.
    */
     public static double getSystemLoadAverage() {
    	 double loadAverage = 0;
    	 double totalNumberOfCores=getTotalNumberOfCores();
    	 if(getOSType()!=OSType.WIN)
    	 {
    		 loadAverage = getUnixSystemLoadAverage();
    		 mLogger.fine("UNIX LoadAverage"+ loadAverage + "; NumberOfCores:"
    				 + totalNumberOfCores);
    	 }
    	 else {
    		 double cpuAverage = CollectPerfData.getTotalProcessorsTime();
    		 double queue = CollectPerfData.getPendingQueueLength();
    		 // Approximate the Unix Load Average Algorithm
    		 loadAverage = cpuAverage + (queue/getTotalNumberOfCores()*10);
    		 mLogger.fine("WIN cpuAverage" + loadAverage + "; Queue length:" + queue + 
    				 "; ProcessorsTime:" + cpuAverage +
    				 ";NumberOfCores:" + totalNumberOfCores);
    	 }
    	 return loadAverage;
     }

    /**
     * Created when the class loads but not started until startPerformanceCounters is called.
     */
    private static PerformanceCountersThread gCountersThread = new PerformanceCountersThread ();

    public static boolean startPerformanceCounters () {
        // Guards against starting a running thread; a thread that has ended is replaced by a new
        // one.
        if (!gCountersThread.isAlive ()) {
            mLogger.info("Start performance counters thread.");
            if (gCountersThread.getState () != Thread.State.NEW) {
                gCountersThread = new PerformanceCountersThread ();
            }
            gCountersThread.start ();
        }
        return true;
    }

    public static boolean stopPerformanceCounters () {
    	// The thread ends once CollectPerfData.startPerformanceCounters returns.
    	CollectPerfData.stopPerformanceCounters();
        mLogger.info("Stop performance counters thread.");
        return true;
    }

    /**
    Returns the OSType of the running system, based on the os.name property
    */
    public static OSType getOSType()
    {
    	// A local variable, so it is always null here and os.name is parsed on every call.
    	OSType iOSType = null;
        if (iOSType == null) {
            // If os.name is missing, the system is treated as Windows.
            String osTypeStr = System.getProperty("os.name", "Windows");
            osTypeStr = osTypeStr.toLowerCase();
            if (osTypeStr.startsWith("win")) {
                iOSType = OSType.WIN;
            } else if (osTypeStr.startsWith("mac os x")) {
                iOSType = OSType.MAC;
            } else if (osTypeStr.startsWith("linux")) {
                iOSType = OSType.LINUX;
            } else if (osTypeStr.startsWith("aix")) {
                iOSType = OSType.AIX;
            } else if (osTypeStr.startsWith("hp-ux")) {
                iOSType = OSType.HPUX;
            } else if (osTypeStr.startsWith("sunos")) {
                iOSType = OSType.SOLARIS;
            } else {
                iOSType = OSType.UNKNOWN;
                //unexpected OS name
                assert false;
            }
        }
        return iOSType;
    }


}
