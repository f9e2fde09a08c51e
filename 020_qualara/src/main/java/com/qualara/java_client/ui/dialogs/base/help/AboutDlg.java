package com.qualara.java_client.ui.dialogs.base.help;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAboutSplashPanel;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog to show basic version information about this product.
 */
@SuppressWarnings({"WeakerAccess"})
public class AboutDlg extends BaseDialog {
    //-----------------------------------------------------------------------
    private static final String OK_BUTTON = "IDS_OK";
    
    //-----------------------------------------------------------------------
    private JButton mOkButton;

    //-----------------------------------------------------------------------
    //  Methods.
    //-----------------------------------------------------------------------
    public AboutDlg(SpssFrame frame) throws HeadlessException {
        super(frame, true,
                ResUtil.getBundle(HelpResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                HelpResBundle.getImageFolder());

        setTitle(VersionInfo.getAppVersionString());

        setLocationRelativeTo(frame);
    }

    //-----------------------------------------------------------------------
    @Override
    public void doHelp() {
        // No help for the about dialog.
    }

    //-----------------------------------------------------------------------
    @Override
    protected void init() {
        super.init();
        JPanel contentPane = (JPanel)this.getContentPane();
        // Gives the content pane only a 5-pixel bottom margin.
        contentPane.setBorder(new EmptyBorder(new Insets(0, 0, 5, 0)));

        setupPanel(getViewPanel());
        // The tab order is built from mOkButton, so the button must exist here; otherwise the
        // order list would hold null.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        // The preferred size is set before pack, so pack sizes the window around 650 by 555 of
        // content.
        contentPane.setPreferredSize(new Dimension(650, 555));
        pack();

        // Widen the OK button to twice its packed width
        Dimension oBut = mOkButton.getSize();
        oBut.width *= 2;
        mOkButton.setMinimumSize(oBut);
        mOkButton.setPreferredSize(oBut);
        mOkButton.setSize(oBut);
        setResizable(false);
    }

    //-----------------------------------------------------------------------
    //  Installs the OK button.
    //-----------------------------------------------------------------------
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPanel = new JPanel(true);
        // The OK action only disposes the dialog and returns nothing to the caller.
        ToggleButtonAction okAction = new ToggleButtonAction(OK_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                AboutDlg.this.dispose();
            }
        };
        mOkButton = new JButton(okAction);
        buttonPanel.setBorder(new EmptyBorder(
                DialogUtil.getMainButtonGap(),
                DialogUtil.getStandardButtonInsets().left,
                DialogUtil.getStandardButtonInsets().bottom,
                DialogUtil.getStandardButtonInsets().right));
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(mOkButton);

        // Default key is ENTER for OK
        getRootPane().setDefaultButton(mOkButton);

        return buttonPanel;
    }

    //-----------------------------------------------------------------------
    protected void setupPanel(JPanel panel) {
        String aboutImg;

        // Depending on the product version, choose the splash image.
        if (VersionInfo.isStudentVersion()) {
                ComponentState.trace1("* * About box detected Student version.", 32);
                aboutImg = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT");
        }
        else if (VersionInfo.isStatsLiteVersion()) {
                ComponentState.trace1("* * About box detected Developer version.", 32);
                aboutImg = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_DEVELOPR");
        }
        else {
                ComponentState.trace1("* * About box detected Statistics version.", 32);
                aboutImg = ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME");
        }
        String key;
        // The client information line depends only on whether the OS is 64-bit.
        if (OSInfo.is64Bit()) {
            key = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_64BIT");
        }
        else {
            key = ResUtil.getCommonDlgString("IDS_HELP_CLIENT_INFO_32BIT");
        }

        // The release line is the IDS_HELP_RELEASE_INFO pattern formatted with the version string,
        // using the locale from ComponentState.
        SpssAboutSplashPanel splash = new SpssAboutSplashPanel(
                ResUtil.getCommonDlgString("IDS_HELP_STATS_COPYRIGHT_STMT"),
                ResUtil.getCommonDlgString("IDS_HELP_STATS_VERSION_NUM"),
                true,
                String.format(ComponentState.getSPSSLocale(),
                        ResUtil.getCommonDlgString("IDS_HELP_RELEASE_INFO"), VersionInfo.getVersionString()),
                key,
                ResUtil.getCommonDlgImageResource(aboutImg));

        // The splash is added directly to the dialog.
        add(splash);
    }

    //-----------------------------------------------------------------------
    private Vector<Object> setTabTraversal() {
        // Returns a one-element order, so focus cycles on the OK button alone.
        Vector<Object> order = new Vector<>();
        order.add(mOkButton);
        return order;
    }
}
