// Stand-in for the mail relay that MagicCloudEmail calls: writes each message it accepts into an outbox folder instead of mailing it.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Usage: java stubs/MailRelay.java PORT OUTBOX_DIR
 * Answers GET /sendemail?to=..&cc=..&bcc=..&senderName=..&from=..&subject=..&body=..&replyTo=..&authID=..
 * with SENT after writing the message to a new file in OUTBOX_DIR, or with a one-line reason.
 */
public class MailRelay {

	public static void main(String[] args) throws IOException {
		final Path outbox = Paths.get(args[1]);
		Files.createDirectories(outbox);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/sendemail", exchange -> answer(exchange, send(exchange, outbox)));
		server.start();
		System.out.println("Mail relay on port " + args[0] + ", outbox " + outbox.toAbsolutePath());
	}

	static String send(HttpExchange exchange, Path outbox) throws IOException {
		Map<String, String> p = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			p.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		String to = p.getOrDefault("to", "");
		if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return "NO VALID RECIPIENT";

		String message = "To: " + to + "\n"
				+ "Cc: " + p.getOrDefault("cc", "") + "\n"
				+ "Bcc: " + p.getOrDefault("bcc", "") + "\n"
				+ "From: " + p.getOrDefault("senderName", "") + " <" + p.getOrDefault("from", "") + ">\n"
				+ "Reply-To: " + p.getOrDefault("replyTo", "") + "\n"
				+ "Subject: " + p.getOrDefault("subject", "") + "\n\n"
				+ p.getOrDefault("body", "").replace("__CRLF__", "\n") + "\n";
		Files.write(Files.createTempFile(outbox, "message-", ".eml"), message.getBytes(StandardCharsets.UTF_8));
		return "SENT";
	}

	static void answer(HttpExchange exchange, String text) throws IOException {
		byte[] bytes = (text + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
