package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;

import org.apache.log4j.Logger;

/**
 * This class represents a {@link javax.swing.JComboBox} entry in the configuration 
 * wizard dailog.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class IdComboEntry implements Comparable<IdComboEntry>
{
        /** Log4J logger. */
        private static final Logger LOGGER = Logger.getLogger(IdComboEntry.class);
        
        /** Pre-calculated hash code value. */
        private Integer m_hashCode = null;
        
        /** The ID for this combo entry.  This ID is an internal identifier and 
         * is not displayed in the combo list on the screen 
         * (it is only used internally).
         */
        private final String m_entryIdentifier;
        
        /** The text value that appears in the combo box. */
        private final String m_entryText;
        
        /**
         * Default constructor.
         * @param entryText The text for this entry, which is also used as 
         * the identifier.
         */
        public IdComboEntry(String entryText)
        {
                // With one argument, identifier and text are the same, so identifier and text
                // matching in a combo refresh agree.
                this(entryText,entryText);
        }
        
        /**
         * Constructor used when the {@link #m_entryIdentifier} is different from
         * the {@link #m_entryText}.
         * 
         * @param entryIdentifier The unique identifier for this entry.
         * @param entryText The text for this entry.
         */
        public IdComboEntry(String entryIdentifier,String entryText)
        {
                LOGGER.debug("New entry - ID: [" + entryIdentifier + "], text: [" + entryText + "]");

                m_entryIdentifier = entryIdentifier;
                m_entryText = entryText;
        }
        
        /**
         * Gets the text identifier.
         * @return Text identifier.
         */
        public String getIdentifier()
        {
                return m_entryIdentifier;
        }
        
        /**
         * Get the text for this entry.
         * @return The text for this entry.
         */
        public String getText()
        {
                return m_entryText;
        }
        
        /** Is this a valid combo entry?  The entry is valid if the cleaned 
         * up text is not empty.
         * @return Is this a valid combo entry?
         * @see PEV_Utils#cleanString(String)
         */
        public boolean isValid()
        {
                // The text is passed straight to cleanString; whether a null text is handled
                // depends on that helper.
                return PEV_Utils.cleanString(m_entryText).length()>0;
        }
        
        /**
         * Compare entries.  The entry text (not ID) is used for comparison.
         * @param compare The entry to be compared.
         * @return The result of the comparison (based on the text values).
         */
        public int compareTo(IdComboEntry compare)
        {
                int returnValue;
                
                // A null argument sorts after this entry; null texts sort first. Identifiers are
                // ignored, so compareTo can return 0 where equals is false.
                if (compare==null)
                {
                        returnValue = 1;
                }
                else if (this==compare)
                {
                        returnValue = 0;
                }
                else if (m_entryText == null)
                {
                        if (compare.m_entryText == null)
                        {
                                returnValue = 0;
                        }
                        else
                        {
                                returnValue = -1;
                        }
                }
                else if (compare.m_entryText == null)
                {
                        returnValue = 1;
                }
                else
                {
                        // Case-sensitive String order: "Zeta" sorts before "alpha".
                        returnValue = m_entryText.compareTo(compare.m_entryText);
                }
                
                 return returnValue;
        }
        
        /**
         * Are two entries the same?
         * @param obj Object to compare against.
         * @return Are two entries the same?
         */
        @Override
        public boolean equals(Object obj) 
        {
                boolean returnValue = false;

                // Same instance
                if (this == obj) 
                {
                        returnValue = true;
                }
                else if (obj instanceof IdComboEntry)
                {
                        // Cast to the specific type
                        IdComboEntry test = (IdComboEntry) obj;

                        // Start by making sure name ID's match
                        returnValue = (m_entryIdentifier == test.m_entryIdentifier) 
                        || (m_entryIdentifier != null && m_entryIdentifier.equals(test.m_entryIdentifier));
                        
                        // Now make sure the text is equal as well
                        if (returnValue)
                        {
                                // Both identifier and text must match, unlike compareTo, which
                                // looks only at the text.
                                returnValue = (m_entryText == test.m_entryText) 
                                || (m_entryText!=null && m_entryText.equals(test.m_entryText));
                        }
                }

                return returnValue;
        }
        
        /**
         * Gets a hash code value consistent with {@link #equals(Object)}.  The 
         * value is calculated once and then cached.
         */
        @Override
        public int hashCode()
        {
                // Caching is correct because both fields are final; the lazy write is not
                // synchronized, but repeat calculations give the same value.
                if (m_hashCode==null)
                {
                        int hash = 7;
                        hash = (31 * hash) + PEV_Utils.safeHash(m_entryIdentifier);
                        hash = (31 * hash) + PEV_Utils.safeHash(m_entryText);
                        m_hashCode = hash;
                }
                return m_hashCode;
        }
        
        /**
         * This method returns entry text to allow this class to be used easily
         * in a {@link javax.swing.JComboBox}.
         * @return Entry text.
         * @see #m_entryText
         */
        @Override
        public String toString()
        {
                // JComboBox renders this value, so a null text shows as an empty row.
                return m_entryText;
        }
}
