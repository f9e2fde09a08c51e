/*
 * Builds a pivot table of anomaly contributions per peer group. extract reads the field names and
 * cluster names from the PMML dictionary, then parses the anomaly XML string. For each cluster it
 * folds the ExtremeField entries of that cluster's Record elements into per-field counts and
 * average contributions, and adds a closing Residual row. The results are kept in instance fields.
 * generate and generateJSONObject both lay these tables out through getTableCreator, so extract
 * must have returned true before either is called.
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
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Anomalies implements GeneratorBase {

    private boolean extractSuccess = false;
    /**
     * Original cluster names in model order; they are matched against each Record's clusterId
     * attribute and fix the order of peer groups in the table.
     */
    private String[] mPeerGroupID;
    /**
     * Maps each original cluster name to the label from AnomalyTable.getClusterID that is shown as
     * the Peer_Group row header.
     */
    private Hashtable<String, String> mIdAndName;
    /**
     * Dictionary field names in dictionary order; they seed the per-cluster counters and fix the
     * row order within each peer group.
     */
    private Vector<String> mFieldNames;
    /**
     * Holds one table per original cluster name, present only for clusters with at least one
     * extreme field across their records.
     */
    private Hashtable<String, AnomalyTable> mAnomalyTableList;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        try {
            // The containers are rebuilt on every call, so a second extract does not mix in rows
            // from an earlier input.
            mAnomalyTableList=new Hashtable<String,AnomalyTable>(); 
            mFieldNames=new Vector<String>();
            mIdAndName=new Hashtable<String,String>();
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
                mFieldNames.addElement(field.getName());
            }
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
            int index=0;
            for(Cluster cluster: clusterList){
                String origID = cluster.getName();
                String name=AnomalyTable.getClusterID(origID,index);
                // The derived label is used only for display, while the original name is kept for
                // matching records by clusterId.
                mPeerGroupID[index++]=origID;
                mIdAndName.put(origID, name);
            }
             // Anomaly results arrive as an XML string; a missing string fails extraction.
             String ADOutputStr=(String)inputContainer.getContainerWithoutException(ContainerType.ANOMALY_XML);
            if(ADOutputStr==null) return false;
            
            XmlSerialization xs=new XmlSerialization();            
            Document doc=xs.parse(ADOutputStr);
            // getElementsByTagName searches the whole document, so Record elements are found at
            // any depth.
            NodeList recordList    = doc.getElementsByTagName("Record");
            int length    = recordList.getLength();
            if(length==0) return false;
            
            //Peer Group
            int rc;
            // Each cluster rescans all records, so the cost grows with clusters times records, and
            // a record whose clusterId matches no cluster is never counted.
            for(String id:mPeerGroupID){
                //one peergroup
                AnomalyTable oneTable=new AnomalyTable();
                // Every dictionary field starts at zero so the lookups below can unbox without a
                // null check.
                Hashtable<String,Integer> nameAndCount=new  Hashtable<String,Integer>();
                Hashtable<String,Double> nameAndContribution=new  Hashtable<String,Double>();
                for(String fieldName:mFieldNames){
                    nameAndCount.put(fieldName, 0);
                    nameAndContribution.put(fieldName, 0.0);
                }
                boolean found=false;
                Vector<Double> residuals=new Vector();
                for(rc=0;rc<length;++rc){
                    Element recordElem  = (Element)recordList.item(rc);
                    String clusterId=recordElem.getAttribute("clusterId");
                    if(!id.equals(clusterId)) continue;
                    found=true;
                    double sum=0;
                     NodeList efieldList    = recordElem.getElementsByTagName("ExtremeField");;
                    int num=efieldList.getLength();
                    for(int i=0;i<num;++i){
                        Element efieldEle= (Element)efieldList.item(i);
                        String name=efieldEle.getAttribute("fieldName");
                        // A fieldName missing from the dictionary makes get return null and the
                        // unboxing throw, which the catch turns into a false result.
                        int currentCount=nameAndCount.get(name);
                        ++currentCount;
                        nameAndCount.remove(name);
                        nameAndCount.put(name, currentCount);
                        // A missing or non-numeric variableContribution throws
                        // NumberFormatException, which also ends extraction with false.
                        double vc= Double.parseDouble(efieldEle.getAttribute("variableContribution"));
                        double contrValue=nameAndContribution.get(name)+vc;
                        nameAndContribution.put(name, contrValue);
                        sum+=vc;
                    }
                    // The residual is the share of a record not covered by its extreme fields:
                    // contributions 0.4 for A and 0.3 for B give 0.3, and a record with no
                    // ExtremeField gives 1.0.
                    double residual=1.0-sum;
                    residuals.add(residual);
                }
                // Clusters with no matching record get no table and are left out of the output.
                if(!found) continue;
                int numDistinctAnomalies=0;
                for(String fName:mFieldNames){
                    int totalCount = nameAndCount.get(fName);
                    // Only fields flagged at least once get a row; adding a second record with A
                    // at 0.5 to the example gives A count 2 and average (0.4+0.5)/2 = 0.45, and B
                    // count 1 and average 0.3.
                    if(totalCount>0){
                        double averageIndex=nameAndContribution.get(fName)/totalCount;
                        AnomalyTableRow oneRow=new AnomalyTableRow();
                        oneRow.setFieldName(fName);
                        oneRow.setCount(totalCount);
                        oneRow.setAvergIndex(averageIndex);
                        oneTable.addOneRow(oneRow);
                        ++numDistinctAnomalies;
                    }
                }
                // A cluster whose records have no extreme fields gets no table; otherwise total is
                // at least one because found was set, so the division below is never by zero.
                if(oneTable.getNumRows()>0){
                    int total=residuals.size();
                    double sum=0;
                    for( double rv:residuals){
                        sum+=rv;
                    }
                     double av=sum/total;
                     AnomalyTableRow lastRow=new AnomalyTableRow();
                    lastRow.setFieldName("Residual");
                    // The Residual row's count holds the number of distinct fields with rows, not
                    // a record count; in the example it is 2, with average (0.3+0.5)/2 = 0.4.
                    lastRow.setCount(numDistinctAnomalies);
                    lastRow.setAvergIndex(av);
                    oneTable.addOneRow(lastRow);
                    mAnomalyTableList.put(id, oneTable);
                }
 
            }
        } catch (Exception exp) {
            // Errors are logged and extract reports failure, so no table is built from partial
            // data.
            LogUtils.getInstance().addException(exp).logError("extract error");
            return false;
        }
        
             
        // This is reached only when no early return happened and no exception was caught.
        extractSuccess = true;

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        // The description is localized with the same resource bundle and client locale that
        // getTableCreator uses.
        LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
                ADOutputResourceBundle.getResourceBundleName(), outputSettings.getClientLocale());
        TableCreator tc=getTableCreator(outputSettings);
        
        String json = tc.getJSON();

        return new LeafJson("Anomalies", LeafJson.JSON_TYPE.pivotTable, "Anomalies",
                localizationProcessor.process("Anomalies_description"), json, null);
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        TableCreator tc=getTableCreator(outputSettings);
        // The self name and description key are set only on this path, whereas generate passes the
        // already localized description to LeafJson.
        tc.setTableSelfName("Anomalies");
        tc.setTableDescriptionKey("Anomalies_description");
        JSONObject json=tc.getJSONObject(true);
        return json;
    }
    private TableCreator getTableCreator(OutputSettingBase outputSettings){
            LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(
                ADOutputResourceBundle.getResourceBundleName(), outputSettings.getClientLocale());
	    TableCreator tc=new TableCreator(localizationProcessor);

            tc.setTitle("Anomalies");

            // Column indexes 0 to 2 in the setColumn calls follow the order of the addColumn
            // calls.
            tc.addColumnDimension("Statistics").hideText();//Statistics dimension
            tc.addColumn("Contribution");//0
            tc.setColumnString(0);
            tc.addColumn("Count");//1
            tc.setColumnDecimals(1, 0);
            tc.addColumn("Average_Index");//2
            tc.setColumnDecimals(2, 3);

            tc.addRowDimension("Peer_Group");//Peer_Group dimension
            
            // Count and Average_Index values are buffered so that they are added only after every
            // row header and field name cell.
            ArrayList<Double> countRow=new ArrayList();
            ArrayList<Double> indexRow=new ArrayList();
            // mPeerGroupID is null until an extract has reached the cluster step, so this loop
            // needs a prior successful extract.
            for(int g=0;g<mPeerGroupID.length;++g){
                AnomalyTable table =mAnomalyTableList.get(mPeerGroupID[g]);
                if(table!=null) {
                   int numRows=table.getNumRows();
                   for(int i=0;i<numRows;++i){
                       AnomalyTableRow row=table.getRow(i);
                       // Every row repeats its peer group label, and its first cell is the field
                       // name or Residual.
                       tc.addRowU(mIdAndName.get(mPeerGroupID[g]));
                       tc.addCellU(row.getFieldName());
                       int origC=row.getCount();
                       // A negative count is shown as NaN rather than as a number.
                       if(origC<0)
                           countRow.add(Double.NaN);
                       else
                           countRow.add((double)origC);
                       indexRow.add(row.getAvergIndex());
                     }//for
                }
            }//for g
            // All Count cells go first, in row order, and then all Average_Index cells in the same
            // order.
            for(int rowIdx=0;rowIdx<countRow.size();++rowIdx){
                tc.addCell(countRow.get(rowIdx));
            }
            for(int rowIdx=0;rowIdx<indexRow.size();++rowIdx){
                tc.addCell(indexRow.get(rowIdx));
            }
            return tc;
    }

   @Override
    public void setInstance(String meta){

    }
    
    
}
