/*
 * Static helpers for the control chart subdialogs: one stacks two or three components in a titled
 * GridBag panel, and two turn DialogDataModel values into command text. Each syntax method reads
 * values by key and treats a missing key as unchecked or empty. Each returns either a line
 * starting with a newline and two spaces, or an empty string when nothing applies. The STATISTICS
 * method walks an insertion-ordered keyword map, so keywords appear in that map's order, not the
 * order in which they were checked.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Utility methods shared by the control chart subdialogs: building the graph
 * controls panel and generating the RULES and STATISTICS syntax.
 */
public class ControlsUtil {

	/**
	 * Builds a titled panel holding two or three components, one per row.
	 */
	public static JPanel getGraphsControlsChartsPanel(JComponent[] comps, String title) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(title));
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		int groupInset = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints bag = new GridBagConstraints();

		bag.weightx = 1.0;
		bag.weighty = 0;
		bag.fill = GridBagConstraints.HORIZONTAL;

		// The first component spans two columns on row 0. comps must have at least two entries
		// because comps[1] is read without a check, and any entries past index 2 are ignored.
		DialogUtil.addUsingGBL(panel, comps[0], bag, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		// With two components the second row gets weighty 1 and takes the extra vertical space;
		// with three it stays at 0 and the third row takes that space instead.
		if (comps.length == 2) {
			bag.weighty = 1;
		}
		DialogUtil.addUsingGBL(panel, comps[1], bag, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		bag.weighty = 1;
		// The third component gets group margins on the top and left only, in place of the
		// standard control insets.
		Insets firstInset = new Insets(groupInset, groupInset, 0, 0);
		if (comps.length == 3) {
			DialogUtil.addUsingGBL(panel, comps[2], bag, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, firstInset);
		}
		return panel;
	}

	/**
	 * Gets the control rules dialog syntax.
	 * 
	 * @return the RULES subcommand, or an empty string if no rule is selected.
	 */
	public static String getControlRulesDialogSyntax(DialogDataModel nonUMmodel) {
		StringBuffer cmSpecsSyntax = new StringBuffer();
		StringBuffer sbCommon = new StringBuffer();

		// Select-all takes precedence: the result is a newline, two spaces and /RULES=All, and no
		// individual rule key is read.
		Boolean all = nonUMmodel.getBoolean("IDS_CONTROL_RULES_SELECT_ALL_VARIABLES");
		if (null != all && all) {
			cmSpecsSyntax.append("\n  /RULES=All");
			return cmSpecsSyntax.toString();
		}

		StringBuffer rules = new StringBuffer();
		// Keywords are appended in a fixed order (UCL, LCL, then the 2-, 4- and 8-point pairs,
		// TRUP, TRDOWN, ALTERNATING), each followed by a space; a null Boolean counts as
		// unchecked.
		Boolean uper3s = nonUMmodel.getBoolean("IDS_CONTROL_RULES_ABOVE_+3_CHECK");
		if (null != uper3s && uper3s) {
			rules.append("UCL ");
		}
		Boolean lower3s = nonUMmodel.getBoolean("IDS_CONTROL_RULES_BELOW_-3SIGMA");
		if (null != lower3s && lower3s) {
			rules.append("LCL ");
		}

		Boolean uper2out3 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_2OUT_OF_LAST3_ABOVE");
		if (null != uper2out3 && uper2out3) {
			rules.append("R2UPPER ");
		}
		Boolean lower2out3 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_2OUT_OF_LAST3_BELOW");
		if (null != lower2out3 && lower2out3) {
			rules.append("R2LOWER ");
		}

		Boolean uper4out5 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_4OUT_OFLAST5_ABOVE");
		if (null != uper4out5 && uper4out5) {
			rules.append("R4UPPER ");
		}
		Boolean lower4out5 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_4OUT_OF_LAST5_BELOW");
		if (null != lower4out5 && lower4out5) {
			rules.append("R4LOWER ");
		}

		Boolean uper8 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_8POINTS_ABOVE");
		if (null != uper8 && uper8) {
			rules.append("R8UPPER ");
		}
		Boolean lower8 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_8POINTS_BELOW");
		if (null != lower8 && lower8) {
			rules.append("R8LOWER ");
		}

		Boolean uper6 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_6In_ROW_UP");
		if (null != uper6 && uper6) {
			rules.append("TRUP ");
		}
		Boolean lower6 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_6IN_ROW_DOWN");
		if (null != lower6 && lower6) {
			rules.append("TRDOWN ");
		}

		Boolean uper14 = nonUMmodel.getBoolean("IDS_CONTROL_RULES_14IN_ROW_UP");
		if (null != uper14 && uper14) {
			rules.append("ALTERNATING ");
		}

		// No checked rule gives an empty string. Otherwise the trailing space is trimmed; for
		// example, above-3 plus 8-below gives a newline, two spaces and /RULES=UCL R8LOWER.
		if (rules.length() == 0) {
			return "";
		} else {
			sbCommon.append("\n  /RULES=").append(rules.toString().trim());
		}
		cmSpecsSyntax.append(sbCommon);
		return cmSpecsSyntax.toString();
	}

	public static String getStatisticsDialogSyntax(DialogDataModel nonUModel) {
		StringBuffer sbList = new StringBuffer();
		StringBuffer sbCommon = new StringBuffer();
		sbList.append("\n  /STATISTICS=");
		String lmb = nonUModel.getString("IDS_GRAPHS_CONTROLS_STATS_UPPER_TEXTFIELD_KEY");
		String umb = nonUModel.getString("IDS_GRAPHS_CONTROLS_STATS_LOWER_TEXTFIELD_KEY");
		String lmp = nonUModel.getString("IDS_GRAPHS_CONTROLS_STATS_TARGET_TEXTFIELD_KEY");
		Boolean bShowSpecPanel = nonUModel.getBoolean("IS_SHOW_SPEC_PANEL_PROCESS_CAP_DLG");
		boolean hasSpec = false;
		boolean hasTarget = false;
		// Spec limits count only when both the upper and the lower text are non-null and
		// non-empty; a target counts only when spec limits are present as well.
		if (lmb != null && umb != null) {
			hasSpec = lmb.length() != 0 && umb.length() != 0;
		}

		if (hasSpec && lmp != null) {
			hasTarget = lmp.length() != 0;
		}

		// Output is built when spec limits exist or when the spec panel flag is not true (null or
		// false); a true flag without limits gives an empty string.
		if (hasSpec || !(bShowSpecPanel != null && bShowSpecPanel.booleanValue())) {
			HashMap<String, String> varMap = getVarienceMap();
			Set<?> indicatorSet = varMap.entrySet();
			Iterator<?> indicatorItr = indicatorSet.iterator();
			while (indicatorItr.hasNext()) {
				Map.Entry<?, ?> me = (Map.Entry<?, ?>) indicatorItr.next();
				// The CPM and PPM keys are emitted only when a target is present; every other key
				// needs only its Boolean to be true.
				Boolean varCheck = nonUModel.getBoolean((String) me.getKey());
				// incoming values cannot be guaranteed.
				if ((!((String) me.getKey()).endsWith("IDS_GRAPHS_CONTROLS_STATS_CPM_CHECKBOX") && !((String) me
						.getKey()).equals("IDS_GRAPHS_CONTROLS_STATS_P_PPM_CHECKBOX"))
						|| hasTarget) {

					if (null != varCheck && varCheck) {
						sbCommon.append((String) me.getValue() + " ");
					}

				}

			}

		} else {
			return "";
		}
		// Example: upper 10, lower 2, empty target, CP and CPM checked gives hasSpec true and
		// hasTarget false, so CPM is skipped and the result is a newline, two spaces and
		// /STATISTICS=CP.
		if (sbCommon.length() == 0) {
			return "";
		} else {
			sbList.append(sbCommon.toString().trim());

		}
		return sbList.toString();
	}

	private static HashMap<String, String> getVarienceMap() {
		// A LinkedHashMap, though typed as HashMap, keeps insertion order, and that order fixes
		// the keyword order in the STATISTICS output; a new map is built on every call.
		HashMap<String, String> varMap = new LinkedHashMap<String, String>();
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CP_CHECKBOX", "CP");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CPU_CHECKBOX", "CPU");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CPL_CHECKBOX", "CPL");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_K_CHECKBOX", "K");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CPK_CHECKBOX", "CPK");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CR_CHECKBOX", "CR");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_CPM_CHECKBOX", "CPM");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ZUPPER_CHECKBOX", "CZU");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ZLOWER_CHECKBOX", "CZL");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ZMIN_CHECKBOX", "CZMIN");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ZMAX_CHECKBOX", "CZMAX");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ZOUT_CHECKBOX", "CZOUT");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_P_CHECKBOX", "PP");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_PPU_CHECKBOX", "PPU");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_PPL_CHECKBOX", "PPL");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_PPK_CHECKBOX", "PPK");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_PR_CHECKBOX", "PR");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_PPM_CHECKBOX", "PPM");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_ZUPPER_CHECKBOX", "PZU");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_ZLOWER_CHECKBOX", "PZL");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_ZMIN_CHECKBOX", "PZMIN");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_ZMAX_CHECKBOX", "PZMAX");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_P_ZOUT_CHECKBOX", "PZOUT");
		varMap.put("IDS_GRAPHS_CONTROLS_STATS_ACTUAL_PERCENT_CHECKBOX", "AZOUT");
		return varMap;
	}
}
