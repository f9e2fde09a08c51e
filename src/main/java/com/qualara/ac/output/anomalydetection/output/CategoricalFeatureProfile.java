/*
 * Builds a pivot table showing, for each peer group, how its members split across the values of
 * every categorical field. extract makes a label of the form field = value for each category of
 * each categorical dictionary field. It then reads each cluster's partition statistics and turns
 * the counts for every field into rows, each with a count and a percentage of that field's total.
 * Results are kept in instance fields that getTableCreator reads for both generate and
 * generateJSONObject, so those calls should follow an extract that returned true.
 */
package com.qualara.ac.output.anomalydetection.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.anomalydetection.output.data.ADOutputResourceBundle;
import com.qualara.ac.output.anomalydetection.output.data.AnomalyTable;
import com.qualara.ac.output.anomalydetection.output.data.AnomalyTableRow;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.common.Partition;
import com.qualara.ac.output.xmldata.pmml.common.PartitionFieldStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class CategoricalFeatureProfile implements GeneratorBase {

    private boolean extractSuccess = false;
    /**
     * Separator between the field name and the category label in each row's Feature text.
     */
    private static String equalSign=" = ";
    /**
     * Peer group labels from AnomalyTable.getClusterID in cluster order; they serve both as keys
     * of mFeatureTableList and as row headers.
     */
    private String[] mPeerGroupID;
    /**
     * Maps each categorical field name to its row labels in dictionary value order, which must
     * line up with the order of the partition counts.
     */
    private Hashtable<String, Vector<String>> mNameAndCatLabels;
    /**
     * One table per peer group label, holding one row per category of every categorical field.
     */
    private Hashtable<String, AnomalyTable> mFeatureTableList;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        try {
            mFeatureTableList=new Hashtable<String,AnomalyTable>(); 
            mNameAndCatLabels=new  Hashtable<String,Vector<String>>();
            //1 get pmml
            PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
            if (pmml == null) {
                return false;
            }
            //2 get dictionary
            DataDictionary dict = pmml.getDataDictionary();
            if (dict == null) {
                return false;
            }
            List<DataField> fieldList = dict.getDataFieldList();
            if (fieldList.size() == 0) {
                return false;
            }
            for (DataField field : fieldList) {
                Optype_Type op=field.getOptype();
                if(op!=Optype_Type.categorical) continue;
                String fieldName=field.getName();
                List<Value> valueList = field.getValueList();
                // A categorical field without listed values cannot be labelled, so the whole
                // extraction fails rather than skipping that field.
                if (valueList == null||valueList.size() == 0) {
                    return false;
                }
                Vector<String> catLabelList=new Vector<String>();
                for(Value value:valueList){
                    String catValue=value.getValue();
                    String displayName=value.getDisplayValue();
                    // A missing or empty display value falls back to the raw value, so field color
                    // with value red gives the label color = red.
                    if(displayName==null||displayName.equals("")) displayName=catValue;
                    String featureName=fieldName+equalSign+displayName;
                    catLabelList.addElement(featureName);
                }//for v
                mNameAndCatLabels.put(fieldName, catLabelList);
            }//for f
            // With no categorical fields there is nothing to profile.
            if(mNameAndCatLabels.size()==0) return false;
            //3 get clustering model
            ClusteringModel clusteringModel = pmml.getClusteringModel();
            if (clusteringModel == null) {
                return false;
            }
            List<Cluster> clusterList = clusteringModel.getClusterList();
            if (clusterList.size() == 0) {
                return false;
            }
            mPeerGroupID=new String [clusterList.size()];
            String cname;
            int index=0;
            for(Cluster cluster: clusterList){
               cname=AnomalyTable.getClusterID(cluster.getName(),index);
               mPeerGroupID[index++]=cname;
               Partition partition = cluster.getPartition();
               // Every cluster needs a partition holding exactly as many stats entries as there
               // are categorical fields; any mismatch fails the whole extraction.
               if(partition==null) return false;
               List<PartitionFieldStats> partStats = partition.getPartitionFieldStatsList();
               if(partStats.size() != mNameAndCatLabels.size()) return false;
               //Partition Field Stats
               AnomalyTable table=new AnomalyTable();
               for(PartitionFieldStats pfStats : partStats){
                   // A failure in any field makes extract return false instead of reporting
                   // success with a partial table.
                   boolean isOK=addOneFieldStats(pfStats,table);
                   if(!isOK) return false;
               }//for pfl
               mFeatureTableList.put(cname, table);
            }//for cluster
        } catch (Exception exp) {
            // Errors are logged and extraction reports failure.
            LogUtils.getInstance().addException(exp).logError("extract error");
            return false;
        }
        
             
        extractSuccess = true;

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
                ADOutputResourceBundle.getResourceBundleName(), outputSettings.getClientLocale());
        TableCreator tc=getTableCreator(outputSettings);
        
        String json = tc.getJSON();

        // The description is localized here, while generateJSONObject passes only its key.
        return new LeafJson("CategoricalFeatureProfile", LeafJson.JSON_TYPE.pivotTable, "CategoricalFeatureProfile",
                localizationProcessor.process("Categorical_Feature_Profile_description"), json, null);
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        TableCreator tc=getTableCreator(outputSettings);
        tc.setTableSelfName("CategoricalFeatureProfile");
        tc.setTableDescriptionKey("Categorical_Feature_Profile_description");
        JSONObject json=tc.getJSONObject(true);
        return json;
    }
    private TableCreator getTableCreator(OutputSettingBase outputSettings){
            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
                ADOutputResourceBundle.getResourceBundleName(), outputSettings.getClientLocale());
	    TableCreator tc=new TableCreator(localizationProcessor);

            tc.setTitle("Categorical_Feature_Profile_tile");

            tc.addColumnDimension("Statistics").hideText();//Statistics dimension
            tc.addColumn("Feature");//0
            tc.setColumnString(0);
            tc.addColumn("Count");//1
            tc.setColumnDecimals(1, 3);
            tc.addColumn("Percent");//2
            tc.setColumnPercent(2, 2);

            tc.addRowDimension("Peer_Group");//Peer_Group dimension
            
            // Counts and percents are buffered so they are added after all row headers and Feature
            // cells, one column at a time.
            ArrayList<Integer> countRow=new ArrayList();
            ArrayList<Double> percentRow=new ArrayList();
            // An extract that returned false part way through the cluster loop can leave null
            // entries in mPeerGroupID, and Hashtable.get throws on a null key, so this needs a
            // successful extract.
            for(int g=0;g<mPeerGroupID.length;++g){
                AnomalyTable table =mFeatureTableList.get(mPeerGroupID[g]);
                if(table!=null) {
                   int numRows=table.getNumRows();
                   for(int i=0;i<numRows;++i){
                       AnomalyTableRow row=table.getRow(i);
                       // Rows appear by cluster, then in stats entry order, then in category order
                       // within each field.
                       tc.addRowU(mPeerGroupID[g]);
                       tc.addCellU(row.getFieldName());
                       countRow.add(row.getCount());
                       percentRow.add(row.getCatePercent());
                     }//for
                }
            }//for g
            for(int rowIdx=0;rowIdx<countRow.size();++rowIdx){
                tc.addCell(countRow.get(rowIdx));
            }
            for(int rowIdx=0;rowIdx<percentRow.size();++rowIdx){
                tc.addCell(percentRow.get(rowIdx));
            }
            return tc;
    }
    /**
     * Appends one row per category of the field named in pfStats, with its count and its
     * percentage of the field total; returns false when the field is not a known categorical field
     * or its count array length differs from its label count.
     */
    private boolean addOneFieldStats(PartitionFieldStats pfStats,AnomalyTable table){
        boolean isOK=true;
        String fieldName=pfStats.getField();
        Vector<String> catValues=mNameAndCatLabels.get(fieldName);
        if(catValues==null) return false;
        int [] counts=pfStats.getArray().asIntArray();
        if(counts==null||counts.length!=catValues.size()) return false;
        int total=0;
        for(int c:counts){
            total+=c;
        }
        // An all-zero field uses a divisor of one, so every percent becomes 0 instead of NaN.
        if(total==0) total=1;
        for(int r=0;r<catValues.size();++r){
            AnomalyTableRow row=new AnomalyTableRow();
            row.setFieldName(catValues.get(r));
            row.setCount(counts[r]);
            // Percent is on a 0 to 100 scale: counts 3 and 1 give a total of 4 and percents 75.0
            // and 25.0.
            double percent=((double)counts[r])/total*100.0;
            row.setCatePercent(percent);
            table.addOneRow(row);
        }
        return isOK;
    }
   @Override
    public void setInstance(String meta){
    }
      
}
