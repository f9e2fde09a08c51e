/*
 * Supplies the Russian text, mnemonic codes and image paths for the repository dialogs, panels,
 * tables, calendar and error messages as one fixed key/value table. The base ResourceBundle calls
 * getContents when it first needs a key and builds its lookup map from the pairs. Keys ending in
 * _IMAGE map to classpath-relative paths formed by prefixing IMAGES_DIR to a file name. Most keys
 * ending in _KEY map to Integer objects, so callers must read them with getObject rather than
 * getString. Entries containing {0} are MessageFormat patterns, some with number or date styles,
 * that callers fill in before display.
 */
package com.qualara.pes.resource;

import java.util.ListResourceBundle;

/**
 * Russian ListResourceBundle for the repository labels.
 * 
 */
public class LabelsBundle_ru extends ListResourceBundle {
	/** Directory containing images */
	public static final String IMAGES_DIR = "com/qualara/pes/images/";

	/**
	 * Returns the array containing the resources.
	 * 
	 * @return the resources
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy, so changing an element here
		// changes the table for every later load. ListResourceBundle copies each pair into a hash
		// map once, keyed on the first element. If a key appeared twice, the later pair would
		// replace the earlier one. A null key or value in any pair makes that load throw
		// NullPointerException. Values keep their declared types, so a lookup of
		// "LoginDialog.port_KEY" yields an Integer while "FileTypeCollapsableModel.FileType_key"
		// yields the String "F".
		return contents;
	}

	/**
	 * Resources as key/value pairs.
	 */
	static final Object[][] contents = {
			/**
			 * Images for file type descriptors
			 */

			{ "DescriptorRendererHelper.spssSyntax_IMAGE",
					IMAGES_DIR + "syntax.gif" },
			{ "DescriptorRendererHelper.spssOutputViewer_IMAGE",
					IMAGES_DIR + "output.gif" },
			{ "DescriptorRendererHelper.spssOutputDraft_IMAGE",
					IMAGES_DIR + "draft.gif" },
			{ "DescriptorRendererHelper.spssData_IMAGE", IMAGES_DIR + "data.gif" },
			{ "DescriptorRendererHelper.spssCsplan_IMAGE",
					IMAGES_DIR + "csplan.gif" },
			{ "DescriptorRendererHelper.spssCsaplan_IMAGE",
					IMAGES_DIR + "csaplan.gif" },
			{ "DescriptorRendererHelper.spssXml_IMAGE", IMAGES_DIR + "xml.gif" },
			{ "DescriptorRendererHelper.spssSgt_IMAGE", IMAGES_DIR + "sgt.gif" },
			{ "DescriptorRendererHelper.spssSpv_IMAGE", IMAGES_DIR + "output.gif" },
			{ "DescriptorRendererHelper.spssSpw_IMAGE", IMAGES_DIR + "publish.gif" },
			{
					"DescriptorRendererHelper.customDialogPackageType_IMAGE",
					IMAGES_DIR + "uibuilder16.gif" },
			{ "DescriptorRendererHelper.extensionBundleType_IMAGE",
					IMAGES_DIR + "spe.gif" },
			{ "ResourceView.object_IMAGE", IMAGES_DIR + "object.gif" },
			{ "PESBrowser.hiddenFrame_IMAGE", IMAGES_DIR + "spssmgr.gif" },
			{ "StorePanel.calendar_IMAGE", IMAGES_DIR + "calendar.gif" },

			{ "BrowsePanel.repository", "Repository:" },
			{ "BrowsePanel.saveIn", "Сохранить в:" },
			{ "BrowsePanel.saveIn_KEY", new Integer('S') },
			{ "BrowsePanel.upFolder_TOOLTIP", "На уровень выше" },
			{ "BrowsePanel.newFolder_TOOLTIP", "Создать папку" },
			{
					"BrowsePanel.objectName",
					"\u0418\u043C\u044F \u0444\u0430\u0439\u043B\u0430:" },
			{ "BrowsePanel.objectName_KEY", new Integer('N') },
			{ "BrowsePanel.desc", "Описание:" },
			{ "BrowsePanel.desc_KEY", new Integer('D') },
			{ "BrowsePanel.keyword", "Ключевые слова:" },
			{ "BrowsePanel.keyword_KEY", new Integer('K') },
			{ "BrowsePanel.version", "Версия:" },
			{ "BrowsePanel.version_KEY", new Integer('V') },
			{
					"BrowsePanel.objectType",
					"\u0422\u0438\u043F \u0444\u0430\u0439\u043B\u0430:" },
			{ "BrowsePanel.objectType_KEY", new Integer('T') },
			{ "ButtonPanel.ok", "OK" },
			{ "ButtonPanel.cancel", "Отмена" },
			{ "ButtonPanel.help", "Cправка" },
			{ "ButtonPanel.store", "Сохранить" },
			{ "ButtonPanel.retrieve", "Загрузить" },
			{ "ButtonPanel.retrieve_KEY", new Integer(1047) },
			{ "ButtonPanel.continue", "Продолжить" },
			{ "ButtonPanel.paste", "Вставить" },
			{ "ButtonPanel.paste_KEY", new Integer('P') },
			{
					"ButtonPanel.open.locked",
					"\u041E\u0442\u043A\u0440\u044B\u0442\u044C \u043A\u0430\u043A \u0437\u0430\u0431\u043B\u043E\u043A\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u044B\u0439" },
			{ "ButtonPanel.inquire", "..." },
			{ "BrowsePanel.location", "Положение" },
			{ "BrowsePanel.information", "Информация" },
			{ "BrowsePanel.topics", "Темы" },
			{ "BrowsePanel.security", "Безопасность" },
			{
					"BrowsePanel.embeded",
					"\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C \u0441 \u0432\u043D\u0435\u0434\u0440\u0435\u043D\u043D\u044B\u043C\u0438 \u0434\u0430\u043D\u043D\u044B\u043C\u0438" },

			{ "ServerDialog.title", "Repository: Сервер" },
			{ "CredentialsDialog.title", "Repository: Мандаты" },
			{
					"LoginDialog.title",
					"Repository: Подключиться" },
			{ "LoginDialog.pes", "Repository:" },
			{ "LoginDialog.pes_KEY", new Integer('R') },
			{ "LoginDialog.port", "Порт:" },
			{ "LoginDialog.port_KEY", new Integer('P') },
			{ "LoginDialog.userId", "Имя пользователя:" },
			{ "LoginDialog.userId_KEY", new Integer('U') },
			{ "LoginDialog.password", "Пароль:" },
			{ "LoginDialog.password_KEY", new Integer('W') },
			{ "LoginDialog.domain", "Домен:" },
			{ "LoginDialog.domain_KEY", new Integer('D') },
			{ "LoginDialog.provider", "Поставщик:" },
			{
					"LoginDialog.useSSL",
					"\u041E\u0431\u0435\u0441\u043F\u0435\u0447\u0438\u0442\u044C \u0431\u0435\u0437\u043E\u043F\u0430\u0441\u043D\u043E\u0435 \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u0435" },
			{ "LoginDialog.useSSL_KEY", new Integer('S') },
			{
					"LoginDialog.setAsDefault",
					"\u0417\u0430\u043F\u043E\u043C\u043D\u0438\u0442\u044C \u0440\u0435\u043F\u043E\u0437\u0438\u0442\u043E\u0440\u0438\u0439 \u0438 \u0438\u043C\u044F \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F" },
			{ "LoginDialog.setAsDefault_KEY", new Integer('M') },
			{
					"LoginDialog.invalidPort",
					"\u041D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0439 \u043D\u043E\u043C\u0435\u0440 \u043F\u043E\u0440\u0442\u0430" },
			{
					"LoginDialog.invalidLogin",
					"\u041D\u0435 \u0443\u0434\u0430\u0435\u0442\u0441\u044F \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0438\u0442\u044C\u0441\u044F \u043A \u0440\u0435\u043F\u043E\u0437\u0438\u0442\u043E\u0440\u0438\u044E. \u041F\u0440\u043E\u0432\u0435\u0440\u044C\u0442\u0435 \u0443\u0447\u0435\u0442\u043D\u044B\u0435 \u0434\u0430\u043D\u043D\u044B\u0435 \u0434\u043B\u044F \u0432\u0445\u043E\u0434\u0430 \u0438 \u043F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u0435 \u043F\u043E\u043F\u044B\u0442\u043A\u0443." },
			{
					"LoginDialog.curConnection",
					"\u0422\u0435\u043A\u0443\u0449\u0435\u0435 \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u0435 {0}" },
			{
					"LoginDialog.NoneRepositoryValue",
					"\u041D\u0435\u0442" },
			{
					"LoginDialog.forceCredentialsDialog",
					"\u041D\u0430\u0437\u043D\u0430\u0447\u0438\u0442\u044C \u043C\u0430\u043D\u0434\u0430\u0442\u044B" },
			{ "StoreDialog.title", "Repository: Сохранить {0}" },
			{
					"StorePanel.versionLabel",
					"\u041C\u0435\u0442\u043A\u0430 \u0432\u0435\u0440\u0441\u0438\u0438:" },
			{ "StorePanel.versionLabel_KEY", new Integer('L') },
			{
					"StorePanel.latest",
					"\u041F\u043E\u0441\u043B\u0435\u0434\u043D\u044F\u044F" },
			{
					"StorePanel.titleF",
					"\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A:" },
			{ "StorePanel.titleF_KEY", new Integer('T') },
			{
					"StorePanel.author",
					"\u0410\u0432\u0442\u043E\u0440:" },
			{ "StorePanel.author_KEY", new Integer('A') },
			{
					"StorePanel.expiration",
					"\u0421\u0440\u043E\u043A \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F:" },
			{
					"StorePanel.expireNone",
					"\u041D\u0435\u0442" },
			{
					"StorePanel.expireDate",
					"\u0414\u0430\u0442\u0430:" },
			{
					"StorePanel.topics",
					"\u0422\u0435\u043C\u044B:" },
			{ "StorePanel.topics_KEY", new Integer('T') },
			{
					"StorePanel.add",
					"\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C..." },
			{ "StorePanel.add_KEY", new Integer('A') },
			{
					"StorePanel.delete",
					"\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },
			{ "StorePanel.delete_KEY", new Integer('D') },
			{
					"StorePanel.modify",
					"\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C..." },
			{ "StorePanel.modify_KEY", new Integer('M') },
			{
					"StorePanel.security",
					"\u0411\u0435\u0437\u043E\u043F\u0430\u0441\u043D\u043E\u0441\u0442\u044C:" },
			{ "StorePanel.security_KEY", new Integer('S') },
			{
					"StorePanel.principal",
					"\u0413\u043B\u0430\u0432\u043D\u044B\u0435" },
			{
					"StorePanel.permissions",
					"\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F" },
			{
					"StorePanel.permissions.read",
					"\u0427\u0442\u0435\u043D\u0438\u0435" },
			{
					"StorePanel.permissions.write",
					"\u0417\u0430\u043F\u0438\u0441\u044C" },
			{
					"StorePanel.permissions.delete",
					"\u0423\u0434\u0430\u043B\u0435\u043D\u0438\u0435" },
			{
					"StorePanel.permissions.modify",
					"\u0418\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u0435" },
			{
					"StorePanel.permissions.modifyPermissions",
					"\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F" },
			{
					"StorePanel.permissions.owner",
					"\u0412\u043B\u0430\u0434\u0435\u043B\u0435\u0446" },
			{
					"AddLabelDialog.title",
					"\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u043D\u043E\u0432\u0443\u044E \u043C\u0435\u0442\u043A\u0443" },
			{
					"AddLabelDialog.label",
					"\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043D\u043E\u0432\u0443\u044E \u043C\u0435\u0442\u043A\u0443:" },
			{
					"TopicChooserDialog.title",
					"\u0414\u043E\u0431\u0430\u0432\u0438\u0442\u044C \u0442\u0435\u043C\u0443" },
			{
					"TopicChooserDialog.selectATopic",
					"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0442\u0435\u043C\u0443 \u0434\u043B\u044F \u043D\u0430\u0437\u043D\u0430\u0447\u0435\u043D\u0438\u044F \u0444\u0430\u0439\u043B\u0443:" },
			{
					"TopicChooserDialog.topics",
					"\u0422\u0435\u043C\u044B" },
			{
					"SelectUserOrGroupDialog.title",
					"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F \u0438\u043B\u0438 \u0433\u0440\u0443\u043F\u043F\u0443" },
			{
					"SelectUserOrGroupDialog.select",
					"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u043F\u043E\u0441\u0442\u0430\u0432\u0449\u0438\u043A\u0430:" },
			{
					"SelectUserOrGroupDialog.find",
					"\u041D\u0430\u0439\u0442\u0438:" },
			{
					"SelectUserOrGroupDialog.search",
					"\u041F\u043E\u0438\u0441\u043A" },
			{
					"ModifyPermissionsDialog.title",
					"\u0411\u0435\u0437\u043E\u043F\u0430\u0441\u043D\u043E\u0441\u0442\u044C: \u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F" },
			{
					"ModifyPermissionsDialog.owner",
					"\u0412\u043B\u0430\u0434\u0435\u043B\u0435\u0446" },
			{
					"ModifyPermissionsDialog.read",
					"\u0427\u0442\u0435\u043D\u0438\u0435" },
			{
					"ModifyPermissionsDialog.write",
					"\u0417\u0430\u043F\u0438\u0441\u044C" },
			{
					"ModifyPermissionsDialog.delete",
					"\u0423\u0434\u0430\u043B\u0435\u043D\u0438\u0435" },
			{
					"ModifyPermissionsDialog.modify",
					"\u0418\u0437\u043C\u0435\u043D\u0438\u0442\u044C \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043D\u0438\u044F" },
			{
					"RetrieveDialog.title",
					"Repository: Извлечь {0}" },
			{
					"RetrievePanel.lookIn",
					"\u0418\u0441\u043A\u0430\u0442\u044C \u0432:" },
			{ "RetrievePanel.lookIn_KEY", new Integer('L') },
			{
					"RetrievePanel.fileType",
					"\u0422\u0438\u043F \u0444\u0430\u0439\u043B\u0430:" },
			{ "RetrievePanel.fileType_KEY", new Integer('T') },
			{
					"RetrievePanel.SelectVersion",
					"\u0412\u0435\u0440\u0441\u0438\u044F..." },
			{ "RetrievePanel.SelectVersion_KEY", new Integer('V') },
			{
					"RetrievePanel.datasetName",
					"\u0418\u043C\u044F \u043D\u0430\u0431\u043E\u0440\u0430 \u0434\u0430\u043D\u043D\u044B\u0445" },
			{
					"SearchDialog.title",
					"Repository: Извлечь/Искать" },
			{
					"SearchDialog.foldersTab",
					"\u041F\u0430\u043F\u043A\u0438" },
			{
					"SearchDialog.searchTab",
					"\u041F\u043E\u0438\u0441\u043A" },
			{
					"SearchDialog.retrieveFilebtn",
					"\u0418\u0437\u0432\u043B\u0435\u0447\u044C \u0444\u0430\u0439\u043B" },
			{
					"SearchDialog.retrieveFileVersionbtn",
					"\u0418\u0437\u0432\u043B\u0435\u0447\u044C FileVersion" },
			{
					"SearchDialog.cancelbtn",
					"\u041E\u0442\u043C\u0435\u043D\u0430" },
			{
					"SearchDialog.helpbtn",
					"\u0421\u043F\u0440\u0430\u0432\u043A\u0430" },
			{
					"SearchControlsPanel.searchall",
					"\u041F\u043E\u0438\u0441\u043A \u043F\u043E \u0432\u0441\u0435\u043C \u043F\u043E\u043B\u044F\u043C" },
			{
					"SearchControlsPanel.searchall_KEY",
					Integer.valueOf(1042) },
			{
					"SearchControlsPanel.restrictsearch",
					"\u041E\u0433\u0440\u0430\u043D\u0438\u0447\u0438\u0442\u044C \u043F\u043E\u0438\u0441\u043A" },
			{
					"SearchControlsPanel.restrictsearch_KEY",
					Integer.valueOf(1043) },
			{
					"SearchControlsPanel.containany",
					"\u0421\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u041B\u042E\u0411\u041E\u0415 \u0438\u0437 \u0443\u0441\u043B\u043E\u0432\u0438\u0439" },
			{
					"SearchControlsPanel.containall",
					"\u0414\u043E\u043B\u0436\u0435\u043D \u0441\u043E\u0434\u0435\u0440\u0436\u0430\u0442\u044C \u0412\u0421\u0415 \u0443\u0441\u043B\u043E\u0432\u0438\u044F" },
			{
					"SearchControlsPanel.searchbtn",
					"\u041F\u043E\u0438\u0441\u043A" },
			{
					"SearchControlsPanel.searchbtn_KEY",
					Integer.valueOf(1055) },
			{
					"SearchControlsPanel.objectTypes",
					"\u0422\u0438\u043F\u044B \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432" },
			{
					"SearchControlsPanel.objectTypes_KEY",
					Integer.valueOf(1058) },
			{
					"SearchControlsPanel.title",
					"\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A" },
			{
					"SearchControlsPanel.title_KEY",
					Integer.valueOf(1047) },
			{
					"SearchControlsPanel.label",
					"\u041C\u0435\u0442\u043A\u0430" },
			{
					"SearchControlsPanel.label_KEY",
					Integer.valueOf(1052) },
			{
					"SearchControlsPanel.dates",
					"\u0414\u0430\u0442\u044B" },
			{
					"SearchControlsPanel.dates_KEY",
					Integer.valueOf(1044) },
			{
					"SearchControlsPanel.author",
					"\u0410\u0432\u0442\u043E\u0440" },
			{
					"SearchControlsPanel.author_KEY",
					Integer.valueOf(1040) },
			{
					"SearchControlsPanel.keywords",
					"\u041A\u043B\u044E\u0447\u0435\u0432\u044B\u0435 \u0441\u043B\u043E\u0432\u0430" },
			{
					"SearchControlsPanel.keywords_KEY",
					Integer.valueOf(1050) },
			{
					"SearchControlsPanel.indexedContent",
					"\u0418\u043D\u0434\u0435\u043A\u0441\u0438\u0440\u043E\u0432\u0430\u043D\u043D\u043E\u0435 \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435" },
			{
					"SearchControlsPanel.indexedContent_KEY",
					Integer.valueOf(1048) },
			{
					"SearchControlsPanel.description",
					"\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435" },
			{
					"SearchControlsPanel.description_KEY",
					Integer.valueOf(1054) },
			{
					"SearchControlsPanel.typeOptions",
					"\u0412\u0430\u0440\u0438\u0430\u043D\u0442\u044B \u0442\u0438\u043F\u0430" },
			{
					"SearchControlsPanel.dates.title",
					"\u0421\u043E\u0437\u0434\u0430\u043D\u043D\u044B\u0435 \u0438\u043B\u0438 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u043D\u044B\u0435 \u0434\u043E\u043A\u0443\u043C\u0435\u043D\u0442\u044B" },
			{
					"SearchControlsPanel.dates.onOrBefore",
					"\u0414\u043E (\u0432\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u043E)" },
			{
					"SearchControlsPanel.dates.between",
					"\u041C\u0435\u0436\u0434\u0443" },
			{
					"SearchControlsPanel.dates.onOrAfter",
					"\u041F\u043E\u0441\u043B\u0435 (\u0432\u043A\u043B\u044E\u0447\u0438\u0442\u0435\u043B\u044C\u043D\u043E)" },
			{
					"SearchDetailsPanel.name",
					"\u0418\u043C\u044F: " },
			{
					"SearchDetailsPanel.version",
					"\u0412\u0435\u0440\u0441\u0438\u044F: " },
			{
					"SearchDetailsPanel.label",
					"\u041C\u0435\u0442\u043A\u0430: " },
			{
					"SearchDetailsPanel.createdBy",
					"\u0421\u043E\u0437\u0434\u0430\u043D\u043E: " },
			{
					"SearchDetailsPanel.modifiedDate",
					"\u0414\u0430\u0442\u0430 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F: " },
			{
					"SearchDetailsPanel.keywords",
					"\u041A\u043B\u044E\u0447\u0435\u0432\u044B\u0435 \u0441\u043B\u043E\u0432\u0430: " },
			{
					"SearchDetailsPanel.description",
					"\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435: " },

			{
					"IDS_CALENDAR_SELECT_DATE",
					"\u0412\u044B\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0430\u0442\u0443" },
			{
					"IDS_CALENDAR_JANUARY",
					"\u042F\u043D\u0432\u0430\u0440\u044C" },
			{
					"IDS_CALENDAR_FEBRUARY",
					"\u0424\u0435\u0432\u0440\u0430\u043B\u044C" },
			{
					"IDS_CALENDAR_MARCH",
					"\u041C\u0430\u0440\u0442" },
			{
					"IDS_CALENDAR_APRIL",
					"\u0410\u043F\u0440\u0435\u043B\u044C" },
			{
					"IDS_CALENDAR_MAY",
					"\u041C\u0430\u0439" },
			{
					"IDS_CALENDAR_JUNE",
					"\u0418\u044E\u043D\u044C" },
			{
					"IDS_CALENDAR_JULY",
					"\u0418\u044E\u043B\u044C" },
			{
					"IDS_CALENDAR_AUGUST",
					"\u0410\u0432\u0433\u0443\u0441\u0442" },
			{
					"IDS_CALENDAR_SEPTEMBER",
					"\u0421\u0435\u043D\u0442\u044F\u0431\u0440\u044C" },
			{
					"IDS_CALENDAR_OCTOBER",
					"\u041E\u043A\u0442\u044F\u0431\u0440\u044C" },
			{
					"IDS_CALENDAR_NOVEMBER",
					"\u041D\u043E\u044F\u0431\u0440\u044C" },
			{
					"IDS_CALENDAR_DECEMBER",
					"\u0414\u0435\u043A\u0430\u0431\u0440\u044C" },
			{
					"IDS_CALENDAR_SUNDAY",
					"\u0412\u0441" },
			{
					"IDS_CALENDAR_MONDAY",
					"\u041F\u043D" },
			{
					"IDS_CALENDAR_TUESDAY",
					"\u0412\u0442" },
			{
					"IDS_CALENDAR_WEDNESDAY",
					"\u0421\u0440" },
			{
					"IDS_CALENDAR_THURSDAY",
					"\u0427\u0442" },
			{
					"IDS_CALENDAR_FRIDAY",
					"\u041F\u0442" },
			{
					"IDS_CALENDAR_SATURDAY",
					"\u0421\u0431" },

			{
					"FileVersionSelectionDialog.title",
					"Repository: Выбрать версию" },
			{
					"FileVersionsPanel.TableLabel",
					"\u0412\u0435\u0440\u0441\u0438\u0438 \u0444\u0430\u0439\u043B\u0430" },
			{
					"FileVersionsPanel.ObjectSizeKB",
					"{0} \u041A\u0411" },
			{
					"FileVersionTableModel.Name",
					"\u0418\u043C\u044F" },
			{
					"FileVersionTableModel.Type",
					"\u0422\u0438\u043F" },
			{
					"FileVersionTableModel.Size",
					"\u0420\u0430\u0437\u043C\u0435\u0440" },
			{
					"FileVersionTableModel.Label",
					"\u041C\u0435\u0442\u043A\u0430" },
			{
					"FileVersionTableModel.Version",
					"\u0412\u0435\u0440\u0441\u0438\u044F" },
			{
					"FileVersionTableModel.LastModified",
					"\u041F\u043E\u0441\u043B\u0435\u0434\u043D\u044F\u044F Modified" },
			{
					"FileVersionTableModel.Author",
					"\u0410\u0432\u0442\u043E\u0440" },
			{
					"FileVersionTableModel.Folder",
					"\u041F\u0430\u043F\u043A\u0430" },
			{
					"FileVersionTableModel.Latest",
					"LATEST" },

			{
					"FileObjectVersionsTableModel.Version",
					"\u0412\u0435\u0440\u0441\u0438\u044F" },
			{
					"FileObjectVersionsTableModel.Label",
					"\u041C\u0435\u0442\u043A\u0430" },
			{
					"FileObjectVersionsTableModel.Size",
					"\u0420\u0430\u0437\u043C\u0435\u0440" },
			{
					"FileObjectVersionsTableModel.CreationDate",
					"\u0414\u0430\u0442\u0430 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u044F" },
			{
					"FileObjectVersionsTableModel.CreatedBy",
					"\u0421\u043E\u0437\u0434\u0430\u043D\u043E" },

			{
					"ObjectInformation.ObjectSelection_count",
					"(\u0412\u044B\u0431\u0440\u0430\u043D\u043E \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u043E\u0432: {0})" },
			{
					"ObjectInformation.FileObjectHeader",
					"\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044F \u0434\u043B\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E \u0444\u0430\u0439\u043B\u0430:" },
			{
					"ObjectInformation.FileVersionHeader",
					"\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044F \u0434\u043B\u044F \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0439 \u0432\u0435\u0440\u0441\u0438\u0438:" },
			{
					"ObjectInformation.ObjectName_name",
					"\u0418\u043C\u044F: {0}" },

			{
					"ObjectInformation.VersionsFound_count",
					"\u041D\u0430\u0439\u0434\u0435\u043D\u0430 \u0432\u0435\u0440\u0441\u0438\u044F: {0,number,integer}" },
			{
					"ObjectInformation.VersionName_name",
					"\u0412\u0435\u0440\u0441\u0438\u044F: {0}" },
			{
					"ObjectInformation.VersionLabel_name",
					"\u041C\u0435\u0442\u043A\u0430: {0}" },
			{
					"ObjectInformation.CreationDate_date",
					"\u0414\u0430\u0442\u0430 \u0441\u043E\u0437\u0434\u0430\u043D\u0438\u044F: {0,date,medium}" },
			{
					"ObjectInformation.CreatedBy_text",
					"\u0421\u043E\u0437\u0434\u0430\u043D\u043E: {0}" },
			{
					"ObjectInformation.LastModifiedDate_date",
					"\u0414\u0430\u0442\u0430 \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u0435\u0433\u043E \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F: {0,date,medium}" },
			{
					"ObjectInformation.LastModifiedBy_text",
					"\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C, \u0432\u043D\u0435\u0441\u0448\u0438\u0439 \u043F\u043E\u0441\u043B\u0435\u0434\u043D\u0438\u0435 \u0438\u0437\u043C\u0435\u043D\u0435\u043D\u0438\u044F: {0}" },
			{
					"ObjectInformation.Description_text",
					"\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435: {0}" },
			{
					"ObjectInformation.Keywords_text",
					"\u041A\u043B\u044E\u0447\u0435\u0432\u044B\u0435 \u0441\u043B\u043E\u0432\u0430: {0}" },

			{
					"RepositoryFileType.anyType",
					"\u0412\u0441\u0435 \u0444\u0430\u0439\u043B\u044B" },

			{
					"RepositoryFileVersion.noLabel",
					"(\u043D\u0435\u0442)" },

			// file type descriptor names
			{
					"DescriptorRendererHelper.spssSyntax",
					"Синтаксис статистики" },
			{
					"DescriptorRendererHelper.spssData",
					"Данные статистики" },
			{
					"DescriptorRendererHelper.spssOutputViewer",
					"Прежний вывод статистики" },
			{
					"DescriptorRendererHelper.spssOutputDraft",
					"Предварительная статистика" },
			{
					"DescriptorRendererHelper.spssCsplan",
					"План сложных выборок" },
			{
					"DescriptorRendererHelper.spssCsaplan",
					"План анализа сложных выборок" },
			{
					"DescriptorRendererHelper.spssSgt",
					"Шаблон диаграммы статистики" },
			{
					"DescriptorRendererHelper.spssXml",
					"Язык XML" },
			{
					"DescriptorRendererHelper.spssSpv",
					"Вывод статистики" },
			{
					"DescriptorRendererHelper.spssSpw",
					"Опубликованный вывод статистики" },
			{
					"DescriptorRendererHelper.modelFileType",
					"Модель" },
			{
					"DescriptorRendererHelper.pythonScriptType",
					"Скрипт на языке Python" },
			{
					"DescriptorRendererHelper.saxScriptType",
					"Сценарий статистики" },
			{
					"DescriptorRendererHelper.winWrapBasicType",
					"Язык Winwrap Basic" },
			{
					"DescriptorRendererHelper.customDialogPackageType",
					"Файл пакета настраиваемого диалогового окна" },
			{
					"DescriptorRendererHelper.productionJobType",
					"Производственное задание Statistics" },
			{
					"DescriptorRendererHelper.extensionBundleType",
					"Пакет расширений" },

			{
					"RepositoryFileType.outputTitle",
					"Выходные данные" },

			{
					"RepositoryCommand.RenameFolder.LABEL",
					"Переименовать папку" },

			{
					"RepositoryCommand.NewFolder.newFolderName",
					"Создать папку" },
			{
					"RepositoryCommand.NewFolder.LABEL",
					"Создать папку" },

			{
					"RepositoryCommand.SelectVersion.SelectorTitle",
					"Выбрать версию" },

			// general errors
			{ "ErrorMessage", "Ошибка" },
			{
					"Repository.CannotAccessRepository",
					"Невозможно подключиться к репозиторию" },
			{
					"Repository.CannotAccessRepository_name",
					"Невозможно подключиться к репозиторию на \"{0}\"" },
			{
					"Repository.ResourceNotFound",
					"Объект в репозитории не найден" },
			{
					"Repository.ResourceNotFound_name",
					"\"{0}\" в репозитории не найден " },
			{
					"Repsoitory.ErrorAccessingRepository",
					"При попытке доступа к репозиторию произошла ошибка" },
			{
					"Repository.ResourceAuthorizationException",
					"У вас нет прав на выполнение операции" },
			{
					"Repository.ResourceAuthorizationException_name",
					"У вас нет прав на выполнение операции над «{0}»" },
			{
					"Repository.DuplicateObjectNameException",
					"Объект с указанным именем уже существует" },
			{
					"Repository.DuplicateObjectNameException_name",
					"Объект с именем «{0}» уже существует" },
			{ "Repository.accessError", "Репозиторий недоступен" },
			{
					"Repository.GenericError",
					"Во время работы репозитория произошла ошибка" },
			{
					"Repository.StoreRequiresFileOrName",
					"Выберите существующий файл или введите имя файла" },
			{
					"Repository.IllegalObjectName",
					"Имя объекта не может содержать следующие символы:\n< > / \\ : * ? \" |" },
			{
					"Repository.CannotOverwriteDifferentFileType_current_new",
					"Не удается заменить объект типа «{0}»\nна объект типа «{1}»" },
			{
					"Repository.NoWritePermission",
					"Отсутствуют разрешения на запись и сохранение" },
			{
					"Repository.ErrorDuringStore",
					"При попытке сохранения объекта произошла ошибка" },
			{
					"Repository.ErrorDuringOpenFolder",
					"При попытке открытия папки произошла ошибка" },

			{
					"RepositoryCommand.StoreVersion.overwriteLaterVersion_name",
					"Сохраняемая версия «{0}» не является последней.\nПерезаписать более новую версию?" },

			{
					"RepositoryCommand.StoreVersion.overwriteLaterDate_name",
					"Объект «{0}» был изменен с момента загрузки.\nПерезаписать более новые изменения?" },

			{
					"RepositoryCommand.RenameFolder.newFolderName_name",
					"Новое имя для папки «{0}»" },

			{
					"Repository.InvalidName_name",
					"«{0}» не является допустимым" },
			{
					"Repository.IllegalFolderName",
					"Имя папки не может содержать следующие знаки:\n< > / \\ : * ? \" |" },
			{
					"Repository.DuplicateFolderName_name",
					"Папка с именем «{0}» уже существует" },
			{
					"Repository.ErrorDuringWritingToTempFile",
					"При попытке записи файла во временный каталог произошла ошибка" },

			{
					"Repository.ErrorDuringRetrieve",
					"При попытке загрузки объекта произошла ошибка" },
			{
					"Repository.NoRetrieveObjectName",
					"Укажите объект для загрузки" },
			{
					"Repository.NoVersionObjectName",
					"Укажите объект для вывода версий" },
			{
					"Repository.NotSupportedType",
					"В настоящий момент можно загрузить только файл синтаксиса или выходных данных" },
			{
					"Repository.CannotFindObjectName_name",
					"Не удается найти объект с именем «{0}»" },
			{
					"Repository.NoRetrieveVersionSelected",
					"Выберите версию для загрузки" },
			{
					"Repository.CannotRetrieveFileType_objectname",
					"Не удается загрузить файл «{0}», поскольку его тип неизвестен" },

			{
					"Repository.OutofMemory",
					"Недостаточно памяти для сохранения или загрузки объекта." },

			{
					"Repository.MimetypeParseError",
					"При синтаксическом разборе типа MIME произошла ошибка" },

			{
					"Repository.StoreFileIsLocked",
					"Файл заблокирован" },
			{
					"Repository.StoreFileIsLockedMsg",
					"Файл \"{0}\" заблокирован другим пользователем. Щелкните OK, чтобы вернуться в окно Сохранить и сохранить файл под другим именем." },

			{
					"Repository.NoRetrieveFolderName",
					"Укажите папку, которую требуется загрузить" },

			// search results table column headers
			{
					"ResultsTableModel.NameColumn",
					"Имя" },
			{
					"ResultsTableModel.FolderColumn",
					"Папка" },
			{
					"ResultsTableModel.MimeTypeColumn",
					"Тип" },
			{
					"ResultsTableModel.AuthorColumn",
					"Автор" },
			{
					"ResultsTableModel.ModifiedColumn",
					"Изменено" },
			{
					"ResultsTableModel.VersionColumn",
					"Версия" },
			{
					"ResultsTableModel.LabelColumn",
					"Метка" },
			{
					"ResultsTableModel.CreatedColumn",
					"Созданы" },

			// labels and mnemonics for search panel
			{
					"FileTypeCollapsableModel.FileType",
					"Тип файла" },
			{
					"FileTypeCollapsableModel.FileType_key",
					"F" },
			{
					"FileTypeCollapsableModel.Restrict",
					"Ограничить до: {0}" },
			{
					"FileTypeCollapsableModel.NoneSelected",
					"Для выполнения поиска необходимо выбрать по крайней мере один тип файла." },
			{
					"MetaDataCollapsableModel.ToSearch",
					"Метаданные для поиска" },
			{
					"MetaDataCollapsableModel.ToSearch_key",
					"M" },
			{
					"MetaDataCollapsableModel.AllMetaData",
					"Все метаданные" },
			{
					"MetaDataCollapsableModel.FileName",
					"Имя файла" },
			{
					"MetaDataCollapsableModel.FileName_KEY",
					Integer.valueOf('N') },
			{
					"MetaDataCollapsableModel.Author",
					"Автор" },
			{
					"MetaDataCollapsableModel.Author_KEY",
					Integer.valueOf('A') },
			{
					"MetaDataCollapsableModel.Keywords",
					"Ключевые слова" },
			{
					"MetaDataCollapsableModel.Keywords_KEY",
					Integer.valueOf('K') },
			{
					"MetaDataCollapsableModel.Description",
					"Описание" },
			{
					"MetaDataCollapsableModel.Description_KEY",
					Integer.valueOf('P') },

			{
					"VersionCollapsableModel.Version",
					"Версия" },
			{
					"VersionCollapsableModel.Version_key",
					"Версия" },
			{
					"MetaDataCollapsableModel.Latest",
					"Последняя" },
			{
					"MetaDataCollapsableModel.Latest_KEY",
					Integer.valueOf('L') },
			{
					"MetaDataCollapsableModel.All",
					"Все" },
			{
					"MetaDataCollapsableModel.All_KEY",
					Integer.valueOf('A') },

			{
					"ResultsPanel.DisplayMostRecent",
					"Вывести самую последнюю версию" },
			{
					"ResultsPanel.DisplayMostRecent_KEY",
					Integer.valueOf('L') },

			{
					"SearchPanel.NoRepositoryName",
					"нет" },

			// Search Terms Panel
			{
					"SearchTermsPanel.SearchTerms",
					"Условия поиска" },
			{
					"SearchTermsPanel.SearchTerms_KEY",
					Integer.valueOf('T') },
			{
					"SearchTermsPanel.SearchButton",
					"Поиск" },
			{
					"SearchTermsPanel.SearchButton_KEY",
					Integer.valueOf('S') },
			{
					"SearchTermsPanel.ResetButton",
					"Сброс" },
			{
					"SearchTermsPanel.ResetButton_KEY",
					Integer.valueOf('R') },

			// calender
			{
					"Calender.selectDate",
					"Выберите дату" },
			{
					"Calender.january",
					"Январь" },
			{
					"Calender.february",
					"Февраль" },
			{ "Calender.march", "Март" },
			{
					"Calender.april",
					"Апрель" },
			{ "Calender.may", "Май" },
			{ "Calender.june", "Июнь" },
			{
					"Calender.july",
					"Июль" },
			{ "Calender.august", "Август" },
			{
					"Calender.september",
					"Сентябрь" },
			{ "Calender.october", "Октябрь" },
			{
					"Calender.november",
					"Ноябрь" },
			{
					"Calender.december",
					"Декабрь" },
			{ "Calender.sunday", "Вс" },
			{ "Calender.monday", "Пн" },
			{ "Calender.tusday", "Вт" },
			{
					"Calender.wednesday",
					"Ср" },
			{
					"Calender.thursday",
					"Чт" },
			{ "Calender.friday", "Пт" },
			{
					"Calender.saturday",
					"Сб" },

			// PES Folder Dialog
			{
					"PESFoldeDialog.Title",
					"Repository: Выбрать папку" },
			{
					"PESFoldeDialog.Version.Tilte",
					"Версия" },
			{
					"PESFoldeDialog.Retieve",
					"Версия для извлечения:" },
			{
					"PESFoldeDialog.StatusBar.Start",
					"Начать чтение всех папок с сервера" },
			{
					"PESFoldeDialog.StatusBar.End",
					"Закончить чтение всех папок с сервера" },
			{
					"PESFoldeDialogLabelTilte",
					"Метка" },
			{
					"PESFoldeDialogRetieveLabel",
					"Метка для загрузки:" },
			{
					"PESFoldeDialog.SelectFolderbtn",
					"Выбор папки" },

			// Import/Export
			{
					"SelectDialog.LocalPath",
					"Локальный компьютер" },
			{
					"SelectDialog.RemotePath",
					"Repository" },
			{
					"SelectDialog.Title",
					"Шаблоны и таблицы стилей" },
			{
					"SelectDialog.LocalLabel",
					"Установка местоположения шаблонов и таблиц стилей" },
			{
					"SelectDialog.RemoteLabel",
					"Укажите папку" },
			{
					"SelectDialog.Import",
					"Импорт" },
			{
					"SelectDialog.Folder",
					"Папка" },

			// ====================RETRIEVE_START===============//
			{
					"startGet",
					"Начать получение: {0}" },
			{
					"endGet",
					"Завершить получение: {0}" },
			{
					"infoMessage",
					"Информационное сообщение" },
			{
					"notShowMessage",
					"Никогда больше не показывать это сообщение." },
			{
					"showInfoForAddingElements",
					"Добавленный элемент является копией существующего элемента и содержит такие же свойства по умолчанию исходного элемента." },
			{
					"showInfoForExtractingTemplate",
					"Извлеченный шаблон: {0}.\n\nТеперь шаблон будет доступен при создании новой визуализации или при использовании средства выбора шаблона диаграммы из поддерживаемых продуктов." },
			{
					"showInfoForExtractingStylesheet",
					"Извлеченная таблица стилей: {0}.\n\nТеперь таблица стилей будет доступна при переключении стилей." },
			{
					"showInfoForGplPaneTurnsToEmpty",
					"В результате изменений, которые совершаются в графическом интерфейсе, удаляется GPL на палитре ViZml/GPL. Чтобы отменить последнее изменение и восстановить GPL, выберите меню Правка > Отменить." },
			{
					"promptRequired",
					"<html>Параметры, отмеченные <span style=\"color: red;\">*</span> , являются обязательными.</html>" },
			{
					"promptDialogTitle",
					"Запросы" },
			{
					"promptNone",
					"(нет)" },

			{
					"reportNoDataSetMessage",
					"Конструктор отчета не определяет никаких наборов данных. Обратитесь к документации по PASW BIRT \nReport Designer для получения дополнительной информации об определении наборов данных в конструкторах отчетов." },
			{
					"reportNoDataSetTitle",
					"Нет набора данных" }

	};

}
