/*
 * Sends referrals through MagicCloudEmail to a MailRelay HTTP server started in this process on a
 * free loopback port, then checks the alert title and the message files the relay writes into a
 * temporary outbox. The tests rely on MagicCloudEmail reading the mail.relay system property to
 * find the relay, and that property is cleared after each test.
 */
package com.valrilin.LoftusFamilyDentalGeorgeJLoftusDDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;

/** Refer a Friend through MagicCloudEmail to the mail relay stand-in (stubs/MailRelay.java). */
public class ReferAFriendTest extends AppTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File outbox;

	@Before
	public void startRelay() throws Exception {
		int port;
		// Binding port 0 makes the OS pick a free port, and closing the socket at once leaves that
		// port for the relay to bind.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		outbox = folder.newFolder("outbox");
		// Loaded by name through reflection because MailRelay sits in the default package, which
		// cannot be imported from a named one; main returns once the server has started.
		Class.forName("MailRelay").getMethod("main", String[].class)
				.invoke(null, (Object) new String[] {String.valueOf(port), outbox.getPath()});
		System.setProperty("mail.relay", "http://127.0.0.1:" + port);
	}

	@After
	public void clearSetting() {
		System.clearProperty("mail.relay");
	}

	String refer(String name, String address) throws InterruptedException {
		start();
		click(R.id.buttonReferAFriend);
		((EditText) activity.findViewById(R.id.yourName)).setText(name);
		((EditText) activity.findViewById(R.id.friendEmail)).setText(address);
		click(R.id.sendButton);
		// The result is posted from a worker thread, so this polls for up to 200 × 50 ms = 10 s,
		// idling the looper each time so the posted Runnable can run.
		for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
			idle();
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(alert).getTitle().toString();
	}

	@Test
	public void referralReachesTheOutbox() throws Exception {
		assertEquals("Referral Sent", refer("Alex Doe", "friend@example.com"));
		File[] messages = outbox.listFiles();
		// Exactly one file is expected, because one send should write one message.
		assertEquals(1, messages.length);
		String message = new String(Files.readAllBytes(messages[0].toPath()), "UTF-8");
		assertTrue(message.startsWith("To: friend@example.com\n"));
		assertTrue(message.contains("Subject: Alex Doe recommends Maple Grove Family Dental\n"));
		// The relay writes the headers, a blank line and then the body, so the body's first line
		// follows "\n\n".
		assertTrue(message.contains("\n\nAlex Doe recommends Dr. Jane Sample, DDS at Maple Grove Family Dental.\n"));
	}

	@Test
	public void signatureReachesTheOutboxWhole() throws Exception {
		// Calls MagicCloudEmail directly without the UI; the "&" in the last argument checks that
		// the value reaches the relay whole and lands after the body and a blank line.
		assertTrue(new MagicCloudEmail("Alex", "friend@example.com", "Hello", "Hi", "", "", "", "Smith & Jones Dental").sendTheEmail());
		String message = new String(Files.readAllBytes(outbox.listFiles()[0].toPath()), "UTF-8");
		assertTrue(message.endsWith("\n\nHello\n\nSmith & Jones Dental\n"));
	}

	@Test
	public void emptyAddressFailsAndSendsNothing() throws Exception {
		// No file may appear, whether the empty address is refused before any request or by the
		// relay's recipient pattern.
		assertEquals("Send Failed", refer("Alex Doe", ""));
		assertEquals(0, outbox.listFiles().length);
	}
}
