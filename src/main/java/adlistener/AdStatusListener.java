package adlistener;

/**
 * Ad state as the adapters report it: -1 failed, 1 closed, 2 loaded, 3 shown, 4 rewarded.
 */
public interface AdStatusListener {
    /**
     * status is one of the codes listed on the interface; no code 0 is defined.
     */
    void onStatusChanged(int status);
}
