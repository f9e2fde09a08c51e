package com.ibm.spss.common.licensing.ui.panels;

import com.ibm.spss.common.licensing.ProductUpdateInfo;
import com.ibm.spss.common.licensing.ProductUpdateInfo.UpdateStatus;
import com.ibm.spss.common.licensing.resources.LicensingResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * This panel shows product update information.
 */
public class ProductUpdatePanel extends JPanel {

	private JLabel notificationLabel;
	private ProductUpdateInfo updateInfo;
	/**
	 * Static, so every panel shares one field: an INSTALL panel reads the path typed into the
	 * NOTIFY panel's text box, and creating a new NOTIFY panel replaces it for all. An INSTALL
	 * panel built before any NOTIFY panel has a null field here and throws in initContent.
	 */
	private static JTextField downloadLocation;
	private JPanel downloadLocationPanel;
	private JFileChooser directoryChooser;
	private JProgressBar downloadProgressBar;
	private JLabel downloadProgressText;
	private SimpleDateFormat updateProgressDateFormat = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$
	private JCheckBox whatsNewCheckBox;
	private JScrollPane detailsPane;
	private static String MORE_ICON = "more.png"; //$NON-NLS-1$
	private static String MORE_SELECTED_ICON = "more_selected.png"; //$NON-NLS-1$	
	private JDialog registeredInstance;	

	/**
	 * Register dialog
	 * @param dialog
	 */
	public void registerDialog(JDialog dialog){
		registeredInstance = dialog;
	}
	/**
	 * Sets up the panel UI.
	 */
	public ProductUpdatePanel(ProductUpdateInfo pui, PanelType pt) {
		updateInfo = pui;
		updateProgressDateFormat = new SimpleDateFormat("HH:mm:ss"); //$NON-NLS-1$
		// Time-left values are treated as durations measured from the epoch, so formatting in GMT
		// keeps the local zone offset out. For example, 90 minutes left is a Date of 5,400,000 ms
		// and shows as 01:30:00.
		updateProgressDateFormat.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT"))); //$NON-NLS-1$
		initContent(pt);
	}

	/**
	 * Does nothing until registerDialog has been called, so toggling before that leaves the window
	 * size as it is.
	 */
	private void dialogResize(){
		if (registeredInstance != null){
			registeredInstance.pack();
		}
	}
	
	/**
	 * Sets up the panel.
	 */
	private void initContent(PanelType ptype) {
		setLayout(new GridBagLayout());

		/*
		 * Set up notification label.
		 */
		String notifyStr = ""; //$NON-NLS-1$
		if (ptype == PanelType.NOTIFY) {
			/*
			 * A product update is available.
			 */
			notifyStr = LicensingResUtil
					.getString("IDS_STATUS_UPDATE_AVAILABLE"); //$NON-NLS-1$
		} else if (ptype == PanelType.INSTALL) {
			/*
			 * The product has been downloaded and is ready to install. Be sure
			 * to remind the user where it's been downloaded to.
			 */
			notifyStr = String.format(LicensingResUtil
					.getString("IDS_STATUS_DOWNLOAD_COMPLETE"), //$NON-NLS-1$
					downloadLocation.getText());
		}
		notificationLabel = new JLabel(notifyStr);

		GridBagConstraints gbc = new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0);
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		add(notificationLabel, gbc);

		/*
		 * Set up the details pane.
		 */
		if (ptype != PanelType.INSTALL) {
			/*
			 * Show the What's New label. No need for a checkbox.
			 */
			JLabel whatsNew = new JLabel(
					LicensingResUtil.getString("IDS_LABEL_WHATS_NEW")); //$NON-NLS-1$

			gbc.gridy = 1;
			add(whatsNew, gbc);
		} else {
			/*
			 * Set up the checkbox which hides/shows the details pane.
			 */
			whatsNewCheckBox = new JCheckBox(
					LicensingResUtil
							.getString("IDS_LABEL_SHOW_UPDATE_DETAILS")); //$NON-NLS-1$
			whatsNewCheckBox
					.setMnemonic(LicensingResUtil.getAccessKey(
							"IDK_LABEL_SHOW_UPDATE_DETAILS_KEY").intValue()); //$NON-NLS-1$
			URL url = LicensingResUtil.getImageResource(MORE_ICON);
		    if (url != null) {
		        whatsNewCheckBox.setIcon(new ImageIcon(url));
		    }
		    url = LicensingResUtil.getImageResource(MORE_SELECTED_ICON);
		    if (url != null) {
		        whatsNewCheckBox.setSelectedIcon(new ImageIcon(url));
		        // Rollover is turned off once a selected icon exists so hovering doesn't swap in
		        // the rollover image in place of the more/less icons.
		        whatsNewCheckBox.setRolloverEnabled(false);
		    }
            
            // Showing or hiding the details changes the preferred size, so the registered dialog
            // is packed again each time to grow or shrink around it.
            whatsNewCheckBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (whatsNewCheckBox.isSelected()) {
						detailsPane.setVisible(true);
						dialogResize();
					} else {
						detailsPane.setVisible(false);
						dialogResize();
					}
				}
			});
           
            whatsNewCheckBox.setFocusPainted (false);
			gbc.gridy = 1;
			// The checkbox starts unselected to match the details pane, which is hidden for
			// INSTALL below.
			whatsNewCheckBox.setSelected(false);
			add(whatsNewCheckBox, gbc);
		}

		/*
		 * Create an HTML pane to hold the update details, formatted as HTML.
		 */

		String htmlText = getHistoricalDetails();

		// This label is never added to the panel. It only supplies the look-and-feel's default
		// text colour and font family, so the HTML details match the other labels.
		JLabel dummy = new JLabel();
		JTextPane textPane = new JTextPane();
		textPane.setContentType("text/html"); //$NON-NLS-1$
		textPane.setText(htmlText);
		SimpleAttributeSet style = new SimpleAttributeSet();
		StyleConstants.setForeground(style, dummy.getForeground());
		StyleConstants.setFontFamily(style, dummy.getFont().getFamily());
		StyleConstants.setFontSize(style, 10);
		StyleConstants.setLeftIndent(style, 4);
		StyledDocument doc = textPane.getStyledDocument();
		// The paragraph style is applied after the text is set, because setText replaces the
		// document content. A length of zero, when there is no history, styles nothing.
		doc.setParagraphAttributes(0, textPane.getDocument().getLength(), style,
				false);
		textPane.setEditable(false);

		/*
		 * Set up the scroll pane to hold the details.
		 */
		detailsPane = new JScrollPane(textPane);
		// A minimum size equal to the preferred size stops GridBagLayout from collapsing the
		// details to zero when the dialog is small.
		detailsPane.setPreferredSize(new Dimension(620, 240));
		detailsPane.setMinimumSize(new Dimension(620, 240));
		gbc.gridy = 2;
		// The details pane takes rows 2 to 5, so any panel added below it starts at row 6.
		gbc.gridheight = 4;
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		if (ptype == PanelType.INSTALL)
			detailsPane.setVisible(false);
		add(detailsPane, gbc);

		// Reset from BOTH so the location or progress row stretches only horizontally. INSTALL
		// adds nothing below the details.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		switch (ptype) {
		case NOTIFY:
			/*
			 * If the user hasn't chosen to download the file yet, show the
			 * download location panel.
			 */
			downloadLocationPanel = createDownloadLocationPanel();
			gbc.gridy = 6;
			gbc.gridheight = 1;
			gbc.weighty = 0.0;
			gbc.weightx = 1.0;
			add(downloadLocationPanel, gbc);

			break;
		case DOWNLOAD:
			/*
			 * Show the download progress panel.
			 */
			gbc.gridy = 6;
			gbc.gridheight = 1;
			gbc.weighty = 0.0;
			gbc.weightx = 1.0;
			add(createProgressPanel(), gbc);
			break;
		default:
			break;
		}
		gbc.gridy = 7;
	}

	/**
	 * Creates the UI that shows where the file is going to be downloaded to.
	 * 
	 * @return A panel holding a label/textbox and the browse button.
	 */
	private JPanel createDownloadLocationPanel() {
		JPanel outerPanel = new JPanel(new GridBagLayout());

		/*
		 * Place the download label in the lower-left and set the horizontal
		 * component to never fill because that component never needs to change
		 * in width.
		 */
		JLabel downloadLabel = new JLabel(LicensingResUtil
				.getString("IDS_LABEL_DOWNLOAD_LOCATION")); //$NON-NLS-1$

		/*
		 * For each component, have 5-pixel external padding on the left and
		 * right.
		 */
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 0, 5), 0, 0);
		outerPanel.add(downloadLabel, gbc);

		/*
		 * Place the download location text box to the right of the download
		 * label and set the horizontal component to always fill.
		 */
		downloadLocation = new JTextField(getDefaultDownloadLocation().getPath());
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		outerPanel.add(downloadLocation, gbc);

		/*
		 * Create the downloadLocation browse button. Place it in the upper-right
		 * and set it to never fill horizontally because it doesn't have to grow
		 * or shrink.
		 */
		JButton downloadLocationBtn = new JButton(LicensingResUtil
				.getString("IDS_BROWSE_DIALOG_OPTION")); //$NON-NLS-1$
		downloadLocationBtn
				.setMnemonic(LicensingResUtil.getAccessKey(
						"IDK_BROWSE_DIALOG_OPTION_KEY").intValue()); //$NON-NLS-1$
		downloadLocationBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showDirectoryChooser();
			}
		});
		gbc.gridx = 2;
		gbc.weightx = 0.0;
		outerPanel.add(downloadLocationBtn, gbc);

		return outerPanel;
	}

	/**
	 * Creates the progress bar UI. This UI is shown when the download has
	 * begun.
	 */
	private JPanel createProgressPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// The progress bar spans rows 0 and 1 and the text sits at row 2.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 2, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 0, 5), 0, 0);
		downloadProgressBar = new JProgressBar(0, 100);
		downloadProgressBar.setStringPainted(true);
		panel.add(downloadProgressBar, gbc);

		downloadProgressText = new JLabel();
		gbc.gridy = 2;
		gbc.gridheight = 1;
		panel.add(downloadProgressText, gbc);

		/*
		 * Now that the text component has been laid out, set the initial
		 * progress details.
		 */
		setProgress(0, 0.0, null);

		return panel;
	}

	/**
	 * Shows a directory browser that lets the user set the download directory.
	 */
	private void showDirectoryChooser() {
		// The chooser is created once and reused, so it keeps whichever directory was last
		// browsed. Only its first opening starts in the default Downloads folder.
		if (directoryChooser == null) {
			directoryChooser = new JFileChooser();
			directoryChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			directoryChooser.setCurrentDirectory(getDefaultDownloadLocation());
		}

		/*
		 * Show the directory chooser.
		 */
		directoryChooser.setDialogTitle(LicensingResUtil
				.getString("IDS_UPDATE_SET_DIRECTORY_TITLE")); //$NON-NLS-1$
		directoryChooser.setApproveButtonText(LicensingResUtil
				.getString("IDS_UPDATE_SET_DIRECTORY_TITLE")); //$NON-NLS-1$
		directoryChooser
				.setApproveButtonMnemonic(LicensingResUtil.getAccessKey(
						"IDK_UPDATE_SET_DIRECTORY_TITLE_KEY").intValue()); //$NON-NLS-1$
		// On cancel the text field is left unchanged.
		if (directoryChooser.showOpenDialog(getRootPane()) == JFileChooser.APPROVE_OPTION) {
			setDownloadLocation(directoryChooser.getSelectedFile());
		}
	}

	/**
	 * Returns the Downloads folder in the user's home directory.
	 * 
	 * @return File
	 */
	private File getDefaultDownloadLocation() {
		// The folder is not created or checked for existence here.
		String productlocation = System.getProperty("user.home") + File.separator + "Downloads"; //$NON-NLS-1$ //$NON-NLS-1$
		return new File(productlocation); 
	}

	/**
	 * Returns the file where the update will be downloaded to.
	 */
	public File getDownloadLocation() {
		// Valid only after a NOTIFY panel has created the text field. The path is returned as
		// typed and is not checked to exist.
		return new File(downloadLocation.getText());
	}

	/**
	 * Sets the file where the update will be downloaded to.
	 */
	private void setDownloadLocation(File newDownloadLocation) 
	{
		downloadLocation.setText(newDownloadLocation.getPath());
	}

	/**
	 * Sets information about the update's progress. Call this method before,
	 * during, and after the download to set the UI's progress.
	 * 
	 * @param downloadPercent
	 *            The percent complete.
	 * @param downloadRate
	 *            The rate of the download in M/s.
	 * @param timeLeft
	 *            The estimated amount of time left in the download.
	 */
	public void setProgress(int downloadPercent, double downloadRate,
			Date timeLeft) {
		String timeLeftStr = ""; //$NON-NLS-1$
		boolean downloadRateIsKiloBytes = false;

		if (timeLeft != null) {
			// Converting a duration truncates, so anything under 24 hours gives 0 days and is
			// shown as HH:mm:ss. From one full day upward the wording takes the day count instead,
			// because the clock format would wrap past 23:59:59.
			long daysLeft = TimeUnit.DAYS.convert(timeLeft.getTime(),
					TimeUnit.MILLISECONDS);
			if (daysLeft < 1L) {
				timeLeftStr = updateProgressDateFormat.format(timeLeft);
			} else {
				timeLeftStr = String.format(LicensingResUtil
						.getString("IDS_VERY_LONG_TIME_ESTIMATE"), daysLeft); //$NON-NLS-1$
			}
		}

		// Rates under 1 M/s are shown in K/s so small speeds don't show as zero. For example, 0.5
		// M/s becomes 512.0 with the kilobyte unit string, while a rate of 0.0 gives 0.0 K/s.
		if (downloadRate < 1) {
			downloadRate = downloadRate * 1024;
			downloadRateIsKiloBytes = true;
		}

		downloadProgressText
				.setText(String.format(
						LicensingResUtil.getString("IDS_STATUS_DOWNLOAD_STATUS"), //$NON-NLS-1$
						downloadRate,
						(downloadRateIsKiloBytes == true) ? LicensingResUtil
								.getString("IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND") : LicensingResUtil //$NON-NLS-1$
								.getString("IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND"), //$NON-NLS-1$
						timeLeftStr));

		// The bar's range is 0 to 100, so the argument is a whole percent.
		downloadProgressBar.setValue(downloadPercent);
	}	
		

	/*
	 * Create the full list of update history details as HTML, in the order
	 * given by the update history iterator. Newlines in each description,
	 * real or written as a literal "\n", become HTML line breaks.
	 */
	private String getHistoricalDetails() {
		String totalUpdateText = ""; //$NON-NLS-1$
		StringBuffer aggregateUpdateText = new StringBuffer("");

		Iterator<ProductUpdateInfo.UpdateHistoryItem> it = updateInfo
				.getUpdateHistoryIterator();
		while (it.hasNext()) {
			ProductUpdateInfo.UpdateHistoryItem uhi = it.next();
			// Only mandatory items get the status text appended to the build line. Every other
			// status uses the format that takes the build version alone.
			if (uhi.getUpdateSratus() == UpdateStatus.MANDATORY) {
				aggregateUpdateText.append(
						String.format(LicensingResUtil
								.getString("IDS_LABEL_BUILD_STATUS"), //$NON-NLS-1$
								uhi.getBuildVersion(),
								convertUpdateStatusToLocalizedString(uhi
										.getUpdateSratus())));
			} else {
				aggregateUpdateText.append(String.format(LicensingResUtil
						.getString("IDS_LABEL_BUILD_STATUS_NONE_MANDATORY"), //$NON-NLS-1$
						uhi.getBuildVersion()));
			}
			// Each history item becomes a build line, a blank line, the description, and then
			// another blank line before the next item. If there is no history, the pane is empty.
			aggregateUpdateText.append("<br><br>"); //$NON-NLS-1$
            {
            	String newLine = ""; //$NON-NLS-1$
            	// The description must not be null, because indexOf is called on it directly.
            	String retVal = uhi.getDescription();
            	// A real newline wins; the two-character escaped form is only replaced when the
            	// text has no real newlines. A description that mixes both keeps its escaped
            	// sequences as literal text.
            	if (retVal.indexOf("\n") > -1) //$NON-NLS-1$
            		newLine = "\n"; //$NON-NLS-1$
            	else if (retVal.indexOf("\\n") > -1) //$NON-NLS-1$
            		newLine = "\\n"; //$NON-NLS-1$

            	String outString = uhi.getDescription();
            	if (newLine.length() > 0)
            		outString = uhi.getDescription().replace(newLine, "<br>"); //$NON-NLS-1$
            	aggregateUpdateText.append(outString);
            }
			aggregateUpdateText.append("<br><br>"); //$NON-NLS-1$
		}

		totalUpdateText = aggregateUpdateText.toString();

		return totalUpdateText;
	}

	/**
	 * Only MANDATORY has a label. OPTIONAL and any other value give an empty string.
	 */
	private String convertUpdateStatusToLocalizedString(UpdateStatus status) {
		String retVal = ""; //$NON-NLS-1$
		switch (status) {
		case MANDATORY:
			retVal = LicensingResUtil.getString("IDS_UPDATE_STATUS_MANDATORY"); //$NON-NLS-1$
			break;
		case OPTIONAL:
			retVal = ""; //$NON-NLS-1$
			break;
		default:
			retVal = ""; //$NON-NLS-1$
			break;
		}
		return retVal;
	}



	/**
	 * An enumeration for the types of panels to show for this Product Update.
	 */
	public enum PanelType {
		/**
		 * The panel for notifying the user of the product update, with
		 * information about the update and a download location.
		 */
		NOTIFY,

		/**
		 * The panel that shows the download progress.
		 */
		DOWNLOAD,

		/**
		 * The panel for notifying the user that the application download is
		 * complete and it is ready for installation.
		 */
		INSTALL
	}
}
