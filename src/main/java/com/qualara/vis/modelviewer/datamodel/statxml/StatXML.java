package com.qualara.vis.modelviewer.datamodel.statxml;

import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.DataModel;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.Field;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.Fields;
import com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel.OutputValueFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The statistics document (StatXML) of a model, as far as the viewer's host uses it: the split
 * groups of a model built per split (splitGroup elements, each with splitField name/value
 * children, in the order of the split table's rows) and the data model of the fields (a dataModel
 * element with field elements: name; category children value/label; an optional format child with
 * decimals and grouping).
 */
public class StatXML {
    private final List<SplitGroup> mSplitGroups = new ArrayList<SplitGroup>();
    private final DataModel mDataModel;

    public StatXML(List<SplitGroup> splitGroups, DataModel dataModel) {
        mSplitGroups.addAll(splitGroups);
        mDataModel = dataModel;
    }

    /** The StatXML of the model data (empty when the model has none). */
    public static StatXML of(com.qualara.vis.modelviewer.datamodel.DataModel model) {
        // A null model or a model without a StatXML document gives no split groups and a null data
        // model.
        return read(model == null ? null : model.getStatXmlDocument());
    }

    public static StatXML read(Document doc) {
        List<SplitGroup> groups = new ArrayList<SplitGroup>();
        DataModel dataModel = null;
        if (doc != null && doc.getDocumentElement() != null) {
            // descendants stops at the first match on each branch, so a splitGroup nested inside
            // another is not listed as a group of its own. Its splitFields are counted in the
            // outer group.
            for (Element g : descendants(doc.getDocumentElement(), "splitGroup")) {
                List<SplitField> fields = new ArrayList<SplitField>();
                for (Element f : descendants(g, "splitField")) {
                    fields.add(new SplitField(f.getAttribute("name"), f.getAttribute("value")));
                }
                groups.add(new SplitGroup(fields));
            }
            // Only the first dataModel element is read. Any others are ignored.
            List<Element> dm = descendants(doc.getDocumentElement(), "dataModel");
            if (!dm.isEmpty()) {
                Map<String, Field> fields = new LinkedHashMap<String, Field>();
                for (Element f : descendants(dm.get(0), "field")) {
                    Map<String, String> labels = new LinkedHashMap<String, String>();
                    for (Element c : descendants(f, "category")) {
                        // Categories with an empty or missing label are skipped, so their values
                        // get no label at all.
                        if (c.getAttribute("label").length() > 0) {
                            // A value listed twice keeps the later label.
                            labels.put(c.getAttribute("value"), c.getAttribute("label"));
                        }
                    }
                    OutputValueFormat format = null;
                    List<Element> fmt = descendants(f, "format");
                    if (!fmt.isEmpty()) {
                        Element e = fmt.get(0);
                        // A missing decimals attribute gives -1, which means as many decimals as
                        // the value has. A non-integer value makes read throw
                        // NumberFormatException. Grouping is on only for exactly "true", with case
                        // respected.
                        format = new OutputValueFormat(e.getAttribute("decimals").length() == 0 ? -1
                                : Integer.parseInt(e.getAttribute("decimals").trim()), "true".equals(e.getAttribute("grouping")));
                    }
                    // A name listed twice keeps its first position but takes the later field. A
                    // field without a name is stored under "".
                    fields.put(f.getAttribute("name"), new Field(f.getAttribute("name"), labels, format));
                }
                dataModel = new DataModel(new Fields(fields));
            }
        }
        return new StatXML(groups, dataModel);
    }

    /**
     * Matches on the local name, so namespace prefixes do not matter. A matching element is not
     * searched further, and results come in document order.
     */
    private static List<Element> descendants(Element e, String localName) {
        List<Element> r = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                // getLocalName is null for documents parsed without namespace awareness, as
                // ModelViewerImpl.parse does. In that case the prefix is stripped from the node
                // name: "st:field" becomes "field".
                String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName().replaceFirst("^.*:", "");
                if (name.equals(localName)) {
                    r.add((Element) n);
                } else {
                    r.addAll(descendants((Element) n, localName));
                }
            }
        }
        return r;
    }

    /** The split groups, one per row of the model's split table. */
    public List<SplitGroup> getSplitGroups() {
        return Collections.unmodifiableList(mSplitGroups);
    }

    /** The data model of the fields, or null when the document has none. */
    public DataModel getDataModel() {
        return mDataModel;
    }
}
