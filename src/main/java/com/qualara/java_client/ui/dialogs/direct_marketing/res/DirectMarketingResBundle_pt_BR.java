/*
 * Supplies Brazilian Portuguese text, image file names and one key-code value for the
 * direct-marketing dialogs, using the same keys as the Polish bundle. ListResourceBundle reads the
 * pairs from getContents into its lookup, and callers then fetch them by key. A static helper
 * gives the slash-separated folder path that precedes the image file names. A second helper gives
 * this class's full name, locale suffix included, for ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Lookup, parent fallback and caching come from ListResourceBundle; this class only provides the
 * table.
 */
public class DirectMarketingResBundle_pt_BR extends ListResourceBundle {
	
	// images folder (see method 'getImageFolder()')
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
	/* returns the images folder
	 */
	public static String getImageFolder() {
		// Ends in a slash, so a table value like "profile.png" can be appended directly to form
		// ".../res/images/profile.png".
		return IMAGES_DIR;
	}
	
	/* returns the name of this resource bundle
	 * 
	 */
	public static String getDefaultResourceBundleName() {
		// Because the pt_BR suffix is part of the string, ResourceBundle.getBundle given this name
		// targets this class instead of a variant picked from a base name and the locale.
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_pt_BR";
	}
	
	/**
	 * Rows are {key, value} pairs, and image rows carry file names only. IDS_DONT_SHOW_DIALOG_KEY
	 * holds KeyEvent.VK_D, an int key-code constant that autoboxes to an Integer, so it must be
	 * read with getObject; getString would throw ClassCastException. Every other value is a
	 * String, and a null in any row would make the base class throw NullPointerException while
	 * loading.
	 */
	private static final Object[][] contents = {
			
			// titles
			{"IDS_DIRECT_MARETING_TITLE", "Marketing direto"},			
			
			
			// images for each of the analysis types
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png" },
			{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png" },
			{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png" },
			{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png" },
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png" },
			{"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },
			
			
			
			
			// labels of each of the analysis types
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Ajudar a identificar meus melhores contatos (Análise RFM)"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segmentar meus contatos em agrupamentos"},
			{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Gerar perfis dos meus contatos que responderam a uma oferta"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identificar os códigos postais de resposta superiores"},
			{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Selecionar contatos com mais probabilidade de compra"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Comparar a eficácia de campanhas (Teste de Pacote de Controle)"},
			{"IDS_DIRECT_MARETING_SCORING_LABEL", "Aplicar pontuações de um arquivo de modelo"},
			
						
			// general descriptions
			{"IDS_DIRECT_MARETING_DESCRIPTION", "Escolha uma das seguintes técnicas:"},	
			{"IDS_DIRECT_MARETING_SUB_TITLE1", "Entender Meus contatos"}, 
			{"IDS_DIRECT_MARETING_SUB_TITLE2", "Melhorar minhas campanhas de marketing"},
			{"IDS_DIRECT_MARKETING_SUB_TITLE3", "Estabelecer pontuação para meus dados"},
			
			// analysis RFM specific
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Análise RFM: Formato de dados"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Meus dados são:"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Dados da transação"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Cada linha contém dados para uma transação. Para a análise, as transações serão combinadas por identificadores do cliente."},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Dados do cliente"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Cada linha contém dados para um cliente. Os dados já foram combinados pelo cliente sobre as transações."},
			
			// measurement level dialog
			{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Nível de medida"},
			{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png" },
			{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Para resultados ideais, certifique-se de definir o nível de medida de cada campo na sua análise antes de usar esta caixa de diálogo."},
			{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "O nível de medição de nominal é para campos contendo categorias sem postos, por exemplo, região ou código postal. Eles podem ser de sequência ou numérica."},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "O nível de medida ordinal é para campos contendo categorias de postos, por exemplo, classificações (1=baixo, 2=médio, 3=alto). Eles devem ser numéricos."},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "O nível de medida contínua é para campos em que comparações de distância entre valores são adequadas, por exemplo, a idade em anos ou a renda em dólares. Eles são sempre numéricos."},
			{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Clique no botão Ajuda para saber como definir níveis de medida."},
			
			// "don't show this dialog again" option
			
			{"IDS_DONT_SHOW_DIALOG", "Não mostrar esta caixa de diálogo novamente."},
			{"IDS_DONT_SHOW_DIALOG_KEY", KeyEvent.VK_D},
			
			
	};

	/**
	 * Called by ListResourceBundle when it loads its lookup rather than once per lookup.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, so every instance of this bundle exposes the
		// same rows.
		return contents;
	}
}
