package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;

/**
 * Class: IStatChangeListener.java
 * Purpose: Interface for notifying parties interested in stat changes
 */
public interface IStatChangeListener {

	/**
	 * The statistic has changed.
	 * 
	 * @param newStat
	 */
	void statisticChanged(Statistics newStat);
}
