/*
 * Lists the five title slots: two titles, one subtitle, two footnotes.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public interface ITitles {
	
	public enum TitleType {
		title1, title2, subTitle1, footnote1, footnote2
	}
}
