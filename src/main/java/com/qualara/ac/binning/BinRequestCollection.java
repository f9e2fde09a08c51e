package com.qualara.ac.binning;

import com.qualara.ac.binning.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.json.JArray;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.utilities.i18n.LocMsg;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serializable collection of bin requests.  A bin request represents the inputs required by the bin 
 * processor. 
 */
public class BinRequestCollection {
    
    /**
     * Key under which the request list is read from and written to both the parameter struct and
     * the expected-parameter description; changing it breaks both sides at once.
     */
    private static final String BIN_REQUESTS = "binRequests"; //$NON-NLS-1$
    
    /**
     * A map of the bin requests.
     */
    private Map<String, BinRequest> orderedMap = new LinkedHashMap<String, BinRequest>();

    /**
     * Checks if any {@link BinRequest} is missing the definitions of bins.
     */
    public boolean isMissingBinDefinition() {
        // Returns true as soon as one request has null bin definitions; an empty collection
        // returns false.
        final Iterator<BinRequest> iterator = iterator();
        while (iterator.hasNext()) {
            BinRequest req = iterator.next();
            if (req.getBinDefinitions() == null) {
                return true;
            } 
        }
        return false;
    }
    
    /**
     * Adds a bin request.
     * @param object The bin request to add.
     */
    public void add(BinRequest object) {
        // A second request for the same output field is rejected rather than replacing the first,
        // so the collection never silently drops a request.
        if (orderedMap.containsKey(object.getOutputFieldName())) {
            throw new BinSettingException(new LocMsg(Messages.DUPLICATE_OUTPUTFIELDS_REQUESTED, object.getOutputFieldName()));
        }
        orderedMap.put(object.getOutputFieldName(), object);
    }

    /**
     * Retrieves the bin request keyed by the specified name.
     * @param outputFieldName key.
     * @return The bin request for the specified name or null if not found.
     */
    public BinRequest get(String outputFieldName) { 
        return orderedMap.get(outputFieldName);
    }

    /**
     * Clears all bin requests.
     */
    public void clear() {
        orderedMap.clear();
    }

    /**
     * Checks if the collection contains the specified request.
     * @param request The request to check.
     * @return True if contained in the collection. The request transform is the specific instance to be checked.
     */
    public boolean contains(BinRequest request) {
        // Compares values with BinRequest.equals and scans every entry, so this is linear in size,
        // unlike the name lookup.
        return orderedMap.containsValue(request);
    }

    /**
     * Is there a request for the name.
     * @param outFieldName The name of a transform.
     * @return True if the name is in the collection.
     */
    public boolean contains(String outFieldName) {
        return orderedMap.containsKey(outFieldName);
    }
    
    /**
     * @return The size of the collection.
     */
    public int size() {
        return orderedMap.size();
    }

    /**
     * @return An iterator for the values.
     */
    public Iterator<BinRequest> iterator() {
        // Iterates in insertion order and is backed by the map, so adding while iterating is not
        // allowed.
        return orderedMap.values().iterator();
    }    
    
    /**
     * Creates a BinRequestCollection from a json array.
     * @param array The array of bin requests.
     * @return The created collection.
     */
    public static BinRequestCollection createCollection(final JArray array) {
        BinRequestCollection collection = new BinRequestCollection();
        // Requests are added in array order; a duplicate output name anywhere in the array aborts
        // the whole build with BinSettingException.
        for (int i = 0; i < array.getSize(); i++) {
            final JObject binField = array.getObject(i);
            collection.add(BinRequest.createBinRequest(binField));
        }
        return collection;
    }
    
    /**
     * Creates a BinRequestCollection from a json source.
     * @param jsonString The json string source.
     * @return The collection based on the json source.
     * @throws IOException if the string could not be deflated.
     */
    public static BinRequestCollection createBinRequestCollection(final String jsonString) throws IOException {
        JsonDeflater deflater = new JsonDeflater();
	// The source must be a JSON array at top level, matching the output of toJsonString.
	return BinRequestCollection.createCollection(deflater.deflateArray(new StringReader(jsonString)));
    }
    
    /**
     * Converts this bin request collection to json.
     * @return A json array of bin requests.
     */
    public String toJsonString(boolean compact) {
        // Each request is the JSON object BinRequest writes, as createBinRequestCollection reads it.
        final StringBuilder array = new StringBuilder("[");
        for (final BinRequest binReq : orderedMap.values()) {
            array.append(array.length() > 1 ? "," : "").append(binReq.toJsonString(compact));
        }
        return array.append(']').toString();
    }

    @Override
    public String toString() {
        return "BinRequestCollection [orderedMap=" + orderedMap + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The map is never null here, but the null check keeps this consistent with equals.
        result = prime * result + ((orderedMap == null) ? 0 : orderedMap.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final BinRequestCollection other = (BinRequestCollection) obj;
        if (orderedMap == null) {
            if (other.orderedMap != null)
                return false;
        } else if (!orderedMap.equals(other.orderedMap))
            return false;
        return true;
    }
    
    // Expect param for the node pane
    // {
    //      "binRequests": [
    //               {"inputFieldName":"age","outputFieldName":"ageBinned","binningMethod":"equalFrequency"
    //                  "binDefinitions":["123.0","234.0","456.0","789.0"]},
    //               {"inputFieldName":"age","outputFieldName":"age-bins","binningMethod":{"equalFrequency":{"tiles":"3"}},
    //                  "binDefinitions":["123.0","234.0","456.0","789.0"]},
    //               {"inputFieldName":"age","outputFieldName":"age-bins-2","binningMethod":"mean","binDefinitions":["123.0","234.0","456.0","789.0"]},
    //               {"inputFieldName":"age","outputFieldName":"age-bins-3","binningMethod":"fixedWidth","binDefinitions":["123.0","234.0","456.0","789.0"]}
    //      ]
    // }        
    public static ExpectParam createExpectParam() {
        
        // The list holds one template entry that each element of binRequests must match.
        final ExpectListParam requestsParam = 
                new ExpectListParam(new ParamValue[] {BinRequest.createExpectParam()});
            
        return new ExpectParam(BIN_REQUESTS, requestsParam);        
    }
    
    public static BinRequestCollection createBinRequestCollection(final Parameters parameters) {
        BinRequestCollection binRequests = new BinRequestCollection();
        
        final Parameter param = parameters.getParameter(BIN_REQUESTS);
        
        if (param == null) {
            // Missing binRequests is an error, but an empty list is accepted and gives an empty
            // collection.
            throw new ComponentException( new LocMsg(Messages.BIN_REQUESTS_REQUIRED ) );
        }
        
        // The casts assume the framework has already checked the value against createExpectParam;
        // a value of another shape throws ClassCastException.
        final ListParamValue listParmValue = (ListParamValue) param.getValue();
        for (ParamValue parmValue : listParmValue) {
            BinRequest binReq = BinRequest.createBinRequest((StructParamValue)parmValue);
            binRequests.add(binReq);
        }        
        return binRequests;
        
    }
    
    /**
     * Converts this bin request collection to a parameter.
     * @return A parameter holding binRequests.
     */
    public Parameter toParameter() {
        final List<ParamValue> parms = new ArrayList<ParamValue>();
        for (final BinRequest binReq : orderedMap.values()) {
            parms.add(binReq.toStructParameterValue());
        }
        // Inverse of createBinRequestCollection(Parameters), and element order follows insertion
        // order.
        return new Parameter(BIN_REQUESTS, new ListParamValue(parms));
    }

    /**
     * Checks the validity of the requests related to the specified data model.  The output field cannot already exist 
     * in the data model, and the input field must exist.
     * @param inputDataModel a data model to validate against.
     */
    public void assertValid(final DataModel inputDataModel) {
        if (inputDataModel == null) {
            // With no data model there is nothing to check against, so validation is skipped
            // rather than failed.
            return;
        }
        // Sets make sure each name is checked once even when several requests share an input
        // field.
        final Set<String> inputNames = new HashSet<String>();
        Set<String> outputNames = new HashSet<String>();
        for (BinRequest binRequest: orderedMap.values()) {
            inputNames.add(binRequest.getInputFieldName());
            outputNames.add(binRequest.getOutputFieldName());
        } 
        // Output names are checked before input names, so a clash with an existing field is
        // reported first.
        for (String fieldName : outputNames) {
            assertUniqueFieldName(inputDataModel, fieldName);
        }        
        for (String fieldName : inputNames) {
            assertInputField(inputDataModel, fieldName);
        }
    }

    private void assertUniqueFieldName(final DataModel inputDataModel, final String fieldName) {
        final Field duplicateField = inputDataModel.getFields().getField(fieldName);
        if (duplicateField != null) {
            throw new BinSettingException(new LocMsg(Messages.DUPLICATE_FIELD_NAME, fieldName));
        }
    }

    private static void assertInputField(final DataModel inputDataModel, final String inputFieldName) {
        final Field inField = inputDataModel.getFields().getField(inputFieldName);
        if (inField == null) {
            throw new BinSettingException(new LocMsg(Messages.MISSING_INPUT_FIELD, inputFieldName));
        }
        final Storage inStorage = inField.getStorage();
        // Only date, time and numeric storage can be binned; strings and any other storage are
        // rejected.
        switch (inStorage) {
            case DATE:
            case TIME:
            case TIMESTAMP:
            case INT:
            case REAL:
                return;
            default:
                throw new BinSettingException(new LocMsg(Messages.INVALID_STORAGE_TYPE, inputFieldName, inStorage.name()));
        }
    }
    
    /**
     * Augments the incoming data model with the output fields as specified by the bin requests. 
     * @param inputModel The input data model.
     * @return A data model with the output (binned) fields added.
     */
    public DataModel augmentDataModel(final DataModel inputModel) {
        // Returns null rather than an empty model, so callers must handle a null result.
        if (inputModel == null) {
            return null;
        }
        // Taken outside the anonymous classes because the initializer blocks can only use
        // effectively final locals.
        final Iterator<BinRequest> reqIter = iterator();
        
        DataModel toReturn = new DataModel() {{
            dataSummaries = inputModel.getDataSummaries();
            fieldFormats = inputModel.getFieldFormats();
            fieldGroups = inputModel.getFieldGroups();
            recordCounts = inputModel.getRecordCounts();            
            // Input fields come first and binned fields follow in request order; the field objects
            // are shared with the input model, not copied.
            fields = new Fields() {{                
                for (Field f : inputModel.getFields()) {
                    addField(f);
                }  
                Iterator<BinRequest> iter = reqIter;
                while (iter.hasNext()) {
                    final BinRequest req = iter.next();
                    // Each binned field holds integer bin numbers, so it is nominal INT storage
                    // whatever the input storage was.
                    addField(new Field() {{
                        name = req.getOutputFieldName();
                        measure = Measure.NOMINAL;
                        storage = Storage.INT;
                        role = Role.INPUT;
                    }});
                }
            }};
        }};
        return toReturn;
    }
}
