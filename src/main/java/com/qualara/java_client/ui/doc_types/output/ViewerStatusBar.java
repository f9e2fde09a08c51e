package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * The viewer version of the status bar.
 */
public class ViewerStatusBar extends StatusBar {

	/**
	 * Instantiates a new viewer status bar.
	 */
	public ViewerStatusBar() {
		super();
		
		// set the default font
		setStatusBarFont();
		
	}

	/**
	 * Instantiates a new viewer status bar.
	 *
	 * @param frame the principal frame which owns this status bar
	 */
	public ViewerStatusBar(SpssFrame frame) {
		super(frame);
		
		// set the default font
		setStatusBarFont();
	}

	@Override
	protected void init() {
		super.init();

		// The bundle follows the JVM default locale, so the tooltip text is whatever that locale
		// resolves to.
		ResourceBundle res = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());

		// get pane for showing object size
		mObjectSizePane = new JLabel(" ");
		// The Carbon light look and feel gets flat panes on a fixed light grey; every other look
		// and feel gets bevelled borders built from its ToolBar colours.
		if (! UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			
			UIDefaults defs = UIManager.getLookAndFeelDefaults();
			
			ThinBeveledBorder insetBorder = new ThinBeveledBorder(defs.getColor("ToolBar.highlight"), defs.getColor("ToolBar.shadow"), 1);
			mObjectSizePane.setBorder(insetBorder);
			// The bar itself gets a bevel of width 0, unlike the 1 pixel border on the size pane.
			setBorder(new ThinBeveledBorder(defs.getColor("ToolBar.highlight"), defs.getColor("ToolBar.shadow"), 0));

		} else {
			mObjectSizePane.setBackground(new Color(244, 244, 244));
			setBackground(new Color(244, 244, 244));

		}
		GridBagConstraints gbc = new GridBagConstraints();
		// The size pane takes the next free grid column after the panes that super.init() added,
		// so it must be added after super.init() runs.
		gbc.gridx = mNextXpos;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// The tiny horizontal weight keeps the pane near its preferred width and leaves extra
		// width to the other panes.
		gbc.weightx = 0.01;
		gbc.weighty = 0.99;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.LINE_END;
		gbc.insets = new Insets(1, 0, 1, 0);
		mObjectSizePane.setToolTipText(ResUtil.getString(res, "IDS_SBAR_OBJECT_SIZE_AREA")); //$NON-NLS-1$
		mObjectSizePane.addMouseListener(this);
		
		add(mObjectSizePane, gbc);

	}


	/**
	 * Gets the specified status pane.
	 *
	 * @param paneId the pane id
	 * @return the pane
	 */
	@Override
	public JLabel getPane(StatusPane paneId){
		JLabel statusLabel = super.getPane(paneId);
		// The base class has no object size pane, so that one request is answered here.
		if (statusLabel == null && paneId == StatusPane.objectSizePane) {
			statusLabel = mObjectSizePane;
		}
		assert statusLabel != null;
		return statusLabel;
	}


}
