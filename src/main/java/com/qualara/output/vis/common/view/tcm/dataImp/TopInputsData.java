/*
 * Base for the top inputs transforms. Subclasses load dataValues in setData and read the axis,
 * category and hover settings given to setFiledsInfo when they build fields and rows.
 * getPointNumber4Lines gives them a per-line row count for the symbol flag.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top Inputs chart data transform
 */
public abstract class TopInputsData extends ViewDataHelper {

	protected JSONArray dataValues;
	protected TimeInfo timeData;
	protected List<String> colorListData;
	protected List<String> seriesTooltipListData;
	protected String dataTypeInfo;
	protected List<String> timeCatsList;
	protected Double hoverDate;
	public abstract void setData(TemplateDataSpec[] dataArray);
	public abstract List<OutPutDataProviderField> processFields();

	public abstract List<List<Number>> processRows();

	public void setFiledsInfo(TimeInfo time, List<String> timeCats, String data,
			List<String> colorList, List<String> tooltipList, Double hoverTime) {
		this.timeData = time;
		this.timeCatsList = timeCats;
		this.colorListData = colorList;
		this.dataTypeInfo = data;
		this.seriesTooltipListData = tooltipList;
		this.hoverDate = hoverTime;
	}

	/**
	 * Sets keys 0 to size-1 to 0, then counts rows of dataValues by their column 2 line index,
	 * ignoring indexes outside that range. Example: size 2 and indexes 0, 1, 1, 4 give {0=1, 1=2}.
	 * Results reach the caller only through the map it passes in.
	 */
	protected void getPointNumber4Lines(Map<Integer, Integer> pointNum, int size) {
		if (pointNum == null) {
			pointNum = new HashMap<Integer, Integer>();
		}
		for (int i = 0; i < size; i++) {
			pointNum.put(i, 0);
		}
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		for (int i = 0; i < valueSize; ++i) {
			int lineIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i,
					2));
			if (pointNum.containsKey(lineIndex)) {
				pointNum.put(lineIndex, pointNum.get(lineIndex) + 1);
			}
		}
	}
}
