/*
 * Builds the Codebook dialog from three tabs (variables, output, statistics) and turns their
 * settings into one CODEBOOK command. init creates the tabs, and generateSyntax reads from those
 * tab fields, so init must have run before any syntax is generated. The tabs cast their parent
 * back to this class to toggle OK/Paste and to reach the tabbed pane.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.codebook;

import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import javax.swing.JFrame;

public class CodebookDlg extends BaseTabbedDialog {
	private VariablesTab mVariablesTab; // Variables
	private OutputTab mOutputTab; // Output
	private StatisticsTab mStatisticsTab; // Statistics
	
	public boolean okPastePressed() {
		return super.okPastePressed();
	}

	/**
	 * The variable list becomes the main command's parameters, then the output and statistics
	 * subcommands follow, each on its own line, before the terminator is appended.
	 */
	public String generateSyntax() {
		StringBuffer buff = SyntaxUtil.startSyntax();
		buff.append(SyntaxUtil.getMainCommand("CODEBOOK"));
		buff.append(SyntaxUtil.getMainCommandParamters(mVariablesTab.getSyntax()));
		buff.append("\n");
		buff.append(mOutputTab.getSyntax());
		buff.append("\n");
		buff.append(mStatisticsTab.getSyntax());		
		buff.append(SyntaxUtil.terminateSyntax());
		return buff.toString();
	}
	
	@Override
	public String getIActionKey() { 
		return "analyze_reports_codebook";
	}
	
	public VariablesTab getVariablesTab(){
		return mVariablesTab;
	}
	
	public CodebookDlg(JFrame parent) {
		super(parent,false,AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		this.setTitle(this.getResString("IDS_CODEBOOK_TITLE"));
	}
	
	/**
	 * This override lives in the codebook package, so the tabs here can call it on a CodebookDlg
	 * reference even though they are not subclasses of BaseTabbedDialog.
	 */
	@Override
	protected void enableOkPaste(boolean f){
		super.enableOkPaste(f);
	}
	
	@Override
	protected void init(){
		 super.init();
		 mVariablesTab = new VariablesTab(this);
		 addTab(this.getResString("IDS_CODEBOOK_VARIABLES_CAPTION"), mVariablesTab);
		 mOutputTab = new OutputTab(this);
		 addTab(getResString("IDS_CODEBOOK_OUTPUT_CAPTION"), mOutputTab);
		 mStatisticsTab = new StatisticsTab(this);
		 addTab(getResString("IDS_CODEBOOK_STATISTICS_CAPTION"), mStatisticsTab);
		 
		 pack();
	}
	
}
