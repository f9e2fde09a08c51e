package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

/**
 * This class is a ResourceBundle to store resources used by DAC.
 * resources for the resource bundle is broadly categorized as follows:
 * <dl>
 * <dt><b>Strings for various GUI elements</b></dt>
 * <dd>This category includes strings that are used for display in various
 * controls like dialog boxes, buttons, etc</dd>
 * <dt><b>Strings for error and informational messages</b></dt>
 * <dd>This category includes strings that are used for error messages and
 * infromational messages for the DAC module
 * <dt><b>Miscellaneous information strings</b></dt>
 * <dd>Strings to indicate misc information like file paths, file name etc. </dd>
 * </dl>
 *
 */
public class DacResBundle_pt_BR extends ListResourceBundle {
	/**
	 * Each row is a key and its Brazilian Portuguese text; a key missing here falls back to the
	 * parent bundle, and a row without exactly two elements breaks ListResourceBundle loading.
	 */
	static Object[][] contents =
		{
	{	"IDS_OPEN_XLS_TITLE","Abrindo origem de dados do Excel"},
		{"IDS_READ_VAR_NAMES", "Ler nomes de variável a partir da primeira linha de dados"},
		{"IDS_WORKSHEET_COLON", "Planilha:"},
		{"IDS_RANGE_COLON", "Amplitude:"},
		{"IDS_MAX_STRING_WIDTH", "Largura máxima para colunas de sequência:"},
		{"IDS_OK", "OK"},
		{"IDS_CANCEL", "Cancelar"},
		{"IDS_HELP", "Ajuda"},

		{"ERR_MAX_WIDTH_ERROR_MSG", "A largura máxima deve ser um número inteiro positivo que não seja superior a 32767"},
		{"ERR_INVALID_CELL_RANGE_MSG", "Amplitude de célula inválida, [%s], especificada"},
		{"ERR_BAD_CELL_RANGE_MSG", "A amplitude, [%s], não está dentro da faixa de células da planilha"},
		{"ERR_FILE_ACCESS_ERROR_MSG", "Erro ao acessar o arquivo do Excel. Se o arquivo estiver aberto em outro aplicativo, feche-o e tente novamente."},
		{"ERR_JVM_CREATE_ERROR_MSG", "Erro ao iniciar a Java Virtual Machine; não é possível abrir o arquivo:"},
            {"IDS_FILE_OPT_TITLE", "Abrindo opções de arquivo"},
			{"IDS_OPT_READ_VAR_NAMES", "Ler nomes de variável"},
	};

	
	/**
	 * Class path relative folder; the trailing slash lets callers append an image file name
	 * directly.
	 */
	private static final String IMAGES_DIR="com/qualara/java_client/ui/DAC/resources/images/";
	
	public static String getImageFolder() {
    return IMAGES_DIR;
    }

	public static String getDefaultResourceBundleName() {
    // Names this pt_BR class rather than the base bundle, so it resolves to this locale.
    return "com.qualara.java_client.ui.DAC.resources.DacResBundle_pt_BR";
    }

	/**
	 * Returns the static array itself, not a copy; ListResourceBundle reads it once when building
	 * its lookup table.
	 */
	public Object[][] getContents()
	{
		return DacResBundle_pt_BR.contents;
	}
}
