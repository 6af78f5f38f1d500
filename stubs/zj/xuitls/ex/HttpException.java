// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls.ex;

public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
