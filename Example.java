/*
 * Sends a text, a number, an exception and a prefixed byte array through one MessageEvent whose
 * observer prints each message.
 */
import zalvivel.android.event.MessageEvent;

public class Example {

	public static void main(String[] args) throws Exception
	{
		MessageEvent event = new MessageEvent();
		event.addObserver((observable, message) -> System.out.println(message));
		event.ShowMessage("hello");
		event.ShowMessage(42);
		event.ShowMessage(new Exception("failed"));
		event.ShowMessage("rx: ", new byte[] {0x01, (byte) 0xAB, 0x7F});
		// Delivery runs off the calling thread, so this pause lets the observer print before main
		// returns.
		Thread.sleep(500);
	}
}
