/*
 * Nested model and rendering types for a dialog that changes viewer output items. A SelectionItem
 * wraps one ViewerItem and derives its procedure name, type label and subtype; TableSelectionItem
 * adds the pivot table's layer dimensions, category sets and distinct column header texts.
 * SelectionInfo collects selection items in insertion order and answers whether they are all
 * tables, share one subtype or mix types. PropertyInfo subclasses hold a property's value, either
 * editable in a text field or fixed text, and the custom renderers draw them in a properties table
 * whose cells must hold PropertyInfo objects.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import sun.swing.table.DefaultTableCellHeaderRenderer;

/**
 * The dialog keeps one shared renderer for static-text properties, while every other PropertyInfo
 * creates and keeps its own renderer instance.
 */
public class ModifyOutputDlg extends BaseProcedureDialog {

    /**
     * Returned by every StaticTextPropertyInfo, so many rows use one component; this works because
     * a Swing renderer is reconfigured for each cell just before that cell is painted.
     */
    public final MyPropertyInfoTableCellRenderer myPropertyInfoTableCellRenderer = new MyPropertyInfoTableCellRenderer();


    /**
     * Single notification hook with no arguments and no result, so an implementer learns only that
     * closing happened.
     */
    public static interface ModifyOutputCallback {
        public void processDialogClosing();
    }


    /**
     * Plain pair of a dimension label and one of its category names; there are no setters, but the
     * fields are package-private.
     */
    public static class DimensionCategoryPair {
        String dimName;
        String catName;

        DimensionCategoryPair(String dimensionName, String catName) {
            this.dimName = dimensionName;
            this.catName = catName;
        }

        public String getDimensionName() {
            return dimName;
        }

        public String getCategoryName() {
            return catName;
        }
    }


    /**
     * Selection choice
     */
    public static enum SelectionChoice {
        /**
         * SelectedOnly is the default held by ModifyOutputSelectionChoice.
         */
        SelectedOnly,
        AllOfThisType,
        AllOfThisSubType,
        AllSameName
    }

    /**
     * Selection item for a pivot table
     */
    protected class TableSelectionItem extends SelectionItem {
        /**
         * Obtained by casting the viewer item's core item to LightTableItem, so building a
         * TableSelectionItem for any other kind of item throws ClassCastException.
         */
        LightPivotTable mLightPivotTable;
        /**
         * The accessors index this array and mDimArray with the same position, so entry i holds
         * the categories of dimension i.
         */
        LinkedHashSet<String>[] mCatArray;
        ArrayList<String> mDimArray;

        /**
         * Stays null when the current layer's column header has no rows, because initColumnNames
         * only assigns it inside its non-empty branch.
         */
        String[] mColumnNames;



        /**
         * The superclass constructor runs first and fills the procedure, type and subtype fields
         * from the same viewer item; only then is the table-specific state built.
         */
        public TableSelectionItem(ViewerItem viewerItem, int procedureIndex) {
            super(viewerItem, procedureIndex);
            init(viewerItem);
        }

        /**
         * mLightPivotTable must be set before the other two steps, since both read it.
         */
        private void init(ViewerItem viewerItem) {
            mLightPivotTable = ((LightTableItem) viewerItem.getCoreItem()).getLightPivotTable();
            initLayerInfo();

            initColumnNames();
        }


        /**
         * Walks every header row of the current layer and keeps only cells spanning exactly one
         * column, so group headings over several columns are left out. Null cells are skipped, and
         * texts are deduplicated by exact match in first-seen order. Example: rows ["Total"
         * spanning 2] and ["Male","Female"] give ["Male","Female"]; a row "A","B","A" gives
         * ["A","B"].
         */
        private void initColumnNames() {
            HeaderCellData[][] hcda = mLightPivotTable.getCurrentLayer().getColumnHeader().getCellData();
            ArrayList<String> tmpColNamesArrayList = new ArrayList<String>();
            if (hcda.length > 0) {
                // Collect the distinct texts of all single-span header cells
                for (int i = 0; i < hcda.length; i++) {
                    HeaderCellData[] hcdai = hcda[i];
                    for (int j = 0; j < hcdai.length; j++) {
                        HeaderCellData hcd = hcdai[j];
                        if (hcd != null && hcd.getColumnSpan() == 1) {
                            int index = findNameInList(tmpColNamesArrayList, hcd.getCellText());
                            if (index == -1) {
                                tmpColNamesArrayList.add(hcd.getCellText());
                            }
                        }
                    }
                }

                mColumnNames = new String[tmpColNamesArrayList.size()];
                tmpColNamesArrayList.toArray(mColumnNames);
            }
        }

        /**
         * Linear, case-sensitive search that returns the first matching index or -1, so
         * deduplicating n cells costs up to n squared comparisons.
         */
        private int findNameInList(ArrayList<String> tmpColNamesArrayList, String cellText) {
            int index = -1;

            for (int i = 0; i < tmpColNamesArrayList.size(); i++) {
                if (tmpColNamesArrayList.get(i).equals(cellText)) {
                    index = i;
                    break;
                }
            }

            return index;
        }

        /**
         * May be null; see mColumnNames.
         */
        public String[] getDefaultTableColumnNames() {
            return mColumnNames;
        }

        /**
         * Initialize layer information
         */
        private void initLayerInfo() {
            // Labels and category sets come from one LtLayerControlData built over this table,
            // which keeps the two arrays consistent with each other.
            LtLayerControlData data = new LtLayerControlData(mLightPivotTable);
            mDimArray = data.getDimensionLabels();
            mCatArray = data.getCategoriesArray();
        }

        /**
         * Both the dimension list and the category array must be non-empty for the table to count
         * as layered.
         */
        public boolean isLayered() {
            return ((mDimArray.size() > 0) && (mCatArray.length > 0));
        }

        /**
         * Get the number of dimensions for this table.
         *
         * @return The number of dimensions
         */
        public int getDimensionCount() {
            return mDimArray.size();
        }

        /**
         * Get the dimension at the specified index.
         *
         * @param index position of the dimension in the array of dimensions
         * @return The dimension
         */
        public String getDimensionAt(int index) {
            return mDimArray.get(index);
        }

        /**
         * Get the categories for the specified dimension.
         *
         * @param index position of the dimension in the array of dimensions
         * @return The categories for the dimension
         */
        public LinkedHashSet<String> getCatArrayForDim(int index) {
            return mCatArray[index];
        }

        /**
         * Uses the width of the table's cell dimensions, which need not equal the length of
         * getDefaultTableColumnNames, since that array drops duplicate and multi-column texts.
         */
        public int getDefaultTableColumnCount() {
            Dimension cellDimension = mLightPivotTable.getTableCellDimensions();
            return cellDimension.width;
        }
    }


    /**
     * Holds the overall selection information
     */
    public static class SelectionInfo {
        /**
         * Items are kept in the order added; every query below reads them in that order and treats
         * the first item as the reference. propertyInfos starts as null.
         */
        ArrayList<SelectionItem> selectionItems = new ArrayList<SelectionItem>();
        ArrayList<PropertyInfo> propertyInfos;

        public void addSelectionItem(SelectionItem selectionItem) {
            selectionItems.add(selectionItem);
        }


        /**
         * Appends procedure name, a space and type name per item, with nothing between items.
         * Example: (Frequencies, Table) and (Descriptives, Chart) give "Frequencies
         * TableDescriptives Chart".
         */
        public String toString() {
            StringBuffer stringBuffer = new StringBuffer();
            for (SelectionItem mt : selectionItems) {
                stringBuffer.append(mt.getProcedureName());
                stringBuffer.append(" ");
                stringBuffer.append(mt.getTypeName());
            }
            return stringBuffer.toString();
        }

        /**
         * Builds a new list on each call, in selection order, so changing it does not affect
         * selectionItems.
         */
        public ArrayList<ViewerItem> getViewerItems() {
            ArrayList<ViewerItem> viewerItems = new ArrayList<ViewerItem>();
            for (SelectionItem mt : selectionItems) {
                viewerItems.add(mt.getViewerItem());
            }
            return viewerItems;
        }


        /**
         * The loop stops at the first item that is not a table; the index reaches the size only
         * when no item broke the loop, so an empty selection also returns true.
         */
        private boolean selectionAllTables() {
            int i = 0;
            for (; i < selectionItems.size(); i++) {
                if (selectionItems.get(i).getUserViewerSelectionType() != ModifyOutputEnumManager.UserViewerSelectionType.Tables) {
                    break;
                }
            }
            return (i == selectionItems.size());
        }


        /**
         * Compares each item's subtype with the first item's, ignoring case; it does not check the
         * item types themselves. Zero or one item returns true.
         */
        private boolean selectionSameTableSubTypes() {
            boolean allSameTableSubTypes = true;

            if (selectionItems.size() > 1) {
                String curSubType = selectionItems.get(0).getSubTypeName();
                for (int i = 1; i < selectionItems.size(); i++) {
                    String curSelectionItemType = selectionItems.get(i).getSubTypeName();
                    if (!curSelectionItemType.equalsIgnoreCase(curSubType)) {
                        allSameTableSubTypes = false;
                        break;
                    }
                }
            }


            return allSameTableSubTypes;
        }


        /**
         * Number of items in selection
         */
        public int getNumSelectionItems() {
            return selectionItems.size();
        }

        /**
         * Getter for selection items
         */
        public ArrayList<SelectionItem> getSelectionItems() {
            return selectionItems;
        }


        /**
         * True as soon as one type name differs from the first item's, ignoring case; "Table" and
         * "table" count as the same, and zero or one item gives false.
         */
        private boolean isMixedTypes() {
            boolean allSameTypes = true;

            if (selectionItems.size() > 1) {
                String curType = selectionItems.get(0).getTypeName();
                for (int i = 1; i < selectionItems.size(); i++) {
                    String curSelectionItemType = selectionItems.get(i).getTypeName();
                    if (!curSelectionItemType.equalsIgnoreCase(curType)) {
                        allSameTypes = false;
                        break;
                    }
                }
            }


            return !allSameTypes;
        }


        /**
         * Null when the selection is empty, so callers must check before comparing.
         */
        public ModifyOutputEnumManager.UserViewerSelectionType getFirsUserViewerSelectionType() {
            ModifyOutputEnumManager.UserViewerSelectionType theUserViewerSelectionType = null;
            if (getNumSelectionItems() > 0) {
                theUserViewerSelectionType = getSelectionItems().get(0).getUserViewerSelectionType();
            }

            return theUserViewerSelectionType;
        }

        /**
         * Null when the selection is empty.
         */
        public String getFirstItemSubType() {
            String theSubtype = null;
            if (getNumSelectionItems() > 0) {
                theSubtype = getSelectionItems().get(0).getSubTypeName();
            }

            return theSubtype;
        }

        /**
         * Null when the selection is empty.
         */
        public String getFirstItemType() {
            String theType = null;
            if (getNumSelectionItems() > 0) {
                theType = getSelectionItems().get(0).getTypeName();
            }

            return theType;
        }
    }

    /**
     * One selected viewer item
     */
    protected class SelectionItem {
        ViewerItem mViewerItem = null;

        /**
         * Set by init from the core item; it supplies the procedure name for items below tree
         * level 1.
         */
        IOutputItem baseParentItem;

        String typeName;
        String procedureName;
        ModifyOutputEnumManager.UserViewerSelectionType userViewerSelectionType;
        private String subType;
        int coreItemLevel = -1;
        /**
         * -1 means no index, which getProcedureCommandText leaves out of the command text.
         */
        int mProcedureIndex = -1;


        /**
         * The viewer item must be stored before init, because init derives every other field from
         * it.
         */
        public SelectionItem(ViewerItem viewerItem, int procedureIndex) {
            mViewerItem = viewerItem;
            mProcedureIndex = procedureIndex;
            init(mViewerItem);
        }


        /**
         * Initialize the class
         *
         * @param viewerItem
         */
        private void init(ViewerItem viewerItem) {
            IOutputItem coreItem = viewerItem.getCoreItem();

            // Must be resolved before the procedure name is chosen, since items below the top tree
            // level take their name from this parent.
            baseParentItem = getBaseParentItem(coreItem);

            boolean isLightTableItem = coreItem instanceof LightTableItem;
            // The conversion is told whether the core item is a LightTableItem, which is what
            // SelectionInfo.selectionAllTables later tests through the Tables value.
            userViewerSelectionType = convertOutputItemTypeToUserSelectionType(viewerItem, isLightTableItem);
            // A top-level item (tree level 1) names its own procedure; any deeper item takes the
            // name of its base parent.
            procedureName = (coreItem.getTreeLevel() == 1 ? coreItem.getProcedureName() : baseParentItem.getProcedureName());
            typeName = geItemTypeStringForModifyOutput(coreItem);
            subType = coreItem.getSubType();
            coreItem.getTreeLevel();
        }

        /**
         * Interactive items are labelled "Model" and chart items "Chart"; every other item keeps
         * its own type string. These labels are what isMixedTypes compares.
         */
        private String geItemTypeStringForModifyOutput(IOutputItem outputItem) {
            String returnVal = null;

            if (outputItem instanceof JsonInteractiveItem) {
                returnVal = "Model";
            } else if (outputItem instanceof JsonChartItem) {
                returnVal = "Chart";
            } else {
                returnVal = outputItem.getItemTypeString();
            }

            return returnVal;
        }


        /**
         * Getter for the viewerItem
         *
         * @return the viewerItem
         */
        public ViewerItem getViewerItem() {
            return mViewerItem;
        }


        /**
         * Getter for procedure index
         */
        public int getProcedureIndex() {
            return mProcedureIndex;
        }


        /**
         * Getter for the type
         *
         * @return the string
         */
        public String getTypeName() {
            return typeName;
        }

        /**
         * Setter for type
         *
         * @param typeName the type name to set
         */
        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Getter for procedure name
         *
         * @return The procedure name
         */
        public String getProcedureName() {
            return procedureName;
        }

        /**
         * Setter for procedure name
         *
         * @param procedureName the procedure name
         */
        public void setProcedureName(String procedureName) {
            this.procedureName = procedureName;
        }

        /**
         * Getter for selection type
         *
         * @return the treeSelectionType
         */
        public ModifyOutputEnumManager.UserViewerSelectionType getUserViewerSelectionType() {
            return userViewerSelectionType;
        }

        /**
         * Setter for selection type
         *
         * @param treeSelectionType the treeSelectionType to set
         */
        public void setTreeSelectionType(ModifyOutputEnumManager.UserViewerSelectionType treeSelectionType) {
            this.userViewerSelectionType = treeSelectionType;
        }


        /**
         * Getter for subtype name
         */
        public String getSubTypeName() {
            return subType;
        }


        /**
         * Setter for sub type
         *
         * @param subType the sub type
         */

        public void setSubType(String subType) {
            this.subType = subType;

        }


        /**
         * Get the procedure command line text
         *
         * @return procedure command line text
         */
        public String getProcedureCommandText() {
            // Example: procedure "FREQUENCIES" with index 2 gives "FREQUENCIES(2)"; with index -1
            // it gives "FREQUENCIES". Any other negative index is still appended in parentheses.
            StringBuffer commandText = new StringBuffer();
            commandText.append(this.getProcedureName());
            if (mProcedureIndex != -1) {
                commandText.append("(");
                commandText.append(mProcedureIndex);
                commandText.append(")");
            }

            return commandText.toString();
        }
    }

    /**
     * Keeps its value inside a JTextField, so the field's text is the property's only state.
     */
    protected class TextFieldPropertyInfo extends PropertyInfo {

        JTextField mTextField = new JTextField();


        /**
         * @param propertyType
         */
        public TextFieldPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType) {
            // Starts with empty text, which isAsIs treats as unchanged.
            this(propertyType, "");
        }

        public TextFieldPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String propertyValue) {
            super(propertyType, true);

            mTextField.setText(propertyValue);
        }


        @Override
        public TableCellEditor getCellEditor() {
            // A new editor is made on each call, but all of them wrap the same text field, so
            // edits go straight into this property's value.
            return new DefaultCellEditor(mTextField);
        }

        @Override
        public void setValue(Object value) {
            // Uses value.toString(), so value must not be null or a NullPointerException is
            // thrown.
            mTextField.setText(value.toString());
        }


        @Override
        public Object getValue() {
            return mTextField.getText();
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // The inherited clone is shallow and would share mTextField; a fresh field holding the
            // same text is given to the copy, so editing the clone leaves the original unchanged.
            TextFieldPropertyInfo c = (TextFieldPropertyInfo) super.clone();
            c.mTextField = new JTextField(mTextField.getText());
            return c;
        }

        @Override
        public String getPropertyValueAsText() {
            return mTextField.getText();
        }

        @Override
        public boolean isAsIs() {
            // Empty text or exactly one space, the base class's placeholder text, means unchanged;
            // two spaces do not count.
            return (getPropertyValueAsText().length() == 0 || getPropertyValueAsText().equalsIgnoreCase(" "));
        }


        /**
         * @param fieldName
         * @param useQuotedStringIfPresent
         * @return the syntax "fieldName=value"
         */
        public String getSyntax(String fieldName, boolean useQuotedStringIfPresent) {
            // Overloads rather than overrides the base getSyntax. When quoting is asked for,
            // double quotes are used unless the text already contains one, in which case single
            // quotes are used: abc is wrapped with '"', while he said "hi" is wrapped with '\''.
            // The result is fieldName=value.
            StringBuffer rtVal = new StringBuffer();

            String textFieldValue = getPropertyValueAsText();
            if (textFieldValue != null) {
                if (useQuotedStringIfPresent) {
                    char quoteCharToUse = ((textFieldValue.indexOf('"') == -1) ? '"' : '\'');
                    textFieldValue = SyntaxUtil.wrapText(textFieldValue, quoteCharToUse);
                }
            } else {
                textFieldValue = "TODO Sytnax for : " + propertyType;
            }

            rtVal.append(fieldName);
            rtVal.append("=");
            rtVal.append(textFieldValue);

            return rtVal.toString();
        }
    }


    /**
     * Fixed, read-only text: it is neither editable nor enabled, and setValue ignores its
     * argument, so the value never changes after construction.
     */
    protected class StaticTextPropertyInfo extends PropertyInfo {
        String mText = "";


        /**
         * @param propertyType
         */
        public StaticTextPropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, String text) {
            super(propertyType, false);
            mText = text;
            // Marking it disabled makes the renderer draw it disabled, since the renderer enables
            // a cell only when both the table and the property are enabled.
            super.setEnabled(false);
        }

        @Override
        public void setValue(Object value) {
            // Do Nothing
        }

        @Override
        public Object getValue() {

            return mText;
        }

        @Override
        public String getPropertyValueAsText() {
            return mText;
        }


        @Override
        public TableCellRenderer getCellRenderer() {
            // The shared renderer italicises StaticTextPropertyInfo cells, so this text looks
            // different from editable values.
            return myPropertyInfoTableCellRenderer;
        }


    }


    /**
     * Base for one row of the properties table: a property type, flags for editable and enabled, a
     * value and its text form.
     */
    protected abstract class PropertyInfo implements Cloneable {
        ModifyOutputEnumManager.PropertyType propertyType;

        boolean editable;
        /**
         * Each instance gets its own renderer unless a subclass overrides getCellRenderer.
         */
        private TableCellRenderer cellRenderer = new MyPropertyInfoTableCellRenderer();
        boolean isEnabled = true;


        /**
         * @param propertyType
         */
        public PropertyInfo(ModifyOutputEnumManager.PropertyType propertyType, boolean bEditable) {
            this.propertyType = propertyType;
            editable = bEditable;

        }

        public ModifyOutputEnumManager.PropertyType getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(ModifyOutputEnumManager.PropertyType propertyType) {
            this.propertyType = propertyType;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean isEditbale) {
            this.editable = isEditbale;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean bEnabled) {
            this.isEnabled = bEnabled;
        }

        public String getPropertyName() {
            return ModifyOutputEnumManager.getPropertyTypeStringRepresentation(propertyType, false);
        }


        /**
         * Delegating to the value text lets the default JTable text rendering show the property's
         * value.
         */
        @Override
        public String toString() {
            return getPropertyValueAsText();
        }

        /**
         * The base treats every property as unchanged; only TextFieldPropertyInfo overrides this,
         * so StaticTextPropertyInfo always reports true.
         */
        public boolean isAsIs() {
            return true;
        }

        /**
         * The single-space default is the one value TextFieldPropertyInfo.isAsIs also treats as
         * unchanged.
         */
        public String getPropertyValueAsText() {
            return " ";    //$NON-NLS-1$
        }

        /**
         * True for any non-empty text, including the single-space default, so it can be true while
         * isAsIs is also true.
         */
        public boolean hasPropertyValueSet() {
            return (getPropertyValueAsText() != null && getPropertyValueAsText().length() > 0);
        }

        /**
         * Null means the property supplies no editor of its own.
         */
        public TableCellEditor getCellEditor() {
            return null;
        }

        public TableCellRenderer getCellRenderer() {
            return cellRenderer;
        }

        public abstract void setValue(Object value);

        public abstract Object getValue();


        public String getSyntax() {
            return "TODO Sytnax for : " + propertyType;


        }

        /**
         * Shallow copy: subclass fields are shared by the clone and the original unless the
         * subclass copies them.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            // The copy shares every field with the original unless a subclass replaces them, as
            // TextFieldPropertyInfo does for its text field.
            return super.clone();
        }
    }

    /**
     * Renders the property values in the properties table.
     */
    public class MyPropertyInfoTableCellRenderer extends DefaultTableCellRenderer
            implements TableCellRenderer {

        MyPropertyInfoTableCellRenderer() {
        }


        /**
         * Every cell value must be a PropertyInfo, or the cast in the next step throws
         * ClassCastException. A null table returns the component without configuring it.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            if (null == table) {
                return this;
            }

            // The superclass call first sets the defaults (value text, font, colours, border);
            // prepTableCellRenderer then overrides them for this property.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            prepTableCellRenderer(table, (PropertyInfo) value, row, column, isSelected);

            return this;
        }


        private void prepTableCellRenderer(JTable table,
                                           PropertyInfo pi, int row, int col,
                                           boolean inFocus) {
            // When the table is disabled, column 1 shows blank text, yet the accessible name and
            // description still carry the real value.
            String property = pi.getPropertyValueAsText();
            if ((!table.isEnabled()) && (col == 1)) {
                property = "";    //$NON-NLS-1$
            }


            setText(property);
            getAccessibleContext().setAccessibleDescription(pi.getPropertyValueAsText());
            getAccessibleContext().setAccessibleName(pi.getPropertyValueAsText());

            // set this cell to opaque
            this.setOpaque(true);

            // if the table is disabled, disable the cells
            setEnabled(table.isEnabled() && pi.isEnabled());

            if (pi instanceof StaticTextPropertyInfo) {
                Font f = getFont();
                f = f.deriveFont(Font.ITALIC);
                setFont(f);
            }

            // decide foreground and background colors based on the selection state

            Color foreColor = inFocus ? table.getSelectionForeground() : table.getForeground();
            Color backColor = (table.getSelectedRow() == row) ? table.getSelectionBackground() : table.getBackground();

            this.setForeground(foreColor);
            this.setBackground(backColor);
        }

    }


    /**
     * Draws header cells in the table header's bold font, using the look-and-feel header border
     * and the header's own colours.
     */
    private class PropertiesTableHeaderCellRenderer extends DefaultTableCellHeaderRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (null == table) {
                return this;
            }

            DefaultTableCellHeaderRenderer component = (DefaultTableCellHeaderRenderer) super.
                    getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            component.setBorder(UIManager.getBorder("TableHeader.cellBorder"));    //$NON-NLS-1$
            Color backColor = (table.getSelectedRow() == row) ? table.getSelectionBackground() : table.
                    getTableHeader().getBackground();
            component.setBackground(backColor);
            component.setForeground(table.getTableHeader().getForeground());
            component.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));


            return component;

        }
    }

    /**
     * Defaults: SelectedOnly, not run as the last command, Contains criteria, empty value text,
     * selected as a group. Every field is an enum, a boolean or a String, so the shallow clone is
     * a fully independent copy.
     */
    public static class ModifyOutputSelectionChoice implements Cloneable {
        protected SelectionChoice selectionChoice = SelectionChoice.SelectedOnly;
        boolean selectAsLastCommand = false;
        ModifyOutputEnumManager.CriteriaType criteriaType = ModifyOutputEnumManager.CriteriaType.Contains;
        String valueText = "";    //$NON-NLS-1$
        boolean selectAsGroup = true;


        public ModifyOutputSelectionChoice() {
        }

        public ModifyOutputSelectionChoice(SelectionChoice selectionChoice) {
            this.selectionChoice = selectionChoice;
        }

        public SelectionChoice getSelectionChoice() {
            return selectionChoice;
        }

        public void setSelectionChoice(SelectionChoice selectionChoice) {
            this.selectionChoice = selectionChoice;
        }

        public boolean isSelectAsLastCommand() {
            return selectAsLastCommand;
        }

        public void setSelectAsLastCommand(boolean selectAsLastCommand) {
            this.selectAsLastCommand = selectAsLastCommand;
        }

        public ModifyOutputEnumManager.CriteriaType getCriteriaType() {
            return criteriaType;
        }

        public void setCriteriaType(ModifyOutputEnumManager.CriteriaType criteriaType) {
            this.criteriaType = criteriaType;
        }

        public String getValueText() {
            return valueText;
        }

        public void setValueText(String valueText) {
            this.valueText = valueText;
        }

        public boolean isSelectAsGroup() {
            return selectAsGroup;
        }

        public void setSelectAsGroup(boolean selectAsaGroup) {
            this.selectAsGroup = selectAsaGroup;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {

            return super.clone();
        }


    }


    /**
     * A mutable index and stop flag held in one object, so code that receives it sees changes made
     * by the methods it calls, which a plain int argument would not allow. The stop flag starts
     * false.
     */
    class RecursiveIndex {
        int mIndex = -1;
        boolean mStop = false;

        RecursiveIndex(int index) {
            mIndex = index;

        }

        public void setIndex(int index) {
            mIndex = index;
        }

        public int getIndex() {
            return mIndex;
        }

        public boolean isStop() {
            return mStop;
        }

        public void setStop(boolean done) {
            mStop = done;
        }

    }


}
