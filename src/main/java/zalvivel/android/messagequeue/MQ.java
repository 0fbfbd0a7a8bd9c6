package zalvivel.android.messagequeue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each added Runnable after add returns, one at a time in the order added, on the queue's own
 * daemon thread.
 */
public class MQ {

	private ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "MQ");
		thread.setDaemon(true);
		return thread;
	});

	public void add(Runnable runnable)
	{
		executor.execute(runnable);
	}
}
