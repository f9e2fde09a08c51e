/*
 * Buffers event records in memory, drops those whose property values match the configured
 * exclusion lists, and appends the rest to a new file once the buffer reaches the configured row
 * limit. Each record is stored as its name and schema property values joined by commas,
 * Base64-encoded on one line, followed by a blank line. readSegmentDataFromFile reverses this by
 * gathering non-blank lines up to each blank line, then decoding and parsing them. getFileList and
 * deleteSegmentFile let a caller list the ".csv" files and remove them afterwards. Every path is
 * rebuilt on each call from the configured location plus the optional folder name given to
 * setFolderName.
 */
package com.ibm.spss.instrumentation;

import com.ibm.json.java.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * handle the segment local file
 */
class SegmentFileHandler {
    /**
     * Supplies the folder location, the file format suffix, the row limit, the maximum file count
     * and the per-event schemas and filters.
     */
    private SegmentCfgParser segmentCfgParser;
    /**
     * Holds records not yet written. It is cleared after a successful write, and also when the
     * folder is already full, in which case those records are not kept.
     */
    private List<SegmentData> segmentDataList = new ArrayList();
    /**
     * Optional subfolder under the configured location; when it is null or empty, files go
     * directly into the location.
     */
    private String mFolderName;

    SegmentFileHandler(SegmentCfgParser cfgParser) {
        this.segmentCfgParser = cfgParser;
    }

    /**
     * Returns false for a null or empty name or an empty buffer. The configured format string is
     * appended to the name, so with ".csv" the name "12345" becomes "12345.csv".
     */
    boolean createSegmentFile(String fileName) {
        if (!checkFileName(fileName))
            return false;

        if (segmentDataList.size() == 0) return false;
        OutputStreamWriter osw = null;
        try {
            String fileFolderPath = getSegmentFolderPath();
            // The folder is created first so that canCreateFile can count its entries; if the
            // count has already reached the maximum, the buffer is discarded.
            handleIfNotExist(fileFolderPath);
            if (!canCreateFile(fileFolderPath)) {
                segmentDataList.clear();
                return false;
            }
            boolean result = true;
            StringBuilder filePath = new StringBuilder();
            String csv = segmentCfgParser.getSegmentFileFormat();
            filePath.append(fileFolderPath);
            if (!fileFolderPath.endsWith(File.separator)) {
                filePath.append(File.separator);
            }
            filePath.append(fileName).append(csv);
            File writeFile = new File(filePath.toString());
            // Opened in append mode, so if the name matches an existing file the records are added
            // to the end of it.
            FileOutputStream fout = new FileOutputStream(writeFile, true);
            osw = new OutputStreamWriter(fout, "UTF-8");
            for (SegmentData data : segmentDataList) {
                // The schema's property list decides which properties are written and in what
                // order; readSegmentDataFromString relies on the same order to rebuild the record.
                List<String> filterProperties = segmentCfgParser.getSegmentmEventsMap().get(data.getName()).getProperties();
                String str = SegmentUtils.writeSegmentDataAsString(data, filterProperties);
                // Base64 output contains no line breaks, so each record takes exactly one line,
                // and the blank line after it is the separator the reader looks for.
                osw.write(SegmentUtils.base64Encode(str) + "\n\n");
            }
            osw.flush();
            // Reached only after a successful flush. On an exception the buffer is kept, so the
            // next addSegmentData call tries the write again.
            segmentDataList.clear();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the record is buffered, or buffered and then written. Returns false for
     * null, for a filtered-out record, or when the write it triggers fails.
     */
    boolean addSegmentData(SegmentData data) {
        try {
            if (null == data) return false;
            if (shouldSend(data)) {
                segmentDataList.add(data);
                // write to local file
                if (segmentDataList.size() > segmentCfgParser.getSegmentFileMaxRows() - 1) {
                    return createSegmentFile(String.valueOf(System.currentTimeMillis()));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Here fileName must already include its extension because nothing is appended, which is how
     * getFileList returns names. Returns null for a null or empty name. A read error yields the
     * records parsed up to that point.
     */
    List<SegmentData> readSegmentDataFromFile(String fileName) {
        if (!checkFileName(fileName))
            return null;

        ArrayList<SegmentData> records = new ArrayList();
        StringBuilder filePath = new StringBuilder();
        String fileFolderPath = getSegmentFolderPath();
        filePath.append(fileFolderPath);
        if (!fileFolderPath.endsWith(File.separator)) {
            filePath.append(File.separator);
        }
        filePath.append(fileName);

        try {
            BufferedReader br = new BufferedReader(new FileReader(filePath.toString()));
            String line = "";
            StringBuilder builder = new StringBuilder();
            // Only text followed by a blank line is parsed; the writer ends every record with one.
            while (line != null) {
                if ((line = br.readLine()) != null) {
                    if (line.isEmpty()) {
                        if (builder.length() > 0) {
                            String str = SegmentUtils.base64Decode(builder.toString());
                            // The decoded text splits into the event name followed by property
                            // values. Records whose name has no schema come back null and are
                            // skipped.
                            SegmentData sd = SegmentUtils.readSegmentDataFromString(str.split(","), segmentCfgParser);
                            if (sd != null) {
                                records.add(sd);
                            }
                            builder.setLength(0);
                        }
                    } else {
                        builder.append(line);
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    /**
     * Returns true only when the file existed and was deleted.
     */
    boolean deleteSegmentFile(String fileName) {
        if (!checkFileName(fileName))
            return false;
        boolean result = false;
        StringBuilder filePath = new StringBuilder();
        String fileFolderPath = getSegmentFolderPath();
        filePath.append(fileFolderPath);
        if (!fileFolderPath.endsWith(File.separator)) {
            filePath.append(File.separator);
        }
        filePath.append(fileName);
        try {
            File file = new File(filePath.toString());
            if (file.exists())
                result = file.delete();
        } catch (Exception e) {
            // If deletion throws, the file is truncated and marked for deletion at JVM exit, so a
            // later read of it yields no records.
            clearSegmentFile(filePath.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns bare names, not paths, of non-directory, non-hidden entries ending in ".csv". A
     * missing folder makes listFiles return null, which gives an empty list.
     */
    List<String> getFileList() {
        List fileList = new ArrayList();
        try {
            String fileFolderPath = getSegmentFolderPath();
            File folder = new File(fileFolderPath);
            File[] files = folder.listFiles();

            for (File file : files == null ? new File[0] : files) {
                if (!file.isDirectory() && !file.isHidden()) {
                    String fileName = file.getName();
                    if (fileName.endsWith(".csv")) {
                        fileList.add(fileName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileList;
    }

    void setFolderName(String name) { this.mFolderName = name; }

    /**
     * Returns false when any property's value equals one of the semicolon-separated, trimmed
     * values configured for that key in the event's filter map. For example, the filter "a; b"
     * with a property value of "b" excludes the record. The comparison uses equals on the stored
     * object, so a non-string value never matches.
     */
    protected boolean shouldSend(SegmentData data) {
        Map map = segmentCfgParser.getSegmentmEventsMap().get(data.getName()).getFilterMap();
        JSONObject properties = data.getProperties();
        for (Object obj : properties.keySet()) {
            if (map.containsKey(obj)) {
                String values = (String) map.get(obj);
                String[] arr = values.split(";");
                for (String sub : arr) {
                    if (properties.get(obj).equals(sub.trim())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * If the folder still does not exist after mkdirs, canCreateFile returns false because the
     * path is not a directory.
     */
    private void handleIfNotExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Truncates the file to zero length and schedules its deletion when the JVM exits.
     */
    private boolean clearSegmentFile(String path) {
        if (!checkFileName(path)) return false;
        boolean result = false;
        FileWriter fileWriter = null;
        try {
            File writeFile = new File(path);
            fileWriter = new FileWriter(writeFile);
            fileWriter.write("");
            fileWriter.flush();
            result = true;
            writeFile.deleteOnExit();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private boolean checkFileName(String fileName) {
        if (null == fileName || fileName.isEmpty()) {
            return false;
        }
        return true;
    }

    private String getSegmentFolderPath() {
        String folderPath = segmentCfgParser.getSegmentFileLocation();
        if ((mFolderName != null) && (mFolderName.length() > 0)) {
            if (!folderPath.endsWith(File.separator)) {
                folderPath = folderPath + File.separator;
            }
            folderPath = folderPath + mFolderName;
        }
        return folderPath;
    }

    /**
     * Counts every entry in the folder, subfolders included, and allows a new file only while that
     * count is below getMaxSegmentFileCount. For example, a maximum of 10 with 10 entries gives
     * false. The count stays -1 when the path is not a directory or cannot be listed, which also
     * gives false.
     */
    private boolean canCreateFile(String fileFolderPath) {
        boolean result = false;
        int fileCount = -1;
        if ((fileFolderPath != null) && (fileFolderPath.length() > 0)) {
            File fFolder = new File(fileFolderPath);
            if (fFolder.isDirectory()) {
                String[] tmpList = fFolder.list();
                if (tmpList != null) {
                    fileCount = tmpList.length;
                }
            }
        }
        if ((fileCount > -1) && (fileCount < segmentCfgParser.getMaxSegmentFileCount())) {
            result = true;
        }
        return result;
    }
}
