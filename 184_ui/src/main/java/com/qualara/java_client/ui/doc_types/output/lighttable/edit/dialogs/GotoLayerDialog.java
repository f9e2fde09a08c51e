/*
 * Provides a dialog that lets the user pick one category for every layer dimension of a light
 * pivot table and move to the matching layer. At construction it finds the current layer's key in
 * the layer control data, splits it into one selected category index per dimension, and loads each
 * dimension's categories. The left list shows each dimension with its chosen category, and the
 * right list shows the categories of the dimension selected on the left. Selections live in
 * mCategorySelectionArray, which the selection listener, the list model text and applyLayer all
 * share. OK and Apply rebuild the ';'-joined key from that array, look it up in the key-to-index
 * map and, when it is found, create a GotoLayerEdit and redraw the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.GotoLayerEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Goto Layer
 * 
 */
public class GotoLayerDialog
        extends LtBaseDialog
        implements ActionListener,
                   ListSelectionListener {

    private LtEditorInfo mEditorInfo;
    
    // swing components
    private JList mDimensionList;
    /**
     * Holds the categories of whichever dimension is selected in mDimensionList; it is refilled on
     * every dimension change.
     */
    private JList mCategoryList;

    protected JPanel mButtonsPanel;
    private JButton mOkBtn;
    private JButton mCancelBtn;
    private JButton mApplyBtn;
    private JButton mHelpBtn;
    /**
     * Shows the name of the selected dimension above the category list.
     */
    private JLabel mDynmLbl;

    private String[] mLayerLabelsArray;
    /**
     * One entry per dimension, holding the index of its chosen category within that dimension's
     * entry in mDimCategoryList; all entries start at 0 unless loadLayer finds the current layer.
     */
    private int[] mCategorySelectionArray;
    private LayerVariableListModel mModel ;
    /**
     * Set by any list selection change and cleared after a successful apply, so OK or Apply with
     * no change does nothing.
     */
    private boolean mIsDirty;
    /**
     * Category names per dimension, in the same order as mLayerLabelsArray.
     */
    private ArrayList<Vector<String>> mDimCategoryList; 
    
    
    public GotoLayerDialog(JFrame frame, ResourceBundle resources, String helpTopic, LtEditorInfo editorInfo) {

        super(frame, LtResUtil.getString("GoToLayerCategory"), true, resources, helpTopic);

        mEditorInfo = editorInfo;
        
        mLayerLabelsArray = getLayerVariableLabels(mEditorInfo);
        // The array must exist before loadLayer fills it and before getDimensionListItems reads
        // it.
        mCategorySelectionArray = new int[mLayerLabelsArray.length];
        
        // get the existing layer info and bring it into display
        loadLayer();
        
        getLayerData();

        // getDimensionListItems needs both the selections from loadLayer and the categories from
        // getLayerData, so these three calls must stay in this order.
        mModel = new LayerVariableListModel(getDimensionListItems());
        mDimensionList = new JList(mModel);
        mCategoryList = new JList();
        
        mDimensionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mCategoryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        JLabel dimLabel = new JLabel(LtResUtil.getString("GoToLayerDim"));
        dimLabel.setDisplayedMnemonic(((Integer)LtResUtil.getObject("GoToLayerDim_KEY")).intValue());
        dimLabel.setLabelFor(mDimensionList);
        JLabel spLabel = new JLabel(LtResUtil.getString("GoToLayerStat"));
        spLabel.setDisplayedMnemonic(((Integer)LtResUtil.getObject("GoToLayerStat_KEY")).intValue());
        spLabel.setLabelFor(mCategoryList);
        
        // work out the size of the list
        int ndListWidth = dimLabel.getPreferredSize().width + 50;
        // Sizes are derived from the dimension label width; a 100-pixel label gives a list width
        // of 150, a category width of 120 and a height of 128.
        int ndSpListWidth = ndListWidth*4/5;
        int ndListHeight = ndSpListWidth*15/14;
        
        JScrollPane dimlistPane = new JScrollPane(mDimensionList);
        JScrollPane splistPane = new JScrollPane(mCategoryList);
        // The dimension pane gets half the height, 64 in the example, because it shares its column
        // with nothing below it while the category pane is the main area.
        dimlistPane.setPreferredSize( new Dimension( ndListWidth, ndListHeight/2 ) );
        splistPane.setPreferredSize( new Dimension( ndSpListWidth, ndListHeight ) );
        
        //layout the view panel
        mViewPanel.setLayout( new GridBagLayout() );
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        int fillType = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets( 4, 5, 4, 5 );
        
        mDimensionList.addListSelectionListener( this );
        mCategoryList.addListSelectionListener( this );

        // The label must exist before the first selection below, because the dimension branch of
        // valueChanged writes to it.
        mDynmLbl = new JLabel();
        // Selecting the first dimension runs valueChanged, which fills the category list and the
        // label; the listeners are added beforehand for that reason.
        mDimensionList.setSelectedIndex(0);
        
        c.weightx = 0.0;
        DialogUtil.addUsingGBL( mViewPanel, dimLabel, c, 0, 0, 1, 1, fillType, insets );
        DialogUtil.addUsingGBL( mViewPanel, spLabel, c, 1, 0, 1, 1, fillType, new Insets( 4, 15, 4, 0 ) );
        // Only the dynamic label column gets extra width; the setting also carries over to the
        // panes in the second row.
        c.weightx = 1.0;
        DialogUtil.addUsingGBL( mViewPanel, mDynmLbl, c, 2, 0, 1, 1, fillType, new Insets( 4, 0, 4, 5 ) );
        
        DialogUtil.addUsingGBL( mViewPanel, dimlistPane, c, 0, 1, 1, 1, fillType, insets );
        c.weighty = 1.0;
        // The category pane spans the label and dynamic label columns and takes any extra height.
        DialogUtil.addUsingGBL( mViewPanel, splistPane, c, 1, 1, 2, 1, fillType, new Insets( 4, 15, 4, 5 ) );
        
        // Cleared after the initial setSelectedIndex, which set it, so opening and pressing OK
        // applies nothing.
        mIsDirty = false;
        
        // display
        pack();
        setLocationRelativeTo(frame);
        setVisible(true);
    }
    
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, "idh_idd_goto_layer" );
    }
    
    protected JPanel setupCmdButtonPanel() {
        mButtonsPanel = new JPanel();
        mButtonsPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_OK"));
        mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_CANCEL"));
        mApplyBtn = new JButton(LtResUtil.getString("PropertyApply"));
        mApplyBtn.setMnemonic(((Integer)LtResUtil.getObject("PropertyApply_KEY")).intValue());
        mHelpBtn = new JButton(LtResUtil.getString("Help"));
        
        // Setup Help button appropriately for platform
        EditorUtil.setupMacHelpButton(mHelpBtn);
        
        // Buttons go in a centred row below the view, or otherwise in a vertical stack with
        // 5-pixel gaps.
        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            mButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mButtonsPanel.add(mOkBtn);
            mButtonsPanel.add(mCancelBtn);
            mButtonsPanel.add(mApplyBtn);
            mButtonsPanel.add(mHelpBtn);
        } else {
            BoxLayout layout = new BoxLayout(mButtonsPanel, BoxLayout.Y_AXIS);
            mButtonsPanel.setLayout(layout);
            final int VERT_SPACING = 5;
            mButtonsPanel.add(mOkBtn);
            mButtonsPanel.add(Box.createVerticalStrut(VERT_SPACING));
            mButtonsPanel.add(mCancelBtn);
            mButtonsPanel.add(Box.createVerticalStrut(VERT_SPACING));
            mButtonsPanel.add(mApplyBtn);
            mButtonsPanel.add(Box.createVerticalStrut(VERT_SPACING));
            mButtonsPanel.add(mHelpBtn);
        }
        // Support the default button, set to OK button
        getRootPane().setDefaultButton(mOkBtn);
        
        // setup listener for buttons
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mApplyBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);
        
        return mButtonsPanel;
    }
    
    /**
     * Command button ActionListener implementation.
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();

        //check which button was pressed
        if (source == mOkBtn) {
            // OK applies then closes; Cancel only closes, so layers already applied with Apply
            // stay in effect.
            applyLayer();
            //close the dialog
            this.dispose();
        } else if (source == mCancelBtn) {
            //close the dialog
            this.dispose();
        } else if (source == mApplyBtn) {
            applyLayer();
        } else if (source == mHelpBtn) {
            doHelp();
        }
    }
    
    /*
     * Implementation for the ListSelectionListener
     */
    public void valueChanged( ListSelectionEvent e )
    {
        // Only the final event of a selection gesture is handled.
        if ( !e.getValueIsAdjusting() ) {
            Object source = e.getSource();
            if( source == mDimensionList ) {
                int idx = mDimensionList.getSelectedIndex();
                //don't do anything if the index is less than 0
                if( idx >= 0 ) {
                    mDynmLbl.setText( mLayerLabelsArray[idx] );
                    Vector<String> cat = mDimCategoryList.get(idx);
                    // The listener is detached while the category list is refilled and the stored
                    // choice for this dimension is restored, so those programmatic changes do not
                    // run the category branch.
                    mCategoryList.removeListSelectionListener( this );
                    mCategoryList.setListData( cat );
                    mCategoryList.setSelectedIndex(mCategorySelectionArray[idx]);
                    mCategoryList.addListSelectionListener( this );
                    mIsDirty = true;
                }
            } else if( source == mCategoryList ) {
                int idx1 = mDimensionList.getSelectedIndex();
                int idx2 = mCategoryList.getSelectedIndex();
                if( idx2 < 0 )
                    return;
                // Records the choice for the current dimension and rewrites its left-hand entry,
                // for example "Gender" plus the suffix plus " Female".
                mCategorySelectionArray[idx1] = idx2;
                mModel.setElementAt(mLayerLabelsArray[idx1] + 
                        LtResUtil.getString("GoToLayerStatSuffix") + 
                        " " + mCategoryList.getSelectedValue(), idx1);
                // The model's setElementAt only replaces the string and fires no change event, so
                // the list is repainted here.
                mDimensionList.repaint();
                mIsDirty = true;
            }
        }
    }
    
    /*
     * Get the current layer info from table
     */
    private void loadLayer() {
        //get the layer data from pivot table
        Map layerIndices = mEditorInfo.getLayerControlData().getKeyIndexMap();
        int index = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();
        // With no valid current layer the selections stay at category 0 for every dimension.
        if (index < 0 || index >= layerIndices.size())
            return;
        
        String key = null;
        Integer value = null;
        // Finds the key whose mapped value equals the current layer index; key is reset after each
        // miss so it is null when nothing matches.
        for (Iterator ite = layerIndices.keySet().iterator(); ite.hasNext();) {
            key = (String) ite.next();
            value = (Integer) layerIndices.get(key);
            if (value != null && value.intValue() == index) {
                break;
            }
            key = null;
        }
        if (key != null && key.length() > 0) {
            // The key holds one category index per dimension, so "1;3" gives selection {1, 3}; the
            // assert only runs when assertions are enabled.
            String[] tokens = key.split(";");
            assert tokens.length == mCategorySelectionArray.length;
            for (int i = 0; i < tokens.length; ++i) {
                mCategorySelectionArray[i] = Integer.parseInt(tokens[i]);
            }
        }
    }
    
    /*
     * Get the category info for each dimension
     */
    private void getLayerData() {

        LtLayerControlData layerData = mEditorInfo.getLayerControlData(); 
        Map layerIndices = layerData.getKeyIndexMap();
        ArrayList layerLabels = layerData.getDimensionLabels();
        LinkedHashSet[] layerContents = layerData.getCategoriesArray();
        
        int index = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();
        if (index < 0 || index >= layerIndices.size())
            return;
        // One vector of category names is built for each dimension label, in matching order.
        mDimCategoryList = new ArrayList<Vector<String>>();
        for(int i = 0; i < layerLabels.size(); ++i) {
            mDimCategoryList.add(new Vector<String>(layerContents[i]));
        }
    }
    
    /*
     * Apply the layer changes
     */
    private void applyLayer() {
        if (!mIsDirty) return;
        Map layerIndices = mEditorInfo.getLayerControlData().getKeyIndexMap();
        // Joins the selections with ';' in dimension order, so {2, 0, 1} becomes "2;0;1", the same
        // form loadLayer parses.
        StringBuffer buf = new StringBuffer();
        boolean firstTime = true;
        for (int i = 0; i < mCategorySelectionArray.length; ++i) {
            if (firstTime) {
                buf.append(mCategorySelectionArray[i]);
                firstTime = false;
            } else {
                buf.append(";").append(mCategorySelectionArray[i]);
            }
        }
        
        Integer index = (Integer)layerIndices.get(buf.toString());
        // A combination with no matching layer does nothing, and the dirty flag stays set.
        if (index != null) {
            new GotoLayerEdit(mEditorInfo, index);
            mEditorInfo.reloadAndRedrawTable();
            mIsDirty = false;
        }
    }
    
    // reuse space for combination display
    private Vector<String> getDimensionListItems() {
        String sp = LtResUtil.getString("GoToLayerStatSuffix");
        Vector<String> vec = new Vector<String>();
        for (int i = 0; i < mLayerLabelsArray.length; ++i) {
            // Each entry reads as the dimension label, the suffix, a space and the chosen category
            // name.
            vec.add(mLayerLabelsArray[i] + sp + " " + getACategoryLabel(i));
        }
        return vec;
    }
    
    // get the current Category of a dimension, according to index
    private String getACategoryLabel(int index) {
        // Uses the stored selection index for the dimension to pick its category name.
        return mDimCategoryList.get(index).get(mCategorySelectionArray[index]);
    }
    
    // get each dimension label
    private String[] getLayerVariableLabels(LtEditorInfo editorInfo) {
        ArrayList lables = editorInfo.getLayerControlData().getDimensionLabels();
        String[] ss = new String[lables.size()];
        // Passing a correctly sized array lets toArray fill and return it as a String array.
        ss = (String[])lables.toArray(ss);
        return ss;
    }

    // helper class used for dimension list display
    class LayerVariableListModel extends DefaultListModel {
        /**
         * The display strings are kept here instead of in DefaultListModel's own storage, so the
         * overridden methods below are the ones the list sees.
         */
        Vector<String> mData;
        public LayerVariableListModel(Vector<String> items) {
            super();
            mData = items;
        }
        @Override
        public int getSize() {
            // Size comes from the dimension count, which equals mData's length because mData is
            // built with one entry per dimension.
            return mLayerLabelsArray.length;
        }
        @Override
        public Object getElementAt(int index) {
            return mData.get(index);
        }
        
        @Override
        public void setElementAt(Object obj, int index) {
            mData.setElementAt((String)obj, index);
        }
    }
}
