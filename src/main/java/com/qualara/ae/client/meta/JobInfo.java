package com.qualara.ae.client.meta;

/**
 * A cluster job run by an execution: its start and end (epoch milliseconds, 0 while unknown) and
 * the URL of its tracking page.
 */
public class JobInfo {

	private final long startTime;
	private final long endTime;
	private final String jobUrl;

	public JobInfo(long startTime, long endTime, String jobUrl) {
		this.startTime = startTime;
		this.endTime = endTime;
		this.jobUrl = jobUrl;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getJobUrl() {
		return jobUrl;
	}

	@Override
	public String toString() {
		// For example, a job from 1000 to 5000 prints as "JobInfo[url, 1000-5000]", and unknown
		// times print as 0.
		return "JobInfo[" + jobUrl + ", " + startTime + "-" + endTime + "]";
	}
}
