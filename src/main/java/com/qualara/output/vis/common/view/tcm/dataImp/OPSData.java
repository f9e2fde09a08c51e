/*
 * Shared base for the OPS series builders. Subclasses get their data from setDataSpec and their
 * display settings from setDataInfo, then produce fields and rows. Both setters should be called
 * before processFields and processRows, because the subclasses read this protected state directly.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewDataModelProvider;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;

import java.util.List;

public abstract class OPSData extends ViewDataHelper {
    protected TemplateFieldSpec[] dataFields;
    protected JSONArray dataValues;
    protected TimeInfo timeData;
    protected String dataTypeInfo;
    protected List<String> timeCatsList;
    protected ViewDataModelProvider dataModelProviderInfo;
    /**
     * The exact x value whose point symbol is forced visible; null means no hover.
     */
    protected Double hoverDate;

    /**
     * Each subclass chooses which entries of dataArray it reads and stores their fields and
     * values.
     */
    public abstract void setDataSpec(TemplateDataSpec[] dataArray);

    /**
     * create the fields list
     * @return the created field list
     */
    public abstract List<OutPutDataProviderField> processFields();

    /**
     * creat the values list
     * @return the created value list
     */
    public abstract List<List<Number>> processRows();

    /**
     * Stores the references as given, without copying them. A type of "String" switches the
     * subclasses to categorical x handling.
     */
    public void setDataInfo (TimeInfo time, List<String> timeCats, String type, ViewDataModelProvider dataModelProvider, Double hoverTime) {
        this.timeData = time;
        this.timeCatsList = timeCats;
        this.dataTypeInfo = type;
        this.dataModelProviderInfo = dataModelProvider;
        this.hoverDate = hoverTime;
    }
}
