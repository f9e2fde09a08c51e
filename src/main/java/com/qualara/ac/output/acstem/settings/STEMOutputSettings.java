/*
 * Holds the output settings for a spatio-temporal model, reading them from a Parameters set into
 * the inherited artifacts map, and decides which parts of the output (model, data, container,
 * relation maps) the requested artifacts need. parse reads the base settings, the geo-key flag and
 * the count limits, then calls valid. validParameters rejects unknown parameter names, and only
 * when none are found does checkSettings check each requested artifact's values. Problems pile up
 * as comma-separated invalid and missing messages, and valid throws an OutputMessageException when
 * either is non-empty. Location sets are built lazily from the locationU/V/W arrays and cached, so
 * isGeoKey must be set before they are first read.
 */
package com.qualara.ac.output.acstem.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class STEMOutputSettings extends OutputSettingBase{
	public STEMOutputSettings() {
		super();
	}

	public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
	public abstract String getModelName();
	protected static Logger log = Logger.getLogger(STEMOutputSettings.class);
	private Locations selectedLocations =null;
	/**
	 * Cached on the first call of getSingleSelectedLocations and never reset, so later changes to
	 * isGeoKey or to the artifacts do not reach it.
	 */
	private Locations singleSelectedLocations;
	/**
	 * Stays null when building throws a NullPointerException, so each later call tries again.
	 */
	private Locations multipleSelectedLocations;
	private boolean isGeoKey=false;
		
	/**
	 * Read by isPlotRequiredModel; while it is true, plot output alone makes the model required.
	 */
	private boolean isRequiredAllRelationship=true;//デフォルトは、全て必須
	
	/**
	 * Comma-separated list built by setInvalidMessage; an empty string means no invalid setting
	 * has been recorded yet.
	 */
	private String invaliedMessage="";
	private String missingMessage="";
	private Integer maxClusterCount=10;
	/**
	 * Set from maximalLocations; checkSettings rejects values outside 2 to 2000, and
	 * isTooManyLocations compares against it.
	 */
	private Integer maxLocationsCount=500;//デフォルトは500
	
	public enum FirstDayOfWeek{
		SUNDAY("Sunday"),
		MONDAY("Monday"),
		TUESDAY("Tuesday"),
		WEDNESDAY ("Wednesday"),
		THURSDAY ("Thursday"),
		FRIDAY ("Friday"),
		SATURDAY ("Saturday");
		private String value;
		FirstDayOfWeek(String value){
			this.value = value;
		}
		public String getValue() {
			return value;
		}
		/**
		 * Matches the constant name, such as "MONDAY", not the display value "Monday"; returns
		 * null when no constant matches.
		 */
		public static FirstDayOfWeek fromString(String value){
			for (FirstDayOfWeek p: values()) {
				if(p.name().equals(value)){
					return p;
				}
			}
			return null;
		}
	}
	

	@Override
	public void parse(Parameters parameters) {
		// Base settings are parsed first; valid() at the end then reads the artifacts together
		// with the fields set here.
		super.parse(parameters);
		ParamParser parser=ParamParser.getParser(parameters);
		// Each key is optional; when it is absent the field keeps its default (isGeoKey false, 10
		// clusters, 500 locations).
		if(parser.hasParam("isGeoKey")){
			setIsGeoKey(parser.getBool("isGeoKey"));
		}
		if(parser.hasParam("maxClusterCount")){
			setMaxClusterCount(parser.getInt("maxClusterCount"));
		}
		if(parser.hasParam("maximalLocations")){
			setMaxLocationsCount(parser.getInt("maximalLocations"));
		}
		// valid throws on any invalid or missing setting, so parse only returns normally for a
		// consistent set.
		valid();
	}
	public boolean isRequiredRelationMap(){
		if(isRequiredSingleSelectMap()||isRequiredMultipleSelectMap()){
			return true;
		}
		return false;
	}
	public boolean isRequiredSingleSelectMap(){
		return artifacts.containsKey(STEMArtifactKey.SingleSelect.getValue());
	}
	/**
	 * Example: output ["plot"] gives false, ["plot","map"] gives true, and an absent or empty list
	 * gives false.
	 */
	public boolean isRequiredMultipleSelectMap(){
		if(artifacts.containsKey(STEMArtifactKey.MultipleSelect.getValue())){
			List<String> temp=getParser(STEMArtifactKey.MultipleSelect).getStringList(ParameterKey.output.name());
			if(temp==null||temp.size()==0){
				return false;
			}else if(temp.size()==1&&(temp.get(0).equals(ParameterValue.plot.toString()))){
				return false;
			}else{
				return true;
			}
		}
		return false;
	}
	private ParamParser getParser(STEMArtifactKey key){
		return OutputParamUtil.getParamParser(artifacts.get(key.getValue()));
	}
	/**
	 * Any exception on the way to the raw value, for a missing artifact or parameter too, is
	 * turned into null.
	 */
	public Object getValue(STEMArtifactKey key,ParameterKey paramName){
		try{
			return artifacts.get(key.getValue()).get(paramName.toString()).getValue().getRawValue();
		}catch(Exception e){
			return null;
		}
	}
	/**
	 * Absent location arrays reach the constructor as null, because getValue returns null for
	 * them.
	 */
	public Locations getSingleSelectedLocations(){
		if(singleSelectedLocations==null){
			singleSelectedLocations=new Locations(((String[])getValue(STEMArtifactKey.SingleSelect,ParameterKey.locationU)),
					((String[])getValue(STEMArtifactKey.SingleSelect,ParameterKey.locationV)),
					((String[])getValue(STEMArtifactKey.SingleSelect,ParameterKey.locationW)),
					isGeoKey);
		}
		return singleSelectedLocations;
	}
	public int getSingleSelectedCount(){
		Object value=getValue(STEMArtifactKey.SingleSelect,ParameterKey.showLocationsCount);
		if(value!=null){
			return ((Long)(value)).intValue();
		}
		// Same default as declared for showLocationsCount in SingleSelectArtifactKey.
		return 5;
	}
	public Locations getMultipleSelectedLocations(){
		if(multipleSelectedLocations==null){
			// A NullPointerException raised while building leaves the cache null, and
			// isPlotRequiredModel reads null as "no multiple selection".
			try{
				multipleSelectedLocations=new Locations(((String[])getValue(STEMArtifactKey.MultipleSelect,ParameterKey.locationU)),
						((String[])getValue(STEMArtifactKey.MultipleSelect,ParameterKey.locationV)),
						((String[])getValue(STEMArtifactKey.MultipleSelect,ParameterKey.locationW)),
						isGeoKey);
			}catch(NullPointerException e){
				multipleSelectedLocations=null;
			}
		}
		return multipleSelectedLocations;
	}
	/**
	 * True only when the artifact was requested and holds the parameter; the value itself is not
	 * checked.
	 */
	public boolean hasParameterkey(STEMArtifactKey key,ParameterKey paramName){
		if(artifacts.containsKey(key.getValue())&&artifacts.get(key.getValue()).get(paramName.name())!=null){
			return true;
		}
		return false;
	}
	public boolean hasValue(STEMArtifactKey key,ParameterKey paramName,ParameterValue paramValueName){
		// Any exception during the lookup gives false, so an absent artifact or list counts as
		// "value not present".
		try{
			return getParser(key).getStringList(paramName.name()).contains(paramValueName.name());	
		}catch(Exception e){
			return false;
		}
	}
	/**
	 * The container is needed when the model is, when the prediction map is a hex-bin map, or when
	 * plot output is time serial; the checks run in that order and the first true one wins.
	 */
	public boolean isRequiredContainer(){
		if(isRequiredModel()){
			return true;
		}
		if(hasParameterkey(STEMArtifactKey.Prediction,ParameterKey.mapType)){
			String mapType = (String)getValue(STEMArtifactKey.Prediction ,ParameterKey.mapType);
			if(mapType.equals(ParameterValue.hexBinMap.toString())){
				return true;
			}
		}
	
		if(this.hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.plot)){
			if(hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.isTimeSerial)){
				// Guarded by hasParameterkey, so getValue does not return null here.
				boolean isTimeSerial=(Boolean)getValue(STEMArtifactKey.MultipleSelect ,ParameterKey.isTimeSerial);
				if(isTimeSerial){
					return true;
				}
			}
		}
		return false;
	}
	public boolean isRequiredModel(){
		// MultipleSelect map, correlation or covariance output each need the model, as does plot
		// output per isPlotRequiredModel.
		if( hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.map)){
			return true;
		}
		if(hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.correlationTable)){
			return true;
		}
		if(hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.covarianceTable)){
			return true;
		}
		if(isPlotRequiredModel()){
			return true;
		}
		// Requesting any one of these report artifacts is enough to require the model.
		if(artifacts.containsKey(STEMArtifactKey.SingleSelect.getValue())||
			artifacts.containsKey(STEMArtifactKey.AutoregressiveCoefficients.getValue())||
			artifacts.containsKey(STEMArtifactKey.ExcludedInputs.getValue())||
			artifacts.containsKey(STEMArtifactKey.LocationsSummary.getValue())||
			artifacts.containsKey(STEMArtifactKey.MeanStructureModelCoefficients.getValue())||
			artifacts.containsKey(STEMArtifactKey.TemporalInformationSummary.getValue())||
			artifacts.containsKey(STEMArtifactKey.TestsOfEffectsInMeanStructureModel.getValue())||
			artifacts.containsKey(STEMArtifactKey.modelQuality.getValue())||
			artifacts.containsKey(STEMArtifactKey.ModelSpecifications.getValue())){
			return true;
		}
		return false;
	}	
	/**
	 * Data is needed for plot output or for any Prediction request.
	 */
	public boolean isRequiredData(){
		if(hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.plot)){
			return true;
		}
		if(artifacts.containsKey(STEMArtifactKey.Prediction.getValue())){
			return true;
		}
		return false;
	}
	public void valid(){
		// Value checks run only when every parameter name is known; invalid messages are reported
		// before missing ones, so one exception carries only one kind.
		if(validParameters()){
			checkSettings();
		}
		if(!getInvalidMessage().isEmpty()){
			if(log.isEnabledFor(Level.ERROR)){
				log.error("Settings is invalid for STP: "+ getInvalidMessage());
			}
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{getInvalidMessage(), getModelName()});
		}
		if(!getMissingMessage().isEmpty()){
			if(log.isEnabledFor(Level.ERROR)){
				log.error("Settings is missing for STP: "+ getMissingMessage());
			}
			throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[]{getMissingMessage(), getModelName()});
		}		
	}
	protected void checkSettings(){
		// An unknown artifact key is recorded as invalid, but checking continues so all problems
		// show up in one message.
		for(String request:artifacts.keySet()){
			if(!STEMArtifactKey.isContans(request)){
				setInvalidMessage(request);
			}
		}
		// valid SingleSelect
		if(isRequestedWiz(STEMArtifactKey.SingleSelect)){
			// Each of these value checks is skipped when its parameter is absent.
			checkStringListParameters(STEMArtifactKey.SingleSelect,ParameterKey.output,new ParameterValue[]{ParameterValue.map,ParameterValue.table});
			checkStringParameter(STEMArtifactKey.SingleSelect,ParameterKey.mapType,new ParameterValue[]{ParameterValue.layoutMap,ParameterValue.geoMap });
			Integer temp=this.getSingleSelectedCount();
			if(temp==null){
				setMissingMessage(STEMArtifactKey.SingleSelect.getValue()+": "+ParameterKey.showLocationsCount);
			}else if(temp>5||temp<1){
				this.setInvalidMessage(STEMArtifactKey.SingleSelect+": "+ParameterKey.showLocationsCount);
				throw new OutputMessageException(OutputMessages.Parameter_Invalid, new Object[]{STEMArtifactKey.SingleSelect+": "+ParameterKey.showLocationsCount,1,5,"STP"});
			}
			//マップ、テーブルの場合 only one
			checkSelectedLocations(STEMArtifactKey.SingleSelect);
		}

		// valid MultipleSelect
		if(isRequestedWiz(STEMArtifactKey.MultipleSelect)){
			// Multiple-select output may combine map, covarianceTable, correlationTable and plot
			// in any mix.
			checkStringListParameters(STEMArtifactKey.MultipleSelect,ParameterKey.output,new ParameterValue[]{ParameterValue.map,ParameterValue.covarianceTable,ParameterValue.correlationTable,ParameterValue.plot});
			if(hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.plot)){
				//	PLOT→ターゲットフィールドがある
				if(!hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.targetField)){
					setMissingMessage(STEMArtifactKey.MultipleSelect+": "+ParameterKey.targetField);
				}
				//	PLOT→時系列フィールドがある
				if(!hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.timeFieldList)){
					setMissingMessage(STEMArtifactKey.MultipleSelect+": "+ParameterKey.timeFieldList);
				}
				if(!hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.isTimeSerial)){
					setMissingMessage(STEMArtifactKey.MultipleSelect+": "+ParameterKey.isTimeSerial);
				}
				//	PLOT→locations(locationFieldList)があることが必須
				if(!hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.locationFieldList)){
					setMissingMessage(STEMArtifactKey.MultipleSelect+": "+ParameterKey.locationFieldList);
				}
				// With the lower-bound flag and size 1, timeFieldList needs at least one entry.
				checkStringListParametersSize(STEMArtifactKey.MultipleSelect,ParameterKey.timeFieldList,1,true);
				checkSelectedLocations(STEMArtifactKey.MultipleSelect);
			}else{
				// Both branches require each location array to hold at least two entries.
				checkSelectedLocations(STEMArtifactKey.MultipleSelect);
			}
			checkStringParameter(STEMArtifactKey.MultipleSelect,ParameterKey.mapType,new ParameterValue[]{ParameterValue.layoutMap,ParameterValue.geoMap });
		
		}
		// valid Prediction
		if(isRequestedWiz(STEMArtifactKey.Prediction)){
			//	layout/geo→locations(locationFieldList)があること
			if(hasParameterkey(STEMArtifactKey.Prediction,ParameterKey.mapType)){
				// An absent mapType is recorded as missing instead.
				checkStringParameter(STEMArtifactKey.Prediction,ParameterKey.mapType,new ParameterValue[]{ParameterValue.hexBinMap,ParameterValue.geoMap,ParameterValue.layoutMap });
			}else{
					setMissingMessage(STEMArtifactKey.Prediction+": "+ParameterKey.mapType);
			}
			// getValue gives null for an absent mapType, so the location check also runs then, as
			// well as for geoMap and layoutMap.
			if(!ParameterValue.hexBinMap.toString().equals(getValue(STEMArtifactKey.Prediction,ParameterKey.mapType))){
				if(!hasParameterkey(STEMArtifactKey.Prediction,ParameterKey.locationFieldList)){
					setMissingMessage(STEMArtifactKey.Prediction+": "+ParameterKey.locationFieldList);
				}else{
					checkStringListParametersSize(STEMArtifactKey.Prediction,ParameterKey.locationFieldList,1,true);
				}
			}
			//	targetFieldが存在すること
			if(!hasParameterkey(STEMArtifactKey.Prediction,ParameterKey.targetField)){
				setMissingMessage(STEMArtifactKey.Prediction+": "+ParameterKey.targetField);
			}
		}
		// Checked on every request after the artifact checks; for example maximalLocations 1 or
		// 2001 throws at once with Parameter_Invalid.
		if(maxLocationsCount<2||maxLocationsCount>2000){
			setInvalidMessage("maximalLocations");
			throw new OutputMessageException(OutputMessages.Parameter_Invalid, new Object[]{"maximalLocations",2,500,"STP"});
		}
		
	}
	protected boolean isRequestedWiz(STEMArtifactKey key){
		return artifacts.containsKey(key.getValue());
	}
	private Object getRequestedWiz(){
		return null;
	}
	/**
	 * artifacts(CAST)のValidCheck、MultipleSelectの場合は2個以上が必須
	 */
	private boolean checkSelectedLocations(STEMArtifactKey key){
		boolean valid=true;
		boolean isChecklessThan=false;
		// SingleSelect and any other key use an upper bound: at most one entry per location array.
		int expectedCount=1;
		if(key.equals(STEMArtifactKey.MultipleSelect)){
			//Multiの場合2個以上
			isChecklessThan=true;
			expectedCount=2;
		}
		// &= instead of && so that all three arrays are checked and each failure is recorded.
		valid&=checkStringListParametersSize(key,ParameterKey.locationU,expectedCount,isChecklessThan);
		valid&=checkStringListParametersSize(key,ParameterKey.locationV,expectedCount,isChecklessThan);
		valid&=checkStringListParametersSize(key,ParameterKey.locationW,expectedCount,isChecklessThan);
		return valid;
	}
	/**
	 * Checks an array parameter's length: with isChecklessThan it must be at least expectedSize,
	 * otherwise at most expectedSize, and an empty array always fails. Absent artifacts or
	 * parameters pass. Example: MultipleSelect locationU of length 1 with expectedSize 2 fails.
	 */
	protected boolean checkStringListParametersSize(STEMArtifactKey key,ParameterKey parameterKey,int expectedSize,boolean isChecklessThan){//artkey,NameKey,Value,isChekSmall
		boolean valid=true;
		if(isRequestedWiz(key)&&hasParameterkey(key,parameterKey)){
			String[] values=(String[])getValue(key,parameterKey);
			if (values.length==0){
				setInvalidMessage(key+":"+parameterKey);
				valid=false;
			}else if(isChecklessThan){
				if(values.length<expectedSize){
					setInvalidMessage(key+":"+parameterKey);
					valid=false;
				}
			}else{
				if(values.length>expectedSize){
					setInvalidMessage(key+":"+parameterKey);
					valid=false;
				}
			}
		}
		if(!valid){
			setInvalidMessage(key +": "+ parameterKey);
		}
		return valid;
	}
	
	/**
	 * Each element must equal the string of one expected value; each unknown element is recorded
	 * on its own with its value, and an empty array fails. An absent parameter passes.
	 */
	protected boolean checkStringListParameters(STEMArtifactKey key,ParameterKey parameterKey,ParameterValue[] expecteds){
		boolean valid=true;
		if(isRequestedWiz(key)&&hasParameterkey(key,parameterKey)){
			String[] values=(String[])getValue(key,parameterKey);
			if (values.length==0){
				setInvalidMessage(key+":"+parameterKey);
				valid=false;	
			}else{
				for(String value:values){
					boolean find=false;
					for(ParameterValue expected:expecteds){
						if(value.equals(expected.toString())){
							find=true;
							break;
						}
					}
					if(!find){
						setInvalidMessage(key +": "+ parameterKey +": " +value);
						valid=false;	
					}
				}
			}
		}
		if(!valid){
			setInvalidMessage(key +": "+ parameterKey);
		}
		return valid;
	}
	/**
	 * Single-string version of the list check: an absent parameter passes, and a value matching
	 * none of the expected ones is recorded with that value.
	 */
	private boolean checkStringParameter(STEMArtifactKey key,ParameterKey parameterKey,ParameterValue[] expecteds){
		boolean valid=true;
		if(isRequestedWiz(key)&&hasParameterkey(key,parameterKey)){
			String value=(String)getValue(key,parameterKey);
			boolean find=false;
			for(ParameterValue expected:expecteds){
				if(value.equals(expected.toString())){
					find=true;
					break;
				}
			}
			if(!find){
				setInvalidMessage(key +": "+ parameterKey +": " +value);
					valid=false;	
			}
		}
		return valid;
	}	
	public boolean isGeoKey() {
		return isGeoKey;
	}
	public void setIsGeoKey(boolean isGeoKey){
		this.isGeoKey=isGeoKey;
	}
	
	public void setIsRequiredAllLocationRelationShip(boolean isRequiredAllRelationship){
	}
	public boolean isRequiredAllRelationship() {
		return true;
	}
	/**
	 * Reads the MultipleSelect isTimeSerial flag; an absent flag gives false.
	 */
	public boolean isRequiredTimeRule() {
		if(hasParameterkey(STEMArtifactKey.MultipleSelect,ParameterKey.isTimeSerial)){
			return (Boolean)getValue(STEMArtifactKey.MultipleSelect,ParameterKey.isTimeSerial);
		}else{
			return false;
		}
	}
	public boolean isHexBin(){
		if(hasParameterkey(STEMArtifactKey.Prediction,ParameterKey.mapType)&&(((String)getValue(STEMArtifactKey.Prediction,ParameterKey.mapType)).equals(ParameterValue.hexBinMap.toString()))){
			return true;
		}
		return false;
	}
	public Integer getMaxClusterCount(){
		return maxClusterCount;
	}
	public void setMaxClusterCount(Integer maxClusterCount){
		this.maxClusterCount=maxClusterCount;
	}
	public Integer getMaxLocationsCount(){
		return this.maxLocationsCount;
	}
	public void setMaxLocationsCount(Integer maxLocationsCount){
		this.maxLocationsCount= maxLocationsCount;
	}
	/**
	 * Strictly greater: with the default 500, 500 locations are allowed and 501 are too many.
	 */
	public boolean isTooManyLocations(int locationsCount){
		return locationsCount> this.maxLocationsCount;
	}
	
	/**
	 * Plot出力が要求され、全関連が必須、または複数選択ロケーションがない場合にtrue
	 */
	public boolean isPlotRequiredModel(){
		if(!hasValue(STEMArtifactKey.MultipleSelect,ParameterKey.output,ParameterValue.plot)){
			return false;
		}
		// Plot needs the model when all relationships are required or when no multiple-select
		// locations could be built.
		if(!(isRequiredAllRelationship||(getMultipleSelectedLocations()==null))){
			return  false ;
		}
		return true;
	}
	public boolean isRequiredPmmlLocations(){
		return true;
	}
	
	/**
	 * Returns normally when the parameter is present; otherwise marks the status extract_failed
	 * before throwing Parameter_Missing with an empty model name.
	 */
	public void parameterkeyExistAssert(STEMArtifactKey sKey,ParameterKey key,ProcessStatus status){
		if(hasParameterkey(sKey,key)){
		  return;
		}
		status.setstatus(process_status.extract_failed,"missing:"+key);
		throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[]{key, ""});
	}
	public String getProjectName(String artifactKey)
	{
	    // Falls back to the simple projection when the artifact, the parameter or its value is
	    // missing, or when MapProjectionType.tryValue rejects the value.
	    String mapProjectionName = MapProjectionType.simple.name();
		if (artifacts.get(artifactKey) != null && artifacts.get(artifactKey).get(ParameterKey.map_projection.name()) != null)
		{
		    String temp =artifacts.get(artifactKey).get(ParameterKey.map_projection.name()).getValueAs(StringParamValue.class).getValue();
		    
		    if(temp != null && MapProjectionType.tryValue(temp) != null)
		    {
		        mapProjectionName = temp;
		    }
		}
		return mapProjectionName ;
	}
	public String getInvalidMessage() {
		return invaliedMessage;
	}
	/**
	 * Appends with ", " between entries; for example "a" then "b" gives "a, b".
	 */
	public void setInvalidMessage(String str) {
		if (!invaliedMessage.isEmpty()){
			invaliedMessage=invaliedMessage+", ";
		}
		this.invaliedMessage = invaliedMessage+str;
	}
	/**
	 * Same joining rule as setInvalidMessage, for missing parameters.
	 */
	public void setMissingMessage(String str) {
		if (!missingMessage.isEmpty()){
			missingMessage=missingMessage+", ";
		}
		this.missingMessage = missingMessage+str;
	}
	public String getMissingMessage() {
		return missingMessage;
	}
	protected boolean validParameters(){
		// Every parameter name in every artifact must name a STEMOutputParameterNames constant;
		// valueOf throws for any other name, and each such name is recorded.
		for(String key:artifacts.keySet()){
			Iterator<Parameter> it=artifacts.get(key).iterator();
	        while(it.hasNext()){
	            Parameter param=it.next();
	            try{
	                STEMOutputParameterNames.valueOf(param.getName());
	            }catch(Exception e){
	                setInvalidMessage(param.getName());
	            }
	        }
		}
		// Messages recorded before this call also make it return false.
		if(!invaliedMessage.isEmpty()){
			return false;
		}
		return true;
	}	
}
