/*
 * Callback that receives ad events from reportEvent as a name and a description.
 */
package ads;

public interface AdEventListener {
    void eventCallBack(String eventName, String desc);

}
