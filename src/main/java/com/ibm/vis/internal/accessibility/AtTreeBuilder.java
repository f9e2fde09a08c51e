/*
 * Builds a tree of AccessibleNode objects from a composite scene tree so a chart can be walked by
 * assistive technology. buildTree first buckets the root's direct children by graph key and
 * feature type through populateFeatureMap. addSceneChildren then emits each graph's features in a
 * fixed order: titles, axes, legends, elements, gridlines, facets. When several graph keys exist,
 * each graph gets a labeled wrapper node. Element groups become nested nodes through
 * makeElementGroup, which also attaches AtLink links, either inside chord diagrams or from a link
 * group onto a node group already emitted; facets recurse through a fresh builder.
 */
package com.ibm.vis.internal.accessibility;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.Internationalization;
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
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.TextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@OnDemandLoad("com/ibm/vis/layers/advancedAccessibility")
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class AtTreeBuilder {
    /**
     * Fallback graph key, returned by getGraphIndex whenever a graph index cannot be derived from
     * a scene id.
     */
    private static final String G0 = "G0";
    /**
     * Used here only for makeLabel, which joins two label parts.
     */
    private final AccessibilityBuilder builder = new AccessibilityBuilder();

    public List<AccessibleNode> buildTree(CompositeSceneNode root) {
        ArrayList<AccessibleNode> list = new ArrayList<AccessibleNode>();
        Map<String, Map<FeatureType, ArrayList<SceneNode> >> graph = new HashMap<String, Map<FeatureType, ArrayList<SceneNode> > >();
        // gkeys holds graph keys in first-seen order; the graph map is a HashMap, so this list is
        // what fixes the output order of graphs.
        List<String> gkeys = populateFeatureMap(root, graph);
        // With no recognized feature children, gkeys is empty and the else branch loops zero
        // times, so an empty list is returned.
        if (gkeys.size() == 1) {
            // don't create group nodes when there is only one graph
            addSceneChildren(list, graph.get(gkeys.get(0)));
        } else {
            String gstr = Internationalization.getString("graph");
            for (String gkey : gkeys) {
                Map<FeatureType, ArrayList<SceneNode> > flist = graph.get(gkey);
                // Drops the first character of the key; for the fallback key G0 this gives "0",
                // which is then joined with the localized word for graph.
                String gindex = gkey.substring(1);
                String glabel = builder.makeLabel(gindex, gstr);
                AccessibleInfo ainfo = new AccessibleInfo();
                ainfo.setStringProperty("label", glabel);
                // The wrapper has no scene id because it stands for no single scene node.
                AccessibleNode gnode = new AccessibleNode(ainfo, null);
                list.add(gnode);
                // Features are added into the wrapper's child list, so linkFrom groups in
                // makeElementGroup only search node groups within the same graph.
                addSceneChildren(gnode.getChildren(), flist);
            }
        }
        return list;
    }

    /**
     * Walks the children of an element group and creates an AT node with
     * child nodes for each element in the group.
     * @return null if no child AccessibleNodes are created
     */
    private AccessibleNode makeElementGroup(ElementGroupSceneNode enode, ArrayList<AccessibleNode> nodeList) {
        // An empty element group yields no node at all, and no links are processed for it.
        List<SceneNode> children = enode.getChildren();
        if (children.isEmpty())
            return null;

        // When the group has its own info, that same object is used, so setLabelToBaseIfMissing
        // and mergeLabelAndStackSum below act on it.
        AccessibleInfo info = enode.getA11y() == null ? new AccessibleInfo() : enode.getA11y();
        // A linkFrom group produces no node of its own; it only adds links to a node group found
        // in nodeList, so the target group must have been added to the container before this group
        // is processed.
        if (info.getStringProperty("linkFrom") != null) {
            // this element group specifies links between nodes
            AccessibleNode nodeGroup = getNodeGroup(enode, nodeList);
            if (nodeGroup != null)
                addLinksToNodes(enode, nodeGroup);
            return null;
        }

        // A link of "*" switches to chord handling: every child carrying chordFrom or chordTo
        // becomes a direct child node.
        if ("*".equals(enode.getLink())) {
            // this element group is for a chord diagram
            AccessibleNode gnode = new AccessibleNode(info, enode.getId());
            Map<String, AccessibleNode> idmap = new HashMap<String, AccessibleNode>();
            List<SceneNode> linkNodes = new ArrayList<SceneNode>(); // for links
            // Children without info, or with neither chord property, are skipped; kept children
            // are indexed by scene id in idmap so addLinks can resolve link endpoints among them.
            for (SceneNode snode : children) {
                AccessibleInfo cinfo = ((SceneNodeImpl) snode).getA11y();
                if (cinfo == null)
                    continue;
                Object from = cinfo.getProperty("chordFrom");
                Object to = cinfo.getProperty("chordTo");
                if (from == null && to == null)
                    continue;
                String id = snode.getId();
                AccessibleNode cnode = new AccessibleNode(cinfo, id);
                idmap.put(id, cnode);
                gnode.addChild(cnode);
                linkNodes.add(snode);
            }
            // includeLinkNodes is true here, so each AtLink also carries its own node built from
            // the link child's info.
            addLinks(enode, idmap, true);
            // The group is dropped if no child qualified, even though links may have been
            // attempted.
            return gnode.getChildren().isEmpty() ? null : gnode;
        }

        AccessibleNode gnode = new AccessibleNode(info, null);
        SceneNode firstChild = children.get(0);
        // Only the first child decides the mode: if it is an element group, non-group siblings are
        // ignored; otherwise every child goes through addChildren as a leaf.
        if (firstChild.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
            // child element groups
            for (SceneNode schild : children) {
                if (schild.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
                    ElementGroupSceneNode echild = (ElementGroupSceneNode)schild;
                    // Recursion passes the same nodeList, so a nested linkFrom group searches the
                    // same container as its ancestors.
                    AccessibleNode cnode = makeElementGroup(echild, nodeList);
                    if (cnode != null)
                        gnode.addChild(cnode);
                }
            }
        } else {
            // Item labels get the base prefix, and symbol nodes are merged by instance key only
            // when the group reports labels.
            addChildren(gnode, enode, info, true, enode.hasLabels());
        }
        // The base label is filled in before the stack sum is appended, so the sum is joined to
        // that label rather than standing alone.
        info.setLabelToBaseIfMissing();
        mergeLabelAndStackSum(info);
        return gnode.getChildren().isEmpty() ? null : gnode;
    }

    /**
     * Searches the nodeList (backwards) for a node group whose first scene id starts with
     * the scene node's "linkFrom" property.
     * @return null if a matching node is not found
     */
    protected AccessibleNode getNodeGroup(ElementGroupSceneNode enode, ArrayList<AccessibleNode> nodeList) {
        // The caller only gets here after reading a non-null linkFrom from this group's own info,
        // so getA11y is non-null.
        String linkFrom = enode.getA11y().getStringProperty("linkFrom");
        // Searching from the end returns the most recently added match; a match only needs the
        // first scene id to start with linkFrom.
        for (int i=nodeList.size()-1; i>=0; i--) {
            AccessibleNode node = nodeList.get(i);
            ArrayList<String> sceneIds =  node.getSceneIds();
            if (!sceneIds.isEmpty() && sceneIds.get(0).startsWith(linkFrom))
                return node;
        }
        return null;
    }

    /**
     * Indexes every descendant of the target group by scene id, then attaches links without
     * per-link nodes.
     */
    private void addLinksToNodes(ElementGroupSceneNode enode, AccessibleNode nodeGroup) {
        HashMap<String, AccessibleNode> idmap =  new HashMap<String, AccessibleNode>();
        populateIdMap(idmap, nodeGroup);
        addLinks(enode, idmap, false);
    }

    /**
     * Depth-first: a node's descendants are put before the node itself, and a repeated id keeps
     * whichever node was put last.
     */
    private void populateIdMap(Map<String, AccessibleNode> idmap, AccessibleNode nodeGroup) {
        for (AccessibleNode node : nodeGroup.getChildren()) {
            populateIdMap(idmap, node);
            String id = node.getSceneId();
            if (id != null)
                idmap.put(id, node);
        }
    }

    /**
     * Walks the children of an an element group and creates an AtLink link for each child
     * that has a scene node property of "linkFrom" and "linkTo".
     */
    private void addLinks(ElementGroupSceneNode enode, Map<String, AccessibleNode> idmap, boolean includeLinkNodes) {
        // Children of ELEMENT type are assumed to be element groups and are searched recursively,
        // so links can sit at any depth.
        for (SceneNode schild : enode.getChildren()) {
            if (schild.getType() == SceneNodeType.ELEMENT) {
                addLinks((ElementGroupSceneNode)schild, idmap, includeLinkNodes);
                continue;
            }
                
            AccessibleInfo info = ((SceneNodeImpl)schild).getA11y();
            if (info == null)
                continue;
            // A link child is kept only when both its linkFrom and linkTo ids resolve in idmap;
            // otherwise it is silently skipped.
            AccessibleNode from = idmap.get(info.getStringProperty("linkFrom"));
            AccessibleNode to = idmap.get(info.getStringProperty("linkTo"));
            if (to == null || from == null)
                continue;
            AccessibleNode cnode = includeLinkNodes ? new AccessibleNode(info, schild.getId()) : null;
            // The same AtLink object is added to both endpoints, so navigation is possible from
            // either end.
            AtLink link = new AtLink(from, to, schild.getId(), cnode);
            from.addLink(link);
            to.addLink(link);
        }
    }
    
    /**
     * If a stackSum is defined, remove it and add it to the label.
     */
    protected void mergeLabelAndStackSum(AccessibleInfo info) {
        // Example: label "Sales" and stackSum "300" become makeLabel("Sales", localized stackSum +
        // " 300"); with no label, the prefixed sum alone becomes the label.
        String stackSum = info.getStringProperty("stackSum");
        if (stackSum != null) {
            String label = info.getStringProperty("label");
            stackSum = Internationalization.getString("stackSum") + " " + stackSum;
            label = label == null ? stackSum : builder.makeLabel(label, stackSum);
            info.setStringProperty("label", label);
            // Removing stackSum means a second call on the same info leaves the label unchanged.
            info.getProperties().remove("stackSum");
        }
    }
    
    /**
     * Fills a missing label with the localized string for lkey; a null lkey leaves the label as it
     * is.
     */
    private AccessibleNode makeGroupNode(SceneNodeImpl snode, String lkey) {
        AccessibleInfo info = snode.getA11y() == null ? new AccessibleInfo() : snode.getA11y();
        if (info.getStringProperty("label") == null && lkey != null)
            info.setStringProperty("label", Internationalization.getString(lkey));
        return new AccessibleNode(info, null);
    }
    
    /**
     * A feature type absent from the graph's map gives a null list, and nothing is added.
     */
    private void addFeatures(ArrayList<AccessibleNode> container, FeatureType type, ArrayList<SceneNode> list) {
        if (list == null)
            return;
        for (SceneNode snode : list) {
            if (type == FeatureType.TITLE) {
                AccessibleInfo ainfo = ((SceneNodeImpl)snode).getA11y();
                ainfo = ainfo == null ? new AccessibleInfo() : ainfo;
                // Only an explicit true value for ignore excludes a title.
                Boolean ignore = ainfo.getBooleanProperty("ignore");
                if (ignore == null || !ignore)
                    container.add(new AccessibleNode(ainfo, snode.getId()));
                continue;
            }
            if (type == FeatureType.ELEMENT) {
                // The container doubles as nodeList, letting later linkFrom groups find groups
                // emitted earlier in it.
                AccessibleNode enode = makeElementGroup((ElementGroupSceneNode)snode, container);
                if (enode != null)
                    container.add(enode);
                continue;
            }
            if (type == FeatureType.LEGEND) {
                addLegend(container, (SceneNodeImpl)snode);
                continue;
            }
            if (type == FeatureType.AXIS) {
                addAxis(container, (SceneNodeImpl)snode);
                continue;
            }
            if (type == FeatureType.GRIDLINE) {
                // Grid bands are recognized from the base id of the node and never produce a node.
                if (SceneIdUtil.isGridBandId(SceneIdUtil.getBaseIdForSceneNode(snode)))
                    continue; // grid bands are skipped
                SceneNodeImpl sinode = (SceneNodeImpl)snode;
                AccessibleInfo ainfo = sinode.getA11y() == null ? new AccessibleInfo() : sinode.getA11y();
                AccessibleNode gnode = new AccessibleNode(ainfo, null);
                // addChildren returns false when the base info is marked ignore, and the gridline
                // group is then left out.
                if (addChildren(gnode, sinode, ainfo, false, false)) {
                    ainfo.setLabelToBaseIfMissing();
                    container.add(gnode);
                }
                continue;
            }
            if (type == FeatureType.FACET) {
                container.add(makeFacet((SceneNodeImpl)snode));
                continue;
            }
        }
    }
    
    /**
     * The legend group is added even when no entry yields text, so it can end up with no children.
     */
    private void addLegend(ArrayList<AccessibleNode> container, SceneNodeImpl snode) {
        AccessibleNode gnode = makeGroupNode(snode, "legend");
        container.add(gnode);
        for (SceneNode schild : snode.getChildren()) {
            addLegendEntryWithText(gnode, schild);
        }
    }

    /**
     * Non-entry children are ignored; an entry contributes one node, labeled by the first child
     * with text and carrying the entry's id rather than the text child's.
     */
    private void addLegendEntryWithText(AccessibleNode gnode, SceneNode snode) {
        if (snode.getType() != SceneNodeType.LEGEND_ENTRY)
            return; // ignore non-entry nodes
 
        for (SceneNode schild : snode.getChildren()) {
            String text = getText(schild);
            if (text != null) {
                AccessibleInfo ainfo = new AccessibleInfo();
                ainfo.setStringProperty("label", text);
                gnode.addChild(new AccessibleNode(ainfo, snode.getId()));
                return;
            }
        }
    }
    
    /**
     * Returns null when the node has no shape or its shape has no text info.
     */
    private String getText(SceneNode snode) {
        ShapeInfo shinfo = snode.getShape();
        if (shinfo != null ) { 
            TextInfo tinfo = shinfo.getTextInfo();
            if (tinfo != null)
                return tinfo.getText();
        }
        return null;
    }

    private void addSceneChildren(ArrayList<AccessibleNode> container, Map<FeatureType, ArrayList<SceneNode> > flist) {
        // This array sets the order of features within a graph; any feature type not listed here
        // is never emitted.
        FeatureType[] types = new FeatureType[]{
            FeatureType.TITLE,
            FeatureType.AXIS,
            FeatureType.LEGEND,
            FeatureType.ELEMENT,
            FeatureType.GRIDLINE,
            FeatureType.FACET};
        
        for (int i=0; i<types.length; i++) {
            FeatureType type = types[i];
            addFeatures(container, type, flist.get(type));
        }
    }
    
    private List<String> populateFeatureMap(SceneNode parent, Map<String, Map<FeatureType, ArrayList<SceneNode>>> graph) {
        // Only direct children of the root are classified; deeper nodes reach the tree through the
        // feature handlers.
        List<SceneNode> children = parent.getChildren();
        int size = children.size();
        List<String> gkeys = new ArrayList<String>();
        for (int i=0; i<size; i++) {
            SceneNode snode = children.get(i);
            FeatureType type = SceneHelper.getFeatureType(snode);
            if (type == null)
                continue;
            // A null key drops the node; this only happens for types outside element, axis,
            // gridline and facet that have no id.
            String gkey = getGraphIndex(snode, type);
            if (gkey == null)
                continue;

            // index this scene node by the graph key and feature type
            if (!gkeys.contains(gkey))
                gkeys.add(gkey);
            Map<FeatureType, ArrayList<SceneNode>> flist = graph.get(gkey);
            if (flist == null)
                graph.put(gkey, flist = new HashMap<FeatureType, ArrayList<SceneNode>>());
            ArrayList<SceneNode> list = flist.get(type);
            if (list == null)
                flist.put(type, list = new ArrayList<SceneNode>());
            list.add(snode);
        }
        return gkeys;
    }

    private String getGraphIndex(SceneNode snode, FeatureType type) {
        if (snode == null)
            return null; // no child nodes have a non-null id
        String id = snode.getId();
        // Element, axis, gridline and facet nodes without an id are still placed, by borrowing the
        // id of a descendant.
        if (id == null && type != FeatureType.ELEMENT && type != FeatureType.AXIS && 
                type != FeatureType.GRIDLINE && type != FeatureType.FACET)
            return null; // no scene node id
        // For a null id this descends through getNonNullChild until an id is found; if the chain
        // ends, the inner call gets null and the key falls back to G0.
        String gkey = id == null ?
            getGraphIndex(getNonNullChild(snode), type) : 
            SceneIdUtil.getGraphIndex(id);
        return gkey == null ? G0 : gkey; // graph zero
    }

    /**
     * Returns the first child that has a non-null id or has children.
     * @return null if no such child exists.
     */
    private SceneNode getNonNullChild(SceneNode parent) {
        // Null entries are skipped; a child with no id but with children is still returned so the
        // search can continue below it.
        for (SceneNode child : parent.getChildren()) {
            if (child == null)
                continue;
            if (child.getId() != null || !child.getChildren().isEmpty())
                return child;
        }
        return null;
    }

    /**
     * Adds any axis labels (not axis ticks) to the container.
     * @return the axis title node.
     */
    private SceneNode getAxisTitleAndLabels(SceneNode snode, ArrayList<SceneNode> container) {
        SceneNode title = null;
        for (SceneNode schild : snode.getChildren()) {
            SceneNodeClassId classId = schild.getClassId();
            // Shape children are split: an id containing "Title" marks the title, and other shapes
            // are kept only if their text is of the primary type.
            if (classId == SceneNodeClassId.SHAPE || classId == SceneNodeClassId.SCHEMA_SHAPE) {
                if (isAxisTitle(schild))
                    title = schild;
                else if (((Shape)schild.getShape()).isPrimaryTextType())
                    container.add(schild);
            } else if (classId == SceneNodeClassId.GROUP) {
                SceneNodeType type = schild.getType();
                // Axis label groups are searched recursively into the same container; a title
                // found inside them is discarded because the result is not used.
                if (SceneNodeType.AXIS_LABEL == type)
                    getAxisTitleAndLabels(schild, container);
            }
        }
        return title;
    }

    private void addAxis(ArrayList<AccessibleNode> container, SceneNodeImpl snode) {       
        ArrayList<SceneNode> list = new ArrayList<SceneNode>();
        SceneNode title = getAxisTitleAndLabels(snode, list);
        // An axis with neither title nor labels still produces an empty group; the title itself
        // never becomes a node.
        if (list.size() == 0 && title != null) {
            // an axis with a title but no labels is skipped
            return;
        }
        AccessibleNode gnode = makeGroupNode(snode, null);
        container.add(gnode);
        for (SceneNode schild : list) {
            AccessibleInfo ainfo = ((SceneNodeImpl)schild).getA11y();
            ainfo = ainfo == null ? new AccessibleInfo() : ainfo;
            String label = ainfo.getStringProperty("label");
            // Text from the shape fills the label only when the node's info has none.
            if (label == null) {
                label = getText(schild);
                if (label != null)
                    ainfo.setStringProperty("label", label);
            }
            AccessibleNode tnode = new AccessibleNode(ainfo, schild.getId());
            gnode.addChild(tnode);
        }
    }
    
    private boolean isAxisTitle(SceneNode snode) {
        String id = snode.getId();
        // Case-sensitive substring test on the id; nodes without an id are never titles.
        return id != null && id.indexOf("Title") != -1;
    }
    
    private AccessibleNode makeFacet(SceneNodeImpl snode) {       
        AccessibleInfo ainfo = snode.getA11y() == null ? new AccessibleInfo() : snode.getA11y();
        AccessibleNode gnode = new AccessibleNode(ainfo, null);
        // A new builder processes the facet's own children, so graphs inside a facet are grouped
        // and ordered independently of the outer tree.
        List<AccessibleNode> list = new AtTreeBuilder().buildTree((CompositeSceneNode)snode);
        gnode.getChildren().addAll(list);
        return gnode;
    }
    
    /**
     * @return true if the base info is not null and base.ignore is true
     */
    private boolean ignore(AccessibleInfo ainfo) {
        // Only the base info's ignore flag is checked here; a child's own ignore flag is checked
        // later in addChildren.
        AccessibleInfo base = (AccessibleInfo)ainfo.getProperty("base");
        if (base == null)
            return false;
        Boolean ignore = base.getBooleanProperty("ignore");
        return ignore != null && ignore;
    }

    /**
     * @return false if ainfo.base.ignore is true, else true
     */
    private boolean addChildren(AccessibleNode gnode, SceneNode snode, AccessibleInfo ainfo, boolean itemLabelPrefix, boolean mergeSymbolNodes) {
        if (ignore(ainfo))
            return false;
        // A base label is treated as a prefix for children's labels; the label is cleared on the
        // copy returned by copy(), and the prefix is passed on separately.
        AccessibleInfo base = (AccessibleInfo)ainfo.getProperty("base");
        String prefix = null;
        if (base == null) {
            base = new AccessibleInfo();
        } else {
            // if the base is not null, consider the base label a label prefix
            prefix = base.getStringProperty("label");
            base = base.copy();
            base.setStringProperty("label", null);
        }

        // The prefix is put back on the base because mergeElementSymbolsAndLabels reads it from
        // there and clears it again.
        if (mergeSymbolNodes) {
            base.setStringProperty("label", prefix);
            mergeElementSymbolsAndLabels(snode, gnode, base);
        } else {
            // The localized comma joins numbers when a label is built from a summary.
            String numberSeparator = Internationalization.getString("comma");
            // add child accessible nodes that are not to be ignored
            for (SceneNode schild : snode.getChildren()) {
                // Each child's info is combined with the base, and a child whose combined info
                // says ignore is dropped.
                AccessibleInfo cinfo = base.combine(((SceneNodeImpl)schild).getA11y());
                Boolean ignore = cinfo.getBooleanProperty("ignore");
                if (ignore != null && ignore)
                    continue;
                buildLabel(itemLabelPrefix, prefix, schild, cinfo, numberSeparator);
                AccessibleNode cnode = new AccessibleNode(cinfo, schild.getId());
                gnode.addChild(cnode);
            }
        }
        return true;
    }

    /**
     * buildLabel sets the label from the scene node's text, combined with
     * a prefix provided at the base group node (if the prefix is specified).
     *
     */
    protected void buildLabel(boolean itemLabelPrefix, String prefix, SceneNode schild, AccessibleInfo cinfo, String numberSeparator) {
        // An existing label always wins, so labels set in the scene are never rewritten.
        if (cinfo.getStringProperty("label") != null)
            return; // the node already has a label

        String label;
        // With prefixes on, text "Q1" and prefix "Revenue" give makeLabel("Q1", "Revenue"); only
        // one of them gives that one; neither falls back to a label from the summary.
        if (itemLabelPrefix) {
            label = getText(schild);
            if (label != null || prefix != null) {
                if (prefix == null) {
                    label = label;
                } else if (label == null) {
                    label = prefix;
                } else {
                    label = builder.makeLabel(label, prefix);
                }
            } else {
                label = cinfo.getLabelFromSummary(numberSeparator);
                if (label != null)
                    cinfo.setStringProperty("label", label);
                return;
            }
        } else {
            // Without prefixes, only the node's own text is used and the prefix is ignored.
            label = getText(schild);
            if (label == null)
                return;
        }
        cinfo.setStringProperty("label", label);
    }

    /**
     * Top-level nodes that have the same instance key are merged.
     */
    private void mergeElementSymbolsAndLabels(SceneNode enode, AccessibleNode gnode, AccessibleInfo base) {
        // Reads and clears the prefix so combine does not pass it to every child as its label.
        String prefix = base.getStringProperty("label");
        base.setStringProperty("label", null);
        String numberSeparator = Internationalization.getString("comma");

        // merge all accessible nodes for elements with the same instance key
        Map<String, List<AccessibleNode>> children = new LinkedHashMap<String, List<AccessibleNode>>();
        // first collect all of the scene nodes with the same instance key
        Map<String, SceneNode> snodes = new HashMap<String, SceneNode>();
        for (SceneNode schild : enode.getChildren()) {
            AccessibleInfo cinfo = base.combine(((SceneNodeImpl)schild).getA11y());
            Boolean ignore = cinfo.getBooleanProperty("ignore");
            // Ignored children and children without a scene id are skipped before any label work.
            if (ignore != null && ignore || schild.getId() == null)
                continue;

            String sceneId = schild.getId();
            String instanceKey = SceneIdUtil.getElementMemberKeyFromId(sceneId);
            // Children whose id yields no instance key are dropped rather than kept unmerged.
            if (instanceKey == null)
                continue;
            buildLabel(true, prefix, schild, cinfo, numberSeparator);
            
            // LinkedHashMap keeps instance keys in first-seen order, so merged nodes follow scene
            // order.
            List<AccessibleNode> nodespp = children.get(instanceKey);
            if (nodespp == null) {
                // create a node list for a new instance key
                snodes.put(instanceKey, schild);
                nodespp = new ArrayList<AccessibleNode>();
                children.put(instanceKey, nodespp);
            }
            // Each child gets its own node and combined info before merging.
            nodespp.add(new AccessibleNode(cinfo, sceneId));
        }
        // second, create merged accessible nodes for all nodes with the same instance key
        for (String instanceKey : children.keySet()) {
            List<AccessibleNode> nodes = children.get(instanceKey);
            // The first node for a key is kept and shown; the others are folded into its label.
            // For nodes a, b, c, c is merged first and then b.
            AccessibleNode node = nodes.get(0);
            gnode.addChild(node);
            // now append the label from each remaining node
            for (int i=nodes.size()-1; i>0; i--) {
                AccessibleNode child = nodes.get(i);
                node.mergeLabel(child, numberSeparator);
            }
        }
    }
}
