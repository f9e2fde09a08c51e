/*
 * Base for procedure-dialog tabs that tracks whether saved state has been loaded into the tab and
 * marks mandatory inputs. State goes in through loadTabState and out through saveTabState, both
 * handed to BaseProcedureDialog. Subclasses list their required inputs by overriding
 * getMandatoryFields, which is read once, later on the event thread, and passed to a
 * MandatoryFieldsUtil. The class also supplies look-and-feel border and button-colour defaults,
 * with fallbacks when UIManager has no entry, and swaps text borders on focus changes.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

public abstract class BaseProcedureTab extends BaseSpssTab implements FocusListener {

    private boolean mTabStateLoaded;

    protected final Color MANDATORY_COLOR = Color.RED;

    protected final MandatoryFieldsUtil mandatoryFieldsUtil = new MandatoryFieldsUtil();

    /**
     * Read once per tab at construction, so a look-and-feel change made later is not picked up
     * here; black is used when UIManager has no value.
     */
    protected Color defaultButtonFg = UIManager.getColor("Button.foreground") != null
            ? UIManager.getColor("Button.foreground") : Color.BLACK;

    public BaseProcedureTab(BaseDialog parentDlg, boolean autogenPending) {
        super(parentDlg, autogenPending);
        mTabStateLoaded = false;
        // Deferred to the event queue so a subclass override of getMandatoryFields runs only after
        // the subclass constructor has set its own fields.
        SwingUtilities.invokeLater(
                new Runnable() {
                    @Override
                    public void run() {
                        mandatoryFieldsUtil.registerMandatoryFields(getMandatoryFields());
                    }
                });
    }

    public boolean isTabStateLoaded() {
        return mTabStateLoaded;
    }

    /**
     * Initiates the loading of previously saved state.
     *
     * @param model object used to retrieve state
     */
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nlo) {
        // Loading happens at most once per tab; later calls return at once until this flag is set
        // again.
        if (isTabStateLoaded()) {
            return;
        }
        BaseProcedureDialog.loadState(model, this, nlo);
        mTabStateLoaded = true;
        // Runs after the loaded values are in the components.
        DialogUtil.resetTextCompUndoManager(this);
    }

    /**
     * Default is an empty list, so nothing is registered as mandatory unless a subclass overrides
     * this.
     */
    protected List<MandatoryField> getMandatoryFields() {
        return new ArrayList<MandatoryField>();
    }

    public static Border getDefaultTextFieldBorder() {
        Border b = UIManager.getBorder("TextField.border");
        if (b != null) {
            return b;
        } else {
            final JTextField tf = new JTextField();
            final Border vanillaBorder = tf.getBorder();
            return vanillaBorder;
        }
    }

    public static Border getDefaultScrollPaneBorder() {
        Border b = UIManager.getBorder("ScrollPane.border");
        if (b != null) {
            return b;
        } else {
            final JScrollPane jsp = new JScrollPane();
            final Border vanillaBorder = jsp.getBorder();
            return vanillaBorder;
        }
    }

    /**
     * <p>Save the tab state.</p>
     */
    protected void saveTabState(DialogDataModel ddm) {
        BaseProcedureDialog.saveState(ddm, this);
    }

    /**
     * Validate fields in the tab
     */
    protected void validateComboBoxes() {
    }

    /**
     * Validate the Tab Data
     */
    protected void validateTableData() {
    }

    protected void setButtonForeground(JButton button, boolean mandatory) {
        if (mandatory) {
            button.setForeground(MANDATORY_COLOR);
        } else {
            button.setForeground(defaultButtonFg);
        }
    }

    protected void validateSerializableLists() {
    }

    protected JComponent getDefaultFocusComponent() {
        return null;
    }

    public static Color getDefaultButtonForegroundColor() {
        final Color vanilla = Color.BLACK;
        Color colorDefButtonFG =
                UIManager.getColor("Button.foreground");
        return colorDefButtonFG != null ? colorDefButtonFG : vanilla;
    }

    @Override
    public void focusGained(FocusEvent e) {
        Border lineBorder = new LineBorder(Color.BLACK);
        // The cast assumes this listener is only added to text components; any other source throws
        // ClassCastException.
        JTextComponent tc = (JTextComponent) e.getSource();
        tc.setBorder(lineBorder);
    }

    @Override
    public void focusLost(FocusEvent e) {
        JTextComponent tc = (JTextComponent) e.getSource();
        // Sets the border to null rather than restoring the default text-field border.
        tc.setBorder(null);
    }
}
