// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: image formats.
package com.lxj.xpopup.enums;

public enum ImageType {
    GIF, JPEG, PNG, PNG_A, WEBP, WEBP_A, UNKNOWN
}
