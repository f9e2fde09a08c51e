package com.qualara.shared.export;

/** Document export options of a plain text export (also used to hand options to the PowerPoint export). */
public class TextDocumentExportOptions extends DocumentExportOptions {

    /**
     * The web servers a web report is published to, as the Web Report options keep them: one
     * entry per server, "use,label,url", the entries separated by ';'.
     */
    private String mWebServerURLs = "";

    public TextDocumentExportOptions() {
        setDocumentType(ExportDocumentType.Text);
    }

    public String getWebServerURLs() {
        return mWebServerURLs;
    }

    public void setWebServerURLs(String webServerURLs) {
        // Null is stored as "", so getServerURLsForGrid can always split the value.
        mWebServerURLs = webServerURLs == null ? "" : webServerURLs;
    }

    /**
     * The servers in use as the options summary shows them: the label of each server whose use
     * flag is set (its URL when it has no label), separated by ", "; "" for none.
     */
    public String getServerURLsForGrid() {
        StringBuilder sb = new StringBuilder();
        // Example: "true,Main,u1;false,Old,u2;true,,u3" gives "Main, u3".
        for (String entry : mWebServerURLs.split(";")) {
            // The limit of 3 keeps any commas inside the URL in the third cell.
            String[] cells = entry.split(",", 3);
            // Entries with fewer than three cells are skipped, as is any use flag other than a
            // case-insensitive "true".
            if (cells.length < 3 || !Boolean.parseBoolean(cells[0].trim())) {
                continue;
            }
            String shown = cells[1].trim().length() > 0 ? cells[1].trim() : cells[2].trim();
            if (shown.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(shown);
        }
        return sb.toString();
    }
}
