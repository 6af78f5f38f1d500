/*
 * Implements reporting on top of a client from the Alipay security module. Each request is
 * converted, sent through the client, and the response is converted back. getInstance must succeed
 * with a non-null context before report or isSupported is called, because both use the static
 * client it creates.
 */
package report.alipay;

import android.content.Context;

import com.alipay.security.mobile.module.http.ReportHttpClient;
import com.alipay.security.mobile.module.http.ReportHttpClientFactory;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import reportmodel.ReportConverter;
import reportmodel.ReportRequest;
import reportmodel.ReportResult;

public class AlipayReportService implements ReportService {
    /**
     * Both statics are set together on the first call that has a non-null context. Later calls
     * reuse them and ignore the context and appId they are given.
     */
    private static ReportService instance;
    private static ReportHttpClient httpClient;

    public static ReportService getInstance(Context context, String appId) {
        if (context == null) {
            // A null context returns null even when an instance already exists.
            return null;
        }
        if (instance == null) {
            httpClient = ReportHttpClientFactory.create(context, appId);
            instance = new AlipayReportService();
        }
        return instance;
    }

    @Override
    public ReportResult report(ReportRequest reportRequest) throws InterruptedException {
        DataReportRequest request = ReportConverter.toRequest(reportRequest);
        return ReportConverter.toResult(httpClient.reportData(request));
    }

    @Override
    public boolean isSupported(String version) {
        return httpClient.isSupported(version);
    }
}
