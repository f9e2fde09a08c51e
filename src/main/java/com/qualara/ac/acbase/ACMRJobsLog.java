package com.qualara.ac.acbase;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class for calculating time used in map reduce jobs. 
 * 
 * 
 */
public class ACMRJobsLog {

	/**
	* @return this class's copyright information. 
	*/
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	private static final Logger log = Logger.getLogger(ACMRJobsLog.class);
		
	/**
	 * Zero means no phase is being timed; endOfContoller() resets it to zero after each job.
	 */
	private long startTime = 0;
	
	private List<String> jobNames = new ArrayList<String>();
	
	private List<Long> timesOfMR = new ArrayList<Long>();
	
	private List<Long> timesOfController = new ArrayList<Long>();
	
	private List<Long> timesOfJob = new ArrayList<Long>();
	
	/**
	 * Each list gets one entry per job, and dumpLogInfo() reads them by a shared index, so they
	 * must grow in step.
	 */
	private List<Double> percentOfMR = new ArrayList<Double>();
	
	private List<Double> percentOfController = new ArrayList<Double>();
	
	/**
	 * Starting point of the MapReduce computation job.
	 * @param jobName name of the MapReduce computation job
	 */
	public void startMRJob(String jobName) {
		// Each call appends a job name; a job with no matching end calls leaves the lists out of
		// step, and dumpLogInfo() then logs nothing.
		startTime = System.currentTimeMillis();
		jobNames.add(jobName);
	}
	
	/**
	 * When mapper and/or reducer are completed call this method.
	 * This method should only be called after startMRJob().
	 *
	 */
	public void endOfMRComputation() {
		//compute total time spent for map / reduce
		long endTime = System.currentTimeMillis();
		// Wall-clock milliseconds; a system clock change during a job can give a negative
		// duration.
		timesOfMR.add(endTime - startTime);
		
		//next time spent for controller will be start now
		startTime = System.currentTimeMillis();
	}
	
	/**
	 * When the controller is completed call this method.
	 * This method should only be called after map/reduce is completed
	 */
	public void endOfContoller() {
		//compute total time spent for controller
		long endTime = System.currentTimeMillis();
		long ctlTime = endTime - startTime;
		timesOfController.add(ctlTime);
		// Pairs this controller time with the latest MR time, so it throws
		// IndexOutOfBoundsException if endOfMRComputation() was never called.
		long totalTime =  timesOfMR.get(timesOfMR.size() - 1) + ctlTime;
		timesOfJob.add(totalTime);
		// Worked example: MR 300 ms plus controller 100 ms gives total 400, controller 25.0%, MR
		// 75.0%. A total of 0 gives NaN, not an exception.
		double ctlPercent = ctlTime * 100.0 / totalTime;
		percentOfMR.add(100.0 - ctlPercent);
		percentOfController.add(ctlPercent);
		
		//next time spent will arrive at the start of a mapping/reducing 
		//process
		startTime = 0;
	}

	/**
	 * Logs the collected timing information at debug level.
	 */
	public void dumpLogInfo() {
		// Logs only when every started job completed both phases; any mismatch skips the whole
		// dump silently.
		if (!jobNames.isEmpty() && jobNames.size() == timesOfMR.size() && timesOfMR.size() == timesOfController.size()) {
			StringBuilder caption = new StringBuilder();
			
			caption.append("JobName, MR_Times, %, Controller_Times, %, Total_Times, %");
			if (log.isEnabledFor(Level.DEBUG)) { 
				log.debug(caption.toString());
			}
			long allJobsTimes = 0;
			// Sum of all job totals; each row's last column is that job's share of it, e.g. 400 of
			// 1000 ms gives 40.0.
			for (Long jobTime : timesOfJob) allJobsTimes += jobTime;
			String comma = ", ";
			for (int i = 0; i < jobNames.size(); i++) {
				StringBuilder group = new StringBuilder();
				group.append(jobNames.get(i));
				group.append(comma);
				group.append(timesOfMR.get(i));
				group.append(comma);
				group.append(percentOfMR.get(i));
				group.append(comma);
				group.append(timesOfController.get(i));
				group.append(comma);
				group.append(percentOfController.get(i));
				group.append(comma);
				group.append(timesOfJob.get(i));
				group.append(comma);
				group.append(timesOfJob.get(i) * 100.0 / allJobsTimes);
				if (log.isEnabledFor(Level.DEBUG)) { 
					log.debug(group.toString());
				}
			}
		}
	}
}
