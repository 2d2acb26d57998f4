/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8. It accepts jdbc:odbc:<dsn>
 * and hands the connection on to H2: to the URL in the system property odbc.<dsn> when set,
 * else to the file database ./<dsn>, built from the script <dsn>.sql on the classpath.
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

    private static final String PREFIKS = "jdbc:odbc:";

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
        String dsn = url.substring(PREFIKS.length());
        String h2Url = System.getProperty("odbc." + dsn,
                "jdbc:h2:./" + dsn + ";INIT=RUNSCRIPT FROM 'classpath:" + dsn + ".sql'");
        return new org.h2.Driver().connect(h2Url, info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url.startsWith(PREFIKS);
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
