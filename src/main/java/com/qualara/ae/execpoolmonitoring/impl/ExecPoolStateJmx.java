package com.qualara.ae.execpoolmonitoring.impl;

/**
 * <p>
 * MBean to allow monitoring of the ModelingServer exec pool.
 * </p>
 * 
 */
public class ExecPoolStateJmx implements ExecPoolStateJmxMBean {

	/**
	 * Fields are volatile because the notification thread writes them while JMX clients read them
	 * on other threads; each single read sees the latest write.
	 */
	private volatile long threadCount;
	private volatile long threadCountMin;
	private volatile long threadCountMax;
	/**
	 * Mean and median are doubles because they can fall between whole numbers, for example a mean
	 * of 2.5 threads over counts 2 and 3.
	 */
	private volatile double threadCountMean;
	private volatile double threadCountMedian;

	/**
	 * Wait values are in milliseconds, as reported by the event.
	 */
	private volatile long threadWaitMin;
	private volatile long threadWaitMax;
	private volatile double threadWaitMean;
	private volatile double threadWaitMedian;

	private volatile long threadRequestMin;
	private volatile long threadRequestMax;
	private volatile double threadRequestMean;
	private volatile double threadRequestMedian;

	/**
	 * Getters come from the MBean interface and are the only view JMX clients have; the setters
	 * stay package-private so only the monitor updates state.
	 */
	@Override
	public long getThreadCount() {
		return threadCount;
	}

	@Override
	public long getThreadCountMin() {
		return threadCountMin;
	}

	@Override
	public long getThreadCountMax() {
		return threadCountMax;
	}

	@Override
	public double getThreadCountMean() {
		return threadCountMean;
	}

	@Override
	public double getThreadCountMedian() {
		return threadCountMedian;
	}

	@Override
	public long getThreadWaitMin() {
		return threadWaitMin;
	}

	@Override
	public long getThreadWaitMax() {
		return threadWaitMax;
	}

	@Override
	public double getThreadWaitMean() {
		return threadWaitMean;
	}

	@Override
	public double getThreadWaitMedian() {
		return threadWaitMedian;
	}

	@Override
	public long getThreadRequestMin() {
		return threadRequestMin;
	}

	@Override
	public long getThreadRequestMax() {
		return threadRequestMax;
	}

	@Override
	public double getThreadRequestMean() {
		return threadRequestMean;
	}

	@Override
	public double getThreadRequestMedian() {
		return threadRequestMedian;
	}

	/**
	 * @param threadCount set the current number of threads available.
	 */
	void setThreadCount(long threadCount) {
		// Values are stored exactly as received, with no check for range or for min not exceeding
		// max.
		this.threadCount = threadCount;
	}

	/**
	 * @param threadCountMin set the min number of threads available within a consumer timing interval.
	 */
	void setThreadCountMin(long threadCountMin) {
		this.threadCountMin = threadCountMin;
	}

	/**
	 * @param threadCountMax set the max number of threads available within a consumer timing interval.
	 */
	void setThreadCountMax(long threadCountMax) {
		this.threadCountMax = threadCountMax;
	}

	/**
	 * @param threadCountMean set the mean number of threads available within a consumer timing interval.
	 */
	void setThreadCountMean(double threadCountMean) {
		this.threadCountMean = threadCountMean;
	}

	/**
	 * @param threadCountMedian set the median number of threads available within a consumer timing interval.
	 */
	void setThreadCountMedian(double threadCountMedian) {
		this.threadCountMedian = threadCountMedian;
	}

	/**
	 * @param threadWaitMin sets the minimum indication of the time (in MS) that requests waited.
	 */
	void setThreadWaitMin(long threadWaitMin) {
		this.threadWaitMin = threadWaitMin;
	}

	/**
	 * @param threadWaitMax sets the maximum indication of the time (in MS) that requests waited.
	 */
	void setThreadWaitMax(long threadWaitMax) {
		this.threadWaitMax = threadWaitMax;
	}

	/**
	 * @param threadWaitMean sets the average indication of the time (in MS) that requests waited.
	 */
	void setThreadWaitMean(double threadWaitMean) {
		this.threadWaitMean = threadWaitMean;
	}

	/**
	 * @param threadWaitMedian sets the median indication of the time (in MS) that requests waited.
	 */
	void setThreadWaitMedian(double threadWaitMedian) {
		this.threadWaitMedian = threadWaitMedian;
	}

	/**
	 * @param threadRequestMin sets the minimum amount of requests in the pool.
	 */
	void setThreadRequestMin(long threadRequestMin) {
		this.threadRequestMin = threadRequestMin;
	}

	/**
	 * @param threadRequestMax sets the maximum amount of requests in the pool.
	 */
	void setThreadRequestMax(long threadRequestMax) {
		this.threadRequestMax = threadRequestMax;
	}

	/**
	 * @param threadRequestMean sets the average amount of requests in the pool.
	 */
	void setThreadRequestMean(double threadRequestMean) {
		this.threadRequestMean = threadRequestMean;
	}

	/**
	 * @param threadRequestMedian sets the median amount of requests in the pool.
	 */
	void setThreadRequestMedian(double threadRequestMedian) {
		this.threadRequestMedian = threadRequestMedian;
	}

}
