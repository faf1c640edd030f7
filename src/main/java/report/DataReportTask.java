/*
 * Runs one report RPC through owner.c.reportData and stores the result in the static c_2.e. On any
 * Throwable, it stores a new DataReportResult instead, with success false and a resultCode that
 * holds the stack trace.
 */
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import report.c_2;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DataReportTask implements Runnable {
    public final c_2 owner;
    public final DataReportRequest request;

    public DataReportTask(c_2 owner, DataReportRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // The field is static and shared by all tasks, so the last task to finish sets the
            // value that is read.
            c_2.e = owner.c.reportData(request);
        } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            c_2.e = result;
            result.success = false;
            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            // The full stack trace text follows the fixed prefix.
            result.resultCode = "static data rpc upload error, " + stringWriter.toString();
            stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.toString();
        }
    }
}
