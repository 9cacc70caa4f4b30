/*
 * As a Runnable, uploads owner's logs via LogUploader.uploadLogs and records any exception through
 * Logger.logException.
 */
package app.log;

public class CollectTask implements Runnable {
	public final LogUploader owner;

	public CollectTask(LogUploader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			LogUploader.uploadLogs(owner);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
