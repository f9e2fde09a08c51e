/*
 * Starts the bundled diagnostics utility as a separate process, with the application home as its
 * working directory. Its executable path is built from the application.home property and adjusted
 * for the operating system. Its output is drained so that it can run by itself.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

public class HelpDiagnoseAction extends SpssAction {

	public HelpDiagnoseAction() {
		super("help_diagnose");
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		StringBuilder sBuilder = new StringBuilder(
				System.getProperty("application.home"));

		// On macOS the utility sits beside the home folder, for example home/../MacOS/utility/
		// followed by the tool name.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			sBuilder.append(File.separator).append("..").append(File.separator)
					.append("MacOS");
		}
		sBuilder.append(File.separator).append("utility");
		sBuilder.append(File.separator).append("SPSS_Statistics_Diagnostics");

		// Only Windows needs the .exe suffix on the executable name.
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			sBuilder.append(".exe");
		}

		Vector<String> vector = new Vector<String>();
		vector.add(sBuilder.toString());
		ProcessBuilder pb = new ProcessBuilder(vector);
		pb.directory(new File(System.getProperty("application.home")));

		try {
			Process process = pb.start();

			// Output goes into in-memory buffers that are never read. Reading the pipes keeps the
			// child process from blocking when their buffers fill.
			PrintStream outPS = new PrintStream(new ByteArrayOutputStream());
			PrintStream errPS = new PrintStream(new ByteArrayOutputStream());

			ConsumeStream outCS = new ConsumeStream(process.getInputStream(),
					outPS);
			ConsumeStream errCS = new ConsumeStream(process.getErrorStream(),
					errPS);

			// start() is called on both consumers, and the method returns without waiting for the
			// process to end.
			outCS.start();
			errCS.start();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
