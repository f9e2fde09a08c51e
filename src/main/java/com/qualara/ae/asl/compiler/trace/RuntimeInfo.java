package com.qualara.ae.asl.compiler.trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What happened when an execution ran: the jobs it ran (MapReduce, task parallel, ...) in order. */
public class RuntimeInfo {

	/** One job of an execution: its statistics (null when it failed before giving any) and when it ended. */
	public static class JobInfo {
		private final Object stats;
		/**
		 * Taken when the JobInfo is built, in milliseconds since the epoch, not when the job
		 * itself ran.
		 */
		private final long time = System.currentTimeMillis();

		public JobInfo(Object stats) {
			this.stats = stats;
		}

		public Object getStats() {
			return stats;
		}

		public long getTime() {
			return time;
		}

		@Override
		public String toString() {
			return "JobInfo [stats=" + stats + ", time=" + time + "]";
		}
	}

	private final List<JobInfo> jobs = new ArrayList<JobInfo>();

	public synchronized void addJobInfo(JobInfo info) {
		jobs.add(info);
	}

	public synchronized List<JobInfo> getJobInfos() {
		// A snapshot taken under the lock: later addJobInfo calls do not show in it, and callers
		// cannot change it.
		return Collections.unmodifiableList(new ArrayList<JobInfo>(jobs));
	}
}
