/*
 * Turns model diagnostics from a StatXML document into the rows of a tests-of-effects table and
 * renders them through a Velocity template. Extract must run first: it reads the notification and
 * the test statistics from the parameter map, fills five parallel lists, and records failures
 * through StatusReset. Generator then checks validity and passes the lists to the TableGenerator,
 * or renders a notice-only table when notifications block the output. Row 0 holds the model or
 * corrected-model test when one is present, followed by the other effects in input order.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VariableText;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class TestsOfEffectsInMeanStructureModelBase extends StemOutputGenerateBase {
    
    private static final Logger log = Logger.getLogger( TestsOfEffectsInMeanStructureModelBase.class );

    /**
     * Parallel lists indexed by table row: the source label, F statistic, numerator and
     * denominator degrees of freedom and significance at one index describe one effect.
     */
    private ArrayList<String>  sourceName;
    private ArrayList<Double> cellsF;
    private ArrayList<Integer> cellsDf1;
    private ArrayList<Integer> cellsDf2;
    private ArrayList<Double> cellsSig;
    private Notification notification;
    /**
     * Notification keys this table reports; Notification() filters the supplied notification by
     * this list.
     */
    private String[] MessageKeyList = new String[] { "AEQSP0009W" };
    
    public String Generator( TableGenerator tablegenerator, String path ) {
        Map<String, Object> output = new HashMap<String, Object>();

        // When validation fails but matching notifications exist, the template is still rendered
        // with only noEffects set and no row lists; with no notifications the result is null.
        if ( !validate() ) {
            if ( Notification() != null && Notification().size() > 0 ) {
                output.put( "noEffects", true );
                return tablegenerator.Generator( path + ".vm", output );
            }
            return null;
        }        
        output.put( "noEffects", false );
        output.put("sourceName", sourceName);
        output.put("cellsF", cellsF);
        output.put("cellsDf1", cellsDf1);
        output.put("cellsDf2", cellsDf2);
        output.put("cellsSig", cellsSig);
        

        String ret = tablegenerator.Generator( path + ".vm", output );
        
        if ( log.isDebugEnabled() && log.isEnabledFor( Level.DEBUG ) ) {
            log.debug( ret );
        }

        return ret;
    }

    /**
     * Fails when the status is not success or no rows were extracted; a null sourceName, as left
     * when Extract stopped before allocating the lists, raises a NullPointerException that becomes
     * a validate_failed status.
     */
    public boolean valid() {
        boolean result = true;
        try {
            if ( Status() != ProcessStatus.process_status.success ){
                return false;
            }
        
            if ( sourceName.size() == 0 ){
                return false;
            }
            
        } catch (NullPointerException E) {
            StatusReset( ProcessStatus.process_status.validate_failed, E );
            result = false;
        }
            
        return result;
    }

    @Override
    public void Extract( Map<ParametersType, Object> parameters ) {
        try {
            notification = (Notification)parameters.get( ParametersType.NOTIFICATE );
            // A null notification makes Notification() return null, so this size() call throws and
            // the catch block marks extraction failed.
            if ( Notification().size() > 0 ){
                StatusReset( ProcessStatus.process_status.extract_failed, "" );
                return;
            }
            
            StatXML statXml = (StatXML) parameters.get( ParametersType.STATXML );        
            List<ModelTestStats> modelTestStats = statXml.getPMMLModelByID("0").getModelDiagnostics().getModelTestStatsList();
            
            if ( modelTestStats.size() <= 0 )
                StatusReset(ProcessStatus.process_status.extract_failed,"");
            sourceName = new  ArrayList<String>();
            cellsF = new ArrayList<Double>();
            cellsDf1 = new ArrayList<Integer>();
            cellsDf2 = new ArrayList<Integer>();
            cellsSig = new ArrayList<Double>();
            
            // Reserves row 0 with placeholder values so the model row lands first wherever it
            // appears among the statistics.
            sourceName.add("");
            cellsF.add(0.0);
            cellsDf1.add(0);
            cellsDf2.add(0);
            cellsSig.add(0.0);
            
            for ( ModelTestStats stats : modelTestStats ){
                if (stats.getDescription().equals("modelEffect")){
                    // The first row is model value;
                    if ( stats.getTestID().compareToIgnoreCase("model")==0 || stats.getTestID().compareToIgnoreCase("Corrected model")==0){
                        if ( stats.getTestID().compareToIgnoreCase("model")==0)
                                sourceName.set(0, convertSourceName("Model"));
                        else
                                sourceName.set(0, convertSourceName("Corrected_Model"));
                            
                        
                        cellsF.set(0,stats.getFTestFStatistic());
                        cellsDf1.set(0,stats.getFTestDF1());
                        cellsDf2.set(0,stats.getFTestDF2());
                        cellsSig.set(0,stats.getFTestSig().doubleValue());
                        
                    }else{
                        // Intercept is skipped with a case-sensitive match, unlike the model
                        // check.
                        if ( stats.getTestID().equals("Intercept"))
                            continue;
                        
                        sourceName.add(convertSourceName(stats.getTestID()));
                        cellsF.add(stats.getFTestFStatistic());
                        cellsDf1.add(stats.getFTestDF1());
                        cellsDf2.add(stats.getFTestDF2());
                        cellsSig.add(stats.getFTestSig().doubleValue());
                    }
                }
            }
            // Drops the placeholder when no model row was seen: effects A, Intercept, B yield rows
            // A, B, while Model, A, Intercept, B yield Model, A, B.
            if (sourceName.get(0).equals("")){
                sourceName.remove(0);
                cellsF.remove(0);
                cellsDf1.remove(0);
                cellsDf2.remove(0);
                cellsSig.remove(0);
            }
        } catch ( NullPointerException E ) {
            StatusReset( ProcessStatus.process_status.extract_failed, E );
        }
        
    }

    /**
     * The two model labels go through the translation processor and are wrapped as StringText; any
     * other name is wrapped as VariableText, and the wrapper's toString() is what the row stores.
     */
    private String convertSourceName(String name){
        if (name.equals("Model") || name.equals("Corrected_Model")){
            name = VMTextHelper.addTranslateProcessor(name);
            StringText st = new StringText(name);
            return st.toString();
        }
        
        VariableText vt = new VariableText(name);        
        return vt.toString();
    }
    
    /**
     * Returns null when no notification was supplied, so callers that call size() on it must check
     * for null or catch the NullPointerException.
     */
    public List<String> Notification() {
        if ( notification == null )
            return null;
        return notification.getKeyList( MessageKeyList );
    }
}
