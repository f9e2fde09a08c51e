package com.obvezo.ui.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;

/** Helpers the Swing controls share: labels, buttons, combo models and the error box. */
public class UIUtilities {
    /**
     * One shared instance; the class keeps no state.
     */
    private static final UIUtilities INSTANCE = new UIUtilities();

    /** The panel that draws a red frame around a required control that has no value. */
    public static class ErrorBoxPanel extends JPanel {
        private static final long serialVersionUID = 1L;

        public ErrorBoxPanel(String title) {
            super(new BorderLayout());
            // Not opaque so the wrapped control's background shows through and only the red line
            // is drawn.
            setOpaque(false);
            setBorder(BorderFactory.createLineBorder(Color.RED));
            if (title != null)
                setToolTipText(title);
        }
    }

    public static UIUtilities getInstance() {
        return INSTANCE;
    }

    /** Removes the "&" that marks a mnemonic; returns the mnemonic character or 0. */
    private static char stripMnemonic(StringBuilder text) {
        // Only the first "&" is removed: "Save &As" becomes "Save As" and gives 'A'. A trailing
        // "&" is kept and gives 0.
        int i = text.indexOf("&");
        if (i < 0 || i == text.length() - 1)
            return 0;
        char c = text.charAt(i + 1);
        text.deleteCharAt(i);
        return c;
    }

    /**
     * A label with the text of key.LABEL (or the key when missing); with labelOption the label
     * takes the mnemonic marked with "&".
     */
    public JLabel createLabel(String resourceKey, SwingResourceProvider provider, boolean labelOption) {
        String text = provider == null ? null : provider.getLabel(resourceKey);
        // Falls back to the key, then to empty text when the key is null too.
        StringBuilder sb = new StringBuilder(text != null ? text : resourceKey != null ? resourceKey : "");
        char mnemonic = stripMnemonic(sb);
        JLabel label = new JLabel(sb.toString());
        // Without labelOption the marker is still stripped from the text; only the mnemonic is not
        // set.
        if (labelOption && mnemonic != 0)
            label.setDisplayedMnemonic(mnemonic);
        String tip = provider == null ? null : provider.getTooltip(resourceKey);
        if (tip != null)
            label.setToolTipText(tip);
        return label;
    }

    /** Gives the button the text (multi-line labels keep their line breaks), mnemonic and tool tip of the key. */
    public void configureButton(AbstractButton button, String resourceKey, SwingResourceProvider provider) {
        String text = provider == null ? null : provider.getLabel(resourceKey);
        StringBuilder sb = new StringBuilder(text != null ? text : resourceKey != null ? resourceKey : "");
        char mnemonic = stripMnemonic(sb);
        String s = sb.toString();
        // Only multi-line text becomes HTML. "&" is escaped before "<" so the added entities are
        // not escaped twice; "Save\nAll" becomes "<html>Save<br>All</html>".
        if (s.indexOf('\n') >= 0)
            s = "<html>" + s.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>";
        button.setText(s);
        if (mnemonic != 0)
            button.setMnemonic(mnemonic);
        String tip = provider == null ? null : provider.getTooltip(resourceKey);
        if (tip != null)
            button.setToolTipText(tip);
    }

    /** A string of n characters, used as the prototype width of text boxes and combo boxes. */
    public String createString(int numColumns) {
        StringBuilder sb = new StringBuilder();
        // Example: 3 gives "mmm"; zero or a negative count gives an empty string.
        for (int i = 0; i < numColumns; i++)
            sb.append('m');
        return sb.toString();
    }

    /** A combo model of the descriptor's values, with its default selected. */
    public DefaultComboBoxModel createEnumComboBoxModel(EnumerationValueDescriptor descriptor) {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for (CFEnum e : descriptor.getValues())
            model.addElement(e);
        // Without a default, DefaultComboBoxModel keeps the first added element selected.
        if (descriptor.getDefaultValue() != null)
            model.setSelectedItem(descriptor.getDefaultValue());
        return model;
    }

    /**
     * Shows or hides the error box around the first component: showing wraps it in an
     * ErrorBoxPanel in its parent, hiding puts it back.
     */
    public void toggleErrorBox(JComponent[] components, String title, boolean show) {
        // Only the first component gets the box; the others are ignored.
        if (components == null || components.length == 0 || components[0] == null)
            return;
        JComponent c = components[0];
        Container parent = c.getParent();
        // A parent that is already an ErrorBoxPanel means the box is showing, so showing it twice
        // does nothing.
        if (show && parent != null && !(parent instanceof ErrorBoxPanel)) {
            // The slot and the GridBagLayout constraints are taken before removal so the box takes
            // the control's place; other layouts get null constraints.
            int index = indexOf(parent, c);
            Object constraints = parent.getLayout() instanceof java.awt.GridBagLayout
                    ? ((java.awt.GridBagLayout) parent.getLayout()).getConstraints(c) : null;
            parent.remove(c);
            ErrorBoxPanel box = new ErrorBoxPanel(title);
            box.add(c, BorderLayout.CENTER);
            parent.add(box, constraints, index);
            parent.revalidate();
            parent.repaint();
        } else if (!show && parent instanceof ErrorBoxPanel) {
            Container outer = parent.getParent();
            // A box outside any container leaves the control wrapped.
            if (outer == null)
                return;
            int index = indexOf(outer, parent);
            Object constraints = outer.getLayout() instanceof java.awt.GridBagLayout
                    ? ((java.awt.GridBagLayout) outer.getLayout()).getConstraints(parent) : null;
            // Reverses the wrap: the control goes back into the box's slot with the box's
            // constraints.
            parent.remove(c);
            outer.remove(parent);
            outer.add(c, constraints, index);
            outer.revalidate();
            outer.repaint();
        }
    }

    /**
     * Returns -1 when c is not a child; add with index -1 then appends at the end.
     */
    private static int indexOf(Container parent, java.awt.Component c) {
        for (int i = 0; i < parent.getComponentCount(); i++)
            if (parent.getComponent(i) == c)
                return i;
        return -1;
    }
}
