package com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

//  internal class for the Degree Kernel Params cell sub-dialog
public class KernelParamsSubDlgDegree extends BaseSubDialog implements DocumentListener, IACRListener, ItemListener {

	/** for the 'Single Value' row in dialog */
	private JCheckBox mDegreeParamsSingleCheck;
	private IntTextField mDegreeParamField;
	private ParamsWidget mDegreeACRWidget;

	/** for the 'Grid' row in dialog */
	private JCheckBox mDegreeParamGridCheck;
	private JLabel mDegreeFromLabel;
	private JLabel mDegreeToLabel;
	private JLabel mDegreeByLabel;
	private IntTextField mDegreeFromField;
	private IntTextField mDegreeToField;
	private IntTextField mDegreeByField;

	/** text shown in other table before the cell is closed for editing */
	private String mDegreeCurrentCellText;

	/**
	 * @see BaseSubDialog#BaseSubDialog(BaseProcedureDialog, String, boolean)
	 */
	KernelParamsSubDlgDegree(BaseProcedureDialog parentDlg, String sDlgName) {
		super(parentDlg, sDlgName, true);

		initVars();
		setupPanel(getViewPanel());
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		pack();

		// Defaults are set before listeners are attached so that initializing the controls does
		// not trigger the Continue-state handlers.
		setDefaults();
		addListeners();
		setFocusTraversalPolicy();
	}

	/** align this sub-dialog with the top-right corner of its parent
	 * @see BaseSubDialog#getDefaultLocation()
	 */
	protected Point getDefaultLocation() {
		// The sub-dialog's right edge lines up with the parent's right edge and its top with the
		// parent's top.
		return new Point((mParentDlg.getX() + mParentDlg.getWidth()) - this.getWidth(), mParentDlg.getY());
	}

    /**
     * @return the dlg help bookmark ID for this sub-dialog
     * @see BaseSubDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_kernel_ridge_parameters";
    }

    /** called when 'Continue' button in sub-dialog is pressed. Returns false if the 'From', 'To' grid values are invalid
     * or if single values duplicating grid values had to be removed
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
     */
    @Override
    public boolean continuePressed() {
        if (mDegreeParamGridCheck.isSelected()) {
            BigDecimal startValue = new BigDecimal(mDegreeFromField.getText());
            BigDecimal endValue = new BigDecimal(mDegreeToField.getText());
            // From may equal To (a one-point grid), but To below From is rejected and focus is put
            // back on the From field.
            if (endValue.compareTo(startValue) < 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        this.getResString("ERR_FROM_VALUE_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
                mDegreeFromField.selectAll();
                mDegreeFromField.requestFocus();
                return false;
            }
            else if (mDegreeParamsSingleCheck.isSelected()) {
                ArrayList<Double> allDegreeKernelParamValues = getAllParamValuesInGrid();
                boolean somethingRemoved = false;
                DefaultListModel lDefaultListModel = (DefaultListModel) mDegreeACRWidget.getList().getModel();
                // Iterating backwards keeps the remaining indices valid while items are removed.
                for (int i = lDefaultListModel.getSize() - 1; i >= 0; i--) {
                    // Single values that also occur as grid points are dropped, since the grid
                    // already supplies them.
                    if (allDegreeKernelParamValues.contains(Double.parseDouble((String) lDefaultListModel.getElementAt(i)))) {
                        somethingRemoved = true;
                        lDefaultListModel.remove(i);
                    }
                }
                if(somethingRemoved) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            this.getResString("ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE"), VersionInfo.getAppVersionString());
                    // Returning false keeps the dialog open so the user sees the pruned list
                    // before continuing again.
                    return false;
                }
            }
        }

        // The cell text is refreshed only once validation passes, so a rejected Continue leaves
        // the previous text in place.
        mDegreeCurrentCellText = buildCompoundString();

        return true;
    }

	/** called when 'Continue' button in sub-dialog is pressed
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#onContinue()
	 */
	protected void onContinue() {
		setVisible(false);
	}

	/** called when sub-dialog Cancel button is pressed
	 * @see com.qualara.java_client.ui.dialogs.common.IBaseDialog#processCancel()
	 */
	@Override
	public void processCancel() {
		setVisible(false);
	}

	/**
	 * @return the string that results from the three options (Single value, list or grid)
	 */
	private String buildCompoundString() {
		StringBuilder sb = new StringBuilder();
		if (mDegreeParamsSingleCheck.isSelected()) {
			ListModel lMdlAttrs = mDegreeACRWidget.getList().getModel();
			for (int i = 0; i < lMdlAttrs.getSize(); i++) {
				sb.append((String)lMdlAttrs.getElementAt(i));
				sb.append(" ");
			}
			// trimToSize only shrinks the buffer's capacity; the trailing space after the last
			// value stays in the string.
			sb.trimToSize();
		}
		if (mDegreeParamGridCheck.isSelected()) {
			// With both options selected the list part ends in a space and this adds another, so
			// the separator before From is two spaces; the parser splits on runs of whitespace and
			// tolerates it.
			if (mDegreeParamsSingleCheck.isSelected())
				sb.append(" ");
			sb.append(mDegreeFromField.getText());
			sb.append(" TO ");
			sb.append(mDegreeToField.getText());
			sb.append(" BY ");
			sb.append(mDegreeByField.getText());
		}
		return sb.toString();
	}

	/** @return The string that was in the cell before Degree Kernel param was edited */
	String getCurrentCellText() {
		return mDegreeCurrentCellText;
	}

	/** set the string that was in the cell before Degree Kernel param was edited and load-up this dialog */
	void setCurrentCellText(String sText) {
		mDegreeCurrentCellText = sText;
		parseCompoundStringToLoadFields();
	}

	/** initialize the class variables for controls; the labels are created in 'setupPanel' */
	private void initVars() {
		// for the degree Kernel Param single value row
		mDegreeParamsSingleCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_SINGLE_CHECK"));
		mDegreeParamField = new IntTextField(-9999999, 99999999);
		mDegreeParamField.setColumns(10);
		mDegreeParamField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_FIELD"));

		// create a customized listbox/button with the value editor's field inserted into it
		mDegreeACRWidget = new ParamsWidget(mDegreeParamField);
		mDegreeACRWidget.setAddMnemonic(getDlgAccessKey("IDK_KRR_VALUES_ADD_KEY"));
		mDegreeACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_KRR_VALUES_CHANGE_KEY"));
		mDegreeACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_KRR_VALUES_REMOVE_KEY"));

		// grid row
		mDegreeParamGridCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_GRID_CHECK"));
		mDegreeFromField = new IntTextField(-9999999, 99999999);
		mDegreeFromField.setColumns(10);
		mDegreeFromField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_FROM_FIELD"));
		mDegreeToField = new IntTextField(-9999999, 99999999);
		mDegreeToField.setColumns(10);
		mDegreeToField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_TO_FIELD"));
		// The By step has a minimum of 1, which keeps the grid ascending and lets
		// getAllParamValuesInGrid terminate before its 51-step cap.
		mDegreeByField = new IntTextField(1, 99999999, true);
		mDegreeByField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_DEGREE_BY_FIELD"));
		mDegreeByField.setColumns(10);
	}

	/** add listeners for this dialog to process events */
	private void addListeners() {
		mDegreeParamsSingleCheck.addItemListener(this);
		mDegreeParamGridCheck.addItemListener(this);
		mDegreeParamField.getDocument().addDocumentListener(this);
		mDegreeFromField.getDocument().addDocumentListener(this);
		mDegreeToField.getDocument().addDocumentListener(this);
		mDegreeByField.getDocument().addDocumentListener(this);
	}

	/** set the controls and other values in this dialog */
	private void setDefaults() {
		mDegreeParamsSingleCheck.setSelected(true);
		mDegreeParamField.setText("");
		mDegreeParamGridCheck.setSelected(false);
		mDegreeFromField.setText("");
		mDegreeToField.setText("");
		mDegreeByField.setText("");
		// The handlers are called directly because setSelected fires no ItemEvent before
		// addListeners runs, or when the state does not change.
		onSpecifySingleCheck(true); // manually call event handler
		onSpecifyGridCheck(false); // manually call event handler
		((DefaultListModel) mDegreeACRWidget.getList().getModel()).removeAllElements();
	}

	/** parse the string from the Table for this Kernel Param and set the dialog's controls */
	private void parseCompoundStringToLoadFields() {
		// A null cell text leaves the controls exactly as they were.
		if(mDegreeCurrentCellText == null)
			return;
		// Resetting first clears the list and fields so values from a previous cell do not survive
		// the reload.
		setDefaults();
		// The grid part is located by " TO"; the token just before it is the From value and any
		// earlier tokens are single values. Example: "1 2 3 TO 7 BY 2" gives single values 1 and
		// 2, From 3, To 7, By 2.
		int lFromPos = mDegreeCurrentCellText.indexOf(" TO");
		String[] splits = null;
		List<String> allParams = new ArrayList<String>();
		int listLength = 0;
		boolean valuesListOnly = false;
		if(lFromPos > -1) {
			String sLeft = mDegreeCurrentCellText.substring(0, lFromPos);
			splits = sLeft.split("\\s+");

			String sFrom = splits[splits.length - 1];
			mDegreeFromField.setText(sFrom);

			int lByPos = mDegreeCurrentCellText.indexOf(" BY");
			// The offset of 4 skips " TO " and " BY " including the trailing space written by
			// buildCompoundString; the To text is everything between the two markers.
			String sTo = mDegreeCurrentCellText.substring(lFromPos + 4, lByPos);
			mDegreeToField.setText(sTo);

			mDegreeByField.setText(mDegreeCurrentCellText.substring(lByPos + 4));

			// The last token left of " TO" is the From value, so only the tokens before it are
			// single values.
			listLength = splits.length - 1;
			mDegreeParamGridCheck.setSelected(true);
			onSpecifyGridCheck(true); // manually call event handler
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_DEGREE_GRID_CHECK", true);
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_TO_FIELD", sTo);
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_BY_FIELD", mDegreeCurrentCellText.substring(lByPos + 4));
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_FROM_FIELD", sFrom);
		}
		else if(mDegreeCurrentCellText.length() > 0) {
			splits = mDegreeCurrentCellText.split(" ");
			listLength = splits.length;
			valuesListOnly = true;
		}

		if (splits != null) {
			for (int i = 0; i < listLength; i++) {
				// Empty tokens from repeated spaces are skipped; each value is inserted at the
				// front, and the sorting listener then reorders the list.
				if(splits[i].length() > 0) {
					((DefaultListModel) mDegreeACRWidget.getList().getModel()).add(0, splits[i]);
					allParams.add(splits[i]);
				}
			}
		}
		// Single Value ends up checked only when the text held at least one list token, even
		// though setDefaults checked it.
		mDegreeParamsSingleCheck.setSelected(listLength > 0);
		mParentDlg.getDialogDataModel().putArray(ACRWidget.LIST_ACTION_KEY, allParams.toArray());
		onSpecifySingleCheck(mDegreeParamsSingleCheck.isSelected() || listLength > 0); // manually call event handler

		if(valuesListOnly || lFromPos < 0) {
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_DEGREE_TO_FIELD", "");
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_DEGREE_BY_FIELD", "");
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_DEGREE_FROM_FIELD", "");
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_DEGREE_GRID_CHECK", false);
		}
		else
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_DEGREE_GRID_CHECK", true);

		mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_DEGREE_FIELD", "");
	}

	/** set-up the mPanel for this Kernel Param sub-dialog */
	private void setupPanel(JPanel parentPanel) {
		Insets defaultInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints gbc = new GridBagConstraints();
		final int fLinearOffset = GridBagConstraints.FIRST_LINE_START;

		JPanel lDegreeSinglePanel = new JPanel(new GridBagLayout());
		mDegreeParamField.setPreferredSize(new Dimension(100, 26));
		// single value row
		DialogUtil.addUsingGBL(lDegreeSinglePanel, mDegreeParamsSingleCheck, gbc, 0, 0, 2, 1, fLinearOffset,
				defaultInsets);
		JLabel lDegreeField = DialogUtil.createLabel(this, "IDS_KRR_VALUES_LABEL");
		lDegreeField.setLabelFor(mDegreeParamField);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		Insets valuesLabelInset = (Insets) defaultInsets.clone();
		valuesLabelInset.left += 25;
		DialogUtil.addUsingGBL(lDegreeSinglePanel, lDegreeField, gbc, 0, 1, 1, 1, fLinearOffset, valuesLabelInset);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets valueFieldInset = (Insets) defaultInsets.clone();
		valueFieldInset.right += 3;
		DialogUtil.addUsingGBL(lDegreeSinglePanel, mDegreeParamField, gbc, 1, 1, 1, 1, fLinearOffset, valueFieldInset);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets aCRInsets = new Insets(defaultInsets.top, 20, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(lDegreeSinglePanel, mDegreeACRWidget, gbc, 0, 2, 2, 1, fLinearOffset, aCRInsets);
		mDegreeACRWidget.addACRListener(this); // Degree panel
		// The sorting listener is attached to the list model right after the widget is placed, so
		// every value added from here on is kept in order.
		addListDataListenerToACRList();

		JPanel lDegreeGridPanel = new JPanel(new GridBagLayout());
		mDegreeFromField.setPreferredSize(new Dimension(100, 26));
		mDegreeToField.setPreferredSize(new Dimension(100, 26));
		mDegreeByField.setPreferredSize(new Dimension(100, 26));
		// Grid value row
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeParamGridCheck, gbc, 0, 0, 2, 1, fLinearOffset,
				defaultInsets);
		mDegreeFromLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_FROM_LABEL");
		mDegreeFromLabel.setLabelFor(mDegreeFromField);
		mDegreeToLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_TO_LABEL");
		mDegreeToLabel.setLabelFor(mDegreeToField);
		mDegreeByLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_BY_LABEL");
		mDegreeByLabel.setLabelFor(mDegreeByField);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		Insets fromLabelInset = (Insets) defaultInsets.clone();
		fromLabelInset.left += 25;
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeFromLabel, gbc, 0, 1, 1, 1, fLinearOffset, fromLabelInset);
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeToLabel, gbc, 0, 2, 1, 1, fLinearOffset, fromLabelInset);
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeByLabel, gbc, 0, 3, 1, 1, fLinearOffset, fromLabelInset);
		gbc.weightx = 1.0;
		Insets fromFieldInset = (Insets) defaultInsets.clone();
		fromFieldInset.right += 3;
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeFromField, gbc, 1, 1, 1, 1, fLinearOffset, fromFieldInset);
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeToField, gbc, 1, 2, 1, 1, fLinearOffset, fromFieldInset);
		DialogUtil.addUsingGBL(lDegreeGridPanel, mDegreeByField, gbc, 1, 3, 1, 1, fLinearOffset, fromFieldInset);

		DialogUtil.addUsingGBL(parentPanel, lDegreeSinglePanel, gbc, 0, 0, 1, 1, fLinearOffset, defaultInsets);
		DialogUtil.addUsingGBL(parentPanel, lDegreeGridPanel, gbc, 1, 0, 1, 1, fLinearOffset, defaultInsets);
	}

	/** Make sure the values stay sorted in the list */
	private void addListDataListenerToACRList() {
		mDegreeACRWidget.getList().getModel().addListDataListener(new ListDataListener() {
			@Override
			public void intervalRemoved(ListDataEvent e) {
				// do nothing
			}

			@Override
			public void intervalAdded(ListDataEvent e) {
				if(e.getSource() instanceof DefaultListModel) {
					DefaultListModel lModel = (DefaultListModel)e.getSource();
					// The listener detaches itself before re-adding sorted elements; otherwise
					// each addElement below would fire intervalAdded again and recurse.
					lModel.removeListDataListener(this);

					// parse as ints, truncating any reals
					Object[] unsorted = lModel.toArray();
					int[] unsortedInts = new int[unsorted.length];
					for(int i = 0; i < unsorted.length; i++) {
						try {
							// Entries that fail integer parsing fall back to float and are
							// truncated toward zero, so "2.9" becomes 2 and "-2.9" becomes -2.
							unsortedInts[i] = Integer.parseInt((String)unsorted[i]);
						} catch(Exception iex) {
							float realVal = Float.parseFloat((String)unsorted[i]);
							unsortedInts[i] = (int)realVal;
						}
					}
					// The model is rebuilt from ints in ascending order, so list order no longer
					// depends on insertion order and every entry is stored without a fractional
					// part.
					Arrays.sort(unsortedInts);
					lModel.removeAllElements();
					// put back in sorted order
					for(int i : unsortedInts)
						lModel.addElement(Integer.toString(i));
					lModel.addListDataListener(this);
				}
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
				// do nothing
			}
		});
	}

	/** define what order we want to get the focus traverse */
	private void setFocusTraversalPolicy() {
		Vector<Component> tOrderContrls = new Vector<Component>();

		tOrderContrls.add(mDegreeParamsSingleCheck);
		tOrderContrls.add(mDegreeParamField);
		// Assumes the widget has at least four children; the first three are taken as its buttons,
		// and the list is added separately after them.
		Component acrComps[] = new Component[3];
		for (int i = 0; i < mDegreeACRWidget.getComponentCount() - 1; i++)
			acrComps[i] = mDegreeACRWidget.getComponent(i);

		tOrderContrls.add(acrComps[0]);
		tOrderContrls.add(acrComps[1]);
		tOrderContrls.add(acrComps[2]);
		tOrderContrls.add(mDegreeACRWidget.getList());
		tOrderContrls.add(mDegreeParamGridCheck);
		tOrderContrls.add(mDegreeFromField);
		tOrderContrls.add(mDegreeToField);
		tOrderContrls.add(mDegreeByField);
		int panelCompCnt = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < panelCompCnt; i++)
			tOrderContrls.add(mCmdButtonPanel.getComponent(i));

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tOrderContrls, false));
	}

	/**
	 * @return whether Continue button should be enabled for this dialog (every checked option has its values filled in)
	 */
	private boolean canEnableContinue() {
		// Continue stays disabled unless at least one option is checked; each checked option must
		// then be complete, meaning a non-empty list or all three grid fields filled.
		boolean enable = mDegreeParamsSingleCheck.isSelected() || mDegreeParamGridCheck.isSelected();
		if (enable) {
			if (mDegreeParamsSingleCheck.isSelected()) {
				enable = (mDegreeACRWidget.getList().getModel().getSize() > 0);
				if (!enable)
					return enable;
			}
			if (mDegreeParamGridCheck.isSelected()) {
				enable = (mDegreeFromField.getText().length() > 0 && mDegreeToField.getText().length() > 0 && mDegreeByField
						.getText().length() > 0);
				if (!enable)
					return enable;
			}
		}
		return enable;
	}

	/** Set the values of controls when Degree values Single value check toggled */
	private void onSpecifySingleCheck(boolean bEnabled) {
		mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_DEGREE_SINGLE_CHECK", bEnabled);
		mDegreeParamField.setEnabled(bEnabled);
		mDegreeACRWidget.setEnabled(bEnabled);
	}

	/** Set the values of controls when Degree values Grid check toggled */
	private void onSpecifyGridCheck(boolean bEnabled) {
		mDegreeFromLabel.setEnabled(bEnabled);
		mDegreeToLabel.setEnabled(bEnabled);
		mDegreeByLabel.setEnabled(bEnabled);
		mDegreeFromField.setEnabled(bEnabled);
		mDegreeToField.setEnabled(bEnabled);
		mDegreeByField.setEnabled(bEnabled);
	}

    /**Custom ACRWidget in 'sub' dialog's list box */
    class ParamsWidget extends ACRWidget {

        /**
         * Constructor passes the value field to superclass
         */
        public ParamsWidget(JTextField source) {
            super(source);
        }

        @Override
        public boolean isDuplicate(String sFieldText) {
            boolean bDuplExists = false;

            if (!mAllowDuplicates) {
                for (int i = 0; i < mItemList.getModel().getSize(); i++) {
                    // Values are compared as Float after removing locale formatting, so "2" and
                    // "2.0" count as duplicates.
                    if(Float.valueOf(UIToolResUtil.removeLocale(mItemList.getModel().getElementAt(i).toString())).equals(Float.valueOf(UIToolResUtil.removeLocale(sFieldText)))) {
                        bDuplExists = true;
                        break;
                    }
                }
            }
            // ensure that the value being added doesn't conflict with any of the grid  values
            if(mDegreeParamGridCheck.isSelected() &&
                    (mDegreeFromField.getText().length() > 0 &&
                    mDegreeToField.getText().length() > 0 &&
                    mDegreeByField.getText().length() > 0) &&
                    getAllParamValuesInGrid().contains(Double.parseDouble(UIToolResUtil.removeLocale(sFieldText)))) {
                bDuplExists = true;
            }

            if (bDuplExists) {
                SpssAlertOptionPane.showWarningMessageDialog(
                        this,
                        KernelParamsSubDlgDegree.this.getResString("ERR_KRR_DUPLICATE_PARAM_VALUE"),
                        VersionInfo.getAppVersionString());
            }
            return bDuplExists;
        }
    }


	/**
	 * @return An ordered list of all values that are part of the Grid specification (at most 51)
	 */
	private ArrayList<Double> getAllParamValuesInGrid() {
		// Parsing assumes all three grid fields hold numbers; an empty field makes parseDouble
		// throw, so callers check the fields first.
		double from = Double.parseDouble(mDegreeFromField.getText());
		double to = Double.parseDouble(mDegreeToField.getText());
		double by = Double.parseDouble(mDegreeByField.getText());
		ArrayList<Double> result = new ArrayList<Double>();
		// At most 51 grid points are produced (i from 0 to 50), so a large To with a small By is
		// cut off at From + 50*By. Example: From 1, To 1000, By 1 yields 1..51.
		for (int i = 0; i <= 50; i++) {
			// Each point is computed as From + i*By in BigDecimal from the decimal strings,
			// avoiding the drift of repeatedly adding a double step. Example: From 0.1, By 0.2
			// gives 0.1, 0.3, 0.5 exactly.
			BigDecimal bFrom = new BigDecimal(String.valueOf(from));
			BigDecimal bTo = new BigDecimal(String.valueOf(i));
			BigDecimal bBy = new BigDecimal(String.valueOf(by));
			double newValue = (bTo.multiply(bBy).add(bFrom)).doubleValue();
			// The To bound is inclusive; the loop stops at the first point beyond it. A From
			// greater than To yields an empty list.
			if (newValue <= to) {
				result.add(newValue);
			}
			else
				break;
		}
		return result;
	}

	//  - - - - - - - - - - - - - - - - - - - - - - - - - -
	//      Event Handlers
	//  - - - - - - - - - - - - - - - - - - - - - - - - - -

	/** Intercept the component selected events, call respective event handler */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		boolean bItemSelected = e.getStateChange() == ItemEvent.SELECTED;

		if (source == mDegreeParamsSingleCheck) {
			onSpecifySingleCheck(bItemSelected);
		}
		else if (source == mDegreeParamGridCheck) {
			onSpecifyGridCheck(bItemSelected);
		}
		enableContinue(canEnableContinue());
	}

	//  - - - - - - - - - - - - - - - - - - - - - - - - - -
	//      TextField changed events
	//  - - - - - - - - - - - - - - - - - - - - - - - - - -

	/** called when a character is added to one of the Kernel Params' Degree fields. Updates the Continue button */
	@Override
	public void insertUpdate(DocumentEvent event) {
		enableContinue(canEnableContinue());
	}

	/** called when a character is deleted from one of the Kernel Params' Degree fields. Updates the Continue button */
	@Override
	public void removeUpdate(DocumentEvent event) {
		enableContinue(canEnableContinue());
	}

	/** called when an attribute of one of the Kernel Params' Degree fields changes. Updates the Continue button */
	@Override
	public void changedUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	/** custom ACR in the values list has changed  */
	@Override
	public void listChanged(ACREvent stEvt) {
		enableContinue(canEnableContinue());
	}


}
