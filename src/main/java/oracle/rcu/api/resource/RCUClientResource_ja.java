/*
 * Supplies the Japanese texts for the RCU client messages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Japanese locale because of the _ja class-name suffix. Each
 * validation ID maps to three keys, made by appending a suffix to the ID: one for the error
 * summary, one for its cause and one for the user action. The schema-user warning uses the bare ID
 * as its only key. The texts carry MessageFormat placeholders such as {0} and {1}, which the
 * caller fills in.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

public class RCUClientResource_ja extends ListResourceBundle {

	// Constants for constructing message and resource keys.
	private static final String ERROR_SUFFIX = "-ERROR";

	/**
	 * Keys the sentence explaining why the check failed; every ID with an -ERROR row here also has
	 * a -CAUSE and an -ACTION row.
	 */
	private static final String CAUSE_SUFFIX = "-CAUSE";

	private static final String ACTION_SUFFIX = "-ACTION";

	
	@Override
	public Object[][] getContents() {
		// Returns the same array on every call; ListResourceBundle reads it once to build its
		// lookup map, so a null key or value fails at that point and a repeated key keeps the
		// later row.
		return contents;
	}

	public final Object[][] contents =
	{
		{RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, "コンポーネント\"{1}\"に指定されたスキーマ・ユーザー名\"{0}\"は、デフォルト・スキーマ・ユーザー名のオーバーライドを許可されていないため、無視されます。"},

		{RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
		 "パスワードの検証に失敗しました"},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
			 "データベース・ユーザー\"{0}\"のパスワードが空でした。"},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
			 "接続エンティティのデータベース・ユーザー\"{0}\"に有効なパスワードを設定します。"},

		{RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
		 "パスワードの検証に失敗しました"},
			{RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
			 "すべてのスキーマの共通パスワードが空でした。"},
			{RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
			 "RCU操作Beanの有効な共通パスワードを設定します。"},

		{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "パスワードの検証に失敗しました"},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "コンポーネント\"{0}\"のスキーマ・パスワードが空でした。"},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "RCUコンポーネントBeanのコンポーネント\"{0}\"に有効なスキーマ・パスワードを設定します。"},

		{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "パスワードの検証に失敗しました"},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "コンポーネント\"{1}\"の追加コンポーネント\"{0}\"の追加スキーマ・パスワードが空でした。"},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "RCUコンポーネントBeanのコンポーネント\"{1}\"の追加コンポーネント\"{0}\"に有効な追加スキーマ・パスワードを設定します。"},

		{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
		 "パスワードの検証に失敗しました"},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
			 "カスタム変数\"{0}\"のパスワードが空でした。"},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
			 "RCUコンポーネントBeanのカスタム変数\"{0}\"に有効なパスワードを設定します。"},

		{RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
		 "サーバーDNの検証に失敗しました。"},
			{RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
			 "接続エンティティでサーバーDN値が設定されていません。"},
			{RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
			 "サーバーDNの照合をスキップするには、接続エンティティの\"{0}\" SSL接続プロパティを\"{1}\"に設定します。"},

	};	

}
