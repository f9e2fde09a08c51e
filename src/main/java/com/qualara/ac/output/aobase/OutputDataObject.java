/*
 * Keeps one analytic component's extractors keyed by simple class name, each paired with a
 * template path, and renders their statistics JSON. A subclass fills the registry by calling
 * Create or CreateOutputContainer2, which instantiate each setter's parameter type and pass it to
 * that setter. The isExtractor2 flag records which of the two maps lookups use. getStatsJson runs
 * the requested extractors through one TableGenerator and feeds their outputs into a description
 * template.
 */
package com.qualara.ac.output.aobase;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ExtractorBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputDataObjectClassSwitch;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ResourceLoaderBase;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Output Data Object holds the extractors of a single analytic component and
 * generates the statistics JSON from them.
 */
@Persistence(props = { "metaData", "implClass" })
@NeedClassSwitch(implClass = OutputDataObjectClassSwitch.class)
public abstract class OutputDataObject {
    
    
    protected static final Logger log = Logger.getLogger(OutputDataObject.class);
    protected Map<String, Extractor> outputContainer = new HashMap<String, Extractor>();
    @SuppressWarnings("deprecation")
	protected Map<String, Extractor2> outputContainer2 = new HashMap<String, Extractor2>();

	// Create sets this false for each Extractor it registers, and CreateOutputContainer2 sets it
	// true for each Extractor2; getWIZ and getStatsJson look only in the map it selects.
	private boolean isExtractor2 = false;

	public abstract String getSummaryInsightId();
    
    public String getDataModel() {
        // The value is stored under the "DataModel" key by getStatsJson.
        return null; 
    }
    
    /***
     * 
     * @param local Target Output Locale, such as "ENU"
     * @param wid the simple class name of the Extractor
     * @param parameters Special request parameters for some of the visualizations
     * @return Output Json
     */
    @Deprecated
    public String getWIZ(String local, String wid, List<ParameterTuple> parameters) {
    	// Creating the processor also sets the shared ResUtil locale before any text is generated.
    	LocalizationProcessorBase process = new LocalizationProcessor(local);
        ResourceLoaderBase loader = new ResourceLoader();
        TableGenerator generator = new TableGenerator(process, loader);
    	ExtractorBase extractor;
    	if(!isExtractor2){
    		 extractor = (ExtractorBase) outputContainer.get(wid);
    	}else{
    		 extractor = (ExtractorBase) outputContainer2.get(wid);
    	}
    	// wid must be a key registered by Create or CreateOutputContainer2, and its template path
    	// is read from pathContainer under the same key.
    	return extractor.Generator(generator, pathContainer.get(wid), parameters);
    }
    
    
    /***
     * 
     * @param local Target Output Locale, such as "ENU"
     * @param requestVisParaMap
     * @param descriptionVm
     * @return Result Json
     */
    public  String getStatsJson(String local, Map<String, List<ParameterTuple>> requestVisParaMap,
            String descriptionVm) {
        LocalizationProcessorBase process = new LocalizationProcessor(local);
        ResourceLoaderBase loader = new ResourceLoader();
        TableGenerator generator = new TableGenerator(process, loader);
        
        Map<String, String> statsJsonMap = new HashMap<String, String>();
        // Results are keyed by the request's visualization name, while the extractor is found by
        // the vis_clazz parameter, so two names can use one extractor class.
        for(String visName : requestVisParaMap.keySet()) {
            log.trace("Start Generate " + visName );
            List<ParameterTuple> parameter = requestVisParaMap.get(visName);
            Map<ParameterTuple.ParameterKey, Object> paraMap = ParameterTuple.parse(parameter);
            String visClazz = (String) paraMap.get(ParameterTuple.ParameterKey.vis_clazz);
 
        	ExtractorBase extractor;
        	if(!isExtractor2){
        		 extractor = (ExtractorBase) outputContainer.get(visClazz);
        	}else{
        		 extractor = (ExtractorBase) outputContainer2.get(visClazz);
        	}
        	
        	String visStatJson = extractor.Generator(generator, pathContainer.get(visClazz), parameter);
    	    statsJsonMap.put(visName, visStatJson);
    	    log.trace("Complete Generate " + visName);
        }
        // This is added after the loop, so it overwrites any visualization result also named
        // "DataModel".
        statsJsonMap.put("DataModel", getDataModel());
        if(log.isDebugEnabled()) {
            //only output debug level.
            for(String name : statsJsonMap.keySet()) {
                log.debug(name);
                log.debug(statsJsonMap.get(name));
            }
        }
        
        // The description template shares the Template_Path() prefix with the per-extractor
        // templates, so descriptionVm is a name relative to that folder.
        return generator.Generator(Template_Path() + descriptionVm, statsJsonMap);
    }
    
    @SuppressWarnings("unused")
    public String getImplClass() {
        return this.getClass().getCanonicalName();
    }

    // The value is discarded, because getImplClass always reports the instance's own runtime
    // class.
    @SuppressWarnings("unused")
    public void setImplClass(String clsName) {
    }

    protected Map<String, String> pathContainer = new HashMap<String, String>();

    abstract protected String Template_Path();

    // Each setter found by ReflectUtil gets a fresh instance of its first parameter type from the
    // no-arg constructor; failures are logged at debug level and the loop continues.
    protected void Create() {
        List<Method> methods = ReflectUtil.getSetMethodsOfClass(this.getClass());

        for (Method m : methods) {
            Object obj = null;
            try {
                obj = m.getParameterTypes()[0].newInstance();
                m.invoke(this, obj);
            } catch (Exception e) {
                log.debug("Reflect Instance Failed" + m.getName(), e);
            }

            // obj stays null if newInstance failed, which skips registration, but if only invoke
            // failed the new object is still registered.
            if (obj instanceof Extractor) {
                String nameofclass = m.getParameterTypes()[0].getSimpleName();
                outputContainer.put(nameofclass, (Extractor) obj);
                // For an extractor class named Foo and a Template_Path() of "t/", the template is
                // "t/Foo.vm".
                pathContainer.put(nameofclass, Template_Path() + nameofclass + ".vm");
                isExtractor2 = false;
               
            }
        }
    }
	@SuppressWarnings("deprecation")
	protected void CreateOutputContainer2(OutputSettings settings) {
    	List<Method> methods = ReflectUtil.getSetMethodsOfClass(this.getClass());

    	for (Method m : methods) {
    		Object obj = null;
    		try {
    			String className = m.getParameterTypes()[0].getSimpleName();
    			if (settings.isRequestedClassName(className)) {
    				obj = m.getParameterTypes()[0].newInstance();
    				m.invoke(this, obj);
			
    				if (obj instanceof Extractor2) {
    					outputContainer2.put(className, (Extractor2) obj);
    					pathContainer.put(className, Template_Path() + className + ".vm");
    					isExtractor2 = true;
    				}
    			}
    		} catch (Exception e) {
    			continue;
    		}
    	}
    }    
}
