/*
 * Pairs an adapter class with a flag; ChartIdentifier instantiates that class by reflection only
 * when IsGraphServiceChart returns true.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice;

public class ProcedureChartChecker {
	private Class<?> mChartAdapterClass;
	private boolean mIsGraphServiceChart;

	public ProcedureChartChecker(Class<?> chartAdapterClass,
			boolean isGraphServiceChart) {
		mChartAdapterClass = chartAdapterClass;
		mIsGraphServiceChart = isGraphServiceChart;
	}

	public Class<?> getChartAdapterClass() {
		return mChartAdapterClass;
	}
	
	public boolean IsGraphServiceChart() {
		return mIsGraphServiceChart;
	}
}
