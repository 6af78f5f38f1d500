// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls.common;

public interface Callback {

    interface CommonCallback<ResultType> {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String message) {
            super(message);
        }
    }
}
