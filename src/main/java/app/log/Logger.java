/*
 * Appends tagged text lines to one log file in a configured directory. configure and the writing
 * methods are synchronized on the class. configure sets the directory, file name and tag. log and
 * logException wrap a message or a stack trace and pass it to writeEntries, which builds one line
 * and either appends it or starts the file over.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class Logger {
	public static String logDir = "";
	public static String fileName = "";
	public static String tag = "";

	public synchronized static void configure(String logDir, String fileName, String tag) {
		Logger.logDir = logDir;
		Logger.fileName = fileName;
		Logger.tag = tag;
	}

	public synchronized static void logException(Throwable ex) {
		List<String> messages = new ArrayList<String>();
		messages.add(stackTraceOf(ex));
		writeEntries(messages);
	}

	public synchronized static void log(String message) {
		List<String> messages = new ArrayList<String>();
		messages.add(message);
		writeEntries(messages);
	}

	public synchronized static void writeEntries(List<String> messages) {
		// Nothing is written until configure has set a non-empty file name and tag, and
		// TextUtils.isEmpty treats null as empty.
		if (android.text.TextUtils.isEmpty(fileName))
			return;
		if (android.text.TextUtils.isEmpty(tag))
			return;
		StringBuffer buffer = new StringBuffer();
		buffer.append(tag);
		for (String msg : messages) {
			buffer.append(", " + msg);
		}
		buffer.append("\n");

		try {
			File dir = new File(logDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(logDir, fileName);
			if (!file.exists()) {
				file.createNewFile();
			}
			long length = file.length();
			FileWriter writer;
			// start the file over once it would grow past 50 KB
			if (length + buffer.length() > 50 * 1024) {
				// Example: a 51,000-byte file plus a 300-character entry totals 51,300, which is
				// above 51,200, so the file is truncated and then holds only this entry.
				writer = new FileWriter(file);
			} else {
				writer = new FileWriter(file, true);
			}
			writer.write(buffer.toString());
			writer.flush();
			writer.close();
		} catch (Exception ex) {
		}
	}

	public static String stackTraceOf(Throwable ex) {
		if (ex == null) {
			return "";
		}
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
