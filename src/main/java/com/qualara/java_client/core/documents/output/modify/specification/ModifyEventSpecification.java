/*
 * Parses an XML selection element into item-type, command, subtype, label and instance criteria,
 * then picks matching output items from a hierarchy document. The constructor fills the id-to-type
 * table before parse reads the element's attributes and child elements, and parse depends on that
 * order. selectItems first walks the whole tree to collect items of the selected types. It then
 * narrows that list with each non-empty criterion list in turn: command groups, subtype, label and
 * instance position. The surviving items are put back into document tree order, and their count is
 * reported to ModifyOutputMgr.
 */
package com.qualara.java_client.core.documents.output.modify.specification;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Selection side of a modify rule: doModify makes no change here and returns false, while cleanup
 * hands off to mHandler, which is inherited from AbstractModifySpecification.
 */
public class ModifyEventSpecification extends AbstractModifySpecification {

    /**
     * Each SELECT_ constant except SELECT_ALL is both an attribute name on the specification
     * element and a key in mSelectId2ItemTypeMap; SELECT_ALL is read separately in parse and has
     * no type of its own.
     */
    public static final String SELECT_ALL = "all";
    public static final String SELECT_CHARTS = "charts";
    public static final String SELECT_HEADINGS = "headings";
    public static final String SELECT_LOGS = "logs";
    public static final String SELECT_MODELS = "models";
    public static final String SELECT_TABLES = "tables";
    public static final String SELECT_TEXTS = "texts";
    public static final String SELECT_PAGETITLES = "pagetitles";
    public static final String SELECT_TREES = "trees";
    public static final String SELECT_WARNINGS = "warnings";
    public static final String SELECT_NOTES = "notes";
    public static final String SELECT_OUTLINEHEADERS = "outlineheaders";
    public static final String SELECT_UNKNOWN = "unknown";
    public static final String SELECT_OTHER = "other";

    enum IfSelect {
        ifCommand,
        ifSubType,
        ifLabel
    }

    /**
     * Set only when the visibleOnly attribute equals "true", ignoring case. Once set, hidden items
     * are skipped in the type walk, in command grouping and in the last-command fallback.
     */
    private boolean mIsVisibleOnly;

    /**
     * Maps attribute names to item types; filled in initialization and read by parse and
     * addAllTypes.
     */
    private Map<String, OutputItemType> mSelectId2ItemTypeMap;
    private ArrayList<OutputItemType> mItemTypes;
    /**
     * Holds the types switched off with "false" when all="true"; getExceptionTypes exposes this
     * list to callers.
     */
    private ArrayList<OutputItemType> mExceptions;
    private ArrayList<CommandSpecification> mCommandList;
    private ArrayList<SubTypeSpecification> mSubTypeList;
    private ArrayList<LabelSpecification> mLabelList;
    private ArrayList<InstanceSpecification> mInstanceList;

    public ModifyEventSpecification(Element specification) {
        initialization();
        parse(specification);
    }

    @Override
    public boolean doModify(IHierarchyDocument document, IOutputItem item) {
        return false;
    }

    @Override
    public boolean cleanup(IHierarchyDocument document, IOutputItem item) {
        return mHandler.cleanup(document, item);
    }

    public ArrayList<OutputItemType> getExceptionTypes() {
        return mExceptions;
    }

    /**
     * Holds one command element. instancePos is a 1-based position, and an empty string means
     * none. isLast is consulted only when instancePos is empty; with neither, every run of the
     * command is selected.
     */
    class CommandSpecification {
        final String commandName;
        final String instancePos;
        final boolean isLast;

        CommandSpecification(String name, String pos, boolean isLastSelect) {
            commandName = name.trim();
            instancePos = pos.trim();
            isLast = isLastSelect;
        }
    }

    class SubTypeSpecification {
        final String subType;

        SubTypeSpecification(String type) {
            subType = type;
        }
    }

    /**
     * The four flags stay as raw strings and are compared with "true" in selectItems, so "TRUE"
     * does not switch a mode on. Any flag that is on can match, so the modes combine with OR.
     */
    class LabelSpecification {
        final String expression;
        final String exact;
        final String begins;
        final String ends;
        final String contains;

        LabelSpecification(String expression, String exact, String begins, String ends, String contains) {
            this.expression = expression;
            this.exact = exact;
            this.begins = begins;
            this.ends = ends;
            this.contains = contains;
        }
    }

    /**
     * Holds a 1-based position into the list as already narrowed by the earlier stages, or a
     * last-item choice when the position is empty.
     */
    class InstanceSpecification {
        final String insatncePos;
        final boolean isLast;

        InstanceSpecification(String pos, boolean isLastSelect) {
            insatncePos = pos;
            isLast = isLastSelect;
        }
    }

    /**
     * Groups items by lower-cased procedure name, adding a new group on every call, so the nth
     * call for a name becomes that command's nth instance. For example, two runs of "Freq" give
     * key "freq" with two groups, and instance="2" picks the second. The group holds the item and
     * its whole HeaderItem subtree.
     */
    public void putPorcToGroupList(IOutputItem procedure, Map<String, ArrayList<ArrayList<IOutputItem>>> groupMap) {
        ArrayList<ArrayList<IOutputItem>> groupList = groupMap.computeIfAbsent(procedure.getProcedureName().toLowerCase(), v->new ArrayList<>());
        ArrayList<IOutputItem> procGroup = new ArrayList<>();
        groupList.add(procGroup);
        recursiveIfSelectCommand(procedure, procGroup);
    }

    // select by item type, then narrow by command, subtype, label and instance
    public ArrayList<IOutputItem> selectItems(IHierarchyDocument document) {
        ArrayList<IOutputItem> ret = new ArrayList<>();
        RootItem rootItem = document.getRootItem();
        recursiveSelect(rootItem, ret);

        // Each active stage intersects ret with the items it accepted. Different kinds of criteria
        // therefore combine with AND, while several entries of the same kind combine with OR.
        if (mCommandList.size() > 0 || mSubTypeList.size() > 0 || mLabelList.size() > 0 || mInstanceList.size() > 0) {
            Set<IOutputItem> itemSet = new HashSet<>();
            if (mCommandList.size() > 0) {
                Map<String, ArrayList<ArrayList<IOutputItem>>> commandItemsMap = new LinkedHashMap<>();
                // Command groups are built only from the root's direct children. Each child of a
                // ParagraphItem forms its own group, except SyntaxItem and RichTextItem children.
                int count = rootItem.getChildCount();
                for (int ii = 0; ii < count; ii++) {
                    IOutputItem item = rootItem.getChildItem(ii);
                    if(mIsVisibleOnly && !item.getVisible())
                        continue;
                    if (item instanceof ParagraphItem) {
                        for(IOutputItem child : (ParagraphItem)item){
                            if(child instanceof SyntaxItem || child instanceof RichTextItem)
                                continue;
                            putPorcToGroupList(child, commandItemsMap);
                        }
                    } else {
                        putPorcToGroupList(item, commandItemsMap);
                    }
                }

                for (CommandSpecification item : mCommandList) {
                    if(item.instancePos.length() > 0){
                        // Integer.parseInt throws NumberFormatException if instance is not a
                        // number. Position "0", or one past the number of groups, selects nothing.
                        int nthInstance = Integer.parseInt(item.instancePos) - 1;
                        ArrayList<ArrayList<IOutputItem>> groups = commandItemsMap.get(item.commandName.toLowerCase());
                        if(groups != null && nthInstance >= 0 && nthInstance < groups.size()){
                            ArrayList<IOutputItem> group = groups.get(nthInstance);
                            if(group != null && group.size() > 0)
                                itemSet.addAll(group);
                        }
                    } else if(item.isLast){
                        if(item.commandName.length() > 0){
                            ArrayList<ArrayList<IOutputItem>> groups = commandItemsMap.get(item.commandName.toLowerCase());
                            if(groups != null && groups.size() > 0){
                                ArrayList<IOutputItem> group = groups.get(groups.size() - 1);// last
                                if(group != null && group.size() > 0)
                                    itemSet.addAll(group);
                            }
                        } else {
                            // A last-flagged command with no name scans the root's children from
                            // the end. It takes the whole subtree of the last visible child that
                            // is not a LOG.
                            if(count > 0){
                                ArrayList<IOutputItem> procItems = null;
                                for(int ii = count - 1; ii >= 0; ii--){// last
                                    IOutputItem child = rootItem.getChildItem(ii);
                                    if(mIsVisibleOnly && !child.getVisible())
                                        continue;
                                    if (child.getType() == OutputItemType.LOG)
                                        continue;
                                    procItems = new ArrayList<>();
                                    recursiveIfSelectCommand(child, procItems);
                                    break;
                                }
                                if(procItems != null && procItems.size() > 0)
                                    itemSet.addAll(procItems);
                            }
                        }
                    } else {
                        // With neither a position nor last, every group of that command name is
                        // accepted.
                        ArrayList<ArrayList<IOutputItem>> groups = commandItemsMap.get(item.commandName.toLowerCase());// all
                        if(groups != null){
                            for(ArrayList<IOutputItem> group : groups){
                                if(group != null && group.size() > 0)
                                    itemSet.addAll(group);
                            }
                        }
                    }
                }
                // retainAll keeps ret in its pre-order walk order. It drops items that belong to a
                // command group but were not picked by type.
                ret.retainAll(itemSet);
                itemSet.clear();
            }

            if (mSubTypeList.size() > 0) {
                for (SubTypeSpecification item : mSubTypeList) {
                    ArrayList<IOutputItem> items = new ArrayList<>();
                    for (IOutputItem child : ret) {
                        // The subtype is compared without regard to case. A null subtype on the
                        // item never matches, because equalsIgnoreCase returns false for null.
                        if (item.subType.equalsIgnoreCase(child.getSubType())) {
                            items.add(child);
                        }
                    }
                    if (items.size() > 0) {
                        itemSet.addAll(items);
                    }
                }
                ret.retainAll(itemSet);
                itemSet.clear();
            }

            if (mLabelList.size() > 0) {
                for (LabelSpecification item : mLabelList) {
                    boolean exact = "true".equals(item.exact);
                    boolean begins = "true".equals(item.begins);
                    boolean ends = "true".equals(item.ends);
                    boolean contains = "true".equals(item.contains);
                    for (IOutputItem child : ret) {
                        // The expression is matched against the trimmed description. A literal
                        // backslash-n in the expression was turned into a newline in parse, so
                        // multi-line labels can match.
                        String label = child.getDescription().trim();
                        if ((exact && label.equals(item.expression)) ||
                                (begins && label.startsWith(item.expression)) ||
                                (ends && label.endsWith(item.expression)) ||
                                (contains && label.indexOf(item.expression) >= 0)
                        ) {
                            itemSet.add(child);
                        }
                    }
                }
                ret.retainAll(itemSet);
            }

            // Positions count into ret as narrowed so far. For example, with five items left,
            // instance="2" plus a last-only entry keep the items at indexes 1 and 4. itemSet2 is a
            // HashSet, so order is lost here; reorderSelection restores it.
            if (mInstanceList.size() > 0) {
                Set<IOutputItem> itemSet2 = new HashSet<>();
                for (InstanceSpecification item : mInstanceList) {
                    String pos = item.insatncePos;
                    if(pos.length() > 0){
                        int nthInstance = Integer.parseInt(pos) - 1;
                        if(nthInstance >= 0 && nthInstance < ret.size()){
                            itemSet2.add(ret.get(nthInstance));
                        }
                    } else if(item.isLast){
                        if(ret.size() > 0)
                            itemSet2.add(ret.get(ret.size() - 1));// last
                    }
                }
                ret.clear();
                ret.addAll(itemSet2);
            }
        }

        // The count is taken before reordering, and reordering only keeps items found in the tree
        // walk.
        ModifyOutputMgr.addObjectSelectedCount(ret.size());
        return reorderSelection(document, ret);
    }

    //Select item type-----------------------------------------------------------------------------------------

    /**
     * @brief recursiveSelect: 遍历所有对象，如果其类型在元素表中（即为选中对象）
     * @param item: 当前对象
     * @param selected: 选中对象列表
     */
    private void recursiveSelect(IOutputItem item, ArrayList<IOutputItem> selected) {
        // JSONCHART is counted as CHART, so the "charts" attribute selects both.
        // isSpecialItemSelected adds GRAPHBOARD under the same attribute.
        OutputItemType type = item.getType();
        if (type == OutputItemType.JSONCHART) {
            type = OutputItemType.CHART;
        }

        if (mItemTypes.contains(type) || isSpecialItemSelected(item)) {
            if(!mIsVisibleOnly){
                selected.add(item);
            } else {
                if(item.getVisible()){
                    selected.add(item);
                }
            }
        }
        // HeaderItem children are walked whether or not the header itself matched or is visible.
        // No other kind of item is descended into.
        if (item instanceof HeaderItem) {
            HeaderItem hitem = (HeaderItem) item;
            int count = hitem.getChildCount();
            for (int ii = 0; ii < count; ii++) {
                recursiveSelect(hitem.getChildItem(ii), selected);
            }
        }
    }

    private boolean isSpecialItemSelected(IOutputItem item) {
        //除了chart之外，还要包括graphboard
        if(mItemTypes.contains(OutputItemType.CHART) && item.getType() == OutputItemType.GRAPHBOARD){
            return true;
        }
        return false;
    }

    /**
     * Works like recursiveSelect but adds every item whatever its type. Under visible-only, a
     * hidden header is left out while its visible children are still added.
     */
    private void recursiveIfSelectCommand(IOutputItem item, ArrayList<IOutputItem> selected) {
        if(!mIsVisibleOnly){
            selected.add(item);
        } else {
            if(item.getVisible()){
                selected.add(item);
            }
        }
        if (item instanceof HeaderItem) {
            HeaderItem hitem = (HeaderItem) item;
            int count = hitem.getChildCount();
            for (int ii = 0; ii < count; ii++) {
                recursiveIfSelectCommand(hitem.getChildItem(ii), selected);
            }
        }
    }

    /**
     * Must run before parse, which reads the map and clears these lists without creating them.
     */
    private void initialization() {
        mSelectId2ItemTypeMap = new HashMap<>();
        mSelectId2ItemTypeMap.put(SELECT_CHARTS, OutputItemType.CHART);
        mSelectId2ItemTypeMap.put(SELECT_HEADINGS, OutputItemType.TITLE);
        mSelectId2ItemTypeMap.put(SELECT_LOGS, OutputItemType.LOG);
        mSelectId2ItemTypeMap.put(SELECT_MODELS, OutputItemType.MODEL);
        mSelectId2ItemTypeMap.put(SELECT_TABLES, OutputItemType.PIVOT);
        mSelectId2ItemTypeMap.put(SELECT_TEXTS, OutputItemType.TEXT);
        mSelectId2ItemTypeMap.put(SELECT_PAGETITLES, OutputItemType.PAGETITLE);
        mSelectId2ItemTypeMap.put(SELECT_TREES, OutputItemType.TREEMODEL);
        mSelectId2ItemTypeMap.put(SELECT_WARNINGS, OutputItemType.WARNING);
        mSelectId2ItemTypeMap.put(SELECT_NOTES, OutputItemType.NOTE);
        mSelectId2ItemTypeMap.put(SELECT_OUTLINEHEADERS, OutputItemType.HEAD);
        mSelectId2ItemTypeMap.put(SELECT_UNKNOWN, OutputItemType.UNKNOWN);
        mSelectId2ItemTypeMap.put(SELECT_OTHER, OutputItemType.GENERIC);

        mItemTypes = new ArrayList<>();
        mCommandList = new ArrayList<>();
        mSubTypeList = new ArrayList<>();
        mLabelList = new ArrayList<>();
        mInstanceList = new ArrayList<>();
        mExceptions = new ArrayList<>();
    }

    /**
     * With all="true", the list starts with every mapped type and the types set to "false" are
     * removed. For example, all="true" charts="false" logs="false" selects every type except CHART
     * and LOG, and mExceptions holds those two. Otherwise only attributes exactly "true" add a
     * type. Unlike last and visibleOnly, these values are compared case-sensitively.
     */
    private boolean parse(Element element) {
        mItemTypes.clear();
        mExceptions.clear();
        NamedNodeMap nodes = element.getAttributes();
        if ("true".equals(element.getAttribute(SELECT_ALL))) {
            addAllTypes();
            int count = nodes.getLength();
            for (int ii = 0; ii < count; ++ii) {
                Node node = nodes.item(ii);
                String id = node.getNodeName();
                if ("false".equals(node.getNodeValue())) {
                    OutputItemType type = mSelectId2ItemTypeMap.get(id);
                    if (type != null)
                        mExceptions.add(type);
                }
            }
            mItemTypes.removeAll(mExceptions);
        } else {
            int count = nodes.getLength();
            for (int ii = 0; ii < count; ++ii) {
                Node node = nodes.item(ii);
                String id = node.getNodeName();
                if ("true".equals(node.getNodeValue())) {
                    OutputItemType type = mSelectId2ItemTypeMap.get(id);
                    if (type != null)
                        mItemTypes.add(type);
                }
            }
        }

        mCommandList.clear();
        mSubTypeList.clear();
        mLabelList.clear();
        mInstanceList.clear();
        NodeList list = element.getChildNodes();
        Node item;
        String itemNodeName;
        Element itemElement;
        boolean isLastSelect;
        // Child nodes are matched by node name before being cast to Element. Text and comment
        // nodes have names such as "#text", match nothing and are skipped.
        for (int jj = 0; jj < list.getLength(); ++jj) {
            item = list.item(jj);
            itemNodeName = item.getNodeName();
            if ("command".equals(itemNodeName)) {
                itemElement = (Element) item;
                isLastSelect = "true".equalsIgnoreCase(itemElement.getAttribute("last").trim());
                mCommandList.add(new CommandSpecification(itemElement.getAttribute("commandName").trim(), itemElement.getAttribute("instance").trim(), isLastSelect));
            } else if ("subtype".equals(itemNodeName)) {
                itemElement = (Element) item;
                mSubTypeList.add(new SubTypeSpecification(itemElement.getAttribute("subtype").trim()));
            } else if ("label".equals(itemNodeName)) {
                itemElement = (Element) item;
                // begins and contains are trimmed, while exact and ends are stored as read, so
                // those two switch on only when they read exactly "true".
                mLabelList.add(new LabelSpecification(itemElement.getAttribute("expression").trim().replace("\\n", "\n"),
                        itemElement.getAttribute("exact"),
                        itemElement.getAttribute("begins").trim(),
                        itemElement.getAttribute("ends"),
                        itemElement.getAttribute("contains").trim()));
            } else if ("instance".equals(itemNodeName)) {
                itemElement = (Element) item;
                isLastSelect = "true".equalsIgnoreCase(itemElement.getAttribute("last").trim());
                mInstanceList.add(new InstanceSpecification(itemElement.getAttribute("instance").trim(), isLastSelect));
            }
        }

        // This can only switch visible-only on; an absent or other value leaves the current
        // setting.
        if("true".equalsIgnoreCase(element.getAttribute("visibleOnly"))){
            mIsVisibleOnly = true;
        }

        // Always returns true, and the constructor ignores the result.
        return true;
    }

    /**
     * The map's values are distinct types, so this adds each type once.
     */
    private void addAllTypes() {
        mItemTypes.addAll(mSelectId2ItemTypeMap.values());
    }

    private void printSelection(ArrayList<IOutputItem> selectedItems) {
        System.out.println("----- Selected Itmes: -----");
        for (IOutputItem item : selectedItems) {
            System.out.println(item.getProcedureName() + ", " + item.getSubType() + ", " + item.getDescription());
        }
    }

    /**
     * Rebuilds the result in document pre-order, whatever order selectedList had. The root is
     * included in the walk but kept only if it was selected.
     */
    private ArrayList<IOutputItem> reorderSelection(IHierarchyDocument document, ArrayList<IOutputItem> selectedList) {
        ArrayList<IOutputItem> retList = new ArrayList<>();
        RootItem rootItem = document.getRootItem();
        reorderRecursive(rootItem, retList);
        retList.retainAll(selectedList);
        return retList;
    }

    /**
     * Adds every item, including the root, with no type or visibility check; retainAll in
     * reorderSelection then drops the unselected ones.
     */
    private void reorderRecursive(IOutputItem item, ArrayList<IOutputItem> selected) {
        selected.add(item);
        if (item instanceof HeaderItem) {
            HeaderItem hitem = (HeaderItem) item;
            int count = hitem.getChildCount();
            for (int ii = 0; ii < count; ii++) {
                reorderRecursive(hitem.getChildItem(ii), selected);
            }
        }
    }
}
