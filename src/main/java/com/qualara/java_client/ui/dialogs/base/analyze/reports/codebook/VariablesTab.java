/*
 * Lets the user move variables from a list of the active dataset's variables into a codebook list
 * with an arrow button, and writes the chosen names, tagged with measurement levels, as the
 * CODEBOOK parameters. The tab listens to the target list's model, and every add, remove or change
 * re-evaluates OK/Paste, which is enabled only while at least one variable is chosen. reset
 * reloads the source, clears the target and disables OK/Paste.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.codebook;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class VariablesTab extends BaseProcedureTab implements ListDataListener{
	
	/**
	 * Identifier assigned to the target list.
	 */
	private static final String IDS_CODEBOOK_VARIABLES_LIST_KEY = "IDS_CODEBOOK_VARIABLES_LIST";
	
	private SrcVariableList mSrcVarList;
	private JLabel mVariablesLabel;
	private TargetVariableList mTgtVarsList;
	private JLabel mCodebookVariablesLabel;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetVarsScrollPane;
	private ArrowButton mVarsArrowButton;
	/**
	 * Pixel gap used both horizontally and vertically by this tab's TableLayout.
	 */
	private static int gap = 3;
	
	public VariablesTab(BaseTabbedDialog parent) {
		super(parent, true);
	}
	
	@Override
	public void intervalAdded(ListDataEvent e){
		checkEnableOKPaste();
	}
	
	@Override
	public void intervalRemoved(ListDataEvent e){
		checkEnableOKPaste();
	}
	
	
	@Override
	public void contentsChanged(ListDataEvent e){
		checkEnableOKPaste();
	}
	
	
	@Override
	public void reset(){
		super.reset();
     	this.mTgtVarsList.removeAll();
    	this.mSrcVarList.loadFromActiveDataset(true);
    	this.mSrcVarList.setSelectedIndex(0);
    	
 		((CodebookDlg)mParent).enableOkPaste(false);
 		
   
    	// The arrow is pointed right again, toward the target list.
    	mVarsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    	mVarsArrowButton.setEnabled(true);
	}	
	
	@Override
	public String getDialogHelpID(){
		return "idh_codebook_variables";
	}
	
	@Override
	protected void initPanel(){
		super.initPanel();
		initVars();
		addComponents(this);
		setFocusTraversalPolicy();
	}
	
	@Override
	protected void aboutToShowTab(){
		super.aboutToShowTab();
	}
	
	@Override
	protected JComponent getDefaultFocusComponent(){
		return mSrcVarList;
	}
	
	
	/**
	 * Names come in target order, and every variable except a multiple response set gets a level
	 * tag: nominal gives n, ordinal gives o, and scale or any other level gives s. For example,
	 * age (scale), sex (nominal) and a set mrset give " age [s] sex [n] mrset"; an empty target
	 * gives "".
	 */
	String getSyntax(){
		StringBuffer buff = new StringBuffer();
		for(int i = 0 ; i < mTgtVarsList.getModel().getSize() ; i++){
			ISpssVariable sv = mTgtVarsList.getModel().getElementAt(i);
			String varName = sv.getName();
			buff.append(" " + varName);
			if(!(sv instanceof SpssMRVariable)){
				buff.append(" [");
				MeasurementLevel ml = sv.getDisplayMeasurementLevel();
				if( ml == MeasurementLevel.nominal ) {
					buff.append("n");
				}
				else if( ml == MeasurementLevel.ordinal ) {
					buff.append("o");
				}
				else if( ml == MeasurementLevel.scale ) {
					buff.append("s");
				}
				else { // Unknown
					buff.append("s");
				}
				buff.append("]");
			}
		}
		return buff.toString();
	}
	
	private void initVars(){
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		int contextMenuFlags = mSrcVarList.getContextMenuFlags();
		// ORs 8 into the existing context menu flags, so the flags already set are kept.
		mSrcVarList.setContextMenuFlags(8 | contextMenuFlags);
		mSrcVarList.loadFromActiveDataset(true);
		if(mSrcVarList.getModel().getSize() > 0)
			mSrcVarList.setSelectedIndex(0);
		mVariablesLabel = DialogUtil.createLabel(mParent, "IDS_CODEBOOK_VARIABLES_COLON_LABEL");
		mVariablesLabel.setLabelFor(mSrcVarList);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is set to the list's minimum size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		this.mTgtVarsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		this.mTgtVarsList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCodebookVariablesLabel = DialogUtil.createLabel(mParent, "IDS_CODEBOOK_CODEBOOK_VARIABLES_COLON_LABEL");
		mCodebookVariablesLabel.setLabelFor(mTgtVarsList);
		// The minimum height fits 12 rows plus 2 pixels; with 20-pixel cells that is 242.
		this.mTgtVarsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),((mTgtVarsList.getFixedCellHeight())*12) + 2));
		this.mTargetVarsScrollPane = new JScrollPane(mTgtVarsList);
		this.mTargetVarsScrollPane.setPreferredSize(mTgtVarsList.getMinimumSize());
		this.mTgtVarsList.setIdentifier(IDS_CODEBOOK_VARIABLES_LIST_KEY);
		// Ties this tab to the target model so the event handlers above can track OK/Paste.
		this.mTgtVarsList.getModel().addListDataListener(this);
		mVarsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The source list is registered with the right orientation and the target with the left,
		// linking the one button to both lists.
		mVarsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVarsArrowButton.registerVariableList(mTgtVarsList, SpssArrowButton.ButtonOrientation.left);
		mVarsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mVarsArrowButton.setEnabled(true);

	}
	
	private void addComponents(JPanel parent){

	    // Three columns (source filled, arrow preferred, target filled) and two rows: labels at
	    // preferred height, lists filling the rest, with the arrow centred between them.
	    double[][] size = { {  TableLayout.FILL,TableLayout.PREFERRED, TableLayout.FILL },
						 {  TableLayout.PREFERRED,TableLayout.FILL}};
	    TableLayout tl = new TableLayout( size );
		parent.setLayout( tl );
		tl.setHGap( gap );
		tl.setVGap( gap );
		
		//Variables label
		parent.add(mVariablesLabel, "0, 0, 0, 0");
		//Codebook Variables label
		parent.add(mCodebookVariablesLabel, "2, 0, 0, 0");
		//Source list
		parent.add(mSrcScrollPane, "0, 1, 0, 0");
		//Arrow button
		parent.add(mVarsArrowButton, "1, 1, c, c");
		//Target list
		parent.add(mTargetVarsScrollPane, "2, 1, 0, 0");
	}
	
	/**
	 * Tab order runs from the source list, through the arrow, to the target list.
	 */
	private void setFocusTraversalPolicy(){
		Vector<Component> compOrder = new Vector<Component>();
		compOrder.add(this.mSrcVarList);
		compOrder.add(this.mVarsArrowButton);
		compOrder.add(this.mTgtVarsList);
		
		setComponentOrder(compOrder);
	}
	
	/**
	 * For example, removing the last codebook variable drops the size to 0 and disables OK/Paste,
	 * and adding one enables it again.
	 */
	private void checkEnableOKPaste() {
		 ((CodebookDlg)this.mParent).enableOkPaste(mTgtVarsList.getModel().getSize() > 0);
	}
	

}
