/*
 * Gathers a spatio-temporal model's specification and lays it out as table rows for a template.
 * The target, location fields, continuous and categorical inputs, intercept, autoregressive lag,
 * covariance model type, model power and significance level come from the STP XML, the stat XML,
 * optional time settings and a notification. Extract fills the fields and sets two warning flags
 * from notification keys. Generator turns the fields into parallel label, index and flag lists,
 * plus row numbers for the rows that hold only a value. Validate and Generator both check the
 * shared ProcessStatus, and any error inside Extract sets extract_failed and throws.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.json.STEMDPTimeInformation;
import com.qualara.ac.output.stp.xmldata.Parameter;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.stp.xmldata.SpatialCovarianceStructure;
import com.qualara.ac.output.stp.xmldata.Target;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ModelSpecifications implements Extractor2 {
	
	protected final static Logger log = Logger.getLogger(ModelSpecifications.class);
	
	// interface of class ModelSpecifications meaning of  followd fieldes are same with javadoc of setter method
	private String target;
	private String timeField;
	private List<String> locationsField;
	private List<String> continuousInputs;
	private List<String> categoricalInputs;
	private InterceptType intercept;
	private Integer maximumAutoregressiveLag;
	private String modelType;
	private Double parametricModelPower;	
	private Double significanceLevel;
	
	/**
	 * The intercept counts as included only when a parameter with this name exists and carries
	 * exactly this label.
	 */
	private final String InterceptParameterName = "P0000001";
	private final String InterceptParameterLabel = "Intercept";
	/**
	 * Parameter names looked up in the stat XML; each value must parse as a double.
	 */
	private final String ParametricModelPowerName = "variogramModelOrder";
	private final String SignificanceLevelName = "significanceLevel";
	
	/**
	 * Set by Extract, which needs it for the warning flags; Notification() reads it later.
	 */
	private Notification notification;
	/**
	 * Set in Extract when the notification holds entries for the first or second MessageKeyList
	 * key; never reset to false.
	 */
	private boolean hasInputsWarnning = false;
	private boolean hasParametricWarnning = false;
	
	/**
	 * Indicate if intercept 
	 * is included in the model or not 
	 */ 
	public enum InterceptType{
		Included, // intercept is included in the model
		Excluded  // intercept is excluded from the model
	}
	
	/**
	 * Generate html table
	 */
	public String Generator(TableGenerator tablegenerator, String path,List<ParameterTuple> parameters) {
		// Check process status
		if(Status() != process_status.success)
			return null;
		
		Map<String, Object> output = new HashMap<String, Object>();
		
		// cellLabels and isVariableList grow together, one entry per labelled row. cellIndex also
		// takes raw values for three unlabelled rows, so it ends up three entries longer.
		List<String> cellLabels = new ArrayList<String>();
		List<Object> cellIndex = new ArrayList<Object>();
		
		List<Boolean> isVariableList = new ArrayList<Boolean>();

		int index = 0;
		
		// Target
		cellLabels.add(target);
		isVariableList.add(true);
		cellIndex.add(index);
		index++;
		
		// A null list adds no rows and leaves index unchanged.
		index = addListToCellLabels(cellLabels, locationsField, index, cellIndex,isVariableList);

		index = addListToCellLabels(cellLabels, continuousInputs, index, cellIndex,isVariableList);
		index = addListToCellLabels(cellLabels, categoricalInputs, index, cellIndex,isVariableList);
		
       // Add Intercept
		cellLabels.add(intercept.toString());
		cellIndex.add(index);
		isVariableList.add(false);
		index++;

		// Worked example: a target, two locations, one continuous input and no categorical ones
		// give cellIndex [0,1,2,3,4] here. So maxLagRowNo is 5 and the lag sits at position 5. The
		// model type then gets index 5 at position 6, modelPowerRowNo is 7 and sigLRowNo is 8,
		// nine entries in all.
		output.put("maxLagRowNo", cellIndex.size());
		cellIndex.add(maximumAutoregressiveLag);
		
		// add model type
		cellLabels.add(modelType);
		cellIndex.add(index);
		isVariableList.add(false);
		index++;
		
		// add parametric model power
		output.put("modelPowerRowNo", cellIndex.size());
		cellIndex.add(parametricModelPower);
		
		output.put("sigLRowNo", cellIndex.size());
		cellIndex.add(significanceLevel);
		
		output.put("cellLable", cellLabels);
		output.put("cellIndex", cellIndex);
		
		// Used to generate foot notes
		output.put("continuousInputs", continuousInputs);
		output.put("categoricalInputs", categoricalInputs);
		output.put("locationsField", locationsField);
		// Equals the final length of cellIndex: six fixed rows plus one per location, continuous
		// and categorical entry.
		output.put("NumberOfCategories", getNumberOfCategories());
		output.put("Notification",Notification());
		output.put("hasInputsWarnning", hasInputsWarnning);
		output.put("hasParametricWarnning", hasParametricWarnning);
		output.put("isVariableList", isVariableList);
		
		String ret = tablegenerator.Generator(path, output);
		if (log.isDebugEnabled())
		log.debug(ret);
		
		return ret;
		
	}
	
	/**
	 * Appends each value as a variable row label with its running index.
	 * @param cellLabels
	 * @param values
	 * @param index
	 * @param cellIndexs
	 * @param isVariableList
	 * @return index after the appended rows
	 */
	private int addListToCellLabels(List<String> cellLabels, List<String> values, int index, List<Object> cellIndexs,List<Boolean> isVariableList){
		if(values == null)
		{
			return index;
		}
		for(int i = 0;i < values.size();i++)
		{
			cellLabels.add(values.get(i));
			cellIndexs.add(index);
			isVariableList.add(true);
			index++;
		}
		return index;
	}
	
	/**
	 * validate class ModelSpecifications's filds is correct or not
	 * @return  true, all correct
	 *          false, has error  
	 */
	public boolean Validate() {
		// Check process status
		boolean result = true;
		try{
			if(!Status().equals(process_status.success)) return false;
			ProcessStatus.validatenull4class(this);
		}catch (NullPointerException e){
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}
	
	/**
	 * Extract info from STP xml and stat xml to class ModelSpecifications instance
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {

		// Only STPXML is checked by key; the size test does not show that STATXML is present. A
		// missing StatXML or notification surfaces later as a NullPointerException inside the try.
		if ((null != parameters) && (parameters.size() >= 2) && parameters.containsKey(ParametersType.STPXML)) {
			try {
				
				STPXML pmml = (STPXML) parameters.get(ParametersType.STPXML);
				StatXML statXML = (StatXML) parameters.get(ParametersType.STATXML);
				notification = (Notification) parameters.get(ParametersType.NOTIFICATE);
				
				// Only the first target is used; an empty target list throws inside the try.
				setTarget(pmml.getSpatialTemporalRegression().getTargets().get(0).getField());
				
				if(null != parameters.get(ParametersType.TIMEINDEXGENERATERULE)){
					
				    STEMDPTimeInformation timeInfo = (STEMDPTimeInformation) parameters.get(ParametersType.TIMEINDEXGENERATERULE);
				    // locationsField stays null unless regular settings exist with a non-empty
				    // coordinate list. Generator and getNumberOfCategories then treat the location
				    // section as empty.
				    if((null!=timeInfo.getRegularSettings())&&
				    	!timeInfo.getRegularSettings().getCoordinatesFieldList().isEmpty())
				    setLocationsField(timeInfo.getRegularSettings().getCoordinatesFieldList());
				}
				
				setCategoricalInputs(pmml.getSpatialTemporalRegression().getFactorListName());
				setContinuousInputs(pmml.getSpatialTemporalRegression().getCovariateListName());
				
				//Intercancel default value is false
				setIntercept(getInterceptType(pmml));
				
				setMaximumAutoregressiveLag(pmml.getSpatialTemporalRegression().getARModel().getMaxARlag());
				
				modelType = getModelTypeName(pmml);
				
                //parametricModelPower,sigLevel
				parametricModelPower = Double.parseDouble(statXML.getParameterValue(ParametricModelPowerName));
				significanceLevel = Double.parseDouble(statXML.getParameterValue(SignificanceLevelName));
				
				if(notification.getValueByKey(MessageKeyList[0]).size()>0)
					hasInputsWarnning = true;
				
				// The second key replaces the model type read from the STP XML with the EOF
				// covariance type, so the table shows that type instead.
				if(notification.getValueByKey(MessageKeyList[1]).size()>0)
				{
					hasParametricWarnning = true;
					modelType = SpatialCovarianceStructure.STPModelType.spatialCovType_EOF.toString();
				}				

			} catch (Exception e) {
			    log.error("[STP OutputComponent] Extract(): Bad xml file "+ e);
			    StatusReset(process_status.extract_failed, e);
			    throw new OutputMessageException(OutputMessages.Bad_XML_File);
			}
		} else {
			// Reached when parameters is null, has fewer than two entries, or lacks STPXML.
			log.error("[STP OutputComponent] STPXML is required");
			StatusReset(process_status.extract_failed, "STPXML is required");
			throw new OutputMessageException(OutputMessages.Container_Missing,"STP");
		}
		
	}	
	
	/**
	 * the target
	 */
	public void setTarget(String target){
		this.target = target;
	}
	
	/**
	 * the time field
	 */
	public void setTimeField(String timeField){
		this.timeField=timeField;
	}
	
	/**
	 * the locations field
	 */
	public void setLocationsField(List<String> locationsField){ 
		this.locationsField = locationsField;
	} 
	
	/**
	 * the continuous inputs
	 */
	public void setContinuousInputs(List<String> continuousInputs){
		this.continuousInputs = continuousInputs;
	}
	
	/**
	 * the categorical inputs
	 */
	public void setCategoricalInputs(List<String> categoricalInputs){
		this.categoricalInputs = categoricalInputs;
	}
	
	public List<String> getCategoricalInputs(){
		return categoricalInputs;
	}
	
	/**
	 * the intercept
	 */
	public void setIntercept(InterceptType intercept){
		this.intercept = intercept;
	}
	
	/**
	 * the maximum autoregressive lag
	 */
	public void setMaximumAutoregressiveLag(int maximumAutoregressiveLag){
		this.maximumAutoregressiveLag = maximumAutoregressiveLag;
	}
	/**
	 * Get number of categories
	 * @return  number of categories
	 */
	public Integer getNumberOfCategories()
	{
		// The six counts the fixed rows: target, intercept, lag, model type, power and
		// significance level. For example, two locations, one continuous and three categorical
		// inputs give 12.
		int base = 6;
		if(locationsField!=null)
			base+=locationsField.size();
		if(continuousInputs!=null)
			base+=continuousInputs.size();
		if(categoricalInputs!=null)
			base+=categoricalInputs.size();
		return base;
	}

	/**
	 * Keys of the two notification messages this table reacts to; Extract reads them by position,
	 * so their order matters.
	 */
	static final String[] MessageKeyList = {"AEQSP0003W","AEQSP0007W"};
	public List<String> Notification(){
		
		if(notification==null)
			return null;
		
		// The returned list is changed in place, with each "AEQSP0007W" entry swapped for its
		// "_1.5" variant before the template sees it.
		List<String> notes =  notification.getKeyList(MessageKeyList);
		for(int i=0;i<notes.size();i++)
		{
			if(notes.get(i).equals("AEQSP0007W"))
			{
				notes.set(i, "AEQSP0007W_1.5");
			}
		}
		return notes;
	}

	private InterceptType getInterceptType(STPXML pmml)
	{
		//PMML
		Parameter parameter = pmml.getSpatialTemporalRegression().getParameter(InterceptParameterName);
		
		if(null==parameter) return InterceptType.Excluded;

		// compareTo returning 0 means the label equals "Intercept" exactly. A null label throws,
		// which in Extract becomes Bad_XML_File.
		if(0==parameter.getLabel().compareTo(InterceptParameterLabel))
			return InterceptType.Included;
		
		return InterceptType.Excluded;
	}
	
	private String getModelTypeName(STPXML pmml)
	{
		return pmml.getSpatialTemporalRegression().getSpatialCovarianceStructure().getModelType().toString();
	}
	
	/**
	 * Created with the instance. Generator and Validate read it; Extract and the StatusReset
	 * overloads write it.
	 */
	private ProcessStatus status = new ProcessStatus(); // the status of component
	
	public process_status Status() // get the process status of component
	{
		return this.status.getstatus();
	}
	
	public void StatusReset(process_status status, Exception e)
	{
		this.status.setstatus(status, e);
	}
	
	public void StatusReset(process_status status, String message)
	{
		this.status.setstatus(status, message);
	}
}
