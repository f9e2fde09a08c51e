package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages;

import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.WizardPageEvent.WizardPageEventTypeEnum;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * This class provides a foundation upon which wizard pages are based.  In 
 * addition to supplying numerous layout control API's, this class also 
 * provides 'Next' and 'Finish' handler methods that can be implemented by 
 * the classes that extend this one.
 */
public abstract class AbstractWizardPage extends JPanel
{
        
        /** Log4J logger. */
        private static final Logger LOGGER = Logger.getLogger(AbstractWizardPage.class);
        
        private static final long serialVersionUID = 1L;
        
        /** Page event listeners. */
        private final Set<WizardPageEventListener> m_pageEventListeners = new HashSet<WizardPageEventListener>();
        
        /** Reference to the parent configuration dialog. */
        private final ConfigWizardDialog m_configDialog;
                
        /** The spacing on the wizard page below a line of text
         * (i.e. - invisible space below the line!). */
        protected static final int WIZARD_LINE_SPACING = 7;
        
        /** The size of the left border and form gutter. */
        protected static final int WIZARD_GUTTER = 16;
        
        /** The size of the gutter under checkboxes in the wizzard. */
        protected static final int WIZARD_GUTTER_CHECKBOX = WIZARD_GUTTER;

        /** The grid bag constraints for this page. */
        private GridBagConstraints m_gridBagConstraints = null;
        
        /** When selecting this page, the default component to which the focus 
         * should be directed.  If <code>null</code>, the focus goes to the 
         * parent panel.  The default value is <code>null</code>.  
         * @see #getDefaultFocusItem */
        private Component m_defaultFocusItem = null;
        
        /**
         * Constructor.
         * @param wizardDialog Parent configuration dialog.
         */
        public AbstractWizardPage(ConfigWizardDialog wizardDialog)
        {
                super();
            
                m_configDialog = wizardDialog;
        }
        
        /**
         * Sets the page number (used as the page name).
         * @param pageNumber
         */
        public final void setPageNumber(int pageNumber)
        {
                // The name also prefixes this page's log lines, for example "Page 2".
                setName("Page " + pageNumber);
        }
        
        /**
         * Once control is on this page, are there enough details to allow the following 
         * pages to be displayed?
         * @return Are there enough details to allow the following pages to be displayed?
         */
        public abstract boolean isNextEnabled();
        
        /**
         * Processing when finished.
         */
        public abstract boolean onFinish();
        
        /**
         * Processing when moving to next page.
         */
        public abstract boolean onNext();
        
        /**
         * Refresh the page contents.
         */
        protected abstract void refreshPage();
        
        /**
         * Validate the user input on this page.
         * @param userRequest Was this requested by the user (<code>true</code>) or 
         * as part of an automatic verification during page transitions (<code>false</code>?
         * @return <code>true</code> if the input data is valid, 
         *                 <code>false</code> if it is not valid.
         */
        public abstract boolean validateInput(boolean userRequest);
        
        /**
         * Add the specified page event listener.
         * @param listener
         */
        public final void addPageEventListener(WizardPageEventListener listener)
        {
                LOGGER.debug(getName() + " adding page event listener: " + listener.getClass());
                m_pageEventListeners.add(listener);
        }
        
        /**
         * Remove the specified page event listener.
         * @param listener
         */
        public final void removePageEventListener(WizardPageEventListener listener)
        {
                LOGGER.debug(getName() + " removing page event listener: " + listener.getClass());
                m_pageEventListeners.remove(listener);
        }
        
        /**
         * Call the page event handler for the specified event.
         * @param eventType Type of event that occured.
         */
        protected final void callPageEventHandlers(WizardPageEventTypeEnum eventType)
        {
                LOGGER.debug(getName() + " page event: " + eventType);
                WizardPageEvent newEvent = new WizardPageEvent(this,eventType);
                
                // Listeners are held in a HashSet, so delivery order is unspecified, and a
                // listener added twice is called only once.
                for (WizardPageEventListener pageEventListener : m_pageEventListeners)
                {
                        pageEventListener.pageEventHandler(newEvent);
                }
        }
        
        /**
         * Set the busy flag (<code>true</code>/<code>false</code>)
         * @param busyFlag
         */
        public final void setPageBusyFlag(boolean busyFlag)
        {
                LOGGER.debug("Setting [" + getName() + "] busy flag: " + busyFlag);
                
                if (busyFlag)
                {
                        callPageEventHandlers(WizardPageEventTypeEnum.BUSY_START);
                }
                else
                {
                        callPageEventHandlers(WizardPageEventTypeEnum.BUSY_END);
                }
                // Page listeners are told first, and the dialog flag is set only after they
                // return.
                getConfigDialog().setDialogBusyFlag(busyFlag);
        }
        
        /**
         * When this page is selected, ensure that the correct component has the 
         * focus and ensure that navigation buttons are appropriately enabled.
         */
        public final void pageSelected()
        {
                LOGGER.debug("select: " + getName());
                
                // Ensure the correct default item has the focus
                if (getDefaultFocusItem()!=null)
                {
                        getDefaultFocusItem().requestFocusInWindow();
                }
                else
                {
                        // Requires the page to be in a container already; getParent() is null
                        // otherwise.
                        getParent().requestFocusInWindow();
                }
                
                // Reset the default focus item to ensure that it is set appropriately next time
                setDefaultFocusItem(null);
                
                // Ensure that navigation buttons are accordingly set
                pageComponentChanged();
                
                callPageEventHandlers(WizardPageEventTypeEnum.PAGE_SELECTED);
        }
        
        /** Handle a component change on this wizard page: refresh the page and
         * notify the page event listeners that a value has changed.
         */
        private void pageComponentChanged()
        {
                LOGGER.debug("Handling component value change");
                
                // The page is refreshed before VALUE_CHANGED is sent, so listeners see the
                // refreshed state.
                refreshPage();
                
                callPageEventHandlers(WizardPageEventTypeEnum.VALUE_CHANGED);
        }
        
        /**
         * Responds to an action by refreshing the page.
         */
        private final ActionListener m_pageActionListener = new ActionListener()
        {
                public void actionPerformed(ActionEvent e)
                {
                        String command = e.getActionCommand();
                        LOGGER.debug(getName() + " - Combo action listener: " + command);

                        // Take care of any needed page refreshing
                        pageComponentChanged();
                }
        };
        
        /**
         * These listeners are attached to all appropriate wizard page components.
         * When fired they ensure that the page is refreshed.
         */
        private final DocumentListener m_pageDocumentListener = new DocumentListener()
        {
                
                // Attribute-only changes are logged and do not refresh the page.
                public void changedUpdate(DocumentEvent event)
                {
                        LOGGER.debug(event);
                }
                
                public void insertUpdate(DocumentEvent event)
                {
                        LOGGER.debug(getName() + " - Combo document listener: " + event);

                        // Take care of any needed page refreshing
                        pageComponentChanged();
                }
                
                public void removeUpdate(DocumentEvent event)
                {
                        LOGGER.debug(getName() + " - Combo document listener: " + event);

                        // Take care of any needed page refreshing
                        pageComponentChanged();
                }
        };
        
        /**
         * This focus listener selects the contents of any text field or combo
         * box editor that receives focus. 
         */
        private final FocusListener m_pageFocusListener = new FocusListener()
        {
                public final void focusGained(FocusEvent event)
                {
                        LOGGER.debug(getName() + " - Focus listener: " + event.paramString());
                        final Component component = event.getComponent();
                        
                        if (component instanceof JTextField)
                        {
                                ((JTextField)component).selectAll();
                        }
                        else if (component instanceof JComboBox)
                        {
                                ((JComboBox)component).getEditor().selectAll();
                        }
                }
                
                public final void focusLost(FocusEvent event)
                {
                
                }
        };
        
        /** This implementation of ItemListener refreshes the wizard page 
         * when an item is selected.
         */
        private final ItemListener m_itemChangeListener = new ItemListener()
        {
                public void itemStateChanged(ItemEvent event)
                {
                        LOGGER.debug("Combo item listener event: " + event);
                        
                        // Only SELECTED is handled; the DESELECTED event of the same change is
                        // ignored so the page refreshes once.
                        if (event.getStateChange()==ItemEvent.SELECTED)
                        {
                                LOGGER.debug("Combo item selected: " + event.getItem());
                                
                                // Take care of any needed page refreshing
                                pageComponentChanged();
                        }
                }
        };
        
        /**
         * Overriding the {@link #setLayout(LayoutManager)} method so that a 
         * new {@link GridBagConstraints} object can be created during initialization.
         * @param mgr The layout manager.
         */
        @Override
        public final void setLayout(LayoutManager mgr)
        {
                // The constraints object is created only the first time a GridBagLayout is set and
                // then reused; a later non-grid layout keeps the old constraints.
                super.setLayout(mgr);
                
                LOGGER.debug("setLayout");
                
                if (mgr instanceof GridBagLayout
                        && getGridBagConstraints() == null)
                {
                        setGridBagConstraints(new GridBagConstraints());
                }
        }
        
        /**
         * If there is a {@link GridBagLayout} associated with this page, use
         * the {@link GridBagConstraints} for any added components.  Otherwise,
         * add the component using the default settings.
         * @param comp The component to add.
         * @return The added component.
         */
        @Override
        public final Component add(Component comp)
        {
                // With grid constraints set, the component is added with the current shared
                // values, so setGrid and similar calls must come before each add.
                if(getGridBagConstraints()==null)
                {
                        return super.add(comp);
                }
                // super.add(Component, Object) returns void, so the component is returned
                // explicitly.
                super.add(comp, getGridBagConstraints());
                return comp;
        }
          
        /**
         * Get the default item that has the focus when this page is initially selected.
         * @return Default focus item (<code>null</code> indicates that the 
         * dialog itself should have the focus).
         */
        protected final Component getDefaultFocusItem()
        {
                LOGGER.debug("getDefaultFocusItem: " + getName());
                return m_defaultFocusItem;
        }
        
        /**
         * Set the default item that has the focus when this page is initially 
         * selected.
         * @param focusItem Default focus item (<code>null</code> indicates that the 
         * dialog itself should have the focus).  By default this method is 
         * automatically called with <tt>null</tt> after giving focus to the requested item.
         * @see #m_defaultFocusItem
         */
        protected final void setDefaultFocusItem(Component focusItem)
        {
                LOGGER.debug("setDefaultFocusItem: " + getName());
                m_defaultFocusItem = focusItem;
        }
        
        /**
         * Sets the GridBag parameters.
         * @param x X grid location
         * @param y Y grid location
         * @param width Grid cell width
         * @param height Grid cell height
         */
        protected final void setGrid(int x,int y,int width,int height)
        {
                // Constraint setters do nothing without a GridBagLayout.
                if(getGridBagConstraints()!=null)
                {
                        getGridBagConstraints().gridx = x;
                        getGridBagConstraints().gridy = y;
                        
                        getGridBagConstraints().gridheight=height;
                        getGridBagConstraints().gridwidth=width;
                }
        }
        
        /**
         * Sets the GridBag parameters.
         * @param x X grid location
         * @param y Y grid location
         * @param width Grid cell width
         * @param height Grid cell height
         * @param anchor Anchor point
         */
        protected final void setGrid(int x,int y,int width,int height,int anchor)
        {
                setGrid(x,y,width,height);
                if(getGridBagConstraints()!=null)
                {
                        getGridBagConstraints().anchor=anchor;
                }
        }
        /**
         * Sets Grid Weight
         * @param x X weight
         * @param y Y weight
         */
        protected final void setGridWeight(double x,double y)
        {
                if(getGridBagConstraints()!=null)
                {
                        getGridBagConstraints().weightx=x;
                        getGridBagConstraints().weighty=y;
                }
        }
        
        /**
         * Sets Grid insets (padding around component)
         * @param left Left inset
         * @param top Top inset
         */
        protected final void setGridInsets(int left,int top)
        {
                if(getGridBagConstraints()!=null)
                {
                        // Changes the shared Insets object in place, so the values carry over to
                        // every later component until they are changed again.
                        getGridBagConstraints().insets.left=left;
                        getGridBagConstraints().insets.top=top;
                }
        }
        
        
        /**
         * Sets Grid insets (padding around component)
         * @param left Left inset
         * @param top Top inset
         * @param right Right inset
         * @param bottom Bottom inset
         */
        protected final void setGridInsets(int left,int top,int right,int bottom)
        {
                if(getGridBagConstraints()!=null)
                {
                        // The right and bottom values, like left and top, persist for later adds.
                        setGridInsets(left, top);
                        getGridBagConstraints().insets.right=right;
                        getGridBagConstraints().insets.bottom=bottom;
                }
        }
        
        /**
         * Gets the grid bag constraints used for the next component added to the layout.
         * @return The grid bag constraints, or <code>null</code> if none.
         */
        protected final GridBagConstraints getConstraints()
        {
                return getGridBagConstraints();
        }
        
        /** Is the input text a valid string?
         * @param text The string to test.
         * @return Is the input text a valid string?
         */
        protected static boolean isValid(String text)
        {
                return text!=null 
                && text.trim().length()>0;
        }
        
        /** Get the parent configuration dialog.
         * @return The parent configuration dialog.
         */
        protected ConfigWizardDialog getConfigDialog()
        {
                return m_configDialog;
        }
        protected void setGridBagConstraints(GridBagConstraints gridBagConstraints) 
        {
                this.m_gridBagConstraints = gridBagConstraints;
        }
        protected GridBagConstraints getGridBagConstraints() 
        {
                return m_gridBagConstraints;
        }
        protected ItemListener getItemChangeListener() 
        {
                return m_itemChangeListener;
        }
        protected ActionListener getPageActionListener() 
        {
                return m_pageActionListener;
        }
        protected DocumentListener getPageDocumentListener() 
        {
                return m_pageDocumentListener;
        }
        protected FocusListener getPageFocusListener() 
        {
                return m_pageFocusListener;
        }


}
