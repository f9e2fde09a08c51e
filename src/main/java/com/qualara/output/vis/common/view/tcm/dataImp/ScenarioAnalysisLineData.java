/*
 * Shared base for the scenario analysis line chart and hover transforms. setData stores the impact
 * series, template data, data model provider and hovered time, and the subclasses' processFields
 * and processRows read these fields, so setData has to run before either of them.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewDataModelProvider;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;

import java.util.List;

/**
 * This the super class for Scenario Analysis Line chart and hover.Mostly
 * contains those processFields.
 */
public abstract class ScenarioAnalysisLineData extends ViewDataHelper {
	protected ImpactSeries seriesData;
	protected TemplateDataSpec[] templateData;
	protected ViewDataModelProvider dataModel;
	/**
	 * Hovered x value; when null, only point counts decide the symbol flag in the chart rows.
	 */
	protected Double hoverDate;

	public abstract List<OutPutDataProviderField> processFields();

	public abstract List<List<Number>> processRows();

	public void setData(ImpactSeries series,
			TemplateDataSpec[] templateDataArray,
			ViewDataModelProvider dataModelProvider, Double hoverTime) {
		this.seriesData = series;
		this.templateData = templateDataArray;
		this.dataModel = dataModelProvider;
		this.hoverDate = hoverTime;
	}
}
