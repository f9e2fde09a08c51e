/*
 * Lets the user set a bitmap graph export's image size (1 to 200, default 100) and whether to
 * compress the image, and hands both choices back to the owning ExportOutputDlg. The constructor
 * builds the base dialog and shows it. init calls initVars to create the controls and then lays
 * out a size spinner row and a compress check box row. okContinuePressed checks the size text.
 * updateDataStructure then writes the values into the parent's BMPGraphExportOptions, a display
 * map with localized labels and a UI map with fixed Yes/No strings. getPreferenceValues and
 * loadStateFromPref move the same two keys in and out of stored preferences.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class ExportOutputBMPOptions extends BaseExportDialog
{
    /**
     * Keys shared by getPreferenceValues, loadStateFromPref and updateDataStructure. If one is
     * renamed, values stored under the old key are ignored by loadStateFromPref.
     */
    private final static String sizeKey = "bmp_size";
    private final static String compressKey = "bmp_compress_image";
    
    private JLabel mImageSizeLabel;
    private NumberSpinner mImageSizeSpinner;
    private JCheckBox mCompressImageCheck;
    /**
     * Owning export dialog, which supplies the BMP options object and the two maps this dialog
     * writes into.
     */
    private ExportOutputDlg mParent;
    /**
     * setVisible(true) runs at the end of construction, so for a modal dialog the constructor does
     * not return until the dialog is closed.
     */
    public ExportOutputBMPOptions(ExportOutputDlg  parent, String title, boolean modal)
    {
        super(parent, title, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        mParent = parent;
        setLocationRelativeTo(getParent());
        setVisible(true);

    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_idh_bmp_options";
    }


    @Override
    public String getPreferenceName()
    {
        return "bmp_export_options";
    }
    
    /**
     * Returns the parent's BMP UI map, the same parent getter whose map updateDataStructure fills
     * with sizeKey and compressKey.
     */
    @Override
    HashMap<Object, Object> getValuesToLoadSubDlg()
    {
      return mParent.getBMPUIMap();
    }

    /**
     * Builds a fresh map from the current controls: the raw spinner text under sizeKey and "Yes"
     * or "No" under compressKey. For example, size 150 with compression on gives {bmp_size=150,
     * bmp_compress_image=Yes}.
     */
    @Override
    public HashMap<Object, Object> getPreferenceValues()
    {
        HashMap<Object, Object> prefValues = new HashMap<Object, Object>();
        
        final String YES = "Yes";
        final String NO  = "No";
        
        prefValues.put(sizeKey, ((JTextField)mImageSizeSpinner.getEditor()).getText());
        String toAdd = (mCompressImageCheck.isSelected())?YES:NO;
        prefValues.put(compressKey, toAdd);
        return prefValues;
    }

    /**
     * Applies each known key and skips any others. The check box is selected only when the stored
     * value equals Yes in any letter case, so No or any other text clears it. The size text is set
     * as stored, with no range check here.
     */
    @Override
    public void loadStateFromPref(HashMap hm)
    {
        final String YES = "Yes";
        Set set = hm.keySet();
        Iterator i = set.iterator();
        while ( i.hasNext() )
        {
            String key = i.next().toString();
            String value = hm.get(key).toString();

            if(key.equals(sizeKey))
            {
                ((JTextField)mImageSizeSpinner.getEditor()).setText(value);
            }
            else if(key.equals(compressKey))
            {
                mCompressImageCheck.setSelected(value.equalsIgnoreCase(YES));
            }
        }
    }

    /**
     * Pushes the confirmed values to three places held by the parent. Integer.parseInt needs the
     * non-empty, clamped text that okContinuePressed leaves behind.
     */
    @Override
    public void updateDataStructure()
    {
        // The localized Yes/No texts go only into the display map. The preference map gets the
        // fixed strings, so the comparison with Yes in loadStateFromPref works in any locale.
        final String yes = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        final String no = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        final String YES = "Yes";
        final String NO = "No";

        BMPGraphExportOptions bmp = mParent.getMBMPGraphExportOptions();
        bmp.setGraphImageSize(Integer.parseInt(((JTextField)mImageSizeSpinner.getEditor()).getText()));
        bmp.setBMPCompressImage(mCompressImageCheck.isSelected());
        LinkedHashMap<String,String> optionsMap = mParent.getMBMPOptionsHashMap();
        HashMap<Object, Object> preferenceMap = mParent.getBMPUIMap();
        // The names array is read by position: index 0 labels the size and index 1 labels
        // compression.
        String[] keys = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES");
        optionsMap.put(keys[0], ((JTextField)mImageSizeSpinner.getEditor()).getText());
        optionsMap.put(keys[1], (mCompressImageCheck.isSelected())?yes:no);
        preferenceMap.put(sizeKey, ((JTextField)mImageSizeSpinner.getEditor()).getText());
        String toAdd = (mCompressImageCheck.isSelected())?YES:NO;
        preferenceMap.put(compressKey, toAdd);
    }

    @Override
    public boolean exportData()
    {
        return true;
    }

    @Override
    public void reset()
    {
        setDefaults();
    }

    @Override
    public boolean okContinuePressed()
    {
        // Validates in two steps: empty text is rejected outright, and a value above 200 may be
        // clamped to 200 if the user agrees. For example, 350 answered with Yes becomes 200 and
        // returns true; answered with No, the field regains focus and the method returns false.
        JTextField textField = (JTextField)mImageSizeSpinner.getEditor();
        if ( textField.getText().length() == 0 )
        {
            // if the user left it empty
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"),
                VersionInfo.getAppVersionString() );
            textField.requestFocus();
            return false;
        }
        if ( Integer.parseInt(textField.getText()) > 200 )
        {
            // if the input value is greater than 200
            int response = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG"),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            if ( response == SpssAlertOptionPane.YES_OPTION )
            {
                textField.setText("200");
            }
            else
            {
                textField.requestFocus();
                return false;
            }
        }
        return true;
    }


    /**
     * Creates the controls; it must run before setUpImageSizePanel and setFocusTraversalPolicy,
     * which read these fields. The spinner model starts at 100 and steps by 1 within 1 to 200, and
     * the text field gets the same 1 to 200 bounds.
     */
    private void initVars()
    {
        mImageSizeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
        SpinnerNumberModel imageSpinnerModel = new SpinnerNumberModel(100, 1, 200, 1);
        IntTextField imageTextField = new IntTextField(1, 200, true);
        imageTextField.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
        mImageSizeSpinner = new NumberSpinner(imageTextField, imageSpinnerModel);
        // Ties the label to the editor text field rather than to the spinner wrapper, so the label
        // points at the component that takes typed input.
        mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());


        mCompressImageCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK"));
        setDefaults();

    }

    /**
     * Restores the size text to 100 and clears compression; initVars and reset both use it.
     */
    private void setDefaults()
    {
        ((JTextField)mImageSizeSpinner.getEditor()).setText(String.valueOf(100));
        mCompressImageCheck.setSelected(false);
    }

    @Override
    protected void init()
    {
        super.init();
        JPanel dlgPanel = getViewPanel();

        initVars();
        GridBagConstraints gc = new GridBagConstraints();
        
        // The same gc is reused for both rows. fill is still NONE when the size row is added, so
        // only the check box row stretches horizontally.
        int anchor = GridBagConstraints.WEST;
        Insets insets =  DialogUtil.getStandardControlInsets();
        
        
        // add image size panel fields to the main panel
        DialogUtil.addUsingGBL(dlgPanel, setUpImageSizePanel(), gc, 0, 0, 1, 1, anchor, insets);

        // add compress check box to the main panel
        gc.fill = GridBagConstraints.HORIZONTAL;
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[]{mCompressImageCheck}, PanelFactory.PanelType.yaxis, "");
        // Weights of 1.0 give the check box row all extra width and height whenever the dialog is
        // larger than its packed size.
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        DialogUtil.addUsingGBL(dlgPanel, panel, gc, 0, 1, 1, 1, anchor, insets);

        // Installed after both rows exist. The order is the size editor, the check box, then the
        // command buttons.
        setFocusTraversalPolicy();
        pack();
    }

    private JPanel setUpImageSizePanel()
    {
        //layout the panel
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gc = new GridBagConstraints();
        
        int anchor = GridBagConstraints.WEST;
        Insets insets =  DialogUtil.getStandardControlInsets();        
        
        gc.fill = GridBagConstraints.NONE;
        
        // add image size label to panel
        DialogUtil.addUsingGBL(panel, mImageSizeLabel, gc, 0, 0, 1, 1, anchor, insets);

        // add image size spinner to panel
        gc.weightx = 1;
        // weightx 1 lets the spinner's column take the panel's spare width, while fill NONE keeps
        // the spinner at its preferred size next to the label.
        DialogUtil.addUsingGBL(panel, mImageSizeSpinner, gc, 1, 0, 1, 1, anchor, insets);

        return panel;
    }

    /**
     * Lists the spinner's editor field rather than the spinner itself, then the check box, then
     * every component of the inherited command button panel in index order.
     */
    private void setFocusTraversalPolicy()
    {
        Vector<Component> compArr = new Vector<Component>();
        compArr.add((Component)mImageSizeSpinner.getEditor());
        compArr.add(mCompressImageCheck);
       
        int BtnCount = mCmdButtonPanel.getComponentCount();
        for(int i=0; i<BtnCount;i++)
        {
            compArr.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy fp = new DialogFocusTraversalPolicy(compArr, false);
        this.setFocusTraversalPolicy(fp);
    }

}
