/*
 * Shows a modal message with read-only wrapped text and OK and Cancel buttons, reporting the
 * choice through caller-supplied callbacks after the dialog is disposed. The constructor bodies
 * use mCancelBtn at once, so the base constructor must already have built the buttons through
 * setupCmdButtonPanel. Cancel stays visible only when the five-argument constructor gets a
 * non-null cancel callback. Each constructor ends in init, which lays out the text, packs,
 * positions and shows the dialog. Because the dialog is modal, setVisible, and so the constructor,
 * returns only once the dialog is closed.
 */
package com.qualara.java_client.ui.dialogs.documents.workbook;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class WorkbookAlertDialog extends BaseDialog{

    private final Consumer<Boolean> mOKActionConsumer;
    private final Consumer<Boolean> mCancelActionConsumer;
    /**
     * These two fields have no initializers, so the buttons assigned while the base constructor
     * runs are kept; adding "= null" would wipe them before the constructor bodies use them.
     */
    private JButton mOKButton ;
    private JButton mCancelBtn;

    public WorkbookAlertDialog(SpssFrame parentFrame, String title, String content, Consumer<Boolean> OKBtnConsumer){
        super(parentFrame, title, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
        mOKActionConsumer = OKBtnConsumer;
        // With no cancel callback, Cancel is hidden, leaving OK or the close box as the ways out.
        mCancelActionConsumer = null;
        mCancelBtn.setVisible(false);
        init(parentFrame, content);
    }

    public WorkbookAlertDialog(JDialog parentDlg, String title, String content, Consumer<Boolean> OKBtnConsumer){
        super(parentDlg, title, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
        mOKActionConsumer = OKBtnConsumer;
        mCancelActionConsumer = null;
        mCancelBtn.setVisible(false);
        init(parentDlg, content);
    }

    public WorkbookAlertDialog(JDialog parentDlg, String title, String content, Consumer<Boolean> OKBtnConsumer, Consumer<Boolean> CancelBtnConsumer){
        super(parentDlg, title, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
        mOKActionConsumer = OKBtnConsumer;
        mCancelActionConsumer = CancelBtnConsumer;
        if (mCancelActionConsumer != null){
            // With a cancel callback, the close box does nothing, so closing has to go through the
            // buttons.
            this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        }else{
            mCancelBtn.setVisible(false);
        }
        init(parentDlg, content);
    }

    protected void init(SpssFrame parentFrame, String content) {
        this.setIconImage(new ImageIcon(ResUtil.getImageResource("Workbook_icon_active.png")).getImage());
        initDlg(content);
        this.setResizable(false);
        this.pack();

        // Without a parent, the dialog is centered on screen: a 1920 by 1080 screen and a 400 by
        // 200 dialog give a location of (760, 440).
        if (parentFrame == null){
            Dimension screenSize = this.getToolkit().getScreenSize();
            this.setLocation((screenSize.width - this.getWidth()) /2, (screenSize.height - this.getHeight()) /2);
        }else{
            this.setModal(true);
            this.setLocationRelativeTo(parentFrame);
        }
        // The dialog is modal, so this call blocks until the dialog is closed.
        this.setVisible(true);
    }

    protected void init(JDialog parentDlg, String content) {
        // Dialog parents get the output icon and frame parents the workbook icon; the rest of the
        // set-up matches the frame version.
        this.setIconImage(new ImageIcon(ResUtil.getImageResource("Output_icon_inactive.png")).getImage());
        initDlg(content);
        this.setResizable(false);
        this.pack();
        mOKButton.requestFocus();

        mCancelBtn.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
            }
        });
        if (parentDlg == null){
            Dimension screenSize = this.getToolkit().getScreenSize();
            this.setLocation((screenSize.width - this.getWidth()) /2, (screenSize.height - this.getHeight()) /2);
        }else{
            this.setModal(true);
            this.setLocationRelativeTo(parentDlg);
        }
        this.setVisible(true);
    }
    @Override
    public void processCancel() {
        // The dialog is disposed before the callback runs. The cancel callback also receives true,
        // so callers tell the outcomes apart by which consumer is called, not by the value.
        dispose();
        if (mCancelActionConsumer != null){
            mCancelActionConsumer.accept(true);
        }
    }

    @Override
    public void doHelp() {
    }

    protected void initDlg(String content){
        JPanel viewPanel = getViewPanel();
        // The text area is sized at 4 rows and 35 columns for pack and wraps at word boundaries.
        // It cannot take focus and is painted in the panel's background, so it reads as a label.
        JTextArea txtArea = new JTextArea(4, 35);
        txtArea.setLineWrap(true);
        txtArea.setWrapStyleWord(true);
        txtArea.setText(content);
        txtArea.setEditable(false);
        txtArea.setFocusable(false);
        txtArea.setBackground(viewPanel.getBackground());

        viewPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel, txtArea, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, new Insets(1, 1, 1, 1));
    }

    protected JPanel setupCmdButtonPanel(){
        JPanel result = new JPanel(true);
        Insets dlgBtnsInsets = DialogUtil.getStandardButtonInsets();
        result.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // The gap between buttons is the two side insets added together, so 5 and 5 give 10
        // pixels. Cancel is added before OK, so OK sits rightmost.
        int cmdButtonPanelGaps = dlgBtnsInsets.left + dlgBtnsInsets.right;
        result.setLayout(new FlowLayout(FlowLayout.RIGHT, cmdButtonPanelGaps, 0));

        mCancelBtn = new JButton(this.createCancelAction());
        result.add(mCancelBtn);
        mOKButton= new JButton(new OKAction());
        result.add(mOKButton);
        // Enter presses OK, which runs the OK callback.
        getRootPane().setDefaultButton(mOKButton);
        return result;
    }

    class OKAction extends AbstractAction{
        OKAction(){
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            // The dialog is disposed first, so the OK callback runs with this dialog already
            // closed and may open another one.
            dispose();
            if (mOKActionConsumer != null){
                mOKActionConsumer.accept(true);
            }
        }
    }
}
