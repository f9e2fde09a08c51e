/*
 * Builds and runs the Scale tab of the chart builder's axis properties. The tab has an axis label
 * field, an automatic/custom check box with a value field for each of minimum, maximum, major
 * increment and origin, and a scale type combo with log base and power exponent fields. initialize
 * copies a ScaleAxisProps object into the widgets under the mInReload guard, so these programmatic
 * updates neither mark fields dirty nor notify the modification listener. applyChanges runs
 * validateContent and, only if every check passes, writes all widgets back into that same
 * properties object. The four auto check boxes map to flag bits 1, 2, 4 and 8, and the combo index
 * maps to a scale type through the LINEAR to POWER constants.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.DropZone;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.text.Bidi;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This class implements the GUI for the Scale tab of the ChartBuilder properties.
 *
 */
public class ScaleAxisPanel extends AxisPanel implements ActionListener, DocumentListener {
	/**
	 * Shared key listener that sets a field's run direction while the user types. It is attached
	 * only when ComponentState.isBtdRtlOrLtr() is false, and it acts only when getBTD() is 0 and
	 * the caret is at position 0. The key is pressed before its character is inserted, so that
	 * character becomes the first one in the field. A character that Bidi reports as wholly
	 * right-to-left sets RTL; any other character sets LTR.
	 */
	private KeyListener processKeyEvent = new KeyListener() {

		@Override
		public void keyPressed(KeyEvent arg0) {
			// set the run direction from the first character typed into the field
			Object obj = arg0.getSource();
			if (ComponentState.getBTD() == 0 && obj instanceof JTextField) {
				JTextField textField = (JTextField) obj;
				if (textField.getCaretPosition() == 0) {
					String newChar = Character.toString(arg0.getKeyChar());
					Bidi bidi = new Bidi(newChar, Bidi.DIRECTION_RIGHT_TO_LEFT);
					if (bidi.isRightToLeft()) {
						textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_RTL);
					} else {
						textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
								TextAttribute.RUN_DIRECTION_LTR);
					}
				}
			}

		}

		@Override
		public void keyReleased(KeyEvent arg0) {

		}

		@Override
		public void keyTyped(KeyEvent arg0) {

		}
	};

	/**
	 * Combo box indexes for the scale types. They must match the order of the items built in
	 * buildScaleTypePanel (linear, log, safe log, power), because initialize, applyChanges,
	 * validateContent and updateScaleTypeFields all compare the selected index against these
	 * values.
	 */
	final int LINEAR = 0;
	final int LOG = 1;
	final int SAFE_LOG = 2;
	final int POWER = 3;

	/**
	 * The localized Chart resources
	 */
	protected IResourceAccessor mResources;

	/**
	 * The Axis properties that this panel modifies
	 */
	private Props.ScaleAxisProps mProp;

	/**
	 * True during reinitialization of the panel
	 */
	private boolean mInReload;

	// widgets
	private JTextField mLabelEdit;

	/**
	 * Prompt and value labels for the variable in the axis drop zone. Both are disabled and the
	 * value label is cleared when the zone is missing or empty.
	 */
	private JLabel mVarPromptLabel;
	private JLabel mVarNameLabel;
	/**
	 * Background of an enabled value field, captured from mMinimumEdit when that field is created.
	 * It restores the normal look when a field is re-enabled, and SystemColor.control greys a
	 * field out.
	 */
	private Color mEnabledColor;
	/**
	 * Set by initialize when the axis shows the summary entry instead of a real variable;
	 * paintChildren then draws an asterisk over the variable label.
	 */
	private boolean mIsSummaryVariable;
	private NoLabelCheckBox mMinimumCheck;
	private FloatTextField mMinimumEdit;
	private NoLabelCheckBox mMaximumCheck;
	private FloatTextField mMaximumEdit;
	private NoLabelCheckBox mIncrementCheck;
	private FloatTextField mIncrementEdit;
	private NoLabelCheckBox mOriginCheck;
	private FloatTextField mOriginEdit;
	private JComboBox mScaleTypeCombo;
	private JLabel mLogBaseLabel;
	private FloatTextField mLogBaseEdit;
	private JLabel mPowerExponentLabel;
	private FloatTextField mPowerExponentEdit;

	/**
	 * init must run before any listener is added, because it is what creates every widget
	 * referenced below.
	 */
	public ScaleAxisPanel(ChartCanvas canvas, IModListener modListener) {
		super(canvas, modListener);
		this.mResources = canvas.getResources();
		mInReload = false;
		init();

		// JCheckBox.setSelected does not fire action events, but JComboBox.setSelectedIndex does.
		// For that reason actionPerformed checks mInReload, so that initialize does not report a
		// modification.
		mMinimumCheck.addActionListener(this);
		mMaximumCheck.addActionListener(this);
		mIncrementCheck.addActionListener(this);
		mOriginCheck.addActionListener(this);
		mScaleTypeCombo.addActionListener(this);

		// Every text change only sets the inherited dirty flag; validation and storing wait for
		// applyChanges.
		mLabelEdit.getDocument().addDocumentListener(this);
		mMinimumEdit.getDocument().addDocumentListener(this);
		mMaximumEdit.getDocument().addDocumentListener(this);
		mIncrementEdit.getDocument().addDocumentListener(this);
		mOriginEdit.getDocument().addDocumentListener(this);
		mLogBaseEdit.getDocument().addDocumentListener(this);
		mPowerExponentEdit.getDocument().addDocumentListener(this);

		// addFocusListener receives the panel itself, so focus events go to the FocusListener this
		// class inherits.
		mLabelEdit.addFocusListener(this);
		mMinimumEdit.addFocusListener(this);
		mMaximumEdit.addFocusListener(this);
		mIncrementEdit.addFocusListener(this);
		mOriginEdit.addFocusListener(this);
		mLogBaseEdit.addFocusListener(this);
		mPowerExponentEdit.addFocusListener(this);
	}

	@Override
	public String getPanelId() {
		return "scale_panel";
	}

	/**
	 * The list is filled in layout order, top to bottom, with each auto check box placed just
	 * before its value field.
	 */
	@Override
	protected void addTabTraversalComponents(Vector<Object> components) {
		components.add(mLabelEdit);
		components.add(mMinimumCheck);
		components.add(mMinimumEdit);
		components.add(mMaximumCheck);
		components.add(mMaximumEdit);
		components.add(mIncrementCheck);
		components.add(mIncrementEdit);
		components.add(mOriginCheck);
		components.add(mOriginEdit);
		components.add(mScaleTypeCombo);
		components.add(mLogBaseEdit);
		components.add(mPowerExponentEdit);
	}

	/**
	 * Initialize the contents of each field in the GUI.
	 */
	void initialize(ChartProps summaryProps, Props aProperties) {
		// Keeps the document and action listeners from reacting to the setText, setSelected and
		// setSelectedIndex calls below. The flag is cleared again only at the end of this method.
		mInReload = true;

		// Any other Props type leaves the widgets and mProp unchanged.
		if (aProperties instanceof Props.ScaleAxisProps) {
			mProp = (Props.ScaleAxisProps) aProperties;

			// Initialize the label field.
			if (ComponentState.getBTD() == 0 && mProp.getStrLabel() != null && mProp.getStrLabel().length() > 0) {
				// The run direction is taken from the stored label's first character only when
				// getBTD() is 0; otherwise the direction fixed in init stays in place. Either a
				// bidi letter or the single code point tested below selects RTL.
				char c = mProp.getStrLabel().charAt(0);
				if (ComponentState.isBidiLetter(c) || c == 0x05b9) {
					mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
				} else {
					mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
				}
			}

			mLabelEdit.setText(mProp.getStrLabel());
			mLabelEdit.setCaretPosition(0);

			// Initialize the variable name and icon.
			String varName = "";

			// Both values are reset on every reload, so they describe only the current zone.
			mIsSummaryVariable = false;
			boolean varIsDateOrTime = false;
			// The zone holds the variable for this axis. Its content decides the text and icon of
			// the variable label and whether the range must stay automatic.
			DropZone zone = mCanvas.getZoneMgr().getZone(mProp.getZoneType());
			if (zone != null && !zone.isEmpty()) {
				mVarPromptLabel.setEnabled(true);
				mVarNameLabel.setEnabled(true);

				// A dependent-variable zone whose imager has summary statistics shows a localized
				// summary caption with a fixed image in place of a variable. In that case the
				// date/time test never runs.
				if (zone.isDependentVarZone() && mCanvas.getImager().hasSSVs()) {
					varName = mResources.getResString("IDS_SUMMARY");
					mVarPromptLabel.setEnabled(true);
					mVarNameLabel.setEnabled(true);

					URL imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE"));
					mVarNameLabel.setIcon(new ImageIcon(imgURL));
					if (ComponentState.isBtdRtlOrLtr()) {
						mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(varName));
					} else {
						mVarNameLabel.setText(varName);
					}
					mIsSummaryVariable = true;
				} else {
					// Only the zone's first variable is shown. Its label is used if it is not
					// empty; otherwise its name is used.
					ISpssVariable var = zone.getVariables().get(0);
					mVarNameLabel.setIcon(VariableList.getStandardIcon(var));
					String tempVarName = var.getLabel();
					if (tempVarName == null || tempVarName.length() == 0) {
						tempVarName = var.getName();
					}

					if (ComponentState.isBtdRtlOrLtr()) {
						mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(tempVarName));
					} else {
						mVarNameLabel.setText(tempVarName);
					}
					varName = tempVarName;
					// This decides the whole auto/custom setup below, and it is read from the
					// variable's display format.
					varIsDateOrTime = var.getFormat().getFormatType().isDateOrTimeFormat();
				}
			} else {
				// For an empty zone, the label's icon and text are cleared and both labels are
				// greyed out.
				mVarNameLabel.setIcon(null);
				mVarNameLabel.setText(null);
				mVarPromptLabel.setEnabled(false);
				mVarNameLabel.setEnabled(false);
			}

			// For an empty zone this sets an empty tooltip, because varName is still "".
			mVarNameLabel.setToolTipText(varName);

			// Bits 1, 2, 4 and 8 of the flags mean automatic minimum, maximum, increment and
			// origin.
			int flags = mProp.getFlags();

			if (varIsDateOrTime) {
				// Select all auto buttons and disable the check boxes for
				// date/time variables.
				mMinimumCheck.setSelected(true);
				// The range of a date/time variable cannot be entered here, so all four boxes are
				// forced to automatic and locked.
				mMaximumCheck.setSelected(true);
				mIncrementCheck.setSelected(true);
				mOriginCheck.setSelected(true);
				mMinimumCheck.setEnabled(false);
				mMaximumCheck.setEnabled(false);
				mIncrementCheck.setEnabled(false);
				mOriginCheck.setEnabled(false);

				// The flags bits should reflect the auto checkbox settings, so
				// update them if they aren't properly set yet.
				final int AUTO = 15;
				// 15 is 1|2|4|8. For example, flags 5 (minimum and increment auto) becomes 15. The
				// updated flags are pushed to the canvas through the summary properties only when
				// a bit actually changed.
				if ((flags & AUTO) != AUTO) {
					flags |= AUTO;
					mProp.setFlags(flags);
					mCanvas.setProperties(summaryProps);
				}
			} else {
				// Initialize the check box buttons and edit fields.
				mMinimumCheck.setEnabled(true);
				// Each box is enabled again, because a previous reload for a date/time variable
				// may have disabled it.
				mMinimumCheck.setSelected((flags & 1) != 0);
				mMaximumCheck.setEnabled(true);
				mMaximumCheck.setSelected((flags & 2) != 0);
				mIncrementCheck.setEnabled(true);
				mIncrementCheck.setSelected((flags & 4) != 0);
				mOriginCheck.setEnabled(true);
				mOriginCheck.setSelected((flags & 8) != 0);
			}

			// Date/time axes show "0" in every value field in place of the stored strings. The
			// stored strings stay unchanged until applyChanges writes these fields back.
			String val = varIsDateOrTime ? "0" : mProp.getStrMinimum();
			mMinimumEdit.setText(val);

			val = varIsDateOrTime ? "0" : mProp.getStrMaximum();
			mMaximumEdit.setText(val);

			val = varIsDateOrTime ? "0" : mProp.getStrMajorIncrement();
			mIncrementEdit.setText(val);

			val = varIsDateOrTime ? "0" : mProp.getStrOrigin();
			mOriginEdit.setText(val);

			// Initialize the scale type combobox setting.
			int index = LINEAR;
			// An unrecognized or null scale type falls back to index LINEAR.
			IPropEnum.ScaleType type = mProp.getScaleType();
			if (type == IPropEnum.ScaleType.st_Linear)
				index = LINEAR;
			else if (type == IPropEnum.ScaleType.st_Log)
				index = LOG;
			else if (type == IPropEnum.ScaleType.st_SafeLog)
				index = SAFE_LOG;
			else if (type == IPropEnum.ScaleType.st_Power)
				index = POWER;

			// This selection fires an action event that mInReload suppresses.
			// updateScaleTypeFields is therefore called explicitly below.
			mScaleTypeCombo.setSelectedIndex(index);

			// Initialize the log base edit text.
			mLogBaseEdit.setText(mProp.getStrBase());

			// Initialize the power exponent edit text.
			mPowerExponentEdit.setText(mProp.getStrExponent());

			// Update the edit fields.
			updateCheckBoxEditField(mMinimumCheck);
			// setSelected fired no action event above, so each value field's enabled state and
			// background are synchronized here.
			updateCheckBoxEditField(mMaximumCheck);
			updateCheckBoxEditField(mIncrementCheck);
			updateCheckBoxEditField(mOriginCheck);
			updateScaleTypeFields();
		}

		// From this point on, user edits mark the panel dirty and notify the modification listener
		// again.
		mInReload = false;
	}

	/**
	 * Apply the changes that are currently on the Scale tab to the properties object.
	 * 
	 * @return true if the changes are applied
	 */
	boolean applyChanges() {
		// If validation fails, nothing is written to mProp. validateContent has already shown the
		// warning and queued refocusing of the bad field.
		if (!validateContent()) {
			return false;
		}

		// Label field.
		mProp.setStrLabel(mLabelEdit.getText());

		// Check boxes.
		int flags = mProp.getFlags();
		// Only bits 1, 2, 4 and 8 are set or cleared; any other bits in the flags are kept. For
		// example, flags 0x13 with only the maximum box selected becomes 0x12.
		flags = mMinimumCheck.isSelected() ? (flags | 1) : (flags & ~1);
		flags = mMaximumCheck.isSelected() ? (flags | 2) : (flags & ~2);
		flags = mIncrementCheck.isSelected() ? (flags | 4) : (flags & ~4);
		flags = mOriginCheck.isSelected() ? (flags | 8) : (flags & ~8);
		// Value strings are stored even for fields whose box is automatic, so the custom values
		// are kept if the box is cleared later.
		mProp.setFlags(flags);

		// Minimum edit.
		mProp.setStrMinimum(mMinimumEdit.getText());

		// Maximum edit.
		mProp.setStrMaximum(mMaximumEdit.getText());

		// Increment edit.
		mProp.setStrMajorIncrement(mIncrementEdit.getText());

		// Origin edit.
		mProp.setStrOrigin(mOriginEdit.getText());

		// Log base edit.
		mProp.setStrBase(mLogBaseEdit.getText());

		// Power exponent edit.
		mProp.setStrExponent(mPowerExponentEdit.getText());

		// Scale type combo box.
		IPropEnum.ScaleType type = IPropEnum.ScaleType.st_Linear;
		// This reverses the mapping in initialize; any index outside LOG, SAFE_LOG and POWER
		// stores st_Linear.
		int index = mScaleTypeCombo.getSelectedIndex();
		if (index == LOG) {
			type = IPropEnum.ScaleType.st_Log;
		} else if (index == SAFE_LOG) {
			type = IPropEnum.ScaleType.st_SafeLog;
		} else if (index == POWER) {
			type = IPropEnum.ScaleType.st_Power;
		}
		mProp.setScaleType(type);

		// Once stored, the panel no longer counts as having unsaved text edits.
		mIsEditFieldDirty = false;

		return true;
	}

	/**
	 * Handle painting the component itself.
	 */
	@Override
	protected void paintChildren(Graphics g) {
		// The children are painted first so the asterisk drawn next appears on top of the variable
		// label.
		super.paintChildren(g);

		// The label's location is converted from its parent's coordinates to this panel's
		// coordinates. The asterisk is drawn at a fixed offset of 11, 18 from that point, in the
		// label's font.
		if (mIsSummaryVariable) {
			Point pt = mVarNameLabel.getBounds().getLocation();
			pt = SwingUtilities.convertPoint(mVarNameLabel.getParent(), pt, this);
			g.setFont(mVarNameLabel.getFont());
			g.drawString("*", pt.x + 11, pt.y + 18);
		}
	}

	/**
	 * Handle state updates for checkbox/combobox actions.
	 */
	public void actionPerformed(ActionEvent e) {
		// This ignores the combo event fired by setSelectedIndex during initialize.
		if (mInReload) {
			return;
		}

		Object target = e.getSource();

		// A check box toggles its value field, and the combo toggles the log base and exponent
		// fields.
		if (target == mMinimumCheck || target == mMaximumCheck || target == mIncrementCheck || target == mOriginCheck) {
			updateCheckBoxEditField(target);
		} else if (target == mScaleTypeCombo) {
			updateScaleTypeFields();
		}
		// Every handled user action, including one from an unrelated source, reports a
		// modification.
		mModListener.itemModified();
	}

	/**
	 * Handle state updates for text field changes.
	 */
	public void insertUpdate(DocumentEvent e) {
		// Text changes made during initialize do not count as user edits.
		if (mInReload) {
			return;
		}

		// Only the dirty flag is set; the modification listener is not notified for typing.
		mIsEditFieldDirty = true;
	}

	/**
	 * Same rule as insertUpdate, here for deletions.
	 */
	public void removeUpdate(DocumentEvent e) {
		if (mInReload) {
			return;
		}

		mIsEditFieldDirty = true;
	}

	/**
	 * Same rule as insertUpdate, here for attribute changes such as the run direction property.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (mInReload) {
			return;
		}

		mIsEditFieldDirty = true;
	}

	/**
	 * Used only by init for the label field, and only when ComponentState.isBtdRtlOrLtr() is
	 * false.
	 */
	private void registerKeyListener(JTextField aTextField) {
		aTextField.addKeyListener(processKeyEvent);
	}

	/**
	 * Validate the contents of the minimum/maximum/increment/origin and log base/power exponent edit fields. This
	 * method specifically checks for empty fields and logical errors that would result from the given field values. If
	 * a problem is found an error dialog is shown and focus is returned to the edit field having an error.
	 * 
	 * @return Returns true if all validations were successful.
	 */
	private boolean validateContent() {
		// The checks run in the order minimum, maximum, increment, origin, log base or exponent.
		// The first failure shows one warning, refocuses its field and returns false, so only one
		// problem is reported at a time.
		String minText = mMinimumEdit.getText();
		String maxText = mMaximumEdit.getText();
		String incrText = mIncrementEdit.getText();
		String orgText = mOriginEdit.getText();
		String logBaseText = null;
		String powerExpText = null;

		// -1 stands in for an empty field, so the comparisons below still run. An empty custom
		// field is caught by its own isErr0 check before any comparison result is used for it.
		double minValue = -1;
		double maxValue = -1;
		double incrValue = -1;
		double orgValue = -1;
		double powerExp = 0;

		// Only non-empty strings are parsed, so an empty field keeps its -1 default.
		if (minText != null && minText.length() > 0) {
			minValue = Double.valueOf(minText);
		}
		if (maxText != null && maxText.length() > 0) {
			maxValue = Double.valueOf(maxText);
		}
		if (incrText != null && incrText.length() > 0) {
			incrValue = Double.valueOf(incrText);
		}
		if (orgText != null && orgText.length() > 0) {
			orgValue = Double.valueOf(orgText);
		}

		// True when the minimum and maximum are both custom and the minimum is not below the
		// maximum, for example min 10 and max 10.
		boolean minIsPositive = !mMinimumCheck.isSelected() && !mMaximumCheck.isSelected() && minValue >= maxValue;

		// True when the minimum and origin are both custom and the origin lies left of the
		// minimum, for example min 5 and origin 2.
		boolean minIsRightOfOrg = !mMinimumCheck.isSelected() && !mOriginCheck.isSelected() && minValue > orgValue;

		// True when the maximum and origin are both custom and the origin lies right of the
		// maximum, for example max 5 and origin 8.
		boolean maxIsLeftOfOrg = !mMaximumCheck.isSelected() && !mOriginCheck.isSelected() && maxValue < orgValue;

		// True when the custom increment is at least the custom span, for example min 0, max 10,
		// increment 10. Only checked when minimum, maximum and increment are all custom.
		boolean incrZeroOrRange = !mMinimumCheck.isSelected() && !mMaximumCheck.isSelected()
				&& !mIncrementCheck.isSelected() && incrValue >= maxValue - minValue;

		// check minimum
		if (!mMinimumCheck.isSelected()) {
			// An empty custom minimum is reported before the range errors, because its value is
			// still the -1 default.
			boolean isErr0 = (minText == null || minText.length() == 0);

			// With min 10 and max 5, both custom, this block reports the min/max error, focus goes
			// to the minimum, and the maximum check never runs.
			if (isErr0 || minIsPositive || minIsRightOfOrg) {
				String msg = null;
				if (isErr0)
					msg = mResources.getResString("ERR_NO_MINIMUM");
				else if (minIsPositive)
					msg = mResources.getResString("ERR_MIN_MORE_THAN_MAX");
				else
					msg = mResources.getResString("ERR_ORIGIN_BWTN_MINMAX");

				// The warning dialog is titled with the application version string.
				SpssAlertOptionPane
						.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				// Focus is restored later on the event thread, after the dialog has closed.
				reselect(mMinimumEdit);
				return false;
			}
		}

		// check maximum
		if (!mMaximumCheck.isSelected()) {
			// This check is reached only when the minimum passed, so here minIsPositive can be
			// true only if the minimum box is automatic, which makes it false. Only the empty and
			// origin tests are left to trigger.
			boolean isErr0 = (maxText == null || maxText.length() == 0);

			if (isErr0 || minIsPositive || maxIsLeftOfOrg) {
				String msg = null;
				if (isErr0)
					msg = mResources.getResString("ERR_NO_MAXIMUM");
				else if (minIsPositive)
					msg = mResources.getResString("ERR_MIN_MORE_THAN_MAX");
				else
					msg = mResources.getResString("ERR_ORIGIN_BWTN_MINMAX");

				SpssAlertOptionPane
						.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				reselect(mMaximumEdit);
				return false;
			}
		}

		// check increment
		if (!mIncrementCheck.isSelected()) {
			// An empty custom increment has the value -1, so isErr0 and isErr1 are both true and
			// both lead to the same message.
			boolean isErr0 = (incrText == null || incrText.length() == 0);
			// Zero and negative increments share the empty-field message.
			boolean isErr1 = (incrValue <= 0); // must be positive

			// With min 0, max 10 and increment 10, incrZeroOrRange reports the
			// increment-larger-than-range error.
			if (isErr0 || isErr1 || incrZeroOrRange) {
				String msg = (isErr0 || isErr1) ? mResources.getResString("ERR_NO_MAJOR_INC")
						: mResources.getResString("ERR_MAJINC_MORE_THAN_MAX");
				SpssAlertOptionPane
						.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				reselect(mIncrementEdit);
				return false;
			}
		}

		// check origin
		if (!mOriginCheck.isSelected()) {
			// Origin range errors involving a custom minimum or maximum were already reported
			// above. This block catches only an empty custom origin.
			boolean isErr0 = (orgText == null || orgText.length() == 0);

			if (isErr0 || minIsRightOfOrg || maxIsLeftOfOrg) {
				String msg = isErr0 ? mResources.getResString("ERR_NO_ORIGIN")
						: mResources.getResString("ERR_ORIGIN_BWTN_MINMAX");
				SpssAlertOptionPane
						.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
				reselect(mOriginEdit);
				return false;
			}
		}

		// For an automatic field the test counts as satisfied. The || keeps Double.valueOf from
		// running on an automatic field's text, which may be empty, while each custom field has
		// already been checked to be non-empty.
		boolean customMinGtZero = mMinimumCheck.isSelected() || Double.valueOf(minText) > 0;
		boolean customMaxGtZero = mMaximumCheck.isSelected() || Double.valueOf(maxText) > 0;
		boolean customOrgGtZero = mOriginCheck.isSelected() || Double.valueOf(orgText) > 0;

		// A linear scale needs no further checks and falls through to true.
		int scaleTypeIndex = mScaleTypeCombo.getSelectedIndex();

		// check logbase and auto min/max/org for log
		if (scaleTypeIndex == LOG || scaleTypeIndex == SAFE_LOG) {
			// Log and safe log both need a base greater than 1; an empty base fails. For example,
			// base 1 or 0.5 is rejected.
			boolean allow = false;
			logBaseText = mLogBaseEdit.getText();
			if (logBaseText != null && logBaseText.length() > 0) {
				// A NaN base also fails, because NaN > 1 is false.
				allow = Double.valueOf(logBaseText) > 1;
			}

			if (!allow) {
				SpssAlertOptionPane.showWarningMessageDialog(this, mResources.getResString("ERR_LOG_BASE_ERROR"),
						VersionInfo.getAppVersionString());
				reselect(mLogBaseEdit);
				return false;
			}

			// check auto min/max/org for log
			if (scaleTypeIndex == LOG) {
				// for log, custom minimum, maximum and origin must be positive
				boolean error = !(customMinGtZero && customMaxGtZero && customOrgGtZero);
				// Only plain log needs positive custom bounds, while safe log accepts any range.
				// For example, a log scale with a custom minimum of 0 fails here, and focus
				// returns to the log base field, not to the minimum.
				if (error) {
					SpssAlertOptionPane.showWarningMessageDialog(this, mResources.getResString("ERR_LOG_SCALE_ERROR"),
							VersionInfo.getAppVersionString());
					reselect(mLogBaseEdit);
					return false;
				}
			}
		}

		// check power exponent and auto min/max/org for power
		if (scaleTypeIndex == POWER) {
			// The power scale needs a non-empty, non-zero exponent that is not NaN.
			boolean allow = false;
			powerExpText = mPowerExponentEdit.getText();
			if (powerExpText != null && powerExpText.length() > 0) {
				powerExp = Double.valueOf(powerExpText);
				// A zero exponent and a NaN exponent are both refused, while any other value,
				// negative ones included, passes this step.
				if (powerExp == 0 || Double.isNaN(powerExp)) {
					allow = false;
				} else {
					allow = true;
				}
			}

			if (!allow) {
				SpssAlertOptionPane.showWarningMessageDialog(this, mResources.getResString("ERR_POWER_ERROR"),
						VersionInfo.getAppVersionString());
				reselect(mPowerExponentEdit);
				return false;
			}

			// check auto min/max/org for power
			if (powerExp < 0) {
				// A negative exponent requires every custom minimum, maximum and origin to be
				// greater than zero. For example, exponent -1 with a custom minimum of 0 fails,
				// and focus goes to the exponent field.
				boolean error = !customMinGtZero || !customMaxGtZero || !customOrgGtZero;
				if (error) {
					SpssAlertOptionPane.showWarningMessageDialog(this, mResources.getResString("ERR_POWER_SCALE_ERROR"),
							VersionInfo.getAppVersionString());
					reselect(mPowerExponentEdit);
					return false;
				}
			}
		}

		// Reached only when every active check passed.
		return true;
	}

	/**
	 * Reselect and select all text in a field. Execute later on the EDT to ensure it happens after the dialog gains
	 * focus after receiving focus back from the error dialog.
	 * 
	 * @param aField The field
	 */
	private void reselect(final JTextField aField) {
		final JTextField finalField = aField;

		// Focus and selection are deferred to the event thread so they run after the modal warning
		// has returned focus to the dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				finalField.requestFocusInWindow();
				finalField.selectAll();
			}
		});
	}

	/**
	 * Enables or disables the editor field associated with the given check box.
	 */
	private void updateCheckBoxEditField(Object aTarget) {
		// Any object other than one of the four boxes is ignored.
		if (aTarget == mMinimumCheck) {
			boolean isSelected = mMinimumCheck.isSelected();
			mMinimumEdit.setEnabled(!isSelected);
			// A selected (automatic) box disables its field and greys its background; a cleared
			// box restores mEnabledColor.
			mMinimumEdit.setBackground(isSelected ? SystemColor.control : mEnabledColor);
		} else if (aTarget == mMaximumCheck) {
			boolean isSelected = mMaximumCheck.isSelected();
			mMaximumEdit.setEnabled(!isSelected);
			mMaximumEdit.setBackground(isSelected ? SystemColor.control : mEnabledColor);
		} else if (aTarget == mIncrementCheck) {
			boolean isSelected = mIncrementCheck.isSelected();
			mIncrementEdit.setEnabled(!isSelected);
			mIncrementEdit.setBackground(isSelected ? SystemColor.control : mEnabledColor);
		} else if (aTarget == mOriginCheck) {
			boolean isSelected = mOriginCheck.isSelected();
			mOriginEdit.setEnabled(!isSelected);
			mOriginEdit.setBackground(isSelected ? SystemColor.control : mEnabledColor);
		}
	}

	/**
	 * Enables or disables the editor field associated with the scale type selection.
	 */
	private void updateScaleTypeFields() {
		// Both flags start false, so each field is disabled unless its scale type is selected.
		boolean enableLogBase = false;
		boolean enablePowerExp = false;

		// For an index outside 0 to 3, such as -1 with no selection, the method returns early and
		// leaves the fields unchanged.
		int index = mScaleTypeCombo.getSelectedIndex();
		if (index == LINEAR) {
			// both fields stay disabled
		} else if (index == LOG || index == SAFE_LOG) {
			enableLogBase = true;
		} else if (index == POWER) {
			enablePowerExp = true;
		} else {
			return;
		}

		// The log base controls are enabled for log and safe log, and the exponent controls only
		// for power; linear disables both.
		mLogBaseLabel.setEnabled(enableLogBase);
		mLogBaseEdit.setEnabled(enableLogBase);
		mLogBaseEdit.setBackground(enableLogBase ? mEnabledColor : SystemColor.control);

		mPowerExponentLabel.setEnabled(enablePowerExp);
		mPowerExponentEdit.setEnabled(enablePowerExp);
		mPowerExponentEdit.setBackground(enablePowerExp ? mEnabledColor : SystemColor.control);
	}

	/**
	 * Initialize the panel.
	 */
	void init() {
		// The panel is laid out in three rows: the axis label and its field, the scale range
		// group, and the scale type group.
		GridBagConstraints gblConsts = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Inner margin shared by the group boxes in this dialog; the label-row insets are adjusted
		// from it by small fixed amounts.
		int margin = DialogUtil.getGroupBoxInnerMargin();

		gblConsts.weightx = 0.0;
		gblConsts.weighty = 0.0;
		gblConsts.fill = GridBagConstraints.NONE;

		JLabel labelLabel = new JLabel(mResources.getResString("IDS_AXIS_LABEL"));
		labelLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_AXIS_LABEL_KEY"));

		DialogUtil
				.addUsingGBL(this, labelLabel, gblConsts, 0, 0, 1, 1, anchor, new Insets(margin + 4, margin - 2,
						margin, 2));
		mLabelEdit = new JTextField();

		// When isBtdRtlOrLtr is true, the label field gets a fixed direction: RTL if getBTD() is
		// 1, otherwise LTR. In every other case the direction follows the first character typed.
		if (ComponentState.isBtdRtlOrLtr()) {
			if (ComponentState.getBTD() == 1)
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			else
				mLabelEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
		} else
			registerKeyListener(mLabelEdit);

		// Only the label field grows horizontally; the fill and weightx values set here also apply
		// to the two group panels below.
		gblConsts.weightx = 1.0;
		gblConsts.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mLabelEdit, gblConsts, 1, 0, 1, 1, anchor, new Insets(margin + 2, 2, margin,
				margin - 2));

		// Links the label to the field so its mnemonic moves focus to the label field.
		labelLabel.setLabelFor(mLabelEdit);

		// Both groups span the two columns of the label row.
		JPanel scaleRangePanel = buildScaleRangePanel();
		DialogUtil.addUsingGBL(this, scaleRangePanel, gblConsts, 0, 1, 2, 1, anchor, new Insets(0, 0, margin, 0));

		JPanel scaleTypePanel = buildScaleTypePanel();
		// The scale type group takes all extra vertical space, which keeps the content pushed to
		// the top.
		gblConsts.weighty = 1.0;
		DialogUtil.addUsingGBL(this, scaleTypePanel, gblConsts, 0, 2, 2, 1, anchor, new Insets(0, 0, margin, 0));
	}

	/**
	 * Build the scale range panel GUI component.
	 * 
	 * @return The panel
	 */
	private JPanel buildScaleRangePanel() {
		// The titled group contains the variable row and then the grid of range controls.
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_SCALE_RANGE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// This label and mVarNameLabel are filled or cleared by initialize for each reload.
		mVarPromptLabel = new JLabel(mResources.getResString("IDS_VARIABLE"));
		int margin = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(panel, mVarPromptLabel, gbc, 0, 0, 1, 1, anchor, new Insets(0, margin, margin, 2));

		mVarNameLabel = new JLabel();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mVarNameLabel, gbc, 1, 0, 1, 1, anchor, new Insets(0, 1, margin, 2));

		// The range controls span both columns of the variable row.
		JPanel rangePanel = buildRangeCtrlsPanel();
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 1, 2, 1, anchor, new Insets(0, margin, 2, margin));

		return panel;
	}

	/**
	 * Build the range controls component panel for the scale range panel.
	 * 
	 * @return The panel
	 */
	private JPanel buildRangeCtrlsPanel() {
		// The grid has three columns: a row label, the automatic check box and the custom value
		// field. Row 0 holds the column headings.
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// Row 0 uses a bottom inset of 2, and the value rows below switch to the full margin.
		Insets insets = new Insets(0, margin, 2, 2);

		// The headings sit above columns 1 and 2, so column 0 of row 0 stays empty.
		JLabel autoLabel = new JLabel(mResources.getResString("IDS_AUTOMATIC"));
		DialogUtil.addUsingGBL(panel, autoLabel, gbc, 1, 0, 1, 1, anchor, insets);
		JLabel customLabel = new JLabel(mResources.getResString("IDS_CUSTOM"));
		DialogUtil.addUsingGBL(panel, customLabel, gbc, 2, 0, 1, 1, anchor, insets);

		CheckLabel minLabel = new CheckLabel(mResources.getResString("IDS_MINIMUM"));
		minLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_MINIMUM_KEY"));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, minLabel, gbc, 0, 1, 1, 1, anchor, insets);
		// Each row's CheckLabel is linked to its check box, so the row's mnemonic toggles
		// automatic mode.
		mMinimumCheck = new NoLabelCheckBox();
		insets = new Insets(0, margin, margin, 2);
		DialogUtil.addUsingGBL(panel, mMinimumCheck, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);
		minLabel.setLabelFor(mMinimumCheck);
		// Each value field is created already enabled; initialize later disables it when its box
		// is automatic.
		mMinimumEdit = new FloatTextField(false);
		mMinimumEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mMinimumEdit, gbc, 2, 1, 1, 1, anchor, insets);
		// This must run before any updateCheckBoxEditField or updateScaleTypeFields call, because
		// those methods restore this color.
		mEnabledColor = mMinimumEdit.getBackground();

		CheckLabel maxLabel = new CheckLabel(mResources.getResString("IDS_MAXIMUM"));
		maxLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_MAXIMUM_KEY"));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, maxLabel, gbc, 0, 2, 1, 1, anchor, insets);
		mMaximumCheck = new NoLabelCheckBox();
		DialogUtil.addUsingGBL(panel, mMaximumCheck, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, insets);
		maxLabel.setLabelFor(mMaximumCheck);
		mMaximumEdit = new FloatTextField(false);
		mMaximumEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mMaximumEdit, gbc, 2, 2, 1, 1, anchor, insets);

		CheckLabel incrLabel = new CheckLabel(mResources.getResString("IDS_MAJOR_INCREMENT"));
		incrLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_MAJOR_INCREMENT_KEY"));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, incrLabel, gbc, 0, 3, 1, 1, anchor, insets);
		mIncrementCheck = new NoLabelCheckBox();
		DialogUtil.addUsingGBL(panel, mIncrementCheck, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, insets);
		incrLabel.setLabelFor(mIncrementCheck);
		// Unlike the minimum, maximum and origin fields, the increment field is created with true.
		mIncrementEdit = new FloatTextField(true);
		mIncrementEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mIncrementEdit, gbc, 2, 3, 1, 1, anchor, insets);

		CheckLabel originLabel = new CheckLabel(mResources.getResString("IDS_ORIGIN"));
		originLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_ORIGIN_KEY"));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, originLabel, gbc, 0, 4, 1, 1, anchor, insets);
		mOriginCheck = new NoLabelCheckBox();
		DialogUtil.addUsingGBL(panel, mOriginCheck, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, insets);
		originLabel.setLabelFor(mOriginCheck);
		mOriginEdit = new FloatTextField(false);
		mOriginEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mOriginEdit, gbc, 2, 4, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Build the scale type panel GUI component.
	 * 
	 * @return The panel
	 */
	private JPanel buildScaleTypePanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(BorderFactory.createTitledBorder(mResources.getResString("IDS_SCALE_TYPE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		// The large left inset indents the type row and the parameter rows below it.
		Insets insets = new Insets(0, margin * 5, margin, margin + 2);
		JLabel typeLabel = new JLabel(mResources.getResString("IDS_TYPE"));
		typeLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_TYPE_KEY"));
		DialogUtil.addUsingGBL(panel, typeLabel, gbc, 0, 0, 1, 1, anchor, insets);
		// The item order must match the LINEAR, LOG, SAFE_LOG and POWER constants.
		String[] types = { mResources.getResString("IDS_LINEAR"), mResources.getResString("IDS_LOG"),
				mResources.getResString("IDS_SAFE_LOG"), mResources.getResString("IDS_POWER") };
		// The combo is not editable, so the selected index is always one of the four items or -1.
		mScaleTypeCombo = new JComboBox(types);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mScaleTypeCombo, gbc, 1, 0, 2, 1, anchor, insets);
		typeLabel.setLabelFor(mScaleTypeCombo);
		mScaleTypeCombo.setEditable(false);

		mLogBaseLabel = new JLabel(mResources.getResString("IDS_BASE"));
		mLogBaseLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_BASE_KEY"));
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mLogBaseLabel, gbc, 1, 1, 1, 1, anchor, insets);
		// The log base field is built with a different constructor argument than the other value
		// fields.
		mLogBaseEdit = new FloatTextField(10);
		mLogBaseEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLogBaseEdit, gbc, 2, 1, 1, 1, anchor, insets);
		mLogBaseLabel.setLabelFor(mLogBaseEdit);

		mPowerExponentLabel = new JLabel(mResources.getResString("IDS_EXPONENT"));
		mPowerExponentLabel.setDisplayedMnemonic(mResources.getDlgAccessKey("IDK_EXPONENT_KEY"));
		gbc.weightx = 0.0;
		// The last row takes the extra vertical space inside the group.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mPowerExponentLabel, gbc, 1, 2, 1, 1, anchor, insets);
		mPowerExponentEdit = new FloatTextField(false);
		mPowerExponentEdit.setColumns(6);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mPowerExponentEdit, gbc, 2, 2, 1, 1, anchor, insets);
		mPowerExponentLabel.setLabelFor(mPowerExponentEdit);

		return panel;
	}

	/**
	 * CheckLabel is a custom subclass of JLabel that pressing alt-<mnemonic> key will toggle the JCheckBox specified as
	 * the label's labelFor value.
	 */
	class CheckLabel extends JLabel {
		/**
		 * Plain label text; toggling happens only through its key binding.
		 */
		public CheckLabel(String aText) {
			super(aText);
		}

		/**
		 * Called when processing keyboard bindings for the label, if released then grab the component specified by
		 * getLabelFor() and toggle its selected state.
		 */
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			// The JLabel binding first handles the mnemonic, for example by moving focus to the
			// linked component.
			boolean returnValue = super.processKeyBinding(ks, e, condition, pressed);

			// The toggle happens only when the binding was handled and the key is released, so one
			// press and release toggles once.
			if (returnValue == true && !pressed) {
				Component labelFor = getLabelFor();
				if (labelFor instanceof JCheckBox) {
					JCheckBox jcb = (JCheckBox) labelFor;
					// setSelected does not fire an ActionEvent, so actionPerformed is called
					// directly for this toggle.
					jcb.setSelected(!jcb.isSelected());
					// The synthetic event carries the check box as its source, so actionPerformed
					// updates that box's value field and reports a modification.
					ScaleAxisPanel.this.actionPerformed(new ActionEvent(jcb, ActionEvent.ACTION_PERFORMED, null));
				}
			}
			return returnValue;
		}
	}

	/**
	 * NoLabelCheckBox is a custom subclass of JCheckBox that will draw the dashed focus rectangle around the check box.
	 */
	public static class NoLabelCheckBox extends JCheckBox {
		/**
		 * The focus rectangle is drawn after the normal painting so it shows on top of the check
		 * box.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			paintFocus(this, g);
		}

		/**
		 * Private helper method to paint a dashed line around the given component.
		 * 
		 * @param aComponent The component for which the focus rectangle will be painted.
		 * @param aGraphic The graphics context
		 */
		private void paintFocus(JComponent aComponent, Graphics aGraphic) {
			// Nothing is drawn when the box does not have focus.
			if (aComponent.hasFocus()) {
				// The dashed rectangle follows the current clip region and not the component
				// bounds. It is shifted 2 pixels left and widened by 3.
				Rectangle clip = aGraphic.getClipBounds();
				clip.x -= 2;
				clip.width += 3;
				// The rectangle is drawn with the current color of the graphics context.
				BasicGraphicsUtils.drawDashedRect(aGraphic, clip.x, clip.y, clip.width, clip.height);
			}
		}
	}
}
