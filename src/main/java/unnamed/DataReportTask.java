package unnamed;

import com.alipay.sdk.m.d0.c;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.sdk.m.d0.c;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class DataReportTask implements Runnable
{
	public final c owner;
	public final DataReportRequest request;
	
	public DataReportTask(c owner, DataReportRequest request)
	{
		this.owner = owner;
		this.request = request;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// The static data reporter of the Alipay security SDK (d0.c) sends the request through its
			// report service (field c) and keeps the last result (static e).
			DataReportResult result = this.owner.c.reportData(this.request);
			c.e = result;
		}
		catch (Throwable t)
		{
			// On any failure a fresh result is stored, marked unsuccessful, with the error text in
			// resultCode. Callers therefore always find a result.
			c.e = new DataReportResult();
			c.e.success = false;
			c.e.resultCode = ("static data rpc upload error, " + com.alipay.sdk.m.z.a.a(t));
			com.alipay.sdk.m.z.a.a(t);
		}
	}
}
