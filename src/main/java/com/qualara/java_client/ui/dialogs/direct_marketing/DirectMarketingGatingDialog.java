/*
 * Shows the Direct Marketing launcher: seven clickable images, each with a caption, grouped under
 * three section titles, and turns the selected image into the action key of the procedure to open
 * next. init builds the images and labels first (initVars), then sets the default selection and
 * accessible text (setDefaults), and only then lays them out and sets the tab order, because each
 * later step reads fields set by the earlier one. The images share one MatrixImagesGroupEx that
 * tracks the selection. Double-clicking an image fires a matrix event back to this dialog, which
 * runs the inherited continue action. Four-pixel borders signal rest, hover, click and focus.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.base.graphs.IMatrixListener;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListenerEx;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImageEx;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroupEx;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MeasureLevelAlertDlg;
import com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.AccessibilityUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class DirectMarketingGatingDialog extends BaseGatingDialog implements
		IMatrixListener {

	/**
	 * Holds all seven images in the order added in initVars, so group indices run from 0 for RFM
	 * to 6 for scoring; focus handling and the tab order go through it.
	 */
	private MatrixImagesGroupEx mControlChartsImageGroup;
	private MatrixImageEx mRFMAnalysisImage;
	private JLabel mRFMAnalysisLabel;
	private MatrixImageEx mSegmentContactImage;
	private JLabel mSegmentContactLabel;
	private MatrixImageEx mProfileImage;
	private JLabel mProfileLabel;
	private MatrixImageEx mTopPostalCodeImage;
	private JLabel mPostalCodeLabel;
	private MatrixImageEx mPurchaseImage;
	private JLabel mPurchaseLabel;
	private MatrixImageEx mScoringImage;
	private JLabel mScoringLabel;
	private MatrixImageEx mControlPackageImage;
	private JLabel mControlPackageLabel;
	/**
	 * Sits between the upper image panel and the second section title; the second separator in
	 * init is created inline instead.
	 */
	private JSeparator mSeparator;

	/**
	 * One shared instance is enough because DashBorder keeps no per-component state; it is the
	 * outer part of the focus cue.
	 */
	private static final Border DASH_BORDER = new DashBorder();

	/**
	 * Resting border; its 4 pixels match the total thickness of the hover, click and focus
	 * borders, so switching among them does not change an image's size.
	 */
	private static final Border WHITE_BORDER = BorderFactory
			.createLineBorder(Color.WHITE, 4);
	/**
	 * Hover border, the same 4 pixels thick as the resting one.
	 */
	private static final Border SELECT_BORDER = BorderFactory
			.createLineBorder(Color.LIGHT_GRAY, 4);

	public DirectMarketingGatingDialog(JFrame parent)
			throws HeadlessException {
		// The resource bundle and image folder passed here are what later getResString and
		// getResImageURL calls resolve against.
		super(parent, DirectMarketingResBundle.getDefaultResourceBundleName(),
				DirectMarketingResBundle.getImageFolder());
		setTitle(getResString("IDS_DIRECT_MARETING_TITLE"));
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return "idh_direct_marketing_gating";
	}

	@Override
	public String getIActionKey() {
		return "application_direct_marketing";
	}

	/**
	 * Returns true unconditionally, so this dialog never vetoes the continue step itself; the
	 * choice is checked in getNextProcDlgActionKey.
	 */
	@Override
	public boolean continuePressed() {
		return true;
	}

	@Override
	public String getNextProcDlgActionKey() {

        // Stays null when no image is selected, which the final else returns directly.
        String key = null;
        boolean needScanDataCheck = false;
        // Local numbering for the alert check below, not the group index; RFM and scoring leave it
        // at 0 but never reach the check because needScanDataCheck is false for them.
        int selectedImage = 0; // use to check scan data level

        if (mRFMAnalysisImage.isSelected())
        {
            key = "application_direct_marketing_rfm_data_format";
        }
        else if (mSegmentContactImage.isSelected())
        {
            key = "cluster_analysis";
            needScanDataCheck = true;
            selectedImage = 0;
        }
        else if (mProfileImage.isSelected())
        {
            key = "prospect_profiles";
            needScanDataCheck = true;
            selectedImage = 1;
        }
        else if (mTopPostalCodeImage.isSelected())
        {
            key = "postal_code_resp";
            needScanDataCheck = true;
            selectedImage = 2;
        }
        else if (mPurchaseImage.isSelected())
        {
            key = "propensity_to_purchase";
            needScanDataCheck = true;
            selectedImage = 3;
        }
        else if (mControlPackageImage.isSelected())
        {
            key = "ctrl_pkg_test";
            needScanDataCheck = true;
            selectedImage = 4;
        }
        else if (mScoringImage.isSelected())
        {
            key = "utilities_scoring_wizard";
            needScanDataCheck = false;
        }
        else
        {
            return key;
        }

        // Postal-code and control-package choices (2 and 4) return here, before the measure-level
        // alert, even though they set needScanDataCheck.
        if (selectedImage == 2 || selectedImage == 4)
            return key;

        // Only segment, profile and purchase reach this point with needScanDataCheck true, and the
        // alert appears only when DialogUtil reports it is needed.
        if (needScanDataCheck && DialogUtil.needMeasureLevelAlertDlg())
        {
            MeasureLevelAlertDlg levelAlertDlg = new MeasureLevelAlertDlg(
                    (JFrame) getParent());

            levelAlertDlg.setVisible(true);
            // The choice is read after setVisible returns; an empty string, unlike null, means an
            // image was chosen but the user did not ask to scan the data.
            if (!levelAlertDlg.isScanDataButtonPressed())
                key = "";
        }

        return key;
	}

	/**
	 * Adds nothing to the inherited state handling; the selection is not saved here.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();

	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();

	}

	/**
	 * Receives events from the seven images registered in initVars; the image index is ignored,
	 * since the selection already lives in the group that getNextProcDlgActionKey reads.
	 */
	public void matrixImageEvent(EventType type, int imageIndex) {
		if (type == EventType.doubleClick) {
			// A synthetic event with id 1 and command "launch" drives the same continue path as
			// the button.
			mContinueAction.actionPerformed(new ActionEvent(this, 1, "launch"));
		}

	}

	@Override
	protected void init() {
		super.init();
		// Must come before setDefaults and the layout below; both read the image and label fields,
		// which are null until initVars runs.
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();

		// One GridBagConstraints and one Insets object are reused for every add; fill, weights and
		// insets are reset before each add that needs different values.
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;

		int pos = GridBagConstraints.FIRST_LINE_START;
		int anchor = GridBagConstraints.CENTER;
		// For example, if the group-box inner margin is 8, margin is 10, giving 10-pixel gaps left
		// and right of each image cell.
		int margin = DialogUtil.getGroupBoxInnerMargin() + 2;

		Insets insets = new Insets(1, margin, 1, margin);

		JLabel descLabel = DialogUtil.createLabel(this,
				"IDS_DIRECT_MARETING_DESCRIPTION");
		JPanel upperImagePanel = PanelFactory.getEmptyPanel("");
		// Each image panel uses row 0 for images and row 1 for captions, with up to three columns.
		DialogUtil.addUsingGBL(upperImagePanel, mRFMAnalysisImage, gbc,
				0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(upperImagePanel, mRFMAnalysisLabel, gbc,
				0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(upperImagePanel, mSegmentContactImage,
				gbc, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(upperImagePanel, mSegmentContactLabel,
				gbc, 1, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(upperImagePanel, mProfileImage, gbc, 2,
				0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(upperImagePanel, mProfileLabel, gbc, 2,
				1, 1, 1, anchor, insets);

		JLabel upperTTitle = DialogUtil.createLabel(this,
				"IDS_DIRECT_MARETING_SUB_TITLE1");

		Font f = upperTTitle.getFont();
		// A 12-point base font gives 18 after the int cast; all three section titles reuse this
		// size and the same font name and style.
		int fontSize = (int) (f.getSize() * 1.5);
		upperTTitle.setFont(new Font(f.getName(), f.getStyle(), fontSize));
		// Ties the title to its image panel so assistive tools can announce the panel by the
		// title.
		upperTTitle.setLabelFor(upperImagePanel);

		JPanel lowerImagePanel = PanelFactory.getEmptyPanel("");
		DialogUtil.addUsingGBL(lowerImagePanel, mTopPostalCodeImage, gbc,
				0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(lowerImagePanel, mPostalCodeLabel, gbc,
				0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(lowerImagePanel, mPurchaseImage, gbc, 1, 0, 1,
				1, anchor, insets);
		DialogUtil.addUsingGBL(lowerImagePanel, mPurchaseLabel, gbc,
				1, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(lowerImagePanel, mControlPackageImage,
				gbc, 2, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(lowerImagePanel, mControlPackageLabel,
				gbc, 2, 1, 1, 1, anchor, insets);

		JLabel lowerTitle1 = DialogUtil.createLabel(this,
				"IDS_DIRECT_MARETING_SUB_TITLE2");

		lowerTitle1.setFont(new Font(f.getName(), f.getStyle(), fontSize));

		lowerTitle1.setLabelFor(lowerImagePanel);

		JPanel scoreImagePanel = PanelFactory.getEmptyPanel("");
		DialogUtil.addUsingGBL(scoreImagePanel, mScoringImage, gbc, 0, 0,
				1, 1, anchor, insets);
		DialogUtil.addUsingGBL(scoreImagePanel, mScoringLabel, gbc, 0, 1,
				1, 1, anchor, insets);

		JLabel lowerTitle2 = DialogUtil.createLabel(this,
				"IDS_DIRECT_MARKETING_SUB_TITLE3");

		lowerTitle2.setFont(new Font(f.getName(), f.getStyle(), fontSize));

		lowerTitle2.setLabelFor(scoreImagePanel);

		// From here on the view panel is a single column, rows 0 to 8: description, title 1, upper
		// images, separator, title 2, lower images, separator, title 3, scoring image.
		insets.set(margin, 0, margin, 0);

		DialogUtil.addUsingGBL(viewPanel, descLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, insets);

		insets.set(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, upperTTitle, gbc, 0, 1, 1, 1,
				pos, insets);

		insets.set(0, 0, margin, 0);
		DialogUtil.addUsingGBL(viewPanel, upperImagePanel, gbc, 0, 2, 1, 1,
				pos, insets);

		// Separators need horizontal fill to stretch across the column; images and titles keep
		// their preferred size.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, mSeparator, gbc, 0, 3, 1, 1,
				pos, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = .1;
		// Vertical weight is set only from row 4 on, so extra height goes to the lower rows rather
		// than pushing the upper section apart.
		gbc.weighty = 1.0;

		insets.set(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, lowerTitle1, gbc, 0, 4, 1, 1,
				pos, insets);

		insets.set(0, 0, margin, 0);
		DialogUtil.addUsingGBL(viewPanel, lowerImagePanel, gbc, 0, 5, 1, 1,
				pos, insets);

		insets.set(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, new JSeparator(), gbc, 0, 6, 1, 1,
				pos, insets);

		insets.set(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, lowerTitle2, gbc, 0, 7, 1, 1,
				pos, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, margin, 0);
		DialogUtil.addUsingGBL(viewPanel, scoreImagePanel, gbc, 0, 8, 1, 1,
				pos, insets);

		// Runs after the components exist so the focus order refers to built components, and pack
		// then sizes the dialog to the finished layout.
		setTabPolicy();

		pack();
	}

	private void initVars() {

		mControlChartsImageGroup = new MatrixImagesGroupEx();

		mRFMAnalysisImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE"));

		// Caption width comes from the RFM icon alone and is shared by all seven captions: a
		// 64-pixel icon gives 64 * 2 + 10 = 138 pixels.
		int width = mRFMAnalysisImage.getIcon().getIconWidth() * 2 + 10;

		mRFMAnalysisLabel = DialogUtil
				.createMultiLineLabel(this,
						"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", width);
		mRFMAnalysisLabel.setLabelFor(mRFMAnalysisImage);

		mSegmentContactImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE"));
		mSegmentContactLabel = DialogUtil
				.createMultiLineLabel(this,
						"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", width);
		mSegmentContactLabel.setLabelFor(mSegmentContactImage);

		mProfileImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_PROFILE_IMAGE"));
		mProfileLabel = DialogUtil.createMultiLineLabel(this,
				"IDS_DIRECT_MARETING_PROFILE_LABEL", width);
		mProfileLabel.setLabelFor(mProfileImage);

		mTopPostalCodeImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE"));
		mPostalCodeLabel = DialogUtil.createMultiLineLabel(this,
				"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", width);
		mPostalCodeLabel.setLabelFor(mTopPostalCodeImage);

		mPurchaseImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_PURCHASE_IMAGE"));
		mPurchaseLabel = DialogUtil.createMultiLineLabel(this,
				"IDS_DIRECT_MARETING_PURCHASE_LABEL", width);
		mPurchaseLabel.setLabelFor(mPurchaseImage);

		mControlPackageImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE"));
		mControlPackageLabel = DialogUtil.createMultiLineLabel(this,
				"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", width);
		mControlPackageLabel.setLabelFor(mControlPackageImage);

		mScoringImage = new MatrixImageEx(
				getResImageURL("IDS_DIRECT_MARETING_SCORING_IMAGE"));
		mScoringLabel = DialogUtil.createMultiLineLabel(this,
				"IDS_DIRECT_MARETING_SCORING_LABEL", width);
		mScoringLabel.setLabelFor(mScoringImage);

		// The add order fixes group indices 0 to 6 (RFM, segment, profile, postal code, purchase,
		// control package, scoring); DMImageMouseListener reports these indices in its events.
		Vector<MatrixImageEx> vecImages = new Vector<MatrixImageEx>();
		vecImages.add(mRFMAnalysisImage);
		vecImages.add(mSegmentContactImage);
		vecImages.add(mProfileImage);
		vecImages.add(mTopPostalCodeImage);
		vecImages.add(mPurchaseImage);
		vecImages.add(mControlPackageImage);
		vecImages.add(mScoringImage);

		mControlChartsImageGroup.addMatrixImages(vecImages);
		mSeparator = new JSeparator();

		// Registers this dialog so a double-click on any image reaches matrixImageEvent.
		mRFMAnalysisImage.addMatrixListener(this);
		mSegmentContactImage.addMatrixListener(this);
		mProfileImage.addMatrixListener(this);
		mTopPostalCodeImage.addMatrixListener(this);
		mPurchaseImage.addMatrixListener(this);
		mControlPackageImage.addMatrixListener(this);
		mScoringImage.addMatrixListener(this);

	}

	/**
	 * Clears every existing mouse and focus listener on the image before adding the dialog's own,
	 * so only these hover, click and focus borders apply; key listeners are not cleared, so a
	 * second call on the same image adds another one.
	 */
	private void addMouseListener(MatrixImageEx addme,
			Vector<MatrixImageEx> vecControlChartsImages) {

		addme.setBorder(WHITE_BORDER);

        MouseListener[] listeners = addme.getMouseListeners();

        for (MouseListener mls : listeners) {
            addme.removeMouseListener(mls);
        }
        addme.addMouseListener(new DMImageMouseListener(addme));

        FocusListener[] l = addme.getFocusListeners();
        for (FocusListener ls : l) {
            addme.removeFocusListener(ls);
        }

        addme.addFocusListener(new DMImageFocusListener(addme));

        addme.addKeyListener(new ImageLabelKeyListenerEx(
                vecControlChartsImages, mControlChartsImageGroup));

	}

    /**
     * The image group is tabbed to first on macOS and last elsewhere, and the help and cancel
     * buttons swap places between the two orders.
     */
    private void setTabPolicy()
    {
        Vector<Component> order = new Vector<Component>();

        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            order.add(mControlChartsImageGroup);
            order.add(mDefineButton);
            order.add(mHelpButton);
            order.add(mCancelButton);
        }
        else
        {
            order.add(mDefineButton);
            order.add(mCancelButton);
            order.add(mHelpButton);
            order.add(mControlChartsImageGroup);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));

    }

	private void setDefaults() {
		// RFM starts selected and is the only image whose accessible text also tells the user to
		// change the selection with the arrow keys.
		mRFMAnalysisImage.setDefaultSelectedImage(true);

		// Each accessible description is the section title followed by the caption text, so a
		// screen reader announces both.
		String str = getResString("IDS_DIRECT_MARETING_SUB_TITLE1") + " "
				+ ((SpssMultiLineLabel) mRFMAnalysisLabel).getLabelText()
				+ "selected. use arrow keys to change selection.";

		AccessibilityUtil.setAccessibleDescription(mRFMAnalysisImage, str);

		mSegmentContactImage.setDefaultSelectedImage(false);

		str = getResString("IDS_DIRECT_MARETING_SUB_TITLE1") + " "
				+ ((SpssMultiLineLabel) mSegmentContactLabel).getLabelText();

		AccessibilityUtil.setAccessibleDescription(mSegmentContactImage, str);

		mProfileImage.setDefaultSelectedImage(false);

        // Only the profile caption is type-checked; the other captions are cast to
        // SpssMultiLineLabel directly, which relies on createMultiLineLabel returning that type.
        if (mProfileLabel instanceof SpssMultiLineLabel) {
            str = ((SpssMultiLineLabel) mProfileLabel).getLabelText();
        } else {
            str = mProfileLabel.getText();
        }

		str = getResString("IDS_DIRECT_MARETING_SUB_TITLE1") + " " + str;

		AccessibilityUtil.setAccessibleDescription(mProfileImage, str);

		mTopPostalCodeImage.setDefaultSelectedImage(false);

		str = getResString("IDS_DIRECT_MARETING_SUB_TITLE2") + " "
				+ ((SpssMultiLineLabel) mPostalCodeLabel).getLabelText();

		AccessibilityUtil.setAccessibleDescription(mTopPostalCodeImage, str);

		mPurchaseImage.setDefaultSelectedImage(false);
		str = getResString("IDS_DIRECT_MARETING_SUB_TITLE2") + " "
				+ ((SpssMultiLineLabel) mPurchaseLabel).getLabelText();
		AccessibilityUtil.setAccessibleDescription(mPurchaseImage, str);

		mControlPackageImage.setDefaultSelectedImage(false);
		str = getResString("IDS_DIRECT_MARETING_SUB_TITLE2") + " "
				+ ((SpssMultiLineLabel) mControlPackageLabel).getLabelText();
		AccessibilityUtil.setAccessibleDescription(mControlPackageImage, str);

		mScoringImage.setDefaultSelectedImage(false);

		str = getResString("IDS_DIRECT_MARKETING_SUB_TITLE3") + " "
				+ ((SpssMultiLineLabel) mScoringLabel).getLabelText();
		AccessibilityUtil.setAccessibleDescription(mScoringImage, str);

	}

	/**
	 * Draws a one-pixel dashed rectangle inside one-pixel insets; it is used as the outer part of
	 * the focus border.
	 */
	static class DashBorder extends EmptyBorder {

		private BasicStroke mStroke = null;

		{
			// dashes.
			float dash1[] = { 4.0f, 4.0f, 4.0f, 4.0f };

			// stroke definition. constructor params are:
			// width size
			// cap style
			// join style
			// miter limit
			// dash array
			// and dash line start
			mStroke = new BasicStroke(1.0f, BasicStroke.CAP_ROUND,
					BasicStroke.JOIN_ROUND, 0.0f, dash1, 0.0f);

		}

		public DashBorder() {
			super(1, 1, 1, 1);
		}

		public void paintBorder(Component c, Graphics g, int x, int y,
				int width, int height) {

			// Nothing is drawn for a plain Graphics, since setting a stroke requires Graphics2D;
			// the inset space then stays blank.
			if (g instanceof Graphics2D) {
				Graphics2D g2 = (Graphics2D) g;
				Color oldColor = g2.getColor();
				Stroke oldStroke = g2.getStroke();

				g2.setColor(SystemColor.black);
				g2.setStroke(mStroke);
				// Width - 1 and height - 1 keep the right and bottom edges inside the component; a
				// 40 by 30 area is drawn from (x, y) to (x + 39, y + 29).
				g2.drawRect(x, y, width - 1, height - 1);

				// Restoring the stroke and color keeps the dash pattern from affecting later
				// painting with the same Graphics.
				g2.setStroke(oldStroke);
				g2.setColor(oldColor);
			}

		}

		public boolean isBorderOpaque() {
			return true;
		}

	}

	/**
	 * Draws the focus cue on the group's currently selected image rather than on mImage, so focus
	 * on any image marks the selection.
	 */
	class DMImageFocusListener extends FocusAdapter {

		private MatrixImageEx mImage;

		public DMImageFocusListener(MatrixImageEx image) {
			mImage = image;

		}

		@Override
		public void focusGained(FocusEvent e) {

			// The 3-pixel white inner border plus the 1-pixel dash adds up to the same 4 pixels as
			// WHITE_BORDER, so the image does not shift on focus.
			Border white = BorderFactory.createLineBorder(Color.WHITE, 3);

			mImage.getImagesGroup()
					.getSelectedMatrixImage()
					.setBorder(
							BorderFactory.createCompoundBorder(DASH_BORDER,
									white));
		}

		@Override
		public void focusLost(FocusEvent e) {

			// Returns the selected image to the plain 4-pixel resting border.
			mImage.getImagesGroup().getSelectedMatrixImage()
					.setBorder(WHITE_BORDER);

		}

	}

	/**
	 * Handles hover, click and double-click for one image; borders are set on the event source,
	 * while mImage is used to look up the group index.
	 */
	class DMImageMouseListener extends MouseAdapter {
		private MatrixImageEx mImage;

		public DMImageMouseListener(MatrixImageEx image) {
			mImage = image;

		}

		@Override
		public void mouseClicked(MouseEvent e) {
			MatrixImageEx me = (MatrixImageEx) e.getSource();
			// Selecting through the image updates the shared group, which getNextProcDlgActionKey
			// and the focus listener read.
			me.setSelected(true);

			// 2 pixels of black plus 2 of white again total 4 pixels, matching the other borders.
			me.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(Color.BLACK, 2),
					BorderFactory.createLineBorder(Color.WHITE, 2)));
			me.requestFocusInWindow();
			// Popup-trigger clicks are excluded, and a click count of 2 or more counts as a
			// double-click, which reaches matrixImageEvent through the listeners added in
			// initVars.
			if (!e.isPopupTrigger() && e.getClickCount() > 1) {
				mImage.fireMatrixEvent(EventType.doubleClick, mImage
						.getImagesGroup().getMatrixImageIndex(mImage));
			}

		}

		@Override
		public void mouseEntered(MouseEvent e) {

			MatrixImageEx me = (MatrixImageEx) e.getSource();

			// Hovering moves keyboard focus to the image, so arrow-key handling follows the mouse.
			me.requestFocusInWindow();
			me.setBorder(SELECT_BORDER);
		}

		@Override
		public void mouseExited(MouseEvent e) {
			MatrixImageEx me = (MatrixImageEx) e.getSource();

			// Leaving the image always restores the resting border, even if it was clicked or
			// focused.
			me.setBorder(WHITE_BORDER);

		}
	}

}
