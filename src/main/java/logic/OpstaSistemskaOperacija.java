/*
 * Runs one database operation as a transaction. opsteIzvrsenjeSO opens the connection, runs the
 * subclass's izvrsenjeOperacije, and commits. On any exception it rolls back and rethrows, and it
 * always closes the connection. Each instance has its own broker, so subclasses do their work
 * through dbbr and leave the transaction handling to this class.
 */
package logic;

import db.DatabaseBroker;

import java.sql.SQLException;

public abstract class OpstaSistemskaOperacija {

    public DatabaseBroker dbbr = new DatabaseBroker();

    public void opsteIzvrsenjeSO() throws Exception {
        // Sits outside the try, so if opening fails, nothing is rolled back or closed and that
        // exception propagates.
        otvoriBazu();

        try {
            izvrsenjeOperacije();
            commitOperacije();
        } catch (Exception e) {
            // The original exception is rethrown after the rollback, so callers still see why the
            // operation failed.
            rollbackOperacije();
            throw e;
        } finally {
            zatvoriBazu();
        }
    }

    private void otvoriBazu() throws ClassNotFoundException, SQLException {
        dbbr.otvoriBazu();
    }

    public abstract void izvrsenjeOperacije() throws Exception;

    private void commitOperacije() throws SQLException {
        dbbr.commitTransakcije();
    }

    private void rollbackOperacije() throws SQLException {
        dbbr.rollbackTransakcije();
    }

    private void zatvoriBazu() throws SQLException {
        dbbr.zatvoriBazu();
    }

}
