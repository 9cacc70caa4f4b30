/*
 * Picks one log file from a directory, hands its contents as a JSON string to a callback, then
 * deletes the older files. pruneAndSend does the work under the object's lock, and start2 runs it
 * on a new thread through CollectTask.
 */
package app.log;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploader {
	public File file = null;
	public collect.LogCollectCallback callback=null;
	public LogUploader(String path,collect.LogCollectCallback callback) {
		file = new File(path);
		this.callback=callback;
	}
	/**
	 * Returns an object with type "id" and the given text as error, or an empty string if building
	 * the object throws.
	 */
	public static String buildErrorJson(String error) {
		JSONObject json = new JSONObject();
		try {
			json.put("type", "id");
			json.put("error", error);
		} catch (Exception e) {
			return "";
		}
		return json.toString();
	}
	
    public final synchronized void pruneAndSend() throws JSONException {
		if(file==null)return;
		if (!file.exists() || !file.isDirectory() || file.list().length == 0) {
			return;
		}

		List<String> list = new ArrayList<String>();
		for (String fname : file.list()) {
			list.add(fname);
		}

		// With names in the yyyyMMdd.log form, lexical order is date order, so the newest file
		// ends up last.
		Collections.sort(list);
		int save = list.size() - 1;
		// number of oldest files removed once the send is done
		int size = list.size();
		// today's log is still being written, so the one before it is sent
		if (list.get(list.size() - 1).equals(todayLogName())) {
			if (list.size() < 2)
				return;
			save = list.size() - 2;
			size--;
		}

		String filename = list.get(save);
		String logdata = util.FileUtil.readFile(file.getAbsolutePath(),filename);
		String json = buildErrorJson(logdata);
		// A failed send lowers the deletion count by one, so the file just sent survives for
		// another try. Example: with a, b and today's log, a failing send deletes only a and keeps
		// b and today's log.
		if (!callback.logCollect(json)) {
				size--;
		}

		for (int i=0; i < size; ++i) {
			String path = list.get(i);
			new File(file, path).delete();
		}
	}

    @SuppressLint("SimpleDateFormat")
	public static String todayLogName() {
		Date now = Calendar.getInstance().getTime();
		return new SimpleDateFormat("yyyyMMdd").format(now) + ".log";
	}

	public void start2(Context context) {
		Thread thread = new Thread(new CollectTask(this));
		thread.start();
	}

	static public void uploadLogs(LogUploader logUploader) throws JSONException {
		logUploader.pruneAndSend();
	}
}
