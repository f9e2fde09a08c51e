/*
 * Shows a Chart Builder information alert. It is built entirely by passing DefineVariablesAlertDlg
 * a bundle title, three bundle description strings joined into one message, an information icon
 * and two fixed string keys.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog to show information about how to use Chart Builder dialog
 */
public class ChartBuilderAlertDlg extends DefineVariablesAlertDlg {
	
	static final String DONT_SHOW_DIALOG_CHECK = "IDS_CHART_BUILDER_DONT_SHOW_DIALOG";
	
	/**
	 * The bundle must contain all four keys, or getString throws MissingResourceException. The
	 * description parts are joined with no separator between them.
	 */
	public ChartBuilderAlertDlg(final JFrame parent, final ResourceBundle bundle) {
		super(	parent,
				bundle,
				bundle.getString("IDS_CHART_BUILDER_WINDOW_TITLE"),
				bundle.getString("IDS_CHART_BUILDER_DESCRIPTION")+
				bundle.getString("IDS_CHART_BUILDER_OK_DESCRIPTION")+
				bundle.getString("IDS_CHART_BUILDER_DEFINE_DESCRIPTION"),
				SpssAlertOptionPane.IconType.eInformation,
				"chart_builder",
				"dont_show_chart_builder_warning");
	}
	
}
