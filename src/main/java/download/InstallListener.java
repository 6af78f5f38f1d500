package download;

/** Hears the result of an app install done by the app market (0 is success). */
public interface InstallListener {
    /**
     * Any resultCode other than 0 means the install failed.
     */
    void onInstallResult(String packageName, int resultCode);
}
