/*
 * Drives the ex_access API by hand on the Swing event-dispatch thread. main queues
 * runProcedureDialog, which either opens an ExFrame or, on the console path, prints catalog
 * entries, lets the user pick an action key, binds a five-variable test datasource to an
 * ExUIAdapter, runs that dialog and prints the returned syntax. A second path launches a
 * CTablesMainDlg subclass whose own OK action generates syntax, traces it and exits. A third reads
 * raw bytes from a file and hands them to ExSpvAdapter to write an SPV file. The datasource is
 * added to the adapter before a dialog runs and removed afterwards.
 */
package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.ctables.CTablesMainDlg;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.SwingItem;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 *	Provides various live testing methods for the ex_access component external API.
 *	These are not the unit tests - simply some methods for experimenting and testing
 *	as development progresses.
 */
public class Harness {
	/**
	 * Entry point.
	 */
	public static void main(String[] args) {
		// Swing components are meant to be built on the event-dispatch thread, so all the work is
		// queued there; main itself returns at once while the queued task runs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					runProcedureDialog();
				} catch ( Exception e ) {
					e.printStackTrace();
					// Any exception thrown while building or running a dialog prints its stack
					// trace and then ends the whole process.
					System.exit(0);
				}
			}
		});
	}

	/**
	 * Tests that ExUIAdapter is able to run a procedure dialog.
	 */
	private static void runProcedureDialog() throws Exception {
		// Fixed at true, so only the ExFrame branch runs; setting it to false selects the console
		// path that picks a procedure and prints its syntax.
		boolean useExFrame = true;

        if (!useExFrame) {
            JFrame cf = new JFrame("TEST FRAME");
            // The frame stays hidden; it only serves as the parent of the chooser and of the
            // procedure dialog.
            cf.setVisible(false);

            outputDialogData(); // just some output during testing
            // let the user pick the procedure for which to display the dialog
            String chosenAction = chooseProcedureDialog(cf);
            // A null key means the chooser was cancelled; then no adapter or datasource is created
            // and the process simply exits below.
            if (chosenAction != null) {
                ExUIAdapter adapter = new ExUIAdapter(true);

                // Real code should use an ISpssDataConnection to bind the datasource. At this higher
                // UI level we don't need to know any specifics of that, but need some SpssDatasource
                // in order to represent variable and dictionary information.
                ISpssDataSrc testDatasource = makeTestDatasource();
                // The datasource is registered before runProcedureDialog so the dialog has
                // variable and dictionary information to show.
                adapter.addDataSource(testDatasource);

                System.out.println("running procedure: " + chosenAction);
                // Only a null return counts as failure; any non-null string, even an empty one, is
                // printed as the returned syntax.
                String syntax = adapter.runProcedureDialog(cf, chosenAction);
                if (syntax != null) {
                    System.out.println("Success. Returned syntax:\n" + syntax);
                } else {
                    System.out.println("runProcedureDialog() failed!");
                }

                // Unbinds the same datasource instance that was added, once the dialog call has
                // returned.
                adapter.removeDataSource(testDatasource);
            }
            // Exits on both the chosen and the cancelled paths, so one run shows at most one
            // dialog.
            System.exit(0);
        } else {
            // Constructing the ExFrame is the whole step; the instance is not kept or used further
            // here.
            new ExFrame();
        }
	}

	/**
	 * Tests running a custom dialog using the ExUIAdapter.
	 */
	private static void runCustomProcedureDialog() throws Exception {
		// start with the usual service objects.
		JFrame cf = new JFrame("TEST FRAME");
		cf.setVisible(false);

		ExUIAdapter adapter = new ExUIAdapter(true);
		ISpssDataSrc testDatasource = makeTestDatasource();
		// The test datasource is bound before the dialog is created and launched through the
		// adapter.
		adapter.addDataSource(testDatasource);

		// Create a dialog object and exit the application once it has been closed.
		CTablesDlgOverride testDlg = new CTablesDlgOverride(cf);

		// The anonymous listener captures this final reference so it can dispose the dialog when
		// the window closes.
		final CTablesDlgOverride dlg = testDlg;
		testDlg.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent event) {
				dlg.dispose();
				// Closing the dialog window ends the process; the OK path in OkAction exits
				// separately.
				System.exit(0);
			}
		});

		// The boolean only reports whether the adapter launched the dialog; the generated syntax
		// is not returned here but is traced by OkAction when OK is pressed.
		if (adapter.runCustomProcedureDialog(testDlg)) {
			System.out.println("Successfully launched dialog.");
		} else {
			System.out.println("runCustomProcedureDialog() failed!");
		}

	}

	/**
	 * Replaces the base dialog's layout and command buttons with a titled panel above the tab pane
	 * and a single relabelled OK button whose action saves state, generates and traces syntax,
	 * then exits the process.
	 */
	static class CTablesDlgOverride extends CTablesMainDlg {
		/**
		 * Assigned in setupCmdButtonPanel; enableOkPaste dereferences it, so the button panel has
		 * to be built before that method is called.
		 */
		private OkAction	mOkPressedAction;

		public CTablesDlgOverride(JFrame parent) {
			super(parent);
		}

		/**
			Enables or disables the OK button.
		*/
		protected void enableOkPaste(boolean enable) {
			// A JButton built from an Action follows its enabled flag, so this enables or disables
			// the OK button itself.
			mOkPressedAction.setEnabled(enable);
		}

		@Override
		protected void addMainViewComponents(JPanel mainPanel) {
			// Row 0 holds the custom panel: it stretches horizontally but gets no extra height
			// because weighty is 0.
			GridBagConstraints panelConstraints = new GridBagConstraints();
			panelConstraints.weightx = 1.0;
			panelConstraints.weighty = 0.0;
			panelConstraints.fill = GridBagConstraints.HORIZONTAL;
			Insets insets = new Insets(0, 0, 0, 0);
			int anchor = GridBagConstraints.FIRST_LINE_START;

			JPanel customPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
			customPanel.setBorder(BorderFactory.createTitledBorder("Custom Panel"));
			// The label carries only an icon loaded through ResUtil, with no text.
			customPanel.add(new JLabel(null, new ImageIcon(ResUtil.getImageURL("IDI_OUTPUT_WINDOW_ACTIVE")),
				JLabel.TRAILING));
			// Placed in grid cell (0,0), spanning one column and one row, anchored at the
			// first-line start.
			DialogUtil.addUsingGBL(mainPanel, customPanel, panelConstraints, 0, 0, 1, 1, anchor, insets);
			// The inherited tab pane shows its tabs along the bottom edge.
			mTabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
			// The same constraints are reused, now filling both directions with weighty 1, so the
			// tab pane in row 1 takes all spare vertical space.
			panelConstraints.fill = GridBagConstraints.BOTH;
			panelConstraints.weighty = 1.0;

			DialogUtil.addUsingGBL(mainPanel, mTabbedPane, panelConstraints, 0, 1, 1, 1, anchor, insets);
		}

		@Override
		protected JPanel setupCmdButtonPanel() {
			// The panel is created double-buffered.
			JPanel buttonPanel = new JPanel(true);
			mOkPressedAction = new OkAction();
			JButton okPasteButton = new JButton(mOkPressedAction);
			Insets insets = DialogUtil.getStandardButtonInsets();

			// When buttons sit below the content they go in a row with a top gap; otherwise they
			// stack in a column with a left gap.
			if (UIToolDialogUtil.areCommandButtonsBelow()) {
				buttonPanel.setBorder(new javax.swing.border.EmptyBorder(
					DialogUtil.getMainButtonGap(), 0, 0, 0));

				// The gap between buttons in a row is the sum of the standard left and right
				// insets.
				int separateButtonsOffset = insets.left + insets.right;

				// a layout manager is used here instead of vertical struts

				if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
					buttonPanel.setLayout(new GridBagLayout());

					GridBagConstraints gbc = new GridBagConstraints();
					// Only the left inset is set, so the button is pushed right by the button
					// offset.
					Insets toRightIns = new Insets(0, separateButtonsOffset, 0, 0);
					int toRightAnchor = GridBagConstraints.FIRST_LINE_END;
					gbc.fill = GridBagConstraints.HORIZONTAL;
					gbc.weightx = 0.0;
					gbc.weighty = 1.0;

					// Placed in grid column 4 of row 0 with the first-line-end anchor and no
					// horizontal stretch, since weightx is 0.
					DialogUtil.addUsingGBL(buttonPanel, okPasteButton,
						gbc, 4, 0, 1, 1, toRightAnchor, toRightIns);
				} else {
					// The offset becomes the flow layout's horizontal gap between buttons.
					buttonPanel.setLayout(new FlowLayout(
						FlowLayout.CENTER, separateButtonsOffset, 0));
					buttonPanel.add(okPasteButton);
				}
			} else {
				buttonPanel.setBorder(new javax.swing.border.EmptyBorder(
					0, DialogUtil.getMainButtonGap(), 0, 0));
				// In the column layout the gap comes from the vertical insets; for example, top
				// and bottom insets of 2 give 4, so a strut of 8 sits above the button and one of
				// 4 below it.
				int separateButtonsOffset = insets.top + insets.bottom;

				buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
				buttonPanel.add(Box.createVerticalStrut(separateButtonsOffset * 2));
				buttonPanel.add(okPasteButton);
				buttonPanel.add(Box.createVerticalStrut(separateButtonsOffset));
			}

			// Has to come after mOkPressedAction is assigned above; the OK button starts out
			// disabled.
			enableOkPaste(false);

			// track the button as the default
			getRootPane().setDefaultButton(okPasteButton);

			DialogUtil.createCmdButtonGroup(buttonPanel);

			return buttonPanel;
		}

		class OkAction extends AbstractAction {
			OkAction() {
				putValue(AbstractAction.NAME, "Custom Button Text");
			}

			public void actionPerformed(ActionEvent ae) {
				// Nothing happens unless okPastePressed returns true; dialog state is saved and
				// persisted before syntax is generated.
				if (okPastePressed()) {
					saveDialogState();
					// Persists the dialog's data model in ProcedureDlgMgr, keyed by this dialog's
					// action key.
					ProcedureDlgMgr.getMgr().savePersistentState(
						getIActionKey(), getDialogDataModel());

					mGeneratedSyntax = generateSyntax();
					// Both null and an empty string count as having no syntax.
					if ( mGeneratedSyntax != null && mGeneratedSyntax.length() > 0 ) {
						ComponentState.trace1("Generated syntax:\n" + mGeneratedSyntax,
							ComponentState.TRACE_GENERAL);
					} else {
						ComponentState.trace1("No syntax to execute in CTablesDlgOverride!",
							ComponentState.TRACE_GENERAL);
					}
					setVisible(false);
					dispose();
					// The process ends here, so the generated syntax is visible only in the trace
					// output.
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Tests generating an SPV file
	 */
	private static void runSPVFileTest() {
		try {
			// read previously captured SPV data
		    FileInputStream fisSPVData = new FileInputStream("X:\\output.bin");
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    byte[] bytes_in = new byte[256];
		    // read returns -1 at end of stream; each chunk of up to 256 bytes is appended using
		    // the count actually read, so a final short read of 100 bytes copies only those 100.
		    int bytes_read = fisSPVData.read(bytes_in);
		    while (bytes_read > -1) {
		        baos.write(bytes_in, 0, bytes_read);
		        bytes_read = fisSPVData.read(bytes_in);
		    }
		    fisSPVData.close();

		    ExSpvAdapter adapter = new ExSpvAdapter();
		    byte[] spvData = baos.toByteArray();
		    String filePath = "X:\\ex_access_test.spv";

		    // ByteBuffer.wrap shares the array rather than copying it; the adapter's boolean
		    // result decides which message is printed.
		    if (adapter.writeSpvFile(ByteBuffer.wrap(spvData), filePath, false)) {
		        System.out.println("SPV written to " + filePath);
		    } else {
		        System.out.println("Failed to write " + filePath);
		    }
		} catch (Exception ex) {
			// Any read or write failure is only printed, and the method returns normally.
			ex.printStackTrace();
		}
	}

	/**
	 * Displays the list of available procedure dialog keys and launch paths.
	 */
	private static void outputDialogData() {
		ActionCatalog catalog = ActionCatalog.getActionCatalog();

		// Walks the fixed key list rather than the whole catalog, printing one tab-separated line
		// with display name and launch path per key.
		for (String key : mMenuIds) {
			SpssAction sAction = catalog.getSpssAction(key);
			String name = (String) sAction.getValue(AbstractAction.NAME);
			String launchPath;
			// Procedure actions report their dialog launch path, command actions report extension
			// id and action id joined by a colon, and any other kind prints ???.
			if (sAction instanceof ProcedureAction) {
				launchPath = ((ProcedureAction) sAction).getDlgLaunchPath();
            } else if((Object) sAction instanceof CFCommandAction) {
                launchPath = ((CFCommandAction) (Object) sAction).getExtensionId()+": "+sAction.getActionId();
            } else {
				launchPath = "???";
			}
			// A missing display name falls back to the key itself.
			if (name == null) {
				name = key;
			}
			System.out.println(name + "\t" + launchPath);
		}
	}


	/**
	 * Displays a dialog allowing the user to select which procedure dialog to launch.
	 * This is part of demonstrating that this API is working.
	 */
	private static String chooseProcedureDialog(JFrame parent) {
		String chosenKey = null;

		// Fixed placeholder strings are used as the chooser's title and prompt.
		final String title = "title";
		final String message = "message";
		final int what = JOptionPane.QUESTION_MESSAGE;

		// ask user to select a procedure
		ActionCatalog catalog = ActionCatalog.getActionCatalog();
		// Unlike outputDialogData, the chooser offers every key in the catalog, not just the fixed
		// list.
		Set<String> availableIds = catalog.getActionKeys();
		Object[] actions = new Object[availableIds.size()];

		// actions is sized to the key set and filled in iteration order, one SwingItem per key
		// holding the name shown and the key to return.
		int i = 0;
		for(String actionId : availableIds) {
			SpssAction spssAction = catalog.getSpssAction(actionId);
			String actionName = (String) spssAction.getValue(SpssAction.NAME);
			if (actionName == null) {
				actionName = actionId;
			}

			SwingItem swingItem = new SwingItem(
				actionName, actionId);
			actions[i++] = swingItem;
		}

		// Sorting uses SwingItem's natural ordering; the catalog needs at least one key, because
		// actions[0] is read as the initial choice.
		Arrays.sort(actions);
		Object selected = JOptionPane.showInputDialog(
			parent, message, title, what, null, actions, actions[0]);

		// A cancelled or closed chooser yields null, which is returned as a null key.
		if (selected != null) {
			SwingItem swingItem = (SwingItem) selected;
			chosenKey = (String) swingItem.getData();
		}

		return chosenKey;
	}

	/**
	 * Constructs an ISpssDataSource containing a set of sample variables. Keep it simple, since the objective
	 * is just to demonstrate the API, not thoroughly test a dialog.
	 *
	 * This example does not use an ISpssDataConnection - just a "stand-alone variable dictionary".
	 * @return		The newly created ISpssDataSource.
	 */
	static ISpssDataSrc makeTestDatasource() {

		// note that no connection is associated with this datasource
		SpssDataSrc dataSource = new SpssDataSrc(
			new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 1));

		// build a few vars that provide a basic range of characteristics and value labels
		int ii = 0;
		// Each variable follows the same order: make it, set its properties, then append it at
		// columnCount() so it lands after the previous one.
		ISpssVariable var = dataSource.makeVariable(0, null);
		var.setName("Variable1");
		var.setLabel("Variable1 Label");
		var.setDisplayAlignment(DisplayAlignment.right);
		var.setDisplayWidth((short) 10);
		var.setFormat(new SPSS_Format(FormatType.E, (short) 8, (byte) 2));
		var.setMeasurementLevel(MeasurementLevel.ordinal);
		// ii advances only for variables that get labels, so the four labelled variables use table
		// rows 0 to 3; Variable4 has none, and Variable5 therefore gets row 3.
		var.setValueLabels(makeValueLabelMap(ii++, false));
		dataSource.insertVariable(dataSource.columnCount(), var);

		var = dataSource.makeVariable(0, null);
		var.setName("Variable2");
		var.setLabel("Variable2 Label");
		var.setDisplayAlignment(DisplayAlignment.right);
		var.setDisplayWidth((short) 8);
		var.setFormat(new SPSS_Format(FormatType.F, (short) 6, (byte) 2));
		var.setMeasurementLevel(MeasurementLevel.ordinal);
		var.setValueLabels(makeValueLabelMap(ii++, false));
		dataSource.insertVariable(dataSource.columnCount(), var);

		// Only this variable passes 10 as the first argument, together with its A-type format of
		// width 10 and string label keys.
		var = dataSource.makeVariable(10, null);
		var.setName("Variable3");
		var.setLabel("Variable3 Label");
		var.setDisplayAlignment(DisplayAlignment.left);
		var.setDisplayWidth((short) 10);
		var.setFormat(new SPSS_Format(FormatType.A, (short) 10, (byte) 0));
		var.setMeasurementLevel(MeasurementLevel.nominal);
		// Passing true gives this variable string keys A, B and C instead of the numeric keys 0, 1
		// and 2.
		var.setValueLabels(makeValueLabelMap(ii++, true));
		dataSource.insertVariable(dataSource.columnCount(), var);

		var = dataSource.makeVariable(0, null);
		var.setName("Variable4");
		var.setLabel("Variable4 Label");
		var.setDisplayAlignment(DisplayAlignment.right);
		var.setDisplayWidth((short) 6);
		var.setFormat(new SPSS_Format(FormatType.PERCENT, (short) 6, (byte) 0));
		var.setMeasurementLevel(MeasurementLevel.scale);
		dataSource.insertVariable(dataSource.columnCount(), var);

		var = dataSource.makeVariable(0, null);
		var.setName("Variable5");
		var.setLabel("Variable5 Label");
		var.setDisplayAlignment(DisplayAlignment.right);
		var.setDisplayWidth((short) 12);
		var.setFormat(new SPSS_Format(FormatType.DATE, (short) 12, (byte) 0));
		var.setMeasurementLevel(MeasurementLevel.ordinal);
		var.setValueLabels(makeValueLabelMap(ii++, false));
		dataSource.insertVariable(dataSource.columnCount(), var);

		return dataSource;
	}

	/**
	 * Simply generated some small sets of value label info for the variables
	 * generated by makeTestDatasource().
	 */
	private static IValueLabelMap makeValueLabelMap(int ii, boolean makeAlphaKeys) {
		// ii picks a row and has to be 0 to 3; every row holds three labels.
		final String[][] mapStringData = {
			{ "Apples", "Oranges", "Bananas" },
			{ "Alpha", "Beta", "Gamma" },
			{ "English", "French", "Dutch" },
			{ "Red", "Green", "Blue" }
		};
		// Only as many letters as the chosen row has labels are used, so with three labels the
		// keys are A, B and C.
		final String[] alphaKey = { "A", "B", "C", "D", "E", "F", "G" };

		// A TreeMap keeps the labels ordered by their OBS keys.
		TreeMap<OBS,String> vlData = new TreeMap<OBS,String>();
		for (int jj = 0; jj < mapStringData[ii].length; jj++) {
			// Key jj is either the number jj or the letter alphaKey[jj]; for ii 2 with alpha keys
			// this maps A to English, B to French and C to Dutch.
			OBS obs = (makeAlphaKeys ? new OBS(alphaKey[jj]) : new OBS(jj));
			vlData.put(obs, mapStringData[ii][jj]);
		}

		// Each call takes a new id from SpssVLMapId.next() for the returned map.
		return new ValueLabelMap(SpssVLMapId.next(), vlData);
	}

	// Ids of menu items to test
	private static String [] mMenuIds = {
		"data_define_mult_resp_sets",
		"data_identify_dup_cases",
		"data_sort_cases",
		"data_select_cases",
		"transform_compute_variable",
		"transform_count_values",
		"transform_recode_same_vars",
		"transform_recode_diff_vars",
		"transform_automatic_recode",
		"transform_rank_cases",
		"transform_create_time_series",
		"transform_replace_missing_values",
		"analyze_reports_olap",
		"analyze_reports_case_summ",
		"analyze_reports_summ_rows",
		"analyze_reports_summ_cols",
		"analyze_desc_stat_frequency",
		"analyze_desc_stat_descriptive",
		"analyze_desc_stat_explore",
		"analyze_desc_stat_crosstab",
		"analyze_desc_stat_ratio",
		"analyze_desc_stat_p_p",
		"analyze_desc_stat_q_q",
		"analyze_comp_means_means",
		"analyze_comp_means_one_ttest",
		"analyze_comp_means_indep_ttest",
		"analyze_comp_means_paired_ttest",
		"analyze_comp_means_one_anova",
		"analyze_gen_linear_univariate",
		"analyze_gen_linear_multivariate",
		"analyze_gen_linear_rep_measures",
		"analyze_gen_linear_var_components",
		"analyze_generalized_linear_model_glm",
		"analyze_generalized_linear_model_gee",
		"analyze_mixed_linear",
		"analyze_correlate_bivariate",
		"analyze_correlate_partial",
		"analyze_correlate_distances",
		"analyze_regression_linear",
		"analyze_regression_curve_estim",
		"analyze_regression_partial_least_squares",
		"analyze_regression_binary_logist",
		"analyze_regression_multi_logist",
		"analyze_regression_ordinal",
		"analyze_regression_probit",
		"analyze_regression_nonlinear",
		"analyze_regression_weight",
		"analyze_regression_least_squares",
		"analyze_regression_optimal_scaling",
		"analyze_loglinear_general",
		"analyze_loglinear_logit",
		"analyze_loglinear_model_sel",
		"analyze_neural_networks_multilayer_perceptron",
		"analyze_neural_networks_radial_basis_function",
		"analyze_classify_two_cluster",
		"analyze_classify_k_cluster",
		"analyze_classify_hier_cluster",
		"analyze_classify_tree",
		"analyze_classify_discriminant",
		"analyze_classify_nearest_neighbor",
		"analyze_data_reduction_factor",
		"analyze_data_reduction_corr_analysis",
		"analyze_data_reduction_opt_scaling",
		"analyze_scale_rel_analysis",
		"analyze_scale_mult_unfolding",
		"analyze_scale_mult_proxscal",
		"analyze_scale_mult_alscal",
		"analyze_nonparam_tests_chi_square",
		"analyze_nonparam_tests_binomial",
		"analyze_nonparam_tests_runs",
		"analyze_nonparam_tests_1_ks",
		"analyze_nonparam_tests_2_indep",
		"analyze_nonparam_tests_k_indep",
		"analyze_nonparam_tests_2_relat",
		"analyze_nonparam_tests_k_relat",
		"analyze_survival_life_tables",
		"analyze_survival_kaplan_meier",
		"analyze_survival_cox_reg",
		"analyze_survival_cox_time_cov",
		"analyze_missing_val",
		"analyze_multiple_imputation_analyze_patterns",
		"analyze_multiple_imputation_impute_missing_data",
		"analyze_qlty_cont_control",
		"analyze_qlty_cont__pareto",
		"analyze_roc_curve",
		"analyze_rfm_transaction",
		"analyze_rfm_customer",
		"application_direct_marketing"
	};
}
