/*
 * Contract for sending a report request and getting its result, plus a check on whether a given
 * version is supported.
 */
package report.alipay;

import reportmodel.ReportRequest;
import reportmodel.ReportResult;

public interface ReportService {
    ReportResult report(ReportRequest reportRequest) throws InterruptedException;

    boolean isSupported(String version);

}
