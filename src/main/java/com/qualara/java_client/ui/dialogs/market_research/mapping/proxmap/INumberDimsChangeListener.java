/*
 * Single-method callback handing a listener a new int dimension count.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

public interface INumberDimsChangeListener
{
    void numberDimChanged(int nDims);
}
