package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This Class is a helper class to setup and manage a GroupList and a FunctionList.
 *
 */
public class FunctionListControls implements ListSelectionListener, ActionListener{

	private PlainList mFunctionGroupList;
	private PlainList mFunctionsList;
	private ArrowButton mFunctionArrow;
	private JTextArea mFunctionDescArea;
	private TextHighlighter mHighlightHelper;
	private SrcVariableList mSrcList;
	private JTextArea mExpressionArea;
	private String mFunctionListIdentifier = "IDS_FUNCTION_LIST_INDEX";
	private String mFunctionGroupIdentifier = "IDS_FUNCTION_GROUP_INDEX";
	private Comparator mSortComparator;
	private Vector<String> mSupportedFunctions = null;
	/**
	 * When set, maps a position in the group list to the group index passed to FunctionList; it is
	 * only built when a group subset is given.
	 */
	private Hashtable<Integer, Integer> mIndexMap = null;
	
	
	/**
	 * Create a list of functions with group selection above list.
	 * 
	 * @param showGroupList if true show group list above list
	 * @param showDescArea if true show description area below list
	 */
	public FunctionListControls(boolean showGroupList, boolean showDescArea) {
		this(showGroupList, showDescArea,  null, null);
	}

	/**
	 * Create a list of functions with group selection above list but
	 * show only the group which are contained within the list.
	 * Furthermore exclude functions which are not contained within
	 * the only supported function for this group.
	 * @param mGroupList - indexes the group which are displayed
	 * @param mSupportedFunctions - supported functions
	 * @param showDescArea if true show description area below list
	 */
	public FunctionListControls(boolean showGroupList, boolean showDescArea, Vector<Integer> mGroupList, Vector<String> mSupportedFunctions) {
		
		// The arrow stays disabled until a function is selected; valueChanged and
		// setFunctionListEnabled keep it in step with the selection.
		mFunctionArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.up);
		mFunctionArrow.setEnabled(false);
		
		this.mSupportedFunctions = mSupportedFunctions;
		
		// Setup group index map 
		if(mGroupList != null)
			setupIndexMap(mGroupList);

		// The function list starts with an empty model that updateFunctionListModel fills when a
		// group is picked.
		mFunctionsList = new PlainList("FUNCTION_LIST");
		mFunctionsList.setModel(new DefaultListModel());
		mFunctionsList.addListSelectionListener(this);
		mFunctionsList.addMouseListener(new FunctionListDoubleClickHandler());
		mFunctionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		if (showGroupList) {
			mFunctionGroupList = new PlainList("FUNCTION_GROUP_LIST");
			mFunctionGroupList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			mFunctionGroupList.setModel(FunctionList.getInstance().getFunctionGroupListModel(mGroupList));
			mFunctionGroupList.addListSelectionListener(this);
		} else {
			// With no group list, the function list shows the full model from FunctionList instead
			// of a per-group one.
			mFunctionsList.setModel(FunctionList.getInstance().getFunctionsListModel());
		}
		
		if (showDescArea) {
			mFunctionDescArea = new ExpressionBuilderDescArea(6,10);
		}
		
		// Any listeners already on the arrow are removed so that a press only runs actionPerformed
		// here.
		for (ActionListener al : mFunctionArrow.getActionListeners()) {
			mFunctionArrow.removeActionListener(al);
		}
		mFunctionArrow.addActionListener(this);

		// Defaults to sorting by name; a comparator set later only takes effect on the next group
		// change.
		setComparator(new FunctionComparator());
	}
	
	public void setArrowButtonOrientation ( SpssArrowButton.ButtonOrientation orientation )
	{
		mFunctionArrow.setArrowOrientation(orientation);
	}
	
	public void setSrcList(SrcVariableList srcList) {
		mSrcList = srcList;
	}
	
	public void setExpressionArea(JTextArea area) {
		mExpressionArea = area;
		mHighlightHelper = new TextHighlighter(area);
	}

	public JTextArea getFunctionDescArea() {
		return mFunctionDescArea;
	}

	public ArrowButton getFunctionArrow() {
		return mFunctionArrow;
	}
	
	public JList getFunctionList() {
		return mFunctionsList;
	}
	
	public JList getFunctionGroupList() {
		return mFunctionGroupList;
	}

	/**
	 * Set the identifier or the function
	 * 
	 * @param functionListIdentifier
	 */
	public void setFunctionListIdentifier(String functionListIdentifier) {
		mFunctionListIdentifier = functionListIdentifier;
	}

	/**
	 * Get the identifier of the function
	 * 
	 * @return functionListIdentifier
	 */
	public String getFunctionListIdentifier() {
		 return mFunctionListIdentifier;
	}

	/**
	 * Set the identifier or the function group
	 * 
	 * @param functionGroupIdentifier
	 */
	public void setFunctionGroupIdentifier(String functionGroupIdentifier) {
		mFunctionGroupIdentifier = functionGroupIdentifier;
	}
	
	/**
	 * Get the identifier of the function group
	 * 
	 * @return functionGroupIdentifier
	 */
	public String getFunctionGroupIdentifier() {
		 return mFunctionGroupIdentifier;
	}

	/**
	 * Set the comparator used for sorting
	 * 
	 * @param comparator
	 */
	public void setComparator(Comparator comparator) {
		mSortComparator = comparator;
	}
	
	/** 
	 * Get the comparator used for sorting
	 * 
	 * @return
	 */
	public Comparator getComparator() {
		return mSortComparator;
	}

	/**
	 * Save the selected indexes of the functionlists to DataModel
	 *
	 */
	public void saveFunctionState(DialogDataModel dataModel) {
		// A group index is stored only when the group list exists, so loadFunctionState must make
		// the same check.
		Integer grpIndex;
		if (mFunctionGroupList != null) {
			grpIndex = mFunctionGroupList.getSelectedIndex();
			dataModel.putInteger(mFunctionGroupIdentifier, grpIndex);
		}
		
		// The index is -1 when nothing is selected, and that -1 is stored as well.
		Integer funcIndex = mFunctionsList.getSelectedIndex();
		dataModel.putInteger(mFunctionListIdentifier, funcIndex);
	}

	/**
	 * Load the selected indexes of the functionlists from DataModel
	 *
	 */
	public void loadFunctionState(DialogDataModel dataModel) {

		Integer index = null;
		if (mFunctionGroupList != null) {
			index = dataModel.getInteger(mFunctionGroupIdentifier);
			if (index != null) {
				mFunctionGroupList.setSelectedIndex(index);
			}
		}
		
		// The group is restored first because selecting a group refills the function list, which
		// would drop a function selection made earlier.
		index = dataModel.getInteger(mFunctionListIdentifier);
		if(index != null) {
			mFunctionsList.setSelectedIndex(index);
			mFunctionArrow.setEnabled(mFunctionsList.isEnabled() && mFunctionsList.getSelectedIndex() > -1);
		}
	}
	
	/**
	 * Reset the Function list by deselecting the values and clearing the function list.
	 *
	 */
	public void reset() {
		// Without a group list the function list holds the full model, so only the selection is
		// cleared; with one, the list is emptied until a group is picked again.
		if (mFunctionGroupList == null) {
			mFunctionsList.clearSelection();
		} else {
			mFunctionGroupList.clearSelection();
			((DefaultListModel)mFunctionsList.getModel()).clear();
		}
	}
	
	/**
	 * 	Enable/Disable the Function Group List
	 * 
	 * @param enable
	 */
	public void setFuctionGruouListEnabled(boolean enable) {
		// This assumes the group list exists, so it is only valid when it was created with
		// showGroupList set to true.
		mFunctionGroupList.setEnabled(enable);
	}

	/**
	 * Enable/Disable the whole function list control
	 * 
	 * @param enable
	 */
	public void setFunctionListEnabled(boolean enable) {
		// Enabling turns the arrow on only when a function is selected, while disabling always
		// turns it off.
		if (enable) {
			if (mFunctionsList.getSelectedIndex() > -1)  {
				mFunctionArrow.setEnabled(enable);
			}
		}
		else {
			mFunctionArrow.setEnabled(enable);
		}
		mFunctionsList.setEnabled(enable);
	}
	
	public void setFunctionDescAreaEnabled(boolean enable) {
		mFunctionDescArea.setEnabled(enable);
	}

	/**
	 * Method which gets confirmed everytime a selection on an installed 
	 * selectionListener occur.
	 * 
	 * @param lse
	 */
	public void valueChanged(ListSelectionEvent lse)  {
		try {
			// A group change refills the function list and drops the function selection, so the
			// description is cleared and the arrow is disabled.
			if ((lse.getSource()) == mFunctionGroupList) {
				int selectedIndex = mFunctionGroupList.getSelectedIndex();
				if (selectedIndex != -1) {
					
					// The index from the list is turned into the real group index; a position with
					// no entry gives null and throws, and the catch below prints that exception.
					if(mIndexMap != null)
						selectedIndex = mIndexMap.get(selectedIndex).intValue();
					
					updateFunctionListModel(selectedIndex);
				}
				if (mFunctionDescArea != null) {
					mFunctionDescArea.setText("");
				}
				mFunctionArrow.setEnabled(false);
			}
			else if ((lse.getSource()) == mFunctionsList) {
				FunctionObject fct = (FunctionObject)mFunctionsList.getSelectedValue();
				if (fct != null) {
					if (mFunctionDescArea != null) {
						//*** copys function description into textField below function list
						mFunctionDescArea.setText(fct.getDesciption());
						mFunctionDescArea.setCaretPosition(0);
					}
					mFunctionArrow.setEnabled(true);
				} else {
					mFunctionArrow.setEnabled(false);
					if (mFunctionDescArea != null) {
						mFunctionDescArea.setText("");
					}
				}
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	} // END valueChanged method

	
	/**
	 * Insert the function in the text area assuming that the text area
	 * contains the cursor before inserting the String.
	 *
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == mFunctionArrow) {
			// This needs setExpressionArea to have been called first, because the expression area
			// and highlighter are both used here.
			int caretPos = mExpressionArea.getCaretPosition();
			String selectedString = mExpressionArea.getSelectedText();
			FunctionObject fctObject = (FunctionObject)mFunctionsList.getSelectedValue();
			String insertString = fctObject.getInsertString();

			StringBuffer sBuf = new StringBuffer(insertString);
			// The first '?' in the insert string is a placeholder; if text is selected it replaces
			// the placeholder. For example, "ABS(?)" with "x" selected becomes "ABS(x)".
			int pos = insertString.indexOf('?');

			if (selectedString != null ) {
				if (pos != -1) {
					sBuf.replace(pos, pos + 1, selectedString);
				}
			}

			// selectionStart and selectionEnd differ in case of a
			// text clip being. The start and end position are needed
			// to replace the selection range with the String including
			// the "selected" text from the source list.
			int start = mExpressionArea.getSelectionStart();
			int end   = mExpressionArea.getSelectionEnd();

			// When the caret is at the end of the selection, the insert offset is moved back to
			// the start of the replaced range.
			if (caretPos == end)
				caretPos = start;

			mHighlightHelper.resetHighlighting();
			mExpressionArea.replaceRange(sBuf.toString(), start, end);

			// Check for new "selectable" index values.
			int selectable = sBuf.toString().indexOf('?');
			mExpressionArea.select(caretPos + selectable, caretPos + selectable + 1);
			// If no selectable string has beenm identified move the cursor
			// at the end of text area;
			if (selectable == -1) {
				// With no placeholder left, the select call above uses offset -1, and the caret is
				// then moved to the end of the text.
				mExpressionArea.setCaretPosition(mExpressionArea.getText().length());
			}
			
			// Move focus back over to the Text Area
			// Needed in order to ensure that the highlight automatically appears...
			mExpressionArea.requestFocus();

		}
	} // End of actionPerformed

	/**
	 * Fill the function list with the sorted functions of the given group.
	 * 
	 * @param functionGroupIndex
	 * @return
	 */
	public DefaultListModel updateFunctionListModel (int functionGroupIndex) {
		//** remember the functionlist is actually a model of a JList containing
		//** FunctionObjects
		DefaultListModel fctListMdl = (DefaultListModel) mFunctionsList.getModel();
		fctListMdl.clear();
		// The shared group list from FunctionList is reordered in place, so every user of that
		// group sees the sorted order.
		List fctGroup = FunctionList.getInstance().getFunctionList(functionGroupIndex);
							
		//** if we need to sort the List show in the functionlistbox
		Set<FunctionObject> fcts = new TreeSet<FunctionObject>(mSortComparator);
		for (FunctionObject object : (List<FunctionObject>) fctGroup) {
			fcts.add(object);
		}
		fctGroup.clear();
		for (FunctionObject object : fcts) {
			fctGroup.add(object);
		}
		
		for (FunctionObject fctO : (List<FunctionObject>) fctGroup) {
			// If no supported list is given every function is shown; otherwise only functions
			// whose names are in the list are shown.
			if (mSupportedFunctions != null) {
				if (mSupportedFunctions.contains(fctO.getName())) {
					fctListMdl.addElement(fctO);
				}
			} else {
				fctListMdl.addElement(fctO);
			}
		}
		return fctListMdl;
	}
	
	/**
	 * Maps each list position to the group index stored at that position. For example, {3, 7} maps
	 * 0 to 3 and 1 to 7.
	 */
	private void setupIndexMap (Vector<Integer> idxSet)
	{
		mIndexMap = new Hashtable<Integer, Integer>();
		for (int i=0;i<idxSet.size();i++)
		{
			mIndexMap.put(i, idxSet.get(i));
		}
	}
	
	/**
	 * 
	 * Sorts functions by name.
	 *
	 */
	class FunctionComparator implements Comparator<FunctionObject> {
		public int compare(FunctionObject a, FunctionObject b) {
			// A null name throws here.
			return a.getName().compareTo(b.getName());
		}
	}
	
	//****************************************************************************
	//FCT GROUP DoubleClick Listeners
	//****************************************************************************
	class FunctionListDoubleClickHandler extends MouseAdapter
	{
		public void mouseClicked(MouseEvent e)
		{
			if (e.getSource() == mFunctionsList)
			{
				// Only a left double click on an enabled list inserts the function, which is the
				// same as pressing the arrow.
				if(mFunctionsList.isEnabled() && e.getButton() == MouseEvent.BUTTON1)
					if(e.getClickCount() == 2)
						mFunctionArrow.doClick(0);
			}
		}
	}

}
