/*
 * Callback that receives the index of the item a wheel has selected.
 */
package ui.wheel;

public interface WheelSelectListener {

    void onItemSelected(int i);
}
