/*
 * Shows five check boxes in two stacked panels, one for counts and percents and one for central
 * tendency, and turns their state into a /STATISTICS subcommand. initPanel creates the controls,
 * checks all five and lays them out, and reset checks all five again. The dialog's generateSyntax
 * calls getSyntax. Each time the tab is about to show, the focus order is rebuilt from the boxes,
 * the two read-only messages, the dialog's command buttons and its tabbed pane.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.codebook;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class StatisticsTab extends BaseProcedureTab{
	
	// String resource keys
	private static final String IDS_CODEBOOK_STATISTICS_COUNT_KEY = "IDS_CODEBOOK_STATISTICS_COUNT_LABEL";
	private static final String IDS_CODEBOOK_STATISTICS_PERCENT_KEY = "IDS_CODEBOOK_STATISTICS_PERCENT_LABEL";
	private static final String IDS_CODEBOOK_STATISTICS_MEAN_KEY = "IDS_CODEBOOK_STATISTICS_MEAN_LABEL";
	private static final String IDS_CODEBOOK_STATISTICS_STD_DEV_KEY = "IDS_CODEBOOK_STATISTICS_STD_DEV_LABEL";
	private static final String IDS_CODEBOOK_STATISTICS_QUARTILES_KEY = "IDS_CODEBOOK_STATISTICS_QUARTILES_LABEL";
	
	private JCheckBox mCountCheck;
	private JCheckBox mPercentCheck;
	private JCheckBox mMeanCheck;
	private JCheckBox mStdDevCheck;
	private JCheckBox mQuartilesCheck;
	/**
	 * Read-only wrapping text area with the counts and percents note; it stays focusable, so it
	 * takes part in the focus order.
	 */
	private JTextArea mCountAndPercentMsg;
	/**
	 * Read-only, borderless, transparent text field that shows the central tendency note.
	 */
	private StringTextField mCentrolTendencyMsg;
	/**
	 * Pixel gap used both horizontally and vertically by this tab's TableLayout.
	 */
	private static int gap = 3;
	
	public StatisticsTab(BaseTabbedDialog parent) {
		super(parent, true);
	}
	
	@Override
	public void reset(){
		super.reset();
		setDefaults();
	}
	
	/**
	 * With all five boxes checked, the default syntax lists all five keywords; the whole info
	 * text, from 0 to its length, is also selected again.
	 */
	private void setDefaults(){
		
		mCountCheck.setSelected(true);
		mPercentCheck.setSelected(true);	
		mMeanCheck.setSelected(true);
		mStdDevCheck.setSelected(true);
		mQuartilesCheck.setSelected(true);
		
		mCountAndPercentMsg.setSelectionStart(0);
		mCountAndPercentMsg.setSelectionEnd(mCountAndPercentMsg.getText().length());
	}
	
	@Override
	public String getDialogHelpID(){
		return "idh_codebook_statistics";
	}
	
	@Override
	protected void initPanel(){
		super.initPanel();
		initVars();
		setDefaults();
		addComponents(this);
	}
	
	@Override
	protected void aboutToShowTab(){
		setFocusTraversalPolicy();
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
			}
		});
	}
	
	@Override
	protected JComponent getDefaultFocusComponent(){
		return mCountCheck;
	}
	
	/**
	 * Keywords are appended in a fixed order whatever the click order; with only Mean and Count
	 * checked the result is the subcommand prefix followed by " COUNT MEAN", and with nothing
	 * checked it is the prefix followed by " NONE".
	 */
	String getSyntax(){

		StringBuffer buff = new StringBuffer();
		buff.append(SyntaxUtil.getSubCommand("/STATISTICS"));
		
		if(!checkboxItemChecked()){
			buff.append(" NONE");
		}
		else{
			
			if( mCountCheck.isSelected() ){
				buff.append(" COUNT");
			}
			if( mPercentCheck.isSelected() ){
				buff.append(" PERCENT");
			}
			if( mMeanCheck.isSelected() ){
				buff.append(" MEAN");
			}
			if( mStdDevCheck.isSelected() ){
				buff.append(" STDDEV");
			}
			if( mQuartilesCheck.isSelected() ){
				buff.append(" QUARTILES");
			}
		}

		return buff.toString();
	}
	
	/**
	 * Returns false only when none of the five boxes is selected, which is what sends getSyntax
	 * down the NONE branch.
	 */
	boolean checkboxItemChecked(){
		
		if( !mCountCheck.isSelected() &&
			!mPercentCheck.isSelected() &&
			!mMeanCheck.isSelected() &&
			!mStdDevCheck.isSelected() &&
			!mQuartilesCheck.isSelected() &&
			true )
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Each check box gets a ToggleButtonAction built from the parent dialog and a label resource
	 * key.
	 */
	private void initVars(){
		//init variables
		ToggleButtonAction a = new ToggleButtonAction(this.mParent, IDS_CODEBOOK_STATISTICS_COUNT_KEY);
		mCountCheck = new JCheckBox(a);

		a = new ToggleButtonAction(this.mParent, IDS_CODEBOOK_STATISTICS_PERCENT_KEY);
		mPercentCheck = new JCheckBox(a);
		mCountAndPercentMsg = new JTextArea(getResString("IDS_CODEBOOK_STATISTICS_COUNTS_PCT_INFO_TEXT_LABEL"));
		// The computed preferred height is kept while the width is fixed at 430, so the text wraps
		// within that width.
		int height = mCountAndPercentMsg.getPreferredSize().height;
		mCountAndPercentMsg.setPreferredSize(new Dimension(430, height));
		mCountAndPercentMsg.setRows(2);
		// Takes the check box font so the note matches the surrounding controls.
		mCountAndPercentMsg.setFont(mPercentCheck.getFont());
		mCountAndPercentMsg.setEditable(false);
		mCountAndPercentMsg.setEnabled(true);
		mCountAndPercentMsg.setOpaque(false);
		mCountAndPercentMsg.setFocusable(true);
		mCountAndPercentMsg.setWrapStyleWord(true);
		mCountAndPercentMsg.setLineWrap(true);
		mCountAndPercentMsg.setSelectionStart(0);
		mCountAndPercentMsg.setSelectionEnd(mCountAndPercentMsg.getText().length());
		
		a = new ToggleButtonAction(this.mParent, IDS_CODEBOOK_STATISTICS_MEAN_KEY);
		mMeanCheck = new JCheckBox(a);
		
		a = new ToggleButtonAction(this.mParent, IDS_CODEBOOK_STATISTICS_STD_DEV_KEY);
		mStdDevCheck = new JCheckBox(a);
		
		a = new ToggleButtonAction(this.mParent, IDS_CODEBOOK_STATISTICS_QUARTILES_KEY);
		mQuartilesCheck = new JCheckBox(a);
		
		mCentrolTendencyMsg = new StringTextField(getResString("IDS_CODEBOOK_STATISTICS_CENT_TEND_INFO_LABEL"));
		mCentrolTendencyMsg.setEditable(false);
		mCentrolTendencyMsg.setEnabled(true);
		mCentrolTendencyMsg.setBorder(null);
		mCentrolTendencyMsg.setOpaque(false);
	}
	
	private void addComponents(JPanel parent){

		// One filled column and two filled rows, so the counts panel in row 0 and the central
		// tendency panel in row 1 split the height equally.
		double[][] size = {{TableLayout.FILL  },
				{TableLayout.FILL, TableLayout.FILL}};
		TableLayout tl = new TableLayout( size );
		parent.setLayout( tl );
		tl.setHGap( gap );
		tl.setVGap( gap );
		parent.add(createCountsPanel(),"0, 0, 0, 0"); // Counts and percents panel; row 0
		parent.add(createCentralPanel(), "0, 1, 0, 0");	// Central tendency panel; row 1

	}
		
	private JPanel createCountsPanel(){
		int width = 430;  //default
		
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
            width = 450;
		}
		JLabel safetyMeasure = new JLabel(" ");  // spacer
		// Stacks the two boxes, a blank spacer label and the note vertically, under a title read
		// from resources.
		JPanel p =  PanelFactory.getBasicPanel(new JComponent[]{mCountCheck, mPercentCheck, safetyMeasure,
				mCountAndPercentMsg}, PanelFactory.PanelType.yaxis, getResString("IDS_CODEBOOK_STATISTICS_COUNTS_PCT_LABEL"));
		DialogUtil.createButtonGroup(p);

		return p;
	}
	
	private JPanel createCentralPanel(){
		int width = 430;  //default
		
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
            width = 450;
		}

		SpssMultiLineLabel descriptivesMessage = new SpssMultiLineLabel(getResString("IDS_CODEBOOK_STATISTICS_CENT_TEND_INFO_LABEL"),null,width);

		JLabel safetyMeasure = new JLabel(" ");  // spacer
		// Stacks Mean, Std Dev and Quartiles, a spacer and the central tendency note vertically,
		// under its own resource title.
		JPanel p =  PanelFactory.getBasicPanel(new JComponent[]{mMeanCheck, mStdDevCheck, mQuartilesCheck,
				safetyMeasure, mCentrolTendencyMsg}, PanelFactory.PanelType.yaxis, getResString("IDS_CODEBOOK_STATISTICS_CENT_TEND_LABEL"));
		DialogUtil.createButtonGroup(p);
		
		return p;
	}
	
	
	/**
	 * Order: Count, Percent, counts note, Mean, Std Dev, Quartiles, central tendency note, then
	 * every JButton in the command panel in its panel order, and finally the tabbed pane; the cast
	 * assumes the tab is hosted by CodebookDlg.
	 */
	private void setFocusTraversalPolicy(){
		Vector<Component> compOrder = new Vector<Component>();
		compOrder.add(mCountCheck);
		compOrder.add(mPercentCheck);
		compOrder.add(mCountAndPercentMsg);
		compOrder.add(mMeanCheck);
		compOrder.add(mStdDevCheck);
		compOrder.add(mQuartilesCheck);
		compOrder.add(mCentrolTendencyMsg);
		
		JPanel buttonPanel = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
		for(int i = 0 ; i < buttonPanel.getComponentCount() ; i++){
			Component c = buttonPanel.getComponent(i);
			if(c instanceof JButton)
				compOrder.add(c);
		}
		compOrder.add(((CodebookDlg)mParent).getTabbedPane());
		
		setComponentOrder(compOrder);
	}
	
	private void checkEnableOKPaste() {
		 ((CodebookDlg)this.mParent).enableOkPaste(true);
	}
	
	
	
}
