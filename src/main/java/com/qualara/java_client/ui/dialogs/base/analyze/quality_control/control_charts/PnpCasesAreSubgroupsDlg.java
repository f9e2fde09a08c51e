/*
 * Builds the text of an SPCHART command for a p or np control chart from a Swing dialog, and keeps
 * the dialog's Ok/Paste buttons in step with what the user has filled in. Arrow buttons move
 * variables from the source list into single-item target lists for the nonconforming count, the BY
 * subgroup, the identifier and the sample-size variable. The user chooses a constant or a variable
 * sample size, a p or np chart, and can choose a template file. List, document, item and key
 * listeners all route to canEnableOkPaste, and generateSyntax reads the controls plus values kept
 * in the DialogDataModel. init must run initVars before setDefaults and layout, because both
 * dereference the controls it creates.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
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
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own target list models, to the template path document and to the checkbox and
 * radio items, so every edit re-evaluates Ok/Paste.
 */
public class PnpCasesAreSubgroupsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener 
{
	//IDS
	static final String IDS_CONSTANT_RADIO = "IDS_GRAPHS_CONTROLS_CONSTANT_RADIO";
	static final String IDS_VARIABLE_RADIO = "IDS_GRAPHS_CONTROLS_VARIABLE_RADIO";
	static final String IDS_SAMPLE_FIELD ="IDS_GRAPHS_CONTROLS_PNP_SAMPLE_FIELD";
	static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX ="IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX";
	static final String PER_UNIT_RADIO="IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_P_RADIO";
	static final String NUMBER_OF_RADIO="IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NP_RADIO";
	/**
	 * These keys serve both as resource string ids and as the action ids passed to
	 * ToggleButtonAction.
	 */
	static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON";
	static final String FILE_BUTTON="IDS_GRAPHS_CONTROLS_FILE_BUTTON";
	static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
	static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";	

	//members of this dialog
	private TargetVariableList mNonConformList;
	/**
	 * Optional; when it holds a variable, generateSyntax appends a BY clause with it.
	 */
	private TargetVariableList mSubgroupsList;
	private SrcVariableList mSrcVarList;
	private ArrowButton mNonConformArrow;
	private ArrowButton mSubgroupsListArrow;
	
	private JCheckBox mApplyChartTemplateCheckBox;
	private JButton mFileButton;
	private FileTextField mFilePath;
	private JRadioButton mPRadioButton;
	private JRadioButton mNpRadioButton;
	
	/**
	 * Supplies the N() argument only while mVariableRadio is selected; otherwise it is disabled
	 * and drawn non-opaque.
	 */
	private TargetVariableList mSampleList;
	private ArrowButton mSampleArrowButton;
	private JRadioButton mConstantRadio;
	private JRadioButton mVariableRadio;
	/**
	 * Supplies the N() argument in constant mode; its 1..99999 range is enforced in
	 * okPastePressed, not while typing.
	 */
	private IntTextField mSampleTextField;
	private SpssButtonGroup mNonConformRadioGroup;
	private SpssButtonGroup mSampleRadiogroup;

	/**
	 * Optional; a variable here produces the /ID= subcommand.
	 */
	private TargetVariableList mIdentifyList;
	private ArrowButton mIdentifyArrow;

	/**
	  *     Constructs new PnpCasesAreSubgroupsDlg dialog
	  * 
	  *     @param parent the main window
	  *     
	  */
	public PnpCasesAreSubgroupsDlg (JFrame parent) 
	{
		super (parent, false, AnalyzeResBundle1.getDefaultResourceBundleName() 
			, AnalyzeResBundle1.getImageFolder());
		// The title comes from the same resource bundle given to super, so it must contain this
		// key.
		this.setTitle(getResString("IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUPS_DLG_TITLE"));
	}

	/**
	 * Assumes canEnableOkPaste held true: the nonconforming list and, in variable mode, the sample
	 * list are read at index 0 without a size check. Example: p chart, count TEST, constant 10,
	 * subgroup ODD gives "/P=COUNT(TEST) N(10) BY ODD", followed by /SIGMAS=3 when no sigma value
	 * is stored.
	 */
	public String generateSyntax()  
	{
		DialogDataModel storage = getDialogDataModel();
		
		String numberOfSigmas;
		StringBuffer sb = SyntaxUtil.startSyntax();

		sb.append(SyntaxUtil.getMainCommand("SPCHART"));

		if( this.mPRadioButton.isSelected())
			sb.append("\n"+SyntaxUtil.getSubCommand("/P="));
		else
			sb.append("\n"+SyntaxUtil.getSubCommand("/NP="));
		// Only index 0 is read because the list is single_item.
		sb.append("COUNT(" + this.mNonConformList.getModel().getElementAt(0).getName()+ ") ");
		sb.append("N(" );
			
		if(this.mConstantRadio.isSelected())
		{ 
			// show number in the N() subcommand (e.g. /NP=COUNT(TEST) N(10) )
			sb.append(this.mSampleTextField.getText() + ")");
		}
		else
		{ 
			// show variable in the N() subcommand (e.g. /NP=COUNT(TEST) N(VAR2) BY ODD )
			sb.append(mSampleList.getModel().getElementAt(0).getName() + ")");
		}
		
		if(this.mSubgroupsList.getModel().getSize() >0)
			sb.append(" BY "+ this.mSubgroupsList.getModel().getElementAt(0).getName());
		
		// The control-rules text is computed twice, once for the test and once for the append; an
		// empty string adds nothing.
		if(!ControlsUtil.getControlRulesDialogSyntax(storage).equals(""))
		{
			sb.append(ControlsUtil.getControlRulesDialogSyntax(storage));
		}
			
		if( this.mIdentifyList.getModel() != null && this.mIdentifyList.getModel().getSize() > 0 )
		{
			sb.append("\n"+SyntaxUtil.getSubCommand("/ID=")+this.mIdentifyList.getModel().getElementAt(0).getName());
		}
		
		sb.append("\n"+SyntaxUtil.getSubCommand("/SIGMAS="));

		// A null entry means no sigma value was stored, so the fallback of 3 is written.
		numberOfSigmas= storage.getString("IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD");
		if(numberOfSigmas != null)
		{
			sb.append(numberOfSigmas);
		}
		else
			sb.append("3");
		Boolean showSubgroups = storage.getBoolean("IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX");
		// A null entry is treated the same as false, so /MISSING=REPORT appears only for a stored
		// TRUE.
		if(showSubgroups != null && showSubgroups == true)
		{
			sb.append("\n"+SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}

		if(this.mApplyChartTemplateCheckBox.isSelected())
		{
			// smartQuote wraps the path so paths with spaces or quotes survive as one token.
			sb.append("\n"+SyntaxUtil.getSubCommand("/TEMPLATE=")+
				CharacterUtil.smartQuote(this.mFilePath.getText()));
		}
		
		// Titles syntax comes last, just before the terminator, and may be empty.
		sb.append(GraphsUtil.generateTitlesSubDialogSyntax(storage));
		sb.append(SyntaxUtil.terminateSyntax());		
		return sb.toString();
	}

	/**
	 * Returns the iAction key
	 */
	public String getIActionKey() 
	{
		return "analyze_qlty_cont_control_pnp_cases_are_subgroups";
	}

	/**
	 * Returns the context sensitive help id
	 */
	public String getDialogHelpID() 
	{
		return "idh_gcps";
	}
	
	
	protected void loadDialogState()
	{
		super.loadDialogState();
		//update Ok/Paste and select the first item
		if (getDialogDataModel() != null)
		{
			// Ok/Paste is recomputed from the restored controls, but only when a data model
			// exists.
			this.enableOkPaste(canEnableOkPaste());
		}
		// Selecting index 0 and taking focus lets the user press an arrow straight away.
		this.mSrcVarList.setSelectedIndex(0);
		this.mSrcVarList.requestFocus();
	}

	/**
	 *Methods of ListDataListener
	 */
	public void intervalAdded(ListDataEvent e) 
	{
		// Every change to any registered target list model re-evaluates Ok/Paste; the same holds
		// for the other two list callbacks.
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void intervalRemoved(ListDataEvent e) 
	{
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void contentsChanged(ListDataEvent e) 
	{
		this.enableOkPaste(this.canEnableOkPaste());
	}

	/*
	 * methods of DocumentListner to enable Ok/Paste buttons
	 */
	public void insertUpdate(DocumentEvent event) 
	{
		// Only mFilePath's document is registered here, so these callbacks track the template
		// path.
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void removeUpdate(DocumentEvent event) 
	{
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void changedUpdate(DocumentEvent event) 
	{
		this.enableOkPaste(this.canEnableOkPaste());
	}

	/**
	 * Both branches end by re-evaluating Ok/Paste, because either change can switch the required
	 * input.
	 */
	public void itemStateChanged(ItemEvent e) 
	{
		//if item changed is template checkbox then update button and file path
		//components accordingly.
		if ( e.getSource() == this.mApplyChartTemplateCheckBox )
		{
			boolean isEnabled = this.mApplyChartTemplateCheckBox.isSelected();
			// The browse button and the path field follow the checkbox, so a path can only be
			// chosen while a template is requested.
			this.mFileButton.setEnabled(isEnabled);
			this.mFilePath.setEnabled(isEnabled);
			this.enableOkPaste(this.canEnableOkPaste());
		}
		if( e.getSource() == this.mConstantRadio || e.getSource() == this.mVariableRadio ) 
		{
			// The field is editable and enabled only in constant mode; its text is kept when
			// switching, so it reappears on switching back.
			this.mSampleTextField.setEditable(!this.mVariableRadio.isSelected());
			this.mSampleTextField.setEnabled(!this.mVariableRadio.isSelected());
			this.enableSampleArrowButton();
			this.enableOkPaste(this.canEnableOkPaste());
		}
	}

	/**
	 * Enables the sample arrow by its direction. Pointing right (into the sample list), it needs
	 * exactly one selected source variable and no selection in the sample list. Pointing left
	 * (back out), it needs a selection in the sample list. Example: two source variables selected
	 * with the arrow pointing right gives srcSel false, so the arrow is disabled.
	 */
	public void enableSampleArrowButton()
	{
		boolean srcSel = true, mListSel = true; 
		boolean arrowEnable = true;

		if(!this.mVariableRadio.isSelected())
		{ 
			// In constant mode the arrow is always disabled, whatever is selected.
			this.mSampleArrowButton.setEnabled(false);
		}
		else
		{
			srcSel = (this.mSrcVarList.getSelectedValues() != null 
				&& this.mSrcVarList.getSelectedValues().length == 1)? true:false;  
			mListSel = (this.mSampleList.getSelectedValues() != null 
				&& this.mSampleList.getSelectedValues().length > 0)? true:false;
			if( (this.mSampleArrowButton.getArrowOrientation() 
					== SpssArrowButton.ButtonOrientation.right)  
				&& ( (srcSel == false) || (mListSel == true)) )

			{
				arrowEnable = false;
			}
			if((mListSel==false) && 
				(this.mSampleArrowButton.getArrowOrientation() 
					== SpssArrowButton.ButtonOrientation.left)) 
			{
				arrowEnable = false; 
			}
			this.mSampleArrowButton.setEnabled(arrowEnable);
		}
		// The sample list follows the variable radio, and setOpaque gives the disabled list a
		// visibly different background.
		this.mSampleList.setEnabled( this.mVariableRadio.isSelected() );
		this.mSampleList.setOpaque( this.mVariableRadio.isSelected() );
	}

	/**
	 * can enable Ok/Paste buttons
	 * @return true  Ok/Paste can be enabled
	 */
	public boolean canEnableOkPaste() 
	{
		// Ok/Paste needs a nonconforming variable plus a sample size (non-empty text in constant
		// mode, a variable in variable mode), and a non-empty path when the template checkbox is
		// on. The subgroup and identify lists are optional. Example: count variable set, constant
		// mode with text "25" and template off returns true; the same state with the template on
		// and an empty path returns false.
		if(this.mNonConformList.getModel().getSize() > 0) 
		{ 
			if (this.mConstantRadio.isSelected()) 
			{
				if (this.mSampleTextField.getText().length() > 0)
				{
					if (this.mApplyChartTemplateCheckBox.isSelected()) 
					{
						return (this.mFilePath.getText().length() > 0);
					}
					return true;
				}
			} 
			else
			{
				if( this.mSampleList.getModel().getSize() > 0) 
				{
					if (this.mApplyChartTemplateCheckBox.isSelected()) 
					{
						return (this.mFilePath.getText().length() > 0);
					}
					return true;
				} 
			}
		}
		// Reached when the nonconforming list is empty or the chosen sample input is missing.
		return false;
	}
	
	/**
	 * This function is called when the reset button of Dialog Launcher is clicked
	 */
	public void reset() 
	{	
		super.reset();
		// The four target lists are emptied before setDefaults reloads the source list from the
		// active dataset.
		this.mNonConformList.getModel().removeAll(); 
		this.mSubgroupsList.getModel().removeAll();
		this.mIdentifyList.getModel().removeAll();
		this.mSampleList.getModel().removeAll();
		this.setDefaults();
	}
	
	/**
	 * Overriding okPastePressed() for checking the sample size
	 * @return false if the sample size is out of range
	 */
	protected boolean okPastePressed()
	{
		// Empty text returns true, because only a non-empty value can be out of range. Example:
		// "0" parses to 0, which is below 1, so the warning is shown, the text is selected and
		// false is returned.
		String text = this.mSampleTextField.getText();
		int value = -1;
		
		if(text.length() > 0)
		{
			// The check runs whichever sample radio is selected, because it reads the field
			// directly.
			value = Integer.parseInt(text);
			if(value < 1 || value > 99999)
			{
				// The bounds are passed as strings into the warning message pattern.
				String msg = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), "1","99999");
				SPSSTextField.showWarningDialog(this.mSampleTextField, msg, UIToolResUtil.getString("IDS_WARNING_TITLE"));
				this.setSelectionText(this.mSampleTextField,0);
				return false;
			}
		}
		
		return true;
	}

    /**
     * The focus request is queued with invokeLater so that it runs after the current event
     * handling, such as the warning dialog, has finished. The selection from select to the end of
     * the text is applied at once.
     */
    private void setSelectionText(final JTextField field, int select)
    {
    	SwingUtilities.invokeLater(new Runnable()
    	{
    		public void run()
    		{
    			field.requestFocusInWindow();
    		}
    	});
    	field.setSelectionStart(select);
    	field.setSelectionEnd(field.getText().length());
    }

	/**
	 * Overriding super's paint() for proper placement of chart template file path
	 * 
	 * @param g Graphics to paint on
	 */
	public void paint(Graphics g) 
	{
		// When the path is non-empty, re-assigning the same text fires this dialog's
		// DocumentListener callbacks, so Ok/Paste is re-evaluated on each paint before the normal
		// painting.
		if(this.mFilePath.getText()!=null)
			this.mFilePath.setText(this.mFilePath.getText());
		super.paint(g);
	}
	
	//protected methods
	/**
	 * initialize the dialog box
	 */
	protected void init() 
	{
		// The order matters: initVars creates the controls, setDefaults sets their state, layout
		// adds them, and pack must run before the size of mFilePath is read.
		super.init();		
		initVars();
		this.setDefaults();
		
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;		
		DialogUtil.addUsingGBL(viewPanel, setupViewPanel(), gbc
			, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		pack();
		setFocusTraversalPolicy();
		// The packed size becomes both the minimum and the preferred size, so a long template path
		// set later does not widen the field or reflow the dialog.
		this.mFilePath.setMinimumSize(this.mFilePath.getSize());
		this.mFilePath.setPreferredSize(this.mFilePath.getMinimumSize());
		
	}
	
	/**
	 * Creates and returns a panel (created by super) to be used
	 * to house various push buttons on the left side of the 
	 * dialog (that are related to the Options button).
	 */
	protected JPanel setupOptionsButtonPanel() 
	{
		// Adds Titles, Options and Control Rules buttons in that order after the ones super
		// creates. Each one opens a sub-dialog with this dialog as parent through runSubDialog.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
		
		ToggleButtonAction action = new ToggleButtonAction(TITLES_BUTTON) 
		{
			public void actionPerformed(ActionEvent evt) 
			{
				PnpCasesAreSubgroupsDlg.this.runSubDialog(new TitlesSubDialog(
					PnpCasesAreSubgroupsDlg.this));
			}
		};
		addOptionsPanelButton(optionsButtonPanel, new JButton(action));	
		
		action = new ToggleButtonAction(OPTIONS_BUTTON) 
		{
			public void actionPerformed(ActionEvent evt) 
			{
				// The Options sub-dialog gets this chart's own title key and help id.
				PnpCasesAreSubgroupsDlg.this.runSubDialog(new ControlOptions(PnpCasesAreSubgroupsDlg.this
					,PnpCasesAreSubgroupsDlg.this.getResString("IDS_GRAPHS_CONTROLS_PNP_OPTIONS_TITLE"),false,"idh_gcps_opts")); 
			}
		};
		addOptionsPanelButton(optionsButtonPanel, new JButton(action));	

		action = new ToggleButtonAction(CONTROL_RULES_BUTTON)
		{
			public void actionPerformed(ActionEvent evt)
			{	
				PnpCasesAreSubgroupsDlg.this.runSubDialog(new ControlRules(PnpCasesAreSubgroupsDlg.this
				,PnpCasesAreSubgroupsDlg.this.getResString("IDS_PNP_CONTROL_RULES_TITLE"),"idh_gcps_rule"));	
			}
		};
		addOptionsPanelButton(optionsButtonPanel, new JButton(action));
		
		return optionsButtonPanel;
	}
	
	// private methods

	/**
	 * It initializes all the needed variables
	 */
	private void initVars()
	{
		
		// The source list is filled later by setDefaults through loadFromActiveDataset.
		this.mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		this.mNonConformArrow = new ArrowButton( 
			SpssArrowButton.ButtonOrientation.right); 
		this.mSubgroupsListArrow = new ArrowButton( 
			SpssArrowButton.ButtonOrientation.right);

		this.mSampleList = new TargetVariableList( TargetVariableList.TargetListType.single_item);
		this.mSampleList.setIdentifier("IDS_PNP_SAMPLE_LIST");

		// The subclass keeps this arrow disabled in constant mode, even when the base class would
		// enable it.
		this.mSampleArrowButton= new SampleArrowButton( 
			SpssArrowButton.ButtonOrientation.right );
		// Each arrow is given the source list with a right orientation and its target list with a
		// left orientation; every arrow in this method follows the same pairing.
		this.mSampleArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		this.mSampleArrowButton.registerVariableList(mSampleList,SpssArrowButton.ButtonOrientation.left);
		// The sample list model reports to this dialog, so adding or removing the sample variable
		// re-evaluates Ok/Paste.
		this.mSampleList.getModel().addListDataListener(this);

		this.mNonConformList = new TargetVariableList( 
			TargetVariableList.TargetListType.single_item);
		this.mNonConformList.setIdentifier("IDS_PNP_NON_CONFORM_LIST");
		this.mNonConformList.getModel().addListDataListener(this);
		
		this.mSubgroupsList = new TargetVariableList( 
			TargetVariableList.TargetListType.single_item);
		this.mSubgroupsList.setIdentifier("IDS_PNP_SUBGROUP_LIST");
		this.mSubgroupsList.getModel().addListDataListener(this);
		
		this.mNonConformArrow.registerVariableList(this.mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		this.mNonConformArrow.registerVariableList(this.mNonConformList,SpssArrowButton.ButtonOrientation.left); 
				
		this.mSubgroupsListArrow.registerVariableList(this.mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		this.mSubgroupsListArrow.registerVariableList(this.mSubgroupsList,SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction action = new ToggleButtonAction(this, APPLY_CHART_TEMPLATE_FROM_CHECKBOX);
		this.mApplyChartTemplateCheckBox = new JCheckBox(action);		
		this.mApplyChartTemplateCheckBox.addItemListener(this);
		
		action = new ToggleButtonAction(this, PER_UNIT_RADIO);
		this.mPRadioButton = new JRadioButton(action);
		
		action = new ToggleButtonAction(this, NUMBER_OF_RADIO);
		this.mNpRadioButton = new JRadioButton(action);
		
		this.mNonConformRadioGroup = new SpssButtonGroup();
		this.mNonConformRadioGroup.add(this.mPRadioButton);
		this.mNonConformRadioGroup.add(this.mNpRadioButton);
		// The p chart is the default; setDefaults selects it again on reset.
		this.mPRadioButton.setSelected(true);
		
		action = new ToggleButtonAction(this, FILE_BUTTON)
		{
			public void actionPerformed(ActionEvent evt)
			{
				PnpCasesAreSubgroupsDlg.this.showOpenDialog();
			}
		};
		
		this.mFileButton = new JButton(action);
		
		this.mFilePath = new FileTextField();
		this.mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_CONTROL_PNP_CASES_ARE_UNITS_TEMPLATE_FILE"));
		// The path is read-only and drawn like a label, so it changes only through showOpenDialog.
		this.mFilePath.setEditable(false);
		this.mFilePath.setOpaque(false);
		this.mFilePath.setBorder(BorderFactory.createEmptyBorder());
		// Changes to the path text reach insertUpdate and removeUpdate and re-evaluate Ok/Paste.
		this.mFilePath.getDocument().addDocumentListener(this);
				
		action = new ToggleButtonAction(this, IDS_CONSTANT_RADIO);
		this.mConstantRadio = new JRadioButton(action);
		action = new ToggleButtonAction(this, IDS_VARIABLE_RADIO);
		this.mVariableRadio = new JRadioButton(action);
		this.mSampleRadiogroup = new SpssButtonGroup();
		this.mSampleRadiogroup.add(this.mConstantRadio);
		this.mSampleRadiogroup.add(this.mVariableRadio);
		// Only the sample radios, and not the p/np radios, are registered for item events, because
		// only the sample choice affects the enabled controls.
		this.mConstantRadio.addItemListener(this);
		this.mVariableRadio.addItemListener(this);

		// The bounds 1 and 99999 match the range later checked in okPastePressed.
		this.mSampleTextField = new IntTextField(1, 99999, true);
		this.mSampleTextField.setAction(new TextFieldAction(this,IDS_SAMPLE_FIELD));
		this.mSampleTextField.setDocument(new FixedLengthNumericDocument(5, true, false));
		// drop the IntTextField's own focus listener; the range is checked on Ok/Paste
		FocusListener[] flList=this.mSampleTextField.getFocusListeners();
		for (FocusListener listener : flList)
		{		
			if( listener instanceof IntTextField)
			{
				this.mSampleTextField.removeFocusListener(listener);
				break;
			}
		}		
		// The key adapter re-evaluates Ok/Paste on each key release, since typing into the field
		// may not change any registered list.
		MyKeyAdapter keyAdapter = new MyKeyAdapter() ;
		this.mSampleTextField.addKeyListener(keyAdapter);
		
		// Both the count list and the sample list use the same SpssVarFilter arguments, so they
		// accept the same kinds of variables.
		this.mNonConformList.addVarFilter(new SpssVarFilter( 8,false)); 
		this.mSampleList.addVarFilter(new SpssVarFilter( 8,false));

		// initialize mIdentifyList control
		this.mIdentifyList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// The identify list is the one target list with no variable filter.
		this.mIdentifyList.getModel().addListDataListener(this);
		this.mIdentifyList.setIdentifier("IDS_GRAPH_CONTROL_IDENTIFY_LIST");
		//initialize mIdentifyArrow control
		this.mIdentifyArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		this.mIdentifyArrow.registerVariableList(this.mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		this.mIdentifyArrow.registerVariableList(this.mIdentifyList,SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Initialize the dialog's controls to their default values. 
	 */
	private void setDefaults()
	{
		// Called from init and from reset, so it must work both on fresh controls and on controls
		// already shown.
		final int FIRST = 0;
		this.mSrcVarList.loadFromActiveDataset();
		this.mFileButton.setEnabled(false);
		this.mFilePath.setText("");
		this.mFilePath.setEnabled(false);
		this.mApplyChartTemplateCheckBox.setSelected(false);
		
		// Resets the dialog to constant mode with an empty size field, which matches the constant
		// radio selected just below.
		this.mSampleTextField.setEnabled(true);
		this.mSampleTextField.setText("");
		this.mConstantRadio.setSelected(true);
		
		// The arrow starts disabled because constant mode is the default.
		this.mSampleArrowButton.setEnabled(false);
		this.mSampleList.setOpaque(false);
		this.mPRadioButton.setSelected(true);
		
		// highlight the first variable in the list
		this.mSrcVarList.setSelectedIndex(FIRST);
		this.mSrcVarList.requestFocus();
		
		// When enableSaveInModeler returns false, the template checkbox stays disabled, so
		// template syntax can never be produced.
		if(!RemoteFileChooser.enableSaveInModeler())
		{
			//desktop scenario
			this.mApplyChartTemplateCheckBox.setEnabled(false);
		}
	}	
	
	/**
	 * Set the Focus Traversal Policy for the dialog box  
	 */
	private void setFocusTraversalPolicy()
	{
		// Focus moves down the left column and the target lists in on-screen order, then through
		// the sample controls, the chart radios, the template controls, and the option and command
		// buttons.
		Vector focusTraversalVector = new Vector();		
		focusTraversalVector.add(this.mSrcVarList);
		focusTraversalVector.add(this.mNonConformArrow);
		focusTraversalVector.add(this.mNonConformList);
		focusTraversalVector.add(this.mSubgroupsListArrow);
		focusTraversalVector.add(this.mSubgroupsList);
		focusTraversalVector.add(this.mIdentifyArrow);
		focusTraversalVector.add(this.mIdentifyList);
		focusTraversalVector.add(this.mSampleRadiogroup);
		focusTraversalVector.add(this.mSampleTextField);
		focusTraversalVector.add(this.mSampleArrowButton);
		focusTraversalVector.add(this.mSampleList);
		focusTraversalVector.add(this.mNonConformRadioGroup);
		focusTraversalVector.add(this.mApplyChartTemplateCheckBox);
		focusTraversalVector.add(this.mFileButton);
		
		// Needs the option and command panels already filled, which is why init calls this after
		// super.init and layout; only JButtons from the option panel are added.
		int optionLen = this.mOptionButtonPanel.getComponentCount();
		for(int i=0; i<optionLen; i++ ) 
		{
			if( this.mOptionButtonPanel.getComponent(i) instanceof JButton)
				focusTraversalVector.add(this.mOptionButtonPanel.getComponent(i));
		}
		
		int cmdLen = this.mCmdButtonPanel.getComponentCount();
		for(int i=0; i<cmdLen; i++ ) 
		{
			focusTraversalVector.add(this.mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusTraversalVector, false));
	}
	
	/**
     * Action performed when the browse button is clicked
     */
    private void showOpenDialog() 
    {
		// The path changes only when the user approves a file; cancelling leaves the previous path
		// in place.
		GraphsRemoteFileChooser chooser = new GraphsRemoteFileChooser(this);
		chooser.setDialogTitle(getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
		// 0: a file was approved
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) 
		{
			this.mFilePath.setText(chooser.getSelectedFilePath());
			// This return value is discarded; the DocumentListener on mFilePath has already
			// re-evaluated Ok/Paste when the text was set.
			canEnableOkPaste();
		}
    }
    
    /**
     * Returns a JPanel which hosts the PnpCasesAreSubgroupsDlg controls Panel to be added
     * 
     * 
     * @return JPanel which hosts PnpCasesAreSubgroupsDlg controls in Addaptive layout
     */
    private JPanel setupViewPanel()
    {
    	// Column 0 holds the source list across rows 1 to 8, column 1 holds the arrows, and column
    	// 2 holds the labels and target lists in rows 0 to 5. Rows 6 to 8 hold the sample, chart
    	// and template panels across columns 1 and 2.
    	JPanel viewPanel = new JPanel(new GridBagLayout());
		
    	JLabel nonConformListLabel = DialogUtil.createLabel(this,"IDS_GRAPHS_CONTROLS_PNP_CASES_SUBGROUPS_NONCONFORM_LABEL");
    	nonConformListLabel.setLabelFor(this.mNonConformList);
		JLabel subgroupsListLabel  = DialogUtil.createLabel(this,"IDS_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY");   	
		subgroupsListLabel.setLabelFor(this.mSubgroupsList);
		
		JScrollPane sourceScrollPane = new JScrollPane(this.mSrcVarList);
		// Each scroll pane's preferred size comes from the list's minimum size, so the panes start
		// compact.
		sourceScrollPane.setPreferredSize(this.mSrcVarList.getMinimumSize());
		
		JScrollPane nonConformListScrollPane = new JScrollPane(this.mNonConformList);
		nonConformListScrollPane.setPreferredSize(this.mNonConformList.getMinimumSize());
		// The single-item target lists have no scroll bars, since each holds at most one variable.
		nonConformListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		nonConformListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		JScrollPane targetSubgroupsScrollPane = new JScrollPane(this.mSubgroupsList);
		targetSubgroupsScrollPane.setPreferredSize(this.mSubgroupsList.getMinimumSize());
		targetSubgroupsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		targetSubgroupsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JLabel sourceLabel = DialogUtil.createLabel(this,"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUP_SOURCE_LABEL");
		sourceLabel.setLabelFor(this.mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel,sourceLabel, gbc
			, 0, 0, 1, 1, anchor, null);
		
		gbc.weighty = 1.0;
		gbc.fill= GridBagConstraints.BOTH;
		
		//spacing planned
		int componentGroupSpacing =  DialogUtil.getComponentGroupGap();
		// This one Insets object is reset with set before each add that uses it.
		Insets insets = new Insets(0,0,0,0);		
		Insets standardArrowButtonInsets = DialogUtil.getArrowButtonInsets();
		
		DialogUtil.addUsingGBL(viewPanel,sourceScrollPane, gbc
			, 0, 1, 1, 8, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill= GridBagConstraints.NONE;
		// The extra 10 pixels on the left move the arrow away from the source list.
		insets.set(0,standardArrowButtonInsets.left + 10, 0, standardArrowButtonInsets.right);
		DialogUtil.addUsingGBL(viewPanel,this.mNonConformArrow, gbc
			, 1, 0, 1, 2, GridBagConstraints.PAGE_END, insets);
		
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		
		DialogUtil.addUsingGBL(viewPanel,nonConformListLabel, gbc
			, 2, 0, 1, 1, anchor, null);
		
		DialogUtil.addUsingGBL(viewPanel,nonConformListScrollPane, gbc
				, 2, 1, 1, 1, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill= GridBagConstraints.NONE;
		insets.set(0, standardArrowButtonInsets.left + 10, 0, standardArrowButtonInsets.right);
		DialogUtil.addUsingGBL(viewPanel,this.mSubgroupsListArrow, gbc
			, 1, 2, 1, 2, GridBagConstraints.PAGE_END, insets);
		
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// The group gap above the label separates the BY group from the count group above it.
		insets.set(componentGroupSpacing,0,0,0);
		DialogUtil.addUsingGBL(viewPanel,subgroupsListLabel, gbc
			, 2, 2, 1, 1, anchor, insets);
		
		DialogUtil.addUsingGBL(viewPanel,targetSubgroupsScrollPane, gbc
				, 2, 3, 1, 1, anchor, null);
		
		// JScrollPane for IdentifyList without scroll bars
		JScrollPane ltargetIdentifyScrollPane = new JScrollPane(this.mIdentifyList);
		ltargetIdentifyScrollPane.setPreferredSize(this.mIdentifyList.getMinimumSize());
		ltargetIdentifyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		ltargetIdentifyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			
		gbc.weightx = 0.0;
		gbc.fill= GridBagConstraints.NONE;
		insets.set(0, standardArrowButtonInsets.left + 10, 0, standardArrowButtonInsets.right);
		DialogUtil.addUsingGBL(viewPanel,this.mIdentifyArrow, gbc
			, 1, 4, 1, 2, GridBagConstraints.PAGE_END, insets);
			
		JLabel identifyLabel = DialogUtil.createLabel(this,"IDS_GRAPHS_CONTROL_IDENTIFY_LABEL");   	
		identifyLabel.setLabelFor(this.mIdentifyList);
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(componentGroupSpacing,0,0,0);
		DialogUtil.addUsingGBL(viewPanel,identifyLabel, gbc
			, 2, 4, 1, 1, anchor, insets);
			
		DialogUtil.addUsingGBL(viewPanel,ltargetIdentifyScrollPane, gbc
				, 2, 5, 1, 1, anchor, null);

		
		gbc.weighty = 1.0;
		gbc.fill= GridBagConstraints.BOTH;
		JPanel chartsPanel = setupChartsPanel();
		
		// The 20-pixel left margin indents the three group panels under the arrow column.
		int leftMargin=20;
		insets.set(componentGroupSpacing,leftMargin,0,0);
		DialogUtil.addUsingGBL(viewPanel, setupSampleSizePanel(), gbc
				, 1, 6, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, chartsPanel, gbc
				, 1, 7, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbc
				, 1, 8, 2, 1, anchor, insets);
		
		return viewPanel;
    }
    
    /**
     * sets up and returns SampleSizePanel which has sample groupbox contaning 2 radio buttons
     * (constant and variable) and numeric text field for input and VarList TargetVariable control
     * 
     * @return SampleSizePanel
     */
    private JPanel setupSampleSizePanel()
    {
    	//sample panel
		JPanel samplePanel = new JPanel(new GridBagLayout());
		// Constant radio with the size field sits in row 0, the variable radio in row 1, and the
		// sample arrow with its list in row 2 across both columns.
		samplePanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_CONTROLS_CU_CASES_SAMPLE_PANEL_TITLE")));
		
		GridBagConstraints sampleGbc = new GridBagConstraints();
		sampleGbc.fill=GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(samplePanel, this.mConstantRadio, sampleGbc
				, 0, 0, 1, 1, anchor, insets);
		insets = new Insets(insets.top,insets.left,0,insets.right+10);
		DialogUtil.addUsingGBL(samplePanel, this.mVariableRadio, sampleGbc
				, 0, 1, 1, 1, anchor, insets);
		
		
		// A fixed 40x20 preferred size keeps the five-digit field narrow.
		this.mSampleTextField.setPreferredSize(new Dimension(40,20));
		
		int na_field_sample_size_topMargin=5;
		sampleGbc.weightx = 1.0;
		insets = new Insets(na_field_sample_size_topMargin,0,0,0);
		
		DialogUtil.addUsingGBL(samplePanel, this.mSampleTextField, sampleGbc
				, 1, 0, 1, 1, anchor, insets);
		sampleGbc.weighty = 1.0;
		sampleGbc.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(samplePanel, setupSampleListPanel(), sampleGbc
			, 0, 2, 2, 1, anchor, insets);
		
		return samplePanel;
    }
    
    private JPanel setupSampleListPanel()
    {
    	JPanel sampleListPanel = new JPanel(new GridBagLayout());
    	
		GridBagConstraints gbc = new GridBagConstraints();
		Insets standardINnerInsets = DialogUtil.getStandardControlInsets();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.CENTER;
		
		// The group-box inner margin on the left lines the arrow up with the radios, and 20 pixels
		// on the right separate it from the list.
		Insets insets = new Insets(0,DialogUtil.getGroupBoxInnerMargin(),10,20);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( sampleListPanel,this.mSampleArrowButton, gbc
			, 0, 0, 1, 1, anchor, insets);
		
		JScrollPane sampleTargetScrollPane = new JScrollPane(this.mSampleList);
		sampleTargetScrollPane.setPreferredSize(this.mSampleList.getMinimumSize());
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The right inset becomes 20 + 10 = 30, taken from the arrow's insets before they are
		// replaced.
		insets = new Insets(0,0,0,insets.right+10);
		
		sampleTargetScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		sampleTargetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		DialogUtil.addUsingGBL( sampleListPanel,sampleTargetScrollPane, gbc
				, 1, 0, 1, 1, anchor, insets);
		return sampleListPanel;
    }
    
    /**
     * sets up and returns SampleTemplatePanel which has Template groupbox contaning Apply template from check box, 
     * browse button and template file path
     * @return SampleTemplatePanel
     */
    private JPanel setupTemplatePanel()
    { 
    	// The checkbox, browse button and path field are passed in this order to the shared
    	// template panel builder.
    	return PanelFactory.getGraphsChartTemplatePanel( 
    		new JComponent[] {this.mApplyChartTemplateCheckBox,this.mFileButton,this.mFilePath }
    		, getResString("IDS_GRAPHS_CONTROLS_TEMPLATE"));
    }
    
    /**
     * returns panel with multiple chart options for PnpCasesAreSubgroupsDlg
     * @return panel with the p and np chart radio buttons
     */
    private JPanel setupChartsPanel()
    {
		// The p and np radios go into a shared titled chart panel.
		return ControlsUtil.getGraphsControlsChartsPanel(new JComponent[]{mPRadioButton, mNpRadioButton},getResString("IDS_GRAPHS_CONTROLS_CHART"));
    }
    /**
     * sample list arrow button customization class
     *
     */
    class SampleArrowButton extends ArrowButton 
	{
		public SampleArrowButton( SpssArrowButton.ButtonOrientation ori )
		{
			super( ori );
		}
		
		/**
		 * The null check covers any call made before initVars creates mVariableRadio, since this
		 * button is registered before the radios exist; in that case the base enabling rule
		 * applies.
		 */
		protected void updateEnable( SpssArrowButton.SrcDestHolder sd )
		{
			if(PnpCasesAreSubgroupsDlg.this.mVariableRadio != null && !PnpCasesAreSubgroupsDlg.this.mVariableRadio.isSelected())
			{
				setEnabled(false);
			}
			else
			{
				super.updateEnable(sd);
			}
		}
	}
	
	/**
	 * Adapter to handle key strokes
	 */
	class MyKeyAdapter extends KeyAdapter
	{
		/**
		 * An empty field turns Ok/Paste off directly, and otherwise the full check runs, because
		 * template and list conditions still apply.
		 */
		public void keyReleased(KeyEvent e)
		{
			//if the source is text field reset okPaste properly
			if(e.getSource() == PnpCasesAreSubgroupsDlg.this.mSampleTextField)
			{
				if(PnpCasesAreSubgroupsDlg.this.mSampleTextField.getText().length() > 0)
				{
					PnpCasesAreSubgroupsDlg.this.enableOkPaste(PnpCasesAreSubgroupsDlg.this.canEnableOkPaste());
				}
				else
				{
					PnpCasesAreSubgroupsDlg.this.enableOkPaste(false);
				}	
			}
		}
	}
}
