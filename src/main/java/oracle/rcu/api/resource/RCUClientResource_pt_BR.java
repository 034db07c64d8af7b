/*
 * Provides the Brazilian Portuguese texts for the RCU client messages as a ListResourceBundle,
 * found by ResourceBundle.getBundle through the _pt_BR class-name suffix when the locale is
 * Portuguese for Brazil. Each password or server DN check owns three keys, built by appending the
 * -ERROR, -CAUSE and -ACTION suffixes to its ID. The schema-user warning stands alone under its
 * bare ID. Placeholders {0} and {1} are left for MessageFormat to fill from the caller's
 * arguments.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

public class RCUClientResource_pt_BR extends ListResourceBundle {

	// Constants for constructing message and resource keys.
	private static final String ERROR_SUFFIX = "-ERROR";

	/**
	 * Keys the sentence explaining the failure; as with the other suffixes, the ID plus suffix
	 * must match the key the caller builds, or the lookup finds no text in this bundle.
	 */
	private static final String CAUSE_SUFFIX = "-CAUSE";

	private static final String ACTION_SUFFIX = "-ACTION";

	
	@Override
	public Object[][] getContents() {
		// Returns this instance's array itself; ListResourceBundle copies its rows into a map on
		// first lookup, throwing on a null key or value.
		return contents;
	}

	/**
	 * Each row is {key, text}; with a Brazilian Portuguese locale, a lookup of NO_SERVER_DN +
	 * "-ACTION" returns the last text here, whose {0} and {1} receive the SSL property name and
	 * the value that turns off server DN matching.
	 */
	public final Object[][] contents =
	{
		{RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, "Ignorando o nome de usuário \"{0}\" do esquema especificado para o componente \"{1}\", uma vez que não é permitido substituir o nome de usuário do esquema padrão."},

		{RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
		 "Falha na validação da senha."},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
			 "A senha do usuário \"{0}\" do banco de dados estava vazia."},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
			 "Defina a senha válida para o usuário \"{0}\" do banco de dados na entidade de conexão."},

		{RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
		 "Falha na validação da senha."},
			{RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
			 "A senha comum para todos os esquemas estava vazia."},
			{RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
			 "Defina uma senha comum válida no bean de operação do RCU."},

		{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "Falha na validação da senha."},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "A senha do esquema para o componente \"{0}\" estava vazia."},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "Defina a senha válida do esquema para o componente \"{0}\" no bean do componente RCU."},

		{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "Falha na validação da senha."},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "A senha adicional do esquema para o componente adicional \"{0}\" do componente \"{1}\" estava vazia."},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "Defina a senha adicional válida do esquema para o componente adicional \"{0}\" do componente \"{1}\" no bean do componente RCU."},

		{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
		 "Falha na validação da senha."},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
			 "A senha para a variável personalizada \"{0}\" estava vazia."},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
			 "Defina a senha válida para a variável personalizada \"{0}\" no bean do componente RCU."},

		{RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
		 "Falha na validação do DN do servidor."},
			{RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
			 "O valor do DN do servidor não foi definido na entidade de conexão."},
			{RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
			 "A correspondência do DN do servidor pode ser ignorada definindo a propriedade de conexão SSL \"{0}\" como \"{1}\" na entidade de conexão."},

	};	

}
