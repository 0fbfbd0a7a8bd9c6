/*
 * Turns exceptions, strings, ids, objects and labelled byte ranges into messages and queues each
 * on a per-instance MQ, wrapped in a runnable. Running that runnable passes the message to this
 * Observable's observers.
 */
package zalvivel.android.event;

import java.util.Observable;

import zalvivel.android.convert.DataConvert;
import zalvivel.android.messagequeue.MQ;

public class MessageEvent extends Observable {

	private MQ mq = new MQ();
	
	
	/*
	 * 异常时将异常信息及堆栈加入消息队列
	 * */
	public void ShowMessage(Exception exception)
	{
		StackTraceElement[] exceptionTrace = exception.getStackTrace();
		// A null message becomes "null"; frames follow the line break back to back, unseparated.
		String msg = exception.getMessage() + "\r\n";
		if (exceptionTrace != null) {
			for (int i = 0; i < exceptionTrace.length; i++) {
				msg += exceptionTrace[i].toString();
			}
	
		} 
		addMessagetoQueue(msg);
	}
	
	
	public void ShowMessage(int msgID)
	{
		// The id is autoboxed, so observers receive an Integer.
		addMessagetoQueue(msgID);
	}
	
	public void ShowMessage(Object object)
	{
		addMessagetoQueue(object);
	}
	
	public void ShowMessage(String msg)
	{
		addMessagetoQueue(msg);
	}
	
	public void ShowMessage(String string, byte[] byte_array)
	{
		addMessagetoQueue(String.format("%s%s", string, DataConvert.ByteArrayToHexString(byte_array, 0, byte_array.length)));
	}
	
	public void ShowMessage(String string, byte[] byte_array, int start_position)
	{
		// Dumps from start_position to the array's end: a 10-byte array with start 4 gives 6
		// bytes.
		addMessagetoQueue(String.format("%s%s", string, DataConvert.ByteArrayToHexString(byte_array, start_position, byte_array.length - start_position)));
	}
	
	public void ShowMessage(String string, byte[] byte_array, int start_position, int data_length)
	{
		addMessagetoQueue(String.format("%s%s", string, DataConvert.ByteArrayToHexString(byte_array, start_position, data_length)));
	}
	
	private void addMessagetoQueue(Object obj)
	{
		mq.add(new Runnableimpl(obj));
	}
	
	private class Runnableimpl implements Runnable {
		
		Object obj;

		public Runnableimpl(Object obj) {
			
			this.obj = obj;
		}

		public void run() {

			// Observable skips notification unless its changed flag is set, so each run sets it
			// first.
			setChanged();
			notifyObservers(obj);
		}
	}
	
}
