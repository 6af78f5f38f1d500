// Stand-in for WeBank's wehttp client (com.webank.mbank.wehttp), shipped inside the face-
// verification SDK's AAR, not on Maven Central: how much of each request the client logs.
package com.webank.mbank.wehttp;

public class WeLog {
    public enum Level {
        NONE, BODY
    }
}
