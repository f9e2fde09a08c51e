package com.qualara.output.vis.common.view.tcm.dataImp;

import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.util.List;

/**
 * This class process the outlier impact view line chart data
 * it is abstract class and some interface functions are defined by its subclasses ImpactOutlierLineChartData,
 * ImpactOutlierLineRootData and ImpactOutlierLineHoverData
 */
public abstract class ImpactOutlierLineData extends ViewDataHelper{
	
	protected String dataTypeInfo;
	protected ImpactSeries seriesData;
	protected List<String> colorListData;
	protected List<String> timeCats;
	protected TimeInfo timeData;
	protected Double hoverDate;
	
	public abstract List<OutPutDataProviderField> processFields();
	public abstract List<List<Number>> processRows();
	
	/**
	 * The references are stored as given, so later changes to the passed lists show up here.
	 */
	public void setDataInfo(TimeInfo time, String dataType, ImpactSeries series, List<String> colorList, List<String> timeCatsList, Double hoverTime){
		this.timeData = time;
		this.dataTypeInfo = dataType;
		this.seriesData = series;
		this.colorListData = colorList; 
		this.timeCats = timeCatsList;	
		this.hoverDate = hoverTime;
	}
	
}
