package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages;

import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * Common parent class for all combo boxes on the configuration wizard.  
 * This class extends {@link JComboBox} improving upon it in three main areas:
 * <ul>
 * <li> Type safety - all methods accepting or returning entries in the 
 *      list are now strongly typed as {@link IdComboEntry} entries.</li>
 * <li> Provides additional methods for dependencies that allow for selected 
 *      entries in one combo box to cause entries in a second combo box to 
 *      be added/removed.</li>
 * <li> Disables action and document listeners when updating
 *  combo box entries.</li>
 * </ul>  
 */
public abstract class AbstractComboBox extends JComboBox
{
        
        /** Log4J logger. */
        private static final Logger LOGGER = Logger.getLogger(AbstractComboBox.class);
        
        private static final long serialVersionUID = 1L;
        
        /** The parent configuration dialog. */
        private final ConfigWizardDialog m_configDialog;

        /** The dependencies for this combo box. */
        private final Map<AbstractComboBox,IdComboEntry> m_dependencies = new HashMap<AbstractComboBox,IdComboEntry>();
        
        /** Action listeners to be temporarily suspended. */
        private final Set<ActionListener> m_actionListeners = new HashSet<ActionListener>();
        
        /** Document listeners to be temporarily suspended. */
        private final Set<DocumentListener> m_documentListeners = new HashSet<DocumentListener>();
        
        /** Semaphore to ensure that only one update is in progress at a time. */
        private final Semaphore m_updateSemaphore = new Semaphore(1);
        
        /**
         * Default constructor.
         * @param configDialog The parent configuration dialog.
         * @param label The label for this combo box.
         */
        public AbstractComboBox(ConfigWizardDialog configDialog, JLabel label)
        {
                // The listener is registered last, so the setEnabled(false) call before it never
                // triggers a refresh; the first refresh happens when something enables the box.
                LOGGER.debug("AbstractComboBox");
                
                m_configDialog = configDialog;
                setName(label.getText());
            
                // Starts disabled so that enabling it later fires the "enabled" change that fills
                // the list.
                setEnabled(false);
                addPropertyChangeListener("enabled",m_enableListener);
                
        }
        
        /**
         * Is the wizard connected to a database?
         * @return Is the wizard connected to a database?
         */
        protected final boolean isConnected()
        {
                // Relies on the dialog already having its connection page built; calling this
                // during that page's construction would fail.
                boolean validConnection = getConfigDialog().getConnectionPage().getConnect();
                LOGGER.debug("isConnected: " + validConnection);
                return validConnection;
        }
        
        /**
         * Convert an object to an IdComboEntry.  If the object is not an 
         * IdComboEntry, a new entry is created from its string value.  If it 
         * is already an IdComboEntry, it is returned unmodified.
         * @param anObject The object to be converted.
         * @return The object, converted to an IdComboEntry.  Null input is returned 
         * unmodified.
         */
        private static IdComboEntry objectToEntry(Object anObject)
        {
                IdComboEntry comboEntry = null;
                
                if (anObject != null)
                {
                        if (anObject instanceof IdComboEntry)
                        {
                                comboEntry = (IdComboEntry)anObject;
                        }
                        else
                        {
                                // Non-entry objects, such as text typed into an editable combo,
                                // become entries whose identifier and text are both the string
                                // value.
                                comboEntry = new IdComboEntry(anObject.toString());
                        }
                }
                
                return comboEntry;
        }
        
        /**
         * Add an action listener for the combo box.
         * @param listener The listener to add.
         */
        @Override
        public final void addActionListener(ActionListener listener)
        {
                LOGGER.debug(getName()+"Adding action listener");
                
                // The listener is also recorded here so disableListeners can detach and re-attach
                // it around an update; adding it through super directly would bypass the
                // suspension.
                m_actionListeners.add(listener);                
                super.addActionListener(listener);
        }
        
        /**
         * Remove the specified action listener from the combo box.
         * @param listener The listener to remove.
         */
        @Override
        public final void removeActionListener(ActionListener listener)
        {
                LOGGER.debug(getName()+"Removing action listener");
                
                // Removes from both the record and the live list, so a later enableListeners does
                // not bring the listener back.
                m_actionListeners.remove(listener);
                super.removeActionListener(listener);
        }
      
        /**
         * Add a document listener for the combo box and the associated editor.
         * @param listener The listener to add.
         */
        public final void addDocumentListener(DocumentListener listener)
        {
                LOGGER.debug(getName()+"Adding document listener");
                
                m_documentListeners.add(listener);
                // Requires an editor whose component is a JTextField; otherwise getTextField
                // throws ClassCastException.
                getTextField().getDocument().addDocumentListener(listener);
        }
        
        /**
         * Remove the specified document listener from the combo box and the associated editor.
         * @param listener The listener to remove.
         */
        public final void removeDocumentListener(DocumentListener listener)
        {
                LOGGER.debug(getName()+"Removing document listener");
                
                m_documentListeners.remove(listener);
                getTextField().getDocument().removeDocumentListener(listener);
        }
      
        /** Disable all added listeners.  In addition to the action listeners, this
         * method also disables {@link DocumentListener DocumentListeners} on the 
         * editor component (when the combo box is editable). 
         */
        private void disableListeners()
        {
                LOGGER.debug(getName()+"Disabling listeners");
                
                // The enable listener is dropped too, so enabling changes made while the list is
                // rebuilt cannot start a nested update.
                super.removePropertyChangeListener("enabled", m_enableListener);
                
                for (ActionListener listener : m_actionListeners)
                {
                        // Calls super so the listener stays in m_actionListeners and can be
                        // restored afterwards.
                        super.removeActionListener(listener);
                }
                
                for (DocumentListener listener : m_documentListeners)
                {
                        getTextField().getDocument().removeDocumentListener(listener);
                }
        }
        
        /** Enable all added listeners.  In addition to the action listeners, this
         * method also enables {@link DocumentListener DocumentListeners} on the 
         * editor component (when the combo box is editable).
         */
        private void enableListeners()
        {
                LOGGER.debug(getName()+"Enabling listeners");
                
                // Must mirror disableListeners exactly; a listener that is not re-added here stays
                // silently detached after every update.
                super.addPropertyChangeListener("enabled", m_enableListener);
                
                for (ActionListener listener : m_actionListeners)
                {
                        super.addActionListener(listener);
                }
             
                for (DocumentListener listener : m_documentListeners)
                {
                        getTextField().getDocument().addDocumentListener(listener);
                }
        }
        
        /**
         * Add an item to the list.  The item is added in the position where it 
         * will remain sorted.
         * @param anObject The object to add (converted to an IdComboEntry if required).
         */
        @Override
        public final void addItem(Object anObject)
        {
                addItem(objectToEntry(anObject));
        }
        
        /**
         * Add an entry to the list.  The entry is added in the position where
         * is will remain sorted.
         * @param addEntry The entry to add.
         */
        public final void addItem(IdComboEntry addEntry)
        {
                // Linear insertion before the first entry that compares greater than or equal, so
                // equal texts go ahead of existing ones: adding "B" to [A, B, C] inserts at index
                // 1.
                int size = getItemCount();
                int compareResult;
                int index;
                
                for (index = 0; index<size; index++)
                {
                        IdComboEntry sortEntry = getItemAt(index);
                        
                        // sortEntry is never null here for non-null items, but a null addEntry
                        // makes compareTo return 1 and it lands at index 0.
                        compareResult = sortEntry.compareTo(addEntry);
                        
                        if (compareResult>=0)
                        {
                                break;
                        }
                }
                
                insertItemAt(addEntry,index);
        }
        
        /**
         * Gets item at specified index
         * @param index Index location.
         * @return Item at specified index.
         */
        @Override
        public final IdComboEntry getItemAt(int index)
        {
                // Items inserted through the superclass are converted on read, so callers always
                // see IdComboEntry or null.
                return objectToEntry(super.getItemAt(index));
        }
        
        /**
         * Get selected item.
         * @return The selected item.
         */
        @Override
        public final IdComboEntry getSelectedItem()
        {
                // For an editable combo the selection may be the typed String, which is wrapped
                // into a new entry here.
                return objectToEntry(super.getSelectedItem());
        }
        
        /**
         * Get the associated text field.
         * @return The associated text field.
         */
        private JTextField getTextField()
        {
                // Casts unconditionally, so the combo editor must use a JTextField component.
                return (JTextField)getEditor().getEditorComponent();
        }
        
        /**
         * Insert an item into the list at the specified position.
         * @param anObject The object to add (converted to an IdComboEntry if required).
         * @param index The initial position to add the entry
         */
        @Override
        public final void insertItemAt(Object anObject, int index)
        {
                insertItemAt(objectToEntry(anObject),index);
        }
        
        /**
         * Insert an entry into the list at the specified position.
         * @param entry The entry to add.
         * @param index The initial position to add the entry.
         */
        public final void insertItemAt(IdComboEntry entry, int index)
        {
                super.insertItemAt(entry, index);
        }
        
        /**
         * Set the selected item in the combo box.
         * @param anObject The item to select (converted to an IdComboEntry 
         * if required).
         */
        @Override
        public final void setSelectedItem(Object anObject)
        {
                setSelectedItem(objectToEntry(anObject));
        }
        
        /**
         * Set the selected entry in the list.
         * @param entry The entry to select.
         */
        public final void setSelectedItem(IdComboEntry entry)
        {
                super.setSelectedItem(entry);
        }
        
        /**
         * Removes item from list
         * @param anObject The object to remove from the list.
         */
        @Override
        public final void removeItem(Object anObject)
        {
                removeItem(objectToEntry(anObject));
        }
        
        /**
         * Removes entry from list
         * @param entry The entry to remove from the list.
         */
        public final void removeItem(IdComboEntry entry)
        {
                super.removeItem(entry);
        }
        
        /** Get the list of entries.
         * @return The list of entries.
         */
        protected abstract List<IdComboEntry> getEntryList();
        
        /** Get the ID for the default entry.
         * @return The ID for the default entry, or <code>null</code> if no default.
         */
        protected String getDefaultEntryId()
        {
                return null;
        }
                                
        /** Update the combo entries.  The selected entry is reselected.  If the
         * previous selected entry is no longer valid, the default entry is 
         * selected if possible.
         * 
         * <p><b>NOTE</b> - all listeners are disabled during this update.
         */
        private void updateComboEntries()
        {
                // tryAcquire rather than acquire: a re-entrant call made on the same thread while
                // the list is rebuilt is skipped instead of blocking, because the permit is
                // already held.
                if (m_updateSemaphore.tryAcquire())
                {        
                        try
                        {                      
                                LOGGER.debug(System.getProperty("line.separator"));
                                LOGGER.debug("Performing update: " + getName());
                                getConfigDialog().setDialogBusyFlag(true);
                                
                                String defaultEntryId = getDefaultEntryId();
                                // The selection is captured before the list is cleared, since
                                // removeAllItems loses it.
                                IdComboEntry originalEntry = getSelectedItem();
                                String originalEntryId = null;
                                String originalEntryText = null;
                                
                                LOGGER.debug("Original entry: " + originalEntry);
                                if (originalEntry != null)
                                {
                                        originalEntryId = PEV_Utils.cleanString(originalEntry.getIdentifier());
                                        originalEntryText = PEV_Utils.cleanString(originalEntry.getText());
                                        
                                        LOGGER.debug("  ID: " + originalEntryId);
                                        LOGGER.debug("  Text: " + originalEntryText);
                                }
                                
                                IdComboEntry defaultMatchItem = null;
                                IdComboEntry idMatchItem = null;
                                IdComboEntry textMatchItem = null;
                                
                                // Listeners go off before removeAllItems so that clearing and
                                // refilling fire no action, document or enable events; one event
                                // is fired once afterwards.
                                disableListeners();
                                
                                LOGGER.debug("Removing all entries from combo");
                                removeAllItems();
                                                                
                                LOGGER.debug("Getting combo entries");
                                List<IdComboEntry> entryList = getEntryList();
                                
                                for (IdComboEntry entry : entryList)
                                {                               
                                        String cleanId = PEV_Utils.cleanString(entry.getIdentifier());
                                        String cleanText = PEV_Utils.cleanString(entry.getText());
                                      
                                        LOGGER.debug("Adding entry: [" + cleanText + "], ID: [" + cleanId + "]");
                                        // Insertion sorts by text, so the display order can differ
                                        // from the order returned by getEntryList.
                                        addItem(entry);
                                             
                                        LOGGER.debug("Checking for matches");
                                        // The identifier and text matches ignore case while the
                                        // default match does not; when several entries match, the
                                        // last one in the list wins.
                                        if (originalEntryId!=null && originalEntryId.equalsIgnoreCase(cleanId))
                                        {
                                                LOGGER.debug("  ID match: " + entry);
                                                idMatchItem = entry;
                                        }
                                        
                                        if (originalEntryText!=null && originalEntryText.equalsIgnoreCase(cleanText))
                                        {
                                                LOGGER.debug("  Text match: " + entry);
                                                textMatchItem = entry;
                                        }
                                        
                                        if (defaultEntryId!=null && defaultEntryId.equals(cleanId))
                                        {
                                                LOGGER.debug("  Default match: " + entry);
                                                defaultMatchItem = entry;
                                        }
                                }
                                
                                // Priority is identifier, then text, then default; with no match
                                // the selection is left as the model sets it after refilling.
                                if (idMatchItem!=null)
                                {
                                        LOGGER.debug("Selecting ID match entry: " + idMatchItem);
                                        setSelectedItem(idMatchItem);
                                }
                                else if (textMatchItem!=null)
                                {
                                        LOGGER.debug("Selecting text match entry: " + textMatchItem);
                                        setSelectedItem(textMatchItem);
                                }
                                else if (defaultMatchItem!=null)
                                {
                                        LOGGER.debug("Selecting default entry: " + defaultMatchItem);
                                        setSelectedItem(defaultMatchItem);                                
                                }
                                else
                                {
                                        LOGGER.debug("Skipping entry preselection");
                                }
                                LOGGER.debug("  Now selected (" + getSelectedIndex() + "): " + getSelectedItem());         
                        }
                        finally
                        {                 
                                enableListeners();
                                
                                // One action event is fired even when the update threw, after
                                // listeners are restored, so dependants see a single change.
                                fireActionEvent();
                                
                                // The permit is released before the busy flag is cleared, so any
                                // refresh triggered by clearing the flag may start a new update.
                                m_updateSemaphore.release();
                                getConfigDialog().setDialogBusyFlag(false);
                        }
                }
                else
                {
                        LOGGER.debug("Update already in progress");
                }
        }
        
        /**
         * Updates the combo box entries if any of the selected entries in the 
         * dependent combo boxes have changed.
         */
        public final void updateDependencies()
        {
                LOGGER.debug(getName() + " checking for dependency changes");
                
                if (dependenciesChanged())
                {
                        updateComboEntries();
                }
        }
        
        /**
         * Add a combo box on which this combo box depends.
         * @param dependentCombo The dependent combo.
         */
        public final void addDependency(AbstractComboBox dependentCombo)
        {
                LOGGER.debug(getName() + " adding dependency: " + 
                                dependentCombo.getName());
                
                // The value recorded here is the baseline for dependenciesChanged; if it is null,
                // any later selection in that dependency counts as a change.
                m_dependencies.put(dependentCombo,dependentCombo.getSelectedItem());
        }
        
        /**
         * Are all dependencies valid?
         * @return Are all dependencies valid?
         */
        public final boolean dependenciesValid()
        {
                LOGGER.debug(getName() + " checking for valid dependencies");
                
                boolean returnValue = true;
                
                for (AbstractComboBox dependencyCombo : m_dependencies.keySet())
                {                       
                        IdComboEntry entry = dependencyCombo.getSelectedItem();
                       
                        // Every dependency is checked even after one fails, so each invalid one
                        // gets logged.
                        if (entry==null || !entry.isValid())
                        {                               
                                LOGGER.debug(dependencyCombo.getName() + " INVALID (" + entry + ")");
                                returnValue = false;
                        }
                }
                
                LOGGER.debug(getName() + " dependencies valid: " + returnValue);
                return returnValue;
        }
        
        /**
         * Have any dependencies changed?
         * @return Have any dependencies changed?
         */
        private boolean dependenciesChanged()
        {
                LOGGER.debug(getName() + " checking for changed dependencies");
                
                boolean returnValue = false;
                
                // Check each of the dependencies
                for (AbstractComboBox dependencyCombo : m_dependencies.keySet())
                {
                        // Get the last selected value, and the current value.
                        IdComboEntry lastRefreshValue = m_dependencies.get(dependencyCombo);
                        IdComboEntry currentValue = dependencyCombo.getSelectedItem();
                        
                        LOGGER.debug(dependencyCombo.getName() + " - last: " + lastRefreshValue + 
                                ", now: " + currentValue);
                        
                        // compareTo uses only the text, so a new entry with the same text and a
                        // different identifier is not treated as a change.
                        if (lastRefreshValue==null ? currentValue!=null :
                                lastRefreshValue.compareTo(currentValue)!=0)
                        {
                                LOGGER.debug(dependencyCombo.getName() + " CHANGED");
                                // The baseline is updated during the check, so a second call
                                // returns false until the dependency changes again.
                                m_dependencies.put(dependencyCombo,currentValue);
                                returnValue = true;
                        }
                }
                
                LOGGER.debug(getName() + " dependencies changed: " + returnValue);
                return returnValue;
        }
        
        /**
         * Is the supplied string a valid (i.e. - not <code>null</code> and not
         * all whitespace) value?
         * @param testString The string to test.
         * @return Is the supplied string a valid (i.e. - not <code>null</code> 
         * and not all whitespace) value?
         */
        protected static boolean isValid(String testString)
        {
                boolean returnValue;
                
                // Whitespace-only strings count as invalid: "  " gives false.
                if (testString!=null && testString.trim().length()!=0)
                {
                        returnValue = true;
                }
                else
                {
                        returnValue = false;
                }
                
                return returnValue;
        }

        /**
         * Get the parent configuration dialog.
         * @return The parent configuration dialog.
         */
        protected ConfigWizardDialog getConfigDialog()
        {
                return m_configDialog;
        }
        
        /** When this combo box is enabled, refresh the item list. */
        private final PropertyChangeListener m_enableListener = new PropertyChangeListener()
        {
                // Fires only when the new value is true; disabling never refreshes.
                public void propertyChange(PropertyChangeEvent event)
                {
                        Object oldValue = event.getOldValue();
                        Object newValue = event.getNewValue();
                        
                        LOGGER.debug(getName() + event.getPropertyName() + " changed from " + 
                                "[" + oldValue + "] to ["  + newValue  + "]");  
                        
                        if (newValue!=null && 
                                Boolean.parseBoolean(newValue.toString()))
                        {
                                LOGGER.debug(getName() + " combo enabled");  
                                updateComboEntries();
                        }
                }
        };
}
