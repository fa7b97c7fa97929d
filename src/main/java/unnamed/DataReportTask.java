package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class DataReportTask implements Runnable
{
	public final StaticDataReporter owner;
	public final DataReportRequest request;
	
	public DataReportTask(StaticDataReporter owner, DataReportRequest request)
	{
		this.owner = owner;
		this.request = request;
	}
	
	@Override
	public final void run()
	{
		try
		{
			DataReportResult result = StaticDataReporter.getClient(this.owner).reportStaticData();
			StaticDataReporter.setResult(result);
		}
		catch (Throwable t)
		{
			// On any failure a fresh result is stored, marked unsuccessful, with the error text in
			// resultCode. Callers therefore always find a result.
			StaticDataReporter.setResult(new DataReportResult());
			StaticDataReporter.getResult().success = false;
			StaticDataReporter.getResult().resultCode = ("static data rpc upload error, " + ExceptionFormatter.format(t));
			ExceptionFormatter.format(t);
		}
	}
}
