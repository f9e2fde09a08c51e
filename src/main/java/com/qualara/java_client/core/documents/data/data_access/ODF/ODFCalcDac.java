/*
 * Ties OpenDocument spreadsheets to the shared Excel data-access code. The type, file key and
 * filter text name the format, while the sheet, range and name options live in the inherited Excel
 * data class. generateSyntax builds one GET DATA command from the inherited subcommand builders
 * and ends it before the execute command. canOpen asks the server package, through one lazily
 * created proxy.
 */
package com.qualara.java_client.core.documents.data.data_access.ODF;

import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDac;
import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDacData;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.packages.PackageMgr;

/**
 * Data access of OpenDocument spreadsheets (.ods), read like the Excel sheets with GET DATA
 * /TYPE=ODS through the server's "ODFCalcDACPkg" package.
 */
public class ODFCalcDac extends BaseExcelDac {

    private static DacProxy sProxy = null;

    /**
     * Builds the proxy on first use and returns the same one after that; synchronized so two first
     * calls cannot each build one.
     */
    private static synchronized DacProxy getProxy() {
        if (sProxy == null)
            sProxy = new DacProxy(PackageMgr.ODFCALC_PACKAGE);
        return sProxy;
    }

    @Override
    public DacType getDacType() {
        return DacType.DAC_ODF_CALC;
    }

    @Override
    public String getDacTypeSyntaxSting(String path) {
        // The path is ignored, so every file of this kind is read as ODS.
        return "ODS";
    }

    @Override
    public String getDacFileKey() {
        return "ods";
    }

    @Override
    public String getDacFileDelimiter() {
        return null;
    }

    @Override
    public String getDacFilterString() {
        return CoreResUtil.getString("IDS_ODF_CALC_FILE_FILTER");
    }

    @Override
    public String generateSyntax(DataAccessContainer dac) {
        BaseExcelDacData data = (BaseExcelDacData) dac.getDacData();
        StringBuffer syntax = new StringBuffer();
        syntax.append(createGetDataCommand());
        syntax.append(createDataTypeSubcommand(getDacTypeSyntaxSting(dac.getDataSpec())));
        syntax.append(createFileSubcommand(dac));
        syntax.append(createSheetSubcommand(data) + '\n');
        syntax.append(createCellRangeSubcommand(data));
        syntax.append(createReadNamesSubcommand(data));
        syntax.append(createDataTypeMinSyntax(data));
        // The last subcommand line ends the command.
        if (syntax.charAt(syntax.length() - 1) == '\n' && syntax.charAt(syntax.length() - 2) != '.') {
            syntax.setCharAt(syntax.length() - 1, '.');
            syntax.append("\n");
        }
        syntax.append(createExecuteCommand());
        return syntax.toString();
    }

    @Override
    public boolean canOpen(DataAccessContainer dac) {
        // The file counts as openable only when the server's check answers 0.
        return getProxy().validateFileOnServer(dac.getDataSpec()) == 0;
    }

    /** The sheet and range data of an OpenDocument spreadsheet: the same as the Excel components'. */
    public class ODFCalcDacData extends BaseExcelDacData {
    }

    @Override
    public Object createDacData() {
        // The data class is an inner (non-static) class, so each object returned keeps a reference
        // to this ODFCalcDac.
        return new ODFCalcDacData();
    }
}
