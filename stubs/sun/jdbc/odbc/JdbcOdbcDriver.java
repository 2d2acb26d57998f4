/*
 * Stand-in for the JDBC-ODBC bridge (gone since Java 8): hands jdbc:odbc:<dsn> on to H2, at the
 * URL in the system property odbc.<dsn>, else the file ./<dsn> built from <dsn>.sql.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // Everything after jdbc:odbc:, ten characters, is the data source name, e.g. partneri.
        // Unlike the real bridge, no ODBC data source is ever looked up.
        String dsn = url.substring(10);
        String h2Url = System.getProperty("odbc." + dsn,
                "jdbc:h2:./" + dsn + ";INIT=RUNSCRIPT FROM 'classpath:" + dsn + ".sql'");
        return new org.h2.Driver().connect(h2Url, info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith("jdbc:odbc:");
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
