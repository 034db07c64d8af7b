/*
 * Supplies Traditional Chinese message text through the standard ListResourceBundle lookup, which
 * reads the key/value rows returned by getContents. The password and server DN validation failures
 * each have three entries, whose keys are a base resource ID with an error, cause or action suffix
 * appended. The schema-user warning has a single unsuffixed key. Markers such as {0} and {1} are
 * positional arguments in MessageFormat pattern syntax.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

public class RCUClientResource_zh_TW extends ListResourceBundle {

    /**
     * These suffixes are appended to a base ID to form one failure's three keys, so a lookup finds
     * a message only if it appends the same suffix text.
     */
    private static final String ERROR_SUFFIX  = "-ERROR";
    private static final String CAUSE_SUFFIX  = "-CAUSE";
    private static final String ACTION_SUFFIX = "-ACTION";


    /**  The contents of this resource bundle. */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy; ListResourceBundle turns these rows into
        // its lookup map on the first key request.
        return contents;
    }

    /**
     * Each row is {String key, message}. ListResourceBundle rejects a null key or value, and if a
     * key repeats, the later row replaces the earlier one.
     */
    public final Object[][] contents = {
            {RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, "將忽略元件 \"{1}\" 的指定綱要使用者名稱 \"{0}\", 因為不允許覆寫預設綱要使用者名稱."},

            {RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX, "密碼驗證失敗."},
            {RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX, "資料庫使用者 \"{0}\" 的密碼空白."},
            {RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX, "請在連線實體中為資料庫使用者 \"{0}\" 設定有效的密碼."},

            {RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX, "密碼驗證失敗."},
            {RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX, "所有綱要的通用密碼空白."},
            {RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX, "請在 RCU 作業 Bean 中設定有效的通用密碼."},

            {RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX, "密碼驗證失敗."},
            {RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX, "元件 \"{0}\" 的綱要密碼空白."},
            {RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX, "請在 RCU 元件 Bean 中為元件 \"{0}\" 設定有效的綱要密碼."},

            {RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX, "密碼驗證失敗."},
            {RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX, "元件 \"{1}\" 之額外元件 \"{0}\" 的額外綱要密碼空白."},
            {RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX, "請在 RCU 元件 Bean 中為元件 \"{1}\" 的額外元件 \"{0}\" 設定有效的額外綱要密碼."},

            {RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX, "密碼驗證失敗."},
            {RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX, "自訂變數 \"{0}\" 的密碼空白."},
            {RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX, "請在 RCU 元件 Bean 中為自訂變數 \"{0}\" 設定有效的密碼."},
            
            {RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX, "伺服器 DN 驗證失敗."},
            {RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX, "連線實體中未設定伺服器 DN 值."},
            {RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX, "可在連線實體中將 \"{0}\" SSL 連線特性設定為 \"{1}\" 來略過伺服器 DN 比對."},
            
    };

}
