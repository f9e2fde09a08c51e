package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.common.chartutil.chartsettings.IChartDisplaySettings;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.gains.GainsSettings;

import java.io.OutputStream;

/**
 * The chart renderer for decision tree.
 * 
 */

@Copyright
public interface IChartRenderer extends IRenderer{
  
    /**
     * Export the chart in the given format
     * @param pFormat - export format
     * @param pOutputStream - the output stream
     */
    public void export(String pFormat, OutputStream pOutputStream);

    /**
     * Returns the chart display settings
     * @return chart display settings, IChartDisplaySettings
     */
    public IChartDisplaySettings getChartDisplaySettings();
            
    /**
     * Set chart display settings
     * @param pChartDisplaySettings - chart display settings object
     */
    public void setChartDisplaySettings(IChartDisplaySettings pChartDisplaySettings);
    
    /**
     * Returns the gains settings
     * @return gains settings object, GainsSettings
     */
    public GainsSettings getGainsSettings();
            
    /**
     * Set gains settings
     * @param pGainsSettings - gains settings object
     */
    public void setGainsSettings( GainsSettings pGainsSettings);
       
    /**
     * Get all available charts
     * @return list of chart identifiers
     */
    public byte[] getAvailableCharts();
    
    
    /**
     * Check if the chart is available
     * @param pChartId
     * @return true if it is available. false otherwise.
     */
    public boolean isChartAvailable(byte pChartId);
}
