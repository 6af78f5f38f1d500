/*
 * Maps field by field between the app's report request and result and the report service's model
 * classes. A null input returns null, not an empty object.
 */
package reportmodel;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Between the app's report types and the Alipay report service's. */
public class ReportConverter {

    public static DataReportRequest toRequest(ReportRequest request) {
        if (request == null) {
            return null;
        }
        DataReportRequest out = new DataReportRequest();
        out.bizType = request.bizType;
        out.rpcVersion = request.rpcVersion;
        out.os = request.os;
        // The maps are assigned, not copied, so both objects share them.
        out.bizData = request.bizData;
        out.deviceData = request.deviceData;
        return out;
    }

    public static ReportResult toResult(DataReportResult result) {
        if (result == null) {
            return null;
        }
        ReportResult out = new ReportResult();
        out.success = result.success;
        out.resultCode = result.resultCode;
        out.resultData = result.resultData;
        return out;
    }
}
