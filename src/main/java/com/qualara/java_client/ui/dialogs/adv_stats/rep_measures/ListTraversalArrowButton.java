/*
 * Pairs an up and a down arrow button with either a JList or a PlainTable, and moves the selected
 * contiguous block of items one position per press. Selection events, plus table mouse clicks, go
 * to valueChanged or enableArrowButtonsForTable, which enable each button only when the block can
 * move that way. A press reaches actionPerformed, which passes a target index to manipulateList or
 * manipulateTable; these reorder the model and reselect the moved block. The constructor used
 * decides the mode: only one of mList and mTable is set, and the mode checks test mList for null.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.rep_measures;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class ListTraversalArrowButton 
			implements ActionListener,
						ListSelectionListener,
						FocusListener {
	protected JList mList;
	private PlainTable mTable;
	private boolean mSideWays;
	protected ArrowButton mUpArrowButton;
	protected ArrowButton mDownArrowButton;
	/**
	 * Shared by both adds in setupArrowButtonPanel, which changes weighty between them.
	 */
	private GridBagConstraints mConstraints;
	/**
	 * Selection background applied when the table gains focus; only the table constructor sets it.
	 */
	private Color mColor;		
	private Insets mInsets;
	
	/**
	 * List mode: no focus or mouse listener is added, so mTable stays null and focusGained is
	 * never reached.
	 */
	public ListTraversalArrowButton (JList list,boolean sideWays) {
		mList = list;
		mList.addListSelectionListener(this);
		mSideWays = sideWays;
		initVars();
	}
	
	public ListTraversalArrowButton (PlainTable table,boolean sideWays,Color color) {
		mColor = color;
		mTable = table;
		mTable.getSelectionModel().addListSelectionListener(this);
		mTable.addMouseListener(new MyMouseAdapater());
		mTable.addFocusListener(this);
		mSideWays = sideWays;
		initVars();
	}

	/**
	 * Sideways places the buttons side by side in row 0, otherwise stacks them in column 0; both
	 * are anchored to the first line start.
	 */
	public JPanel setupArrowButtonPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setLayout(new GridBagLayout());

		int wstyle = GridBagConstraints.FIRST_LINE_START;
		int marg = DialogUtil.getGroupBoxInnerMargin();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		if (mSideWays) {
			mInsets.set(marg, marg, marg,0);
			DialogUtil.addUsingGBL(panel, mUpArrowButton, mConstraints, 0, 0, 1, 1, wstyle, mInsets);

			// Giving the second cell the extra vertical space keeps both buttons at the top of the
			// panel.
			mConstraints.weighty = 1.0;
			
			mInsets.set(marg, stdInsets.left, marg, marg);
			DialogUtil.addUsingGBL(panel, mDownArrowButton, mConstraints, 1, 0, 1, 1,
					wstyle, mInsets);
		} else {
			mInsets.set(marg, marg, 0, marg);
			DialogUtil.addUsingGBL(panel, mUpArrowButton, mConstraints, 0, 0, 1, 1, wstyle, mInsets);
			
			mConstraints.weighty = 1.0; 
			mInsets.set(marg, marg, marg, marg);
			DialogUtil.addUsingGBL(panel, mDownArrowButton, mConstraints, 0, 1, 1, 1,
					wstyle, mInsets);
		}
		return panel;
	}

	public void actionPerformed (ActionEvent e) {
		ArrowButton btn = (ArrowButton)e.getSource();
		if(mList != null){
			if(btn.getArrowOrientation() == ButtonOrientation.up){
				// getSelectedIndex returns the smallest selected index, so the target is the slot
				// just above the block.
				manipulateList(mList.getSelectedIndex()-1,ButtonOrientation.up);
			} else if (btn.getArrowOrientation() == ButtonOrientation.down){
				manipulateList(mList.getSelectedIndex()+1,ButtonOrientation.down);
			}
			mList.requestFocusInWindow();
		}
		else{
			if(btn.getArrowOrientation() == ButtonOrientation.up){
				manipulateTable(mTable.getSelectedRow()-1,ButtonOrientation.up);
			} else{
				// The target is the row just below the block, e.g. selected rows 2 to 4 give 5;
				// this relies on the block being contiguous, which the enabling logic ensures.
				manipulateTable(mTable.getSelectedRow()+mTable.getSelectedRowCount(),ButtonOrientation.down);
			}
		}
	}
	
	
	public void valueChanged(ListSelectionEvent e) {
		if(mList == null){
			enableArrowButtonsForTable();
		}
		if(mList != null){
			int [] indices = mList.getSelectedIndices();
			// With nothing selected both buttons are off; a non-contiguous selection also turns
			// both off, and a contiguous one loses up at index 0 and down at the last index.
			if(indices.length == 0){
				mUpArrowButton.setEnabled(false);
				mDownArrowButton.setEnabled(false);
			} else{
				mUpArrowButton.setEnabled(true);
				mDownArrowButton.setEnabled(true);
				if(isSelectedIndexInSequence()){
					if(mList.getSelectedIndex() == 0){
						mUpArrowButton.setEnabled(false);
					}
					int size = mList.getModel().getSize();
					if(indices[indices.length-1] == size-1){
						mDownArrowButton.setEnabled(false);
					}
				}
				else{
					mUpArrowButton.setEnabled(false);
					mDownArrowButton.setEnabled(false);
				}	
			}
		}
	}
	
	public void focusGained(FocusEvent e) {
		mTable.setSelectionBackground(mColor);
	}
	
	public void focusLost(FocusEvent e) {
	}
	
	public void resetArrowButtons(){
		mUpArrowButton.setEnabled(false);
		mDownArrowButton.setEnabled(false);
	}

	public void enableArrowButtonsForTable(){
		int[] indices = mTable.getSelectedColumns();
		int[] rows = mTable.getSelectedRows();
		for(int i = 0; i< indices.length;i++){
			// Selecting any column other than 0 disables both buttons.
			if(indices[i] !=0){
				mUpArrowButton.setEnabled(false);
				mDownArrowButton.setEnabled(false);
				return;
			}
		}
		// The last row is never a move target, so with two rows the one movable row has nowhere to
		// go.
		if(rows.length == 0 || mTable.getRowCount() == 2){
			mUpArrowButton.setEnabled(false);
			mDownArrowButton.setEnabled(false);
		}
		else{
			mUpArrowButton.setEnabled(true);
			mDownArrowButton.setEnabled(true);
			int[] selRows = mTable.getSelectedRows();
			for(int j = 0;j<selRows.length;j++){
				// A selected row whose columns 1 and 2 both hold Strings blocks moving.
				if((mTable.getModel().getValueAt(selRows[j], 1) instanceof String) && (mTable.getModel().getValueAt(selRows[j], 2) instanceof String )){
					mUpArrowButton.setEnabled(false);
					mDownArrowButton.setEnabled(false);
					return;
				}
			}
			if(isSelectedIndexInSequence()){
				if(mTable.getSelectedRow() == 0){
					mUpArrowButton.setEnabled(false);
				}
				int size = mTable.getModel().getRowCount();
				// Down stops at size-2 because the final row is never a destination.
				if(rows[rows.length-1] == size-2){
					mDownArrowButton.setEnabled(false);
				}
			}
			else{
				mUpArrowButton.setEnabled(false);
				mDownArrowButton.setEnabled(false);
			}	
		}
	}

	/**
	 * Swaps the selected block with one neighbouring row and renumbers column 0. Up with rows 2
	 * and 3 selected (selectedRow 1): row 2 goes to 1, row 3 to 2, and the saved old row 1 goes to
	 * 3; numbers "3","4" become "2","3" and the old "2" becomes "4".
	 */
	private void manipulateTable(int selectedRow,ButtonOrientation btnOrientation){
		Object[] valueList = new Object[3];
		for(int i =0;i<3;i++){
			valueList[i] = ((DefaultTableModel)mTable.getModel()).getValueAt(selectedRow, i);
		}
		int[] oldSelectedRows = mTable.getSelectedRows();
		if(btnOrientation == ButtonOrientation.up){
			// Ascending order is needed: each copy overwrites the row above, which was already
			// copied or saved in valueList.
			for(int j=0; j<oldSelectedRows.length; j++){
				Object[] previousValue = new Object[3];
				for(int k=0; k< 3 ;k++){
						previousValue[k] = ((DefaultTableModel)mTable.getModel()).getValueAt(oldSelectedRows[j], k);
						if(k == 0){
							previousValue[k] = new Integer((Integer.parseInt((String)previousValue[k])) -1).toString();
						}
						((DefaultTableModel)mTable.getModel()).setValueAt(previousValue[k], oldSelectedRows[j]-1, k);
					}
			}
		}
		else if(btnOrientation == ButtonOrientation.down){
			// Descending order keeps each row from being overwritten before it is copied down.
			for(int j=(oldSelectedRows.length-1); j>=0; j--){
				Object[] previousValue = new Object[3];
				for(int k=0; k< 3 ;k++){
						previousValue[k] = ((DefaultTableModel)mTable.getModel()).getValueAt(oldSelectedRows[j], k);
						if(k == 0){
							previousValue[k] = new Integer((Integer.parseInt((String)previousValue[k])) +1).toString();
						}
						((DefaultTableModel)mTable.getModel()).setValueAt(previousValue[k], oldSelectedRows[j]+1, k);
				     }
			}
		}
		// The displaced neighbour lands on the opposite side of the block, its column 0 shifted by
		// the block size.
		for(int i = 0; i<3;i++){
			if(btnOrientation == ButtonOrientation.up){
				if(i==0){
					valueList[i] = new Integer((Integer.parseInt((String)valueList[i])) + oldSelectedRows.length).toString();
				}
				((DefaultTableModel)mTable.getModel()).setValueAt(valueList[i], selectedRow+oldSelectedRows.length, i);
			}
			else{
				if(i==0){
					valueList[i] = new Integer((Integer.parseInt((String)valueList[i])) - oldSelectedRows.length).toString();
				}
				((DefaultTableModel)mTable.getModel()).setValueAt(valueList[i], selectedRow-oldSelectedRows.length, i);
			}
		}
		mTable.getSelectionModel().clearSelection();
		if(btnOrientation == ButtonOrientation.up){
			// Reselects the block at its new place: up starts at selectedRow, down at the old
			// first row plus one.
			mTable.getSelectionModel().addSelectionInterval(selectedRow, selectedRow+(oldSelectedRows.length-1));
		}
		else{
			mTable.getSelectionModel().addSelectionInterval(oldSelectedRows[0]+1, oldSelectedRows[0]+oldSelectedRows.length);
		}
		if(mTable.getSelectedRow() == 0){
			mUpArrowButton.setEnabled(false);
		}
		else{
			mUpArrowButton.setEnabled(true);
		}
		int size = mTable.getModel().getRowCount();
		int[] selectedRows = mTable.getSelectedRows();
		// Down is disabled when the last selected row is size-2, matching
		// enableArrowButtonsForTable.
		if(selectedRows[selectedRows.length - 1]+1 == size-1){
			mDownArrowButton.setEnabled(false);
		}
		else{
			mDownArrowButton.setEnabled(true);
		}
	}

	
	public void setArrowButtonEnableDisable(boolean up,boolean down){
		mUpArrowButton.setEnabled(up);
		mDownArrowButton.setEnabled(down);
	}

	
	private void initVars() {
		
		mUpArrowButton = new ArrowButton();
		mUpArrowButton.setArrowOrientation(ButtonOrientation.up);
		mUpArrowButton.addActionListener(this);
		mUpArrowButton.setEnabled(false);
		mDownArrowButton = new ArrowButton();
		mDownArrowButton.setArrowOrientation(ButtonOrientation.down);
		mDownArrowButton.addActionListener(this);
		mDownArrowButton.setEnabled(false);
		mConstraints = new GridBagConstraints();
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 0.0;
		mInsets=new Insets(0, 0, 0, 0);
	}

	/**
	 * True when the indices rise by exactly one each step; an empty or single selection counts as
	 * contiguous, while [2,3,5] fails at 3 to 5.
	 */
	private boolean isSelectedIndexInSequence(){
		int[] indices;
		if(mList != null){
			indices= mList.getSelectedIndices();
		}
		else{
			indices= mTable.getSelectedRows();
		}
		for(int i = 0; i< indices.length - 1;i++){
			if((indices[i]+1) != indices[i+1])
				return false;
		}
		return true;
	}
	
	/**
	 * Removes the selected items, then inserts them as a block at selectedIndex. For [A,B,C,D]
	 * with B,C selected, up (index 0) gives [B,C,A,D] and down (index 2) inserts into [A,D] to
	 * give [A,D,B,C].
	 */
	private void manipulateList(int selectedIndex,ButtonOrientation btnOrientation){
		int[] oldSelectedIndices = mList.getSelectedIndices();
		// Selected items are taken out by index, so an equal item outside the selection stays
		// where it is.
		List selectedList = Arrays.asList(mList.getSelectedValues());
		List totalList = new ArrayList();
		for(int j=0;j<mList.getModel().getSize();j++){
			totalList.add(mList.getModel().getElementAt(j));
		}
		// Removing from the highest index down keeps the lower indices valid.
		for(int r=oldSelectedIndices.length-1;r>=0;r--){
			totalList.remove(oldSelectedIndices[r]);
		}
		totalList.addAll(selectedIndex,selectedList);
		// The size is read before the model is cleared, so the refill loop copies every item back.
		int size = mList.getModel().getSize();
		if(mList.getModel() instanceof VarListModel){
			((VarListModel)mList.getModel()).removeAll();
		}
		else{
			((DefaultListModel)mList.getModel()).removeAllElements();
		}
		for(int i=0;i<size;i++){
			if(mList.getModel() instanceof VarListModel){
				((VarListModel) mList.getModel()).addElement((ISpssVariable)totalList.get(i));	
			}
			else{
				((DefaultListModel) mList.getModel()).addElement(totalList.get(i));
			}
		}
		// Each selected index shifts by one in the direction moved, so the same items stay
		// selected.
		for(int m=0;m<oldSelectedIndices.length;m++){
			if(btnOrientation == ButtonOrientation.up){
				oldSelectedIndices[m]--;
			}
			else{
				oldSelectedIndices[m]++;
			}
		}
		mList.setSelectedIndices(oldSelectedIndices);
	}
	
	class MyMouseAdapater extends MouseAdapter{
		// This methods helps to enable/disable arrow buttons on clicking of different cells on table
		public void mouseClicked(MouseEvent me) {
			// Clicking another column in an already selected row changes only the column
			// selection, which the row selection listener does not report.
			enableArrowButtonsForTable();
		  }
	}
}
