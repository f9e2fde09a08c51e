/*
 * Collects numeric distribution parameters from two-column name/value tables, fetches a simulation
 * plan archive chosen on the server and unpacks and parses it on the client, shows server-aware
 * open and save choosers, sizes table columns by fraction and checks simulated fields'
 * distribution parameters. Plan loading is a chain: the chooser returns a server path,
 * selectAndParseSimulationPlan brings the file to the client, openPlanFile writes every archive
 * entry into the preferences temp directory, and checkRootName marks which entry is the plan XML.
 * A SimulationPlanHandler then parses that XML from the same temp directory. Field validation and
 * iteration trimming work on each field's parameter pairs and its per-category or per-range
 * probability vectors.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/*
 * Utilities for collecting distribution parameters, opening and parsing
 * simulation plan archives, showing file choosers, sizing table columns
 * and validating simulated fields.
 */
public class SimulationHelper {

	/**
	 * Iterates through the input 2-column table looking in column 0 for either external name or language name (for which we need to do lookup)
	 * and gets the values
	 * @param table	list of pairs where first entry is field name and second is field value
	 * @param parmFields required field names
	 * @return one array with the values of both parameters interleaved, or null if none were found
	 *
	 */
	private static Double[] getTwoParameters(Object[][] table, String[] parmFields) {
		// Rows match a parameter by either its language name (looked up through the stat parameter
		// map) or its raw name, so both kinds of table work. Blank or null values add a null entry
		// so positions stay aligned, and a non-numeric value throws NumberFormatException.
		ArrayList<Double> par1 = new ArrayList<Double>();
		ArrayList<Double> par2 = new ArrayList<Double>();
		Double[] parVals_stattype = null;
		Map<String,String> mapStatParamTypeToLangName = getStatParameterLangNameMap();
		for (Object[] pair : table) {
			if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[0])) || pair[0].equals(parmFields[0])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par1.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par1.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[1])) || pair[0].equals(parmFields[1])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par2.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par2.add(null);
				}
			}
		}
		// A list shorter than the longest one is padded with its own first value, so one value
		// applies to every set. Example: first list [1,2,3] and second [0.5] give
		// [1,0.5,2,0.5,3,0.5].
		int numParameterSets = Math.max(par1.size(), par2.size());
		//if we have a single deviation value expand it here
		//If we set it when collecting we might fail to get a value if ordering is inconsistent
		if (par1.size() > 0 && par1.size() < numParameterSets) {
			Double val0 = par1.get(0);
			int start = par1.size();
			for (int i=start; i<numParameterSets; i++) {
				par1.add(val0);
			}
		} else if (par2.size() > 0 && par2.size() < numParameterSets) {
			Double val0 = par2.get(0);
			int start = par2.size();
			for (int i=start; i<numParameterSets; i++) {
				par2.add(val0);
			}
		}
		// If either list is still empty, length is 0 and null is returned. Otherwise values are
		// interleaved pairwise, so a caller reads set i at 2*i and 2*i+1.
		int length = Math.min(par1.size(), par2.size());
		//create a single array of both sets
		if (length > 0) {
			parVals_stattype = new Double[2 * length];
			for (int i=0; i<length; i++) {
				parVals_stattype[2 * i] = par1.get(i);
				parVals_stattype[2 * i + 1] = par2.get(i);
			}
		}
		return parVals_stattype;
	}

	/**
	 * Iterates through the input 2-column table looking in column 0 for either external name or language name (for which we need to do lookup)
	 * and gets the values
	 * @param table	list of pairs where first entry is field name and second is field value
	 * @param parmFields required field names
	 * @return one array with the values of all three parameters interleaved, or null if none were found
	 *
	 */
	private static Double[] getThreeParameters(Object[][] table, String[] parmFields) {
		// Same matching as getTwoParameters, but with three names. A row matches the first name
		// that fits, checked in order, and blanks become null entries.
		ArrayList<Double> par1 = new ArrayList<Double>();
		ArrayList<Double> par2 = new ArrayList<Double>();
		ArrayList<Double> par3 = new ArrayList<Double>();
		Double[] parVals_stattype = null;
		Map<String,String> mapStatParamTypeToLangName = getStatParameterLangNameMap();
		for (Object[] pair : table) {
			if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[0])) || pair[0].equals(parmFields[0])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par1.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par1.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[1])) || pair[0].equals(parmFields[1])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par2.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par2.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[2])) || pair[0].equals(parmFields[2])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par3.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par3.add(null);
				}
			}
		}
		// Each of the three lists is padded on its own with its first value. Example: [1,2], [5],
		// [7,8] pad to [1,2], [5,5], [7,8] and give [1,5,7,2,5,8]; if any list is empty the result
		// is null.
		int numParameterSets = Math.max(Math.max(par1.size(), par2.size()), par3.size());
		//if we have a single setlength value expand it here
		//If we set it when collecting we might fail to get a value if ordering is inconsistent
		if (par1.size() > 0 && par1.size() < numParameterSets) {
			Double val0 = par1.get(0);
			int start = par1.size();
			for (int i=start; i<numParameterSets; i++) {
				par1.add(val0);
			}
		} 
		if (par2.size() > 0 && par2.size() < numParameterSets) {
			Double val0 = par2.get(0);
			int start = par2.size();
			for (int i=start; i<numParameterSets; i++) {
				par2.add(val0);
			}
		}
		if (par3.size() > 0 && par3.size() < numParameterSets) {
			Double val0 = par3.get(0);
			int start = par3.size();
			for (int i=start; i<numParameterSets; i++) {
				par3.add(val0);
			}
		} 
		int length = Math.min(Math.min(par1.size(), par2.size()), par3.size());
		//create a single array of all sets
		if (length > 0) {
			parVals_stattype = new Double[3 * length];
			for (int i=0; i<length; i++) {
				parVals_stattype[3 * i] = par1.get(i);
				parVals_stattype[3 * i + 1] = par2.get(i);
				parVals_stattype[3 * i + 2] = par3.get(i);
			}
		}  
		return parVals_stattype;
	}

	private static Vector<BaseMCSimulationTab.HistoBin> getBinData(SimulatedField dstFld, Hashtable<String, BaseMCSimulationTab.ScannedVar> summaryMap) {
		// Looks up the field's scanned summary by its mapped name. It returns null when there is
		// no summary map or no entry for that name.
		Vector<BaseMCSimulationTab.HistoBin> binData = null;
		if (summaryMap != null) {
			BaseMCSimulationTab.ScannedVar summVar = summaryMap.get(dstFld.getMappedName());
			if (summVar != null) {
				binData = summVar.getHistoBins();
			}
		}
		return binData;
	}
	
	private static TreeMap<OBS, Double> getOriginalData(SimulatedField dstFld, Hashtable<String, BaseMCSimulationTab.ScannedVar> summaryMap) {
		// Same lookup as getBinData, but returns the value map keyed by OBS. It is null in the
		// same two cases.
		TreeMap<OBS, Double> origData = null;
		if (summaryMap != null) {
			BaseMCSimulationTab.ScannedVar summVar = summaryMap.get(dstFld.getMappedName());
			if (summVar != null) {
				origData = summVar.getValMap();
			}
		}
		return origData;
	}
	
	/**
	 * Brings up a file chooser on the server to select a plan file
	 * Then opens it on the client and parses it
	 * @param dlg - parent of the file chooser
	 * @return an info structure 
	 */
	public static PlanParseInfo selectAndParseSimulationPlan(BaseDialog dlg) {
		// Returns null on every failure path: a cancelled chooser (empty path), a failed
		// repository retrieval, a failed server copy, an unreadable archive or plan XML that does
		// not parse. Each invalid or unparsable plan also shows a warning.
		PlanParseInfo planInfo = null;
		String serverPlanPath = showOpenPlanFileDialog(dlg, dlg.getResString("IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE"), //$NON-NLS-1$
				dlg.getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER"), dlg.getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN")); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (serverPlanPath.length() != 0) {
			boolean tempDelete = false;
			File localPlanFile = null;
			if (serverPlanPath.length() != 0) {
				localPlanFile = new File(serverPlanPath); 
				// If it's a pes file retrieve it
				PesFile pesFile = PES_Repository.getPesFile(serverPlanPath);
				if (pesFile != null) {
					String strErrorMsg = PES_Repository.RetrieveFromPES(pesFile);
					localPlanFile = pesFile.getCacheFile();
					tempDelete = true;
					if (localPlanFile == null) {
						SpssAlertOptionPane.showWarningMessageDialog(dlg, strErrorMsg, VersionInfo.getAppVersionString());
						return planInfo;
					}
				}
				if (serverPlanPath.length() != 0) {
					// The temp path is used both as the copy target here and as the folder
					// openPlanFile extracts into. That is why the plan XML is later parsed from
					// tempPath plus its entry name.
					String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
					String fileName = localPlanFile.getName();
					// If remote, copy to the client
					if (DataServerProxy.getDataProxy().isRemoteConnection()) {
						// On a remote connection the archive is copied into the client temp
						// directory under its own file name. The local file then points at that
						// copy, which is also deleted afterwards.
						if (!UtilityProxy.getUtilProxy().copyServerFile(serverPlanPath, tempPath + fileName, false)) {
							return planInfo;
						}
						localPlanFile = new File(tempPath + fileName);
						tempDelete = true;
					}
					if (localPlanFile.exists() && localPlanFile.canRead()) {
						planInfo = openPlanFile(localPlanFile);
					}
					if (planInfo != null) {
						SimulationPlanHandler planHandler = new SimulationPlanHandler();
						// planInfo only holds entry names, so the XML is read from the temp
						// directory where openPlanFile wrote it. On success the handler, server
						// path and local file are attached to the result.
						if (planHandler.parsePlanFile(tempPath + planInfo.getPlanXMLName())) {
							planInfo.setSimulationPlanHandler(planHandler);
							planInfo.setPath(serverPlanPath);
							planInfo.setFile(localPlanFile);
						} else {
							planInfo = null;
							SpssAlertOptionPane.showWarningMessageDialog(dlg, dlg.getResString("IDS_MC_ERROR_INVALID_MODEL"), VersionInfo.getAppVersionString());	 //$NON-NLS-1$
						}
					} else {
						planInfo = null;
						SpssAlertOptionPane.showWarningMessageDialog(dlg, dlg.getResString("IDS_MC_ERROR_INVALID_MODEL"), VersionInfo.getAppVersionString());	 //$NON-NLS-1$
					}	
					// Only the fetched or copied archive is deleted here. The extracted entries
					// stay until exit through deleteOnExit.
					if (tempDelete) {
						localPlanFile.delete();
					}
				}
			}
		}
		return planInfo;
	}
	
	/**
	 * Open an simulation plan archive on the client
	 * @param planFile the plan archive
	 * @return plan information with file paths for plan xml content and model file (pmml)
	 */
	public static PlanParseInfo openPlanFile(File planFile) {
		// Each archive entry is written to tempPath plus its entry name and then classified by
		// checkRootName. The result is null if any exception occurs or if no entry had a
		// SimulationPlan root.
		PlanParseInfo planInfo = new PlanParseInfo();
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
		boolean rc = true;
		if (planFile != null) {
			InputStream is = null;
			try {
				is = new FileInputStream(planFile);
				JarInputStream jis = new JarInputStream(is);
				// The canonical temp directory with a trailing separator is the prefix every
				// extracted file must keep. The separator means a sibling folder whose name merely
				// starts the same way does not pass.
				String tempDir = new File(tempPath).getCanonicalPath() + File.separator;
				for (JarEntry je = jis.getNextJarEntry(); je != null; je = jis.getNextJarEntry()) {
					rc = true;
					// The whole entry is read into memory before the path check. That way a
					// skipped entry is still consumed and the stream advances to the next entry.
					ByteBuffer bb = readEntry(jis);
					OutputStream os = null;
					File outfile = new File(tempPath + je.getName());
					// skip entries that would be written outside the temp directory
					if (!outfile.getCanonicalPath().startsWith(tempDir)) {
						jis.closeEntry();
						continue;
					}
					outfile.deleteOnExit();
					os = new FileOutputStream(outfile);
					os.write(bb.array());
					os.flush();
					os.close();
					// Every written entry is parsed as XML to decide its role. If several entries
					// are not plan XML, the last one processed becomes the PMML name.
					checkRootName(planInfo, tempPath, je.getName());
					jis.closeEntry();
				}
			} catch (Exception ex) {
				rc = false;
			} finally {
				try {
					if (is != null) {
						is.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// A plan archive without a SimulationPlan entry is rejected here even when extraction
		// itself succeeded.
		if (planInfo == null || planInfo.getPlanXMLName().length() == 0) {
			rc = false;
		}
		if (!rc) {
			planInfo = null;
		}
		return planInfo;
	}

	private static ByteBuffer readEntry(JarInputStream is) {
		// JarInputStream.read returns -1 at the end of the current entry, so this loop copies
		// exactly one entry in 2048-byte chunks.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int read = 0;
		byte[] buff = new byte[2048];
		try {
			read = is.read(buff, 0, buff.length);

			while (read != -1) {
				b.write(buff, 0, read);
				read = is.read(buff, 0, buff.length);
			}
		} catch (IOException iox) {
			// On a read error the buffer is cleared, so the entry comes back as zero bytes rather
			// than partly filled.
			b.reset();
			iox.printStackTrace();
		}
		return ByteBuffer.wrap(b.toByteArray());
	}
	
	private static void checkRootName(PlanParseInfo info, String tempPath, String textFileName) {
		// The root element name decides the role. "SimulationPlan" marks the plan XML and any
		// other root marks the PMML model. If the DOM is null, neither name is set.
		Document doc = null;
		DOMFactory dom = new DOMFactory();
		try {
			doc = dom.createDOM(new InputSource(new FileInputStream(tempPath + textFileName)), SchemaType.SCHEMA_NONE);
			if (doc != null) {
				Node root = doc.getDocumentElement();
				if ("SimulationPlan".equals(root.getNodeName())) { //$NON-NLS-1$
					info.setPlanXMLName(textFileName);
				} else {
					info.setPMMLName(textFileName);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	static public String showOpenPlanFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray) {
		// Opens an open-file chooser in the stored other-files folder, on the server when the
		// connection is remote.
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(0);

        // Index 0 of the parallel description and extension arrays becomes the selected filter,
        // and indexes from 1 on are added as extra choices. An empty description array throws, and
        // the extension array must be at least as long.
        int fSize = filterDescArray.length;
        for (int i = 1; i < fSize; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescArray[i], filterExtnsArray[i]));
        }
        RefFileFilter curFilter = new RefFileFilter(filterDescArray[0], filterExtnsArray[0]);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);

        int ret = fileChooser.showOpenDialog(parentDialog);
        // Returns an empty string when the chooser is not approved, which callers test with
        // length() != 0. On approval the folder is remembered for the next chooser.
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == 0) {
            fName = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        }
        return fName;
    }
	
	static public String showSaveFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray) {
		return showSaveFileDialog(parentDialog, dialogTitle, filterDescArray, filterExtnsArray, RemoteFileChooser.ChooserOption.Generic);
	}

	static public String showSaveFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray, RemoteFileChooser.ChooserOption chooserOption) {
		// Same filter layout as the array form of showOpenPlanFileDialog, but in save mode and
		// with a caller-chosen chooser option.
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                chooserOption, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(0);

        int fSize = filterDescArray.length;
        for (int i = 1; i < fSize; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescArray[i], filterExtnsArray[i]));
        }
        RefFileFilter curFilter = new RefFileFilter(filterDescArray[0], filterExtnsArray[0]);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);
        int ret = fileChooser.showSaveDialog(parentDialog);
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == 0) {
            fName = fileChooser.getSelectedFilePath();
            // The extension comes from whichever filter is active when the user confirms, not
            // necessarily the one at index 0.
            RefFileFilter rfl = (RefFileFilter)fileChooser.getFileFilter();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            // The extension is appended only if it occurs nowhere in the path. With extension
            // ".x", "/d/plan" becomes "/d/plan.x", while "/d/a.x.old" is returned unchanged
            // because indexOf finds ".x" inside it.
            if (fName.indexOf(rfl.getExtension()) == -1) {
            	fName = fName.concat(rfl.getExtension());
            }
        }

        return fName;
    }
	
	static public String showOpenPlanFileDialog(BaseDialog parentDialog, String dialogTitle, String filterDesc, String filterExtns) {
		// Single-filter variant: only the given description and extension are offered, and the
		// all-files filter is disabled.
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(0);

        RefFileFilter curFilter = new RefFileFilter(filterDesc, filterExtns);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);

        int ret = fileChooser.showOpenDialog(parentDialog);
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == 0) {
            fName = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        }
        return fName;
    }
	
	static void setupColumnWidths(JTable table, double[] percentArray) {
        // Widths are fractions of the preferred viewport width, not 0–100 percentages. Example:
        // width 400 and {0.25, 0.75} give 100 and 300. Each width is truncated by the int cast,
        // and nothing changes if the array is null or its length differs from the column count.
        TableColumnModel tcm = table.getColumnModel();
        int nColumns = tcm.getColumnCount();
        if ((percentArray == null) || (nColumns != percentArray.length)) {
            return;
        }

        Dimension scrollViewport = table.getPreferredScrollableViewportSize();
        int width = scrollViewport.width;
        int start = 0;
        for (double percent : percentArray) {
            TableColumn column = tcm.getColumn(start++);
            int w = (int)(width * percent);
            column.setPreferredWidth(w);
        }
    }
	
	/**
	 * Allowed distance of a probability sum from 1. Example: 0.3 + 0.3 + 0.3995 = 0.9995 passes,
	 * while 0.3 + 0.3 + 0.39 = 0.99 fails.
	 */
	static double sProbTolerance = .001;

	public static boolean validateFields(Vector<SimulatedField> fields, boolean validateUncert) {
		//at least one field
		if (fields.size() == 0) {
			return false;
		}
		boolean foundDev = false;
		for (SimulatedField fi : fields) {
			// Empirical fields count as uncertain and skip the parameter checks. Every other
			// non-fixed type also sets foundDev.
			if (fi.getDistributionType() == DistributionType.EMPIRICAL) {
				foundDev = true;
				continue;
			} 
			if (fi.getDistributionType() != DistributionType.FIXED) {
				foundDev = true;
			}
			ArrayList<Pair<String,String>> params = fi.getParametersFor(fi.getDistributionType());
			// Any field other than empirical needs at least one parameter pair for its type.
			if (params == null || params.size() == 0) {
				return false;
			}
			//one or more params valued
			boolean sumProbGivens = false;
			double multiProbSum = 0;
			int fullCnt = 0;
			String multiParam = "";
			boolean multiParamsValid = false;
			for (int i=0;i<params.size();i++) {
				Pair<String,String> pair = params.get(i);
				if (pair == null || (pair.getFirst() == null && pair.getSecond() == null)) {
					continue;
				}	
				// For multinomial, only pairs with a non-blank probability are counted in fullCnt
				// and checked. For the other types a pair with both name and value empty is
				// skipped.
				if (fi.getDistributionType() == DistributionType.MULTINOMIAL) {
					if (pair.getSecond() != null && pair.getSecond().length() != 0) {
						fullCnt++;
					} else {
						continue;
					}
				} else {
					if (pair.getFirst() != null && pair.getFirst().length() == 0
							&& pair.getSecond() != null && pair.getSecond().length() == 0) {
						continue;
					}
				}
				// A named parameter with no value fails the field, except for range, where the
				// pair is skipped instead.
				if (pair.getFirst().length() > 0 && (pair.getSecond() == null || pair.getSecond().length() == 0)) {
					if (fi.getDistributionType() == DistributionType.RANGE) {
						continue;
					} else {
						return false;
					}	
				}
				// Values of non-fixed types are parsed after locale stripping and passed to
				// isParamValueValid. Any non-empty message from it fails the whole validation.
				if (pair.getSecond() != null && fi.getDistributionType() != DistributionType.FIXED) {
					String msg = isParamValueValid(fi.getDistributionType(), pair.getFirst(), Double.parseDouble(UIToolResUtil.removeLocale(pair.getSecond())));
					if (msg.length() > 0) {
						return false;
					}
				}
				if (fi.getDistributionType() == DistributionType.MULTINOMIAL || 
						(fi.getDistributionType() == DistributionType.RANGE && pair.getFirst().equals("prob"))) {
					//a category with several probabilities (iterations) skips the sum check
					if (fi.getDistributionType() == DistributionType.MULTINOMIAL && !multiParamsValid) {
						Vector<?> vals = fi.getProbsForCategory(pair.getFirst());
						multiParamsValid = vals != null && vals.size() > 1  ? true : false;
					}
					multiProbSum += Double.parseDouble(UIToolResUtil.removeLocale(pair.getSecond()));
				}
			
			}
			// A multinomial field needs at least one valued probability.
			if (fi.getDistributionType() == DistributionType.MULTINOMIAL && fullCnt == 0) {
				return false;
			}
			if (fi.getDistributionType() == DistributionType.MULTINOMIAL || fi.getDistributionType() == DistributionType.RANGE) {
				if (fi.getDistributionType() == DistributionType.RANGE) {
					// For range, stored range probabilities also skip the sum check.
					sumProbGivens = fi.getAllRangeProbs() != null && fi.getAllRangeProbs().size() > 0;
				}
				// Otherwise the summed multinomial probabilities, or range "prob" values, must lie
				// within sProbTolerance of 1.
				if (Math.abs(multiProbSum - 1) > sProbTolerance && !sumProbGivens && !multiParamsValid) {
					return false;
				}
			}
		}
		//if required check that we have some fields whose distributions are valued
		if (validateUncert && !foundDev) {
			return false;
		}
		return true;
	}
	
	static void deleteIterationFrom(SimulatedField field) {
		// Cuts a field back to its first iteration. Every branch rebuilds the parameter list and
		// then replaces the old one with it.
		String[] parmNames = getParamNameIds(field);
		DistributionType type = field.getDistributionType();
		ArrayList<Pair<String,String>> allParms = field.getParametersFor(type);
		ArrayList<Pair<String,String>> newParams = new ArrayList<Pair<String, String>>();
		if (type == DistributionType.FIXED || type == DistributionType.MULTINOMIAL || type == DistributionType.RANGE) {
			if (type == DistributionType.FIXED) {
				// Fixed keeps only its first parameter pair. An empty list would throw here.
				newParams.add(new Pair<String, String>(allParms.get(0).getFirst(), allParms.get(0).getSecond()));
				field.removeAllParameters();
				field.addParameter(type, newParams);
			} else if (type == DistributionType.MULTINOMIAL) {
				// Each category keeps its first probability, both as a parameter string and as a
				// one-element probability vector. Example: category "a" with {0.2, 0.4} ends as
				// ("a","0.2") and {0.2}.
				ArrayList<Pair<String,Vector<Double>>> catProbs = field.getAllCatsAndProbs();
				for (int i=0; i<catProbs.size(); i++) {
					Pair<String,Vector<Double>> aCat = catProbs.get(i);
					String cat = aCat.getFirst();
					double probVal = aCat.getSecond().get(0);
					String probStr = String.valueOf(probVal);
					newParams.add(new Pair<String, String>(cat, probStr));
					Vector<Double> probVec = new Vector<Double>();
					probVec.add(probVal);
					field.addOneCatAndProbs(cat, probVec);
				}
				field.removeAllParameters();
				field.addParameter(type, newParams);
			} else if (type == DistributionType.RANGE) {
				// Each min/max pair keeps the first entry of its probability vector and is written
				// back as a min, max, prob triple. The two vectors are read by the same index, so
				// the probability vector must be at least as long as the min/max vector.
				Vector<Pair<Double, Double>> seed = field.getAllRangeMinMax();
				Vector<Vector<Double>> probs = field.getAllRangeProbs();
				for (int i=0; i<seed.size(); i++) {
					Pair<Double, Double> aCat = seed.get(i);
					double probVal = probs.get(i).get(0);
					newParams.add(new Pair<String, String>("min", String.valueOf(aCat.getFirst())));
					newParams.add(new Pair<String, String>("max", String.valueOf(aCat.getSecond())));
					newParams.add(new Pair<String, String>("prob", String.valueOf(probVal)));	
					Vector<Double> probVec = new Vector<Double>();
					probVec.add(probVal);
					field.addOnePairRangeMinMax(aCat, probVec);
				}
				field.removeAllParameters();
				field.addParameter(type, newParams);
			}
		} else {
			// For the remaining types, the first pair matching each name from getParamNameIds is
			// kept, in that name order. Example: names {p,q} and pairs [p=1, q=2, p=3, q=4] give
			// [p=1, q=2]; names with no match are dropped.
			for (String parm : parmNames) {
				for (int i=0; i<allParms.size(); i++) {
					Pair<String,String> aParm = allParms.get(i);
					if (parm.equals(aParm.getFirst())) {
						newParams.add(new Pair<String, String>(parm, aParm.getSecond()));
						break;
					}
				}
			}
			field.removeAllParameters();
			field.addParameter(type, newParams);
			
		}
	}
}
