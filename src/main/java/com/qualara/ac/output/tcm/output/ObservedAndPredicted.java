/*
 * Builds the chart data for one target series of a TCM output: observed, fitted and forecast
 * values with their times. extractSpecObject checks the target, copies the lists from its
 * TimeSeriesValues into a new instance and returns that instance's getOutputObject map. The shared
 * TSHelper decides whether times are numeric dates or text labels; it picks both the layout of the
 * map and the template name from getVM. The helper must be set before either method runs.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.util.InnerTuple3;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObservedAndPredicted extends TCMMultipleTargetsOutput{

    /**
     * Numeric times for the fitted period, index-aligned with fitValueList and valList.
     */
    private List<Double> fitStdTimeList;
    private List<Double> forecastStdTimeList;
    /**
     * Text time labels used instead of numeric times when the helper reports non-standard time.
     */
    private List<String> fitNonStdTimeList;
    private List<String> forecastNonStdTimeList;
    private List<Double> valList;
    private List<Double> fitValueList;
    private List<Double> forecastValueList;
    private List<Double> forecastLowerValueList;
    private List<Double> forecastUpperValueList;
    private String target_full_name;
    /**
     * Taken from the first TCMOutput this instance sees and then reused; each new instance built
     * in extractSpecObject gets this cached helper.
     */
    private TSHelper tsHelper;
    
    @Override
    protected Object extractSpecObject(TCMOutput tcm_out, Map<ParameterTuple.ParameterKey, Object> parasMap,
                                       String id) {
        
        ObservedAndPredicted obs = new ObservedAndPredicted();
        String target = id;
        if(!tcm_out.getTCMGraph().getAllTargetSeries().contains(target)){
            log.debug("[TCM]Not valid time series "+target);
            return null;
        }
        TimeSeriesValues valuesHolder = tcm_out.getTimeSeriesValuesHolder(target);
        if(valuesHolder==null){
            log.debug("[TCM]Can't get the values from TCMOutput for "+target);
            return null;
        }
        if(this.tsHelper == null){
            this.tsHelper = tcm_out.getTsHelper();
        }
        obs.setTarget_full_name(tcm_out.getTsHelper().getFullLabel(target));
        obs.setFitValueList(valuesHolder.getFitValues());
        obs.setValList(valuesHolder.getObservedValues());
        obs.setForecastValueList(valuesHolder.getForecastedValues());
        obs.setForecastLowerValueList(valuesHolder.getForecastedLowerValues());
        obs.setForecastUpperValueList(valuesHolder.getForecastedUpperValues());
        obs.setFitStdTimeList(valuesHolder.getFitTime());
        obs.setForecastStdTimeList(valuesHolder.getForecastedTime());
        obs.setFitNonStdTimeList(valuesHolder.getFitNonStdTime());
        obs.setForecastNonStdTimeList(valuesHolder.getForecastedNonStdTime());
        obs.setTsHelper(this.tsHelper);
        return obs.getOutputObject();
    }

    public void setFitStdTimeList(List<Double> timeList) {
        this.fitStdTimeList = timeList;
    }
    
    public void setForecastStdTimeList(List<Double> timeList) {
        this.forecastStdTimeList = timeList;
    }
    
    
    public void setFitNonStdTimeList(List<String> timeList) {
        this.fitNonStdTimeList = timeList;
    }
    
    public void setForecastNonStdTimeList(List<String> timeList) {
        this.forecastNonStdTimeList = timeList;
    }
    

    public void setValList(List<Double> valList) {
        this.valList = valList;
    }
    
    public void setFitValueList(List<Double> fitValueList) {
        this.fitValueList = fitValueList;
    }
    
    public void setForecastValueList(List<Double> forecastValueList) {
        this.forecastValueList = forecastValueList;
    }
    
    public void setForecastLowerValueList(List<Double> forecastLowerValueList) {
        this.forecastLowerValueList = forecastLowerValueList;
    }
    
    public void setForecastUpperValueList(List<Double> forecastUpperValueList) {
        this.forecastUpperValueList = forecastUpperValueList;
    }


    public void setTarget_full_name(String target_full_name) {
        this.target_full_name = target_full_name;
    }
    
    public void setTsHelper(TSHelper tsHelper) {
        this.tsHelper = tsHelper;
    }

    public List<Double> getFitDateList() {
        return this.fitStdTimeList;
    }
    
    public List<Double> getForecastDateList() {
        return this.forecastStdTimeList;
    }
    

    public List<Double> getFitValue() {
        return this.fitValueList;
    }
    
    public List<Double> getOrgValue() {
        return this.valList;
    }

    public List<Double> getForecastValue() {
        return this.forecastValueList;
    }
    
    public List<Double> getForecastLowerValue() {
        return this.forecastLowerValueList;
    }
    
    public List<Double> getForecastUpperValue() {
        return this.forecastUpperValueList;
    }
    
    /**
     * @return the full name for the target/
     */
    public String getFullName(){
        return target_full_name;
    }

    /**
     * @return list of the non-standard time information or date time, in string.
     */
    public List<String> getNonStdTimeList(){
        // Fit labels come first, then forecast labels: fit [a, b] and forecast [c] give [a, b, c].
        // With only fit labels the fit list itself is returned, and without fit labels the result
        // is null.
        if((fitNonStdTimeList!=null)&&(forecastNonStdTimeList!=null)){
           List<String> temp  = new ArrayList<String>(fitNonStdTimeList.size()+forecastNonStdTimeList.size());
           temp.addAll(fitNonStdTimeList);
           temp.addAll(forecastNonStdTimeList);
           return temp;            
        }else if(fitNonStdTimeList!=null){
            return fitNonStdTimeList;
        }
        return null;
    }
    
    public List<String> getFitNonStdTime(){
        return this.fitNonStdTimeList;
    }
    
    public List<String> getForecastNonStdTime(){
        return this.forecastNonStdTimeList;
    }
    
    @Override
    protected Object getOutputObject(){
        Map<String, Object> output = new HashMap<String, Object>();
        output.put("name", getFullName());
        int fitValueSign=1;
        int orgValueSign=0;
        
        if(this.tsHelper.isNonStdTime()){
            // Non-standard times are sent as labels under "time", and each value refers to its
            // label by position in that list.
            output.put("time", getNonStdTimeList());
            List<InnerTuple3<Integer, Double,Integer>> valList = new ArrayList<InnerTuple3<Integer,Double,Integer>>();
            if(!getFitValue().isEmpty()){
                for(int i=0; i<getFitNonStdTime().size(); i++){
                    String time = getFitNonStdTime().get(i);
                    Double value = getFitValue().get(i);
                    // indexOf gives the first matching position, so a repeated label always maps
                    // to its first occurrence. With fit labels [a, b] and forecast [c], a fit
                    // value at b gets index 1.
                    valList.add(new InnerTuple3<Integer, Double, Integer>(getNonStdTimeList().indexOf(time), value, fitValueSign));
                }
            }
            
            if(!getOrgValue().isEmpty()){
                // Observed values are paired with fit times by index, so only as many observed
                // values are output as there are fit times.
                for(int i=0; i<getFitNonStdTime().size(); i++){
                    String time = getFitNonStdTime().get(i);
                    Double value = getOrgValue().get(i);
                    valList.add(new InnerTuple3<Integer, Double, Integer>(getNonStdTimeList().indexOf(time), value, orgValueSign));
                }
            }
            output.put("value", valList);
            
            List<Object[]> forecastValList = new ArrayList<Object[]>();
            if(!getForecastValue().isEmpty()){
                for(int i=0; i<getForecastValue().size(); i++){
                    Object[] forecastValInfo = new Object[4];
                    // Forecast labels follow the fit labels in the combined list, so with two fit
                    // labels the first forecast gets index 2.
                    forecastValInfo[0] = getNonStdTimeList().indexOf(getForecastNonStdTime().get(i));
                    forecastValInfo[1] = getForecastValue().get(i);
                    // The bound lists are read at the forecast index, so when non-empty they need
                    // at least as many entries as forecast values.
                    if(!forecastLowerValueList.isEmpty()){
                        forecastValInfo[2] = forecastLowerValueList.get(i);
                    }else{
                        forecastValInfo[2] = null;
                    }
                    if(!forecastUpperValueList.isEmpty()){
                        forecastValInfo[3] = forecastUpperValueList.get(i);
                    }else{
                        forecastValInfo[3] = null;
                    }
                    forecastValList.add(forecastValInfo);
                }
            }
            output.put("forecast", forecastValList);
        }else{
            // Numeric times go into the rows as they are; the pattern and time zone are sent so
            // the client can format them.
            output.put("dateTimePattern", this.tsHelper.getDateTimePattern());
            output.put("timeZone", this.tsHelper.getTimeZone());
            List<InnerTuple3<Double, Double,Integer>> valList = new ArrayList<InnerTuple3<Double,Double,Integer>>();
            if(!getFitValue().isEmpty()){
                for(int i=0; i<getFitDateList().size(); i++){
                    Double time = getFitDateList().get(i);
                    Double value = getFitValue().get(i);
                    valList.add(new InnerTuple3<Double, Double, Integer>(time, value, fitValueSign));
                }
            }

            if(!getOrgValue().isEmpty()){
                for(int i=0; i<getFitDateList().size(); i++){
                    Double time = getFitDateList().get(i);
                    Double value = getOrgValue().get(i);
                    valList.add(new InnerTuple3<Double, Double, Integer>(time, value, orgValueSign));
                }
            }
            output.put("value", valList);
            
            List<Double[]> forecastValList = new ArrayList<Double[]>();
            if(!getForecastValue().isEmpty()){
                // The loop is driven by the forecast value count, so the forecast date list needs
                // at least that many entries.
                for(int i=0; i<getForecastValue().size(); i++){
                    Double[] forecastValInfo = new Double[4];
                    forecastValInfo[0] = getForecastDateList().get(i);
                    forecastValInfo[1] = getForecastValue().get(i);
                    if(!forecastLowerValueList.isEmpty()){
                        forecastValInfo[2] = forecastLowerValueList.get(i);
                    }else{
                        forecastValInfo[2] = null;
                    }
                    if(!forecastUpperValueList.isEmpty()){
                        forecastValInfo[3] = forecastUpperValueList.get(i);
                    }else{
                        forecastValInfo[3] = null;
                    }
                    forecastValList.add(forecastValInfo);
                }
            }
            output.put("forecast", forecastValList);  
        }
          return output;
    }
    
    /**
     * @return the file name for velocity template, based on the details of this class instance.
     */
    @Override
    protected String getVM(){
        // Needs tsHelper set, as in getOutputObject; non-standard time gets the cycle variant of
        // the template.
        if(this.tsHelper.isNonStdTime()){
            return "ObservedAndPredicted_Cycle.vm";
        }
        return "ObservedAndPredicted.vm";
    }

}
