/*
 * Adds accessibility information (labels, per-field summaries, link ends and stack totals) to the
 * top-level nodes of a scene tree, choosing the handling by each node's feature type. modifyScene
 * finalizes the tree and sends every root child through addAccessibility. Facets are handled by
 * building a second tree from the facet's children plus the root's legends and calling modifyScene
 * on it, so the same dispatch runs again inside each facet. Every write goes through the shared
 * AccessibilityBuilder, and most labels use addIfMissing, so whichever step sets a property first
 * keeps it. Element groups collect the fields named by their element spec into FieldSummarizers
 * keyed by field id, then walk nested groups to write per-node summaries and group labels.
 */
package com.ibm.vis.internal.accessibility;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.facet.AbstractFaceting;
import com.ibm.vis.engine.internal.facet.FacetField;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.IntegerUtil;
import com.ibm.vis.engine.internal.nativeImpl.Internationalization;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;
import com.ibm.vis.engine.internal.scenemodifier.SceneModifier;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.interaction.internal.navigation.FeatureType;
import com.ibm.vis.interaction.internal.navigation.SceneHelper;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.ElementGroupSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.PositionSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the Vis it was built for, which is used to look up grammars and fields by id. One builder
 * and one helper are shared by every node and by every recursive facet pass.
 */
@OnDemandLoad("com/ibm/vis/layers/advancedAccessibility")
public class AccessibilitySceneModifier extends SceneModifier {
    
    
    /**
     * An axis child whose id contains this marker anywhere after its first character is treated as
     * the axis title.
     */
    private static final String AXIS_TITLE_MARKER = "T";

    

    /**
     * Source of the grammars, selected by the number in a scene id's graph index, and of fields
     * and specs resolved by reference id.
     */
    private final Vis vis;
    /**
     * Used to get or create each node's AccessibleInfo and to supply default label texts.
     */
    private final AccessibilityBuilder builder;
    /**
     * Built over the same Vis; resolves element specs, fields and link data for element ids.
     */
    private final SceneHelper helper;
    
    
    /**
     * The builder and helper are created once here and reused by every later call, including the
     * nested facet passes.
     */
    public AccessibilitySceneModifier(Vis vis) {
        this.vis = vis;
        this.builder = new AccessibilityBuilder();
        this.helper = new SceneHelper(vis);
    }
   
    
    /**
     * Modify the scene by adding accessibility labels to nodes needing accessibility descriptions
     */
    @Override
    public void modifyScene(SceneTree sceneTree) {
        // A null tree is ignored, so callers and the recursive facet pass need no check of their
        // own.
        if (sceneTree == null) {
            return;
        }
        // The tree is finalized before its root children are read. The facet trees built in
        // addDefaultsToFacet are finalized here as well when they are passed back in.
        sceneTree.finalizeTree();
        int len = sceneTree.getRoot().getChildrenCount();
        for(int i=0; i<len; i++){
            SceneNode node = sceneTree.getRoot().getChild(i);
            addAccessibility(node, sceneTree);
        }
    }
    
    /**
     * Nodes without a feature type get nothing.
     */
    private void addAccessibility(SceneNode node, SceneTree sceneTree) {
        FeatureType ft = SceneHelper.getFeatureType(node);
        if( ft == null) return;
        
        // Only these six feature types are handled; any other type falls through and the node is
        // left unchanged.
        switch(ft) {
            case AXIS:
                addDefaultsToAxis(node);
                break;
            case ELEMENT:
                addAccessibilityToElement(node);
                break;
            case FACET:
                addDefaultsToFacet(node, sceneTree);
                break;
            case GRIDLINE:
                addDefaultsToGridLines(node, sceneTree);
                break;
            case LEGEND:
                addDefaultsToLegends(node);
                break;
            case TITLE:
                addDefaultToTitle(node);
                break;
        }
    }

    /**
     * Labels the facet node itself, then runs the whole modifier over a new tree whose root holds
     * the facet's children followed by the outer tree's legends. Legends are therefore visited
     * once at the top level and once per facet. Because labels use addIfMissing, the first label
     * written for a node is the one kept.
     */
    private void addDefaultsToFacet(SceneNode node, SceneTree sceneTree) {
        addFacetLabel(node);
        
        // legends are not children of the facet but siblings, so add them to the facet's tree as well
        SceneTree sceneTree2 = new SceneTree();
        // Tree-level info is copied from the outer tree before any children are added to the new
        // root.
        sceneTree2.copyInfoFrom(sceneTree);
        List<SceneNode> children = ((CompositeSceneNode)node).getChildren();
        for(SceneNode child: children) {
            sceneTree2.getRoot().addChild(child);
        }
        // Only direct children of the outer root whose feature type is LEGEND are collected, in
        // root order.
        List<SceneNode> legends = getLegends(sceneTree);
        if( legends.size() > 0 ) {
            for(SceneNode legend: legends) {
                sceneTree2.getRoot().addChild(legend);
            }
        }
        
        // Nested facets inside this facet are reached through the same dispatch and recurse again.
        modifyScene(sceneTree2);
    }

    /**
     * Falls back to the localized "facet" string when no label can be built. A label already
     * present on the node is kept.
     */
    private void addFacetLabel(SceneNode node) {
        AccessibleInfo a11y = builder.getAccessibleInfo(node);
        // The facet property holds one value per facet field, separated by the bar string used in
        // the split below.
        String c = (String) a11y.getProperty("facet");
        String id = SceneIdUtil.getBaseIdForSceneNode(node);
        String  s = getFacetLabel(c, id);
        addIfMissing("label", s == null ? Internationalization.getString("facet") : s, node);
    }

    /**
     * Builds a label with one "name value" part per facet field, joined by the localized comma
     * string. It returns null when the id has no grammar or when the count of split values differs
     * from the count of facet fields. For example, two facet fields Region and Year with the
     * property split into "2" and "5" give "Region " plus the builder's text for 2, then the comma
     * string, then "Year " plus the builder's text for 5.
     */
    private String getFacetLabel(String facetProperty, String id) {
        Grammar grammar = getGrammarForId(id);
        if( grammar == null ) return null;
        
        AbstractFaceting facetings = (AbstractFaceting) grammar.faceting;
        FacetField[] fields = facetings.getFacetFields();
        String[] facetValues = facetProperty.split(BasicFactory.getRegExBarString());
        if( facetValues.length != fields.length ) return null;
        StringBuilder label = new StringBuilder();
        
        for(int i=0; i<facetValues.length; i++) {
            // Each part is parsed as a base-10 integer and handed, with its field, to the builder,
            // which turns it into display text.
            Number value = IntegerUtil.parseInt(facetValues[i], 10);
            Field field = fields[i].getField();
            if(i>0) label.append(Internationalization.getString("comma"));
            // The field's label is preferred; its id is used only when the label is null.
            label.append(field.label==null ? field.id : field.label).append(" ");
            
            label.append(builder.getLabelFromValue(null, field, value));
        }
        
        return label.toString();
    }

    /**
     * Drops the first character of the graph index and reads the rest as a decimal array index.
     * For example, a graph index whose characters after the first are "2" selects
     * vis.getGrammar()[2]. It returns null only when the id has no graph index.
     */
    private Grammar getGrammarForId(String id) {
        String grammarId = SceneIdUtil.getGraphIndex(id);
        if (grammarId == null) {
            return null;
        }
        int index = IntegerUtil.parseInt(grammarId.substring(1), 10).intValue();
        return vis.getGrammar()[index];
    }

    private List<SceneNode> getLegends(SceneTree sceneTree) {
        List<SceneNode> result = new ArrayList<SceneNode>();
        int len = sceneTree.getRoot().getChildrenCount();
        for(int i=0; i<len; i++) {
            SceneNode n = sceneTree.getRoot().getChild(i);
            FeatureType ft = SceneHelper.getFeatureType(n);
            if( ft == FeatureType.LEGEND ) {
                result.add(n);
            }
        }
        return result;
    }

    /**
     * The field summaries are written first. The default group label is then set only if nothing
     * above has already labelled the group. Finally, link data is added. The cast requires
     * element-feature nodes to be ElementGroupSceneNode.
     */
    private void addAccessibilityToElement(SceneNode node) {
        addElementAccessibilityForFields(node);
        addIfMissing("label", builder.getElementGroupLabel(), node);
        ElementGroupSceneNode groupNode = (ElementGroupSceneNode) node;
        addLinkInfoIfNeeded(groupNode);
    }

    /**
     * Handles three cases. A group with no link gets nothing. A link of "*" is handed to
     * ChordChartModifier. Any other value is the base id of a sibling group, and the first sibling
     * with that base id supplies the data map and the from and to fields.
     */
    private void addLinkInfoIfNeeded(ElementGroupSceneNode node) {
        String linkTo = node.getLink();
        if( linkTo == null ) return;

        if( linkTo.equals("*") ) {
            // chord chart
            ChordChartModifier chordChart = new ChordChartModifier(builder, helper);
            chordChart.addChordAccessibility(node);
            return;
        }
        
        // expecting sibling
        List<SceneNode> siblings = node.getParent().getChildren();
        for(SceneNode sibling: siblings) {
            String baseId = SceneIdUtil.getBaseIdForSceneNode(sibling);
            if( baseId.equals(linkTo) ) {
                String dataId = SceneIdUtil.getBaseIdForSceneNode(node);
                // The map is keyed by values as read from the from and to fields, and each entry
                // gives the string that is stored as a link end.
                HashMap<Double, String> dataMap = helper.makeDataIdMap(sibling, linkTo);
                Field fromField = helper.getFromField(dataId);
                Field toField = helper.getToField(dataId);
                
                addLinkInfo(node, dataMap, fromField, toField);
                // save link from info in the group node also
                AccessibleInfo a11y = builder.getAccessibleInfo(node);
                // The group also records which sibling it links from, in addition to the
                // per-symbol ends set by addLinkInfo.
                a11y.setStringProperty("linkFrom", baseId);
                break;
            }
        }
        
    }
        
    /**
     * Walks down through ELEMENT children. For each element-symbol child, it reads the first data
     * row of the shape, looks up both the to and from field values at that row in dataMap, and
     * sets linkFrom and linkTo only when both lookups succeed. Other children are skipped.
     */
    private void addLinkInfo(SceneNode node, HashMap<Double, String> dataMap, Field fromField, Field toField) {
        List<SceneNode> children = node.getChildren();
        for(SceneNode child: children) {
            if( child.getType() == SceneNodeType.ELEMENT ) {
                addLinkInfo(child, dataMap, fromField, toField);
                continue;
            }
            
            if( SceneHelper.isElementSymbol(child.getId()) == false ) {
                continue;
            }
            
            ShapeInfo shapeInfo = child.getShape();
            // The cast requires each symbol's shape to be a Shape, and the shape must have at
            // least one row.
            int [] rows = ((Shape)shapeInfo).getRows();
            int toRow = rows[0];
            // The double row value is boxed to a Double key, so only an exactly equal value in the
            // map matches.
            String to = dataMap.get(toField.getRowValue(toRow));
            String from = dataMap.get(fromField.getRowValue(toRow));
            if( to == null || from == null) continue;
            
            AccessibleInfo a11y = builder.getAccessibleInfo(child);
            a11y.setStringProperty("linkFrom", from);
            a11y.setStringProperty("linkTo", to);
        }
    }
    
    /**
     * Returns the field's value at the first row of the node's shape, rounded to the nearest int.
     * For example, 2.5 gives 3 and -2.5 gives -2. It returns 0 when the node has no shape, no
     * element info or no rows.
     */
    protected int getIntRowValue(Field field, SceneNode node) {
        ShapeInfo si = node.getShape();
        
        int[] rows = si!=null && si.getElementInfo() != null ? si.getElementInfo().getRows() : null;
        if( rows == null ) {
            return 0;
        }
        double v = field.getRowValue(rows[0]);
        return (int)Math.round(v);
    }

    
    private void addElementAccessibilityForFields(SceneNode node) {
        // for any node in an element group we may need to summarize the fields being used by that group
        Map<String, FieldSummarizer> fieldsToSummarize = new HashMap<String, FieldSummarizer>();
        String id = SceneIdUtil.getBaseIdForSceneNode(node);
        
        // add the fields from elementSpec
        if (id != null) {
            addFieldsFromElementSpec(fieldsToSummarize, id);
        }
        
        // process element groups to summarize the fields
        addFieldSummaries(node, id, fieldsToSummarize, "fieldSummary", true);
        
        // Called with add false, so this clears the group's "field" property. If the group had no
        // accessibility info yet, it gets the default group label instead.
        cleanupGroupSceneItem(node, "field", false, null);
        
        // check for stack
        if (node.getChildren().isEmpty() == false && "interval".equals(((ElementGroupSceneNode)node).getElementType())) {
            Grammar g = this.getGrammarForId(id);
            if (g.coordinates.containsStacking() && g.coordinates.containsPolar() == false) {
                Field f = getStackField(g, id);
                if (f != null && f.isCategorical() == false) {
                    if (f.unit == null || Unit.isTime(f.unit) == false) {
                        addStackInfo(node, f);
                    }
                }
            }
            
        }
        
        
    }

    /**
     * Picks the element's position that carries the stacked value. With fewer than two dimensions
     * it is the last position; otherwise it is the second-to-last. For example, two dimensions and
     * two positions select index 0. It returns null when the element has no positions or that
     * position has no field reference.
     */
    private Field getStackField(Grammar g, String id) {
        Integer index = SceneIdUtil.getIndexFromID(id, 'E');
        // The element index is read from the id at the 'E' marker.
        ElementsSpec es = g.elements[index.intValue()].spec;
        int numDim = g.coordinates.spec.dimensions.length;
        
        PositionSpec [] positions = es.position;
        if (positions == null) {
            return null;
        }
        
        PositionSpec ps = positions[numDim < 2 ? positions.length-1 : positions.length-2];
        FieldValueRefSpec fieldRef = ps.field;
        return fieldRef == null ? null : (Field) vis.getByID(fieldRef.$ref);
    }

    /**
     * Sums the field's value at the first row of each leaf child and stores the formatted total as
     * "stackSum". NaN values and children without rows are skipped. A node that has any nested
     * element group stores no sum itself; each nested group gets its own instead. For example,
     * leaf values 3, NaN and 4.5 store the formatted form of 7.5.
     */
    private void addStackInfo(SceneNode node, Field field) {
        double sum = 0;
        boolean summarize = true;
        for(SceneNode e : node.getChildren()) {
            if (e.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
                addStackInfo(e, field);
                summarize = false;
                continue;
            } 
            ShapeInfo si = e.getShape();
            int[] rows = si!=null && si.getElementInfo() != null ? si.getElementInfo().getRows() : null;
            if (rows != null) {
                Number v = field.getRowValue(rows[0]);
                if (v == null || Double.isNaN(v.doubleValue())) {
                    continue;
                }
                sum += v.doubleValue();
            }
        }
        
        if (summarize) {
            // The total is formatted by the field's own formatter, so it reads like the field's
            // other values.
            String s = field.getFormattedStringValue(sum, 0, null);
            builder.getAccessibleInfo(node).setStringProperty("stackSum", s);
        }
    }

    /**
     * Adds the aesthetic fields first, then the label fields (only ids not already present), then
     * the position fields. A position field replaces any summarizer already stored under the same
     * id. Without positions, only aesthetics and labels contribute.
     */
    private void addFieldsFromElementSpec(Map<String, FieldSummarizer> fieldsToSummarize, String id) {
        ElementsSpec es = helper.getElementsSpec(id);
        
        addAesthetics(es, fieldsToSummarize);
        addLabelFields(es.label, fieldsToSummarize);
        
        PositionSpec[] positionSpecs = es.position;
        if (positionSpecs == null) {
            return;
        }
        
        for(int i=0; i<positionSpecs.length; i++) {
            FieldValueRefSpec field = positionSpecs[i].field;
            // Positions without a field reference, or whose field cannot be resolved, are skipped.
            if( field == null ) continue;
            
            Field f = helper.getField(field.$ref);
            if( f == null) continue;
            
            FieldSummarizer fp = new FieldSummarizer(f);
            fieldsToSummarize.put(field.$ref, fp);
        }
    }

    /**
     * Only FieldValueRefSpec items in each label's content name fields; other content items are
     * skipped.
     */
    private void addLabelFields(ElementLabelSpec[] labels, Map<String, FieldSummarizer> fieldsToSummarize) {
        if (labels == null) {
            return; // note this is an array so could be multiple
        }
        for(ElementLabelSpec label: labels) {
            for(Object c: label.content) {
                if (!(c instanceof FieldValueRefSpec)) {
                    continue;
                }
                String id = ((FieldValueRefSpec)c).$ref;
                
                // if we already have this field we can skip it
                FieldSummarizer summarizer = fieldsToSummarize.get(id);
                if (summarizer != null) {
                    continue;
                }
                
                // get the field from data, summarize and remember this field
                Field f = helper.getField(id);
                if( f == null) continue;
                summarizer = new FieldSummarizer(f);
                fieldsToSummarize.put(id, summarizer);
            }
        }        
    }

    /**
     * Each of these six aesthetics contributes at most the field of its first entry.
     */
    private void addAesthetics(ElementsSpec es, Map<String, FieldSummarizer> fieldsToSummarize) {
        addToFieldMap(es.color, fieldsToSummarize);
        addToFieldMap(es.dashing, fieldsToSummarize);
        addToFieldMap(es.size, fieldsToSummarize);
        addToFieldMap(es.split, fieldsToSummarize);
        addToFieldMap(es.styleBy, fieldsToSummarize);
        addToFieldMap(es.symbol, fieldsToSummarize);
    }

    /**
     * Ids that do not resolve to a field are skipped. A resolved id replaces any summarizer
     * already stored under that id.
     */
    private void addToFieldMap(AestheticSpec[] as, Map<String, FieldSummarizer> fieldsToSummarize) {
        // only the first aesthetic of the array is used
        if (as == null || as.length <= 0 || as[0].field == null || as[0].field.$ref == null) {
            return;
        }
        String id = as[0].field.$ref;
        
        Field f = helper.getField(id);
        if( f != null) {
            FieldSummarizer fp = new FieldSummarizer(f);
            fieldsToSummarize.put(id, fp);
        }
    }

    /**
     * If the node has no accessibility info, it is given the default group label and nothing is
     * cleared. Otherwise the key's property is cleared. When add is true, the property is replaced
     * by a list of summarizer names for the stored ids that have a summarizer, and ids without one
     * are dropped. That path needs a non-null map.
     */
    private void cleanupGroupSceneItem(SceneNode node, String key, boolean add, Map<String, FieldSummarizer> fieldsToSummarize) {
        SceneNodeImpl sn = (SceneNodeImpl) node;
        AccessibleInfo a11y = sn.getA11y();
        if (a11y == null) {
            builder.getAccessibleInfo(node).setStringProperty("label", builder.getElementGroupLabel());
            return;
        }
        String[] p = add ? (String[]) a11y.getProperty(key) : null;
        
        // Cleared before any rebuild, so when there is no stored array the key is left null.
        a11y.setProperty(key, null);
        
        if (p == null) {
            return;
        }
        List<String>v2 = new ArrayList<String>();
        for(String c: p) {
            FieldSummarizer f = fieldsToSummarize.get(c);
            if(f != null) v2.add(f.getName());
        }
        
        a11y.setProperty(key, v2);
    }

    /**
     * Returns at once when there are no fields. The top group, called with fromElementGroup true,
     * gets no label here. Each nested ELEMENT_GROUP child is labelled from its own rows and
     * recursed into with false. Leaf children other than leader lines get per-field values under
     * key.
     */
    private void addFieldSummaries(SceneNode node, String id, Map<String, FieldSummarizer> fieldsToSummarize, String key, boolean fromElementGroup) {
        if( fieldsToSummarize.size() == 0) return;
        
        if(!fromElementGroup ) {
            // for nested groups make label using values appropriate to this node
            makeLabelFromChildrenRows(node, id, fieldsToSummarize);
        }
        
        List<SceneNode> children = node.getChildren();
        // A null child list is treated as empty.
        int len = children == null ? 0 : children.size();
        
        for(int i=0; i<len; i++) {
            SceneNode child = ((CompositeSceneNode)node).getChild(i);
            if( SceneNodeClassId.ELEMENT_GROUP == child.getClassId()) {
                addFieldSummaries(child, id, fieldsToSummarize, key, false);
                continue;
            }
            
            
            if( SceneIdUtil.isLeaderLine(child.getId()) ) {
                // don't care about field values for leader lines
                continue;
            }
            
            addDescriptionsFromFields(child, fieldsToSummarize, key);
        }
        
    }

    /**
     * Collects the rows of all descendant leaves and asks each summarizer, in sorted id order, for
     * a category over those rows. The results are joined as "name: value" pairs with the comma
     * string. Fields already in the parent's summary are skipped, so a nested group names only
     * what the parent does not. For example, with a parent summary of {Region: East} and Product's
     * summarizer returning "A", the label is "Product: A" and the summary becomes {Region: East,
     * Product: A}.
     */
    private void makeLabelFromChildrenRows(SceneNode node, String id, Map<String, FieldSummarizer> fieldsToSummarize) {
        // get rows of all elements under this node
        IntPrimitiveArrayList allRows = new IntPrimitiveArrayList();
        addRows(node, allRows);
        
        // get fields to summarize, sort them so in the same order every time
        Set<String> keys = fieldsToSummarize.keySet();
        String [] keysArray = keys.toArray(new String[keys.size()]);
        BasicFactory.sortArray(keysArray);

        // summarize label with what we can
        int[] rows = allRows.toArray();
        StringBuilder currentSummary = new StringBuilder();
        
        AccessibleInfo a11y = builder.getAccessibleInfo(node);
        // An existing summary map on the node is reused and extended rather than replaced.
        Map summary = (Map) a11y.getProperty("fieldSummary");
        
        if (summary == null) {
            summary = new HashMap<String,Object>();
            a11y.setProperty("fieldSummary", summary);
        }
        
        // merge in the parent's summary so this node has the complete set
        AccessibleInfo parentA11y = builder.getAccessibleInfo(((SceneNodeImpl)node).getParent());
        // The parent's summary is copied in so this node's map holds the complete set of values,
        // including those fixed higher up.
        Map topSummary = (Map) parentA11y.getProperty("fieldSummary");
        if (topSummary != null) {
            summary.putAll(topSummary);
        }
        
        boolean firstOne = true;
        for(String key: keysArray) {
            FieldSummarizer summarizer = fieldsToSummarize.get(key);
            String name = summarizer.getName();
            // skip this field if it is already summarized at the top level
            if (topSummary != null && topSummary.get(name) != null) {
                continue;
            }
            
            // Fields whose summarizer gives no value for these rows add nothing to the label.
            String value = summarizer.getCategoryForRows(rows);
            if( value == null) {
                continue;
            }
            
            if( firstOne == false) {
                currentSummary.append(Internationalization.getString("comma"));
            }
            firstOne = false;
            summary.put(name, value);
            currentSummary.append(name).append(": ").append(value);
        }
        
        // When no field was added and the summary is still empty, the map is removed and the group
        // is labelled as a stack, cluster or plain group according to its coordinates. When only
        // parent entries exist, the label is left unchanged.
        if (firstOne) {
            if (summary.isEmpty()) {
                a11y.getProperties().remove("fieldSummary");
                // if we're a stack or cluster, label ourselves accordingly
                Grammar g = this.getGrammarForId(id);
                if (g.coordinates.containsStacking()) {
                    a11y.setStringProperty("label", Internationalization.getString("stackGroup"));
                } else if (g.coordinates.containsCluster()){
                    a11y.setStringProperty("label", Internationalization.getString("clusterGroup"));
                } else {
                    a11y.setStringProperty("label", Internationalization.getString("group"));
                }
            }
        } else {
            a11y.setStringProperty("label", currentSummary.toString());
        }
        
    }

    /**
     * Depth-first. It appends every row of every leaf shape and keeps duplicates. Leaves without a
     * shape, element info or rows are skipped.
     */
    private void addRows(SceneNode node, IntPrimitiveArrayList allRows) {
        List<SceneNode> children = node.getChildren();
        for(SceneNode child: children) {
            if( child.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
                addRows(child, allRows);
                continue;
            }
            
            ShapeInfo shapeInfo = child.getShape();
            int [] rows = shapeInfo != null && shapeInfo.getElementInfo() != null ? shapeInfo.getElementInfo().getRows() : null;
            if( rows == null ) continue;
            for(int r: rows) {
                allRows.add(r);
            }
        }
    }

    /**
     * Writes one entry per field into the node's map under key, creating the map if it is absent.
     * Entries go in sorted id order with names made unique against keys already in the map. Each
     * value comes from the summarizer for the node's rows, or is the localized "noValue" text.
     * Nodes without rows keep an empty map.
     */
    private void addDescriptionsFromFields(SceneNode node, Map<String, FieldSummarizer> fieldsToSummarize, String key) {
        AccessibleInfo a11y = builder.getAccessibleInfo(node);
        
        // get or create a map in the a11y data
        Map fieldMap = (HashMap) a11y.getProperty(key);
        if( fieldMap == null ) {
            fieldMap = new HashMap<String,Object>();
            a11y.setProperty(key, fieldMap);
        }
        
        // get the rows that were used to create this node
        ShapeInfo shapeInfo = node.getShape();
        int [] rows = shapeInfo != null && shapeInfo.getElementInfo() != null ? shapeInfo.getElementInfo().getRows() : null;
        if( rows == null ) {
            return;
        }
        
        // iterate over fields using rows to get values from the field summarizers
        Set<String> keys = fieldsToSummarize.keySet();
        String [] keysArray = keys.toArray(new String[keys.size()]);
        BasicFactory.sortArray(keysArray);

        for(String k: keysArray) {
            FieldSummarizer fs = fieldsToSummarize.get(k);
            // A name already in the map gets a numbered suffix, so two fields with the same
            // display name both keep an entry.
            String name = getUnique(fs.getName(), fieldMap);
            Object value = fs.getForRows(rows);
            if( value == null ) {
                // fall back to a 'no value' text
                value = Internationalization.getString("noValue");
            }
            
            fieldMap.put(name, value);
        }
    }




    /**
     * Returns the name unchanged when it is free. Otherwise it returns the first free "_n" form,
     * starting at 2. For example, with "Sales" and "Sales_2" present, the result is "Sales_3".
     */
    private String getUnique(String name, Map fieldMap) {
        if( fieldMap.containsKey(name) == false) {
            return name;
        }
        for(int i=2; i<9999; i++ ) {
            if( fieldMap.containsKey(name + "_" + i) ) continue;
            name = name + "_" + i;
            break;
        }
        return name;
    }

    /**
     * Records the legend's field label, or its id when the label is null, as "field" in the node's
     * "base" info. The first TITLE child whose text is not null then sets the label, and empty
     * text falls back to the localized "legend" string. Title children with null text are skipped.
     */
    private void addDefaultsToLegends(SceneNode node) {
        // check for a legend description
        Field field = getField(node.getField());
        String description = null;
        
        if( field != null ) {
            description = field.label == null ? field.id : field.label;
            addBaseValue("field", description, node);
        }
        
        List<SceneNode> children = node.getChildren();
        if( children == null || children.size() <= 0) {
            return;
        }
        
        for(int i=0; i<children.size(); i++) {
            SceneNode child = ((CompositeSceneNode)node).getChild(i);
            SceneNodeType t = child.getType();
            if( SceneNodeType.TITLE == t) {
                description = builder.getTextFromChild(child);
                if(description != null) {
                    addIfMissing("label", description.length() == 0 ? Internationalization.getString("legend") : description, node);
                    return;
                }
            }
        }
    }

    /**
     * A child whose id contains the title marker after its first character supplies a title label
     * for both the axis and itself. AXIS_LABEL children with no accessibility info get a new info
     * object holding the default axis label. The axis base label is added last, so a title label
     * takes precedence over it.
     */
    private void addDefaultsToAxis(SceneNode node) {
        List<SceneNode> children = node.getChildren();
        if( children == null || children.size() <= 0) {
            // no labels to check
        } else {
            for(int i=0; i<children.size(); i++) {
                SceneNode child = ((CompositeSceneNode)node).getChild(i);
                // check for axis title
                String id = child.getId();
                if( id != null && id.indexOf(AXIS_TITLE_MARKER) > 0 ) {
                    // axis title
                    String base = builder.getAxisTitleLabel(child.getId(), child.getShape().getTextInfo().getText());
                    addIfMissing("label", base, node);
                    addIfMissing("label", base, child);
                } else if( SceneNodeType.AXIS_LABEL == child.getType() ) {
                    // axis labels without accessibility info get a default label
                    SceneNodeImpl sni = (SceneNodeImpl) child;
                    // Only nodes with no info object at all are given one; existing info is not
                    // touched.
                    if( sni.getA11y() == null ) {
                        AccessibleInfo a11y = new AccessibleInfo();
                        a11y.setStringProperty("label", builder.getAxisLabel());
                        sni.setA11y(a11y);
                    }
                }
            }
        }
        // This also runs for axes without children, so every axis gets at least the base label.
        String base = builder.getAxisBase(node);
        
        addIfMissing("label",base, node);
    }

    /**
     * A title with no children is labelled from its own text. Otherwise each child whose id lacks
     * "LB" offers its text, and because addIfMissing keeps the first value, only the first such
     * child's text is used.
     */
    private void addDefaultToTitle(SceneNode node) {
        List<SceneNode> children = node.getChildren();
        if( children == null || children.size() <= 0) {
            String text = node.getShape().getTextInfo().getText();
            addIfMissing("label", builder.getTitleLabel(text), node);
        } else {
            for(int i=0; i<children.size(); i++) {
                SceneNode child = ((CompositeSceneNode)node).getChild(i);
                if( child.getId().indexOf("LB") >= 0 ) {
                    // don't want to label anything but the title itself
                    continue;
                }
                String text = child.getShape().getTextInfo().getText();
                addIfMissing("label", builder.getTitleLabel(text), node);
            }
        }
    }
    
    /**
     * Finds the axis with the given base id and takes its first AXIS_LABEL child. It maps each
     * label node by the part of its id after the first marker character; for example, an id "aT12"
     * is keyed "12". An id without the marker is keyed by the whole id. It returns null when there
     * is no axis, no label group, or no labels.
     */
    private Map<String, SceneNode> makeAxesLabelMap(String axisId, SceneTree sceneTree) {
        SceneNode axisLabels = null;
        SceneNode axis = getFeature(FeatureType.AXIS, axisId, sceneTree);
        if( axis != null ) {
            for(SceneNode child: axis.getChildren()) {
                if( child.getType() == SceneNodeType.AXIS_LABEL ) {
                    axisLabels = child;
                    break;
                }
            }
        }
        if( axisLabels == null || axisLabels.getChildren().isEmpty() ) {
            // no axis labels to match
            return null;
        }
        
        HashMap<String, SceneNode> map = new HashMap<String,SceneNode>();
        for(SceneNode c: axisLabels.getChildren() ) {
            String id = c.getId();
            // 84 is 'T'
            map.put(id.substring(id.indexOf(84)+1), c);
        }
        
        return map;
    }

    /**
     * Scans the root children in order and returns the first whose feature type and base id both
     * match, or null if none does.
     */
    private SceneNode getFeature(FeatureType featureType, String id, SceneTree sceneTree) {
        int len = sceneTree.getRoot().getChildrenCount();
        for(int i=0; i<len; i++) {
            SceneNode n = sceneTree.getRoot().getChild(i);
            FeatureType ft = SceneHelper.getFeatureType(n);
            if( ft != featureType ) {
                continue;
            }
            if( id.equals(SceneIdUtil.getBaseIdForSceneNode(n)) ) {
                return n;
            }
            
        }
        return null;
    }

    /**
     * Gridlines are labelled only when their axis has labels. The group then gets the builder's
     * gridline base label. Each gridline child takes the text of the axis label whose map key
     * equals the child's id after the first axisId.length()+1 characters. For example, with an
     * axis id of length 4, the first five characters of each child id are dropped before the
     * lookup.
     */
    private void addDefaultsToGridLines(SceneNode node, SceneTree sceneTree) {
        String gridId = SceneIdUtil.getBaseIdForSceneNode(node);
        // axis id is the gridline id without its last character
        String axisId = gridId.substring(0, gridId.length()-1);
        
        Map<String, SceneNode>labelMap = makeAxesLabelMap(axisId, sceneTree);
        if( labelMap == null ) {
            // skip setting anything since no axis labels available
            return;
        }
        
        // have labels map, so we can set gridline labels
        addIfMissing("label", builder.getGridlineBase(), node);
        
        int idLen = axisId.length()+1;
        List<SceneNode> children = node.getChildren();
        if( children == null || children.size() <= 0) {
            // no grid lines to check
        } else {
            
            for(int i=0; i<children.size(); i++) {
                SceneNode child = ((CompositeSceneNode)node).getChild(i);
                
                // rest of the id matches the axis label, so search the map for it
                String id = child.getId();
                SceneNode m = labelMap.get(id.substring(idLen));
                // Only labels that have a shape with text info are used; other gridlines are left
                // unlabelled.
                if( m != null && (m.getShape() != null) && (m.getShape().getTextInfo() != null) ){
                    // have a matching label, so set this node label to the same value
                    String axisLabel = m.getShape().getTextInfo().getText();
                    addIfMissing("label", axisLabel, child);
                }
            }
        }
    }

    /**
     * Writes the value only when the property is null, so the first caller to set a property keeps
     * it.
     */
    private void addIfMissing(String id, String description, SceneNode node) {
        AccessibleInfo info = builder.getAccessibleInfo(node);
        if( info.getProperty(id) == null ) {
            info.setStringProperty(id, description);
        }
    }
    
    /**
     * Creates the nested "base" info on first use. Unlike addIfMissing, this always overwrites the
     * value stored under the id.
     */
    private void addBaseValue(String id, String value, SceneNode node) {
        AccessibleInfo info = builder.getAccessibleInfo(node);
        AccessibleInfo base = (AccessibleInfo) info.getProperty("base");
        if( base == null ) {
            base = new AccessibleInfo();
            info.setProperty("base", base);
        }
        base.setProperty(id, value);
    }
    
    /**
     * Returns null both when the id does not resolve and when it resolves to something other than
     * a Field.
     */
    private Field getField(String fieldId) {
        IdentifiableItem i = vis.getByID(fieldId);
        return i instanceof Field ? (Field) i : null;
    }
}
