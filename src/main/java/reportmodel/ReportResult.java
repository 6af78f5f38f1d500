package reportmodel;

import java.util.Map;

/** The answer to a data report. */
public class ReportResult {
    /**
     * Defaults to false, so a result whose success is never set reads as failed.
     */
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
