/*
 * Writes an exception's stack trace or a message to a log file as one line that starts with the
 * tag, using the static location and tag set by configure. Both log overloads wrap their input in
 * a one-item list for write, which formats the line and does the file I/O. Every method is
 * synchronized on the class, and any exception during writing is swallowed.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
	public static String logDir = ""; // 日志文件目录
	public static String logFileName = ""; // 日志文件名称
	public static String logTag = ""; // log前缀，用于分割每一次打印的日志

	public static synchronized void configure(String logDir,
			String logFileName, String logTag) {
		FileLogger.logDir = logDir;
		FileLogger.logFileName = logFileName;
		FileLogger.logTag = logTag;
	}

	public static synchronized void log(Throwable throwable) {
		List<String> logList = new ArrayList<String>();
		String throwableString = "";
		if (throwable != null) {
			StringWriter info = new StringWriter();
			PrintWriter printWriter = new PrintWriter(info);
			throwable.printStackTrace(printWriter);
			throwableString = info.toString();
		}
		logList.add(throwableString);
		write(logList);
	}

	public static synchronized void log(String msg) {
		List<String> logList = new ArrayList<String>();
		logList.add(msg);
		write(logList);
	}

	public static synchronized void write(List<String> msg) {
		// Nothing is written until configure supplies a non-empty file name and tag; logDir is not
		// checked.
		if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logTag)) {
			return;
		}
		StringBuffer buf = new StringBuffer();
		// 每一次打印日志都会打印logTag这个前缀，用于分割每一次打印的日志
		buf.append(logTag);

		for (String oneMsg : msg) {
			buf.append(", ").append(oneMsg);
		}
		buf.append("\n");
		try {
			File f = new File(logDir);
			if (!f.exists()) {
				f.mkdirs();
			}
			f = new File(logDir, logFileName);
			if (!f.exists()) {
				f.createNewFile();
			}
			// For example, a 51,000-byte file plus a 300-character line exceeds 51,200, so the
			// file is rewritten from empty instead of appended to.
			long length = f.length();
			FileWriter filerWriter = null;
			// 如果文件大小超过50k就清空文件重新写
			if (length + buf.length() > 50 * 1024) {
				filerWriter = new FileWriter(f);
			} else {
				filerWriter = new FileWriter(f, true);// true:将日志追加到文件后面
			}
			filerWriter.write(buf.toString());
			filerWriter.flush();
			filerWriter.close();
		} catch (Exception ignore) {
		}
	}

}
