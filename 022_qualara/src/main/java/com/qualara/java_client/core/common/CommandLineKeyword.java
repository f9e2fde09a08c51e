package com.qualara.java_client.core.common;

/**
 * The CommandLineKeyword class lists valid command line arguments for the client. 
 *
 */
public enum CommandLineKeyword {
	 /**
	  * Each constant's text is the form matched against user input by compare(), not the constant
	  * name.
	  */
	 AUTOMATED("automated"),
	 UNCONNECTED("unconnected"),
	 DDE("dde"),
	 DEBUG("debug"),
	 EMBEDDING("embedding"),
	 HELP("help"),
	 H("h"),
	 QUESTIONMARK("?"),
	 NOLOGO("nologo"),
	 PASSWORD("password"),
	 LOOK("look"),
	 REGISTER("register"),
	 RUNSYNTAX("runsyntax"),
	 SERVER("server"),
	 SINGLESEAT("singleseat"),
	 SWITCHSERVER("switchserver"),
	 USER("user"),
	 PRODUCTION("production"),
	 SYMBOL("symbol"),
	 EXTERNAL("external"),
	 STATSSRV("statssrv"),
	 DOWNLOAD("download"),
	 SOURCE("source"),
	 SILENT("silent"),
	 BACKGROUND("background"),
	 UNICODE("unicode"),
	 FILEPASSWORD("filepassword"),
 	 BAD("bad");

	 private final String mValue;
	 
	 /**
	  * 
	  * @param v command line keyword text
	  */
	 CommandLineKeyword(String v) {mValue = v;}
	 /**
	  * 
	  * @return String value for command line keyword. 
	  */
	 public String value() {return mValue;}

	 /**
	  * 
	  * @param keyword
	  */
	 public boolean compare(String keyword)
	 {
		 // The match ignores case, so "HELP" and "Help" both match HELP. A null keyword throws
		 // NullPointerException because it is the receiver of the call.
		 return (keyword.compareToIgnoreCase(mValue) == 0);
	 }

}
