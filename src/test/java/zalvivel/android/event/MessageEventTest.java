/*
 * Checks that MessageEvent passes messages to observers in call order and off the calling thread,
 * and how exceptions and byte arrays become text; the observer feeds a blocking queue that each
 * test drains with timed polls.
 */
package zalvivel.android.event;

import static org.junit.Assert.*;

import java.util.concurrent.*;

import org.junit.Test;

public class MessageEventTest {

	private MessageEvent event = new MessageEvent();
	private BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
	private Thread caller = Thread.currentThread();

	{
		// A message delivered on the constructing thread is replaced by a marker, so synchronous
		// delivery fails the equality checks.
		event.addObserver((observable, arg) -> received.add(Thread.currentThread() == caller ? "on caller's thread" : arg));
	}

	private Object next() throws InterruptedException
	{
		// Null after five seconds means nothing arrived, failing the next assertion.
		return received.poll(5, TimeUnit.SECONDS);
	}

	@Test
	public void textIdAndObjectArriveInOrderOnQueueThread() throws Exception
	{
		Object object = new Object();
		event.ShowMessage("hello");
		event.ShowMessage(7);
		event.ShowMessage(object);
		assertEquals("hello", next());
		assertEquals(7, next());
		assertSame(object, next());
	}

	@Test
	public void exceptionArrivesAsMessageThenStackFrames() throws Exception
	{
		Exception exception = new Exception("boom");
		event.ShowMessage(exception);
		// The message, CRLF, then the top stack frame's text.
		assertTrue(((String) next()).startsWith("boom\r\n" + exception.getStackTrace()[0]));
	}

	@Test
	public void bytesArriveAsHexAfterPrefix() throws Exception
	{
		byte[] bytes = {0x01, (byte) 0xAB, 0x7F};
		event.ShowMessage("rx: ", bytes);
		// One int shows bytes from that offset on: AB7F.
		event.ShowMessage("rx: ", bytes, 1);
		// Offset 0, length 2 gives 01AB.
		event.ShowMessage("rx: ", bytes, 0, 2);
		assertEquals("rx: 01AB7F", next());
		assertEquals("rx: AB7F", next());
		assertEquals("rx: 01AB", next());
	}
}
