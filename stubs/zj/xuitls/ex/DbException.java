// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls.ex;

public class DbException extends Exception {
    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
