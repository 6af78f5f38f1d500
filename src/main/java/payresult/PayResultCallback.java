/*
 * Callback for the two outcomes of a payment, success or failure, neither of which carries any
 * data.
 */
package payresult;

public interface PayResultCallback {
    void onSuccess();

    void onFail();
}
