/*
 * Checks whether a data provider definition could have been built from an application view for one
 * environment, and records the outcome as a localized message in m_status. areCompatable first
 * needs both inputs to be present and the definition's first supported environment to equal the
 * requested one. It then pairs tables by upper-cased catalog name, and within each table it pairs
 * in-environment view columns with column mappings by a TABLE:COLUMN:TYPE key. TablePair and
 * ColumnPair hold the two sides of each match. The static areCompatable wraps one instance and
 * returns null on success.
 */
package com.qualara.pev.driver.odbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.schema.jaxb.ApplicationView;
import com.qualara.pev.schema.jaxb.AvColumn;
import com.qualara.pev.schema.jaxb.AvTable;
import com.qualara.pev.schema.jaxb.DataProviderDefinition;
import com.qualara.pev.schema.jaxb.DpdColumnMapping;
import com.qualara.pev.schema.jaxb.DpdTableMapping;
import com.qualara.pev.schema.jaxb.SupportedEnvironment;
import com.qualara.pev.schema.types.jaxb.PevEnvironmentType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Validates a DPD against an ApplicationView.
 * 
 * This is NOT one-to-one checking.  This only ensures that an ApplicationView could be 
 * used as a template to constuct a DataProviderDefinition that has the same environment 
 * and contains the same context.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class AvDpdValidatorJAX
{
    // #####################################################
    // Member data

    private final ApplicationView       m_av;
    /**
     * The environment that every check compares against. It is compared with equals, so it must be
     * non-null once the view and definition null checks pass.
     */
    private final PevEnvironmentType    m_env;
    private final DataProviderDefinition    m_dpd;
    /**
     * Holds the not-performed text until areCompatable runs. After that it holds either the
     * success text or the message of the first check that failed.
     */
    private String  m_status;

    // #####################################################
    // Static Methods                                    

    public static String areCompatable( final ApplicationView av, 
            final PevEnvironmentType env,  final DataProviderDefinition dpd )
    {
        // A fresh validator is built per call, so the status of one call never carries into
        // another.
        final AvDpdValidatorJAX adv = new AvDpdValidatorJAX( av, env, dpd );
        final boolean success = adv.areCompatable();
        if ( success )
        {
            // Success maps to null, so callers treat any non-null return as the failure message.
            return null;
        }
        else
        {
            return adv.getStatus();
        }
    }

    // #####################################################
    // Construct/Destruct                              

    public AvDpdValidatorJAX( final ApplicationView av, final PevEnvironmentType env,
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
     * Checks run in a fixed order and stop at the first failure: null inputs, environment, mapped
     * tables missing from the view, view tables with in-environment columns but no mapping or
     * mapped tables with none, extra mapped columns, then unmapped view columns. Returns true only
     * if every check passes.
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
            final List<SupportedEnvironment> se = m_dpd.getSupportedEnvironment();
            // Only the first supported environment of the definition is compared and later entries
            // are ignored. An empty list fails with the no-environment message.
            if ( 0 < se.size() )
            {
                if ( !m_env.equals( se.get( 0 ).getPevEnvironment() ))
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

        // Every view table is seeded into the map under its upper-cased catalog name. If two view
        // tables share a name ignoring case, the later one replaces the earlier.
        for ( AvTable tbl : m_av.getAvTable() )
        {   
            final String key = getKey( tbl );
            tables.put( key, new TablePair( tbl ) );
        }

        // Each mapped table must name a view table. Both keys are upper-cased, so a mapping for
        // orders pairs with a view table ORDERS. A mapping with no counterpart fails at once.
        for ( DpdTableMapping tbl : m_dpd.getDpdTableMapping() )
        {   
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
        // Tables are visited in hash map order, so when several tables would fail, that order
        // decides which message is reported.
        final TablePair[] tpairs = found.toArray( new TablePair[found.size()] );

        for ( final TablePair pair : tpairs )
        {
            final HashMap<String, ColumnPair> columns = new HashMap<String, ColumnPair>();
            // Stays true while no column of this table belongs to the requested environment. Such
            // a table is exempt from the column checks.
            boolean skipTable = true;

            // for each column in the AV
            for ( AvColumn col : pair.m_avTable.getAvColumn() )
            {
                final String key = getKey( pair.m_avTable, col );

                // Columns outside the environment never enter the map. A mapping for one of them
                // therefore fails below as an extra column.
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
                        // The first in-environment column shows the table matters, so a table
                        // without a paired mapping fails here. This also guarantees m_dpdTable is
                        // set when the else branch reads it.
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
                    // A table with nothing in the environment must not be mapped at all.
                    m_status = J_Messages.getString( "validation.error.dpd.extra.tables" ); //$NON-NLS-1$
                    return false;
                }
            }
            else
            {
                // now that we have the columns that mattar, loop through them and see 
                // if they are in the DPD
                for ( DpdColumnMapping col : pair.m_dpdTable.getDpdColumnMapping() )
                {   
                    // For table orders and a column Id whose type prints as int, the key is
                    // ORDERS:ID:INT. It must equal the view column's key exactly, so a differing
                    // type counts as an extra column.
                    final String key = getKey( pair.m_dpdTable, col );
                    // If two mappings produce the same key, both pair with the same view column
                    // and the later one replaces the earlier without error.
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
                    // Any in-environment view column left without a mapping fails the whole check.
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
        // Becomes true as soon as any supported environment of the column equals m_env. A column
        // with an empty list is never in the environment.
        boolean ok = false;
        final List<SupportedEnvironment> envs = col.getSupportedEnvironment();
        for ( final SupportedEnvironment se : envs )
        {
            if ( m_env.equals( se.getPevEnvironment() ))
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
        // Joins the table name, column name and type, each upper-cased, with colons, so columns
        // match only on all three.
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
         * m_avTable is always set for pairs in the table map, because they are created from view
         * tables. m_dpdTable stays null until a mapping with the same key is added.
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
            // True only once both the view side and the mapping side are present.
            return (m_avTable != null && m_dpdTable != null); 
        }
    }

    /**
     * Pairs one in-environment view column with the definition's column mapping that has the same
     * key. Later adds replace earlier ones.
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

} // class AvDpdValidatorJAX
