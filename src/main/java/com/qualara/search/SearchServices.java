/*
 * Loads search field metadata once, at construction, and serves it sorted. Each row read becomes a
 * value of a FieldMetadata keyed by field name, except rows named "$$search/componentType", whose
 * values go into one separate content-type entry. getMetdata sorts copies of the fields by display
 * name, ignoring case, and returns them with the content type in a Result.
 */
package com.qualara.search;

import com.qualara.language.I18nText;
import com.qualara.rdm.connection.util.dao.SQLQuery;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
@SuppressWarnings("nls")
public class SearchServices
{
    private final static String SQL = "SELECT FIELDNAME, VALUE, VALUE_STAMP FROM SPSSFIND_FIELD";
    /**
     * One entry per distinct field name; the content-type rows are kept out of this map.
     */
    private Map<String, FieldMetadata> m_fieldMetadata = new HashMap<String, FieldMetadata>();
    private final I18nText m_i18nText;
    /**
     * Stays null when no content-type row is read, and Result then carries null.
     */
    private FieldMetadata m_contentType;
    private DateFormat m_dateFormat;


    public SearchServices(I18nText i18nText)
    {
        m_i18nText = i18nText;
        // Must be set before the query below, since date options built while rows are read are
        // formatted with it; dates use short date and time styles in the locale of the text
        // source.
        m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, m_i18nText.getLocale());
        m_contentType = null;
        
        try 
        {
            // the query runs on construction and feeds each row to procResultSet
            new SQLQuery(SQL)
            {
                @Override
                public boolean procResultSet(ResultSet rs, Object data) throws SQLException
                {
                    // Columns are read by position, so they must match the order of the select
                    // list: name, value, stamp.
                    String fieldName = rs.getString(1);
                    String value = rs.getString(2);
                    Timestamp timestamp = rs.getTimestamp(3);
                    FieldMetadata fieldMetadata;
                    if (fieldName.equals("$$search/componentType")) 
                    {
                        // Only the value column is kept for the content type; its timestamp is
                        // ignored.
                        if (m_contentType == null) m_contentType = new FieldMetadata(fieldName);
                        m_contentType.addValue(value);
                    } 
                    else 
                    {
                        fieldMetadata = m_fieldMetadata.get(fieldName);
                        if (fieldMetadata == null)
                        {
                            fieldMetadata = new FieldMetadata(fieldName);
                            m_fieldMetadata.put(fieldName, fieldMetadata);
                        }
                        // A row adds up to two options, each skipped when null: a row with value
                        // "x" and a stamp adds a string option, a date option, and marks the field
                        // as a date field.
                        fieldMetadata.addValue(value);
                        fieldMetadata.addValue(timestamp);                        
                    }
                    return true;
                }
            };
        } 
        catch (SQLException e) 
        {
            // Rows read before the failure stay in place, so the object is still built with
            // partial or empty metadata.
            Logger.getLogger(getClass()).error("Reading search metadata", e);
        }
    }
    
    public Result getMetdata()
    {
        // Copying the values leaves the map untouched; the content-type entry is never part of
        // this list.
        List<FieldMetadata> sortedFields = new ArrayList<FieldMetadata>(m_fieldMetadata.values());
        Collections.sort(sortedFields, new Comparator<FieldMetadata>()
        {
            @Override
            public int compare(FieldMetadata fm1, FieldMetadata fm2)
            {
                return fm1.getDisplayName().compareToIgnoreCase(fm2.getDisplayName());
            }
        });
        return new Result(m_contentType, sortedFields);
    }
    
    /**
     * Holds the list as passed, so callers of getFields share the sorted copy made by getMetdata.
     */
    public class Result
    {
        private FieldMetadata m_contentType;
        private List<FieldMetadata> m_fields;

        public Result(FieldMetadata contentType, List<FieldMetadata> fields)
        {
            m_contentType = contentType;
            m_fields = fields;
        }

        public FieldMetadata getContentType()
        {
            return m_contentType;
        }
        
        public List<FieldMetadata> getFields()
        {
            return m_fields;
        }        
    }

    public class FieldMetadata
    {
        private final String m_fieldName;
        private final String m_displayName;
        /**
         * Options are kept in the order added, mixing string and date values.
         */
        private List<Option> m_values = new ArrayList<Option>();
        private boolean m_isDate = false;
        private Date m_firstDate;
        private Date m_lastDate;
        private static final int MAX_SHORT = 60;
        

        public FieldMetadata(String fieldName)
        {
            m_fieldName = fieldName;
            // Computed once per field from its name through the shared text source, and used as
            // the sort key.
            m_displayName = m_i18nText.getIfPrefixed(fieldName);
        }
        
        public String getFieldName()
        {
            return m_fieldName;
        }
        
        public String getDisplayName()
        {
            return m_displayName;
        }
        
        public void addValue(String value)
        {
            if (value != null)
            {
                m_values.add(new Option(value));
            }
        }
        
        /**
         * Returns the internal list itself, so changes made by a caller change this field's
         * values.
         */
        public List getValues()
        {
            return m_values;
        }
        
        public void addValue(Date date)
        {
            if (date != null)
            {
                m_isDate = true;
                // Equal dates change neither bound; for example adding stamps t2, then an earlier
                // t1, then a later t3 leaves first t1 and last t3.
                if (m_firstDate == null || date.compareTo(m_firstDate) == -1)
                {
                    m_firstDate = date;
                }
                if (m_lastDate == null || date.compareTo(m_lastDate) == 1)
                {
                    m_lastDate = date;
                }
                m_values.add(new Option(date));
            }
        }
        
        public Date getFirstDate()
        {
            return m_firstDate;
        }

        public Date getLastDate()
        {
            return m_lastDate;
        }
        
        public boolean isDate()
        {
            return m_isDate;
        }

        @Override
        public String toString()
        {
            return "FieldMetadata{" +
                "m_fieldName=\"" + m_fieldName + '"' +
                ", m_displayName=\"" + m_displayName + '"' +
                ", m_values=" + m_values +
                ", m_isDate=" + m_isDate +
                '}';
        }


        public class Option
        {
            private String m_value = null;
            private String m_short;
            private Date m_dateValue = null;

            public Option(Date value)
            {
                m_dateValue = value;
                m_short = m_dateFormat.format(value);
            }
            
            public Option(String value)
            {
                m_value = value;
                int valueLength = value.length();
                if (valueLength < MAX_SHORT )
                {
                    m_short = value;
                }
                else
                {
                    // A value of exactly 60 characters is not below the limit, so its short form
                    // is those same 60 characters plus three dots, 63 in all.
                    m_short = value.substring(0, MAX_SHORT) + "...";
                }
            }

            public String getValue()
            {
                return m_value;
            }

            public String getShort()
            {
                return m_short;
            }
            
            public Date getDateValue()
            {
                return m_dateValue;
            }

            @Override
            public String toString()
            {
                return m_short;
            }
        }
    }
}
