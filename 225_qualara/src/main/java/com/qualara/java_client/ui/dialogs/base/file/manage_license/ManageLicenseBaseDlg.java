package com.qualara.java_client.ui.dialogs.base.file.manage_license;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * The class displays the dialog for users to perform operations on license files.
 *
 *	Base class for ManageLicenseForOnPrem & ManageLicenseForSubscription dialogs
 *
 *	Following GUI components are included in the dialog:
 *		1. Text indicates product name
 *		2. Text indicates license information
 *		3. A collection of buttons target for different operations. Refer to sub class for details
 */
public class ManageLicenseBaseDlg extends BaseDialog{

	/**
	 * Base dialog for license management: product name, license info, an optional subclass panel
	 * and a switch-license section.
	 */
	protected ImageIcon mIcon;
	protected JTextArea mLicenseInfoText;
	protected JTextArea mLicenseInfoTitle;
	protected JTextArea mSwitchLicenseDescTextArea;
	protected JButton mSwitchLicenseButton;
	
	private static final ResourceBundle sBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

	/**
	 * Constructor
	 */
	public ManageLicenseBaseDlg()
	{
		super(SpssMgr.createTempFrame(), ResUtil.getCommonDlgString("IDS_MANAGE_LICENSE_DIALOG_TITLE"),
				true,
				sBundle, CommonDlgResBundle.getImageFolder());

		// doInit runs inside the base constructor, before subclass field initializers and
		// constructors, so subclass overrides called from here see uninitialized subclass fields.
		doInit();
		pack();
	}

	@Override
	public void doHelp() {
		//if required, implement in subclasses
	}

	/**
	 * Initialize the dialog's internal properties
	 */
	private void doInit()
	{
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Fixed size 630x400; the location centers that size on the screen, for example 1920x1080
		// gives 645,340.
		setPreferredSize(new Dimension(630, 400));
		setResizable(true);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		int w = (int) d.width / 2;
		int h = (int) d.height / 2;
		setLocation(w - getPreferredSize().width / 2, h - getPreferredSize().height / 2);
		initVars();
		addComponents();
		setTabTravelPolicy();
	}

	/**
	 * Initialize class members: components, buttons
	 */
	private void initVars()
	{
		//Load the image of the Subscription icon
		mIcon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +
				getResString("IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION")));

		//Creates a text area to hold the product name.
		mLicenseInfoTitle = new JTextArea();
		mLicenseInfoTitle.setText(VersionInfo.getAppVersionString());
		mLicenseInfoTitle.setFont(new Font(mLicenseInfoTitle.getFont().getFamily(),
				Font.BOLD, mLicenseInfoTitle.getFont().getSize() + 5));
		mLicenseInfoTitle.setOpaque(false);
		mLicenseInfoTitle.setFocusable(true);
		mLicenseInfoTitle.setEditable(false);
		mLicenseInfoTitle.setLineWrap(false);
		// Word wrap style has no effect while line wrap is off.
		mLicenseInfoTitle.setWrapStyleWord(true);

		//Creates a text area to hold license info.
		mLicenseInfoText = new JTextArea();
		mLicenseInfoText.setText("");
		mLicenseInfoText.setOpaque(false);
		mLicenseInfoText.setFocusable(true);
		mLicenseInfoText.setEditable(false);
		mLicenseInfoText.setLineWrap(false);
		mLicenseInfoText.setWrapStyleWord(true);

		//"Switch license" with description
		mSwitchLicenseDescTextArea = new JTextArea();
		mSwitchLicenseDescTextArea.setLineWrap(true);
		mSwitchLicenseDescTextArea.setWrapStyleWord(true);
		mSwitchLicenseDescTextArea.setBackground(getBackground());
		mSwitchLicenseDescTextArea.setMaximumSize(new Dimension(500, 300));
		mSwitchLicenseDescTextArea.setEditable(false);
		mSwitchLicenseDescTextArea.setFocusable(false);

		// The switch-license button is created and made the default button even when
		// allowSwitchLicense is false and the button is never added.
		mSwitchLicenseButton = new JButton(new SwitchLicenseAction(this));
		getRootPane().setDefaultButton(mSwitchLicenseButton);

	}

	/**
	 * Add all nested components into this dialog
	 */
	private void addComponents()
	{
		//--- main panel
		mViewPanel.setLayout(new GridBagLayout());

		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		// Layout rows: 0 and 1 hold the icon on the left, which spans both rows, with the title
		// and license text to its right; rows 2 and 3 hold the optional function panel; rows 4 to
		// 6 hold the switch-license section. The icon uses weightx 0 so the text column takes the
		// extra width.
		int anchor = GridBagConstraints.LINE_START;
		Insets insets = new Insets(1, 10 , 1, 10);

		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 0.0;
		JLabel iconLabel = new JLabel(mIcon);
		DialogUtil.addUsingGBL(mViewPanel, iconLabel,
				gridbagConstraints, 0, 0, 1, 2, anchor, insets);

		//First text row -- prod name
		gridbagConstraints.weightx = 1.0;
		insets = new Insets(5, 10, 1, 10);

		DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoTitle,
				gridbagConstraints, 1, 0, 3, 1, anchor, insets);

		//Second text row --- license info
		insets = new Insets(0, 10, 1, 10);

		DialogUtil.addUsingGBL(mViewPanel, mLicenseInfoText,
				gridbagConstraints, 1, 1, 3, 1, anchor, insets);

		insets = new Insets(5, 10, 5, 10);
		//Add the other function panel in the dialog
		if (this.getOtherFunctionPanel() != null) {
			JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
			DialogUtil.addUsingGBL(mViewPanel, separator, gridbagConstraints, 0,
					2, 4, 1, anchor, insets);
			DialogUtil.addUsingGBL(mViewPanel, this.getOtherFunctionPanel(), gridbagConstraints, 0,
					2+1, 4, 1, anchor, insets);
		}

		if (VersionInfo.allowSwitchLicense()) {
			JSeparator separator=new JSeparator(SwingConstants.HORIZONTAL);
			DialogUtil.addUsingGBL(mViewPanel, separator, gridbagConstraints, 0, 4,  4, 1,
					anchor, insets);

			DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseDescTextArea, gridbagConstraints, 0, 5,  4, 1,
					anchor, insets);

			mSwitchLicenseButton.setAlignmentX(RIGHT_ALIGNMENT);
			DialogUtil.addUsingGBL(mViewPanel, mSwitchLicenseButton, gridbagConstraints, 0, 6,  4, 1,
					anchor, insets);

		}

	}

	/**
	 * extra panel shown between the license info and the switch license section, or null for none
	 */
	protected JPanel getOtherFunctionPanel() {
		//if required, implement in sub classes
		return null;
	}

	/**
	 * Insert Tab travel policy into the dialog
	 */
	private void setTabTravelPolicy()
	{
		//nothing here, implement in sub classes if necessary
	}

	/**
	 * Set up the command button panel and return it for the dialog
	 * @return JPanel -- the command button panel
	 */
	protected JPanel setupCmdButtonPanel()
	{
		// Always null in this class.
		return null;
	}

	/**
	 * launch the stats process
	 * @return the stats process, or null if it could not be started
	 */
	public static Process launchStats() {
		String command[] = new String[1];
		String home = System.getProperty("application.home");
		
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			command[0] = home + "\\stats.exe";
		}
		else {
			command[0] = home + "/../MacOS/stats";
		}
		try {
			return Runtime.getRuntime().exec(command, null, new File(home));
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
	}

}
