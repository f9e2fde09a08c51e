/*
 * Single-method callback handing a listener the selected variables as an Object array.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

public interface ISourceChangeListener
{
    void sourceChanged(Object[] selectedVars);
}
