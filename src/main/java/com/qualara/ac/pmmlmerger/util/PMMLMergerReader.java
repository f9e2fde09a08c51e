package com.qualara.ac.pmmlmerger.util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.utilities.xml.XMLUtils;

/**
 * What the PMML merger needs to know about one PMML document: whether it is PMML, whether it
 * has a data dictionary, a transformation dictionary and a standard (DMG) model, the names of
 * its data fields and derived fields, and the fields each derived field refers to.
 */
public class PMMLMergerReader {

    /** The model elements of the DMG PMML standard. */
    private static final Set<String> DMG_MODELS = new HashSet<String>(Arrays.asList("AnomalyDetectionModel",
            "AssociationModel", "BayesianNetworkModel", "BaselineModel", "ClusteringModel", "GaussianProcessModel",
            "GeneralRegressionModel", "MiningModel", "NaiveBayesModel", "NearestNeighborModel", "NeuralNetwork",
            "RegressionModel", "RuleSetModel", "SequenceModel", "Scorecard", "SupportVectorMachineModel",
            "TextModel", "TimeSeriesModel", "TreeModel"));

    private final Element root;

    public PMMLMergerReader(InputStream pmml) {
        try {
            // Any failure, I/O or parsing, ends in an ACException with PMML_PARSE_ERROR.
            Document doc = XMLUtils.getDocumentBuilder().parse(pmml);
            root = doc.getDocumentElement();
        } catch (Exception e) {
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }
    }

    private Element child(String name) {
        // Looks only at direct children of the root and takes the first match, by local name, so a
        // namespace prefix does not matter.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(local(n))) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String local(Node n) {
        // getLocalName is null for nodes built without namespace support; the node name then
        // stands in and may carry a prefix, as in "p:PMML".
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    public boolean isPMML() {
        // Only the local name is checked, not the namespace.
        return "PMML".equals(local(root));
    }

    public boolean hasDataDictionary() {
        return child("DataDictionary") != null;
    }

    public boolean hasTranforamtionDictionary() {
        return child("TransformationDictionary") != null;
    }

    /** Whether the document holds a standard model element under its root. */
    public boolean isDMGStandModel() {
        // Only direct children of the root count; a model nested inside another is not looked at.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && DMG_MODELS.contains(local(n))) {
                return true;
            }
        }
        return false;
    }

    private static ArrayList<Element> elements(Element parent, String name) {
        ArrayList<Element> l = new ArrayList<Element>();
        if (parent != null) {
            // The "*" namespace matches elements at any depth, but only in namespace-aware
            // documents; the tag name lookup covers documents parsed without namespaces.
            NodeList nl = parent.getElementsByTagNameNS("*", name);
            if (nl.getLength() == 0) {
                nl = parent.getElementsByTagName(name);
            }
            for (int i = 0; i < nl.getLength(); i++) {
                l.add((Element) nl.item(i));
            }
        }
        return l;
    }

    /** The names of the DataField elements of the data dictionary, in order. */
    public ArrayList<String> getDataFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (Element e : elements(child("DataDictionary"), "DataField")) {
            // A DataField without a name attribute adds "", as DOM returns the empty string for an
            // absent attribute.
            names.add(e.getAttribute("name"));
        }
        return names;
    }

    /** The names of the DerivedField elements of the transformation dictionary, in order. */
    public ArrayList<String> getDerivedFieldNames() {
        // In order of first appearance; a name given twice appears once.
        return new ArrayList<String>(getMapOfDerivedFields().keySet());
    }

    /** For each derived field of the transformation dictionary, the fields it refers to (FieldRef and field attributes). */
    public HashMap<String, ArrayList<String>> getMapOfDerivedFields() {
        // A LinkedHashMap keeps document order; a repeated name keeps its first place but takes
        // the later field's references.
        LinkedHashMap<String, ArrayList<String>> map = new LinkedHashMap<String, ArrayList<String>>();
        for (Element df : elements(child("TransformationDictionary"), "DerivedField")) {
            ArrayList<String> refs = new ArrayList<String>();
            collectRefs(df, refs);
            map.put(df.getAttribute("name"), refs);
        }
        return map;
    }

    private static void collectRefs(Element e, ArrayList<String> refs) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element c = (Element) n;
                // Any descendant with a field attribute counts, not only FieldRef; each reference
                // is kept once, depth first, e.g. FieldRef a, b, a gives [a, b].
                String f = c.getAttribute("field");
                if (!f.isEmpty() && !refs.contains(f)) {
                    refs.add(f);
                }
                collectRefs(c, refs);
            }
        }
    }

    @Override
    public String toString() {
        return "PMMLMergerReader [root=" + local(root) + ", dataFields=" + getDataFieldNames() + "]";
    }
}
