package com.qualara.ae.client.meta;

/**
 * An execution listener that is told about the cluster jobs the execution runs.
 */
public interface JobListener {

	/**
	 * Called for each cluster job the execution runs, with its times and page.
	 */
	void onJobInfo(JobInfo jobInfo);
}
