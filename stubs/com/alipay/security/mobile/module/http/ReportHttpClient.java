// Stand-in for the report client of Alipay's mobile-security module (com.alipay.security.mobile.module.http),
// which the served Alipay SDK (15.8.12) doesn't hold: Alipay's report service can't be reached, so
// no report is taken. Called members only.
package com.alipay.security.mobile.module.http;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;

public class ReportHttpClient {
    /** Sends a data report; the answer says it was not taken. */
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        result.success = false;
        result.resultData = new HashMap<>();
        return result;
    }

    /** Whether the service takes reports of this version: not without the service. */
    public boolean isSupported(String version) {
        return false;
    }
}
