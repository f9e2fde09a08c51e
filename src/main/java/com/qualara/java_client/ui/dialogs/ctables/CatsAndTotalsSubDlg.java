/*
 * Edits the categories, subtotals, computed categories, total and sort order of the selected
 * custom-table nodes in a modal sub-dialog. loadState clones the first selected node's CatBags
 * into a two-column sortable table (bag and label) and an excluded-categories list, and reads the
 * node flags into the Show check boxes, the Above/Below radios and the By/Order combos. Arrow
 * buttons, drag and drop, the Delete key and the define dialogs change the rows. After such
 * changes, updateSubtotals rewrites each subtotal's value text and its group's hide bits,
 * setSortControls keeps the table sorter and the combos in step, and dependent computed rows are
 * confirmed and removed. Apply checks for blank labels and empty subtotals, then creates a
 * CatsTotalsEdit with this dialog, while updateNode writes the flags, table rows, excluded list
 * and total back into a TreeNode. Static fields carry the last subtotal and total labels and hide
 * choices from one dialog to the next until reset is called.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.TableSorter;
import com.qualara.java_client.ui.controls.drag_drop.AbstractListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.ctables.undo.CatsTotalsEdit;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;
import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.canvas.tables.CatSortInfo;
import com.qualara.uitools.canvas.tables.ITreeNodeFlags;
import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.SwingItem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * The dialog is its own ItemListener for the By combo, the Order combo and the other-values check.
 * loadState attaches it only after those controls hold their loaded values, and setSortControls
 * removes and re-adds it around programmatic selection changes, so loading and syncing never run
 * itemStateChanged.
 */
@SuppressWarnings({ "serial"})
public class CatsAndTotalsSubDlg extends BaseSubDialog implements ItemListener, ITreeNodeFlags {

    // Shared by the Above and Below radio buttons. Switching sides changes which rows each
    // subtotal groups, because updateSubtotals scans backward when Above is selected and forward
    // otherwise, so subtotal value texts and hide bits are recomputed on every switch.
    class AboveBelowToggleAction extends ToggleButtonAction {
        public AboveBelowToggleAction(BaseDialog dialog, String actionName) {
            super(dialog, actionName);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // False skips the before-and-after check of dependent computed rows, which only
            // onDelete asks for.
            updateSubtotals(false);
        }
    }

    // Inline subtotal insertion for the layout without computed categories (createSubtotalPanel).
    // It builds the subtotal CatBag straight from the outer label field and hide check instead of
    // opening DefineSubtotalSubDlg, and remembers the label in sStrLastSubtotal.
    class InsertAction extends AbstractAction {
        InsertAction() {
            this.putValue(Action.NAME, getResString("IDS_CATSTOTALS_INSERT"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATSTOTALS_INSERT_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            String label = mLabelField.getText();
            CatBag catBag;
            // In a bidirectional component orientation, the direction marks are stripped before
            // the text goes into the CatBag and into sStrLastSubtotal, so stored labels hold plain
            // text; loadState adds the marks again with prepareStringForBidiRendering only for
            // display. Null or empty text takes the plain branch.
            if (ComponentState.isBtdRtlOrLtr() && mLabelField.getText() != null && mLabelField.getText().length() > 0) {
                catBag = new CatBag(ComponentState.removeBidiDirectionMarks(mLabelField.getText()), ComponentState.removeBidiDirectionMarks(mLabelField.getText()), Double.NaN, 2);
                sStrLastSubtotal = ComponentState.removeBidiDirectionMarks(mLabelField.getText());
            } else {
                catBag = new CatBag(label, label, Double.NaN, 2);
                sStrLastSubtotal = label;
            }
            // subtotal flag
            catBag.addFlag(2);
            Icon icon = null;
            // set the option to hide category
            if (mHideSubtotalCheck.isSelected()) {
                // Bit 64 makes this a hiding subtotal. loadCategories reads it to pick the hide
                // icon, and updateSubtotals reads it to set bit 16 on every category of the
                // subtotal's group.
                catBag.addFlag(64);
                icon = getSubtotalHideCatIcon();
            } else {
                icon = getSubtotalCatIcon();
            }
            catBag.setIcon(icon);

            String labelStr = null;
            if (ComponentState.isBtdRtlOrLtr() && mLabelField.getText() != null && mLabelField.getText().length() > 0) {
                labelStr = ComponentState.removeBidiDirectionMarks(mLabelField.getText());
            } else {
                labelStr = mLabelField.getText();
            }
            // Row layout of the table: column 0 holds the CatBag and column 1 its label string;
            // CatsTotalsTableSorter copies later edits of column 1 back into the bag.
            Object[] newRow = new Object[]{catBag, labelStr};
            // With no selected row, the insertion point falls back to row 0, so Above inserts at
            // the top and Below at row 1.
            int index = mCategoriesTable.getSelectedRow();
            if (index == -1)
                index = 0;
            // make sure the subtotals will be inserted at correct row
            ((TableSorter) mCategoriesTable.getModel()).cancelSorting();
            // Above puts the subtotal at the selected row, pushing the selected category down
            // under it; Below puts it one row further. Example: with row 3 selected, the new row
            // goes to 3 for Above and to 4 for Below, so the subtotal borders the selected
            // category on the side from which its group is scanned.
            int setIndex = mAboveCatRadio.isSelected() ? index : index + 1;
            mCategoriesTable.getDefaultTableModel().insertRow(setIndex, newRow);
            // Until this call, the new row's value text is just its label; updateSubtotals
            // rewrites it to the first...last range of its group.
            updateSubtotals(false);
            // set the selected category and reset the default focus.
            mCategoriesTable.setRowSelectionInterval(setIndex, setIndex);
            mCategoriesTable.requestFocusInWindow();
        }
    }

    // Two resource variants exist: the computed-category panel asks for the DELETE1 name and
    // mnemonic, and the inline layout uses the plain ones. Both send the selected rows to
    // onDelete, which confirms before removing anything.
    class DeleteAction extends AbstractAction {
        DeleteAction(boolean useDifferentMnemonic) {
            this.putValue(Action.NAME, getResString((useDifferentMnemonic) ? "IDS_CATSTOTALS_DELETE1" : "IDS_CATSTOTALS_DELETE"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey(useDifferentMnemonic ? "IDK_CATSTOTALS_DELETE1_KEY" : "IDK_CATSTOTALS_DELETE_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] rows = mCategoriesTable.getSelectedRows();
            onDelete(rows);
        }
    }

    // Created only in the computed-category panel. onEdit decides from the row flags whether the
    // subtotal dialog or the computed-category dialog opens.
    class EditAction extends AbstractAction {
        EditAction() {
            this.putValue(Action.NAME, getResString("IDS_CATSTOTALS_EDIT"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATSTOTALS_EDIT_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            int[] rows = mCategoriesTable.getSelectedRows();
            onEdit(rows);
        }
    }

    // Opens DefineCompCatSubDlg for a new computed category and inserts it below the selected row
    // when Continue was pressed. It is refused while any subtotal has no categories.
    class AddCategoryAction extends AbstractAction {
        AddCategoryAction() {
            this.putValue(Action.NAME, getResString("IDS_CATSTOTALS_ADDCATEGORY"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATSTOTALS_ADDCATEGORY_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            // refuse while a subtotal has no categories
            if (checkForEmptySubtotals("ERR_EMPTY_SUBTOTALS_FORCOMP"))
                return;
            // The define dialog is created on first use and then reused; dispose of this dialog
            // also disposes it. The variable label passed in has its bidi marks removed.
            if (mDefineCompCatDlg == null) {
                if (ComponentState.isBtdRtlOrLtr() && mVariableLabel.getText() != null && mVariableLabel.getText().length() > 0) {
                    mDefineCompCatDlg = new DefineCompCatSubDlg(mParentDlg,ComponentState.removeBidiDirectionMarks( mVariableLabel.getText()), sLastHideCompCat);
                } else {
                    mDefineCompCatDlg = new DefineCompCatSubDlg(mParentDlg, mVariableLabel.getText(), sLastHideCompCat);
                }

            }
            // The total label is offered to the define dialog only while the total field is
            // enabled, which follows the Total check, and is non-empty; otherwise null is passed.
            String totalE = (mTotalField.isEnabled() && mTotalField.getText().length() > 0) ? mTotalField.getText() : null;
            // A total statistic count of zero on the first selected node is passed as a boolean.
            // Other values is reported as set only when its check is both enabled and selected.
            int nCompStat = mNodeSelections.mSelectedNodes[0].getTotalStatisticCount();
            mDefineCompCatDlg.loadCurrentState(mCategoriesTable, mMissingValueCheck.isSelected(), mOtherValuesCheck.isEnabled() && mOtherValuesCheck.isSelected(), (nCompStat == 0), totalE, null, getDefaultCompStat());
            // start with an empty label and expression, keep the last hide setting
            mDefineCompCatDlg.loadValues("", "", sLastHideCompCat);
            // set always on top
            mDefineCompCatDlg.setAlwaysOnTop(true);
            mDefineCompCatDlg.setVisible(true);
            // Cancel or close leaves the table untouched; only Continue inserts the new computed
            // row.
            if (mDefineCompCatDlg.wasContinuePressed()) {
                insertCompCatToTable();
            }
        }
    }

    // Subtotal insertion for the computed-category layout. It goes through DefineSubtotalSubDlg
    // instead of inline fields, and the dialog starts from the last used label and hide choice
    // kept in the static fields.
    class AddSubtotaltAction extends AbstractAction {
        AddSubtotaltAction() {
            this.putValue(Action.NAME, getResString("IDS_CATSTOTALS_ADDSUBTOTAL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATSTOTALS_ADDSUBTOTAL_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            if (mDefineSubtotalDlg == null) {
                if (ComponentState.isBtdRtlOrLtr() && mVariableLabel.getText() != null && mVariableLabel.getText().length() > 0) {
                    mDefineSubtotalDlg = new DefineSubtotalSubDlg(mParentDlg, ComponentState.removeBidiDirectionMarks(mVariableLabel.getText()));
                } else {
                    mDefineSubtotalDlg = new DefineSubtotalSubDlg(mParentDlg, mVariableLabel.getText());
                }
            }
            // initialize the label and hide setting according to what the last entry was
            mDefineSubtotalDlg.loadValues(sStrLastSubtotal, sLastHideSubtotal);
            // set always on top
            mDefineSubtotalDlg.setAlwaysOnTop(true);
            // DefineSubtotalSubDlg passes true as the third super argument and hides on close.
            // wasContinuePressed is read right after setVisible returns and reflects this showing
            // only, because loadValues cleared it beforehand.
            mDefineSubtotalDlg.setVisible(true);
            if (mDefineSubtotalDlg.wasContinuePressed()) {
                insertSubtotalToTable();
            }
        }
    }

    // Bound to the default button. When applyChanges finds a blank label or an empty subtotal, it
    // returns false and the dialog stays open for correction.
    class ApplyAction extends AbstractAction {
        ApplyAction() {
            this.putValue(Action.NAME, getResString("IDS_CATSTOTALS_APPLY"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_CATSTOTALS_APPLY_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            if (applyChanges())
                dispose();
        }
    }

    /**
     * Toggle of a "Show" option that is referenced by computed categories through the given keyword.
     */
    private class ShowToggleButtonAction extends ToggleButtonAction {
        /**
         * Keyword passed to getAffectedCompRowsInTable to find computed categories whose
         * expressions use this option; setupShowPanel passes TOTAL, MISSING or OTHERNM.
         */
        private String mStrInExp;

        ShowToggleButtonAction(BaseDialog dialog, String actionName, String strInExp) {
            super(dialog, actionName);
            mStrInExp = strInExp;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The base action updates the toggle first. The dependency search below therefore runs
            // against the new state, and a cancel has to flip the check box back.
            super.actionPerformed(e);
            // Without computed-category support, nothing can reference the option, so the toggle
            // takes effect on its own.
            if (mSupportCompCat) {
                Object source = e.getSource();
                ArrayList<CatBag> affectedRows = mCategoriesTable.getAffectedCompRowsInTable((Vector) null, mStrInExp);
                // The user is asked only when some computed row depends on the keyword; an empty
                // list goes ahead without a dialog.
                if (!checkValidToProceedRemove(affectedRows)) {
                    // the user cancelled, undo the toggle
                    if (source instanceof JCheckBox)
                        ((JCheckBox) source).setSelected(!((JCheckBox) source).isSelected());
                } else {
                    // getRowsToDelete maps the affected bags to table row indices. Walking them
                    // from the end and removing only rows with bit 2 or bit 128 (130 together)
                    // leaves normal categories in place.
                    Integer[] rows = getRowsToDelete(affectedRows);
                    for (int ii = rows.length - 1; ii >= 0; --ii) {
                        int row = rows[ii].intValue();
                        if (mCategoriesTable.isTheRowByFlag(row, 130)) {
                            mCategoriesTable.getDefaultTableModel().removeRow(row);
                        }
                    }
                    // The affected bags are then passed to makesureDeleteAffectedRows.
                    // updateSubtotals recomputes the groups, because removing a subtotal or
                    // computed row can merge or empty them.
                    mCategoriesTable.makesureDeleteAffectedRows(affectedRows);
                    updateSubtotals(false);
                    // Every action built in setupShowPanel sits on a check box, so the
                    // sort-control reset below runs only when this action is bound to another kind
                    // of button.
                    if (source instanceof JCheckBox)
                        return;
                    setSortControls(0, true, true, true);
                }
            }
        }
    }

    // Small dialog that asks for a subtotal label and whether the subtotal hides its categories;
    // Continue stays enabled only while the label is non-empty. Its mLabelField and
    // mHideSubtotalCheck shadow the outer dialog's inline fields of the same names, so inside this
    // class those names mean the dialog's own controls.
    private class DefineSubtotalSubDlg extends BaseSubDialog implements DocumentListener {
        /**
         * Keeps the dialog at least as large as its size constraints and passes width changes on
         * to the variable label and the label field, so both stretch with the dialog.
         */
        class SubtotalResizeConstrainer extends ResizeConstrainer {

            private Dimension oldSize = null;
            public SubtotalResizeConstrainer(Container comp, Dimension sizeConstraints) {
                super(comp, sizeConstraints);
                // The size at construction is the baseline for the first width change; each resize
                // then moves the baseline to the size just applied.
                oldSize = comp.getSize();
            }

            @Override
            public void componentResized(ComponentEvent e) {
                if (getSizeConstraints() != null) {
                    Dimension newSize = getComponent().getSize();
                    // Narrower than the minimum: the width is clamped, and both controls go back
                    // to fixed widths of 160 and 200.
                    if (newSize.width < getSizeConstraints().width) {
                        newSize.width = getSizeConstraints().width;
                        Dimension dimVar = mVarNameLabel.getPreferredSize();
                        dimVar.width = 160;
                        mVarNameLabel.setMinimumSize(dimVar);
                        mVarNameLabel.setPreferredSize(dimVar);
                        Dimension dimMisTheField = mLabelField.getPreferredSize();
                        dimMisTheField.width = 200;
                        mLabelField.setMinimumSize(dimMisTheField);
                        mLabelField.setPreferredSize(dimMisTheField);
                    } else {

                        Dimension dimVar = mVarNameLabel.getPreferredSize();
                        // Wider than the minimum: both controls grow by the width change. Example:
                        // when the dialog goes from 420 to 470 wide, a 180-wide label becomes 230
                        // and a 200-wide field becomes 250; going back to 420 subtracts the 50
                        // again.
                        dimVar.width = dimVar.width + newSize.width - oldSize.width;
                        mVarNameLabel.setMaximumSize(dimVar);
                        mVarNameLabel.setPreferredSize(dimVar);
                        Dimension dimMisTheField = mLabelField.getPreferredSize();
                        dimMisTheField.width = dimMisTheField.width + newSize.width - oldSize.width;
                        mLabelField.setMinimumSize(dimMisTheField);
                        mLabelField.setPreferredSize(dimMisTheField);

                    }
                    if (newSize.height < getSizeConstraints().height)
                        newSize.height = getSizeConstraints().height;
                    getComponent().setSize(newSize);
                    // Cloned so the stored baseline is a separate object from the size just set on
                    // the component.
                    oldSize = (Dimension) newSize.clone();
                    recursiveUpdateFileTextField(getComponent());
                }
            }
        }

        private JLabel mVarNameLabel;
        private ContextEnabledTextField mLabelField;
        private JCheckBox mHideSubtotalCheck;

        /**
         * HIDE_ON_CLOSE keeps the instance after closing, because the outer dialog reuses it and
         * disposes it in its own dispose.
         */
        public DefineSubtotalSubDlg(BaseProcedureDialog parent, String strRootLabel) {
            super(parent, parent.getResString("IDS_DEFINE_SUBTOTAL_TITLE"), true);
            this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            Dimension sizeConstraints = getSizeConstraints();
            addComponentListener(new SubtotalResizeConstrainer(this, sizeConstraints));

            // setVarLabel writes to mVarNameLabel, which init creates, so init must already have
            // run at this point.
            setVarLabel(strRootLabel);
        }

        @Override
        public String getDialogHelpID() {
            return "idh_idd_define_subtotal";
        }

        public void setSubtotalLabel(String label) {
            mLabelField.setText(label);
        }

        public String getSubtotalLabel() {
            return mLabelField.getText();
        }

        /**
         * Bidi text gets direction marks for display. The label is then given a fixed preferred
         * and minimum width of 180, so the dialog width does not follow the length of the variable
         * name.
         */
        public void setVarLabel(String label) {
            if (ComponentState.isBtdRtlOrLtr() && label != null && label.length() > 0) {
                mVarNameLabel.setText(ComponentState.prepareStringForBidiRendering(label));
            } else {
                mVarNameLabel.setText(label);
            }
            Dimension dimVar = mVarNameLabel.getPreferredSize();
            dimVar.width = 180;
            mVarNameLabel.setMinimumSize(dimVar);
            mVarNameLabel.setPreferredSize(dimVar);
        }

        public boolean isHideCategory() {
            return mHideSubtotalCheck.isSelected();
        }

        /**
         * Continue is reset on every load, so wasContinuePressed reports only the coming showing;
         * callers load values before each setVisible.
         */
        public void loadValues(String label, boolean isHiding) {
            mLabelField.setText(label);
            mHideSubtotalCheck.setSelected(isHiding);
            super.setContinuePressed(false);
        }

        /**
         * No data model is used: values come in through loadValues and go out through
         * getSubtotalLabel and isHideCategory.
         */
        @Override
        protected void loadState(DialogDataModel dataModel) {

        }

        @Override
        protected boolean saveState(DialogDataModel dataModel) {
            return true;
        }

        /**
         * Lays out three rows: the variable label across both columns, the caption with its text
         * field, and the hide check across both columns. The bottom insets of the first and last
         * rows are tripled and quadrupled to space the groups apart.
         */
        @Override
        protected void init() {
            super.init();
            mVarNameLabel = new JLabel(" ");
            JLabel labelLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATSTOTALS_LABEL");
            mLabelField = new ContextEnabledTextField(6);
            // Listening to the document keeps Continue in step with every insert and removal,
            // including the setText done by loadValues.
            mLabelField.getDocument().addDocumentListener((DocumentListener) this);
            Dimension dimMisTheField = mLabelField.getPreferredSize();
            dimMisTheField.width = 200;
            mLabelField.setMinimumSize(dimMisTheField);
            mLabelField.setPreferredSize(dimMisTheField);
            labelLabel.setLabelFor(mLabelField);
            mHideSubtotalCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_CATSTOTALS_HIDECAT_CHECK1"));

            GridBagConstraints gbc = new GridBagConstraints();
            final int anchor = GridBagConstraints.FIRST_LINE_START;
            int margin = DialogUtil.getGroupBoxInnerMargin();
            gbc.fill = GridBagConstraints.HORIZONTAL;

            Insets insets = new Insets(margin, margin, margin, margin);
            Insets siblingInsets = (Insets) insets.clone();
            siblingInsets.bottom *= 3;
            DialogUtil.addUsingGBL(mViewPanel, mVarNameLabel, gbc, 0, 0, 2, 1, anchor, siblingInsets);
            DialogUtil.addUsingGBL(mViewPanel, labelLabel, gbc, 0, 1, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(mViewPanel, mLabelField, gbc, 1, 1, 1, 1, anchor, insets);
            siblingInsets = (Insets) insets.clone();
            siblingInsets.bottom *= 4;
            DialogUtil.addUsingGBL(mViewPanel, mHideSubtotalCheck, gbc, 0, 2, 2, 1, anchor, siblingInsets);
            // Packing sizes the dialog to the fixed field widths; the dialog is then centered over
            // the categories dialog.
            pack();
            setLocationRelativeTo(CatsAndTotalsSubDlg.this);
        }

        /**
         * Example: an empty label disables Continue, typing one character enables it, and clearing
         * the text disables it again.
         */
        private void updateContinueButton() {
            int nlength = mLabelField.getText().length();
            enableContinue((nlength > 0));
        }

        public void insertUpdate(DocumentEvent e) {
            updateContinueButton();
        }

        public void removeUpdate(DocumentEvent e) {
            updateContinueButton();
        }

        /**
         * Attribute changes do not change the text length, so Continue needs no update.
         */
        public void changedUpdate(DocumentEvent e) {
            //nothing to do
        }

    }

    // Sorter of the categories table. It keeps each CatBag's label in step with the label column
    // and recomputes after every model change whether sorting is allowed.
    private class CatsTotalsTableSorter extends TableSorter {

        public CatsTotalsTableSorter(TableModel model) {
            super(model);
        }

        @Override
        protected void onTableChanged(TableModelEvent e) {
            super.onTableChanged(e);

            // sync the normal categorie's name/label
            if (e.getType() == TableModelEvent.UPDATE) {
                // For UPDATE events, the first row of the event is taken as the edited row. Column
                // 1 holds the label text and column 0 the bag, so only the first changed row is
                // synced.
                int row = e.getFirstRow();
                String strLabel = (String) mTableModel.getValueAt(row, 1);
                CatBag catBag = (CatBag) mTableModel.getValueAt(row, 0);
                if (!catBag.getLabel().equals(strLabel)) {
                    catBag.setLabel(strLabel);
                }
            }
            // disable the sort if there are subtotals or computed categories
            boolean hasCC = mCategoriesTable.hasTheRowByFlag(null, 130);
            DialogUtil.enableAllComponents(mSortCatPanel, !hasCC);
            ((TableSorter) mCategoriesTable.getModel()).setEnableSort(!hasCC);

            // Every model change also resets the sort controls to flags 0 and sets Apply by
            // whether any row remains.
            setSortControls(0, true, true, true);
            updateApplyEnableState();
        }

        /**
         * Turns a header click into node sort flags so the By and Order combos follow the table.
         * Column 0 maps to 256 (0x100, by value) and column 1 to 512 (0x200, by label), with
         * 0x4000 for ascending and 0x8000 for descending.
         */
        @Override
        protected int onMouseClickedOnHeader(MouseEvent e) {
            int index = super.onMouseClickedOnHeader(e);
            if (index == -1)
                return index;
            int status = getSortingStatus(index);
            // 1 is ascending, -1 is descending
            if (status != 1 && status != -1) {
                setSortControls(0,false, true, true);
                return index;
            }
            int compareVal = 0;
            if (index == 0)
                compareVal = 256;
            else if (index == 1)
                compareVal = 512;
            int sortFlag = 0;
            if (status == 1) {
                sortFlag = sortFlag | 0x4000;
            } else
                sortFlag = sortFlag | 0x8000;
            // Example: a click that sorts the label column descending passes 512 | 0x8000 =
            // 0x8200, so By shows Label and Order shows Descending while the table keeps its own
            // sort.
            setSortControls(compareVal | sortFlag,false, true, true);
            return index;
        }
    }

    // Drop target for the categories table. Drops from the excluded list insert cloned bags; drops
    // from a table insert the dragged row arrays as they are.
    private class CatsTotalsTableDropListener extends AbstractTableDropListener {

        public CatsTotalsTableDropListener(PlainTable targetTable, Component sourceComp) {
            super(targetTable, sourceComp);
        }

        public CatsTotalsTableDropListener(PlainTable targetTable, IVarMoveHandler varMoveHandler, Component sourceComp) {
            super(targetTable, varMoveHandler, sourceComp);
        }

        @Override
        protected void importData(final Object dataObj, JComponent comp, int index) {
            if (!(mDropTarget instanceof PlainTable)) {
                assert false;
                return;
            }
            final CategoriesTable table = (CategoriesTable) mDropTarget;
            // variables have been dropped on the table
            final int idxSelStart = (table.getSelectionModel().getMinSelectionIndex() < index) ? index - table.getSelectedRowCount() : index;
            int count = 0;
            // Rows arrive as a Vector of Object arrays already in the bag-plus-label layout and
            // are inserted one after another from the drop index.
            if (comp instanceof PlainTable && dataObj instanceof Vector) {
                // 1 or more arrays of 1 row
                Vector v = (Vector) dataObj;
                count = v.size();
                for (Object obj : v) { // 1-row objects
                    Object[] vars = (Object[]) obj;
                    table.getDefaultTableModel().insertRow(index++, vars);
                }
            } else if (comp instanceof PlainList && dataObj instanceof Object[]) {
                // 1 or more elements in array
                count = ((Object[]) dataObj).length;
                for (Object obj : (Object[]) dataObj) {
                    CatBag catBag = (CatBag) obj;
                    Object[] vars = new Object[2];
                    try {
                        // The list element is cloned so the new table row gets its own CatBag
                        // object, and the label column is taken from that bag.
                        vars[0] = (CatBag) catBag.clone();
                        vars[1] = catBag.getLabel();
                        table.getDefaultTableModel().insertRow(index++, vars);
                    } catch (CloneNotSupportedException ce) {
                        ce.printStackTrace();
                        return;
                    }
                }
            } else
                return;

            final int numVars = count;
            // Selection and control updates are deferred to the event queue, so they run after the
            // drag handling that called importData has returned.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    table.requestFocus();
                    table.clearSelection();
                    table.setRowSelectionInterval(idxSelStart, idxSelStart + numVars - 1);
                    // updateOtherControls recomputes the subtotal labels and, for the right arrow
                    // button, the Apply state, the other-values check and the dependent computed
                    // rows.
                    mRightArrowButton.updateOtherControls();
                }
            });
        }

    }

    // Drop target for the excluded list. importData decides whether the drop may go ahead and
    // records the result in mCleanSource; finish cleans the source table and removes dependent
    // rows only when it may.
    private class CatsTotalsListDropListener extends AbstractListDropListener {
        /**
         * Set to false by importData when the user declines the removal of dependent computed
         * rows, and read by finish to skip cleaning the source.
         */
        private boolean mCleanSource = true;
        /**
         * Computed categories that depend on the dropped rows. importData collects them, and
         * finish passes them to makesureDeleteAffectedRows.
         */
        private ArrayList<CatBag> mAffectedRows;

        public CatsTotalsListDropListener(PlainList targetList, Component sourceComp) {
            super(targetList, sourceComp);
        }

        public CatsTotalsListDropListener(PlainList targetList, IVarMoveHandler varMoveHandler, Component sourceComp) {
            super(targetList, varMoveHandler, sourceComp);
        }

        @Override
        protected void finish(JComponent comp, int index, int[] selectedIndices, int numMoved) {
            if (mCleanSource) {
                super.finish(comp, index, selectedIndices, numMoved);
                if (mAffectedRows.size() > 0)
                    mCategoriesTable.makesureDeleteAffectedRows(mAffectedRows);
            }
            mRightArrowButton.updateOtherControls();
        }

        @Override
        protected void importData(Object dataObj, JComponent comp, int index) {
            if (!(dataObj instanceof Vector))
                return;
            DefaultListModel summLabelsListModel = (DefaultListModel) ((PlainList) mDropTarget).getModel();

            ((PlainList) mDropTarget).clearSelection();

            // The list is kept between drops, so entries from an earlier drop are cleared first.
            if (mAffectedRows != null)
                mAffectedRows.clear();
            // While the other-values option can be set, moving normal categories out of the table
            // also affects computed categories that use OTHERNM, so those are collected first.
            if (mOtherValuesCheck.isEnabled() && hasNormalCats((Vector) dataObj)) {
                mAffectedRows = mCategoriesTable.getAffectedCompRowsInTableByOtherNM();
            }
            if (mAffectedRows == null)
                mAffectedRows = mCategoriesTable.getAffectedCompRowsInTable(((Vector) dataObj), null);
            else
                mAffectedRows.addAll(mCategoriesTable.getAffectedCompRowsInTable(((Vector) dataObj), null));
            // Subtotals appear in expressions as SUBTOTAL[n], where getSubtotalOrderingNum gives
            // n; for example, 2 gives SUBTOTAL[2]. A number of -1 leaves the label null.
            for (int i = 0; i < ((Vector) dataObj).size(); i++) {
                Object obj = ((Vector) dataObj).get(i);
                if (obj instanceof Object[]) {
                    CatBag catBag = (CatBag) ((Object[]) obj)[0];
                    if (catBag.hasFlag(2)) {
                        String subLabel = null;
                        int number = mCategoriesTable.getSubtotalOrderingNum(catBag);
                        if (number > -1)
                            subLabel = "SUBTOTAL[" + number + "]";
                        mAffectedRows.addAll(mCategoriesTable.getAffectedCompRowsInTableBySubtotal(subLabel));
                    }
                }
            }
            // One confirmation covers every collected row; declining leaves both the list and the
            // source table untouched.
            boolean validToproceed = checkValidToProceedRemove(mAffectedRows);
            if (!validToproceed) {
                mCleanSource = validToproceed;
                return;
            }

            // The visible order is pushed into the model first, so the model rows match what the
            // user sees before any row is removed.
            mCategoriesTable.pushOrderFromViewToModel();
            for (Object obj : ((Vector) dataObj)) {
                if (obj instanceof Object[]) {
                    CatBag catBag = (CatBag) ((Object[]) obj)[0];
                    // Subtotal and computed rows are not kept in the excluded list; they only
                    // leave the table when finish cleans the source.
                    if (validToproceed && !catBag.isSubtotalOrCompCat()) {
                        // findInsertIndex places each category in value order, and each inserted
                        // item is added to the list selection.
                        int idx = findInsertIndex((PlainList) mDropTarget, catBag);
                        summLabelsListModel.insertElementAt(catBag, idx);
                        ((PlainList) mDropTarget).addSelectionInterval(idx, idx);
                    }
                }
            }
            if (validToproceed) {
                final PlainList varList = (PlainList) mDropTarget;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        varList.requestFocusInWindow();
                    }
                });
            }
            mCleanSource = validToproceed;
        }

        /**
         * True as soon as one dropped row is neither a subtotal nor a computed category; a drop
         * made only of such rows gives false.
         */
        private boolean hasNormalCats(Vector trans) {
            boolean hasN = false;
            for (Object obj : trans) {
                if (obj instanceof Object[]) {
                    CatBag catBag = (CatBag) ((Object[]) obj)[0];
                    if (!catBag.isSubtotalOrCompCat())
                        return true;
                }
            }
            return hasN;
        }

    }

    // Arrow button for the categories table and the excluded list. The up and down buttons reorder
    // table rows, the right button moves rows between the two, and table selection changes set the
    // enabled state of the editing buttons.
    private class CatsTotalsListTableArrowButton extends AbstractListTableArrowButton {

        public CatsTotalsListTableArrowButton() {
            super();
        }

        public CatsTotalsListTableArrowButton(SpssArrowButton.ButtonOrientation orientation) {
            super(orientation);
        }

        /**
         * Moves table rows to the excluded list: normal categories go to the list, while subtotal
         * and computed rows are deleted. Before anything moves, dependent computed categories are
         * collected and the user must confirm their removal. Returns true only if at least one
         * normal category reached the list.
         */
        @Override
        protected boolean moveSelectedRowsToList(int[] rows, PlainTable sourceTable, Object targetCntl) {
            boolean bFlag = false;
            if (!(targetCntl instanceof PlainList))
                return bFlag;
            ArrayList<CatBag> affectedRows = null;
            // While the other-values option can be set, moving any row with flag 1024 or 512 also
            // affects the computed categories that use OTHERNM.
            if (mOtherValuesCheck.isEnabled() && (mCategoriesTable.hasTheRowByFlag(rows, 1024) || mCategoriesTable.hasTheRowByFlag(rows, 512))) {
                affectedRows = mCategoriesTable.getAffectedCompRowsInTableByOtherNM();
            }
            for (int ii = 0; ii < rows.length; ii++) {
                CatBag catBag = mCategoriesTable.getCatBagAt(rows[ii]);
                // Dependents of a subtotal are found through its SUBTOTAL[n] reference; dependents
                // of other rows are found through the whole row set passed in.
                if (catBag.hasFlag(2)) {
                    String subLabel = null;
                    int number = mCategoriesTable.getSubtotalOrderingNum(catBag);
                    if (number > -1)
                        subLabel = "SUBTOTAL[" + number + "]";

                    if (affectedRows == null)
                        affectedRows = mCategoriesTable.getAffectedCompRowsInTableBySubtotal(subLabel);
                    else
                        affectedRows.addAll(mCategoriesTable.getAffectedCompRowsInTableBySubtotal(subLabel));
                } else {
                    if (affectedRows == null)
                        affectedRows = mCategoriesTable.getAffectedCompRowsInTable(rows, null);
                    else
                        affectedRows.addAll(mCategoriesTable.getAffectedCompRowsInTable(rows, null));
                }
            }
            // Declining keeps every row in place and reports that nothing moved.
            boolean validTomove = checkValidToProceedRemove(affectedRows);
            if (!validTomove)
                return bFlag;
            // get the order from model, so that any move after last sorting can be applied
            sourceTable.pushOrderFromViewToModel();
            // Rows are taken from the last index down. When the indices are ascending, as
            // JTable.getSelectedRows returns them, each removal leaves the lower indices still to
            // be processed unchanged.
            for (int ii = rows.length - 1; ii >= 0; --ii) {
                // move value
                Object value = null;
                int row = rows[ii];
                value = sourceTable.getValueAt(row, 0);
                // remove this value from the source table
                sourceTable.getDefaultTableModel().removeRow(row);
                // Normal categories go to the list at the index findInsertIndex picks and are
                // selected there. Subtotal and computed rows were removed from the table above and
                // are not kept anywhere.
                if (!((CatBag) value).isSubtotalOrCompCat()) {
                    // add value to the target list, if is normal category
                    int idx = findInsertIndex((PlainList) targetCntl, (CatBag) value);
                    ((DefaultListModel) ((PlainList) targetCntl).getModel()).insertElementAt(value, idx);
                    // select the moved item in the target list
                    ((PlainList) targetCntl).addSelectionInterval(idx, idx);
                    bFlag = true;
                }
                mCategoriesTable.setupCellRenderer();
            }
            // Dependent computed rows are removed after the moves, then sorting is cancelled so
            // the table view shows the model order.
            mCategoriesTable.makesureDeleteAffectedRows(affectedRows);
            ((TableSorter) sourceTable.getModel()).cancelSorting();
            return bFlag;
        }

        /**
         * Moves one excluded category back to the table as a new last row. Sorting is cancelled
         * first, so the appended model row is also the last visible row.
         */
        @Override
        protected void moveSelectedListItemToTable(Object selection, Object sourceCntl, PlainTable targetTable) {
            if (selection instanceof CatBag) {
                ((TableSorter) targetTable.getModel()).cancelSorting();
                CatBag catBag = (CatBag) selection;
                Object[] vars = new Object[]{catBag, catBag.getLabel()};
                targetTable.getDefaultTableModel().addRow(vars);
                if (sourceCntl instanceof PlainList)
                    ((DefaultListModel) ((PlainList) sourceCntl).getModel()).removeElement(selection);
            }
        }

        /**
         * Runs after moves by any of the three buttons. Subtotal labels are recomputed every time;
         * the By combo, the Apply state and the other-values handling are refreshed only for moves
         * between the table and the list.
         */
        @Override
        protected void updateOtherControls() {
            SpssArrowButton.ButtonOrientation orientation = getArrowOrientation();
            updateSubtotals(false);

            if (orientation == SpssArrowButton.ButtonOrientation.right || orientation == SpssArrowButton.ButtonOrientation.left) {
                // Flags 0 with only bUpdateCombo set clears the By combo and leaves both the table
                // sort and the Order combo as they are.
                setSortControls(0, false, true, false);
                // update the apply button enablement
                updateApplyEnableState();
                updateEmptyCats();
            }
        }

        /**
         * Recomputes button states from the table selection. Delete needs every selected row to be
         * a subtotal or computed category (130); Edit needs exactly one selected row that is one
         * of them. mEditButton and mAddCategoryButton exist only in the computed-category layout,
         * hence the null checks.
         */
        @Override
        public void valueChanged(ListSelectionEvent e) {
            super.valueChanged(e);
            int[] rows = mCategoriesTable.getSelectedRows();
            mDeleteButton.setEnabled(mCategoriesTable.allTheRowsByFlag(rows, 130));
            if (mEditButton != null)// update the edit button control
                mEditButton.setEnabled((mCategoriesTable.allTheRowsByFlag(rows, 2) || mCategoriesTable.hasTheRowByFlag(rows, 128)) && (rows.length == 1));
            // update the add subtotal button
            boolean bLocked = mCategoriesTable.hasTheRowByFlag(null, 2048);
            bLocked = (mIsMixedNodeSelection || mNoCatLabels || bLocked) ? true : false;

            boolean bEmpty = (mCategoriesTable.getRowCount() == 0) ? true : false;
            boolean bMulti = (rows.length > 1) ? true : false;
            mAddSubtotalButton.setEnabled(!bEmpty && !bMulti && !bLocked);
            if (mAddCategoryButton != null)
                mAddCategoryButton.setEnabled(!bEmpty && !bMulti && !bLocked);

            // While locked, the arrow button itself is disabled as well.
            setEnabled(!bLocked);
        }
    }

    // Compares label strings by numeric value, for example "9" before "10", where string order
    // would put "10" first. It throws NumberFormatException for a non-numeric label, so
    // setupLabelComparator installs it only after every label has parsed.
    public static final Comparator<Object> STRING_AS_NUMBER_COMAPRATOR = new Comparator<Object>() {
        @Override
        public int compare(Object o1, Object o2) {
            return Double.valueOf((String) o1).compareTo(Double.valueOf((String) o2));
        }
    };

    // Column headers of the model built in loadState: column 0 holds the CatBag and column 1 its
    // label string.
    final String[] columnNames = {getResString("IDS_CATSTOTALS_VALUES"), getResString("IDS_CATSTOTALS_COL_LABEL")};
    // Each icon is loaded on first request and then shared by all instances of this dialog.
    private static Icon sSubtotalHideCatIcon = null;
    private static Icon sSubtotalCatIcon = null;
    private static Icon sCompCatHideIcon = null;
    private static Icon sCompCatIcon = null;

    // Last entered subtotal label, subtotal hide choice, total label and computed-category hide
    // choice. They outlive each dialog, so the next one starts from them until reset clears them.
    private static String sStrLastSubtotal = "";
    private static boolean sLastHideSubtotal = false;
    private static String sStrLastTotal = "";
    private static boolean sLastHideCompCat = false;

    // Example: a 100-character variable name is cut to its first 79 characters plus "...", giving
    // 82 characters.
    private static int MAX_NAME_LIMIT = 80;

    // Default statistics for a new computed category, stored as clones by setLastCompCatStatPacks.
    // Despite the s prefix this is an instance field, so each dialog starts without defaults.
    private Vector<StatPack> sLastCompCatStatPacks;

    public Vector<StatPack> getLastCompCatStatPacks() {
        // Each stored pack gets its default format before the vector itself is returned, so
        // callers receive the stored clones, not copies of them.
        for (StatPack stat : sLastCompCatStatPacks) {
            stat.setStatFormat(StatFormat.getDefaultFormat2(stat));
        }
        return sLastCompCatStatPacks;
    }

    // Stores clones so later edits to the caller's packs do not change the defaults. A pack that
    // cannot be cloned is stored as is and stays shared with the caller.
    public void setLastCompCatStatPacks(Vector<StatPack> lastCompCatStatPacks) {
        Vector<StatPack> clonedCompCats = new Vector<StatPack>();
        for (StatPack stat : lastCompCatStatPacks) {
            try {
                clonedCompCats.add((StatPack) stat.clone());
            } catch (CloneNotSupportedException e) {
                clonedCompCats.add(stat);
            }
        }
        sLastCompCatStatPacks = clonedCompCats;
    }

    private JLabel mVariableLabel;
    private JLabel mMultiVarLabel;
    // Main editing table. After loadState its model is a CatsTotalsTableSorter over a
    // DefaultTableModel with the columns CatBag and label.
    private CategoriesTable mCategoriesTable;

    private CatsTotalsListTableArrowButton mUpArrowButton;
    private CatsTotalsListTableArrowButton mDownArrowButton;

    private PlainList mExcludeList;
    // Moves rows between the table and mExcludeList in both directions; the drop listeners call
    // its updateOtherControls after drops.
    private CatsTotalsListTableArrowButton mRightArrowButton;

    private JPanel mSubtotalPanel;
    private JButton mAddSubtotalButton;
    private JButton mAddCategoryButton;
    private JButton mEditButton;
    private JButton mDeleteButton;
    // Shows the number of categories after the last subtotal in scan order, formatted from
    // IDS_CATSTOTALS_CATOMIT by updateSubtotals.
    private JTextArea mCatOmitArea;
    private JLabel mByLabel;
    private JComboBox mByCombo;
    private JLabel mOrderLabel;
    private JComboBox mOrderCombo;
    // Information text under the combos, set when sorting by count or by a statistic.
    private JTextArea mByCountLabel;
    // Starts as a placeholder panel; setupDisplayPanel or setupDisplayPanelForCompCat replaces it
    // with the real sort panel.
    private JPanel mSortCatPanel = new JPanel();
    private JCheckBox mTotalCheck;
    private JCheckBox mMissingValueCheck;
    private JCheckBox mEmptyCatCheck;
    private JCheckBox mOtherValuesCheck;
    private JLabel mTotalLabel;
    private ContextEnabledTextField mTotalField;
    private JRadioButton mAboveCatRadio;
    private JRadioButton mBelowCatRadio;
    private SpssButtonGroup mRadioGroup;
    private ApplyAction mApplyAction;

    private NodeSelections mNodeSelections;
    private boolean mIsMixedNodeSelection; // categories not shareable within node selection

    // Cloned bags of the first selected node, made by loadCategories. loadState reads the first
    // bag, so the node needs at least one category.
    private Vector<CatBag> mCatBags = new Vector<CatBag>();
    // Statistic packs offered as extra sort keys; packs with a statistic value of 0 are left out.
    private Vector<StatPack> mCompositeStats = new Vector<StatPack>();

    private boolean mNoCatLabels; // indicates all selected nodes are categorical without labels,
    // in which case the list panel is disabled.
    private String mStrSortStat;
    private String mStrSyntaxStat;

    // State of the other-values check, saved when the check becomes unavailable so updateEmptyCats
    // can restore it once the excluded list is empty again.
    private boolean mOtherValuesLastCheck;
    // Computed once in loadState; while true, the other-values check stays disabled whatever the
    // excluded list holds.
    private boolean mIsOtherValuesOff;
    // Nodes passed to the CatsTotalsEdit created by applyChanges.
    private TreeNode[] mMatchingNodes;
    private DefineSubtotalSubDlg mDefineSubtotalDlg;
    private DefineCompCatSubDlg mDefineCompCatDlg;
    // Inline subtotal controls, built only by createSubtotalPanel, so they stay null in the
    // computed-category layout; the DefineSubtotalSubDlg fields with the same names are separate
    // objects.
    private JLabel mSubtotalLabel;
    private JTextField mLabelField;
    private JCheckBox mHideSubtotalCheck;
    // Chooses between the computed-category layout (define dialogs, Edit button, Add category) and
    // the inline subtotal layout.
    private boolean mSupportCompCat;

    // Builds the layout and loads the first selected node. The selection check comes first because
    // nearly every setup step reads mSelectedNodes[0]; an empty selection throws
    // NoSuchElementException before any panel is built.
    public CatsAndTotalsSubDlg(CTablesMainDlg parent, NodeSelections nodeSelections, TreeNode[] matchingNodes, Vector<StatPack> compositeStats, boolean bSupportCompCat) {
        super(parent, parent.getResString("IDS_CATSTOTALS_TITLE"), true);
        // to prevent no node selected exception
        if (nodeSelections.mSelectedNodes == null || nodeSelections.mSelectedNodes.length == 0) {
            throw new NoSuchElementException("TreeNode selections");
        }
        mSupportCompCat = bSupportCompCat;
        mNodeSelections = nodeSelections;
        mMatchingNodes = matchingNodes;
        mCompositeStats = compositeStats;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = new Insets(0, 0, 0, 0);

        // Add in the name of the single variable
        JPanel variablePanel = setupVariableLabelPanel();
        DialogUtil.addUsingGBL(mViewPanel, variablePanel, gbc, 0, 0, 2, 1, anchor, insets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.5;
        gbc.weighty = 1.0;

        // add the Display :Edit panels
        if (mSupportCompCat) {
            JPanel displayPanelCompCat = setupDisplayPanelForCompCat();
            DialogUtil.addUsingGBL(mViewPanel, displayPanelCompCat, gbc, 0, 1, 1, 3, anchor, insets);
        } else {
            JPanel displayPanel = setupDisplayPanel();
            DialogUtil.addUsingGBL(mViewPanel, displayPanel, gbc, 0, 1, 1, 2, anchor, insets);
        }

        JPanel excludePanel = setupExcludePanel();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets siblingInsets = new Insets(0, 0, 0, margin);
        DialogUtil.addUsingGBL(mViewPanel, excludePanel, gbc, 1, 1, 1, 1, anchor, siblingInsets);

        JPanel showPanel = setupShowPanel(bSupportCompCat);
        siblingInsets = new Insets(margin, margin, margin, margin);
        gbc.weighty = 0.0;
        if (mSupportCompCat)
            DialogUtil.addUsingGBL(mViewPanel, showPanel, gbc, 1, 2, 1, 1, anchor, siblingInsets);
        else
            DialogUtil.addUsingGBL(mViewPanel, showPanel, gbc, 0, 3, 2, 1, anchor, siblingInsets);

        JPanel appearPanel = setupAppearPanel();
        siblingInsets = new Insets(margin, margin, 0, margin);

        if (mSupportCompCat)
            DialogUtil.addUsingGBL(mViewPanel, appearPanel, gbc, 1, 3, 1, 1, anchor, siblingInsets);
        else
            DialogUtil.addUsingGBL(mViewPanel, appearPanel, gbc, 1, 2, 1, 1, anchor, siblingInsets);
        setFocusTraversalPolicy();
        // loadState needs every control built above, so it runs after them. pack follows so sizes
        // reflect the loaded texts, and the overridden pack also installs the drag adapters.
        loadState();
        pack();
        setLocationRelativeTo(getParent());
    }

    /**
     * Help topic ID of this dialog.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_cats_and_subtotals";
    }

    // No data model is used; the work goes through updateNode and applyChanges instead.
    @Override
    protected boolean saveState(DialogDataModel model) {
        return true;
    }

    @Override
    protected void loadState(DialogDataModel model) {

    }

    // After packing, drag adapters and drop listeners are installed by walking the whole component
    // tree, but only when the glass pane is a DragPane.
    @Override
    public void pack() {
        super.pack();
        if (getGlassPane() instanceof DragPane)
            addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler);
    }

    // The lazily created define dialogs only hide on close, so they are disposed here together
    // with their owner.
    @Override
    public void dispose() {
        super.dispose();
        if (mDefineSubtotalDlg != null)
            mDefineSubtotalDlg.dispose();
        if (mDefineCompCatDlg != null)
            mDefineCompCatDlg.dispose();
    }

    /** Reset the last settings. */
    public static void reset() {
        sStrLastSubtotal = "";
        sLastHideSubtotal = false;
        sStrLastTotal = "";
        sLastHideCompCat = false;
    }

    public Icon getSubtotalHideCatIcon() {
        if (sSubtotalHideCatIcon == null)
            sSubtotalHideCatIcon = new ImageIcon(getResImageURL("IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE"));
        return sSubtotalHideCatIcon;
    }

    public Icon getSubtotalCatIcon() {
        if (sSubtotalCatIcon == null)
            sSubtotalCatIcon = new ImageIcon(getResImageURL("IDI_CATSTOTALS_SUBTOTAL_IMAGE"));
        return sSubtotalCatIcon;
    }

    public Icon getCompCatIcon() {
        if (sCompCatIcon == null)
            sCompCatIcon = new ImageIcon(getResImageURL("IDI_CATSTOTALS_COMPCAT_IMAGE"));
        return sCompCatIcon;
    }

    public Icon getCompCatHideIcon() {
        if (sCompCatHideIcon == null)
            sCompCatHideIcon = new ImageIcon(getResImageURL("IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE"));
        return sCompCatHideIcon;
    }

    // Deletes selected subtotal and computed rows after up to two confirmations: the first for the
    // number of selected rows, the second for any other computed categories that depend on them.
    // Selected rows that are neither subtotal nor computed are counted in the first message but
    // never removed.
    public void onDelete(int[] rows) {
        if (SpssAlertOptionPane.showConfirmDialog(this, MessageFormat.format(getResString("ERR_CATSTOTALS_DELETE_MSG"), rows.length), VersionInfo.getAppVersionString(),
                SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) {
            // collect the computed categories depending on the rows
            ArrayList<CatBag> affectedRows = new ArrayList<CatBag>();
            // Dependents of a subtotal are found through its SUBTOTAL[n] reference; dependents of
            // any other row are found through all the selected rows.
            for (int ii = 0; ii < rows.length; ii++) {
                CatBag catBag = mCategoriesTable.getCatBagAt(rows[ii]);
                ArrayList<CatBag> affectedRowsByTheSelectedRow = null;
                if (catBag.hasFlag(2)) {
                    String subLabel = null;
                    int number = mCategoriesTable.getSubtotalOrderingNum(catBag);
                    if (number > -1)
                        subLabel = "SUBTOTAL[" + number + "]";
                    affectedRowsByTheSelectedRow = mCategoriesTable.getAffectedCompRowsInTableBySubtotal(subLabel);
                } else {
                    affectedRowsByTheSelectedRow = mCategoriesTable.getAffectedCompRowsInTable(rows, null);
                }
                affectedRows.addAll(affectedRowsByTheSelectedRow);
            }
            // Declining the second confirmation leaves every row in place.
            if (!checkValidToProceedRemove(affectedRows)) {
                return;
            }
            // remove the rows in descending order
            for (int ii = rows.length - 1; ii >= 0; --ii) {
                int row = rows[ii];
                if (mCategoriesTable.isTheRowByFlag(row, 130)) {
                    // A computed row with bit 256 first passes its expression to
                    // updateAssociatedCats with false, together with whether the variable is a
                    // string type (var type above 0), before the row is removed.
                    if (mCategoriesTable.isTheRowByFlag(row, 256)) {
                        ICanvasVariable canvasVar = ((CTablesMainDlg) mParentDlg).getAssignVarsTab().getTableCanvas()
                                .getNodeSelections().mSelectedNodes[0].getNodeVar();
                        CatBag catBag = mCategoriesTable.getCatBagAt(row);
                        mCategoriesTable.updateAssociatedCats(catBag.getFormattedValue(), false, (canvasVar.getVarType() > 0) ? true : false);
                    }
                    mCategoriesTable.getDefaultTableModel().removeRow(row);
                }
            }
            // After the dependents go, updateSubtotals(true) compares the dependents of subtotals
            // before and after relabelling, because deleting a subtotal changes the groups of its
            // neighbours.
            mCategoriesTable.makesureDeleteAffectedRows(affectedRows);
            // update the subtotals / totals
            updateSubtotals(true);
            // set the sort controls so that "Sort By" is disabled
            setSortControls(0, true, true, true);
        }
    }

    // Writes the dialog state into one tree node: sort and option flags first, then its category
    // vector rebuilt from the table, the excluded list and the total. The node flags must be set
    // before the mixed-selection branch, which sorts the node's own categories by reading those
    // flags back.
    public void updateNode(TreeNode treeNode) {
        // number of categories added so far
        int nNumCats = 0;

        boolean isMissingCategories = mMissingValueCheck.isSelected();
        boolean isOthersNM = mOtherValuesCheck.isSelected();

        // set the sort order flags
        int nodeSortFlags = 0;
        // A disabled Order combo adds no order bit here; the check below still adds one whenever a
        // sort key is set.
        if (!mOrderCombo.isEnabled()) {
            nodeSortFlags = 0;
        } else if (mOrderCombo.getSelectedIndex() == 0) { // ascending
            nodeSortFlags = 0x4000;
        } else { // descending
            nodeSortFlags = 0x8000;
        }
        // set the sort by flags
        if (mByCombo.isEnabled()) {
            // By-combo indices map to: 0 value (0x100), 1 label (0x200), 2 count (0x400), and 3
            // set order (0x800) only when that item is present, which getByValueList adds for
            // dichotomous sets. Any other index from 3 up is a statistic (0x1000).
            int sortBy = mByCombo.getSelectedIndex();
            if (sortBy == 0) // value
                nodeSortFlags |= 0x100;
            else if (sortBy == 1) // label
                nodeSortFlags |= 0x200;
            else if (sortBy == 2) // count
                nodeSortFlags |= 0x400;
            else if (sortBy == 3 && mByCombo.getSelectedItem().toString().equals(getResString("IDS_CATSTOTALS_BY_SET"))) // set order
                nodeSortFlags |= 0x800;
            else if (sortBy >= 3) // statistic
                nodeSortFlags |= 0x1000;
        }

        // any sort key also needs the order flag
        if ((nodeSortFlags & 0x1f00) != 0) {
            if (mOrderCombo.getSelectedIndex() == 0) {
                nodeSortFlags |= 0x4000;
            } else {
                nodeSortFlags |= 0x8000;
            }
        }

        // keep the special flags of the former categories
        int nFormerFlags = treeNode.getCategory(0, false).getCatFlags() & 0xe00;
        // Remove all current categories
        treeNode.clearCategories(mIsMixedNodeSelection);

        // replace the sort flags of the node
        nodeSortFlags = (treeNode.getNodeFlags() & ~0xdf00) | nodeSortFlags;

        // set add empty category flag based on checkbox
        if (mEmptyCatCheck.isSelected()) {
            nodeSortFlags |= 0x10000;
        } else {
            nodeSortFlags &= ~0x10000;
        }

        // add Missing category back after scanning
        int idx = treeNode.getMissingCatIdx();
        // When the node reports a missing category, checking Missing sets node bit 0x20000 and
        // clears bit 1 on that category; unchecking does the reverse. Bit 1 is the bit that
        // loadCategories uses to put a category in the excluded list.
        if (idx > -1) {
            int catFlags = treeNode.getCategory(idx, false).getCatFlags();
            if (isMissingCategories) {
                nodeSortFlags |= 0x20000;
                catFlags &= ~1;
            } else {
                nodeSortFlags &= ~0x20000;
                catFlags |= 1;
            }
            treeNode.getCategory(idx, false).setCatFlags(catFlags);
        }
        // add the OthersNM back after scanning
        if (isOthersNM) {
            nodeSortFlags |= 0x40000;
        } else {
            nodeSortFlags &= ~0x40000;
        }
        treeNode.setNodeFlags(nodeSortFlags);

        // set the stats for sorting and syntax
        treeNode.setStrSortStat(mStrSortStat);
        treeNode.setStrSyntaxStat(mStrSyntaxStat);
        // add the total bag to the Total category vector
        String totalName = mTotalField.getText();
        // The total exists only when it is checked and labelled, and it counts toward nNumCats,
        // which moves the limit below by one row.
        boolean isTotalActive = mTotalCheck.isSelected() && (totalName.length() > 0) ? true : false;
        if (isTotalActive) {
            ++nNumCats;
        }

        // add the total category before the normal categories if so set
        int nInsertIndex = 0; // index to insert entries from ArrayList
        boolean isTotalsBelow = mBelowCatRadio.isSelected();
        treeNode.setTotalsBefore(!isTotalsBelow);
        // Total above: its bag (bit 4 plus the kept 0xe00 bits) goes first, and its label is
        // remembered for the next dialog.
        if (!isTotalsBelow) {
            if (isTotalActive) {
                sStrLastTotal = totalName;
                CatBag totalBag = new CatBag(totalName, totalName, Double.NaN, 4 | nFormerFlags);
                treeNode.getCatVector().insertElementAt(totalBag, nInsertIndex++);
            }
        }

        // add the table categories back to the node
        int nRow = mCategoriesTable.getRowCount();
        // For a shared selection, the table rows in visible order become the categories. Limit
        // example: with a total above, nNumCats is 1 before row 0, so rows from index 19 on that
        // lack the subtotal bit get bit 4096; without a total, this starts at index 20.
        if (!mIsMixedNodeSelection) {
            for (int ii = 0; ii < nRow; ++ii) {
                CatBag catBag = mCategoriesTable.getCatBagAt(ii);
                catBag.setLabel((String) mCategoriesTable.getValueAt(ii, 1));
                // normal categories beyond the 20th are not selectable
                if ((catBag.getCatFlags() & 2) == 0 && (nNumCats >= 20)) {
                    catBag.addFlag(4096);
                } else {
                    catBag.removeFlag(4096);
                }
                // retain the special flags of the old entries
                catBag.addFlag(nFormerFlags);
                // remove the "don't add" flag, which is no longer needed after they've been scanned.
                catBag.removeFlag(1);
                treeNode.getCatVector().insertElementAt(catBag, nInsertIndex++);
                ++nNumCats;
            }
        } else if ((nodeSortFlags & 0x300) != 0) {
            CatSortInfo catSortInfo = new CatSortInfo();
            catSortInfo.setSortByValue((treeNode.getNodeFlags() & 0x100) != 0);
            catSortInfo.setSortAscending((treeNode.getNodeFlags() & 0x4000) != 0);
            catSortInfo.setVarType(treeNode.getNodeVar().getVarType());
            catSortInfo.setVariable(treeNode.getNodeVar());
            treeNode.sortCategories(catSortInfo);
        }
        // append the excluded categories
        if (!mIsMixedNodeSelection) {
            // Excluded categories follow the table rows with bit 4096 cleared and bit 1 set, so a
            // later load puts them back in the list.
            int nExcludeCnt = mExcludeList.getModel().getSize();
            for (int ii = 0; ii < nExcludeCnt; ++ii) {
                CatBag catBag = (CatBag) mExcludeList.getModel().getElementAt(ii);
                catBag.removeFlag(4096);
                catBag.addFlag(1 | nFormerFlags);
                treeNode.getCatVector().insertElementAt(catBag, nInsertIndex++);
            }
        }
        // add the total category after all normal categories have been added, if so set
        if (isTotalsBelow) {
            if (isTotalActive) {
                sStrLastTotal = totalName;
                CatBag totalBag = new CatBag(totalName, totalName, Double.NaN, 4 | nFormerFlags);
                int nTotalIndex = treeNode.getCatVector().size();
                treeNode.getCatVector().insertElementAt(totalBag, nTotalIndex);
            }
            treeNode.setTotalsBefore(false);
        }
    }

    // Apply is shared by all three arrangements and made the default button, so Enter runs
    // applyChanges. With buttons below on Mac, Help sits left and Cancel and Apply are pushed
    // right; below elsewhere they are centered as Apply, Cancel, Help; otherwise they form a
    // vertical column.
    @Override
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        boolean layoutBelow = DialogUtil.areCommandButtonsBelow();

        mApplyAction = new ApplyAction();
        JButton applyButton = new JButton(mApplyAction);
        if (layoutBelow) {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int scale = insets.left + insets.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets siblingInsets = new Insets(0, scale, 0, 0);
                final int anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, new JButton(createHelpAction()), gbc, 0, 0, 1, 1, anchor, null);
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, new JButton(createCancelAction()), gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, siblingInsets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(buttonPanel, applyButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, siblingInsets);
            } else {
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, scale, 0));
                buttonPanel.add(applyButton);
                buttonPanel.add(new JButton(createCancelAction()));
                buttonPanel.add(new JButton(createHelpAction()));
            }
        } else {
            buttonPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            final int anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(buttonPanel, applyButton, gbc, 0, 0, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(buttonPanel, new JButton(createCancelAction()), gbc, 0, 1, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(buttonPanel, new JButton(createHelpAction()), gbc, 0, 2, 1, 1, anchor, insets);
        }
        getRootPane().setDefaultButton(applyButton);
        return buttonPanel;
    }

    // Walks the component tree from the dialog. The excluded list gets a list drag adapter and a
    // list drop listener whose partner component is the categories table, and the table gets the
    // reverse; any other list or table gets a null partner. Containers that are neither are
    // searched recursively, while lists and tables are not descended into.
    private void addDragAdapters(DragPane dragPane, Component comp, IVarMoveHandler varMoveHandler) {
        JComponent nextTargetComp = null;
        if (comp instanceof PlainList) {
            PlainList tableControl = (PlainList) comp;
            if (tableControl == mExcludeList) {
                nextTargetComp = mCategoriesTable;
            }

            DialogUtil.modifyMouseInputListeners(tableControl, new ListDragAdapter(tableControl, dragPane, "PlainList"));
            dragPane.addDropListener(new CatsTotalsListDropListener(tableControl, varMoveHandler, nextTargetComp));
        } else if (comp instanceof PlainTable) {
            PlainTable listControl = (PlainTable) comp;
            if (listControl == mCategoriesTable) {
                nextTargetComp = mExcludeList;
            }

            DialogUtil.modifyMouseInputListeners(listControl, new DisplayTableDragAdapter(listControl, dragPane, "PlainTable"));
            dragPane.addDropListener(new CatsTotalsTableDropListener(listControl, varMoveHandler, nextTargetComp));
        } else if (comp instanceof Container) {
            Component[] components = ((Container) comp).getComponents();
            for (Component nestedComponent : components)
                addDragAdapters(dragPane, nestedComponent, varMoveHandler);
        }
    }

    /**
     * Create the Variable Label panel with the labels naming the selected variable(s).
     * @return JPanel the filled panel
     */
    private JPanel setupVariableLabelPanel() {
        // mVariableLabel names the selected variable, and mMultiVarLabel holds the warning for
        // differing categories; loadState fills both.
        JPanel labelPanel = new JPanel();
        mVariableLabel = new JLabel();
        mMultiVarLabel = new JLabel();
        // add the place-holder label
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(labelPanel, mVariableLabel, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(labelPanel, mMultiVarLabel, gbc, 0, 1, 1, 1, anchor, insets);
        return labelPanel;
    }

    /**
     * Create the Display panel containing the table of values and their labels, the Subtotal panel for adding subtotals, the panel for deleting them and the Category Sort panel.
     * @return JPanel the filled panel
     */
    private JPanel setupDisplayPanel() {
        // Inline layout: the table spans both columns, the subtotal and delete panels share the
        // next row, and the sort panel spans the last row.
        JPanel displayPanel = new JPanel(new GridBagLayout(), true);
        displayPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_DISPLAY")));
        JPanel tablePanel = createTablePanel();

        mSubtotalPanel = createSubtotalPanel();
        JPanel deletePanel = createDeletePanel();

        mSortCatPanel = createSortCatPanel();
        // build composite Display panel
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(margin, 0, margin, 0);
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(displayPanel, tablePanel, gbc, 0, 0, 2, 1, anchor, insets);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(displayPanel, mSubtotalPanel, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, deletePanel, gbc, 1, 1, 1, 1, anchor, new Insets(insets.top + margin, insets.left + margin, insets.bottom, insets.right));
        DialogUtil.addUsingGBL(displayPanel, mSortCatPanel, gbc, 0, 2, 2, 1, anchor, insets);
        return displayPanel;
    }

    // Computed-category layout: a single column, with Delete among the buttons of the subtotal
    // panel, so there is no separate delete panel.
    private JPanel setupDisplayPanelForCompCat() {
        JPanel displayPanel = new JPanel(new GridBagLayout(), true);
        displayPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_DISPLAY")));
        JPanel tablePanel = createTablePanel();
        mSubtotalPanel = createSubtotalComputedCatPanel();

        mSortCatPanel = createSortCatPanel();
        // build composite Display panel
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(margin, 0, margin, 0);
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(displayPanel, tablePanel, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(displayPanel, mSubtotalPanel, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, mSortCatPanel, gbc, 0, 2, 1, 1, anchor, insets);
        return displayPanel;
    }

    /**
     * Creates a new subtotal panel with the label field, the hide option and the insert button.
     *
     * @return JPanel panel which contains insert subtotal option
     */
    private JPanel createSubtotalPanel() {
        // The button runs InsertAction, which reads this panel's label field and hide check
        // directly, so in this layout subtotals need no extra dialog.
        JPanel subtotalPanel = new JPanel(new GridBagLayout(), true);
        subtotalPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_SUBTOTAL")));
        // add the category name label
        mSubtotalLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATSTOTALS_LABEL");
        mLabelField = new ContextEnabledTextField(6);
        mLabelField.setMinimumSize(new Dimension(100, 20));
        mSubtotalLabel.setLabelFor(mLabelField);
        mHideSubtotalCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_CATSTOTALS_HIDECAT_CHECK"));
        mAddSubtotalButton = new JButton(new InsertAction());
        // add the label components and (inside of it) the check-boxes and button
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        final int anchor1 = GridBagConstraints.CENTER;
        Insets innerInsets = (Insets) insets.clone();
        // The label sits 2 pixels lower and the check box gets no top inset, so both line up with
        // the text field.
        innerInsets.top += 2; // offset the text down
        DialogUtil.addUsingGBL(subtotalPanel, mSubtotalLabel, gbc, 0, 0, 1, 1, anchor1, innerInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(subtotalPanel, mLabelField, gbc, 1, 0, 1, 1, anchor1, insets);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        Insets siblingInsets = (Insets) insets.clone();
        siblingInsets.top = 0; // offset the check box up
        DialogUtil.addUsingGBL(subtotalPanel, mHideSubtotalCheck, gbc, 2, 0, 1, 1, anchor1, siblingInsets);
        // add button at natural size
        final int anchor2 = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        insets = (Insets) DialogUtil.getStandardButtonInsets().clone();
        DialogUtil.addUsingGBL(subtotalPanel, mAddSubtotalButton, gbc, 0, 1, 3, 1, anchor2, insets);
        return subtotalPanel;
    }

    /**
     * Creates a new delete panel. This panel shows the number of categories hidden by subtotals and the button to delete the selected subtotals.
     *
     * @return JPanel panel which contains the delete button
     */
    private JPanel createDeletePanel() {
        JPanel deletePanel = new JPanel(new GridBagLayout(), true);
        // Formatted with an empty argument, so the count stays blank until updateSubtotals fills
        // it in.
        String strText = MessageFormat.format(getResString("IDS_CATSTOTALS_CATOMIT"), "");

        mCatOmitArea = new JTextArea(strText);
        mCatOmitArea.setLineWrap(true);
        mCatOmitArea.setWrapStyleWord(true);
        mCatOmitArea.setBorder(null);
        mCatOmitArea.setOpaque(false);
        mCatOmitArea.setFocusable(false);
        mDeleteButton = new JButton(new DeleteAction(false));
        mDeleteButton.setEnabled(false);

        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(deletePanel, mCatOmitArea, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(deletePanel, mDeleteButton, gbc, 0, 1, 1, 1, anchor, insets);
        return deletePanel;
    }

    /**
     * Creates a new table panel.
     *
     * @return JPanel panel which contains value and value label information
     */
    private JPanel createTablePanel() {
        // Builds the table with its up and down arrows; the table model is installed later by
        // loadState.
        JPanel tablePanel = new JPanel(new GridBagLayout(), true);
        // add the table panel
        mCategoriesTable = new CategoriesTable();
        // add "delete" hotkeys
        AbstractAction delTableRowAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                onDelete(mCategoriesTable.getSelectedRows());
            }
        };
        String delTableRowKey = "deleteAction";
        // getInputMap() without an argument is the WHEN_FOCUSED map, so Delete reaches onDelete
        // only while the table has focus.
        mCategoriesTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), delTableRowKey);
        mCategoriesTable.getActionMap().put(delTableRowKey, delTableRowAction);
        // populate the vertical button panel
        mUpArrowButton = createUpDownArrowButton(mCategoriesTable, SpssArrowButton.ButtonOrientation.up);
        mDownArrowButton = createUpDownArrowButton(mCategoriesTable, SpssArrowButton.ButtonOrientation.down);
        // add the drag'n drop function support among up and down arrow button and table
        mUpArrowButton.registerComponents(mCategoriesTable, SpssArrowButton.ButtonOrientation.up);
        mDownArrowButton.registerComponents(mCategoriesTable, SpssArrowButton.ButtonOrientation.down);

        JScrollPane scrollPane = new JScrollPane(mCategoriesTable);
        scrollPane.setPreferredSize(new Dimension(130, 140));
        scrollPane.setMinimumSize(new Dimension(130, 140));
        // now add the label, table and button panel
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel labelValues = new JLabel(getResString("IDS_CATSTOTALS_VALUE_LABEL"));
        labelValues.setDisplayedMnemonic(getDlgAccessKey("IDK_CATSTOTALS_VALUE_LABEL_KEY").intValue());
        labelValues.setLabelFor(mCategoriesTable);
        DialogUtil.addUsingGBL(tablePanel, labelValues, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(tablePanel, scrollPane, gbc, 0, 1, 1, 2, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        Insets saveInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        saveInsets.bottom = DialogUtil.getStandardButtonInsets().bottom;
        saveInsets.left = 2;
        saveInsets.right = 3;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(tablePanel, mUpArrowButton, gbc, 1, 1, 1, 1, anchor, saveInsets);
        insets = new Insets(0, saveInsets.left, saveInsets.bottom, 0);
        DialogUtil.addUsingGBL(tablePanel, mDownArrowButton, gbc, 1, 2, 1, 1, anchor, insets);
        return tablePanel;
    }

    private CatsTotalsListTableArrowButton createUpDownArrowButton(PlainTable table, SpssArrowButton.ButtonOrientation orientation) {
        CatsTotalsListTableArrowButton upDownArrowButton = new CatsTotalsListTableArrowButton(orientation);
        upDownArrowButton.registerComponents(table, orientation);
        // The buttons start disabled.
        upDownArrowButton.setEnabled(false);
        return upDownArrowButton;
    }

    /**
     * Create a panel containing the possible actions for subtotals and computed categories.
     *
     * @return JPanel the panel containing the actions
     */
    private JPanel createSubtotalComputedCatPanel() {
        // Four buttons in one row, with the omitted-count text across all four columns below; Edit
        // and Delete start disabled until valueChanged sees a suitable selection.
        JPanel subtotalPanel = new JPanel(new GridBagLayout(), true);
        subtotalPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_SUBTOTAL_CC")));
        mAddSubtotalButton = new JButton(new AddSubtotaltAction());
        mAddCategoryButton = new JButton(new AddCategoryAction());
        mEditButton = new JButton(new EditAction());
        mEditButton.setEnabled(false);
        mDeleteButton = new JButton(new DeleteAction(true));
        mDeleteButton.setEnabled(false);
        String strText = MessageFormat.format(getResString("IDS_CATSTOTALS_CATOMIT"), "");

        mCatOmitArea = new JTextArea(strText);
        mCatOmitArea.setBorder(null);
        mCatOmitArea.setOpaque(false);
        mCatOmitArea.setFocusable(false);
        // add the buttons for actions
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        // add the first line of buttons at natural size
        DialogUtil.addUsingGBL(subtotalPanel, mAddSubtotalButton, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(subtotalPanel, mAddCategoryButton, gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(subtotalPanel, mEditButton, gbc, 2, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(subtotalPanel, mDeleteButton, gbc, 3, 0, 1, 1, anchor, insets);
        // omitted categories text below the buttons
        gbc.weightx = 1.0;
        Insets innerInsets = (Insets) insets.clone();
        innerInsets.top += 3;
        innerInsets.left += 3;
        innerInsets.bottom += 3;
        DialogUtil.addUsingGBL(subtotalPanel, mCatOmitArea, gbc, 0, 1, 4, 1, anchor, innerInsets);
        return subtotalPanel;
    }

    /**
     * Creates a new sort cat. panel, which allows changing the sequence of categories. The panel contains combo boxes, which hold the sort attributes and an information label.
     *
     * @return JPanel panel which contains sort attribute items
     */
    private JPanel createSortCatPanel() {
        // the sort-by choices include the composite statistics
        Vector<SwingItem<String>> byValueList = getByValueList();
        // Order indices are fixed at 0 ascending and 1 descending, matching updateNode,
        // setSortControls and itemStateChanged.
        String[] orderList = new String[]{getResString("IDS_CATSTOTALS_ASCENDING"), getResString("IDS_CATSTOTALS_DESCENDING")};
        // create the categories sort controls
        JPanel sortCatPanel = new JPanel(new GridBagLayout(), true);
        sortCatPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_SORT")));
        // add the combo boxes
        mByLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATSTOTALS_BY");
        mByCombo = new JComboBox<SwingItem<String>>(byValueList);
        mByLabel.setLabelFor(mByCombo);
        mOrderLabel = DialogUtil.createLabel(mParentDlg, "IDS_CATSTOTALS_ORDER");
        mOrderCombo = new JComboBox(orderList);
        mOrderLabel.setLabelFor(mOrderCombo);
        // add the information label for "count" comparison operator
        mByCountLabel = new JTextArea();
        mByCountLabel.setLineWrap(true);
        mByCountLabel.setWrapStyleWord(true);
        mByCountLabel.setBorder(null);
        mByCountLabel.setOpaque(false);
        mByCountLabel.setFocusable(false);
        mByCountLabel.setPreferredSize(new Dimension(381, 32)); // enough for two lines
        // add the controls to the panel
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        DialogUtil.addUsingGBL(sortCatPanel, mByLabel, gbc, 0, 0, 1, 1, anchor, insets);
        Insets saveInsets = new Insets(insets.top, 10 + insets.left, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(sortCatPanel, mOrderLabel, gbc, 2, 0, 1, 1, anchor, saveInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(sortCatPanel, mByCountLabel, gbc, 0, 1, 4, 1, anchor, insets);
        gbc.weightx = 0.5;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(sortCatPanel, mByCombo, gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(sortCatPanel, mOrderCombo, gbc, 3, 0, 1, 1, anchor, insets);
        return sortCatPanel;
    }

    // The entry order matters because other methods map indices to sort flags: 0 value, 1 label, 2
    // count, then set order only for a dichotomous first variable, then the statistics. Each item
    // shows the resource text and carries a fixed data string.
    private Vector<SwingItem<String>> getByValueList() {
        Vector<SwingItem<String>> byValueList = new Vector<SwingItem<String>>();

        byValueList.add(new SwingItem(getResString("IDS_CATSTOTALS_BY_VALUE"), "Value"));
        byValueList.add(new SwingItem(getResString("IDS_CATSTOTALS_BY_LABEL"), "Label"));
        byValueList.add(new SwingItem(getResString("IDS_CATSTOTALS_BY_COUNT"), "Count"));
        // set order only for multiple dichotomy sets
        if (mNodeSelections.mSelectedNodes[0].getNodeVar().getMeasurement() == ICanvasVariable.Measurement.mrDichotomous) {
            byValueList.add(new SwingItem(getResString("IDS_CATSTOTALS_BY_SET"), "<Set Order>"));
        }

        addCompositeStats(byValueList);
        return byValueList;
    }

    // Packs with a statistic value of 0 are skipped. Both the display text and the syntax text
    // gain the variable name in parentheses; for example, a pack named Mean on variable x shows
    // "Mean (x)". findComboString later matches mStrSortStat against this display text.
    private void addCompositeStats(Vector<SwingItem<String>> byValueList) {
        for (StatPack statPack : mCompositeStats) {
            String strName = statPack.getStatName();
            int statValue = statPack.getStatValue();
            if (statValue != 0) {
                String variableName = statPack.getVariableName();
                strName += " (" + variableName + ")";
                String strSyntax = statPack.getStatSyntaxLabel() + " (" + variableName + ")";
                byValueList.add(new SwingItem(strName, strSyntax));
            }
        }
    }

    /**
     * Setup the exclude panel
     *
     * @return JPanel panel which contains exclude list items
     */
    private JPanel setupExcludePanel() {
        // create the exclude list panel
        JPanel excludePanel = new JPanel(new GridBagLayout(), true);
        JLabel labelExclude = DialogUtil.createLabel(mParentDlg, "IDS_CATSTOTALS_EXCLUDE");
        mExcludeList = new PlainList("");
        mExcludeList.setCellRenderer(new ExcludelistCellRenderer());
        labelExclude.setLabelFor(mExcludeList);
        mExcludeList.setModel(new DefaultListModel<CatBag>());
        mRightArrowButton = new CatsTotalsListTableArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The right arrow button is registered with the table for the right direction and with the
        // excluded list for the left, so one button serves moves both ways.
        mRightArrowButton.registerComponents(mCategoriesTable, SpssArrowButton.ButtonOrientation.right);
        mRightArrowButton.registerComponents(mExcludeList, SpssArrowButton.ButtonOrientation.left);
        JScrollPane scrollPane = new JScrollPane(mExcludeList);
        scrollPane.setPreferredSize(new Dimension(130, 100));
        scrollPane.setMinimumSize(new Dimension(130, 100));
        // add the right arrow button to the panel
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.CENTER;
        Insets insets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        // The arrow insets are narrowed by 5 on each side.
        insets.left -= 5;
        insets.right -= 5;
        DialogUtil.addUsingGBL(excludePanel, mRightArrowButton, gbc, 0, 0, 1, 2, anchor, insets);
        // add the label
        GridBagConstraints excludeGbc = new GridBagConstraints();
        final int excludeLblAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets excludeLblInsets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(excludePanel, labelExclude, excludeGbc, 1, 0, 1, 1, excludeLblAnchor, excludeLblInsets);
        GridBagConstraints excludeListGbc = new GridBagConstraints();
        excludeListGbc.weightx = 1.0;
        excludeListGbc.weighty = 1.0;
        excludeListGbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(excludePanel, scrollPane, excludeListGbc, 1, 1, 1, 1, excludeLblAnchor, excludeLblInsets);
        return excludePanel;
    }

    /**
     * Set-up the the radio panel. This consists of two radio buttons which allow the user to indicate whether totals and subtotals appear above or below the categories.
     *
     * @return JPanel
     */
    private JPanel setupAppearPanel() {
        // create the radio buttons
        int swa = 175; // wrap width of the radio button text
        // Below is selected by default, and loadState selects Above afterwards if the node has
        // totals before its categories. setSelected fires no ActionEvent, so these calls do not
        // run updateSubtotals.
        mAboveCatRadio = new SpssMultiLineRadioButton(new AboveBelowToggleAction(mParentDlg, "IDS_CATSTOTALS_ABOVE"), swa);
        mBelowCatRadio = new SpssMultiLineRadioButton(new AboveBelowToggleAction(mParentDlg, "IDS_CATSTOTALS_BELOW"), swa);
        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mAboveCatRadio);
        mRadioGroup.add(mBelowCatRadio);
        mBelowCatRadio.setSelected(true);
        // create the Appearance panel
        JPanel appearPanel = new SpssBaseTitleBorder(new GridBagLayout(), true);
        appearPanel.setMinimumSize(new Dimension(205, 120));
        appearPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_APPEAR")));

        // put in the two JRadioButtons
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(appearPanel, mAboveCatRadio, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(appearPanel, mBelowCatRadio, gbc, 0, 1, 1, 1, anchor, insets);

        return appearPanel;
    }

    /**
     * The show panel holds the total check box with its label field and the check boxes for missing values, empty categories and other values.
     *
     * @param bSupportCompCat
     * @return JPanel
     */
    private JPanel setupShowPanel(boolean bSupportCompCat) {
        // the outer show panel
        JPanel showPanel = new JPanel(new GridBagLayout(), true);
        // In the computed-category layout, Missing and Other values use ShowToggleButtonAction
        // with the keywords MISSING and OTHERNM, so toggling them can remove dependent computed
        // rows; Empty categories never does. Total always uses the keyword TOTAL, in both layouts.
        showPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATSTOTALS_SHOW")));
        // the inner total panel
        JPanel totalPanel = new JPanel(new GridBagLayout(), true);

        // the total check box
        mTotalCheck = new JCheckBox(new ShowToggleButtonAction(mParentDlg, "IDS_CATSTOTALS_TOTAL", "TOTAL") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The label and field follow the check after the base action has run, so when a
                // cancel flips the check back, they follow the restored state.
                super.actionPerformed(e);
                mTotalLabel.setEnabled(mTotalCheck.isSelected());
                mTotalField.setEnabled(mTotalCheck.isSelected());
            }
        });

        mTotalLabel = new JLabel(getResString("IDS_CATSTOTALS_LABEL"));
        mTotalField = new ContextEnabledTextField(6);
        String strText = "IDS_CATSTOTALS_MISS";
        if (bSupportCompCat)
            mMissingValueCheck = new JCheckBox(new ShowToggleButtonAction(mParentDlg, strText, "MISSING"));
        else
            mMissingValueCheck = new SpssMultiLineCheckBox(new ToggleButtonAction(mParentDlg, strText), 66);
        strText = "IDS_CATSTOTALS_EMPTY";
        if (bSupportCompCat)
            mEmptyCatCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, strText));
        else
            mEmptyCatCheck = new SpssMultiLineCheckBox(new ToggleButtonAction(mParentDlg, strText), 66);
        strText = "IDS_CATSTOTALS_OTHER";
        if (bSupportCompCat)
            mOtherValuesCheck = new SpssMultiLineCheckBox(new ShowToggleButtonAction(mParentDlg, strText, "OTHERNM"), 150);
        else
            mOtherValuesCheck = new SpssMultiLineCheckBox(new ToggleButtonAction(mParentDlg, strText), 150);

        mTotalField.setEnabled(false);
        mTotalLabel.setLabelFor(mTotalField);
        mTotalLabel.setEnabled(false);
        // removes mnemonic at Mac
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
            mTotalLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_CATSTOTALS_TOTAL_LABEL_KEY").intValue());
        // lay out the panels
        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        DialogUtil.addUsingGBL(totalPanel, mTotalCheck, gbc, 0, 0, 2, 1, anchor, insets);
        Insets siblingInsets = (Insets) insets.clone();
        siblingInsets.left *= 10; // indent the table label
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(totalPanel, mTotalLabel, gbc, 0, 1, 1, 1, anchor, siblingInsets);
        // put the text field immediately to the right of the label
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(totalPanel, mTotalField, gbc, 1, 1, 1, 1, anchor, insets);
        // place the total panel in the upper left
        DialogUtil.addUsingGBL(showPanel, totalPanel, gbc, 0, 0, 1, 1, anchor, insets);
        // add three check-boxes
        if (bSupportCompCat) {
            // The computed-category layout stacks the three checks in column 0 below the total
            // panel; the other layout lines them up in row 0 beside it.
            DialogUtil.addUsingGBL(showPanel, mMissingValueCheck, gbc, 0, 1, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(showPanel, mEmptyCatCheck, gbc, 0, 2, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(showPanel, mOtherValuesCheck, gbc, 0, 3, 1, 1, anchor, insets);
        } else {
            DialogUtil.addUsingGBL(showPanel, mMissingValueCheck, gbc, 1, 0, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(showPanel, mEmptyCatCheck, gbc, 2, 0, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(showPanel, mOtherValuesCheck, gbc, 3, 0, 1, 1, anchor, insets);
        }

        return showPanel;
    }

    /**
     * Load this dialog's components with values from the Tree Node.
     */
    private void loadState() {
        // describe the selected variable(s)
        boolean multivar = mNodeSelections.mSelectedNodes.length > 1;
        // Fills every control from the first selected node and the shared last values. The order
        // matters: the sorter is installed before the categories load, the other-values and
        // empty-category states need the loaded rows, and the item listeners are attached last, so
        // none of these settings reaches itemStateChanged.
        ICanvasVariable var = mNodeSelections.mSelectedNodes[0].getNodeVar();
        ICanvasVariable.Measurement measure = var.getMeasurement();
        String strVarName;
        // Several nodes show a generic name. A single node shows its label plus a note for
        // multiple categorical or dichotomy sets, cut to MAX_NAME_LIMIT.
        if (multivar) {
            strVarName = getResString("IDS_MULTIPLE_VARS");
        } else {
            // the variable name, plus whether it is a multiple response set
            String strSetNote = "";
            if (measure == ICanvasVariable.Measurement.mrCategorical)
                strSetNote = getResString("IDS_CATSTOTALS_MULCAT_SET");
            else if (measure == ICanvasVariable.Measurement.mrDichotomous)
                strSetNote = getResString("IDS_CATSTOTALS_MULDICH_SET");
            strVarName = mNodeSelections.mSelectedNodes[0].getNodeLabel(true) + strSetNote;
            if (strVarName.length() > MAX_NAME_LIMIT) {
                strVarName = strVarName.substring(0, MAX_NAME_LIMIT - 1) + "...";
            }
        }

        // Get the strings from the various variables and combine into a single description
        strVarName = MessageFormat.format(getResString("IDS_SELECTED_VAR_LABEL"), strVarName);
        if (ComponentState.isBtdRtlOrLtr() && strVarName != null && strVarName.length() > 0) {
            mVariableLabel.setText(ComponentState.prepareStringForBidiRendering(strVarName));
        } else {
            mVariableLabel.setText(strVarName);
        }
        TreeNode root = mNodeSelections.mSelectedNodes[0];
        // set the Totals Above/Below the select categories radio buttons
        mAboveCatRadio.setSelected(root.getTotalsBefore());
        // Get the categories stored in the treeNode
        Vector<CatBag> category_bag = (Vector<CatBag>)root.getCatVector().clone();

        // getColumnClass reports the class of row 0's value, which makes column 0 CatBag and
        // column 1 String; this is why setupLabelComparator targets String.class. Because it reads
        // row 0, it expects a non-empty table.
        DefaultTableModel tableModel = new DefaultTableModel((java.lang.Object[][]) null, columnNames) {
            public Class getColumnClass(int col) {
                return getValueAt(0, col).getClass();
            }
        };

        // add the TableSorter to have the table sorting feature
        TableSorter tableSorter = new CatsTotalsTableSorter(tableModel);
        tableSorter.setTableHeader(mCategoriesTable.getTableHeader());
        tableSorter.setTable(mCategoriesTable);
        mCategoriesTable.setModel(tableSorter);

        mCategoriesTable.getColumnModel().getColumn(0).setPreferredWidth(mSupportCompCat ? 130 : 100);
        mCategoriesTable.getColumnModel().getColumn(0).setMaxWidth(mSupportCompCat ? 130 : 100);
        mCategoriesTable.setupCellRenderer();

        // set the sort stat and syntax
        mStrSortStat = root.getStrSortStat();
        mStrSyntaxStat = root.getStrSyntaxStat();

        // Each call to enableCatControls answers one question: whether the nodes share categories
        // (false means a mixed selection), whether their category details match, and whether any
        // node has user missing values.
        mIsMixedNodeSelection = !enableCatControls(false, false);
        mNoCatLabels = false; // true indiciates empty categories with categorical or qualitative measurement

        // do the categories of all selected nodes match?
        boolean isCatEnabled = enableCatControls(true, false);
        // are user missing values present?
        boolean isMissingEnabled = enableCatControls(false, true);

        // if multiple variables selected, and their categories differ, show the warning label
        mMultiVarLabel.setVisible(multivar && !isCatEnabled);
        if (mMultiVarLabel.isVisible()) {
            String multiVar = mNodeSelections.mSelectedNodes[0].getNodeLabel();
            if (multiVar.length() > MAX_NAME_LIMIT) {
                multiVar = multiVar.substring(0, MAX_NAME_LIMIT - 1) + "...";
            }
            multiVar = MessageFormat.format(getResString("IDS_CATSTOTALS_MULTIVAR"), multiVar);
            if (ComponentState.isBtdRtlOrLtr() && multiVar != null && multiVar.length() > 0) {
                mMultiVarLabel.setText(ComponentState.prepareStringForBidiRendering(multiVar));
            } else {
                mMultiVarLabel.setText(multiVar);
            }
        }

        // set the last "totals" field an initialize the textfield
        String strTotal = (sStrLastTotal.length() > 0) ? sStrLastTotal : UIToolResUtil.getString("IDS_TOTAL");
        mTotalField.setText(strTotal);
        // Build the table and the exclude list
        loadCategories(category_bag);
        setupLabelComparator();

        // check if there are only empty categories
        if (!mIsMixedNodeSelection && var.isDefaultMeasurementLevel() && ((mCatBags.get(0).getCatFlags() & 0x800) != 0)) {
            mNoCatLabels = true;
        }
        int nodeSortFlags = root.getNodeFlags();

        // lock the editing of categories for mixed selections or missing labels
        int emptyCell = !mIsMixedNodeSelection && !mNoCatLabels ? 0 : 1; // empty table contents
        if (mCategoriesTable.hasTheRowByFlag(null, 2048)) {
            if (!var.isDefaultMeasurementLevel()) {
                emptyCell = 1;
            }
        }
        // set the categories selection and controls enabled status
        mCategoriesTable.setEnabled(emptyCell == 0 ? true : false);
        mExcludeList.setEnabled(emptyCell == 0 ? true : false);
        if (emptyCell != 0) {
            mUpArrowButton.setEnabled(false);
            mDownArrowButton.setEnabled(false);
            mRightArrowButton.setEnabled(false);
        }
        if (!mSupportCompCat) {
            mSubtotalLabel.setEnabled(emptyCell == 0 ? true : false);
            mLabelField.setEnabled(emptyCell == 0 ? true : false);
            mHideSubtotalCheck.setEnabled(emptyCell == 0 ? true : false);
        }

        DialogUtil.enableTitledBorder(mSubtotalPanel, emptyCell == 0 ? true : false);
        // enable the omit categories label
        mCatOmitArea.setEnabled(emptyCell == 0 ? true : false);
        int nExcludeCount = mExcludeList.getModel().getSize();
        // disable the missing categories checkbox if there are no Missing categories
        mMissingValueCheck.setEnabled(isMissingEnabled);
        // Missing follows node bit 0x20000, but it can be changed only when some node has user
        // missing values.
        mMissingValueCheck.setSelected((nodeSortFlags & 0x20000) != 0);
        // empty and other categories only make sense with labelled values or default measurement
        int othersFlag = 0;
        // othersFlag is 1 when no row has flag 2048 and the variable has value labels or a default
        // measurement level; without it, the empty-category check is disabled.
        if (!mCategoriesTable.hasTheRowByFlag(null, 2048) && (var.getValueLabels().size() != 0 || var.isDefaultMeasurementLevel())) {
            othersFlag = 1;
        }
        // enable the empty categories checkbox
        if (othersFlag != 0) {
            mEmptyCatCheck.setSelected((nodeSortFlags & 0x10000) != 0);
        } else {
            mEmptyCatCheck.setEnabled(false);
        }

        boolean isDichotomous = (mNodeSelections.mSelectedNodes[0].getNodeVar().getMeasurement() == ICanvasVariable.Measurement.mrDichotomous);
        // Other values is switched off for the whole session when othersFlag is 0, when anything
        // starts excluded, or for a dichotomous set. Example: a dichotomous set with labels shows
        // the check disabled and cleared even if node bit 0x40000 is set; with othersFlag 0, it is
        // shown checked.
        mIsOtherValuesOff = ((othersFlag == 0) || (nExcludeCount > 0) || isDichotomous);
        mOtherValuesCheck.setEnabled(!mIsOtherValuesOff);
        if (othersFlag == 0 && mIsOtherValuesOff) {
            mOtherValuesCheck.setSelected(true);
        } else {
            mOtherValuesCheck.setSelected((nodeSortFlags & 0x40000) != 0 && !isDichotomous);
        }
        // preset the default values for the Subtotal and initialize the textfield
        String strSubtotal = (sStrLastSubtotal.length() > 0) ? sStrLastSubtotal : UIToolResUtil.getString("IDS_SUBTOTAL");
        sStrLastSubtotal = strSubtotal;
        // initialize the textfield
        if (mLabelField != null) {
            if (ComponentState.isBtdRtlOrLtr() && sStrLastSubtotal != null && sStrLastSubtotal.length() > 0) {
                mLabelField.setText(ComponentState.prepareStringForBidiRendering(CatsAndTotalsSubDlg.sStrLastSubtotal));
            } else {
                mLabelField.setText(sStrLastSubtotal);
            }
        }
        // update the subtotals
        updateSubtotals(false);
        setSortControls(nodeSortFlags, true, true, true);
        // reenable the sort combo listeners
        mByCombo.addItemListener(this);
        mOrderCombo.addItemListener(this);
        mOtherValuesCheck.addItemListener(this);
        mAddSubtotalButton.setEnabled(emptyCell == 0 ? true : false);
        if (mAddCategoryButton != null) {
            mAddCategoryButton.setEnabled(emptyCell == 0 ? true : false);
        }
        // Set one of the items selected in table
        if (emptyCell == 0)
            mCategoriesTable.setRowSelectionInterval(0, 0);
    }

    // Installs numeric ordering for the label column only when every label parses as a double.
    // Example: labels 1, 2 and 10 sort as numbers, while a single label such as n/a keeps string
    // order.
    private void setupLabelComparator() {
        boolean bNumberLabel = true;
        int nRow = mCategoriesTable.getDefaultTableModel().getRowCount();
        for (int ii = 0; ii < nRow; ++ii) {
            String strLabel = (String) mCategoriesTable.getDefaultTableModel().getValueAt(ii, 1);
            try {
                Double.valueOf(strLabel);
            } catch (NumberFormatException e) {
                bNumberLabel = false;
                break;
            }
        }
        // all labels are numbers: sort them numerically
        if (bNumberLabel)
            ((TableSorter) mCategoriesTable.getModel()).setColumnComparator(String.class, STRING_AS_NUMBER_COMAPRATOR);
    }

    private void loadCategories(Vector<CatBag> category_bag) {
        ((TableSorter) mCategoriesTable.getModel()).removeTableModelListener();
        mCatBags = CatBag.getClonedCatBags(category_bag);
        for (CatBag catBag : mCatBags) {
            if (catBag.hasFlag(4)) {
                // total: enable the total field and set the text field
                mTotalLabel.setEnabled(true);
                mTotalField.setEnabled(true);
                mTotalField.setText(catBag.getLabel());
                mTotalCheck.setSelected(true);
                continue;
            } else if (catBag.hasFlag(8)) {
                continue;
            }
            // fill the table with the categories that are not excluded
            if (!catBag.hasFlag(1)) {
                Icon icon = null;
                // The icon choice checks the hide bit 64 before the subtotal bit 2; for bit 128 it
                // takes the hidden icon when bit 256 is set.
                if (catBag.hasFlag(64)) {
                    icon = getSubtotalHideCatIcon();
                    catBag.setIcon(icon);
                } else if (catBag.hasFlag(2)) {
                    icon = getSubtotalCatIcon();
                    catBag.setIcon(icon);
                } else if (catBag.hasFlag(128)) {
                    icon = catBag.hasFlag(256) ? getCompCatHideIcon() : getCompCatIcon();
                    catBag.setIcon(icon);
                } else {
                    catBag.setIcon(CategoriesList.sNormalIcon);
                }
                Object[] rowData = new Object[]{catBag, catBag.getLabel()};
                mCategoriesTable.getDefaultTableModel().addRow(rowData);
            } else {
                catBag.setIcon(CategoriesList.sNormalIcon);
                ((DefaultListModel) mExcludeList.getModel()).addElement(catBag);
            }
        }
        ((TableSorter) mCategoriesTable.getModel()).addTableModelListener();
    }

    /**
     * It will find the correct index for the cat bag using its raw value or its formatted value
     * @param list The destination list
     * @param catBag the item that will be inserted
     * @return index that it should be inserted at
     */
    private int findInsertIndex(PlainList list, CatBag catBag) {
        DefaultListModel model = (DefaultListModel) list.getModel();
        int nIdx = model.getSize();
        CatBag nextBag = null;

        // Numeric, non-dichotomous variables (var type 0 or less) compare raw values; string
        // variables and dichotomous sets compare formatted values as strings. The bag goes before
        // the first larger element and after equal ones. Example: raw values 1, 3, 5 and a new 4
        // give index 2, and an empty list gives 0.
        ICanvasVariable var = mNodeSelections.mSelectedNodes[0].getNodeVar();
        boolean bStringValue = (var.getVarType() > 0) ? true : false;
        if (!bStringValue && var.getMeasurement() != ICanvasVariable.Measurement.mrDichotomous) {
            double v = catBag.getRawValue();
            for (int ii = 0; ii < model.size(); ++ii) {
                nextBag = (CatBag) model.get(ii);
                if (v < nextBag.getRawValue()) {
                    nIdx = ii;
                    break;
                }
            }
        } else {
            String v = catBag.getFormattedValue();
            for (int ii = 0; ii < model.size(); ++ii) {
                nextBag = (CatBag) model.get(ii);
                if (v.compareTo(nextBag.getFormattedValue()) < 0) {
                    nIdx = ii;
                    break;
                }
            }
        }
        return nIdx;
    }

    /**
     * This will recalculate the subtotal label based on the order/position and if it is hide/not hide
     */
    private void updateSubtotals(boolean bAllRows) {
        CatBag startBag = null;
        CatBag endBag = null;
        CatBag curBag = null;
        int nNumOfCats = 0;
        boolean bHasSubtotal = false;
        Vector<CatBag> currentGroup = new Vector<CatBag>();
        int nRows = mCategoriesTable.getRowCount();
        int[] selectedRows = mCategoriesTable.getSelectedRows();
        // The subtotals and their dependent computed rows are captured before any relabelling, so
        // that with bAllRows true checkValidForSubtotals can compare them with the state
        // afterwards.
        ArrayList<CatBag> affectedCompRowsBak = new ArrayList<CatBag>();
        ArrayList<CatBag> affectedSubCoarBak = new ArrayList<CatBag>();
        mCategoriesTable.getAffectedSubtotalCompsInTable(affectedSubCoarBak, affectedCompRowsBak, true);
        // Above: a subtotal groups the rows below it up to the next subtotal, so rows are scanned
        // from the end and each subtotal closes the group collected since. startBag is the first
        // row met, at the bottom of the group, and endBag is the row just under the subtotal.
        // Example: rows Sub, 3, 4 give the value text "4...3".
        if (mAboveCatRadio.isSelected()) { // from the end backward
            for (int ii = nRows - 1; ii >= 0; --ii) {
                endBag = curBag;
                curBag = mCategoriesTable.getCatBagAt(ii);
                if (curBag != null && curBag.hasFlag(2)) {
                    // update subtotal and calculate where to insert it
                    bHasSubtotal = true;
                    nNumOfCats = 0;
                    // update the subtotal upper cats with current order.
                    boolean hideUpperCurrGroup = curBag.hasFlag(64);
                    updateHideFlag(currentGroup, hideUpperCurrGroup);
                    currentGroup.removeAllElements();
                    // update the subtotal label from the first to the last category of its group
                    String strLabel = null;
                    if (startBag != null && !startBag.isSubtotalOrCompCat()) {
                        CatBag realEndBag = (endBag != null) ? endBag : startBag;
                        strLabel = startBag.getFormattedValue() + "..." + realEndBag.getFormattedValue();
                    } else {
                        strLabel = getResString("IDS_CATSTOTALS_HIDECAT");
                    }
                    curBag.setFormattedValue(strLabel);
                    mCategoriesTable.setValueAt(curBag, ii, 0);
                    startBag = null; // reset start bag for the next group
                } else if (curBag != null) {
                    if (startBag == null) {
                        startBag = curBag; // not a subtotal, update StartBag
                    }
                    if (!curBag.hasFlag(128)) {
                        ++nNumOfCats;
                        currentGroup.add(curBag);
                    }
                }
            }
        } else { // from the beginning forward

            // Below: rows are scanned from the top, and each subtotal closes the group above it.
            // Example: rows 1, 2, Sub give "1...2", while a Sub in the first row gets the
            // IDS_CATSTOTALS_HIDECAT text because nothing precedes it.
            for (int ii = 0; ii < nRows; ++ii) {
                endBag = curBag;
                curBag = mCategoriesTable.getCatBagAt(ii);
                if (curBag != null && curBag.hasFlag(2)) {
                    // update subtotal and calculate where to insert it
                    bHasSubtotal = true;
                    nNumOfCats = 0;
                    // update the subtotal cats with current order.
                    boolean hideCurrGroup = curBag.hasFlag(64);
                    updateHideFlag(currentGroup, hideCurrGroup);
                    currentGroup.removeAllElements();
                    // update the subtotal label from the first to the last category of its group
                    String strLabel = null;
                    if (startBag != null && !startBag.isSubtotalOrCompCat()) {
                        // An end row whose raw value is NaN, such as a computed row just above the
                        // subtotal, is replaced by the start row.
                        CatBag realEndBag = (endBag != null && !Double.isNaN(endBag.getRawValue())) ? endBag : startBag;
                        strLabel = startBag.getFormattedValue() + "..." + realEndBag.getFormattedValue();
                    } else {
                        strLabel = getResString("IDS_CATSTOTALS_HIDECAT");
                    }
                    curBag.setFormattedValue(strLabel);
                    mCategoriesTable.setValueAt(curBag, ii, 0);
                    startBag = null; // reset start bag for the next group
                } else if (curBag != null && !curBag.hasFlag(128)) {
                    if (startBag == null)
                        startBag = curBag; // not a subtotal, update StartBag
                    ++nNumOfCats;
                    currentGroup.add(curBag);
                }
            }
        }
        // The rows selected before the scan are selected again after the value updates.
        mCategoriesTable.addSelectionRows(selectedRows);
        // the categories after the last subtotal are not hidden
        updateHideFlag(currentGroup, false);
        // nNumOfCats was reset at each subtotal, so it now counts the categories after the last
        // subtotal in scan order. With no subtotal, the count shown is 0 and the text is disabled.
        int nOmittedCats = (bHasSubtotal) ? nNumOfCats : 0;
        String strOmittedCats = MessageFormat.format(getResString("IDS_CATSTOTALS_CATOMIT"), nOmittedCats);
        if (ComponentState.isBtdRtlOrLtr() && strOmittedCats != null && strOmittedCats.length() > 0) {
            mCatOmitArea.setText(ComponentState.prepareStringForBidiRendering(strOmittedCats));
        } else {
            mCatOmitArea.setText(strOmittedCats);
        }
        mCatOmitArea.setEnabled(bHasSubtotal);
        // Only onDelete asks for this before-and-after check.
        if (bAllRows)
            checkValidForSubtotals(affectedCompRowsBak, affectedSubCoarBak);
    }

    /**
     * It will check if the order of composite category got changed. If it is changed, it will prompt a message what should be removed.
     *
     * @param affectedCompRowsBak
     * @param affectedSubCoarBak
     */
    private void checkValidForSubtotals(ArrayList<CatBag> affectedCompRowsBak, ArrayList<CatBag> affectedSubCoarBak) {
        // Collects the dependents again after relabelling. If a subtotal has become empty, or the
        // dependents changed in number or order, an error is shown and the dependents captured
        // beforehand are removed without asking.
        ArrayList<CatBag> curAffectedSubCoar = new ArrayList<CatBag>();
        ArrayList<CatBag> curAffectedCompRows = new ArrayList<CatBag>();
        mCategoriesTable.getAffectedSubtotalCompsInTable(curAffectedSubCoar, curAffectedCompRows, true);
        boolean validToproceed = checkValidForReorder(curAffectedCompRows, affectedCompRowsBak, affectedSubCoarBak);
        // if it is not valid to proceed automatically delete all the affectedComp rows and constituent rows from the table
        if (!validToproceed) {
            mCategoriesTable.makesureDeleteAffectedRows(affectedSubCoarBak);
        }
    }

    // Bit 16 is set on every category of a group whose subtotal hides and cleared otherwise; an
    // empty group changes nothing.
    private void updateHideFlag(Vector<CatBag> currentGroup, boolean bHideCurrent) {
        int nSize = currentGroup.size();
        if (0 == nSize)
            return;

        CatBag catBag = null;
        for (int ii = 0; ii < nSize; ++ii) {
            catBag = currentGroup.get(ii);
            if (catBag != null) {
                if (bHideCurrent)
                    catBag.addFlag(16);
                else
                    catBag.removeFlag(16);
            }
        }
    }

    private void updateApplyEnableState() {
        // Apply is possible only while the table holds at least one row.
        mApplyAction.setEnabled(mCategoriesTable.getRowCount() > 0);
    }

    /**
     * Updates the table sorting and the two sort combo boxes to reflect the given node flags.
     */
    private void setSortControls(int nodeFlags, boolean bUpdateTable, boolean bUpdateCombo, boolean bUpdateOrder) {
        // The table, the By combo and the Order combo can be refreshed separately. Combo
        // selections are changed with this dialog removed as item listener, so they never call
        // itemStateChanged again; canSortColumns decides whether the combos are enabled.
        boolean enableSorts = canSortColumns();
        // since the table is the master representation, fill the column sorting from that first
        if (bUpdateTable) {
            ((TableSorter) mCategoriesTable.getModel()).cancelSorting();
            // The table sort is cleared, then set again only for a value key (column 0) or a label
            // key (column 1) with an order bit. Example: 0x4200 sorts column 1 ascending, while
            // 0x8400 (count, descending) leaves the table unsorted.
            int column = -1;
            if ((nodeFlags & 0x100) != 0)
                column = 0;
            else if ((nodeFlags & 0x200) != 0)
                column = 1;
            int direction = 0;
            if ((nodeFlags & 0x4000) != 0)
                direction = 1;
            else if ((nodeFlags & 0x8000) != 0)
                direction = -1;
            if (direction != 0 && ((nodeFlags & 0x100) != 0 || (nodeFlags & 0x200) != 0)) {
                ((TableSorter) mCategoriesTable.getModel()).setSortingStatus(column, direction);
            }
        }
        // update the combo boxes from the Node flags
        if (bUpdateCombo || bUpdateOrder) {
            boolean setOrder = (nodeFlags & 0x800) != 0;
            int by = -1;
            if ((nodeFlags & 0x100) != 0)
                by = 0;
            else if ((nodeFlags & 0x200) != 0)
                by = 1;
            else if ((nodeFlags & 0x400) != 0)
                by = 2;
            else if ((nodeFlags & 0x800) != 0)
                by = 3;
            else if ((nodeFlags & 0x1000) != 0 && mStrSortStat.length() > 0) {
                by = findComboString(mByCombo, mStrSortStat);
                // A statistic key is looked up by its display text. When the combo no longer has
                // it, the statistic bit and both names are cleared, and by stays -1.
                if (-1 == by) {
                    // the statistic is no longer available
                    nodeFlags &= ~0x1000;
                    mStrSortStat = "";
                    mStrSyntaxStat = "";
                }
            }
            boolean order = (nodeFlags & 0xc000) != 0;
            // by is -1 when no key bit is set, and setSelectedIndex(-1) clears the selection, so
            // flags 0 leave the By combo empty.
            if (bUpdateCombo && by < mByCombo.getModel().getSize()) {
                // update the sort by combo list
                mByCombo.removeItemListener(this);
                mByCombo.setSelectedIndex(by);
                mByCombo.addItemListener(this);
                mByCombo.setEnabled(enableSorts);
                mByLabel.setEnabled(enableSorts);
            }
            if (bUpdateOrder) {
                // update the sort order combo list
                mOrderCombo.removeItemListener(this);
                if ((nodeFlags & 0x4000) != 0) {
                    mOrderCombo.setSelectedIndex(0);
                } else if ((nodeFlags & 0x8000) != 0) {
                    mOrderCombo.setSelectedIndex(1);
                }
                mOrderCombo.addItemListener(this);
                // Order is editable only when sorting is allowed, an order bit is present and the
                // key is not set order.
                mOrderLabel.setEnabled(enableSorts && order && !setOrder);
                mOrderCombo.setEnabled(enableSorts && order && !setOrder);
            }
        }
        // disable the add button if sorted by count
        if (mCategoriesTable.isEnabled() && (nodeFlags & 0x400) != 0)
            mAddSubtotalButton.setEnabled(false);
    }

    // Matches each item's toString, its display text, and returns -1 when the text is absent.
    private int findComboString(JComboBox combo, String text) {
        for (int ii = 0; ii < combo.getItemCount(); ++ii) {
            if (combo.getItemAt(ii).toString().equals(text))
                return ii;
        }
        return -1;
    }

    private boolean canSortColumns() {
        // Sorting is allowed only when nothing is excluded, no subtotal or computed row exists,
        // the other-values option is unavailable or checked, and no bag in the table or the list
        // has bit 8.
        boolean sortable = (mExcludeList.getModel().getSize() == 0) && !mCategoriesTable.hasTheRowByFlag(null, 130) && (!mOtherValuesCheck.isEnabled() || mOtherValuesCheck.isSelected());
        if (sortable) {
            int nRowCount = mCategoriesTable.getRowCount();
            while (--nRowCount >= 0) {
                CatBag catBag = mCategoriesTable.getCatBagAt(nRowCount);
                if (catBag != null && catBag.hasFlag(8)) {
                    sortable = false;
                    break;
                }
            }
        }
        if (sortable) {
            int nRowCount = mExcludeList.getModel().getSize();
            while (--nRowCount >= 0) {
                CatBag catBag = (CatBag) mExcludeList.getModel().getElementAt(nRowCount);
                if (catBag != null && catBag.hasFlag(8))
                    return false;
            }
        }
        return sortable;
    }

    // Each call answers one of three questions, chosen by the flags. bCheckCategories asks whether
    // all nodes match the first node's category details and missing-category presence,
    // bUserMissing asks whether any node has user missing categories, and neither flag asks
    // whether the nodes share categories. A single node gives true, true and its own missing
    // state.
    private boolean enableCatControls(boolean bCheckCategories, boolean bUserMissing) {
        TreeNode comparisonNode = null;
        boolean similarStats = true;
        boolean similarCategories = true;
        boolean hasUserMissing = false;

        TreeNode treeNodePairs[] = mNodeSelections.mSelectedNodes;
        int countCategories = 0;
        int lastMissingSysCat = -1;
        for (int nodeIndex = 0; nodeIndex < treeNodePairs.length; ++nodeIndex) {
            TreeNode treeNode = treeNodePairs[nodeIndex];
            //index of user missing categories
            int userMissing = treeNode.getMissingCatIdx();
            if (userMissing != -1)
                hasUserMissing = true;
            if (0 == nodeIndex) {
                countCategories = mNodeSelections.mSelectedNodes[nodeIndex].categoryCount(false);
                comparisonNode = treeNode;
                lastMissingSysCat = userMissing;
                continue;
            }
            // Sorting/relabelling if categories differ between selected nodes
            similarStats = comparisonNode.sharesCategories(treeNode);
            for (int catIdx = 0; catIdx < countCategories; catIdx++) {
                // Category details are compared only up to the first node's category count.
                similarCategories &= comparisonNode.equalCategoryInfo(treeNode, catIdx, true, false);
                if (!similarCategories)
                    break;
            }
            // missing categories must be present in both or neither
            int missingCatIdx = treeNode.getMissingCatIdx();
            if ((lastMissingSysCat == -1 && missingCatIdx > -1) || (lastMissingSysCat > -1 && missingCatIdx == -1))
                similarCategories = false;
            //if categories are not shared, don't continue
            if (!similarStats)
                break;
        }
        if (bCheckCategories)
            return similarCategories;
        if (bUserMissing)
            return hasUserMissing;
        return similarStats;
    }

    // Runs after moves between the table and the list. Other values is available only while the
    // excluded list is empty and the option is not switched off for the session. Its state is
    // saved when it becomes unavailable and restored on return. Computed rows that use an excluded
    // category are removed after a warning.
    private void updateEmptyCats() {
        int excludeCount = mExcludeList.getModel().getSize();
        boolean isOthers = excludeCount == 0;
        boolean othersChecked = false;
        if (mOtherValuesCheck.isEnabled()) {
            othersChecked = mOtherValuesCheck.isSelected();
        }
        // if the enabled state of the other values checkbox changes
        boolean stateChange = (isOthers && !mOtherValuesCheck.isEnabled()) || (!isOthers && mOtherValuesCheck.isEnabled());
        if (stateChange && !isOthers) { // save last
            mOtherValuesLastCheck = mOtherValuesCheck.isSelected();
        }
        // OTHERS is only available while nothing is excluded
        mOtherValuesCheck.setEnabled(isOthers && !mIsOtherValuesOff);
        // if exclude list has a category, deselect the other values checkbox.
        if (othersChecked && excludeCount > 0) {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_VALUES_SCANNED_MSG"), VersionInfo.getAppVersionString());
            mOtherValuesCheck.setSelected(false);
            // Note: this resets the last checked value set above
            mOtherValuesLastCheck = false;
        } else { // or if no excluded categories...
            // An empty list also sets the saved state to true, so returning to an empty list
            // checks the box again.
            if (excludeCount == 0) {
                mOtherValuesLastCheck = true;
            }
            if (stateChange && isOthers) {
                if (mOtherValuesLastCheck) {
                    mOtherValuesCheck.setSelected(mOtherValuesLastCheck);
                }
            }
        }
        ArrayList<CatBag> affectedRows = new ArrayList<CatBag>();
        for (int ii = 0; ii < mExcludeList.getModel().getSize(); ii++) {
            CatBag catBag = (CatBag) mExcludeList.getModel().getElementAt(ii);
            // Dependents are looked up by each excluded category's formatted value and collected
            // without duplicates.
            ArrayList<CatBag> extraAffectedRows = mCategoriesTable.getAffectedCompRowsInTable((Vector) null, catBag.getFormattedValue());
            for (CatBag extraBag : extraAffectedRows) {
                if (!affectedRows.contains(extraBag))
                    affectedRows.add(extraBag);
            }
        }
        if (affectedRows.size() > 0) {
            // No cancel is offered here. The same resource text that serves as a question in
            // checkValidToProceedRemove has its question marks replaced by periods for this
            // notice.
            SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(getResString("ERR_EXCLUDE_AFFECT_MSG"), affectedRows.size()).replaceAll("\\?", "."),
                    VersionInfo.getAppVersionString());
            // following up by deleting all of them during the move.
            Integer[] rows = getRowsToDelete(affectedRows);
            for (int ii = rows.length - 1; ii >= 0; --ii) {
                int row = rows[ii].intValue();
                if (mCategoriesTable.isTheRowByFlag(row, 130)) {
                    mCategoriesTable.getDefaultTableModel().removeRow(row);
                }
            }
            mCategoriesTable.makesureDeleteAffectedRows(affectedRows);
            updateSubtotals(false);
            setSortControls(0, true, true, true);
        }
    }

    /**
     * Sets the focus traversal order of the dialog's controls, followed by the command buttons.
     */
    @SuppressWarnings("unchecked")
    private void setFocusTraversalPolicy() {
        // Tab order: table, arrows, the subtotal controls of the active layout, Delete, the sort
        // combos, then either the arrow and excluded list (computed layout) or the radio group
        // (inline layout), the Show controls, and last the command buttons in panel order. In the
        // inline layout, the excluded list comes right after the arrows.
        Vector<Object> focusOrder = new Vector<Object>();
        focusOrder.add(mCategoriesTable);
        // Vertical arrows for category order
        focusOrder.add(mUpArrowButton);
        focusOrder.add(mDownArrowButton);
        // Add button
        if (mSupportCompCat) {
            focusOrder.add(mAddSubtotalButton);
            focusOrder.add(mAddCategoryButton);
            focusOrder.add(mEditButton);
        } else {
            focusOrder.add(mExcludeList);
            // Default Subtotal label field
            focusOrder.add(mLabelField);
            // Hide checkbox
            focusOrder.add(mHideSubtotalCheck);
            focusOrder.add(mAddSubtotalButton);
        }
        // Delete button
        focusOrder.add(mDeleteButton);
        // Sort combo boxes
        focusOrder.add(mByCombo);
        focusOrder.add(mOrderCombo);
        if (mSupportCompCat) {
            focusOrder.add(mRightArrowButton);
            focusOrder.add(mExcludeList);
        } else
            focusOrder.add(mRadioGroup);
        // "Show" check boxes
        focusOrder.add(mTotalCheck);
        focusOrder.add(mTotalField);
        focusOrder.add(mMissingValueCheck);
        focusOrder.add(mEmptyCatCheck);
        focusOrder.add(mOtherValuesCheck);
        if (mSupportCompCat) {
            focusOrder.add(mRadioGroup);

        }
        int nButtons = mCmdButtonPanel.getComponentCount();
        for (int ii = 0; ii < nButtons; ++ii) {
            focusOrder.add(mCmdButtonPanel.getComponent(ii));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    /**
     * Apply the changes to the TreeModel, updating it.
     *
     * @return boolean true if changes are applied without error.
     */
    private boolean applyChanges() {
        // check if there are any empty subtotals or compute categories
        if (checkForEmptySubtotalsOrCompCat())
            return false;
        // Blank subtotal or computed labels are reported first, then subtotals without categories;
        // either one stops Apply.
        if (checkForEmptySubtotals("ERR_EMPTY_SUBTOTALS"))
            return false;
        // Add the selected node to those of the edit by using the Undo manager and providing a pointer in the UndoableEdits to this object.
        BaseTableCanvas canvas = mNodeSelections.mDimension.getCanvas();
        // Creating the CatsTotalsEdit with this dialog, the canvas and the matching nodes is the
        // whole apply step here; the object is not kept.
        new CatsTotalsEdit(canvas.getUndoManager(), this, canvas, mMatchingNodes);
        return true;
    }

    // A subtotal is empty when no non-subtotal row lies between it and the previous subtotal, or
    // the table edge, in the scan direction updateSubtotals uses. Example: with Below, rows 1,
    // Sub, Sub flag the second Sub; Above scans from the end, so Sub, Sub, 1 flags the first.
    // Computed rows count as non-subtotal rows here.
    private boolean checkForEmptySubtotals(String strWarningMsg) {
        boolean bInvalidSubTotal = false;
        int nRows = mCategoriesTable.getRowCount();
        boolean bNonSubtotalFound = false;
        if (mBelowCatRadio.isSelected()) { // from the beginning forward
            for (int ii = 0; ii < nRows; ++ii) {
                final CatBag catBag = (CatBag) mCategoriesTable.getValueAt(ii, 0);
                if (catBag.hasFlag(2)) {
                    if (!bNonSubtotalFound) {
                        bInvalidSubTotal = true;
                        break;
                    }
                    bNonSubtotalFound = false;
                } else {
                    bNonSubtotalFound = true;
                }
            }
        } else { // from the end backward
            for (int ii = nRows - 1; ii >= 0; --ii) {
                final CatBag catBag = (CatBag) mCategoriesTable.getValueAt(ii, 0);
                if (catBag.hasFlag(2)) {
                    if (!bNonSubtotalFound) {
                        bInvalidSubTotal = true;
                        break;
                    }
                    bNonSubtotalFound = false;
                } else {
                    bNonSubtotalFound = true;
                }
            }
        }
        if (bInvalidSubTotal) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString(strWarningMsg), VersionInfo.getAppVersionString());
        }
        return bInvalidSubTotal;
    }

    private boolean checkForEmptySubtotalsOrCompCat() {
        // The first row for which hasFlag(130) holds and whose label is blank after trimming is
        // reported, then selected and focused, so the user lands on it.
        boolean bInvalidCompCat = false;
        int nRowCount = mCategoriesTable.getRowCount();
        int brokenRow = -1;
        for (int ii = 0; ii < nRowCount; ++ii) {
            CatBag catBag = mCategoriesTable.getCatBagAt(ii);
            if (catBag.hasFlag(130) && catBag.getLabel().trim().length() == 0) {
                brokenRow = ii;
                bInvalidCompCat = true;
                break;
            }
        }
        if (bInvalidCompCat) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_EMPTY_SUBTOTALS_COMPCAT"), VersionInfo.getAppVersionString());
            // select the row with the empty label
            if (brokenRow > -1) {
                mCategoriesTable.setRowSelectionInterval(brokenRow, brokenRow);
                mCategoriesTable.requestFocusInWindow();
            }
        }
        return bInvalidCompCat;
    }

    /**
     * This will insert a new subtotal category at the correct position.
     */
    private void insertSubtotalToTable() {
        // record the new label and hide flag for the next time
        String defaultSubtotalLabel = mDefineSubtotalDlg.getSubtotalLabel();
        // Same placement as InsertAction: the selected row or row 0, shifted by one for Below. The
        // last label and hide choice are stored only after the insertion.
        CatBag subTotalBag = new CatBag(defaultSubtotalLabel, defaultSubtotalLabel, Double.NaN, 2);
        Icon icon = null;
        // see if the open/closed hide display button needs to be changed
        if (mDefineSubtotalDlg.isHideCategory()) {
            subTotalBag.addFlag(64);
            icon = getSubtotalHideCatIcon();
        } else {
            icon = getSubtotalCatIcon();
        }
        subTotalBag.setIcon(icon);
        Object[] newRow = new Object[]{subTotalBag, defaultSubtotalLabel};
        int index = mCategoriesTable.getSelectedRow();
        if (index == -1)
            index = 0;
        // make sure the subtotals will be inserted at correct row
        ((TableSorter) mCategoriesTable.getModel()).cancelSorting();
        int setIndex = mAboveCatRadio.isSelected() ? index : index + 1;
        mCategoriesTable.getDefaultTableModel().insertRow(setIndex, newRow);
        updateSubtotals(false);
        sStrLastSubtotal = defaultSubtotalLabel;
        sLastHideSubtotal = mDefineSubtotalDlg.isHideCategory();
        // set the selected category and reset the default focus.
        mCategoriesTable.setRowSelectionInterval(setIndex, setIndex);
        mCategoriesTable.requestFocusInWindow();
    }

    /**
     * This will insert a composite category below the selected row.
     */
    private void insertCompCatToTable() {
        // The label and expression for the new category
        String closestLabel = mDefineCompCatDlg.getCompCatLabel();
        // The define dialog's expression becomes the formatted value and its label the row label.
        // updateAssociatedCats receives the expression and hide choice before the row exists. The
        // row always goes one below the selected row (row 1 with no selection), whether Above or
        // Below is selected.
        String closestFormula = mDefineCompCatDlg.getExpression();
        ICanvasVariable canvasVar = ((CTablesMainDlg) mParentDlg).getAssignVarsTab().getTableCanvas().getNodeSelections().mSelectedNodes[0]
                .getNodeVar();
        mCategoriesTable.updateAssociatedCats(closestFormula, mDefineCompCatDlg.getHideCat(), (canvasVar.getVarType() > 0) ? true : false);

        Icon icon = null;
        CatBag compCatBag = new CatBag(closestFormula, closestLabel, Double.NaN, 128, getCompCatIcon());
        // Each computed category gets a name from generateUniqueIdForCompCat.
        String name = generateUniqueIdForCompCat();
        compCatBag.setName(name);
        Vector<StatPack> statList = mDefineCompCatDlg.getStatistics();
        compCatBag.setStatPacks(statList);
        // The defaults are stored as clones, so getLastCompCatStatPacks does not change the
        // statistics of this category.
        setLastCompCatStatPacks(statList);
        if (mDefineCompCatDlg.getHideCat()) {
            compCatBag.addFlag(256);
            icon = getCompCatHideIcon();
        } else {
            icon = getCompCatIcon();
        }
        compCatBag.setIcon(icon);
        Object[] newRow = new Object[]{compCatBag, closestLabel};
        int index = mCategoriesTable.getSelectedRow();
        if (index == -1)
            index = 0;
        // make sure the category will be inserted at correct row
        ((TableSorter) mCategoriesTable.getModel()).cancelSorting();
        mCategoriesTable.getDefaultTableModel().insertRow(index + 1, newRow);
        sLastHideCompCat = mDefineCompCatDlg.getHideCat();
        mCategoriesTable.setRowSelectionInterval(index + 1, index + 1);
        mCategoriesTable.requestFocusInWindow();
    }

    // Builds a name from "&cat" and the assign-variables tab's post-category index; for example,
    // index 7 gives "&cat7". The parent must be the CTablesMainDlg.
    private String generateUniqueIdForCompCat() {
        CTablesMainDlg cTableDlg = (CTablesMainDlg) this.getParent();
        return "&cat" + cTableDlg.getAssignVarsTab().getPostCategoryIndex();
    }

    private void onEdit(int[] rows) {
        // if all are subtotals..
        if (mCategoriesTable.allTheRowsByFlag(rows, 2)) {
            if (mDefineSubtotalDlg == null) {
                if (ComponentState.isBtdRtlOrLtr() && mVariableLabel.getText() != null && mVariableLabel.getText().length() > 0) {
                    mDefineSubtotalDlg = new DefineSubtotalSubDlg(mParentDlg, ComponentState.removeBidiDirectionMarks(mVariableLabel.getText()));
                } else {
                    mDefineSubtotalDlg = new DefineSubtotalSubDlg(mParentDlg, mVariableLabel.getText());
                }

            }
            String labelValue = mCategoriesTable.shareSameLabelByFlag(rows, 2);
            boolean isHide = mCategoriesTable.shareSameHideByFlag(rows, 2, 64);
            mDefineSubtotalDlg.loadValues(labelValue, isHide);
            mDefineSubtotalDlg.setVisible(true);
            if (mDefineSubtotalDlg.wasContinuePressed()) {
                editSubtotals(mDefineSubtotalDlg.getSubtotalLabel(), mDefineSubtotalDlg.isHideCategory());
            }
        } else if (mCategoriesTable.allTheRowsByFlag(rows, 128)) {
            // refuse while a subtotal has no categories
            if (checkForEmptySubtotals("ERR_EMPTY_SUBTOTALS_FORCOMP"))
                return;
            if (mDefineCompCatDlg == null) {
                if (ComponentState.isBtdRtlOrLtr() && mVariableLabel.getText() != null && mVariableLabel.getText().length() > 0) {
                    mDefineCompCatDlg = new DefineCompCatSubDlg(mParentDlg, ComponentState.prepareStringForBidiRendering(mVariableLabel.getText()));
                } else {
                    mDefineCompCatDlg = new DefineCompCatSubDlg(mParentDlg, mVariableLabel.getText());
                }
            }
            String labelValue = mCategoriesTable.shareSameLabelByFlag(rows, 128);
            String exprValue = mCategoriesTable.shareSameValueByFlag(rows, 128);
            boolean isHide = mCategoriesTable.shareSameHideByFlag(rows, 128, 256);
            String totalE = (mTotalField.isEnabled() && mTotalField.getText().length() > 0) ? mTotalField.getText() : null;
            int nCompStat = mNodeSelections.mSelectedNodes[0].getTotalStatisticCount();
            // The first row's bag is passed as the category being edited.
            CatBag catBag = mCategoriesTable.getCatBagAt(rows[0]);
            mDefineCompCatDlg.loadCurrentState(mCategoriesTable, mMissingValueCheck.isSelected(), mOtherValuesCheck.isEnabled() && mOtherValuesCheck.isSelected(), (nCompStat == 0), totalE, catBag, getDefaultCompStat());
            mDefineCompCatDlg.loadValues(labelValue, exprValue, isHide);
            mDefineCompCatDlg.setVisible(true);
            if (mDefineCompCatDlg.wasContinuePressed()) {
                editCompCats(mDefineCompCatDlg.getCompCatLabel(), mDefineCompCatDlg.getExpression(), mDefineCompCatDlg.getHideCat());
            }
        }
    }

    private void editSubtotals(String strLabel, boolean isHidCategory) {
        // Applies to the current table selection rather than to the rows onEdit received. The
        // label column, bag label, hide bit 64 and icon are updated, then updateSubtotals
        // refreshes the hide bits of each group.
        final int[] rows = mCategoriesTable.getSelectedRows();
        for (int row : rows) {
            mCategoriesTable.setValueAt(strLabel, row, 1);
            // get the CatBag for setting the value
            final CatBag catBag = mCategoriesTable.getCatBagAt(row);
            catBag.setLabel(strLabel);
            Icon icon = null;
            // see if the hide flag needs to be changed
            if (isHidCategory) {
                if (!catBag.hasFlag(64)) {
                    catBag.addFlag(64);
                }
                icon = getSubtotalHideCatIcon();
            } else {
                if (catBag.hasFlag(64)) {
                    catBag.removeFlag(64);
                }
                icon = getSubtotalCatIcon();
            }
            catBag.setIcon(icon);
        }
        updateSubtotals(false);
    }

    private void editCompCats(String strLabel, String strExpr, boolean isHidCategory) {
        final int[] rows = mCategoriesTable.getSelectedRows();
        // Every edited row receives the same statistics vector. The expression replaces the
        // formatted value, and updateAssociatedCats gets the new expression and hide choice after
        // the rows are updated.
        Vector<StatPack> statList = mDefineCompCatDlg.getStatistics();
        for (int row : rows) {
            mCategoriesTable.setValueAt(strLabel, row, 1);
            // get the CatBag for setting the value
            final CatBag catBag = mCategoriesTable.getCatBagAt(row);
            catBag.setLabel(strLabel);
            Icon icon = null;
            // see if the hide flag needs to be changed
            if (isHidCategory) {
                if (!catBag.hasFlag(256)) {
                    catBag.addFlag(256);
                }
                icon = getCompCatHideIcon();
            } else {
                if (catBag.hasFlag(256)) {
                    catBag.removeFlag(256);
                }
                icon = getCompCatIcon();
            }
            catBag.setIcon(icon);
            catBag.setFormattedValue(strExpr);
            catBag.setStatPacks(statList);
        }
        setLastCompCatStatPacks(statList);
        ICanvasVariable canvasVar = ((CTablesMainDlg) mParentDlg).getAssignVarsTab().getTableCanvas().getNodeSelections().mSelectedNodes[0]
                .getNodeVar();
        mCategoriesTable.updateAssociatedCats(strExpr, mDefineCompCatDlg.getHideCat(), (canvasVar.getVarType() > 0) ? true : false);
    }

    /**
     * Asks the user to confirm the removal of the affected computed categories.
     *
     * @return true if there are none or the user confirmed
     */
    private boolean checkValidToProceedRemove(ArrayList<CatBag> affectedRows) {
        // No dialog appears when nothing depends on the change; otherwise only OK lets the change
        // go ahead.
        boolean validToproceed = true;
        int affected = affectedRows.size();
        if (affectedRows.size() > 0) {
            validToproceed = SpssAlertOptionPane.showConfirmDialog(this, MessageFormat.format(getResString("ERR_EXCLUDE_AFFECT_MSG"), affected), VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;
        }
        return validToproceed;
    }

    private boolean checkValidForReorder(ArrayList<CatBag> affectedRows, ArrayList<CatBag> affectedCompRowsBak, ArrayList<CatBag> affectedSubCoarBak) {
        // Invalid when a subtotal in the new dependent list has become empty or the list differs
        // from the backup; the error reports the size of the backup list.
        boolean validToproceed = true;
        if (getNoneSubtotals(affectedRows).size() > 0 || !checkOrderForComp(affectedRows, affectedCompRowsBak)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, MessageFormat.format(getResString("ERR_EXCLUDE_AFFECT_MSG"), affectedSubCoarBak.size()), VersionInfo.getAppVersionString());
            validToproceed = false;
        }
        return validToproceed;
    }

    private boolean checkOrderForComp(ArrayList<CatBag> affectedRows, ArrayList<CatBag> bakAffectedRows) {
        // Equal only with the same size and equal bags at every position, so a change of order
        // alone counts as a change.
        if (affectedRows.size() != bakAffectedRows.size())
            return false;
        for (int ii = 0; ii < bakAffectedRows.size(); ++ii) {
            CatBag bag = bakAffectedRows.get(ii);
            CatBag checkbag = affectedRows.get(ii);
            if (!checkbag.equals(bag))
                return false;
        }
        return true;
    }

    private Vector<StatPack> getDefaultCompStat() {
        // Delegates to getLastCompCatStatPacks, which resets the formats on the stored packs.
        return getLastCompCatStatPacks();
    }

    private ArrayList<CatBag> getNoneSubtotals(ArrayList<CatBag> affectedRows) {
        // Subtotals whose value text is the IDS_CATSTOTALS_HIDECAT text, which updateSubtotals
        // writes for a subtotal without a normal category in its group.
        ArrayList<CatBag> noneSubtotals = new ArrayList<CatBag>();
        String strSubtotalLabel = getResString("IDS_CATSTOTALS_HIDECAT");
        for (CatBag bag : affectedRows) {
            if (bag.hasFlag(2) && bag.getFormattedValue().equals(strSubtotalLabel))
                noneSubtotals.add(bag);
        }
        return noneSubtotals;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        Object object = e.getSource();
        // A By change rebuilds the sort flags from both combos: any selected item adds the order
        // bit from the Order combo, then the key bit is chosen by the same index mapping as in
        // updateNode. A statistic item also stores its display and syntax text.
        if (object == mByCombo) {
            int by = mByCombo.getSelectedIndex();
            mStrSortStat = ""; // clear the stat name for previous usage
            mStrSyntaxStat = "";
            int order = mOrderCombo.getSelectedIndex();
            // set the sort order flags
            int nodeSortFlags = 0;
            if (by > -1)
                nodeSortFlags = (order == 0) ? 0x4000 : 0x8000;
            // setup the sort by flag
            if (by == 0)
                nodeSortFlags |= 0x100;
            else if (by == 1)
                nodeSortFlags |= 0x200;
            else if (by == 2)
                nodeSortFlags |= 0x400;
            else if (by == 3 && mByCombo.getSelectedItem().toString().equals(getResString("IDS_CATSTOTALS_BY_SET")))
                nodeSortFlags |= 0x800;
            else if (by > -1) {
                nodeSortFlags |= 0x1000;
                mStrSortStat = mByCombo.getItemAt(by).toString();
                mStrSyntaxStat = ((SwingItem<String>) mByCombo.getItemAt(by)).getData();
            }
            String strSetInfo = "";
            // The count info text shows for count or a statistic, that is, index 2 or higher
            // without the set-order key.
            if ((((nodeSortFlags & 0x800) == 0) && by >= 2))
            {
                strSetInfo = getResString("IDS_CATSTOTALS_BY_COUNT_INFO");
            }
            if (ComponentState.isBtdRtlOrLtr() && strSetInfo != null && strSetInfo.length() > 0) {
                mByCountLabel.setText(ComponentState.prepareStringForBidiRendering(strSetInfo));
            } else {
                mByCountLabel.setText(strSetInfo);
            }
            // The table sort and the Order combo follow the new flags; the By combo is not set
            // again, so the user's choice stays.
            setSortControls(nodeSortFlags, true, false, true);
            // reset the table sorting when sorting by a statistic
            if ((by >= 3) && (nodeSortFlags & 0x800) == 0) {
                ((TableSorter) mCategoriesTable.getModel()).cancelSorting();
            }
        } else if (object == mOrderCombo) {
            // An Order change reaches the table only for value or label keys. Example: Ascending
            // with By Value gives 0x4000 | 256 = 0x4100, which sorts column 0 ascending; for other
            // keys the choice stays in the combo until updateNode reads it.
            int order = mOrderCombo.getSelectedIndex();
            int sortBy = mByCombo.getSelectedIndex();
            if (sortBy != 0 && sortBy != 1) {
                return;
            }
            // set the sort order flags
            int nodeSortFlags = 0;
            if (order == 0) //ascending
                nodeSortFlags = 0x4000 | (sortBy == 0 ? 256 : 512);
            else if (order == 1) //descending
                nodeSortFlags = 0x8000 | (sortBy == 0 ? 256 : 512);
            setSortControls(nodeSortFlags, true, false, false);
        } else if (object == mOtherValuesCheck) {
            // reset the sort to default
            setSortControls(0, true, true, true);
        }
    }

    //This function is to return the rows that needs to be deleted based on the array list of CatBags that need to be deleted
    Integer[] getRowsToDelete(ArrayList<CatBag> affectedRows) {
        // For each affected bag, every table row holding an equal bag is added, so the indices
        // follow the order of affectedRows rather than row order.
        ArrayList<Integer> rows = new ArrayList<Integer>();
        for (CatBag categoryBag : affectedRows) {
            for (int row = 0; row < mCategoriesTable.getRowCount(); ++row) {
                CatBag bagAt = mCategoriesTable.getCatBagAt(row);
                if (bagAt.equals(categoryBag)) {
                    rows.add(row);
                }
            }
        }
        return rows.toArray(new Integer[rows.size()]);
    }

    // Renders excluded categories with one reused label showing each CatBag's icon and label; a
    // selected cell in an unfocused list is drawn light gray with black text.
    private class ExcludelistCellRenderer extends JLabel implements ListCellRenderer {

        ExcludelistCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            CatBag catBag = null;
            if (value instanceof CatBag) {
                catBag = (CatBag) value;
                setIcon(catBag.getIcon());
                setText(catBag.getLabel());
            } else {
                assert false;
            }
            if (isSelected) {
                if (list.hasFocus()) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(Color.lightGray);
                    setForeground(Color.black);
                }
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            return this;
        }

        @Override
        public void setText(String text) {
            // Direction marks are added each time text is set in a bidirectional orientation.
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                super.setText(ComponentState.prepareStringForBidiRendering(text));
            } else {
                super.setText(text);
            }
        }

        @Override
        public void setToolTipText(String text) {
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
            } else {
                super.setToolTipText(text);
            }
        }
    }

    // In the computed-category layout, a double click on the value column opens onEdit for the row
    // under the pointer, after the base drag handling has run.
    class DisplayTableDragAdapter extends PlainTableDragAdapter {
        public DisplayTableDragAdapter(PlainTable table, DragPane window, String type) {
            super(table, window, type);
        }

        @Override
        public void mousePressed(MouseEvent e) {
            super.mousePressed(e);
            if (mSupportCompCat) {
                int col = mSourceTable.columnAtPoint(e.getPoint());
                // double click on the value column edits the row
                if (e.getClickCount() == 2 && col == 0) {
                    int row = mSourceTable.rowAtPoint(e.getPoint());
                    int[] rows = new int[]{row};
                    onEdit(rows);
                }
            }
        }
    }
}
