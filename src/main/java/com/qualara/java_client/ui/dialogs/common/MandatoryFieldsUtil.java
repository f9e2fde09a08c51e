package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeSpssVarFormatter;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

/**
 * Utility class to manage mandatory fields in dialogs.
 * Registers listeners that re-validate required fields on focus, text and list changes.
 */
public class MandatoryFieldsUtil {

    /**
     * Common mandatory field border style
     */
    protected final Border MANDATORY_BORDER = new LineBorder(Color.RED);
    
    /**
     * Mandatory field color for buttons
     */
    protected final Color MANDATORY_COLOR = Color.RED;
    
    /**
     * Registers mandatory fields and configures their validation listeners
     * 
     * @param mandatoryFields List of mandatory fields to validate
     */
    public void registerMandatoryFields(List<MandatoryField> mandatoryFields) {
        // A null or empty list registers nothing.
        if (mandatoryFields == null || mandatoryFields.isEmpty()) {
            return;
        }

        // A single try covers the whole loop, so an exception from one field stops registration
        // for every field after it in the list, not just that one.
        try {
            for (MandatoryField field : mandatoryFields) {
                // Null entries are skipped so one gap does not stop the rest.
                if (field == null) {
                    continue;
                }
                
                // Conditional fields use only getConditionalComponents(), and their main component
                // is never processed.
                if (field.isConditional()) {
                    processConditionalField(field);
                    continue;
                }
                
                // Process components in the list
                processComponentsList(field);
                
                // Process the main component
                processMainComponent(field);
            }
        } catch (Exception e) {
            System.err.println("Error registering mandatory fields: " + e.getMessage());
        }
    }
    
    /**
     * Processes components in a mandatory field's list of components
     * 
     * @param field The mandatory field containing components to process
     */
    private void processComponentsList(MandatoryField field) {
        List<JComponent> components = field.getComponents();
        if (components == null || components.isEmpty()) {
            return;
        }
        
        for (JComponent component : components) {
            // Hidden components are skipped, so they get no listeners here and keep whatever
            // border they had.
            if (component == null || !component.isVisible()) {
                continue;
            }
            
            if (component instanceof JScrollPane) {
                processScrollPane((JScrollPane) component, field);
            } else if (component instanceof JTextField) {
                processTextField((JTextField) component, field);
            } else if (component instanceof TargetVariableList) {
                processTargetVariableList((TargetVariableList) component, field);
            }
        }
    }
    
    /**
     * Processes the main component of a mandatory field
     * 
     * @param field The mandatory field containing the main component
     */
    private void processMainComponent(MandatoryField field) {
        JComponent component = field.getComponent();
        if (component == null) {
            return;
        }
        
        // Range fields are handled separately so that the range button colour can also be
        // validated.
        if (!field.isIncludeRanges()) {
            if (component instanceof JScrollPane) {
                processScrollPane((JScrollPane) component, field);
            } else if (component instanceof JList) {
                processList((JList<?>) component, field);
            } else if (component instanceof JTextComponent) {
                processTextComponent((JTextComponent) component, field);
            }
        } else {
            processRangeComponent(component, field);
        }
    }
    
    /**
     * Processes a JScrollPane and registers validation listeners
     * 
     * @param scrollPane The JScrollPane component
     * @param field The mandatory field to validate
     */
    private void processScrollPane(JScrollPane scrollPane, MandatoryField field) {
        // A viewport with no view falls through both branches, and no border is set.
        Component view = scrollPane.getViewport().getView();
        if (view instanceof JList) {
            JList<?> innerList = (JList<?>) view;
            
            // Set initial border state
            if (innerList.getModel().getSize() < field.getMinListSize()) {
                scrollPane.setBorder(MANDATORY_BORDER);
            } else {
                scrollPane.setBorder(getDefaultScrollPaneBorder());
            }
            
            // Use the generic validation listener for ListDataEvent
            addValidationListDataListener(innerList.getModel(), field);
            
        } else if (view instanceof JTextArea) {
            JTextArea textArea = (JTextArea) view;
            
            // trim() makes whitespace-only text count as empty.
            if (textArea.getText().trim().isEmpty()) {
                scrollPane.setBorder(MANDATORY_BORDER);
            } else {
                scrollPane.setBorder(getDefaultScrollPaneBorder());
            }
            
            // Use the generic validation listener
            addDocumentListener(textArea, field);
        }
            
        // Use the generic validation listener for the inner component
        addValidationFocusListener((JComponent) view, field);
    }
    
    /**
     * Processes a JTextField and registers validation listeners
     * 
     * @param textField The JTextField component
     * @param field The mandatory field to validate
     */
    private void processTextField(JTextField textField, MandatoryField field) {
        // Set initial border state
        if (textField.getText().trim().isEmpty() && textField.isEnabled()) {
            textField.setBorder(MANDATORY_BORDER);
        } else {
            textField.setBorder(getDefaultTextFieldBorder());
        }
        
        // Use the generic validation listener
        addDocumentListener(textField, field);
    }
    
    /**
     * Processes a TargetVariableList and registers validation listeners
     * 
     * @param list The TargetVariableList component
     * @param field The mandatory field to validate
     */
    private void processTargetVariableList(TargetVariableList list, MandatoryField field) {
        // This assumes the list sits in a viewport inside a JScrollPane. Any other parent chain
        // throws ClassCastException, which the caller's catch turns into a logged message that
        // also ends the remaining loop.
        JScrollPane parent = (JScrollPane) list.getParent().getParent();
        
        // Set initial border state
        if (list.getModel().getSize() < field.getMinListSize()) {
            parent.setBorder(MANDATORY_BORDER);
        } else {
            parent.setBorder(getDefaultScrollPaneBorder());
        }
        
        // Use the generic listeners
        addValidationListDataListener(list.getModel(), field);
        addValidationFocusListener(list, field);
    }
    
    /**
     * Processes a JList and registers validation listeners
     * 
     * @param list The JList component
     * @param field The mandatory field to validate
     */
    private void processList(JList<?> list, MandatoryField field) {
        // Set initial border state
        if (list.getModel().getSize() == 0) {
            list.setBorder(MANDATORY_BORDER);
        } else {
            list.setBorder(BorderFactory.createEmptyBorder());
        }
        
        // Use the generic listener
        addValidationListDataListener(list.getModel(), field);
    }
    
    /**
     * Processes a JTextComponent and registers validation listeners
     * 
     * @param textComponent The JTextComponent to process
     * @param field The mandatory field to validate
     */
    private void processTextComponent(JTextComponent textComponent, MandatoryField field) {
        if (textComponent.getText().trim().isEmpty() && textComponent.isEnabled()) {
            textComponent.setBorder(MANDATORY_BORDER);
        } else {
            textComponent.setBorder(getDefaultTextFieldBorder());
        }
        
        // Use the generic listeners
        addDocumentListener(textComponent, field);
        // The enabled-state listener lets the border clear or re-validate when the field is
        // enabled or disabled later.
        addPropertyChangeListener(textComponent, field);
    }
    
    /**
     * Processes a component with range buttons and registers validation listeners
     * 
     * @param component The JComponent with range buttons
     * @param field The mandatory field to validate
     */
    private void processRangeComponent(JComponent component, MandatoryField field) {
        // Without a range button, a range field gets no initial border and no listeners at all.
        if (field.getRangeButton() == null) {
            return;
        }
        
        // Only a scroll pane wrapping a JList is handled. Any other component with ranges is left
        // untouched.
        if (component instanceof JScrollPane) {
            Component view = ((JScrollPane) component).getViewport().getView();
            
            if (view instanceof JList) {
                JList<?> list = (JList<?>) view;
                
                // Set initial border state
                if (list.getModel().getSize() < field.getMinListSize()) {
                    component.setBorder(MANDATORY_BORDER);
                } else {
                    component.setBorder(getDefaultScrollPaneBorder());
                }
                
                // Use the generic listeners
                addValidationFocusListener(list, field);
                addValidationListDataListener(list.getModel(), field);
            }
        }
    }
    
    /**
     * Processes a conditional mandatory field and registers validation listeners
     * 
     * @param field The conditional mandatory field
     */
    private void processConditionalField(MandatoryField field) {
        List<JComponent> components = field.getConditionalComponents();
        if (components == null || components.isEmpty()) {
            return;
        }
        
        // Check if any component has an acceptable state
        boolean anyComponentFilled = false;
        
        // First pass: determine if any component is already filled
        for (JComponent component : components) {
            if (component instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane) component;
                Component view = scrollPane.getViewport().getView();
                
                if (view instanceof JList) {
                    JList<?> list = (JList<?>) view;
                    // Conditional fields are one-of: once any list reaches getMinListSize(), every
                    // list in the group counts as satisfied.
                    if (list.getModel().getSize() >= field.getMinListSize()) {
                        anyComponentFilled = true;
                        break;
                    }
                }
            }
        }
        
        // Second pass: set borders and register listeners based on conditional logic
        for (JComponent component : components) {
            if (component instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane) component;
                Component view = scrollPane.getViewport().getView();
                
                if (view instanceof JList) {
                    JList<?> list = (JList<?>) view;
                    
                    // Set border based on overall conditional state
                    if (anyComponentFilled) {
                        // If any component is valid, all components are valid
                        component.setBorder(getDefaultScrollPaneBorder());
                    } else {
                        // Otherwise, mark invalid if list size is insufficient
                        if (list.getModel().getSize() < field.getMinListSize()) {
                            component.setBorder(MANDATORY_BORDER);
                        } else {
                            component.setBorder(getDefaultScrollPaneBorder());
                        }
                    }
                    
                    // Always register listeners to ensure proper state tracking
                    addValidationListDataListener(list.getModel(), field);
                    addValidationFocusListener(list, field);
                }
            }
        }
    }
    
    /**
     * Adds a validation FocusListener to a component
     * 
     * @param component The component to add the listener to
     * @param field The mandatory field to validate
     */
    protected void addValidationFocusListener(JComponent component, MandatoryField field) {
        if (component == null || field == null) {
            return;
        }
        
        // Remove existing ValidationFocusListener instances to prevent duplicates
        for (FocusListener listener : component.getFocusListeners()) {
            if (listener instanceof ValidationFocusListener) {
                component.removeFocusListener(listener);
            }
        }
        
        // Add a new listener
        component.addFocusListener(new ValidationFocusListener(field));
    }
    
    /**
     * Validation FocusListener that checks if a field is valid when it gains focus
     * and validates again when it loses focus, handling any updates that occurred
     * while it had focus.
     */
    private class ValidationFocusListener extends FocusAdapter {
        private final MandatoryField mandatoryField;
        
        public ValidationFocusListener(MandatoryField field) {
            this.mandatoryField = field;
        }
        
        /**
         * Focus changes re-check the field, so edits that fired no document or list event still
         * update the border.
         */
        @Override
        public void focusLost(FocusEvent e) {
            // Always re-validate when focus is lost to catch any updates that occurred
            validateField(mandatoryField);
        }
        
        @Override
        public void focusGained(FocusEvent e) {
            // Validate when focus is gained too, in case validation needs to clear the border
            validateField(mandatoryField);
        }
    }

    /**
     * Adds a validation DocumentListener to a text component
     * 
     * @param component The text component to add the listener to
     * @param field The mandatory field to validate
     */
    protected void addDocumentListener(JTextComponent component, MandatoryField field) {
        if (component == null || field == null) {
            return;
        }
        
        // Check if we already have a ValidationFocusListener registered
        DocumentListener[] existingListeners = component.getListeners(DocumentListener.class);
        boolean hasExistingValidationListener = false;
        
        for (DocumentListener existingListener : existingListeners) {
            if (existingListener instanceof ValidationFocusListener) {
                hasExistingValidationListener = true;
                break;
            }
        }
        
        // Only add a new listener if we don't already have one
        if (!hasExistingValidationListener) {
            component.getDocument().addDocumentListener(new ValidationDocumentListener(field));
        }
    }

    /**
     * Adds a validation PropertyChangeListener for enabled state changes
     * 
     * @param component The text component to add the listener to
     * @param field The mandatory field to validate
     */
    protected void addPropertyChangeListener(JTextComponent component, MandatoryField field) {
        if (component == null || field == null) {
            return;
        }
        
        // Check if we already have a PropertyChangeListener registered
        PropertyChangeListener[] existingListeners = component.getPropertyChangeListeners("enabled");
        boolean hasExistingListener = false;
        
        for (PropertyChangeListener existingListener : existingListeners) {
            if (existingListener instanceof ValidationPropertyChangeListener) {
                hasExistingListener = true;
                break;
            }
        }
        
        // Only add a new listener if we don't already have one
        if (!hasExistingListener) {
            component.addPropertyChangeListener("enabled", 
                    new ValidationPropertyChangeListener(component, field));
        }
    }

    /**
     * Adds a validation ListDataListener to a list model
     * 
     * @param model The list model to add the listener to
     * @param field The mandatory field to validate
     */
    protected void addValidationListDataListener(ListModel<?> model, MandatoryField field) {
        if (model == null || field == null) {
            return;
        }
        
        // Check if we already have a ValidationListDataListener registered
        if (model instanceof DefaultListModel) {
            DefaultListModel<?> defaultModel = (DefaultListModel<?>) model;
            ListDataListener[] existingListeners = defaultModel.getListeners(ListDataListener.class);
            
            for (ListDataListener existingListener : existingListeners) {
                if (existingListener instanceof ValidationListDataListener) {
                    return; // Already have a validation listener
                }
            }
        }
        
        // Add a new listener
        model.addListDataListener(new ValidationListDataListener(field));
    }

    /**
     * Re-validates the field state and updates appearance accordingly.
     * 
     * @param field The mandatory field to validate
     */
    protected void validateField(MandatoryField field) {
        // A listener built with a null field does nothing.
        if (field == null) {
            return;
        }
        
        // A failure in one validation is logged and leaves borders as they were, rather than
        // propagating into the Swing event that triggered it.
        try {
            if (field.isConditional()) {
                validateConditionalField(field);
            } else {
                validateComponentsList(field);
                validateMainComponent(field);
            }
        } catch (Exception e) {
            System.err.println("Error validating mandatory field: " + e.getMessage());
        }
    }

    /**
     * Validates components in a mandatory field's list of components
     * 
     * @param field The mandatory field containing components to validate
     */
    private void validateComponentsList(MandatoryField field) {
        List<JComponent> components = field.getComponents();
        if (components == null || components.isEmpty()) {
            return;
        }
        
        int count = 0;
        for (JComponent component : components) {
            // Hidden components are skipped and do not change count for later entries.
            if (component == null || !component.isVisible()) {
                continue;
            }
            
            if (component instanceof TargetVariableList) {
                validateTargetVariableListComponent((TargetVariableList) component, field, count);
            } else if (component instanceof JTextField) {
                validateTextFieldComponent((JTextField) component, field, count);
            } else if (component instanceof JScrollPane) {
                // count carries the item count of the most recent scroll pane list into the
                // following entries. A TargetVariableList or text field after it is marked red
                // only while that count is 0 or no scroll pane came first. For example, a scroll
                // pane list with 2 items followed by an empty text field leaves the text field
                // with its default border, so the order of getComponents() matters.
                count = validateScrollPaneComponent((JScrollPane) component, field, count);
            }
        }
    }

    /**
     * Validates a TargetVariableList component in a components list
     * 
     * @param list The TargetVariableList to validate
     * @param field The mandatory field
     * @param index Result of the preceding scroll pane validation (0 if none)
     */
    private void validateTargetVariableListComponent(TargetVariableList list, MandatoryField field, int index) {
        int listSize = list.getModel().getSize();
        // The same parent-chain assumption as at registration: the border is set on the enclosing
        // scroll pane, not on the list.
        JScrollPane parent = (JScrollPane) list.getParent().getParent();
        
        // Only when index is 0, show red border if empty, otherwise default
        if (index == 0 && listSize < field.getMinListSize()) {
            parent.setBorder(MANDATORY_BORDER);
        } else {
            parent.setBorder(getDefaultScrollPaneBorder());
        }
    }

    /**
     * Validates a JTextField component in a components list
     * 
     * @param textField The JTextField to validate
     * @param field The mandatory field
     * @param index Result of the preceding scroll pane validation (0 if none)
     */
    private void validateTextFieldComponent(JTextField textField, MandatoryField field, int index) {
        boolean isEmpty = textField.getText().trim().isEmpty();
        
        // Only when index is 0, show red border if empty, otherwise default
        if (index == 0 && isEmpty && textField.isEnabled()) {
            textField.setBorder(MANDATORY_BORDER);
        } else {
            textField.setBorder(getDefaultTextFieldBorder());
        }
    }

    /**
     * Validates a JScrollPane component in a components list
     * 
     * @param scrollPane The JScrollPane to validate
     * @param field The mandatory field
     * @param index Result of the preceding scroll pane validation
     * @return The list size if the view is a list, otherwise the given value
     */
    private int validateScrollPaneComponent(JScrollPane scrollPane, MandatoryField field, int index) {
        Component view = scrollPane.getViewport().getView();
        boolean isEmpty = false;
        
        if (view instanceof JList) {
            int listSize = ((JList<?>) view).getModel().getSize();
            isEmpty = (listSize == 0);
            // The index is replaced only when the view is a JList. For any other view the incoming
            // value passes through unchanged and isEmpty stays false, so such a pane always gets
            // the default border.
            index = listSize;
        }
        
        // This path marks the pane red only at zero items and ignores getMinListSize(). A list
        // with fewer items than the minimum but at least one still gets the default border here.
        if (index == 0 && isEmpty) {
            scrollPane.setBorder(MANDATORY_BORDER);
        } else {
            scrollPane.setBorder(getDefaultScrollPaneBorder());
        }
        
        return index;
    }

    /**
     * Validates the main component of a mandatory field
     * 
     * @param field The mandatory field containing the main component
     */
    private void validateMainComponent(MandatoryField field) {
        JComponent component = field.getComponent();
        if (component == null) {
            return;
        }
        
        if (!field.isIncludeRanges()) {
            validateStandardComponent(component, field);
        } else {
            validateRangeComponent(component, field);
        }
    }

    /**
     * Validates a standard (non-range) component
     * 
     * @param component The component to validate
     * @param field The mandatory field
     */
    private void validateStandardComponent(JComponent component, MandatoryField field) {
        boolean isEmpty = checkIfComponentIsEmpty(component, field);
        
        // For enabled components that are empty, show red border
        if (isEmpty && component.isEnabled()) {
            component.setBorder(MANDATORY_BORDER);
        } else {
            // Apply the appropriate default border for different component types
            applyAppropriateDefaultBorder(component);
        }
    }

    /**
     * Checks if a component is empty based on its type
     * 
     * @param component The component to check
     * @param field The mandatory field
     * @return true if the component is empty, false otherwise
     */
    private boolean checkIfComponentIsEmpty(JComponent component, MandatoryField field) {
        if (component instanceof JTextField) {
            return ((JTextField) component).getText().trim().isEmpty();
        } else if (component instanceof JTextArea) {
            return ((JTextArea) component).getText().trim().isEmpty();
        } else if (component instanceof JList) {
            return ((JList<?>) component).getModel().getSize() == 0;
        } else if (component instanceof JScrollPane) {
            return checkIfScrollPaneIsEmpty((JScrollPane) component, field);
        }
        
        // Component types not listed here always count as filled.
        return false;
    }

    /**
     * Checks if a JScrollPane component is empty
     * 
     * @param scrollPane The JScrollPane to check
     * @param field The mandatory field
     * @return true if the component is empty, false otherwise
     */
    private boolean checkIfScrollPaneIsEmpty(JScrollPane scrollPane, MandatoryField field) {
        Component innerView = scrollPane.getViewport().getView();
        
        if (innerView instanceof JList) {
            // Unlike the components-list path, the main scroll pane is compared against
            // getMinListSize().
            return ((JList<?>) innerView).getModel().getSize() < field.getMinListSize();
        } else if (innerView instanceof JTextArea) {
            return ((JTextArea) innerView).getText().trim().isEmpty();
        }
        
        return false;
    }

    /**
     * Applies the appropriate default border based on component type
     * 
     * @param component The component to apply the border to
     */
    private void applyAppropriateDefaultBorder(JComponent component) {
        // The bare list gets an empty border to match processList, text fields get the text
        // border, and everything else gets the scroll pane border.
        if (component instanceof JList) {
            component.setBorder(BorderFactory.createEmptyBorder());
        } else if (component instanceof JTextField) {
            component.setBorder(getDefaultTextFieldBorder());
        } else {
            component.setBorder(getDefaultScrollPaneBorder());
        }
    }

    /**
     * Validates a component with range buttons
     * 
     * @param component The component with range buttons
     * @param field The mandatory field
     */
    @SuppressWarnings("unchecked")
    private void validateRangeComponent(JComponent component, MandatoryField field) {
        // The range button must be a JButton. Any other type throws ClassCastException before the
        // null check below.
        JButton rangeButton = (JButton) field.getRangeButton();
        AutoRecodeSpssVarFormatter formatter = field.getFormatter();
        
        if (rangeButton == null) {
            return;
        }
        
        boolean needsMoreItems = false;
        boolean hasRequiredRanges = false;
        
        if (component instanceof JScrollPane) {
            Component innerView = ((JScrollPane) component).getViewport().getView();
            
            if (innerView instanceof TargetVariableList) {
                TargetVariableList list = (TargetVariableList) innerView;
                // Ranges are checked only after the minimum size is met. Until then
                // hasRequiredRanges stays false but is not used.
                needsMoreItems = list.getModel().getSize() < field.getMinListSize();
                
                if (!needsMoreItems) {
                    hasRequiredRanges = checkRangeDefined(list, formatter);
                }
            }
        }
        
        updateRangeComponentVisuals(component, rangeButton, needsMoreItems, hasRequiredRanges);
    }

    /**
     * Updates the visual state of a component with range buttons
     * 
     * @param component The component to update
     * @param rangeButton The range button to update
     * @param needsMoreItems Whether more items are needed
     * @param hasRequiredRanges Whether required ranges are defined
     */
    private void updateRangeComponentVisuals(JComponent component, JButton rangeButton, 
                                            boolean needsMoreItems, boolean hasRequiredRanges) {
        if (needsMoreItems) {
            // Not enough items, mark as mandatory
            component.setBorder(MANDATORY_BORDER);
            // While items are missing, the red goes on the border and the button is reset. The
            // button turns red only once the list has enough items but some range is still
            // undefined.
            rangeButton.setForeground(getDefaultButtonForegroundColor());
        } else {
            // Component has enough items, restore default border
            applyAppropriateDefaultBorder(component);
            
            // Update button color based on range definition status
            if (!hasRequiredRanges) {
                rangeButton.setForeground(MANDATORY_COLOR);
            } else {
                rangeButton.setForeground(getDefaultButtonForegroundColor());
            }
        }
    }

    /**
     * Checks if required ranges are defined for a TargetVariableList
     * 
     * @param list The TargetVariableList to check
     * @param formatter The formatter to use
     * @return true if all required ranges are defined, false otherwise
     */
    private boolean checkRangeDefined(TargetVariableList list, 
            AutoRecodeSpssVarFormatter formatter) {
        int questionMarkCount = 0;
        int visibleCount = 0;
        
        for (int i = 0; i < list.getModel().getSize(); i++) {
            // The formatter must be non-null whenever the list reaches the minimum size. A null
            // formatter throws here and is caught in validateField.
            String itemText = formatter.getDisplayText(list.getModel().getElementAt(i));
            
            // Any display text containing "?" counts as an undefined range. An empty list yields
            // true, because the count stays 0.
            if (itemText.indexOf("?") != -1) {
                questionMarkCount++;
            }
        }
        
        // No item may contain a question mark (i.e., an undefined range)
        return questionMarkCount <= 0;
    }

    /**
     * Validates a conditional mandatory field
     * 
     * @param field The conditional mandatory field
     */
    private void validateConditionalField(MandatoryField field) {
        List<JComponent> components = field.getConditionalComponents();
        if (components == null || components.isEmpty()) {
            return;
        }
        
        // Check if any component has an acceptable state
        boolean anyComponentFilled = false;
        
        // First pass: determine if any component is already filled
        for (JComponent component : components) {
            if (component instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane) component;
                Component view = scrollPane.getViewport().getView();
                
                if (view instanceof JList) {
                    JList<?> list = (JList<?>) view;
                    // The same one-of rule as at registration. The first list that meets the
                    // minimum ends the scan.
                    if (list.getModel().getSize() >= field.getMinListSize()) {
                        anyComponentFilled = true;
                        break;
                    }
                }
            }
        }
        
        // Second pass: update borders based on validation results
        for (JComponent component : components) {
            if (component instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane) component;
                Component view = scrollPane.getViewport().getView();
                
                if (view instanceof JList) {
                    JList<?> list = (JList<?>) view;
                
                    // The whole group switches together: adding to any one list clears the red
                    // border on all the others.
                    if (anyComponentFilled) {
                        // At least one component is filled, so all are valid
                        component.setBorder(getDefaultScrollPaneBorder());
                    } else {
                        // No component is filled, mark empty lists as invalid
                        if (list.getModel().getSize() < field.getMinListSize()) {
                            component.setBorder(MANDATORY_BORDER);
                        } else {
                            // This shouldn't happen if anyComponentFilled is false,
                            // but handle it just in case
                            component.setBorder(getDefaultScrollPaneBorder());
                        }
                    }
                }
            }
        }
    }

    /**
     * DocumentListener that validates fields when text is inserted or removed.
     */
    private class ValidationDocumentListener implements DocumentListener {
        private final MandatoryField mandatoryField;
        
        public ValidationDocumentListener(MandatoryField field) {
            this.mandatoryField = field;
        }
        
        @Override
        public void insertUpdate(DocumentEvent e) {
            validateField(mandatoryField);
        }
        
        @Override
        public void removeUpdate(DocumentEvent e) {
            validateField(mandatoryField);
        }
        
        /**
         * Only inserts and removals change the text being checked, so attribute changes are
         * ignored.
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
            // Plain text components don't fire these events
        }
    }
    
    /**
     * PropertyChangeListener that validates fields when enabled state changes.
     */
    private class ValidationPropertyChangeListener implements PropertyChangeListener {
        private final JTextComponent textComponent;
        private final MandatoryField mandatoryField;
        
        public ValidationPropertyChangeListener(JTextComponent textComponent, MandatoryField field) {
            this.textComponent = textComponent;
            this.mandatoryField = field;
        }
        
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // The new value is unboxed, which assumes the "enabled" property always carries a
            // Boolean. On disable the border is reset directly without validation, so a disabled
            // text component never shows the red border.
            if ((Boolean)evt.getNewValue()) {
                validateField(mandatoryField);
            } else {
                textComponent.setBorder(getDefaultTextFieldBorder());
            }
        }
    }
    
    /**
     * ListDataListener that validates fields when list contents change.
     */
    private class ValidationListDataListener implements ListDataListener {
        private final MandatoryField mandatoryField;
        
        public ValidationListDataListener(MandatoryField field) {
            this.mandatoryField = field;
        }
        
        @Override
        public void intervalAdded(ListDataEvent e) {
            validateField(mandatoryField);
        }
        
        @Override
        public void intervalRemoved(ListDataEvent e) {
            validateField(mandatoryField);
        }
        
        /**
         * Only additions and removals change the item count, so replacing an element in place does
         * not re-validate.
         */
        @Override
        public void contentsChanged(ListDataEvent e) {
            // Specific content changes don't affect mandatory validation
        }
    }

    /**
     * Returns the default border for text fields in the current look and feel
     * 
     * @return The default text field border
     */
    public static Border getDefaultTextFieldBorder() {
        // Try to get the default look and feel border first
        Border defaultBorder = UIManager.getBorder("TextField.border");
        
        // If the look and feel has no "TextField.border" entry, a fresh JTextField supplies its
        // installed border instead.
        if (defaultBorder != null) {
            return defaultBorder;
        }
        
        // Fallback to creating a new component if UIManager fails
        JTextField textField = new JTextField();
        return textField.getBorder();
    }
    
    /**
     * Returns the default border for scroll panes in the current look and feel
     * 
     * @return The default scroll pane border
     */
    public static Border getDefaultScrollPaneBorder() {
        // Try to get the default look and feel border first
        Border defaultBorder = UIManager.getBorder("ScrollPane.border");
        
        // Same fallback as for text fields, using a fresh JScrollPane.
        if (defaultBorder != null) {
            return defaultBorder;
        }
        
        // Fallback to creating a new component if UIManager fails
        JScrollPane scrollPane = new JScrollPane();
        return scrollPane.getBorder();
    }
    
    /**
     * Returns the default button foreground color in the current look and feel
     * 
     * @return The default button foreground color
     */
    public static Color getDefaultButtonForegroundColor() {
        // Default foreground color to use if UIManager fails
        Color defaultColor = Color.BLACK;
        
        // Try to get the default look and feel color first
        Color defaultUIColor = UIManager.getColor("Button.foreground");
        
        // If UIManager returned a color, use it, otherwise return the fallback color
        return (defaultUIColor != null) ? defaultUIColor : defaultColor;
    }

    /**
     * Returns the border used for mandatory fields
     * 
     * @return The mandatory field border
     */
    public static Border getMandatoryBorder() {
        // This returns a new instance on each call, separate from the MANDATORY_BORDER field but
        // drawn the same way.
        return new LineBorder(Color.RED);
    }
}
