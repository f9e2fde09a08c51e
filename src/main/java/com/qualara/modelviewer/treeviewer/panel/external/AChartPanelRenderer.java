/*
 * Abstract Swing panel that also implements IChartRenderer. It declares the chart renderer
 * contract: reading and replacing the chart display and gains settings, listing available charts
 * and testing one by its byte code, and exporting to a named file through an output stream.
 */
package com.qualara.modelviewer.treeviewer.panel.external;

import com.qualara.modelviewer.common.chartutil.chartsettings.IChartDisplaySettings;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.IChartRenderer;
import com.qualara.tree.gains.GainsSettings;

import java.io.OutputStream;

import javax.swing.JPanel;

@Copyright
public abstract class AChartPanelRenderer extends JPanel implements IChartRenderer
{
    public abstract IChartDisplaySettings getChartDisplaySettings();

    public abstract void setChartDisplaySettings(IChartDisplaySettings chartDisplaySettings);

    public abstract GainsSettings getGainsSettings(); 

    public abstract void setGainsSettings(GainsSettings gainsSettings);
    
    public abstract byte[] getAvailableCharts();

    public abstract boolean isChartAvailable(byte code);

    public abstract void export(String strFileName, OutputStream output);

}
