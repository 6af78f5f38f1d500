// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: the options a popup is
// shown with, filled by XPopup.Builder.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
}
