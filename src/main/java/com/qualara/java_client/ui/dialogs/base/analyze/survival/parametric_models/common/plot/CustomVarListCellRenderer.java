/*
 * Renders list entries for a plot dialog, showing each variable as its name followed by a
 * bracketed statistic label. For each cell it asks the MathStatCallback for the current
 * name-to-VarInfo map and builds the text through getDisplayText. It inserts Unicode directional
 * marks around the name when bidirectional text is involved, then applies list-style colors, font
 * and a focus border. Entries that are not ISpssVariable, and all entries when there is no
 * callback or map, are shown with toString.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.plot;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Color;
import java.awt.Component;
import java.text.Bidi;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class CustomVarListCellRenderer extends JLabel implements ListCellRenderer {
	/**
	 * Supplies both the per-variable VarInfo map and the labels for MEAN and PROPORTION; when
	 * null, every entry is rendered with toString.
	 */
	MathStatCallback mMathStatCallback = null;
	public CustomVarListCellRenderer(MathStatCallback cb) {
		// The 1-pixel empty border matches the unfocused state set for each cell, and opacity is
		// needed for the background colors set per cell to be painted.
		this.setBorder(new EmptyBorder(1, 1, 1, 1));
		this.setOpaque(true);
		mMathStatCallback = cb;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// The map is fetched again for every cell, so changes made through the callback appear on
		// the next repaint.
		HashMap<String, SurvivalParametricCommonPlotSubDlg.VarInfo> varNameToValues = null;
		if (mMathStatCallback != null) {
			varNameToValues = mMathStatCallback.getVarNameToValueMap();
		}
		if (value instanceof ISpssVariable && 
				varNameToValues != null) {
			ISpssVariable var = (ISpssVariable) value;
			if (ComponentState.isBtdRtlOrLtr()) {
				String displayText = getDisplayText(varNameToValues, var);
				// Search for varName in displayText (use a String compare instead of a RegEx, etc)
				if (!displayText.equals(var.getName()) && 
						displayText.indexOf(var.getName()) == 0) {
					// The name is wrapped as: left-to-right mark, an embedding (right-to-left when
					// getBTD() returns 1, left-to-right otherwise), the name, pop directional
					// formatting, another left-to-right mark, and then the bracketed statistic.
					int bidiChar = (ComponentState.getBTD() == 1) ?
							0x202B: 0x202A;
					String str = Character.toString((char) 0x200E) +
							((char) bidiChar) +
							displayText.substring(0, var.getName().length()) +
							(char) 0x202C +
							(char) 0x200E +
							displayText.substring(var.getName().length());
					this.setText(str);
				}
				else {
					this.setText(ComponentState.prepareStringForBidiRendering(getDisplayText(varNameToValues, var)));
				}
			}
			else {
				String displayText = getDisplayText(varNameToValues, var);
				if (!displayText.equals(var.getName()) && 
						displayText.indexOf(var.getName()) == 0) {
					// Outside that mode, marks are added only when the text contains bidirectional
					// letters; otherwise the display text is used unchanged.
					if (ComponentState.containsBidiLetter(displayText)) {
						String rep = "";
						// test to see what direction the name is
						Bidi bidi = new Bidi(Character.toString(displayText.charAt(0)),
								Bidi.DIRECTION_RIGHT_TO_LEFT);
						// If the name's first character resolves right-to-left, the name is put in
						// a right-to-left embedding that closes before the bracket; otherwise a
						// single left-to-right mark goes between the name and the bracket.
						if (bidi.isRightToLeft()) {
							rep = Character.toString((char) 0x200E) + 
									(char)0x202B +
									displayText.substring(0, var.getName().length()) + 
									(char) 0x202C + 
									displayText.substring(var.getName().length());
						} else {
							rep = displayText.substring(0, var.getName().length()) + 
									(char) 0x200E +
									displayText.substring(var.getName().length());
						}
						this.setText(rep);
					}
					else {
						this.setText(getDisplayText(varNameToValues, var));
					}
				}
				else {
					this.setText(getDisplayText(varNameToValues, var));
				}
			}
		}
		else {
			if (ComponentState.isBtdRtlOrLtr()) {
				this.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
			}
			else {
				this.setText(value.toString());
			}
		}
		// A selected cell uses the list's selection colors only while the list has focus; without
		// focus it falls back to light gray with black text.
		if (isSelected) {
			if (list.hasFocus()) {
				this.setBackground(list.getSelectionBackground());
				this.setForeground(list.getSelectionForeground());
			}
			else {
				this.setBackground(Color.lightGray);
				this.setForeground(Color.black);
			}
		}
		else {
			this.setBackground(list.getBackground());
			this.setForeground(list.getForeground());
		}
		this.setEnabled(list.isEnabled());
		this.setFont(list.getFont());

		Border border = null;
		// For a focused cell the selected-focus border is tried first, and the plain focus border
		// is used when the look and feel defines none; unfocused cells get the same empty border
		// as the constructor.
		if (cellHasFocus) {
			if (isSelected) {
				border = UIManager.getBorder( "List.focusSelectedCellHighlightBorder" );
			}
			if (border == null) {
				border = UIManager.getBorder("List.focusCellHighlightBorder");
			}
		}
		else {
			border = new EmptyBorder(1, 1, 1, 1);
		}
		this.setBorder(border);

		return this;
	}

	/**
	 * Builds name(stat), where stat is the callback's label for MEAN or PROPORTION, or the quoted
	 * value for USERVALUE. It is "?" when that value is null, when no statistic matches, or when
	 * there is no callback. Expects the map to hold an entry for the variable's name. Example:
	 * variable age marked USERVALUE with value 5 gives age("5").
	 */
	private String getDisplayText(HashMap<String, SurvivalParametricCommonPlotSubDlg.VarInfo> varNameToValues, ISpssVariable var) {
		StringBuffer sb = new StringBuffer();
		SurvivalParametricCommonPlotSubDlg.VarInfo vi = varNameToValues.get(var.getName());
		String math = "?";
		if (mMathStatCallback != null) {
			if (vi.getMathStat() == MathStat.MEAN) {
				math = mMathStatCallback.getStaticMathStatText(MathStat.MEAN);
			}
			else if (vi.getMathStat() == MathStat.PROPORTION) {
				math = mMathStatCallback.getStaticMathStatText(MathStat.PROPORTION);
			}
			else if (vi.getMathStat() == MathStat.USERVALUE) {
				math = vi.getValue() == null ? "?" : "\"" + vi.getValue() + "\"";
			}
		}
		sb.append(var.getName());
		sb.append("(");
		sb.append(math);
		sb.append(")");
		return sb.toString();
	}
}
