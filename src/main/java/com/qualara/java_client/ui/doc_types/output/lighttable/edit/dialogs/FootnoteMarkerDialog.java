package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ChangeFootnoteEdit;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Footnote marker dialog of the Light Table editor: the footnote of the selected footnote cell
 * gets the standard (numbered) marker or a special marker of at most two characters that the
 * user types. The change is one undoable ChangeFootnoteEdit; the dialog opens itself (modal).
 */
public class FootnoteMarkerDialog extends LtBaseDialog implements ActionListener {

    private static final long serialVersionUID = 1L;

    private LtEditorInfo mEditorInfo;

    private JButton mOkBtn;
    private JButton mCancelBtn;
    private JButton mHelpBtn;

    private JRadioButton mStandardRadio;
    private JRadioButton mSpecialRadio;
    private JTextField mSpecialTxt;

    /** The id of the footnote edited; -1 when the selection holds none. */
    private int mFootnoteId = -1;
    private Footnote mFootnote;

    /**
     * @param aParent the editor frame
     * @param aBundle the dialog strings
     * @param aHelpTopicID the help topic (may be null)
     * @param aEditorInfo the editor; its first selected cell is the footnote cell
     */
    public FootnoteMarkerDialog(JFrame aParent, ResourceBundle aBundle, String aHelpTopicID, LtEditorInfo aEditorInfo) {
        super(aParent, LtResUtil.getString("FootnoteMarkerTitle"), true, aBundle, aHelpTopicID);
        mEditorInfo = aEditorInfo;

        mStandardRadio = new JRadioButton(LtResUtil.getString("FootnoteMarkerStandard"));
        setMnemonic(mStandardRadio, "FootnoteMarkerStandard_KEY");
        mSpecialRadio = new JRadioButton(LtResUtil.getString("FootnoteMarkerSpecial"));
        setMnemonic(mSpecialRadio, "FootnoteMarkerSpecial_KEY");

        ButtonGroup group = new ButtonGroup();
        group.add(mStandardRadio);
        group.add(mSpecialRadio);

        // three columns fit the two characters the document accepts
        mSpecialTxt = new JTextField(3);
        mSpecialTxt.setDocument(new LimitInputLengthDocument());
        mSpecialTxt.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // typing a marker means a special marker
                mSpecialRadio.setSelected(true);
            }
        });

        mViewPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.insets = new Insets(4, 5, 4, 5);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        mViewPanel.add(mStandardRadio, gbc);
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        mViewPanel.add(mSpecialRadio, gbc);
        gbc.gridx = 1;
        gbc.weightx = 1.;
        gbc.weighty = 1.;
        mViewPanel.add(mSpecialTxt, gbc);

        // loaded before showing: the dialog is modal and setVisible blocks until it closes
        loadDlg();

        pack();
        setLocationRelativeTo(aParent);
        setVisible(true);
    }

    /** Sets the mnemonic the bundle gives for key; none when the bundle lacks it. */
    private static void setMnemonic(JRadioButton button, String key) {
        Object mnemonic = null;
        try {
            mnemonic = LtResUtil.getObject(key);
        } catch (RuntimeException e) {
            // no mnemonic in this bundle
        }
        if (mnemonic instanceof Integer) {
            button.setMnemonic(((Integer) mnemonic).intValue());
        }
    }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_footnote"); //$NON-NLS-1$
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mOkBtn = new JButton(LtResUtil.getString("PropertyOK"));
        mCancelBtn = new JButton(LtResUtil.getString("PropertyCancel"));
        mHelpBtn = new JButton(LtResUtil.getString("PropertyHelp"));
        buttons.add(mOkBtn);
        buttons.add(mCancelBtn);
        buttons.add(mHelpBtn);
        normalizeButtonWidths(buttons);
        getRootPane().setDefaultButton(mOkBtn);
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);
        return buttons;
    }

    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == mOkBtn) {
            applyDlg();
            dispose();
        } else if (source == mCancelBtn) {
            dispose();
        } else if (source == mHelpBtn) {
            doHelp();
        }
    }

    /**
     * Finds the footnote of the selected cell and shows its marker.
     */
    private void loadDlg() {
        ArrayList<CellData> cells = mEditorInfo.getSelectionMgr().getSelectedCells();
        CellData cell = cells.isEmpty() ? null : cells.get(0);
        int[] ids = cell != null ? cell.getFootnotesIndexArray() : null;
        if (ids != null && ids.length > 0) {
            mFootnoteId = ids[0];
            mFootnote = mEditorInfo.getLightPivotTable().getFootnoteHandler().getFootnote(mFootnoteId);
        }
        if (mFootnote == null || mFootnote.isStandardMarker()) {
            mStandardRadio.setSelected(true);
        } else {
            mSpecialRadio.setSelected(true);
            mSpecialTxt.setText(mFootnote.getMarker());
        }
    }

    /**
     * Sets the chosen marker as one undoable edit (a null marker is the standard one) and redraws.
     */
    private void applyDlg() {
        if (mFootnote == null) {
            return;
        }
        String oldMarker = mFootnote.isStandardMarker() ? null : mFootnote.getMarker();
        String newMarker = mSpecialRadio.isSelected() ? mSpecialTxt.getText() : null;
        if (newMarker != null && newMarker.length() == 0) {
            // an empty special marker leaves the footnote standard
            newMarker = null;
        }
        boolean same = oldMarker == null ? newMarker == null : oldMarker.equals(newMarker);
        if (!same) {
            String text = mFootnote.getText();
            new ChangeFootnoteEdit(mEditorInfo, mFootnoteId, text, text, oldMarker, newMarker);
            mEditorInfo.reloadAndRedrawTable();
        }
    }

    /**
     * Text field document that takes at most two characters.
     */
    class LimitInputLengthDocument extends PlainDocument {
        private static final long serialVersionUID = 1L;

        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
            if (str == null) {
                return;
            }
            int room = 2 - getLength();
            if (room <= 0) {
                return;
            }
            super.insertString(offs, str.length() > room ? str.substring(0, room) : str, a);
        }
    }
}
