/*
 * Stand-in for the schema-creation backend's JDBCEngine (outside code that can't be had): hands
 * on to JDBC. MYSQL connects through MariaDB Connector/J; no driver for the other types ships
 * here, so connecting to them fails with the driver manager's own error.
 */
package oracle.sysman.assistants.common.dbutil.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.assistants.common.util.StringUtil;

public class JDBCEngine {

    private final String url;
    private Connection connection;

    public JDBCEngine(String url) {
        this.url = url;
    }

    /**
     * The JDBC URL of a database of the given type. serviceName is the service name, or the SID
     * when there is none; isSSL asks for an SSL connection.
     */
    public static String getConnectString(String serviceName, String host, String port, String databaseType, boolean isSSL,
            boolean useSSL, String serverDN) {
        String address = host + ":" + port;
        switch (databaseType.toUpperCase()) {
            case "MYSQL":
                return "jdbc:mariadb://" + address + "/" + serviceName + (isSSL ? "?sslMode=verify-full" : "");
            case "SQLSERVER":
                return "jdbc:sqlserver://" + address + ";databaseName=" + serviceName + (isSSL ? ";encrypt=true" : "");
            case "IBMDB2":
                return "jdbc:db2://" + address + "/" + serviceName + (isSSL ? ":sslConnection=true;" : "");
            default:
                if (!isSSL) {
                    return "jdbc:oracle:thin:@//" + address + "/" + serviceName;
                }
                return "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=" + host + ")(PORT=" + port
                        + "))(CONNECT_DATA=(SERVICE_NAME=" + serviceName + "))"
                        + (StringUtil.isNotEmpty(serverDN) ? "(SECURITY=(SSL_SERVER_CERT_DN=\"" + serverDN + "\"))" : "") + ")";
        }
    }

    /**
     * Connects as the user with the password and any given properties. This stand-in does not
     * use the role.
     */
    public void connect(String user, String password, String role, Properties properties) throws SQLException {
        Properties info = new Properties();
        if (properties != null) {
            info.putAll(properties);
        }
        info.setProperty("user", user);
        info.setProperty("password", password);
        connection = DriverManager.getConnection(url, info);
    }

    /**
     * Closes the connection, if one was made. A failure to close is left unreported.
     */
    public void disconnect() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            // Nothing is left to release.
        }
    }

    /**
     * Runs the query with params bound as its parameters. The list holds the column names, the
     * column type names and the column count, then one String array a row.
     */
    public ArrayList<Object> executeQuery(String sql, Object[] params) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; params != null && i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                ResultSetMetaData metaData = resultSet.getMetaData();
                int columns = metaData.getColumnCount();
                String[] names = new String[columns];
                String[] types = new String[columns];
                for (int i = 0; i < columns; i++) {
                    names[i] = metaData.getColumnName(i + 1);
                    types[i] = metaData.getColumnTypeName(i + 1);
                }
                ArrayList<Object> result = new ArrayList<>();
                result.add(names);
                result.add(types);
                result.add(columns);
                while (resultSet.next()) {
                    String[] row = new String[columns];
                    for (int i = 0; i < columns; i++) {
                        row[i] = resultSet.getString(i + 1);
                    }
                    result.add(row);
                }
                return result;
            }
        }
    }
}
