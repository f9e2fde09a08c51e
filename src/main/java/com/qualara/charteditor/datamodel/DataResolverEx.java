package com.qualara.charteditor.datamodel;

import java.nio.ByteBuffer;

import com.qualara.charteditor.EditorInfo;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

/** The data sources of the chart being edited or imaged: read from the packed chart data, or given as a data processor. */
public class DataResolverEx {
    private final EditorInfo mInfo;
    /**
     * Never null: a null processor and releaseAllData both put an empty processor here, so callers
     * need no null checks.
     */
    private VizDataProcessor mProcessor = new VizDataProcessor();

    public DataResolverEx(EditorInfo info) {
        mInfo = info;
    }

    public EditorInfo getEditorInfo() {
        return mInfo;
    }

    /** Uses the sources of the given processor (none when null). */
    public void setDataProcessor(VizDataProcessor processor) {
        mProcessor = processor == null ? new VizDataProcessor() : processor;
    }

    /** Reads the packed chart data; returns the number of sources read, 0 when the data is bad. */
    public int readDataSources(ByteBuffer data) {
        return mProcessor.readDataSources(data);
    }

    public VizDataSource[] getSources() {
        // Returns a new array on each call; changing it doesn't change the processor's sources.
        return (VizDataSource[]) mProcessor.getSources().toArray(new VizDataSource[0]);
    }

    /** Marks the date and time columns that the chart's specification formats as such. */
    public void setupDateVariables() {
        // Only sources already read are set up; with none read this does nothing.
        for (VizDataSource s : getSources()) {
            s.setupDateVariables(mInfo.getVisualizationSpecification());
        }
    }

    /** Drops all data read so far. */
    public void releaseAllData() {
        mProcessor = new VizDataProcessor();
    }
}
