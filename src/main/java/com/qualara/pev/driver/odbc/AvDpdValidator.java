/*
 * Checks whether a data provider definition could have been built from an application view for one
 * environment, and leaves the result as a localized message in m_status. areCompatable first needs
 * both inputs and compares the integer type of the definition's first supported environment with
 * the requested one. It then pairs tables by upper-cased catalog name. Within each table it pairs
 * view columns that support the environment with column mappings under a TABLE:COLUMN:TYPE key.
 * TablePair and ColumnPair hold both sides of each match, and the static areCompatable wraps one
 * instance, returning null on success.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.AvColumn;
import com.qualara.pev.schema.AvTable;
import com.qualara.pev.schema.DataProviderDefinition;
import com.qualara.pev.schema.DpdColumnMapping;
import com.qualara.pev.schema.DpdTableMapping;
import com.qualara.pev.schema.SupportedEnvironment;
import com.qualara.pev.schema.types.PevEnvironmentType;

import java.util.Collection;
import java.util.HashMap;

/**
 * Validates a DPD against an ApplicationView.
 * 
 * This is NOT one-to-one checking.  This only ensures that an ApplicationView could be 
 * used as a template to constuct a DataProviderDefinition that has the same environment 
 * and contains the same context.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class AvDpdValidator
{
    // #####################################################
    // Member data

    private final ApplicationView       m_av;
    /**
     * Compared only through getType, so two environment objects with equal type values count as
     * the same environment. It must be non-null once the view and definition checks pass.
     */
    private final PevEnvironmentType    m_env;
    private final DataProviderDefinition    m_dpd;
    /**
     * Starts as the not-performed message. Each areCompatable run replaces it with the success
     * message or with the message of the first failing check.
     */
    private String  m_status;

    // #####################################################
    // Static Methods                                    

    public static String areCompatable( final ApplicationView av, 
            final PevEnvironmentType env,  final DataProviderDefinition dpd )
    {
        // A new validator per call keeps the status of separate calls apart.
        final AvDpdValidator adv = new AvDpdValidator( av, env, dpd );
        final boolean success = adv.areCompatable();
        if ( success )
        {
            // Null signals success, so any non-null result is the failure message.
            return null;
        }
        else
        {
            return adv.getStatus();
        }
    }

    // #####################################################
    // Construct/Destruct                              

    public AvDpdValidator( final ApplicationView av, final PevEnvironmentType env,
            final DataProviderDefinition dpd )
    {
        m_av = av;
        m_env = env;
        m_dpd = dpd;
        m_status = J_Messages.getString( "validation.state.not.performed" ); //$NON-NLS-1$
    }

    // #####################################################
    // API Methods

    public String getStatus()
    {
        return m_status;
    }

    /**
     * Checks run in a fixed order and return at the first failure: null inputs, environment,
     * mapped tables absent from the view, in-environment tables without a mapping or mapped tables
     * without in-environment columns, extra mapped columns, then unmapped view columns.
     */
    public boolean areCompatable()
    {
        // Simple sanity checks.
        if ( m_av == null )
        {
            m_status = J_Messages.getString( "validation.error.null.av" ); //$NON-NLS-1$
            return false;
        }
        else if ( m_dpd == null )
        {
            m_status = J_Messages.getString( "validation.error.null.dpd" ); //$NON-NLS-1$
            return false;
        }
        else
        {
            // Is the request using the right Environment?
            final SupportedEnvironment[] se = m_dpd.getSupportedEnvironment();
            // An empty environment array fails with the no-environment message. Otherwise only
            // element 0 is checked and further entries are ignored.
            if ( 0 < se.length )
            {
                final int envType = m_env.getType();
                // Compares integer type values rather than object identity.
                final int dpdType = se[0].getPevEnvironment().getType();
                if ( dpdType != envType )
                {
                    m_status = J_Messages.getString( "validation.error.dpd.wrong.environment" ); //$NON-NLS-1$
                    return false;
                }
            }
            else
            {
                m_status = J_Messages.getString( "validation.error.dpd.no.environment" ); //$NON-NLS-1$
                return false;
            }
        }

        // Match the tables.
        final HashMap<String, TablePair> tables = new HashMap<String, TablePair>();

        // Seeds one pair per view table, keyed by upper-cased catalog name. Two view tables whose
        // names differ only in case share a key, and the later one wins.
        for ( int i=0; i < m_av.getAvTableCount(); ++i )
        {   
            final AvTable tbl = m_av.getAvTable( i );
            final String key = getKey( tbl );
            tables.put( key, new TablePair( tbl ) );
        }

        // Each mapped table must match a view table by case-insensitive name. For example, a
        // mapping for Orders finds the view table ORDERS, while one for Invoices with no such view
        // table fails immediately.
        for ( int i=0; i < m_dpd.getDpdTableMappingCount(); ++i )
        {   
            final DpdTableMapping tbl = m_dpd.getDpdTableMapping( i );
            final String key = getKey( tbl );
            final TablePair tpair = tables.get( key );
            if ( tpair != null )
            {
                tpair.addTable( tbl );
            }
            else
            {
                m_status = J_Messages.getString( "validation.error.dpd.extra.tables" ); //$NON-NLS-1$
                return false;
            }
        }

        // Match columns that are within the correct environment.
        final Collection<TablePair> found = tables.values();
        // Iteration follows hash map order, so with several failing tables the reported message
        // depends on that order.
        final TablePair[] tpairs = found.toArray( new TablePair[found.size()] );

        for ( final TablePair pair : tpairs )
        {
            final HashMap<String, ColumnPair> columns = new HashMap<String, ColumnPair>();
            // Remains true only if no column of this table supports the requested environment. In
            // that case the column checks are skipped.
            boolean skipTable = true;

            // for each column in the AV
            for ( int i=0; i < pair.m_avTable.getAvColumnCount(); ++i )
            {
                final AvColumn col = pair.m_avTable.getAvColumn( i );
                final String key = getKey( pair.m_avTable, col );

                // Only columns supporting the environment are entered into the map. A mapping for
                // any other column is reported below as an extra column.
                if ( correctEnv( col ) )
                {   
                    columns.put( key, new ColumnPair( col ) );

                    // let the mapping know that it needs to map a column
                    skipTable = false;

                    // the table has a column in the environment but no DPD mapping
                    if ( !pair.hasMatch() )
                    {
                        // set status to indicate issue
                        m_status = J_Messages.getString( "validation.error.unmapped.av.tables" ); //$NON-NLS-1$
                        // Reached on the first in-environment column of a table with no mapping.
                        // Because of this check, the else branch below can rely on m_dpdTable
                        // being set.
                        return false;
                    }
                }
            }

            if ( skipTable )
            {
                // no columns in environment, so validation for this table is skipped. 
                // if there is a dpd mapping for this table then that's an error though.
                if ( pair.hasMatch() )
                {
                    // A table contributing no in-environment columns must have no mapping either.
                    m_status = J_Messages.getString( "validation.error.dpd.extra.tables" ); //$NON-NLS-1$
                    return false;
                }
            }
            else
            {
                // now that we have the columns that mattar, loop through them and see 
                // if they are in the DPD
                for ( int i=0; i < pair.m_dpdTable.getDpdColumnMappingCount(); ++i )
                {   
                    final DpdColumnMapping col = pair.m_dpdTable.getDpdColumnMapping( i );
                    // For table orders and a column Id whose type prints as varchar, the key is
                    // ORDERS:ID:VARCHAR. Name and type must both agree with the view column, so a
                    // type mismatch shows up as an extra column.
                    final String key = getKey( pair.m_dpdTable, col );
                    // Two mappings with the same key both land on one view column; the later
                    // replaces the earlier and no error is raised.
                    final ColumnPair cpair = columns.get( key );
                    if ( cpair != null )
                    {
                        // Pair it with the AV column.
                        cpair.addColumn( col );
                    }
                    else
                    {
                        m_status = J_Messages.getString( "validation.error.dpd.extra.columns" ); //$NON-NLS-1$
                        return false;
                    }
                }

                // we've filled up the paired columns, so can we map them all now?
                for ( final ColumnPair columnPair : columns.values() )
                {
                    // Every in-environment view column must have received a mapping, or validation
                    // fails.
                    if ( !columnPair.hasMatch() )
                    {
                        m_status = J_Messages.getString( "validation.error.unmapped.av.columns" ); //$NON-NLS-1$
                        return false;
                    }
                }
            }
        }

        // No errors, so the mapping went perfectly.
        m_status = J_Messages.getString( "validation.state.success" ); //$NON-NLS-1$
        return true;
    }

    // #####################################################
    // Helper Methods 

    private boolean correctEnv( final AvColumn col )
    {
        boolean ok = false;
        final SupportedEnvironment[] envs = col.getSupportedEnvironment();
        for ( final SupportedEnvironment se : envs )
        {
            // Returns true at the first supported environment whose type equals the requested
            // type. A column with an empty array never qualifies.
            if ( se.getPevEnvironment().getType() == m_env.getType() )
            {
                ok = true;
                break;
            }
        }

        return ok;
    }

    private String getKey( final AvTable av )
    {
        return av.getPevCatalogTable().getName().toUpperCase();
    }

    private String getKey( final DpdTableMapping dpd )
    {
        return dpd.getPevCatalogTable().getName().toUpperCase();
    }

    private String getKey( final AvTable tbl, final AvColumn av )
    {
        final String key1 = getKey( tbl );
        final String key2 = av.getPevCatalogColumn().getName().toUpperCase();
        final String key3 = av.getPevCatalogColumn().getType().toString().toUpperCase();
        // Concatenates the upper-cased table name, column name and type with colons, so a column
        // match requires all three to agree.
        return key1 + ':' + key2 + ':' + key3;
    }

    private String getKey( final DpdTableMapping tbl, final DpdColumnMapping dpd )
    {
        final String key1 = getKey( tbl );
        final String key2 = dpd.getPevCatalogColumn().getName().toUpperCase();
        final String key3 = dpd.getPevCatalogColumn().getType().toString().toUpperCase();
        return key1 + ':' + key2 + ':' + key3;
    }

    // #####################################################
    // Helper Classes 

    private class TablePair
    {
        /**
         * Pairs in the table map always have m_avTable set, since they are built from view tables.
         * m_dpdTable is filled only when a mapping with the same name arrives.
         */
        private AvTable  m_avTable = null;
        private DpdTableMapping  m_dpdTable = null;

        public TablePair( final AvTable av )
        {
            addTable( av );
        }

        public TablePair( final DpdTableMapping dpd )
        {
            addTable( dpd );
        }

        public void addTable( final AvTable av )
        {
            m_avTable = av;
        }

        public void addTable( final DpdTableMapping dpd )
        {
            m_dpdTable = dpd;
        }

        public boolean hasMatch()
        {
            // Both sides must be present for a match.
            return (m_avTable != null && m_dpdTable != null); 
        }
    }

    /**
     * Holds a view column and the column mapping sharing its key. A second add on either side
     * replaces the first.
     */
    private class ColumnPair
    {
        private AvColumn         m_avColumn = null;
        private DpdColumnMapping m_dpdColumn = null;

        public ColumnPair( final AvColumn av )
        {
            addColumn( av );
        }

        public ColumnPair( final DpdColumnMapping dpd )
        {
            addColumn( dpd );
        }

        public void addColumn( final AvColumn av )
        {
            m_avColumn = av;
        }

        public void addColumn( final DpdColumnMapping dpd )
        {
            m_dpdColumn = dpd;
        }

        public boolean hasMatch()
        {
            return ( m_avColumn != null && m_dpdColumn != null );
        }
    }

} // class AvDpdValidator
