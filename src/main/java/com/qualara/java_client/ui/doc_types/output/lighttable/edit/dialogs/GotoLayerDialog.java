/*
 * Runs a modal dialog where the user picks one category for each layer dimension of a light table
 * and jumps to the matching layer. The constructor first reads the dimension labels. It then
 * splits the current layer's key into per-dimension categories to preselect them (loadLayer) and
 * copies each dimension's categories into vectors (getLayerData), in that order, before building
 * two lists. The left list shows each dimension with its chosen category, and the right list shows
 * the categories of the selected dimension. OK and Apply rebuild a layer key from the choices and
 * look it up in the names index map to switch layers.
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
 * Both the action and list-selection listener roles are filled by this dialog itself, so each
 * handler dispatches on the event source.
 */
public class GotoLayerDialog extends LtBaseDialog implements
		ActionListener, ListSelectionListener {

	private LtEditorInfo mEditorInfo;	
	private JList mDimensionList;
	private JList mCategoryList;
	
	protected JPanel  mButtonsPanel;
	private JButton mOkBtn;
	private JButton mCancelBtn;
	private JButton mApplyBtn;
	private JButton mHelpBtn;
	
	private JLabel mDynmLbl;
	
	/**
	 * Dimension labels in order; index i here, in mCategorySelectionArray, in mDimCategoryList and
	 * in the model rows all refer to the same dimension.
	 */
	private String[] mLayerLabelsArray;
	/**
	 * Per dimension, the position of the chosen category within its mDimCategoryList vector; it
	 * stays 0 unless loadLayer or the user sets it.
	 */
	private int[] mCategorySelectionArray; 
	private LayerVariableListModel mModel;
	
	/**
	 * Set by every selection change; applyLayer does nothing while it is false.
	 */
	private boolean mIsDirty;
	
	/**
	 * One vector of category strings per dimension, in the iteration order of the layer control
	 * data's sets.
	 */
	private ArrayList<Vector<String>> mDimCategoryList;
	
	/**
	 * @return Copyright
	 */
	static String copyright() {
		return "\n\n" +

		"(C) Copyright IBM Corp. 1989, 2011.\n\n";

	}
	
	public GotoLayerDialog(JFrame parent, ResourceBundle res, String helpTopic,
			LtEditorInfo ei) {	
		super(parent, LtResUtil.getString("GoToLayerCategory"), true, res, helpTopic);
		this.mEditorInfo = ei;

		mLayerLabelsArray = this.getLayerVariableLabels(mEditorInfo);
		mCategorySelectionArray = new int[mLayerLabelsArray.length];
		
		// Runs before the model is built so the preselected categories appear in the initial row
		// texts.
		loadLayer();
	
	    // Must precede getDimensionListItems, which reads mDimCategoryList through
	    // getACategoryLabel.
	    getLayerData();
		
		mModel = new LayerVariableListModel (getDimensionListItems());
		mDimensionList = new JList(mModel);
		mCategoryList = new JList();
		mDimensionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mCategoryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    
		JLabel varLbl = new JLabel(LtResUtil.getString("GoToLayerDim")); 
		varLbl.setDisplayedMnemonic(
				((Integer)LtResUtil.getObject("GoToLayerDim_KEY")).intValue());
		varLbl.setLabelFor(mDimensionList);
		
		JLabel statLbl = new JLabel(LtResUtil.getString("GoToLayerStat")); 
		statLbl.setDisplayedMnemonic(
				((Integer)LtResUtil.getObject("GoToLayerStat_KEY")).intValue());
        statLbl.setLabelFor(mCategoryList);
	       
        // Sizes derive from the label width: a 100-pixel label gives prefWidth 150, prefWidth2 120
        // and scrollHeight 128, so the dimension pane is 150x64 and the category pane 120x128.
        int prefWidth = varLbl.getPreferredSize().width + 50;
        int prefWidth2 = prefWidth * 4 / 5;
        int scrollHeight = prefWidth2 * 15 / 14;

		JScrollPane varsP = new JScrollPane(mDimensionList);
		JScrollPane valP = new JScrollPane(mCategoryList);

        varsP.setPreferredSize(new Dimension(prefWidth, scrollHeight / 2));
        valP.setPreferredSize(new Dimension(prefWidth2, scrollHeight));
        
        mViewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets groupInsets = new Insets(4, 5, 4, 5);
        
        // Listeners are attached before setSelectedIndex(0) so that selection fires valueChanged,
        // which fills the category list and the dynamic label.
        mDimensionList.addListSelectionListener(this);
        mCategoryList.addListSelectionListener(this);
		
		mDynmLbl = new JLabel();

		mDimensionList.setSelectedIndex(0);
		
		gbc.weightx = 0.0;
		// add to mViewPanel
		
		DialogUtil.addUsingGBL(mViewPanel,  varLbl, gbc, 0,0,1,1, anchor, groupInsets);
		
		DialogUtil.addUsingGBL(mViewPanel,  statLbl, gbc, 1,0,1,1, anchor, 
				new Insets(4,15,4, 0));
		
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(mViewPanel, mDynmLbl, gbc, 2,0,1,1, anchor, 
				new Insets(4, 0, 4, 5));
		
		DialogUtil.addUsingGBL(mViewPanel,  varsP, gbc, 0,1,1,1, anchor, groupInsets);
		
		gbc.weighty = 1.0;
		// The category pane spans the two columns under statLbl and mDynmLbl and takes all extra
		// vertical space.
		DialogUtil.addUsingGBL(mViewPanel,  valP, gbc, 1,1,2,1, anchor, 
				new Insets(4, 15, 4, 5));		
		
		// Clears the dirty flag that the initial setSelectedIndex(0) set, so an untouched OK or
		// Apply does nothing.
		mIsDirty = false;
		
		pack();
		this.setLocationRelativeTo(parent);
		// Because the dialog is modal, this call blocks the caller until OK or Cancel disposes the
		// dialog, so all setup has to come before it.
		this.setVisible(true);
	}

	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_goto_layer");
	}
	
	/**
	 * Lays the buttons out in a centered row when command buttons go below, otherwise in a
	 * vertical column separated by 5-pixel struts.
	 */
	protected JPanel setupCmdButtonPanel()
    {
        mButtonsPanel = new JPanel();
        mButtonsPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));

        mOkBtn = new JButton(ResUtil.getCommonDlgString("IDS_OK"));
        
        mCancelBtn = new JButton(ResUtil.getCommonDlgString("IDS_CANCEL"));
        mApplyBtn = new JButton(LtResUtil.getString("PropertyApply"));
        mApplyBtn.setMnemonic(((Integer)LtResUtil.getObject("PropertyApply_KEY")).intValue());
        mHelpBtn = new JButton(LtResUtil.getString("Help"));
        EditorUtil.setupMacHelpButton(mHelpBtn);
        
        if(UIToolDialogUtil.areCommandButtonsBelow())
        {
            mButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mButtonsPanel.add(mOkBtn);
            mButtonsPanel.add(mCancelBtn);
            mButtonsPanel.add(mApplyBtn);
            mButtonsPanel.add(mHelpBtn);
        }
        else
        {
             BoxLayout boxlayout = new BoxLayout(mButtonsPanel, BoxLayout.Y_AXIS);
             mButtonsPanel.setLayout(boxlayout);
             final int strutHeight = 5;
             mButtonsPanel.add(mOkBtn);
             mButtonsPanel.add(Box.createVerticalStrut(strutHeight));
             mButtonsPanel.add(mCancelBtn);
             mButtonsPanel.add(Box.createVerticalStrut(strutHeight));
             mButtonsPanel.add(mApplyBtn);
             mButtonsPanel.add(Box.createVerticalStrut(strutHeight));
             mButtonsPanel.add(mHelpBtn);
        }
        // Pressing Enter triggers OK, which applies and closes.
        getRootPane().setDefaultButton(mOkBtn);
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mApplyBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);
        return mButtonsPanel;
    }
	
	public void actionPerformed(ActionEvent evt) {
		Object srce = evt.getSource();
		// OK applies and closes; Apply applies and keeps the dialog open; Cancel closes without
		// applying anything not already applied.
		if (srce == mOkBtn) {
			applyLayer();
			this.dispose();
		} else if (srce == mCancelBtn) {
			this.dispose();
		} else if (srce == mApplyBtn) {
			applyLayer();
		} else if (srce == mHelpBtn) {
			doHelp();
		}
	}

	public void valueChanged(ListSelectionEvent evt) {
		// Intermediate events during a drag are skipped, so only the settled selection is handled.
		if (!evt.getValueIsAdjusting()){
			Object srce = evt.getSource();
			if (srce == mDimensionList) {
				int dimensionIndex = mDimensionList.getSelectedIndex();
				
				if (dimensionIndex < 0)
					return;
				
				mDynmLbl.setText(mLayerLabelsArray[dimensionIndex]);		
				
			    Vector dimension = mDimCategoryList.get(dimensionIndex);
			    // The listener is detached while the category data is swapped and its stored index
			    // restored, so the category branch does not run mid-update.
			    mCategoryList.removeListSelectionListener(this);
			    mCategoryList.setListData(dimension);
			    mCategoryList.setSelectedIndex(mCategorySelectionArray[dimensionIndex]);
				mCategoryList.addListSelectionListener(this);
				
				mIsDirty = true;
				
			} else if (srce == mCategoryList) {
				int dimIndex = mDimensionList.getSelectedIndex();
				int catIndex = mCategoryList.getSelectedIndex();
				if (catIndex < 0)
					return;
				// The selection is remembered per dimension, so switching dimensions and back
				// restores it.
				mCategorySelectionArray[dimIndex] = catIndex;
				
			    // Row text uses the same label, suffix, space and category format as
			    // getDimensionListItems.
			    mModel.setElementAt(mLayerLabelsArray[dimIndex] + 
			    		LtResUtil.getString("GoToLayerStatSuffix") + " " +
			    		            	 (String)mCategoryList.getSelectedValue(), dimIndex);
				
			    // The repaint is needed because the model's setElementAt writes to the vector
			    // without firing change events.
			    mDimensionList.repaint();	
			    
				mIsDirty = true;
			}
		}
	}
	
	/**
	 * Finds the map key whose index equals the current layer and cuts it at each dimension label
	 * found with indexOf. Each value is the text between the end of one label and the start of the
	 * next, and the last takes the rest. For example, with labels Sex and Age, the key
	 * SexMaleAge20 yields Male and 20. Each value's position in its category set becomes the
	 * preselection, and 0 is kept when there is no match.
	 */
	private void loadLayer(){
		
		LtLayerControlData layerControlData = mEditorInfo.getLayerControlData();
		Map namesIndexMap = layerControlData.getNamesIndexMap();
		ArrayList dimensionLabels = layerControlData.getDimensionLabels();	
		LinkedHashSet[] categoriesArray = layerControlData.getCategoriesArray();
	
		int layerIndex = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();	
		// An out-of-range layer index leaves every selection at 0.
		if (layerIndex < 0 || layerIndex >= namesIndexMap.size())
			return;

		// find layer name with same index
		String layerNamekey =null;
		Object dataLayerRow = null;
		Iterator it = namesIndexMap.keySet().iterator();
		for (;it.hasNext();) {
			String key = (String) it.next();
			Integer value = (Integer)namesIndexMap.get(key);
	    if (value != null && value.intValue() == layerIndex) {
	    	layerNamekey = key;
	    	break;
	    }
		}

		if (layerNamekey == null)
			return;
		
		int[] pos = new int[dimensionLabels.size()];
		ArrayList values = new ArrayList();
		
		for (int ti = 0; ti < dimensionLabels.size(); ti++){
			pos[ti] = layerNamekey.indexOf((String)dimensionLabels.get(ti));
			if (pos[ti] < 0)
				pos[ti] = 0;
		}
		for (int pi=0; pi < dimensionLabels.size(); pi++){
			String value  = "";
			if (pi == dimensionLabels.size() -1){
				int endPos = pos[pi] + ((String)dimensionLabels.get(pi)).length();
				if (endPos < layerNamekey.length())
					value = layerNamekey.substring(endPos);
			} else {
				int startPos = pos[pi] + ((String)dimensionLabels.get(pi)).length();
				int endPos = pos[pi+1];
				// Any out-of-order or missing label positions fail this check and leave the value
				// empty, so that dimension stays at its first category.
				if (startPos >= 0 && startPos < layerNamekey.length() &&
						endPos >= 0 && endPos < layerNamekey.length()
						&& startPos <= endPos)
					value = layerNamekey.substring(startPos,endPos);
			}			
			values.add(value);
		}
		
	  for (int ii=0; ii < mLayerLabelsArray.length; ii++) {	  
     	int pos1 = 0;
	 	Iterator ittt = categoriesArray[ii].iterator();
	 	for(;ittt.hasNext();) {
	 		String tt = (String)ittt.next();
	 		if (tt.trim().equals(((String)values.get(ii)).trim())) {
	 			mCategorySelectionArray[ii] = pos1;
	 			break;
	 		}
	 	 pos1++;	 	    
	 	}		  
	 }
	}
	
	/**
	 * Copies each category set into a Vector, which setListData and index-based lookup need; it
	 * leaves mDimCategoryList null when the layer index is out of range.
	 */
	private void getLayerData(){
		
		LtLayerControlData layerControlData = mEditorInfo.getLayerControlData();
		Map namesIndexMap = layerControlData.getNamesIndexMap();
		ArrayList dimensionLabels = layerControlData.getDimensionLabels();
		LinkedHashSet[] categoriesArray = layerControlData.getCategoriesArray();

		int layerIndex = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();	
		if (layerIndex < 0 || layerIndex >= namesIndexMap.size())
			return;

		mDimCategoryList = new ArrayList<Vector<String>>();
		
		for (int di = 0; di < dimensionLabels.size(); di++) {
			Vector<String> one_dimension = new Vector(categoriesArray[di]);
			mDimCategoryList.add(one_dimension);
		}
	}	
	
	/**
	 * Builds the key as each label followed by its chosen category, mirroring the format loadLayer
	 * parses, and trims the result. A key missing from the map changes nothing and leaves the
	 * dialog dirty.
	 */
	private void applyLayer() {
		
		if (!mIsDirty) return;
		
		LtLayerControlData layerControlData = mEditorInfo.getLayerControlData();
		Map namesIndexMap = layerControlData.getNamesIndexMap();
			
		StringBuffer strBuf1 = new StringBuffer();
		for (int i=0; i<mLayerLabelsArray.length; i++) {
		  	strBuf1.append(mLayerLabelsArray[i])
		  			 .append(getACategoryLabel(i));
		}

		Integer thisIndex = (Integer)namesIndexMap.get(strBuf1.toString().trim());
		if ( thisIndex != null) {
			// The layer switch is handed to the GotoLayerEdit constructor with the found index,
			// and then the table is reloaded and redrawn.
			GotoLayerEdit ge = new GotoLayerEdit(mEditorInfo, thisIndex);
			mEditorInfo.reloadAndRedrawTable();
			mIsDirty = false;
		}
		
	}
		
	private Vector<String> getDimensionListItems() {
		String dSuffix = LtResUtil.getString("GoToLayerStatSuffix");
		Vector<String> settingV = new Vector();
		
		for (int i = 0; i < mLayerLabelsArray.length; i++) {
			settingV.add(mLayerLabelsArray[i] + dSuffix + " " + getACategoryLabel(i));
		}
		return settingV;
	}

	/**
	 * Each dimension needs at least one category, since the stored index (0 by default) is read
	 * straight from the vector.
	 */
	private  String getACategoryLabel(int dcIndex) {
		String label = (mDimCategoryList.get(dcIndex)).get(mCategorySelectionArray[dcIndex]);
		return  label;
	}

	private String[] getLayerVariableLabels(LtEditorInfo ei) {
		ArrayList dataList = ei.getLayerControlData().getDimensionLabels();
		String[] result = new String[dataList.size()];
		dataList.toArray(result);
		return result;
	}
	
	/**********************************************************************
	 * 
	 * These are for JList and its list model
	 * ---------------------------------------
	 *
	 */
	class LayerVariableListModel extends DefaultListModel{

		/**
		 * Holds the row texts; getSize reports the label count, so it must stay the same length as
		 * mLayerLabelsArray.
		 */
		Vector<String> mData;
		
	    public LayerVariableListModel(Vector<String> data) {
	      mData = data;
	    }

	    public int getSize() {
	      return mLayerLabelsArray.length;
	    }

	    public Object getElementAt(int index) {
	      return mData.get(index);
	    }
	    
	    public void setElementAt(Object obj, int index) {
	      mData.setElementAt((String)obj, index);
	    }
	  }


	
}
