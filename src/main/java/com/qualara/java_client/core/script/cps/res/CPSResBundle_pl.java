package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_pl extends ListResourceBundle
{
	/**
	 * Shared by all instances and set only by the static initializer below.
	 */
	static Object[][] contents;
	
	/**
	 * Returns the fully qualified name of this Polish class as a fixed literal; it does not follow
	 * a rename or move of the class.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.core.script.cps.res.CPSResBundle_pl";
		
	}
	
	static 
	{
		// Each row is key then message; a lookup for a key not listed here falls through to the
		// parent bundle chain that ResourceBundle.getBundle sets up, and fails with
		// MissingResourceException if no bundle in that chain has it. The trailing comma after the
		// last row is legal Java and adds no row.
		contents = new Object[][] {
			{ "ERR_NoError", "Brak b\u0142\u0119du."},
			{ "ERR_CPS_UIAgentUnpluged", "Interfejs u\u017cytkownika nie jest dost\u0119pny."},
			{ "ERR_CPS_IndexOutOfBounds", "Indeks przekroczy\u0142 dopuszczaln\u0105 warto\u015b\u0107."},
			{ "ERR_CPS_OperationNotSupported", "Operacja nie jest obs\u0142ugiwana przez bie\u017c\u0105cy obiekt."},
			{ "ERR_CPS_InvalidArgument", "Nieprawid\u0142owa warto\u015b\u0107 argumentu."},
			{ "ERR_CPS_InvalidPassword", "Has\u0142o musi mie\u0107 przynajmniej jeden znak."},
			{ "ERR_CPS_NoPassword", "Plik wymaga has\u0142a."},
			{ "ERR_CPS_WrongPassword", "Niepoprawne has\u0142o."},
			{ "ERR_CPS_NotAFile", "Nie jest to plik."},
			{ "ERR_CPS_FileNotFound", "Nie znaleziono pliku."},
			{ "ERR_CPS_FileNotReadable", "Plik nie umo\u017cliwia odczytu. By\u0107 mo\u017ce u\u017cytkownik nie posiada uprawnie\u0144."},
			{ "ERR_CPS_InvalidDirectoryPath", "Okre\u015blona \u015bcie\u017cka nie jest prawid\u0142owa."},
			{ "ERR_CPS_InvalidDatasetName", "Okre\u015blona nazwa zbioru danych zawiera nieprawid\u0142owe znaki lub jest pusta."},
			{ "ERR_CPS_NotAConfiguredServer", "Okre\u015blony serwer nie znajduje si\u0119 na skonfigurowanej li\u015bcie."},
			{ "ERR_CPS_Invalid_Menupath", "Wyspecyfikowane menu nie istnieje."},
			{ "ERR_CPS_UnableToInvokeDialog", "Nie mo\u017cna wywo\u0142a\u0107 okre\u015blonego okna dialogowego."},
			{ "ERR_CPS_UnavailableHeaderItem", "Okre\u015blony element nag\u0142\u00f3wka nie jest obecny na drzewie."},
			{ "ERR_CPS_ConnectionFailed", "Po\u0142\u0105czenie klient-serwer zosta\u0142o przerwane."},
			{ "ERR_CPS_UnableToSetXML", "Nie mo\u017cna ustawi\u0107 XML."},
			{ "ERR_CPS_InvalidExportFormatException", "Okre\u015blono nieprawid\u0142owy format eksportu."},
			{ "ERR_CPS_OptionSetFailed", "Nie mo\u017cna zapisa\u0107 opcji z powodu b\u0142\u0119du sk\u0142adowania."},
			{ "ERR_CPS_OptionGetFailed", "Nie mo\u017cna uzyska\u0107 dost\u0119pu do opcji z powodu b\u0142\u0119du sk\u0142adowania."},
			{ "ERR_CPS_PivotTableError", "Wyst\u0105pi\u0142 b\u0142\u0105d w tabeli przestawnej."},
			{ "ERR_CPS_SpssClientError", "Wyst\u0105pi\u0142 b\u0142\u0105d w kliencie SPSS Statistics."},
			{ "ERR_CPS_ViewerError", "Wyst\u0105pi\u0142 b\u0142\u0105d w podgl\u0105dzie SPSS Statistics."},
			{ "ERR_CPS_DocumentOpeningFailed", "Otwarcie dokumentu nie powiod\u0142o si\u0119."},
			{ "ERR_CPS_InvalidLevelValue", "Niepoprawny poziom warto\u015bci wej\u015bciowej dla elementu."},
			{ "ERR_CPS_UnableCallRunSyntax", "API RunSyntax nie mo\u017cna u\u017cywa\u0107, kiedy skrypt jest wywo\u0142ywany za pomoc\u0105 polecenia SCRIPT."},			
			{ "ERR_CPS_PowerPointNotInstalled", "Aby mo\u017cliwy by\u0142 eksport do formatu programu PowerPoint (PPT), program PowerPoint musi by\u0107 zainstalowany."},
		};

	}

	/**
	 * Returns the field itself rather than a new array, so every instance hands the base class the
	 * same table.
	 */
	public Object[][] getContents() 
	{
		return contents;	
	}		
}
