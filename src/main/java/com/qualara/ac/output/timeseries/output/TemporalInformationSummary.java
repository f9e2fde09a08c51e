/*
 * Builds a five-row summary table of a time series' temporal settings: the time field, the
 * increment, the start and end points, and the number of unique points. The values come from
 * fields inherited from TemporalInformation. generate wraps the table JSON in a pivot-table
 * LeafJson, and generateJSONObject also sets the table's name and description key; both build the
 * table through getTableCreator. That helper first copies the client locale and time zone from the
 * output settings into inherited state, so date formatting follows each call's settings.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.timeseries.output.TemporalInformation;
import com.qualara.output.client.table.create.TableCreator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TemporalInformationSummary extends TemporalInformation{

    
/**
 * A no-op, because nothing is configured per instance.
 */
public void setInstance(String meta) {
    return;
}

public NodeBase generate(OutputSettingBase outputSettings) {
    setLocale(outputSettings.getClientLocale());
    setTimeZone(outputSettings.getTimeZone());
    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(Locale.forLanguageTag(locale));;

    TableCreator tc = getTableCreator(outputSettings);
    String json = tc.getJSON();

    return new LeafJson("TemporalInformationSummary", LeafJson.JSON_TYPE.pivotTable, "TemporalInformationSummary", localizationProcessor.process("Temporal_Information_Table_TS_Description"), json, null);
}

public JSONObject generateJSONObject(OutputSettingBase outputSettings){

    TableCreator tc = getTableCreator(outputSettings);
    tc.setTableSelfName("TemporalInformationSummary");
    tc.setTableDescriptionKey("Temporal_Information_Table_TS_Description");
    JSONObject jsonObject = tc.getJSONObject(true);

    return jsonObject;  
    
}

private TableCreator getTableCreator(OutputSettingBase outputSettings) {
    setLocale(outputSettings.getClientLocale());
    setTimeZone(outputSettings.getTimeZone());
    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(Locale.forLanguageTag(locale));;

    TableCreator tc = new TableCreator(localizationProcessor);
    tc.setTitle("Temporal_Information_Summary");
    tc.addRowDimension("ModelInformation").hideText();

    // Start and end dates use the inherited dateTimePattern in the client's time zone;
    // TimeZone.getTimeZone falls back to GMT for an unknown ID.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimePattern, new Locale(getLocale()));
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(getTimeZone()));

    int rowIdx = 0;
    tc.addRow("Time_Field");
    tc.setRowString();
    tc.addCellU(timeStampField);
    rowIdx++;
    
    tc.addRow("Increment");
    tc.setRowString();
    // The increment value and interval unit are joined with a single space into one string cell.
    String ivalue = incrementValue+" "+interval;
    tc.addCellU(ivalue);
    rowIdx++;

    // time points are in seconds; Date expects milliseconds
    tc.addRow("Starting_Point");
    tc.setRowString();
    // The cast to long drops any fraction left after scaling to milliseconds.
    Date sdate = new Date((long)(startTimePoint*1000));
    tc.addCell(simpleDateFormat.format(sdate));
    rowIdx++;

    tc.addRow("Ending_Point");
    tc.setRowString();
    Date edate = new Date((long)(endTimePoint*1000));
    tc.addCell(simpleDateFormat.format(edate));
    rowIdx++;
    
    tc.addRow("Unique_Points");
    // Zero decimals, so the count shows as a whole number.
    tc.setColumnDecimals(0);
    tc.addCell(Integer.valueOf(numOfUnique));
    rowIdx++;

    return tc;
}

}
