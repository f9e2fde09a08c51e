package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Helpers shared by the temporal causal modeling dialogs and the data import dialogs that use
 * the same layout.
 */
public class TCMUtilities {

    private TCMUtilities() {
    }

    /**
     * A note for the user: the information dot at the top left, the note (a text area or label)
     * beside it taking the rest of the width.
     */
    public static JPanel createInfoPanel(JComponent note) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel infoImage = new JLabel();
        ResourceBundle res = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString(res, "IDS_INFO_DOT_IMAGE"));
        if (imageURL != null) {
            infoImage.setIcon(new ImageIcon(imageURL));
        }
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, infoImage, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, note, gbc, 1, 0, 1, 1, anchor, insets);
        return panel;
    }
}
