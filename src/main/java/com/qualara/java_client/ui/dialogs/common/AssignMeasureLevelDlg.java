/*
 * Lets the user sort active-dataset variables whose measurement level is unknown into nominal,
 * ordinal and continuous target lists, then emits a VARIABLE LEVEL command. init creates a
 * filtered source list and three target lists, each paired with its own arrow button tied to the
 * source. It then lays them out in a grid and sets the focus order. The dialog listens to all
 * three target models, so OK and Paste are enabled only while some target holds a variable.
 * generateSyntax writes one subcommand per non-empty target, and reset reloads the source and
 * empties every target.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements the Assign/Change Measure Level dialog.
 *
 */
public class AssignMeasureLevelDlg extends BaseProcedureDialog
	implements ListDataListener {

    /**
     * These are indexes into the three parallel arrays below. The loops run from NOMINAL to
     * CONTINUOUS, so the values must stay 0, 1 and 2 in that order.
     */
    private static final int NOMINAL      = 0;
    private static final int ORDINAL    = 1;
    private static final int CONTINUOUS  = 2;
    /**
     * Given to each target list through setIdentifier, selected by the index in initVars.
     */
    private static String NOMINAL_LIST    = "NOMINAL_LIST";
    private static String ORDINAL_LIST   = "ORDINAL_LIST";
    private static String CONTINUOUS_LIST = "CONT_LIST";


    private SrcVariableList    mSrcVarList;
    private JScrollPane               mSrcScrollPane;
    /**
     * The target lists, their scroll panes and their arrow buttons are parallel arrays of length
     * 3, indexed by the level constants.
     */
    private TargetVariableList[] mTargetVarLists;
    private JScrollPane[]             mTargetScrollPanes;
    private ArrowButton[]             mArrowButtons;

    //**********************************************************************
    /**
     * Constructor - creates and shows the modal dialog.
     **********************************************************************
     */
    public AssignMeasureLevelDlg(JFrame parent) {
        // The title and location are set before setVisible(true), which is the last step of
        // construction.
        super(parent, true, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());

		setTitle(getResString("IDS_ASSIGN_MEASURELEVEL_TITLE"));
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

    @Override
    public String getIActionKey()
    {
        // The same key is passed to addRecallItem in okPastePressed.
        return "data_assign_measurelevel";
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_assign_measurement_level";
    }

    //**********************************************************************
    /**
     * Allow the OK button once a variable is in the box.
     *
     * @param listDataEvent - list modification event descriptor
     *
     **********************************************************************
     */
    public void intervalAdded(ListDataEvent listDataEvent) {
        // An addition always leaves at least one target non-empty, so OK and Paste are enabled
        // without checking the other lists.
        enableOkPaste(true);
    }


    //*********************************************************************
    /**
     * Check the targets for variables when a variable is removed from a
     * target list.
     *
     * @param listDataEvent - description of event that triggered this
     *                        handler
     *
     ***********************************************************************
     */
    public void intervalRemoved(ListDataEvent listDataEvent) {
        //  Disable OK and Paste button if no  variables remain
        // in any list
        enableOkPaste(! isAllTargetsEmpty());
    }



    //**********************************************************************
    /**
     * Check the targets for variables if all are emptied.
     *
     * @param contentsChangedEvent - list modification event descriptor
     * **********************************************************************
     */
    public void contentsChanged(ListDataEvent contentsChangedEvent) {
        // enable ok and paste buttons if any variable is in any of the lists
        // else disable them
        enableOkPaste(! isAllTargetsEmpty());
    }


    //**********************************************************************
	/**
	 * Return to factory default settings.
	 **********************************************************************
	 */
    public void reset() {
        // Base reset runs first; setDefaults then reloads the source and clears the targets.
        super.reset();
        setDefaults();
    }


	//**********************************************************************
	/**
	 *  Process when "OK" button is clicked and save an entry in the run dialog list
	 */
	public boolean okPastePressed() {
        // The recall entry is added under the dialog title before the base handling runs, whatever
        // that handling returns.
        ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), "data_assign_measurelevel");
		return super.okPastePressed();
	}

    //**********************************************************************
	/**
	 *  In the process of being called from saveState().
	 *  Derived dialogs should override this function to support saveState().
	 */
    protected void saveDialogState() {
        // Nothing is saved, so loadDialogState has no stored state to restore and only selects the
        // first source variable.
        return;
	}


    //**********************************************************************
	/**
	 * Load the persistent state.
	 **********************************************************************
	 */
    protected void loadDialogState() {
        // select the first variable in the source list
        if (mSrcVarList.getModel().getSize() > 0)         {
            mSrcVarList.setSelectedIndex(0);
        }
        return;
    }

    //***************************************************************************
	/**
	 *	Generates the syntax to for the VARIABLE LEVEL command.
	 * @return	Syntax String
	 */
	public String generateSyntax() {
        // Output is a comment line holding the dialog title, then the main command, then one
        // subcommand line per non-empty target. For example, with variables only in the ordinal
        // list, the single subcommand is "/" plus that list's text plus "(ORDINAL)".
        StringBuffer syntax = SyntaxUtil.startSyntax();
        syntax.append("* ").append(getResString("IDS_ASSIGN_MEASURELEVEL_TITLE")).append(".\n");

		syntax.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL"));

        String nominalList = mTargetVarLists[NOMINAL].getVariablesStringList();
        if (nominalList.length() > 0) {
            syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/" + nominalList + "(NOMINAL)"));
        }

		String ordinalList = mTargetVarLists[ORDINAL].getVariablesStringList();
        if (ordinalList.length() > 0) {
            syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/" + ordinalList + "(ORDINAL)"));
        }
        
        String continuousList = mTargetVarLists[CONTINUOUS].getVariablesStringList();
        if (continuousList.length() > 0) {
            syntax.append("\n");
			// The continuous list is written with the SCALE keyword, not CONTINUOUS.
			syntax.append(SyntaxUtil.getSubCommand("/" + continuousList + "(SCALE)"));
        }
        
        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
	}

	//***************************************************************************
    /**
     * Perform dialog initialization.
	 **********************************************************************
     */
	protected void init() {
        // The order matters: initVars creates the lists that setupViewPanel places, and
        // setFocusTraversalPolicy reads mCmdButtonPanel as well as the lists, so it runs last.
        super.init();
        initVars();
        this.setupViewPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    //*********************************************************************************
    /**
     * Initialize member variables.
     **********************************************************************************
     */
    private void initVars() {
	    mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// The filter is registered before the dataset is loaded. UnknownMLVarFilter admits only
		// variables whose level is unknown.
		IVarFilter mVarFilter = new UnknownMLVarFilter();
		mSrcVarList.addVarFilter(mVarFilter);
        mSrcVarList.loadFromActiveDataset();
    	mSrcVarList.setShowIcon(false);

    	mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The source scroll pane's preferred size is the list's minimum size.
		Dimension preferredSize = mSrcVarList.getMinimumSize();
		mSrcScrollPane.setPreferredSize(preferredSize);

    	mTargetVarLists = new TargetVariableList[3];
    	mTargetScrollPanes = new JScrollPane[3];
        mArrowButtons = new ArrowButton[3];
		String identifier;

       // Each target is at least two cells plus 2 px tall, and its scroll pane adds 40 px to that.
       // For example, a cell height of 18 gives a minimum of 38 and a preferred height of 78.
       for (int i = NOMINAL; i <= CONTINUOUS; i++) {
           mTargetVarLists[i] = new TargetVariableList(TargetVariableList.TargetListType.normal);
           // Maps index 0, 1 and 2 to the nominal, ordinal and continuous identifiers.
           identifier = (i == NOMINAL) ? NOMINAL_LIST : (i == ORDINAL) ? ORDINAL_LIST : CONTINUOUS_LIST;
           mTargetVarLists[i].setIdentifier(identifier);
    	   mTargetVarLists[i].setShowIcon(false);

    	   mTargetVarLists[i].setDragType(VariableList.VarMoveType.eMoveOriginal);
    	   // This dialog's ListDataListener methods drive the OK/Paste enabling from changes in
    	   // every target model.
    	   mTargetVarLists[i].getModel().addListDataListener(this);
		   mTargetVarLists[i].setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
             mTargetVarLists[i].getFixedCellHeight() * 2 + 2));

    	   mTargetScrollPanes[i] = new JScrollPane(mTargetVarLists[i]);
           preferredSize = mTargetVarLists[i].getMinimumSize();
           preferredSize.height += 40;
	       mTargetScrollPanes[i].setPreferredSize(preferredSize);
			
           // Each button is registered with the source on its right-pointing side and with its own
           // target on its left-pointing side, linking that pair.
           mArrowButtons[i] = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
           mArrowButtons[i].registerVariableList(
              mSrcVarList, SpssArrowButton.ButtonOrientation.right);
           mArrowButtons[i].registerVariableList(
              mTargetVarLists[i], SpssArrowButton.ButtonOrientation.left);
    	}
    	mSrcVarList.setSelectedIndex(0);
    }
    
    /**
     * Add variables with level unknown to source list.
     * Close and Reopen of the dialog will also call this function.
     * This method takes care of removing the variables moved to targets, while reopening the dialog.
     */
    private void setDefaults(){
    	// The source is reloaded and every target cleared, then OK and Paste are disabled
    	// explicitly rather than left to list events.
    	mSrcVarList.loadFromActiveDataset();
    	for (TargetVariableList t_targetVarList : mTargetVarLists){
    		t_targetVarList.removeAll();
    	}
    	enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    //*********************************************************************************
    /**
     * Manage the overall traversal layout for the dialog.
     **********************************************************************************
     */
    private void setFocusTraversalPolicy() {
        // Tab order is the source list, the three arrow buttons, the three target lists, then the
        // command buttons in panel order.
        Vector<Component> c = new Vector<Component>();
		c.add(mSrcVarList);                   // source varlist
        c.addAll(Arrays.asList(mArrowButtons));          // move buttons
        c.addAll(Arrays.asList(mTargetVarLists));      //  target varlists

        // add the command buttons in order
        int length = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < length; i++) {
            c.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(c, false));
    }
    

    //***************************************************************************
	/**
	 *	Creates and adds the view panel controls.
	 */
    private void setupViewPanel(JPanel mainPanel) {

		// The top area holds the standard information icon beside the wrapped overall explanation.
		JPanel sourcePanel = PanelFactory.getEmptyPanel("");

        //  the information icon and the overall explanation text

        Icon classIcon = UIManager.getIcon("OptionPane.informationIcon");
		JLabel iconLabel = new JLabel(classIcon);
        JTextArea infoArea = createInfoArea("IDS_OVERALL_INFO", 86, 2);

		// The explanation is fixed at 690 by 32 px for both minimum and preferred size.
		infoArea.setMinimumSize(new Dimension(690, 32));
		infoArea.setPreferredSize(new Dimension(690, 32));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = new Insets(inset, 0, 0, 0);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(sourcePanel, iconLabel, gbc, 0, 0, 1, 1, anchor, ins);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	 	DialogUtil.addUsingGBL(sourcePanel, infoArea, gbc, 1, 0, 1, 1, anchor, ins);

        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);

    	JLabel[] targetLabel = new JLabel[3];
    	JLabel[] targetImgLbl = new JLabel[3];
        JTextArea[] targetInfoArea = new JTextArea[3];
		
	 	// Resource keys are formed by appending the index, so "IDS_TARGET_LABEL" gives keys ending
	 	// in 0, 1 and 2. The continuous explanation gets 4 rows and the others 3.
	 	for (int i = NOMINAL; i <= CONTINUOUS; i++)
        {
            targetLabel[i] = DialogUtil.createLabel(this, "IDS_TARGET_LABEL" + i);
    		targetLabel[i].setLabelFor(mTargetVarLists[i]);
			
    		targetImgLbl[i] = new JLabel("");
            
            targetInfoArea[i] = createInfoArea("IDS_TARGET_EXPLAIN" + i, 26, 
                                               (i == CONTINUOUS) ? 4 : 3);
            targetInfoArea[i].setColumns(26);
            
            URL imgURL = null;
            if(i == NOMINAL)
            {
            imgURL = getResImageURL( "IDS_NOMINAL_VAR_IMAGE" );
            } else if (i == ORDINAL)
            {
            imgURL = getResImageURL( "IDS_ORDINAL_VAR_IMAGE" );
            } else if (i == CONTINUOUS)
            {
            	imgURL = getResImageURL( "IDS_SCALE_VAR_IMAGE" );
            }

            targetImgLbl[i].setIcon(new ImageIcon(imgURL));
		}

		gbc.weightx = 1;
		gbc.weighty = .1;
        inset = DialogUtil.getComponentGroupGap();
		ins.left = ins.right = 0;
        ins.top = 0;
        ins.bottom = inset;
     	// Grid layout: row 0 holds the info panel across 5 columns and row 1 the source label.
     	// Column 0 holds the source spanning rows 2 to 7. Targets sit at rows 3, 5 and 7, with
     	// their labels on the even rows above them. Column 1 holds the arrows, column 3 the images
     	// and column 4 the explanations.
     	DialogUtil.addUsingGBL(mainPanel, sourcePanel, gbc, 0, 0, 5, 1, anchor, ins);

		ins.bottom = 0;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, sourceLabel, gbc, 0, 1, 5, 1, anchor, null);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, mSrcScrollPane, gbc, 0, 2, 1, 6, anchor, null);
		DialogUtil.addUsingGBL(mainPanel, mTargetScrollPanes[NOMINAL], gbc, 2, 3, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(mainPanel, mTargetScrollPanes[ORDINAL], gbc, 2, 5, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(mainPanel, mTargetScrollPanes[CONTINUOUS], gbc, 2, 7, 1, 1, anchor, null);

		anchor = GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets bIns = DialogUtil.getArrowButtonInsets();
		// The nominal arrow keeps only the left and right button insets; the other two arrows use
		// the full button insets.
		ins = new Insets(0, bIns.left, 0, bIns.right);
        DialogUtil.addUsingGBL(mainPanel, mArrowButtons[NOMINAL], gbc, 1, 3, 1, 1, anchor, ins);
		ins = bIns;
        DialogUtil.addUsingGBL(mainPanel, mArrowButtons[ORDINAL], gbc, 1, 5, 1, 1, anchor, ins);
        DialogUtil.addUsingGBL(mainPanel, mArrowButtons[CONTINUOUS], gbc, 1, 7, 1, 1, anchor, ins);

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		ins = new Insets(inset, 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, targetLabel[NOMINAL], gbc, 2, 2, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(mainPanel, targetLabel[ORDINAL], gbc, 2, 4, 1, 1, anchor, ins);
        DialogUtil.addUsingGBL(mainPanel, targetLabel[CONTINUOUS], gbc, 2, 6, 1, 1, anchor, ins);

		anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
		ins = new Insets(0, inset, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, targetImgLbl[NOMINAL], gbc, 3, 3, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(mainPanel, targetImgLbl[ORDINAL], gbc, 3, 5, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(mainPanel, targetImgLbl[CONTINUOUS], gbc, 3, 7, 1, 1, anchor, ins);

		ins.left = inset/2;
        DialogUtil.addUsingGBL(mainPanel, targetInfoArea[NOMINAL], gbc, 4, 3, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(mainPanel, targetInfoArea[ORDINAL], gbc, 4, 5, 1, 1, anchor, ins);
		DialogUtil.addUsingGBL(mainPanel, targetInfoArea[CONTINUOUS], gbc, 4, 7, 1, 1, anchor, ins);
	}

    //*****************************************************************
    /**
	 * Create an info text area for the dialog.
	 * @param resKey - resource key for the text
	 * @param width - not used
	 * @param rows - number of rows of the text area
	 *
	 * @return JTextArea instance
     *******************************************************************
	 */
    private JTextArea createInfoArea(String resKey, int width, int rows)    {

        JTextArea infoArea = new JTextArea(ResUtil.getCommonDlgString(resKey));
        infoArea.setOpaque(false);
        infoArea.setLineWrap(true);
        infoArea.setWrapStyleWord(true);
        infoArea.setRows(rows);
        // Not focusable, which keeps the text areas out of keyboard traversal.
        infoArea.setFocusable(false);
        return infoArea;
    }

    //***********************************************************************
    /**
     *  Check the targets for variables if all are emptied.
     * @return  true if no items in target list
     *******************************************************************
	 */
    private boolean isAllTargetsEmpty() {
        // Returns false at the first target with any variable, and true when all three are empty.
        boolean result = true;
            for (TargetVariableList target : mTargetVarLists) {
                // if there are some variables in the current list
                if (target.getModel().getSize() > 0) {
                    result = false;
                    break;
                }
            }
        return result;
    }

    /**
     * 
     * A simple filter to support adding unknown measurement level variables to new list.
     *
     */
    class UnknownMLVarFilter implements IVarFilter {
        public boolean canIncludeVariable(ISpssVariable srcVar)
        {
            return (srcVar.getMeasurementLevel() == MeasurementLevel.unknown);
        }
    }


}
