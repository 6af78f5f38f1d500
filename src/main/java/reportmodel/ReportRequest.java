package reportmodel;

import java.util.Map;

/** A data report to send: its kind, versions and the data. */
public class ReportRequest {
    public String bizType;
    public String rpcVersion;
    public String os;
    /**
     * Either map may be null; the converter passes it through unchanged.
     */
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
