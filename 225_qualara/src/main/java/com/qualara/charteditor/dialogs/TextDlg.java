/*
 * Builds a text-properties dialog whose single tab holds font, style, size, stretch and spacing
 * controls, and tracks whether the user has changed any of them. The constructor lays out the
 * widgets in jbInit, passes the incoming map to loadTextData, then packs the window. Every editing
 * control's listener sets isModified, and Apply acts on that flag by turning the map from
 * getNewTextData into a key:value string and then clearing it. In this class loadTextData does
 * nothing and getNewTextData returns an empty map, so filling and reading the controls is left to
 * an overriding class.
 */
package com.qualara.charteditor.dialogs;

import com.qualara.charteditor.Constants;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.UILocale;
import com.qualara.charteditor.util.CETracer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * This provides a base class, with UI, for a Text Dlg (aka, Text Properties
 * Dlg).
 * </p>
 * 
 */
public class TextDlg extends CEBaseDialog implements Constants {

    /**
     * Preset point sizes for the size combo box; jbInit makes the box editable, so a user can also
     * type a size not in this list.
     */
    static final String[] TEXT_SIZES = { "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26", "28",
            "36", "48", "72" };

    /**
     * Weight choices for the first style combo, resolved through UILocale once when the class
     * initializes, so a later locale change does not relabel them.
     */
    private static final String styleStr1[] = { UILocale.getLabel("TDNormal"), UILocale.getLabel("TDLight"),
            UILocale.getLabel("TDBold"), UILocale.getLabel("TDExtraBold") };
    private static final String styleStr2[] = { UILocale.getLabel("TDNormal"), UILocale.getLabel("TDItalics"),
            UILocale.getLabel("TDUnderline"), UILocale.getLabel("TDStrike"), UILocale.getLabel("TDUnderlinedItalics"),
            UILocale.getLabel("TDItalicsStrike") };

    /**
     * Width choices for the stretch combo, looked up once at class initialization like the style
     * arrays.
     */
    private static final String stretchStr[] = { UILocale.getLabel("TDNormal"), UILocale.getLabel("TDNarrow"),
            UILocale.getLabel("TDCondensed"), UILocale.getLabel("TDWide"), UILocale.getLabel("TDExpanded") };

    protected HashMap oldTextMap;
    protected HashMap newTextMap;
    /**
     * Set true by the listener of every editing control and reset to false by Apply; while it is
     * false, Apply does no work.
     */
    protected boolean isModified;

    JTabbedPane tabbedPane1 = new JTabbedPane();
    JPanel TextPanel = new JPanel();
    JLabel fontLabel = new JLabel();
    JComboBox fontComboBox = new JComboBox();
    JLabel sizeLabel = new JLabel();
    JComboBox sizeComboBox = new JComboBox(TEXT_SIZES);
    JCheckBox smallCapCheckBox = new JCheckBox();
    JComboBox styleComboBox1 = new JComboBox(styleStr1);
    JLabel styleLabel = new JLabel();
    JComboBox styleComboBox2 = new JComboBox(styleStr2);
    JLabel stretchLabel = new JLabel();
    JComboBox stretchComboBox = new JComboBox(stretchStr);
    JCheckBox spacingCheckBox = new JCheckBox();
    /**
     * Spacing runs from 0 to 200 and starts at 0; jbInit keeps the slider disabled until the
     * spacing check box is ticked.
     */
    JSlider spacingSlider = new JSlider(0, 200, 0);
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JButton applyButton = new JButton();
    JButton closeButton = new JButton();
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Widgets are built before loadTextData so there are controls to fill. The size box listener
     * is attached only after loading, so placing the initial size in that box does not mark the
     * dialog modified. Any exception skips the remaining steps, including pack, and goes to
     * CETracer with MyEditor.debug instead of propagating.
     */
    public TextDlg(Frame frame, HashMap tmap) {
        super(frame, false);
        try {
            jbInit();
            loadTextData(tmap);
            sizeComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    isModified = true;
                }
            });

            pack();
        } catch (Exception e) {
            CETracer.printStackTrace(e, MyEditor.debug);
        }
    }

    void jbInit() throws Exception {
        // Font family names are fetched for the UI locale and lowercased with that same locale,
        // the same lowercasing getTextConcatString applies to values, so names in the box and in
        // the output string share one case.
        String[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
                UILocale.getLocale());

        for (int i = 0; i < fonts.length; i++) {
            fontComboBox.addItem(fonts[i].toLowerCase(UILocale.getLocale()));
        }
        fontComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
            }
        });

        // Set the layout for the TextPanel
        TextPanel.setLayout(gridBagLayout1);
        fontLabel.setText(UILocale.getLabel("TDFont"));
        sizeLabel.setText(UILocale.getLabel("TDSize"));
        smallCapCheckBox.setText(UILocale.getLabel("TDSmallCaps"));
        smallCapCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
            }
        });
        styleLabel.setText(UILocale.getLabel("TDStyle"));
        styleComboBox1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
            }
        });
        styleComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
            }
        });
        stretchLabel.setText(UILocale.getLabel("TDStretch"));
        stretchComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
            }
        });
        spacingCheckBox.setSelected(false);
        spacingCheckBox.setText(UILocale.getLabel("TDSpacing"));
        // Toggling spacing both marks the dialog modified and enables or disables the slider to
        // match the box.
        spacingCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                isModified = true;
                spacingSlider.setEnabled(spacingCheckBox.isSelected());
            }
        });
        // Major ticks every 50 and minor ticks every 10 put painted labels at 0, 50, 100, 150 and
        // 200.
        spacingSlider.setMajorTickSpacing(50);
        spacingSlider.setMinorTickSpacing(10);
        spacingSlider.setPaintTicks(true);
        spacingSlider.setPaintLabels(true);
        spacingSlider.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
        spacingSlider.setEnabled(false);
        spacingSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                isModified = true;
            }
        });

        // Set the layout for the TextDlg
        this.getContentPane().setLayout(borderLayout1);
        applyButton.setText(UILocale.getLabel("ApplyKey"));
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyButton_actionPerformed(e);
            }
        });
        closeButton.setText(UILocale.getLabel("CloseKey"));
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButton_actionPerformed(e);
            }
        });

        // Edit-able to allow for custom size
        sizeComboBox.setEditable(true);

        // Now plop the components for the Text Panel
        TextPanel.add(fontLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(9, 9, 0, 0), 28, 4));
        // The font combo spans grid columns 1 and 2 with horizontal weight 1, so it takes any
        // extra width. Rows 1 to 5 below hold style, size with small caps, stretch, the spacing
        // check box and then the slider.
        TextPanel.add(fontComboBox, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(9, 0, 0, 6), 81, 0));
        TextPanel.add(styleLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 9, 0, 0), 26, 4));
        TextPanel.add(styleComboBox1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 17, 0));
        // Negative internal padding here and in several later cells shrinks the component's
        // preferred width below its natural size.
        TextPanel.add(styleComboBox2, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 7, 0, 6), -48, 0));
        TextPanel.add(smallCapCheckBox, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 7, 0, 6), 9, -4));
        TextPanel.add(sizeComboBox, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), -25, 1));
        TextPanel.add(sizeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 9, 0, 12), 17, 4));
        TextPanel.add(stretchLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 9, 0, 0), 14, 4));
        TextPanel.add(stretchComboBox, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 7, 0));
        TextPanel.add(spacingCheckBox, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 53), -8, -4));
        // The slider fills both directions of its two-column cell, and its 53-pixel right inset
        // lines up with the spacing check box above.
        TextPanel.add(spacingSlider, new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 8, 53), -41, 1));

        // Place the main components in the TextDlg
        getContentPane().add(tabbedPane1, BorderLayout.CENTER);
        getContentPane().add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(applyButton, null);
        jPanel1.add(closeButton, null);

        // Add the Text Panel to the tabbed pane
        tabbedPane1.add(TextPanel, UILocale.getLabel("TDTextTab"));
    }

    /**
     * Called once from the constructor, after the controls exist, with the map given to the
     * constructor; here it does nothing.
     */
    public void loadTextData(HashMap tmap) {
    }

    /**
     * Returns a fresh empty map in this class, so Apply builds an empty string unless an
     * overriding class returns data.
     */
    public HashMap getNewTextData() {
        return new HashMap();
    }

    /**
     * Writes each entry as key:value, lowercasing values in the UI locale and joining entries with
     * semicolons in the map's iteration order. For example, {font=Arial, size=12} can give
     * font:arial;size:12. Keys and values must be Strings or the casts throw, and a null value
     * throws NullPointerException at toLowerCase.
     */
    public String getTextConcatString(HashMap tmap) {
        StringBuffer map = new StringBuffer();

        Set set = tmap.entrySet();
        Iterator i = set.iterator();
        // Set the attributes in the buffer
        while (i.hasNext()) {
            // Extract a map
            Map.Entry me = (Map.Entry) i.next();
            String key = (String) me.getKey();
            String value = (String) me.getValue();

            map.append(key);
            map.append(":");
            map.append(value.toLowerCase(UILocale.getLocale()));
            map.append(";");
        }

        // strip last ";"
        int index = map.length() - 1;
        if (index >= 0 && map.charAt(index) == ';') {
            map.deleteCharAt(index);
        }

        return map.toString();
    }

    /**
     * A window-closing event disposes the dialog first; every event, closing or not, then goes on
     * to the standard processWindowEvent.
     */
    protected void processWindowEvents(WindowEvent e) {
        switch (e.getID()) {
            case WindowEvent.WINDOW_CLOSING:
                close();
                break;
        }
        super.processWindowEvent(e);
    }

    public void close() {
        this.dispose();
    }

    /**
     * Because of the source check, only events from closeButton itself close the dialog.
     */
    void closeButton_actionPerformed(ActionEvent e) {
        if (e.getSource() == closeButton) {
            close();
        }
    }

    /**
     * Builds the string form only when something changed, then clears the flag so a second press
     * without new edits does nothing.
     */
    void applyButton_actionPerformed(ActionEvent e) {
        // Make sure the data has been modified
        if (isModified) {
            this.getTextConcatString(getNewTextData());
            isModified = false;
        }
    }
}
