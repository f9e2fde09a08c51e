package com.qualara.ae.execpoolmonitoring.impl;

/**
 * <p>
 * MBean interface to allow monitoring of the ModelingServer exec pool.
 * </p>
 * 
 */
public interface ExecPoolState {
	/**
	 * @return Returns the currently available number of threads per timing interval.
	 */
	public long getThreadCount();

	/**
	 * @return Returns the minimum number of threads available per timing interval.
	 */
	public long getThreadCountMin();

	/**
	 * @return Returns the maximum number of threads available per timing interval.
	 */
	public long getThreadCountMax();

	/**
	 * @return Returns the mean number of threads available per timing interval.
	 */
	public double getThreadCountMean();

	/**
	 * @return Returns the median number of threads available per timing interval.
	 */
	public double getThreadCountMedian();

	/**
	 * @return Returns minimum number of indicators of time (in MS) requests spent waiting per timing interval.
	 */
	public long getThreadWaitMin();

	/**
	 * @return Returns maximum number of indicators of time (in MS) requests spent waiting per timing interval.
	 */
	public long getThreadWaitMax();

	/**
	 * @return Returns mean number of indicators of time (in MS) requests spent waiting per timing interval.
	 */
	public double getThreadWaitMean();

	/**
	 * @return Returns the median number of indicators of time (in MS) requests spent waiting per timing interval.
	 */
	public double getThreadWaitMedian();

	/**
	 * @return Returns the minimum amount of requests in the pool per timing interval.
	 */
	public long getThreadRequestMin();

	/**
	 * @return Returns the maximum amount of requests in the pool per timing interval.
	 */
	public long getThreadRequestMax();

	/**
	 * @return Returns the Mean amount of requests in the pool per timing interval.
	 */
	public double getThreadRequestMean();

	/**
	 * @return Returns the Median amount of requests in the pool per timing interval.
	 */
	public double getThreadRequestMedian();
}
