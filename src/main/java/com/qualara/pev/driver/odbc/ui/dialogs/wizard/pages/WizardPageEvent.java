package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages;

import com.qualara.pev.driver.Copyright;

import java.awt.AWTEvent;

/** This class represents an event that happened on a wizard page. */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class WizardPageEvent extends AWTEvent
{
        
        private static final long serialVersionUID = 1L;
        
        /** This enumeration lists the different event types supported by this class.
         */
        public enum WizardPageEventTypeEnum
        {
                /**
                 * IDs 1 to 4 are passed to AWTEvent as event IDs; they lie below the ranges AWT
                 * reserves for its own events.
                 */
                BUSY_START(1, "Busy - START"),
                BUSY_END  (2, "Busy - END"),
                VALUE_CHANGED (3, "Value changed"),
                PAGE_SELECTED (4, "Page selected");
                
                /** Event ID (similar to {@link AWTEvent} IDs. */
                private final int m_eventId;
                
                /** Event string value. */
                private final String m_eventString;
                
                /** Default constructor. */
                private WizardPageEventTypeEnum(int id, String value)
                {
                        m_eventId = id;
                        m_eventString = value;
                }
                
                /** Get the unique event ID (used in the same way as similar ID's 
                 * in {@link AWTEvent}.
                 * @return The event ID.
                 * @see AWTEvent#getID()
                 */
                public final int getEventId()
                {
                        return m_eventId;
                }
                
                /** Get the string value of this event.
                 * @return The string value of this event.
                 */
                @Override
                public final String toString()
                {
                        return m_eventString;
                }
        }
            
        /** The type of this event. */
        private final WizardPageEventTypeEnum m_eventType;
        
        /** Constructor. 
         * @param sourcePage - Source (panel) object.
         * @param eventType - Event type.
         */
        public WizardPageEvent(AbstractWizardPage sourcePage, WizardPageEventTypeEnum eventType)
        {
                // The AWTEvent ID comes from the enum, so getID() and getType().getEventId()
                // always agree.
                super(sourcePage, eventType.getEventId());
                
                m_eventType = eventType;
        }
        
        /** Get the source for this event.
         * @return The source for this event.
         */
        @Override
        public AbstractWizardPage getSource()
        {
                // The cast is correct because the constructor takes only an AbstractWizardPage as
                // the source.
                return (AbstractWizardPage)super.getSource();
        }
        
        /** Get the (custom) type for this event.
         * @return The event type.
         */
        public WizardPageEventTypeEnum getType()
        {
                return m_eventType;
        }
}
