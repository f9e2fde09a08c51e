/*
 * Keeps user-customized curated help as one JSON file per locale and handles reading, saving,
 * exporting, importing, listing and deleting those files. Two static tables link each supported
 * file name to its locale id, and every export, import, listing and deletion consults them.
 * saveCuratedHelpConfiguration deep-copies the edited blocks and loads the stored config for the
 * locale, falling back to the English file when that config is absent or empty. It removes the
 * stored blocks for the same procedure and subtype, may merge translated text back in, inserts the
 * new blocks, and writes the result through writeJson. Import reads the zip twice: the first pass
 * checks every entry, and only when nothing is invalid does the second pass delete the existing
 * locale files and extract the new ones.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpCellSpecifier;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpConfig;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpRange;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpReplacementTemplate;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;
import com.qualara.java_client.core.curatedhelp.v2.model.ImportCuratedHelpResponse;
import com.qualara.uitools.res.UIToolResUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;

/**
 * Instance methods are reached through getInstance, while the merge, copy and lookup helpers are
 * static and hold no state beyond the two file-name tables.
 */
public class CustomCuratedHelpMgr {

    public static final String LANG_EN = "en";
    public static final String LANG_DE = "de";
    public static final String LANG_ES = "es";
    public static final String LANG_FR = "fr";
    public static final String LANG_IT = "it";
    public static final String LANG_JA = "ja";
    public static final String LANG_KO = "ko";
    public static final String LANG_PL = "pl";
    public static final String LANG_PT_BR = "pt_BR";
    public static final String LANG_RU = "ru";
    public static final String LANG_ZH_CN = "zh_CN";
    public static final String LANG_ZH_TW = "zh_TW";
    /**
     * Maps a configuration file name to its locale id. The English file is the only name without a
     * locale suffix, which matches the naming rule in readSpecificConfiguration.
     */
    private static final Map<String, String> FILE_TO_LOCALE_MAP = new HashMap<>();
    /**
     * Holds the same twelve file names as the map's keys, in HashMap key order rather than
     * insertion order. Name checks are exact and case-sensitive.
     */
    private static final List<String> SUPPORTED_LOCALE_FILES = new ArrayList<>();
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CustomCuratedHelpMgr CUSTOM_CURATED_HELP_MGR;

    static {
        // Each put pairs a file name with its locale id, for example "CuratedHelp_de.json" with
        // "de".
        FILE_TO_LOCALE_MAP.put("CuratedHelp_de.json", LANG_DE);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_es.json", LANG_ES);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_fr.json", LANG_FR);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_it.json", LANG_IT);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_ja.json", LANG_JA);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_ko.json", LANG_KO);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_pl.json", LANG_PL);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_pt_BR.json", LANG_PT_BR);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_ru.json", LANG_RU);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_zh_CN.json", LANG_ZH_CN);
        FILE_TO_LOCALE_MAP.put("CuratedHelp_zh_TW.json", LANG_ZH_TW);
        FILE_TO_LOCALE_MAP.put("CuratedHelp.json", LANG_EN);
        // Runs after all twelve puts, so the list holds every supported file name before any
        // method can read it.
        SUPPORTED_LOCALE_FILES.addAll(FILE_TO_LOCALE_MAP.keySet());
    }

    /**
     * Checks for null and creates the instance without locking, then returns the same object on
     * every later call.
     */
    public static CustomCuratedHelpMgr getInstance() {
        if (null == CUSTOM_CURATED_HELP_MGR) {
            CUSTOM_CURATED_HELP_MGR = new CustomCuratedHelpMgr();
        }
        return CUSTOM_CURATED_HELP_MGR;
    }

    /**
     * Returns the parsed custom config for the current locale, or null when there is no file or
     * reading fails. If the locale file is missing and the UI locale is not English, the custom
     * English file is read instead, so a translated UI shows the English customizations.
     */
    public synchronized CuratedHelpConfig readJson() {
        try {
            File customCuratedHelpJsonFilePath = CuratedHelpUtils.getCustomCuratedHelpJsonFilePath();
            if (customCuratedHelpJsonFilePath == null) {
                return null;
            }
            if (!customCuratedHelpJsonFilePath.exists()) {
                String localeString = null;
                // The UI tool locale wins and the component state locale is used only when the
                // first is null or empty. If both are missing, localeString stays null, the
                // English test is false, and the English file is tried.
                if (UIToolResUtil.getOLangLocale() != null && !StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString())) {
                    localeString = UIToolResUtil.getOLangLocale().toString();
                } else if (ComponentState.getOLangLocale() != null && !StringUtils.isEmpty(ComponentState.getOLangLocale().toString())) {
                    localeString = ComponentState.getOLangLocale().toString();
                }
                if (LANG_EN.equalsIgnoreCase(localeString)) {
                    return null;
                } else {
                    customCuratedHelpJsonFilePath = CuratedHelpUtils.getCustomEnglishFilePath();
                    if (customCuratedHelpJsonFilePath == null) {
                        return null;
                    }
                    if (!customCuratedHelpJsonFilePath.exists()) {
                        return null;
                    }
                }
            }
            // Reached with either the locale file or the English fallback, and in both cases the
            // file is known to exist.
            return CuratedHelpUtils.readJsonFile(customCuratedHelpJsonFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are printed and traced rather than thrown, so callers see only the null
            // below.
            ComponentState.trace1("--> CustomCuratedHelpMgr Reading file failed: " + e.getMessage(), 1 << 29);
        }
        return null;
    }

    // Read the specific configuration file which needs to update.
    public static CuratedHelpConfig readSpecificConfiguration(String locale) {
        // Without a writable directory there is nowhere to look. "en" in any case maps to
        // CuratedHelp.json, and any other value is inserted as is, for example "de" becomes
        // CuratedHelp_de.json.
        if (CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY == null) {
            return null;
        }
        String fileName = LANG_EN.equalsIgnoreCase(locale) ? "CuratedHelp.json" : "CuratedHelp_" + locale + ".json";
        File jsonFile = new File(CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY, fileName);
        if (jsonFile.exists()) {
            return CuratedHelpUtils.readJsonFile(jsonFile);
        }
        return null;
    }

    // Method to process existing configuration and merge it with new configuration
    public static List<CuratedHelpProcedureBlockInfo> processAndMergeConfigurations(List<CuratedHelpProcedureBlockInfo> existingConfig, List<CuratedHelpProcedureBlockInfo> newConfig) {
        // A null newConfig gives an empty list, and a null existingConfig returns newConfig
        // unmerged.
        if (existingConfig == null || newConfig == null) {
            if (null == newConfig) {
                return new ArrayList<>();
            }
            return newConfig;
        }
        // Both steps mutate in place. existingConfig is pruned first so the lookup map in the
        // merge sees unique non-null names, and newConfig is the list that receives the merged
        // values.
        cleanExistingConfiguration(existingConfig); // STEP 1 & 2: Clean the existing configuration
        mergeConfigurations(existingConfig, newConfig);// STEP 3: Merge existingConfig with newConfig
        return newConfig;
    }

    //Method to clean the existing configuration // STEP 1 & 2
    private static void cleanExistingConfiguration(List<CuratedHelpProcedureBlockInfo> configList) {
        // Remove blocks with null procedureBlockName
        configList.removeIf(block -> block.getProcedureBlockName() == null);
        // Remove duplicate procedure blocks
        Set<String> usedBlockNames = new HashSet<>();
        // HashSet.add returns false for a name already seen, so the first block with each name is
        // kept. For example, names [A, B, A] become [A, B]. Nulls are removed just before this,
        // because otherwise one null name would survive the set check.
        configList.removeIf(block -> !usedBlockNames.add(block.getProcedureBlockName()));
        // For each configuration block, clean the valueRanges
        for (CuratedHelpProcedureBlockInfo block : configList) {
            // Value ranges get the same two-step pruning per block: null ids first, then later
            // duplicates, keeping the first range for each id.
            List<CuratedHelpValueRange> valueRanges = block.getValueRanges();
            if (valueRanges != null) {
                //   Remove value ranges with null ID
                valueRanges.removeIf(valueRange -> valueRange.getId() == null);
                // Remove duplicate value ranges
                Set<String> usedValueRangeIds = new HashSet<>();
                // The set is recreated for each block, so the same id may appear in different
                // blocks.
                valueRanges.removeIf(valueRange -> !usedValueRangeIds.add(valueRange.getId()));
            }
        }
    }

    /**
     * Method to merge the existing configuration with the new configuration STEP 3 &
     * STEP 4
     */
    private static void mergeConfigurations(List<CuratedHelpProcedureBlockInfo> existingConfig, List<CuratedHelpProcedureBlockInfo> newConfig) {
        // Map existing configurations by procedureBlockName for quick lookup
        Map<String, CuratedHelpProcedureBlockInfo> existingBlocksMap = existingConfig.stream()
                .filter(block -> block.getProcedureBlockName() != null)
                .collect(Collectors.toMap(CuratedHelpProcedureBlockInfo::getProcedureBlockName, block -> block, (a, b) -> a));
        // STEP 3: Merge newConfig with existingConfig
        for (CuratedHelpProcedureBlockInfo newBlock : newConfig) {
            // New blocks with no name cannot be matched and are left exactly as supplied.
            String procedureBlockName = newBlock.getProcedureBlockName();
            if (procedureBlockName == null) {
                continue;
            }
            // Blocks are matched by procedure block name only, and new blocks with no stored
            // counterpart keep all their own values.
            CuratedHelpProcedureBlockInfo existingBlock = existingBlocksMap.get(procedureBlockName);
            // STEP 4: If procedureBlockName matches, merge specific fields
            if (existingBlock != null) {
                // Override heading if it is not null
                if (existingBlock.getHeading() != null) {
                    // The stored heading replaces the new one, adjusted for the grouping token.
                    // With more than one English cell text, "Mean" becomes "Mean:
                    // %group_result_by" and "Mean:" becomes "Mean: %group_result_by". With one or
                    // none, "Mean: %group_result_by" becomes "Mean".
                    String heading = existingBlock.getHeading();
                    if (newBlock.getCellSpecifier() != null && newBlock.getCellSpecifier().getEnglishCellText() != null && newBlock.getCellSpecifier().getEnglishCellText().size() > 1) {
                        // A heading that already contains the token anywhere is kept as is. An
                        // empty heading becomes ": %group_result_by", because it neither ends with
                        // ":" nor with the token.
                        if (heading.isEmpty() || !heading.contains("%group_result_by")) {
                            if (heading.trim().endsWith(":")) {
                                heading = heading.trim() + " " + "%group_result_by";
                            } else if (!heading.trim().endsWith("%group_result_by")) {
                                heading = heading.trim() + ": " + "%group_result_by";
                            }
                        }
                    } else {
                        if (heading.contains("%group_result_by")) {
                            heading = heading.trim();
                            // The colon form is removed as a whole first. A bare token is removed
                            // on its own, so "Mean %group_result_by" becomes "Mean " with its
                            // inner space kept.
                            if (heading.contains(": %group_result_by")) {
                                heading = heading.replace(": %group_result_by", "");
                            } else if (heading.contains("%group_result_by")) {
                                heading = heading.replace("%group_result_by", "");
                            }
                        }
                    }
                    // Applied only when the stored heading is non-null, so a null stored heading
                    // leaves the new block's heading untouched.
                    newBlock.setHeading(heading);
                }
                // Merge valueRanges
                mergeValueRanges(existingBlock, newBlock);
            }
        }
    }

    /**
     * Method to merge value ranges between existing and new configuration.
     * Overrides name and rangeSummary in newBlock's valueRanges with corresponding
     * ones from existingBlock's valueRanges if IDs match.
     */
    private static void mergeValueRanges(CuratedHelpProcedureBlockInfo existingBlock, CuratedHelpProcedureBlockInfo newBlock) {
        // Value ranges are merged only when both blocks have lists. Otherwise the new block keeps
        // its ranges unchanged.
        List<CuratedHelpValueRange> existingValueRanges = existingBlock.getValueRanges();
        List<CuratedHelpValueRange> newValueRanges = newBlock.getValueRanges();
        if (existingValueRanges == null || newValueRanges == null) {
            return;
        }
        // Map existing value ranges by their ID for quick lookup
        Map<String, CuratedHelpValueRange> existingValueRangeMap = existingValueRanges.stream()
                .filter(vr -> vr.getId() != null)
                .collect(Collectors.toMap(CuratedHelpValueRange::getId, vr -> vr, (a, b) -> a));
        // Iterate through new valueRanges and override name and rangeSummary if IDs
        // match
        for (CuratedHelpValueRange newValueRange : newValueRanges) {
            // Ranges with a null id cannot be matched and keep their new values.
            String valueRangeId = newValueRange.getId();
            if (valueRangeId == null) {
                continue;
            }
            // Only name and range summary are taken from the stored range, and only when non-null.
            // Colors and start and end ranges always come from the new range.
            CuratedHelpValueRange existingValueRange = existingValueRangeMap.get(valueRangeId);
            if (existingValueRange != null) {
                // If ID matches, override name and rangeSummary
                if (existingValueRange.getName() != null) {
                    newValueRange.setName(existingValueRange.getName());
                }
                if (existingValueRange.getRangeSummary() != null) {
                    newValueRange.setRangeSummary(existingValueRange.getRangeSummary());
                }
            }
        }
    }

    // Write customCuratedHelpConfig into json file
    public void writeJson(CuratedHelpConfig customCuratedHelpConfig, String locale) {
        try {
            // The target file comes from the locale. A null result means there is no location to
            // write to, so nothing happens.
            File jsonFile = CuratedHelpUtils.getFileNameForLocale(locale);
            if (null == jsonFile) {
                return;
            }
            File parentDir = jsonFile.getParentFile();
            // Missing parent folders are created first so the file can be created inside them.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            // Gives up silently when the file is absent and cannot be created.
            if (!jsonFile.exists() && !jsonFile.createNewFile()) {
                return;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            // Null fields are left out of the JSON, so absent values are not written as explicit
            // nulls.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
            // FileOutputStream truncates the existing file, so the config replaces the old content
            // rather than appending to it. Failures are traced and not reported to the caller.
            try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(jsonFile), StandardCharsets.UTF_8)) {
                objectMapper.writeValue(writer, customCuratedHelpConfig);
            } catch (Exception e) {
                e.printStackTrace();
                ComponentState.trace1("--> CustomCuratedHelpMgr writing file failed: " + e.getMessage(), 1 << 29);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ComponentState.trace1("--> CustomCuratedHelpMgr writing file failed: " + e.getMessage(), 1 << 29);
        }
    }

    public boolean isCustomConfigurationExits() {
        boolean isCustomConfigurationExits = false;
        // Looks in the curated help folder for any regular file whose exact name is a supported
        // locale file, and stops at the first match.
        String curatedHelpFolder = CuratedHelpUtils.getCuratedHelpFolderName();
        if (curatedHelpFolder == null) {
            return false;
        }
        File folder = new File(curatedHelpFolder);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (null != file && file.isFile() && file.exists()) {
                        if (SUPPORTED_LOCALE_FILES.contains(file.getName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return isCustomConfigurationExits;
    }

    public boolean exportCuratedHelp(String zipFilePath) {
        try {
            // Any exception from the export, such as a null zip path, turns into false.
            return exportJsonFilesToZip(CuratedHelpUtils.getCuratedHelpFolderName(), zipFilePath);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns false for a null folder, an unusable zip parent, or when walking or writing fails;
     * those errors are also traced.
     */
    public boolean exportJsonFilesToZip(String sourceFolder, String zipFilePath) throws IOException {
        if (null == sourceFolder) {
            return false;
        }
        // A missing source folder makes Files.walk throw inside the try below, so the result is
        // false and no zip is opened.
        Path sourcePath = Paths.get(sourceFolder);
        Path zipPath = Paths.get(zipFilePath);
        // Delete the ZIP file if it exists
        if (Files.exists(zipPath)) {
            try {
                // A failed delete is ignored because newOutputStream truncates an existing file
                // anyway.
                Files.delete(zipPath);
            } catch (Exception e) {
            }
        }
        if (zipPath.getParent() != null) {
            try {
                Files.createDirectories(zipPath.getParent());
            } catch (Exception e) {
                return false;
            }
        }
        // A one-element array lets the lambda record a failure. One failing file does not stop the
        // walk, so the zip can hold the other files while the method still returns false.
        boolean[] failed = {false};
        // Files.walk descends into subfolders. Every supported file name found at any depth is
        // stored under the single "curatedhelp/" prefix.
        try (Stream<Path> walk = Files.walk(sourcePath); ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(zipPath));) {
            walk.forEach(path -> {
                try {
                    if (Files.isRegularFile(path)) {
                        String fileName = path.getFileName().toString();
                        // Only the twelve supported names are exported, and other files in the
                        // folder are skipped.
                        if (isValidCuratedHelpFile(fileName)) {
                            // Place the JSON inside its own folder in the ZIP: "curatedhelp/<fileName>"
                            String entryName = "curatedhelp/" + fileName;
                            zos.putNextEntry(new ZipEntry(entryName));
                            Files.copy(path, zos);
                            zos.closeEntry();
                        }
                    }
                } catch (IOException e) {
                    ComponentState.trace1("--> CustomCuratedHelpMgr Export failed for file: " + e.getMessage(), 1 << 29);
                    failed[0] = true;
                }
            });
        } catch (IOException e) {
            ComponentState.trace1("--> CustomCuratedHelpMgr Export failed: " + e.getMessage(), 1 << 29);
            return false;
        }
        return !failed[0];
    }

    public ImportCuratedHelpResponse importCuratedHelp(String zipFilePath) {
        try {
            String curatedHelpFolder = CuratedHelpUtils.getCuratedHelpFolderName();
            if (curatedHelpFolder == null) {
                return null;
            }
            // The files are reloaded into the shared curated help state only when the import
            // succeeded. An invalid response is still returned so the caller can report the bad
            // file names.
            ImportCuratedHelpResponse response = moveZipContents(zipFilePath, curatedHelpFolder);
            if (null != response && response.isValid()) {
                // Read the configuration
                CuratedHelpSingleton.getInstance().readCuratedHelpConfig();
            }
            return response;
        } catch (IOException e) {
        }
        return null;
    }

    public ImportCuratedHelpResponse moveZipContents(String zipFilePath, String targetFolderPath) throws IOException {
        // Without a writable directory the zip is not opened at all.
        if (CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY == null) {
            return null;
        }
        ImportCuratedHelpResponse importResponse = new ImportCuratedHelpResponse();
        Path targetDir = Paths.get(targetFolderPath);
        boolean foundValid = false;
        // First read the zip file and validate all the supported json files
        try (ZipInputStream inner = new ZipInputStream(new FileInputStream(zipFilePath));) {
            ZipEntry ze;
            while ((ze = inner.getNextEntry()) != null) {
                if (ze.isDirectory()) {
                    inner.closeEntry();
                    continue;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                // Drains the current entry into the buffer before it is decoded as UTF-8 text.
                while ((len = inner.read(buffer)) > 0) {
                    baos.write(buffer, 0, len);
                }
                byte[] fileBytes = baos.toByteArray();
                String content = new String(fileBytes, StandardCharsets.UTF_8);
                // Entries with unsupported names return false without marking the response
                // invalid, so unrelated files in the zip are ignored rather than rejected.
                if (validateFileContent(ze, content, importResponse)) {
                    foundValid = true;
                }
                inner.closeEntry();
            }
        }
        // Any supported file with bad JSON stops the import before any file is deleted, and
        // setValid(true) is not reached.
        if (importResponse.isInvalidFileContent()) {
            return importResponse;
        } else if (foundValid) {
            // Delete all existing files from the curated help folder location
            if (new File(targetFolderPath).exists()) {
                // Reset all the curated help configuration.
                try {
                    // Before extraction, every supported locale file is removed from the writable
                    // directory. As a result, locales absent from the zip are no longer customized
                    // after the import.
                    for (String locale : SUPPORTED_LOCALE_FILES) {
                        File file = new File(CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY, locale);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // extract files from zip
            Files.createDirectories(targetDir);
            // Second pass: the zip is reopened because the first stream was consumed. Each
            // supported entry is flattened to its file name, so "curatedhelp/CuratedHelp_de.json"
            // lands in the target folder as CuratedHelp_de.json.
            try (ZipInputStream inner = new ZipInputStream(new FileInputStream(zipFilePath));) {
                ZipEntry ze;
                while ((ze = inner.getNextEntry()) != null) {
                    if (ze.isDirectory()) {
                        inner.closeEntry();
                        continue;
                    }
                    String entryName = ze.getName();
                    Path fileName = Paths.get(entryName).getFileName();
                    String fileNameStr = fileName.toString();
                    if (!isValidCuratedHelpFile(fileNameStr)) {
                        inner.closeEntry();
                        continue;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = inner.read(buffer)) > 0) {
                        baos.write(buffer, 0, len);
                    }
                    byte[] fileBytes = baos.toByteArray();
                    String content = new String(fileBytes, StandardCharsets.UTF_8);
                    // A throwaway response keeps this pass from adding to the returned one,
                    // because all entries already passed the first check.
                    if (validateFileContent(ze, content, new ImportCuratedHelpResponse())) {
                        Path target = targetDir.resolve(fileNameStr);
                        // An existing target is deleted first, so CREATE writes a fresh file. A
                        // later entry with the same file name in another zip folder replaces an
                        // earlier one.
                        if (Files.exists(target)) {
                            // overwrite
                            Files.delete(target);
                        }
                        Files.write(target, fileBytes, StandardOpenOption.CREATE);
                    }
                    inner.closeEntry();
                }
            }
        } else {
            // A zip with no supported files changes nothing on disk but is still marked valid,
            // with the no-file flag set.
            importResponse.setNoFileFound(true);
        }
        importResponse.setValid(true);
        return importResponse;
    }

    public boolean validateFileContent(ZipEntry ze, String fileContent, ImportCuratedHelpResponse importResponse) {
        // Directories and unsupported names return false and leave the response unchanged.
        if (ze.isDirectory()) {
            return false;
        }
        String entryName = ze.getName();
        Path fileName = Paths.get(entryName).getFileName();
        String fileNameStr = fileName.toString();
        if (!isValidCuratedHelpFile(fileNameStr)) {
            return false;
        }
        // Blank content counts as valid, so an empty supported file is later extracted as an empty
        // file.
        if (fileContent == null || fileContent.trim().isEmpty())
            return true; // treat empty content validation true
        try {
            // Parsing ignores unknown properties, so a file fails only on malformed JSON or values
            // that cannot be mapped onto the config fields.
            ObjectMapper mapper = new ObjectMapper();
            // Check if the file contains valid JSON
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // Read the JSON content
            mapper.readValue(fileContent, CuratedHelpConfig.class); // will throw if invalid
            return true;
        } catch (Exception e) {
            // If we reach here, the JSON is invalid
            importResponse.setInvalidFileContent(true);
            // Records the bare file name, without its zip folder, so the caller can list the files
            // that failed.
            importResponse.getFileNames().add(Paths.get(ze.getName()).getFileName().toString());
            ComponentState.trace1("--> CustomCuratedHelpMgr Validation failed for " + fileNameStr + ": " + e.getMessage(), 1 << 29);
            return false;
        }
    }

    public void saveCuratedHelpConfiguration(String procedure, String analysisId, List<CuratedHelpProcedureBlockInfo> curatedHelpDetails, String currentLocale) {
        // Works on a copy so the merge below never changes the caller's blocks. procedure,
        // analysisId and currentLocale must be non-null because equals is called on them.
        List<CuratedHelpProcedureBlockInfo> chProcedureBlocks = deepCopyList(curatedHelpDetails);
        List<Integer> indexes = new ArrayList<>();
        // Read the configuration of the current locale
        CuratedHelpConfig curatedHelpConfig = readSpecificConfiguration(currentLocale);
        if (!LANG_EN.equalsIgnoreCase(currentLocale)) {
            // Make sure the english version of CuratedHelp will refer for storing the replacements.
            if (null == curatedHelpConfig || curatedHelpConfig.getProcedures() == null
                    || curatedHelpConfig.getProcedures().isEmpty()) {
                // For a non-English locale with no stored procedures, the English file becomes the
                // base. The result is still written to the current locale's file, which seeds the
                // translation with the English blocks.
                curatedHelpConfig = readSpecificConfiguration(LANG_EN);
            }
        }
        List<CuratedHelpProcedureBlockInfo> existingSelectedProcedureBlockInfoList;
        if (null != curatedHelpConfig && curatedHelpConfig.getProcedures() != null && !curatedHelpConfig.getProcedures().isEmpty()) {
            int index = -1;
            existingSelectedProcedureBlockInfoList = new ArrayList<>();
            for (CuratedHelpProcedureBlockInfo item : curatedHelpConfig.getProcedures()) {
                index++;
                if (null == item) {
                    continue;
                }
                // Collects the positions and contents of all stored blocks for this procedure and
                // subtype. These are the blocks the new list replaces.
                if (procedure.equals(item.getProcedureName()) && analysisId.equals(item.getSubtype())) {
                    indexes.add(index);
                    existingSelectedProcedureBlockInfoList.add(item);
                }
            }
        } else {
            existingSelectedProcedureBlockInfoList = new ArrayList<>();
        }
        // Merging happens only when saving for a locale other than the UI locale. In that case the
        // stored headings and value-range names and summaries for that locale override the
        // incoming ones.
        if (!currentLocale.equals(UIToolResUtil.getOLangLocale().toString())) {
            chProcedureBlocks = CustomCuratedHelpMgr.getInstance().processAndMergeConfigurations(existingSelectedProcedureBlockInfoList, chProcedureBlocks);
        }
        //Clean the config and write into file
        indexes.sort(Comparator.reverseOrder());
        int newIdx = -1;
        if (null != curatedHelpConfig && curatedHelpConfig.getProcedures() != null && !curatedHelpConfig.getProcedures().isEmpty()) {
            for (int idx : indexes) {
                if (idx >= 0 && idx < curatedHelpConfig.getProcedures().size()) {
                    curatedHelpConfig.getProcedures().remove(idx);
                }
            }
            if (!indexes.isEmpty()) {
                // The last entry after the descending sort is the smallest index, so the new
                // blocks go where the first old block was. In the example above they are inserted
                // at 2, giving [A, B, new..., C].
                newIdx = indexes.get(indexes.size() - 1);
            }
        }
        // Make sure a configuration with a procedure list exists
        if (null == curatedHelpConfig) {
            // With no readable config, a new one is started with version 1.0 and an empty
            // procedure list so the insert below always has a list to use.
            curatedHelpConfig = new CuratedHelpConfig();
            curatedHelpConfig.setName("IBM SPSS Statistics Curated Help configurations");
            curatedHelpConfig.setVersion(1.0);
            curatedHelpConfig.setProcedures(new ArrayList<>());
        } else if (curatedHelpConfig.getProcedures() == null) {
            curatedHelpConfig.setProcedures(new ArrayList<>());
        }
        // If the removed blocks were at the end, for example [A, X] with newIdx 1, the shortened
        // list has size 1 and the insert falls through to appending, which puts the blocks at the
        // end as before.
        if (newIdx >= 0 && curatedHelpConfig.getProcedures().size() > newIdx && null != chProcedureBlocks && !chProcedureBlocks.isEmpty()) {
            curatedHelpConfig.getProcedures().addAll(newIdx, chProcedureBlocks);
        } else if (null != chProcedureBlocks && !chProcedureBlocks.isEmpty()) {
            curatedHelpConfig.getProcedures().addAll(chProcedureBlocks);
        } else {
            curatedHelpConfig.getProcedures().addAll(new ArrayList<>());
        }
        // Write the final curated help into file
        getInstance().writeJson(curatedHelpConfig, currentLocale);
    }

    /**
     * Exact, case-sensitive match against the twelve supported file names.
     */
    private static boolean isValidCuratedHelpFile(String fileName) {
        return SUPPORTED_LOCALE_FILES.contains(fileName);
    }

    /**
     * A null list gives an empty list, and null items are dropped, so the copy can be shorter than
     * the original.
     */
    public static List<CuratedHelpProcedureBlockInfo> deepCopyList(List<CuratedHelpProcedureBlockInfo> original) {
        if (original == null) {
            return new ArrayList<>();
        }
        List<CuratedHelpProcedureBlockInfo> copiedList = new ArrayList<>();
        for (CuratedHelpProcedureBlockInfo item : original) {
            if (item != null) {
                copiedList.add(deepCopyProcedureBlock(item));
            }
        }
        return copiedList;
    }

    private static CuratedHelpProcedureBlockInfo deepCopyProcedureBlock(CuratedHelpProcedureBlockInfo original) {
        // Nested template, cell specifier and value ranges are rebuilt as new objects. Strings,
        // group-by values and the failure message are assigned directly.
        CuratedHelpProcedureBlockInfo copy = new CuratedHelpProcedureBlockInfo();
        copy.setProcedureBlockName(original.getProcedureBlockName());
        copy.setProcedureName(original.getProcedureName());
        copy.setSubtype(original.getSubtype());
        copy.setHeading(original.getHeading());
        copy.setSubheading(original.getSubheading());
        copy.setNativeCuratedHelp(original.isNativeCuratedHelp());
        // Deep copy replacementValues Map
        if (original.getReplacementValues() != null) {
            // New map and list containers mean that changing the copy's entries never changes the
            // original block.
            Map<String, String> replacementValuesCopy = new HashMap<>(original.getReplacementValues());
            copy.setReplacementValues(replacementValuesCopy);
        }
        // Deep copy uniqueValues List
        if (original.getUniqueValue() != null) {
            List<String> uniqueValuesCopy = new ArrayList<>(original.getUniqueValue());
            copy.setUniqueValue(uniqueValuesCopy);
        }
        // Deep copy template
        if (original.getCuratedHelpReplacementTemplate() != null) {
            CuratedHelpReplacementTemplate templateOriginal = original.getCuratedHelpReplacementTemplate();
            CuratedHelpReplacementTemplate templateCopy = new CuratedHelpReplacementTemplate();
            templateCopy.setTemplate(templateOriginal.getTemplate());
            templateCopy.setRepeats(templateOriginal.isRepeats());
            copy.setCuratedHelpReplacementTemplate(templateCopy);
        }
        copy.setGroupResultBy(original.getGroupResultBy());
        copy.setGroupSubResultBy(original.getGroupSubResultBy());
        // Deep copy cellSpecifier
        if (original.getCellSpecifier() != null) {
            CuratedHelpCellSpecifier cellSpecifierOriginal = original.getCellSpecifier();
            CuratedHelpCellSpecifier cellSpecifierCopy = new CuratedHelpCellSpecifier();
            cellSpecifierCopy.setDimension(cellSpecifierOriginal.getDimension());
            if (cellSpecifierOriginal.getEnglishCellText() != null) {
                List<String> englishCellTextCopy = new ArrayList<>(cellSpecifierOriginal.getEnglishCellText());
                cellSpecifierCopy.setEnglishCellText(englishCellTextCopy);
            }
            copy.setCellSpecifier(cellSpecifierCopy);
        }
        // Deep copy valueRanges
        if (original.getValueRanges() != null) {
            List<CuratedHelpValueRange> valueRangesCopy = new ArrayList<>();
            for (CuratedHelpValueRange range : original.getValueRanges()) {
                if (range != null) {
                    valueRangesCopy.add(deepCopyValueRange(range));
                }
            }
            copy.setValueRanges(valueRangesCopy);
        }
        copy.setRegularExpressionFailureMessage(original.getRegularExpressionFailureMessage());
        return copy;
    }

    private static CuratedHelpValueRange deepCopyValueRange(CuratedHelpValueRange original) {
        // Rebuilds each range bound through deepCopyRange so the copy and the original share no
        // range objects.
        CuratedHelpValueRange copy = new CuratedHelpValueRange();
        copy.setId(original.getId());
        copy.setName(original.getName());
        copy.setBkndColor(original.getBkndColor());
        copy.setDarkBkndColor(original.getDarkBkndColor());
        copy.setRangeSummary(original.getRangeSummary());
        // Deep copy startRange
        if (original.getStartRange() != null) {
            CuratedHelpRange startRangeOriginal = original.getStartRange();
            CuratedHelpRange startRangeCopy = deepCopyRange(startRangeOriginal);
            copy.setStartRange(startRangeCopy);
        }
        // Deep copy endRange
        if (original.getEndRange() != null) {
            CuratedHelpRange endRangeOriginal = original.getEndRange();
            CuratedHelpRange endRangeCopy = deepCopyRange(endRangeOriginal);
            copy.setEndRange(endRangeCopy);
        }
        return copy;
    }

    private static CuratedHelpRange deepCopyRange(CuratedHelpRange original) {
        CuratedHelpRange copy = new CuratedHelpRange();
        copy.setValue(original.getValue());
        copy.setOp(original.getOp());
        copy.setRegularExpressionValue(original.getRegularExpressionValue());
        copy.setFoundRegularExpressionValue(original.isFoundRegularExpressionValue());
        // The replacement value is set only when present, so otherwise the copy keeps whatever
        // default a new CuratedHelpRange has.
        if (original.getReplacementValue() != null) {
            copy.setReplacementValue(original.getReplacementValue());
        }
        return copy;
    }

    /**
     * Returns a set of locales for which CuratedHelp configuration files exist in
     * the CURATED_HELP_WRITEABLE_DIRECTORY.
     *
     * Only files listed in SUPPORTED_LOCALE_FILES are checked. The returned set
     * contains locale identifiers (for example: "en", "de", "es", "fr", "it",
     * "ja", "ko", "pl", "pt_BR", "ru", "zh_CN", "zh_TW").
     *
     * @return Set of supported locale ids that have configuration files present
     */
    public static Set<String> getCuratedHelpConfiguredLocalesFiles() {
        Set<String> availableLocales = new HashSet<>();
        if (null == CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY) {
            return availableLocales;
        }
        File dir = new File(CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY);
        if (!dir.exists() || !dir.isDirectory()) {
            return availableLocales;
        }
        // Iterate only over the known supported locale file names so we only consider
        // the CH configuration files we support
        for (String locale : SUPPORTED_LOCALE_FILES) {
            // Only the supported file names are probed, so other files in the directory never
            // appear in the result.
            File candidate = new File(dir, locale);
            if (candidate.exists() && candidate.isFile()) {
                // Use the locale mapped to the file name as the locale id
                String mappedLocale = FILE_TO_LOCALE_MAP.get(locale);
                if (mappedLocale != null) {
                    availableLocales.add(mappedLocale);
                }
            }
        }
        return availableLocales;
    }

    /**
     * Each list element is matched against locale ids, not file names. For example, "de" deletes
     * CuratedHelp_de.json, and an unknown id deletes nothing.
     */
    public void deleteFiles(List<String> deletionFilePathList) {
        if (CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY == null) {
            return;
        }

        for (String locale : deletionFilePathList) {
            for (Map.Entry<String, String> entry : FILE_TO_LOCALE_MAP.entrySet()) {
                if (entry.getValue().equals(locale)) {
                    if (null == entry.getKey() || entry.getKey().trim().isEmpty()) {
                        continue;
                    }

                    File file = new File(CuratedHelpUtils.CURATED_HELP_WRITEABLE_DIRECTORY, entry.getKey());
                    if (file.exists()) {
                        // A failed delete is not checked, so the caller gets no signal when a file
                        // remains.
                        file.delete();
                    }
                }
            }
        }
    }
}
