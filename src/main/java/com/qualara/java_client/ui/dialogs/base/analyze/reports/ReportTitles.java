/*
 * Edits a report's page titles and page footers as numbered layers, each layer holding a left,
 * centre and right text. Titles and footers each keep a Vector of three-element String arrays and
 * a zero-based current index, and the three text areas of a group show only the current layer.
 * Every Next or Previous step first copies the text areas back into the vector with save...Layer,
 * then moves the index and refills the areas with do...LayerPopulate. Variables from the active
 * dataset, or the special names DATE and PAGE, reach a text area through its arrow button, and
 * changeArrowRegistration decides which of the two lists all six arrows read from. loadState
 * rebuilds both vectors from the DialogDataModel, and saveState first flushes the visible layers
 * into the vectors and then writes them back.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportTitles extends BaseSubDialog implements ActionListener, DocumentListener, ListSelectionListener, FocusListener {

	/**
	 * Model keys for the title layers: the layer count, a prefix to which the layer index is
	 * appended (layer 2 is stored under LAYERS_TITLE_KEY + 2), and the index of the layer shown.
	 */
	static final String LAYER_TITLE_COUNT_KEY = "IDS_TITLES_LAYER_COUNT";
	static final String LAYERS_TITLE_KEY = "IDS_TITLE_LAYERS";
	static final String CURRENT_TITLE_LAYER_KEY = "IDS_TITLE_CURRENT_LAYER";
	
	/**
	 * The same three keys for the footer layers, read by loadState and written by saveState in the
	 * same way.
	 */
	static final String LAYER_FOOTER_COUNT_KEY = "IDS_FOOTER_LAYER_COUNT";
	static final String LAYERS_FOOTER_KEY = "IDS_FOOTER_LAYERS";
	static final String CURRENT_FOOTER_LAYER_KEY = "IDS_FOOTER_CURRENT_LAYER";

	
	static final String TITLE_LEFT_TEXT = "IDS_REPORT_TITLES_TITLE_LEFT";
	static final String TITLE_CENTRE_TEXT = "IDS_REPORT_TITLES_TITLE_CENTRE";
	static final String TITLE_RIGHT_TEXT = "IDS_REPORT_TITLES_TITLE_RIGHT";
	static final String FOOTER_LEFT_TEXT = "IDS_REPORT_FOOTERS_TITLE_RIGHT";
	static final String FOOTER_CENTRE_TEXT = "IDS_REPORT_FOOTER_TITLE_CENTRE";
	static final String FOOTER_RIGHT_TEXT = "IDS_REPORT_FOOTER_TITLE_LEFT";
	
	
	/**
	 * Set to true by either Previous button and not reset anywhere in this class, so one title
	 * Previous click also changes how footer Next behaves. Its initializer runs after the
	 * superclass constructor returns, so it starts out false.
	 */
	private boolean                         mPreviousClicked = false;
	/**
	 * Zero-based index into mTitleLayers of the layer shown in the title text areas. When it is
	 * outside the vector, doTitleLayerPopulate leaves the fields empty and saveTitleLayer stores
	 * nothing.
	 */
	private int								mTitleCurrentPanel;
	/**
	 * Each entry is a String[3] of left, centre and right text. Entries created with new String[3]
	 * hold nulls until saveTitleLayer replaces them with the field texts.
	 */
	private Vector<String[]>				mTitleLayers;
	private int								mFooterCurrentPanel;
	private Vector<String[]>				mFooterLayers;
	
	/**
	 * Dataset variables, loaded in initVars. Every arrow button starts out reading from this list.
	 */
	private SrcVariableList                mSrcVarList;

	/**
	 * Holds two entries named DATE and PAGE. While it has the selection, all six arrows read from
	 * it instead of mSrcVarList.
	 */
	private VariableList                   mSpecialvariablesList;
	
	
	
	private JLabel                         mSpecialvariables;
	private ExpressionBuilderTextArea      mPageTitleLeftText;
	private ExpressionBuilderTextArea	   mPageTitleCentreText;
	private ExpressionBuilderTextArea      mPageTitleRightText;
	private ExpressionBuilderTextArea      mPageFooterLeftText;
	private ExpressionBuilderTextArea      mPageFooterCentreText;
	private ExpressionBuilderTextArea      mPageFooterRightText;
	private JLabel               		   mPageTitleLeft;
	private JLabel                		   mPageTitleCentre;
	private JLabel                		   mPageTitleRight;
	private JLabel               		   mPageFooterLeft;
	private JLabel                		   mPageFooterCentre;
	private JLabel                		   mPageFooterRight;
	/**
	 * Each arrow is registered with one list as the side it reads from and with one text area as
	 * the side it writes to. changeArrowRegistration swaps only the list side.
	 */
	private ReportsArrrowButton            mTitleLeftArrow;
	private ReportsArrrowButton            mTitleCentreArrow;
	private ReportsArrrowButton            mTitleRightArrow;
	private ReportsArrrowButton            mFooterLeftArrow;
	private ReportsArrrowButton            mFooterCentreArrow;
	private ReportsArrrowButton            mFooterRightArrow;
	private JButton 					   mTitlePrevious;
	private JButton 					   mTitleNext;
	/**
	 * Its text is rewritten by doTitleLayerPopulate to show the current layer number and the layer
	 * count.
	 */
	private TitledBorder                   mTitlePanelBorder;
	private JButton 					   mFooterPrevious;
	private JButton 					   mFooterNext;
	private TitledBorder                   mFooterPanelBorder;
	private JPanel 						   mSourceListPanel;
	private JPanel						   mPageTitlePanel;
	private JPanel						   mPageFooterPanel;
	private JPanel 						   mPageTitlePreviousNextPanel;
	private JPanel						   mPageFooterPreviousNextPanel;
	



	/**
	 * The text areas are dereferenced right after super returns, so they must already exist by
	 * then. initVars, called from init, is what creates them.
	 */
	public ReportTitles(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_REPORT_SUMMARIES_TITLE"), true);
		mPageTitleLeftText.setValidateOnFocusLost(true);
		mPageTitleCentreText.setValidateOnFocusLost(true);
		mPageTitleRightText.setValidateOnFocusLost(true);
		mPageFooterLeftText.setValidateOnFocusLost(true);
		mPageFooterCentreText.setValidateOnFocusLost(true);
		mPageFooterRightText.setValidateOnFocusLost(true);

	}
	
	/**
	 * Selection changes in either list rebind the arrows. The clearSelection calls inside
	 * changeArrowRegistration fire this method again for the other list, but with nothing selected
	 * there it changes nothing.
	 */
	public void valueChanged(ListSelectionEvent e) {
		
		// Enable/Disable Arrow based on what has been selected (Variable(s)/Special variable(s))
		changeArrowRegistration(e.getSource());

	}
	
	/**
	 * Focusing a list that still has a selection rebinds the arrows as well, so tabbing between
	 * the lists switches the arrow source without a new click.
	 */
	public void focusGained(FocusEvent e) {
		// Enable/Disable Arrow based on what has been selected (Variable(s)/Special variable(s))
		
		changeArrowRegistration(e.getSource());
	}

	public void focusLost(FocusEvent e) {

	}
	
	/**
	 * An arrow click adds text to a field, so Next for that group is enabled while the group has
	 * fewer than 10 layers. The button checks are separate ifs, and a given source matches at most
	 * one of them.
	 */
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();
		
		
		// With 10 title layers, an arrow click leaves Next unchanged, which keeps the layer count
		// at 10 at most.
		if (mTitleLayers.size() < 10)
		{
			if (source == mTitleLeftArrow || source == mTitleCentreArrow || source == mTitleRightArrow)
			{	
				mTitleNext.setEnabled(true);
					
			}
		}
		
		if (mFooterLayers.size() < 10)
		{
			if (source == mFooterLeftArrow || source == mFooterCentreArrow || source == mFooterRightArrow)
			{							
				mFooterNext.setEnabled(true);
				
			}
		}
		
		if (source == mTitlePrevious) {
			
			doTitlePrevious();
				
		} 
		
		if (source == mTitleNext) {
			
			doTitleNext();
			
		} 
		
		if (source == mFooterPrevious)
			doFooterPrevious();
		
		if (source == mFooterNext)
			doFooterNext();
		
	}
	
	/**
	 * An edit in any of the six text areas recomputes both Next buttons, not only the one for the
	 * edited group. The helpers return true only when the current layer has some text and is
	 * before the tenth, so Next is enabled only in that case.
	 */
	public void insertUpdate(DocumentEvent e){
		
		mTitleNext.setEnabled(isAllTitleTextFieldEmpty());
		mFooterNext.setEnabled(isAllFooterTextFieldEmpty());
		
	}

	/**
	 * Attribute-only document changes go through the same recomputation.
	 */
	public void changedUpdate(DocumentEvent e){
		
		mTitleNext.setEnabled(isAllTitleTextFieldEmpty());
		mFooterNext.setEnabled(isAllFooterTextFieldEmpty());
	}
	
	/**
	 * Deleting the last character of a layer disables Next again. The setText("") calls in
	 * do...LayerPopulate also arrive here.
	 */
	public void removeUpdate(DocumentEvent e){
		
		mTitleNext.setEnabled(isAllTitleTextFieldEmpty());
		mFooterNext.setEnabled(isAllFooterTextFieldEmpty());
	}
	
	/**
	 * Returns the vector this dialog edits, not a copy. The text of the layer currently shown is
	 * only in it after saveTitleLayer has run, for example through saveState.
	 */
	public Vector<String[]> getTitleLayersVector()
	{
		return mTitleLayers;
	}
	
	/**
	 * Same as the title getter: this is the live vector, and the shown footer layer is in it only
	 * after saveFooterLayer.
	 */
	public Vector<String[]> getFooterLayersVector()
	{
		return mFooterLayers;
	}
	


	@Override
	public String getDialogHelpID() {
		return "idh_rptr_titles";
	}

	
	/**
	 * The title count falls back to -1 when its key is absent, which separates a dialog with no
	 * saved state (it gets a default layer) from one saved with zero layers (it gets an empty
	 * layer). The footer count falls back to 0, so footers get no default text.
	 */
	@Override
	protected void loadState(DialogDataModel model) {
		
		super.loadState(model);
		
		// Restore the layers vector
		Integer nItem = model.getInteger(LAYER_TITLE_COUNT_KEY);
		int nLayers = nItem != null ? nItem : -1;

		for (int i = 0; i < nLayers; i++) {
			// Layer i is read under prefix + i, matching saveState. Only the first nLayers keys
			// are read, so entries left over from an earlier, longer save are ignored.
			String[] layer = (String[]) model.getArray(LAYERS_TITLE_KEY + i);
			mTitleLayers.add(layer);
		}
		
		// A group with zero saved layers still needs one layer to display, so an all-null
		// String[3] is added.
		if (nLayers == 0)
			mTitleLayers.add(new String[3]);
		
		// With no saved state, one layer is created: its left and centre cells are empty, and its
		// right cell is a resource string followed by " )PAGE".
		if (nLayers == -1)
			mTitleLayers.add(new String[] {"", "", getResString("IDS_REPORT_PAGE_VALUE") + " )PAGE" }); //default text
				
		// With only an empty layer there is nothing to step past, so the title Next button, which
		// initVars enabled, is turned off.
		if (nLayers == 0)
			mTitleNext.setEnabled(false);

		// nItem is reused for the saved current index, and the Previous check below tests this
		// value.
		nItem = model.getInteger(CURRENT_TITLE_LAYER_KEY);
		mTitleCurrentPanel = nItem != null ? nItem : 0;

		// The setText calls in the populate step fire document events, and each one recomputes
		// both Next buttons from the restored text.
		doTitleLayerPopulate(); // Display currently selected layer
		
		// Previous is enabled only when saved layers exist and the restored index is past the
		// first layer. For example, 3 layers with index 2 show layer 3 of 3 and allow stepping
		// back.
		if (nLayers > 0 && nItem > 0)
			mTitlePrevious.setEnabled(true); //enable previous to allow users to hit previous
		
		// Restore the layers vector
		Integer nItemf = model.getInteger(LAYER_FOOTER_COUNT_KEY);
		int nFooterLayers = nItemf != null ? nItemf : 0;

		for (int i = 0; i < nFooterLayers; i++) {
			String[] layer = (String[]) model.getArray(LAYERS_FOOTER_KEY + i);
			mFooterLayers.add(layer);
		}
		
		// As with titles, zero footer layers still get one blank layer to display.
		if (nFooterLayers == 0)
			mFooterLayers.add(new String[3]);
						
		nItemf = model.getInteger(CURRENT_FOOTER_LAYER_KEY);
		mFooterCurrentPanel = nItemf != null ? nItemf : 0;

		doFooterLayerPopulate(); // Display currently selected layer
		
		// Previous is enabled when saved footer layers exist and the restored footer index is past
		// the first layer.
		if (nFooterLayers > 0 && nItemf > 0)
			mFooterPrevious.setEnabled(true); //enable previous to allow users to hit previous
		
		
		// The special list is selected first and the source list last. Each selection fires
		// valueChanged, so when the source list has items, its event comes last: it clears the
		// special selection and leaves all six arrows reading from the source list.
		mSpecialvariablesList.setSelectedIndex(0);
		
		
		
		
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		
	}
	

	/**
	 * The visible fields are flushed into the vectors before the base save, so edits to the layers
	 * on screen are stored. The layer values are written only when the base save reports success,
	 * and that result is returned unchanged.
	 */
	@Override
	protected boolean saveState(DialogDataModel model) {
		
		saveTitleLayer();
		saveFooterLayer();
		
		boolean bSaved = super.saveState(model);

		if (bSaved) {
			
						
			// For example, three title layers write count 3 and arrays under prefix + 0, + 1 and +
			// 2, which is exactly what loadState reads back.
			model.putInteger(LAYER_TITLE_COUNT_KEY, mTitleLayers.size());
		
		    for (int i = 0; i < mTitleLayers.size(); i++) { 
				model.putArray(LAYERS_TITLE_KEY + i, mTitleLayers.get(i));
			}

			
			model.putInteger(CURRENT_TITLE_LAYER_KEY, mTitleCurrentPanel);
						
			
			model.putInteger(LAYER_FOOTER_COUNT_KEY, mFooterLayers.size());
			
			for (int i = 0; i < mFooterLayers.size(); i++) { 
				model.putArray(LAYERS_FOOTER_KEY + i, mFooterLayers.get(i));
			}
			
			
			model.putInteger(CURRENT_FOOTER_LAYER_KEY, mFooterCurrentPanel);
			
		}
		return bSaved;
	}


	/**
	 * initVars must run before setTabTraversal and the panel builders, because both hold
	 * references to the components it creates. The panel builders also read mTitleLayers for the
	 * border title. setTabTraversal reads mCmdButtonPanel after super.init has run.
	 */
	protected void init() {
		
		super.init();
		
		initVars();
		
		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(dftp);
	
				
		// Get top level container ready to add components.
		JPanel viewPanel = getViewPanel();

		
		//************ create the containers (panels) next.
		mSourceListPanel = new JPanel();
		// The JPanel created on the line above is replaced at once by the built panel.
		mSourceListPanel = setUpSourceListPanel();
		
		mPageTitlePanel = new JPanel();
		mPageTitlePanel = setUpPageTitlePanel();
		
		mPageFooterPanel = new JPanel();
		mPageFooterPanel = setUpPageFooterPanel();
	
		//set up common constraint details
		GridBagConstraints gbcconstraints = new GridBagConstraints();

		// These shared weights and the BOTH fill let all three panels grow when the dialog is
		// resized.
		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 1.0;
		gbcconstraints.fill = GridBagConstraints.BOTH;

		Insets ins = DialogUtil.getStandardControlInsets();
		
		// Layout all visuals.
		DialogUtil.addUsingGBL(viewPanel, mSourceListPanel, gbcconstraints, 0, 0, 2, 5, GridBagConstraints.FIRST_LINE_START, ins);		
		DialogUtil.addUsingGBL(viewPanel, mPageTitlePanel, gbcconstraints, 2, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);
		DialogUtil.addUsingGBL(viewPanel, mPageFooterPanel, gbcconstraints, 2, 2, 2, 3, GridBagConstraints.FIRST_LINE_START, ins);
		
		// This listener is added on top of the Enter handler that ReportTitlesTextArea registers
		// on itself, so both receive each key event.
		mPageTitleLeftText.addKeyListener(new TextAreaKeyListener(mPageTitleLeftText, this, dftp));
		
		mPageTitleCentreText.addKeyListener(new TextAreaKeyListener(mPageTitleCentreText, this, dftp));
		
		mPageTitleRightText.addKeyListener(new TextAreaKeyListener(mPageTitleRightText, this, dftp));
		
		mPageFooterLeftText.addKeyListener(new TextAreaKeyListener(mPageFooterLeftText, this, dftp));
		
		mPageFooterCentreText.addKeyListener(new TextAreaKeyListener(mPageFooterCentreText, this, dftp));
		
		mPageFooterRightText.addKeyListener(new TextAreaKeyListener(mPageFooterRightText, this, dftp));


		// Add drag and drop functionality via ExpressionBuilder...
		if (getGlassPane() instanceof DragPane) {

			DragPane dragPane = (DragPane)getGlassPane();
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageTitleLeftText, new ReportsTextDropListener(mPageTitleLeftText));
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageTitleCentreText, new ReportsTextDropListener(mPageTitleCentreText));
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageTitleRightText, new ReportsTextDropListener(mPageTitleRightText));
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageFooterLeftText, new ReportsTextDropListener(mPageFooterLeftText));
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageFooterCentreText, new ReportsTextDropListener(mPageFooterCentreText));
			ExpressionBuilderUtil.addExpTextDragAdapter(dragPane, mPageFooterRightText, new ReportsTextDropListener(mPageFooterRightText));
		} 		
		
		// pack runs after every panel is added, so the dialog is sized to their preferred sizes.
		pack();
		
		
			
	}
	
	
	/**
	 * For example, with 1 layer at index 0 and some text typed: the save succeeds and the index
	 * becomes 1. That equals the size, so a layer is appended and the size becomes 2. With no
	 * earlier Previous click, 1 + 1 == 2 disables Next, and populating the new blank layer clears
	 * the fields.
	 */
	protected void doTitleNext() {
		

		// Enable Prev button
		mTitlePrevious.setEnabled(true);
				
		//see if we can save
		if (saveTitleLayer())
			mTitleCurrentPanel++;
		
		// Stepping past the last layer appends a blank one, which makes Next the way new layers
		// are created.
		if (mTitleCurrentPanel == mTitleLayers.size())
			addTitleLayer();
					
		// After a Previous click the user may be walking back through existing layers, so Next
		// stays enabled before the last layer. On the last layer it is disabled when the fields
		// are empty or the index is 9 or more; at this point the fields still hold the layer just
		// left.
		if (mPreviousClicked) {
			if (mTitleCurrentPanel + 1 < mTitleLayers.size())
				mTitleNext.setEnabled(true);
				
			if (mTitleCurrentPanel + 1 == mTitleLayers.size()) {
				if (!isAllTitleTextFieldEmpty()) {
					mTitleNext.setEnabled(false);
				}
			}
		}
		else {
			
			//new layer
			if (mTitleCurrentPanel + 1 == mTitleLayers.size()) {
				mTitleNext.setEnabled(false);
			}			
		}
		
		// Populating comes last. Its setText calls fire document events that recompute Next from
		// the new layer's text and can override the choice made above; it also updates the border
		// title.
		doTitleLayerPopulate();
		
	}

	/**
	 * Sets the shared flag and re-enables Next. Leaving index 1 disables Previous because the
	 * target is the first layer. At index 0 the method returns after that, without saving or
	 * moving. For example, from index 2 it saves layer 2, moves to index 1, and Previous stays
	 * enabled.
	 */
	protected void doTitlePrevious() {
				
		mPreviousClicked = true;

		// Make sure Next button is enabled
		mTitleNext.setEnabled(true);
		
		if (mTitleCurrentPanel == 1)
			mTitlePrevious.setEnabled(false);

		// Bounds check
		if (mTitleCurrentPanel == 0)
			return;
			
		// Saving before the decrement keeps the edits made to the layer being left.
		saveTitleLayer();
				
		mTitleCurrentPanel--;
		
		doTitleLayerPopulate();	
		
	}

	/**
	 * Works like doTitleNext but on the footer vector and fields, and reads the same
	 * mPreviousClicked flag that the title Previous button sets.
	 */
	protected void doFooterNext() {
		
		// Enable Prev button
		mFooterPrevious.setEnabled(true);

		// The same rule as for titles: the save succeeds whenever the footer index is inside the
		// vector, and then the index advances.
		if (saveFooterLayer())
			mFooterCurrentPanel++;
		
		if (mFooterCurrentPanel == mFooterLayers.size())
			addFooterLayer();
					
		if (mPreviousClicked) {
			if (mFooterCurrentPanel + 1 < mFooterLayers.size())
				mFooterNext.setEnabled(true);
				
			if (mFooterCurrentPanel + 1 == mFooterLayers.size()) {
				if (!isAllFooterTextFieldEmpty()) {
					mFooterNext.setEnabled(false);
				}
			}
		}
		else {
			
			//new layer
			if (mFooterCurrentPanel + 1 == mFooterLayers.size()) {
				mFooterNext.setEnabled(false);
			}			
		}
		
		doFooterLayerPopulate();
		
	}

	/**
	 * Works like doTitlePrevious for footers: it re-enables Next, disables Previous when moving to
	 * the first layer, and returns at index 0.
	 */
	protected void doFooterPrevious() {
		
		mPreviousClicked = true;

		// Re-enable button
		mFooterNext.setEnabled(true);
		
		if (mFooterCurrentPanel == 1)
			mFooterPrevious.setEnabled(false);

		// Check bounds. Just in case, paranoia.
		if (mFooterCurrentPanel == 0)
			return;
		
		saveFooterLayer();
		
		mFooterCurrentPanel--;
		
		doFooterLayerPopulate();	

	}

	/**
	 * Builds all the controls and the two empty layer vectors. The source list uses VarMoveType
	 * eMoveOriginal while the special list uses eKeepOriginal.
	 */
	private void initVars() {
		
		mTitleLayers = new Vector<String[]>();
		mFooterLayers = new Vector<String[]>();
		
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.addListSelectionListener(this);
		mSrcVarList.setIdentifier("SRC_LIST");
		mSrcVarList.addFocusListener(this);		
		
		
		mSpecialvariables = DialogUtil.createLabel(this, "IDS_REPORT_TITLE_SPECIAL");
		
		
		
		// A temporary VariableList supplies an empty model of the right type. The model is filled
		// with two variables named DATE and PAGE and then given to the real special list.
		VarListModel mdlSpecialVars = new VariableList().getModel();
		
		SpssVariable DATEnumvar = new SpssVariable();
		SpssVariable PAGEnumvar = new SpssVariable();
		DATEnumvar.setName("DATE");
		PAGEnumvar.setName("PAGE");
		mdlSpecialVars.addElement(DATEnumvar);
		mdlSpecialVars.addElement(PAGEnumvar);
		
		mSpecialvariablesList = new VariableList(mdlSpecialVars,VariableList.VarMoveType.eKeepOriginal);
		mSpecialvariablesList.addListSelectionListener(this);			
		mSpecialvariablesList.setBorder(new EtchedBorder());
		mSpecialvariablesList.setShowIcon(false);
		mSpecialvariablesList.addFocusListener(this);
		
		
		mSpecialvariables.setLabelFor(mSpecialvariablesList);
		
		mTitleLeftArrow = new ReportsArrrowButton();
		// START - Title and Footer boxes are set up here
	 
		Dimension arrowList = null;
		
		// The minimum size for all six text areas is the standard list width with a height of 25
		// on Mac and 23 on other systems.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			arrowList = new Dimension(DialogUtil.getVarListWidth(), 25);
		}
		else {
			arrowList = new Dimension(DialogUtil.getVarListWidth(), 23); 
		}
		
		mPageTitleLeft = DialogUtil.createLabel(this, "IDS_REPORT_LEFT");
		
		// Title areas are built with 1 row and 20 columns; the footer areas further down use the
		// default constructor.
		mPageTitleLeftText = new ReportTitlesTextArea(1, 20);
		
		mPageTitleLeftText.setMinimumSize(arrowList);
		mPageTitleLeftText.getDocument().addDocumentListener(this);
		mPageTitleLeft.setLabelFor(mPageTitleLeftText);

		// Each arrow starts by reading from the source list (right orientation) and writing into
		// its own text area (left orientation).
		mTitleLeftArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTitleLeftArrow.registerComponents(mPageTitleLeftText, SpssArrowButton.ButtonOrientation.left);

		
		//****
		mTitleCentreArrow = new ReportsArrrowButton();
		
		mPageTitleCentre = DialogUtil.createLabel(this, "IDS_REPORT_CENTRE");
		
		mPageTitleCentreText = new ReportTitlesTextArea(1, 20);
		
		mPageTitleCentreText.setMinimumSize(arrowList);
		mPageTitleCentreText.getDocument().addDocumentListener(this);
		mPageTitleCentre.setLabelFor(mPageTitleCentreText);

		mTitleCentreArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTitleCentreArrow.registerComponents(mPageTitleCentreText, SpssArrowButton.ButtonOrientation.left);
		
		//****
		mTitleRightArrow = new ReportsArrrowButton();
		
		mPageTitleRight = DialogUtil.createLabel(this, "IDS_REPORT_RIGHT");
		
		mPageTitleRightText = new ReportTitlesTextArea(1, 20);
		
		mPageTitleRightText.setMinimumSize(arrowList);
		mPageTitleRightText.getDocument().addDocumentListener(this);
		mPageTitleRight.setLabelFor(mPageTitleRightText);

		mTitleRightArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTitleRightArrow.registerComponents(mPageTitleRightText, SpssArrowButton.ButtonOrientation.left);
		
		//Footer columns
		
		mFooterLeftArrow = new ReportsArrrowButton();
		
		mPageFooterLeft = DialogUtil.createLabel(this, "IDS_REPORT_FOOTER_LEFT");
		
		mPageFooterLeftText = new ReportTitlesTextArea();
		
		mPageFooterLeftText.setMinimumSize(arrowList);
		mPageFooterLeftText.getDocument().addDocumentListener(this);
		mPageFooterLeft.setLabelFor(mPageFooterLeftText);

		mFooterLeftArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFooterLeftArrow.registerComponents(mPageFooterLeftText, SpssArrowButton.ButtonOrientation.left);
		
		//****
		mFooterCentreArrow = new ReportsArrrowButton();
		
		mPageFooterCentre = DialogUtil.createLabel(this, "IDS_REPORT_FOOTER_CENTRE");
				
		mPageFooterCentreText = new ReportTitlesTextArea();
	
		mPageFooterCentreText.setMinimumSize(arrowList);
		mPageFooterCentreText.getDocument().addDocumentListener(this);
		mPageFooterCentre.setLabelFor(mPageFooterCentreText);

		mFooterCentreArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFooterCentreArrow.registerComponents(mPageFooterCentreText, SpssArrowButton.ButtonOrientation.left);
		
		//****
		mFooterRightArrow = new ReportsArrrowButton();
		
		mPageFooterRight = DialogUtil.createLabel(this, "IDS_REPORT_FOOTER_RIGHT");

		mPageFooterRightText = new ReportTitlesTextArea();
		
		mPageFooterRightText.setMinimumSize(arrowList);
		mPageFooterRightText.getDocument().addDocumentListener(this);
		mPageFooterRight.setLabelFor(mPageFooterRightText);

		mFooterRightArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFooterRightArrow.registerComponents(mPageFooterRightText, SpssArrowButton.ButtonOrientation.left);
		
		
		// Create previous dialog button.
		ToggleButtonAction actionPrevious = new ToggleButtonAction(mParentDlg, "IDS_REPORT_PREVIOUS");
		

		// Initial states: both Previous buttons start disabled, since each index starts at 0.
		// Title Next starts enabled and footer Next starts disabled. Document events and loadState
		// may change them afterwards.
		mTitlePrevious = new JButton(actionPrevious);
		mTitlePrevious.setEnabled(false);
		mTitlePrevious.addActionListener(this);

		// Create next dialog button.
		ToggleButtonAction actionNext = new ToggleButtonAction(mParentDlg, "IDS_REPORT_NEXT");
		

		mTitleNext = new JButton(actionNext);
		mTitleNext.setEnabled(true);
		mTitleNext.addActionListener(this);
		
		
		// Create previous dialog button.
		ToggleButtonAction actionPreviousF = new ToggleButtonAction(mParentDlg, "IDS_REPORT_FOOTER_PREVIOUS");
		

		mFooterPrevious = new JButton(actionPreviousF);
		mFooterPrevious.setEnabled(false);
		mFooterPrevious.addActionListener(this);

		// Create next dialog button.
		ToggleButtonAction actionNextF = new ToggleButtonAction(mParentDlg, "IDS_REPORT_FOOTER_NEXT");
		

		mFooterNext = new JButton(actionNextF);
		mFooterNext.setEnabled(false);
		mFooterNext.addActionListener(this);
	
	}
	
	/**
	 * Tab order is the two lists, then each title arrow followed by its text area, title Next
	 * before Previous, the same sequence for the footers, and finally every component of
	 * mCmdButtonPanel in container order.
	 */
	private Vector<Object> setTabTraversal() {
		
         
         Vector<Object> vec = new Vector<Object>();
         /**
          * Set the tab traversal of the components on this dialog
          */
         vec.add(mSrcVarList);
         vec.add(mSpecialvariablesList);
         vec.add(mTitleLeftArrow);
         vec.add(mPageTitleLeftText);
         vec.add(mTitleCentreArrow);
         vec.add(mPageTitleCentreText);
         vec.add(mTitleRightArrow);
         vec.add(mPageTitleRightText);
         vec.add(mTitleNext);
         vec.add(mTitlePrevious);
         vec.add(mFooterLeftArrow);
         vec.add(mPageFooterLeftText);
         vec.add(mFooterCentreArrow);
         vec.add(mPageFooterCentreText);
         vec.add(mFooterRightArrow);
         vec.add(mPageFooterRightText);
         vec.add(mFooterNext);
         vec.add(mFooterPrevious);
         
         for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
        	 vec.add(mCmdButtonPanel.getComponent(i));
         }
         
         return vec;
         
	}

	/**
	 * The source list scroll pane takes the top rows with weighty 1, set in setupTopSourceList,
	 * while the label and the special list below it use weighty 0. As a result, extra height goes
	 * to the source list.
	 */
	private JPanel setUpSourceListPanel() {
		
		JPanel guiPanel = new JPanel();
	
		guiPanel.setBorder(new EtchedBorder());
		
		GridBagConstraints gbcconstraints = new GridBagConstraints();
		Insets ins = null;
		
		guiPanel.setLayout(new GridBagLayout());

		// This etched border replaces the one set a few lines above.
		guiPanel.setBorder(BorderFactory.createEtchedBorder());

		
		setupTopSourceList(guiPanel);
		
		
		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 0.0;
		ins = new Insets(5, 0, 0, 0);
		
		DialogUtil.addUsingGBL(guiPanel, mSpecialvariables, gbcconstraints, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(guiPanel, mSpecialvariablesList, gbcconstraints, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
				
		return guiPanel;
		
	}

	private void setupTopSourceList(JPanel guiPanel) {
		
		JScrollPane jspnLeft;
		
		// Allow scroll bars if content
		jspnLeft = new JScrollPane(mSrcVarList);

		// The scroll pane's preferred size is set to the list's minimum size, so layout starts
		// from that size and grows by weight.
		jspnLeft.setPreferredSize(mSrcVarList.getMinimumSize());

		GridBagConstraints gbcconstraints = new GridBagConstraints();

		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 1.0;
		gbcconstraints.fill = GridBagConstraints.BOTH;
		
		
		DialogUtil.addUsingGBL(guiPanel, jspnLeft, gbcconstraints, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START,
				null);

	}
	
	/**
	 * Builds the title group: the Previous/Next row at the top, then a sub-panel in which each
	 * arrow spans the label row and the text row in column 0, anchored PAGE_END to line up with
	 * its text area. The shared constraints object is changed between adds, so the fill and
	 * weightx set before each call apply to that call. Text areas get weightx 1 with horizontal
	 * fill; labels and arrows get 0 with no fill.
	 */
	private JPanel setUpPageTitlePanel() {
		
		
		JPanel guipanel = new JPanel();
		
		guipanel.setLayout(new GridBagLayout());
		
		guipanel.setMinimumSize(new Dimension(150, 150));
		mTitlePanelBorder = new TitledBorder("");
		guipanel.setBorder(mTitlePanelBorder); 
		// The first border title is built from the current index and the vector size, so
		// mTitleLayers must already exist from initVars.
		mTitlePanelBorder.setTitle(formatTitleCurrentPanelTitle());

			
		mPageTitlePreviousNextPanel = setUpTitlePreviousNextPanel();
	
		Insets controlMargins = DialogUtil.getStandardControlInsets();
		
		JPanel jsplTitleFootercontrolsPanel = new JPanel(new GridBagLayout());
		jsplTitleFootercontrolsPanel.setBorder(BorderFactory.createEmptyBorder());
		
		GridBagConstraints gbcconstraints = new GridBagConstraints();
		
		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 0.0;
		gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(jsplTitleFootercontrolsPanel, mPageTitlePreviousNextPanel, gbcconstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
				new Insets(0, 0, 0, controlMargins.left + controlMargins.bottom));
		
		
		gbcconstraints.weightx = 0.0;
		gbcconstraints.fill = GridBagConstraints.NONE;
		
		JPanel titlepanel = new JPanel(new GridBagLayout());
		titlepanel.setBorder(BorderFactory.createEmptyBorder());
		
		Insets buttonmargins = DialogUtil.getArrowButtonInsets();
		
		Insets guiInsets = null;
				
		int iGap = DialogUtil.getGroupBoxInnerMargin();
		
		
		//**************************
		DialogUtil.addUsingGBL(titlepanel, mTitleLeftArrow, gbcconstraints, 0, 1, 1, 2, GridBagConstraints.PAGE_END,
	               null);
		
		guiInsets = new Insets(0, buttonmargins.left, 0, iGap);
		
	   DialogUtil.addUsingGBL(titlepanel, mPageTitleLeft, gbcconstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
	               guiInsets);
	   
	   gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
	   
	   // Both scroll bars are turned off, so the scroll pane only frames the single-line field,
	   // and its preferred size equals the field's minimum size.
	   JScrollPane jspnLeftBox = new JScrollPane(mPageTitleLeftText);
	   jspnLeftBox.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	   jspnLeftBox.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
	   jspnLeftBox.setPreferredSize(mPageTitleLeftText.getMinimumSize());
	   
	   gbcconstraints.weightx = 1.0;
	   
		DialogUtil.addUsingGBL(titlepanel, jspnLeftBox, gbcconstraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
		//****************************

		
		gbcconstraints.weightx = 0.0;
		gbcconstraints.fill = GridBagConstraints.NONE;
		
	   DialogUtil.addUsingGBL(titlepanel, mTitleCentreArrow, gbcconstraints, 0, 3, 1, 2, GridBagConstraints.PAGE_END,
	               null);
	   
	   guiInsets = new Insets(iGap, buttonmargins.left, 0, iGap);
	   
	   DialogUtil.addUsingGBL(titlepanel, mPageTitleCentre, gbcconstraints, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
               guiInsets);
	   
	   gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
	   
	   JScrollPane jspnCentre = new JScrollPane(mPageTitleCentreText);
	   jspnCentre.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	   jspnCentre.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
	   jspnCentre.setPreferredSize(mPageTitleCentreText.getMinimumSize());

	   guiInsets = new Insets(0, buttonmargins.left, 0, iGap);
	   
	   gbcconstraints.weightx = 1.0;
	   
	   DialogUtil.addUsingGBL(titlepanel, jspnCentre, gbcconstraints, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
	   
		//*****
		
		gbcconstraints.fill = GridBagConstraints.NONE;
	       
	    // The right arrow gets top and bottom gaps, so its PAGE_END anchor still lines it up with
	    // the last field, which has a bottom inset of iGap.
	    guiInsets = new Insets(iGap, 0, iGap, 0);
	       
	    gbcconstraints.weightx = 0.0;
	    
	    DialogUtil.addUsingGBL(titlepanel, mTitleRightArrow, gbcconstraints, 0, 5, 1, 2, GridBagConstraints.PAGE_END,
               guiInsets);
	    	    
	    guiInsets = new Insets(iGap, buttonmargins.left, 0, iGap);
	    
		DialogUtil.addUsingGBL(titlepanel, mPageTitleRight, gbcconstraints, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START,
	               guiInsets);
		
		gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
		
		JScrollPane jspnRight = new JScrollPane(mPageTitleRightText);
		jspnRight.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jspnRight.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		   
		jspnRight.setPreferredSize(mPageTitleRightText.getMinimumSize());
		
		guiInsets = new Insets(0, buttonmargins.left, iGap, iGap);
		 gbcconstraints.weightx = 1.0;
		
		DialogUtil.addUsingGBL(titlepanel, jspnRight, gbcconstraints, 1, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
	
		
		// **** LAYOUT DIALOG ****
		
		guiInsets = new Insets(iGap, iGap, 0, 0);
	    
		DialogUtil.addUsingGBL(guipanel, jsplTitleFootercontrolsPanel, gbcconstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);	
		
		// Giving the field sub-panel weighty 1 sends extra height to it rather than to the
		// Previous/Next row.
		gbcconstraints.weighty = 1.0;
		
	    DialogUtil.addUsingGBL(guipanel, titlepanel, gbcconstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);	

		return guipanel;
	}
	
	//add panel here to hold Next and Previous
	private JPanel setUpTitlePreviousNextPanel() {
		
		// Previous sits at the leading edge and Next at the trailing edge. Both have weightx 1, so
		// they move apart as the panel widens. Their widths are made equal only after both have
		// been added.
		JPanel previousNextPanel = new JPanel();
		previousNextPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets guiInsets = null;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		guiInsets = null;
		
		DialogUtil.addUsingGBL(previousNextPanel, mTitlePrevious, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
		DialogUtil.addUsingGBL(previousNextPanel, mTitleNext, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, guiInsets);
		
		UIToolDialogUtil.normalizeButtonWidths(previousNextPanel);
		
		return previousNextPanel;

	}
	
	/**
	 * Copies the three fields into a new array that replaces the current layer. It returns false
	 * only when the index is outside the vector, for example index 3 with 3 layers, and nothing is
	 * stored in that case. The array built here always has three entries, so the length test
	 * passes.
	 */
	private boolean saveTitleLayer()
	{
		boolean bSaved = false;
		
		if (mTitleCurrentPanel < mTitleLayers.size()) {
			String[] text = {mPageTitleLeftText.getText(), mPageTitleCentreText.getText(), mPageTitleRightText.getText()};
			if (text.length > 1)
			{
				mTitleLayers.set(mTitleCurrentPanel, text);
				bSaved = true;
			}
			else
			{
				mTitleLayers.remove(mTitleCurrentPanel);
			}
		}
		
		return bSaved;
	}
	
	private void addTitleLayer()
	{
		mTitleLayers.add(new String[3]);
	}

	/**
	 * Clears the fields first, so an out-of-range index shows empty fields. A layer made with new
	 * String[3] passes nulls to setText, which ReportTitlesTextArea forwards without truncation.
	 * Each setText fires document events that recompute both Next buttons. The border title is
	 * then rewritten and the dialog repainted so the new border text is drawn.
	 */
	private void doTitleLayerPopulate() {

		mPageTitleLeftText.setText("");
		mPageTitleCentreText.setText("");
		mPageTitleRightText.setText("");       

		// Do bounds check. Is it a valid layer?
		if (mTitleCurrentPanel < mTitleLayers.size()) {
			String[] text =  mTitleLayers.get(mTitleCurrentPanel);
			mPageTitleLeftText.setText(text[0]);
			mPageTitleCentreText.setText(text[1]);
			mPageTitleRightText.setText(text[2]);
			
		}

		// Change Titled Border
		String title = formatTitleCurrentPanelTitle();
		mTitlePanelBorder.setTitle(title);          
		
		repaint();
		
	}
	
	/**
	 * Formats the resource pattern with index + 1 and the layer count under the locale from
	 * ComponentState. For example, index 0 with 3 layers passes 1 and 3.
	 */
	private String formatTitleCurrentPanelTitle() {
		
		Locale splssLcle = ComponentState.getSPSSLocale(); 
		String titleLeft = String.format(splssLcle, getResString("IDS_REPORT_TITLE_FORMAT"), mTitleCurrentPanel + 1, mTitleLayers.size());

		return titleLeft;
	}
	
	
	/**
	 * Returns true only when at least one of the three title fields has text and the index is
	 * below 9. For example, index 4 with only the centre filled gives true. Index 9 with text
	 * gives false, so Next cannot lead to an eleventh layer. All fields empty also gives false.
	 */
	private boolean isAllTitleTextFieldEmpty() {
		
		if (mTitleCurrentPanel >= 9) //limit to 10 boxes
			return false;
		
		if(mPageTitleLeftText.getText().equals("") &&
				mPageTitleCentreText.getText().equals("") && 
				mPageTitleRightText.getText().equals(""))
		{
			return false;
		}
		else{
			return true;
		}
	}
	
	
	//footer
	private JPanel setUpPageFooterPanel() {
		
		
		JPanel guipanel = new JPanel();
		
		guipanel.setLayout(new GridBagLayout());
		
		guipanel.setMinimumSize(new Dimension(150, 150));
		mFooterPanelBorder = new TitledBorder("");
		guipanel.setBorder(mFooterPanelBorder); 
		// The initial footer border text comes from the title formatter. doFooterLayerPopulate
		// later replaces it with the footer format.
		mFooterPanelBorder.setTitle(formatTitleCurrentPanelTitle());

		
		mPageFooterPreviousNextPanel = setUpFooterPreviousNextPanel();
	
		JPanel jsplTitleFootercontrolsPanel = new JPanel(new GridBagLayout());
		jsplTitleFootercontrolsPanel.setBorder(BorderFactory.createEmptyBorder());
		
		GridBagConstraints gbcconstraints = new GridBagConstraints();
		
		Insets controlMargins = DialogUtil.getStandardControlInsets();
		
		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 0.0;
		gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(jsplTitleFootercontrolsPanel, mPageFooterPreviousNextPanel, gbcconstraints, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, 
				new Insets(0, 0, 0, controlMargins.left + controlMargins.bottom));
		
		
		gbcconstraints.weightx = 0.0;
		gbcconstraints.fill = GridBagConstraints.NONE;
		
		
		JPanel titlepanel = new JPanel(new GridBagLayout());
		titlepanel.setBorder(BorderFactory.createEmptyBorder());
		
		
		Insets buttonmargins = DialogUtil.getArrowButtonInsets();
		
		Insets guiInsets = null;
				
		int iGap = DialogUtil.getGroupBoxInnerMargin();
		
		//**************************
		DialogUtil.addUsingGBL(titlepanel, mFooterLeftArrow, gbcconstraints, 0, 1, 1, 2, GridBagConstraints.PAGE_END,
	               null);
		
		guiInsets = new Insets(0, buttonmargins.left, 0, iGap);
		
	   DialogUtil.addUsingGBL(titlepanel, mPageFooterLeft, gbcconstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
	               guiInsets);
	   
	   gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
	   gbcconstraints.weightx = 1.0;
	   
	   JScrollPane jspnLeftBox = new JScrollPane(mPageFooterLeftText);
	   jspnLeftBox.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	   jspnLeftBox.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
	   jspnLeftBox.setPreferredSize(mPageFooterLeftText.getMinimumSize());

		DialogUtil.addUsingGBL(titlepanel, jspnLeftBox, gbcconstraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
		//****************************

		
		gbcconstraints.fill = GridBagConstraints.NONE;
		gbcconstraints.weightx = 0.0;
		
		
	   DialogUtil.addUsingGBL(titlepanel, mFooterCentreArrow, gbcconstraints, 0, 3, 1, 2, GridBagConstraints.PAGE_END,
	               null);
	   
	   guiInsets = new Insets(iGap, buttonmargins.left, 0, iGap);
	   
	   DialogUtil.addUsingGBL(titlepanel, mPageFooterCentre, gbcconstraints, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
               guiInsets);
	   
	   gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
	   gbcconstraints.weightx = 1.0;
	   
	   JScrollPane jspnCentre = new JScrollPane(mPageFooterCentreText);
	   jspnCentre.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	   jspnCentre.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
	   jspnCentre.setPreferredSize(mPageFooterCentreText.getMinimumSize());

	   guiInsets = new Insets(0, buttonmargins.left, 0, iGap);
	   
	   DialogUtil.addUsingGBL(titlepanel, jspnCentre, gbcconstraints, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
	   
		//*****
		
		
		gbcconstraints.fill = GridBagConstraints.NONE;
		gbcconstraints.weightx = 0.0;
		
	    guiInsets = new Insets(iGap, 0, iGap, 0);

	    DialogUtil.addUsingGBL(titlepanel, mFooterRightArrow, gbcconstraints, 0, 5, 1, 2, GridBagConstraints.PAGE_END,
               guiInsets);
	    
	    guiInsets = new Insets(iGap, buttonmargins.left, 0, iGap);
	    
		DialogUtil.addUsingGBL(titlepanel, mPageFooterRight, gbcconstraints, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START,
	               guiInsets);
		
		gbcconstraints.fill = GridBagConstraints.HORIZONTAL;
		gbcconstraints.weightx = 1.0;
		
		JScrollPane jspnRight = new JScrollPane(mPageFooterRightText);
		jspnRight.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jspnRight.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		   
		jspnRight.setPreferredSize(mPageFooterRightText.getMinimumSize());

		guiInsets = new Insets(0, buttonmargins.left, iGap, iGap);
		
		DialogUtil.addUsingGBL(titlepanel, jspnRight, gbcconstraints, 1, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
		
		
		// **** LAYOUT DIALOG ****
		
		guiInsets = new Insets(iGap, iGap, 0, 0);
	    
		// weightx and weighty are reset here, before the two rows are placed in the outer panel.
		gbcconstraints.weightx = 1.0;
		gbcconstraints.weighty = 0.0;
		
		DialogUtil.addUsingGBL(guipanel, jsplTitleFootercontrolsPanel, gbcconstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
    
		
		// As with titles, the field sub-panel takes any extra height.
		gbcconstraints.weighty = 1.0;
		
	    DialogUtil.addUsingGBL(guipanel, titlepanel, gbcconstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);	
	
		
		return guipanel;
	}
	
	//add panel here to hold Next and Previous
	private JPanel setUpFooterPreviousNextPanel() {
		
		// Mirrors setUpTitlePreviousNextPanel: Previous at the leading edge, Next at the trailing
		// edge, and equal widths once both are added.
		JPanel previousNextPanel = new JPanel();
		previousNextPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets guiInsets = null;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		guiInsets = null;
		
		DialogUtil.addUsingGBL(previousNextPanel, mFooterPrevious, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, guiInsets);
		DialogUtil.addUsingGBL(previousNextPanel, mFooterNext, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, guiInsets);
		
		UIToolDialogUtil.normalizeButtonWidths(previousNextPanel);
		
		return previousNextPanel;

	}

	
	/**
	 * Mirrors saveTitleLayer: it replaces the current footer layer with the three field texts and
	 * returns false only when the footer index is outside the vector.
	 */
	private boolean saveFooterLayer()
	{
		boolean bSaved = false;
		
		if (mFooterCurrentPanel < mFooterLayers.size()) {
			String[] text = {mPageFooterLeftText.getText(), mPageFooterCentreText.getText(), mPageFooterRightText.getText()};
			if (text.length > 1)
			{
				mFooterLayers.set(mFooterCurrentPanel, text);
				bSaved = true;
			}
			else
			{
				mFooterLayers.remove(mFooterCurrentPanel);
			}
		}
		
		return bSaved;
	}
	
	private void addFooterLayer()
	{
		mFooterLayers.add(new String[3]);
	}

	/**
	 * Mirrors doTitleLayerPopulate: it clears the fields, fills them from the current footer layer
	 * if the index is valid, and rewrites the footer border title. Its setText calls also
	 * recompute both Next buttons.
	 */
	private void doFooterLayerPopulate() {

		mPageFooterLeftText.setText("");
		mPageFooterCentreText.setText("");
		mPageFooterRightText.setText("");       

		// Do bounds check. Is it a valid layer?
		if (mFooterCurrentPanel < mFooterLayers.size()) {
			String[] text =  mFooterLayers.get(mFooterCurrentPanel);
			mPageFooterLeftText.setText(text[0]);
			mPageFooterCentreText.setText(text[1]);
			mPageFooterRightText.setText(text[2]);
			
		}

		// Change Titled Border
		String strTitle = formatFooterCurrentPanelTitle();
		mFooterPanelBorder.setTitle(strTitle);          
		
		repaint();
		
	}
	
	/**
	 * Formats the footer resource pattern with index + 1 and the footer layer count. For example,
	 * index 1 with 2 layers passes 2 and 2.
	 */
	private String formatFooterCurrentPanelTitle() {
		
		Locale splssLcle = ComponentState.getSPSSLocale(); 
		String titleLeft = String.format(splssLcle, getResString("IDS_REPORT_FOOTER_FORMAT"), mFooterCurrentPanel + 1, mFooterLayers.size());

		return titleLeft;
	}

	/**
	 * Returns true only when some footer field has text and the footer index is below 9, which
	 * caps footers at 10 layers just as for titles.
	 */
	private boolean isAllFooterTextFieldEmpty() {
		
		if (mFooterCurrentPanel >= 9) //limit to 10 boxes
			return false;
		
		if(mPageFooterLeftText.getText().equals("") &&
				mPageFooterCentreText.getText().equals("") &&
				mPageFooterRightText.getText().equals(""))
		{
			return false;
		}
		else{
			return true;
		}
	}
	
	//	Enable/Disable Arrow based on what has been selected (Variable(s)/Special variable(s)) ie on Focus
	private void changeArrowRegistration(Object src)
	{
		if (src == mSrcVarList && mSrcVarList.getSelectedIndex() > -1)
		{
			mSpecialvariablesList.clearSelection();
			
			mTitleLeftArrow.unRegisterVariableList(mSpecialvariablesList);
			mTitleLeftArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);

			mTitleCentreArrow.unRegisterVariableList(mSpecialvariablesList);
			mTitleCentreArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);

			mTitleRightArrow.unRegisterVariableList(mSpecialvariablesList);
			mTitleRightArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterLeftArrow.unRegisterVariableList(mSpecialvariablesList);
			mFooterLeftArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterCentreArrow.unRegisterVariableList(mSpecialvariablesList);
			mFooterCentreArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterRightArrow.unRegisterVariableList(mSpecialvariablesList);
			mFooterRightArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		}
		else if (src == mSpecialvariablesList && mSpecialvariablesList.getSelectedIndex() > -1)
		{
			mSrcVarList.clearSelection();
			
			mTitleLeftArrow.unRegisterVariableList(mSrcVarList);
			mTitleLeftArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);

			mTitleCentreArrow.unRegisterVariableList(mSrcVarList);
			mTitleCentreArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);

			mTitleRightArrow.unRegisterVariableList(mSrcVarList);
			mTitleRightArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterLeftArrow.unRegisterVariableList(mSrcVarList);
			mFooterLeftArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterCentreArrow.unRegisterVariableList(mSrcVarList);
			mFooterCentreArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);
			
			mFooterRightArrow.unRegisterVariableList(mSrcVarList);
			mFooterRightArrow.registerComponents(mSpecialvariablesList, SpssArrowButton.ButtonOrientation.right);
		}
		
	}
	
	// Single-line text area: text after the first newline is dropped and Enter clicks the default button
	private class ReportTitlesTextArea extends ExpressionBuilderTextArea implements KeyListener {
	
		/**
		 * Both constructors register the area as its own KeyListener, so keyPressed below sees
		 * every key press.
		 */
		public ReportTitlesTextArea () {
			addKeyListener(this);
		}
		
		public ReportTitlesTextArea (int rows, int cols) {
			super(rows, cols);
			addKeyListener(this);
		}

		public void setText (String newText) {
			
			// For example, "Page\nDate" becomes "Page". Null passes through unchanged.
			if (newText != null && newText.contains("\n")) {
				newText = newText.substring(0, newText.indexOf('\n'));
			}
			
			super.setText(newText);
			
		}
		
		public void replaceSelection (String newText) {
			
			// Text inserted through replaceSelection is cut at its first newline in the same way,
			// so multi-line input keeps only its first line.
			if (newText != null && newText.contains("\n")) {
				newText = newText.substring(0, newText.indexOf('\n'));
			}
			
			super.replaceSelection(newText);
			
		}

		public void keyPressed(KeyEvent ke) {
			
			// Avoid trapping 'Enter' key
			if (ke.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// Consuming the event stops the area from handling Enter itself. The root pane's
				// default button is then clicked, so Enter in a field acts as it does elsewhere in
				// the dialog.
				ke.consume();
				getRootPane().getDefaultButton().doClick();
			}
			
		}

		public void keyReleased(KeyEvent ke) {
			
		}

		public void keyTyped(KeyEvent ke) {
			
		}
	}
	

}
