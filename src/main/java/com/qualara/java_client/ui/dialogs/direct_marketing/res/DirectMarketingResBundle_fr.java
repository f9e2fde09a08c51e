/*
 * French counterpart of the base direct-marketing bundle. It maps the same keys to French labels,
 * titles and help texts and reuses the locale-neutral PNG names for the image entries.
 * ResourceBundle.getBundle chooses this class for a French locale when called with the base name,
 * and keys not listed here fall through to the parent base bundle. Like the English table, it
 * gives VK_D as the key code for the don't-show-again text.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle_fr extends ListResourceBundle
{
	/**
	 * Identical folder path to the other bundles; image lookups do not vary with the French
	 * locale.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/"; //$NON-NLS-1$
	
	/**
	 * Static accessor for the folder, usable without a bundle instance.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}
	
	/**
	 * Includes the _fr suffix, so using this as the name in ResourceBundle.getBundle selects this
	 * French class directly rather than letting the locale choose among the variants.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle_fr"; //$NON-NLS-1$
	}
	
	/**
	 * Rows pair a key with its French value. Keys must be spelled exactly as in the base bundle,
	 * unusual spellings included, or a lookup in this locale misses them. Null keys or values
	 * cause a NullPointerException when the superclass builds its map. The Integer in the last row
	 * must be fetched with getObject, since getString expects a String.
	 */
	private static final Object[][] contents = {
			/** The resources for this class. */
			{"IDS_DIRECT_MARETING_TITLE", "Marketing direct"},
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
			{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
			{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Aide à l'identification de mes meilleurs contacts (Analyse RFM)"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segmenter mes contacts en classes"},
			{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Générer des profils pour les contacts qui ont répondu à une offre"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identifier les codes postaux avec les plus forts taux de réponse"},
			{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Sélectionnez les contacts les plus susceptibles d'acheter"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Comparer l'efficacité des campagnes (Test de package de contrôle)"},
			{"IDS_DIRECT_MARETING_DESCRIPTION", "Choisissez une des techniques suivantes :"},	
			{"IDS_DIRECT_MARETING_SUB_TITLE1", "Présentation de Mes Contacts"},
			{"IDS_DIRECT_MARETING_SUB_TITLE2", "Améliorer les campagnes marketing"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "Analyse RFM : format des données"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "Mes données sont :"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Données de transaction"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Chaque ligne contient des données pour une transaction. Les transactions seront combinées par identificateur de client pour l'analyse."},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Données du client"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Chaque ligne contient les données d'un client. Les données ont déjà été combinées par client en fonction des transactions."},
			{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Niveau de mesure"},
			{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "Pour des résultats optimaux, assurez-vous de configurer le niveau de mesure de chaque champ de votre analyse avant d'utiliser cette boîte de dialogue."},
			{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Le niveau de mesure nominal est destiné aux champs contenant des modalités non ordonnées, par exemple une région ou un code postal. Ces modalités peuvent être des chaînes ou des nombres."},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Le niveau de mesure ordinal est destiné aux champs contenant des modalités ordonnées, par exemple des notes (1=faible, 2=moyen, 3=élevé). Ces modalités doivent être numériques."},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Le niveau de mesure continu est destiné aux champs pour lesquels les comparaisons de distance entre les valeurs sont appropriées, par exemple l'age en années ou le salaire en dollars. Ces valeurs sont toujours numériques."},
			{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Cliquez sur le bouton Aide pour savoir comment définir des niveaux de mesure."},
			{"IDS_DONT_SHOW_DIALOG", "Ne plus afficher cette boîte de dialogue."},
			{"IDS_DONT_SHOW_DIALOG_KEY", new Integer(KeyEvent.VK_D)} //$NON-NLS-1$
	};

	/**
	 * Gives the superclass the static array, which it reads once on first lookup to build its key
	 * map.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
