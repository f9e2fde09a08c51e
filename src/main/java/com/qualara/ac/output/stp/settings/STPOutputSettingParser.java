/*
 * Turns request parameters into STPOutputSettings for STP output. parse lets the superclass fill
 * the common settings first, then requires an "artifacts" list. Each entry in that list is a
 * struct: its "name" field picks a JSON type and a class through ParameterNamesHelper, and its
 * other fields become typed ParameterTuple entries keyed by ParameterKey. The per-artifact lists
 * are stored by artifact name, then the optional isGeoKey, maxClusterCount and maximalLocations
 * values are copied in. Two helpers flatten list values into string arrays.
 */
package com.qualara.ac.output.stp.settings;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputParamsParser;
import com.qualara.ac.output.common.settings.OutputSettingParser;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * STP algorithm parser the request parameters using the tool <code>OutputParamsParser</code>
 * and build the <code>STPOutputSetttings</code> for later generate the output content.
 *
 */
@Copyright
public class STPOutputSettingParser extends OutputSettingParser {

    private static final Logger log = Logger.getLogger(STPOutputSettingParser.class);

    /**
     * Built in the constructor from the same parameters given to the superclass. parse reads the
     * artifacts and the optional settings through it.
     */
    private OutputParamsParser parser=null;
    /**
     * Default constructor to take the parameters and use the <code>STPOutputSettings</code>
     * @param paras the request parameters
     */
    public STPOutputSettingParser(Parameters paras) {
        super(paras);
        parser = new OutputParamsParser(paras);
    }
    /**
     * Wrap the <code>parse</code> method
     * @return the parsed STP output settings
     */
    public STPOutputSettings parse() {
        STPOutputSettings output_settings = new STPOutputSettings();
        // Common settings are filled before the STP-specific ones. The missing-artifacts check
        // sits outside the try, so it surfaces as Parameter_Missing rather than being wrapped as
        // Illegal_Required.
        super.parse(output_settings);
        if(!parser.hasParam("artifacts")){
        	throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[]{"artifacts", "STP"});
        }
        try {
            //WIZ: STP support multiple visualizations
            Iterator<ParamValue> wizNamesList = parser.getListValue("artifacts");
            List<String> wiz_list = new ArrayList<String>();
            HashMap<String, List<ParameterTuple>> wiz_parameters = new HashMap<String, List<ParameterTuple>>();
            //figure out each vis's parameters
            while (wizNamesList.hasNext()) {
                // Each list element must be a struct. Any other value raises ClassCastException,
                // which the catch below rethrows as Illegal_Required for "STP".
                StructParamValue wiz_array = (StructParamValue) wizNamesList.next();
                Iterator<Parameter> role_fields = wiz_array.iterator();
                // If an artifact has no "name" field, it is stored under the empty name, with
                // empty type and class strings.
                String wiz_name = "";
                String wiz_class = "";
                String wiz_type = "";
                List<ParameterTuple> plist=new ArrayList<ParameterTuple>();
                while (role_fields.hasNext()) {
                    // A field name that is not a ParameterKey constant makes valueOf throw, which
                    // aborts the whole parse. A name that is a constant but matches none of the
                    // branches below is dropped without error.
                    Parameter para = role_fields.next();
                    if (para.getName().equals("name")) {
                        wiz_name = ((StringParamValue) para.getValue()).getValue();
                        //transfer wiz to json_type
                        wiz_type = ParameterNamesHelper.parserArtifactJsonType(wiz_name);
                        //transfer wiz to vis class
                        wiz_class = ParameterNamesHelper.parserArtifactClass(wiz_name);
                    } else {
                        //other dynamics parameters
                        ParameterKey paraKey=ParameterKey.valueOf(para.getName());
                        //calculate the location
                        if(ParameterKey.locationU.equals(paraKey)||
                        		ParameterKey.locationV.equals(paraKey)||
                        		ParameterKey.locationW.equals(paraKey)){
                            // Coordinates are kept as strings. For example, a list [1.5, "2"]
                            // becomes {"1.5", "2"}.
                            plist.add(new ParameterTuple(paraKey,getDoubleList(para)));
                		}else if(ParameterKey.showLocationsCount.equals(paraKey)){
                			// The cast assumes an integer value; a value of any other type fails
                			// the cast and ends the parse through the catch.
                			plist.add(new ParameterTuple(paraKey , ((IntParamValue)para.getValue()).getValue().intValue()));
                		}else if(ParameterKey.output.equals(paraKey)||
                				ParameterKey.locationFieldList.equals(paraKey)||
                				ParameterKey.timeFieldList.equals(paraKey)){
                			plist.add(new ParameterTuple(paraKey, getStringList(para)));
                		}else if(ParameterKey.targetField.equals(paraKey)||
                				ParameterKey.mapType.equals(paraKey)||
                				ParameterKey.binXKey.equals(paraKey)||
                				ParameterKey.binYKey.equals(paraKey)||
                				ParameterKey.geoJsonName.equals(paraKey)||
                				ParameterKey.map_projection.equals(paraKey)){
                			// These keys must hold single string values; any other value type
                			// fails the cast.
                			plist.add(new ParameterTuple(paraKey, (((StringParamValue)para.getValue()).getValue())));
                		}else if(ParameterKey.isTimeSerial.equals(paraKey)){
                			plist.add(new ParameterTuple(paraKey, ((BoolParamValue)para.getValue()).getValue()));
                		}
                    }
                }
                // Names are added in request order. A repeated name appears twice in this list,
                // but the map keeps only the later tuple list, because put replaces the earlier
                // one.
                wiz_list.add(wiz_name);
                // json_type and vis_clazz are appended after the field tuples, so they are the
                // last two entries of every artifact's list.
                plist.add(new ParameterTuple(ParameterKey.json_type,wiz_type));
                plist.add(new ParameterTuple(ParameterKey.vis_clazz,wiz_class));
                wiz_parameters.put(wiz_name, plist);
            }

            output_settings.setRequestedWiz(wiz_list);
            output_settings.setParameters(wiz_parameters);
            //IsGeoKey
            if(parser.hasParam("isGeoKey"))
            {
                // This and the two settings below are optional. When a parameter is absent, its
                // setter is not called.
                output_settings.setIsGeoKey(parser.getBool("isGeoKey"));
            }

            //maxClusterCount
            if(parser.hasParam("maxClusterCount"))
            {
                output_settings.setMaxClusterCount(parser.getInt("maxClusterCount"));
            }

            //maxLocationsCount
            if(parser.hasParam("maximalLocations"))
            {
                // The request key "maximalLocations" feeds the max-locations-count setting.
                output_settings.setMaxLocationsCount(parser.getInt("maximalLocations"));
            }
            
            return output_settings;
        } catch (Exception e) {
            // The caught exception object itself is passed as the first message argument, with
            // "STP" as the second.
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "STP"});
        }
    }
    
    /**
     * Keeps only string elements and skips all others. For example, ["a", 3, "b"] gives {"a",
     * "b"}, and an empty list gives an empty array.
     */
    private String[] getStringList(Parameter para){
    	Iterator<ParamValue> Output_iter = ((ListParamValue)para.getValue()).iterator();
        List<String> Output_list = new ArrayList<String>();
        
        while (Output_iter.hasNext()) {
			ParamValue value = Output_iter.next();
			if(value instanceof StringParamValue){
				Output_list.add(((StringParamValue)value).getValue());
			}
        }
    	
        return Output_list.toArray(new String[0]);
    }
    
    /**
     * Despite the name, this returns strings. Real values are converted with toString, and string
     * values pass through unchanged.
     */
    private String[] getDoubleList(Parameter para){
    	Iterator<ParamValue> value_iter = ((ListParamValue)para.getValue()).iterator();
        List<String> value_list = new ArrayList<String>();

        while (value_iter.hasNext()) {
			ParamValue value = value_iter.next();
			if(value instanceof RealParamValue){
					value_list.add(((RealParamValue)value).getValue().toString());
			}else if(value instanceof StringParamValue){
				value_list.add(((StringParamValue)value).getValue());
			}
        }
    	
        return value_list.toArray(new String[0]);
    }
}
