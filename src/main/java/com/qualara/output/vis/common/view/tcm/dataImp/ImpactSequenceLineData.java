package com.qualara.output.vis.common.view.tcm.dataImp;

import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.util.List;

/**
 * This class process the sequence impact view line chart data
 * it is abstract class and some interface functions are defined by its subclass ImpactSequenceLineChartData
 */
public abstract class ImpactSequenceLineData extends ViewDataHelper{
	protected String dataTypeInfo;
	protected ImpactSeries seriesData;
	protected List<String> colorListData;
	protected List<String> timeCats;
	protected TimeInfo timeData;
	protected Double hoverDate;
	
	public abstract List<OutPutDataProviderField> processFields();
	public abstract List<List<Number>> processRows();
	
	/**
	 * The references are stored as given; timeCats is read only for the "String" data type.
	 */
	public void setData(TimeInfo time, String dataType, ImpactSeries series, List<String> colorList, List<String> timeCatsData, Double hoverTime){
		this.timeData = time;
		this.seriesData = series;
		this.colorListData = colorList;
		this.dataTypeInfo = dataType;
		this.timeCats = timeCatsData;
		this.hoverDate = hoverTime;
	}
}
