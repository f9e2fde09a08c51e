package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.uitools.util.CharacterUtil;

///
/// A proxy class for the syntax data access component. Functionally
/// this data access generates syntax to carry out a variety of
/// different file access requests (e.g. dbase, excel).
public class SyntaxDac implements IDataAccessComponent
{
	///
	/// The GET TRANSLATE type keyword for each SpssSyntaxDacFileType,
	/// indexed by its ordinal.
	private final static String [] TRANSLATED_TYPES =
	{
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "DBF", //$NON-NLS-1$
	  "SYS", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "XLS", //$NON-NLS-1$
	  "WK", //$NON-NLS-1$
	  "SLK", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "???", //$NON-NLS-1$
	  "XLS" //$NON-NLS-1$
	};

	  @Override
	  public  DacType getDacType() { return DacType.DAC_SYNTAX; }

	  @Override
	  public String getDacFileKey() { return null; }

	  @Override
	  public String getDacFileDelimiter() { return null; }

	  @Override
	  public String getDacFilterString() { return null; }

	  @Override
	  public String generateSyntax(DataAccessContainer dac)
	  {
	    String syntax = ""; //$NON-NLS-1$

	    // Returns an empty string, never null, when the type is wrong or the data is not a
	    // descriptor.
	    if (dac.getDacType() != DacType.DAC_SYNTAX)
	      return syntax;

	    if (! (dac.getDacData() instanceof SpssSyntaxDacDescriptor))
	      return syntax;

	    SpssSyntaxDacDescriptor dacData =
	      (SpssSyntaxDacDescriptor) dac.getDacData();

	    SpssSyntaxDacFileType fileType = dacData.getDacFileType();

	    // Firstly handle spssport.
	    if (fileType == SpssSyntaxDacFileType.SpssPort)
	    {
	      // SPSSPort.
	      syntax += "IMPORT\n  FILE=";
	      syntax += CharacterUtil.smartQuote(dac.getDataSpec());
	      syntax += ".\n";
	    }
		else if (fileType == SpssSyntaxDacFileType.dBaseDBF ||
			     fileType == SpssSyntaxDacFileType.ExcelXLS ||
			     fileType == SpssSyntaxDacFileType.SystatFile ||
			     fileType == SpssSyntaxDacFileType.LotusWK ||
			     fileType == SpssSyntaxDacFileType.SylkFile)
		{
			// Use a simple translation table to get these DACs.
			syntax += "GET TRANSLATE\n  FILE=";
			syntax += CharacterUtil.smartQuote(dac.getDataSpec());

			syntax += "\n  /TYPE=";
			// Indexed by ordinal, so reordering or inserting enum constants changes which keyword
			// is emitted; the table has 19 entries, which bounds the ordinals it can serve.
			syntax += TRANSLATED_TYPES[fileType.ordinal()];
			syntax += " /MAP";

			if (dacData.getReadVariables())
			syntax += " /FIELDNAMES";

			// Throws NullPointerException if the range is null; an empty range omits /RANGE.
			if (dacData.getRange().length() > 0)
			{
			syntax += " /RANGE=";
			syntax += dacData.getRange();
			}

			syntax += " .\n";
		}
		else if (fileType == SpssSyntaxDacFileType.SpssPCSys || fileType == SpssSyntaxDacFileType.SpssSav)
		{
			// SPSS System file.
			syntax += "GET\n  FILE=";
			syntax += CharacterUtil.smartQuote(dac.getDataSpec());
			syntax += ".\n";
		}
		else if (fileType == SpssSyntaxDacFileType.SasNative ||
			fileType == SpssSyntaxDacFileType.SasPortable)
		{
			// SAS (native or transport).
			syntax += "GET\n  SAS DATA=";
			syntax += CharacterUtil.smartQuote(dac.getDataSpec());
			syntax += ".\n";
		}
		else if (fileType == SpssSyntaxDacFileType.StataDta)
		{
			// STATA.
			syntax += "GET\n  STATA FILE=";
			syntax += CharacterUtil.smartQuote(dac.getDataSpec());
			syntax += ".\n";
		}
		else
		{
			// With assertions disabled, an unhandled file type yields an empty string.
			assert(false);
		}

	    return syntax;
	  }

	  @Override
	  public boolean canOpen(DataAccessContainer dac)
	  {
	    // Always false; callers use canOpenData, which also sets the import component.
	    return false;
	  }

	  ///
	  /// Returns true if the server can open this data, and on success makes
	  /// this object the container's import component.
	  /// <param name="dac">The data access container containing data
	  /// about the file we wish to open.</param>
	  /// <returns>true if the server can open this data.</returns>
	  public boolean canOpenData(DataAccessContainer dac)
	  {
	    boolean ret = SyntaxDacProxy.getSyntaxDacProxy().canOpenData(dac);

	    if (ret)
	    {
	      // Set only on success, so a failed check leaves the previous component in place.
	      dac.setImportComponent(this);
	    }

	    return ret;
	  }

	  @Override
	  public Object createDacData()
	  {
	    return new SpssSyntaxDacDescriptor();
	  }

}
