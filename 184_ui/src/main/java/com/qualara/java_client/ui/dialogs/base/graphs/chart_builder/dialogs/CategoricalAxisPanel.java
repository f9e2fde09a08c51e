package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.IUpDownListListener;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.RelabelBag;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.text.Bidi;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CategoricalAxisPanel extends AxisPanel   implements IUpDownListListener, ActionListener, 
    ListSelectionListener, DocumentListener, ItemListener
{

    private void registerKeyListener(JTextField tf){
        tf.addKeyListener(processKeyEvent);
    }

    private KeyListener processKeyEvent = new KeyListener() {

        @Override
        public void keyReleased(KeyEvent e) {
            //Not fired
        }

        @Override
        public void keyTyped(KeyEvent e) {
            //This one doesn't fire for delete key
        }

        @Override
        public void keyPressed(KeyEvent e) {                    

            // only flip the direction when the base text direction is 0
            if (ComponentState.getBTD() != 0){
                return;
            }

            if (e.getSource() instanceof JTextField){
                JTextField textField = (JTextField)e.getSource();
                if (textField.getCaretPosition() == 0){
                    // Classifies just the typed character; a key with no character (such as an
                    // arrow key) still gets classified, and the document's run direction is set
                    // from the result.
                    Bidi bidi = new Bidi(Character.toString(e.getKeyChar()), Bidi.DIRECTION_RIGHT_TO_LEFT);
                    if (bidi.isRightToLeft()){
                        textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                    }
                    else{
                        textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);                      
                    }
                }
            }
        }

    };


    // indices into the sort by combo
    private final int SORT_CUSTOM = 0;
    private final int SORT_LABEL  = 1;
    private final int SORT_VALUE  = 2;

    // indices into the sort direction combo
    private final int DIRECTION_ASCENDING  = 0;
    private final int DIRECTION_DESCENDING = 1;

    /*
        Axis label
    */
    
    protected IResourceAccessor mResources;

    protected Props.CatAxisProps mProp;                 // current set of options
    protected JTextField         mLabelEdit;            // axis label editor

    protected JLabel             mVarPromptLabel;       // "Variable:" Label
    protected JLabel             mVarNameLabel;         // Variable name label

    protected UpDownListWidget      mOrderPanel;           // order panel widget
    protected boolean                mInReload;             // true if in Reload - ignore changes

    private JComboBox           mSortByCombo;          // Sort Categories combo ("Sort By")
    private JLabel              mSortDirectionLabel;   // Direction to sort ("Direction")
    private JComboBox           mSortDirectionCombo;   // Direction to sort combo

    private JLabel               mExcludedListLabel;    // it's label
    private PlainList            mExcludedCatsList;     // the exclude list
    private DefaultListModel     mExcludeModel;         // the exclude list model


    private IncludeButton       mIncludeButton;        // include items button

    private JRadioButton        mShowEmptyCatsRadio;   // show empty cats option
    private JRadioButton        mShowPresentCatsRadio; // show cats option

    private JCheckBox           mCollapseSmallCheck;   // collapse small categories
    private JLabel              mCollapsePctLabel;     // collapse small categories label
    private IntTextField         mCollapsePctEdit;      // Collapse pct
    private Color                mEnabledColor;         // background enabled color of the exclude list
    private boolean              mDisableCollapse;      // true if collapse function is disabled

    private SpssButtonGroup    mButtonGroup;

    private JPanel mEmptyCatsPanel;     //panel containing empty cats information
    private JCheckBox mIncludeUnlabeledCheck;        // include unlabeled values when we have a filter


    /*
        Dialog appearance and initialization
    */

    public CategoricalAxisPanel(ChartCanvas canvas, IModListener listener)
    {
        super(canvas, listener);
        mResources = canvas.getResources();
        mInReload = false;
        init();
        addListeners();
    }

    public String getPanelId()
    {
        return "cat_panel";	//i18N ok
    }

    /**
     * Add listeners for drag and drop
     */
    void addDragAdapters()
    {
        DragPane dp = (DragPane)getParentDialog().getGlassPane();
        PlainList oList = mOrderPanel.getList();
        // Each list is both a drag source and a drop target for the other, so categories can move
        // both ways between the order and excluded lists.
        ListDragAdapter excludeAdapter = new ListDragAdapter(mExcludedCatsList, dp, "PlainList"); //i18N okay

        DialogUtil.modifyMouseInputListeners(mExcludedCatsList, excludeAdapter);
        DialogUtil.modifyMouseInputListeners(oList, new ListDragAdapter(oList, dp,  "PlainList"));

        dp.addDropListener(new CatListDropListener(mExcludedCatsList, oList));
        dp.addDropListener( new CatListDropListener(oList, mExcludedCatsList));
    }

     // add listeners to controls in the dialog
    void addListeners()
    {
            mLabelEdit.getDocument().addDocumentListener(this);
            mLabelEdit.addFocusListener(this);
            
            mSortByCombo.addActionListener(this);
            mSortDirectionCombo.addActionListener(this);

            //FIXME  answer to this question so we can remove
            // should list listener really be in UpDownListWidget??
            mOrderPanel.addListListener(this);

            mCollapsePctEdit.getDocument().addDocumentListener(this);
            mCollapsePctEdit.addFocusListener(this);

            mIncludeUnlabeledCheck.addItemListener(this);
            mExcludedCatsList.addListSelectionListener(this);
    }

    /**
    Add controls which can get focus to Vector pbjects - called in super Class
    */
    protected void addTabTraversalComponents(Vector<Object> objects)
    {
        objects.add(mLabelEdit);
        objects.add(mSortByCombo);
        objects.add(mSortDirectionCombo);

        mOrderPanel.addTabTraversalComponents(objects);

        objects.add(mExcludedCatsList);
        objects.add(mIncludeButton);
        objects.add(mButtonGroup);
        objects.add(mCollapseSmallCheck);
        objects.add(mCollapsePctEdit);

        objects.add(mIncludeUnlabeledCheck);
    }


    /**
    Initialize dialog controls from data in proper props
    */
    void initialize(ChartProps propAll, Props rangeProp)
    {
        if (rangeProp instanceof Props.CatAxisProps)
        {
            mInReload = true;
            mProp = (Props.CatAxisProps)rangeProp;

            // disable collapse check box if collapse is not OK or zone type is zt_split_var
            mDisableCollapse = !getParentDialog().getSidePropertiesPanel().isCollapseOK() ||
                    (mProp.getZoneType() == ZoneType.zt_split_var);

            //Logic to flip the editor when editing a label
            if (ComponentState.getBTD() == 0){
                if (mProp.getStrLabel() != null && mProp.getStrLabel().length() > 0){
                    if (ComponentState.isBidiLetter(mProp.getStrLabel().charAt(0)) == true && 
                            mLabelEdit.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_LTR){
                        mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                    }//Making sure the text area is always stay ltr if user add strings that can be ltr even if btd is not ltr    
                    else if (ComponentState.isBidiLetter(mProp.getStrLabel().charAt(0)) == false && 
                            mLabelEdit.getDocument().getProperty(TextAttribute.RUN_DIRECTION) == TextAttribute.RUN_DIRECTION_RTL) {
                        mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                    }
                }
            }
            
            mLabelEdit.setText(mProp.getStrLabel());

            //Get the variable name string from zone and populate the var name with it
            boolean isNumeric = false;
            String rawName = "";
            // note: the zone manager may not be associated with a panel selection
            // so we have to check for the case where there are no variables
            DropZone zone = this.mCanvas.getZoneMgr().getZone(mProp.getZoneType());
            if (zone != null && !zone.isEmpty())
            {
                mVarPromptLabel.setEnabled(true);
                mVarNameLabel.setEnabled(true);
                ISpssVariable var = (ISpssVariable)zone.getVariables().get(0);
                if (mProp.getZoneType() == ZoneType.zt_filter && mProp instanceof Props.PanelProps)
                {
                    // in filter mode use the variable of the panel
                    Props.PanelProps pProp = (Props.PanelProps)mProp;
                    // Panel indices are taken as 1-based here, so panel 1 uses the first variable
                    // in the filter zone.
                    var = (ISpssVariable)zone.getVariables().get(pProp.getPanelIndex() - 1 );
                }
                mVarNameLabel.setIcon(VariableList.getStandardIcon(var));
                ChartBuilderDlg tl = (ChartBuilderDlg)getTopLevelAncestor();
                // Shows the variable label when the source list is set to show labels, and falls
                // back to the name when the label is null or empty.
                String label = tl.getSrcVarList().getModel().getShowVarLabels() ? 
                        var.getLabel() : var.getName();
                if (label == null || label.length() == 0)
                    label = var.getName();
                if (ComponentState.isBtdRtlOrLtr())
                    mVarNameLabel.setText( ComponentState.prepareStringForBidiRendering(label));
                else
                    mVarNameLabel.setText(label);
                rawName = label;  
                // The order and exclude lists are enabled only when the variable has value labels;
                // the flag is called isNumeric but tests for value labels, not for the variable's
                // type.
                isNumeric = (var.getValueLabels().size() > 0) ? true : false;              
            }
            else
            {
                mVarNameLabel.setIcon(null);
                mVarNameLabel.setText(null);

                // zone is empty so not sure what this would look like
                mVarPromptLabel.setEnabled(false);
                mVarNameLabel.setEnabled(false);
                isNumeric = false;
            }

            if (ComponentState.isBtdRtlOrLtr()) 
            {
                mVarNameLabel.setToolTipText(ComponentState.prepareStringForBidiRendering(rawName));
            } 
            else
            {
                mVarNameLabel.setToolTipText(rawName);
            }
            int sortType  = SORT_VALUE;
            if (mProp.getSortType() == IPropEnum.CatSortType.cst_Custom)
                sortType = SORT_CUSTOM;
            else if (mProp.getSortType() == IPropEnum.CatSortType.cst_Label)
                sortType = SORT_LABEL;
            mSortByCombo.setSelectedIndex(sortType);
            
            int direction = DIRECTION_ASCENDING;
            if (mProp.getSortOrder() == IPropEnum.CatSortOrder.cso_Descending)
                direction = DIRECTION_DESCENDING;
            mSortDirectionCombo.setSelectedIndex(direction);

            // direction only available for label/value sorts
            mSortDirectionCombo.setEnabled(mProp.getSortType() != IPropEnum.CatSortType.cst_Custom);
            mSortDirectionLabel.setEnabled(mProp.getSortType() != IPropEnum.CatSortType.cst_Custom);
            // get index of selected item, so we can keep it selected
            int orderIndex = mOrderPanel.getList().getMinSelectionIndex();
            int excludeIndex = mExcludedCatsList.getMinSelectionIndex();

            // remove all from lists - FIXME add as batch (addAll ??), set
            // selection at end - really need to make this a list add - look
            // at usua case
            mOrderPanel.clear();
            mExcludeModel.clear();
            // disable list contents unless the variable has value labels
            mOrderPanel.enableWidget(isNumeric);
            mExcludedListLabel.setEnabled(isNumeric);
            mExcludedCatsList.setEnabled(isNumeric);
            if (isNumeric)
                mExcludedCatsList.setBackground(mEnabledColor);
            else
                mExcludedCatsList.setBackground(SystemColor.control);

            // if the variable has value labels add items
            if (isNumeric)
            {
                Iterator<RelabelBag>  iter = mProp.getCategories().iterator();
                while (iter.hasNext())
                {
                    RelabelBag bag = iter.next();
                    if (! bag.getExcluded())
                        mOrderPanel.addListItem(bag.getStrTo(), bag);
                    else
                        mExcludeModel.addElement(bag);
                }

                // try to keep the selection somewhere logical
                if (mOrderPanel.getList().getModel().getSize() > 0)
                    mOrderPanel.setSelectedItem(orderIndex < mOrderPanel.getList().getModel().getSize()
                            ? orderIndex : 0);
                if (mExcludeModel.getSize() > 0)
                    mExcludedCatsList.setSelectedIndex(excludeIndex < mExcludedCatsList.getModel().getSize()
                            ? excludeIndex : 0);
            }
            mIncludeButton.setEnabled(isNumeric && mExcludeModel.size() > 0);
            // show collapse options for most zone types - show include unlabeled values for filters(!)
            if (mProp.getZoneType() == ZoneType.zt_filter)
            {
                mEmptyCatsPanel.setVisible(false);
                mIncludeUnlabeledCheck.setVisible(true);
                mIncludeUnlabeledCheck.setSelected(mProp.getIncludeUnlabeled());
                // mInReload is cleared separately in each branch; the non-categorical path below
                // never sets it, so it stays unchanged there.
                mInReload = false;
            }
            else
            {
                mIncludeUnlabeledCheck.setVisible(false);
                mEmptyCatsPanel.setVisible(true);
                int flags = mProp.getFlags();
                // 0x40: show empty categories
                boolean showEmpty = (flags & 0x40) != 0;
                if (showEmpty)
                    mShowEmptyCatsRadio.setSelected(true);
                else
                    mShowPresentCatsRadio.setSelected(true);
                // 0x10: collapse small categories
                boolean collapse = (flags & 0x10) != 0;
                // Collapse shows as off whenever it is disabled, even if the stored bit is set;
                // the bit is then cleared below so props and controls agree.
                mCollapseSmallCheck.setSelected(!mDisableCollapse && collapse);
                mCollapsePctEdit.setText(Integer.toString(mProp.getCollapsePct()));

                // disable small category collapsing for reasons listed above
                mCollapseSmallCheck.setEnabled(!mDisableCollapse && !showEmpty);
                mCollapsePctLabel.setEnabled(!mDisableCollapse && !showEmpty && collapse);
                mCollapsePctEdit.setEnabled(!mDisableCollapse && !showEmpty && collapse);
                // update the props to reflect state if collapse was turned off
                if (collapse && mDisableCollapse)
                {
                    // Clears only the collapse bit and pushes the full chart props to the canvas,
                    // so the chart matches what the dialog now shows.
                    flags &= ~0x10;
                    mProp.setFlags(flags);
                    mCanvas.setProperties(propAll);
                }


                mInReload = false;
            }
        }
        else
        {
            assert(false);
        }
    }

    /**
     * Apply any changes stored in the controls to the data model.
     * Assumes data can be cached in the dialog for the session.
     * If not altered, presumably values are the same as existing and so
     * a reset is not destructive.
     */
    boolean applyChanges()
    {
        // have to check this upfront before model changes are committed
        if (mCollapseSmallCheck.isSelected())
        {
            try
            {
                // Only checks that the text parses; the value itself is read later when the flags
                // are written.
                Integer.valueOf(mCollapsePctEdit.getText());
            }
            catch (NumberFormatException val)
            {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        mResources.getResString("ERR_NO_COLLAPSE_PCT"),VersionInfo.getAppVersionString());
                mCollapsePctEdit.requestFocus();
                return false;
            }
        }

        mProp.setStrLabel(mLabelEdit.getText());

        int sortIndex = mSortByCombo.getSelectedIndex();
        if (sortIndex == SORT_VALUE)
            mProp.setSortType(IPropEnum.CatSortType.cst_Value);
        else if (sortIndex == SORT_LABEL)
            mProp.setSortType(IPropEnum.CatSortType.cst_Label);
        else if (sortIndex == SORT_CUSTOM)
            mProp.setSortType(IPropEnum.CatSortType.cst_Custom);

        int direction = mSortDirectionCombo.getSelectedIndex();
        if (direction == DIRECTION_ASCENDING)
            mProp.setSortOrder(IPropEnum.CatSortOrder.cso_Ascending);
        else if (direction == DIRECTION_DESCENDING)
            mProp.setSortOrder(IPropEnum.CatSortOrder.cso_Descending);

        Vector<RelabelBag> cats = mProp.getCategories();
        // The category vector is rebuilt in place: order-list items come first in their displayed
        // order with excluded=false, then excluded items with excluded=true. The order of the
        // vector therefore carries the custom sort order.
        cats.clear();

        // use clear to remove items from include and exclude to props
        Iterator<UpDownListWidget.ListItem> iter = mOrderPanel.getListItems().iterator();
        while (iter.hasNext())
        {
            UpDownListWidget.ListItem item = iter.next();
            RelabelBag bag = (RelabelBag)item.getUserObject();
            bag.setExcluded(false);
            cats.add(bag);
        }

        for (int cnt = 0, count = mExcludeModel.getSize(); cnt < count; ++cnt)
        {
            RelabelBag bag = (RelabelBag)mExcludeModel.getElementAt(cnt);
            bag.setExcluded(true);
            cats.add(bag);
        }

        // Set collapse and empty cat stuff unless the zone is a filter zone
        if (mProp.getZoneType() != ZoneType.zt_filter)
        {
            int flags = mProp.getFlags();

            boolean show = mShowEmptyCatsRadio.isSelected();
            if (show)
                flags |= 0x40;
            else
                flags &= ~0x40;

            boolean collapse = mCollapseSmallCheck.isSelected();
            if (collapse)
                flags |= 0x10;
            else
                flags &= ~0x10;
            mProp.setFlags(flags);
            // Parsed only when collapse is checked; the check above ensures the text is numeric then.
            if (collapse)
                mProp.setCollapsePct(Integer.valueOf(mCollapsePctEdit.getText()));
        }
        else
        {
            // Include-unlabeled is saved only for filter zones and only while the check box is
            // visible; otherwise false is stored.
            mProp.setIncludeUnlabeled(mIncludeUnlabeledCheck.isVisible() && mIncludeUnlabeledCheck.isSelected());
        }

        //Apply change
        mIsEditFieldDirty = false;
        return true;
    }


    /*
        Strings and keys to use - backwards compatible to use a different
        key in derived classes (only for existing strings ...)
    */

    protected String getAxisLabelPrompt()
    {
        return mResources.getResString("IDS_AXIS_LABEL");
    }

    protected Integer getAxisLabelKey()
    {
        return mResources.getDlgAccessKey("IDK_AXIS_LABEL_KEY");
    }

    //Include the selected items
    protected void includeSelected()
    {
        RelabelBag bag;
        int[] indices = mExcludedCatsList.getSelectedIndices();
        // Walks the selected indices from last to first so removing one entry does not shift the
        // indices of the selections still to be processed.
        for (int cnt = indices.length - 1; cnt >= 0; --cnt)
        {
            bag = (RelabelBag)mExcludeModel.getElementAt(indices[cnt]);
            mExcludeModel.removeElementAt(indices[cnt]);
            mOrderPanel.addListItem(bag.getStrTo(), bag);
            // Selects the last item after each add, so when the loop ends the last included
            // category is the one selected.
            mOrderPanel.setSelectedItem(mOrderPanel.getListItems().size() - 1);
            // set sort direction etc. to indicate custom but dont transfer separators
            mSortByCombo.setSelectedIndex(SORT_CUSTOM);
            mSortDirectionLabel.setEnabled(false);
            mSortDirectionCombo.setEnabled(false);
            
            // itemModified fires once per included item, not once for the whole batch.
            mModListener.itemModified();
        }        
    }

    /*
        Handle change events from controls
    */

    public void actionPerformed(ActionEvent ae)
    {
        if (mInReload)
            return;
        if (ae.getSource() == mSortByCombo)
        {
            // direction only available for label/value sorts
            boolean disable = mSortByCombo.getSelectedIndex() == SORT_CUSTOM;
            mSortDirectionLabel.setEnabled(!disable);
            mSortDirectionCombo.setEnabled(!disable);
            sortCatsList(mSortByCombo.getSelectedIndex(),
                    mSortDirectionCombo.getSelectedIndex());
        }
        else if (ae.getSource() == mSortDirectionCombo)
        {
            sortCatsList(mSortByCombo.getSelectedIndex(),
                    mSortDirectionCombo.getSelectedIndex());
        }
        mModListener.itemModified();
    }

    //Handle List Events from Up down Panel
    public void listItemChanged(UpDownListWidget.ListChangeType changeType, Vector<Object>items)
    {
        if (mInReload)
            return;
        if (changeType == UpDownListWidget.ListChangeType.itemDeleted)
        {
            // minimum one category allowed
            int size = mOrderPanel.getList().getModel().getSize();
            // The widget has already removed the items by the time this runs, so an empty order
            // list means the user tried to delete the last category; the items are put back and
            // the props are left untouched.
            if (size  == 0)
            {
                // add items back in the list - we have to do it this way quick
                // because we dont want to remove the elements from the props
                // if there is a problem
                Iterator<Object> iter = items.iterator();
                while (iter.hasNext())
                {
                    Object obj = iter.next();
                    if (obj instanceof RelabelBag)
                        mOrderPanel.addListItem((((RelabelBag)obj).getStrTo()), obj);
                }
                mOrderPanel.getList().clearSelection();
                mOrderPanel.getList().setSelectedIndex(0);
                SpssAlertOptionPane.showInformationMessageDialog(this,
                        mResources.getResString("ERR_MIN_CAT_WARNING"), VersionInfo.getAppVersionString());
                // Returns before itemModified because the model has not really changed in this
                // case.
                return;
            }
            // Add items to Exclude List
            // add the items and handle selection
            int added = 0;
            mExcludedCatsList.getSelectionModel().clearSelection();
            Iterator<Object> iter = items.iterator();
            while (iter.hasNext())
            {
                Object obj = iter.next();
                // FIXME need to handle assertion if want to delete separators ever
                if (obj instanceof RelabelBag)
                {
                    final RelabelBag bag = (RelabelBag)obj;
                    // Each bag is appended at the end of the excluded list and selected; added
                    // keeps the index of the last one so it can be scrolled into view afterwards.
                    // With no bags, added stays 0.
                    added = mExcludeModel.getSize();
                    //FIXME need to add item in the right place here
                    mExcludeModel.addElement((RelabelBag)bag);
                    mExcludedCatsList.getSelectionModel().addSelectionInterval(added, added);
                }
            }
            mExcludedCatsList.ensureIndexIsVisible(added);
        }
        else if (changeType == UpDownListWidget.ListChangeType.itemMoved)
        {
            // direction only available for label/value sorts
            mSortByCombo.setSelectedIndex(SORT_CUSTOM);
            mSortDirectionLabel.setEnabled(false);
            mSortDirectionCombo.setEnabled(false);
        }
        // modified in all but case where we get an error message re: removing min. number of items - the model is not really changed
        mModListener.itemModified();
    }

    //Handle List Events for the exclude list
    public void valueChanged(ListSelectionEvent e)
    {
        if (e.getSource() == mExcludedCatsList)
            mIncludeButton.setEnabled(mExcludedCatsList.getSelectedIndex() > -1);
    }

    //Handler documentation update listener to get the change in Document
    public void insertUpdate(DocumentEvent e)
    {
        if (mInReload)
            return;
        mIsEditFieldDirty = true;   
    }

    public void removeUpdate(DocumentEvent e)
    {
        if (mInReload)
            return;
        mIsEditFieldDirty = true;      
    }

    public void changedUpdate(DocumentEvent e){
        if (mInReload)
            return;
        mIsEditFieldDirty = true;
    }


    //Handler for check box
    public void itemStateChanged(ItemEvent ie)
    {
        if (mInReload)
            return;
        mModListener.itemModified();
    }


    /*
        Support methods for dialog
    */

    class CatComparator implements Comparator<RelabelBag>
    {
        private int mCompType;
        private int mDirection;
        private boolean mIsNumeric;

        public CatComparator(int compType, int direction, boolean isNumeric)
        {
            mCompType = compType;
            mDirection = direction;
            mIsNumeric = isNumeric;
        }

        // implements comparator interface
        public int compare(RelabelBag lhs, RelabelBag rhs)
        {
            int val = 0;

            if (mCompType == SORT_LABEL)
            {
                // Label sort uses String.compareTo, so it is case-sensitive and ordered by UTF-16
                // code units, not locale collation.
                val = lhs.getStrTo().compareTo(rhs.getStrTo());
            }
            else if (mCompType == SORT_VALUE)
            {
                if (mIsNumeric)
                {
                    // Numeric value sort parses the original value text; a value that does not
                    // parse throws NumberFormatException out of Arrays.sort.
                    double dVal1 = Double.valueOf(lhs.getStrOrgValue());
                    double dVal2 = Double.valueOf(rhs.getStrOrgValue());
                    // Returns 0 for SORT_CUSTOM or any unknown type, which leaves the relative
                    // order unchanged because Arrays.sort on objects is stable.
                    val = (dVal1 < dVal2) ? - 1 :  (dVal1 == dVal2) ? 0 : 1;
                }
                else
                    val = lhs.getStrOrgValue().compareTo(rhs.getStrOrgValue());
            }

            // Descending just negates the result, so equal elements keep their original relative
            // order in both directions.
            if (mDirection == DIRECTION_DESCENDING)
                val = - val;

            return val;
        }
    }


    // sort the list of categories by the sort type
    // this sort type is ignored if the value is none (custom)
    private void sortCatsList(int sortType, int direction)
    {
        // A custom order is never re-sorted; picking Custom keeps the current order as it is.
        if (sortType == SORT_CUSTOM)
            return;
        // get all items and then clear them from the list - note we should
        // not have separators in this list so any added separators block
        // the clear which is exactly where we want to be
        Vector<UpDownListWidget.ListItem> items = mOrderPanel.getListItems();
        RelabelBag[] relabeledCats = new RelabelBag[items.size()];
        Iterator<UpDownListWidget.ListItem> iter = items.iterator();
        int cnt = 0;
        while (iter.hasNext())
        {
            UpDownListWidget.ListItem it = iter.next();
            relabeledCats[cnt++] = (RelabelBag)it.getUserObject();
        }

        // check the way the varibale needs to be sorted
        DropZone zone = this.mCanvas.getZoneMgr().getZone(mProp.getZoneType());
        // When no variable is in the zone, values are compared as numbers; type 0 is treated as
        // numeric.
        boolean isNumeric = true;
        if (zone != null && !zone.isEmpty())
        {
            ISpssVariable var = (ISpssVariable)zone.getVariables().get(0);
            isNumeric = (var.getType() == 0);
        }

        Arrays.sort(relabeledCats, new CatComparator(sortType, direction, isNumeric));
        mOrderPanel.clear();
        // reset the objects back to the list, reset selection
        for (RelabelBag bag : relabeledCats)
        {
            mOrderPanel.addListItem(bag.getStrTo(), bag);
        }

        // After a sort the first row is selected and scrolled into view; with an empty list, index
        // 0 does not exist.
        mOrderPanel.getList().setSelectedIndex(0);
        mOrderPanel.getList().ensureIndexIsVisible(0);
    }


    /*
        UI init block
    */

    // Initialize all GUI Controls on the Dialog box
    void init()
    {
        GridBagConstraints cons = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        //Initialize Fill = None
        double weightX = 0.0;
        double weightY = 0.0;
        cons.weightx = weightX;
        cons.weighty = weightY;
        cons.fill = GridBagConstraints.NONE;

        // top, left, bottom, right - note extra margin for top label

        JLabel label = new JLabel(getAxisLabelPrompt());
        label.setDisplayedMnemonic(getAxisLabelKey());
        DialogUtil.addUsingGBL(this, label, cons, 0, 0, 1, 1,
                anchor, new Insets(margin + 4, margin - 2, margin, 2));

        mLabelEdit = new JTextField();
        // With an explicit base direction (1 is RTL, any other value LTR), the direction is fixed
        // once here; otherwise it follows the first typed character through the key listener.
        if (ComponentState.isBtdRtlOrLtr()){
            if (ComponentState.getBTD() == 1){
                mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);   
            }else{                
                mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);                
            }                
        }else{                
            registerKeyListener(mLabelEdit);                      
        }
        
        cons.weightx = 1.0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mLabelEdit, cons, 1, 0, 1, 1, anchor,
                new Insets(margin + 2, 2, margin, margin - 2));
        label.setLabelFor(mLabelEdit);

            // Categories panel
        JPanel panel = buildCategoriesPanel();
        DialogUtil.addUsingGBL(this, panel, cons, 0, 1, 2, 1, anchor,
            new Insets (0, 0, margin, 0));

        // cat panel only
        mEmptyCatsPanel = buildEmptyCatsPanel();
        DialogUtil.addUsingGBL(this, mEmptyCatsPanel, cons, 0, 2, 2, 1, anchor,
                new Insets (0, 0, 0, 0));

        // filter panel only
        cons.weighty = 1.0;
        JPanel unlabeledPanel = new JPanel (new FlowLayout (FlowLayout.LEFT));
        mIncludeUnlabeledCheck = new JCheckBox(mResources.getResString("IDS_INCLUDE_VALUES_CHECK"));
        mIncludeUnlabeledCheck.setMnemonic(mResources.getDlgAccessKey("IDK_INCLUDE_VALUES_CHECK_KEY"));
        unlabeledPanel.add(mIncludeUnlabeledCheck);
        // Include-unlabeled is on by default; initialize overwrites it from the props for filter
        // zones.
        mIncludeUnlabeledCheck.setSelected(true); // default to on
        DialogUtil.addUsingGBL(this, unlabeledPanel, cons, 0, 3, 2, 1, anchor,
                new Insets (0, 0, 0, 0));

    }

    private JPanel buildCategoriesPanel()
    {
        JPanel catsPanel = new JPanel(new GridBagLayout(), true);
        catsPanel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_CATEGORIES")));
        GridBagConstraints cons = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;

         // top, left, bottom, right
        mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insVarPrompt = new Insets(0, margin, margin, 2);
        cons.weightx = 0.0;
        cons.weighty = 0.0;
        cons.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(catsPanel, mVarPromptLabel, cons, 0, 0, 1, 1, anchor, insVarPrompt);

        // variable name display
        mVarNameLabel = new JLabel();
        Insets insVarName = new Insets(0, 1, margin, 2);
        cons.weightx = 1.0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(catsPanel, mVarNameLabel, cons, 1, 0, 1, 1, anchor, insVarName);

        JPanel panel = buildSortPanel();
        DialogUtil.addUsingGBL(catsPanel, panel, cons, 0, 1, 2, 1, anchor,
                new Insets (0, margin, margin, margin) );

        // Order list
        mOrderPanel = new UpDownListWidget(mResources.getResString("IDS_ORDER"), mResources.getDlgAccessKey("IDK_ORDER_KEY"));
        Insets ins = new Insets (0, margin, 2, margin);
        DialogUtil.addUsingGBL(catsPanel, mOrderPanel, cons, 0, 2, 2, 1,
                anchor, ins );

        // On screens 800x600 or smaller both the order list and the exclude list are shrunk so the
        // panel fits.
        if (Toolkit.getDefaultToolkit().getScreenSize().width <= 800 || 
                Toolkit.getDefaultToolkit().getScreenSize().height <= 600){
            mOrderPanel.setListSize(new Dimension(160, 60));  
        }

        // Exclude
        mExcludedListLabel = new JLabel(mResources.getResString("IDS_EXCLUDED"));
        mExcludedListLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_EXCLUDED_KEY"));
        ins = new Insets (0, 2*margin, 2, margin);
        DialogUtil.addUsingGBL(catsPanel, mExcludedListLabel, cons, 0, 3, 2, 1, anchor, ins );
        // handle list and include button
        panel = buildExcludePanel();
        ins = new Insets (0, margin, 2, margin);

        cons.weighty = 1;
        DialogUtil.addUsingGBL(catsPanel, panel, cons, 0, 4, 2, 1, anchor, ins );
        mExcludedListLabel.setLabelFor(mExcludedCatsList);

        return catsPanel;
    }

    private JPanel buildExcludePanel()
    {
        GridBagConstraints cons = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insList = new Insets (0, margin, margin, 2);
        //Initialize Fills
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.HORIZONTAL;

        // for layout?
        JPanel ret = new JPanel(new GridBagLayout(), true);

        // Have to make our own model here so the standard separators don't get created
        mExcludeModel = new DefaultListModel<Object>();
        mExcludedCatsList = new PlainList(mExcludeModel, "PlainList", PlainList.DragType.eAutoDragMove); //i18N okay        
        JScrollPane scrollPane = new JScrollPane(mExcludedCatsList);
        DialogUtil.addUsingGBL(ret, scrollPane, cons, 0, 0, 1, 1, anchor, insList);
        // get basic color to use when list disabled ...
        mEnabledColor = mExcludedCatsList.getBackground();
        
        Dimension dim = null;
        if (Toolkit.getDefaultToolkit().getScreenSize().width > 800 && 
                Toolkit.getDefaultToolkit().getScreenSize().height > 600){
            dim = new Dimension(160, 60);  
        } 
        else{
            dim = new Dimension(160, 30);
        }
        scrollPane.setMinimumSize(dim);
        scrollPane.setPreferredSize(dim);

        // panel has to match up to up down list widget on the left
        Dimension lrgBtnDim = new Dimension(24, 22);

        // add button strings as accessible name.
        mIncludeButton = new IncludeButton();
        // The accessible name is built from the excluded list label text, so that label has to be
        // created before this button.
        String includeName = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"),mExcludedListLabel.getText());
        mIncludeButton.getAccessibleContext().setAccessibleName(includeName);
        
        mIncludeButton.setPreferredSize(lrgBtnDim);
        cons.weightx = 0.0;
        cons.fill = GridBagConstraints.NONE;

        // position the button by adjusting the standard insets
        Insets insTmp = (Insets)DialogUtil.getStandardControlInsets().clone();
        insTmp.left -= 2; // outer left
        insTmp.bottom += 2; // outer bottom
        DialogUtil.addUsingGBL(ret, mIncludeButton, cons, 1, 0, 1, 1, anchor, insTmp);

        return ret;
    }

    private JPanel buildSortPanel()
    {
        String[] sortStrs = new String[]
        {
            mResources.getResString("IDS_CUSTOM_SORT"),
            mResources.getResString("IDS_LABEL_SORT"),
            mResources.getResString("IDS_VALUE_SORT")
        };
        String[] directionStrs = new String[]
        {
            mResources.getResString("IDS_ASCENDING_SORT"),
            mResources.getResString("IDS_DESCENDING_SORT"),
        };

        GridBagConstraints cons = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets ins = new Insets (0, margin, 2, margin);
        cons.weightx = 1.0;
        cons.weighty = 0.0;
        cons.fill = GridBagConstraints.HORIZONTAL;

        // layout ...
        JPanel revPanel = new JPanel(new GridBagLayout(), true);
        JLabel label = new JLabel(mResources.getResString("IDS_SORT_BY"));
        label.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_SORT_BY_KEY"));
        DialogUtil.addUsingGBL(revPanel, label, cons, 0, 0, 1, 1, anchor, ins);

        mSortDirectionLabel = new JLabel(mResources.getResString("IDS_DIRECTION"));
        mSortDirectionLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_DIRECTION_KEY"));
        DialogUtil.addUsingGBL(revPanel, mSortDirectionLabel, cons, 1, 0, 1, 1, anchor, ins);

        mSortByCombo = new JComboBox(sortStrs);
        cons.weighty = 1;
        ins = new Insets (0, margin, 0, margin);
        DialogUtil.addUsingGBL(revPanel, mSortByCombo, cons, 0, 1, 1, 1, anchor, ins);
        label.setLabelFor(mSortByCombo);

        mSortDirectionCombo = new JComboBox(directionStrs);
        DialogUtil.addUsingGBL(revPanel, mSortDirectionCombo, cons, 1, 1, 1, 1, anchor, ins);
        mSortDirectionLabel.setLabelFor(mSortDirectionCombo);

        return revPanel;
    }

    private JPanel buildEmptyCatsPanel()
    {
        GridBagConstraints cons = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;

        int margin = DialogUtil.getGroupBoxInnerMargin();

        Insets ins = new Insets (0, margin, 1, margin);
        cons.weightx = 1.0;
        cons.weighty = 0.0;
        cons.fill = GridBagConstraints.HORIZONTAL;

        JPanel empPanel = new JPanel(new GridBagLayout(), true);
        empPanel.setBorder(BorderFactory.createTitledBorder(
                mResources.getResString("IDS_EMPTY_CATS")));

        mButtonGroup = new SpssButtonGroup();

        mShowEmptyCatsRadio = new JRadioButton(new ShowCatsAction(true));
        DialogUtil.addUsingGBL(empPanel, mShowEmptyCatsRadio, cons, 0, 0, 2, 1, anchor, ins);
        mButtonGroup.add(mShowEmptyCatsRadio);

        mShowPresentCatsRadio = new JRadioButton(new ShowCatsAction(false));
        DialogUtil.addUsingGBL(empPanel, mShowPresentCatsRadio, cons, 0, 1, 2, 1, anchor, ins);
        mButtonGroup.add(mShowPresentCatsRadio);

        ins = new Insets (0, margin*5, 2, 2);
        mCollapseSmallCheck = new JCheckBox(new CollapseSmallAction());
        DialogUtil.addUsingGBL(empPanel, mCollapseSmallCheck, cons, 0, 2, 2, 1, anchor, ins);

        JPanel pnl = new JPanel(new GridBagLayout(), true);
        DialogUtil.addUsingGBL(empPanel, pnl, cons, 0, 3, 2, 1, anchor, ins);

        // tabbed control
        mCollapsePctLabel = new JLabel(mResources.getResString("IDS_COLLAPSE_IF_LESS"));
        mCollapsePctLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_COLLAPSE_IF_LESS_KEY"));
        ins = new Insets (2, margin*7, 2, 2);
        cons.weightx = 0.0;
        DialogUtil.addUsingGBL(pnl, mCollapsePctLabel, cons, 0, 0, 1, 1, anchor, ins);

        // FIXME set the external name??
        mCollapsePctEdit = new IntTextField(1, 50, true);

        ins =  new Insets (0, margin, margin, margin);
        cons.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl, mCollapsePctEdit, cons, 1, 0, 1, 1, anchor, ins);
        mCollapsePctLabel.setLabelFor(mCollapsePctEdit);

        return empPanel;
    }

    private void setEnabledForEmptyCatsControls(boolean enabled)
    {
        mShowEmptyCatsRadio.setEnabled(enabled);
        mShowPresentCatsRadio.setEnabled(enabled);
        mCollapseSmallCheck.setEnabled(enabled);
        mCollapsePctLabel.setEnabled(enabled);
        mCollapsePctEdit.setEnabled(enabled);
        mCollapsePctLabel.setEnabled(enabled);
    }

    // Collapse options are only available when empty categories are not shown.
    class ShowCatsAction extends AbstractAction
    {
        private boolean mShowEmpty;

        public ShowCatsAction(boolean showEmpty)
        {
            mShowEmpty = showEmpty;
            String name = mShowEmpty ? "IDS_SHOW_EMPTY_CATS" : "IDS_SHOW_PRESENT_CATS";
            putValue(NAME, mResources.getResString(name));
            name = mShowEmpty ? "IDK_SHOW_EMPTY_CATS_KEY" : "IDK_SHOW_PRESENT_CATS_KEY";
            putValue(MNEMONIC_KEY, mResources.getDlgAccessKey(name));
        }

        public void actionPerformed(ActionEvent ae)
        {
            // mShowEmpty belongs to the radio that fired, so show is true when "show present" was
            // chosen; collapse controls become available only in that case.
            boolean show = ! mShowEmpty;
            boolean collapse = mCollapseSmallCheck.isSelected();

            mCollapseSmallCheck.setEnabled(!mDisableCollapse && show);
            mCollapsePctLabel.setEnabled(!mDisableCollapse && show && collapse);
            mCollapsePctEdit.setEnabled(!mDisableCollapse && show && collapse);

            mModListener.itemModified();
        }
    }

    class CollapseSmallAction extends AbstractAction
    {
        public CollapseSmallAction()
        {
            putValue(NAME, mResources.getResString("IDS_COLLAPSE_SMALL_CATS"));
            putValue(MNEMONIC_KEY, mResources.getDlgAccessKey("IDK_COLLAPSE_SMALL_CATS_KEY"));
        }

        public void actionPerformed(ActionEvent ae)
        {
            boolean collapse = mCollapseSmallCheck.isSelected();

            mCollapsePctLabel.setEnabled(!mDisableCollapse && collapse);
            mCollapsePctEdit.setEnabled(!mDisableCollapse && collapse);

            mModListener.itemModified();
        }
    }

     //Button class for Include
    class IncludeButton extends JButton
    {
        // Constructor method
       
        public IncludeButton()
        {
            setAction(new AbstractAction()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    includeSelected();
                }
            });//i18N ok
            String img ;
            img = ResUtil.getCommonDlgString("IDS_INCLUDE_IMAGE");
            ImageIcon icon = new ImageIcon(ResUtil.getCommonDlgImageResource(img));
            setIcon(icon);
            img = ResUtil.getCommonDlgString("IDS_INCLUDE_DISABLED_IMAGE");
            setDisabledIcon(new ImageIcon(ResUtil.getCommonDlgImageResource(img)));
            Image icon0 = icon.getImage();
            // The rollover icon is one pixel larger and the pressed icon one pixel smaller, both
            // square and sized from the icon height; a 16-pixel icon gives 17x17 and 15x15.
            Image icon1 = icon0.getScaledInstance(icon.getIconHeight()+1, icon.getIconHeight()+1, Image.SCALE_SMOOTH);
            setRolloverIcon(new ImageIcon(icon1));
            Image icon3 = icon0.getScaledInstance(icon.getIconHeight()-1, icon.getIconHeight()-1, Image.SCALE_SMOOTH);
            setPressedIcon(new ImageIcon(icon3));
        }
    }

       /*
        Categories Drag Drop Listener
    */

    protected class CatListDropListener extends AbstractListDropListener
    {
        public CatListDropListener(PlainList dropTarget, Component dragSource)
        {
            super(dropTarget, dragSource);
        }

        //implements Drop Listener
        public boolean canDrop(DragDropAdapter listener)
        {
            return true;
        }

        // implements drop listener
        public Cursor dragItemOver(Point p, DragDropAdapter listener)
        {
            // no drop while the drop target is not visible
            if (! isRecursivelyVisible(mDropTarget))
            {
                return null;
            }
            return super.dragItemOver(p, listener);
        }

        boolean isRecursivelyVisible(Component component)
        {
            // A component counts as visible only if it and every ancestor are visible, so drops
            // onto a list in a hidden filter or panel page are ignored.
            boolean ret = component.isVisible();
            if (ret && component.getParent() != null)
            {
                ret = isRecursivelyVisible(component.getParent());
            }
            return ret;
        }

        @Override
        protected void showDropFeedback(Point p)
        {
            super.showDropFeedback(p);
        }

        public void itemDropped(DropEvent event)
        {           
            if (! isRecursivelyVisible(mDropTarget))
            {
                return;
            }

            // check if this is really the target component
            boolean isTarget = contains(event.getDropLocation());
            isTarget = isTarget && canDrop(event.getDragSourceAdapter());

            // don't allow a drop into the excluded list if it would leave no included category
            if (isTarget && mDropTarget == mExcludedCatsList)
            {
                // The source is cast to PlainList without a check, so a drop into the excluded
                // list is expected to come only from a PlainList.
                PlainList source = (PlainList)event.getSource();              
                Object obj = event.getTransferData();
                if (obj == null)
                    return;
                if (obj instanceof PlainList.TransferData)
                {
                    PlainList.TransferData td = (PlainList.TransferData)obj;
                    Object[] dragItems = td.getVariables();
                    // Counts how many items the source list would keep after the drop; zero means
                    // every included category is being dragged out, which is refused because at
                    // least one category must stay in the order list.
                    int size = source.getModel().getSize() - dragItems.length;
                    if (size == 0)
                        {
                            SpssAlertOptionPane.showInformationMessageDialog(CategoricalAxisPanel.this,
                                    mResources.getResString("ERR_MIN_CAT_WARNING"), VersionInfo.getAppVersionString());
                            return;
                        }
                }
                else
                {
                    assert(false);
                    return;
                }
            }
            super.itemDropped(event);
        }


        /**
         * Shared implementation for both components
         */
        protected void importData(Object transferData, JComponent c, int index)
        {
            // mInReload is raised for the whole import so the combo and list listeners that fire
            // while items are inserted are ignored; it is cleared again at the end even if the
            // insert throws, because the catch swallows the exception.
            mInReload = true;
            if (transferData instanceof PlainList.TransferData)
            {
                try
                {
                    PlainList target;       // the drop target
                    
                    if(mDropTarget == mExcludedCatsList){
                        target = mExcludedCatsList;
                    }else{
                        target = mOrderPanel.getList();
                    }
                    target.clearSelection();
                    Object[] items = ((PlainList.TransferData)transferData).getVariables();
                    for (int i = 0; i < items.length; ++i)
                    {
                        RelabelBag dragItem = null;
                        if (items[i] instanceof UpDownListWidget.ListItem)
                        {
                            dragItem = (RelabelBag)(((UpDownListWidget.ListItem)items[i]).getUserObject());
                        }
                        else if (items[i] instanceof RelabelBag)
                        {                           
                            dragItem = (RelabelBag)items[i];
                        }
                        else{                  
                            continue;
                        }
                        if (mDropTarget == mExcludedCatsList){                         
                            mExcludeModel.add(index, dragItem);
                        }                            
                        else if (mDropTarget == mOrderPanel.getList()){                         
                            mOrderPanel.insertListItem(index, dragItem.getStrTo(), dragItem);
                        }
                        // index is advanced after use, so each following dragged item lands just
                        // below the previous one and the dropped block stays in its original order
                        // and ends up selected as a whole.
                        target.addSelectionInterval(index,index++);
                        
                        if ( mDropTarget == mOrderPanel.getList()){
                            // set sort direction etc. to indicate custom but dont transfer separators
                            mSortByCombo.setSelectedIndex(SORT_CUSTOM);
                            mSortDirectionLabel.setEnabled(false);
                            mSortDirectionCombo.setEnabled(false);
                        }
                    } 
                    // Dirty flag is not set by DocumentListener here; calling itemModified()
                    // later through the event queue lets it run after the list changes under the drag.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mModListener.itemModified();
                        }
                     } );
                } catch (Exception e)
                {
                    e.printStackTrace();
                }     
            }            
            mInReload = false;
        }
    }


}
