/*
 * Lets a component take a counters listener and tell it that counters changed.
 */
package com.qualara.shared.extensionmanager.ui.panels;

interface ICountersNotifier {
	void setICountersListener(ICountersListener listener);
	void notifyCountersChange();
}
