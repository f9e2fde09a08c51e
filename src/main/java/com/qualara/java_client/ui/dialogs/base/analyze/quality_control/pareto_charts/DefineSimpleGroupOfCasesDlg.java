/*
 * Builds a Swing dialog that collects a simple Pareto chart definition and turns it into GRAPH
 * command syntax. The bars show either case counts or the sum of one variable, split by one
 * category variable, with optional row panel variables, a cumulative line, a chart template file,
 * and titles and options from sub-dialogs. init creates the controls, applies defaults, lays out
 * the panels, sets the focus order and packs the window. List-data, item and selection listeners
 * then keep the arrow button, the nest checkbox, the file controls and OK/Paste in step with what
 * the user has chosen. generateSyntax reads the live controls, and it reads titles, footnotes and
 * the missing-value flag from the dialog data model by key.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the list-data listener of the three target lists, the item listener of both
 * radios and the template checkbox, and the action listener of the file button, so a single set of
 * callbacks drives all enabling.
 */
public class DefineSimpleGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener {

    /**
     * Key that the read-only file text field is bound to through TextFieldAction;
     * setEnabledOkPaste reads the model value under this key as a second source for the template
     * path.
     */
    private final static String FILE_TEXT_FIELD_KEY = "IDS_SIMPLE_GROUP_FILE_TEXT_FIELD_KEY";
    /**
     * Identifiers set on the three target lists in initVars, so each list is stored and restored
     * under its own key.
     */
    private final static String SUM_OF_VAR_TARGET_LIST_KEY = "IDS_SIMPLE_GROUP_SUM_OF_VAR_TARGET_LIST_KEY";
    private final static String CATEGORY_TARGET_LIST_KEY = "IDS_SIMPLE_GROUP_CATEGORY_TARGET_LIST_KEY";
    private final static String ROWS_TARGET_LIST_KEY = "IDS_SIMPLE_GROUP_ROWS_TARGET_LIST_KEY";

    /**
     * Resource keys for the labels of the two radios and three checkboxes created in initVars.
     */
    private final static String SIMPLE_COUNTS_KEY ="IDS_PARETO_COUNTS";
    private final static String SIMPLE_SUMS_OF_VAR_KEY = "IDS_PARETO_SUMS_OF_VARIABLE";
    private final static String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE";
    private final static String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR";
    private final static String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART";


    private SrcVariableList				mSrcVarList;
    private JRadioButton                mCountsRadio;
    private JRadioButton				mSumsOfVarRadio;
    private ArrowButton                 mSumsOfVarArrowButton;
    private ArrowButton                 mCategoryArrowButton;
    private ArrowButton                 mRowsArrowButton;

    private TargetVariableList			mSumsOfVarTargetVarList;
    private TargetVariableList			mCategoryTargetVarList;
    private TargetVariableList			mRowsTargetVarList;

    private JCheckBox                   mNestVarCheck;
    private JCheckBox				    mTemplateCheck;
    private JCheckBox				    mDisplayCumulativeCheck;
    private JButton						mFileButton;
    private FileTextField				mFileTextField;
    
    private SpssButtonGroup				mBarsRepresentGroup;
    /**
     * Shared by all instances and used only for the two radio rows in getLabelPanel.
     */
    private static final Insets controlInsets = DialogUtil.getStandardControlInsets();
    
    public DefineSimpleGroupOfCasesDlg(JFrame parent) throws HeadlessException {
        // Window title comes from the analyze resource bundle.
        super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_PARETO_SIMPLE_COUNTS_OR_SUM_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Emits one GRAPH command in a fixed order of subcommands: /PARETO, then /PANEL, /MISSING,
     * /TEMPLATE, /TITLE, /SUBTITLE and /FOOTNOTE. Everything after /PARETO is optional. The method
     * does not validate anything; an empty category list would give " BY " with nothing after it,
     * which setEnabledOkPaste prevents by disabling OK/Paste. For example, counts with cumulative
     * checked and one category variable produce the GRAPH main command, a newline, then /PARETO
     * (CUM SIMPLE)=COUNT BY followed by that variable.
     */
    public String generateSyntax() {
        DialogDataModel model = getDialogDataModel();
        StringBuffer syntaxStringBuffer = SyntaxUtil.startSyntax();
        syntaxStringBuffer.append(SyntaxUtil.getMainCommand("GRAPH"));
        syntaxStringBuffer.append("\n");
        //chart(cumulative or not)
        if(mDisplayCumulativeCheck.isSelected())
        	syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/PARETO (CUM SIMPLE)="));
        else
        	syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM SIMPLE)="));
        //count OR sum
        if(mCountsRadio.isSelected())
        	syntaxStringBuffer.append("COUNT");
        else
        	syntaxStringBuffer.append("SUM("+this.mSumsOfVarTargetVarList.getVariablesStringList()+")");
        //category axis
        syntaxStringBuffer.append(" BY "+this.mCategoryTargetVarList.getVariablesStringList());
        //panel variable
        if(this.mRowsTargetVarList.getModel().getSize()>0){
        	// /PANEL is written only when the rows list has at least one variable. The nest
        	// checkbox's selected state picks NEST or CROSS even when the checkbox is disabled;
        	// setEnabledNestVarCheck disables it only while the rows list is empty, and then this
        	// block is skipped.
        	syntaxStringBuffer.append("\n");
        	syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=")+this.mRowsTargetVarList.getVariablesStringList());
        	if(mNestVarCheck.isSelected()){
        		syntaxStringBuffer.append(" ROWOP=NEST");
        	}else{
        		syntaxStringBuffer.append(" ROWOP=CROSS");
        	}
        }
        //missing values
        Boolean displayGroupChecked = model.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        // Reads a value stored by key rather than a control here. A null Boolean is treated the
        // same as unchecked, so /MISSING=REPORT is added only for an explicit true.
        if(displayGroupChecked!=null && displayGroupChecked){
            syntaxStringBuffer.append("\n");
        	syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }
       
        //template
        if(mTemplateCheck.isSelected()){
        	// The template path is quoted with smartQuote. The file text field itself is not
        	// checked here; OK/Paste enabling is what requires a path.
        	syntaxStringBuffer.append("\n");
        	syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/TEMPLATE=")+CharacterUtil.smartQuote(mFileTextField.getText()));
        }
        
        //titles
        String line1 = model.getString("IDS_TITLE_LINE1_EDIT");
        String line2 = model.getString("IDS_TITLE_LINE2_EDIT");
        // A title is written when either line is non-empty. For example, with line1 "" and line2
        // "Sales", line1 becomes " ", so the output holds smartQuote(" ") followed by
        // smartQuote("Sales") and the second line keeps its position. Only line1 is padded this
        // way.
        if (((line1 != null) && (line1.length() > 0)) || ((line2 != null) && (line2.length() > 0))) {
            //If only one of the edit control strings is not empty then we need to use a 
            //placeholder space for that is empty to distinguish which empty control it is.
            if ((line1 != null) && (line1.length() == 0)) {
                line1 = " ";
            }
            // trim removes leading and trailing whitespace from the joined pair before the
            // emptiness check below.
            String titleStr = (CharacterUtil.smartQuote(line1) + " " + CharacterUtil.smartQuote(line2)).trim();
            if (!titleStr.equals("")) {
                syntaxStringBuffer.append("\n");
                syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/TITLE=") + titleStr);
            }
        }

        //subtitle
        String titleStr = model.getString("IDS_SUBTITLE_EDIT");
        // The subtitle is a single field, so it is quoted and trimmed alone and needs no
        // placeholder.
        if ((titleStr != null) && (titleStr.length() > 0)) {
            titleStr = CharacterUtil.smartQuote(titleStr).trim();
            if (!titleStr.equals("")) {
                syntaxStringBuffer.append("\n");
                syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/SUBTITLE=") + titleStr);
            }
        }

        //footnote
        String line1fn = model.getString("IDS_FOOTNOTE_LINE1_EDIT");
        String line2fn = model.getString("IDS_FOOTNOTE_LINE2_EDIT");
        // Footnotes follow the title logic except that an empty first line gets no space
        // placeholder; both lines are quoted, joined by a space and trimmed as they are.
        if (((line1fn != null) && (line1fn.length() > 0)) || ((line2fn != null) && (line2fn.length() > 0))) {
            String titleStrfn = (CharacterUtil.smartQuote(line1fn) + " " + CharacterUtil.smartQuote(line2fn)).trim();
            if (!titleStrfn.equals("")) {
            	syntaxStringBuffer.append("\n");
                syntaxStringBuffer.append(SyntaxUtil.getSubCommand("/FOOTNOTE=") + titleStrfn);
            }
        }
        // Closes the command that startSyntax opened; both are always called, so the buffer is
        // never returned unterminated.
        syntaxStringBuffer.append(SyntaxUtil.terminateSyntax());
        return syntaxStringBuffer.toString();
    }

    public String getDialogHelpID() {
        return "idh_gtsg";
    }

    public String getIActionKey() {
        return "analyze_qlty_cont_pareto_simple_group_of_cases";
    }

    /**
     * The base class resets first. The three target lists are then emptied before setDefaults
     * reloads the source list from the active dataset, restores the radio and checkbox defaults
     * and recomputes OK/Paste.
     */
    public void reset() {
        super.reset();

        //removes variables from Target ListBoxes
        mCategoryTargetVarList.removeAll();
        mSumsOfVarTargetVarList.removeAll();
        mRowsTargetVarList.removeAll();
        setDefaults();
    }

    /* *********************************************************
     *
     * implementation of ListDataListener interface
     * 
     * *********************************************************/

	public void intervalAdded(ListDataEvent e) {
		// These three callbacks fire for changes in any of the three target lists, since initVars
		// registers this dialog on each list model. Both enabling checks are rerun because any
		// list may affect OK/Paste, and the rows list decides the nest checkbox.
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}
	
	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}
	
	public void contentsChanged(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/* *********************************************************
	*
	* implementation of ItemListener interface
	* 
	* *********************************************************/
	
	public void itemStateChanged(ItemEvent event) {
		// Reached from either radio or the template checkbox. The arrow button depends on the
		// radio, the file button and text field follow the template checkbox, and OK/Paste depends
		// on both, so every item change refreshes all three.
		enableArrowButton();
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());
		setEnabledOkPaste();
	}
	
	/**
	 * The sum arrow is enabled only while the sums radio is selected. When it points right it
	 * needs exactly one selected source variable and no selection in the sum target list; when it
	 * points left it needs a selection in the sum target. For example, with sums chosen, one
	 * source variable selected and nothing selected in the target, a right-pointing arrow is
	 * enabled. Selecting a second source variable disables it.
	 */
	public void enableArrowButton() {
		boolean sumsOFVarsArrow=true;
		//sums of Variables arrow button
		if(!mSumsOfVarRadio.isSelected())
			sumsOFVarsArrow=false;
		else{
			// Both selection arrays are checked for null before their length is read, and a null
			// array counts as no selection.
			boolean hasOneSrc=mSrcVarList.getSelectedValues()!=null?(mSrcVarList.getSelectedValues().length==1):false;
			boolean hasTarget=(mSumsOfVarTargetVarList.getSelectedValues()!=null&&mSumsOfVarTargetVarList.getSelectedValues().length>0)?true:false;
			// This if has no braces, so only the nested if belongs to it; the left-orientation
			// test that follows runs on its own.
			if(mSumsOfVarArrowButton.getArrowOrientation()==SpssArrowButton.ButtonOrientation.right)
				if(!hasOneSrc||hasTarget)sumsOFVarsArrow=false;
			if(!hasTarget && mSumsOfVarArrowButton.getArrowOrientation()==SpssArrowButton.ButtonOrientation.left)
				sumsOFVarsArrow=false;
			
		}
		mSumsOfVarArrowButton.setEnabled(sumsOFVarsArrow);
		// With counts selected, the sum target list is both disabled and made transparent, so it
		// visibly drops out.
		mSumsOfVarTargetVarList.setEnabled(mSumsOfVarRadio.isSelected());
		mSumsOfVarTargetVarList.setOpaque(mSumsOfVarRadio.isSelected());
	}
	
	 /* *********************************************************
	 *
	 * implementation of ActionListener interface 
	 * 
	 * *********************************************************/
	public void actionPerformed(ActionEvent event) {
		// Reached from the file button, which registers this dialog as its action listener.
		// OK/Paste is recomputed whether the chooser was approved or cancelled, since
		// openRemoteFile's result is not used.
		openRemoteFile();
		setEnabledOkPaste();
	}

    /** Re-sets the File text field's text so that it gets redrawn. **/
	public void paint(Graphics g){
        // After the normal paint, the text field is given its own current text again, then the
        // dialog is validated.
        super.paint(g);
    	if( mFileTextField.getText() != null )
    		mFileTextField.setText( mFileTextField.getText() );
    	
     	super.validate();
    }
	
    /** get the panel for the category axis part **/
    public JPanel getCategoryAxisPanel(JComponent[] componentList) {
        // Expects the label, then the arrow button, then the target list, in that order. The label
        // sits in column 1 of row 0. The arrow spans rows 0 and 1 in column 0 and is anchored at
        // PAGE_END so it lines up with the list below the label. The list sits in a scroll pane
        // with both scroll bars off, sized to the list's minimum size.
        JPanel panel = new JPanel(new GridBagLayout());
     
        JScrollPane scrollPane = new JScrollPane(componentList[2]);
        scrollPane.setPreferredSize(componentList[2].getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        final int standardMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets buttonInsets = new Insets(0, 3, 0, standardMargin);
        DialogUtil.addUsingGBL(panel, componentList[0], gbc,
                				1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,buttonInsets);
        
        // The arrow's left inset is widened by the group-box margin plus 4 pixels on Mac and 3
        // elsewhere.
        int arrowWidth = DialogUtil.getArrowButtonInsets().left;
        if( OSCheck.getOSType() == OSInfo.OSType.MAC )
        	buttonInsets = new Insets(0, arrowWidth + standardMargin+4, 0, DialogUtil.getArrowButtonInsets().right);
        else
        	buttonInsets = new Insets(0, arrowWidth + standardMargin+3, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(panel, componentList[1], gbc,
                				0, 0, 1, 2, GridBagConstraints.PAGE_END, buttonInsets);
        
        // Only the list cell takes horizontal weight and fill, so extra width goes to the list and
        // not to the label or arrow.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        buttonInsets.set(0, 3, 0, standardMargin+4);
        DialogUtil.addUsingGBL(panel, scrollPane, gbc,
        						1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);
        
        return panel;
    }

    /** get the panel for the "panel by" group **/
    public JPanel getGraphsPanelByPanel(JComponent[] componentList, String newTitle) {
        // Expects the label, the arrow, the rows target list and the nest checkbox, in that order,
        // inside a titled border. The scroll pane's preferred height is four times the list's
        // minimum height; for example, a minimum of 20 by 100 gives 100 wide by 80 high.
        JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(BorderFactory.createTitledBorder(newTitle));
        JScrollPane scrollPane = new JScrollPane(componentList[2]);
        Dimension dm = componentList[2].getMinimumSize();
        scrollPane.setPreferredSize(new Dimension(dm.width, dm.height*4));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The same standard insets are used for the label row and the checkbox row below the list.
        Insets buttonInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, componentList[0], gbc,
        						1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,buttonInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        Insets arrowButtonInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right);
        DialogUtil.addUsingGBL(panel, componentList[1], gbc,
                				0, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The list cell is the only one here with both weights at 1 and BOTH fill, so it takes all
        // spare space when the dialog grows.
        DialogUtil.addUsingGBL(panel, scrollPane, gbc,
                				1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                				new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, componentList[3], gbc,
                				1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
                				buttonInsets);

        return panel;
    }

    /** get the panel of bars represent part **/
    private JPanel getLabelPanel(JComponent[] componentList, String newTitle)
    {
        // Expects the sum target list, the arrow, the counts radio and the sums radio, in that
        // order, as passed from setupComponents. The radios span two columns on rows 0 and 1, and
        // the arrow and single-row list share row 3; no component is placed on row 2.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(newTitle));
        
        JScrollPane scrollPane = new JScrollPane(componentList[0]);
    	scrollPane.setPreferredSize(componentList[0].getMinimumSize());
    	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    	scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, componentList[2], gbc,
                				0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START,controlInsets);
        DialogUtil.addUsingGBL(panel, componentList[3], gbc,
        						0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START,controlInsets);

    	gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        Insets buttonInsets = null;
        // Mac and other platforms differ by one pixel in the arrow's left inset.
        if( OSCheck.getOSType() == OSInfo.OSType.MAC )
        	buttonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
        									DialogUtil.getGroupBoxInnerMargin(),
        									arrowInsets.bottom,
        									arrowInsets.right);
        else
        	buttonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
									DialogUtil.getGroupBoxInnerMargin()+1,
									arrowInsets.bottom,
									arrowInsets.right);
        DialogUtil.addUsingGBL(panel, componentList[1], gbc,
                				0, 3, 1, 1, GridBagConstraints.CENTER,
                				 buttonInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The list's top inset is twice the group-box margin; for example, a margin of 5 gives a
        // top inset of 10 against the arrow's 5.
        buttonInsets.set(DialogUtil.getGroupBoxInnerMargin()*2, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(panel, scrollPane, gbc,
                				1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
                				 buttonInsets);
        return panel;
    }

    public void loadDialogState() {
        // After the base class restores the saved state, the first source variable is selected and
        // the source list gets focus.
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }
    
    protected void init() {
        // initVars must run before setDefaults and setupComponents, because both use the controls
        // it creates. The focus order is built after layout because it walks the option and
        // command button panels. pack comes last so the size reflects the full layout.
        super.init();
        initVars();

        setDefaults();
        
        setupComponents(getViewPanel());
        
        setFocusTraversalPolicy();
        pack();
    }

    protected JPanel setupOptionsButtonPanel() {
        // The Options button is created first but added after Titles, so Titles appears first in
        // the panel.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        //Options
        String text = "IDS_COMMON_OPTIONS_3DOT";
        ToggleButtonAction optionsButtonAction = new ToggleButtonAction(text) {
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDialog();
			}
		};
		
		JButton optionsButton = new JButton(optionsButtonAction);

        //Titles
        text = "IDS_REPORT_COMMON_TITLES_3DOT";
        ToggleButtonAction titleButtonAction = new ToggleButtonAction(text) {
			public void actionPerformed(ActionEvent event) {
				runTitlesSubDialog();
			}
		};
        addOptionsPanelButton(optionsButtonPanel, new JButton(titleButtonAction));
        addOptionsPanelButton(optionsButtonPanel, optionsButton);
        return optionsButtonPanel;
    }

    private void runTitlesSubDialog() {
		//bring up the titles sub dialog
    	TitlesSubDialog titlesDialog = new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true);
        this.runSubDialog(titlesDialog);
	}

    private void runOptionsSubDialog() {
		//bring up the options sub dialog
        OptionsSubDialog optionsDialog = new OptionsSubDialog(this, 1026);
        this.runSubDialog(optionsDialog);
	}

	/**
	 * Lists the tab order explicitly. The file text field is left out, since initVars makes it
	 * non-focusable, and the button group stands in for both radios.
	 */
	private void setFocusTraversalPolicy() {
        Vector<Object> componentList = new Vector<Object>();
        componentList.add(mSrcVarList);
        componentList.add(mBarsRepresentGroup);
        componentList.add(mSumsOfVarArrowButton);
        componentList.add(mSumsOfVarTargetVarList);
        componentList.add(mCategoryArrowButton);
        componentList.add(mRowsArrowButton);
        componentList.add(mCategoryTargetVarList);
        componentList.add(mDisplayCumulativeCheck);
        componentList.add(mRowsTargetVarList);
        componentList.add(mNestVarCheck);
        componentList.add(mTemplateCheck);
        componentList.add(mFileButton);
        
        //adds the Options/Titles buttons
        int numOptionButtons = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < numOptionButtons; i++) {
            // Uses exact class equality, so an option-panel component whose class is a JButton
            // subclass is skipped; every command-panel component is added without a filter.
            if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class))
                componentList.add(mOptionButtonPanel.getComponent(i));
        }
        int numCmdButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numCmdButtons; i++) {
            componentList.add(mCmdButtonPanel.getComponent(i));
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentList, false));
    }

    /**
     * The main grid has the source box in column 0 spanning rows 0 to 3. Column 1 holds the bars
     * panel, the category panel, the cumulative checkbox and the panel-by group on rows 0 to 3,
     * and the template panel spans both columns on row 4.
     */
    private void setupComponents(JPanel panel) {
    	
        //source list
        JScrollPane leftScrollPane = new JScrollPane(mSrcVarList);

        leftScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JLabel categoryAxisLabel = DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS");
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS");

        categoryAxisLabel.setLabelFor(mCategoryTargetVarList);
        rowsLabel.setLabelFor(mRowsTargetVarList);

        //bars represent part
        JComponent[] barsRepresentComponentList = {mSumsOfVarTargetVarList, mSumsOfVarArrowButton, mCountsRadio, mSumsOfVarRadio};
        JPanel barsRepresentPanel = getLabelPanel(barsRepresentComponentList, getResString("IDS_PARETO_BAR_REPRESENT"));

	 	//category axis part 
        JComponent[] componentList = {categoryAxisLabel, mCategoryArrowButton, mCategoryTargetVarList};
        JPanel categoryAxisPanel = getCategoryAxisPanel(componentList);

        //panel by part
        componentList = new JComponent[]{rowsLabel, mRowsArrowButton, mRowsTargetVarList, mNestVarCheck};
        JPanel panelByPanel = getGraphsPanelByPanel(componentList, getResString("IDS_PARETO_PANEL_BY"));

        //template part
        componentList = new JComponent[] {mTemplateCheck, mFileButton, mFileTextField};
        // The template panel is built by the shared PanelFactory from the checkbox, the file
        // button and the read-only path field.
        JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(componentList,getResString("IDS_PARETO_TEMPLATE"));
        
        int groupBoxMarginInset = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        
        JLabel sourceBoxLabel = DialogUtil.createLabel(this, "IDS_PARETO_SIMPLE_GROUP_CASES_SOURCE_LABEL");
        sourceBoxLabel.setLabelFor(this.mSrcVarList);
        JPanel sourceBoxPanel = new JPanel(new GridBagLayout());
        sourceBoxPanel.setBorder(BorderFactory.createEmptyBorder());
        DialogUtil.addUsingGBL(sourceBoxPanel, sourceBoxLabel, gbc,
                				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The source box fills both ways with full weight, so it grows with the dialog.
        gbc.fill = GridBagConstraints.BOTH;
        int groupBoxInset = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(sourceBoxPanel, leftScrollPane, gbc,
                				0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(panel, sourceBoxPanel,gbc,
                				0, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // One Insets object is reassigned with set before each add, which gives each row its own
        // spacing.
        Insets groupBoxInsets = new Insets(0, groupBoxInset, 0, 0);
        DialogUtil.addUsingGBL(panel, barsRepresentPanel, gbc,
                				1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, groupBoxInsets);
        
        groupBoxInsets.set(groupBoxInset, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, categoryAxisPanel, gbc,
                				1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, groupBoxInsets);
        // The cumulative checkbox is pushed 13 pixels beyond the group gap, so it sits indented
        // under the category box.
        groupBoxInsets.set(groupBoxMarginInset, groupBoxInset+13, 0, 0);
        DialogUtil.addUsingGBL(panel, mDisplayCumulativeCheck,gbc,
                				1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, groupBoxInsets);
        groupBoxInsets.set(groupBoxInset, groupBoxInset, 0, 0);
        // Apart from the source box, the panel-by group is the only cell with vertical weight, so
        // its list takes extra height.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, panelByPanel, gbc,
                				1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, groupBoxInsets);
        groupBoxInsets.set(groupBoxInset, 0, 0, 0);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, templatePanel, gbc,
                				0, 4, 2, 1, GridBagConstraints.FIRST_LINE_START, groupBoxInsets);
    }
    
	/**
	 * Only an approved choice writes the selected remote path into the text field and returns
	 * true. Cancelling leaves the previous path in place and returns false.
	 */
	private boolean openRemoteFile() {
		GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
		fileChooser.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE"));
		int returnVal = fileChooser.showOpenDialog(this);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			//get selected file
			mFileTextField.setText(fileChooser.getSelectedFilePath());
			return true;
		}
		return false;
	}
	
    private void setEnabledOkPaste() {
    	// OK/Paste needs a category variable in all cases, a sum variable only when sums is
    	// selected, and a file only when the template checkbox is checked. For example, counts
    	// with one category and the template unchecked gives true for all three, so OK/Paste is
    	// enabled.
    	boolean needSet =(mCategoryTargetVarList.getModel().getSize() > 0);
    	boolean needAdd=true;
    	boolean needFile=true;
    	if(mSumsOfVarRadio.isSelected())
    		needAdd=(mSumsOfVarTargetVarList.getModel().getSize() > 0);
    	if(mTemplateCheck.isSelected()){
    		String text="";
    		if(mFileTextField.getText()!=null)
    			text=mFileTextField.getText();
    		needFile =(text.length()>0);
    		// If the field is empty but the data model holds a non-empty value under
    		// FILE_TEXT_FIELD_KEY, the file requirement still counts as met; a non-empty field is
    		// never overridden to false.
    		text= this.getDialogDataModel().getString(FILE_TEXT_FIELD_KEY);
    		if(text!=null&&text.length()>0) needFile=true;
    	}
    	enableOkPaste(needSet && needAdd && needFile);
    }

    private void setEnabledNestVarCheck() {
    	// Nesting only matters when row panel variables exist, so the checkbox is enabled exactly
    	// when the rows list is non-empty.
    	mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

    private void initVars(){
    	//source listBox
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        //Bars represent -> Sum of variables listBox
        mSumsOfVarTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // All three target lists, like the source list, use eMoveOriginal.
        mSumsOfVarTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Registering on each target list's model is what routes list changes to the
        // ListDataListener callbacks above.
        mSumsOfVarTargetVarList.getModel().addListDataListener(this);
  		mSumsOfVarTargetVarList.addVarFilter(new SpssVarFilter(8, false));

        //Category Axis listBox
        mCategoryTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCategoryTargetVarList.getModel().addListDataListener(this);
        
        //Rows listBox
        mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        // The rows list uses the normal list type, unlike the single_item category and sum lists,
        // and generateSyntax writes its whole variable string after ROWVAR.
        mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetVarList.getModel().addListDataListener(this);
        
        //arrow buttons
        mSumsOfVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow is tied to the shared source list as its right direction and to its own
        // target list as its left direction, so all three arrows move variables out of the same
        // source list.
        mSumsOfVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSumsOfVarArrowButton.registerVariableList(mSumsOfVarTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mCategoryArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);


        //radio buttons and check boxes
        mCountsRadio = DialogUtil.createRadioButton(this, SIMPLE_COUNTS_KEY, null);
        mSumsOfVarRadio = DialogUtil.createRadioButton(this, SIMPLE_SUMS_OF_VAR_KEY, null);
        mNestVarCheck =  DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);
        mDisplayCumulativeCheck = DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);
        mTemplateCheck =  DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
        // The template checkbox and both radios report to itemStateChanged; JRadioButton and
        // JCheckBox fire item events when their selected state changes.
        mTemplateCheck.addItemListener(this);

        mSumsOfVarRadio.addItemListener(this);
        mCountsRadio.addItemListener(this);
        
        //templateFile button
        mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE"));
        // The button carries a ToggleButtonAction bound to this dialog and also has this dialog
        // added as an action listener, which is what opens the chooser.
        mFileButton.addActionListener(this);
        // File text field 
        mFileTextField = new FileTextField();
        // The path field is shown as plain read-only text with no border, the dialog's background,
        // no opacity, no editing and no focus; openRemoteFile and setDefaults are where its text
        // is set.
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        mFileTextField.setBackground(getBackground());
        mFileTextField.setOpaque(false);
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		//register file text field
		mFileTextField.setAction(new TextFieldAction(this,FILE_TEXT_FIELD_KEY));

        //button group
        mBarsRepresentGroup = new SpssButtonGroup();
        // The group holds both radios, so selecting one deselects the other.
        mBarsRepresentGroup.add(mCountsRadio);
        mBarsRepresentGroup.add(mSumsOfVarRadio);
        
        //store variables
        mSumsOfVarTargetVarList.setIdentifier(SUM_OF_VAR_TARGET_LIST_KEY);
        // These identifiers are the keys under which the lists are stored, so they must stay
        // unique within the dialog.
        mCategoryTargetVarList.setIdentifier(CATEGORY_TARGET_LIST_KEY);
        mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
        
        //ListSelectionListener to enable or disable the arrow button
        mSrcVarList.addListSelectionListener(new ListSelectionListener(){
			// A change of source selection can change whether exactly one variable is selected, so
			// the sum arrow's enabled state is recomputed.
			public void valueChanged(ListSelectionEvent event) {
				enableArrowButton();
			}
        });

    }
    
    private void setDefaults() {
    	//source listBox
    	mSrcVarList.loadFromActiveDataset();
        // Called from init and reset. The source list is reloaded from the active dataset and its
        // first entry selected.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        //OK or paste button
  		setEnabledOkPaste();
  		
        // Setting these states can fire item events on the registered radios and checkbox, which
        // rerun itemStateChanged and its OK/Paste check.
        mCountsRadio.setSelected(true);
        mDisplayCumulativeCheck.setSelected(true);
  		mNestVarCheck.setEnabled(false);
  		mFileButton.setEnabled(false);
        mTemplateCheck.setSelected(false);
        mNestVarCheck.setSelected(false);
        mFileTextField.setText("");
		// When RemoteFileChooser.enableSaveInModeler() returns false, the template checkbox is
		// disabled after being cleared, so the template path cannot be required.
		if(!RemoteFileChooser.enableSaveInModeler())
			mTemplateCheck.setEnabled(false);
  		
    }

}
