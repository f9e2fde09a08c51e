/*
 * Describes a component for dbf files that reports itself as OLE DB or ODBC according to the flag
 * given to its constructor. It accepts every container and generates no syntax.
 */
package com.qualara.java_client.core.documents.data.data_access.ODBC;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.resources.CoreResUtil;

public class ODBCDac implements IDataAccessComponent {

    public class ODBCDacData {
        
        private boolean mOleDB = false;
        
        ODBCDacData(final boolean useOleDB) {
            mOleDB = useOleDB;
        }
        
        public boolean getUseOleDB() {
            return mOleDB;
        }
    }
    
    /**
     * Set at construction; it decides getDacType and is copied into each data object made by
     * createDacData.
     */
    private boolean mUseOleDB = false;
    
    public ODBCDac(boolean useOleDB) {
        mUseOleDB = useOleDB;
    }
    
    public DacType getDacType() {
        return mUseOleDB ? DacType.DAC_OLEDB : DacType.DAC_ODBC;
    }

    public String getDacFileKey() {
        return "dbf";
    }

    public String getDacFileDelimiter() {
        // Returns null; the file key is the single entry dbf.
        return null;
    }

    public String getDacFilterString() {
        return CoreResUtil.getString("IDS_DBASE_FILE_FILTER "); //$NON-NLS-1$
    }

    /**
     * Answers true without contacting the server, whatever the container holds.
     */
    public boolean canOpen(DataAccessContainer dacContainer) {
        return true;
    }

    public String generateSyntax(DataAccessContainer dacContainer) {
        // Returns null instead of command text.
        return null;
    }

    public Object createDacData() {
        return new ODBCDacData(mUseOleDB);
    }

}
