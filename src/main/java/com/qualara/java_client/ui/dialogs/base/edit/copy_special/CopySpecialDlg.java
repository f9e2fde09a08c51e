/*
 * Lets the user pick which clipboard formats a copy from the viewer window should include, then
 * applies them and runs the copy. The constructor builds the controls in initialize, which creates
 * the list model, and only then fills that model in loadFormatList. The check boxes start from a
 * preference value that falls back to the window's current formats. Each check box carries one
 * format bit, and its item changes go to itemStateChanged. On Mac that method keeps the MGO entry
 * exclusive of the others, and on every platform it then updates the OK button. OK ORs the checked
 * bits together, adds bit 1 and hands the result to the window before calling its copy, while
 * Cancel only closes the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.edit.copy_special;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.CheckBoxList;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerWindowEx;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.MGOHelper;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Dialog to specify formats when copying OMS objects.
 */
public class CopySpecialDlg extends BaseDialog implements ItemListener {
    /**
     * Viewer window whose formats are read and written back; its document's focused item decides
     * which formats are offered.
     */
    private IViewerWindowEx mViewerWindow;
    /**
     * Holds only FormatItem entries, in the order loadFormatList adds them; getFormats,
     * enableOKButton and itemStateChanged all cast elements to FormatItem.
     */
    private DefaultListModel mFormatModel;        // model for the list of formats
    private JCheckBox mMakeDefaultCheck;
    private JButton mOKButton;
    private FocusableLabel mRequiresOffice16OrHigerLabel;
    /**
     * Key, under the ROOT_PATH node of the user UI preferences, read for the starting set of
     * checked formats.
     */
    private final String EDIT_COPY_SPECIAL_DEFAULT = "edit_copy_special_default_foramt";
    private final String ROOT_PATH = "doc_types/output/menus";

    public CopySpecialDlg(Window parent, IViewerWindowEx viewer) throws HeadlessException {
        // Modal dialog (second argument true) whose strings come from the edit resource bundle for
        // the current locale.
        super(parent, true, ResUtil.getBundle(
                EditResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()), EditResBundle.getImageFolder());

        mViewerWindow = viewer;

        setTitle(getResString("IDS_COPY_SPECIAL_TITLE"));

        // initialize must run first: it creates mFormatModel, which loadFormatList then fills, so
        // the reverse order would hit a null model.
        initialize();
        // Listeners are attached at the end of loadFormatList, after the defaults are checked, so
        // those starting selections do not run itemStateChanged.
        loadFormatList();

        // pack sizes the dialog to its preferred sizes, including the 240 by 160 list set in
        // initialize.
        pack();

        //- center dialog on parent
        setLocationRelativeTo(getParent());
    }

    @Override
    public void doHelp() {
    }

    /**
     * Gets the list of formats selected by the user
     *
     * @return an integer which is a combination of flag bits representing the formats
     */
    private int getFormats() {
        // ORs the bits of checked items; for example, plain text (2) and image (8) checked give
        // 10. With nothing checked the result is 0.
        int formatFlags = 0;
        FormatItem item;

        for (int i = 0; i < mFormatModel.getSize(); i++) {
            item = (FormatItem)mFormatModel.getElementAt(i);
            if (item.isSelected()) 
                formatFlags |= item.getFormatType();
        }

        return formatFlags;
    }

    /**
     * Adds in the element-- TEXT, RTF, etc.-- included in the list
     */
    private void loadFormatList() {
        // Items from charts, graph boards, images and JSON charts count as photo types; for them
        // plain text is disabled and the MGO entry may start checked.
        final ViewerItem viewerItem = mViewerWindow.getDocument().getFocusedViewerItem();
        final boolean photoType = ((viewerItem instanceof ChartViewerItem) || (viewerItem instanceof GraphBoardViewerItem) || (viewerItem instanceof ImageViewerItem) || (viewerItem instanceof JsonChartViewerItem));
        // set default from preferences
        int defFmt = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(ROOT_PATH).getInt(EDIT_COPY_SPECIAL_DEFAULT, mViewerWindow.getCopyFormats());

        // create plain vers
        FormatItem item = new FormatItem(getResString("IDS_PLAIN_TEXT"), 2);
        // Each item is checked when its bit is set in defFmt; for example, defFmt 10 checks plain
        // text (2) and image (8) but not rich text (4). A disabled item can still start checked.
        mFormatModel.addElement(item);
        if (photoType) { // disable this for photo document types
            item.setEnabled(false);
        }
        if ((defFmt & 2) != 0)
            item.setSelected(true);

        // create rtf ver
        item = new FormatItem(getResString("IDS_RICH_TEXT"), 4);

        mFormatModel.addElement(item);
        if ((defFmt & 4) != 0)
            item.setSelected(true);

        // create image item
        item = new FormatItem(getResString("IDS_IMAGE"), 8);
        // disable photo vers for text documents (like SyntaxViewerItem)
        if (viewerItem instanceof TextViewerItem) {
            // For text viewer items the image entry is disabled, so only the saved default can
            // check it.
            item.setEnabled(false);
        }
        mFormatModel.addElement(item);
        if ((defFmt & 8) != 0)
            item.setSelected(true);

        // create metafile item (only for Windows)
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // Metafile (32) is offered only on Windows. The 16 item needs Windows, a ViewerPanel
            // window and the STATISTICS application type.
            item = new FormatItem(getResString("IDS_METAFILE"), 32);
            mFormatModel.addElement(item);
            if ((defFmt & 32) != 0)
                item.setSelected(true);

            if (mViewerWindow instanceof com.qualara.java_client.ui.doc_types.output.ViewerPanel && CommonState.getApplicationType() == CommonState.AppType.STATISTICS) {
                item = new FormatItem(getResString("IDS_BIFF"), 16);
                mFormatModel.addElement(item);
                if ((defFmt & 16) != 0)
                    item.setSelected(true);
            }
        }

        String mgoString = getResString("IDS_MGO");
        // Same condition that initialize uses to add the information label.
        if (MGOHelper.mgoSelectionNeedsOffice16(mViewerWindow.getDocument())) {
            // The asterisk ties this item to the information label added in initialize under the
            // same condition; it changes only the item text, as the Mac selection logic
            // identifies the MGO item by its format bit.
            mgoString = mgoString + "*";
        }
        // only do this for Windows or Mac
        if (OSInfo.getOSType() == OSInfo.OSType.WIN || OSInfo.getOSType() == OSInfo.OSType.MAC) {
            //create MGO item
            item = new FormatItem(mgoString, 64);
            mFormatModel.addElement(item);
            // MGO (64) starts checked only for a photo-type item whose default has bit 64. Only
            // then is its enabled state taken from canDoMGOForSelection; otherwise it stays
            // enabled and unchecked.
            if (photoType && (defFmt & 64) != 0) {
                item.setSelected(true);
                item.setEnabled(MGOHelper.canDoMGOForSelection(mViewerWindow.getDocument()));
            }
        }

        //add item change listeners to each format item
        for (int i = 0; i < mFormatModel.getSize(); i++) {
            ((FormatItem)mFormatModel.getElementAt(i)).addItemListener(this);
        }
    }

    /**
     * Builds the OK and Cancel panel and creates mOKButton, the button enableOKButton toggles.
     * When command buttons sit below the content they form a row, otherwise a column.
     */
    protected JPanel setupCmdButtonPanel() {
        // Command panel with OK and cancel buttons
        JPanel cmdBtnPanel = new JPanel(true);

        Insets btnInsets = DialogUtil.getStandardButtonInsets();
        if (DialogUtil.areCommandButtonsBelow()) {
            cmdBtnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int insetsWidth = btnInsets.left + btnInsets.right;
            mOKButton = new JButton(new OkAction());
            JButton cancelBtn = new JButton(new CancelAction());
            // On Mac, Cancel goes in grid column 3 and OK in column 4, both anchored top-right.
            // Cancel's weightx of 1.0 takes the spare width, so the pair is pushed to the right
            // edge with OK last.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdBtnPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets ins = new Insets(0, insetsWidth, 0, 0);
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                int anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(
                        cmdBtnPanel,
                        cancelBtn,
                        gbc,
                        3,
                        0,
                        1,
                        1,
                        anchor,
                        ins);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(
                        cmdBtnPanel,
                        mOKButton,
                        gbc,
                        4,
                        0,
                        1,
                        1,
                        anchor,
                        ins);
            } else {
                // Elsewhere the buttons are centered with OK first, spaced by the combined left
                // and right button insets.
                cmdBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, insetsWidth, 0));
                cmdBtnPanel.add(mOKButton);
                cmdBtnPanel.add(cancelBtn);
            }
        } else {
            // Layout vertically
            cmdBtnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int insetsHeight = btnInsets.top + btnInsets.bottom;
            cmdBtnPanel.setLayout(new BoxLayout(cmdBtnPanel, BoxLayout.Y_AXIS));

            // In the vertical layout there is a gap of twice the combined top and bottom insets
            // above OK, then single gaps after OK and after Cancel.
            cmdBtnPanel.add(Box.createVerticalStrut(insetsHeight * 2));

            mOKButton = new JButton(new OkAction());
            cmdBtnPanel.add(mOKButton);

            cmdBtnPanel.add(Box.createVerticalStrut(insetsHeight));

            cmdBtnPanel.add(new JButton(new CancelAction()));

            cmdBtnPanel.add(Box.createVerticalStrut(insetsHeight));
        }

        // Assign default button for keyboard actions
        getRootPane().setDefaultButton(mOKButton);

        return cmdBtnPanel;
    }

    //- Initialize the dialog controls
    private void initialize() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // A copy is used because insets.top is raised by 8 for the Make Default row, and the value
        // from DialogUtil should stay unchanged.
        Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();

        int row = 0;

        JPanel pnl = getViewPanel();
        JLabel label = DialogUtil.createLabel(this, "IDS_COPY_PROMPT");
        // Rows are numbered with row++, so the Make Default check box moves down a row only when
        // the information label is present.
        DialogUtil.addUsingGBL(pnl, label, gbc, 0, row++, 1, 1, anchor, insets);

        CheckBoxList formatList = new CheckBoxList();
        mFormatModel = new DefaultListModel();
        formatList.setModel(mFormatModel);

        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane sp = new JScrollPane(formatList);
        // Preferred size equals the minimum, so pack gives the list 240 by 160.
        sp.setMinimumSize(new Dimension(240, 160));
        sp.setPreferredSize(sp.getMinimumSize());
        DialogUtil.addUsingGBL(pnl, sp, gbc, 0, row++, 1, 1, anchor, insets);
        label.setLabelFor(formatList);

        //information label
        gbc.weighty = 1.0;
        // With weighty 1.0 the rows below the list take the extra height, and fill NONE keeps the
        // label and check box at natural size.
        gbc.fill = GridBagConstraints.NONE;
        if (MGOHelper.mgoSelectionNeedsOffice16(mViewerWindow.getDocument())) {
            mRequiresOffice16OrHigerLabel = new FocusableLabel(getResString("IDS_MGO_NEEDS_OFFICE_16_OR_HIGHER"));
            DialogUtil.addUsingGBL(pnl, mRequiresOffice16OrHigerLabel, gbc, 0, row++, 1, 1, anchor, insets);
        }

        // Make Default
        mMakeDefaultCheck = new JCheckBox(getResString("IDS_MAKE_DEFAULT"));
        // This affects only the Make Default row, the last use of insets.
        insets.top += 8;
        mMakeDefaultCheck.setMnemonic(getDlgAccessKey("IDK_MAKE_DEFAULT_KEY"));
        DialogUtil.addUsingGBL(pnl, mMakeDefaultCheck, gbc, 0, row++, 1, 1, anchor, insets);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();

        // Events from anything other than a FormatItem are ignored.
        if (!((source) instanceof FormatItem))
            return;
        else {
            // The Mac rules re-scan every item on each event. A setSelected call here that changes
            // an item fires a nested item event back into this method, so the rules run again on
            // the new state.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                for (int i = 0; i < mFormatModel.getSize(); i++) {
                    FormatItem item = (FormatItem)mFormatModel.getElementAt(i);
                    // If mgo is selected then unselect other boxes
                    if (item.getFormatType() == 64 && item.isSelected()) {
                        for (int j = 0; j < mFormatModel.getSize(); j++) {
                            FormatItem itemtemp = (FormatItem)mFormatModel.getElementAt(j);
                            if (itemtemp.getFormatType() != 64) {
                                if (itemtemp.isEnabled()) {
                                    itemtemp.setSelected(false);
                                    // Disable other checkbox
                                    itemtemp.setEnabled(false);
                                }
                            }
                        }
                        // if mgo
                    } else if (item.getFormatType() == 64 && !item.isSelected()) {
                        // Enable the format boxes
                        for (int jj = 0; jj < mFormatModel.getSize(); jj++) {
                            FormatItem itemtemp = (FormatItem)mFormatModel.getElementAt(jj);
                            if (itemtemp.getFormatType() != 64) {
                                // When MGO is unchecked, non-MGO items that are both unchecked and
                                // disabled are enabled again; a disabled item that is still
                                // checked stays disabled.
                                if (!itemtemp.isSelected() && !itemtemp.isEnabled()) {
                                    itemtemp.setEnabled(true);
                                }
                            }
                        }
                        // if format and was selected
                    } else if (item.getFormatType() != 64 && item.isSelected() && item.isEnabled()) {
                        // de-select and disable the mgo checkbox
                        for (int jjj = 0; jjj < mFormatModel.getSize(); jjj++) {
                            // A checked, enabled non-MGO item unchecks and disables the MGO item.
                            FormatItem itemtemp = (FormatItem)mFormatModel.getElementAt(jjj);
                            if (itemtemp.getFormatType() == 64) {
                                itemtemp.setSelected(false);
                                itemtemp.setEnabled(false);
                            }
                        }
                        // if it is not mgo and it was not selected
                    } else if (item.getFormatType() != 64 && !item.isSelected() && item.isEnabled()) {
                        // An enabled non-MGO item was unchecked, so MGO is re-enabled unless an
                        // enabled non-MGO item is still checked. found is tested when the MGO item
                        // is reached, so only items before it count. MGO is added last, so all
                        // others are seen first.
                        boolean found = false;
                        // look through each format and see if any were still selected
                        for (int r = 0; r < mFormatModel.getSize(); r++) {
                            FormatItem itemtemp = (FormatItem)mFormatModel.getElementAt(r);
                            if (itemtemp.getFormatType() != 64 && itemtemp.isSelected() && itemtemp.isEnabled()) {
                                found = true;
                            }
                            if (itemtemp.getFormatType() == 64 && !found) {
                                itemtemp.setEnabled(true);
                            }
                        }
                    }
                }
            }

            // Runs on every platform after any FormatItem change.
            enableOKButton();
        }
    }

    /**
     * Enable the OK button if at least one format is selected.
     */
    private void enableOKButton() {
        FormatItem item;

        boolean isAnySelected = false;
        for (int i = 0; i < mFormatModel.getSize(); i++) {
            item = (FormatItem)mFormatModel.getElementAt(i);

            if (item.isSelected()) {
                isAnySelected = true;
                // no need to continue once we detect user checked 1 item
                break;
            }
        }
        // With every item unchecked, OK is disabled.
        mOKButton.setEnabled(isAnySelected);
    }

    private class CancelAction extends AbstractAction {
        // ctor
        CancelAction() {
            this.putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        /**
         * Closes without touching the window's formats or the preferences.
         */
        public void actionPerformed(ActionEvent evt) {
            // Close the dialog with cancel
            dispose();
        }
    }

    private class OkAction extends AbstractAction {
        // ctor
        OkAction() {
            this.putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        /**
         * The old formats are saved first (ViewerFrame only), before setCopyFormats replaces them.
         * setCopyFormats then runs before doCopy so the copy uses the new set.
         */
        public void actionPerformed(ActionEvent evt) {
            // Remember the current copy formats before they are replaced
            if (mViewerWindow instanceof ViewerFrame) {
                ((ViewerFrame)mViewerWindow).setSavedCopyFormats(mViewerWindow.getCopyFormats());
            }

            // Assign the formats to copy.
            int formats = getFormats();
            // Bit 1 is always added; for example, checked items 2 and 8 give 10, which is passed
            // as 11.
            mViewerWindow.setCopyFormats(formats | 1);

            // Perform the copy.
            mViewerWindow.doCopy();

            // Save the default to the preferences file if required.
            if (mMakeDefaultCheck.isSelected()) {
                // The stored default also includes bit 1.
                mViewerWindow.saveDefaultCopySpecialFormat(formats | 1);
            }

            // Close the dialog with OK
            dispose();
        }
    }

    /**
     * A check box that carries its format bit, used above to identify the MGO item; toString
     * returns the label shown in the list.
     */
    class FormatItem extends JCheckBox {
        /**
         * One format bit, 2, 4, 8, 16, 32 or 64, as given in loadFormatList.
         */
        private int mFormatType;

        public FormatItem(String item, int formatType) {
            super(item);
            mFormatType = formatType;
        }

        public String toString() {
            return getText();
        }

        public int getFormatType() {
            return mFormatType;
        }
    }
}
