/*
 * Builds the model-specification table for a STEM model. Extract checks the parameter map, stores
 * the PMML, StatXML and notification objects, lets subclasses fill the target and location fields,
 * and reads inputs, intercept, autoregressive lag, model type, model power and significance level,
 * with two notification keys setting warning flags. Generator then lays these out as labelled rows
 * plus row numbers for the template and renders a .vm file, returning null unless the status is
 * success. Subclasses supply the target and location lists and the message keys used to pick
 * notifications.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.acstem.xml.SpatialCovarianceStructure;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.GetValueHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Model Specifications.
 * Stem Output Component - Business logic.
 */
public abstract class ModelSpecificationsBase extends StemOutputGenerateBase
{
    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }

    /**
     * Whether the model includes an intercept.
     */
    public enum InterceptType{
        Included,
        Excluded,
    }

    public ModelSpecificationsBase() {
        super();
    }
    public abstract void setTargetFields();
    public abstract void setLocationFields();
    public abstract List<String> getTargetFields();
    public abstract List<String> getLocationFields();
    public abstract String[] getMessagekeyList();
    /**
     * Format the Table
     * @param tablegenerator generator object    
     * @param templatePath path of the VM file without extend
     * @return formatted table string  
     */
    public String Generator(TableGenerator tablegenerator, String templatePath)
    {
        
        
        // A non-success status, as set by a failed Extract or valid, means no table is produced.
        if(Status() != ProcessStatus.process_status.success){
            return null;
        }
  
        Map<String, Object> output = new HashMap<String, Object>();
        List<String> cellLabels = new ArrayList<String>();
        List<Object> cellIndex = new ArrayList<Object>();
        List<Boolean> isVariableList = new ArrayList<Boolean>();
        // Each label row gets the next index and a flag that is true only for variable rows. With
        // one target, one location, two continuous inputs and no categorical inputs, the variable
        // rows get indices 0 to 3 and the intercept row gets 4.
        int index = 0;

        index = addListToCellLabels(cellLabels, getTargetFields(), index, cellIndex,isVariableList);
        index = addListToCellLabels(cellLabels, getLocationFields(), index, cellIndex,isVariableList);
        index = addListToCellLabels(cellLabels, this.continuousInputs, index, cellIndex,isVariableList);
        index = addListToCellLabels(cellLabels, this.categoricalInputs, index, cellIndex,isVariableList);
        
        // The enum constant name, Included or Excluded, becomes the row label.
        cellLabels.add(this.intercept.toString());
        cellIndex.add(index);
        isVariableList.add(false);
        index++;
        // cellIndex also carries values, so it grows faster than cellLabels: each recorded row
        // number is the position the value is about to take. In the example, maxLagRowNo is 5 with
        // the lag at cellIndex[5]; a non-ppm model then puts its type row index 5 at position 6,
        // modelPowerRowNo is 7 and sigLRowNo is 8.
        output.put("maxLagRowNo", cellIndex.size());
        cellIndex.add(this.maximumAutoregressiveLag);
        
        // For the ppm model no model-type row is added and the modelPowerRowNo key is absent from
        // the map.
        if(!getModelName().equals("ppm")){
            cellLabels.add(modelType);
            cellIndex.add(index);
            isVariableList.add(false);
            index++;
            output.put("modelPowerRowNo", cellIndex.size());
            cellIndex.add(this.parametricModelPower);
        }

        output.put("sigLRowNo", cellIndex.size());
        cellIndex.add(this.significanceLevel);




        
        output.put("cellLable", cellLabels);
        output.put("cellIndex", cellIndex);
        output.put("continuousInputs", this.continuousInputs);
        output.put("categoricalInputs", this.categoricalInputs);
        output.put("locationsField", getLocationFields());
        output.put("targetFields", getTargetFields());
        output.put("NumberOfCategories", this.getNumberOfCategories());
        output.put("Notification",this.Notification());
        output.put("hasInputsWarnning", hasInputsWarnning);
        output.put("hasParametricWarnning", hasParametricWarnning);
        output.put("isVariableList", isVariableList);

        
        
        
        String ret = tablegenerator.Generator(templatePath+ ".vm", output);
        if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
            log.debug(ret);
        }
        
        return ret;
    }
    
    /**
     * Merge the list to cellLabels and modify the index
     * @param cellLabels
     * @param values
     * @param index
     * @param cellIndexs
     * @return the new index
     */
    private int addListToCellLabels(List<String> cellLabels, List<String> values, int index, List<Object> cellIndexs,List<Boolean> isVariableList) {
        // A null list adds nothing and returns the index unchanged; otherwise index 2 with two
        // values labels them 2 and 3 and returns 4.
        if(values == null) {
            return index;
        }
        for(int i = 0; i < values.size(); i++){
            cellLabels.add(values.get(i));
            cellIndexs.add(index);
            isVariableList.add(true);
            index++;
        }
        return index;
    }
    /**
     * valid the output
     * @return true if success and data is not null. Otherwise, return false. 
     */
    public boolean valid(){
        boolean result = true;
        try{
  
            if(!Status().equals(ProcessStatus.process_status.success)){
                return false;
            }
            ProcessStatus.validatenull4class(this);

        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }
     /**
     * extract data from xml document
     */
    @Override
    public void Extract(Map<ParametersType, Object> parementers)
    {
        // The map must hold at least two entries including PMML; StatXML is read below without its
        // own check. This exception is thrown before the try block, so it surfaces as
        // Container_Missing and is not rewrapped as Bad_XML_File.
        if(null == parementers || 
           parementers.size()< 2 || 
           !parementers.containsKey(ParametersType.PMML))
        {
            if(log.isEnabledFor(Level.ERROR))
            {
                log.error("[STEM OutputComponent] STPXML is required");
            }
            StatusReset(ProcessStatus.process_status.extract_failed, "PMML is required");
            throw new OutputMessageException(OutputMessages.Container_Missing, new Object[] { "STEM" });

        }
        try{
            // pmml and statXML are assigned before the abstract setters run, so subclass
            // implementations can read these protected fields.
            pmml = (STEMXML)parementers.get(ParametersType.PMML);
            statXML = (StatXML)parementers.get(ParametersType.STATXML);
            notification = (Notification)parementers.get((ParametersType.NOTIFICATE));
            
            setTargetFields();
            
            setLocationFields();
            
            this.setCategoricalInputs(pmml.getSpatialTemporalRegression().getFactorListName());
            this.setContinuousInputs(pmml.getSpatialTemporalRegression().getCovariateListName());
            
            this.setIntercept(this.getInterceptType(statXML));
            this.setMaximumAutoregressiveLag(pmml.getSpatialTemporalRegression().getARModel().getMaxARlag());
            this.modelType = this.getModelTypeName(pmml);

            this.parametricModelPower = GetValueHelper.asDouble(statXML.getParameterValue(ParametricModelPowerName));
            this.significanceLevel = GetValueHelper.asDouble(statXML.getParameterValue(SignificanceLevelName));
            
            // A missing notification, or any other exception in this block, ends in the catch
            // below, which sets extract_failed and throws Bad_XML_File. The flags are only ever
            // set to true here, never cleared.
            if(notification.getValueByKey("AEQSP0003W").size() > 0){
                hasInputsWarnning = true;
            }
            if(notification.getValueByKey("AEQSP0007W").size() > 0){
                hasParametricWarnning = true;
                // This key both raises the parametric warning and replaces the model type read
                // from the PMML with the EOF covariance type name.
                this.modelType = SpatialCovarianceStructure.STPModelType.spatialCovType_EOF.toString();
            }
        }catch(Exception e){
            if(log.isEnabledFor(Level.ERROR)){
                log.error("[STP OutputComponent] Extract(): Bad xml file "+e);
            }
            StatusReset(ProcessStatus.process_status.extract_failed, e);
            throw new OutputMessageException(OutputMessages.Bad_XML_File, new Object[0]);
        }
    }

    public void setContinuousInputs(List<String> continuousInputs)
    {
        this.continuousInputs = continuousInputs;
    }
    public void setCategoricalInputs(List<String> categoricalInputs)
    {
        this.categoricalInputs = categoricalInputs;

    }
    public List<String> getCategoricalInputs()
    {
        return categoricalInputs;
    }
    public void setIntercept(InterceptType intercept)
    {
        this.intercept = intercept;
    }
    public void setMaximumAutoregressiveLag(int maximumAutoregressiveLag)
    {
        this.maximumAutoregressiveLag = maximumAutoregressiveLag;
    }
    public Integer getNumberOfCategories(){
        // The count starts at 6 and adds the sizes of the location, continuous and categorical
        // lists, skipping null ones; target fields are not counted. Two locations, three
        // continuous inputs and no categorical list give 11.
        int base = 6;
        if(this.getLocationFields() != null){
            base += this.getLocationFields().size();
        }
        if(this.continuousInputs != null){
            base += this.continuousInputs.size();
        }
        if(this.categoricalInputs != null){
            base += this.categoricalInputs.size();
        }
        return base;
    }
    public List<String> Notification()
    {
        // Returns null without a notification; otherwise picks the entries for this subclass's
        // message keys and rewrites each AEQSP0007W entry in that list as AEQSP0007W_1.5.
        if (notification == null)
            return null;
        List<String> notes = notification.getKeyList(this.getMessagekeyList());
        for(int i = 0; i < notes.size(); i++){
            if(notes.get(i).equals("AEQSP0007W")){
                notes.set(i, "AEQSP0007W_1.5");
            }
        }
        return notes;
    }
    
    private InterceptType getInterceptType(StatXML statXML)
    {
        // Only the exact string "true" counts; an absent parameter, "TRUE" or "false" all give
        // Excluded.
        if(statXML.getParameterValue("intercept") != null && statXML.getParameterValue("intercept").equals("true")){
            return InterceptType.Included;
        }else{
            return InterceptType.Excluded;
        }
    }
    private String getModelTypeName(STEMXML pmml)  
    {
        // Any missing element in this chain throws NullPointerException, which Extract's catch
        // turns into Bad_XML_File.
        return pmml.getSpatialTemporalRegression().getSpatialCovarianceStructure().getModelType().toString();    
    }
    //--------------------------------------------------------------------------------------------------
    //Private fields to format the table
    protected static final Logger log =  Logger.getLogger(ModelSpecificationsBase.class);

    private List<String> continuousInputs;
    private List<String> categoricalInputs;
    private InterceptType intercept;
    private Integer maximumAutoregressiveLag;
    private String modelType;
    private Double parametricModelPower;
    private Double significanceLevel;
    
     
    
    //Private fields extracted from xml document

    private final String ParametricModelPowerName = "variogramModelOrder";
    private final String SignificanceLevelName = "significanceLevel";
    private Notification notification;
    /**
     * Set only by Extract from notification keys and passed to the template as they stand.
     */
    private boolean hasInputsWarnning = false;
    private boolean hasParametricWarnning = false;
    protected STEMXML pmml;
    protected StatXML statXML;

}
