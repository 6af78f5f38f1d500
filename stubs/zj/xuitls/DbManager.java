// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls;

import android.database.sqlite.SQLiteDatabase;

import zj.xuitls.db.table.TableEntity;
import zj.xuitls.ex.DbException;

/** An object store on one SQLite database. */
public interface DbManager {

    SQLiteDatabase getDatabase();

    void save(Object entity) throws DbException;

    void delete(Object entity) throws DbException;

    interface TableCreateListener {
        void onTableCreated(DbManager db, TableEntity<?> table);
    }

    interface DbOpenListener {
        void onDbOpened(DbManager db);
    }

    interface DbUpgradeListener {
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }

    class DaoConfig {
        String dbName = "xUtils.db";
        int dbVersion = 1;
        /**
         * Nothing in this stub reads this flag, so writes run the same either way; xUtils3 uses it
         * to decide whether its writes run inside a transaction.
         */
        boolean allowTransaction = true;
        TableCreateListener tableCreateListener;
        DbOpenListener dbOpenListener;
        DbUpgradeListener dbUpgradeListener;

        public DaoConfig setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DaoConfig setAllowTransaction(boolean allowTransaction) {
            this.allowTransaction = allowTransaction;
            return this;
        }

        public DaoConfig setTableCreateListener(TableCreateListener listener) {
            tableCreateListener = listener;
            return this;
        }

        public DaoConfig setDbOpenListener(DbOpenListener listener) {
            dbOpenListener = listener;
            return this;
        }

        public DaoConfig setDbUpgradeListener(DbUpgradeListener listener) {
            dbUpgradeListener = listener;
            return this;
        }
    }
}
