package com.ibm.vis.engine.internal.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.util.HashMap;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class VisJSONUtil {
    private static final String EMBEDDED_DATA = "embeddedData";
    private static final String $REF = "$ref";
    static final String RESOURCE = "resource";
    private static final String ID = "id";

    /**
     * Expand the <code>$ref</code>s within the visualization object.
     *
     * @param object
     *            visualization object that needs its <code>$ref</code>s expanded
     * @param references
     *            String ID to object map used to expand the <code>$refs</code>
     */
    public static void expandReferences(JSONObject object, Map<String, JSONObject> references) {
        replaceReferences(object, references);
    }

    /**
     * Returns a String ID to object map of the objects to use when expanding the <code>$ref</code>s within the visualization object.
     */
    public static Map<String, JSONObject> getResourceDefinitions(JSONObject object) {
        if (object == null) {
            return null;
        }
        JSONArray resources = (JSONArray) BasicFactory.getItem(object, RESOURCE);
        if (resources != null) {
            int size = BasicFactory.getJSONArraySize(resources);
            // An empty resource array gives null, the same as a missing one, never an empty map.
            if (size == 0) {
                return null;
            }
            Map<String, JSONObject> references = new HashMap<String, JSONObject>();
            for (int i = 0; i < size; i++) {
                JSONObject resource = (JSONObject) BasicFactory.getArrayItem(resources, i);
                // Resources without an id are skipped. If two resources share an id, the later one
                // replaces the earlier.
                String id = (String) BasicFactory.getItem(resource, ID);
                if (id != null) {
                    // The resource is cloned before id and embeddedData are removed, so the source
                    // resource array is left unchanged.
                    resource = (JSONObject) BasicFactory.clone(resource);
                    BasicFactory.remove(resource, ID);
                    if (BasicFactory.containsKey(resource, EMBEDDED_DATA)) {
                        BasicFactory.remove(resource, EMBEDDED_DATA);
                    }
                    references.put(id, resource);
                }
            }
            return references;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void replaceReferences(JSONObject object, Map<String, JSONObject> references) {
        for (String key : BasicFactory.keySet(object)) {
            Object o = BasicFactory.getItem(object, key);
            // A string $ref on the current object is expanded in place while its keys are still
            // being iterated. Whether that is allowed depends on what keySet returns.
            if ($REF.equals(key) && BasicFactory.isString(o)) {
                JSONObject reference = references.get((String) o);
                // An unknown id leaves $ref in place, so checkReferenceExpanded can report it
                // later.
                if (reference != null) {
                    expandReference(object, reference);
                }
            }
            if (BasicFactory.isArray(o)) {
                replaceReferencesFromArray((JSONArray) o, references);
            }
            if (BasicFactory.isObject(o)) {
                JSONObject property = (JSONObject) o;
                if (containsReferenceKey(property)) {
                    // A child holding $ref is expanded before the recursion below, so the
                    // recursion also walks the keys the expansion brought in.
                    JSONObject reference = references.get((String) BasicFactory.getItem(property, $REF));
                    if (reference != null) {
                        expandReference(property, reference);
                    }
                }
                replaceReferences(property, references);
            }
        }
    }

    /**
     * Expand a reference that was found inside an object in a visualization object.
     *
     * @param referenceObject
     *            object that will be expanded with its reference object
     * @param objectDescriptor
     *            object descriptor to use to expand the <code>$ref</code>s.
     */
    @SuppressWarnings("unchecked")
    private static void expandReference(JSONObject referenceObject, JSONObject objectDescriptor) {
        // The descriptor's values are put in directly, not copied, so every expansion of the same
        // id shares those nested objects. Keys from the descriptor overwrite keys already on the
        // object.
        BasicFactory.remove(referenceObject, $REF);
        for (String key : BasicFactory.keySet(objectDescriptor)) {
            BasicFactory.put(referenceObject, key, BasicFactory.getItem(objectDescriptor, key));
        }
    }

    /**
     * Replace the reference in the JSON array.
     */
    private static void replaceReferencesFromArray(JSONArray array, Map<String, JSONObject> references) {
        int length = BasicFactory.getJSONArraySize(array);
        for (int i = 0; i < length; i++) {
            Object arrayItem = BasicFactory.getArrayItem(array, i);
            if (BasicFactory.isObject(arrayItem)) {
                JSONObject item = (JSONObject) arrayItem;
                Object ref = BasicFactory.getItem(item, $REF);
                if (containsReferenceKey(item) && BasicFactory.isString(ref)) {
                    // An item holding $ref is expanded before the recursion below, so the
                    // recursion also walks the keys the expansion brought in.
                    JSONObject reference = references.get((String) ref);
                    if (reference != null) {
                        expandReference(item, reference);
                    }
                }
                replaceReferences(item, references);
            }
            if (BasicFactory.isArray(arrayItem)) {
                replaceReferencesFromArray((JSONArray) arrayItem, references);
            }
        }
    }

    /**
     * Returns whether a JSONObject contains the top-level $ref key.
     */
    public static boolean containsReferenceKey(JSONObject object) {
        // A null object counts as having no reference.
        return (object != null) && BasicFactory.containsKey(object, $REF);
    }

    /**
     * Ensure that the referenced object has been expanded. Throws an exception if it hasn't.
     */
    public static void checkReferenceExpanded(JSONObject object) {
        if (containsReferenceKey(object)) {
            // The cast requires the $ref value to be a string.
            String id = (String) BasicFactory.getItem(object, $REF);
            throw new EngineException("Reference '" + id + "' is undefined", ErrorCode.ENGINE_LOG_INVALID_DATA);
        }
    }
}
