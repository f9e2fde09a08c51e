/*
 * Stands in for an action the user is not licensed to run: the menu shows the wrapped action's
 * name, and choosing it opens a modal dialog instead of running it. The dialog's constructor
 * builds the HTML message, lays out the window, and wires the OK button and hyperlinks before it
 * shows itself. Everything must be ready before setVisible is reached, because that call blocks.
 * The message comes from resource strings selected by the wrapped action's license option and by
 * whether the product is a subscription build.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;

class UnlicensedAction extends SpssAction {
	
	/**
	 * Read only for its license option when the message is built; the wrapped action is never run
	 * from here.
	 */
	private final SpssAction spssAction;
	
	public UnlicensedAction(SpssAction menuAction) {
		super("unlicensed_item");
		this.spssAction = menuAction;
		// Copying the name keeps the original menu label, while the tooltip becomes fixed text.
		putValue(Action.NAME, menuAction.getValue(Action.NAME));
		putValue(Action.SHORT_DESCRIPTION, "Unlicensed item");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source must be a Container. The owning frame is looked up from its parent, and
		// the dialog centers on that frame.
		new MessageDialog(getFrame(((Container) e.getSource()).getParent()));
	}

	class MessageDialog extends JDialog {
		private JTextPane content;
		private JButton ok;

		public MessageDialog(JFrame frame) {
			// Modal, so setVisible(true) in this constructor blocks until the dialog is disposed.
			super(frame, ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_TITLE"), true);
			initComponents();
			designGui();
			registerListeners();
			setLocationRelativeTo(frame);
			setVisible(true);
		}

		private void registerListeners() {
			ok.addActionListener(l -> dispose());
			// Only activation opens the link in the default browser; hover enter and exit events
			// are ignored. A failure to open the link is traced, and the dialog stays open.
			content.addHyperlinkListener(hl -> {
				if (HyperlinkEvent.EventType.ACTIVATED.equals(hl.getEventType())) {
					Desktop desktop = Desktop.getDesktop();
					try {
						desktop.browse(hl.getURL().toURI());
					} catch (Exception e) {
						ComponentState.trace1("Error occurred while accessing url, " + e.getLocalizedMessage(),
								15);
					}
				}
			});
		}

		private void initComponents() {
			content = new JTextPane();
			// Links in this pane fire hyperlink events only because it is not editable.
			content.setEditable(false);
			content.setFocusable(false);
			content.setContentType("text/html");
			content.setText(getContent());
			// Matching the dialog background makes the message read as plain text rather than a
			// text box.
			content.setBackground(getBackground());
			ok = new JButton(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_OK_BTN"));
		}

		private void designGui() {
			setLayout(new BorderLayout());

			content.setBorder(BorderFactory.createEmptyBorder(25, 10, 15, 20));
			add(content, BorderLayout.CENTER);

			String imagePath = CommonDlgResBundle.getImageFolder()
					+ ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_DIALOG_IMAGE");
			ImageIcon appIcon = new ImageIcon(ResUtil.getImageResourceFullPath(imagePath));
			JLabel imageLabel = new JLabel(appIcon);
			imageLabel.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 5));
			add(imageLabel, BorderLayout.WEST);

			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttonPanel.add(ok);
			add(buttonPanel, BorderLayout.SOUTH);

			// Sizes the dialog to its content before the constructor centers and shows it.
			pack();
		}

		/**
		 * A null option throws, because both the switch and the description lookup dereference it.
		 * Both branches open a bold run right after part 1 and close it after the feature name.
		 */
		private String getContent() {
			LicenseOption option = spssAction.getLicenseOption();
			StringBuilder content = new StringBuilder("<html>")
					.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_1")).append("<b>");
			String purchaseUrl = "https://portal.example/dashboard/";
			String tryUrl = "https://account.example/reg/us-en/signup?formid=MAIL-dataaistats";
			// Subscription builds group options into three families, each mapped to one bold label
			// followed by part 3. Any other option shows its own description followed by part 6.
			// Example: TRENDS yields part 1, bold part 5 and part 3, then the purchase and trial
			// links.
			if (VersionInfo.IsSPSSSubscription()) {
				LicenseOption[] statsOption = { LicenseOption.ADVANCED_STATS, LicenseOption.PRO_STATS,
						LicenseOption.CUSTOM_TABLES };
				LicenseOption[] other = { LicenseOption.MISSING_VALUES , LicenseOption.MARKET_RESEARCH,
						LicenseOption.COMPLEX_SAMPLE, LicenseOption.CONJOINT, LicenseOption.CYTEL };
				LicenseOption[] trendsAndPrediction = { LicenseOption.TRENDS , LicenseOption.TREEVIEW,
						LicenseOption.NEURAL_NETWORK, LicenseOption.RFM };
				if (Arrays.asList(statsOption).contains(option)) {
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_2"))
							.append("</b>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_3"));
				} else if(Arrays.asList(other).contains(option)) {
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_4"))
							.append("</b>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_3"));
				} else if (Arrays.asList(trendsAndPrediction).contains(option)) {
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_5"))
							.append("</b>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_3"));
				} else {
					content.append(option.getDescription()).append("</b>")
							.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_6"));
				}
				content.append("<br/>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_7"))
						.append("<a href=\"").append(purchaseUrl).append("\">").append("<b>")
						.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_8"))
						.append("</b></a>")
						.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_9"))
						.append("<a href=\"").append(tryUrl).append("\">").append("<b>")
						.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_10"))
						.append("</b></a></html>");
			} else {
				// Non-subscription builds name each option with its own string, falling back to
				// the option's description, then add parts 6 and 23.
				switch (option) {
				case ADVANCED_STATS:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_11"));
					break;

				case PRO_STATS:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_12"));
					break;

				case CUSTOM_TABLES:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_13"));
					break;

				case MISSING_VALUES:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_14"));
					break;

				case MARKET_RESEARCH:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_15"));
					break;

				case TRENDS:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_16"));
					break;

				case TREEVIEW:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_17"));
					break;

				case NEURAL_NETWORK:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_18"));
					break;

				case RFM:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_19"));
					break;

				case COMPLEX_SAMPLE:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_20"));
					break;

				case CONJOINT:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_21"));
					break;

				case CYTEL:
					content.append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_22"));
					break;

				default:
					content.append(option.getDescription());
					break;
				}

				content.append("</b>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_6"))
						.append("<br/>").append(ResUtil.getCommonDlgString("IDS_UNLICENSED_MENU_DLG_MESSAGE_PART_23"))
						.append("</html>");
			}
			return content.toString();
		}

	}
}
