/*
 * Carries the Simplified Chinese texts for the RCU client messages as a ListResourceBundle, chosen
 * by ResourceBundle.getBundle for the zh_CN locale by its class-name suffix. The key of every
 * validation message is its ID followed by -ERROR, -CAUSE or -ACTION, so one check yields a
 * summary, a reason and a fix. The schema-user warning alone has no suffix. Its text uses {0} for
 * the ignored user name and {1} for the component.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

public class RCUClientResource_zh_CN extends ListResourceBundle {

	// Constants for constructing message and resource keys.
	private static final String ERROR_SUFFIX = "-ERROR";

	private static final String CAUSE_SUFFIX = "-CAUSE";

	/**
	 * Keys the fix text; the five password checks share one identical -ERROR summary, so only the
	 * -CAUSE and -ACTION texts tell them apart.
	 */
	private static final String ACTION_SUFFIX = "-ACTION";

	
	@Override
	public Object[][] getContents() {
		return contents;
	}

	public final Object[][] contents =
	{
		{RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, "由于不允许覆盖默认方案用户名, 正在忽略组件 \"{1}\" 的指定方案用户名 \"{0}\"。"},

		{RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX,
		 "口令验证失败。"},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
			 "数据库用户 \"{0}\" 的口令为空。"},
			{RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
			 "在连接实体中为数据库用户 \"{0}\" 设置有效的口令。"},

		{RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX,
		 "口令验证失败。"},
			{RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
			 "所有方案的公用口令为空。"},
			{RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
			 "在 RCU 操作 bean 中设置有效的公用口令。"},

		{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "口令验证失败。"},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "组件 \"{0}\" 的方案口令为空。"},
			{RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "在 RCU 组件 bean 中为组件 \"{0}\" 设置有效的方案口令。"},

		{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX,
		 "口令验证失败。"},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
			 "组件 \"{1}\" 的附加组件 \"{0}\" 的附加方案口令为空。"},
			{RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
			 "在 RCU 组件 bean 中为组件 \"{1}\" 的附加组件 \"{0}\" 设置有效的附加方案口令。"},

		{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX,
		 "口令验证失败。"},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
			 "定制变量 \"{0}\" 的口令为空。"},
			{RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
			 "在 RCU 组件 bean 中为定制变量 \"{0}\" 设置有效的口令。"},

		{RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX,
		 "服务器 DN 验证失败。"},
			{RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
			 "在连接实体中未设置服务器 DN 值。"},
			{RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
			 "通过在连接实体中将 \"{0}\" SSL 连接属性设置为 \"{1}\", 可以跳过服务器 DN 匹配。"},

	};	

}
