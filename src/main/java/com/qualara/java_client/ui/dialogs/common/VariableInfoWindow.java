/*
 * Shows one variable's name, label, value labels and attributes in a modeless info dialog that is
 * hidden, not disposed, when closed, so the same instance can be reused. setVariable stores the
 * variable and calls updateControls, which sets the name and label text, rebuilds the value-label
 * combo and the attribute combo, then packs the window to fit. Choosing an attribute in its combo
 * calls itemStateChanged, which finds that attribute by name and lists its values, numbered, in
 * the read-only text area. While fillAttributeCombo refills the attribute combo, the dialog is
 * detached as its item listener.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataCellEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * The main window for the Variable Information tool. This class provides all the UI
 * components to allow a user to select various specific variable properties: name, label, value-label pairs, attributes etc.
 *  
 */
public class VariableInfoWindow extends BaseDialog  implements ItemListener {

    private JLabel mVarName = null;
    private JTextArea mVarLabel = null;
    private JComboBox mValueLabelCombo = null;
    private JLabel mValueLabel = null;
    private JComboBox mAttribute = null;
    private JTextArea mAttributeVal = null;
    private ISpssVariable mVariable = null;
    /**
     * Given the active document's data source and the variable's format each time the value-label
     * combo is refilled.
     */
    private DataCellEdit mFormatterEdit = new DataCellEdit();
    private JLabel mAttributeLabel = null;
    private JScrollPane mAttrScrollPane = null;
    
    /**
     * Constructor used to create the dialog
     * @see javax.swing.Dialog
     */
    public VariableInfoWindow(BaseDialog oParent) {
        super(oParent, ResUtil.getCommonDlgString("IDS_VARIABLE_INFORMATION"), //$NON-NLS-1$
              false, 
              ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
              CommonDlgResBundle.getImageFolder() );
        initializeControls();
        
        // Closing only hides the window, so a later setVariable can refill and show the same
        // instance.
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        // When the look and feel draws its own frames, the native frame is dropped and the root
        // pane paints an information-dialog style frame instead.
        if (JDialog.isDefaultLookAndFeelDecorated()) 
        {
            boolean supportsWindowDecorations = UIManager.getLookAndFeel().getSupportsWindowDecorations();
            if(supportsWindowDecorations) 
            {
                setUndecorated(true);
                getRootPane().setWindowDecorationStyle(JRootPane.INFORMATION_DIALOG);
            }
        }
    }
  
    /**
     * Method to respond to an item change event
     * @param evt <code>ItemEvent</code>
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
      IDatasourceAttributes dAttrs = mVariable.getAttributes();
      if (dAttrs != null && mAttribute != null) {
        // Item events arrive for both deselection and selection, but the selected item is read
        // each time, so the area ends up showing the newly chosen attribute.
        String source = mAttribute.getSelectedItem().toString();
        // Every name is compared, so if two attributes share a name, the later one's values are
        // the ones left in the text area.
        for (int i = 0; i < dAttrs.size(); i++) {
          if (source.equals(dAttrs.name(i))) {
            fillAttributeTextArea(dAttrs.values(i)); 
          }
        }
      }
    }
    
    /**
     * Method to set the currently selected variable whose properties
     * should be displayed.
     * @param variable The variable
     */
    public void setVariable(ISpssVariable variable) {
        mVariable = variable;
        updateControls();
    }

    /**
     * Method to override the BaseDialog method to return null for the Command button panel
     * @return A null object
     */
    protected JPanel setupCmdButtonPanel() {
      return null;
    }
    
    /**
     * Initializes the dialog controls.
     */
    private void initializeControls() {
        JPanel panel = getViewPanel();
        JLabel nameLabel = new JLabel(ResUtil.getCommonDlgString("IDS_NAME_COLON")); //$NON-NLS-1$
        JLabel labelLabel = new JLabel(ResUtil.getCommonDlgString("IDS_LABEL_COLON")); //$NON-NLS-1$

        mAttributeLabel = DialogUtil.createLabel(this, "IDS_ATTRIBUTES_COLON"); //$NON-NLS-1$
        mValueLabel = DialogUtil. createLabel(this, "IDS_VALUE_LABELS_COLON"); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, 0, inset - 1, inset - 1);
        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        DialogUtil.addUsingGBL(panel, nameLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.top = inset - 1;
        // Row 1 gets weight 1.0 and row 4 later gets 0.9, so extra height is split about 53% to
        // the label row and 47% to the attribute values.
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(panel, labelLabel, gbc, 0, 1, 1, 1, anchor, insets);
        gbc.weighty = 0.0D;
        DialogUtil.addUsingGBL(panel, mValueLabel, gbc, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mAttributeLabel, gbc, 0, 3, 1, 1, anchor, insets);
        mVarName = new JLabel();
        // One row of 30 columns, read-only, wrapped at word boundaries and in the label font, so a
        // long variable label wraps under the name instead of widening the dialog.
        mVarLabel = new JTextArea(1, 30);
        mVarLabel.setBackground(SystemColor.control);
        mVarLabel.setOpaque(false);
        mVarLabel.setFont(mVarName.getFont());
        mVarLabel.setLineWrap(true);
        mVarLabel.setWrapStyleWord(true);
        mVarLabel.setEditable(false);
        mVarLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        mAttributeVal = new JTextArea();
        mAttributeVal.setLineWrap(true);
        mAttributeVal.setWrapStyleWord(true);
        mAttributeVal.setEditable(false);
        // The border turns to the active caption colour while the area has focus and back to the
        // control colour when focus leaves, since the area is a tab stop but cannot be edited.
        mAttributeVal.addFocusListener(new FocusAdapter() {

          public void focusGained(FocusEvent fe) {
            mAttributeVal.setBorder(BorderFactory.createLineBorder(SystemColor.activeCaption));
          }

          public void focusLost(FocusEvent fe) {
            mAttributeVal.setBorder(BorderFactory.createLineBorder(SystemColor.control));
          }
        });
        //   Mac should always show 2 lines of the attribute value text area 
        //   The other OS types will show 1 line, if that's what the default results in.
        mAttrScrollPane = new JScrollPane(mAttributeVal);
        FontMetrics fontMetrics = mAttributeVal.getFontMetrics (mAttributeVal.getFont ());
        // One click on the scroll arrow moves by one text line of the area's font.
        mAttrScrollPane.getVerticalScrollBar ().setUnitIncrement (fontMetrics.getHeight ());
        Dimension minimumSize = mAttributeVal.getMinimumSize();
        // The minimum size becomes the scroll pane's preferred size; for example, a minimum height
        // of 18 on Mac is raised to 36, while on other systems it stays 18.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC && minimumSize.height < 36 ) {
          minimumSize.height = 36;
        }
        mAttrScrollPane.setPreferredSize(minimumSize);
        mAttrScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        mValueLabelCombo = new JComboBox<String>();
        mValueLabel.setLabelFor(mValueLabelCombo);

        mAttribute = new JComboBox<String>();
        mAttributeLabel.setLabelFor(mAttribute);
        // Only the attribute combo is listened to; the value-label combo is for display only.
        mAttribute.addItemListener(this);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.top = 0;
        // The value column starts 10 pixels right of the caption column, and later rows also get a
        // top gap of 4.
        insets.left = 10;
        DialogUtil.addUsingGBL(panel, mVarName, gbc, 1, 0, 1, 1, anchor, insets); 
        insets.top = 4;
        gbc.weighty = 0.1D;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mVarLabel, gbc, 1, 1, 1, 1, anchor, insets);
        gbc.weighty = 0.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mValueLabelCombo, gbc, 1, 2, 1, 1, anchor, insets);
        // From the attribute row on, column 1 takes all extra width, so the caption column stays
        // as wide as its labels.
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(panel, mAttribute, gbc, 1, 3, 1, 1, anchor, insets); 
        gbc.weighty = 0.9D;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mAttrScrollPane, gbc, 1, 4, 1, 1, anchor, insets);

        setTabTraversalOrder();
    }

    /**
     * Updates or sets the current state of the dialog controls.
     */
    private void updateControls() {
        // A null variable empties both fields, and the two fill methods below then disable their
        // controls.
        mVarName.setText((mVariable != null ? mVariable.getName() : ""));  //$NON-NLS-1$
        mVarLabel.setText((mVariable != null ? mVariable.getLabel() : "")); //$NON-NLS-1$

        fillValueLabelCombo();
        fillAttributeCombo(); 
        // Resizes the window to fit the new label text and combo contents.
        pack();
    }

    /**
     * Method to fill the Attributes combo-box
     */
    private void fillAttributeCombo() {
        // Detached so that clearing, adding and selecting items here cannot call itemStateChanged
        // mid-rebuild; it is reattached at the end.
        mAttribute.removeItemListener(this);
        mAttribute.removeAllItems();
        IDatasourceAttributes dAttrs = mVariable != null ? mVariable.getAttributes() : null;
        boolean enabled = (dAttrs != null && dAttrs.size() > 0);
        if (enabled) {
            for (int i = 0; i < dAttrs.size(); i++) {
                mAttribute.addItem(dAttrs.name(i));
            }
            // Because the listener is detached, the first attribute's values are filled in
            // directly rather than through itemStateChanged.
            mAttribute.setSelectedIndex(0);
            fillAttributeTextArea(dAttrs.values(0));
        } else {
            mAttributeVal.setText(""); //$NON-NLS-1$
        }
        mAttributeLabel.setEnabled(enabled);
        mAttribute.setEnabled(enabled);
        // A disabled area takes the dialog background so it reads as inactive; an enabled one is
        // white.
        mAttributeVal.setBackground( enabled ? Color.white : this.getBackground() );
        mAttributeVal.setEnabled(enabled);
        mAttrScrollPane.setEnabled(enabled);
        mAttribute.addItemListener(this);
    }
    
    /**
     * Method fill the values for the attribute text area
     * @param attrValues
     */
    private void fillAttributeTextArea(Vector<String> attrValues) {
      mAttributeVal.setText("");
      // Each value is numbered from 1 and put on its own line; for example, values "a" and "b"
      // give "[1] a" then "[2] b". An empty vector leaves the area blank.
      for (int i = 0; i < attrValues.size(); i++) {
        if (i > 0) {
          mAttributeVal.append("\n[" + (i + 1) + "] " + attrValues.elementAt(i));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        } else {
          mAttributeVal.append("[" + (i + 1) + "] " + attrValues.elementAt(i)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
      }
      // Moves the caret back to the start so the scroll pane shows the first value and not the end
      // of the appended text.
      mAttributeVal.setCaretPosition(0);

    }

    /**
     * Method to fill the value-labels combo-box,
     */
    private void fillValueLabelCombo() {
        DataMgr dataMgr = DataMgr.getDataMgr();
        // The data source comes from the active document, not from the variable itself.
        ISpssDataSrc dictionary = dataMgr.getDataSource(dataMgr.getActiveDocumentId());
        // With no variable, the formatter gets a null format.
        mFormatterEdit.setFormat(dictionary, mVariable != null ? mVariable.getFormat() : null);

        boolean enabled = false;
        mValueLabelCombo.removeAllItems();
        if (mVariable != null) {
            // The combo is enabled only when the variable has at least one value label, and it is
            // then filled from the sorted list.
            enabled = mVariable.getValueLabels().size() > 0;
            if (enabled) {
              @SuppressWarnings("unchecked")
              ArrayList<String> labels = (ArrayList<String>) (ArrayList) mVariable.getSortedValueLabels();
              for (String label : labels) {
                mValueLabelCombo.addItem(label);
              }
            }
        }
        mValueLabel.setEnabled(enabled);
        mValueLabelCombo.setEnabled(enabled);
    }

    /**
     * Method to setup the tab traversal for the controls in the dialog.
     */
    private void setTabTraversalOrder() {
        // Only these three interactive controls are listed, in top-to-bottom order; the name label
        // and the read-only variable label are left out.
        Vector<Component> order = new Vector<Component>();
        order.add(mValueLabelCombo);
        order.add(mAttribute);
        order.add(mAttributeVal);

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    @Override
    public void doHelp() {
    }
}
