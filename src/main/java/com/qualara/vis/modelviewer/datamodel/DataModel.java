/*
 * Builds the model viewer's picture of a model once, in the constructor, from DOM documents: PMML
 * header entries, the first model element's type and name attributes, its mining fields (typed by
 * joining the DataDictionary by name) and output fields, plus the StatXML root's attributes.
 * Elements are matched by local name, so prefixed and unprefixed PMML read alike. After
 * construction only the case data source and the split selection change; the getters hand out the
 * internal collections themselves.
 */
package com.qualara.vis.modelviewer.datamodel;

import com.qualara.vis.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * What the model viewer knows of a model, read from its PMML document and, when present, from the
 * statistics (StatXML) document and the case data: the kind of model, its header and fields.
 */
public class DataModel {
    /** One field of the model: its name, its role in the model and its type. */
    public static class Field {
        /**
         * The name as written in the mining schema, or in the DataDictionary when the fallback
         * fills the list.
         */
        public final String name;
        /**
         * The PMML usageType; "active" when the attribute is absent or empty.
         */
        public final String usage;
        /**
         * Taken from the DataDictionary entry of the same name; empty string when the dictionary
         * has no such name.
         */
        public final String optype;
        public final String dataType;
        /** The field's importance in the model (PMML MiningField "importance"), or null when not given. */
        public final Double importance;

        /**
         * Used by the dictionary fallback, where there is no importance to record.
         */
        Field(String name, String usage, String optype, String dataType) {
            this(name, usage, optype, dataType, null);
        }

        Field(String name, String usage, String optype, String dataType, Double importance) {
            this.name = name;
            this.usage = usage;
            this.optype = optype;
            this.dataType = dataType;
            this.importance = importance;
        }
    }

    /** Which split (row of the model's split table) the user has selected; null when none. */
    public static class SplitModel {
        /**
         * Null until a row is set; setting null clears the selection again.
         */
        private Integer selectedRow;

        public Integer getSelectedRow() {
            return selectedRow;
        }

        public void setSelectedRow(Integer row) {
            selectedRow = row;
        }
    }

    /**
     * Top-level PMML elements that are not models; the first root child outside this list is taken
     * as the model.
     */
    private static final String[] NON_MODEL = {"Header", "DataDictionary", "TransformationDictionary", "MiningBuildTask", "Extension"};

    private final Map<String, String> header = new LinkedHashMap<String, String>();
    private final List<Field> fields = new ArrayList<Field>();
    private final Map<String, String> statistics = new LinkedHashMap<String, String>();
    /**
     * Stays empty, not null, when no model element is found; Element.getAttribute returns "" for
     * absent attributes, so the attribute values read below are never null either.
     */
    private String modelType = "";
    private String modelName = "";
    private String functionName = "";
    private String algorithmName = "";
    private Source data;
    private final Document pmmlDocument;
    private final Document statXmlDocument;
    /** The model's output fields (PMML Output/OutputField): name to its result feature. */
    private final Map<String, String> outputFields = new LinkedHashMap<String, String>();
    private final SplitModel splitModel = new SplitModel();

    public DataModel(Document pmml, Document statXml) {
        pmmlDocument = pmml;
        statXmlDocument = statXml;
        // Without a document or root element, the model values stay empty and the field list stays
        // empty.
        if (pmml != null && pmml.getDocumentElement() != null) {
            readPmml(pmml.getDocumentElement());
        }
        if (statXml != null && statXml.getDocumentElement() != null) {
            Element root = statXml.getDocumentElement();
            // Namespace declarations (xmlns, xmlns:x) are skipped; a non-namespace-aware parser
            // reports them as ordinary attributes.
            for (int i = 0; i < root.getAttributes().getLength(); i++) {
                Node a = root.getAttributes().item(i);
                if (!a.getNodeName().startsWith("xmlns")) {
                    statistics.put(a.getNodeName(), a.getNodeValue());
                }
            }
        }
    }

    private static String localName(Node n) {
        // Without namespace awareness the local name is null, so the prefix is stripped:
        // "pmml:TreeModel" becomes "TreeModel".
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst("^.*:", "");
    }

    private static List<Element> children(Element e, String name) {
        List<Element> r = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct children are examined; a null name matches every element child.
            if (n instanceof Element && (name == null || name.equals(localName(n)))) {
                r.add((Element) n);
            }
        }
        return r;
    }

    private void readPmml(Element root) {
        Map<String, String[]> dictionary = new LinkedHashMap<String, String[]>();
        for (Element h : children(root, "Header")) {
            put(header, "description", h.getAttribute("description"));
            put(header, "copyright", h.getAttribute("copyright"));
            for (Element app : children(h, "Application")) {
                // With several Application elements the last one wins; a missing version leaves
                // "Name " trimmed to "Name".
                put(header, "application", (app.getAttribute("name") + " " + app.getAttribute("version")).trim());
            }
        }
        for (Element dd : children(root, "DataDictionary")) {
            for (Element f : children(dd, "DataField")) {
                // A repeated DataField name replaces the earlier types.
                dictionary.put(f.getAttribute("name"), new String[] {f.getAttribute("optype"), f.getAttribute("dataType")});
            }
        }
        Element model = null;
        for (Element e : children(root, null)) {
            if (!java.util.Arrays.asList(NON_MODEL).contains(localName(e))) {
                model = e;
                break;
            }
        }
        // Returning here also skips the dictionary fallback below, so the field list stays empty.
        if (model == null) {
            return;
        }
        modelType = localName(model);
        modelName = model.getAttribute("modelName");
        functionName = model.getAttribute("functionName");
        algorithmName = model.getAttribute("algorithmName");
        for (Element ms : children(model, "MiningSchema")) {
            for (Element f : children(ms, "MiningField")) {
                String name = f.getAttribute("name");
                String usage = f.getAttribute("usageType");
                String[] t = dictionary.get(name);
                Double importance = null;
                try {
                    // For example "0.25" gives 0.25, an absent attribute ("") gives null, and
                    // "high" throws NumberFormatException, caught below as null.
                    importance = f.getAttribute("importance").length() == 0 ? null : Double.valueOf(f.getAttribute("importance"));
                } catch (NumberFormatException e) {
                    importance = null;
                }
                fields.add(new Field(name, usage.length() == 0 ? "active" : usage, t == null ? "" : t[0], t == null ? "" : t[1], importance));
            }
        }
        for (Element out : children(model, "Output")) {
            for (Element f : children(out, "OutputField")) {
                String feature = f.getAttribute("feature");
                // A repeated output name keeps its first position in the map but takes the later
                // feature; an empty feature means predictedValue.
                outputFields.put(f.getAttribute("name"), feature.length() == 0 ? "predictedValue" : feature);
            }
        }
        // Fallback when the model has no MiningSchema fields: every dictionary field, in
        // dictionary order, as an active field.
        if (fields.isEmpty()) {
            for (Map.Entry<String, String[]> e : dictionary.entrySet()) {
                fields.add(new Field(e.getKey(), "active", e.getValue()[0], e.getValue()[1]));
            }
        }
    }

    private static void put(Map<String, String> m, String key, String value) {
        // Absent attributes arrive as "", so this check keeps them out of the header entirely.
        if (value != null && value.length() > 0) {
            m.put(key, value);
        }
    }

    public String getModelType() {
        return modelType;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public Map<String, String> getHeader() {
        // The internal map itself, so a caller's changes show in later calls.
        return header;
    }

    public Map<String, String> getStatistics() {
        return statistics;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The fields with the given usage (active, predicted, supplementary...). */
    public List<Field> getFields(String usage) {
        List<Field> r = new ArrayList<Field>();
        for (Field f : fields) {
            // getFields("predicted") also returns fields whose usage is "target" in any case; the
            // reverse does not hold, and that extra match needs the argument in lower case
            // exactly.
            if (f.usage.equalsIgnoreCase(usage) || ("predicted".equals(usage) && "target".equalsIgnoreCase(f.usage))) {
                r.add(f);
            }
        }
        return r;
    }

    /** The PMML document the model was read from, or null. */
    public Document getPmmlDocument() {
        return pmmlDocument;
    }

    /** The statistics (StatXML) document of the model, or null. */
    public Document getStatXmlDocument() {
        return statXmlDocument;
    }

    /** The model's output fields, name to result feature (predictedValue, entityId, probability...). */
    public Map<String, String> getOutputFields() {
        return outputFields;
    }

    /** The selection in the model's split table (models built per split group). */
    public SplitModel getModelSplitModel() {
        return splitModel;
    }

    public Source getData() {
        return data;
    }

    /**
     * Not used by the PMML reading; it only holds the source for the viewer.
     */
    public void setData(Source data) {
        this.data = data;
    }
}
