/*
 * Callback that tells a counters display to refresh its figures.
 */
package com.qualara.shared.extensionmanager.ui.panels;

interface ICountersListener {
	void updateCounters();
}
