/*
 * Writes a TSEOutputResult as one JSON object to a byte stream. export wraps the stream in a UTF-8
 * writer, and write2JSON opens the object, adds a "CCF" array when cross-correlations exist and a
 * "clusters" array when cluster series exist, then closes the object. Each cross-correlation's two
 * series IDs are encoded with the dimension-plus-metric field indexes built in the constructor,
 * then turned into container keys. Each cluster is written under its label, with its
 * representative series list and its full series list.
 */
package com.qualara.ac.tse.output;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.ConfidenceIntervalStat;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;
import com.qualara.json.JsonWriter;
import com.qualara.math.MissingValue;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;

public class TSEOutputJSONWriter {
    public String copyright(){return "Copyright Example Vendor 2011";}
    private VarList varList;
    private TSESettings settings;
    /**
     * Dimension field indexes in settings order, with the metric field index in the last slot. For
     * example, dimensions [3, 5] and metric 7 give [3, 5, 7].
     */
    private int[] dimMaticFieldIndexes;
    
    public TSEOutputJSONWriter(VarList varList, TSESettings settings){
        this.varList = varList;
        this.settings = settings;
        // Sized one longer than the dimension list so the final slot can hold the metric index.
        this.dimMaticFieldIndexes = new int[settings.getDimFieldIndexList().size()+1];
        for (int i=0; i<settings.getDimFieldIndexList().size(); i++){
            dimMaticFieldIndexes[i] = settings.getDimFieldIndexList().get(i);
        }
        dimMaticFieldIndexes[dimMaticFieldIndexes.length-1] = settings.getMetricFieldIndex();
    }
    
    
    /**
     * Any exception thrown while writing or flushing is rethrown as an unchecked exception, so a
     * failed export is reported to the caller. The stream is flushed but never
     * closed here.
     */
    public void export(OutputStream os, TSEOutputResult result){
        try{
            Writer writer =  new OutputStreamWriter(os, "UTF-8");
            JsonWriter jsonWriter = new JsonWriter(writer, false);
            write2JSON(jsonWriter, result);
            // The OutputStreamWriter buffers encoded characters, and the stream is not closed
            // here, so without this flush the tail of the JSON could stay in the writer's buffer.
            writer.flush();
        }catch(Exception e){
            throw new RuntimeException("JSON export failed", e);
        }
       
    }
    
    private void write2JSON(JsonWriter jsonWriter, TSEOutputResult result){      
        jsonWriter.openObject();
        // The "CCF" field is left out entirely when the list is null or empty, so readers must
        // treat it as optional.
        if(result.getCCF()!=null&&result.getCCF().size()>0){
            List<CrossCorrelation> ccf = result.getCCF();
            writeCCFResult(jsonWriter,ccf);
        }
        // Clusters are written only when allSeries has entries. Each representative list is looked
        // up by the same cluster key.
        if(result.getAllSeries()!=null&&result.getAllSeries().size()>0){
            writeClustersResult(jsonWriter, result.getRepSeries(), result.getAllSeries());
        }
        jsonWriter.closeObject();
    }
    
    private void writeCCFResult(JsonWriter jsonWriter,List<CrossCorrelation> ccfList){
        jsonWriter.field("CCF");
        jsonWriter.openArray();
        for(CrossCorrelation ccf : ccfList){
            writeCCF(jsonWriter, ccf);
        }
        jsonWriter.closeArray();      
    }
    
    private void writeCCF(JsonWriter jsonWriter, CrossCorrelation ccf){
        jsonWriter.openObject();
        int[] seriesid = TSEUtility.encodeSeriesID(ccf.getSerieID1(), this.varList,this.dimMaticFieldIndexes,this.settings.isEncodeFlag());
        jsonWriter.field("seriesID1", TSEUtility.generateContainerKey(seriesid));
        seriesid = TSEUtility.encodeSeriesID(ccf.getSerieID2(), this.varList,this.dimMaticFieldIndexes,this.settings.isEncodeFlag());
        jsonWriter.field("seriesID2", TSEUtility.generateContainerKey(seriesid));
        int lagK = ccf.getLagK();
        jsonWriter.field("lagNum", lagK);
        jsonWriter.field("lagValues");
        jsonWriter.openArray();
        // Writes 2*lagK+1 lags from -lagK to +lagK inclusive. For example, lagK 2 writes -2, -1,
        // 0, 1, 2. The ccfValues and stdError arrays below are written as given, with no length
        // check against this range.
        for(int k=-lagK; k<=lagK;k++){
            jsonWriter.value(k);
        }
        jsonWriter.closeArray();
       
        jsonWriter.field("ccfValues");
        jsonWriter.openArray();
        for(double value : ccf.getCrossCorrArr()){
            jsonWriter.value(value);
        }
        jsonWriter.closeArray();
        jsonWriter.field("stdError");
        jsonWriter.openArray();
        for(double value : ccf.getStdErrCCFArr()){
            jsonWriter.value(value);
        }
        jsonWriter.closeArray();
        
        jsonWriter.field("confInterval");
        jsonWriter.openArray();
        ConfidenceIntervalStat value = ccf.getConfInvCCF();
        double[] lowerInterval = value.getLowerConfLimit();
        double[] upperInterval = value.getUpperConfLimit();
        // The loop count comes from the lower limits, and the upper array is indexed by the same
        // i. Each lag becomes a two-element [lower, upper] array.
        for(int i=0; i<lowerInterval.length;i++){
            jsonWriter.openArray();
            jsonWriter.value(lowerInterval[i]);
            jsonWriter.value(upperInterval[i]);
            jsonWriter.closeArray();
        }
        jsonWriter.closeArray();
        
        // The strength object, holding the peak value and the lag from getMaxLagK, appears only
        // when strength is not the missing-value marker.
        if(!MissingValue.isMissing(ccf.getStrength())){
            jsonWriter.field("strength");
            jsonWriter.openObject();
            jsonWriter.field("value", ccf.getStrength());
            jsonWriter.field("lag", ccf.getMaxLagK());
            jsonWriter.closeObject();
        }
        jsonWriter.closeObject();
    }
    
    private void writeClustersResult(JsonWriter jsonWriter, Map<String, List<String>> repSeries,Map<String, List<String>> allSeries){
        if(repSeries!=null){
            if(repSeries.size()!=allSeries.size()){
            }
        }
        jsonWriter.field("clusters");
        jsonWriter.openArray();
        // Clusters appear in the key order of allSeries, which is unspecified for the HashMap that
        // TSEOutputResult supplies.
        for(String key : allSeries.keySet()){
            writeCluster(jsonWriter, key, repSeries.get(key), allSeries.get(key));
        }
        jsonWriter.closeArray();
    }
    
    private void writeCluster(JsonWriter jsonWriter, String label, List<String> repS, List<String> allS){
        jsonWriter.openObject();
        jsonWriter.field("clusterLabel");
        // The label is prefixed, so key "3" becomes "cluster-3".
        jsonWriter.value("cluster-"+label);
        jsonWriter.field("representSeries");
        jsonWriter.openArray();
        for(String oneRep : repS){
            jsonWriter.value(oneRep);
        }
        jsonWriter.closeArray();
        jsonWriter.field("allSeries");
        jsonWriter.openArray();
        for(String one : allS){
            jsonWriter.value(one);
        }
        jsonWriter.closeArray();
        jsonWriter.closeObject();
    }
}
