/*
 * Shows five scatter and dot chart kinds as selectable images with captions and turns the user's
 * pick into the action key of the follow-on dialog. init builds the images, puts them all in one
 * shared MatrixImagesGroup and makes simple scatter the default. It also wires arrow-key movement
 * and a focus order, then lays the grid out. The choice is stored in the dialog data model as an
 * index from 0 to 4 (simple scatter, overlay, matrix, 3-D, simple dot), so getSelectedImageIndex
 * and setImageSelected must keep the same mapping.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * ScatterDotDlg provides UI for legacy Scatter Dot dialog. It lets user select type of scatter
 * plot to be created (simple scatter, matrix scatter, simple dot, overlay scatter,
 * 3-D scatter).
 */
public class ScatterDotDlg extends BaseGatingDialog {
    private JLabel  mSimpleScatterLabel;
    private JLabel  mMatrixScatterLabel;
    private JLabel  mSimpleDotLabel;
    private JLabel  mOverlayScatterLabel;
    private JLabel  m3DScatterLabel;

    /**
     * Shared by all five images; getSelectedImageIndex asks this group which image is selected,
     * while getNextProcDlgActionKey asks each image directly.
     */
    private MatrixImagesGroup mScatterDotImageLabelGroup;

    private MatrixImage mSimpleScatterImage;
    private MatrixImage mMatrixScatterImage;
    private MatrixImage mSimpleDotImage;
    private MatrixImage mOverlayScatterImage;
    private MatrixImage m3DScatterImage;

    /**
     * Resource strings and images come from the graphs bundle and image folder given to the base
     * class, and setLocationRelativeTo positions the dialog over its parent frame.
     */
    public ScatterDotDlg (JFrame inParent) throws HeadlessException {
        super(inParent, GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_SCATTER_DOT_DIALOG_TITLE"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gsca";
    }

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_scatter";
    }

    /**
     * Returns true without looking at the selection, so the Define action is never held back here.
     */
    @Override
    public boolean continuePressed() {
        return true;
    }

    /**
     * @return - IAction key for the next procedural dialog that will have to be launched
     * based on chart type selected; may be null if no image is currently selected
     */
    @Override
    public String getNextProcDlgActionKey() {
        // The checks run in a fixed order and the first selected image wins; with none selected
        // the method returns null.
        if ( mSimpleScatterImage.isSelected() ) {
            return "graphs_legacy_dialogs_simple_scatter";
        }
        else if ( mMatrixScatterImage.isSelected() ) {
            return "graphs_legacy_dialogs_matrix_scatter";
        }
        else if ( mSimpleDotImage.isSelected() ) {
            return "graphs_legacy_dialogs_simple_dot_scatter";
        }
        else if ( mOverlayScatterImage.isSelected() ) {
            return "graphs_legacy_dialogs_overlay_scatter";
        }
        else if ( m3DScatterImage.isSelected() ) {
            return "graphs_legacy_dialogs_3_d_scatter";
        }

        return null;
    }

    /**
     * Restores the previously selected type of scatter plot, so that it is selected
     * as default plot type when the Scatter Dot dialog is opened again.
     */
    @Override
    public void loadDialogState() {
        // Get default selected image index
        Integer imageIndex = mDialogDataModel.getInteger("IDS_SCATTER_DOT_SELECTED_IMAGE");
        // Null means no index has been saved yet, so the simple scatter default from setDefaults
        // stays; a saved 3, for example, selects the 3-D scatter image.
        if ( imageIndex != null ) {
            setImageSelected(imageIndex.intValue());
        }

        // Call super's as well
        super.loadDialogState();
    }

    /**
     * This is used for storing the index of previously selected scatter plot type (here
     * image) in the dialog data model so that the same type of image can be selected next
     * time when user opens the Scatter Dot dialog.
     */
    @Override
    public void saveDialogState() {
        // When nothing is selected the saved value is -1, which setImageSelected ignores on the
        // next load.
        super.saveDialogState();
        mDialogDataModel.putInteger("IDS_SCATTER_DOT_SELECTED_IMAGE", getSelectedImageIndex());
    }

    /**
     * Initializes this dialog's members, lays out its content and sizes the dialog.
     */
    @Override
    protected void init() {
        super.init();

        // The continue button takes its label from the IDS_DEFINE resource.
        renameContinueAction("IDS_DEFINE");

        // initVars must run first because setDefaults and createPanel both use the image objects
        // it creates.
        initVars();
        setDefaults();

        JPanel mainPanel = getViewPanel();
        JPanel contentPanel = createPanel();

        // Weights of 1 on both axes with BOTH fill let the content panel take any extra space when
        // the dialog grows.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(mainPanel, contentPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Packing after the content is added sizes the dialog to the preferred size of the image
        // grid.
        pack();
    }

    /**
     * This method creates dialog's members.
     */
    private void initVars() {
        mSimpleScatterLabel = DialogUtil.createMultiLineLabel(this, "IDS_SD_SIMPLE_SCATTER", 60);
        mMatrixScatterLabel = DialogUtil.createMultiLineLabel(this, "IDS_SD_MATRIX_SCATTER", 60);
        mSimpleDotLabel = DialogUtil.createMultiLineLabel(this, "IDS_SD_SIMPLE_DOT", 45);
        mOverlayScatterLabel = DialogUtil.createMultiLineLabel(this, "IDS_SD_OVERLAY_SCATTER", 60);
        m3DScatterLabel = DialogUtil.createMultiLineLabel(this, "IDS_SD_3D_SCATTER", 50);

        // label group
        mScatterDotImageLabelGroup = new MatrixImagesGroup();

        // Construct MatrixImage objects
        mSimpleScatterImage = new MatrixImage(getResImageURL("IDS_SD_SIMPLE_SCATTER_IMAGE"));
        // Each image joins the same group so one group query can find the current selection.
        mSimpleScatterImage.setImageLabelGroup(mScatterDotImageLabelGroup);
        mMatrixScatterImage = new MatrixImage(getResImageURL("IDS_SD_MATRIX_SCATTER_IMAGE"));
        mMatrixScatterImage.setImageLabelGroup(mScatterDotImageLabelGroup);
        mSimpleDotImage = new MatrixImage(getResImageURL("IDS_SD_SIMPLE_DOT_IMAGE"));
        mSimpleDotImage.setImageLabelGroup(mScatterDotImageLabelGroup);
        mOverlayScatterImage = new MatrixImage(getResImageURL("IDS_SD_OVERLAY_SCATTER_IMAGE"));
        mOverlayScatterImage.setImageLabelGroup(mScatterDotImageLabelGroup);
        m3DScatterImage = new MatrixImage(getResImageURL("IDS_SD_3D_SCATTER_IMAGE"));
        m3DScatterImage.setImageLabelGroup(mScatterDotImageLabelGroup);

        // Enable arrow keys navigation among images
        Vector<MatrixImage> lOrderedLabelImages = new Vector<MatrixImage>();
        // This list sets the arrow-key order: simple scatter, overlay, matrix, 3-D, then simple
        // dot. It is the same order as the stored indices and the layout array in createPanel.
        lOrderedLabelImages.add(mSimpleScatterImage);
        lOrderedLabelImages.add(mOverlayScatterImage);
        lOrderedLabelImages.add(mMatrixScatterImage);
        lOrderedLabelImages.add(m3DScatterImage);
        lOrderedLabelImages.add(mSimpleDotImage);

        // Each image gets its own listener, and all five listeners share one ordered list and one
        // group, so a key press on any image moves along the same sequence.
        mSimpleScatterImage.addKeyListener(new ImageLabelKeyListener(lOrderedLabelImages, mScatterDotImageLabelGroup));
        mOverlayScatterImage.addKeyListener(new ImageLabelKeyListener(lOrderedLabelImages, mScatterDotImageLabelGroup));
        mMatrixScatterImage.addKeyListener(new ImageLabelKeyListener(lOrderedLabelImages, mScatterDotImageLabelGroup));
        m3DScatterImage.addKeyListener(new ImageLabelKeyListener(lOrderedLabelImages, mScatterDotImageLabelGroup));
        mSimpleDotImage.addKeyListener(new ImageLabelKeyListener(lOrderedLabelImages, mScatterDotImageLabelGroup));

        Vector<JComponent> defineButtonFirstOrder = new Vector<JComponent>();
        // On Mac the simple scatter image comes right after the Define button, ahead of Help and
        // Cancel. On other systems it comes last, after all three buttons.
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
            defineButtonFirstOrder.add(mDefineButton);
            defineButtonFirstOrder.add(mSimpleScatterImage);
            defineButtonFirstOrder.add(mHelpButton);
            defineButtonFirstOrder.add(mCancelButton);
        } else {
            defineButtonFirstOrder.add(mDefineButton);
            defineButtonFirstOrder.add(mCancelButton);
            defineButtonFirstOrder.add(mHelpButton);
            defineButtonFirstOrder.add(mSimpleScatterImage);
        }
        DialogFocusTraversalPolicy lFocusTraversalPolicy = new DialogFocusTraversalPolicy(
                defineButtonFirstOrder, false);
        setFocusTraversalPolicy(lFocusTraversalPolicy);
    }

    private void setDefaults() {
        // Only simple scatter is marked as the default, so a freshly opened dialog always has a
        // selection until loadDialogState applies a saved one.
        mSimpleScatterImage.setDefaultSelectedImage(true);
        mOverlayScatterImage.setDefaultSelectedImage(false);
        mMatrixScatterImage.setDefaultSelectedImage(false);
        m3DScatterImage.setDefaultSelectedImage(false);
        mSimpleDotImage.setDefaultSelectedImage(false);
    }

    /**
     * Creates, initializes and then returns the panel for the Scatter Dot
     * dialog.
     *
     * @return JPanel - The panel holding the images and labels of the Scatter Dot dialog.
     */
    private JPanel createPanel() {
        // The array lists the two images of a row, then their two labels, row by row. The empty
        // JLabel fills the slot after the simple dot image, which has no partner.
        return PanelFactory.getPanelForImageLabels(
                new JComponent[] { mSimpleScatterImage, mOverlayScatterImage, mSimpleScatterLabel,
                                   mOverlayScatterLabel, mMatrixScatterImage, m3DScatterImage,
                                   mMatrixScatterLabel, m3DScatterLabel, mSimpleDotImage,
                                   new JLabel(), mSimpleDotLabel }, "", 2);
    }

    private int getSelectedImageIndex() {
        // Stays -1 when no image in the group is selected.
        int index = -1;

        if ( mScatterDotImageLabelGroup.isSelected(mSimpleScatterImage) ) {
            index = 0;
        }
        else if ( mScatterDotImageLabelGroup.isSelected(mOverlayScatterImage) ) {
            index = 1;
        }
        else if ( mScatterDotImageLabelGroup.isSelected(mMatrixScatterImage) ) {
            index = 2;
        }
        else if ( mScatterDotImageLabelGroup.isSelected(m3DScatterImage) ) {
            index = 3;
        }
        else if ( mScatterDotImageLabelGroup.isSelected(mSimpleDotImage) ) {
            index = 4;
        }

        return index;
    }

    private void setImageSelected(int inIndex) {
        // Indices outside 0 to 4, including -1, match no case and leave the selection as it is.
        switch ( inIndex ) {
        case 0:
            mSimpleScatterImage.setDefaultSelectedImage(true);
            break;

        case 1:
            mOverlayScatterImage.setDefaultSelectedImage(true);
            break;

        case 2:
            mMatrixScatterImage.setDefaultSelectedImage(true);
            break;

        case 3:
            m3DScatterImage.setDefaultSelectedImage(true);
            break;

        case 4:
            mSimpleDotImage.setDefaultSelectedImage(true);
            break;
        }
    }
}
