/*
 * Describes the XLSX spreadsheet source type: it names the type and the file extensions it
 * accepts, gives its filter string, builds the command text that reads a workbook, and asks the
 * spreadsheet proxy whether a file can be opened. generateSyntax chains the base class's
 * subcommand builders over the container's data spec and its data object, which it casts to
 * BaseExcelDacData.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

public class ExcelXDac extends BaseExcelDac {

    public class ExcelXDacData extends BaseExcelDacData {
        ExcelXDacData() {
        }
    }

    @Override
    public Object createDacData() {
        return new ExcelXDacData();
    }

    @Override
    public DacType getDacType() {
        return DacType.DAC_XLSX;
    }

    public String getDacTypeSyntaxSting() {
        return "XLSX";
    }

    @Override
    public String getDacTypeSyntaxSting(String path) {
        String dacTypeSyntax = "XLSX";
        if (path != null)
        {
            // The extension is taken from the last dot, and the result is XLSX alike for a null
            // path, a path with no dot and an .xlsm path.
            int index = path.lastIndexOf(".");
            String strExt = index >= 0 ? path.substring(index) : "";
            if (strExt.equals(".xlsm")) {
                dacTypeSyntax = "XLSX";
            }
        }
        return dacTypeSyntax;
    }
    
    @Override
    public String getDacFileKey() {
        // Accepted extensions, separated by the string that getDacFileDelimiter returns.
        return "xlsx;xlsm";
    }

    @Override
    public String getDacFileDelimiter() {
        return ";";
    }

    @Override
    public String getDacFilterString() {
        return CoreResUtil.getString("IDS_EXCEL2007_FILE_FILTER");
    }

    @Override
    public String generateSyntax(DataAccessContainer dac) {
        StringBuffer generatedSyntax = new StringBuffer();

        try {
            // Get the properties to generate the syntax
            BaseExcelDacData excelDac =
                    (BaseExcelDacData) dac.getDacData();

            generatedSyntax.append(createGetDataCommand());
            generatedSyntax.append(createDataTypeSubcommand(getDacTypeSyntaxSting(dac.getDataSpec())));
            generatedSyntax.append(createFileSubcommand(dac));
            generatedSyntax.append(createSheetSubcommand(excelDac) + '\n');
            generatedSyntax.append(createCellRangeSubcommand(excelDac));
            generatedSyntax.append(createReadNamesSubcommand(excelDac));
            generatedSyntax.append(createStripLeadingSpacesSyntax(excelDac.getCaseDescriptor()));
            generatedSyntax.append(createDataTypeMinSyntax(excelDac));
            // The ignore-hidden-rows-and-columns part is added only for data objects at version 5
            // or later.
            if (excelDac.getVersionNumber() >= 5) {
                generatedSyntax.append(createIgnoreHiddenRowsColsSyntax(excelDac));
            }

            // Make sure the command ends with a '.' before the execute command.
            if (generatedSyntax.charAt(generatedSyntax.length() - 1) == '\n' &&
                    generatedSyntax.charAt(generatedSyntax.length() - 2) != '.') {
                // When the text ends in a newline not preceded by '.', that newline is replaced by
                // '.' and a new one is appended, so text ending "x\n" becomes "x.\n" before the
                // execute command.
                generatedSyntax.setCharAt(generatedSyntax.length() - 1, '.');
                generatedSyntax.append("\n");
            }

            generatedSyntax.append(createExecuteCommand());
        } catch (Exception ex) {
            // A failure is only printed, and the partly built text is still returned.
            ex.printStackTrace();
        }

        return generatedSyntax.toString();
    }

    @Override
    public boolean canOpen(DataAccessContainer dacContainer) {
        // Validate the file through the DAC package.
        DACErrorResponse result =
                ExcelXDataProxy.getExcelXProxy().validateFile(dacContainer.getDataSpec());

        // Resource id 0 means the file validated. The proxy reports -3 when no package or server
        // is available and -5 when no file-open response arrives.
        return (result.getResourceId() == 0);
    }
}
